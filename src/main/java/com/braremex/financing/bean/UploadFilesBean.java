package com.braremex.financing.bean;

import com.braremex.financing.http.BaseHttpResult;

import java.util.List;

/**
 * URLs of the uploaded files, in the order of the parts.
 */
public class UploadFilesBean extends BaseHttpResult {
    private List<String> data;

    public List<String> getData() {
        return data;
    }
}
