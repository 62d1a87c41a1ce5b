// Stand-in for the Toasty library (es.dmoral.toasty), written from this app's calls.
package es.dmoral.toasty;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

/** Builds (does not show) a toast: a rounded tinted pill with an optional icon before the message. */
public class Toasty {
    public static Toast custom(Context context, int message, Drawable icon, int tintColorRes, int duration, boolean withIcon, boolean shouldTint) {
        return custom(context, context.getString(message), icon, tintColorRes, duration, withIcon, shouldTint);
    }

    public static Toast custom(Context context, CharSequence message, int iconRes, int tintColorRes, int duration, boolean withIcon, boolean shouldTint) {
        return custom(context, message, context.getDrawable(iconRes), tintColorRes, duration, withIcon, shouldTint);
    }

    public static Toast custom(Context context, int message, int iconRes, int tintColorRes, int duration, boolean withIcon, boolean shouldTint) {
        return custom(context, context.getString(message), context.getDrawable(iconRes), tintColorRes, duration, withIcon, shouldTint);
    }

    public static Toast custom(Context context, CharSequence message, Drawable icon, int tintColorRes, int duration, boolean withIcon, boolean shouldTint) {
        int pad = Math.round(12 * context.getResources().getDisplayMetrics().density);
        TextView view = new TextView(context);
        view.setText(message);
        view.setTextColor(Color.WHITE);
        view.setGravity(Gravity.CENTER_VERTICAL);
        view.setPadding(pad * 2, pad, pad * 2, pad);
        view.setCompoundDrawablePadding(pad);
        // With withIcon true and a null icon, this stub just shows no icon, whereas Toasty throws
        // an IllegalArgumentException.
        if (withIcon) view.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(pad * 2);
        background.setColor(shouldTint ? context.getColor(tintColorRes) : Color.DKGRAY);
        view.setBackground(background);
        Toast toast = new Toast(context);
        toast.setView(view);
        toast.setDuration(duration);
        return toast;
    }
}
