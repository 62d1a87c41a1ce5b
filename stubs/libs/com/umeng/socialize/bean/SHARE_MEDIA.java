// Stand-in for U-Share's SHARE_MEDIA (com.umeng.socialize.bean), written from this app's calls.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    QQ("com.tencent.mobileqq"), QZONE("com.tencent.mobileqq"), WEIXIN("com.tencent.mm"), WEIXIN_CIRCLE("com.tencent.mm"),
    SINA("com.sina.weibo"), MORE(null);

    /** Package of the app that shares to this platform; null for the system share sheet. */
    public final String packageName;

    SHARE_MEDIA(String packageName) {
        this.packageName = packageName;
    }
}
