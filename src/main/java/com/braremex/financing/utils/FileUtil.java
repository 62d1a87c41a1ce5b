/*
 * Makes uniquely named JPEG files in the app's media Pictures folder on external storage, and
 * turns a file into a content Uri through the app's FileProvider.
 */
package com.braremex.financing.utils;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class FileUtil {
    /**
     * 生成图片文件
     */
    public static File createImageFile(Context context) throws IOException {

        String fileName = "JPEG_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA).format(new Date()) + "_";
        File storageDir = new File(Environment.getExternalStorageDirectory(), "Android/media/" + context.getPackageName() + "/Pictures");
        if (!storageDir.exists()) {
            storageDir.mkdirs();
        }
        // createTempFile inserts random characters between the timestamp prefix and ".jpg", so two
        // calls within one second still get distinct files.
        return File.createTempFile(fileName, ".jpg", storageDir);
    }


    public static Uri getImageUri(Context context, File imageFile) {
        // The authority must match the FileProvider declared for this package, and the file must
        // lie under a path it exposes.
        return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", imageFile);
    }
}
