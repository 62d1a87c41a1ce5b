/*
 * Runs one server-sent-event stream at a time for the chat screen. startSSE POSTs a chat request
 * as JSON on a lazily built OkHttp client and feeds each stream event to the single stored
 * SSECallback. Every callback is switched onto the main thread. Start and stop are each debounced
 * by 500 ms and run under sseLock. Starting cancels any previous stream. Stopping cancels the
 * stream, drops pending main-thread posts and then reports onClosed itself. release tears down the
 * client and clears the singleton, so a later getInstance builds a new object.
 */
package com.braremex.financing.http;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.gson.Gson;
import com.braremex.financing.bean.ReqChatBean;

import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import okhttp3.ConnectionPool;
import okhttp3.Dispatcher;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.sse.EventSource;
import okhttp3.sse.EventSourceListener;
import okhttp3.sse.EventSources;

public class LocationAIHttp {
    /**
     * volatile lets the double-checked null test in getInstance see a fully built object without
     * taking the lock.
     */
    private static volatile LocationAIHttp INSTANCE;
    private OkHttpClient okHttpClient;
    private EventSource eventSource;
    private boolean isSSEConnected = false;
    private SSECallback sseCallback;
    private String currentUrl;
    /**
     * Shared by every instance. It is created only inside getInstance under the class lock, and
     * getGson hands it out.
     */
    private static Gson gson;

    // 防抖：避免重复启动/停止
    private final Object sseLock = new Object(); // 同步锁，防止生命周期并发
    /**
     * Start and stop keep separate timestamps, so a stop right after a start is not blocked. For
     * example, a start at t=1000 followed by a start at t=1300 is skipped because 300 < 500, while
     * one at t=1600 proceeds.
     */
    private static final long DEBOUNCE_TIME = 500; // 防抖时间（毫秒）
    private long lastStartOperateTime = 0; // 上一次启动操作时间
    private long lastStopOperateTime = 0; // 上一次停止操作时间

    // 重连计数/限制
    private int reconnectCount = 0;
    private static final int MAX_RECONNECT_COUNT = 5;

    // 主线程Handler（确保回调在主线程）
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private LocationAIHttp(){}


    public static LocationAIHttp getInstance() {
        if (null == INSTANCE) {
            synchronized (LocationAIHttp.class) {
                if (null == INSTANCE) {
                    gson = new Gson();
                    INSTANCE = new LocationAIHttp();
                }
            }
        }
        return INSTANCE;
    }

    /**
     * SSE回调接口
     */
    public interface SSECallback {
        void onOpen(Response response);
        void onEvent(String id, String type, String data);
        void onFailure(Throwable throwable, Response response);
        void onClosed();
        default void onReconnectFailed() {}
    }

    private ReqChatBean lastReqChatBean;

    /**
     * 启动SSE流式请求（防抖 + 主线程回调）
     */
    public void startSSE(String url, ReqChatBean reqChatBean, SSECallback callback) {
        // These fields are assigned before the debounce check, so a start that gets skipped still
        // replaces the callback that receives the running stream's events.
        this.currentUrl = url;
        this.sseCallback = callback;
        this.lastReqChatBean = reqChatBean;

        // 同步锁 + 防抖：避免重复启动
        synchronized (sseLock) {
            long currentTime = System.currentTimeMillis();
            // 短时间内重复启动直接跳过
            if (currentTime - lastStartOperateTime < DEBOUNCE_TIME) {
                Log.i("AIHttp", "\u9632\u6296\uff1a\u77ed\u65f6\u95f4\u5185\u4e0d\u91cd\u590d\u542f\u52a8 SSE");
                return;
            }
            lastStartOperateTime = currentTime;

            // 关闭旧连接
            if (eventSource != null) {
                // A stream still open is cancelled too, so the new request is sent and only one
                // stream feeds the shared listener.
                eventSource.cancel();
                eventSource = null;
            }

            // 构建POST请求
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), gson.toJson(reqChatBean));
            Request request = new Request.Builder()
                    .url(url)
                    .post(body)
                    .addHeader("Accept", "text/event-stream")
                    .addHeader("Cache-Control", "no-cache")
                    .build();

