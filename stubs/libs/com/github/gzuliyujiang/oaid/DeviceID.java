// Stand-in for Android_CN_OAID's DeviceID (com.github.gzuliyujiang.oaid), written from this app's calls.
package com.github.gzuliyujiang.oaid;

import android.content.Context;

public class DeviceID {
    /** The lookup fails as on a device without an OAID provider. */
    public static void getOAID(Context context, IGetter getter) {
        getter.onOAIDGetError(new OAIDException("Unsupported"));
    }
}
