/*
 * Response carrying, in data, one report's messageId, title, page URL and download URL.
 */
package com.braremex.financing.bean;

import com.braremex.financing.http.BaseHttpResult;

/**
 * Report generated for one answer, matched to it by messageId.
 */
public class GetPdfBean extends BaseHttpResult {
    private Data data;

    public Data getData() {
        return data;
    }

    /**
     * data and each of its fields stay null when the JSON lacks them, so check them before use.
     */
    public static class Data {
        private String messageId;
        private String title;
        private String htmlUrl;
        private String downloadUrl;

        public String getMessageId() {
            return messageId;
        }

        public String getTitle() {
            return title;
        }

        public String getHtmlUrl() {
            return htmlUrl;
        }

        public String getDownloadUrl() {
            return downloadUrl;
        }
    }
}
