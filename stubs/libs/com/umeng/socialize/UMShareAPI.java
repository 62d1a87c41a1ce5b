// Stand-in for U-Share's UMShareAPI (com.umeng.socialize), written from this app's calls.
package com.umeng.socialize;

import android.content.Context;
import android.content.Intent;

/** Shares go through the system share sheet, so no result or session is held here. */
public class UMShareAPI {
    private static final UMShareAPI INSTANCE = new UMShareAPI();

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void release() {
    }
}
