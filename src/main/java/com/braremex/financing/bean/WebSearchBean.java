/*
 * Carries one web search response: the result fields inherited from BaseHttpResult, a list of Rows
 * (one per search hit) and a total count. The outer class and Rows hold plain state through
 * getters and setters with no checks. A caller can fill them in any order and reads back exactly
 * what was set, with null for unset strings and lists and 0 for unset numbers.
 */
package com.braremex.financing.bean;

import com.braremex.financing.http.BaseHttpResult;

import java.util.List;

/**
 * setRows keeps the caller's list reference as is, so later changes to that list show through
 * getRows; total is stored separately and nothing here ties it to rows.size().
 */
public class WebSearchBean extends BaseHttpResult {
    /**
     * 主数据列表
     */
    private List<Rows> rows;

    /**
     * 数据总量
     */
    private int total;

    /**
     * Returns null, not an empty list, until setRows has been called.
     */
    public List<Rows> getRows() {
        return rows;
    }

    public int getTotal() {
        return total;
    }

    public void setRows(List<Rows> rows) {
        this.rows = rows;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * One search hit, with fields stored exactly as set: dates stay unparsed strings, and nothing
     * here sorts by resultOrder, so a list of rows keeps the order it was built in.
     */
    public static class Rows {
        /**
         * 最后爬取时间
         */
        private String dateLastCrawled;

        /**
         * 发布时间
         */
        private String datePublished;

        /**
         * 网站链接
         */
        private String displayUrl;

        /**
         * id记录
         */
        private int id;

        /**
         * 问题id
         */
        private int questionId;

        /**
         * 搜索结果编号
         */
        private String resultId;

        /**
         * 显示顺序
         */
        private int resultOrder;

        /**
         * 搜索结果
         */
        private String searchName;

        /**
         * 搜索问题
         */
        private String searchQuery;

        /**
         * 搜索链接
         */
        private String searchUrl;

        /**
         * 网站icon
         */
        private String siteIcon;

        /**
         * 网站名称
         */
        private String siteName;

        /**
         * 摘要
         */
        private String snippet;

        /**
         * 用户id
         */
        private int userId;


        /**
         * Returns the crawl time string unchanged; callers that need a date must parse it
         * themselves and handle null.
         */
        public String getDateLastCrawled() {
            return dateLastCrawled;
        }

        public String getDatePublished() {
            return datePublished;
        }

        public String getDisplayUrl() {
            return displayUrl;
        }

        /**
         * This id, questionId, resultOrder and userId all read 0 when never set, which looks the
         * same as a real 0.
         */
        public int getId() {
            return id;
        }

        public int getQuestionId() {
            return questionId;
        }

        public String getResultId() {
            return resultId;
        }

        public int getResultOrder() {
            return resultOrder;
        }

        public String getSearchName() {
            return searchName;
        }

        public String getSearchQuery() {
            return searchQuery;
        }

        public String getSearchUrl() {
            return searchUrl;
        }

        public String getSiteIcon() {
            return siteIcon;
        }

        public String getSiteName() {
            return siteName;
        }

        public String getSnippet() {
            return snippet;
        }

        public int getUserId() {
            return userId;
        }

        public void setDateLastCrawled(String dateLastCrawled) {
            this.dateLastCrawled = dateLastCrawled;
        }

        public void setDatePublished(String datePublished) {
            this.datePublished = datePublished;
        }

        public void setDisplayUrl(String displayUrl) {
            this.displayUrl = displayUrl;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setQuestionId(int questionId) {
            this.questionId = questionId;
        }

        public void setResultId(String resultId) {
            this.resultId = resultId;
        }

        public void setResultOrder(int resultOrder) {
            this.resultOrder = resultOrder;
        }

        public void setSearchName(String searchName) {
            this.searchName = searchName;
        }

        public void setSearchQuery(String searchQuery) {
            this.searchQuery = searchQuery;
        }

        public void setSearchUrl(String searchUrl) {
            this.searchUrl = searchUrl;
        }

        public void setSiteIcon(String siteIcon) {
            this.siteIcon = siteIcon;
        }

        public void setSiteName(String siteName) {
            this.siteName = siteName;
        }

        public void setSnippet(String snippet) {
            this.snippet = snippet;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }
    }
}
