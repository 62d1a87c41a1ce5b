/*
 * Plays one video passed in the fragment arguments and hosts the actions around it: like, collect,
 * follow, report, a slide-up info panel with recommended videos, and a comment panel built from
 * the article detail. initView registers with EventBus, reads the arguments and measures the
 * screen in initTop before building each panel, because the panel builders read the sizes initTop
 * stores. Playback starts in onResume, and on event 100011 only when the given URL matches this
 * item. It pauses in onPause, on event 100010 and on a tap while playing. Replies to like and
 * unlike requests change the shared bean and articleDetail models and refresh the matching
 * counters. Opening or closing a panel animates the height of viewBottom.
 */
package com.braremex.financing.fragment;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.braremex.financing.R;
import com.braremex.financing.activity.BaseActivity;
import com.braremex.financing.activity.MainActivity;
import com.braremex.financing.activity.VideoActivity;
import com.braremex.financing.adapter.ArticleCommentAdapter;
import com.braremex.financing.adapter.VideoRecommendAdapter;
import com.braremex.financing.bean.ArticlesBean;
import com.braremex.financing.bean.EventMessageBean;
import com.braremex.financing.bean.HotArticlesBean;
import com.braremex.financing.bean.ReqAiReportBean;
import com.braremex.financing.bean.ReqLikeBean;
import com.braremex.financing.databinding.DialogCommentBinding;
import com.braremex.financing.databinding.DialogReportBinding;
import com.braremex.financing.databinding.DialogVideoInfoBinding;
import com.braremex.financing.databinding.FragmentVideoBinding;
import com.braremex.financing.dialog.SlidePopupWindow;
import com.braremex.financing.dialog.SlidePopupWindowOld2;
import com.braremex.financing.http.BaseHttpResult;
import com.braremex.financing.http.CommonSubscriber;
import com.braremex.financing.http.CommonTransformer;
import com.braremex.financing.http.Http;
import com.braremex.financing.manager.ToastyManager;
import com.braremex.financing.manager.WriteCommentManager;
import com.braremex.financing.utils.GlideUtil;
import com.braremex.financing.utils.Utils;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Runs in list mode when only a row is given. It runs in detail mode when a full article is also
 * passed; detail mode turns off recommendation paging and the info-panel resize animation.
 */
public class VideoFragment extends BaseFragment<FragmentVideoBinding> {

    /**
     * Recommended videos, grown one page at a time. An empty list is what makes
     * showVideoInfoDialog fetch the first page.
     */
    private List<HotArticlesBean.Rows> videos = new ArrayList<>();
    private SlidePopupWindow dialogVideoInfo;
    private int screenHeight;
    private int commentHeight;
    /**
     * The video row being shown. Like, collect and follow replies change its flags and counts in
     * place.
     */
    private HotArticlesBean.Rows bean;
    /**
     * The full article with its comments. It is either passed in or filled by getDetail, and the
     * comment panel reads it.
     */
    private ArticlesBean.Data articleDetail;
    private String TAG = "VideoFragment";
    private File cacheDir;
    private DialogVideoInfoBinding bindingVideoInfo;
    private SlidePopupWindow dialogComment;
    private DialogCommentBinding bindingComment;
    private ArticleCommentAdapter commentAdapter;
    private SlidePopupWindowOld2 dialogReport;
    /**
     * The title-bar state last announced through event 100015. Only a change of state posts again.
     */
    private boolean isShowTitle = true;
    /**
     * Cleared in initView when a second argument is present; it then selects detail mode.
     */
    private boolean isList = true;
    private WriteCommentManager writeCommentManager;

    /**
     * Stores only the row under "data", so initView stays in list mode.
     */
    public static VideoFragment newInstance(HotArticlesBean.Rows data) {
        VideoFragment fragmentThree = new VideoFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", data);
        fragmentThree.setArguments(bundle);
        return fragmentThree;
    }

    /**
     * Also stores the article under "data1"; initView takes its presence as the signal for detail
     * mode.
     */
    public static VideoFragment newInstance(HotArticlesBean.Rows data, ArticlesBean.Data articleDetail) {
        VideoFragment fragmentThree = new VideoFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", data);
        bundle.putSerializable("data1", articleDetail);
        fragmentThree.setArguments(bundle);
        return fragmentThree;
    }

