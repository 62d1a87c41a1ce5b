package com.braremex.financing.bean;

import com.braremex.financing.http.BaseHttpResult;

/**
 * data is the token for the FZ contract service.
 */
public class FZTokenBean extends BaseHttpResult {
    private String data;

    public String getData() {
        return data;
    }
}
