package com.braremex.financing.bean;

import com.braremex.financing.interfaces.CommonListInterface;

/**
 * A plain text row for the bottom menus.
 */
public class CommonListBean implements CommonListInterface {
    private String text;

    public CommonListBean(String text) {
        this.text = text;
    }

    @Override
    public String getItemText() {
        return text;
    }
}