            // 创建并启动SSE
            EventSource.Factory factory = EventSources.createFactory(getOkHttpClient());
            // The factory sends the request right away. Listener methods then run on the client's
            // dispatcher threads, not on the main thread.
            eventSource = factory.newEventSource(request, eventSourceListener);
        }
    }

    /**
     * 停止SSE请求（防抖）
     */
    public void stopSSE() {
        synchronized (sseLock) {
            long currentTime = System.currentTimeMillis();
            // 短时间内重复停止直接跳过
            if (currentTime - lastStopOperateTime < DEBOUNCE_TIME) {
                Log.i("AIHttp", "\u9632\u6296\uff1a\u77ed\u65f6\u95f4\u5185\u4e0d\u91cd\u590d\u505c\u6b62 SSE");
                return;
            }
            lastStopOperateTime = currentTime;

            // 未连接则无需停止
            if (eventSource == null) {
                Log.i("AIHttp", "SSE \u672a\u8fde\u63a5\uff0c\u65e0\u9700\u505c\u6b62");
                return;
            }

            // 取消连接并重置状态
            eventSource.cancel();
            // events of the stopped stream that are still queued must not reach the caller
            mainHandler.removeCallbacksAndMessages(null);
            eventSource = null;
            isSSEConnected = false;
            reconnectCount = 0;
            if (okHttpClient != null) {
                // cancelAll stops every call queued or running on this client's dispatcher, not
                // only the stream.
                okHttpClient.dispatcher().cancelAll(); // 取消所有请求
            }

            // 关闭回调切到主线程
            postToMain(() -> {
                // This post is made after removeCallbacksAndMessages, so it is not wiped out. When
                // stopSSE is called on the main thread, onClosed runs before stopSSE returns.
                if (sseCallback != null) {
                    sseCallback.onClosed();
                }
            });
        }
    }

    /**
     * OkHttp客户端（双重检查懒加载）
     */
    private OkHttpClient getOkHttpClient() {
        if (okHttpClient == null) {
            synchronized (this) {
                if (okHttpClient == null) {
                    // With a 30-second read timeout, a stream that stays silent for 30 s fails
                    // through onFailure. Calls run on a fixed pool of three threads, and up to
                    // five idle connections are kept for five minutes.
                    okHttpClient = new OkHttpClient.Builder()
                            .connectTimeout(10, TimeUnit.SECONDS)
                            .readTimeout(30, TimeUnit.SECONDS)
                            .connectionPool(new ConnectionPool(5, 5, TimeUnit.MINUTES))
                            .dispatcher(new Dispatcher(Executors.newFixedThreadPool(3)))
                            .addInterceptor(Http.backendInterceptor())
                            .build();
                }
            }
        }
        return okHttpClient;
    }

    /**
     * 在主线程执行回调
     */
    private void postToMain(Runnable runnable) {
        // Code already on the main thread runs inline, so callbacks keep their order with the
        // caller's own code. Other threads queue the runnable on mainHandler.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            // 已在主线程：直接执行
            runnable.run();
        } else {
            // 非主线程：切到主线程
            mainHandler.post(runnable);
        }
    }

    /**
     * 释放全部资源
     */
    public void release() {
        // stopSSE may be skipped by its debounce, but the later steps still clear queued posts and
        // shut the client down.
        stopSSE();
        mainHandler.removeCallbacksAndMessages(null); // 清空主线程任务
        if (okHttpClient != null) {
            okHttpClient.dispatcher().executorService().shutdown();
            // Clearing the field makes getOkHttpClient build a fresh client, because the old
            // executor is shut down.
            okHttpClient = null;
        }
        sseCallback = null;
        currentUrl = null;
        // Clearing the singleton makes the next getInstance create a new object and a new Gson.
        INSTANCE = null;
    }


    /**
     * SSE事件监听
     */
    private final EventSourceListener eventSourceListener = new EventSourceListener() {
        @Override
        public void onOpen(EventSource eventSource, Response response) {
            super.onOpen(eventSource, response);
            // These writes happen on an OkHttp thread outside sseLock; reconnectCount is reset on
            // each successful open.
            isSSEConnected = true;
            reconnectCount = 0; // 连接成功重置重连次数
            Log.i("AIHttp", "SSE \u8fde\u63a5\u6210\u529f");
            postToMain(() -> {
                if (sseCallback != null) {
                    sseCallback.onOpen(response);
                }
            });
        }

        @Override
        public void onEvent(EventSource eventSource, String id, String type, String data) {
            super.onEvent(eventSource, id, type, data);
            // Every event is logged with its full data, so long answers produce one log line per
            // chunk.
            Log.i("AIHttp", "SSE \u6536\u5230\u6570\u636e\uff1a"+id+"====="+type+"====="+data);
            postToMain(() -> {
                if (sseCallback != null) {
                    sseCallback.onEvent(id, type, data);
                }
            });
        }

        @Override
        public void onFailure(EventSource eventSource, Throwable throwable, Response response) {
            super.onFailure(eventSource, throwable, response);
            Log.e("AIHttp", "SSE \u8fde\u63a5\u5931\u8d25", throwable);
            synchronized (sseLock) {
                // Failures of a stream that a newer one replaced are ignored. A stream that stopSSE
                // cancelled still reports its failure, which marks the stopped answer interrupted.
                if (LocationAIHttp.this.eventSource != null && eventSource != LocationAIHttp.this.eventSource) {
                    return;
                }
                isSSEConnected = false;
            }
            postToMain(() -> {
                if (sseCallback != null) {
                    sseCallback.onFailure(throwable, response);
                }
            });
        }

        @Override
        public void onClosed(EventSource eventSource) {
            super.onClosed(eventSource);
            // This path has no check on which stream is closing, so a close from any stream is
            // forwarded to the current callback.
            isSSEConnected = false;
            Log.i("AIHttp", "SSE \u8fde\u63a5\u5173\u95ed");
            postToMain(() -> {
                if (sseCallback != null) {
                    sseCallback.onClosed();
                }
            });
        }
    };

    /**
     * Returns the Gson created in getInstance; it is the same object that serializes the chat
     * requests.
     */
    public Gson getGson() {
        return gson;
    }
}
