/*
 * Binds a chat transcript of AiMessageBean.Data items to four row layouts chosen by item type, and
 * streams partial replies into the last row in place. convert sends each type to its own
 * initItemType method, which sets texts, images and visibilities and forwards every tap to the one
 * OnItemOperation listener, passing the holder's layout position. The isSelect flag and the
 * selectedMessage map are shared state that changeSelected and changeMark read on every bind, so
 * after changing them the caller must rebind rows or call updateShare/updateMark to refresh rows
 * already on screen. updateMessage and updateThink append JSON chunks to the item's string
 * builders and redraw the last row without a full rebind.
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
 * 功能：聊天记录适配器
 */
public class MarkdownMessageAdapter<T extends MultiItemEntity> extends BaseMultiItemQuickAdapter<AiMessageBean.Data, BaseViewHolder> {
    /**
     * Single receiver for every row tap in this adapter, supplied through setOnItemOperation.
     */
    private OnItemOperation onItemOperation;
    /**
     * Selection mode: when true, rows show the iv_select indicator, view_mark follows
     * isGenerating, and content containers get the intercept or clickable flag from this value.
     */
    private boolean isSelect = false;
    /**
     * Keyed by message id; a row is drawn as selected when its id is a key here, checked through
     * Utils.getMapExist. The caller owns and fills this map, and the adapter only reads it.
     */
    private Map<Integer, AiMessageBean.Data> selectedMessage;
    private long lastUpdateTime = 0;
    private static final long MIN_INTERVAL = 20;

    /**
     * Registers one layout per item type: 1 is the right-hand user message, 2 the loading row, 0
     * the markdown reply and 3 the operation bar. getItemType on each Data must return one of
     * these.
     */
    public MarkdownMessageAdapter(List<AiMessageBean.Data> data) {
        super(data);
        addItemType(1, R.layout.item_message_right);
        addItemType(2, R.layout.item_message_left_loading);
        addItemType(0, R.layout.item_message_markdown_left);
        addItemType(3, R.layout.item_message_left_operation);
    }

    /**
     * The binder names do not follow the type numbers: type 0 goes to initItemType3 and type 3 to
     * initItemType4, while 1 and 2 match. Any other type binds nothing.
     */
    @Override
    protected void convert(BaseViewHolder helper, AiMessageBean.Data item) {
        switch (item.getItemType()) {
            case 0:
                initItemType3(helper, item);
                break;
            case 1:
                initItemType1(helper, item);
                break;
            case 2:
                initItemType2(helper, item);
                break;
            case 3:
                initItemType4(helper, item);
                break;
            default:
                break;
        }
    }

