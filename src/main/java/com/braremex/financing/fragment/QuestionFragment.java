/*
 * Shows a paged list of questions (content type 2) sorted by newest or hottest according to a
 * radio group. The list can be filtered by one risk category chosen in a bottom popup. The popup
 * edits a staged list (currentTopics); confirming copies it into selectedTopics, shown as chips,
 * and refresh derives sortType from the staged list's first entry. Every reset goes through clear,
 * which bumps questionGeneration and refetches page 1. Responses whose captured generation differs
 * from the current one are dropped, so a slow reply from an old filter or tab never mixes into the
 * new list. The popup exists only after getTopic succeeds.
 */
package com.braremex.financing.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;

import com.braremex.financing.R;
import com.braremex.financing.activity.ArticleDetailActivity;
import com.braremex.financing.activity.BaseActivity;
import com.braremex.financing.adapter.QuestionAdapter;
import com.braremex.financing.adapter.SelectedTopicAdapter;
import com.braremex.financing.adapter.TopicAdapter;
import com.braremex.financing.bean.EventMessageBean;
import com.braremex.financing.bean.HotArticlesBean;
import com.braremex.financing.bean.TopicBean;
import com.braremex.financing.databinding.DialogTopicBinding;
import com.braremex.financing.databinding.FragmentQuestionBinding;
import com.braremex.financing.dialog.SlidePopupWindowOld2;
import com.braremex.financing.http.CommonSubscriber;
import com.braremex.financing.http.CommonTransformer;
import com.braremex.financing.http.Http;
import com.braremex.financing.manager.ToastyManager;
import com.braremex.financing.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class QuestionFragment extends BaseFragment<FragmentQuestionBinding> {

    private QuestionAdapter questionAdapter;

    private SelectedTopicAdapter selectedTopicAdapter;

    private SelectedTopicAdapter dialogSelectedTopicAdapter;

    private TopicAdapter topicAdapter;

    /**
     * Accumulated rows of all loaded pages; the adapter is given this same list and items are
     * appended as pages arrive.
     */
    private List<HotArticlesBean.Rows> questions = new ArrayList<>();

    private SlidePopupWindowOld2 pwTopic;

    /**
     * All categories from the server; null until getTopic returns.
     */
    private List<TopicBean.Data> topics;

    /**
     * Confirmed filter shown as chips under the filter bar.
     */
    private List<TopicBean.Data> selectedTopics = new ArrayList<>();

    private DialogTopicBinding topicBinding;

    /**
     * Staged selection edited inside the popup; it only takes effect on confirm or chip removal.
     */
    private List<TopicBean.Data> currentTopics = new ArrayList<>();

    private String search;

    /**
     * With 1, picking a new category in the popup replaces the old one instead of adding.
     */
    private int maxTopicCount = 1;

    /**
     * dictValue of the chosen category, sent as the request filter; empty means no category.
     */
    private String sortType;

    /**
     * Incremented by each reset; getQuestion callbacks compare it with the value they captured to
     * detect stale replies.
     */
    private int questionGeneration;

    @Override
    protected FragmentQuestionBinding getViewBindingRoot(LayoutInflater inflater, ViewGroup container) {
        return FragmentQuestionBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView(View rootView, Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        onClick();
        Utils.setLinearLayoutMargin(getBinding().layoutList.rvList, 0);
        getBinding().layoutList.tvNoMore.setVisibility(View.GONE);
        // Load-more lives on the inner list while pull-to-refresh uses the outer srlCommunity, so
        // the inner refresh is disabled.
        getBinding().layoutList.srlListContent.setEnableRefresh(false).setEnableLoadMore(true);
        getBinding().layoutList.srlListContent.setOnLoadMoreListener(refreshLayout -> {
            // The page moves ahead before the request; a failed request moves it back in onError.
            page++;
            getQuestion();
        });
        // Pull-to-refresh drops search, category and chips, then reloads page 1.
        getBinding().srlCommunity.setOnRefreshListener(() -> {
            search = "";
            sortType = "";
            clearTopic();
            clear();
        });
        getBinding().rgQuestion.setOnCheckedChangeListener((radioGroup, i) -> {
            // Switching between newest and hottest discards the loaded rows because the two lists
            // come from different endpoints.
            clear();
        });
        getQuestion();
        getTopic();
    }

    @Override
    public void initData() {
    }

    private void clear() {
        // Bumping first makes any request still in flight for the old page/filter ignore its
        // result when it returns.
        questionGeneration++;
        page = 1;
        if (questions != null) {
            questions.clear();
        }
        if (questionAdapter != null) {
            questionAdapter.setList(questions);
        }
        getQuestion();
    }

    /**
     * 获取问题类别
     */
    private void getTopic() {
        Http.getHttpService().getTopic().compose(new CommonTransformer<>()).subscribe(new CommonSubscriber<TopicBean>(mActivity) {
            @Override
            protected void onCommonNext(TopicBean bean) {
                if (bean.getCode() == 200) {
                    // Rebuilds the shared category map keyed by dictValue; duplicate keys keep the
                    // last entry.
                    BaseActivity.riskCategory = new HashMap<>();
                    topics = bean.getData();
                    if (!Utils.listEmpty(topics)) {
                        for (TopicBean.Data data : topics) {
                            BaseActivity.riskCategory.put(data.getDictValue(), data);
                        }
                    }
                    // The filter bar and popup are built only now, since they need the category
                    // list.
                    initFilterDialog();
                } else {
                    ToastyManager.error(bean.getMsg());
                }
            }
        });
    }

    /**
     * 筛选弹出框
     */
    private void initFilterDialog() {
        getBinding().llFilter.setVisibility(View.VISIBLE);
        topicBinding = DialogTopicBinding.inflate(getLayoutInflater());
        topicBinding.textView.setText(R.string.select_risk);
        // Confirm copies the staged choice into the chips and reloads with it; cancelling the
        // popup leaves the chips unchanged.
        topicBinding.tvTopicConfirm.setOnClickListener(view -> {
            pwTopic.dismiss();
            selectedTopics.clear();
            if (!Utils.listEmpty(currentTopics)) {
                selectedTopics.addAll(currentTopics);
            }
            initSelectedTopic();
            refresh(search);
        });
        topicBinding.etTopicSearch.setOnEditorActionListener((view, i, keyEvent) -> {
            if (i == EditorInfo.IME_ACTION_SEARCH) {
                //收起键盘
                ((InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
                // Search only filters the adapter's display; topics itself is unchanged, so
                // positions below still index topics.
                topicAdapter.setSearch(topicBinding.etTopicSearch.getText().toString());
                topicAdapter.notifyDataSetChanged();
                return true;
            }
            return false;
        });
        initDialogSelectedTopic();
        initTopic();
        // topicBinding must be inflated and populated before the popup wraps its root view.
        pwTopic = createCommonPopupWindow(topicBinding.getRoot(), Gravity.BOTTOM);
    }

    /**
     * 初始化问题类别
     */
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
        // When the limit is reached, tapping the already chosen category (same object or same
        // dictValue) does nothing; any other tap clears and stores the new one. With the limit of
        // 1, [A] tapped on B becomes [B] and tapped on A stays [A]. The listener is set again on
        // every call, replacing the previous one.
        topicAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (currentTopics.size() >= maxTopicCount) {
                if (currentTopics.get(0) == topics.get(position)) {
                    return;
                }
                for (TopicBean.Data data : currentTopics) {
                    if (TextUtils.equals(data.getDictValue(), topics.get(position).getDictValue())) {
                        return;
                    }
                }
                currentTopics.clear();
            }
            currentTopics.add(topics.get(position));
            initDialogSelectedTopic();
        });
    }

    /**
     * 弹出框中选中的类别
     */
    private void initDialogSelectedTopic() {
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
            // The adapter is built on currentTopics itself, so later changes to that list appear
            // after notifyDataSetChanged.
            dialogSelectedTopicAdapter = new SelectedTopicAdapter(R.layout.item_dialog_selected_topic, currentTopics);
            topicBinding.rvTopicSelected.setAdapter(dialogSelectedTopicAdapter);
        } else {
            dialogSelectedTopicAdapter.setList(currentTopics);
        }
        dialogSelectedTopicAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Removing a staged item here does not touch the chips or reload; that waits for
            // confirm.
            currentTopics.remove(position);
            dialogSelectedTopicAdapter.notifyDataSetChanged();
        });
    }

    /**
     * 展示选中类别
     */
    private void initSelectedTopic() {
        if (Utils.listEmpty(selectedTopics)) {
            // INVISIBLE, not GONE, keeps the chip row's space so the layout does not shift.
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
            // Removing a chip also drops the same object from the staged list, keeping popup and
            // chips in step, then reloads without that filter.
            TopicBean.Data removed = selectedTopics.remove(position);
            currentTopics.remove(removed);
            selectedTopicAdapter.notifyDataSetChanged();
            refresh(search);
        });
    }

    public void refresh(String search) {
        // The filter comes from the staged list's first item, which confirm and chip removal keep
        // equal to the chips.
        if (currentTopics.size() > 0) {
            sortType = currentTopics.get(0).getDictValue();
        } else {
            sortType = "";
        }
        this.search = search;
        clear();
    }

    /**
     * 获取问题
     */
    private void getQuestion() {
        // Snapshot of the generation; a reset made while this request runs makes both callbacks
        // below return early.
        final int generation = questionGeneration;
        if (getBinding().rbQuestionNew.isChecked()) {
            // Newest tab: content type 2, 20 rows per page, with the current category and search.
            Http.getHttpService().articlesList(2, page, 20, sortType, search).compose(new CommonTransformer<>()).subscribe(new CommonSubscriber<HotArticlesBean>(mActivity) {
                @Override
                public void onError(Throwable e) {
                    // The base handler still runs for stale failures; only the list state below is
                    // skipped for them.
                    super.onError(e);
                    if (generation != questionGeneration) {
                        return;
                    }
                    // Undo the load-more increment so the next pull retries the same page; page 1
                    // stays 1.
                    if (page > 1) {
                        page--;
                    }
                    getBinding().srlCommunity.setRefreshing(false);
                    getBinding().layoutList.srlListContent.finishRefresh().finishLoadMore();
                }

                @Override
                protected void onCommonNext(HotArticlesBean bean) {
                    if (generation != questionGeneration) {
                        return;
                    }
                    getBinding().srlCommunity.setRefreshing(false);
                    getBinding().layoutList.srlListContent.finishRefresh().finishLoadMore();
                    if (bean.getCode() == 200) {
                        // Rows are appended because clear already emptied the list for page 1. An
                        // empty page adds nothing, but initQuestion still runs and shows the empty
                        // view if the list is empty.
                        if (!Utils.listEmpty(bean.getRows())) {
                            questions.addAll(bean.getRows());
                        }
                        initQuestion();
                    } else {
                        ToastyManager.error(bean.getMsg());
                    }
                }
            });
        } else {
            // Hottest tab: same parameters and handling as the newest branch, but a different
            // endpoint.
            Http.getHttpService().queryHottest(2, page, 20, sortType, search).compose(new CommonTransformer<>()).subscribe(new CommonSubscriber<HotArticlesBean>(mActivity) {
                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    if (generation != questionGeneration) {
                        return;
                    }
                    if (page > 1) {
                        page--;
                    }
                    getBinding().srlCommunity.setRefreshing(false);
                    getBinding().layoutList.srlListContent.finishRefresh().finishLoadMore();
                }

                @Override
                protected void onCommonNext(HotArticlesBean bean) {
                    if (generation != questionGeneration) {
                        return;
                    }
                    getBinding().srlCommunity.setRefreshing(false);
                    getBinding().layoutList.srlListContent.finishRefresh().finishLoadMore();
                    if (bean.getCode() == 200) {
                        if (!Utils.listEmpty(bean.getRows())) {
                            questions.addAll(bean.getRows());
                        }
                        initQuestion();
                    } else {
                        ToastyManager.error(bean.getMsg());
                    }
                }
            });
        }
    }

    private void initQuestion() {
        // An empty list shows the empty view and returns before creating the adapter, so
        // questionAdapter may still be null.
        if (Utils.listEmpty(questions)) {
            getBinding().layoutList.layoutEmptyView.getRoot().setVisibility(View.VISIBLE);
            getBinding().layoutList.nsvList.setVisibility(View.GONE);
            return;
        } else {
            getBinding().layoutList.layoutEmptyView.getRoot().setVisibility(View.GONE);
            getBinding().layoutList.nsvList.setVisibility(View.VISIBLE);
        }
        if (questionAdapter == null) {
            questionAdapter = new QuestionAdapter(R.layout.item_question, questions);
            getBinding().layoutList.rvList.setAdapter(questionAdapter);
        } else {
            questionAdapter.setList(questions);
        }
        questionAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Reads questions at click time, so the position maps into the current accumulated
            // list.
            startActivity(ArticleDetailActivity.getIntent(mActivity, questions.get(position).getId()));
        });
    }

    @Subscribe
    public void onEvent(EventMessageBean event) {
        switch (event.getWhat()) {
            // 100001 and 100003 both trigger a full reload from page 1 with the current filter.
            case 100001:
            case 100003:
                clear();
                break;
        }
    }

    public void onClick() {
        getBinding().tvRiskCategory.setOnClickListener(view -> showTopicDialog());
    }

    private void showTopicDialog() {
        // Rebinds the staged list before showing so the popup reflects removals made through the
        // chips. This needs pwTopic, which exists only after getTopic succeeded.
        initDialogSelectedTopic();
        pwTopic.showAsDropDown(getBinding().llFilter);
    }

    private void clearTopic() {
        if (!Utils.listEmpty(selectedTopics)) {
            selectedTopics.clear();
        }
        // topicBinding is null until categories load, so the popup list is refreshed only when it
        // exists.
        if (topicBinding != null) {
            initDialogSelectedTopic();
        }
        initSelectedTopic();
        search = "";
    }
}
