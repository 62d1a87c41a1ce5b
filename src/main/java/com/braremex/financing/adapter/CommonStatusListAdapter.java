/*
 * Lists selectable status options. A check icon marks the row whose layout position equals the
 * stored selection, disabled entries are greyed out, and each entry can carry an optional icon.
 */
package com.braremex.financing.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.braremex.financing.R;
import com.braremex.financing.interfaces.CommonListInterface;

import java.util.List;

public class CommonStatusListAdapter<T extends CommonListInterface> extends BaseQuickAdapter<T, BaseViewHolder> {
    /**
     * This is the position of the selected row. It defaults to 0, so the first row shows as
     * checked until setSelect is called.
     */
    private int select;

    public CommonStatusListAdapter(List<T> data) {
        super(R.layout.item_common_status_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, T item) {
        helper.setVisible(R.id.iv_item_common_status_checked, helper.getLayoutPosition() == select);
        helper.setText(R.id.tv_item_common_status_item, item.getItemText());
        helper.setTextColorRes(R.id.tv_item_common_status_item, item.getIsDisable() ? R.color.color_9a : R.color.black);
        // An icon value of 0 means no icon: the image view is removed and setImageResource is
        // skipped.
        helper.getView(R.id.iv_item_common_status_item).setVisibility(item.getItemIcon() == 0 ? View.GONE : View.VISIBLE);
        if (item.getItemIcon() != 0) {
            helper.setImageResource(R.id.iv_item_common_status_item, item.getItemIcon());
        }
    }

    /**
     * This only stores the index. The check mark moves once the adapter is notified and the
     * affected rows are bound again.
     */
    public void setSelect(int select) {
        this.select = select;
    }
}
