/*
 * Wraps an arrow-style popup built by BaseActivity, storing the list and click listener and
 * passing updates straight to the PopupArrow. createDialog must be called first, because the
 * setters call methods on the popup it stores.
 */
package com.braremex.financing.manager;

import android.view.Gravity;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.braremex.financing.activity.BaseActivity;
import com.braremex.financing.dialog.PopupArrow;

import java.util.List;

public class MoreDialogOldManager {
    private PopupArrow popupWindowLocation;
    private List<String> data;
    private OnItemClickListener onItemClickListener;

    public PopupArrow createDialog(BaseActivity baseActivity, List<String> list, OnItemClickListener onItemClickListener) {
        data = list;
        this.onItemClickListener = onItemClickListener;
        popupWindowLocation = baseActivity.createCommonArrowPopupWindow(Gravity.BOTTOM, 5, list, onItemClickListener);
        return popupWindowLocation;
    }


    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
        // Throws if createDialog has not run, since the popup is still null.
        popupWindowLocation.setOnItemClickListener(onItemClickListener);
    }

    public void setData(List<String> list, OnItemClickListener onItemClickListener) {
        data = list;
        this.onItemClickListener = onItemClickListener;
        popupWindowLocation.setData(list, onItemClickListener);
        // Sets the listener again after setData, so the popup holds this listener whatever setData
        // itself does with it.
        popupWindowLocation.setOnItemClickListener(this.onItemClickListener);
    }

    public PopupArrow getPopupWindow() {
        return popupWindowLocation;
    }
}
