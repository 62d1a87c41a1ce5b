package com.braremex.financing.manager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.braremex.financing.MyApplication;
import com.braremex.financing.activity.LoginActivity;
import com.braremex.financing.utils.MMKVUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Stack of the app's open activities (BaseActivity adds itself in onCreate and removes itself in
 * onDestroy); the last one is the current activity.
 */
public class ActivityManager {
    private static final ActivityManager INSTANCE = new ActivityManager();
    private final List<Activity> activities = new ArrayList<>();

    private ActivityManager() {
    }

    public static ActivityManager getActivityManager() {
        return INSTANCE;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    public Activity getCurrentActivity() {
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    /**
     * Finishes every activity except the given one.
     */
    public void finishOthers(Activity keep) {
        for (Activity activity : new ArrayList<>(activities)) {
            if (activity != keep) {
                activity.finish();
            }
        }
    }

    /**
     * True while a login screen is open.
     */
    public boolean isHaveLogin() {
        for (Activity activity : activities) {
            if (activity instanceof LoginActivity && !activity.isFinishing()) {
                return true;
            }
        }
        return false;
    }

    public void tokenError() {
        tokenError(null);
    }

    /**
     * Ends the session: clears the stored user, shows the message if any, closes every screen and
     * opens the login screen.
     */
    public void tokenError(String message) {
        MMKVUtils.clearUserInfo();
        if (!TextUtils.isEmpty(message)) {
            ToastyManager.black(message);
        }
        Activity current = getCurrentActivity();
        Context context = current != null ? current : MyApplication.getInstance();
        context.startActivity(new Intent(context, LoginActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        finishOthers(null);
    }
}
