/*
 * Saves a bitmap into app-private storage on a background thread and reports the saved path to a
 * listener, through a lazily created static singleton. saveBitmapToPrivate keeps the activity in a
 * weak reference, shows its loading dialog and runs Utils.saveBitmapToPrivate on a new thread.
 * That thread then calls the listener itself. A main-looper Handler takes message codes for
 * success, error, dismissing the dialog and relaying a result, and acts only while the remembered
 * activity is still alive. destroy interrupts the worker, drops queued messages and clears the
 * singleton, so the next getInstance builds a fresh one.
 */
package com.braremex.financing.manager;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.fragment.app.FragmentActivity;

import com.braremex.financing.R;
import com.braremex.financing.activity.BaseActivity;
import com.braremex.financing.utils.Utils;

import java.lang.ref.WeakReference;

public class FileManager {
    // 单例实例，volatile 保证可见性和禁止指令重排
    private static volatile FileManager INSTANCE;

    /**
     * UiHandler reads this through INSTANCE; being weak, it does not keep a closed activity alive.
     */
    private WeakReference<BaseActivity> activityRef;
    private UiHandler uiHandler;
    /**
     * Only the latest worker is held; a second save replaces it, so destroy can interrupt only
     * that one.
     */
    private Thread thread;

    // 私有构造函数，防止外部实例化
    private FileManager() {
        // 显式获取主线程 Looper 确保 Handler 在主线程运行
        uiHandler = new UiHandler(Looper.getMainLooper());
    }

    /**
     * 获取单例实例
     *
     * @return FileManager 单例对象
     */
    public static FileManager getInstance() {
        // 第一次检查，不加锁提高效率
        if (INSTANCE == null) {
            // 加锁保证线程安全
            synchronized (FileManager.class) {
                // 第二次检查，防止多线程重复创建
                if (INSTANCE == null) {
                    INSTANCE = new FileManager();
                }
            }
        }
        return INSTANCE;
    }


    public void saveBitmapToPrivate(BaseActivity activity, Bitmap bitmap, boolean isFullFileName, OnSaveImageListener listener) {
        activityRef = new WeakReference<>(activity);
        // Shown on the caller's thread; nothing in this method dismisses it.
        activity.showLoadingDialog();

        thread = new Thread(() -> {
            String saveBitmap = Utils.saveBitmapToPrivate(activity, bitmap, isFullFileName);
            // The listener runs on the worker thread, not the main thread, and receives whatever
            // Utils.saveBitmapToPrivate returns.
            listener.onSaveImage(saveBitmap);
        });
        thread.start();
    }


    public void destroy() {
        //移除消息和线程
        if (null != thread) {
            // interrupt only requests a stop; a save already under way may still finish and call
            // its listener.
            thread.interrupt();
            thread = null;
        }
        if (null != uiHandler) {
            // 移除所有 Runnable 和 Message
            uiHandler.removeCallbacksAndMessages(null);
            // With no handler, sendUiMessage returns early until getInstance builds a new instance
            // with a new handler.
            uiHandler = null;
        }
        // 清理 Activity 弱引用
        if (null != activityRef) {
            activityRef.clear();
            activityRef = null;
        }
        // 清理单例实例（可选，根据需求决定是否保留单例）
        INSTANCE = null;
    }

    private void sendUiMessage(int messageType, String message) {
        if (uiHandler == null) {
            return;
        }
        Message msg = Message.obtain();
        msg.what = messageType;
        msg.obj = message;
        uiHandler.sendMessage(msg);
    }

    private void notifyResult(OnSaveImageListener resultListener, String filePath) {
        // The handler stores one listener at a time, so a newer call replaces the one an earlier
        // queued result would use.
        sendUiMessage(UiHandler.MSG_NOTIFY_RESULT, filePath);
        uiHandler.setResultListener(resultListener);
    }

    private static class UiHandler extends Handler {
        public static final int MSG_SHOW_SUCCESS = 1;
        public static final int MSG_SHOW_ERROR = 2;
        public static final int MSG_DISMISS_LOADING = 3;
        public static final int MSG_NOTIFY_RESULT = 4;
        private WeakReference<OnSaveImageListener> resultListenerRef;


        public UiHandler(@androidx.annotation.NonNull Looper looper) {
            super(looper);
        }

        public void setResultListener(OnSaveImageListener listener) {
            this.resultListenerRef = new WeakReference<>(listener);
        }

        @Override
        public void handleMessage(@androidx.annotation.NonNull Message msg) {
            super.handleMessage(msg);
            FragmentActivity currentActivity = null;
            // Reads the activity through the current singleton, so after destroy every message is
            // dropped.
            if (null != INSTANCE && null != INSTANCE.activityRef) {
                currentActivity = INSTANCE.activityRef.get();
            }
            // 检查 Activity 是否有效
            if (currentActivity == null || currentActivity.isFinishing() || currentActivity.isDestroyed()) {
                return;
            }
            switch (msg.what) {
                case MSG_SHOW_SUCCESS:
                    String fileName = (String) msg.obj;
                    ToastyManager.success(currentActivity.getString(R.string.Save_Success_Tip, fileName));
                    break;
                case MSG_SHOW_ERROR:
                    ToastyManager.error(R.string.Unknown_error);
                    break;
                case MSG_DISMISS_LOADING:
                    if (currentActivity instanceof BaseActivity) {
                        ((BaseActivity) currentActivity).dismissLoadingDialog();
                    }
                    break;
                case MSG_NOTIFY_RESULT:
                    // The listener is held weakly; one with no other strong reference can be gone
                    // by the time the message runs.
                    if (resultListenerRef != null && resultListenerRef.get() != null) {
                        resultListenerRef.get().onSaveImage((String) msg.obj);
                    }
                    resultListenerRef.clear();
                    break;
            }
        }
    }


    //保存图片结果的监听
    public interface OnSaveImageListener {
        void onSaveImage(String path);
    }


}
