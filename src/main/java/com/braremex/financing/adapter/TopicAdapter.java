/*
 * Lists topics as hash-prefixed labels and filters them by the text set through setSearch. Rows
 * whose label doesn't contain the search text are only set GONE and stay in the data, so item
 * count and positions don't change.
 */
package com.braremex.financing.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.braremex.financing.R;
import com.braremex.financing.bean.TopicBean;

import java.util.List;

public class TopicAdapter extends BaseQuickAdapter<TopicBean.Data, BaseViewHolder> {
    private String search;

    public TopicAdapter(int layoutResId, @Nullable List<TopicBean.Data> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, TopicBean.Data item) {
        holder.setText(R.id.tv_topic, "# " + item.getDictLabel());
        // Hide topics that don't match the current search text
        if (TextUtils.isEmpty(search)) {
            holder.getView(R.id.tv_topic).setVisibility(View.VISIBLE);
        } else {
            // Matching is a case-sensitive substring test: the search "Loan" keeps "# Loans" but
            // hides "# loans".
            holder.getView(R.id.tv_topic).setVisibility(item.getDictLabel().contains(search) ?
                    View.VISIBLE : View.GONE);
        }
    }

    /**
     * Only read in convert, so visible rows change only after the adapter is refreshed.
     */
    public void setSearch(String search) {
        this.search = search;
    }
}
