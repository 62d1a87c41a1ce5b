/*
 * Maps a server result holding one article together with its pictures and comments. ArticlesBean
 * extends BaseHttpResult and wraps a single Data, which carries author details, counters, status
 * codes and two lists: pictureList of PictureList and commentList of CommentList. Each CommentList
 * may hold its own nested commentList and pictureList, which gives a reply tree of any depth.
 * PictureList also implements OpenImageUrl so it can be handed straight to the openimagelib
 * viewer; it reports the same pictureUrl as image, cover and video and leaves the media type to
 * Utils.getMediaType. Every nested type implements Serializable.
 */
package com.braremex.financing.bean;

import com.flyjingfish.openimagelib.beans.OpenImageUrl;
import com.flyjingfish.openimagelib.enums.MediaType;
import com.braremex.financing.http.BaseHttpResult;
import com.braremex.financing.utils.Utils;

import java.io.Serializable;
import java.util.List;

public class ArticlesBean extends BaseHttpResult {

    /**
     * Null until setData is called; getData returns the same object, not a copy.
     */
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Every setter in this class and its nested classes is a bare assignment, with no range
     * checks, no null handling and no copying of lists. Counts can therefore be set negative, and
     * lists stay shared with the caller.
     */
    public static class Data implements Serializable {
        /**
         * The article id is a String, while CommentList.articleId and PictureList.articleId are
         * ints, so matching comments or pictures to their article means converting one side.
         */
        private String id;
        /**
         * attentionCode, likeCode and collectCode are plain ints; nothing in this class restricts
         * or interprets their values.
         */
        private int attentionCode;
        private String nickName;
        private String avatar;
        private String createTime;
        private String articleContent;
        /**
         * The counters are ints that stay 0 until set and are never recomputed from pictureList or
         * commentList. In particular, commentCount is independent of commentList.size().
         */
        private int readCount;
        private int commentCount;
        private int likeCount;
        private int collectCount;
        /**
         * statement is an int, and orderBy and sortType are Strings; none of them changes how this
         * class orders or filters anything.
         */
        private int statement;
        private String remark;
        /**
         * photo and avatar are separate Strings, and neither falls back to the other.
         */
        private String photo;
        private String orderBy;
        private String sortType;
        private int articleType;
        private String particulars;
        /**
         * pictureList and commentList are null until set, and the getters return the stored
         * reference, so callers iterating them should expect null.
         */
        private List<PictureList> pictureList;
        private List<CommentList> commentList;
        private int likeCode;
        private int collectCode;
        private int isDel;
        private int isTop;
        /**
         * articleLikeCount and articleCount sit next to likeCount but are separate fields, and
         * nothing links their values.
         */
        private int articleLikeCount;
        private int articleCount;
        private String articleName;
        /**
         * video and cover are independent Strings; the cover is not derived from the video here.
         */
        private String video;
        private String cover;
        /**
         * userId, createBy and updateBy are plain Strings stored side by side, and nothing here
         * ties them together.
         */
        private String userId;
        private String createBy;
        private String updateBy;
        /**
         * Times such as createTime and updateTime are kept as raw Strings, so no parsing or
         * time-zone handling happens in this class.
         */
        private String updateTime;
        /**
         * duration is the only long field, and its getter and setter keep the full 64-bit value.
         */
        private long duration;

        public String getId() {
            return id;
        }

        public int getAttentionCode() {
            return attentionCode;
        }

