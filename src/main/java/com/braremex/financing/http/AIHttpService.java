/*
 * Retrofit interface that POSTs a ReqChatBean as the body to chat/stream and returns the response
 * as a String Observable.
 */
package com.braremex.financing.http;

import com.braremex.financing.bean.ReqChatBean;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface AIHttpService {

    // POST 请求，方法参数用 @Body 作为请求体
    @POST("chat/stream")
    Observable<String> chat(@Body ReqChatBean body);

}
