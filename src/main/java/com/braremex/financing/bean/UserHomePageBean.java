/*
 * Maps the user home page response: the nested Data holds count fields, the profile User, lists of
 * article rows reusing HotArticlesBean.Rows, and lists of users reusing UserInfoBean.User.
 * Everything is plain storage with getters and setters, and fields never set stay at Java
 * defaults: 0 for counts, false for admin, null for objects and lists. Each count is stored apart
 * from its list and nothing here compares the two, so wzCount may read 12 while wzList holds 10
 * rows.
 */
package com.braremex.financing.bean;

import com.braremex.financing.http.BaseHttpResult;

import java.util.List;

/**
 * 用户主页数据
 */

public class UserHomePageBean  extends BaseHttpResult {

    /**
     * Null until setData runs, so callers reading getData().getUser() must handle a missing Data.
     */
    private Data data;
    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }


    /**
     * Count fields share a prefix with a list field (hdCount with hdList, scCount with scList,
     * wdCount with wdList, wzCount with wzList, myFollowerCount with myFollower, followerMyCount
     * with followerMy), but each is stored and set on its own; spList has no matching count field.
     */
    public static class Data {

        /**
         * The name is spelled articleikeCount, and its getter and setter follow that same
         * spelling.
         */
        private int articleikeCount;
        /**
         * A plain int code whose values are not defined in this class; 0 until set.
         */
        private int attentionCode;
        private int commentLikeCount;
        private int followerMyCount;
        private int hdCount;
        private int myFollowerCount;
        private int scCount;
        private int wdCount;
        private int wzCount;
        /**
         * Typed as the nested Data.User, not UserInfoBean.User, while the two follower lists use
         * UserInfoBean.User.
         */
        private User user;

        /**
         * Every article list shares HotArticlesBean.Rows as its element type, so code that handles
         * one list's rows can handle any other's.
         */
        private List<HotArticlesBean.Rows> spList;
        /**
         * myFollower and followerMy are both lists of UserInfoBean.User and their names differ
         * only in word order, so check which one a change needs.
         */
        private List<UserInfoBean.User> myFollower;
        private List<HotArticlesBean.Rows> hdList;
        private List<HotArticlesBean.Rows> wzList;
        private List<HotArticlesBean.Rows> wdList;
        private List<HotArticlesBean.Rows> scList;
        private List<UserInfoBean.User> followerMy;

        public int getArticleikeCount() {
            return articleikeCount;
        }

        public int getAttentionCode() {
            return attentionCode;
        }

        public int getCommentLikeCount() {
            return commentLikeCount;
        }


        public int getFollowerMyCount() {
            return followerMyCount;
        }

        public int getHdCount() {
            return hdCount;
        }


        public int getMyFollowerCount() {
            return myFollowerCount;
        }


        public int getScCount() {
            return scCount;
        }


        public int getWdCount() {
            return wdCount;
        }

        public int getWzCount() {
            return wzCount;
        }

        /**
         * May return null when no User was set; callers reading a nickname should check it first.
         */
        public User getUser() {
            return user;
        }



        /**
         * Returns the stored list itself, not a copy, so edits by the caller change this Data;
         * null when never set.
         */
        public List<HotArticlesBean.Rows> getHdList() {
            return hdList;
        }


        public List<HotArticlesBean.Rows> getSpList() {
            return spList;
        }

        public List<UserInfoBean.User> getMyFollower() {
            return myFollower;
        }

        public List<HotArticlesBean.Rows> getWzList() {
            return wzList;
        }
        public List<HotArticlesBean.Rows> getWdList() {
            return wdList;
        }

        public List<HotArticlesBean.Rows> getScList() {
            return scList;
        }

        public List<UserInfoBean.User> getFollowerMy() {
            return followerMy;
        }

        public void setArticleikeCount(int articleikeCount) {
            this.articleikeCount = articleikeCount;
        }

        public void setAttentionCode(int attentionCode) {
            this.attentionCode = attentionCode;
        }

        public void setCommentLikeCount(int commentLikeCount) {
            this.commentLikeCount = commentLikeCount;
        }

        /**
         * List setters store the caller's list itself, so changing that list later also changes
         * what the getters return.
         */
        public void setFollowerMy(List<UserInfoBean.User> followerMy) {
            this.followerMy = followerMy;
        }

        public void setFollowerMyCount(int followerMyCount) {
            this.followerMyCount = followerMyCount;
        }

        public void setHdCount(int hdCount) {
            this.hdCount = hdCount;
        }

        public void setHdList(List<HotArticlesBean.Rows> hdList) {
            this.hdList = hdList;
        }

        public void setMyFollower(List<UserInfoBean.User> myFollower) {
            this.myFollower = myFollower;
        }

        public void setMyFollowerCount(int myFollowerCount) {
            this.myFollowerCount = myFollowerCount;
        }

        public void setScCount(int scCount) {
            this.scCount = scCount;
        }

        public void setScList(List<HotArticlesBean.Rows> scList) {
            this.scList = scList;
        }

        public void setSpList(List<HotArticlesBean.Rows> spList) {
            this.spList = spList;
        }

        /**
         * Replaces the whole User; there is no partial merge.
         */
        public void setUser(User user) {
            this.user = user;
        }

        public void setWdCount(int wdCount) {
            this.wdCount = wdCount;
        }

        public void setWdList(List<HotArticlesBean.Rows> wdList) {
            this.wdList = wdList;
        }

        public void setWzCount(int wzCount) {
            this.wzCount = wzCount;
        }

        public void setWzList(List<HotArticlesBean.Rows> wzList) {
            this.wzList = wzList;
        }

        /**
         * Profile of the page's user; every field except admin is a String, including dates such
         * as createTime and loginDate, which are kept as text with no parsing here.
         */
        public static class User {
            /**
             * Primitive boolean, so it reads false when never set.
             */
            private boolean admin;
            private String avatar;
            /**
             * Stored as text; this class enforces and parses no date format.
             */
            private String createTime;
            private String dept;
            private String nickName;
            private String pwdUpdateDate;
            private String remark;
            private String userId;
            /**
             * delFlag and status are strings, not numbers or booleans, so compare them as strings.
             */
            private String delFlag;
            private String userName;
            private String loginDate;
            private String password;
            private String loginIp;
            private String createBy;
            private String phonenumber;
            private String sex;
            private String email;
            private String status;


            public String getAvatar() {
                return avatar;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getDept() {
                return dept;
            }

            public String getNickName() {
                return nickName;
            }

            public String getPwdUpdateDate() {
                return pwdUpdateDate;
            }

            public String getRemark() {
                return remark;
            }

            public String getUserId() {
                return userId;
            }

            public String getDelFlag() {
                return delFlag;
            }

            public String getUserName() {
                return userName;
            }

            public String getLoginDate() {
                return loginDate;
            }

            public String getPassword() {
                return password;
            }

            public String getLoginIp() {
                return loginIp;
            }

            public String getCreateBy() {
                return createBy;
            }

            public String getPhonenumber() {
                return phonenumber;
            }

            public String getSex() {
                return sex;
            }

            public String getEmail() {
                return email;
            }

            public String getStatus() {
                return status;
            }

            /**
             * This boolean getter uses the is- prefix, unlike the get- getters of the other
             * fields.
             */
            public boolean isAdmin() {
                return admin;
            }

            public void setAdmin(boolean admin) {
                this.admin = admin;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setDept(String dept) {
                this.dept = dept;
            }

            public void setNickName(String nickName) {
                this.nickName = nickName;
            }

            public void setPwdUpdateDate(String pwdUpdateDate) {
                this.pwdUpdateDate = pwdUpdateDate;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }

            public void setDelFlag(String delFlag) {
                this.delFlag = delFlag;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public void setLoginDate(String loginDate) {
                this.loginDate = loginDate;
            }

            public void setPassword(String password) {
                this.password = password;
            }

            public void setLoginIp(String loginIp) {
                this.loginIp = loginIp;
            }

            public void setCreateBy(String createBy) {
                this.createBy = createBy;
            }

            public void setPhonenumber(String phonenumber) {
                this.phonenumber = phonenumber;
            }

            public void setSex(String sex) {
                this.sex = sex;
            }

            public void setEmail(String email) {
                this.email = email;
            }

            public void setStatus(String status) {
                this.status = status;
            }
        }

    }
}
