package com.braremex.financing.http;

import java.io.Serializable;

/**
 * Common envelope of every backend answer: {code, msg, ...}.
 */
public class BaseHttpResult implements Serializable {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
