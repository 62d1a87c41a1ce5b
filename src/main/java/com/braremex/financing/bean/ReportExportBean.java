/*
 * Response for a report export: its own status_code and status_msg fields on top of the inherited
 * base result, plus a Data object with an int process_status and a url.
 */
package com.braremex.financing.bean;

import com.braremex.financing.http.BaseHttpResult;

public class ReportExportBean extends BaseHttpResult {
    private int status_code;
    private String status_msg;
    private Data data;

    public Data getData() {
        return data;
    }

    public int getStatus_code() {
        return status_code;
    }

    public String getStatus_msg() {
        return status_msg;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public void setStatus_code(int status_code) {
        this.status_code = status_code;
    }

    public void setStatus_msg(String status_msg) {
        this.status_msg = status_msg;
    }

    /**
     * process_status is a raw int with no meaning attached here, and url stays null when absent,
     * so check it before use.
     */
    public static class Data {

        private int process_status;
        private String url;

        public int getProcess_status() {
            return process_status;
        }

        public String getUrl() {
            return url;
        }

        public void setProcess_status(int process_status) {
            this.process_status = process_status;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
