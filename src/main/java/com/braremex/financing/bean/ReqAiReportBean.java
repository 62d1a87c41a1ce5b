/*
 * All five string fields are set once by the constructor in declaration order, and there are no
 * getters or setters to read or change them afterwards.
 */
package com.braremex.financing.bean;

public class ReqAiReportBean {

    private String userId;
    private String questionId;
    private String feedback;
    private String reportType;
    private String byFrom;

    public ReqAiReportBean(String userId, String questionId, String feedback, String reportType, String byFrom) {
        this.userId = userId;
        this.questionId = questionId;
        this.feedback = feedback;
        this.reportType = reportType;
        this.byFrom = byFrom;
    }
}
