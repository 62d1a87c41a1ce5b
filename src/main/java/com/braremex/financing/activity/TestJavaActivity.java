/*
 * Shows the ActivityTestJavaBinding layout; initView goes through initViewPager, which adds
 * nothing to the screen.
 */
package com.braremex.financing.activity;

import com.braremex.financing.databinding.ActivityTestJavaBinding;

public class TestJavaActivity extends BaseActivity<ActivityTestJavaBinding> {

    @Override
    public ActivityTestJavaBinding getViewBindingRoot() {
        return ActivityTestJavaBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        initViewPager();
    }

    private void initViewPager() {

    }
}
