/*
 * Configures a WebView for script-heavy pages, mirrors load progress onto an optional ProgressBar,
 * and offers destroyWebView() to tear it down. The progress bar may be set at any time; until it
 * is set, progress is ignored.
 */
package com.braremex.financing.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

/**
 * WebView with JavaScript and DOM storage on that keeps links inside itself and reports loading
 * progress to an optional ProgressBar, hidden once the page is loaded.
 */
public class CustomWebView extends WebView {
    private ProgressBar progressBar;

    public CustomWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // A plain WebViewClient makes navigations load in this view instead of handing them to an
        // outside browser.
        setWebViewClient(new WebViewClient());
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (progressBar != null) {
                    progressBar.setProgress(newProgress);
                    // The bar shows for any value below 100 and is gone at 100, so each new load
                    // shows it again.
                    progressBar.setVisibility(newProgress < 100 ? VISIBLE : GONE);
                }
            }
        });
    }

    public void setProgressBar(ProgressBar progressBar) {
        this.progressBar = progressBar;
    }

    public void destroyWebView() {
        stopLoading();
        // The current page is replaced with an empty document before history is cleared.
        loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
        clearHistory();
        // Detaching from the parent comes before destroy(), which must be last because the view is
        // unusable afterwards.
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        destroy();
    }
}
