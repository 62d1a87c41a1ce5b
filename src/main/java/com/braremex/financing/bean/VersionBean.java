/*
 * Version response listing rows of versionName, description and an int state. Gson leaves missing
 * primitives at their default, so state is 0 when the JSON omits it.
 */
package com.braremex.financing.bean;

import com.braremex.financing.http.BaseHttpResult;

import java.util.List;

public class VersionBean extends BaseHttpResult {
    private List<Rows> rows;

    public List<Rows> getRows() {
        return rows;
    }

    public static class Rows {
        private String versionName;
        private String description;
        private int state;

        public String getVersionName() {
            return versionName;
        }

        public String getDescription() {
            return description;
        }

        public int getState() {
            return state;
        }
    }
}
