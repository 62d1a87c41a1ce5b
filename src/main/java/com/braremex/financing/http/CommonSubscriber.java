/*
 * Subscriber tied to a BaseActivity: it registers itself in the activity's compositeSubscription
 * and shows the activity's loading dialog on start. On error or completion it dismisses the dialog
 * and removes itself again. The activity is held weakly, so once it is collected every UI step is
 * skipped. The no-argument constructor gives a subscriber with no UI at all.
 */
package com.braremex.financing.http;

import android.app.Activity;
import android.os.Looper;

import com.braremex.financing.MyApplication;
import com.braremex.financing.activity.BaseActivity;
import com.braremex.financing.utils.NetworkUtil;

import java.lang.ref.WeakReference;

public abstract class CommonSubscriber<T> extends BaseSubscriber<T> {
    private WeakReference<Activity> activityWeakRef;

    public CommonSubscriber(BaseActivity activity) {
        if (activity != null) {
            this.activityWeakRef = new WeakReference(activity);
            activity.compositeSubscription.add(this);
        }
    }

    public CommonSubscriber() {
    }

    public void onStart() {
        // No loading dialog is shown when the network is unavailable.
        if (NetworkUtil.isNetworkAvailable(MyApplication.getInstance())) {
            Activity activity = (Activity)(this.activityWeakRef == null ? null : (Activity)this.activityWeakRef.get());
            if (activity != null) {
                ((BaseActivity)activity).showLoadingDialog();
            }
        }

    }

    protected void onError(ApiException e) {
        BaseActivity.isShowLoading = true;
        Activity activity = (Activity)(this.activityWeakRef == null ? null : (Activity)this.activityWeakRef.get());
        if (activity != null) {
            BaseActivity baseActivity = (BaseActivity)activity;
            baseActivity.dismissLoadingDialog();
            baseActivity.compositeSubscription.remove(this);
        }

    }

    public void onCompleted() {
        // Completion touches the activity only when it is delivered on the main thread; on any
        // other thread the dialog stays and the subscription is not removed.
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            Activity activity = (Activity)(this.activityWeakRef == null ? null : (Activity)this.activityWeakRef.get());
            if (activity != null) {
                BaseActivity baseActivity = (BaseActivity)activity;
                baseActivity.dismissLoadingDialog();
                baseActivity.compositeSubscription.remove(this);
            }

        }
    }
}
