/*
 * Response whose data is a list of FileBean. Unlike the other responses it has a setter, so data
 * can also be filled locally.
 */
package com.braremex.financing.bean;

import com.braremex.financing.http.BaseHttpResult;

import java.util.List;

public class UploadSuccessFilesBean extends BaseHttpResult {
    private List<FileBean> data;

    public List<FileBean> getData() {
        return data;
    }

    public void setData(List<FileBean> data) {
        this.data = data;
    }
}
