/*
 * Shows video articles in a pager, one page of results at a time. The first page loads on start,
 * reaching the last item fetches and appends the next page, and pull-to-refresh or refresh()
 * empties the list and reloads from page 1. The parent sets the sort type and search term through
 * refresh, and startVideo posts the current item's video on the bus. Bus events can remove a
 * matching item or force a reload.
 */
package com.braremex.financing.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager2.widget.ViewPager2;

import com.braremex.financing.R;
import com.braremex.financing.adapter.VideoAdapter;
import com.braremex.financing.bean.EventMessageBean;
import com.braremex.financing.bean.HotArticlesBean;
import com.braremex.financing.databinding.FragmentCommunityVideoBinding;
import com.braremex.financing.http.CommonSubscriber;
import com.braremex.financing.http.CommonTransformer;
import com.braremex.financing.http.Http;
import com.braremex.financing.manager.ToastyManager;
import com.braremex.financing.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CommunityVideoFragment extends BaseFragment<FragmentCommunityVideoBinding> {

    /**
     * Backing list handed to the adapter; each fetched page is appended here, and clear empties
     * it.
     */
    private List<HotArticlesBean.Rows> videos = new ArrayList<>();
    private VideoAdapter videoAdapter;
    private String search, sortType;
    private int lastPlayPosition = -1;

    @Override
    protected FragmentCommunityVideoBinding getViewBindingRoot(LayoutInflater inflater, ViewGroup container) {
        return FragmentCommunityVideoBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        // Pull-to-refresh drops the search term and sort type before reloading.
        getBinding().srlVideo.setOnRefreshListener(() -> {
            search = null;
            sortType = null;
            clear();
        });
        getBinding().vpVideo.setOffscreenPageLimit(10);
        getBinding().vpVideo.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);

                // 滑到最后一个时加载下一页
                if (position == videos.size() - 1) {
                    page++;
                    getVideo();
                }
            }
        });
        getVideo();
    }

    /**
     * Nulling the adapter makes the next initVideo create and attach a fresh one instead of
     * calling setList.
     */
    private void clear() {
        page = 1;
        if (videos != null) {
            videos.clear();
        }
        videoAdapter = null;
        getVideo();
    }

    public void refresh(String sortType, String search) {
        this.sortType = sortType;
        this.search = search;
        clear();
    }

    private void getVideo() {
        // The query uses the current page, sortType and search. The refresh spinner stops on both
        // success and error. An empty result shows a no-more-videos toast, but initVideo still
        // runs, so an empty list hides the pager.
        Http.getHttpService().articlesList(3, page, 2, sortType, search).compose(new CommonTransformer<>())
                .subscribe(new CommonSubscriber<HotArticlesBean>() {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        getBinding().srlVideo.setRefreshing(false);
                    }

                    @Override
                    protected void onCommonNext(HotArticlesBean hotArticlesBean) {
                        getBinding().srlVideo.setRefreshing(false);
                        if (hotArticlesBean.getCode() == 200) {
                            if (!Utils.listEmpty(hotArticlesBean.getRows())) {
                                videos.addAll(hotArticlesBean.getRows());
                            } else {
                                ToastyManager.error(R.string.No_More_Video);
                            }
                            initVideo();
                        } else {
                            ToastyManager.error(hotArticlesBean.getMsg());
                        }
                    }
                });
    }

    private void initVideo() {
        if (Utils.listEmpty(videos)) {
            getBinding().vpVideo.setVisibility(View.GONE);
            return;
        } else {
            getBinding().vpVideo.setVisibility(View.VISIBLE);
        }
        if (videoAdapter == null) {
            videoAdapter = new VideoAdapter(getActivity(), videos);
            getBinding().vpVideo.setAdapter(videoAdapter);
        } else {
            videoAdapter.setList(videos);
        }
    }

    @Override
    public void initData() {

    }

    @Subscribe
    public void onEvent(EventMessageBean event) {
        switch (event.getWhat()) {
            case 100019:
                // The event data must be an Integer id. The first matching item is removed, and
                // 500 ms later the video of the item now at the current position is posted.
                int articleId = (int) event.getData();
                int position = -1;
                for (int i = 0; i < videos.size(); i++) {
                    HotArticlesBean.Rows video = videos.get(i);
                    if (video.getId() == articleId) {
                        position = i;
                        break;
                    }
                }
                if (position != -1) {
                    videos.remove(position);
                    videoAdapter.setList(videos);
                    getBinding().vpVideo.postDelayed(() -> {
                        startVideo();
                    }, 500);
                }
                break;
            // Reloads from page 1 and keeps the current search term and sort type.
            case 100018:
                clear();
                break;
        }
    }

    public void startVideo() {
        if (!Utils.listEmpty(videos)) {
            // The current index is checked against the list size because a removal can shrink the
            // list below it.
            if (getBinding().vpVideo.getCurrentItem() < videos.size()) {
                EventBus.getDefault().post(new EventMessageBean(100011, videos.get(getBinding().vpVideo.getCurrentItem()).getVideo()));
            }
        }
    }
}
