/*
 * Shows a community feed: a strip of up to five hot articles and a paged article list, filtered by
 * one risk category picked in a bottom popup. initView registers with EventBus, then requests the
 * topic list, which fills BaseActivity.riskCategory and builds the popup, plus hot articles and
 * page 1 of articles. currentTopics is the draft edited inside the popup and selectedTopics is the
 * applied filter shown as chips; confirming copies one over the other and reloads. An
 * AutoPlayItemDetector watches scrolling to start or stop video in the article adapter, and
 * lifecycle callbacks pause it.
 */
package com.braremex.financing.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.braremex.financing.R;
import com.braremex.financing.activity.BaseActivity;
import com.braremex.financing.adapter.ArticleNewAdapter;
import com.braremex.financing.adapter.HotArticleAdapter;
import com.braremex.financing.adapter.SelectedTopicAdapter;
import com.braremex.financing.adapter.TopicAdapter;
import com.braremex.financing.bean.EventMessageBean;
import com.braremex.financing.bean.HotArticlesBean;
import com.braremex.financing.bean.TopicBean;
import com.braremex.financing.databinding.DialogTopicBinding;
import com.braremex.financing.databinding.FragmentCommunityBinding;
import com.braremex.financing.dialog.SlidePopupWindowOld2;
import com.braremex.financing.http.CommonSubscriber;
import com.braremex.financing.http.CommonTransformer;
import com.braremex.financing.http.Http;
import com.braremex.financing.manager.ToastyManager;
import com.braremex.financing.other.AutoPlayItemDetector;
import com.braremex.financing.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CommunityFragment extends BaseFragment<FragmentCommunityBinding> {

    /**
     * Accumulates every loaded page; getArticle appends to it, clear empties it, and the adapter
     * is handed this same list.
     */
    private List<HotArticlesBean.Rows> articles = new ArrayList<>();

    private List<TopicBean.Data> topics;
    private TopicAdapter topicAdapter;
    private SelectedTopicAdapter selectedTopicAdapter, dialogSelectedTopicAdapter;

    /**
     * Applied filter shown as chips in rvRiskCategory; refresh reads sortType from currentTopics,
     * not from this list.
     */
    private List<TopicBean.Data> selectedTopics = new ArrayList<>();
    /**
     * Draft selection inside the popup, holding at most one topic; only the confirm button copies
     * it into selectedTopics.
     */
    private List<TopicBean.Data> currentTopics = new ArrayList<>();

    private int maxTopicCount = 1;
    private DialogTopicBinding topicBinding;
    private SlidePopupWindowOld2 pwTopic;

    private List<HotArticlesBean.Rows> hotArticles;
    private HotArticleAdapter hotArticleAdapter;

    public ArticleNewAdapter articleAdapter;
    private List<View> hotGroup = new ArrayList<>();
    private List<TextView> hotContent = new ArrayList<>();
    private List<TextView> hotCount = new ArrayList<>();
    /**
     * sortType is the chosen topic's dictValue or empty; both start null and are passed to
     * articlesList as they are until a refresh sets them.
     */
    private String sortType, search;

    @Override
    protected FragmentCommunityBinding getViewBindingRoot(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Inflates without a parent and ignores both arguments.
        return FragmentCommunityBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // BaseFragment.onDestroy undoes this registration.
        EventBus.getDefault().register(this);
        onClick();
        // initPage must run before anything else uses autoPlayItemDetector, since it is created
        // there and item clicks and lifecycle callbacks use it.
        initPage();
        getTopic();
        getHotArticle();
        getArticle();
    }

    private void initPage() {
        Utils.setLinearLayoutMargin(getBinding().layoutList.rvList, 0);
        getBinding().rvCommunityHotArticle.setNestedScrollingEnabled(false);
        getBinding().layoutList.rvList.setNestedScrollingEnabled(false);
        getBinding().srlListContent.setEnableRefresh(false).setEnableLoadMore(true);
        // Load more bumps page before requesting, and getArticle rolls page back on failure so a
        // retry asks again. Example: page 3 fails, page returns to 2, and the next pull asks for
        // 3.
        getBinding().srlListContent.setOnLoadMoreListener(refreshLayout -> {
            page++;
            getArticle();
        });
        // Pull to refresh drops search, sort and chips, then reloads hot articles and page 1;
        // clearTopic leaves currentTopics as it is, so the popup draft keeps its last pick.
        getBinding().srlCommunity.setOnRefreshListener(() -> {
            search = "";
            sortType = "";
            clearTopic();
            getHotArticle();
            clear();
        });
        autoPlayItemDetector=new AutoPlayItemDetector(getBinding().nsvContent, getBinding().layoutList.rvList, new AutoPlayItemDetector.OnFirstFullVisibleItemListener() {
            @Override
            public void onFirstFullVisibleItem(int firstFullVisibleItemPosition, boolean isUserAction) {
                if(articleAdapter==null){
                    return;
                }
                // A true isUserAction plays the item at that position; false stops playback
                // instead.
                if (isUserAction) {
                    Log.d("CustomerVideoView", "开始播放第" + firstFullVisibleItemPosition + "个视频Item");
                    articleAdapter.startVideo(firstFullVisibleItemPosition);
                } else {
                    articleAdapter.stopVideo();
                }
            }

            @Override
            public void onNoQualifiedItem() {
                if(articleAdapter==null){
                    return;
                }
                Log.d("CustomerVideoView", "无完全显示的Item，停止播放");
                articleAdapter.stopVideo();
            }
        });
    }

    private void getTopic() {
        Http.getHttpService().getTopic()
                .compose(new CommonTransformer<>())
                .subscribe(new CommonSubscriber<TopicBean>(mActivity) {
                    @Override
                    protected void onCommonNext(TopicBean bean) {
                        if (bean.getCode() == 200) {
                            // A fresh map replaces BaseActivity.riskCategory on each success,
                            // keyed by dictValue, so a later topic with the same value overwrites
                            // an earlier one.
                            BaseActivity.riskCategory = new HashMap<>();
                            topics = bean.getData();
                            if (!Utils.listEmpty(topics)) {
                                for (TopicBean.Data topic : topics) {
                                    BaseActivity.riskCategory.put(topic.getDictValue(), topic);
                                }
                            }
                            // topicBinding and pwTopic exist only after this success path, and
                            // showTopicDialog relies on them.
                            initFilterDialog();
                        } else {
                            ToastyManager.error(bean.getMsg());
                        }
                    }
                });
    }

    private void initFilterDialog() {
        getBinding().llFilter.setVisibility(View.VISIBLE);
        topicBinding = DialogTopicBinding.inflate(getLayoutInflater());
        topicBinding.textView.setText(R.string.select_risk);
        // Confirm dismisses the popup, applies the draft as the filter and reloads from page 1
        // with the current search text.
        topicBinding.tvTopicConfirm.setOnClickListener(view -> {
            pwTopic.dismiss();
            selectedTopics.clear();
            if (!Utils.listEmpty(currentTopics)) {
                selectedTopics.addAll(currentTopics);
            }
            initSelectedTopic();
            refresh(search);
        });
        // The search key only filters the topic adapter locally; no request is made.
        topicBinding.etTopicSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                topicAdapter.setSearch(topicBinding.etTopicSearch.getText().toString());
                topicAdapter.notifyDataSetChanged();
                return true;
            }
            return false;
        });
        initDialogSelectedTopic();
        initTopic();
        pwTopic = createCommonPopupWindow(topicBinding.getRoot(), Gravity.BOTTOM);
    }

    private void initTopic() {
        if (Utils.listEmpty(topics)) {
            topicBinding.rvTopic.setVisibility(View.GONE);
        } else {
            topicBinding.rvTopic.setVisibility(View.VISIBLE);
        }
        if (topicAdapter == null) {
            topicAdapter = new TopicAdapter(R.layout.item_topic, topics);
            topicBinding.rvTopic.setAdapter(topicAdapter);
        } else {
            topicAdapter.setList(topics);
        }
        // A tap on the topic already chosen, matched by identity or by equal dictValue, is
        // ignored; any other tap replaces the draft with that topic.
        topicAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (currentTopics.size() >= 1) {
                if (currentTopics.get(0) == topics.get(position)) {
                    return;
                }
            }
            for (TopicBean.Data currentTopic : currentTopics) {
                if (TextUtils.equals(currentTopic.getDictValue(), topics.get(position).getDictValue())) {
                    return;
                }
            }
            //只能单选，所以清掉之前的选择
            currentTopics.clear();
            currentTopics.add(topics.get(position));
            initDialogSelectedTopic();
        });

    }

    private void initDialogSelectedTopic() {
        // textView1 is visible in both branches; only the chip list and divider follow whether the
        // draft is empty.
        if (Utils.listEmpty(currentTopics)) {
            topicBinding.textView1.setVisibility(View.VISIBLE);
            topicBinding.rvTopicSelected.setVisibility(View.GONE);
            topicBinding.viewLine.setVisibility(View.GONE);
        } else {
            topicBinding.textView1.setVisibility(View.VISIBLE);
            topicBinding.rvTopicSelected.setVisibility(View.VISIBLE);
            topicBinding.viewLine.setVisibility(View.VISIBLE);
        }
        if (dialogSelectedTopicAdapter == null) {
            dialogSelectedTopicAdapter = new SelectedTopicAdapter(R.layout.item_dialog_selected_topic, currentTopics);
            topicBinding.rvTopicSelected.setAdapter(dialogSelectedTopicAdapter);
        } else {
            dialogSelectedTopicAdapter.setList(currentTopics);
        }
        // Removing a chip here changes only the draft; selectedTopics stays unchanged until
        // confirm.
        dialogSelectedTopicAdapter.setOnItemClickListener((adapter, view, position) -> {
            currentTopics.remove(position);
            dialogSelectedTopicAdapter.notifyDataSetChanged();
        });
    }

    private void initSelectedTopic() {
        if (Utils.listEmpty(selectedTopics)) {
            // INVISIBLE rather than GONE keeps the chip row's space in the layout.
            getBinding().rvRiskCategory.setVisibility(View.INVISIBLE);
        } else {
            getBinding().rvRiskCategory.setVisibility(View.VISIBLE);
        }
        if (selectedTopicAdapter == null) {
            selectedTopicAdapter = new SelectedTopicAdapter(R.layout.item_selected_topic, selectedTopics);
            getBinding().rvRiskCategory.setAdapter(selectedTopicAdapter);
        } else {
            selectedTopicAdapter.setList(selectedTopics);
        }
        selectedTopicAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The draft is reset to the applied filter so the dialog matches it.
            // Both lists hold at most one topic because selection is single-choice.
            selectedTopics.remove(position);
            currentTopics.clear();
            currentTopics.addAll(selectedTopics);
            selectedTopicAdapter.notifyDataSetChanged();
            refresh(search);
        });
    }

    /**
     * Only the first draft topic sets sortType, and an empty draft means no category filter; clear
     * then resets to page 1 and fetches.
     */
    public void refresh(String search) {
        if (currentTopics.size() > 0) {
            sortType = currentTopics.get(0).getDictValue();
        } else {
            sortType = "";
        }
        this.search = search;
        clear();
    }

    private void getArticle() {
        // Requests 20 items per page; the first argument is fixed at 1.
        Http.getHttpService().articlesList(1, page, 20, sortType, search)
                .compose(new CommonTransformer<>())
                .subscribe(new CommonSubscriber<HotArticlesBean>(mActivity) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Page 1 is never decremented, so page stays at least 1.
                        if (page > 1) {
                            page--;
                        }
                        // Both refresh indicators are stopped on error as well as on success.
                        getBinding().srlCommunity.setRefreshing(false);
                        getBinding().srlListContent.finishRefresh().finishLoadMore();
                    }

                    @Override
                    protected void onCommonNext(HotArticlesBean bean) {
                        getBinding().srlCommunity.setRefreshing(false);
                        getBinding().srlListContent.finishRefresh().finishLoadMore();
                        if (bean.getCode() == 200) {

                            if (!Utils.listEmpty(bean.getRows())) {
                                // Rows are appended, not replaced, so load more extends the list;
                                // clear must empty articles before page 1 is fetched again, or
                                // items would repeat.
                                articles.addAll(bean.getRows());
                            }
                            initArticles();
                        } else {
                            if (page > 1) {
                                page--;
                            }
                            ToastyManager.error(bean.getMsg());
                        }
                    }
                });
    }

    private void initArticles() {
        // The empty view shows only when no page has rows; a later empty page leaves earlier rows
        // on screen.
        if (Utils.listEmpty(articles)) {
            getBinding().layoutList.layoutEmptyView.getRoot().setVisibility(View.VISIBLE);
            getBinding().layoutList.rvList.setVisibility(View.GONE);
        } else {
            getBinding().layoutList.layoutEmptyView.getRoot().setVisibility(View.GONE);
            getBinding().layoutList.rvList.setVisibility(View.VISIBLE);

            if (articleAdapter == null) {
                articleAdapter = new ArticleNewAdapter(mActivity, articles);
                getBinding().layoutList.rvList.setAdapter(articleAdapter);
            } else {
                articleAdapter.setList(articles);
            }

            // Clicking an article stops video and sets the detector's stop flag before opening
            // details; onResume clears the flag again.
            articleAdapter.setOnItemClickListener((adapter, view, position) -> {
                articleAdapter.stopVideo();
                autoPlayItemDetector.setStop(true);
                Utils.toArticleDetail(mActivity,articles.get(position).getId(),articles.get(position).getArticleType());
            });
        }
    }

    /**
     * Resets to page 1, empties the shared list and the adapter, stopping any video, then fetches;
     * refresh, pull to refresh and events all come through here.
     */
    private void clear() {
        page = 1;
        if (articles != null) {
            articles.clear();
        }
        if (articleAdapter != null) {
            articleAdapter.stopVideo();
            articleAdapter.setList(articles);
        }
        getArticle();
    }

    private void getHotArticle() {
        // Hot articles use a fixed first page of 5, with no paging.
        Http.getHttpService().hotArticles(1, 1, 5)
                .compose(new CommonTransformer<>())
                .subscribe(new CommonSubscriber<HotArticlesBean>(mActivity) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getBinding().srlCommunity.setRefreshing(false);
                    }

                    @Override
                    protected void onCommonNext(HotArticlesBean bean) {
                        getBinding().srlCommunity.setRefreshing(false);
                        if (bean.getCode() == 200) {
                            // hotArticles is replaced on each response, unlike articles.
                            hotArticles = bean.getRows();
                            initHotArticles();
                        } else {
                            ToastyManager.error(bean.getMsg());
                        }
                    }
                });
    }

    private void initHotArticles() {
        if (Utils.listEmpty(hotArticles)) {
            getBinding().clHotArticle.setVisibility(View.GONE);
        } else {
            getBinding().clHotArticle.setVisibility(View.VISIBLE);
            if (hotArticleAdapter == null) {
                hotArticleAdapter = new HotArticleAdapter(R.layout.item_hot_article, hotArticles);
                getBinding().rvCommunityHotArticle.setAdapter(hotArticleAdapter);
            } else {
                hotArticleAdapter.setList(hotArticles);
            }
            hotArticleAdapter.setOnItemClickListener((adapter, view, position) -> Utils.toArticleDetail(mActivity, hotArticles.get(position).getId(),hotArticles.get(position).getArticleType()));
        }
    }

    @Subscribe
    public void onEvent(EventMessageBean messageBean) {
        // Codes 100000 and 100002 both reload the article list from page 1 and keep the current
        // filter; other codes are ignored.
        switch (messageBean.getWhat()) {
            case 100000:
            case 100002:
                clear();
                break;
        }
    }

    public void onClick() {
        getBinding().tvRiskCategory.setOnClickListener(v -> {
            showTopicDialog();
        });
    }

    private void showTopicDialog() {
        initDialogSelectedTopic();
        pwTopic.showAsDropDown(getBinding().llFilter);
    }


    /**
     * Clears the applied chips and the search but not the draft; the popup chips are redrawn only
     * when the popup binding exists, since topics may not have loaded yet.
     */
    private void clearTopic() {
        if (!Utils.listEmpty(selectedTopics)) {
            selectedTopics.clear();
        }
        if (topicBinding != null) {
            initDialogSelectedTopic();
        }
        initSelectedTopic();
        search = "";
    }

    /**
     * Created in initPage; onPause, onStop and onResume use it directly and assume initView
     * already ran.
     */
    public AutoPlayItemDetector autoPlayItemDetector;

    /**
     * Releases the detector and the adapter after BaseFragment has unregistered from EventBus.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if(autoPlayItemDetector !=null){
            autoPlayItemDetector.release();
        }
        if(articleAdapter!=null){
            articleAdapter.onDestroy();
        }
    }

    public void startVide(){
        if(autoPlayItemDetector !=null){
            autoPlayItemDetector.checkOne();
        }
    }

    public void stopVide(){
        if(articleAdapter!=null){
            articleAdapter.stopVideo();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        autoPlayItemDetector.setStop(true);
    }

    @Override
    public void onStop() {
        // onStop both sets the detector's stop flag and stops any playing video, while onPause
        // only sets the flag.
        super.onStop();
        autoPlayItemDetector.setStop(true);
        stopVide();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clearing the stop flag before startVide lets the detector act again after onPause,
        // onStop or an article click set it.
        autoPlayItemDetector.setStop(false);
        startVide();
    }

    /**
     * Left empty because all loading starts from initView, so visibility changes trigger no
     * reload.
     */
    @Override
    public void initData() {
    }
}
