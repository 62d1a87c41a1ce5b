/*
 * Builds the body of a chat request in one of three shapes: createCommonMessage for a new message,
 * createShareMessage for one that also carries share fields, and createContinueMessage for
 * resuming by questionId and chunk. Each create method overwrites only the fields it names, so any
 * field a call does not touch keeps the value from the previous call on the same instance. A null
 * questionId and chunk pair marks a message that is not a continuation.
 */
package com.braremex.financing.bean;

import android.text.TextUtils;

import com.braremex.financing.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class ReqChatBean {
    private String shareId;
    private boolean isSelf;
    private int isDel;

    private String message;
    private String userId;
    private String dialogueId;
    private boolean isThinking;
    /**
     * chunk and questionId are nullable; both message-building methods reset them to null, and
     * only createContinueMessage or the setters fill them.
     */
    private Integer chunk;
    private Integer questionId;
    /**
     * After the five-argument createCommonMessage this is a non-null list holding only attachments
     * with a non-empty file URL.
     */
    private List<FileBean> data;

    public void setDialogueId(String dialogueId) {
        this.dialogueId = dialogueId;
    }

    public void setIsThinking(boolean isThinking) {
        this.isThinking = isThinking;
    }

    public void setChunk(Integer chunk) {
        this.chunk = chunk;
    }

    public void setQuestionId(Integer questionId) {
        this.questionId = questionId;
    }

    /**
     * shareId, isSelf and isDel are set only here; the common fields and attachment filtering come
     * from createCommonMessage.
     */
    public void createShareMessage(String shareId, boolean isSelf,int isDel, String message, String userId, String dialogueId, boolean isThinking, List<FileBean> data) {
        this.shareId = shareId;
        this.isSelf = isSelf;
        this.isDel = isDel;
        this.questionId = null;
        this.chunk = null;
        createCommonMessage(message, userId, dialogueId, isThinking, data);
    }

    public void createCommonMessage(String message, String userId, String dialogueId, boolean isThinking, List<FileBean> data) {
        this.questionId = null;
        this.chunk = null;
        this.message = message;
        this.userId = userId;
        this.dialogueId = dialogueId;
        this.isThinking = isThinking;

        // The existing list object is reused rather than replaced. If the caller passes that same
        // list back, e.g. from getData(), it is copied first: without the copy, clear() would
        // empty it before the loop, so two attachments would become zero.
        if (this.data != null) {
            if (this.data == data) {
                data = new ArrayList<>(data);
            }
            this.data.clear();
        } else {
            this.data = new ArrayList<>();
        }

        // 只保留有文件地址的附件
        if (!Utils.listEmpty(data)) {
            for (FileBean fileBean : data) {
                // TextUtils.isEmpty treats null and "" alike, so three inputs where one has an
                // empty URL leave two entries.
                if (!TextUtils.isEmpty(fileBean.getFileUrl())) {
                    this.data.add(fileBean);
                }
            }
        }


    }

    /**
     * Leaves message and data as the last call left them, so a continuation from a reused instance
     * still carries them.
     */
    public void createContinueMessage(String userId, String dialogueId, boolean isThinking, int questionId, int chunk) {
        this.userId = userId;
        this.dialogueId = dialogueId;
        this.isThinking = isThinking;
        this.questionId = questionId;
        this.chunk = chunk;
    }

    /**
     * Unlike the five-argument overload, this keeps the existing attachment list untouched.
     */
    public void createCommonMessage(String message, String userId, String dialogueId, boolean isThinking) {
        this.questionId = null;
        this.chunk = null;
        this.message = message;
        this.userId = userId;
        this.dialogueId = dialogueId;
        this.isThinking = isThinking;
    }

    /**
     * Stores the caller's list itself; a later five-argument createCommonMessage then clears and
     * refills that same list object.
     */
    public void setData(List<FileBean> data) {
        this.data = data;
    }

    public Integer getChunk() {
        return chunk;
    }

    public List<FileBean> getData() {
        return data;
    }

    public String getDialogueId() {
        return dialogueId;
    }

    public String getMessage() {
        return message;
    }

    public Integer getQuestionId() {
        return questionId;
    }

    public String getUserId() {
        return userId;
    }

    public boolean isIsThinking() {
        return isThinking;
    }


    public void setMessage(String message) {
        this.message = message;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }


}
