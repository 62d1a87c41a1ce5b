/*
 * Login response; the token sits at the top level, not inside a data object.
 */
package com.braremex.financing.bean;

import com.braremex.financing.http.BaseHttpResult;

public class LoginBean extends BaseHttpResult {
    private String token;

    public String getToken() {
        return token;
    }
}
