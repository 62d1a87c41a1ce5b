/*
 * Error category codes that ExceptionEngine places in ApiException.code; 0 means success and the
 * 1000-range values name failure kinds.
 */
package com.braremex.financing.http;

public interface ErrorType {

    /**
     * 请求成功
     */
    int SUCCESS = 0;

    /**
     * 未知错误
     */
    int UNKONW = 1000;

    /**
     * 解析错误
     */
    int PARSE_ERROR = 1001;

    /**
     * 网络错误
     */
    int NETWORK_ERROR = 1002;

    /**
     * 协议错误
     */
    int HTTP_ERROR = 1003;


    /**
     * 空数据
     */
    int EMPTY_BEAN = 1004;

}
