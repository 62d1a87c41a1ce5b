/*
 * Request body for a password reset. It is fixed at construction and has no getters, so only
 * serialization reads its three fields.
 */
package com.braremex.financing.bean;

public class ReqForgetPasswordBean {
    private String phonenumber;
    private String password;
    private String code;

    public ReqForgetPasswordBean(String phonenumber, String password, String code) {
        this.phonenumber = phonenumber;
        this.password = password;
        this.code = code;
    }
}
