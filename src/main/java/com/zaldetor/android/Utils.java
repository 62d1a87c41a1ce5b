/*
 * Converts dp to pixels with the system display density, rounded to the nearest whole pixel.
 */
package com.zaldetor.android;

import android.content.res.Resources;

public class Utils {
    public static int dp2px(float dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
