/*
 * Binds message rows in one of two styles, chosen by the type string set through setType. Type "0"
 * shows the sender's avatar and an HTML title built from the message. Any other value, including
 * null, shows a fixed system-alert icon with the raw message. Both styles show the time and show a
 * marker when the row's code is 0.
 */
package com.braremex.financing.adapter;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.braremex.financing.R;
import com.braremex.financing.bean.MessageBean;
import com.braremex.financing.utils.GlideUtil;
import com.braremex.financing.utils.Utils;

import java.util.List;

public class UserMessageAdapter extends BaseQuickAdapter<MessageBean.Rows, BaseViewHolder> {

    /**
     * Read on every bind and never reset, so it should be set before rows are shown; changing it
     * does not rebind rows already on screen.
     */
    private String type;

    public UserMessageAdapter(int layoutResId, List<MessageBean.Rows> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, MessageBean.Rows item) {
        if ("0".equals(type)) {
            GlideUtil.setHead(item.getUserId(), item.getAvatar(), (ImageView) holder.getView(R.id.iv_message_user), (TextView) holder.getView(R.id.tv_message_user));
            // The message is split after its first two characters, and both parts fill the
            // message_title format along with the nickname, then the result is parsed as HTML. For
            // "abcdef", "ab" and "cdef" are passed in. Messages of two characters or fewer leave
            // the label blank.
            if (!TextUtils.isEmpty(item.getMessage()) && item.getMessage().length() > 2) {
                holder.setText(R.id.tv_message_user, Html.fromHtml(getContext().getString(R.string.message_title, item.getNikeName(), item.getMessage().substring(0, 2), item.getMessage().substring(2))));
            } else {
                holder.setText(R.id.tv_message_user, "");
            }
            holder.setText(R.id.tv_message_title, item.getArticleName());
        } else {
            holder.setText(R.id.tv_message_user, item.getNikeName());
            holder.setImageResource(R.id.iv_message_user, R.drawable.system_alert);
            holder.setText(R.id.tv_message_title, item.getMessage());
        }
        holder.setText(R.id.tv_message_time, Utils.getArticleTime(item.getCreateTime()));
        // The marker view dv_message is visible only for rows whose code is 0.
        holder.getView(R.id.dv_message).setVisibility(item.getCode() == 0 ? View.VISIBLE : View.GONE);
    }

    public void setType(String type) {
        this.type = type;
    }
}