    /**
     * Binds the operation bar row (type 3): the continue button, the PDF card or its loading dots,
     * up to three follow-up questions, the action buttons and the like or dislike state.
     */
    private void initItemType4(BaseViewHolder helper, AiMessageBean.Data item) {
        changeSelected(item, helper.getView(R.id.iv_select));
        DotLoadingView dotLoadingView = helper.getView(R.id.dlv_loading);
        if (item.isInterrupt()) {
            helper.getView(R.id.stv_continue).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.stv_continue).setVisibility(View.GONE);
        }
        // The PDF card is considered only when the reply was not interrupted and needs a PDF. An
        // empty htmlUrl means the document is not ready, so the dots animate and the title shows
        // HTML_loading. Once the URL is set, the card shows the title and createTime. In every
        // other case the card is hidden and the dots stop.
        if (!item.isInterrupt() && item.isNeedsPdf()) {
            if (TextUtils.isEmpty(item.getHtmlUrl())) {
                dotLoadingView.setVisibility(View.VISIBLE);
                dotLoadingView.startAnimation();
                helper.setText(R.id.tv_title, R.string.HTML_loading);
                helper.setText(R.id.tv_count, "");
            } else {
                dotLoadingView.setVisibility(View.GONE);
                dotLoadingView.stopAnimation();
                helper.setVisible(R.id.scl_pdf, true);
                helper.setText(R.id.tv_title, item.getTitle());
                helper.setText(R.id.tv_count, item.getCreateTime());
            }
        } else {
            dotLoadingView.stopAnimation();
            dotLoadingView.setVisibility(View.GONE);
            helper.setGone(R.id.scl_pdf, true);
            helper.setText(R.id.tv_title, R.string.HTML_loading);
            helper.setText(R.id.tv_count, "");
        }
        // Each question slot is set explicitly on every bind, because a recycled holder would
        // otherwise keep the previous row's visibility. For example, with 2 questions slots 1 and
        // 2 are shown with their texts and slot 3 is gone.
        if (Utils.listEmpty(item.getQuestions())) {
            helper.getView(R.id.stv_question1).setVisibility(View.GONE);
            helper.getView(R.id.stv_question2).setVisibility(View.GONE);
            helper.getView(R.id.stv_question3).setVisibility(View.GONE);
        } else {
            if (item.getQuestions().size() > 0) {
                helper.getView(R.id.stv_question1).setVisibility(View.VISIBLE);
                helper.setText(R.id.stv_question1, item.getQuestions().get(0));
            }
            if (item.getQuestions().size() > 1) {
                helper.getView(R.id.stv_question2).setVisibility(View.VISIBLE);
                helper.setText(R.id.stv_question2, item.getQuestions().get(1));
            } else {
                helper.getView(R.id.stv_question2).setVisibility(View.GONE);
            }
            if (item.getQuestions().size() > 2) {
                helper.getView(R.id.stv_question3).setVisibility(View.VISIBLE);
                helper.setText(R.id.stv_question3, item.getQuestions().get(2));
            } else {
                helper.getView(R.id.stv_question3).setVisibility(View.GONE);
            }
        }
        // Share, like, dislike, report and refresh appear only when the message's userId equals
        // the logged-in user's id in BaseActivity.userInfoBean. INVISIBLE rather than GONE keeps
        // their space in the layout.
        helper.getView(R.id.stv_share).setVisibility(TextUtils.equals(BaseActivity.userInfoBean.getUserId(), item.getUserId()) ? View.VISIBLE : View.INVISIBLE);
        helper.getView(R.id.stv_like).setVisibility(TextUtils.equals(BaseActivity.userInfoBean.getUserId(), item.getUserId()) ? View.VISIBLE : View.INVISIBLE);
        helper.getView(R.id.stv_dislike).setVisibility(TextUtils.equals(BaseActivity.userInfoBean.getUserId(), item.getUserId()) ? View.VISIBLE : View.INVISIBLE);
        helper.getView(R.id.stv_report).setVisibility(TextUtils.equals(BaseActivity.userInfoBean.getUserId(), item.getUserId()) ? View.VISIBLE : View.INVISIBLE);
        helper.getView(R.id.stv_refresh).setVisibility(TextUtils.equals(BaseActivity.userInfoBean.getUserId(), item.getUserId()) ? View.VISIBLE : View.INVISIBLE);

        // Each question handler reads the list when it is clicked and uses the index matching its
        // slot.
        helper.getView(R.id.stv_question1).setOnClickListener(v -> {
            onItemOperation.onQuestionClick(item.getQuestions().get(0));
        });
        helper.getView(R.id.stv_question2).setOnClickListener(v -> {
            onItemOperation.onQuestionClick(item.getQuestions().get(1));
        });
        helper.getView(R.id.stv_question3).setOnClickListener(v -> {
            onItemOperation.onQuestionClick(item.getQuestions().get(2));
        });
        // A questionLike of "1" selects the like button and "2" selects dislike; any other value,
        // null included, selects neither.
        helper.getView(R.id.stv_like).setSelected(TextUtils.equals("1", item.getQuestionLike()));
        helper.getView(R.id.stv_dislike).setSelected(TextUtils.equals("2", item.getQuestionLike()));
        // The position is read with getLayoutPosition at click time, not captured at bind, so it
        // stays correct after rows are inserted or removed above.
        helper.getView(R.id.stv_continue).setOnClickListener(v -> {
            onItemOperation.onContinue(helper.getLayoutPosition());
        });
        helper.getView(R.id.stv_look).setOnClickListener(v -> {
            onItemOperation.onPdfClick(helper.getLayoutPosition());
        });

