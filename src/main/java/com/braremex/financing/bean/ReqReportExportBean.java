/*
 * Wraps an org_id; type starts as "WORD" and no member here changes it.
 */
package com.braremex.financing.bean;

public class ReqReportExportBean {
    private String org_id;
    private String type="WORD";

    public ReqReportExportBean(String org_id)
    {
        this.org_id=org_id;
    }
}
