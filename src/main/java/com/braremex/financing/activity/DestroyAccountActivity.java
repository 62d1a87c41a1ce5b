/*
 * Shows the account-deletion screen, setting its title and opening DestroyAccountCodeActivity when
 * the next button is tapped.
 */
package com.braremex.financing.activity;

import com.braremex.financing.R;
import com.braremex.financing.databinding.ActivityDestroyAccountBinding;

/**
 * 注销账号
 */
public class DestroyAccountActivity extends BaseActivity<ActivityDestroyAccountBinding> {
    @Override
    public ActivityDestroyAccountBinding getViewBindingRoot() {
        return ActivityDestroyAccountBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        binding.layoutTitle.tvTitle.setText(R.string.Destroy_Account);
        binding.stvNext.setOnClickListener(v -> startActivity(DestroyAccountCodeActivity.class));
    }
}
