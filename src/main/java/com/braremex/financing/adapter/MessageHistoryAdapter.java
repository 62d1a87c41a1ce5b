/*
 * Binds the chat history list, adding a group header above a row whose group differs from the row
 * before it, and colouring the open dialogue and the last long-pressed row. The header text comes
 * from isTop and timeType. The highlight comes from dialogueId and lastLongClickPosition, which
 * the caller sets. Taps and long presses go to OnItemOperation with the layout position. Because
 * each row is compared only with its neighbour, headers come out right only when rows of the same
 * group are adjacent.
 */
package com.braremex.financing.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.coorchice.library.SuperTextView;
import com.braremex.financing.R;
import com.braremex.financing.bean.AiLogListBean;

import java.util.List;

/**
 * 功能：聊天历史适配器
 */
public class MessageHistoryAdapter extends BaseQuickAdapter<AiLogListBean.Rows, BaseViewHolder> {
    private OnItemOperation onItemOperation;
    /**
     * -1 means no row is marked as long-pressed.
     */
    private int lastLongClickPosition = -1;
    /**
     * Id of the currently open dialogue; the row whose dialogueId equals it gets the strongest
     * highlight.
     */
    private String dialogueId;

    public MessageHistoryAdapter(int layoutResId, @Nullable List<AiLogListBean.Rows> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AiLogListBean.Rows item) {
        if (helper.getLayoutPosition() == 0) {
            // 第一项总是显示分组标题
            if (item.getIsTop() == 1) {
                helper.setText(R.id.tv_message_history_type, getContext().getString(R.string.stick));
            } else {
                switch (item.getTimeType()) {
                    case 2:
                        helper.setText(R.id.tv_message_history_type, getContext().getString(R.string.Days30));
                        break;
                    case 3:
                        helper.setText(R.id.tv_message_history_type, getContext().getString(R.string.Days30Later));
                        break;
                    case 1:
                        helper.setText(R.id.tv_message_history_type, getContext().getString(R.string.Today));
                        break;
                    default:
                        break;
                }
            }
            helper.getView(R.id.tv_message_history_type).setVisibility(View.VISIBLE);
        } else {
            // 时间分组与上一项不同时显示分组标题
            AiLogListBean.Rows previous = getData().get(helper.getLayoutPosition() - 1);
            // Pinned rows after the first never get a header. An unpinned row gets one when the
            // previous row was pinned or has a different timeType. For example, rows [pinned,
            // pinned, tt1, tt1, tt2] show headers at 0 (stick), 2 (Today) and 4 (Days30).
            if (item.getIsTop() != 1 && (previous.getIsTop() == 1 || item.getTimeType() != previous.getTimeType())) {
                helper.getView(R.id.tv_message_history_type).setVisibility(View.VISIBLE);
                switch (item.getTimeType()) {
                    case 2:
                        helper.setText(R.id.tv_message_history_type, getContext().getString(R.string.Days30));
                        break;
                    case 3:
                        helper.setText(R.id.tv_message_history_type, getContext().getString(R.string.Days30Later));
                        break;
                    case 1:
                        helper.setText(R.id.tv_message_history_type, getContext().getString(R.string.Today));
                        break;
                    default:
                        break;
                }
            } else {
                helper.getView(R.id.tv_message_history_type).setVisibility(View.GONE);
            }
        }
        helper.setText(R.id.stv_message_history, item.getDialogueName());
        SuperTextView superTextView = helper.getView(R.id.stv_message_history);
        // The open dialogue's colours take precedence over the long-press colours, and every other
        // row gets the plain colours, which resets recycled views.
        if (TextUtils.equals(item.getDialogueId(), dialogueId)) {
            superTextView.setSolid(Color.parseColor("#101B69ED"));
            superTextView.setTextColor(Color.parseColor("#1B69ED"));
        } else if (lastLongClickPosition == helper.getLayoutPosition()) {
            superTextView.setSolid(Color.parseColor("#1A000000"));
            superTextView.setTextColor(Color.parseColor("#999999"));
        } else {
            superTextView.setSolid(Color.parseColor("#00000000"));
            superTextView.setTextColor(Color.parseColor("#999999"));
        }
        superTextView.setOnClickListener(v -> {
            onItemOperation.onItemClick(helper.getLayoutPosition());
        });
        // The long press is consumed, so no click follows it.
        helper.getView(R.id.stv_message_history).setOnLongClickListener(v -> {
            onItemOperation.onItemLongClick(helper.getLayoutPosition());
            // Returning true consumes the long press.
            return true;
        });
    }

    /**
     * Only the id is stored; the caller must refresh the list for the new highlight to appear.
     */
    public void setDialogueId(String dialogueId) {
        this.dialogueId = dialogueId;
    }

    /**
     * Only the position is stored; pass -1 to clear it, and refresh the list for the change to
     * show.
     */
    public void setLongClickPosition(int position) {
        lastLongClickPosition = position;
    }

    public void setOnItemOperation(OnItemOperation onItemOperation) {
        this.onItemOperation = onItemOperation;
    }


    public interface OnItemOperation {
        void onItemClick(int position);

        void onItemLongClick(int position);
    }
}
