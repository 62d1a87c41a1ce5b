/*
 * Holds a page of articles from an HTTP result and the per-article model used by a multi-type list
 * adapter. Articles may arrive under either rows or data, both typed as lists of Rows, and total
 * is carried alongside them. Each Rows entry reports articleType as its item type, which lets a
 * multi-item adapter choose a layout per article, and it is Serializable together with its nested
 * picture entries.
 */
package com.braremex.financing.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.braremex.financing.http.BaseHttpResult;

import java.io.Serializable;
import java.util.List;

public class HotArticlesBean extends BaseHttpResult {

    /**
     * Kept separately from the lists; nothing here ties it to rows.size() or data.size(), so it
     * can exceed the number of entries in this response.
     */
    private int total;
    /**
     * rows and data share the element type; whichever key the response omits stays null, so
     * callers must check which one was filled.
     */
    private List<Rows> rows;
    private List<Rows> data;

    public List<Rows> getData() {
        return data;
    }

    public List<Rows> getRows() {
        return rows;
    }

    public int getTotal() {
        return total;
    }

    public void setData(List<Rows> data) {
        this.data = data;
    }

    public void setRows(List<Rows> rows) {
        this.rows = rows;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * MultiItemEntity makes getItemType() drive view selection in a multi-type adapter;
     * Serializable lets a Rows be written with Java serialization, which also requires every
     * nested PictureListBean to be Serializable.
     */
    public static class Rows implements MultiItemEntity, Serializable{

        private String articleContent;
        /**
         * articleCount, collectCount, commentCount, likeCount and readCount are ints, so no count
         * beyond the 32-bit range can be stored.
         */
        private int articleCount;
        /**
         * Unlike likeCount, articleLikeCount is a String, so any arithmetic on it needs the caller
         * to parse it first.
         */
        private String articleLikeCount;
        private String articleName;
        /**
         * Also returned by getItemType(), so changing this value changes which view type an
         * adapter picks for the entry.
         */
        private int articleType;
        /**
         * attentionCode, collectCode and likeCode are raw ints; this class gives their values no
         * meaning and never changes them on its own.
         */
        private int attentionCode;
        /**
         * avatar, cover, photo and video are plain strings; this class neither checks their format
         * nor resolves them against a base address.
         */
        private String avatar;
        private String broad;
        private int collectCode;
        private int collectCount;
        private int commentCount;
        /**
         * commentList is a single String, not a list, so any structure inside it must be parsed by
         * the reader.
         */
        private String commentList;
        private String cover;
        private String createBy;
        /**
         * createTime and updateTime are kept as strings exactly as received, so sorting or
         * comparing them as times needs parsing.
         */
        private String createTime;
        /**
         * Read through isDisplay() rather than getDisplay(), following bean naming for booleans.
         */
        private boolean display;
        /**
         * duration is an int whose unit is not fixed by this class.
         */
        private int duration;
        /**
         * high is text, not a number, so any arithmetic on it needs parsing first.
         */
        private String high;
        /**
         * id is an int here while userId is a String, so the two ids cannot be compared without
         * conversion.
         */
        private int id;
        /**
         * isDel and isTop are raw ints; this class neither filters nor sorts entries by them.
         */
        private int isDel;
        private int isTop;
        private int likeCode;
        private int likeCount;
        private String nickName;
        private String orderBy;
        private String particulars;
        private String photo;
        private int readCount;
        private String remark;
        /**
         * orderBy and sortType are strings carried as received and not used by any method here.
         */
        private String sortType;
        /**
         * statement is a raw int with no meaning attached in this class.
         */
        private int statement;
        private String updateBy;
        private String updateTime;
        private String userId;
        private String video;
        /**
         * Null when the response has no picture list, and each element must stay Serializable for
         * the enclosing Rows to serialize.
         */
        private List<PictureListBean> pictureList;

        public String getArticleContent() {
            return articleContent;
        }

        public int getArticleCount() {
            return articleCount;
        }

        public String getArticleLikeCount() {
            return articleLikeCount;
        }

        public String getArticleName() {
            return articleName;
        }

        public int getArticleType() {
            return articleType;
        }

        public int getAttentionCode() {
            return attentionCode;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getBroad() {
            return broad;
        }

        public int getCollectCode() {
            return collectCode;
        }

        public int getCollectCount() {
            return collectCount;
        }

        public int getCommentCount() {
            return commentCount;
        }

        public String getCommentList() {
            return commentList;
        }

        public String getCover() {
            return cover;
        }

        public String getCreateBy() {
            return createBy;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getDuration() {
            return duration;
        }

        public String getHigh() {
            return high;
        }

        public int getId() {
            return id;
        }

        public int getIsDel() {
            return isDel;
        }

        public int getIsTop() {
            return isTop;
        }

        /**
         * Returns articleType directly, so articles with equal type values get the same view type,
         * and an article whose type was never filled reports 0.
         */
        @Override
        public int getItemType() {
            return articleType;
        }

        public int getLikeCode() {
            return likeCode;
        }

        public int getLikeCount() {
            return likeCount;
        }

        public String getNickName() {
            return nickName;
        }

        public String getOrderBy() {
            return orderBy;
        }

        public String getParticulars() {
            return particulars;
        }

        public String getPhoto() {
            return photo;
        }

        public List<PictureListBean> getPictureList() {
            return pictureList;
        }

        public int getReadCount() {
            return readCount;
        }

        public String getRemark() {
            return remark;
        }

        public String getSortType() {
            return sortType;
        }

        public int getStatement() {
            return statement;
        }

        public String getUpdateBy() {
            return updateBy;
        }

        public String getUpdateTime() {
            return updateTime;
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

        public void setArticleCount(int articleCount) {
            this.articleCount = articleCount;
        }

        public void setArticleLikeCount(String articleLikeCount) {
            this.articleLikeCount = articleLikeCount;
        }

        public void setArticleName(String articleName) {
            this.articleName = articleName;
        }

        public void setArticleType(int articleType) {
            this.articleType = articleType;
        }

        public void setAttentionCode(int attentionCode) {
            this.attentionCode = attentionCode;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setBroad(String broad) {
            this.broad = broad;
        }

        public void setCollectCode(int collectCode) {
            this.collectCode = collectCode;
        }

        public void setCollectCount(int collectCount) {
            this.collectCount = collectCount;
        }

        public void setCommentCount(int commentCount) {
            this.commentCount = commentCount;
        }

        public void setCommentList(String commentList) {
            this.commentList = commentList;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public void setCreateBy(String createBy) {
            this.createBy = createBy;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setDisplay(boolean display) {
            this.display = display;
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }

        public void setHigh(String high) {
            this.high = high;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIsDel(int isDel) {
            this.isDel = isDel;
        }

        public void setIsTop(int isTop) {
            this.isTop = isTop;
        }

        public void setLikeCode(int likeCode) {
            this.likeCode = likeCode;
        }

        public void setLikeCount(int likeCount) {
            this.likeCount = likeCount;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setOrderBy(String orderBy) {
            this.orderBy = orderBy;
        }

        public void setParticulars(String particulars) {
            this.particulars = particulars;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        public void setPictureList(List<PictureListBean> pictureList) {
            this.pictureList = pictureList;
        }

        public void setReadCount(int readCount) {
            this.readCount = readCount;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setSortType(String sortType) {
            this.sortType = sortType;
        }

        public void setStatement(int statement) {
            this.statement = statement;
        }

        public void setUpdateBy(String updateBy) {
            this.updateBy = updateBy;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setVideo(String video) {
            this.video = video;
        }

        /**
         * One picture entry; articleId is an int, the same type as Rows.id, so the two can be
         * compared directly.
         */
        public static class PictureListBean implements Serializable {

            private int articleId;
            private String createBy;
            private String createTime;
            private int id;
            private int isDel;
            /**
             * pictureUrl is the only field holding a location, and it is null when the key is
             * absent.
             */
            private String pictureUrl;
            private String remark;
            private String updateBy;
            private String updateTime;

            public int getArticleId() {
                return articleId;
            }

            public String getCreateBy() {
                return createBy;
            }

            public String getCreateTime() {
                return createTime;
            }

            public int getId() {
                return id;
            }

            public int getIsDel() {
                return isDel;
            }

            public String getPictureUrl() {
                return pictureUrl;
            }

            public String getRemark() {
                return remark;
            }

            public String getUpdateBy() {
                return updateBy;
            }

            public String getUpdateTime() {
                return updateTime;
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

            public void setId(int id) {
                this.id = id;
            }

            public void setIsDel(int isDel) {
                this.isDel = isDel;
            }

            public void setPictureUrl(String pictureUrl) {
                this.pictureUrl = pictureUrl;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public void setUpdateBy(String updateBy) {
                this.updateBy = updateBy;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }
        }
    }
}
