/*
 * Holds one page of log entries from a server result. AiLogListBean extends BaseHttpResult and
 * adds a total count and a list of Rows, where each Rows is a flat record with plain getters and
 * setters. Nothing here computes or checks values, so total and the size of rows are independent
 * of each other, and any agreement between them depends on whoever fills the bean.
 */
package com.braremex.financing.bean;

import com.braremex.financing.http.BaseHttpResult;

import java.util.List;

public class AiLogListBean extends BaseHttpResult {

    /**
     * Stored apart from rows and never derived from rows.size(); it stays 0 until setTotal is
     * called.
     */
    private int total;
    /**
     * Null until setRows is called; getRows returns this same list reference, so changes made
     * through it change the bean.
     */
    private List<Rows> rows;

    public List<Rows> getRows() {
        return rows;
    }

    public int getTotal() {
        return total;
    }

    public void setRows(List<Rows> rows) {
        this.rows = rows;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * One log entry. Flag-like values use different types: isTop, isDel and timeType are ints,
     * while needsPdf and isThinking are Strings, so callers comparing them must use the matching
     * type.
     */
    public static class Rows {

        private int id;
        private String questionName;
        private String dialogueId;
        private int userId;
        private String title;
        private int isTop;
        private String questionAnswer;
        private int isDel;
        private String createTime;
        /**
         * Kept as a String here, whereas AiMessageBean.Data holds needsPdf as a boolean, so moving
         * a value between the two needs an explicit conversion.
         */
        private String needsPdf;
        private String isThinking;
        private int timeType;
        private String messageId;
        private String dialogueName;

        public String getCreateTime() {
            return createTime;
        }

        public String getDialogueId() {
            return dialogueId;
        }

        public String getDialogueName() {
            return dialogueName;
        }

        public int getId() {
            return id;
        }

        public int getIsDel() {
            return isDel;
        }

        public String getIsThinking() {
            return isThinking;
        }

        public int getIsTop() {
            return isTop;
        }

        public String getMessageId() {
            return messageId;
        }

        public String getNeedsPdf() {
            return needsPdf;
        }

        public String getQuestionAnswer() {
            return questionAnswer;
        }

        public String getQuestionName() {
            return questionName;
        }

        public int getTimeType() {
            return timeType;
        }

        public String getTitle() {
            return title;
        }

        public int getUserId() {
            return userId;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setDialogueId(String dialogueId) {
            this.dialogueId = dialogueId;
        }

        public void setDialogueName(String dialogueName) {
            this.dialogueName = dialogueName;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIsDel(int isDel) {
            this.isDel = isDel;
        }

        public void setIsThinking(String isThinking) {
            this.isThinking = isThinking;
        }

        public void setIsTop(int isTop) {
            this.isTop = isTop;
        }

        public void setMessageId(String messageId) {
            this.messageId = messageId;
        }

        public void setNeedsPdf(String needsPdf) {
            this.needsPdf = needsPdf;
        }

        public void setQuestionAnswer(String questionAnswer) {
            this.questionAnswer = questionAnswer;
        }

        public void setQuestionName(String questionName) {
            this.questionName = questionName;
        }

        public void setTimeType(int timeType) {
            this.timeType = timeType;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }
    }
}
