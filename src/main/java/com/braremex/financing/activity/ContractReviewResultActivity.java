/*
 * Shows the review result of one contract record, taken from the intent, as three fragments in a
 * pager with tab titles and underline views kept in step with the current page. The pager is
 * filled only after HttpManager.getFZToken reports success, so the tabs and the right-hand title
 * button can be tapped before any fragment exists. All three fragments receive the same record
 * through one Bundle under "data".
 */
package com.braremex.financing.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.braremex.financing.adapter.MainPageAdapter;
import com.braremex.financing.bean.ContractBean;
import com.braremex.financing.databinding.ActivityContractReviewResultBinding;
import com.braremex.financing.fragment.ContractReviewResultBodyFragment;
import com.braremex.financing.fragment.ContractReviewResultOriginalFragment;
import com.braremex.financing.fragment.ContractReviewResultRiskFragment;
import com.braremex.financing.manager.HttpManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 合同审核结果
 */
public class ContractReviewResultActivity extends BaseActivity<ActivityContractReviewResultBinding> {

    /**
     * Filled in page order (original, risk, body), which must match the index order of titles and
     * views used by changePage.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private List<View> titles = new ArrayList<>();
    private List<View> views = new ArrayList<>();
    private ContractBean.Rows contractBean;
    private ContractReviewResultRiskFragment riskFragment;
    private ContractReviewResultOriginalFragment originalFragment;
    private ContractReviewResultBodyFragment bodyFragment;

    @Override
    public ActivityContractReviewResultBinding getViewBindingRoot() {
        return ActivityContractReviewResultBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        // Reads the record under the same "data" key that getIntent writes.
        contractBean = (ContractBean.Rows) getIntent().getSerializableExtra("data");
        binding.nsvResult.setScroll(true);
        onClick();
        initTop();
        // The pager is built only in the token success callback; if that callback never runs, the
        // pager stays empty.
        getToken();
    }

    private void getToken() {
        HttpManager.getFZToken(mThis, new HttpManager.OnUploadListener() {
            @Override
            public void onSuccess(Object result) {
                initViewPager();
            }
        });
    }

    private void initTop() {
        titles.add(binding.tvTitle1);
        titles.add(binding.tvTitle2);
        titles.add(binding.tvTitle3);
        views.add(binding.viewTitleLine1);
        views.add(binding.viewTitleLine2);
        views.add(binding.viewTitleLine3);
        binding.tvTitle1.setSelected(true);

        binding.nsvResult.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                changePage(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Called both by the tab clicks and by onPageSelected; it indexes titles with the position
     * from views, so both lists must have the same length and order. For position 1 only the
     * second underline shows and only the second title is selected.
     */
    private void changePage(int position) {
        for (int i = 0; i < views.size(); i++) {
            views.get(i).setVisibility(position == i ? View.VISIBLE : View.GONE);
            titles.get(i).setSelected(position == i);
        }

        binding.nsvResult.setCurrentItem(position);
    }

    private void initViewPager() {
        binding.nsvResult.removeAllViews();
        // A limit of 4 is more than the three pages, so all fragments stay alive once created.
        binding.nsvResult.setOffscreenPageLimit(4);
        // One Bundle is shared by all three fragments, so each reads the same record under "data".
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", contractBean);
        originalFragment = new ContractReviewResultOriginalFragment();
        originalFragment.setArguments(bundle);
        fragments.add(originalFragment);
        riskFragment = new ContractReviewResultRiskFragment();
        riskFragment.setArguments(bundle);
        fragments.add(riskFragment);
        bodyFragment = new ContractReviewResultBodyFragment();
        bodyFragment.setArguments(bundle);
        fragments.add(bodyFragment);
        MainPageAdapter adapter = new MainPageAdapter(getSupportFragmentManager(), fragments);
        binding.nsvResult.setAdapter(adapter);
        binding.nsvResult.setCurrentItem(0);
    }

    public void onClick() {
        binding.ivTitleRight.setOnClickListener(v -> {
            // the fragments exist only after the token request succeeded
            if (bodyFragment != null) {
                bodyFragment.showDialog();
            }
        });
        binding.tvTitle1.setOnClickListener(v -> {
            changePage(0);
        });
        binding.tvTitle2.setOnClickListener(v -> {
            changePage(1);
        });
        binding.tvTitle3.setOnClickListener(v -> {
            changePage(2);
        });
    }

    /**
     * Stores the record under "data", the key initView reads back with getSerializableExtra.
     */
    public static Intent getIntent(Context context, ContractBean.Rows data) {
        Intent intent = new Intent(context, ContractReviewResultActivity.class);
        intent.putExtra("data", data);
        return intent;
    }
}
