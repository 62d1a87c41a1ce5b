/*
 * Request body with three strings; its constructor takes code before phonenumber, the reverse of
 * the field order.
 */
package com.braremex.financing.bean;

public class ReqCancelUserBean {
    private String userId;        // 用户ID
    private String phonenumber;   // 手机号
    private String code;          // 验证码
    public ReqCancelUserBean(String userId, String code, String phonenumber) {
        this.userId = userId;
        this.code = code;
        this.phonenumber = phonenumber;
    }
}
