/*
 * Carries login credentials; the two-argument constructor leaves oaid null and phoneType 0, while
 * the four-argument one fills them as well.
 */
package com.braremex.financing.bean;

public class ReqLoginBean {
    private String username;
    private String password;
    private String oaid;
    private int phoneType;

    public ReqLoginBean(String username, String password) {
        this.username = username;
        this.password = password;
    }

    public ReqLoginBean(String username, String password, String oaid, int phoneType) {
        this.username = username;
        this.password = password;
        this.oaid = oaid;
        this.phoneType = phoneType;
    }
}
