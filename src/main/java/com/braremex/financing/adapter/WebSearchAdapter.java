/*
 * Lists web search results, each with a site icon, a numbered title, the site name and a snippet
 * prefixed by a localized label.
 */
package com.braremex.financing.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.braremex.financing.R;
import com.braremex.financing.bean.WebSearchBean;
import com.braremex.financing.utils.GlideUtil;

import java.util.List;

public class WebSearchAdapter extends BaseQuickAdapter<WebSearchBean.Rows, BaseViewHolder> {

    public WebSearchAdapter(int layoutResId, List<WebSearchBean.Rows> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, WebSearchBean.Rows item) {
        // The default_web_search drawable is passed to GlideUtil together with the icon URL.
        GlideUtil.setImageUri(item.getSiteIcon(), (ImageView) holder.getView(R.id.iv_web_search_icon), R.drawable.default_web_search);
        // The number is the holder's position plus one, so the first row reads "1." followed by
        // its search name.
        holder.setText(R.id.tv_web_search_title, holder.getLayoutPosition() + 1 + "." + item.getSearchName());
        holder.setText(R.id.tv_web_search_name, item.getSiteName());
        holder.setText(R.id.tv_web_search_content, getContext().getString(R.string.Question_Description) + item.getSnippet());
    }
}
