/*
 * Pairs an int id with a code string, fixed at construction.
 */
package com.braremex.financing.bean;

public class ReqWebSocketLogBean {
    private int id;
    private String code;

    public ReqWebSocketLogBean(int id, String code) {
        this.id = id;
        this.code = code;
    }
}
