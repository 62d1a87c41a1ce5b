/*
 * Builds and returns Toasty toasts, each with a fixed icon, background color and duration. The
 * success toasts use the short duration, while error, gray and warn use the long one. Overloads
 * without a Context use the application instance. Most Context overloads also pass the message
 * text to showDialog first, resolving a resource id to its string for that call. The returned
 * Toast has not been shown yet, so the caller decides when to show it.
 */
package com.braremex.financing.manager;

import android.content.Context;
import android.widget.Toast;

import com.braremex.financing.MyApplication;
import com.braremex.financing.R;

import es.dmoral.toasty.Toasty;

public class ToastyManagerOld {
    private static final int DIALOG_LENGTH = 30;

    public static Toast success(Context context, int message) {
        showDialog(context, context.getString(message));
        // Resource-id overloads load the icon as a Drawable from the context, while String
        // overloads pass the icon's resource id. Toasty.custom accepts both forms.
        return Toasty.custom(context, message, context.getDrawable(R.drawable.success),
                R.color.toasty_success_bg, Toast.LENGTH_SHORT, true, true);
    }

    public static Toast success(int message) {
        return Toasty.custom(MyApplication.getInstance(), message, MyApplication.getInstance().getDrawable(R.drawable.success),
                R.color.toasty_success_bg, Toast.LENGTH_SHORT, true, true);
    }

    public static Toast success(String message) {
        return Toasty.custom(MyApplication.getInstance(), message, R.drawable.success,
                R.color.toasty_success_bg, Toast.LENGTH_SHORT, true, true);
    }

    public static Toast success(Context context, String message) {
        showDialog(context, message);
        return Toasty.custom(context, message, R.drawable.success,
                R.color.toasty_success_bg, Toast.LENGTH_SHORT, true, true);
    }

    public static Toast error(Context context, int message) {
        showDialog(context, context.getString(message));
        return Toasty.custom(context, message, context.getDrawable(R.drawable.error),
                R.color.toasty_error_bg, Toast.LENGTH_LONG, true, true);
    }

    public static Toast error(int message) {
        return Toasty.custom(MyApplication.getInstance(), message, MyApplication.getInstance().getDrawable(R.drawable.error),
                R.color.toasty_error_bg, Toast.LENGTH_LONG, true, true);
    }

    /**
     * Uses the same error icon and long duration as error(int), and differs only in its gray
     * background color.
     */
    public static Toast gray(int message) {
        return Toasty.custom(MyApplication.getInstance(), message, MyApplication.getInstance().getDrawable(R.drawable.error),
                R.color.toasty_gray_bg, Toast.LENGTH_LONG, true, true);
    }

    public static Toast error(String message) {
        return Toasty.custom(MyApplication.getInstance(), message, R.drawable.error,
                R.color.toasty_error_bg, Toast.LENGTH_LONG, true, true);
    }

    public static Toast error(Context context, String message) {
        showDialog(context, message);
        return Toasty.custom(context, message, R.drawable.error,
                R.color.toasty_error_bg, Toast.LENGTH_LONG, true, true);
    }

    public static Toast warn(Context context, String message) {
        showDialog(context, message);
        return Toasty.custom(context, message, R.drawable.error,
                R.color.toasty_warn, Toast.LENGTH_LONG, true, true);
    }

    /**
     * Unlike warn(Context, String), this overload does not call showDialog, and it passes the
     * message as a resource id.
     */
    public static Toast warn(Context context, int message) {
        return Toasty.custom(context, message, R.drawable.error,
                R.color.toasty_warn, Toast.LENGTH_LONG, true, true);
    }

    /**
     * Chooses the overload by the flag. true gives the short success toast and false the long
     * error toast, both for the same string resource.
     */
    public static Toast successOrError(boolean success, int message) {
        return success ? success(message) : error(message);
    }

    private static void showDialog(Context context, String message) {
    }
}
