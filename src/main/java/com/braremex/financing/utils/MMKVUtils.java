/*
 * Static accessors over the process-wide default MMKV store. Most of them read or write a single
 * key: the session token and user profile, language and first-run flags, device connection
 * identifiers, MQTT settings and a few UI values. Readers fall back to a default when a key is
 * missing: usually an empty string or 0, and true for the getBoolean-backed flags. getUserInfo
 * returns null instead of an empty profile. MMKV must be initialized before any of these run,
 * since every call goes through getMMKV.
 */
package com.braremex.financing.utils;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;
import com.braremex.financing.activity.BaseActivity;
import com.braremex.financing.bean.UserInfoBean;

public class MMKVUtils {
    private final static String TAG = "MMKVUtilsTAG";

    /**
     * Removes token, user_info and the other listed keys, writes FeatureLabels back as an empty
     * string, then clears BaseActivity's static data. LANGUAGE, phone, ip, the MQTT keys and the
     * device connection keys are left in place.
     */
    public static void clearUserInfo() {
        getMMKV().removeValuesForKeys(new String[]{"token", "user_info", "menu", "auth", "homeTab","FeatureLabels"});
        putFeatureLabels("");

        BaseActivity.clearAllStaticData();
    }

    public static void putLanguage(String s) {
        getMMKV().putString("LANGUAGE", s);
    }

    public static String getLanguage() {
        return getMMKV().getString("LANGUAGE", "");
    }

    public static void putFirst(boolean first) {
        getMMKV().putBoolean("IsFirst", first);
    }

    public static boolean getFirst() {
        // Defaults to true, so a fresh install reads as a first run until putFirst(false) is
        // stored.
        return getMMKV().getBoolean("IsFirst", true);
    }

    public static void putUserInfo(UserInfoBean.User user) {
        // The profile is stored as Gson JSON, and getUserInfo reverses it.
        getMMKV().putString("user_info", new Gson().toJson(user));
    }

    public static UserInfoBean.User getUserInfo() {
        String s = getMMKV().getString("user_info", "");
        if (TextUtils.isEmpty(s)) return null;
        // A stored value that is not valid JSON for User makes Gson throw JsonSyntaxException.
        return new Gson().fromJson(s, UserInfoBean.User.class);
    }

    /**
     * The default instance is resolved on each call, so all accessors share one store.
     */
    public static MMKV getMMKV() {
        return MMKV.defaultMMKV();
    }

    /**
     * True only for a non-empty stored string; a key holding an empty string counts as absent.
     */
    public static boolean isHaveHistoryAnswer(String key) {
        return !TextUtils.isEmpty(getMMKV().getString(key, ""));
    }

    public static void clearHistoryAnswer(String key) {
        getMMKV().remove(key);
    }


    public static void setLastConnectServiceUUID(String uuid) {
        getMMKV().putString("lastConnectServiceUUID", uuid);
    }

    public static String getLastConnectServiceUUID() {
        return getMMKV().getString("lastConnectServiceUUID", "");
    }

    public static void setLastConnectCharacteristicUUID(String uuid) {
        getMMKV().putString("lastConnectCharacteristicUUID", uuid);
    }

    public static String getLastConnectCharacteristicUUID() {
        return getMMKV().getString("lastConnectCharacteristicUUID", "");
    }

    public static void setLastConnectMac(String value) {
        getMMKV().putString("lastConnectMac", value);
    }

    public static String getLastConnectMac() {
        return getMMKV().getString("lastConnectMac", "");
    }

    public static void putFeatureLabels(String value) {
        getMMKV().putString("FeatureLabels", value);
    }

    public static String getFeatureLabels() {
        return getMMKV().getString("FeatureLabels", "");
    }

    public static void putBannerImage(String value) {
        getMMKV().putString("BannerImage", value);
    }

    public static String getBannerImage() {
        return getMMKV().getString("BannerImage", "");
    }

