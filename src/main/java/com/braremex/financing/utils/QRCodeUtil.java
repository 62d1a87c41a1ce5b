/*
 * Encodes a string as a UTF-8 QR code at the requested pixel size and paints it into a
 * black-on-white RGB_565 bitmap, returning null if encoding fails.
 */
package com.braremex.financing.utils;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.HashMap;
import java.util.Map;

public class QRCodeUtil {
    public static Bitmap createBitmap(String fileName, int with, int height) {
        QRCodeWriter w = new QRCodeWriter();
        Map<EncodeHintType, String> hit = new HashMap<>();
        hit.put(EncodeHintType.CHARACTER_SET, "utf-8");
        try {
            // The hint makes non-ASCII content encode as UTF-8.
            BitMatrix bitMatrix = w.encode(fileName, BarcodeFormat.QR_CODE, with, height, hit);
            // Pixels are row-major with stride with, so module (5, 2) in a 200-wide code lands at
            // index 2*200+5 = 405. This matches the stride passed to createBitmap.
            int[] pixels = new int[with * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < with; x++) {
                    if (bitMatrix.get(x, y)) {
                        // RGB_565 drops alpha, so 0 is drawn as black
                        pixels[y * with + x] = 0;
                    } else {
                        pixels[y * with + x] = Color.WHITE;
                    }
                }
            }
            return Bitmap.createBitmap(pixels, 0, with, with, height, Bitmap.Config.RGB_565);
        } catch (WriterException e) {
            e.printStackTrace();
        }

        return null;
    }
}
