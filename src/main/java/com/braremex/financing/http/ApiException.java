/*
 * Unchecked wrapper for a failure, carrying an ErrorType code, a user-facing message and the raw
 * systemMessage.
 */
package com.braremex.financing.http;

public class ApiException extends RuntimeException {

    public int code;
    public String message;
    public String systemMessage;

    public ApiException(Throwable throwable, int code) {
        super(throwable);
        this.code = code;
    }


}
