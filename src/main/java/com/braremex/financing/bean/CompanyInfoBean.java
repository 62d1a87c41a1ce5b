/*
 * Models the JSON body of a company information response: the inherited base result fields plus
 * one Data object holding five sections. Bzxr, Sx and Xzcf share one shape: an untyped list, a
 * next_page flag and a total count. Ss uses the same shape with typed entries, while Zt instead
 * carries company fields and a list of label/value pairs. Every class is a plain getter/setter
 * holder with no checks, so a missing section or field stays null, false or 0 after parsing, and
 * callers must check for null before walking into a section.
 */
package com.braremex.financing.bean;

import com.braremex.financing.http.BaseHttpResult;

public class CompanyInfoBean extends BaseHttpResult {

    /**
     * Stays null when the response has no data member, so check it before a chain such as
     * getData().getZt().
     */
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Static nested, so it can be created without an enclosing CompanyInfoBean instance; each of
     * its five fields is an independent section and any of them may be absent.
     */
    public static class Data {
        private Bzxr bzxr;
        private Ss ss;
        private Sx sx;
        private Xzcf xzcf;
        private Zt zt;

        public Bzxr getBzxr() {
            return bzxr;
        }

        public Ss getSs() {
            return ss;
        }

        public Sx getSx() {
            return sx;
        }

        public Xzcf getXzcf() {
            return xzcf;
        }

        public Zt getZt() {
            return zt;
        }

        public void setBzxr(Bzxr bzxr) {
            this.bzxr = bzxr;
        }

        public void setSs(Ss ss) {
            this.ss = ss;
        }

        public void setSx(Sx sx) {
            this.sx = sx;
        }

        public void setXzcf(Xzcf xzcf) {
            this.xzcf = xzcf;
        }

        public void setZt(Zt zt) {
            this.zt = zt;
        }

        /**
         * Paged section with untyped entries: the list is declared as List<?>, so nothing here
         * fixes the element type and code reading it must inspect or cast each element; with Gson
         * such elements come back as generic maps, lists or primitives rather than beans.
         */
        public static class Bzxr {
            private java.util.List<?> list;
            /**
             * Has an underscore in its name and is read through isNext_page(), so under field-name
             * mapping it pairs with a next_page key, and renaming the field changes which key
             * fills it.
             */
            private boolean next_page;
            /**
             * Nothing here keeps total equal to list.size(), and as an int it cannot hold a count
             * outside the 32-bit range.
             */
            private int total;

            public java.util.List<?> getList() {
                return list;
            }

            public int getTotal() {
                return total;
            }

            public boolean isNext_page() {
                return next_page;
            }

            public void setList(java.util.List<?> list) {
                this.list = list;
            }

            public void setNext_page(boolean next_page) {
                this.next_page = next_page;
            }

            public void setTotal(int total) {
                this.total = total;
            }
        }

        /**
         * Same paging shape as Bzxr, but its list is typed with Ss.ListBean, so entries are parsed
         * into beans with named fields instead of untyped values.
         */
        public static class Ss {
            private java.util.List<ListBean> list;
            private boolean next_page;
            private int total;

            public java.util.List<ListBean> getList() {
                return list;
            }

            public int getTotal() {
                return total;
            }

            public boolean isNext_page() {
                return next_page;
            }

            public void setList(java.util.List<ListBean> list) {
                this.list = list;
            }

            public void setNext_page(boolean next_page) {
                this.next_page = next_page;
            }

            public void setTotal(int total) {
                this.total = total;
            }

            /**
             * Shares its simple name with Zt.ListBean, so refer to it as Ss.ListBean to avoid
             * importing the wrong one.
             */
            public static class ListBean {
                private String case_no;
                private String case_reason;
                private String court_name;
                private String identity;
                /**
                 * jd_date is the only numeric field of the entry and is stored as an int, so a
                 * value that does not fit in an int cannot be held; its unit is not fixed by this
                 * class.
                 */
                private int jd_date;
                private String jd_name;
                private String jd_trial_procedure;
                private String key;

