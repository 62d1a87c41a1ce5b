/*
 * Lets the signed-in user set a new password. The phone field is filled from userInfoBean, and a
 * single TextWatcher on the phone field and both password fields recolors the submit shape.
 * Tapping submit runs checkInfo, which stops at the first rule that fails and shows a toast. Only
 * when every rule passes does it call updatePassword, which sends the user id and the first
 * password. A 200 reply closes the screen. Each eye icon switches its password field between
 * hidden and visible text.
 */
package com.braremex.financing.activity;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;

import com.braremex.financing.R;
import com.braremex.financing.bean.ReqUpdateUserBean;
import com.braremex.financing.databinding.ActivityUpdatePasswordBinding;
import com.braremex.financing.http.BaseHttpResult;
import com.braremex.financing.http.CommonSubscriber;
import com.braremex.financing.http.CommonTransformer;
import com.braremex.financing.http.Http;
import com.braremex.financing.manager.ToastyManager;
import com.braremex.financing.utils.Utils;

public class UpdatePasswordActivity extends BaseActivity<ActivityUpdatePasswordBinding> {

    @Override
    public ActivityUpdatePasswordBinding getViewBindingRoot() {
        return ActivityUpdatePasswordBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        binding.layoutTitle.tvTitle.setText(R.string.Update_Password);
        initListener();
        onClick();
        // The phone is set after the watcher has been attached, so this setText fires
        // afterTextChanged once and the button color reflects the filled-in phone right away.
        binding.etRegisterPhone.setText(userInfoBean.getPhonenumber());
    }

    private void initListener() {
        // 设置输入监听
        binding.etRegisterPhone.addTextChangedListener(textWatcher);
        binding.etRegisterPassword1.addTextChangedListener(textWatcher);
        binding.etRegisterPassword2.addTextChangedListener(textWatcher);
    }

    /**
     * As a field initializer this runs when the instance is constructed, so the watcher already
     * exists when initListener attaches it.
     */
    private final TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // 设置按钮的颜色
            binding.stvRegister.getShapeBuilder()
                    .setShapeSolidColor(Color.parseColor((!Utils.isEmpty(binding.etRegisterPhone.getText().toString())
                            && !Utils.isEmpty(binding.etRegisterPassword1.getText().toString())
                            && !Utils.isEmpty(binding.etRegisterPassword2.getText().toString())) ? "#1B69ED" : "#801B69ED"))
                    .into(binding.stvRegister);
        }
    };

    /**
     * The rules are checked in order: empty, shorter than 8, letters only, digits only, then
     * mismatch. For example, "abcdefgh" passes the length rule but stops at letters only, and
     * "abc12345" reaches the comparison with the second field. Only the first field is checked
     * against the rules; the second must simply equal it.
     */
    private void checkInfo() {
        String password1 = binding.etRegisterPassword1.getText().toString();

        // Whitespace-only input counts as empty, but the rules below and the request use the
        // untrimmed text.
        if (password1 == null || password1.trim().isEmpty()) {
            ToastyManager.error(R.string.New_Password_Error_Empty);
        } else if (password1.length() < 8) {
            ToastyManager.error(R.string.New_Password_Error_Length);
        } else if (Utils.isPureLetters(password1)) {
            ToastyManager.error(R.string.New_Password_Error_Letter);
        } else if (Utils.isPureDigits(password1)) {
            ToastyManager.error(R.string.New_Password_Error_Number);
        } else if (!TextUtils.equals(password1, binding.etRegisterPassword2.getText().toString())) {
            // 两次输入是否一样
            ToastyManager.error(R.string.Password_Error_Too);
        } else {
            updatePassword();
        }
    }

    private void updatePassword() {
        // Only the first password field and the user id are sent; the phone field is not part of
        // this request.
        Http.getHttpService().updateUser(ReqUpdateUserBean.getReqUpdateUserPasswordBean(userInfoBean.getUserId(), binding.etRegisterPassword1.getText().toString()))
                .compose(new CommonTransformer<>())
                .subscribe(new CommonSubscriber<BaseHttpResult>(mThis) {

                    @Override
                    protected void onCommonNext(BaseHttpResult baseHttpResult) {
                        if (baseHttpResult.getCode() == 200) {
                            ToastyManager.success(baseHttpResult.getMsg());
                            finish();
                        } else {
                            ToastyManager.error(baseHttpResult.getMsg());
                        }
                    }
                });
    }

    public void onClick() {

        // 密码框切换
        binding.ivRegisterPasswordEys2.setOnClickListener(v -> {
            // A selected icon means the text is visible, so a click switches the field back to
            // masked. The selection is then moved to the end of the text, and the icon's selected
            // state is flipped to match the new mode.
            binding.etRegisterPassword2.setTransformationMethod(binding.ivRegisterPasswordEys2.isSelected() ?
                    PasswordTransformationMethod.getInstance() :
                    HideReturnsTransformationMethod.getInstance());
            binding.etRegisterPassword2.setSelection(binding.etRegisterPassword2.getText().length());
            binding.ivRegisterPasswordEys2.setSelected(!binding.ivRegisterPasswordEys2.isSelected());
        });

        // This works the same as the second field's toggle, but for etRegisterPassword1 and its
        // own icon, so the two fields switch independently.
        binding.ivRegisterPasswordEys1.setOnClickListener(v -> {
            binding.etRegisterPassword1.setTransformationMethod(binding.ivRegisterPasswordEys1.isSelected() ?
                    PasswordTransformationMethod.getInstance() :
                    HideReturnsTransformationMethod.getInstance());
            binding.etRegisterPassword1.setSelection(binding.etRegisterPassword1.getText().length());
            binding.ivRegisterPasswordEys1.setSelected(!binding.ivRegisterPasswordEys1.isSelected());
        });

        // 检测输入
        binding.stvRegister.setOnClickListener(v -> checkInfo());
    }
}
