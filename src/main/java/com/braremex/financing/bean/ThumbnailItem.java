package com.braremex.financing.bean;

import android.graphics.Bitmap;

/**
 * A video frame and the time (ms) it was taken at.
 */
public class ThumbnailItem {
    private Bitmap bitmap;
    private long timePoint;

    public ThumbnailItem(Bitmap bitmap, long timePoint) {
        this.bitmap = bitmap;
        this.timePoint = timePoint;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }
}
