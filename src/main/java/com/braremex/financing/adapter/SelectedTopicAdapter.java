/*
 * Shows each chosen topic as a chip whose text is a hash sign, a space and the topic's dictionary
 * label, so "Loans" is shown as "# Loans".
 */
package com.braremex.financing.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.braremex.financing.R;
import com.braremex.financing.bean.TopicBean;

import java.util.List;

public class SelectedTopicAdapter extends BaseQuickAdapter<TopicBean.Data, BaseViewHolder> {

    public SelectedTopicAdapter(int layoutResId, @Nullable List<TopicBean.Data> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, TopicBean.Data item) {
        holder.setText(R.id.stv_topic, "# " + item.getDictLabel());
    }
}
