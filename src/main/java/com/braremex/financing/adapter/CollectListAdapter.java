/*
 * Binds a mixed list of collected items to three row layouts: articles, questions and videos. The
 * constructor maps each item type to a layout, and convert dispatches on getItemType to the
 * matching bind method. Each bind method casts the item to HotArticlesBean.Rows, so every element
 * must be of that class whatever its declared type. Each condition sets visibility on both of its
 * branches, because row views are recycled and would otherwise keep state from an earlier item.
 */
package com.braremex.financing.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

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

public class CollectListAdapter<T extends MultiItemEntity> extends BaseMultiItemQuickAdapter<T, BaseViewHolder> {


    public CollectListAdapter(List<T> data) {
        super(data);
        addItemType(2, R.layout.item_question);
        addItemType(1, R.layout.item_article);
        addItemType(3, R.layout.item_user_video);
    }

    @Override
    protected void convert(BaseViewHolder helper, T item) {
        // Type 1 rows use the article layout and go to initItemType2, and type 2 rows use the
        // question layout and go to initItemType1. The method names therefore do not match the
        // type numbers they serve.
        switch (item.getItemType()) {
            case 1:
                initItemType2(helper, item);
                break;
            case 2:
                initItemType1(helper, item);
                break;
            case 3:
                initItemType3(helper, item);
                break;
        }
    }


