/*
 * Manages a numbered list of picked image URIs in which an empty string in the last place serves
 * as the add slot. Tapping add asks the screen, through OnItemOperationListener, to pick an image
 * for that position. Tapping delete removes the image and, if no add slot was left, appends one.
 * isShowAdd and isShowRemove turn off the add slot, the delete buttons and the index badges.
 */
package com.braremex.financing.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.braremex.financing.R;
import com.braremex.financing.utils.GlideUtil;
import com.braremex.financing.utils.Utils;

import java.util.List;

public class SelectImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private boolean isShowAdd = true;
    private boolean isShowRemove = true;
    private OnItemOperationListener onItemOperationListener;

    public SelectImageAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, String item) {
        // Numbering starts at 1: the first row gets Utils.getIndex(1).
        holder.setText(R.id.stv_index, Utils.getIndex(holder.getLayoutPosition() + 1));
        holder.getView(R.id.iv_delete).setOnClickListener(v -> {
            // A full list has no add slot last: the image is removed and the slot comes back at the
            // end
            if (!TextUtils.isEmpty(getData().get(getData().size() - 1))) {
                // With ["a","b","c"], deleting "b" gives ["a","c",""].
                removeAt(holder.getLayoutPosition());
                addData("");
            } else {
                // With ["a","b",""], deleting "a" gives ["b",""], because the add slot is already
                // last.
                removeAt(holder.getLayoutPosition());
            }
        });
        // The listener is called without a null check, so setOnItemOperationListener has to run
        // before the add slot is tapped.
        holder.getView(R.id.sl_add).setOnClickListener(v -> onItemOperationListener.onAdd(holder.getLayoutPosition()));
        // An empty last item acts as the "add" placeholder
        if (isShowAdd && TextUtils.isEmpty(item) && holder.getLayoutPosition() == getData().size() - 1) {
            holder.getView(R.id.stv_index).setVisibility(View.GONE);
            holder.getView(R.id.iv_delete).setVisibility(View.GONE);
            holder.getView(R.id.iv_image).setVisibility(View.GONE);
            holder.getView(R.id.sl_add).setVisibility(View.VISIBLE);
        } else {
            // An empty string that is not last, or any item while isShowAdd is false, is handed to
            // GlideUtil as an image.
            GlideUtil.setImageUri(item, (ImageView) holder.getView(R.id.iv_image));
            // The index badge and the delete button both follow isShowRemove.
            holder.getView(R.id.stv_index).setVisibility(isShowRemove ? View.VISIBLE : View.GONE);
            holder.getView(R.id.iv_delete).setVisibility(isShowRemove ? View.VISIBLE : View.GONE);
            holder.getView(R.id.iv_image).setVisibility(View.VISIBLE);
            holder.getView(R.id.sl_add).setVisibility(View.GONE);
        }
    }

    public void setOnItemOperationListener(OnItemOperationListener onItemOperationListener) {
        this.onItemOperationListener = onItemOperationListener;
    }

    public void setShowAdd(boolean showAdd) {
        isShowAdd = showAdd;
    }

    public void setShowRemove(boolean showRemove) {
        isShowRemove = showRemove;
    }

    public interface OnItemOperationListener {
        void onAdd(int position);
    }
}