    public static void putAppVersion(int value) {
        getMMKV().putInt("AppVersion", value);
    }

    public static int getAppVersion() {
        // Returns 0 when no version has been saved.
        return getMMKV().getInt("AppVersion", 0);
    }

    public static String getIp() {
        return getMMKV().getString("ip", "");
    }

    public static void putIp(String ip) {
        getMMKV().putString("ip", ip);
    }

    public static void putRequiredAsset(int value) {
        getMMKV().putInt("requiredAsset", value);
    }

    public static void putRequiredLocation(int value) {
        getMMKV().putInt("requiredLocation", value);
    }

    public static boolean getRequiredAsset() {
        // Only a stored 1 yields true. A missing key reads as 0, and any other value such as 2 is
        // also false.
        return 1 == getMMKV().getInt("requiredAsset", 0);
    }

    public static boolean getRequiredLocation() {
        return 1 == getMMKV().getInt("requiredLocation", 0);
    }

    public static boolean getFirstAddIp() {
        return getMMKV().getBoolean("is_first_add_ip", true);
    }

    public static void putFirstAddIp(boolean isFirst) {
        getMMKV().putBoolean("is_first_add_ip", isFirst);
    }

    /**
     * Per-device keys are the base name with deviceId appended, so deviceId A1 gives
     * lastConnectCharacteristicUUIDA1. A null deviceId becomes the text null through string
     * concatenation. These keys are separate from the ones used by the no-argument getters.
     */
    public static String getLastConnectCharacteristicUUID(String deviceId) {
        return getMMKV().getString("lastConnectCharacteristicUUID" + deviceId, "");
    }

    public static String getLastConnectServiceUUID(String deviceId) {
        return getMMKV().getString("lastConnectServiceUUID" + deviceId, "");
    }

    public static void setConnectServiceUUID(String deviceId, String serviceUuid) {
        getMMKV().putString("lastConnectServiceUUID" + deviceId, serviceUuid);
    }

    public static void setConnectCharacteristicUUID(String deviceId, String characteristicUuid) {
        getMMKV().putString("lastConnectCharacteristicUUID" + deviceId, characteristicUuid);
    }

    // MQTT 部分
    public static void putMQTTUrl(String url){
        getMMKV().putString("mqtt_url", url);
    }

    public static void putMQTTUsername(String username){
        getMMKV().putString("mqtt_username",username);
    }

    public static void putMQTTPassword(String password){
        getMMKV().putString("mqtt_password",password);
    }

    public static String getMQTTUrl() {
        return getMMKV().getString("mqtt_url", "");
    }

    public static String getMQTTUsername() {
        return getMMKV().getString("mqtt_username", "");
    }

    public static String getMQTTPassword() {
        return getMMKV().getString("mqtt_password", "");
    }

    public static void putPhone(String phone) {
        getMMKV().putString("phone", phone);
    }

    public static String getPhone() {
        return getMMKV().getString("phone", "");
    }

    public static void putPhoneCountry(String phone) {
        getMMKV().putString("phone_country", phone);
    }

    public static String getPhoneCountry() {
        return getMMKV().getString("phone_country", "");
    }

    public static void putToken(String token) {
        getMMKV().putString("token", token);
    }

    public static String getToken() {
        return getMMKV().getString("token", "");
    }

    public static boolean getPersonalization() {
        return getMMKV().getBoolean("personalization", true);
    }

    public static void putPersonalization(boolean isPersonalization) {
        getMMKV().putBoolean("personalization", isPersonalization);
    }

    public static void putInputHeight(int value) {
        getMMKV().putInt("input_height", value);
    }

    public static int getInputHeight() {
        return getMMKV().getInt("input_height", 0);
    }

    public static void putIgnoreUpdate(long value) {
        getMMKV().putLong("ignore_update", value);
    }

    public static long getIgnoreUpdate() {
        return getMMKV().getLong("ignore_update", 0);
    }
}
