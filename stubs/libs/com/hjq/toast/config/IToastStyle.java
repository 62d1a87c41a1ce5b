// Stand-in for Toaster's IToastStyle (com.hjq.toast.config), written from this app's calls.
package com.hjq.toast.config;

import android.content.Context;
import android.view.View;

public interface IToastStyle {
    /** The toast's view; its text goes to the view itself if a TextView, else to its android:id/message. */
    View createView(Context context);

    int getGravity();

    int getXOffset();

    int getYOffset();
}
