/*
 * Maps any Throwable to an ApiException with an ErrorType code, the raw text in systemMessage and
 * a localized user message from string resources. handleException checks the exception type in a
 * fixed order, and the first match wins: DNS and timeout failures, socket failures,
 * ServerException by status code, JSON or parse errors, Retrofit HttpException by code or reason
 * text, then a message check for unresolved hostnames before the unknown fallback. Messages are
 * read through the current activity, so they are empty when none is showing.
 */
package com.braremex.financing.http;

import android.net.ParseException;
import android.text.TextUtils;
import android.util.Log;

import com.braremex.financing.R;
import com.braremex.financing.manager.ActivityManager;

import java.net.ConnectException;
import java.net.NoRouteToHostException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.concurrent.TimeoutException;

import org.apache.http.conn.ConnectTimeoutException;
import org.json.JSONException;

import retrofit2.Response;
import retrofit2.adapter.rxjava.HttpException;

public class ExceptionEngine {
    //对应HTTP的状态码
    private static final int UNAUTHORIZED = 401;
    private static final int FORBIDDEN = 403;
    private static final int NOT_FOUND = 404;
    private static final int REQUEST_TIMEOUT = 408;
    private static final int INTERNAL_SERVER_ERROR = 500;
    private static final int BAD_GATEWAY = 502;
    private static final int SERVICE_UNAVAILABLE = 503;
    private static final int GATEWAY_TIMEOUT = 504;
    private static final int REQUEST_LARGE = 413;

    public static ApiException handleException(Throwable e) {
        // At this point an HttpException is only logged with its request URL; it is mapped in the
        // later branch.
        if (e instanceof HttpException) {
            // 日志输出请求URL
            Response<?> response = ((HttpException) e).response();
            if (response != null) {
                Log.e("API_ERROR", "请求报错: " + response.raw().request().url().toString());
            }
        }
        ApiException ex;
        // Both network groups below give HTTP_ERROR with the network-error message.
        if (e instanceof UnknownHostException ||
                e instanceof TimeoutException) {
            ex = new ApiException(e, ErrorType.HTTP_ERROR);
            ex.systemMessage = e.getMessage();
            ex.message = getString(R.string.Network_error);
            return ex;
        } else if (e instanceof ConnectException ||
                e instanceof SocketException ||
                e instanceof SocketTimeoutException ||
                e instanceof NoRouteToHostException) {
            ex = new ApiException(e, ErrorType.HTTP_ERROR);
            ex.systemMessage = e.getMessage();
            ex.message = getString(R.string.Network_error);
            return ex;
        }  else if (e instanceof ServerException) {
            ServerException resultException = (ServerException)e;
            ex = new ApiException(e, ErrorType.HTTP_ERROR);
            ex.systemMessage = e.getMessage();
            // For example, 503 falls into the server-error case, while a code not listed, such as
            // 400, gets the generic network message.
            switch (resultException.code) {
                case UNAUTHORIZED:
                case FORBIDDEN:
                    ex.message = getString(R.string.Access_denied);
                    return ex;
                case NOT_FOUND:
                    ex.message = getString(R.string.Server_error);
                    return ex;
                case REQUEST_LARGE:
                    ex.message = getString(R.string.Content_Too_Large);
                    return ex;
                case REQUEST_TIMEOUT:
                case GATEWAY_TIMEOUT:
                    ex.message = getString(R.string.Request_timeout);
                    return ex;
                case INTERNAL_SERVER_ERROR:
                case BAD_GATEWAY:
                case SERVICE_UNAVAILABLE:
                    ex.message = getString(R.string.Server_error);
                    return ex;
                default:
                    ex.message = getString(R.string.Network_error);
                    return ex;
            }
        } else if (e instanceof JSONException || e instanceof ParseException) {
            ex = new ApiException(e, ErrorType.PARSE_ERROR);
            ex.systemMessage = e.getMessage();
            ex.message = getString(R.string.Parsing_error);
            return ex;
        } else if (e instanceof ConnectException || e instanceof SocketTimeoutException ||
                e instanceof ConnectTimeoutException) {
            ex = new ApiException(e, ErrorType.NETWORK_ERROR);
            ex.systemMessage = e.getMessage();
            ex.message = getString(R.string.Network_error);
            return ex;
        } else if (e instanceof HttpException) {
            // Matched on the status code or on the reason phrase in the message. Example:
            // "HTTP 413 Payload Too Large" contains "Too Large".
            int code = ((HttpException) e).code();
            if(code == REQUEST_LARGE || e.getMessage().contains("Too Large")){
                ex = new ApiException(e, ErrorType.NETWORK_ERROR);
                ex.systemMessage = e.getMessage();
                ex.message = getString(R.string.Content_Too_Large);
                return ex;
            }else if (code == NOT_FOUND || code == INTERNAL_SERVER_ERROR || code == SERVICE_UNAVAILABLE
                    || e.getMessage().contains("Not Found")){
                ex = new ApiException(e, ErrorType.NETWORK_ERROR);
                ex.systemMessage = e.getMessage();
                ex.message = getString(R.string.Server_error);
                return ex;
            }
            ex = new ApiException(e, ErrorType.UNKONW);
            ex.systemMessage = e.getMessage();
            ex.message = getString(R.string.Unknown_error);
            return ex;
        } else {
            // An exception of any other type whose message contains this hostname text is still
            // treated as a network error.
            if(!TextUtils.isEmpty(e.getMessage()) &&
                    e.getMessage().contains("No address associated with hostname")){
                ex = new ApiException(e, ErrorType.NETWORK_ERROR);
                ex.systemMessage = e.getMessage();
                ex.message = getString(R.string.Network_error);
                return ex;
            }
            ex = new ApiException(e, ErrorType.UNKONW);
            // Here systemMessage uses toString, so the exception class name is kept alongside its
            // message.
            ex.systemMessage = e.toString();
            ex.message = getString(R.string.Unknown_error);
            return ex;
        }
    }

    private static String getString(int id) {
        // Returns an empty string when no activity is current, so the resulting user message can
        // be blank.
        if (ActivityManager.getActivityManager().getCurrentActivity() != null) {
            return ActivityManager.getActivityManager().getCurrentActivity().getString(id);
        }
        return "";
    }
}
