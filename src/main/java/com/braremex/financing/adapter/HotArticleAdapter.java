/*
 * Renders a ranked list of hot articles, showing for each row its rank, its title and its read
 * count.
 */
package com.braremex.financing.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.braremex.financing.R;
import com.braremex.financing.bean.HotArticlesBean;
import com.braremex.financing.utils.Utils;

import java.util.List;

public class HotArticleAdapter extends BaseQuickAdapter<HotArticlesBean.Rows, BaseViewHolder> {

    public HotArticleAdapter(int layoutResId, @Nullable List<HotArticlesBean.Rows> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HotArticlesBean.Rows item) {
        // Positions 0 to 2 show the rank on a badge whose background comes from Utils.getRating,
        // and later rows show plain rank text. Each branch hides the other view, so recycled rows
        // switch style correctly.
        if (helper.getLayoutPosition() <= 2) {
            helper.setVisible(R.id.tv_hot_article_rating_icon, true);
            helper.setGone(R.id.tv_hot_article_rating_text, true);
            helper.setBackgroundResource(R.id.tv_hot_article_rating_icon, Utils.getRating(helper.getLayoutPosition()));
        } else {
            helper.setGone(R.id.tv_hot_article_rating_icon, true);
            helper.setVisible(R.id.tv_hot_article_rating_text, true);
        }
        // Both views get the one-based rank, so position 0 shows 1 and position 4 shows 5, and
        // only the visible one is seen.
        helper.setText(R.id.tv_hot_article_rating_icon, String.valueOf(helper.getLayoutPosition() + 1));
        helper.setText(R.id.tv_hot_article_rating_text, String.valueOf(helper.getLayoutPosition() + 1));
        helper.setText(R.id.tv_hot_article_content, item.getArticleName());
        // The count text is the read count as formatted by Utils.getReadCount, followed by the
        // localized read-count suffix.
        helper.setText(R.id.tv_hot_article_count, Utils.getReadCount(item.getReadCount()) + getContext().getString(R.string.read_count));
    }


}
