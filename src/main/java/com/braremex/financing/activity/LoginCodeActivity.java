/*
 * Logs in with a phone number and a one-time code. The phone arrives in the "data" extra, and
 * checkCode runs once the code view reports a complete code. On a 200 reply the token goes into
 * both the inherited TOKEN field and MMKV, and only then does getUserInfo request the profile. If
 * that request succeeds, the profile is stored and MainActivity is opened.
 */
package com.braremex.financing.activity;

import android.view.View;

import com.braremex.financing.R;
import com.braremex.financing.bean.LoginBean;
import com.braremex.financing.bean.ReqLoginByPhoneBean;
import com.braremex.financing.bean.UserInfoBean;
import com.braremex.financing.databinding.ActivityLoginCodeBinding;
import com.braremex.financing.http.CommonSubscriber;
import com.braremex.financing.http.CommonTransformer;
import com.braremex.financing.http.Http;
import com.braremex.financing.manager.ToastyManager;
import com.braremex.financing.utils.MMKVUtils;

public class LoginCodeActivity extends BaseActivity<ActivityLoginCodeBinding> {
    private String phone;

    @Override
    public ActivityLoginCodeBinding getViewBindingRoot() {
        return ActivityLoginCodeBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        binding.layoutTitle.tvTitle.setText(R.string.login_code_title);
        binding.layoutTitle.viewTitleLine.setVisibility(View.GONE);
        // If the launching intent has no "data" extra this is null; it is then shown as the text
        // "null" in the tip and sent as is in the login request.
        phone = getIntent().getStringExtra("data");

        // The tip is built as the localized text, the stored country prefix and the number, joined
        // by single spaces; LoginPasswordActivity saves that prefix after a password login.
        binding.tvLoginCodeTip.setText(getString(R.string.login_code_tip)+" "+MMKVUtils.getPhoneCountry()+" "+phone);

        // Each time the view reports a complete code a new login request starts, so re-entering a
        // code retries.
        binding.vcvLoginCode.setOnCodeCompleteListener(s -> checkCode(s));

        binding.vcvLoginCode.showKeyboard();

    }


    private void checkCode(String s) {
        Http.getHttpService().loginByPhone(new ReqLoginByPhoneBean(phone,s))
                .compose(new CommonTransformer<>())
                .subscribe(new CommonSubscriber<LoginBean>(mThis) {
                    @Override
                    protected void onCommonNext(LoginBean result) {
                        // Any other code shows the server message and leaves the user here to
                        // enter the code again.
                        if(result.getCode()==200){
                            TOKEN = result.getToken();
                            MMKVUtils.putToken(result.getToken());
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
                        // A non-200 reply does nothing visible, so the user stays on this screen
                        // with the token already saved.
                        if(result.getCode()==200){
                            MMKVUtils.putUserInfo(result.getUser());
                            startActivity(MainActivity.class);
                        } 
                    }
                });
    }
    
}
