/*
 * Binds comment rows: the author's avatar and name, an optional reply-to name, a relative time,
 * the text, the like count and its selected state, any attached pictures in a three-column grid,
 * and nested replies drawn by a second ArticleCommentAdapter. Clicks on like, delete and the row
 * body go to the OnItemOperateListener as a pair of positions. A top-level row reports its own
 * position and -1, while a reply reports the outer row position first and its own position second.
 * setOnItemOperateListener needs to be called before any of these views can be clicked.
 */
package com.braremex.financing.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.braremex.financing.R;
import com.braremex.financing.activity.BaseActivity;
import com.braremex.financing.bean.ArticlesBean;
import com.braremex.financing.utils.GlideUtil;
import com.braremex.financing.utils.Utils;

import java.util.List;

public class ArticleCommentAdapter extends BaseQuickAdapter<ArticlesBean.Data.CommentList, BaseViewHolder> {

    private OnItemOperateListener onItemOperateListener;

    public ArticleCommentAdapter(int layoutResId, List<ArticlesBean.Data.CommentList> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ArticlesBean.Data.CommentList item) {
        GlideUtil.setHead(item.getUserId(), item.getAvatar(), helper.getView(R.id.iv_article_comment_user), helper.getView(R.id.tv_article_comment_user));
        helper.setText(R.id.tv_article_comment_user, item.getNickName());
        // The reply-to name is filled only when the row layout contains that view; other layouts
        // skip this step.
        if (helper.getViewOrNull(R.id.tv_article_comment_user2) != null) {
            helper.setText(R.id.tv_article_comment_user2, item.getReplyName());
        }
        helper.setText(R.id.tv_article_comment_time, Utils.getArticleTime(item.getCreateTime()));
        helper.setText(R.id.tv_article_comment_content, item.getCommentContent());
        helper.setText(R.id.tv_article_comment_like, Utils.getReadCount(item.getLikeCount()));
        // The delete button shows only when the comment's user id matches the id of the logged-in
        // user held in BaseActivity.userInfoBean.
        helper.getView(R.id.tv_article_comment_delete).setVisibility(TextUtils.equals(item.getUserId(), BaseActivity.userInfoBean.getUserId()) ? View.VISIBLE : View.GONE);
        // The viewer's own like (commentLike non-zero) marks the like button as selected.
        helper.getView(R.id.tv_article_comment_like).setSelected(item.getCommentLike() == 0 ? false : true);
        helper.getView(R.id.tv_article_comment_like).setOnClickListener(v -> {
            // The position is read at click time, not bind time, so it stays correct after rows
            // shift; -1 as the second position marks a top-level comment.
            onItemOperateListener.onLike(helper.getLayoutPosition(), -1, helper.getView(R.id.tv_article_comment_like));
        });
        helper.getView(R.id.tv_article_comment_delete).setOnClickListener(v -> {
            onItemOperateListener.onDelete(helper.getLayoutPosition(), -1);
        });
        helper.getView(R.id.cl_article_comment).setOnClickListener(v -> {
            onItemOperateListener.onComment(helper.getLayoutPosition(), -1);
        });

        // 评论图片
        RecyclerView rvPicture = helper.getView(R.id.rv_article_comment_picture);
        if (Utils.listEmpty(item.getPictureList())) {
            rvPicture.setVisibility(View.GONE);
        } else {
            rvPicture.setVisibility(View.VISIBLE);
            // Decorations stay on a recycled RecyclerView, so the spacing is added only once;
            // adding it on every bind would stack the gaps.
            if (rvPicture.getItemDecorationCount() == 0) {
                rvPicture.addItemDecoration(new GridSpacingItemDecoration(3, 10, false));
            }
            // A fresh picture adapter is set on each bind, with its delete buttons turned off.
            PictureAdapter pictureAdapter = new PictureAdapter(R.layout.item_picture, item.getPictureList());
            pictureAdapter.setShowDelete(false);
            rvPicture.setAdapter(pictureAdapter);
        }
        // 评论的评论
        RecyclerView rvComment = helper.getViewOrNull(R.id.rv_article_comment2);
        // Only layouts that contain the nested list show replies; in others rvComment is null and
        // this block is skipped.
        if (rvComment != null) {
            if (Utils.listEmpty(item.getCommentList())) {
                rvComment.setVisibility(View.GONE);
            } else {
                rvComment.setVisibility(View.VISIBLE);
                ArticleCommentAdapter artcileCommentAdapter2 = new ArticleCommentAdapter(R.layout.item_article_comment2, item.getCommentList());
                // The nested adapter reports (reply position, -1), and this wrapper rewrites that
                // to (outer row position, reply position) for this adapter's listener; for
                // example, liking the second reply under row 4 arrives as onLike(4, 1, view).
                artcileCommentAdapter2.setOnItemOperateListener(new OnItemOperateListener() {
                    @Override
                    public void onLike(int position, int position2, TextView tvLike) {
                        onItemOperateListener.onLike(helper.getLayoutPosition(), position, tvLike);
                    }

                    @Override
                    public void onDelete(int position, int position2) {
                        onItemOperateListener.onDelete(helper.getLayoutPosition(), position);
                    }

                    @Override
                    public void onComment(int position, int position2) {
                        onItemOperateListener.onComment(helper.getLayoutPosition(), position);
                    }
                });
                rvComment.setAdapter(artcileCommentAdapter2);
            }
        }
    }

    public void setOnItemOperateListener(OnItemOperateListener onItemOperateListener) {
        this.onItemOperateListener = onItemOperateListener;
    }

    /**
     * Callbacks for row actions: position is the top-level row, and position2 is the reply index,
     * or -1 when the action is on the top-level comment itself.
     */
    public interface OnItemOperateListener {
        void onLike(int position, int position2, TextView tvLike);

        void onDelete(int position, int position2);

        void onComment(int position, int position2);
    }
}
