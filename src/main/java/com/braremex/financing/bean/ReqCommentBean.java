/*
 * Holds the fields of a comment or reply request, with a list of attached picture URLs. Every
 * field is set through a plain setter, and nothing is checked or derived here; for a reply,
 * replyId, replyName and parentId name who and which comment is answered.
 */
package com.braremex.financing.bean;

import java.util.List;

public class ReqCommentBean {
    private String articleId;//视频id 动态id
    private String commentContent;
    /**
     * Primitive int, so it reads 0 when never set, which matches the first listed type.
     */
    private int commentType;//0 评论视频  1 回复视频 2评论动态 3回复动态
    private String nickName;
    private String replyId;//回复的人的id
    private String replyName;//回复的人的昵称
    private String parentId;//上级评论ID
    private String userId;//发送评论人的id
    /**
     * Null until setPictureList is called; the setter keeps the caller's list rather than copying
     * it.
     */
    private List<PictureList> pictureList;

    public String getArticleId() {
        return articleId;
    }

    public String getCommentContent() {
        return commentContent;
    }

    public int getCommentType() {
        return commentType;
    }

    public String getNickName() {
        return nickName;
    }

    public String getParentId() {
        return parentId;
    }

    public List<PictureList> getPictureList() {
        return pictureList;
    }

    public String getReplyId() {
        return replyId;
    }

    public String getReplyName() {
        return replyName;
    }

    public String getUserId() {
        return userId;
    }

    public void setArticleId(String articleId) {
        this.articleId = articleId;
    }

    public void setCommentContent(String commentContent) {
        this.commentContent = commentContent;
    }

    public void setCommentType(int commentType) {
        this.commentType = commentType;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public void setPictureList(List<PictureList> pictureList) {
        this.pictureList = pictureList;
    }

    public void setReplyId(String replyId) {
        this.replyId = replyId;
    }

    public void setReplyName(String replyName) {
        this.replyName = replyName;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Wraps one picture URL per entry; the no-argument constructor leaves pictureUrl null for
     * callers that fill it through the setter.
     */
    public static class PictureList {
        private String pictureUrl;

        public PictureList() {
        }

        public PictureList(String pictureUrl) {
            this.pictureUrl = pictureUrl;
        }

        public String getPictureUrl() {
            return pictureUrl;
        }

        public void setPictureUrl(String pictureUrl) {
            this.pictureUrl = pictureUrl;
        }
    }
}
