/*
 * Reports a device's OAID only when its lowercased manufacturer, or its brand if the manufacturer
 * is empty, is in a fixed list, and it caches the first non-empty identifier. getInstance calls
 * init each time, and init registers the identifier library once and builds two parallel lists, so
 * callers should go through getInstance. getOAID checks the device, then answers from the cache or
 * asks the library asynchronously, and forwards the result or the error to the caller's getter.
 * getDeviceType maps the manufacturer to a code through the same list positions.
 */
package com.braremex.financing.manager;

import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.github.gzuliyujiang.oaid.DeviceID;
import com.github.gzuliyujiang.oaid.DeviceIdentifier;
import com.github.gzuliyujiang.oaid.IGetter;
import com.github.gzuliyujiang.oaid.OAIDException;
import com.braremex.financing.MyApplication;
import com.braremex.financing.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class OAIDManager {
    private static final String TAG = "OAIDManager";
    private static final OAIDManager INSTANCE = new OAIDManager();
    /**
     * Manufacturer names in lowercase. Index i here matches index i of suppotDeviceType, so both
     * lists must keep the same length and order.
     */
    private List<String> suppotDevice;
    private List<Integer> suppotDeviceType;
    /**
     * Cached identifier. It stays null until the library reports a non-empty value, and later
     * calls reuse it.
     */
    private String mOAID;

    private OAIDManager() {
    }

    public static OAIDManager getInstance() {
        // init runs on every call but returns at once after the first, because the device list is
        // then filled.
        INSTANCE.init();
        return INSTANCE;
    }

    public void init() {
        // A filled list means setup already ran, so registration and list building are skipped.
        if (!Utils.listEmpty(suppotDevice)) {
            return;
        }
        DeviceIdentifier.register(MyApplication.getInstance());
        suppotDevice = new ArrayList<>();
        suppotDevice.add("vivo");
        suppotDevice.add("iqoo");

        suppotDeviceType = new ArrayList<>();
        suppotDeviceType.add(1);
        suppotDeviceType.add(1);
    }

    public void getOAID(final IGetter iGetter) {

        if (!checkDevice()) {
            Log.d(TAG, "不支持设备: " + getDeviceManufacturer());
            if (iGetter != null) {
                iGetter.onOAIDGetError(new OAIDException("不支持的设备"));
            }
            return;
        }

        // A cached value skips the asynchronous lookup, and the getter is called back at once on
        // the caller's thread.
        if (!TextUtils.isEmpty(mOAID)) {
            if (iGetter != null) {
                iGetter.onOAIDGetComplete(mOAID);
            }
            return;
        }

        DeviceID.getOAID(MyApplication.getInstance(), new IGetter() {
            @Override
            public void onOAIDGetComplete(String oaId) {
                // An empty result leaves the cache untouched, so the caller gets whatever was
                // cached before, which may still be null.
                if (!TextUtils.isEmpty(oaId)) {
                    Log.d(TAG, "onOAIDGetComplete: " + oaId.toUpperCase());
                    mOAID = oaId;
                }
                Log.d(TAG, "onOAIDGetCompleteMD5: " + mOAID);
                if (iGetter != null) {
                    iGetter.onOAIDGetComplete(mOAID);
                }
            }

            @Override
            public void onOAIDGetError(Exception error) {
                Log.d(TAG, "onOAIDGetError: " + error.getMessage());
                if (iGetter != null) {
                    iGetter.onOAIDGetError(error);
                }
            }
        });
    }

    /**
     * 设备类型，不支持的设备返回-1
     *
     * @return 设备类型
     */
    public int getDeviceType() {
        if (!checkDevice()) {
            return -1;
        }
        // checkDevice has already confirmed that the name is in the list, so indexOf is not -1
        // here. For example, the second name in the list maps to suppotDeviceType.get(1).
        return suppotDeviceType.get(suppotDevice.indexOf(getDeviceManufacturer()));
    }

    /**
     * Returns Build.MANUFACTURER in lowercase, or Build.BRAND when the manufacturer is empty. It
     * may return an empty or null string when both are empty.
     */
    private String getDeviceManufacturer() {
        String mf = Build.MANUFACTURER;
        if (TextUtils.isEmpty(mf)) {
            mf = Build.BRAND;
        }
        if (!TextUtils.isEmpty(mf)) {
            mf = mf.toLowerCase();
        }
        return mf;
    }

    private boolean checkDevice() {
        String mf = getDeviceManufacturer();

        if (TextUtils.isEmpty(mf)) {
            return false;
        }
        return suppotDevice.contains(mf.toLowerCase());
    }

    /**
     * Returns the cache without starting a lookup, so the value is null until a getOAID callback
     * has stored one.
     */
    public String getOAID() {
        return mOAID;
    }
}
