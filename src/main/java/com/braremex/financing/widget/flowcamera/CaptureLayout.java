package com.braremex.financing.widget.flowcamera;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Bottom bar of camera_view that holds the capture controls.
 */
public class CaptureLayout extends FrameLayout {

    public CaptureLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
