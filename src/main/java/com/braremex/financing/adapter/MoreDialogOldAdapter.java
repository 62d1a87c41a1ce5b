/*
 * Shows menu strings as rows labelled with the text before the first dash, with icons taken from a
 * separate list supplied through setImageRes. Icons are matched to rows by layout position, so the
 * list needs at least as many entries as there are rows, or get throws.
 */
package com.braremex.financing.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.braremex.financing.R;
import com.braremex.financing.utils.Utils;

import java.util.List;

public class MoreDialogOldAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private List<Integer> imageRes;

    public MoreDialogOldAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, String item) {
        // An empty or null item gives an empty label instead of being split; "Pay-1" shows "Pay".
        holder.setText(R.id.tv_more_menu, TextUtils.isEmpty(item) ? "" : item.split("-")[0]);
        // When listEmpty reports no icon list, every row hides its icon.
        if (!Utils.listEmpty(imageRes)) {
            holder.getView(R.id.iv_more_menu).setVisibility(View.VISIBLE);
            holder.setImageResource(R.id.iv_more_menu, imageRes.get(holder.getLayoutPosition()));
        } else {
            holder.getView(R.id.iv_more_menu).setVisibility(View.GONE);
        }
    }

    /**
     * Stores the list as given; rows already on screen only change when they are bound again.
     */
    public void setImageRes(List<Integer> imageRes) {
        this.imageRes = imageRes;
    }
}
