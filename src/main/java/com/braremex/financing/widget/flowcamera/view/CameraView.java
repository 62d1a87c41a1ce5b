/*
 * Contract that a camera screen's view implements so callers can drive preview, tap focus, picture
 * and video display, state changes and tip text.
 */
package com.braremex.financing.widget.flowcamera.view;

import android.graphics.Bitmap;

public interface CameraView {

    void startPreviewCallback();

    boolean handlerFoucs(float x, float y);

    void showPicture(Bitmap bitmap, boolean isVertical);

    void playVideo(Bitmap firstFrame, final String url);

    void stopVideo();

    void resetState(int type);

    void confirmState(int type);

    void setTip(String tip);
}
