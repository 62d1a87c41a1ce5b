/*
 * Carries registration data; the three-argument constructor leaves oaid null and phoneType 0, and
 * the five-argument one fills them too. In both, the password argument comes before the phone
 * number.
 */
package com.braremex.financing.bean;

public class ReqRegisterBean {
    private String password;
    private String phonenumber;
    private String code;
    private String oaid;
    private int phoneType;

    public ReqRegisterBean(String password, String phonenumber, String code) {
        this.password = password;
        this.phonenumber = phonenumber;
        this.code = code;
    }

    public ReqRegisterBean(String password, String phonenumber, String code, String oaid, int phoneType) {
        this.password = password;
        this.phonenumber = phonenumber;
        this.code = code;
        this.oaid = oaid;
        this.phoneType = phoneType;
    }
}
