/*
 * Binds recommended-video cards. Each card sizes its cover image from the row's height string and
 * shows the cover, the author's avatar and nickname, a caption and the like count.
 */
package com.braremex.financing.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.braremex.financing.R;
import com.braremex.financing.bean.HotArticlesBean;
import com.braremex.financing.utils.GlideUtil;
import com.braremex.financing.utils.Utils;
import com.braremex.financing.widget.RoundAngleImageView;

import java.util.List;

public class VideoRecommendAdapter extends BaseQuickAdapter<HotArticlesBean.Rows, BaseViewHolder> {

    public VideoRecommendAdapter(int layoutResId, List<HotArticlesBean.Rows> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, HotArticlesBean.Rows item) {
        // A parsed height of 0 falls back to WRAP_CONTENT; any other value is set as the exact
        // height. Both branches write the height because layout params stay with a recycled view.
        int high = Utils.string2Int(item.getHigh());
        RoundAngleImageView imageView = (RoundAngleImageView) holder.getView(R.id.iv_video_recommend);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) imageView.getLayoutParams();
        if (high != 0) {
            layoutParams.height = high;
        } else {
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        imageView.setLayoutParams(layoutParams);
        GlideUtil.setImageUri(item.getCover(), imageView);
        GlideUtil.setHead(item.getAvatar(), (ImageView) holder.getView(R.id.iv_user_video_user));
        holder.setText(R.id.tv_user_video_user, item.getNickName());
        String videoName = item.getArticleName();
        String videoContent = item.getArticleContent();
        // The caption uses the name, or the content when the name is empty. It is hidden only when
        // both are empty.
        holder.setText(R.id.tv_video_recommend, TextUtils.isEmpty(videoName) ? videoContent : videoName);
        holder.getView(R.id.tv_video_recommend).setVisibility((TextUtils.isEmpty(videoName) && TextUtils.isEmpty(videoContent)) ? View.GONE : View.VISIBLE);
        holder.setText(R.id.tv_user_video_like, item.getLikeCount() + "");
    }
}
