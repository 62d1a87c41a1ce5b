package com.braremex.financing;

import android.app.Application;

import com.hjq.toast.Toaster;
import com.liulishuo.filedownloader.FileDownloader;
import com.tencent.mmkv.MMKV;
import com.braremex.financing.manager.OAIDManager;

public class MyApplication extends Application {
    private static MyApplication instance;

    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        MMKV.initialize(this);
        Toaster.init(this);
        FileDownloader.setup(this);
    }

    /**
     * Runs once the user is logged in, i.e. after the privacy consent: services that read device
     * identifiers start here.
     */
    public void initFrame() {
        OAIDManager.getInstance();
    }
}
