/*
 * Holds a like or follow request, with three constructors that each fill one combination of
 * fields: article and comment ids, article with the sender's nickname, or the followed user's id
 * and name. Any field a constructor skips stays null, or 0 for likeType, until its setter is
 * called; no constructor sets commentContent.
 */
package com.braremex.financing.bean;

public class ReqLikeBean {
    private String articleId;
    private String commentContent;
    private int likeType; //1 文章 2 评论 类型 3 关注
    private String nickName;
    private String userId;//评论人id
    private String attentionId;//关注的用户id
    private String attentionName;//关注的用户昵称
    private String commentId;//评论id

    public ReqLikeBean() {
    }

    /**
     * Sets articleId, likeType, userId and commentId; nickName and the attention fields stay null.
     */
    public ReqLikeBean(String articleId, int type, String userId, String commentId) {
        this.articleId = articleId;
        this.likeType = type;
        this.userId = userId;
        this.commentId = commentId;
    }

    /**
     * Takes the String before the int, unlike the id constructor above, which is what lets Java
     * tell the two four-argument overloads apart; commentId stays null.
     */
    public ReqLikeBean(String articleId, String nickName, int type, String userId) {
        this.articleId = articleId;
        this.nickName = nickName;
        this.likeType = type;
        this.userId = userId;
    }

    /**
     * 关注用户
     */
    public ReqLikeBean(String attentionId, String attentionName, int type, String nickName, String userId) {
        // articleId and commentId stay null here; only the follow fields, sender and type are
        // filled.
        this.likeType = type;
        this.userId = userId;
        this.nickName = nickName;
        this.attentionName = attentionName;
        this.attentionId = attentionId;
    }


    public String getArticleId() {
        return articleId;
    }

    public String getAttentionId() {
        return attentionId;
    }

    public String getAttentionName() {
        return attentionName;
    }

    public String getCommentContent() {
        return commentContent;
    }

    public String getCommentId() {
        return commentId;
    }

    public int getLikeType() {
        return likeType;
    }

    public String getNickName() {
        return nickName;
    }

    public String getUserId() {
        return userId;
    }

    public void setArticleId(String articleId) {
        this.articleId = articleId;
    }

    public void setAttentionId(String attentionId) {
        this.attentionId = attentionId;
    }

    public void setAttentionName(String attentionName) {
        this.attentionName = attentionName;
    }

    public void setCommentContent(String commentContent) {
        this.commentContent = commentContent;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    public void setLikeType(int likeType) {
        this.likeType = likeType;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
