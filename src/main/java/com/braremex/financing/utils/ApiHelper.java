/*
 * Three static one-line wrappers with no state and no call order: one builds a MediaRecorder from
 * a Context, one sets the display-cutout mode on window layout params, and one sets fallback line
 * spacing on a markdown text view.
 */
package com.braremex.financing.utils;

import android.content.Context;
import android.media.MediaRecorder;
import android.view.WindowManager;

import com.fluid.afm.markdown.widget.PrinterMarkDownTextView;

/**
 * API帮助类，封装较新Android版本才有的API调用
 */
public final class ApiHelper {

    /**
     * 以Context创建MediaRecorder实例
     */
    public static MediaRecorder createMediaRecorder(Context context) {
        return new MediaRecorder(context);
    }

    /**
     * 设置WindowManager.LayoutParams的layoutInDisplayCutoutMode
     */
    public static void setLayoutInDisplayCutoutMode(WindowManager.LayoutParams params, int mode) {
        params.layoutInDisplayCutoutMode = mode;
    }

    /**
     * 设置PrinterMarkDownTextView的FallbackLineSpacing
     */
    public static void setFallbackLineSpacing(PrinterMarkDownTextView textView, boolean fallbackLineSpacing) {
        textView.setFallbackLineSpacing(fallbackLineSpacing);
    }
}
