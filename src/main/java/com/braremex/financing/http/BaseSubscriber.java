/*
 * Base RxJava subscriber that turns any error into an ApiException through ExceptionEngine, shows
 * its message as an error toast, reports the original throwable to Bugly and passes the
 * ApiException to the subclass. A BaseHttpResult with code 401 is intercepted for token expiry;
 * every other value reaches onCommonNext.
 */
package com.braremex.financing.http;

import com.tencent.bugly.crashreport.CrashReport;
import com.braremex.financing.MyApplication;
import com.braremex.financing.R;
import com.braremex.financing.manager.ActivityManager;
import com.braremex.financing.manager.ToastyManager;

import rx.Subscriber;

public abstract class BaseSubscriber<T> extends Subscriber<T> {

    @Override
    public void onError(Throwable e) {
        ApiException exception = ExceptionEngine.handleException(e);
        ToastyManager.error(exception.message);
        e.printStackTrace();
        showErrorLogDialog(exception);
        // Resolves to the abstract onError(ApiException) overload, because the argument's static
        // type is ApiException, so this is not a recursive call.
        onError(exception);
        CrashReport.postCatchedException(e); //上传错误异常到bugly
    }

    private void showErrorLogDialog(final Exception e) {
    }

    @Override
    public void onNext(T t) {
        if (t != null && t instanceof BaseHttpResult) {
            BaseHttpResult result = (BaseHttpResult) t;
            if (result != null) {
                //Token过期
                if (result.getCode() == 401) {
                    // Every 401 result stops here, even when tokenError is skipped because the
                    // user counts as logged in or no activity is showing; the class lock keeps
                    // concurrent 401s from running this check at the same time.
                    synchronized (BaseSubscriber.class) {
                        if (ActivityManager.getActivityManager().isHaveLogin() == false && ActivityManager.getActivityManager().getCurrentActivity() != null) {
                            ActivityManager.getActivityManager().tokenError(MyApplication.getInstance().getString(
                                    R.string.Token_Failure));
                        }

                        return;
                    }
                }
            }
        }

        onCommonNext(t);
    }

    protected abstract void onCommonNext(T t);

    protected abstract void onError(ApiException e);
}
