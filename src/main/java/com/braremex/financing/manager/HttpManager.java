/*
 * Fetches the law token over HTTP and stores it in BaseActivity.FZ_TOKEN, where the download
 * headers read it. It then passes the token to the caller's listener.
 */
package com.braremex.financing.manager;

import com.braremex.financing.activity.BaseActivity;
import com.braremex.financing.bean.FZTokenBean;
import com.braremex.financing.http.CommonSubscriber;
import com.braremex.financing.http.CommonTransformer;
import com.braremex.financing.http.Http;

import java.util.List;

public class HttpManager {


    public static void getFZToken(BaseActivity baseActivity, OnUploadListener onUploadListener) {

        Http.getHttpService().getFZToken()
                .compose(new CommonTransformer<>())
                .subscribe(new CommonSubscriber<FZTokenBean>(baseActivity) {
                    @Override
                    protected void onCommonNext(FZTokenBean bean) {
                        // Only code 200 counts as success; other codes toast the server message,
                        // and the listener is not called.
                        if (bean.getCode() == 200) {
                            BaseActivity.FZ_TOKEN = bean.getData();
                            onUploadListener.onSuccess(bean.getData());
                        } else
                            ToastyManager.error(bean.getMsg());
                    }
                });
    }


    public interface OnUploadListener {
        /**
         * Both methods default to empty, so a caller overrides only the overload that matches its
         * result.
         */
        default void onSuccess(List urlList) {
        }

        default void onSuccess(Object url) {
        }
    }
}
