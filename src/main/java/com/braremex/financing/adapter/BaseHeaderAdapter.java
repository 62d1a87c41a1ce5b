/*
 * Base for multi-type list adapters that defines header type 1 and data type 2, and calls the
 * subclass's addItemTypes from the constructor so it registers its layouts.
 */
package com.braremex.financing.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public abstract class BaseHeaderAdapter<T extends MultiItemEntity> extends BaseMultiItemQuickAdapter<T, BaseViewHolder> {
    public static final int TYPE_HEADER = 1;
    public static final int TYPE_DATA = 2;

    public BaseHeaderAdapter(List<T> data) {
        super(data);
        // This runs inside the constructor, before subclass fields are initialized, so
        // addItemTypes must not depend on them.
        addItemTypes();
    }

    /**
     * 子类重写
     */
    protected abstract void addItemTypes();
}