        public String getNickName() {
            return nickName;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getArticleContent() {
            return articleContent;
        }

        public int getReadCount() {
            return readCount;
        }

        public int getCommentCount() {
            return commentCount;
        }

        public int getLikeCount() {
            return likeCount;
        }

        public int getCollectCount() {
            return collectCount;
        }

        public int getStatement() {
            return statement;
        }

        public String getRemark() {
            return remark;
        }

        public String getPhoto() {
            return photo;
        }

        public String getOrderBy() {
            return orderBy;
        }

        public String getSortType() {
            return sortType;
        }

        public int getArticleType() {
            return articleType;
        }

        public String getParticulars() {
            return particulars;
        }

        public List<PictureList> getPictureList() {
            return pictureList;
        }

        public List<CommentList> getCommentList() {
            return commentList;
        }

        public int getLikeCode() {
            return likeCode;
        }

        public int getCollectCode() {
            return collectCode;
        }

        public int getIsDel() {
            return isDel;
        }

        public int getIsTop() {
            return isTop;
        }

        public int getArticleLikeCount() {
            return articleLikeCount;
        }

        public int getArticleCount() {
            return articleCount;
        }

        public String getArticleName() {
            return articleName;
        }

        public String getVideo() {
            return video;
        }

        public String getCover() {
            return cover;
        }

        public String getUserId() {
            return userId;
        }

        public String getCreateBy() {
            return createBy;
        }

        public String getUpdateBy() {
            return updateBy;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public long getDuration() {
            return duration;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setAttentionCode(int attentionCode) {
            this.attentionCode = attentionCode;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setArticleContent(String articleContent) {
            this.articleContent = articleContent;
        }

        public void setReadCount(int readCount) {
            this.readCount = readCount;
        }

        public void setCommentCount(int commentCount) {
            this.commentCount = commentCount;
        }

        public void setLikeCount(int likeCount) {
            this.likeCount = likeCount;
        }

        public void setCollectCount(int collectCount) {
            this.collectCount = collectCount;
        }

        public void setStatement(int statement) {
            this.statement = statement;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        public void setOrderBy(String orderBy) {
            this.orderBy = orderBy;
        }

        public void setSortType(String sortType) {
            this.sortType = sortType;
        }

        public void setArticleType(int articleType) {
            this.articleType = articleType;
        }

        public void setParticulars(String particulars) {
            this.particulars = particulars;
        }

        public void setPictureList(List<PictureList> pictureList) {
            this.pictureList = pictureList;
        }

        public void setCommentList(List<CommentList> commentList) {
            this.commentList = commentList;
        }

        public void setLikeCode(int likeCode) {
            this.likeCode = likeCode;
        }

        public void setCollectCode(int collectCode) {
            this.collectCode = collectCode;
        }

        public void setIsDel(int isDel) {
            this.isDel = isDel;
        }

        public void setIsTop(int isTop) {
            this.isTop = isTop;
        }

        public void setArticleLikeCount(int articleLikeCount) {
            this.articleLikeCount = articleLikeCount;
        }

        public void setArticleCount(int articleCount) {
            this.articleCount = articleCount;
        }

        public void setArticleName(String articleName) {
            this.articleName = articleName;
        }

        public void setVideo(String video) {
            this.video = video;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setCreateBy(String createBy) {
            this.createBy = createBy;
        }

        public void setUpdateBy(String updateBy) {
            this.updateBy = updateBy;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setDuration(long duration) {
            this.duration = duration;
        }

        /**
         * One comment node. Its own commentList holds nested CommentList entries, so code walking
         * the replies must recurse and stop on null or empty lists; this class does not limit the
         * depth.
         */
        public static class CommentList implements Serializable {

            private String id;
            private String createBy;
            private String createTime;
            private String updateBy;
            private String updateTime;
            private String remark;
            private int articleId;
            /**
             * parentId and replyId are Strings, the same type as id, so they compare with equals
             * without conversion. This class does not check that a matching comment exists.
             */
            private String parentId;
            private String commentContent;
            /**
             * commentLike and likeCount are separate ints, and neither is derived from the other.
             */
            private int commentLike;
            /**
             * commentType is stored as given, and no behavior in this class depends on it.
             */
            private int commentType;
            private String replyId;
            private String replyName;
            private int likeCount;
            private String nickName;
            private String avatar;
            private int isDel;
            private int isTop;
            /**
             * A self-referencing list. If the list objects are serializable, serializing one node
             * writes every nested node beneath it.
             */
            private List<CommentList> commentList;
            /**
             * Comments can carry pictures of their own, using the same PictureList type as the
             * article.
             */
            private List<PictureList> pictureList;
            private String userId;

            public String getId() {
                return id;
            }

            public String getCreateBy() {
                return createBy;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getUpdateBy() {
                return updateBy;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public String getRemark() {
                return remark;
            }

            public int getArticleId() {
                return articleId;
            }

            public String getParentId() {
                return parentId;
            }

            public String getCommentContent() {
                return commentContent;
            }

            public int getCommentLike() {
                return commentLike;
            }

            public int getCommentType() {
                return commentType;
            }

            public String getReplyId() {
                return replyId;
            }

            public String getReplyName() {
                return replyName;
            }

            public int getLikeCount() {
                return likeCount;
            }

            public String getNickName() {
                return nickName;
            }

            public String getAvatar() {
                return avatar;
            }

            public int getIsDel() {
                return isDel;
            }

            public int getIsTop() {
                return isTop;
            }

            /**
             * Returns the live nested list, which is null until set. Adding replies through it
             * changes this node directly.
             */
            public List<CommentList> getCommentList() {
                return commentList;
            }

            public List<PictureList> getPictureList() {
                return pictureList;
            }

            public String getUserId() {
                return userId;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setCreateBy(String createBy) {
                this.createBy = createBy;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setUpdateBy(String updateBy) {
                this.updateBy = updateBy;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public void setArticleId(int articleId) {
                this.articleId = articleId;
            }

            public void setParentId(String parentId) {
                this.parentId = parentId;
            }

            public void setCommentContent(String commentContent) {
                this.commentContent = commentContent;
            }

            public void setCommentLike(int commentLike) {
                this.commentLike = commentLike;
            }

            public void setCommentType(int commentType) {
                this.commentType = commentType;
            }

            public void setReplyId(String replyId) {
                this.replyId = replyId;
            }

            public void setReplyName(String replyName) {
                this.replyName = replyName;
            }

            public void setLikeCount(int likeCount) {
                this.likeCount = likeCount;
            }

            public void setNickName(String nickName) {
                this.nickName = nickName;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public void setIsDel(int isDel) {
                this.isDel = isDel;
            }

            public void setIsTop(int isTop) {
                this.isTop = isTop;
            }

            /**
             * Replaces the nested list by reference, so passing null leaves getCommentList with
             * nothing to return for this node.
             */
            public void setCommentList(List<CommentList> commentList) {
                this.commentList = commentList;
            }

            public void setPictureList(List<PictureList> pictureList) {
                this.pictureList = pictureList;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }
        }

        /**
         * Adapts a stored picture to the OpenImageUrl interface so the list can be passed to the
         * viewer without conversion.
         */
        public static class PictureList implements OpenImageUrl, Serializable {

            private int id;
            private int articleId;
            private String createBy;
            private String createTime;
            private String updateBy;
            private String updateTime;
            private String remark;
            /**
             * pictureUrl is the single source for every OpenImageUrl getter, so changing it
             * changes the image, cover and video URL and the reported media type together.
             */
            private String pictureUrl;
            /**
             * The OpenImageUrl getters do not look at isDel, so any filtering by it happens
             * outside this class.
             */
            private int isDel;

            @Override
            public String getImageUrl() {
                // Returns pictureUrl unchanged, null included.
                return pictureUrl;
            }

            @Override
            public String getCoverImageUrl() {
                // No separate cover is stored, so even when getType reports a video, the cover URL
                // equals the video URL.
                return pictureUrl;
            }

            @Override
            public MediaType getType() {
                // The media type is decided by Utils.getMediaType from the URL alone. No field
                // stores it, so it is recomputed on each call.
                return Utils.getMediaType(pictureUrl);
            }

            @Override
            public String getVideoUrl() {
                // The same URL again; whether it is treated as a video or an image follows from
                // getType.
                return pictureUrl;
            }

            public int getId() {
                return id;
            }

            public int getArticleId() {
                return articleId;
            }

            public String getCreateBy() {
                return createBy;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getUpdateBy() {
                return updateBy;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public String getRemark() {
                return remark;
            }

            public String getPictureUrl() {
                return pictureUrl;
            }

            public int getIsDel() {
                return isDel;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setArticleId(int articleId) {
                this.articleId = articleId;
            }

            public void setCreateBy(String createBy) {
                this.createBy = createBy;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setUpdateBy(String updateBy) {
                this.updateBy = updateBy;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            /**
             * Stores the URL that drives all four OpenImageUrl methods at once.
             */
            public void setPictureUrl(String pictureUrl) {
                this.pictureUrl = pictureUrl;
            }

            public void setIsDel(int isDel) {
                this.isDel = isDel;
            }
        }

    }
}
