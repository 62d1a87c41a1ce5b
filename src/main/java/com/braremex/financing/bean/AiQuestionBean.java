/*
 * Response holding a list of entries, each of which carries only a questionName string.
 */
package com.braremex.financing.bean;

import com.braremex.financing.http.BaseHttpResult;

import java.util.List;

/**
 * Default questions offered on the home page.
 */
public class AiQuestionBean extends BaseHttpResult {
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public static class Data {
        private String questionName;

        public String getQuestionName() {
            return questionName;
        }
    }
}
