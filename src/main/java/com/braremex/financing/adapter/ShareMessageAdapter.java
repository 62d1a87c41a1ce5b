/*
 * Renders a shared AI conversation as a list of two item types: user messages with optional
 * attachments on the right, and markdown replies on the left. The constructor registers a layout
 * for each type, and convert dispatches on getItemType to the matching binder. Reply rows fill two
 * markdown views, one for thinking text and one for the answer. They also build a status line from
 * the deep-thinking flag and the number of site icons. Both row types hide their selection icon.
 */
package com.braremex.financing.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fluid.afm.markdown.ElementClickEventCallback;
import com.fluid.afm.markdown.widget.PrinterMarkDownTextView;
import com.fluid.afm.styles.MarkdownStyles;
import com.braremex.financing.R;
import com.braremex.financing.bean.AiMessageBean;
import com.braremex.financing.utils.GlideUtil;
import com.braremex.financing.utils.Utils;

import java.util.List;
import java.util.Map;

public class ShareMessageAdapter<T extends MultiItemEntity> extends BaseMultiItemQuickAdapter<AiMessageBean.Data, BaseViewHolder> {

    public ShareMessageAdapter(List<AiMessageBean.Data> data) {
        super(data);
        // 1: user message on the right, 0: markdown reply on the left
        addItemType(1, R.layout.item_message_right);
        addItemType(0, R.layout.item_message_markdown_left);
    }


    @Override
    protected void convert(@NonNull BaseViewHolder holder, AiMessageBean.Data item) {
        // Item types other than 0 and 1 match no case, and convert binds nothing for them.
        switch (item.getItemType()) {
            case 0:
                initItemType3(holder, item);
                break;
            case 1:
                initItemType1(holder, item);
                break;
        }
    }

    /**
     * Binds type 0 rows. Both markdown views are re-initialised with default styles on every bind,
     * before their text is set.
     */
    private void initItemType3(@NonNull BaseViewHolder holder, AiMessageBean.Data item) {
        holder.getView(R.id.iv_select).setVisibility(View.GONE);
        boolean isDeepThinking = Utils.isTrue(item.getIsThinking());
        PrinterMarkDownTextView tv_deep_thinking = holder.getView(R.id.tv_deep_thinking);
        PrinterMarkDownTextView tv_message = holder.getView(R.id.tv_message);
        // Both callbacks only delegate to the interface's default onLinkClicked, so link taps keep
        // the library's default handling.
        tv_deep_thinking.init(MarkdownStyles.getDefaultStyles(), new ElementClickEventCallback() {
            @Override
            public boolean onLinkClicked(Map<String, Object> dataMap) {
                return ElementClickEventCallback.super.onLinkClicked(dataMap);
            }
        });
        tv_message.init(MarkdownStyles.getDefaultStyles(), new ElementClickEventCallback() {
            @Override
            public boolean onLinkClicked(Map<String, Object> dataMap) {
                return ElementClickEventCallback.super.onLinkClicked(dataMap);
            }
        });
        String think = item.getThink();
        String content = item.getContent();
        // When think text is present, the answer comes from content and the thinking panel is
        // shown. Otherwise the answer comes from reply and both thinking views are hidden. Which
        // answer field is shown therefore depends on think.
        if (!TextUtils.isEmpty(think)) {
            Utils.setMarkdown(tv_deep_thinking, think);
            Utils.setMarkdown(tv_message, content);
            holder.getView(R.id.sll_think_all).setVisibility(View.VISIBLE);
            tv_deep_thinking.setVisibility(View.VISIBLE);
        } else {
            Utils.setMarkdown(tv_message, item.getReply());
            holder.getView(R.id.sll_think_all).setVisibility(View.GONE);
            tv_deep_thinking.setVisibility(View.GONE);
        }
        // The four reference icons and the web-search panel are hidden for every reply; only the
        // status text below varies.
        holder.getView(R.id.iv_reference1).setVisibility(View.GONE);
        holder.getView(R.id.iv_reference2).setVisibility(View.GONE);
        holder.getView(R.id.iv_reference3).setVisibility(View.GONE);
        holder.getView(R.id.iv_reference4).setVisibility(View.GONE);
        holder.getView(R.id.cl_web_search).setVisibility(View.GONE);
        // The four branches cover every combination of the flag and the site icon list. Thinking
        // with no icons shows Think_Result alone. Thinking with 3 icons shows Think_Result, "，"
        // and No_Think_Result formatted with 3. Not thinking with 3 icons shows only the formatted
        // No_Think_Result. Not thinking with no icons hides the text.
        if (isDeepThinking && Utils.listEmpty(item.getSiteIcon())) {
            holder.getView(R.id.tv_web_search).setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_web_search, R.string.Think_Result);
        } else if (isDeepThinking && !Utils.listEmpty(item.getSiteIcon())) {
            holder.getView(R.id.tv_web_search).setVisibility(View.VISIBLE);
            String referenceStatus = getContext().getString(R.string.Think_Result) + "，";
            referenceStatus += getContext().getString(R.string.No_Think_Result,
                    Utils.listEmpty(item.getSiteIcon()) ? 0 : item.getSiteIcon().size());
            holder.setText(R.id.tv_web_search, referenceStatus);
        } else if (!isDeepThinking && !Utils.listEmpty(item.getSiteIcon())) {
            holder.getView(R.id.tv_web_search).setVisibility(View.VISIBLE);
            String referenceStatus = getContext().getString(R.string.No_Think_Result,
                    Utils.listEmpty(item.getSiteIcon()) ? 0 : item.getSiteIcon().size());
            holder.setText(R.id.tv_web_search, referenceStatus);
        } else if (!isDeepThinking && Utils.listEmpty(item.getSiteIcon())) {
            holder.getView(R.id.tv_web_search).setVisibility(View.GONE);
        }
    }

    /**
     * Binds type 1 rows, whose title is the message text shown in the right-hand bubble.
     */
    private void initItemType1(@NonNull BaseViewHolder holder, AiMessageBean.Data item) {
        holder.setText(R.id.stv_message_right, item.getTitle());
        holder.getView(R.id.iv_select).setVisibility(View.GONE);
        // A single image is shown directly; other attachments go into the file list
        if (Utils.listEmpty(item.getFileList())) {
            holder.getView(R.id.iv_image).setVisibility(View.GONE);
            holder.getView(R.id.rv_file).setVisibility(View.GONE);
        } else if (item.getFileList().size() == 1 && item.getFileList().get(0).getFileType() == 1) {
            holder.getView(R.id.rv_file).setVisibility(View.GONE);
            holder.getView(R.id.iv_image).setVisibility(View.VISIBLE);
            GlideUtil.setImageUri(item.getFileList().get(0).getFileUrl(), (ImageView) holder.getView(R.id.iv_image));
        } else {
            holder.getView(R.id.iv_image).setVisibility(View.GONE);
            RecyclerView rv_file = holder.getView(R.id.rv_file);
            rv_file.setVisibility(View.VISIBLE);
            // Each bind creates a new MessageFileAdapter over the item's file list.
            rv_file.setAdapter(new MessageFileAdapter(R.layout.item_message_file,
                    item.getFileList()));
        }
    }
}
