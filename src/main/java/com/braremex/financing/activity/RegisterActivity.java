/*
 * Serves both account registration and password reset from one screen, switched by the boolean
 * extra that getIntent sets and initView reads. Four text fields share one watcher that recolors
 * the submit button. Submitting runs checkInfo, which validates in a fixed order and then calls
 * either forget() or the OAID lookup that leads to register(). The send-code link validates the
 * phone and agreement box before requesting a code, and a successful request starts a countdown on
 * that link which onDestroy cancels. Both server calls finish the activity on code 200 and toast
 * the server message otherwise.
 */
package com.braremex.financing.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.Gravity;
import android.view.LayoutInflater;

import com.github.gzuliyujiang.oaid.IGetter;
import com.braremex.financing.R;
import com.braremex.financing.bean.ReqForgetPasswordBean;
import com.braremex.financing.bean.ReqRegisterBean;
import com.braremex.financing.databinding.ActivityRegisterBinding;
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

public class RegisterActivity extends BaseActivity<ActivityRegisterBinding> {
    /**
     * True for password reset and false for registration; it chooses the title, the button text
     * and which request checkInfo sends.
     */
    private boolean isForget;
    /**
     * Created lazily on the first successful code request and reused after that, so later requests
     * restart the same timer.
     */
    private CountDownTimerUtil countDownTimerUtil;

    private SlidePopupWindowOld2 slidePopupWindow;
    private DialogPrivacyBinding privacyBinding;

