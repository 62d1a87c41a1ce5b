/*
 * Shows the app icon and, after 2000 ms, reads the saved user and token through MMKVUtils. It then
 * opens LoginActivity when no user is stored, or MainActivity otherwise, and finishes. onStop
 * removes the pending jump and onRestart posts it again with the full delay, so the screen never
 * navigates while hidden.
 */
package com.braremex.financing.activity;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.braremex.financing.databinding.ActivitySplashBinding;
import com.braremex.financing.utils.MMKVUtils;
import com.braremex.financing.utils.Utils;

public class SplashActivity extends BaseActivity<ActivitySplashBinding> {

    private final Handler routeHandler = new Handler(Looper.getMainLooper());
    private Runnable routeTask;

    @Override
    public ActivitySplashBinding getViewBindingRoot() {
        return ActivitySplashBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        binding.imageView.setImageResource(Utils.getAppIcon("vivo"));
        binding.imageView2.setVisibility(Utils.isVivo("vivo") ? View.GONE : View.VISIBLE);
        // The user and token are read inside the task, so they reflect what is stored when the
        // jump happens, not when the screen was created.
        routeTask = () -> {
            userInfoBean = MMKVUtils.getUserInfo();
            TOKEN = MMKVUtils.getToken();
            // 如果还没登陆，跳转
            if (userInfoBean == null) {
                startActivity(LoginActivity.class);
            } else {
                startActivity(MainActivity.class);
            }
            finish();
        };
        routeHandler.postDelayed(routeTask, 2000);
    }

    @Override
    protected void onStop() {
        super.onStop();
        routeHandler.removeCallbacks(routeTask);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Removing the task before posting it keeps only one jump queued, even if a pending post
        // was somehow still there.
        if (routeTask != null) {
            routeHandler.removeCallbacks(routeTask);
            routeHandler.postDelayed(routeTask, 2000);
        }
    }
}
