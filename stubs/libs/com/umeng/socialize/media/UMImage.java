// Stand-in for U-Share's UMImage (com.umeng.socialize.media), written from this app's calls.
package com.umeng.socialize.media;

import android.content.Context;

import java.io.File;

public class UMImage {
    public enum CompressStyle { SCALE, QUALITY }

    public CompressStyle compressStyle = CompressStyle.SCALE;
    public final File file;
    public String title;

    public UMImage(Context context, File file) {
        this.file = file;
    }

    /**
     * The resource id is dropped here, so no image file is kept.
     */
    public UMImage(Context context, int resId) {
        this.file = null;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
