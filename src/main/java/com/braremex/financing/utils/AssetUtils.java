/*
 * Reads an asset from the app package into a string in 8 KB chunks.
 */
package com.braremex.financing.utils;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class AssetUtils {

    /** The whole asset as UTF-8 text, or null when it cannot be read. */
    public static String readAssetFile(Context context, String fileName) {
        try (InputStream in = context.getAssets().open(fileName); ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) out.write(buffer, 0, n);
            // Decoding happens once on the full bytes, so a character split across two chunks
            // stays intact.
            return out.toString(StandardCharsets.UTF_8.name());
        } catch (IOException e) {
            // A missing asset or a read failure gives null.
            return null;
        }
    }
}
