/*
 * Response listing dictionary entries, each made of a string value and a string label.
 */
package com.braremex.financing.bean;

import com.braremex.financing.http.BaseHttpResult;

import java.util.List;

/**
 * Entries of the risk_type dictionary.
 */
public class TopicBean extends BaseHttpResult {
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    /**
     * BaseActivity.riskCategory holds entries of this type under String keys.
     */
    public static class Data {
        private String dictValue;
        private String dictLabel;

        public String getDictValue() {
            return dictValue;
        }

        public String getDictLabel() {
            return dictLabel;
        }
    }
}
