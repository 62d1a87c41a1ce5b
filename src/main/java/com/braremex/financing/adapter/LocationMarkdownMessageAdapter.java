/*
 * Binds a chat conversation to four row layouts chosen by item type: a user text bubble with
 * attached files, a row of animated loading dots, an assistant markdown reply with optional
 * thinking text and web-source icons, and a generated-document row. convert hands each bound row
 * to one init method. updateMessage and updateThink append streamed JSON chunks to the last
 * message's builders and redraw that row's views in place. Selection mode and the caller-owned
 * selectedMessage map drive the select and mark views of every row, and all clicks are forwarded
 * to the OnItemOperation listener, which must be set before rows are bound or clicked.
 */
package com.braremex.financing.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fluid.afm.markdown.ElementClickEventCallback;
import com.fluid.afm.markdown.widget.PrinterMarkDownTextView;
import com.fluid.afm.styles.MarkdownStyles;
import com.braremex.financing.R;
import com.braremex.financing.activity.BaseActivity;
import com.braremex.financing.bean.AiMessageBean;
import com.braremex.financing.utils.GlideUtil;
import com.braremex.financing.utils.Utils;
import com.braremex.financing.widget.ClickControlLayout;
import com.braremex.financing.widget.DotLoadingView;
import com.braremex.financing.widget.InterceptConstraintLayout;

import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Multi-type adapter whose rows are AiMessageBean.Data items. The generic parameter T is not used
 * by any member.
 */
public class LocationMarkdownMessageAdapter<T extends MultiItemEntity> extends BaseMultiItemQuickAdapter<AiMessageBean.Data, BaseViewHolder> {
    /**
     * Receives every click and line-count event. It is dereferenced without a null check, so it
     * must be set before rows are bound or clicked.
     */
    private OnItemOperation onItemOperation;
    /**
     * True while rows are in multi-select mode. It shows the select views and the generating marks
     * and switches row content clicks.
     */
    private boolean isSelect;
    /**
     * Selected messages keyed by message id, as changeSelected looks them up with item.getId().
     * The map is owned by the caller.
     */
    private Map<Integer, AiMessageBean.Data> selectedMessage;

    /**
     * Registers the four type codes that getItemType may return. convert has no branch for any
     * other code, so such a row would be left unbound.
     */
    public LocationMarkdownMessageAdapter(List<AiMessageBean.Data> data) {
        super(data);
        addItemType(1, R.layout.item_message_right);//右侧文本类型
        addItemType(2, R.layout.item_message_left_loading);//左侧加载类型
        addItemType(0, R.layout.item_message_markdown_left);//左侧markdown类型
        addItemType(3, R.layout.item_message_left_operation_location);//左侧位置信息类型
    }

    @Override
    protected void convert(BaseViewHolder helper, AiMessageBean.Data item) {
        // The init method numbers do not match the type codes: type 0 goes to initItemType3 and
        // type 3 goes to initItemType4.
        switch (item.getItemType()) {
            case 1:
                initItemType1(helper, item);
                break;
            case 2:
                initItemType2(helper, item);
                break;
            case 0:
                initItemType3(helper, item);
                break;
            case 3:
                initItemType4(helper, item);
                break;
        }

    }

