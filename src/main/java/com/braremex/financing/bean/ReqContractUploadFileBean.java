/*
 * Carries one uploaded contract file's URL, name, size and codeNumber, fixed in the constructor
 * with no accessors.
 */
package com.braremex.financing.bean;

/**
 * 上传合同文件请求
 */

public class ReqContractUploadFileBean {
    private String file_url;
    private String file_name;
    private String codeNumber;
    private long file_size;

    /**
     * Argument order puts file_size before codeNumber.
     */
    public ReqContractUploadFileBean(String file_url, String file_name, long file_size,String codeNumber)
    {
        this.file_url=file_url;
        this.file_name=file_name;
        this.file_size=file_size;
        this.codeNumber=codeNumber;
    }

}
