/*
 * Shows a grid of OpenImageUrl images loaded through GlideUtil, with an optional delete button on
 * each image. Tapping an image opens the whole list in the image viewer at the tapped position.
 * setShowDelete only flips a flag that convert reads, so the change appears the next time rows are
 * bound.
 */
package com.braremex.financing.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.flyjingfish.openimagelib.beans.OpenImageUrl;
import com.braremex.financing.R;
import com.braremex.financing.activity.BaseActivity;
import com.braremex.financing.utils.GlideUtil;

import java.util.List;

public class PictureAdapter<T extends OpenImageUrl> extends BaseQuickAdapter<T, BaseViewHolder> {
    private boolean isShowDelete;

    public PictureAdapter(int layoutResId, List<T> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, T item) {
        GlideUtil.setImageUri(item.getImageUrl(), (ImageView) holder.getView(R.id.iv_picture));
        // The position is read when the click happens rather than at bind time, so the right item
        // is removed even after earlier rows were deleted.
        holder.getView(R.id.stv_picture_delete).setOnClickListener(v -> removeAt(holder.getLayoutPosition()));
        holder.getView(R.id.stv_picture_delete).setVisibility(isShowDelete ? View.VISIBLE : View.GONE);
        // The full data list is passed so the viewer can page through all images, starting at the
        // tapped one.
        holder.itemView.setOnClickListener(v -> BaseActivity.openImage(getContext(),
                getData(), holder.getLayoutPosition()));
    }

    public void setShowDelete(boolean showDelete) {
        isShowDelete = showDelete;
    }
}
