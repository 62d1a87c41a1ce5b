/*
 * Response listing message rows. Each row holds an id, the read flag in code, a type, the linked
 * article's id, type and name, the message text, sender fields and a creation time.
 */
package com.braremex.financing.bean;

import com.braremex.financing.http.BaseHttpResult;

import java.util.List;

/**
 * User and system messages. code 0 is unread, 1 read; type 1 is a system notice.
 */
public class MessageBean extends BaseHttpResult {
    private List<Rows> rows;

    public List<Rows> getRows() {
        return rows;
    }

    public static class Rows {
        private int id;
        /**
         * This is the row's own field, separate from the envelope's code in BaseHttpResult.
         */
        private int code;
        private int type;
        private int articleId;
        private int articleType;
        private String articleName;
        private String message;
        /**
         * Gson fills fields by their exact name, so this spelling must match the JSON key.
         */
        private String nikeName;
        private String userId;
        private String avatar;
        private String createTime;

        public int getId() {
            return id;
        }

        public int getCode() {
            return code;
        }

        /**
         * The only setter, which lets the read flag change in memory without a reload; every other
         * field stays as parsed.
         */
        public void setCode(int code) {
            this.code = code;
        }

        public int getType() {
            return type;
        }

        public int getArticleId() {
            return articleId;
        }

        public int getArticleType() {
            return articleType;
        }

        public String getArticleName() {
            return articleName;
        }

        public String getMessage() {
            return message;
        }

        public String getNikeName() {
            return nikeName;
        }

        public String getUserId() {
            return userId;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getCreateTime() {
            return createTime;
        }
    }
}
