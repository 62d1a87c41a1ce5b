/*
 * Shows a web page whose url and title arrive as the "data1" and "data2" extras written by
 * getIntent. The title goes in the title bar, the url is loaded into wvH5, and the web view is
 * destroyed in onDestroy.
 */
package com.braremex.financing.activity;

import android.content.Context;
import android.content.Intent;

import com.braremex.financing.databinding.ActivityH5Binding;

public class H5Activity extends BaseActivity<ActivityH5Binding> {
    private String title;
    private String url;

    @Override
    public ActivityH5Binding getViewBindingRoot() {
        return ActivityH5Binding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        url = getIntent().getStringExtra("data1");
        title = getIntent().getStringExtra("data2");
        binding.layoutTitle.tvTitle.setText(title);
        binding.wvH5.loadUrl(url);
    }

    /**
     * These extra keys must match the ones read in initView.
     */
    public static Intent getIntent(Context context, String url, String title) {
        Intent intent = new Intent(context, H5Activity.class);
        intent.putExtra("data1", url);
        intent.putExtra("data2", title);
        return intent;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Guarded so destroyWebView runs only when the binding and view exist.
        if (binding != null && binding.wvH5 != null) {
            binding.wvH5.destroyWebView();
        }
    }
}
