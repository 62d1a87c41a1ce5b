/*
 * Password login screen. Typing in either field recolours the login button, and tapping it runs
 * checkInfo, which validates phone, password and the agreement checkbox in that order. It then
 * asks OAIDManager for the device id and calls login whether that lookup succeeds or fails. A
 * successful login saves the token, phone and country prefix, after which getUserInfo stores the
 * profile and opens MainActivity. A bottom privacy popup is built once at start, and its agree
 * button also calls login.
 */
package com.braremex.financing.activity;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import com.github.gzuliyujiang.oaid.IGetter;
import com.braremex.financing.R;
import com.braremex.financing.bean.LoginBean;
import com.braremex.financing.bean.ReqLoginBean;
import com.braremex.financing.bean.UserInfoBean;
import com.braremex.financing.databinding.ActivityLoginPasswordBinding;
import com.braremex.financing.databinding.DialogPrivacyBinding;
import com.braremex.financing.dialog.SlidePopupWindowOld2;
import com.braremex.financing.http.CommonSubscriber;
import com.braremex.financing.http.CommonTransformer;
import com.braremex.financing.http.Http;
import com.braremex.financing.manager.OAIDManager;
import com.braremex.financing.manager.ToastyManager;
import com.braremex.financing.utils.MMKVUtils;
import com.braremex.financing.utils.Utils;

/**
 * 登录
 */
public class LoginPasswordActivity extends BaseActivity<ActivityLoginPasswordBinding> {
    private SlidePopupWindowOld2 slidePopupWindow;
    private DialogPrivacyBinding privacyBinding;
    
    @Override
    public ActivityLoginPasswordBinding getViewBindingRoot() {
        return ActivityLoginPasswordBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        initListener();
        onClick();
        initPrivacyDialog();
    }

    private void initListener() {
        binding.etLoginPassword.addTextChangedListener(textWatcher);
        binding.etLoginPasswordPhone.addTextChangedListener(textWatcher);
    }
    
    private void initPrivacyDialog(){
        View privacyView = LayoutInflater.from(mThis).inflate(R.layout.dialog_privacy, null);
        privacyBinding = DialogPrivacyBinding.bind(privacyView);
        slidePopupWindow = createCommonSlidePopupWindow(privacyBinding.getRoot(),Gravity.BOTTOM);

        slidePopupWindow.setCancel(false);

        privacyBinding.stvPrivacyDisagree.setOnClickListener(v -> slidePopupWindow.dismiss());
        privacyBinding.stvPrivacyAgree.setOnClickListener(v -> {

            // Agreeing clears the first-launch flag before dismissing, then calls login directly,
            // skipping both the checkInfo validation and the OAID lookup.
            MMKVUtils.putFirst(false);
            slidePopupWindow.dismiss();
            login();
        });
    }

    public void onClick() {
        binding.tvLoginRegister.setOnClickListener(v -> startActivity(RegisterActivity.class));
        
        // Forgotten password reuses the register screen, opened with the flag set to true.
        binding.tvLoginForgetPassword.setOnClickListener(v -> startActivity(RegisterActivity.getIntent(mThis,true)));
        
        // The account-login link just finishes this screen, returning to whichever screen opened
        // it.
        binding.tvLoginAccount.setOnClickListener(v -> finish());
        
        binding.stvLoginPassword.setOnClickListener(v -> {
            checkInfo();
        });
        
        binding.ivLoginPasswordEys.setOnClickListener(v -> {
            // The icon's selected state means the password is visible: if it is selected the text
            // is masked again, otherwise revealed. The cursor is then moved to the end, so it
            // stays after the last character when the transformation is swapped.
            binding.etLoginPassword.setTransformationMethod(binding.ivLoginPasswordEys.isSelected() ? PasswordTransformationMethod.getInstance():HideReturnsTransformationMethod.getInstance());
            binding.etLoginPassword.setSelection(binding.etLoginPassword.getText().length());
            binding.ivLoginPasswordEys.setSelected(!binding.ivLoginPasswordEys.isSelected());
        });
        
        
    }
    
