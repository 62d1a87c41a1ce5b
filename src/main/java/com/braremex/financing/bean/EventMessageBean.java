/*
 * Event payload that pairs an int code with an optional source label and an arbitrary data object;
 * the one- and two-argument constructors leave where, and in the first case data, null.
 */
package com.braremex.financing.bean;

import java.io.Serializable;

public class EventMessageBean implements Serializable {
    private String where;
    private int what;
    /**
     * Declared as Object, so Java serialization of the bean succeeds only when whatever is stored
     * here is itself Serializable or null.
     */
    private Object data;

    public EventMessageBean(int what) {
        this.what = what;
    }
    public EventMessageBean(int what, String where, Object data) {
        this.where = where;
        this.what = what;
        this.data = data;
    }

    public EventMessageBean(int what, Object data) {
        this.what = what;
        this.data = data;
    }

    public Object getData() {
        return data;
    }

    public int getWhat() {
        return what;
    }

    public String getWhere() {
        return where;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public void setWhat(int what) {
        this.what = what;
    }

    public void setWhere(String where) {
        this.where = where;
    }
}
