/*
 * Adapts a single URL to OpenImageUrl for the image viewer: the same url is returned as the image,
 * video and cover URL, and getType asks Utils.getMediaType to classify it from the url string,
 * unlike FileBean, which classifies from a numeric type.
 */
package com.braremex.financing.bean;

import com.flyjingfish.openimagelib.beans.OpenImageUrl;
import com.flyjingfish.openimagelib.enums.MediaType;
import com.braremex.financing.utils.Utils;

public class PictureBean implements OpenImageUrl {
    private String url;

    public PictureBean(String url) {
        this.url = url;
    }

    @Override
    public MediaType getType() {
        return Utils.getMediaType(url);
    }

    @Override
    public String getCoverImageUrl() {
        return url;
    }

    @Override
    public String getImageUrl() {
        return url;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public String getVideoUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