    /**
     * Shows one of three states for the document row. An interrupted item, or one that needs no
     * PDF, hides the dots and the scl_pdf block. A PDF item with an empty URL animates the dots
     * while it waits. Once the URL exists, the row shows the title and the creation time.
     */
    private void initItemType4(BaseViewHolder helper, AiMessageBean.Data item) {
        changeSelected(item, helper.getView(R.id.iv_select));
        DotLoadingView loadingView = helper.getView(R.id.dlv_loading);
        if (item.isInterrupt() || !item.isNeedsPdf()) {
            loadingView.stopAnimation();
            loadingView.setVisibility(View.GONE);
            helper.setGone(R.id.scl_pdf, true);
            helper.setText(R.id.tv_title, R.string.HTML_loading);
            helper.setText(R.id.tv_count, "");
        } else {
            if (TextUtils.isEmpty(item.getHtmlUrl())) {
                loadingView.setVisibility(View.VISIBLE);
                loadingView.startAnimation();
                helper.setText(R.id.tv_title, R.string.HTML_loading);
                helper.setText(R.id.tv_count, "");
            } else {
                loadingView.setVisibility(View.GONE);
                loadingView.stopAnimation();
                helper.setVisible(R.id.scl_pdf, true);
                helper.setText(R.id.tv_title, item.getTitle());
                helper.setText(R.id.tv_count, item.getCreateTime());
            }
        }
        // The refresh button appears only when the logged-in user's id equals the item's userId.
        // INVISIBLE keeps its layout space, so the other buttons do not shift.
        // BaseActivity.userInfoBean must be non-null here.
        helper.getView(R.id.stv_refresh).setVisibility(TextUtils.equals(BaseActivity.userInfoBean.getUserId(), item.getUserId()) ? View.VISIBLE : View.INVISIBLE);
        // Positions are read when the click happens, not when the row is bound, so they follow
        // rows that have moved since binding.
        helper.getView(R.id.stv_look).setOnClickListener(v -> onItemOperation.onPdfClick(helper.getLayoutPosition()));
        helper.getView(R.id.stv_copy).setOnClickListener(v -> onItemOperation.onCopyClick(helper.getLayoutPosition()));
        helper.getView(R.id.stv_refresh).setOnClickListener(v -> onItemOperation.onRefreshClick(helper.getLayoutPosition()));
        InterceptConstraintLayout contentLayout = helper.getView(R.id.cl_content);
        contentLayout.setInterceptClick(isSelect);
        // This row reports one less than its layout position. A row at layout position 5 calls
        // onItemClick(4), while the other row types pass their position unchanged.
        contentLayout.setOnClickListener(v -> onItemOperation.onItemClick(helper.getLayoutPosition() - 1));
    }

