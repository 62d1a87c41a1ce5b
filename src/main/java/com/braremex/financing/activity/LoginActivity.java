/*
 * Logs in with a phone number and a verification code. Sending a code needs a phone that passes
 * Utils.checkPhone and a ticked agreement box, and a 200 reply starts a countdown on tvSendCode.
 * The login button checks the phone, a code of at least six characters and the agreement, then
 * asks OAIDManager for an id and logs in whether or not that lookup succeeds. A 200 login stores
 * the token, fetches the user info, saves the user, opens MainActivity and finishes. A privacy
 * popup appears on entry while the agreement box is unchecked.
 */
package com.braremex.financing.activity;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import com.github.gzuliyujiang.oaid.IGetter;
import com.braremex.financing.R;
import com.braremex.financing.bean.LoginBean;
import com.braremex.financing.bean.ReqLoginByPhoneBean;
import com.braremex.financing.bean.UserInfoBean;
import com.braremex.financing.databinding.ActivityLoginBinding;
import com.braremex.financing.databinding.DialogPrivacyBinding;
import com.braremex.financing.dialog.SlidePopupWindowOld2;
import com.braremex.financing.http.BaseHttpResult;
import com.braremex.financing.http.CommonSubscriber;
import com.braremex.financing.http.CommonTransformer;
import com.braremex.financing.http.Http;
import com.braremex.financing.manager.OAIDManager;
import com.braremex.financing.manager.ToastyManager;
import com.braremex.financing.utils.CountDownTimerUtil;
import com.braremex.financing.utils.MMKVUtils;
import com.braremex.financing.utils.Utils;

public class LoginActivity extends BaseActivity<ActivityLoginBinding> {
    private SlidePopupWindowOld2 slidePopupWindow;
    private DialogPrivacyBinding privacyBinding;
    private CountDownTimerUtil countDownTimerUtil;

    @Override
    public ActivityLoginBinding getViewBindingRoot() {
        return ActivityLoginBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        // Clears the inherited user info on entry to this screen.
        userInfoBean = null;

        setClearStack(true);

        binding.imageView1.setImageResource(Utils.getAppIcon("vivo"));
        binding.textView1.setVisibility(Utils.isVivo("vivo") ? View.GONE : View.VISIBLE);

        initListener();
        onClick();
        // Prefills the phone number from the value saved in MMKV.
        binding.etLoginPhone.setText(MMKVUtils.getPhone());

        initPrivacyDialog();
        // The popup is shown only when the agreement box is unchecked at creation.
        if (!binding.cbLoginBottomTip.isChecked()) {
            slidePopupWindow.showAsDropDown(binding.stvLoginCode);
        }
    }

