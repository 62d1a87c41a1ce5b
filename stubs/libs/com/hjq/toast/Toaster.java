// Stand-in for the Toaster library (com.hjq.toast), written from this app's calls.
package com.hjq.toast;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

public class Toaster {
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());
    private static Application application;

    public static void init(Application app) {
        application = app;
    }

    /** Shows a system toast on the main thread, in the style's view when one is given; long text stays longer. */
    public static void show(ToastParams params) {
        HANDLER.post(() -> {
            int duration = params.text != null && params.text.length() > 20 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT;
            if (params.style == null) {
                Toast.makeText(application, params.text, duration).show();
                return;
            }
            View view = params.style.createView(application);
            ((TextView) (view instanceof TextView ? view : view.findViewById(android.R.id.message))).setText(params.text);
            Toast toast = new Toast(application);
            toast.setView(view);
            toast.setDuration(duration);
            toast.setGravity(params.style.getGravity(), params.style.getXOffset(), params.style.getYOffset());
            toast.show();
        });
    }
}
