// Stand-in for U-Share's ShareAction (com.umeng.socialize), written from this app's calls.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.core.content.FileProvider;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

/** Shares through the system share sheet, limited to the platform's app (error 2008 when it is not installed). */
public class ShareAction {
    private final Activity activity;
    private UMImage image;
    private UMWeb web;
    private SHARE_MEDIA platform;
    private UMShareListener callback;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction withMedia(UMImage image) {
        this.image = image;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        this.web = web;
        return this;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        this.callback = callback;
        return this;
    }

    public void share() {
        callback.onStart(platform);
        String pkg = platform.packageName;
        try {
            if (pkg != null) activity.getPackageManager().getPackageInfo(pkg, 0);
            Intent intent = new Intent(Intent.ACTION_SEND).setPackage(pkg);
            if (web != null) {
                intent.setType("text/plain").putExtra(Intent.EXTRA_SUBJECT, web.title)
                        .putExtra(Intent.EXTRA_TEXT, (web.description == null ? "" : web.description + "\n") + web.url);
            } else {
                intent.setType("image/*").addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION).putExtra(Intent.EXTRA_STREAM,
                        FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", image.file));
            }
            activity.startActivity(Intent.createChooser(intent, web != null ? web.title : image.title));
            // onResult is reported as soon as the chooser opens, whether or not anything is
            // shared, and onCancel is never called, unlike the library, which reports the
            // platform's outcome.
            callback.onResult(platform);
        } catch (PackageManager.NameNotFoundException e) {
            callback.onError(platform, new Throwable("2008: " + pkg + " is not installed"));
        } catch (RuntimeException e) {
            callback.onError(platform, e);
        }
    }
}
