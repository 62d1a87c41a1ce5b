/*
 * Response holder for an export request: it adds its own status_code and status_msg fields to the
 * inherited base result and nests a Data object carrying one file_url string.
 */
package com.braremex.financing.bean;

import com.braremex.financing.http.BaseHttpResult;

public class ContractExportsBean extends BaseHttpResult {

    private int status_code;
    private String status_msg;
    private Data data;

    public int getStatus_code() {
        return status_code;
    }

    public String getStatus_msg() {
        return status_msg;
    }

    public Data getData() {
        return data;
    }

    public void setStatus_code(int status_code) {
        this.status_code = status_code;
    }

    public void setStatus_msg(String status_msg) {
        this.status_msg = status_msg;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * file_url is the only payload and stays null when the response has no data, so check
     * getData() before reading it.
     */
    public static class Data{
        private String file_url;

        public String getFile_url() {
            return file_url;
        }

        public void setFile_url(String file_url) {
            this.file_url = file_url;
        }
    }
}
