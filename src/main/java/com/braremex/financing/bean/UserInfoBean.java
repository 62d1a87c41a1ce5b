/*
 * Response wrapping a single User. User is the type kept in BaseActivity.userInfoBean and holds
 * profile fields, attention fields and a code.
 */
package com.braremex.financing.bean;

import com.braremex.financing.http.BaseHttpResult;

/**
 * The logged-in user; User is also stored as JSON in MMKV and used for follow lists.
 */
public class UserInfoBean extends BaseHttpResult {
    private User user;

    public User getUser() {
        return user;
    }

    /**
     * Has no setters, so a User changes only by parsing new JSON.
     */
    public static class User {
        private String userId;
        private String nickName;
        private String avatar;
        private String phonenumber;
        private String remark;
        /**
         * Arrives as a string, not a number.
         */
        private String sex;
        private String attentionId;
        private String attentionName;
        /**
         * Follow state in the follow lists: 1 is followed.
         */
        private int code;

        public String getUserId() {
            return userId;
        }

        public String getNickName() {
            return nickName;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getPhonenumber() {
            return phonenumber;
        }

        public String getRemark() {
            return remark;
        }

        public String getSex() {
            return sex;
        }

        public String getAttentionId() {
            return attentionId;
        }

        public String getAttentionName() {
            return attentionName;
        }

        public int getCode() {
            return code;
        }
    }
}
