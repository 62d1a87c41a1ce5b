/*
 * Feeds a list that mixes article rows (type 1), which show up to three thumbnails and a count of
 * extra pictures, with video rows (type 3), which show a cover and an inline player. Playback is
 * driven from outside through startVideo and stopVideo, which keep at most one row playing.
 * startVideoPosition records the playing row, and the other fields hold that row's player, seek
 * bar, time label and cover. startVideo stops the previous row before looking up the new row's
 * views, and stopVideo restores the duration label and the cover. onDestroy just stops whatever is
 * playing.
 */
package com.braremex.financing.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.warkiz.widget.IndicatorSeekBar;
import com.braremex.financing.R;
import com.braremex.financing.bean.HotArticlesBean;
import com.braremex.financing.utils.GlideUtil;
import com.braremex.financing.utils.Utils;
import com.braremex.financing.widget.CustomerVideoView;

import java.io.File;
import java.util.List;

public class ArticleNewAdapter<T extends MultiItemEntity> extends BaseMultiItemQuickAdapter<HotArticlesBean.Rows, BaseViewHolder> {
    private CustomerVideoView currentPlayer;
    private IndicatorSeekBar currentSeekBar;
    private TextView tvSpeed;
    /**
     * -1 means no row is playing; startVideo and stopVideo both check it to skip needless work.
     */
    private int startVideoPosition = -1;
    private File cacheDir;

    private ImageView ivCover;

    public ArticleNewAdapter(Context context, List<HotArticlesBean.Rows> data) {
        super(data);
        addItemType(1, R.layout.item_article);
        addItemType(3, R.layout.item_video);
        // The cache directory is created under the app's external cache when it does not exist
        // yet.
        cacheDir = new File(context.getExternalCacheDir(), "video-cache");
        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, HotArticlesBean.Rows item) {
        // Rows of any other type are left unbound.
        switch (item.getItemType()) {
            case 1:
                initArticle(helper, item);
                break;
            case 3:
                initVideo(helper, item);
                break;
        }
    }

    private void initVideo(BaseViewHolder helper, HotArticlesBean.Rows item) {
        GlideUtil.setHead(item.getUserId(), item.getAvatar(), helper.getView(R.id.iv_user_video_user), helper.getView(R.id.tv_user_video_user));
        helper.setText(R.id.tv_user_video_user, item.getNickName());
        helper.setText(R.id.tv_user_video_create_time, Utils.getArticleTime(item.getCreateTime()));
        // A null or empty sort type hides the tag; otherwise the tag text comes from
        // Utils.getRiskCategory.
        if (TextUtils.isEmpty(item.getSortType())) {
            helper.getView(R.id.stv_user_video_tab).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.stv_user_video_tab).setVisibility(View.VISIBLE);
            helper.setText(R.id.stv_user_video_tab, Utils.getRiskCategory(item.getSortType()));
        }
        helper.setText(R.id.stv_user_video_title, item.getArticleName());
        helper.setText(R.id.stv_user_video_content, item.getArticleContent());
        // The content view collapses fully when there is no text, so an empty paragraph leaves no
        // gap.
        helper.getView(R.id.stv_user_video_content).setVisibility(TextUtils.isEmpty(item.getArticleContent()) ? View.GONE : View.VISIBLE);
        helper.setText(R.id.tv_user_video_read, getContext().getString(R.string.play) + Utils.getReadCount(item.getReadCount()));
        helper.setText(R.id.tv_user_video_collect, item.getCollectCount() + "");
        helper.setText(R.id.tv_user_video_like, item.getLikeCount() + "");
        helper.setText(R.id.tv_user_video_reply, item.getCommentCount() + "");
        // The time label starts as the full video length; stopVideo writes the same value back
        // after playback.
        helper.setText(R.id.tv_user_video_time, Utils.formatTimeByVideoLength(item.getDuration()));

