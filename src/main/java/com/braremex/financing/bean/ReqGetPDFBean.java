/*
 * Wraps one messageId, fixed at construction and without accessors.
 */
package com.braremex.financing.bean;

public class ReqGetPDFBean {
    private String messageId;

    public ReqGetPDFBean(String messageId)
    {
        this.messageId=messageId;
    }

}
