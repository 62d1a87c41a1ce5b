/*
 * Holds every field of an article publish request behind plain getters and setters, with no checks
 * or derived values. Each field keeps its Java default until its setter runs, so the strings and
 * pictureList start null, the numeric fields 0 and display false. Its own PictureList type offers
 * only a setter for the URL, unlike the ReqCommentBean one, which also has a URL constructor.
 */
package com.braremex.financing.bean;

import java.util.List;

public class ReqPublishArticleBean {
    private String articleContent;
    private String articleName;
    /**
     * Primitive, so an unset type reads as 0 and cannot be told apart from an explicit 0.
     */
    private int articleType;
    private String broad;
    private boolean display;//是否发布
    /**
     * broad and high are strings, stored exactly as the caller passes them.
     */
    private String high;
    /**
     * Null unless setId is called; nothing here fills it.
     */
    private String id;
    private String particulars;
    /**
     * The setter keeps the caller's list itself, so later changes to that list show up here.
     */
    private List<PictureList> pictureList;
    private String sortType;
    /**
     * Like articleType, a primitive whose unset value is 0.
     */
    private int statement;
    private String userId;
    private String video;
    private String cover;
    private String nickName;
    /**
     * Primitive long, 0 until setDuration runs; its unit is whatever the caller passes.
     */
    private long duration;

    public String getArticleContent() {
        return articleContent;
    }

    public String getArticleName() {
        return articleName;
    }

    public int getArticleType() {
        return articleType;
    }

    public String getBroad() {
        return broad;
    }

    public String getCover() {
        return cover;
    }

    public long getDuration() {
        return duration;
    }

    public String getHigh() {
        return high;
    }

    public String getId() {
        return id;
    }

    public String getNickName() {
        return nickName;
    }

    public String getParticulars() {
        return particulars;
    }

    public List<PictureList> getPictureList() {
        return pictureList;
    }

    public String getSortType() {
        return sortType;
    }

    public int getStatement() {
        return statement;
    }

    public String getUserId() {
        return userId;
    }

    public String getVideo() {
        return video;
    }

    public boolean isDisplay() {
        return display;
    }

    public void setArticleContent(String articleContent) {
        this.articleContent = articleContent;
    }

    public void setArticleName(String articleName) {
        this.articleName = articleName;
    }

    public void setArticleType(int articleType) {
        this.articleType = articleType;
    }

    public void setBroad(String broad) {
        this.broad = broad;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setDisplay(boolean display) {
        this.display = display;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setHigh(String high) {
        this.high = high;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setParticulars(String particulars) {
        this.particulars = particulars;
    }

    public void setPictureList(List<PictureList> pictureList) {
        this.pictureList = pictureList;
    }

    public void setSortType(String sortType) {
        this.sortType = sortType;
    }

    public void setStatement(int statement) {
        this.statement = statement;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    /**
     * Has only the no-argument constructor, so each entry's URL must be set through setPictureUrl.
     */
    public static class PictureList {
        private String pictureUrl;

        public String getPictureUrl() {
            return pictureUrl;
        }

        public void setPictureUrl(String pictureUrl) {
            this.pictureUrl = pictureUrl;
        }
    }
}
