// Stand-in for Toaster's ToastParams (com.hjq.toast), written from this app's calls.
package com.hjq.toast;

import com.hjq.toast.config.IToastStyle;

public class ToastParams {
    public CharSequence text;
    public IToastStyle style;
}
