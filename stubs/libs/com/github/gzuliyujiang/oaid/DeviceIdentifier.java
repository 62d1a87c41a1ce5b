// Stand-in for Android_CN_OAID's DeviceIdentifier (com.github.gzuliyujiang.oaid), written from this app's calls.
package com.github.gzuliyujiang.oaid;

import android.app.Application;

/** No vendor identifier service here, so there is nothing to register with. */
public class DeviceIdentifier {
    public static void register(Application application) {
    }
}