    private void initItemType3(BaseViewHolder helper, MultiItemEntity item) {
        // The cast throws ClassCastException if a type 3 item is any other MultiItemEntity.
        HotArticlesBean.Rows rows = (HotArticlesBean.Rows) item;
        GlideUtil.setHead(rows.getAvatar(), helper.getView(R.id.iv_user_video_user));
        GlideUtil.setImageUriCenterCrop(rows.getCover(), helper.getView(R.id.iv_user_video));
        // Utils.formatTimeByVideoLength turns the duration into display text. This layout uses the
        // single-argument setHead, while the other two layouts also pass the user id.
        helper.setText(R.id.tv_user_video_time, Utils.formatTimeByVideoLength(rows.getDuration()));
        helper.setText(R.id.tv_user_video_user, rows.getNickName());
        helper.setText(R.id.tv_user_video_create_time, Utils.getArticleTime(rows.getCreateTime()));
        // An empty or null sort type hides the tab chip. Otherwise Utils.getRiskCategory maps the
        // code to the label shown in the chip.
        if (TextUtils.isEmpty(rows.getSortType())) {
            helper.getView(R.id.stv_user_video_tab).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.stv_user_video_tab).setVisibility(View.VISIBLE);
            helper.setText(R.id.stv_user_video_tab, Utils.getRiskCategory(rows.getSortType()));
        }
        helper.setText(R.id.stv_user_video_title, rows.getArticleName());
        helper.setText(R.id.stv_user_video_content, rows.getArticleContent());
        // Each count is joined with an empty string so that the CharSequence overload of setText
        // is used. Passing the bare int would select the overload that treats the value as a
        // string resource id.
        helper.setText(R.id.tv_user_video_collect, rows.getCollectCount() + "");
        helper.setText(R.id.tv_user_video_like, rows.getLikeCount() + "");
        helper.setText(R.id.tv_user_video_reply, rows.getCommentCount() + "");
        // INVISIBLE rather than GONE keeps the space of the more button in the layout.
        helper.getView(R.id.iv_user_video_more).setVisibility(View.INVISIBLE);
    }


    private void initItemType2(BaseViewHolder helper, MultiItemEntity item) {
        HotArticlesBean.Rows rows = (HotArticlesBean.Rows) item;
        GlideUtil.setHead(rows.getUserId(), rows.getAvatar(), helper.getView(R.id.iv_article_user));
        helper.setText(R.id.tv_article_user, rows.getNickName());
        helper.setText(R.id.tv_article_time, Utils.getArticleTime(rows.getCreateTime()));
        if (TextUtils.isEmpty(rows.getSortType())) {
            helper.getView(R.id.stv_article_tab).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.stv_article_tab).setVisibility(View.VISIBLE);
            helper.setText(R.id.stv_article_tab, Utils.getRiskCategory(rows.getSortType()));
        }
        helper.setText(R.id.stv_article_title, rows.getArticleName());
        helper.setText(R.id.stv_article_content, rows.getArticleContent());
        // The read label is the localized read string followed by the count as formatted by
        // Utils.getReadCount.
        helper.setText(R.id.tv_article_read, getContext().getString(R.string.read) + Utils.getReadCount(rows.getReadCount()));
        helper.setText(R.id.tv_article_collect, rows.getCollectCount() + "");
        helper.setText(R.id.tv_article_like, rows.getLikeCount() + "");
        helper.setText(R.id.tv_article_reply, rows.getCommentCount() + "");
        // The badge is hidden up front so a recycled row never keeps it. Only the three-or-more
        // branch can show it again.
        helper.getView(R.id.tv_article_image_count).setVisibility(View.GONE);
        if (Utils.listEmpty(rows.getPictureList())) {
            helper.getView(R.id.ll_article_image).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.ll_article_image).setVisibility(View.VISIBLE);
            // Sizes above 3 fall through default into case 3, which shows only the first three
            // pictures.
            switch (rows.getPictureList().size()) {
                default:
                case 3:
                    helper.getView(R.id.iv_article2).setVisibility(View.VISIBLE);
                    helper.getView(R.id.iv_article3).setVisibility(View.VISIBLE);
                    GlideUtil.setImageUri(rows.getPictureList().get(0).getPictureUrl(), helper.getView(R.id.iv_article1));
                    GlideUtil.setImageUri(rows.getPictureList().get(1).getPictureUrl(), helper.getView(R.id.iv_article2));
                    GlideUtil.setImageUri(rows.getPictureList().get(2).getPictureUrl(), helper.getView(R.id.iv_article3));
                    // The badge shows how many pictures there are beyond the third, so 5 pictures
                    // give 2+. With exactly 3 pictures the text 0+ is set, but the badge stays
                    // hidden.
                    helper.getView(R.id.tv_article_image_count).setVisibility(rows.getPictureList().size() >= 4 ? View.VISIBLE : View.GONE);
                    helper.setText(R.id.tv_article_image_count, rows.getPictureList().size() - 3 + "+");
                    break;
                case 2:
                    helper.getView(R.id.iv_article2).setVisibility(View.VISIBLE);
                    helper.getView(R.id.iv_article3).setVisibility(View.GONE);
                    GlideUtil.setImageUri(rows.getPictureList().get(0).getPictureUrl(), helper.getView(R.id.iv_article1));
                    GlideUtil.setImageUri(rows.getPictureList().get(1).getPictureUrl(), helper.getView(R.id.iv_article2));
                    break;
                case 1:
                    // With one picture the second slot is INVISIBLE, so it keeps its space in the
                    // layout, while the third slot is removed.
                    helper.getView(R.id.iv_article2).setVisibility(View.INVISIBLE);
                    helper.getView(R.id.iv_article3).setVisibility(View.GONE);
                    GlideUtil.setImageUri(rows.getPictureList().get(0).getPictureUrl(), helper.getView(R.id.iv_article1));
                    break;
            }
        }
    }

    private void initItemType1(BaseViewHolder helper, MultiItemEntity item) {
        HotArticlesBean.Rows rows = (HotArticlesBean.Rows) item;
        GlideUtil.setHead(rows.getUserId(), rows.getAvatar(), helper.getView(R.id.iv_question_user));
        helper.setText(R.id.tv_question_user, rows.getNickName());
        helper.setText(R.id.tv_question_time, Utils.getArticleTime(rows.getCreateTime()));
        if (TextUtils.isEmpty(rows.getSortType())) {
            helper.getView(R.id.stv_question_tab).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.stv_question_tab).setVisibility(View.VISIBLE);
            helper.setText(R.id.stv_question_tab, Utils.getRiskCategory(rows.getSortType()));
        }
        helper.setText(R.id.stv_question_title, rows.getArticleName());
        ExpandableTextView contentView = helper.getView(R.id.stv_question_content);
        contentView.setContent(rows.getArticleContent());
        // Expanding or collapsing the text is forwarded to the adapter's item click listener with
        // the current layout position, so tapping the content acts like tapping the row. This
        // relies on an item click listener having been set.
        contentView.setExpandOrContractClickListener(type -> {
            getOnItemClickListener().onItemClick(CollectListAdapter.this, contentView, helper.getLayoutPosition());
        }, false);
        helper.setText(R.id.tv_question_collect, rows.getCollectCount() + "");
        helper.setText(R.id.tv_question_like, rows.getLikeCount() + "");
        helper.setText(R.id.tv_question_reply, rows.getCommentCount() + "");
        ShapeLinearLayout answerLayout = helper.getView(R.id.ll_question_answer);
        // A question with no comments gets a white fill, a grey stroke and black text. Any other
        // count gets a light blue fill and stroke with blue text. Both branches set every one of
        // these attributes, so recycled rows never mix the two styles.
        if (rows.getCommentCount() == 0) {
            answerLayout.getShapeBuilder().setShapeSolidColor(Color.WHITE).setShapeStrokeColor(Color.parseColor("#CCCCCC")).into(answerLayout);
            helper.setTextColorRes(R.id.tv_question_answer, R.color.black);
        } else {
            answerLayout.getShapeBuilder().setShapeSolidColor(Color.parseColor("#EDF3FE")).setShapeStrokeColor(Color.parseColor("#EDF3FE")).into(answerLayout);
            helper.setTextColorRes(R.id.tv_question_answer, R.color.blue);
        }
        // The answer count is formatted by Utils.getMaxCount with 99 passed as the limit.
        helper.setText(R.id.tv_question_answer, Utils.getMaxCount(rows.getCommentCount(), 99));
    }

    public interface OnItemOperation {
    }

    private OnItemOperation onItemOperation;

    public void setOnItemOperation(OnItemOperation onItemOperation) {
        this.onItemOperation = onItemOperation;
    }
}