    /**
     * Shared by all four input fields. It only changes the button color and does not disable the
     * click listener, so checkInfo still does the real validation.
     */
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Full-alpha blue when phone, code and both passwords are all non-empty, otherwise the
            // same blue with alpha 0x80, about half transparent. For example, while the second
            // password is empty the button stays faded.
            binding.stvRegister.getShapeBuilder().setShapeSolidColor(Color.parseColor(!Utils.isEmpty(binding.etRegisterPhone.getText().toString())
                    && !Utils.isEmpty(binding.etRegisterCode.getText().toString())
                    && !Utils.isEmpty(binding.etRegisterPassword1.getText().toString())
                    && !Utils.isEmpty(binding.etRegisterPassword2.getText().toString()) ? "#1B69ED" : "#801B69ED"))
                    .into(binding.stvRegister);
        }
    };

    @Override
    public ActivityRegisterBinding getViewBindingRoot() {
        return ActivityRegisterBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        // A missing extra defaults to false, so the screen opens in registration mode.
        isForget = getIntent().getBooleanExtra("data1", false);
        binding.textView1.setText(isForget ? R.string.forget_password : R.string.Register_Tip);
        binding.stvRegister.setCenterString(getString(isForget ? R.string.reset_password : R.string.register1));
        // Both eye icons start selected. The click handlers in onClick read this flag to choose
        // the transformation, so this initial state decides what the first tap does.
        binding.ivRegisterPasswordEys1.setSelected(true);
        binding.ivRegisterPasswordEys2.setSelected(true);
        onClick();
        initListener();
        initPrivacyDialog();
    }

    private void initListener() {
        binding.etRegisterPhone.addTextChangedListener(textWatcher);
        binding.etRegisterCode.addTextChangedListener(textWatcher);
        binding.etRegisterPassword1.addTextChangedListener(textWatcher);
        binding.etRegisterPassword2.addTextChangedListener(textWatcher);
    }

    /**
     * Checks run in order and stop at the first failure with its own toast: agreement box, phone
     * format, code of at least 6 characters, non-blank password of at least 8 characters, not only
     * letters, not only digits, and both password fields equal. For example, "abcdefgh" passes the
     * length check but fails as letters only.
     */
    private void checkInfo() {
        if (!binding.cbRegisterBottomTip.isChecked()) {
            ToastyManager.error(R.string.agreement);
            return;
        }
        if (!Utils.checkPhone(binding.etRegisterPhone.getText().toString())) {
            ToastyManager.error(R.string.Phone_Error);
            return;
        }
        // Only a minimum length is checked, so a code longer than 6 characters also passes.
        if (binding.etRegisterCode.getText().toString().length() < 6) {
            ToastyManager.error(R.string.Code_Error);
            return;
        }
        String password = binding.etRegisterPassword1.getText().toString();
        if (password == null || password.trim().isEmpty()) {
            ToastyManager.error(R.string.Password_Error_Empty);
            return;
        }
        if (password.length() < 8) {
            ToastyManager.error(R.string.Password_Error_Length);
            return;
        }
        if (Utils.isPureLetters(password)) {
            ToastyManager.error(R.string.Password_Error_Letter);
            return;
        }
        if (Utils.isPureDigits(password)) {
            ToastyManager.error(R.string.Password_Error_Number);
            return;
        }
        // Compared exactly, without trimming, so a trailing space in only one field fails the
        // match.
        if (!binding.etRegisterPassword1.getText().toString().equals(binding.etRegisterPassword2.getText().toString())) {
            ToastyManager.error(R.string.Password_Error_Too);
            return;
        }
        // Reset mode skips the device lookup and sends phone, password and code directly.
        if (isForget) {
            forget();
        } else {
            getOAID();
        }
    }

    /**
     * register() is called from both callbacks, so a failed lookup does not block registration. It
     * then sends whatever OAIDManager returns at that point.
     */
    private void getOAID() {
        OAIDManager.getInstance().getOAID(new IGetter() {
            @Override
            public void onOAIDGetComplete(String s) {
                register();
            }

            @Override
            public void onOAIDGetError(Exception e) {
                register();
            }
        });
    }

    private void register() {
        // Argument order here is password, phone, code, then the two device values; the reset
        // request below uses phone, password, code instead.
        Http.getHttpService().register(new ReqRegisterBean(
                binding.etRegisterPassword1.getText().toString(),
                binding.etRegisterPhone.getText().toString(),
                binding.etRegisterCode.getText().toString(),
                OAIDManager.getInstance().getOAID(),
                OAIDManager.getInstance().getDeviceType()
        )).compose(new CommonTransformer<>()).subscribe(new CommonSubscriber<BaseHttpResult>(mThis) {
            @Override
            protected void onCommonNext(BaseHttpResult result) {
                // Only code 200 counts as success; any other code keeps the screen open and shows
                // the server message.
                if (result.getCode() == 200) {
                    ToastyManager.success(result.getMsg());
                    finish();
                } else {
                    ToastyManager.error(result.getMsg());
                }
            }
        });
    }

    private void forget() {
        Http.getHttpService().forgetPassword(new ReqForgetPasswordBean(
                binding.etRegisterPhone.getText().toString(),
                binding.etRegisterPassword1.getText().toString(),
                binding.etRegisterCode.getText().toString()
        )).compose(new CommonTransformer<>()).subscribe(new CommonSubscriber<BaseHttpResult>(mThis) {
            @Override
            protected void onCommonNext(BaseHttpResult result) {
                if (result.getCode() == 200) {
                    ToastyManager.success(result.getMsg());
                    finish();
                } else {
                    ToastyManager.error(result.getMsg());
                }
            }
        });
    }

    /**
     * Inflated once with no parent. Disagree only closes the popup, while agree stores the flag
     * through MMKVUtils.putFirst(false), closes the popup and immediately requests a code.
     */
    private void initPrivacyDialog() {
        privacyBinding = DialogPrivacyBinding.bind(LayoutInflater.from(mThis).inflate(R.layout.dialog_privacy, null));
        slidePopupWindow = createCommonSlidePopupWindow(privacyBinding.getRoot(), Gravity.BOTTOM);
        slidePopupWindow.setCancel(false);
        privacyBinding.stvPrivacyDisagree.setOnClickListener(v -> slidePopupWindow.dismiss());
        privacyBinding.stvPrivacyAgree.setOnClickListener(v -> {
            MMKVUtils.putFirst(false);
            slidePopupWindow.dismiss();
            getCode();
        });
    }

    public void onClick() {
        binding.ivRegisterPasswordEys2.setOnClickListener(v -> {
            // The flag before the click picks the method: unselected shows plain text and selected
            // masks it. The flag is flipped afterwards, so the next tap does the opposite.
            binding.etRegisterPassword2.setTransformationMethod(!binding.ivRegisterPasswordEys2.isSelected() ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
            // Puts the cursor back at the end of the text after the transformation is swapped.
            binding.etRegisterPassword2.setSelection(binding.etRegisterPassword2.getText().length());
            binding.ivRegisterPasswordEys2.setSelected(!binding.ivRegisterPasswordEys2.isSelected());
        });
        binding.ivRegisterPasswordEys1.setOnClickListener(v -> {
            binding.etRegisterPassword1.setTransformationMethod(!binding.ivRegisterPasswordEys1.isSelected() ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
            binding.etRegisterPassword1.setSelection(binding.etRegisterPassword1.getText().length());
            binding.ivRegisterPasswordEys1.setSelected(!binding.ivRegisterPasswordEys1.isSelected());
        });
        binding.stvRegister.setOnClickListener(v -> {
            checkInfo();
        });
        binding.tvSendCode.setOnClickListener(v -> {
            checkPhoneAndPrivacy();
        });
        binding.tvRegisterAccount.setOnClickListener(v -> {
            finish();
        });
    }

    /**
     * Unlike checkInfo, this checks phone format before the agreement box, so an invalid phone
     * reports the phone error even when the box is unchecked.
     */
    private void checkPhoneAndPrivacy() {
        if (!Utils.checkPhone(binding.etRegisterPhone.getText().toString())) {
            ToastyManager.error(R.string.Phone_Error);
            return;
        }
        if (!binding.cbRegisterBottomTip.isChecked()) {
            ToastyManager.error(R.string.agreement);
            return;
        }
        getCode();
    }

    /**
     * Sends the phone number as currently typed; the countdown starts only on code 200.
     */
    private void getCode() {
        Http.getHttpService().getCode(binding.etRegisterPhone.getText().toString())
                .compose(new CommonTransformer<>()).subscribe(new CommonSubscriber<BaseHttpResult>(mThis) {
                    @Override
                    protected void onCommonNext(BaseHttpResult result) {
                        if (result.getCode() == 200) {
                            startCountDownTimer();
                        } else {
                            ToastyManager.error(result.getMsg());
                        }
                    }
                });
    }

    private void startCountDownTimer() {
        if (countDownTimerUtil == null) {
            // Bound to the send-code view together with its label text and the blue color.
            countDownTimerUtil = new CountDownTimerUtil(binding.tvSendCode, getString(R.string.send_code), Color.parseColor("#1B69ED"));
        }
        countDownTimerUtil.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops a running countdown so it no longer updates the view after the screen is
        // destroyed.
        if (countDownTimerUtil != null) {
            countDownTimerUtil.cancel();
        }
    }

    /**
     * Builds the launch intent; passing true for forget opens the reset mode that initView reads
     * back.
     */
    public static Intent getIntent(Context context, boolean forget) {
        Intent intent = new Intent(context, RegisterActivity.class);
        intent.putExtra("data1", forget);
        return intent;
    }
}