    /**
     * Binds an assistant reply. Both markdown views are re-initialised with the default styles on
     * every bind. Their link callbacks defer to the interface's default behaviour.
     */
    private void initItemType3(BaseViewHolder helper, AiMessageBean.Data item) {
        changeSelected(item, helper.getView(R.id.iv_select));
        changeMark(item, helper.getView(R.id.view_mark));
        boolean hasThink = Utils.isTrue(item.getIsThinking());
        PrinterMarkDownTextView deepThinking = helper.getView(R.id.tv_deep_thinking);
        PrinterMarkDownTextView message = helper.getView(R.id.tv_message);
        deepThinking.init(MarkdownStyles.getDefaultStyles(), new ElementClickEventCallback() {
            @Override
            public boolean onLinkClicked(Map<String, Object> properties) {
                return ElementClickEventCallback.super.onLinkClicked(properties);
            }
        });
        message.init(MarkdownStyles.getDefaultStyles(), new ElementClickEventCallback() {
            @Override
            public boolean onLinkClicked(Map<String, Object> properties) {
                return ElementClickEventCallback.super.onLinkClicked(properties);
            }
        });
        String think = item.getThink();
        String content = item.getContent();
        // With thinking text present, the message view shows content. Without it, the message view
        // shows reply instead and the thinking section is hidden.
        if (!TextUtils.isEmpty(think)) {
            Utils.setMarkdown(deepThinking, think);
            Utils.setMarkdown(message, content);
            helper.getView(R.id.sll_think_all).setVisibility(View.VISIBLE);
            deepThinking.setVisibility(View.VISIBLE);
        } else {
            Utils.setMarkdown(message, item.getReply());
            helper.getView(R.id.sll_think_all).setVisibility(View.GONE);
            deepThinking.setVisibility(View.GONE);
        }
        // Line-count listeners are attached only while animation is allowed. Each change calls
        // onLineCountChanged with no position.
        if (!item.isDisableAnimation()) {
            deepThinking.setOnLineCountChangeListener(i -> {
                onItemOperation.onLineCountChanged();
            });
            message.setOnLineCountChangeListener(i -> {
                onItemOperation.onLineCountChanged();
            });
        }
        // Up to four site icons are shown, one per slot, with default_web_search as the
        // placeholder. A list of six icons fills all four slots, and the fifth and sixth are not
        // loaded.
        if (Utils.listEmpty(item.getSiteIcon())) {
            helper.getView(R.id.iv_reference1).setVisibility(View.GONE);
            helper.getView(R.id.iv_reference2).setVisibility(View.GONE);
            helper.getView(R.id.iv_reference3).setVisibility(View.GONE);
            helper.getView(R.id.iv_reference4).setVisibility(View.GONE);
        } else {
            if (item.getSiteIcon().size() > 0) {
                helper.getView(R.id.iv_reference1).setVisibility(View.VISIBLE);
                GlideUtil.setImageUri(item.getSiteIcon().get(0), helper.getView(R.id.iv_reference1), R.drawable.default_web_search);
            }
            if (item.getSiteIcon().size() > 1) {
                helper.getView(R.id.iv_reference2).setVisibility(View.VISIBLE);
                GlideUtil.setImageUri(item.getSiteIcon().get(1), helper.getView(R.id.iv_reference2), R.drawable.default_web_search);

            }
            if (item.getSiteIcon().size() > 2) {
                helper.getView(R.id.iv_reference3).setVisibility(View.VISIBLE);
                GlideUtil.setImageUri(item.getSiteIcon().get(2), helper.getView(R.id.iv_reference3), R.drawable.default_web_search);

            }
            if (item.getSiteIcon().size() > 3) {
                helper.getView(R.id.iv_reference4).setVisibility(View.VISIBLE);
                GlideUtil.setImageUri(item.getSiteIcon().get(3), helper.getView(R.id.iv_reference4), R.drawable.default_web_search);
            }
        }
        // Picks one of four header states from hasThink and the icon list. For example, hasThink
        // with 3 icons sets the text to Think_Result, a full-width comma, then No_Think_Result
        // formatted with 3, and shows cl_web_search. The inner empty-list check cannot yield 0 in
        // these branches, because the list is already known to be non-empty.
        if (hasThink && Utils.listEmpty(item.getSiteIcon())) {

            helper.getView(R.id.tv_web_search).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_web_search, R.string.Think_Result);
            helper.getView(R.id.cl_web_search).setVisibility(View.GONE);
        } else if (hasThink && !Utils.listEmpty(item.getSiteIcon())) {
            helper.getView(R.id.tv_web_search).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_web_search, getContext().getString(R.string.Think_Result) + "，" + getContext().getString(R.string.No_Think_Result, Utils.listEmpty(item.getSiteIcon()) ? 0 : item.getSiteIcon().size()));
            helper.getView(R.id.cl_web_search).setVisibility(View.VISIBLE);
        } else if (!hasThink && !Utils.listEmpty(item.getSiteIcon())) {
            helper.getView(R.id.tv_web_search).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_web_search, getContext().getString(R.string.No_Think_Result, Utils.listEmpty(item.getSiteIcon()) ? 0 : item.getSiteIcon().size()));
            helper.getView(R.id.cl_web_search).setVisibility(View.VISIBLE);
        } else if (!hasThink && Utils.listEmpty(item.getSiteIcon())) {
            helper.getView(R.id.tv_web_search).setVisibility(View.GONE);
            helper.getView(R.id.cl_web_search).setVisibility(View.GONE);
        }
        helper.getView(R.id.sll_think_all).setOnClickListener(v -> {
            onItemOperation.onLookAll(helper.getLayoutPosition());
        });
        helper.getView(R.id.tv_web_search).setOnClickListener(v -> {
            onItemOperation.onWebSearchClick(helper.getLayoutPosition());
        });
        helper.getView(R.id.cl_web_search).setOnClickListener(v -> {
            onItemOperation.onWebSearchClick(helper.getLayoutPosition());
        });
        // The same click routing as the document row, except that the position is passed
        // unchanged.
        ClickControlLayout contentLayout = helper.getView(R.id.cl_content);
        contentLayout.setInterceptClick(isSelect);
        contentLayout.setOnClickListener(v -> onItemOperation.onItemClick(helper.getLayoutPosition()));
    }

    /**
     * The loading row only starts its dot animation. Nothing in this adapter stops it for this
     * layout.
     */
    private void initItemType2(BaseViewHolder helper, AiMessageBean.Data item) {
        ((DotLoadingView) helper.getView(R.id.dlv_loading)).startAnimation();
    }

    /**
     * Binds the user's bubble. No files hides both file views. Exactly one file of type 1 is shown
     * as a single image. Any other case, such as two images, uses a nested list.
     */
    private void initItemType1(BaseViewHolder helper, AiMessageBean.Data item) {
        helper.setText(R.id.stv_message_right, item.getTitle());
        changeSelected(item, helper.getView(R.id.iv_select));
        changeMark(item, helper.getView(R.id.view_mark));
        helper.getView(R.id.ll_content).setOnClickListener(v -> onItemOperation.onItemClick(helper.getLayoutPosition()));
        // This must follow setOnClickListener, which makes a view clickable. Setting it afterwards
        // lets ll_content react to clicks only in selection mode.
        helper.getView(R.id.ll_content).setClickable(isSelect);
        if (Utils.listEmpty(item.getFileList())) {
            helper.getView(R.id.iv_image).setVisibility(View.GONE);
            helper.getView(R.id.rv_file).setVisibility(View.GONE);
        } else if (item.getFileList().size() == 1 && item.getFileList().get(0).getFileType() == 1) {
            helper.getView(R.id.rv_file).setVisibility(View.GONE);
            helper.getView(R.id.iv_image).setVisibility(View.VISIBLE);
            GlideUtil.setImageUri(item.getFileList().get(0).getFileUrl(), helper.getView(R.id.iv_image));
            // A single image reports file index 0 along with the row's layout position.
            helper.getView(R.id.iv_image).setOnClickListener(v -> onItemOperation.onFileClick(helper.getLayoutPosition(), 0));
        } else {
            helper.getView(R.id.iv_image).setVisibility(View.GONE);
            RecyclerView fileList = helper.getView(R.id.rv_file);
            fileList.setVisibility(View.VISIBLE);
            // A new file adapter is created on every bind, so the nested list always reflects this
            // item's current file list.
            MessageFileAdapter fileAdapter = new MessageFileAdapter(R.layout.item_message_file, item.getFileList());
            fileAdapter.setOnItemClickListener((adapter, view, position) -> onItemOperation.onFileClick(helper.getLayoutPosition(), position));
            fileList.setAdapter(fileAdapter);
        }
    }

    //更新答案
    public void updateMessage(AiMessageBean.Data bean, String s) {
        //更新正文
        int lastPosition = getData().size() - 1;
        // This check runs before the append, while the content builder is still empty. It reveals
        // the thinking section before the first answer chunk arrives.
        if (bean.getSbContent().length() == 0 && Utils.isTrue(bean.getIsThinking())) {
            View dtLastSilentView = getViewByPosition(lastPosition, R.id.sll_think_all);
            if (dtLastSilentView != null) {
                dtLastSilentView.setVisibility(View.VISIBLE);
            }
        }
        // Each chunk is a JSON object, for example {"data":"Hel"}, which appends "Hel". Malformed
        // JSON, or a missing data key, throws JSONException. The exception is swallowed, so the
        // chunk is dropped but the view is still redrawn with the text so far.
        try {
            JSONObject sseInfo = new JSONObject(s);
            String data = sseInfo.getString("data");
            bean.getSbContent().append(data);
        } catch (JSONException jsonException) {

        }
        // getViewByPosition returns null when no view is found for that position. The builder
        // still grows, so a later bind or update shows the full text.
        View lastView = getViewByPosition(lastPosition, R.id.tv_message);
        if (lastView != null) {
            Utils.setMarkdown((PrinterMarkDownTextView) lastView, bean.getSbContent().toString());
        }
        changeMark(bean, getViewByPosition(lastPosition, R.id.view_mark));
    }

    //更新思考
    public void updateThink(AiMessageBean.Data bean, String s) {
        // Uses the same chunk parsing as updateMessage, but appends to the thinking builder.
        try {
            JSONObject sseInfo = new JSONObject(s);
            String data = sseInfo.getString("data");
            bean.getSbThink().append(data);
        } catch (JSONException jsonException) {

        }

        int lastPosition = getData().size() - 1;
        View lastView = getViewByPosition(lastPosition, R.id.tv_deep_thinking);
        if (lastView != null) {
            Utils.setMarkdown((PrinterMarkDownTextView) lastView, bean.getSbThink().toString());
            // The first thinking chunk makes the thinking view visible if it was hidden when the
            // row was bound.
            if (lastView.getVisibility() != View.VISIBLE) {
                lastView.setVisibility(View.VISIBLE);
            }
        }
        View viewByPosition = getViewByPosition(lastPosition, R.id.view_mark);
        if (viewByPosition != null) {
            // Unlike changeMark, this ignores selection mode and reads the last data item rather
            // than bean. The mark shows whenever that message is still generating.
            viewByPosition.setVisibility(!getData().get(lastPosition).isGenerating() ? View.GONE : View.VISIBLE);
        }
    }

    //刷新分享
    public void updateShare(int position) {
        View shareView = getViewByPosition(position, R.id.iv_select);
        changeSelected(getData().get(position), shareView);
    }

    //刷新标记
    public void updateMark(int position) {
        View markView = getViewByPosition(position, R.id.view_mark);
        changeMark(getData().get(position), markView);
    }

    //是否选择
    private void changeSelected(AiMessageBean.Data item, View view) {
        // The view is null when the row has no view found for its position. In that case the
        // update is skipped, and the next bind applies the current state.
        if (view != null) {
            view.setVisibility(isSelect ? View.VISIBLE : View.GONE);
            // The selected state comes from whether selectedMessage holds this item's id, not from
            // any flag on the item.
            view.setSelected(Utils.getMapExist(selectedMessage, item.getId()));
        }
    }

    //置为尚未完成的标记
    private void changeMark(AiMessageBean.Data item, View markView) {
        if (markView != null) {
            // The mark is visible only when selection mode is on and the message is still
            // generating.
            markView.setVisibility(isSelect && item.isGenerating() ? View.VISIBLE : View.GONE);
        }

    }


    public OnItemOperation getOnItemOperation() {
        return onItemOperation;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setOnItemOperation(OnItemOperation onItemOperation) {
        this.onItemOperation = onItemOperation;
    }

    /**
     * Only stores the flag. Rows already on screen keep their old state until they are rebound or
     * refreshed through updateShare or updateMark.
     */
    public void setSelect(boolean select) {
        isSelect = select;
    }

    /**
     * Keeps the caller's map by reference, so the caller's later additions and removals show on
     * the next bind or refresh.
     */
    public void setSelectMessage(Map<Integer, AiMessageBean.Data> selectedMessage) {
        this.selectedMessage = selectedMessage;
    }

    //点击
    public interface OnItemOperation {
        void onItemClick(int position);

        void onLookAll(int position);

        void onWebSearchClick(int position);//联网搜索

        void onContinue(int position);  //继续

        void onLineCountChanged(); //更新行数

        void onTypingEnd(int position);

        void onPdfClick(int position); //查看内容

        /**
         * index is the row's layout position, and position is the file's index within that row's
         * list.
         */
        void onFileClick(int index, int position);//查看文件

        void onCopyClick(int position); //复制

        void onRefreshClick(int position);//重新生成

        void onReportClick(int position);

        void onQuestionClick(String questionStr);

        void onLikeClick(int position);

        void onDislikeClick(int position);
        void onShareClick(int position);
    }
}