                public String getCase_no() {
                    return case_no;
                }

                public String getCase_reason() {
                    return case_reason;
                }

                public String getCourt_name() {
                    return court_name;
                }

                public String getIdentity() {
                    return identity;
                }

                public int getJd_date() {
                    return jd_date;
                }

                public String getJd_name() {
                    return jd_name;
                }

                public String getJd_trial_procedure() {
                    return jd_trial_procedure;
                }

                public String getKey() {
                    return key;
                }

                public void setCase_no(String case_no) {
                    this.case_no = case_no;
                }

                public void setCase_reason(String case_reason) {
                    this.case_reason = case_reason;
                }

                public void setCourt_name(String court_name) {
                    this.court_name = court_name;
                }

                public void setIdentity(String identity) {
                    this.identity = identity;
                }

                public void setJd_date(int jd_date) {
                    this.jd_date = jd_date;
                }

                public void setJd_name(String jd_name) {
                    this.jd_name = jd_name;
                }

                public void setJd_trial_procedure(String jd_trial_procedure) {
                    this.jd_trial_procedure = jd_trial_procedure;
                }

                public void setKey(String key) {
                    this.key = key;
                }
            }
        }

        /**
         * Repeats Bzxr's fields exactly, but as a distinct type a Bzxr cannot be passed where an
         * Sx is expected, and a change to one shape does not reach the other.
         */
        public static class Sx {
            private java.util.List<?> list;
            private boolean next_page;
            private int total;

            public java.util.List<?> getList() {
                return list;
            }

            public int getTotal() {
                return total;
            }

            public boolean isNext_page() {
                return next_page;
            }

            public void setList(java.util.List<?> list) {
                this.list = list;
            }

            public void setNext_page(boolean next_page) {
                this.next_page = next_page;
            }

            public void setTotal(int total) {
                this.total = total;
            }
        }

        /**
         * Fourth section with the same untyped list, next_page and total fields as Bzxr and Sx.
         */
        public static class Xzcf {
            private java.util.List<?> list;
            private boolean next_page;
            private int total;

            public java.util.List<?> getList() {
                return list;
            }

            public int getTotal() {
                return total;
            }

            public boolean isNext_page() {
                return next_page;
            }

            public void setList(java.util.List<?> list) {
                this.list = list;
            }

            public void setNext_page(boolean next_page) {
                this.next_page = next_page;
            }

            public void setTotal(int total) {
                this.total = total;
            }
        }

        /**
         * Unlike the other four sections, Zt has no paging fields: it holds single values for the
         * company plus a list of label/value rows.
         */
        public static class Zt {
            private String corp_name;
            /**
             * Each element is a Zt.ListBean pair of two strings, kept in the order the response
             * list gives; the list is null when the key is absent.
             */
            private java.util.List<ListBean> list;
            private String operating_status;
            private String org_type;

            public String getCorp_name() {
                return corp_name;
            }

            public java.util.List<ListBean> getList() {
                return list;
            }

            public String getOperating_status() {
                return operating_status;
            }

            public String getOrg_type() {
                return org_type;
            }

            public void setCorp_name(String corp_name) {
                this.corp_name = corp_name;
            }

            public void setList(java.util.List<ListBean> list) {
                this.list = list;
            }

            public void setOperating_status(String operating_status) {
                this.operating_status = operating_status;
            }

            public void setOrg_type(String org_type) {
                this.org_type = org_type;
            }

            /**
             * Both strings may be null independently, so a row can have a label without a value.
             */
            public static class ListBean {
                private String label;
                private String value;

                public String getLabel() {
                    return label;
                }

                public String getValue() {
                    return value;
                }

                public void setLabel(String label) {
                    this.label = label;
                }

                public void setValue(String value) {
                    this.value = value;
                }
            }
        }
    }
}
