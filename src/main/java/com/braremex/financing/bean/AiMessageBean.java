/*
 * Carries one chat message, either as the data of a server result or as a list item whose text is
 * built up in StringBuffers. AiMessageBean extends BaseHttpResult and wraps a single Data. Data
 * implements MultiItemEntity, so a list adapter picks its layout from messageType, and
 * Serializable, so it can be written out whole. The reply can hold a reasoning section wrapped in
 * think tags, and getThink and getContent split it into reasoning and answer, preferring the
 * sbThink and sbContent buffers whenever they hold text.
 */
package com.braremex.financing.bean;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.braremex.financing.http.BaseHttpResult;
import com.braremex.financing.utils.Utils;

import java.io.Serializable;
import java.util.List;

public class AiMessageBean extends BaseHttpResult {
    private Data data;

    public static class Data implements MultiItemEntity, Serializable {
        private String createTime;
        private String downloadUrl;
        private String htmlUrl;
        private int id;
        private String intent;
        private int isDel;
        private String isThinking;
        private String messageId;
        private String questionLike;
        private String reply;
        private String responseType;
        private int messageType;
        private boolean isInterrupt;
        /**
         * These buffers take priority over reply in getContent and getThink once they are
         * non-empty. getSbContent and getSbThink return the same objects, so text appended through
         * them shows up in the next call without any setter.
         */
        private StringBuffer sbContent;
        private StringBuffer sbThink;
        private String time;
        private String timestamp;
        private String title;
        private String userId;
        private boolean isGenerating;
        private boolean needsPdf;

        private List<FileBean> fileList;

        private boolean disableAnimation;
        private boolean isSelected;

        public String getCreateTime() {
            return createTime;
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

        public String getIntent() {
            return intent;
        }

        public int getIsDel() {
            return isDel;
        }

        public String getIsThinking() {
            return isThinking;
        }

        /**
         * Part of the MultiItemEntity contract: the adapter uses this value as the view type, so
         * getItemType and getMessageType always agree, and changing messageType changes which
         * layout the row gets.
         */
        @Override
        public int getItemType() {
            return messageType;
        }

        public String getMessageId() {
            return messageId;
        }

        public int getMessageType() {
            return messageType;
        }

        public String getQuestionLike() {
            return questionLike;
        }

        public String getReply() {
            return reply;
        }

        public String getResponseType() {
            return responseType;
        }

        public StringBuffer getSbContent() {
            return sbContent;
        }

        public StringBuffer getSbThink() {
            return sbThink;
        }

        public String getTime() {
            return time;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public String getTitle() {
            return title;
        }

        public String getUserId() {
            return userId;
        }

        public boolean isGenerating() {
            return isGenerating;
        }

        public boolean isInterrupt() {
            return isInterrupt;
        }

        public boolean isNeedsPdf() {
            return needsPdf;
        }

        public boolean isDisableAnimation() {
            return disableAnimation;
        }

        public boolean isSelected() {
            return isSelected;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setDisableAnimation(boolean disableAnimation) {
            this.disableAnimation = disableAnimation;
        }

        public void setDownloadUrl(String downloadUrl) {
            this.downloadUrl = downloadUrl;
        }

        public void setFileList(List<FileBean> fileList) {
            this.fileList = fileList;
        }

        public void setGenerating(boolean generating) {
            isGenerating = generating;
        }

        public void setHtmlUrl(String htmlUrl) {
            this.htmlUrl = htmlUrl;
        }
        /**
         * Sets both links in one call, whereas the one-argument overload leaves downloadUrl
         * unchanged.
         */
        public void setHtmlUrl(String htmlUrl,String downloadUrl) {
            this.htmlUrl = htmlUrl;
            this.downloadUrl = downloadUrl;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIntent(String intent) {
            this.intent = intent;
        }

        public void setInterrupt(boolean interrupt) {
            isInterrupt = interrupt;
        }

        public void setIsDel(int isDel) {
            this.isDel = isDel;
        }

        public void setIsThinking(String isThinking) {
            this.isThinking = isThinking;
        }

        public void setMessageId(String messageId) {
            this.messageId = messageId;
        }

        public void setMessageType(int messageType) {
            this.messageType = messageType;
        }

        public void setNeedsPdf(boolean needsPdf) {
            this.needsPdf = needsPdf;
        }

        public void setQuestionLike(String questionLike) {
            this.questionLike = questionLike;
        }

        public void setReply(String reply) {
            this.reply = reply;
        }

        public void setResponseType(String responseType) {
            this.responseType = responseType;
        }

        public void setSbContent(StringBuffer sbContent) {
            this.sbContent = sbContent;
        }

        public void setSbThink(StringBuffer sbThink) {
            this.sbThink = sbThink;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }

        public void setSiteIcon(List<String> siteIcon) {
            this.siteIcon = siteIcon;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public void setTimestamp(String timestamp) {
            this.timestamp = timestamp;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        private List<String> questions;
        private List<String> siteIcon;


        public List<String> getQuestions() {
            return questions;
        }

        public void setQuestions(List<String> questions) {
            this.questions = questions;
        }

        public List<String> getSiteIcon() {
            return siteIcon;
        }

        /** Returns the reasoning part: the streamed buffer, or the text between the think tags of the reply. */
        public String getThink() {
            // The whole method depends on Utils.isTrue accepting isThinking. Otherwise it returns
            // an empty string, never null, even if the reply contains think tags.
            if (Utils.isTrue(getIsThinking())) {
                // A non-empty sbThink wins over the reply, so parsing the tags is only a fallback.
                if(sbThink!=null&&sbThink.length()>0){
                    return sbThink.toString();
                }
                // The reply must start with the opening tag and also contain the closing tag. A
                // reply with only an opening tag, or with text before it, yields an empty string.
                if (Utils.isTrue(getIsThinking())&& !TextUtils.isEmpty(getReply())&&getReply().startsWith("<think>")&&getReply().contains("</think>")) {
                    int startIndex = getReply().indexOf("<think>");
                    int start = startIndex + "<think>".length();
                    int end = getReply().indexOf("</think>");
                    // Example: the reply "<think>abc</think>xyz" gives start 0+7=7 and end 10, so
                    // the result is "abc". Because the reply starts with "<think>", the first
                    // "</think>" cannot begin before index 7, so end is never below start.
                    return getReply().substring(start, end);
                }
            }
            return "";
        }

        /** Returns the answer part: the streamed buffer, or the reply after the closing think tag. */
        public String getContent() {
            // A non-empty sbContent is returned as it is, without looking at isThinking or the
            // reply.
            if (sbContent!=null&&sbContent.length()>0) {
                return sbContent.toString();
            }
            // TextUtils.isEmpty covers both null and "", and the reply is returned unchanged, so
            // this method can return null, unlike getThink.
            if (TextUtils.isEmpty(getReply())) {
                return getReply();
            }
            // Unlike getThink, this does not require the reply to start with the opening tag. It
            // only needs Utils.isTrue to accept isThinking and a closing tag to appear somewhere.
            if(Utils.isTrue(getIsThinking())&&getReply().contains("</think>")){
                int lastIndex = getReply().indexOf("</think>");
                // Takes everything after the first closing tag. For "<think>abc</think>xyz" the
                // tag is at 10, and 10+8=18 gives "xyz". If isThinking is not accepted, the same
                // reply falls through and is returned whole, tags included.
                return getReply().substring(lastIndex + "</think>".length());
            }
            return getReply();
        }


    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }
}
