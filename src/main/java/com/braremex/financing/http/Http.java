/*
 * Builds one Retrofit HttpService lazily, using double-checked locking, and returns the same
 * instance to every caller. Each request passes through three interceptors in the order they were
 * added. The first adds token headers read from BaseActivity at call time, the second may redirect
 * the request to another backend, and LoggingInterceptor sees the final request. All three
 * timeouts use MyConstant.DEFAULT_TIMEOUT in milliseconds.
 */
package com.braremex.financing.http;

import android.text.TextUtils;

import com.braremex.financing.activity.BaseActivity;
import com.braremex.financing.constant.MyConstant;

import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Builds the Retrofit service once. Every request carries the login token (and the FZ token once
 * fetched).
 */
public class Http {
    /**
     * Optional system property, e.g. "http://127.0.0.1:18080": when set, every request goes to that
     * scheme/host/port with its own path and query.
     */
    public static final String BACKEND_PROPERTY = "financing.backend";

    /**
     * volatile makes the fully built service visible to threads that read it through the first,
     * unlocked check.
     */
    private static volatile HttpService httpService;

    public static HttpService getHttpService() {
        if (httpService == null) {
            synchronized (Http.class) {
                // Checked again under the lock, so two threads that both passed the first check
                // still build only one service.
                if (httpService == null) {
                    OkHttpClient client = new OkHttpClient.Builder()
                            .connectTimeout(MyConstant.DEFAULT_TIMEOUT, TimeUnit.MILLISECONDS)
                            .readTimeout(MyConstant.DEFAULT_TIMEOUT, TimeUnit.MILLISECONDS)
                            .writeTimeout(MyConstant.DEFAULT_TIMEOUT, TimeUnit.MILLISECONDS)
                            .addInterceptor(chain -> {
                                Request.Builder builder = chain.request().newBuilder();
                                // Tokens are read on each call, so login and logout take effect
                                // without rebuilding the client. header replaces any value already
                                // set under the same name.
                                if (!TextUtils.isEmpty(BaseActivity.TOKEN)) {
                                    builder.header("Authorization", "Bearer " + BaseActivity.TOKEN);
                                }
                                if (!TextUtils.isEmpty(BaseActivity.FZ_TOKEN)) {
                                    builder.header("X-Fazhi-Law-Token", BaseActivity.FZ_TOKEN);
                                }
                                return chain.proceed(builder.build());
                            })
                            .addInterceptor(backendInterceptor())
                            .addInterceptor(new LoggingInterceptor())
                            .build();
                    // Retrofit tries converters in order. Putting scalars first gives String and
                    // primitive types the raw body, and everything else goes to Gson.
                    httpService = new Retrofit.Builder()
                            .baseUrl(MyConstant.BASE_URL)
                            .client(client)
                            .addConverterFactory(ScalarsConverterFactory.create())
                            .addConverterFactory(GsonConverterFactory.create())
                            .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                            .build()
                            .create(HttpService.class);
                }
            }
        }
        return httpService;
    }

    /**
     * Rewrites scheme, host and port of each request to the {@link #BACKEND_PROPERTY} address, read
     * per request; without the property requests pass unchanged.
     */
    public static Interceptor backendInterceptor() {
        return chain -> {
            String backend = System.getProperty(BACKEND_PROPERTY);
            Request request = chain.request();
            if (TextUtils.isEmpty(backend)) {
                return chain.proceed(request);
            }
            // For a malformed property value HttpUrl.get throws IllegalArgumentException, and the
            // call fails.
            HttpUrl target = HttpUrl.get(backend);
            HttpUrl url = request.url().newBuilder().scheme(target.scheme()).host(target.host()).port(target.port()).build();
            return chain.proceed(request.newBuilder().url(url).build());
        };
    }
}
