/*
 * Maps a file-upload response whose status arrives as status_code and status_msg. getCode and
 * getMsg are overridden to return these, so code typed against BaseHttpResult reads them as the
 * usual code and message. The uploaded file's id, size, URL and name sit in the nested Data.
 */
package com.braremex.financing.bean;

import com.braremex.financing.http.BaseHttpResult;

/**
 * 风控上传文件返回bean
 */

public class UploadFilesFZBean extends BaseHttpResult {
    private int status_code;
    private String status_msg;
    private Data data;

    /**
     * Returns status_code rather than any code held by BaseHttpResult, so a success check on
     * getCode sees the upload status.
     */
    @Override
    public int getCode() {
        return status_code;
    }

    public Data getData() {
        return data;
    }

    @Override
    public String getMsg() {
        return status_msg;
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

    public static class Data {
        private String file_id;
        /**
         * An int, while ReqContractUploadFileBean takes a long; passing this value there widens it
         * implicitly.
         */
        private int file_size;
        private String file_url;
        private String file_name;

        public String getFile_id() {
            return file_id;
        }

        public int getFile_size() {
            return file_size;
        }

        public String getFile_url() {
            return file_url;
        }

        public String getFile_name() {
            return file_name;
        }

        public void setFile_id(String file_id) {
            this.file_id = file_id;
        }

        public void setFile_size(int file_size) {
            this.file_size = file_size;
        }

        public void setFile_url(String file_url) {
            this.file_url = file_url;
        }

        public void setFile_name(String file_name) {
            this.file_name = file_name;
        }
    }
}
