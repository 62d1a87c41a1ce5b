/*
 * Shows one thumbnail bitmap per item in a list, taking the bitmap from the ThumbnailItem and
 * placing it in the cover image view.
 */
package com.braremex.financing.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.braremex.financing.R;
import com.braremex.financing.bean.ThumbnailItem;

import java.util.List;

public class VideoCoverAdapter extends BaseQuickAdapter<ThumbnailItem, BaseViewHolder> {

    public VideoCoverAdapter(int layoutResId, List<ThumbnailItem> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, ThumbnailItem item) {
        holder.setImageBitmap(R.id.iv_video_cover, item.getBitmap());
    }
}
