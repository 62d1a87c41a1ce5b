/*
 * Drives both steps of changing the account phone number with one screen: without the "data" extra
 * the user must retype the current number, and with it the user enters a new one. Each keystroke
 * recolours the submit button by whether the input passes Utils.checkPhone. A tap runs checkInfo,
 * which compares the number with the stored user phone and opens SendCodeActivity with a flag
 * telling which step it is.
 */
package com.braremex.financing.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.braremex.financing.R;
import com.braremex.financing.databinding.ActivityUpdatePhoneFirstBinding;
import com.braremex.financing.manager.ToastyManager;
import com.braremex.financing.utils.Utils;

public class UpdatePhoneFirstActivity extends BaseActivity<ActivityUpdatePhoneFirstBinding> {
    /**
     * Taken from the "data" extra; only its emptiness is used here, choosing old-number or
     * new-number mode.
     */
    private String code;

    @Override
    public ActivityUpdatePhoneFirstBinding getViewBindingRoot() {
        return ActivityUpdatePhoneFirstBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        code=getIntent().getStringExtra("data");
        onClick();
        if (!TextUtils.isEmpty(code)) {
            // A non-empty code means the new-number step, so the prompt text is switched;
            // otherwise the layout's own text is kept.
            binding.textView.setText(R.string.Input_New_Phone);
        }
        binding.etRegisterPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The colour is only a hint: the button stays clickable and checkInfo repeats the
                // check. The second colour string carries an 80 alpha prefix, making it a
                // half-transparent version of the first.
                binding.stvRegister.getShapeBuilder()
                        .setShapeSolidColor(Color.parseColor(Utils.checkPhone(binding.etRegisterPhone.getText().toString())?"#1B69ED":"#801B69ED"))
                        .into(binding.stvRegister);
            }
        });
    }

    private void checkInfo() {
        //验证手机号
        if (!Utils.checkPhone(binding.etRegisterPhone.getText().toString())) {
            ToastyManager.error(R.string.Phone_Error);
            return;
        }
        //去验证码页面
        if (TextUtils.isEmpty(code)) {
            if (!TextUtils.equals(binding.etRegisterPhone.getText().toString(),userInfoBean.getPhonenumber())) {
                ToastyManager.error(R.string.Old_Phone_Error);
                return;
            }
            startActivity(SendCodeActivity.getIntent(mThis,binding.etRegisterPhone.getText().toString(),false));
        } else {
            // New-number step: the number must differ from the stored one, and the flag passed on
            // is true.
            if (TextUtils.equals(binding.etRegisterPhone.getText().toString(),userInfoBean.getPhonenumber())) {
                ToastyManager.error(R.string.Old_New_Phone_Consistent);
                return;
            }
            startActivity(SendCodeActivity.getIntent(mThis,binding.etRegisterPhone.getText().toString(),true));
        }
    }

    public void onClick() {
        binding.stvRegister.setOnClickListener(view -> {
            checkInfo();
        });
    }

    public static Intent getIntent(Context context, String data) {
        Intent intent = new Intent(context, UpdatePhoneFirstActivity.class);
        intent.putExtra("data", data);
        return intent;
    }
}
