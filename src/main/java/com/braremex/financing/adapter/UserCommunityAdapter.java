/*
 * Binds a mixed feed of questions, articles and videos to three layouts, all backed by
 * HotArticlesBean.Rows items. The row's item type picks the layout, and convert hands the row to
 * the matching init method. Each init method fills in the shared header (avatar, nickname, time,
 * optional category tab), then its own body and counters. A non-empty headUrl replaces every row's
 * own avatar. Taps on a video's more button go to OnItemOperation, while a question's expand or
 * collapse toggle is passed on to the adapter's item click listener.
 */
package com.braremex.financing.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.allen.library.shape.ShapeLinearLayout;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.braremex.financing.R;
import com.braremex.financing.bean.HotArticlesBean;
import com.braremex.financing.utils.GlideUtil;
import com.braremex.financing.utils.Utils;

import java.util.List;

public class UserCommunityAdapter<T extends MultiItemEntity> extends BaseMultiItemQuickAdapter<T, BaseViewHolder> {

    /**
     * Callback for the more button on video items only; it must be set before such a button is
     * tapped, because the click handler calls it directly.
     */
    private OnItemOperation onItemOperation;
    /**
     * When non-empty, this URL is used as every row's avatar in place of the row's own; when empty
     * or null, each row shows its own avatar.
     */
    private String headUrl;

    public interface OnItemOperation {
        void onItemMore(int pos);
    }

    public void setOnItemOperation(OnItemOperation onItemOperation) {
        this.onItemOperation = onItemOperation;
    }

    /**
     * Each row's getItemType must return 2, 1 or 3 to get a layout registered here.
     */
    public UserCommunityAdapter(List<T> data, String headUrl) {
        super(data);
        this.headUrl = headUrl;
        // 2: question, 1: article, 3: video
        addItemType(2, R.layout.item_question);
        addItemType(1, R.layout.item_article);
        addItemType(3, R.layout.item_user_video);
    }

    @Override
    protected void convert(BaseViewHolder holder, T item) {
        int itemViewType = item.getItemType();
        // Type 2 (question) goes to initItemType1 and type 1 (article) to initItemType2, so the
        // method numbers do not match the type codes; any other type binds nothing.
        switch (itemViewType) {
            case 2:
                initItemType1(holder, item);
                break;
            case 1:
                initItemType2(holder, item);
                break;
            case 3:
                initItemType3(holder, item);
                break;
        }
    }

    /**
     * Binds a video row. Every item passed in must be a HotArticlesBean.Rows, or the cast fails.
     */
    private void initItemType3(BaseViewHolder holder, MultiItemEntity item) {
        HotArticlesBean.Rows data = (HotArticlesBean.Rows) item;
        GlideUtil.setHead(TextUtils.isEmpty(headUrl) ? data.getAvatar() : headUrl, holder.getView(R.id.iv_user_video_user));
        holder.setText(R.id.tv_user_video_user, data.getNickName());
        holder.setText(R.id.tv_user_video_create_time, Utils.getArticleTime(data.getCreateTime()));
        // Both branches set visibility because view holders are reused; a holder that hid the tab
        // for an earlier row would otherwise stay hidden.
        if (TextUtils.isEmpty(data.getSortType())) {
            holder.getView(R.id.stv_user_video_tab).setVisibility(View.GONE);
        } else {
            holder.getView(R.id.stv_user_video_tab).setVisibility(View.VISIBLE);
            holder.setText(R.id.stv_user_video_tab, Utils.getRiskCategory(data.getSortType()));
        }
        GlideUtil.setImageUriCenterCrop(data.getCover(), holder.getView(R.id.iv_user_video));
        holder.setText(R.id.tv_user_video_time, Utils.formatTimeByVideoLength(data.getDuration()));
        holder.setText(R.id.stv_user_video_title, data.getArticleName());
        holder.setText(R.id.stv_user_video_content, data.getArticleContent());
        holder.setText(R.id.tv_user_video_collect, data.getCollectCount() + "");
        holder.setText(R.id.tv_user_video_like, data.getLikeCount() + "");
        holder.setText(R.id.tv_user_video_reply, data.getCommentCount() + "");
        // The position is read when the tap happens, not when the row is bound, so it matches the
        // row's current place even after the list shifts.
        holder.getView(R.id.iv_user_video_more).setOnClickListener(v -> {
            onItemOperation.onItemMore(holder.getLayoutPosition());
        });
    }

