package com.braremex.financing.bean;

import com.braremex.financing.http.BaseHttpResult;

/**
 * data is the share id.
 */
public class CreateShareBean extends BaseHttpResult {
    private String data;

    public String getData() {
        return data;
    }
}