    @Override
    protected FragmentVideoBinding getViewBindingRoot(LayoutInflater inflater, ViewGroup container) {
        return FragmentVideoBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView(View view, Bundle bundle) {
        // Paired with the unregister in onDestroyView.
        EventBus.getDefault().register(this);
        bean = (HotArticlesBean.Rows) getArguments().getSerializable("data");
        if (getArguments().getSerializable("data1") != null) {
            articleDetail = (ArticlesBean.Data) getArguments().getSerializable("data1");
            isList = false;
        }
        onClick();
        // Must run before the dialog builders below, because they size their views from
        // commentHeight, topMargin and topHeight.
        initTop();
        initVideo();
        initVideoInfo();
        initReplyDialog();
        initWriteCommentDialog();
        initExpandDialog();
        initReportDialog();
    }

    private void initReportDialog() {
        DialogReportBinding bindingReport = DialogReportBinding.inflate(getLayoutInflater());
        bindingReport.ivClose.setOnClickListener(v -> dialogReport.dismiss());
        // Checking any option turns the submit button solid blue. Each show resets it to the
        // dimmer shade.
        bindingReport.rgReportType.setOnNestedCheckedChangeListener((radioGroup, i) -> bindingReport.stvReportSubmit.setSolid(getResources().getColor(R.color.blue)));
        bindingReport.stvReportSubmit.setOnClickListener(v -> {
            // Submit does nothing until an option is picked.
            if (bindingReport.rgReportType.getCheckedRadioButtonId() == -1) {
                return;
            }
            String reportType = null;
            if (bindingReport.rgReportType.getCheckedRadioButtonId() != -1) {
                // The checked button is looked up inside the dialog, and its tag is the report
                // type. A button without a tag leaves reportType null, and the submit is dropped.
                View childView = bindingReport.getRoot().findViewById(bindingReport.rgReportType.getCheckedRadioButtonId());
                if (childView != null && childView.getTag() != null) {
                    reportType = childView.getTag().toString();
                }
            }
            if (reportType == null) {
                return;
            }
            dialogReport.dismiss();
            // Sends the user id, this video's id as text, the free-text reason, the chosen type
            // and the constant "5".
            report(new ReqAiReportBean(BaseActivity.userInfoBean.getUserId(), bean.getId()+"", bindingReport.etReport.getText().toString(), reportType, "5"));
        });
        dialogReport = createCommonPopupWindow(bindingReport.getRoot(), Gravity.BOTTOM);
        // Every show clears the text, the selection and the button colour, so an earlier entry
        // never carries over.
        dialogReport.setOnShowListener(dialog -> {
            bindingReport.etReport.setText("");
            bindingReport.rgReportType.clearCheck();
            bindingReport.stvReportSubmit.setSolid(Color.parseColor("#801B69ED"));
        });
    }

    /**
     * Posts the report; a 200 code shows the server message as success, and any other code shows
     * it as an error.
     */
    private void report(ReqAiReportBean reportBean) {
        Http.getHttpService().aiReport(reportBean)
                .compose(new CommonTransformer<>())
                .subscribe(new CommonSubscriber<BaseHttpResult>(mActivity) {
                    @Override
                    protected void onCommonNext(BaseHttpResult bean) {
                        if (bean.getCode() == 200) {
                            ToastyManager.success(bean.getMsg());
                        } else {
                            ToastyManager.error(bean.getMsg());
                        }
                    }
                });
    }

    /**
     * Height of the see-through strip above the panels. For example, a 2000 px screen gives a 1360
     * px commentHeight and a 640 px topMargin.
     */
    private int topMargin;
    private int bottomMargin;
    private int topHeight;
    private int statusBarHeight;

    /**
     * commentHeight is 68% of the screen, truncated to an int. For example, 2000 px gives 1360 px,
     * and the rest (640 px) becomes topMargin. bottomMargin and topHeight are 70 dp and 44 dp
     * converted to pixels.
     */
    private void initTop() {
        screenHeight = Utils.getScreenHeight(getActivity());
        commentHeight = (int) (screenHeight * 0.68);
        topMargin = screenHeight - commentHeight;
        bottomMargin = Utils.dip2px(mContext, 70);
        topHeight = Utils.dip2px(getActivity(), 44);
        statusBarHeight = ImmersionBar.getStatusBarHeight(mActivity);
    }

    /**
     * Builds the slide-up info panel: author, follow, report, title, text, source, category and a
     * grid of recommended videos below a transparent spacer.
     */
    private void initExpandDialog() {
        bindingVideoInfo = DialogVideoInfoBinding.inflate(getLayoutInflater());

        bindingVideoInfo.layoutTitle.tvTitle.setText(R.string.Related_Recommendations);
        bindingVideoInfo.tvUserName.setText(bean.getNickName());
        bindingVideoInfo.stvVideoFollow.setVisibility(TextUtils.equals(BaseActivity.userInfoBean.getUserId(), bean.getUserId()) ? View.GONE : View.VISIBLE);
        bindingVideoInfo.stvVideoFollow.setText(bean.getAttentionCode() == 1 ? R.string.followed : R.string.add_follow);
        bindingVideoInfo.stvVideoFollow.setOnClickListener(v -> follow());
        bindingVideoInfo.layoutTitle.viewTitleLine.setVisibility(View.VISIBLE);
        bindingVideoInfo.layoutTitle.ivTitleRight.setVisibility(View.VISIBLE);
        bindingVideoInfo.layoutTitle.ivTitleRight.setImageResource(R.drawable.search);
        Utils.setTint(bindingVideoInfo.layoutTitle.ivBack, getResources().getColor(R.color.black));
        LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) bindingVideoInfo.viewTop.getLayoutParams();
        // Sizing the spacer to topMargin makes the panel content start where the comment panel
        // would, leaving the video visible above it.
        layoutParams1.height = topMargin;
        bindingVideoInfo.viewTop.setLayoutParams(layoutParams1);
        bindingVideoInfo.viewTop.setOnClickListener(v -> dialogVideoInfo.dismiss());
        bindingVideoInfo.nsvContent.setForbiddenScrollView(bindingVideoInfo.viewTop);
        // Down and move events are swallowed so they never scroll the content, and the panel
        // closes on ACTION_UP.
        bindingVideoInfo.viewTop.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN: {
                    return true;
                }
                case MotionEvent.ACTION_MOVE: {
                    return true;
                }
                case MotionEvent.ACTION_UP: {
                    dialogVideoInfo.dismiss();
                    return true;
                }
            }
            return false;
        });
        // Load-more exists only in list mode. Each pull advances page before fetching.
        bindingVideoInfo.srlVideoInfo.setEnableRefresh(false).setEnableLoadMore(isList);
        bindingVideoInfo.srlVideoInfo.setOnLoadMoreListener(refreshLayout -> {
            page++;
            getRecommend();
        });
        // The search icon first closes the panel and then posts event 100017.
        bindingVideoInfo.layoutTitle.ivTitleRight.setOnClickListener(v -> {
            dialogVideoInfo.dismiss();
            EventBus.getDefault().post(new EventMessageBean(100017));
        });
        // Report and follow are hidden when the signed-in user owns the video.
        bindingVideoInfo.stvVideoReport.setVisibility(TextUtils.equals(BaseActivity.userInfoBean.getUserId(), bean.getUserId()) ? View.GONE : View.VISIBLE);
        bindingVideoInfo.stvVideoReport.setOnClickListener(v -> dialogReport.show());
        bindingVideoInfo.layoutTitle.ivBack.setOnClickListener(v -> dialogVideoInfo.dismiss());
        bindingVideoInfo.nsvContent.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The title bar appears once the content has scrolled past the spacer, minus the
                // bar and plus the status bar. For example, 640 − 132 + 72 = 580 px.
                int height = (topMargin - topHeight + statusBarHeight);
                if (scrollY >= height) {
                    bindingVideoInfo.layoutTitle.getRoot().setVisibility(View.VISIBLE);
                    bindingVideoInfo.srlVideoInfo.setBackgroundColor(Color.WHITE);
                    // Posts 100015 only when the state flips. Because isShowTitle starts true, the
                    // first scroll below the threshold announces false.
                    if (!isShowTitle) {
                        EventBus.getDefault().post(new EventMessageBean(100015, true));
                        isShowTitle = true;
                    }
                } else {
                    bindingVideoInfo.layoutTitle.getRoot().setVisibility(View.INVISIBLE);
                    bindingVideoInfo.srlVideoInfo.setBackgroundColor(Color.TRANSPARENT);
                    if (isShowTitle) {
                        EventBus.getDefault().post(new EventMessageBean(100015, false));
                        isShowTitle = false;
                    }
                }
                Log.i(TAG, "height=" + height + ",scrollY=" + scrollY);
            }
        });
        bindingVideoInfo.rvRecommend.setNestedScrollingEnabled(false);
        GlideUtil.setHead(bean.getUserId(), bean.getAvatar(), bindingVideoInfo.ivUserHead);
        bindingVideoInfo.tvUserName.setText(bean.getNickName());
        bindingVideoInfo.tvVideoTitle.setVisibility(TextUtils.isEmpty(bean.getArticleName()) ? View.GONE : View.VISIBLE);
        bindingVideoInfo.tvVideoTitle.setText(bean.getArticleName());
        bindingVideoInfo.tvVideoContent.setVisibility(TextUtils.isEmpty(bean.getArticleContent()) ? View.GONE : View.VISIBLE);
        bindingVideoInfo.tvVideoContent.setText(bean.getArticleContent());
        // Joins the "Source" label, the video source, two spaces and the formatted creation time.
        bindingVideoInfo.tvVideoSource.setText(getString(R.string.Source) + Utils.getVideoSource(bean.getStatement()) + "  " + Utils.getArticleTime(bean.getCreateTime()));
        String riskCategory = Utils.getRiskCategory(bean.getSortType());
        bindingVideoInfo.tvVideoType.setText("# " + Utils.getRiskCategory(bean.getSortType()));
        bindingVideoInfo.tvVideoType.setVisibility(!TextUtils.isEmpty(riskCategory) ? View.VISIBLE : View.GONE);
        dialogVideoInfo = mActivity.createCommonPopupWindow(bindingVideoInfo.getRoot(), Gravity.BOTTOM, topHeight);
        dialogVideoInfo.setShowMask(false);
        // On close, a title bar still shown is hidden and announced as false before the bottom
        // view shrinks.
        dialogVideoInfo.setMyOnDismissListener(() -> {
            if (isShowTitle) {
                bindingVideoInfo.layoutTitle.getRoot().setVisibility(View.GONE);
                EventBus.getDefault().post(new EventMessageBean(100015, false));
                isShowTitle = false;
            }
            hidePopupWithAnimation(dialogVideoInfo);
        });
        dialogVideoInfo.setClippingEnabled(false);
    }

    /**
     * Fills the on-video overlay: counters, follow state, selected states for like and collect,
     * author, and the collapsible caption.
     */
    private void initVideoInfo() {
        getBinding().tvVideoLike.setText(Utils.getReadCount(bean.getLikeCount()));
        getBinding().tvVideoCollect.setText(Utils.getReadCount(bean.getCollectCount()));
        // Shows the word "comment" instead of a count when there are none.
        getBinding().tvVideoReply.setText(bean.getCommentCount() == 0 ? getString(R.string.comment) : Utils.getReadCount(bean.getCommentCount()));
        getBinding().stvVideoFollow.setVisibility(TextUtils.equals(BaseActivity.userInfoBean.getUserId(), bean.getUserId()) ? View.GONE : View.VISIBLE);
        getBinding().stvVideoFollow.setText(bean.getAttentionCode() == 1 ? R.string.followed : R.string.add_follow);

        getBinding().tvVideoLike.setSelected(bean.getLikeCode() == 1);
        getBinding().tvVideoCollect.setSelected(bean.getCollectCode() == 1);
        GlideUtil.setHead(bean.getUserId(), bean.getAvatar(), getBinding().ivUserHead);
        getBinding().tvUserName.setText(bean.getNickName());
        String title = bean.getArticleName();
        String content = bean.getArticleContent();
        String riskCategory = Utils.getRiskCategory(bean.getSortType(), "# ");
        // Uses the title when it is non-empty, otherwise the content, followed by the "#
        // "-prefixed category.
        getBinding().etvVideoContent.setContent(Utils.joinTexts("", new String[]{TextUtils.isEmpty(title) ? content : title, riskCategory}));
        getBinding().etvVideoContent.setExpandOrContractClickListener((expandOrContractStatus) -> {
            showVideoInfoDialog();
        }, false);
        getBinding().etvVideoContent.setOnClickListener(v -> {
            showVideoInfoDialog();
        });
        getBinding().etvVideoContent.setClickable(true);
        // Sets the view's private dontConsumeNonUrlClicks field to false. If the field is missing
        // or access is refused, the RuntimeException aborts initView.
        try {
            // 使用反射来处理另一个库的实例
            Field field = getBinding().etvVideoContent.getClass().getDeclaredField("dontConsumeNonUrlClicks");
            field.setAccessible(true);
            field.set(getBinding().etvVideoContent, false);
        } catch (NoSuchFieldException e) {
            throw new RuntimeException(e);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Stops any fling and scrolls to the top after pending layout, so the panel always reopens at
     * its start.
     */
    private void showVideoInfoDialog() {
        bindingVideoInfo.nsvContent.fling(0);
        bindingVideoInfo.nsvContent.stopNestedScroll();
        bindingVideoInfo.nsvContent.post(() -> bindingVideoInfo.nsvContent.scrollTo(0, 0));
        showPopupWithAnimation(dialogVideoInfo);
        // Only the first opening fetches; later openings reuse the loaded pages.
        if (Utils.listEmpty(videos)) {
            getRecommend();
        }
    }

    /**
     * In detail mode nothing is requested, and the grid shows whatever is already in videos.
     */
    private void getRecommend() {
        if (!isList) {
            initVideoRecommend();
            return;
        }
        // Requests page `page` with 20 rows in the current video's sort type.
        Http.getHttpService().hotArticles(3, page, 20, bean.getSortType(), "")
                .compose(new CommonTransformer<>())
                .subscribe(new CommonSubscriber<HotArticlesBean>(mActivity) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A failed load-more goes back to the previous page so it is requested again.
                        if (!Utils.listEmpty(videos)) {
                            page--;
                        }
                        bindingVideoInfo.srlVideoInfo.finishLoadMore();
                    }

                    @Override
                    protected void onCommonNext(HotArticlesBean dataBean) {
                        bindingVideoInfo.srlVideoInfo.finishLoadMore();
                        if (dataBean.getCode() == 200) {
                            if (!Utils.listEmpty(dataBean.getRows())) {
                                // Drops the current video by id so it never recommends itself. If
                                // it was the only row returned, the "no more video" toast shows
                                // instead.
                                HotArticlesBean.Rows remove = null;
                                for (HotArticlesBean.Rows row : dataBean.getRows()) {
                                    if (row.getId() == bean.getId()) {
                                        remove = row;
                                        break;
                                    }
                                }
                                if (remove != null) {
                                    dataBean.getRows().remove(remove);
                                }
                                if (!Utils.listEmpty(dataBean.getRows())) {
                                    videos.addAll(dataBean.getRows());
                                    initVideoRecommend();
                                } else {
                                    ToastyManager.error(R.string.No_More_Video);
                                }
                            } else {
                                ToastyManager.error(R.string.No_More_Video);
                            }
                        } else {
                            ToastyManager.error(dataBean.getMsg());
                        }
                    }
                });
    }

    /**
     * Rebuilds the adapter over the whole accumulated list on every page, or hides the grid when
     * the list is empty.
     */
    private void initVideoRecommend() {
        if (Utils.listEmpty(videos)) {
            bindingVideoInfo.rvRecommend.setVisibility(View.GONE);
        } else {
            bindingVideoInfo.rvRecommend.setVisibility(View.VISIBLE);
            VideoRecommendAdapter videoRecommendAdapter = new VideoRecommendAdapter(R.layout.item_video_recommend, videos);
            videoRecommendAdapter.setOnItemClickListener((adapter, view, position) -> {
                // Closes the panel and opens the picked video by id.
                dialogVideoInfo.dismiss();
                startActivity(VideoActivity.getIntent(mActivity, videos.get(position).getId()));
            });
            bindingVideoInfo.rvRecommend.setAdapter(videoRecommendAdapter);
            // Only add the spacing once, otherwise it grows with every loaded page
            if (bindingVideoInfo.rvRecommend.getItemDecorationCount() == 0) {
                bindingVideoInfo.rvRecommend.addItemDecoration(new GridSpacingItemDecoration(2, Utils.dip2px(mActivity, 4), true));
            }
        }
    }

    private void initWriteCommentDialog() {
        // After a comment is sent, the detail is reloaded so the count and the list refresh.
        writeCommentManager = new WriteCommentManager(mActivity, () -> {
            getDetail();
        });
    }

    /**
     * Builds the comment panel at a fixed commentHeight. Paging is off, and the input bar writes a
     * top-level comment on this video.
     */
    private void initReplyDialog() {
        bindingComment = DialogCommentBinding.inflate(getLayoutInflater());

        bindingComment.layoutCommonList.srlListContent.setEnableRefresh(false).setEnableLoadMore(false);
        bindingComment.layoutCommonList.srlListContent.setOnLoadMoreListener(refreshLayout -> {
        });
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) bindingComment.clContent.getLayoutParams();
        layoutParams.height = commentHeight;
        bindingComment.clContent.setLayoutParams(layoutParams);
        bindingComment.ivCommentClose.setOnClickListener(v -> dialogComment.dismiss());
        bindingComment.sllComment.setOnClickListener(v -> writeCommentManager.showDialog(bean.getId() + "", "", "", "", bean.getArticleType()));
        dialogComment = mActivity.createCommonPopupWindow(bindingComment.getRoot(), Gravity.BOTTOM);
        dialogComment.setShowMask(false);
        // The keyboard neither resizes nor pans the panel.
        dialogComment.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        dialogComment.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        dialogComment.setMyOnDismissListener(() -> {
            hidePopupWithAnimation(dialogComment);
        });
    }


    /**
     * Loads the cover, prepares a looping player and makes the tap layer toggle playback.
     */
    private void initVideo() {
        GlideUtil.setImageUri(bean.getCover(), getBinding().ivCover, 0);

        cacheDir = new File(getActivity().getExternalCacheDir(), "video-cache");
        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }
        getBinding().vpVideo.setLooping(true);
        getBinding().vpVideo.initCustomView(bean, null, getBinding().sbVideo, getBinding().ivVideoStart, getBinding().ivCover, false);
        getBinding().viewMark.setOnClickListener(v -> {
            // Taps within 200 ms of the last accepted tap are ignored. For example, taps at 1000
            // and 1150 ms: the second is dropped, and a tap at 1250 ms is accepted.
            long currentTime = System.currentTimeMillis();
            if (currentTime - lastTabChangeTime < 200) {
                return;
            }
            lastTabChangeTime = currentTime;
            int currentPlayState = getBinding().vpVideo.getCurrentPlayState();
            // 3: playing, 4: paused
            switch (currentPlayState) {
                case 3: {
                    stopVideo();
                    break;
                }
                case 4: {
                    getBinding().vpVideo.resume();
                    break;
                }
                default: {
                    startVideo(bean.getVideo());
                    break;
                }
            }
        });
    }

    public void stopVideo() {
        Log.i(TAG, "stopVideo");
        getBinding().vpVideo.pause();
    }

    /**
     * Starts only when the URL matches this item's video; any other URL pauses it. A broadcast URL
     * therefore plays exactly the matching fragment.
     */
    public void startVideo(String video) {
        Log.i(TAG, "startVideo");
        if (TextUtils.equals(video, bean.getVideo())) {
            if (getBinding().vpVideo != null) {
                getBinding().vpVideo.start();
            } else {
                stopVideo();
            }
        } else {
            stopVideo();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses and brings the cover back over the player.
        stopVideo();
        getBinding().ivCover.setVisibility(View.VISIBLE);
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.i(TAG, "onResume");
        getBinding().ivCover.setVisibility(View.VISIBLE);
        // Inside MainActivity, playback resumes only while that activity reports the video page.
        // Any other host always resumes.
        if (mActivity instanceof MainActivity) {
            if (((MainActivity) mActivity).isVideoPage()) {
                startVideo(bean.getVideo());
            }
        } else {
            startVideo(bean.getVideo());
        }
    }

    @Override
    public void onDestroyView() {
        // Undoes initView's EventBus registration and releases the player and the comment writer.
        super.onDestroyView();
        Log.i(TAG, "onDestroyView");
        EventBus.getDefault().unregister(this);
        getBinding().vpVideo.removeCallbacks(null);
        getBinding().vpVideo.onDestroy();
        if (writeCommentManager != null) {
            writeCommentManager.onDestroy();
        }
    }

    @Override
    public void initData() {

    }

    @Subscribe
    public void onEvent(EventMessageBean bean) {
        // 100016 closes the info panel, 100010 pauses, and 100011 starts the URL carried in the
        // event data.
        switch (bean.getWhat()) {
            case 100016:
                dialogVideoInfo.dismiss();
                break;
            case 100010:
                stopVideo();
                break;
            case 100011:
                startVideo(bean.getData().toString());
                break;
        }
    }

    public void onClick() {
        getBinding().stvVideoFollow.setOnClickListener(v -> {
            follow();
        });
        getBinding().clVideoInfo.setOnClickListener(v -> {
            showVideoInfoDialog();
        });
        getBinding().tvVideoLike.setOnClickListener(v -> {
            // Type 3 is like and type 2 is collect. The current code chooses between the like and
            // unlike requests.
            like(new ReqLikeBean(bean.getId() + "", BaseActivity.userInfoBean.getNickName(), 3, BaseActivity.userInfoBean.getUserId()), bean.getLikeCode(), getBinding().tvVideoLike, bean.getLikeCount(), null);
        });
        getBinding().tvVideoCollect.setOnClickListener(v -> {
            like(new ReqLikeBean(bean.getId() + "", BaseActivity.userInfoBean.getNickName(), 2, BaseActivity.userInfoBean.getUserId()), bean.getCollectCode(), getBinding().tvVideoCollect, bean.getCollectCount(), null);
        });
        getBinding().tvVideoReply.setOnClickListener(v -> {
            getDetail();
        });
    }

    /**
     * Sends type 1 with no counter view. Only the listener reacts: it stores the new attention
     * flag and relabels both follow buttons.
     */
    private void follow() {
        like(new ReqLikeBean(BaseActivity.userInfoBean.getUserId(), BaseActivity.userInfoBean.getNickName(), 1, bean.getNickName(), bean.getUserId()), bean.getAttentionCode(), null, 0, o -> {
            if ((boolean) o) {
                bean.setAttentionCode(1);
            } else {
                bean.setAttentionCode(0);
            }
            getBinding().stvVideoFollow.setText(bean.getAttentionCode() == 1 ? R.string.followed : R.string.add_follow);
            bindingVideoInfo.stvVideoFollow.setText(bean.getAttentionCode() == 1 ? R.string.followed : R.string.add_follow);
            return null;
        });
    }

    /**
     * Fetches the article with its comments. A null payload shows "no data" and posts 100018.
     * Otherwise an open comment panel is refreshed, or the panel is opened.
     */
    private void getDetail() {
        Http.getHttpService().articles(bean.getId())
                .compose(new CommonTransformer<>())
                .subscribe(new CommonSubscriber<ArticlesBean>(mActivity) {
                    @Override
                    protected void onCommonNext(ArticlesBean detailBean) {
                        if (detailBean.getCode() == 200) {
                            articleDetail = detailBean.getData();
                            if (articleDetail == null) {
                                ToastyManager.error(R.string.No_Data);
                                EventBus.getDefault().post(new EventMessageBean(100018));
                            } else {
                                if (dialogComment.isShowing()) {
                                    bindingComment.tvCommentCount.setText(getString(R.string.comment_count1, Utils.getListSize(articleDetail.getCommentList())));
                                    initCommentListView();
                                } else {
                                    showReplyDialog();
                                }
                            }
                        } else {
                            ToastyManager.error(detailBean.getMsg());
                        }
                    }
                });
    }

    /**
     * Fills the count and the list, then slides the panel up from the bottom of the player.
     */
    private void showReplyDialog() {
        bindingComment.tvCommentCount.setText(getString(R.string.comment_count1, Utils.getListSize(articleDetail.getCommentList())));
        initCommentListView();
        dialogComment.showAtLocation(getBinding().vpVideo, Gravity.BOTTOM, 0, 0);
        showPopupWithAnimation(dialogComment);
        // With no comments yet, the editor opens right away on the article.
        if (Utils.listEmpty(articleDetail.getCommentList())) {
            writeCommentManager.showDialog(articleDetail.getId(), "", "", "", articleDetail.getArticleType());
        }
    }

    /**
     * Grows viewBottom with the panel over 350 ms. For example, with commentHeight 1360, status
     * bar 72 and bottomMargin 210, the height ends at 1360 − 72 − 210 = 1078 px.
     */
    private void showPopupWithAnimation(SlidePopupWindow dialog) {
        dialog.showAsDropDown(getBinding().getRoot(), 0, 0);
        // In detail mode the info panel opens without resizing viewBottom; hidePopupWithAnimation
        // skips the same case, so the pair stays balanced.
        if(!isList&&dialog==dialogVideoInfo){
            return;
        }
        getBinding().viewBottom.setVisibility(View.VISIBLE);
        // 创建一个属性动画
        ValueAnimator animator = ValueAnimator.ofInt(0, commentHeight - statusBarHeight);
        Log.i(TAG, "showPopupWithAnimation=" + (commentHeight - statusBarHeight));
        animator.setDuration(350); // 动画持续时间
        // 添加一个监听器来更新View的高度
        animator.addUpdateListener(animation -> {
            int value = (int) animation.getAnimatedValue();
            ViewGroup.LayoutParams layoutParams = getBinding().viewBottom.getLayoutParams();
            layoutParams.height = value - bottomMargin;
            getBinding().viewBottom.setLayoutParams(layoutParams);
        });
        // 启动动画
        animator.start();
    }

    /**
     * Runs the show animation in reverse and hides viewBottom once it reaches its start value.
     */
    private void hidePopupWithAnimation(PopupWindow dialog) {
        if(!isList&&dialog==dialogVideoInfo){
            return;
        }
        ValueAnimator animator = ValueAnimator.ofInt(commentHeight - statusBarHeight, 0);
        Log.i(TAG, "hidePopupWithAnimation=" + (commentHeight - statusBarHeight));
        animator.setDuration(350); // 动画持续时间
        // 添加一个监听器来更新View的高度
        animator.addUpdateListener(animation -> {
            int value = (int) animation.getAnimatedValue();
            ViewGroup.LayoutParams layoutParams = getBinding().viewBottom.getLayoutParams();
            layoutParams.height = value - bottomMargin;
            getBinding().viewBottom.setLayoutParams(layoutParams);
        });
        // 添加动画监听器
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                getBinding().viewBottom.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }

        });
        animator.start();
    }

    /**
     * Shows or hides the list and syncs the on-video reply counter. It creates the adapter once
     * and replaces its data on later calls.
     */
    private void initCommentListView() {
        if (Utils.listEmpty(articleDetail.getCommentList())) {
            bindingComment.layoutCommonList.rvList.setVisibility(View.GONE);
            getBinding().tvVideoReply.setText(R.string.comment);
        } else {
            getBinding().tvVideoReply.setText(Utils.getReadCount(Utils.getListSize(articleDetail.getCommentList())));
            bindingComment.layoutCommonList.rvList.setVisibility(View.VISIBLE);
            if (commentAdapter == null) {
                commentAdapter = new ArticleCommentAdapter(R.layout.item_article_comment, articleDetail.getCommentList());
                bindingComment.layoutCommonList.rvList.setAdapter(commentAdapter);
            } else {
                commentAdapter.setList(articleDetail.getCommentList());
            }
            // Set again on every refresh, so the handlers read the current articleDetail.
            commentAdapter.setOnItemOperateListener(new ArticleCommentAdapter.OnItemOperateListener() {
                @Override
                public void onLike(int position1, int position2, TextView textView) {
                    ArticlesBean.Data.CommentList comment;
                    // position2 == -1 means the top-level comment at position1. Otherwise it is
                    // reply position2 nested under that comment.
                    if (position2 == -1) {
                        comment = articleDetail.getCommentList().get(position1);
                    } else {
                        comment = articleDetail.getCommentList().get(position1).getCommentList().get(position2);
                    }
                    ArticlesBean.Data.CommentList finalComment = comment;
                    // Type 4 sends the article id and the comment id. The listener keeps the
                    // model's count and flag in step with the server, for example 5 → 6 and flag
                    // 1.
                    like(new ReqLikeBean(articleDetail.getId(), 4, BaseActivity.userInfoBean.getUserId(), comment.getId()), comment.getCommentLike(), textView, comment.getLikeCount(), o -> {
                        if ((boolean) o) {
                            finalComment.setLikeCount(finalComment.getLikeCount() + 1);
                            finalComment.setCommentLike(1);
                        } else {
                            finalComment.setLikeCount(finalComment.getLikeCount() - 1);
                            finalComment.setCommentLike(0);
                        }
                        return null;
                    });
                }

                @Override
                public void onDelete(int position1, int position2) {
                    deleteComment(position1, position2);
                }

                @Override
                public void onComment(int position1, int position2) {
                    String parentId;
                    ArticlesBean.Data.CommentList comment;
                    if (position2 == -1) {
                        comment = articleDetail.getCommentList().get(position1);
                        // Replying to a top-level comment uses its id as the parent. Replying to a
                        // nested reply reuses that reply's parentId, so the thread stays under the
                        // same top-level comment.
                        parentId = comment.getId();
                    } else {
                        comment = articleDetail.getCommentList().get(position1).getCommentList().get(position2);
                        parentId = comment.getParentId();
                    }
                    writeCommentManager.showDialog("", parentId, comment.getUserId(), comment.getNickName(), bean.getArticleType());
                }
            });
        }
    }

    /**
     * Time of the last accepted tap on the player, used for the 200 ms debounce.
     */
    private long lastTabChangeTime = 0;
    private static final long TAB_CHANGE_INTERVAL = 200;

    /**
     * Resolves the comment id the same way as the item listener. On success it removes the row or
     * the nested reply and resyncs the reply counter.
     */
    private void deleteComment(int position1, int position2) {
        String id = position2 == -1 ? articleDetail.getCommentList().get(position1).getId() : articleDetail.getCommentList().get(position1).getCommentList().get(position2).getId();
        Http.getHttpService().deleteComment(id)
                .compose(new CommonTransformer<>())
                .subscribe(new CommonSubscriber<BaseHttpResult>(mActivity) {
                    @Override
                    protected void onCommonNext(BaseHttpResult commentResponse) {
                        if (commentResponse.getCode() == 200) {
                            ToastyManager.success(commentResponse.getMsg());
                            if (position2 == -1) {
                                commentAdapter.removeAt(position1);
                            } else {
                                articleDetail.getCommentList().get(position1).getCommentList().remove(position2);
                                // A nested reply is removed from the model, and its top-level row
                                // is redrawn.
                                commentAdapter.notifyItemChanged(position1);
                            }
                            getBinding().tvVideoReply.setText(Utils.listEmpty(articleDetail.getCommentList()) ? getString(R.string.comment) : Utils.getReadCount(Utils.getListSize(articleDetail.getCommentList())));
                        } else {
                            ToastyManager.error(commentResponse.getMsg());
                        }
                    }
                });
    }

    /**
     * A code of 0 sends like and anything else sends unlike, keyed by likeBean's type. Types 2 and
     * 3 update this video's counters directly. Types 1 and 4 write collectCount ± 1 into view and
     * report the new state to listener.
     */
    private void like(ReqLikeBean likeBean, int collectCode, TextView view, int collectCount, Function1 listener) {
        if (collectCode == 0) {
            Http.getHttpService().like(likeBean)
                    .compose(new CommonTransformer<>())
                    .subscribe(new CommonSubscriber<BaseHttpResult>(mActivity) {
                        @Override
                        protected void onCommonNext(BaseHttpResult bean) {
                            if (bean.getCode() == 200) {
                                int msg = R.string.collect_success;
                                // Any type other than 1 to 4 keeps the default collect message.
                                switch (likeBean.getLikeType()) {
                                    case 2:
                                        VideoFragment.this.bean.setCollectCode(1);
                                        VideoFragment.this.bean.setCollectCount(VideoFragment.this.bean.getCollectCount() + 1);
                                        getBinding().tvVideoCollect.setText(Utils.getReadCount(VideoFragment.this.bean.getCollectCount()));
                                        msg = R.string.collect_success;
                                        break;
                                    case 3:
                                        VideoFragment.this.bean.setLikeCode(1);
                                        VideoFragment.this.bean.setLikeCount(VideoFragment.this.bean.getLikeCount() + 1);
                                        getBinding().tvVideoLike.setText(Utils.getReadCount(VideoFragment.this.bean.getLikeCount()));
                                        msg = R.string.like_success;
                                        break;
                                    case 1:
                                    case 4:
                                        msg = likeBean.getLikeType() == 1 ? R.string.follow_success : R.string.like_success;
                                        if (view != null) {
                                            // Shows the raw number. For example, a comment with 5
                                            // likes shows "6", and unliking later shows "5" again.
                                            view.setText(String.valueOf(collectCount + 1));
                                        }
                                        if (listener != null) {
                                            listener.invoke(true);
                                        }
                                        break;
                                }
                                ToastyManager.success(msg);
                                if (view != null) {
                                    view.setSelected(true);
                                }
                            } else {
                                ToastyManager.error(bean.getMsg());
                            }
                        }
                    });
        } else {
            // On a 200 code the unlike toast shows, and the counters and selection are reversed as
            // in the like branch.
            Http.getHttpService().unlike(likeBean)
                    .compose(new CommonTransformer<>())
                    .subscribe(new CommonSubscriber<BaseHttpResult>(mActivity) {
                        @Override
                        protected void onCommonNext(BaseHttpResult bean) {
                            if (bean.getCode() == 200) {
                                ToastyManager.success(R.string.unlike);
                                switch (likeBean.getLikeType()) {
                                    case 2:
                                        VideoFragment.this.bean.setCollectCode(0);
                                        VideoFragment.this.bean.setCollectCount(VideoFragment.this.bean.getCollectCount() - 1);
                                        getBinding().tvVideoCollect.setText(Utils.getReadCount(VideoFragment.this.bean.getCollectCount()));
                                        break;
                                    case 3:
                                        VideoFragment.this.bean.setLikeCode(0);
                                        VideoFragment.this.bean.setLikeCount(VideoFragment.this.bean.getLikeCount() - 1);
                                        getBinding().tvVideoLike.setText(Utils.getReadCount(VideoFragment.this.bean.getLikeCount()));
                                        break;
                                    case 1:
                                    case 4:
                                        if (view != null) {
                                            view.setText(String.valueOf(collectCount - 1));
                                        }
                                        if (listener != null) {
                                            listener.invoke(false);
                                        }
                                        break;
                                }
                                if (view != null) {
                                    view.setSelected(false);
                                }
                            } else {
                                ToastyManager.error(bean.getMsg());
                            }
                        }
                    });
        }
    }
}