        // 判断视频横竖屏
        boolean isLandscape = item.isDisplay();
        // isDisplay selects landscape, which uses the cover iv_user_video1 and a full-width
        // container, or portrait, which uses iv_user_video2 and a container that wraps its
        // content.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) helper.getView(R.id.cl_user_video).getLayoutParams();
        ImageView cover = isLandscape ? helper.getView(R.id.iv_user_video1) : helper.getView(R.id.iv_user_video2);
        if (isLandscape) {
            helper.getView(R.id.iv_user_video1).setVisibility(View.VISIBLE);
            helper.getView(R.id.iv_user_video2).setVisibility(View.GONE);
            GlideUtil.setImageUri(item.getCover(), helper.getView(R.id.iv_user_video1));
            layoutParams.width = ConstraintLayout.LayoutParams.MATCH_PARENT;
        } else {
            helper.getView(R.id.iv_user_video1).setVisibility(View.GONE);
            helper.getView(R.id.iv_user_video2).setVisibility(View.VISIBLE);
            GlideUtil.setImageUri(item.getCover(), helper.getView(R.id.iv_user_video2));
            layoutParams.width = ConstraintLayout.LayoutParams.WRAP_CONTENT;
        }
        // The params are assigned back so the changed width triggers a new layout pass.
        helper.getView(R.id.cl_user_video).setLayoutParams(layoutParams);
        // 播放
        CustomerVideoView video = helper.getView(R.id.vp_user_video);
        IndicatorSeekBar sb = helper.getView(R.id.sb_user_video);
        TextView tvTime = helper.getView(R.id.tv_user_video_time);
        // The player is given the bound row, along with its time
        // label, seek bar and cover.
        video.initCustomView(item, tvTime, sb, null, cover, true);
        video.setOnClickListener(view -> {
          // Taps on the player go to the adapter's item click listener with the current layout
          // position, so that listener must be set before video rows can be tapped.
          getOnItemClickListener().onItemClick(this,view,helper.getLayoutPosition());
        });
    }

    private void initArticle(BaseViewHolder helper, HotArticlesBean.Rows item) {
        GlideUtil.setHead(item.getUserId(), item.getAvatar(), helper.getView(R.id.iv_article_user), helper.getView(R.id.tv_article_user));
        helper.setText(R.id.tv_article_user, item.getNickName());
        helper.setText(R.id.tv_article_time, Utils.getArticleTime(item.getCreateTime()));
        if (TextUtils.isEmpty(item.getSortType())) {
            helper.getView(R.id.stv_article_tab).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.stv_article_tab).setVisibility(View.VISIBLE);
            helper.setText(R.id.stv_article_tab, Utils.getRiskCategory(item.getSortType()));
        }
        helper.setText(R.id.stv_article_title, item.getArticleName());
        helper.setText(R.id.stv_article_content, item.getArticleContent());
        helper.getView(R.id.stv_article_content).setVisibility(TextUtils.isEmpty(item.getArticleContent()) ? View.GONE : View.VISIBLE);
        helper.setText(R.id.tv_article_read, getContext().getString(R.string.read) + Utils.getReadCount(item.getReadCount()));
        helper.setText(R.id.tv_article_collect, item.getCollectCount() + "");
        helper.setText(R.id.tv_article_like, item.getLikeCount() + "");
        helper.setText(R.id.tv_article_reply, item.getCommentCount() + "");
        // The extra-picture badge is hidden first because holders are reused; only the branch for
        // three or more pictures may show it again.
        helper.getView(R.id.tv_article_image_count).setVisibility(View.GONE);
        // 设置三张图片
        if (Utils.listEmpty(item.getPictureList())) {
            helper.getView(R.id.ll_article_image).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.ll_article_image).setVisibility(View.VISIBLE);
            switch (item.getPictureList().size()) {
                case 1:
                    // With one picture the second slot is INVISIBLE, so it keeps its space in the
                    // row, while the third is GONE.
                    helper.getView(R.id.iv_article2).setVisibility(View.INVISIBLE);
                    helper.getView(R.id.iv_article3).setVisibility(View.GONE);
                    // 第一张图片
                    GlideUtil.setImageUri(item.getPictureList().get(0).getPictureUrl(), helper.getView(R.id.iv_article1));
                    break;
                case 2:
                    helper.getView(R.id.iv_article2).setVisibility(View.VISIBLE);
                    helper.getView(R.id.iv_article3).setVisibility(View.GONE);
                    // 第一张图片
                    GlideUtil.setImageUri(item.getPictureList().get(0).getPictureUrl(), helper.getView(R.id.iv_article1));
                    // 第二张图片
                    GlideUtil.setImageUri(item.getPictureList().get(1).getPictureUrl(), helper.getView(R.id.iv_article2));
                    break;
                // Three or more pictures: the first three are shown.
                default:
                    helper.getView(R.id.iv_article2).setVisibility(View.VISIBLE);
                    helper.getView(R.id.iv_article3).setVisibility(View.VISIBLE);
                    // 第一张图片
                    GlideUtil.setImageUri(item.getPictureList().get(0).getPictureUrl(), helper.getView(R.id.iv_article1));
                    // 第二张图片
                    GlideUtil.setImageUri(item.getPictureList().get(1).getPictureUrl(), helper.getView(R.id.iv_article2));
                    // 第三张图片
                    GlideUtil.setImageUri(item.getPictureList().get(2).getPictureUrl(), helper.getView(R.id.iv_article3));
                    // The badge counts pictures beyond the third and appears only from four on;
                    // for example, 5 pictures give "2+", while exactly 3 keep it hidden.
                    helper.getView(R.id.tv_article_image_count).setVisibility(item.getPictureList().size() < 4 ? View.GONE : View.VISIBLE);
                    helper.setText(R.id.tv_article_image_count, (item.getPictureList().size() - 3) + "+");
                    break;
            }
        }
    }

    /**
     * Asking for the row that is already playing returns at once, so repeated calls do not restart
     * it.
     */
    public void startVideo(int position) {
        if (startVideoPosition == position) {
            return;
        }
        // 同时只能播放一个视频
        stopVideo();
        Log.i("DDDDDDDD", "startVideo" + position);
        // The position is stored before the views are fetched, and the row must have a bound
        // holder for getViewByPosition to find its views.
        startVideoPosition = position;
        currentPlayer = (CustomerVideoView) getViewByPosition(position, R.id.vp_user_video);
        // The cover is chosen by the same isDisplay flag used in initVideo, so it matches the one
        // the row shows.
        ivCover = (ImageView) getViewByPosition(position, getData().get(startVideoPosition).isDisplay() ? R.id.iv_user_video1 : R.id.iv_user_video2);
        ivCover.setVisibility(View.VISIBLE);
        currentSeekBar = (IndicatorSeekBar) getViewByPosition(position, R.id.sb_user_video);
        tvSpeed = (TextView) getViewByPosition(position, R.id.tv_user_video_time);
        currentSeekBar.setVisibility(View.VISIBLE);
        currentPlayer.setVisibility(View.VISIBLE);
        currentPlayer.start();
    }

    public void stopVideo() {
        // With nothing playing there is nothing to stop, which makes repeated calls harmless,
        // since the fields below are never cleared.
        if (startVideoPosition == -1) {
            return;
        }
        // The label goes back to the full duration only while the stored index is still inside the
        // data; for example, if the list shrinks from 6 rows to 3, a stored index of 4 skips this
        // step.
        if (tvSpeed != null && !Utils.listEmpty(getData()) && startVideoPosition < getData().size())
            tvSpeed.setText(Utils.formatTimeByVideoLength(getData().get(startVideoPosition).getDuration()));
        Log.i("DDDDDDDD", "stopVideo" + startVideoPosition);
        // The marker is cleared before the player is torn down, so a later startVideo for the same
        // row starts it again instead of returning early.
        startVideoPosition = -1;
        if (currentPlayer != null) {
            currentPlayer.onDestroy();
        }
        if (currentSeekBar != null) {
            currentSeekBar.setVisibility(View.GONE);
        }
        if (ivCover != null){
            // The cover is shown again over the stopped player.
            ivCover.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Stops any playing video; with nothing playing it does nothing.
     */
    public void onDestroy() {
        stopVideo();
    }
}
