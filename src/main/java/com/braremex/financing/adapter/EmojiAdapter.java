/*
 * Fills each cell of an emoji grid with the character text from EmojiBean.getCharX. The caller
 * passes in the layout, which must contain a tv_emoji text view.
 */
package com.braremex.financing.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.braremex.financing.R;
import com.braremex.financing.bean.EmojiBean;

import java.util.List;

public class EmojiAdapter extends BaseQuickAdapter<EmojiBean, BaseViewHolder> {


    public EmojiAdapter(int layoutResId, @Nullable List<EmojiBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, EmojiBean item) {
        helper.setText(R.id.tv_emoji, item.getCharX());
    }
}
