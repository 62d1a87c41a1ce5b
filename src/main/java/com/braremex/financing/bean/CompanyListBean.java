/*
 * Response listing rows of id, name and position. Each row implements CommonListInterface, so the
 * rows can fill a text list directly.
 */
package com.braremex.financing.bean;

import com.braremex.financing.http.BaseHttpResult;
import com.braremex.financing.interfaces.CommonListInterface;

import java.util.List;

/**
 * Parties found in a contract file; id is the orgId for the company details.
 */
public class CompanyListBean extends BaseHttpResult {
    private List<Rows> rows;

    public List<Rows> getRows() {
        return rows;
    }

    public static class Rows implements CommonListInterface {
        private String id;
        private String name;
        private String position;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getPosition() {
            return position;
        }

        @Override
        public String getItemText() {
            // The list shows the name; a null name gives null text.
            return name;
        }
    }
}