    /**
     * Binds an article row, including a preview strip of up to three pictures.
     */
    private void initItemType2(BaseViewHolder holder, MultiItemEntity item) {
        HotArticlesBean.Rows data = (HotArticlesBean.Rows) item;
        GlideUtil.setHead(TextUtils.isEmpty(headUrl) ? data.getAvatar() : headUrl, holder.getView(R.id.iv_article_user));
        holder.setText(R.id.tv_article_user, data.getNickName());
        holder.setText(R.id.tv_article_time, Utils.getArticleTime(data.getCreateTime()));
        if (TextUtils.isEmpty(data.getSortType())) {
            holder.getView(R.id.stv_article_tab).setVisibility(View.GONE);
        } else {
            holder.getView(R.id.stv_article_tab).setVisibility(View.VISIBLE);
            holder.setText(R.id.stv_article_tab, Utils.getRiskCategory(data.getSortType()));
        }
        holder.setText(R.id.stv_article_title, data.getArticleName());
        holder.setText(R.id.stv_article_content, data.getArticleContent());
        // The read label is the localized prefix followed by the count as formatted by
        // Utils.getReadCount.
        holder.setText(R.id.tv_article_read, getContext().getString(R.string.read) + Utils.getReadCount(data.getReadCount()));
        holder.setText(R.id.tv_article_collect, data.getCollectCount() + "");
        holder.setText(R.id.tv_article_like, data.getLikeCount() + "");
        holder.setText(R.id.tv_article_reply, data.getCommentCount() + "");
        // The overflow count is hidden first, so a reused holder does not keep one left over from
        // a row with four or more pictures; only the default branch can show it again.
        holder.getView(R.id.tv_article_image_count).setVisibility(View.GONE);
        if (Utils.listEmpty(data.getPictureList())) {
            holder.getView(R.id.ll_article_image).setVisibility(View.GONE);
        } else {
            holder.getView(R.id.ll_article_image).setVisibility(View.VISIBLE);
            // One picture fills slot 1, two fill slots 1 and 2, and three or more fill all three
            // slots.
            switch (data.getPictureList().size()) {
                case 1:
                    // INVISIBLE keeps slot 2's space in the layout, while GONE removes slot 3
                    // entirely.
                    holder.getView(R.id.iv_article2).setVisibility(View.INVISIBLE);
                    holder.getView(R.id.iv_article3).setVisibility(View.GONE);
                    GlideUtil.setImageUri(data.getPictureList().get(0).getPictureUrl(), holder.getView(R.id.iv_article1));
                    break;
                case 2:
                    holder.getView(R.id.iv_article2).setVisibility(View.VISIBLE);
                    holder.getView(R.id.iv_article3).setVisibility(View.GONE);
                    GlideUtil.setImageUri(data.getPictureList().get(0).getPictureUrl(), holder.getView(R.id.iv_article1));
                    GlideUtil.setImageUri(data.getPictureList().get(1).getPictureUrl(), holder.getView(R.id.iv_article2));
                    break;
                default:
                    holder.getView(R.id.iv_article2).setVisibility(View.VISIBLE);
                    holder.getView(R.id.iv_article3).setVisibility(View.VISIBLE);
                    GlideUtil.setImageUri(data.getPictureList().get(0).getPictureUrl(), holder.getView(R.id.iv_article1));
                    GlideUtil.setImageUri(data.getPictureList().get(1).getPictureUrl(), holder.getView(R.id.iv_article2));
                    GlideUtil.setImageUri(data.getPictureList().get(2).getPictureUrl(), holder.getView(R.id.iv_article3));
                    // The count shows only from four pictures up. For 5 pictures, 5 - 3 is
                    // computed before the string join and gives "2+". With exactly 3 the text
                    // becomes "0+", but it stays hidden.
                    holder.getView(R.id.tv_article_image_count).setVisibility(data.getPictureList().size() >= 4 ? View.VISIBLE : View.GONE);
                    holder.setText(R.id.tv_article_image_count, data.getPictureList().size() - 3 + "+");

                    break;
            }
        }
    }

    /**
     * Binds a question row, whose content sits in an expandable text view.
     */
    private void initItemType1(BaseViewHolder holder, MultiItemEntity item) {
        HotArticlesBean.Rows data = (HotArticlesBean.Rows) item;
        GlideUtil.setHead(TextUtils.isEmpty(headUrl) ? data.getAvatar() : headUrl, holder.getView(R.id.iv_question_user));
        holder.setText(R.id.tv_question_user, data.getNickName());
        holder.setText(R.id.tv_question_time, Utils.getArticleTime(data.getCreateTime()));
        if (TextUtils.isEmpty(data.getSortType())) {
            holder.getView(R.id.stv_question_tab).setVisibility(View.GONE);
        } else {
            holder.getView(R.id.stv_question_tab).setVisibility(View.VISIBLE);
            holder.setText(R.id.stv_question_tab, Utils.getRiskCategory(data.getSortType()));
        }
        holder.setText(R.id.stv_question_title, data.getArticleName());
        ExpandableTextView expandableTextViewQuestion = (ExpandableTextView) holder.getView(R.id.stv_question_content);
        expandableTextViewQuestion.setContent(data.getArticleContent());
        // Expanding or collapsing the text reports an item click on the adapter's own listener,
        // with the text view as the clicked view and the current position.
        expandableTextViewQuestion.setExpandOrContractClickListener(status -> {
            getOnItemClickListener().onItemClick(this, expandableTextViewQuestion, holder.getLayoutPosition());
        }, false);
        holder.setText(R.id.tv_question_collect, data.getCollectCount() + "");
        holder.setText(R.id.tv_question_like, data.getLikeCount() + "");
        holder.setText(R.id.tv_question_reply, data.getCommentCount() + "");
        ShapeLinearLayout shapeLinearLayout = holder.getView(R.id.ll_question_answer);
        // With no comments, the answer button gets a white fill, a fixed stroke color and black
        // text; otherwise it gets a matching tinted fill and stroke with blue text. Both branches
        // set every property, so recycled holders never keep the other state.
        if (data.getCommentCount() == 0) {
            shapeLinearLayout.getShapeBuilder().setShapeSolidColor(Color.WHITE)
                    .setShapeStrokeColor(Color.parseColor("#CCCCCC"))
                    .into(shapeLinearLayout);
            holder.setTextColorRes(R.id.tv_question_answer, R.color.black);
        } else {
            shapeLinearLayout.getShapeBuilder().setShapeSolidColor(Color.parseColor("#EDF3FE"))
                    .setShapeStrokeColor(Color.parseColor("#EDF3FE"))
                    .into(shapeLinearLayout);
            holder.setTextColorRes(R.id.tv_question_answer, R.color.blue);
        }
        // The label comes from Utils.getMaxCount with the comment count and 99 as its arguments.
        holder.setText(R.id.tv_question_answer, Utils.getMaxCount(data.getCommentCount(), 99));
    }

    /**
     * Changes only the avatar used by later binds; rows already on screen keep their avatars until
     * they are bound again.
     */
    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }
}
