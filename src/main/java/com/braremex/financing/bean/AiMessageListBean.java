/*
 * Maps a server result that returns a list of message records. AiMessageListBean extends
 * BaseHttpResult and holds a List of Data, each Data being a flat, Serializable record with plain
 * getters and setters and no logic. It shares many field names with AiMessageBean.Data but keeps
 * the reply text under questionAnswer, has no buffers or view type, and stores needsPdf as a
 * String. Converting between the two is therefore a field-by-field copy, with type changes where
 * the types differ.
 */
package com.braremex.financing.bean;

import com.braremex.financing.http.BaseHttpResult;

import java.io.Serializable;
import java.util.List;

public class AiMessageListBean extends BaseHttpResult {
    public List<Data> getData() {
        return data;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    /**
     * Null until setData is called; getData returns this very list, so edits made through it
     * change the bean.
     */
    private List<Data> data;

    /**
     * Declared Serializable, but whether an instance can actually be serialized also depends on
     * the list objects stored in fileList and siteIcon, since those are kept by reference.
     */
    public static class Data implements Serializable {

        private String createTime;
        private String dialogueId;
        private String dialogueName;
        private String downloadUrl;
        private String htmlUrl;
        private int id;
        private int isDel;
        /**
         * isThinking and needsPdf are Strings while isDel and isTop are ints. Setters store
         * whatever they are given without checking.
         */
        private String isThinking;
        private int isTop;
        private String messageId;
        private String needsPdf;
        /**
         * Holds the full reply text. There is no getThink or getContent here, so any think-tag
         * splitting happens only after the value is copied into AiMessageBean.Data as its reply.
         */
        private String questionAnswer;
        private String questionLike;
        private String questionName;
        private String title;
        /**
         * userId is a String here but an int in AiLogListBean.Rows.
         */
        private String userId;
        private List<FileBean> fileList;
        private List<String> siteIcon;

        public String getCreateTime() {
            return createTime;
        }

        public String getDialogueId() {
            return dialogueId;
        }

        public String getDialogueName() {
            return dialogueName;
        }

        public String getDownloadUrl() {
            return downloadUrl;
        }

        public List<FileBean> getFileList() {
            return fileList;
        }

        public String getHtmlUrl() {
            return htmlUrl;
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

        public String getQuestionLike() {
            return questionLike;
        }

        public String getQuestionName() {
            return questionName;
        }

        public List<String> getSiteIcon() {
            return siteIcon;
        }

        public String getTitle() {
            return title;
        }

        public String getUserId() {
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

        public void setDownloadUrl(String downloadUrl) {
            this.downloadUrl = downloadUrl;
        }

        public void setFileList(List<FileBean> fileList) {
            this.fileList = fileList;
        }

        public void setHtmlUrl(String htmlUrl) {
            this.htmlUrl = htmlUrl;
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

        public void setQuestionLike(String questionLike) {
            this.questionLike = questionLike;
        }

        public void setQuestionName(String questionName) {
            this.questionName = questionName;
        }

        public void setSiteIcon(List<String> siteIcon) {
            this.siteIcon = siteIcon;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }
    }
}
