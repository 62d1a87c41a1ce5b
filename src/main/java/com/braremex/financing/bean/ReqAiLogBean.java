/*
 * Request body carrying an id and feedback strings; it has no getters or setters, so its fields
 * are set once through a constructor.
 */
package com.braremex.financing.bean;

public class ReqAiLogBean {

    private int id;
    private String feedback;
    private String questionLike;
    private String reportType;

    public ReqAiLogBean(int id, String questionLike, String reportType, String feedback) {
        this.id = id;
        this.questionLike = questionLike;
        this.reportType = reportType;
        this.feedback = feedback;
    }

    /**
     * Leaves reportType and feedback null.
     */
    public ReqAiLogBean(int id, String questionLike) {
        this.id = id;
        this.questionLike = questionLike;
    }
}
