/*
 * Loads the contract's risk page into a WebView: initView builds a URL from the argument
 * contract's id, the shared token and the "risk" mode string, and onDestroy tears the WebView down
 * after the base class cleanup.
 */
package com.braremex.financing.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.braremex.financing.activity.BaseActivity;
import com.braremex.financing.bean.ContractBean;
import com.braremex.financing.databinding.FragmentWebviewBinding;
import com.braremex.financing.utils.Utils;

public class ContractReviewResultRiskFragment extends BaseFragment<FragmentWebviewBinding> {
    private ContractBean.Rows contractBean;
    private String url;

    @Override
    protected FragmentWebviewBinding getViewBindingRoot(LayoutInflater inflater, ViewGroup container) {
        return FragmentWebviewBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView(View rootView, Bundle savedInstanceState) {
        // The row must be present under the "data" argument, because its contract id is read
        // straight away.
        contractBean = (ContractBean.Rows) getArguments().getSerializable("data");
        url = Utils.getFZUrl(contractBean.getContractId(),
                BaseActivity.FZ_TOKEN, "risk");
        getBinding().webView.loadUrl(url);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The binding or its webView can be null if the view was never created, so both are
        // checked before destroyWebView is called.
        if (getBinding() != null && getBinding().webView != null) {
            getBinding().webView.destroyWebView();
        }
    }
}
