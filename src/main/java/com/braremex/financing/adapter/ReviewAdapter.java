/*
 * Lists contract review files with their name, date, file-type icon, and a coloured status dot and
 * label, and can limit how many rows appear. getItemCount trims the number reported to the
 * RecyclerView, so only the first maxCount entries are shown while the rest stay in the data list.
 * The more button reports its row through OnItemOperationListener.
 */
package com.braremex.financing.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.braremex.financing.R;
import com.braremex.financing.bean.ContractBean;
import com.braremex.financing.utils.Utils;
import com.braremex.financing.widget.DotView;

import java.util.List;

public class ReviewAdapter extends BaseQuickAdapter<ContractBean.Rows, BaseViewHolder> {
    // -1 means no limit on the number of shown items
    private int maxCount = -1;
    private OnItemOperationListener onItemOperationListener;

    public ReviewAdapter(int layoutResId, @Nullable List<ContractBean.Rows> data) {
        super(layoutResId, data);
    }

    @Override
    public int getItemCount() {
        int itemCount = super.getItemCount();
        // With maxCount 3 and 10 rows, 3 are shown; with maxCount 3 and 2 rows, 2 are shown; a
        // maxCount of 0 shows none.
        return maxCount != -1 ? Math.min(maxCount, itemCount) : itemCount;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, ContractBean.Rows element) {
        holder.setText(R.id.tv_review_title, element.getFileName());
        holder.setText(R.id.tv_review_time, Utils.getArticleTime(element.getCreateTime(), false));
        holder.setImageResource(R.id.iv_review_type, Utils.getReviewFileType(element.getFileUrl()));
        ((DotView) holder.getView(R.id.dv_review_status)).setDotColor(Utils.getReviewStatusColor(element.getStatus()));
        holder.setText(R.id.tv_review_status, Utils.getReviewStatus(element.getStatus()));
        // Status 0 shows lv_review and hides the more button; any other status does the reverse,
        // so exactly one of the two is visible.
        holder.getView(R.id.iv_review_more).setVisibility(element.getStatus() == 0 ? View.GONE : View.VISIBLE);
        holder.getView(R.id.lv_review).setVisibility(element.getStatus() == 0 ? View.VISIBLE : View.GONE);
        // The listener is called without a null check, so setOnItemOperationListener has to run
        // before a more button on a non-zero-status row is tapped; the position is read when the
        // click happens.
        holder.getView(R.id.iv_review_more).setOnClickListener(v ->
                onItemOperationListener.onMoreClick(holder.getLayoutPosition()));
    }


    /**
     * Only read in getItemCount, so the adapter has to be notified before the list redraws with
     * the new limit.
     */
    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    public void setOnItemOperationListener(OnItemOperationListener onItemOperationListener) {
        this.onItemOperationListener = onItemOperationListener;
    }

    public interface OnItemOperationListener {
        void onMoreClick(int position);
    }
}