    private void checkInfo(){
        // The checks stop at the first failure, so only one error toast appears per tap.
        if (!Utils.checkPhone(binding.etLoginPasswordPhone.getText().toString())) {
            ToastyManager.error(R.string.Phone_Error);
            return;
        }
        
        // The password must be non-empty and at least 8 characters; for example "abc1234" (7
        // characters) is rejected.
        if(Utils.isEmpty(binding.etLoginPassword.getText().toString()) || binding.etLoginPassword.getText().toString().length()<8){
            ToastyManager.error(R.string.Password_Error);
            return;
        }
        
        if(!binding.cbLoginBottomTip.isChecked()){
            ToastyManager.error(R.string.agreement);
            return;
        }
        
        // The lookup is asynchronous; login runs later from its callback, not here.
        getOAID();
        
    }
    
    private void getOAID(){
        // Both callbacks call login. login reads the id through the manager's own getter rather
        // than the callback value, so on error it sends whatever that getter returns.
        OAIDManager.getInstance().getOAID(new IGetter() {
            @Override
            public void onOAIDGetComplete(String oaid) {
                login();
            }

            @Override
            public void onOAIDGetError(Exception error) {
                login();
            }
        });
        
    }

    private void login() {
            // The fields are read when the request is built, so edits made during the OAID lookup
            // are included.
            Http.getHttpService().login(new ReqLoginBean(binding.etLoginPasswordPhone.getText().toString(),binding.etLoginPassword.getText().toString(), OAIDManager.getInstance().getOAID(),OAIDManager.getInstance().getDeviceType()))
                    .compose(new CommonTransformer<>())
                    .subscribe(new CommonSubscriber<LoginBean>(mThis) {
                        @Override
                        protected void onCommonNext(LoginBean result) {
                            if (result.getCode() == 200) {
                                ToastyManager.success(result.getMsg());
                                TOKEN = result.getToken();
                                MMKVUtils.putToken(result.getToken());
                                // The country prefix is saved from the label's text;
                                // LoginCodeActivity reads it back for its tip.
                                MMKVUtils.putPhone(binding.etLoginPasswordPhone.getText().toString());
                                MMKVUtils.putPhoneCountry(binding.tvLoginPasswordPhoneCountry.getText().toString());
                                getUserInfo();

                            }else {
                                ToastyManager.error(result.getMsg());
                            }
                        }
                    });
    }

    public void getUserInfo() {
        Http.getHttpService().getInfo().compose(new CommonTransformer<>())
                .subscribe(new CommonSubscriber<UserInfoBean>(mThis) {
                    @Override
                    protected void onCommonNext(UserInfoBean result) {
                        if(result.getCode()==200){
                            // The profile is kept both in the inherited userInfoBean field and in
                            // MMKV before the main screen opens.
                            userInfoBean = result.getUser();
                            MMKVUtils.putUserInfo(result.getUser());
                            startActivity(MainActivity.class);
                        }else {
                            ToastyManager.error(result.getMsg());
                        }
                    }
                });
    }

    private TextWatcher textWatcher = new TextWatcher() {
        
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            
        }

        @Override
        public void afterTextChanged(Editable s) {
            // The button is solid blue when the phone passes checkPhone and the password is
            // non-empty, otherwise the same blue with alpha 0x80 (about half). The 8-character
            // minimum is applied only in checkInfo.
            binding.stvLoginPassword.getShapeBuilder().setShapeSolidColor(Utils.checkPhone(binding.etLoginPasswordPhone.getText().toString()) && !Utils.isEmpty(binding.etLoginPassword.getText().toString()) ? Color.parseColor("#1B69ED"):Color.parseColor("#801B69ED"))
                    .into(binding.stvLoginPassword);
            
        }
    };
    
    
    
}
