/*
 * Upload response whose only payload is a fileId inside data; data is null when the JSON has none.
 */
package com.braremex.financing.bean;

import com.braremex.financing.http.BaseHttpResult;

public class ContractUploadFileBean extends BaseHttpResult {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private String fileId;

        public String getFileId() {
            return fileId;
        }
    }
}
