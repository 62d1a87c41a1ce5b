/*
 * Carries a phone number and code for login; the two-argument constructor leaves oaid null and
 * phoneType 0, the four-argument one sets both.
 */
package com.braremex.financing.bean;

public class ReqLoginByPhoneBean {
    private String phone;
    private String code;
    private String oaid;
    private int phoneType;

    public ReqLoginByPhoneBean(String phone, String code) {
        this.phone = phone;
        this.code = code;
    }

    public ReqLoginByPhoneBean(String phone, String code, String oaid, int phoneType)
    {
        this.phone = phone;
        this.code = code;
        this.oaid = oaid;
        this.phoneType = phoneType;
    }
}
