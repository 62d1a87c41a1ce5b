// Stand-in for the OpenImage library (com.flyjingfish.openimagelib), written from this app's calls.
package com.flyjingfish.openimagelib;

import android.app.Dialog;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.flyjingfish.openimagelib.beans.OpenImageUrl;
import com.flyjingfish.openimagelib.enums.MediaType;

import java.util.Collections;
import java.util.List;

/** Shows the clicked image (a video's cover) full screen; a tap closes it. */
public class OpenImage {
    private final Context context;
    private List<? extends OpenImageUrl> imageUrls = Collections.emptyList();
    private int clickPosition;

    private OpenImage(Context context) {
        this.context = context;
    }

    public static OpenImage with(Context context) {
        return new OpenImage(context);
    }

    /**
     * This setter, setNoneClickView and setSrcImageViewScaleType ignore their arguments here and
     * change nothing.
     */
    public OpenImage setOpenImageStyle(int styleRes) {
        return this;
    }

    public OpenImage setNoneClickView() {
        return this;
    }

    public OpenImage setSrcImageViewScaleType(ImageView.ScaleType scaleType, boolean autoSetScaleType) {
        return this;
    }

    public OpenImage setImageUrlList(List<? extends OpenImageUrl> imageUrls) {
        this.imageUrls = imageUrls;
        return this;
    }

    public OpenImage setClickPosition(int clickPosition) {
        this.clickPosition = clickPosition;
        return this;
    }

    /**
     * Only the clicked item is shown, as a still image, with no paging through the list and no
     * video playback as the library's viewer gives.
     */
    public void show() {
        if (clickPosition < 0 || clickPosition >= imageUrls.size()) return;
        OpenImageUrl url = imageUrls.get(clickPosition);
        Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        ImageView imageView = new ImageView(context);
        imageView.setOnClickListener(v -> dialog.dismiss());
        Glide.with(context).load(url.getType() == MediaType.VIDEO ? url.getCoverImageUrl() : url.getImageUrl()).into(imageView);
        dialog.setContentView(imageView);
        dialog.show();
    }
}
