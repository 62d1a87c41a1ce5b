/*
 * Response whose data holds one text string; data or text is null when the JSON lacks them.
 */
package com.braremex.financing.bean;

import com.braremex.financing.http.BaseHttpResult;

/**
 * Speech-to-text result.
 */
public class STTBean extends BaseHttpResult {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private String text;

        public String getText() {
            return text;
        }
    }
}
