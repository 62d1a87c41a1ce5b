/*
 * Shows a plain list of menu entries by binding each item's getItemText into the single text view
 * of item_common_menu_list, so any CommonListInterface type can be listed.
 */
package com.braremex.financing.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.braremex.financing.R;
import com.braremex.financing.interfaces.CommonListInterface;

import java.util.List;

public class CommonMenuListAdapter<T extends CommonListInterface> extends BaseQuickAdapter<T, BaseViewHolder> {

    public CommonMenuListAdapter(List<T> data) {
        super(R.layout.item_common_menu_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, T item) {
        helper.setText(R.id.tv_item_common_status_item, item.getItemText());
    }


}
