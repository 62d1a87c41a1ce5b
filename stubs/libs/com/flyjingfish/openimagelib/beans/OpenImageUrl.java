// Stand-in for OpenImage's OpenImageUrl (com.flyjingfish.openimagelib.beans), written from this app's calls.
package com.flyjingfish.openimagelib.beans;

import com.flyjingfish.openimagelib.enums.MediaType;

public interface OpenImageUrl {
    String getImageUrl();

    String getVideoUrl();

    String getCoverImageUrl();

    MediaType getType();
}
