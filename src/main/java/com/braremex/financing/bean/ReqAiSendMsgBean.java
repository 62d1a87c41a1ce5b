/*
 * Request body built in one constructor call, which takes isThinking before message, unlike the
 * field order.
 */
package com.braremex.financing.bean;

public class ReqAiSendMsgBean {
    private String userId;
    private String dialogueId;
    private String message;
    private boolean isThinking;

    public ReqAiSendMsgBean(String userId, String dialogueId, boolean isThinking, String message) {
        this.userId = userId;
        this.dialogueId = dialogueId;
        this.isThinking = isThinking;
        this.message = message;
    }
}
