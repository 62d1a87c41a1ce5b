package com.braremex.financing.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The H5 page's web view; all behaviour comes from CustomWebView.
 */
public class MyWebView extends CustomWebView {

    public MyWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
