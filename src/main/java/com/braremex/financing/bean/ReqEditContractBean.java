/*
 * Request body with setters only and no getters, so the values are read only when the object is
 * serialized. Under Gson's default settings null fields are left out, which means the two-argument
 * constructor sends just id and fileName.
 */
package com.braremex.financing.bean;

/**
 * Body for adding a contract (setters) or renaming one (id and fileName).
 */
public class ReqEditContractBean {
    private String id;
    private String fileId;
    private String fileName;
    /**
     * Carried as a string, not a number.
     */
    private String fileSize;
    private String fileUrl;
    private String codeNumber;

    public ReqEditContractBean() {
    }

    public ReqEditContractBean(String id, String fileName) {
        this.id = id;
        this.fileName = fileName;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setFileSize(String fileSize) {
        this.fileSize = fileSize;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public void setCodeNumber(String codeNumber) {
        this.codeNumber = codeNumber;
    }
}