        helper.getView(R.id.stv_copy).setOnClickListener(v -> {
            onItemOperation.onCopyClick(helper.getLayoutPosition());
        });

        helper.getView(R.id.stv_share).setOnClickListener(v -> {
            onItemOperation.onShareClick(helper.getLayoutPosition());
        });

        helper.getView(R.id.stv_like).setOnClickListener(v -> {
            onItemOperation.onLikeClick(helper.getLayoutPosition());
        });

        helper.getView(R.id.stv_dislike).setOnClickListener(v -> {
            onItemOperation.onDislikeClick(helper.getLayoutPosition());
        });

        helper.getView(R.id.stv_report).setOnClickListener(v -> {
            onItemOperation.onReportClick(helper.getLayoutPosition());
        });

        helper.getView(R.id.stv_refresh).setOnClickListener(v -> {
            onItemOperation.onRefreshClick(helper.getLayoutPosition());
        });
        // 操作栏点击时选中上一条消息
        InterceptConstraintLayout cl_content = helper.getView(R.id.cl_content);
        // The container's intercept flag follows selection mode, so a tap on the bar behaves
        // differently while messages are being picked.
        cl_content.setInterceptClick(isSelect);
        cl_content.setOnClickListener(v -> {
            // The bar sits directly below the reply it belongs to, so one position up is that
            // reply's index.
            onItemOperation.onItemClick(helper.getLayoutPosition() - 1);
        });
    }

    /**
     * Binds the markdown reply row (type 0): the deep-thinking text and the answer in two markdown
     * views, line-count callbacks, up to four reference site icons and the web search summary
     * line.
     */
    private void initItemType3(BaseViewHolder helper, AiMessageBean.Data item) {
        changeSelected(item, helper.getView(R.id.iv_select));
        changeMark(item, helper.getView(R.id.view_mark));
        boolean isThinking = Utils.isTrue(item.getIsThinking());
        PrinterMarkDownTextView tv_deep_thinking = helper.getView(R.id.tv_deep_thinking);
        PrinterMarkDownTextView tv_reply = helper.getView(R.id.tv_message);
        // Both markdown views are re-initialised with default styles on every bind, and link
        // clicks fall back to the interface's default handling.
        tv_deep_thinking.init(MarkdownStyles.getDefaultStyles(), new ElementClickEventCallback() {
            @Override
            public boolean onLinkClicked(Map<String, Object> linkInfo) {
                return ElementClickEventCallback.super.onLinkClicked(linkInfo);
            }
        });
        tv_reply.init(MarkdownStyles.getDefaultStyles(), new ElementClickEventCallback() {
            @Override
            public boolean onLinkClicked(Map<String, Object> linkInfo) {
                return ElementClickEventCallback.super.onLinkClicked(linkInfo);
            }
        });
        String think = item.getThink();
        String reply = item.getContent();
        // The answer's source depends on whether thinking text exists. With non-empty think, the
        // answer comes from getContent and the thinking section is shown. Otherwise it comes from
        // getReply and the thinking views are hidden.
        if (!TextUtils.isEmpty(think)) {
            Utils.setMarkdown(tv_deep_thinking, think);
            Utils.setMarkdown(tv_reply, reply);
            helper.getView(R.id.sll_think_all).setVisibility(View.VISIBLE);
            tv_deep_thinking.setVisibility(View.VISIBLE);
        } else {
            Utils.setMarkdown(tv_reply, item.getReply());
            helper.getView(R.id.sll_think_all).setVisibility(View.GONE);
            tv_deep_thinking.setVisibility(View.GONE);
        }
        // When animation is enabled, every line-count change in either view calls
        // onLineCountChanged. The empty listeners in the other branch replace any listener left on
        // a recycled holder.
        if (!item.isDisableAnimation()) {
            tv_deep_thinking.setOnLineCountChangeListener(c -> onItemOperation.onLineCountChanged());
            tv_reply.setOnLineCountChangeListener(c -> onItemOperation.onLineCountChanged());
        } else {
            tv_deep_thinking.setOnLineCountChangeListener(c -> { });
            tv_reply.setOnLineCountChangeListener(c -> { });
        }
        // 设置参考链接
        if (!Utils.listEmpty(item.getSiteIcon())) {
            // Up to the first four siteIcon entries go into iv_reference1..4 through GlideUtil,
            // with default_web_search passed as the drawable argument. Extra entries are ignored,
            // and unused slots are set to GONE so recycled icons disappear.
            if (item.getSiteIcon().size() > 0) {
                helper.getView(R.id.iv_reference1).setVisibility(View.VISIBLE);
                GlideUtil.setImageUri(item.getSiteIcon().get(0), helper.getView(R.id.iv_reference1), R.drawable.default_web_search);
            }
            if (item.getSiteIcon().size() > 1) {
                helper.getView(R.id.iv_reference2).setVisibility(View.VISIBLE);
                GlideUtil.setImageUri(item.getSiteIcon().get(1), helper.getView(R.id.iv_reference2), R.drawable.default_web_search);
            } else {
                helper.getView(R.id.iv_reference2).setVisibility(View.GONE);
            }
            if (item.getSiteIcon().size() > 2) {
                helper.getView(R.id.iv_reference3).setVisibility(View.VISIBLE);
                GlideUtil.setImageUri(item.getSiteIcon().get(2), helper.getView(R.id.iv_reference3), R.drawable.default_web_search);
            } else {
                helper.getView(R.id.iv_reference3).setVisibility(View.GONE);
            }
            if (item.getSiteIcon().size() > 3) {
                helper.getView(R.id.iv_reference4).setVisibility(View.VISIBLE);
                GlideUtil.setImageUri(item.getSiteIcon().get(3), helper.getView(R.id.iv_reference4), R.drawable.default_web_search);
            } else {
                helper.getView(R.id.iv_reference4).setVisibility(View.GONE);
            }
        } else {
            helper.getView(R.id.iv_reference1).setVisibility(View.GONE);
            helper.getView(R.id.iv_reference2).setVisibility(View.GONE);
            helper.getView(R.id.iv_reference3).setVisibility(View.GONE);
            helper.getView(R.id.iv_reference4).setVisibility(View.GONE);
        }
        // 设置联网搜索文字
        if (isThinking && Utils.listEmpty(item.getSiteIcon())) {
            // Deep thinking with no sites shows only the Think_Result text and hides the icon
            // strip.
            helper.getView(R.id.tv_web_search).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_web_search, R.string.Think_Result);
            helper.getView(R.id.cl_web_search).setVisibility(View.GONE);
        } else if (isThinking && !Utils.listEmpty(item.getSiteIcon())) {
            helper.getView(R.id.tv_web_search).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_web_search, getContext().getString(R.string.Think_Result) + "，"
                    + getContext().getString(R.string.No_Think_Result, Utils.listEmpty(item.getSiteIcon()) ? 0 : item.getSiteIcon().size()));
            helper.getView(R.id.cl_web_search).setVisibility(View.VISIBLE);
        } else if (!isThinking && !Utils.listEmpty(item.getSiteIcon())) {
            helper.getView(R.id.tv_web_search).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_web_search, getContext().getString(R.string.No_Think_Result, Utils.listEmpty(item.getSiteIcon()) ? 0 : item.getSiteIcon().size()));
            helper.getView(R.id.cl_web_search).setVisibility(View.VISIBLE);
        } else if (!isThinking && Utils.listEmpty(item.getSiteIcon())) {
            helper.getView(R.id.tv_web_search).setVisibility(View.GONE);
            helper.getView(R.id.cl_web_search).setVisibility(View.GONE);
        }
        // A tap on the thinking section asks the host to show it in full. Both web search views
        // report the same row through onWebSearchClick.
        helper.getView(R.id.sll_think_all).setOnClickListener(v -> {
            onItemOperation.onLookAll(helper.getLayoutPosition());
        });
        helper.getView(R.id.tv_web_search).setOnClickListener(v -> {
            onItemOperation.onWebSearchClick(helper.getLayoutPosition());
        });
        helper.getView(R.id.cl_web_search).setOnClickListener(v -> {
            onItemOperation.onWebSearchClick(helper.getLayoutPosition());
        });
        ClickControlLayout cl_content = helper.getView(R.id.cl_content);
        // Unlike the operation bar, a tap here reports this row's own position.
        cl_content.setInterceptClick(isSelect);
        cl_content.setOnClickListener(v -> {
            onItemOperation.onItemClick(helper.getLayoutPosition());
        });
    }

    /**
     * Appends one streamed answer chunk to the last item in the list, which is assumed to be the
     * message being generated. The chunk is parsed as JSON, and its "data" string is appended to
     * sbContent. A chunk that fails to parse or lacks "data" adds nothing, yet the view still
     * redraws its current text. For example, {"data":"Hel"} then {"data":"lo"} leave sbContent as
     * "Hello", and the whole text is re-rendered as markdown each time. getViewByPosition returns
     * null for rows that are not on screen; in that case only the builder grows.
     */
    public void updateMessage(AiMessageBean.Data data, String response) {
        int position = getData().size() - 1;
        // This check runs before the append, so an empty builder means the first chunk. The
        // thinking section is revealed then, which covers a bind that hid it because think was
        // still empty.
        if (data.getSbContent().length() == 0 && Utils.isTrue(data.getIsThinking())) {
            View child = getViewByPosition(position, R.id.sll_think_all);
            if (child != null) {
                child.setVisibility(View.VISIBLE);
            }
        }
        try {
            response = new JSONObject(response).getString("data");
            data.getSbContent().append(response);
        } catch (JSONException e) {
        }
        View tv_message = getViewByPosition(position, R.id.tv_message);
        if (tv_message != null) {
            Utils.setMarkdown((PrinterMarkDownTextView) tv_message, data.getSbContent().toString());
        }
        changeMark(data, getViewByPosition(position, R.id.view_mark));
    }

    /**
     * Applies the same chunk handling to sbThink and renders it into the deep-thinking view of the
     * last row. The view is forced visible, because a bind with empty think hides it. Here
     * view_mark follows only isGenerating, without the isSelect test that changeMark applies.
     */
    public void updateThink(AiMessageBean.Data data, String response) {
        try {
            response = new JSONObject(response).getString("data");
            data.getSbThink().append(response);
        } catch (JSONException e) {
        }
        int position = getData().size() - 1;
        View tv_think = getViewByPosition(position, R.id.tv_deep_thinking);
        if (tv_think != null) {
            Utils.setMarkdown((PrinterMarkDownTextView) tv_think, data.getSbThink().toString());
            if (tv_think.getVisibility() != View.VISIBLE) {
                tv_think.setVisibility(View.VISIBLE);
            }
        }
        View mark = getViewByPosition(position, R.id.view_mark);
        if (mark != null) {
            mark.setVisibility(getData().get(position).isGenerating() ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * The loading row (type 2) only restarts its dot animation on each bind.
     */
    private void initItemType2(BaseViewHolder helper, AiMessageBean.Data item) {
        ((DotLoadingView) helper.getView(R.id.dlv_loading)).startAnimation();
    }

    /**
     * Binds the user's message (type 1): the title text, selection state and attachments. No files
     * hides both attachment views. Exactly one file of type 1 is shown as a single image. Any
     * other list goes to a nested MessageFileAdapter.
     */
    private void initItemType1(BaseViewHolder helper, AiMessageBean.Data item) {
        helper.setText(R.id.stv_message_right, item.getTitle());
        changeSelected(item, helper.getView(R.id.iv_select));
        changeMark(item, helper.getView(R.id.view_mark));
        helper.getView(R.id.ll_content).setOnClickListener(v -> {
            onItemOperation.onItemClick(helper.getLayoutPosition());
        });
        // The content area is clickable only in selection mode, so taps select messages only then.
        helper.getView(R.id.ll_content).setClickable(isSelect);
        if (Utils.listEmpty(item.getFileList())) {
            helper.getView(R.id.iv_image).setVisibility(View.GONE);
            helper.getView(R.id.rv_file).setVisibility(View.GONE);
        } else if (item.getFileList().size() == 1 && item.getFileList().get(0).getFileType() == 1) {
            helper.getView(R.id.rv_file).setVisibility(View.GONE);
            helper.getView(R.id.iv_image).setVisibility(View.VISIBLE);
            GlideUtil.setImageUri(item.getFileList().get(0).getFileUrl(), helper.getView(R.id.iv_image));
            helper.getView(R.id.iv_image).setOnClickListener(v -> {
                onItemOperation.onFileClick(helper.getLayoutPosition(), 0);
            });
        } else {
            helper.getView(R.id.iv_image).setVisibility(View.GONE);
            RecyclerView rv_file = helper.getView(R.id.rv_file);
            rv_file.setVisibility(View.VISIBLE);
            // A new file adapter is built on every bind. Its clicks report the outer row's
            // position and the tapped file's index within getFileList.
            MessageFileAdapter fileAdapter = new MessageFileAdapter(R.layout.item_message_file, item.getFileList());
            fileAdapter.setOnItemClickListener((adapter, view, position) -> {
                onItemOperation.onFileClick(helper.getLayoutPosition(), position);
            });
            rv_file.setAdapter(fileAdapter);
        }

    }

    /**
     * Redraws only the selection indicator of one row, without a rebind. Nothing happens if the
     * row is not on screen, because changeSelected ignores a null view.
     */
    public void updateShare(int position) {
        View iv_select = getViewByPosition(position, R.id.iv_select);
        changeSelected(getData().get(position), iv_select);
    }

    /**
     * Redraws only the generating mark of one row, and likewise skips rows that are off screen.
     */
    public void updateMark(int position) {
        View viewMark = getViewByPosition(position, R.id.view_mark);
        changeMark(getData().get(position), viewMark);
    }

    /**
     * The indicator is shown only in selection mode. Its selected state is whether the message id
     * is a key in selectedMessage.
     */
    private void changeSelected(AiMessageBean.Data bean, View view) {
        if (view != null) {
            view.setVisibility(isSelect ? View.VISIBLE : View.GONE);
            view.setSelected(Utils.getMapExist(selectedMessage, bean.getId()));
        }
    }

    /**
     * The mark shows only when selection mode is on and the message is still generating.
     */
    private void changeMark(AiMessageBean.Data bean, View view) {
        if (view != null) {
            view.setVisibility(isSelect && bean.isGenerating() ? View.VISIBLE : View.GONE);
        }
    }

    public void setOnItemOperation(OnItemOperation onItemOperation) {
        this.onItemOperation = onItemOperation;
    }

    public OnItemOperation getOnItemOperation() {
        return onItemOperation;
    }

    public boolean isSelect() {
        return isSelect;
    }

    /**
     * Only the flag is stored; rows already drawn keep their old state until they are rebound.
     */
    public void setSelect(boolean select) {
        isSelect = select;
    }

    /**
     * The map is kept by reference, so later changes the caller makes to it are seen at the next
     * bind or updateShare.
     */
    public void setSelectMessage(Map<Integer, AiMessageBean.Data> selectedMessage) {
        this.selectedMessage = selectedMessage;
    }
    /**
     * Callbacks from row taps; every int position is the holder's layout position at the moment of
     * the tap.
     */
    public interface OnItemOperation {
        void onFileClick(int position, int index);

        void onWebSearchClick(int position);

        void onTypingEnd(int position);

        void onLineCountChanged();

        void onLookAll(int position);

        void onItemClick(int position);

        void onQuestionClick(String content);

        void onContinue(int position);

        void onPdfClick(int position);

        void onCopyClick(int position);

        void onShareClick(int position);

        void onLikeClick(int position);

        void onDislikeClick(int position);

        void onReportClick(int position);

        void onRefreshClick(int position);
    }
}
