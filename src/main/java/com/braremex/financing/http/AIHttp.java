/*
 * Keeps one process-wide client that opens a Server-Sent Events stream by POSTing a chat request
 * as JSON, and relays the stream's open, event, failure and close callbacks to a caller-supplied
 * SSECallback on the main thread. startSSE cancels any previous stream and opens a new one through
 * a single shared listener. stopSSE cancels the stream and the client's pending calls, and release
 * tears down the client and the singleton. The stream reference and the start/stop debounce
 * timestamps are guarded by sseLock. The callback is read when each posted task runs, so it
 * follows whatever startSSE set last.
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

public class AIHttp {
    /**
     * Bound to the main looper and used only by postToMain; stopSSE and release clear its whole
     * queue, which drops every callback still waiting to run.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    // 单例（双重校验锁，懒加载）
    private static volatile AIHttp INSTANCE;
    private OkHttpClient okHttpClient;
    private static Gson gson; // Gson实例，用于JSON转换

    // SSE 相关核心变量
    private EventSource eventSource;
    /**
     * Written by the listener on OkHttp's threads and by stopSSE, hence volatile; it is true from
     * onOpen until the next failure, close or stop.
     */
    private volatile boolean isSSEConnected = false;
    private SSECallback sseCallback;
    private long lastStartOperateTime = 0; // 最后一次启动操作的时间戳
    private long lastStopOperateTime = 0;  // 最后一次停止操作的时间戳
    private static final long DEBOUNCE_TIME = 500; // 防抖间隔500ms
    /**
     * Guards eventSource and both debounce timestamps, so isReplaced on a listener thread compares
     * against a settled stream reference.
     */
    private final Object sseLock = new Object();

    private static final int MAX_RECONNECT_COUNT = 5; // 最大重连次数
    private int reconnectCount = 0; // 当前重连次数

    private String currentUrl;

    private ReqChatBean lastReqChatBean;


    // SSE 回调接口（业务层实现此接口处理事件）
    public interface SSECallback {
        /**
         * Every method is delivered through postToMain, so on the main thread; onClosed can come
         * both from stopSSE and from the server ending the stream.
         */
        void onOpen(Response response);
        void onEvent(String id, String type, String data);
        void onFailure(Throwable t, Response response);
        void onClosed();

        // 重连失败回调（可选）
        default void onReconnectFailed() {}
    }

    private AIHttp() {}

    // =======================================================
    // 获取单例实例（核心入口）
    // =======================================================
    public static AIHttp getInstance() {
        // 双重校验锁（确保线程安全 + 懒加载）
        if (INSTANCE == null) {
            synchronized (AIHttp.class) {
                if (INSTANCE == null) {
                    INSTANCE = new AIHttp();
                    gson = new Gson(); // 初始化Gson
                }
            }
        }
        return INSTANCE;
    }

    /**
     * 启动 SSE 连接
     */
    public void startSSE(String currentUrl, ReqChatBean lastReqChatBean, SSECallback sseCallback) {
        this.currentUrl = currentUrl;
        this.sseCallback = sseCallback;
        this.lastReqChatBean = lastReqChatBean;
        // Only the connection step is debounced; the url, body and callback above are replaced
        // even for a dropped call. The timestamp moves only on accepted starts: starts at 1000,
        // 1300 and 1600 ms open streams at 1000 and 1600, because 1300 − 1000 = 300 < 500 while
        // 1600 − 1000 = 600.
        synchronized (sseLock) {
            long now = System.currentTimeMillis();
            // 防抖判断：500ms 内不连续执行同类型操作
            if (now - lastStartOperateTime < DEBOUNCE_TIME) {
                Log.i("AIHttp", "防抖：短时间内不重复启动 SSE");
                return;
            }
            lastStartOperateTime = now;

            // 关闭旧连接（防止泄漏）
            if (eventSource != null) {
                // A stream still open is cancelled too, so the new body is posted. The listener is
                // shared, so an old stream left running would keep feeding events to the new
                // callback.
                eventSource.cancel();
                eventSource = null;
            }

            OkHttpClient client = getOkHttpClient();

            // 构建请求对象
            String jsonString = gson.toJson(lastReqChatBean);
            MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
            RequestBody requestBody = RequestBody.create(mediaType, jsonString);

            // The JSON of the request bean is the POST body, and Accept: text/event-stream asks
            // the server to answer with an event stream.
            Request request = new Request.Builder()
                    .url(currentUrl)
                    .post(requestBody)
                    .addHeader("Accept", "text/event-stream")
                    .addHeader("Cache-Control", "no-cache")
                    .build();

            // 用 EventSources.createFactory(client) 创建工厂，再调用 newEventSource
            EventSource.Factory eventSourceFactory = EventSources.createFactory(client);
            // The call runs asynchronously on the client's dispatcher, so the listener methods run
            // on OkHttp threads, which is why each one hands its work to postToMain.
            eventSource = eventSourceFactory.newEventSource(request, eventSourceListener);
            // a stop of this new stream is never debounced
            lastStopOperateTime = 0;
        }


    }

    /**
     * 停止 SSE 连接
     */
    public void stopSSE() {
        // Stops are debounced on their own timestamp: a stop within 500 ms of the last accepted
        // stop is ignored.
        synchronized (sseLock) {
            long now = System.currentTimeMillis();
            // 防抖判断
            if (now - lastStopOperateTime < DEBOUNCE_TIME) {
                Log.i("AIHttp", "防抖：短时间内不重复停止 SSE");
                return;
            }
            lastStopOperateTime = now;

            if (eventSource == null) {
                Log.i("AIHttp", "SSE 未连接，无需停止");
                return;
            }
            // 断开连接并重置状态
            eventSource.cancel();
            // events of the stopped stream that are still queued must not reach the caller
            mainHandler.removeCallbacksAndMessages(null);
            eventSource = null;
            isSSEConnected = false;
            reconnectCount = 0;
            // 终止所有请求任务
            if (okHttpClient != null) {
                // cancelAll cancels every queued and running call on this shared client, not only
                // the stream.
                okHttpClient.dispatcher().cancelAll();
            }
            // 主线程回调关闭事件（转发给业务层）
            postToMain(() -> {
                if (sseCallback != null) {
                    sseCallback.onClosed();
                }
            });
        }
    }

    /**
     * 获取 OkHttpClient 实例（双重检查单例）
     */
    private OkHttpClient getOkHttpClient() {
        // Built once and reused by every stream until release sets it back to null.
        if (okHttpClient == null) {
            synchronized (this) {
                if (okHttpClient == null) {
                    // 配置连接池（最大5个空闲连接，闲置5分钟回收）
                    ConnectionPool connectionPool = new ConnectionPool(5, 5, TimeUnit.MINUTES);
                    // 配置分发器（线程池固定3个线程）
                    Dispatcher dispatcher = new Dispatcher(Executors.newFixedThreadPool(3));

                    okHttpClient = new OkHttpClient.Builder()
                            .connectTimeout(10, TimeUnit.SECONDS) // 连接超时10s
                            .readTimeout(30, TimeUnit.SECONDS)    // 读取超时30s
                            .connectionPool(connectionPool)
                            .dispatcher(dispatcher)
                            .addInterceptor(Http.backendInterceptor())
                            .build();
                }
            }
        }
        return okHttpClient;
    }

    // SSE 事件监听器（核心业务逻辑）
    private final EventSourceListener eventSourceListener = new EventSourceListener() {
        @Override
        public void onOpen(EventSource eventSource, Response response) {
            super.onOpen(eventSource, response);
            isSSEConnected = true;
            reconnectCount = 0; // 重置重连次数
            Log.i("AIHttp", "SSE 连接成功");

            // 主线程回调连接成功事件
            postToMain(() -> {
                if (sseCallback != null) {
                    sseCallback.onOpen(response);
                }
            });
        }

        @Override
        public void onEvent(EventSource eventSource, String id, String type, String data) {
            super.onEvent(eventSource, id, type, data);
            Log.i("AIHttp", "SSE 收到数据：" + id + "=====" + type + "=====" + data);

            // 主线程回调数据事件
            postToMain(() -> {
                // sseCallback is read when this task runs on the main thread, not when the event
                // arrived.
                if (sseCallback != null) {
                    sseCallback.onEvent(id, type, data);
                }
            });
        }

        @Override
        public void onFailure(EventSource eventSource, Throwable t, Response response) {
            super.onFailure(eventSource, t, response);
            Log.e("AIHttp", "SSE 连接失败", t);
            if (isReplaced(eventSource)) {
                return;
            }
            isSSEConnected = false;


            // 主线程回调失败事件（转发给业务层）
            postToMain(() -> {
                if (sseCallback != null) {
                    sseCallback.onFailure(t, response);
                }
            });
        }

        @Override
        public void onClosed(EventSource eventSource) {
            super.onClosed(eventSource);
            isSSEConnected = false;
            Log.i("AIHttp", "SSE 连接关闭");

            // 主线程回调关闭事件
            postToMain(() -> {
                if (sseCallback != null) {
                    sseCallback.onClosed();
                }
            });
        }
    };


    /**
     * 切换主线程执行回调（确保UI操作在主线程）
     */
    private void postToMain(Runnable runnable) {
        // Work already on the main thread runs inline, which keeps it in order with the caller;
        // anything else is queued at the end of the main queue.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            mainHandler.post(runnable);
        }
    }

    /**
     * True for a stream that a newer one replaced. A stream that stopSSE cancelled still reports
     * its failure, which marks the stopped answer interrupted.
     */
    private boolean isReplaced(EventSource source) {
        synchronized (sseLock) {
            // With stream A replaced by B, a failure of A sees B here and returns true; after
            // stopSSE the field is null, so the result is false.
            return eventSource != null && source != eventSource;
        }
    }



    /**
     * Shared Gson created together with the instance in getInstance.
     */
    public Gson getGson() {
        return gson;
    }

    /**
     * 释放所有资源
     */
    public void release() {
        // stopSSE runs first, while the client still exists to cancel calls. It is debounced only
        // when no stream was started since the last stop, so there is nothing to cancel.
        stopSSE();
        // Also clears the onClosed that stopSSE queued when release was called off the main
        // thread.
        mainHandler.removeCallbacksAndMessages(null); // 清空Handler消息
        if (okHttpClient != null) {
            // Shutting down the dispatcher's pool and dropping the client makes the next start
            // build a new client.
            okHttpClient.dispatcher().executorService().shutdown();
            okHttpClient = null;
        }
        sseCallback = null;
        currentUrl = null;
        // The next getInstance builds a new instance and a new Gson.
        INSTANCE = null; // 释放单例
    }
}
