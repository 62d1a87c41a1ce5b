/*
 * Wraps the list of ids to share, keeping the caller's list as given.
 */
package com.braremex.financing.bean;

import java.util.List;

public class ReqCreateShareBean {
    private List<Integer> idList;

    public ReqCreateShareBean(List<Integer> idList)
    {
        this.idList=idList;
    }

}
