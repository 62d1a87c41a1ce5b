/*
 * Binds article rows to cards showing the author's avatar and name, the time, an optional category
 * tab, the title, expandable content, and collect, like and comment counts. The answer button gets
 * one of two looks depending on whether the article has comments. Taps on the content's expand or
 * collapse control are sent to the adapter's item click listener. That lets the screen handle them
 * in the same callback as row taps, telling them apart by the clicked view.
 */
package com.braremex.financing.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.allen.library.shape.ShapeLinearLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.ctetin.expandabletextviewlibrary.app.StatusType;
import com.braremex.financing.R;
import com.braremex.financing.bean.HotArticlesBean;
import com.braremex.financing.utils.GlideUtil;
import com.braremex.financing.utils.Utils;

import java.util.List;

public class QuestionAdapter extends BaseQuickAdapter<HotArticlesBean.Rows, BaseViewHolder> {

    public QuestionAdapter(int layoutResId, @Nullable List<HotArticlesBean.Rows> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, HotArticlesBean.Rows item) {
        GlideUtil.setHead(item.getUserId(), item.getAvatar(), (ImageView) holder.getView(R.id.iv_question_user),
                (TextView) holder.getView(R.id.tv_question_user));
        holder.setText(R.id.tv_question_user, item.getNickName());
        holder.setText(R.id.tv_question_time, Utils.getArticleTime(item.getCreateTime()));
        // A null or empty sort type hides the tab; otherwise Utils.getRiskCategory turns the code
        // into the tab's label.
        if (TextUtils.isEmpty(item.getSortType())) {
            holder.getView(R.id.stv_question_tab).setVisibility(View.GONE);
        } else {
            holder.getView(R.id.stv_question_tab).setVisibility(View.VISIBLE);
            holder.setText(R.id.stv_question_tab, Utils.getRiskCategory(item.getSortType()));
        }
        holder.setText(R.id.stv_question_title, item.getArticleName());
        ExpandableTextView etv_question = holder.getView(R.id.stv_question_content);
        etv_question.setContent(item.getArticleContent());
        // Expand/collapse clicks are forwarded as item clicks
        etv_question.setExpandOrContractClickListener(new ExpandableTextView.OnExpandOrContractClickListener() {
            @Override
            public void onClick(StatusType statusType) {
                // getOnItemClickListener is used without a null check, so an item click listener
                // has to be set before the user taps expand or collapse. The view passed on is the
                // expandable text view itself, and the StatusType argument is not forwarded.
                getOnItemClickListener().onItemClick(QuestionAdapter.this,
                        etv_question, holder.getLayoutPosition());
            }

        }, false);
        // Each count is joined to an empty string so it is shown as text; an int passed straight
        // to setText would be taken as a string resource id, as the setText(R.string...) calls
        // elsewhere use it.
        holder.setText(R.id.tv_question_collect, "" + item.getCollectCount());
        holder.setText(R.id.tv_question_like, "" + item.getLikeCount());
        holder.setText(R.id.tv_question_reply, "" + item.getCommentCount());
        ShapeLinearLayout sll_question_answer = holder.getView(R.id.ll_question_answer);
        // With zero comments the button has a white fill, a grey border and black text. With any
        // comments it has a light blue fill and stroke and blue text. Both branches set fill,
        // stroke and text color, so a reused card never keeps the other look.
        if (item.getCommentCount() == 0) {
            sll_question_answer.getShapeBuilder()
                    .setShapeSolidColor(Color.WHITE)
                    .setShapeStrokeColor(Color.parseColor("#CCCCCC"))
                    .into(sll_question_answer);
            holder.setTextColorRes(R.id.tv_question_answer, R.color.black);
        } else {
            sll_question_answer.getShapeBuilder()
                    .setShapeSolidColor(Color.parseColor("#EDF3FE"))
                    .setShapeStrokeColor(Color.parseColor("#EDF3FE"))
                    .into(sll_question_answer);
            holder.setTextColorRes(R.id.tv_question_answer, R.color.blue);
        }
        // The label comes from Utils.getMaxCount with the comment count and a limit of 99, so it
        // matches the count that chose the style above.
        holder.setText(R.id.tv_question_answer, Utils.getMaxCount(item.getCommentCount(), 99));
    }
}