    private void initListener() {
        binding.etLoginPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit: a valid phone gives the full blue, and an invalid one the
                // same blue at about half opacity. Only the colour changes, so checkPhoneAndCode
                // still does its own checks on click.
                binding.stvLoginCode.getShapeBuilder().setShapeSolidColor(Utils.checkPhone(binding.etLoginPhone.getText().toString()) ? Color.parseColor("#1B69ED") : Color.parseColor("#801B69ED")).into(binding.stvLoginCode);
            }
        });
    }

    private void initPrivacyDialog() {
        // Inflated with a null parent because the popup hosts the view.
        privacyBinding = DialogPrivacyBinding.bind(LayoutInflater.from(mThis).inflate(R.layout.dialog_privacy, null));
        slidePopupWindow = createCommonSlidePopupWindow(privacyBinding.getRoot(), Gravity.BOTTOM);
        slidePopupWindow.setCancel(false);
        // Disagree only closes the popup; nothing is saved and the checkbox is left alone.
        privacyBinding.stvPrivacyDisagree.setOnClickListener(v -> slidePopupWindow.dismiss());
        privacyBinding.stvPrivacyAgree.setOnClickListener(v -> {
            // Agree saves putFirst(false) before closing; it does not tick the agreement box.
            MMKVUtils.putFirst(false);
            slidePopupWindow.dismiss();
        });
    }

    public void onClick() {
        binding.stvLoginCode.setOnClickListener(v -> checkPhoneAndCode());
        binding.tvLoginAccount.setOnClickListener(v -> startActivity(LoginPasswordActivity.class));
        binding.tvSendCode.setOnClickListener(v -> checkPhoneAndPrivacy());
    }

    private void checkPhoneAndCode() {
        if (!Utils.checkPhone(binding.etLoginPhone.getText().toString())) {
            ToastyManager.error(R.string.Phone_Error);
            return;
        }
        // Only a minimum length is checked: 5 characters is rejected, and 6 or more passes.
        if (binding.etLoginCode.getText().toString().length() < 6) {
            ToastyManager.error(R.string.Code_Error);
            return;
        }
        if (!binding.cbLoginBottomTip.isChecked()) {
            ToastyManager.error(R.string.agreement);
            return;
        }

        // Checks run in the order phone, code, agreement, and the first failure shows a toast and
        // stops.
        getOAID();
    }

    private void getOAID() {
        OAIDManager.getInstance().getOAID(new IGetter() {
            @Override
            public void onOAIDGetComplete(String id) {
                login();
            }

            @Override
            public void onOAIDGetError(Exception error) {
                login();
            }
        });
    }

    private void login() {
        Http.getHttpService().loginByPhone(new ReqLoginByPhoneBean(binding.etLoginPhone.getText().toString(), binding.etLoginCode.getText().toString(), OAIDManager.getInstance().getOAID(), OAIDManager.getInstance().getDeviceType())).compose(new CommonTransformer<>()).subscribe(new CommonSubscriber<LoginBean>(mThis) {
            @Override
            protected void onCommonNext(LoginBean loginBean) {
                if (loginBean.getCode() == 200) {
                    // The token is kept in the inherited TOKEN field and in MMKV before the user
                    // info request is sent.
                    TOKEN = loginBean.getToken();
                    MMKVUtils.putToken(loginBean.getToken());
                    getUserInfo();
                } else {
                    ToastyManager.error(loginBean.getMsg());
                }
            }
        });
    }

    public void getUserInfo() {
        Http.getHttpService().getInfo().compose(new CommonTransformer<>()).subscribe(new CommonSubscriber<UserInfoBean>(mThis) {
            @Override
            protected void onCommonNext(UserInfoBean userInfoBean) {
                // Replies other than 200 show nothing and leave the user on this screen.
                if (userInfoBean.getCode() == 200) {
                    MMKVUtils.putUserInfo(userInfoBean.getUser());
                    startActivity(MainActivity.class);
                    finish();
                }
            }
        });
    }

    private void checkPhoneAndPrivacy() {
        if (!Utils.checkPhone(binding.etLoginPhone.getText().toString())) {
            ToastyManager.error(R.string.Phone_Error);
            return;
        }
        // Sending a code also requires the agreement; the code field is not checked here.
        if (!binding.cbLoginBottomTip.isChecked()) {
            ToastyManager.error(R.string.agreement);
            return;
        }
        getCode();
    }

    private void getCode() {
        Http.getHttpService().getCode(binding.etLoginPhone.getText().toString()).compose(new CommonTransformer<>()).subscribe(new CommonSubscriber<BaseHttpResult>(mThis) {
            @Override
            protected void onCommonNext(BaseHttpResult httpResult) {
                if (httpResult.getCode() == 200) {
                    startCountDownTimer();
                } else {
                    ToastyManager.error(httpResult.getMsg());
                }
            }
        });
    }

    /**
     * 验证码计时
     */
    private void startCountDownTimer() {
        // Created once on the first successful send and reused after that.
        if (countDownTimerUtil == null) {
            countDownTimerUtil = new CountDownTimerUtil(binding.tvSendCode, getString(R.string.send_code), Color.parseColor("#1B69ED"));
        }
        countDownTimerUtil.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Still null if no code request ever succeeded.
        if (countDownTimerUtil != null) {
            countDownTimerUtil.cancel();
        }
    }
}
