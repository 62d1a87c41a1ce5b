/*
 * Holds one emoji string read from a JSON char key.
 */
package com.braremex.financing.bean;

import com.google.gson.annotations.SerializedName;

public class EmojiBean {
    /**
     * char is a Java keyword, so the field is named charX and mapped back by the annotation.
     */
    @SerializedName("char")
    private String charX;

    public String getCharX() {
        return charX;
    }

    public void setCharX(String charX) {
        this.charX = charX;
    }
}
