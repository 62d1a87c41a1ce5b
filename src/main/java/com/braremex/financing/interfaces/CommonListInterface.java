/*
 * Extends the display-text item contract with optional status id, count, icon and disabled flag,
 * each defaulting to empty, zero or false.
 */
package com.braremex.financing.interfaces;

public interface CommonListInterface extends SpinnerBean {
    default String getItemStatusId() {
        return "";
    }

    default String getItemCount() {
        return "";
    }

    /**
     * 菜单图标
     */
    default int getItemIcon() {
        return 0;
    }

    default boolean getIsDisable(){
        return false;
    }
}
