/*
 * Binds a message's attachment list as tiles inside the user message row. A FileBean of type 1 is
 * shown as an image loaded with GlideUtil. Any other type shows a file-type icon, a file name and
 * a formatted size, all obtained through Utils helpers.
 */
package com.braremex.financing.adapter;

import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.braremex.financing.R;
import com.braremex.financing.bean.FileBean;
import com.braremex.financing.utils.GlideUtil;
import com.braremex.financing.utils.Utils;

import java.util.List;

/**
 * 功能：消息中文件适配器
 */
public class MessageFileAdapter extends BaseQuickAdapter<FileBean, BaseViewHolder> {

    public MessageFileAdapter(int layoutResId, @Nullable List<FileBean> data) {
        super(layoutResId, data);
    }

    /**
     * Both branches set the visibility of all four views, because a recycled holder may switch
     * between an image tile and a file tile.
     */
    @Override
    protected void convert(BaseViewHolder helper, FileBean item) {
        if (item.getFileType() == 1) { // 图片
            helper.getView(R.id.iv_message_image).setVisibility(View.VISIBLE);
            helper.getView(R.id.iv_message_file_type).setVisibility(View.GONE);
            helper.getView(R.id.tv_message_file_name).setVisibility(View.GONE);
            helper.getView(R.id.tv_message_file_length).setVisibility(View.GONE);
            GlideUtil.setImageUri(item.getFileUrl(), helper.getView(R.id.iv_message_image));
        } else {
            helper.getView(R.id.iv_message_image).setVisibility(View.GONE);
            helper.getView(R.id.iv_message_file_type).setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_message_file_name).setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_message_file_length).setVisibility(View.VISIBLE);
            // The name and the icon are both derived from the file URL, and the size comes from
            // getFileSize.
            helper.setText(R.id.tv_message_file_name, Utils.getFileName(item.getFileUrl()));
            helper.setText(R.id.tv_message_file_length, Utils.formatFileSize(item.getFileSize()));
            helper.setImageResource(R.id.iv_message_file_type, Utils.getInputFileType(item.getFileUrl()));
        }
    }
}
