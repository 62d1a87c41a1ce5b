/*
 * Wraps one contractId, fixed at construction and without accessors.
 */
package com.braremex.financing.bean;

public class ReqGetRecordBean {
    private String contractId;

    public ReqGetRecordBean(String contractId)
    {
        this.contractId=contractId;
    }
}
