/*
 * Turns the shared title bar into a search box prefilled from the "data" extra and hands the typed
 * text back to the caller. Both the right-hand title button and the keyboard search action end in
 * down(), which returns the text under the same "data" key with result code 10001 and closes the
 * screen.
 */
package com.braremex.financing.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;

import com.braremex.financing.R;
import com.braremex.financing.databinding.ActivitySearchBinding;

public class SearchActivity extends BaseActivity<ActivitySearchBinding> {
    private String search;

    @Override
    public ActivitySearchBinding getViewBindingRoot() {
        return ActivitySearchBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        search = getIntent().getStringExtra("data");
        binding.layoutTitle.tvTitle.setVisibility(View.GONE);
        binding.layoutTitle.etTitle.setVisibility(View.VISIBLE);
        binding.layoutTitle.tvTitleRight.setVisibility(View.VISIBLE);
        binding.layoutTitle.tvTitleRight.setText(R.string.search);
        binding.layoutTitle.tvTitleRight.setOnClickListener(v -> down());
        binding.layoutTitle.etTitle.setText(search);
        // Only the search action is consumed; returning false for other actions leaves their
        // default handling in place.
        binding.layoutTitle.etTitle.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                // Hides the keyboard before the screen closes.
                inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
                down();
                return true;
            }
            return false;
        });
    }

    private void down() {
        Intent intent = new Intent();
        intent.putExtra("data", binding.layoutTitle.etTitle.getText().toString());
        // The result code is 10001 rather than RESULT_OK, so the caller must compare against that
        // value. The text is sent even when it is empty.
        setResult(10001, intent);
        finish();
    }

    public static Intent getIntent(Context context, String search) {
        Intent intent = new Intent(context, SearchActivity.class);
        intent.putExtra("data", search);
        return intent;
    }
}
