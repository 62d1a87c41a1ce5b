// Stand-in for U-Share's UMWeb (com.umeng.socialize.media), written from this app's calls.
package com.umeng.socialize.media;

public class UMWeb {
    public final String url;
    public String title, description;

    public UMWeb(String url) {
        this.url = url;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setThumb(UMImage thumb) {
    }
}
