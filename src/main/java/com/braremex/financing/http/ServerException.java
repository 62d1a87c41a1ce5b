/*
 * Carries a numeric server error code beside its message, unchecked.
 */
package com.braremex.financing.http;

public class ServerException extends RuntimeException {
    public int code;

    public ServerException(int code, String message) {
        super(message);
        this.code = code;
    }
}
