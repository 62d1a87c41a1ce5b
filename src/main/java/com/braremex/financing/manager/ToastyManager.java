/*
 * Shows centered toasts through the Toaster library with one of three layouts: success, error or
 * black. Each call builds a fresh ToastParams. The int overloads resolve the string resource
 * through the application instance and then delegate to the String versions.
 */
package com.braremex.financing.manager;

import android.text.TextUtils;
import android.view.Gravity;

import com.hjq.toast.ToastParams;
import com.hjq.toast.Toaster;
import com.hjq.toast.style.CustomToastStyle;
import com.braremex.financing.MyApplication;
import com.braremex.financing.R;

public class ToastyManager {
    private final static int BOTTOM = 0;


    public static void success(int resId) {
        success(MyApplication.getInstance().getString(resId));
    }

    public static void success(String msg) {
        ToastParams params = new ToastParams();
        params.text = msg;
        params.style = new CustomToastStyle(R.layout.toast_success, Gravity.CENTER, 0, 0);
        Toaster.show(params);
    }


    public static void error(int resId) {
        error(MyApplication.getInstance().getString(resId));
    }

    public static void error(String msg) {
        ToastParams params = new ToastParams();
        // Only the error variant replaces a null or empty message with a fixed fallback text. The
        // success and black variants pass the message through as given.
        params.text = TextUtils.isEmpty(msg) ? "未知错误" : msg;
        params.style = new CustomToastStyle(R.layout.toast_error, Gravity.CENTER, 0, 0);
        Toaster.show(params);
    }

    public static void black(int resId) {
        black(MyApplication.getInstance().getString(resId));
    }

    public static void black(String msg) {
        ToastParams params = new ToastParams();
        params.text = msg;
        params.style = new CustomToastStyle(R.layout.toast_black, Gravity.CENTER, 0, 0);
        Toaster.show(params);
    }
}
