/*
 * Logs every HTTP exchange that passes through this interceptor. It lets the request proceed, then
 * reads the whole response body into a string. It logs the URL-decoded URL and the method. For
 * POST and PUT requests whose body is not multipart, it also logs the decoded body. The result is
 * logged as formatted JSON when it starts with "{". Reading consumes the original body, so the
 * response is returned with a new body built from the saved string and content type.
 */
package com.braremex.financing.http;

import com.orhanobut.logger.Logger;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;

/**
 * http拦截器，将请求地址、参数与接口返回解码后打印到log
 */
public class LoggingInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {

        Request request = chain.request();

        long t1 = System.currentTimeMillis();

        // Passes on the unmodified request, so logging never changes what is sent.
        Response response = chain.proceed(chain.request());

        long t2 = System.currentTimeMillis();

        ResponseBody responseBody = response.body();
        if (responseBody == null) {
            return response;
        }

        MediaType mediaType = responseBody.contentType();
        // string() buffers the entire body and closes it, so a large or streaming response is held
        // fully in memory. That is also why the response is rebuilt at the end.
        String content = response.body().string();

        String requestMethod = request.method();

        Logger.i("==================================\u8bf7\u6c42\u5f00\u59cb===============================================================");
        String s1 = URLDecoder.decode(request.url().toString(), "UTF-8");
        Logger.t("\u8bf7\u6c42\u5730\u5740").i(s1);

        Logger.t("\u8bf7\u6c42\u7c7b\u578b").i(requestMethod);

        if ("POST".equals(requestMethod) || "PUT".equals(requestMethod)) {
            Buffer requestBuffer = new Buffer();
            try {
                // Writing the body into a separate Buffer reads a copy for logging, while the
                // request that was already sent is left as it was.
                request.body().writeTo(requestBuffer);

                MediaType contentType = request.body().contentType();
                if (contentType != null && !contentType.type().equals("multipart")) {
                    // 上传文件时不打印上传内容
                    String paramsStr = requestBuffer.readString(contentType.charset(StandardCharsets.UTF_8)).replaceAll("%\\\\", "%");
                    try {
                        String string = URLDecoder.decode(paramsStr, "UTF-8");
                        Logger.t("\u8bf7\u6c42\u53c2\u6570").i(string);
                    } catch (Exception e) {
                        Logger.t("\u8bf7\u6c42\u53c2\u6570").i(paramsStr);
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        String result = content;

        // Only objects get JSON formatting. A top-level array or plain text is logged as it is.
        if(result.startsWith("{")){
            Logger.t("\u8bf7\u6c42\u7ed3\u679c").json(result);
        }else{
            Logger.t("\u8bf7\u6c42\u7ed3\u679c").i(result);
        }
        Logger.i("==================================\u8bf7\u6c42\u7ed3\u675f===============================================================");


        // mediaType was saved before string() consumed the body, so the rebuilt body keeps the
        // original content type.
        return response.newBuilder()
                .body(ResponseBody.create(mediaType, content))
                .build();
    }
}
