/*
 * Binds each dash-separated menu string to a row with a text label and an optional icon; convert
 * runs once per bound position, and the number of parts the item splits into decides which branch
 * styles the row.
 */
package com.braremex.financing.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.braremex.financing.R;

import java.util.List;

public class MoreDialogAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    public MoreDialogAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(@NonNull BaseViewHolder holder, String item) {
        // Item format: "text-colorFlag-iconRes"; the icon is only shown when all three parts are present
        String[] split = item.split("-");
        // With "Edit-99-42" the split gives three parts, so 42 becomes the icon resource and the
        // label turns home_red; a third part that isn't an integer makes parseInt throw
        // NumberFormatException.
        if (split.length == 3) {
            holder.getView(R.id.iv_more).setVisibility(View.VISIBLE);
            holder.setImageResource(R.id.iv_more, Integer.parseInt(split[2]));
            holder.setText(R.id.tv_more, split[0]);
            holder.setTextColorRes(R.id.tv_more, TextUtils.equals(split[1], "99") ? R.color.home_red : R.color.color_26);
        } else {
            // This branch never sets the text color, so the label keeps whatever color the reused
            // view last had.
            holder.getView(R.id.iv_more).setVisibility(View.GONE);
            holder.setText(R.id.tv_more, split[0]);
        }
    }
}
