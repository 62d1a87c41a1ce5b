/*
 * Pairs a message id with a list of question strings; the list is null when not set, and the
 * setter stores the given reference rather than a copy.
 */
package com.braremex.financing.bean;

import java.util.List;

public class MessageQuestionBean {
    private String messageId;
    private List<String> questions;

    public String getMessageId() {
        return messageId;
    }

    public List<String> getQuestions() {
        return questions;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public void setQuestions(List<String> questions) {
        this.questions = questions;
    }
}
