/*
 * Paged response of contract rows. Each row carries the record, contract and file ids, the file's
 * name and URL, a creation time, a position and an int status. Rows are Serializable, so a single
 * row can be put into an Intent or a Bundle.
 */
package com.braremex.financing.bean;

import com.braremex.financing.http.BaseHttpResult;

import java.io.Serializable;
import java.util.List;

/**
 * Contract review history page; status 0 means the review is still running.
 */
public class ContractBean extends BaseHttpResult {
    private List<Rows> rows;

    public List<Rows> getRows() {
        return rows;
    }

    public static class Rows implements Serializable {
        private String id;
        private String contractId;
        private String fileId;
        private String fileName;
        private String fileUrl;
        private String createTime;
        private String position;
        /**
         * If the JSON leaves status out, Gson keeps the default 0, which reads as a review that is
         * still running.
         */
        private int status;

        public String getId() {
            return id;
        }

        public String getContractId() {
            return contractId;
        }

        public String getFileId() {
            return fileId;
        }

        public String getFileName() {
            return fileName;
        }

        public String getFileUrl() {
            return fileUrl;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getPosition() {
            return position;
        }

        public int getStatus() {
            return status;
        }
    }
}
