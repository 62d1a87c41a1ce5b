/*
 * Hosts three child fragments in a pager under a custom title bar, keeping the highlighted title
 * and underline in step with the current page and switching the bar to white styling on the third
 * page. Each page has its own search term, which is filled from a search screen's result and
 * passed to that page's refresh. A single result launcher serves search, the message list and
 * video publishing, and its callback either refreshes the current page or reloads the message
 * indicator. Bus events can reopen search, redraw the avatar, reload the indicator or hide the
 * title bar. initView must build the launcher, the title lists and the popup before any click or
 * page change uses them.
 */
package com.braremex.financing.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.braremex.financing.R;
import com.braremex.financing.activity.BaseActivity;
import com.braremex.financing.activity.MessageListActivity;
import com.braremex.financing.activity.SearchActivity;
import com.braremex.financing.activity.UserCommunityActivity;
import com.braremex.financing.activity.WriteArticleActivity;
import com.braremex.financing.activity.WriteVideoActivity;
import com.braremex.financing.adapter.MainPageAdapter;
import com.braremex.financing.bean.EventMessageBean;
import com.braremex.financing.bean.MessageBean;
import com.braremex.financing.databinding.DialogPublishBinding;
import com.braremex.financing.databinding.FragmentCommunityQuestionBinding;
import com.braremex.financing.dialog.SlidePopupWindowOld2;
import com.braremex.financing.http.CommonSubscriber;
import com.braremex.financing.http.CommonTransformer;
import com.braremex.financing.http.Http;
import com.braremex.financing.manager.ToastyManager;
import com.braremex.financing.utils.GlideUtil;
import com.braremex.financing.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CommunityQuestionFragment extends BaseFragment<FragmentCommunityQuestionBinding> {


    /**
     * Bottom popup with four publishing choices, built once in initDialog and shown under the
     * title bar by the publish button.
     */
    private SlidePopupWindowOld2 popupWindowPublish;
    public CommunityFragment communityFragment;
    private QuestionFragment questionFragment;
    public CommunityVideoFragment videoFragment;
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * One launcher for every screen opened from here; its callback branches on the result code, so
     * search, message list and video publishing all report back through it.
     */
    private ActivityResultLauncher launcher;
    /**
     * Search term for each pager page, index 0 to 2; toSearch hands the current page's term to the
     * search screen, and refresh sends it to that page, or null when it is empty.
     */
    private String search1, search2, search3;
    /**
     * Kept parallel to viewLines and to the pager: entry i is the title for page i, so changePage
     * can highlight by index.
     */
    private List<View> viewTitles;
    private List<View> viewLines;
    /**
     * Makes only the first stopVideoFragment call skip posting its stop event.
     */
    private boolean isFirst = true;
    private long lastTabChangeTime = 0; //上次切换时间
    /**
     * changePage drops any click or page selection that comes less than this many milliseconds
     * after the previous accepted change.
     */
    private static final long TAB_CHANGE_INTERVAL = 200; //切换间隔时间（毫秒）

    @Override
    protected FragmentCommunityQuestionBinding getViewBindingRoot(LayoutInflater inflater, ViewGroup container) {
        // Inflates with the fragment's own inflater; the inflater and container passed in are not
        // used.
        return FragmentCommunityQuestionBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // Registration is what lets the @Subscribe handler below receive bus events; the avatar
        // comes from the shared user info.
        EventBus.getDefault().register(this);
        GlideUtil.setHead(BaseActivity.userInfoBean.getAvatar(), getBinding().ivHead);
        getBinding().nsvCommunity.setScroll(true);
        onClick();

        // The launcher must be registered here, during setup, before any click or publish action
        // launches through it.
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            switch (result.getResultCode()) {
                // Result 10001 carries the chosen term in the "data" extra. It is stored in the
                // slot of whichever page is showing, and then only that page reloads. Example: on
                // page 1 a returned "abc" goes to search2, and questionFragment.refresh("abc")
                // runs.
                case 10001:
                    switch (getBinding().nsvCommunity.getCurrentItem()) {
                        case 0:
                            search1 = result.getData().getStringExtra("data");
                            break;
                        case 1:
                            search2 = result.getData().getStringExtra("data");
                            break;
                        case 2:
                            search3 = result.getData().getStringExtra("data");
                            break;
                    }
                    refresh();
                    break;
                // Result 10002 only reloads the message indicator.
                case 10002:
                    getMessage();
                    break;
            }
        });
        // initTop must run before initViewPager, because it adds the page listener and fills
        // viewTitles and viewLines, and changePage relies on those.
        initTop();
        initDialog();
        initViewPager();
    }

    /**
     * Reloads only the visible page, and an empty term is sent as null; the third page also
     * receives an empty sort type.
     */
    private void refresh() {
        switch (getBinding().nsvCommunity.getCurrentItem()) {
            case 0:
                communityFragment.refresh(!TextUtils.isEmpty(search1) ? search1 : null);
                break;
            case 1:
                questionFragment.refresh(!TextUtils.isEmpty(search2) ? search2 : null);
                break;
            case 2:
                videoFragment.refresh("", !TextUtils.isEmpty(search3) ? search3 : null);
                break;
        }
    }

    @Subscribe
    public void onEvent(EventMessageBean event) {
        switch (event.getWhat()) {
            case 100007:
                GlideUtil.setHead(BaseActivity.userInfoBean.getAvatar(), getBinding().ivHead);
                break;
            case 100017:
                toSearch();
                break;
            case 100009:
                getMessage();
                break;
            case 100015:
                // The event data must be a Boolean; true hides the title bar and false shows it
                // again.
                boolean isSmall = (boolean) event.getData();
                getBinding().llCommunity.setVisibility(isSmall ? View.GONE : View.VISIBLE);
                break;
        }
    }

    /**
     * Requests the user's message list with "0" and a null third argument, and shows the indicator
     * view only when the returned rows are non-empty; any other code than 200 shows the server
     * message as an error toast.
     */
    private void getMessage() {
        Http.getHttpService().messageList(BaseActivity.userInfoBean.getUserId(), "0", null).compose(new CommonTransformer<>())
                .subscribe(new CommonSubscriber<MessageBean>(null) {
                    @Override
                    protected void onCommonNext(MessageBean messageBean) {
                        if (messageBean.getCode() == 200) {
                            getBinding().dvMessage.setVisibility(Utils.listEmpty(messageBean.getRows()) ? View.GONE : View.VISIBLE);
                        } else {
                            ToastyManager.error(messageBean.getMsg());
                        }
                    }
                });
    }

    /**
     * Each option dismisses the popup before it acts. Options one and three open the writing
     * screen with modes 2 and 1. Option two moves to page 1, or only shows a toast if page 1 is
     * already showing. Option four picks a video and opens the video editor through the shared
     * launcher, so its result reaches the same callback.
     */
    private void initDialog() {
        DialogPublishBinding dialogPublishBinding = DialogPublishBinding.inflate(getLayoutInflater());
        dialogPublishBinding.sll1.setOnClickListener(v -> {
            popupWindowPublish.dismiss();
            startActivity(WriteArticleActivity.getIntent(getContext(), 2));
        });
        dialogPublishBinding.sll2.setOnClickListener(v -> {
            popupWindowPublish.dismiss();
            if (getBinding().nsvCommunity.getCurrentItem() == 1) {
                ToastyManager.black(R.string.Current_Page_Tip);
                return;
            }
            changePage(1);
        });
        dialogPublishBinding.sll3.setOnClickListener(v -> {
            popupWindowPublish.dismiss();
            startActivity(WriteArticleActivity.getIntent(getContext(), 1));
        });
        dialogPublishBinding.sll4.setOnClickListener(v -> {
            popupWindowPublish.dismiss();
            mActivity.selectVideo(1, new BaseActivity.OnPhotoSelectListener() {
                @Override
                public void onVideoSelectSuccess(String path) {
                    launcher.launch(WriteVideoActivity.getIntent(mActivity, path));
                }
            });
        });
        popupWindowPublish = createCommonPopupWindow(dialogPublishBinding.getRoot(), Gravity.BOTTOM);
    }

    /**
     * The order in which the fragments are added fixes the page indices 0, 1 and 2 that the search
     * slots, refresh and onPageSelected use. An offscreen limit of 4 is above the page count, so
     * all three pages stay created.
     */
    private void initViewPager() {
        getBinding().nsvCommunity.removeAllViews();
        getBinding().nsvCommunity.setOffscreenPageLimit(4);
        communityFragment = new CommunityFragment();
        fragments.add(communityFragment);
        questionFragment = new QuestionFragment();
        fragments.add(questionFragment);
        videoFragment = new CommunityVideoFragment();
        fragments.add(videoFragment);
        MainPageAdapter adapter = new MainPageAdapter(getChildFragmentManager(), fragments);
        getBinding().nsvCommunity.setAdapter(adapter);
        getBinding().nsvCommunity.setCurrentItem(0);
    }

    /**
     * Pushes the title bar below the status bar through its top margin, and marks the first title
     * as selected to match page 0.
     */
    private void initTop() {
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) getBinding().llCommunity.getLayoutParams();
        layoutParams.topMargin = Utils.getStatusBarHeight(mActivity);
        getBinding().llCommunity.setLayoutParams(layoutParams);
        getBinding().tvTitleLeft.setSelected(true);

        getBinding().nsvCommunity.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                changePage(position);
                switch (position) {
                    case 0:
                        startCommunityVideo();
                        stopVideoFragment();
                        EventBus.getDefault().post(new EventMessageBean(100013));
                        changeTab(false);
                        break;
                    case 1:
                        stopCommunityVideo();
                        stopVideoFragment();
                        EventBus.getDefault().post(new EventMessageBean(100013));
                        changeTab(false);
                        break;
                    case 2:
                        stopCommunityVideo();
                        EventBus.getDefault().post(new EventMessageBean(100012));
                        changeTab(true);
                        videoFragment.startVideo();
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        viewTitles = new ArrayList<>();
        viewTitles.add(getBinding().tvTitleLeft);
        viewTitles.add(getBinding().tvTitleRight);
        viewTitles.add(getBinding().tvTitleVideo);

        viewLines = new ArrayList<>();
        viewLines.add(getBinding().viewTitleLine1);
        viewLines.add(getBinding().viewTitleLine2);
        viewLines.add(getBinding().viewTitleLine3);
    }

    //关闭 列表页面的视频播放
    private void stopCommunityVideo() {
        if (communityFragment != null) {
            communityFragment.stopVide();
        }
    }

    private void startCommunityVideo() {
        if (communityFragment != null) {
            communityFragment.startVide();
        }
    }

    /**
     * Posts stop event 100010 on every call except the first.
     */
    private void stopVideoFragment() {
        if (!isFirst) {
            EventBus.getDefault().post(new EventMessageBean(100010));
        }
        isFirst = false;
    }

    /**
     * With false the bar gets dark selector text, blue underlines and dark icon tint; with true
     * every one of these turns white.
     */
    private void changeTab(boolean isChange) {
        if (!isChange) {//非视频页：深色文字和蓝色背景
            // 设置标题的文字颜色为 selector
            getBinding().tvTitleLeft.setTextColor(getResources().getColorStateList(R.color.selector_black_gray_text));
            getBinding().tvTitleRight.setTextColor(getResources().getColorStateList(R.color.selector_black_gray_text));
            getBinding().tvTitleVideo.setTextColor(getResources().getColorStateList(R.color.selector_black_gray_text));

            // 设置标题下划线的 drawable 背景
            getBinding().viewTitleLine1.setBackgroundResource(R.drawable.shape_blue_gradual_round_bg);
            getBinding().viewTitleLine2.setBackgroundResource(R.drawable.shape_blue_gradual_round_bg);
            getBinding().viewTitleLine3.setBackgroundResource(R.drawable.shape_blue_gradual_round_bg);

            // 设置两个子视图的Tint颜色
            Utils.setTint(getBinding().ivTitleLeft, "#262626");
            Utils.setTint(getBinding().ivTitleRight, "#262626");
        } else {//视频页：变为白色
            // 设置标题的文字颜色为 selector
            getBinding().tvTitleLeft.setTextColor(getResources().getColorStateList(R.color.selector_white_gray_text));
            getBinding().tvTitleRight.setTextColor(getResources().getColorStateList(R.color.selector_white_gray_text));
            getBinding().tvTitleVideo.setTextColor(getResources().getColorStateList(R.color.selector_white_gray_text));

            // 设置标题下划线的 drawable 背景
            getBinding().viewTitleLine1.setBackgroundResource(R.drawable.shape_white_gradual_round_bg);
            getBinding().viewTitleLine2.setBackgroundResource(R.drawable.shape_white_gradual_round_bg);
            getBinding().viewTitleLine3.setBackgroundResource(R.drawable.shape_white_gradual_round_bg);

            // 设置两个子视图的 Tint 颜色
            Utils.setTint(getBinding().ivTitleLeft, "#FFFFFF");
            Utils.setTint(getBinding().ivTitleRight, "#FFFFFF");
        }
    }

    @Override
    public void initData() {
        // First load of the message indicator.
        getMessage();
    }

    /**
     * The lambdas read launcher and popupWindowPublish only when clicked, so those fields can be
     * assigned after this method runs.
     */
    public void onClick() {
        getBinding().ivTitleRight.setOnClickListener(v -> toSearch());

        getBinding().ivTitleLeft.setOnClickListener(v -> launcher.launch(new Intent(mActivity, MessageListActivity.class)));

        getBinding().ivHead.setOnClickListener(v -> startActivity(UserCommunityActivity.getIntent(mActivity, BaseActivity.userInfoBean.getUserId())));

        getBinding().ivCommunityPublish.setOnClickListener(v -> {
            popupWindowPublish.showAsDropDown(getBinding().llCommunity);
        });
        getBinding().tvTitleLeft.setOnClickListener(v -> {
            changePage(0);
        });
        getBinding().tvTitleRight.setOnClickListener(v -> changePage(1));
        getBinding().tvTitleVideo.setOnClickListener(v -> changePage(2));
    }

    /**
     * Opens search pre-filled with the current page's term, which is null if nothing was ever
     * returned for that page; the result comes back through the shared launcher.
     */
    private void toSearch() {
        String search = "";
        switch (getBinding().nsvCommunity.getCurrentItem()) {
            case 0:
                search = search1;
                break;
            case 1:
                search = search2;
                break;
            case 2:
                search = search3;
                break;
        }
        launcher.launch(SearchActivity.getIntent(getActivity(), search));
    }

    /**
     * Example: after a change accepted at 1000 ms, a call at 1150 ms is ignored because 150 < 200,
     * while one at 1250 ms passes.
     */
    private void changePage(int position) {
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastTabChangeTime < TAB_CHANGE_INTERVAL) {
            return; //在防抖间隔内，直接返回
        }
        lastTabChangeTime = currentTime;

        // The loop needs viewTitles and viewLines to have the same size; INVISIBLE rather than
        // GONE keeps each underline's space.
        for (int i = 0; i < viewTitles.size(); i++) {
            viewTitles.get(i).setSelected(i == position);
            viewLines.get(i).setVisibility(i == position ? View.VISIBLE : View.INVISIBLE);
        }
        // When the page actually changes, setCurrentItem fires onPageSelected at once, and the
        // nested changePage call there returns early because it falls inside the window.
        getBinding().nsvCommunity.setCurrentItem(position);
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Only logs the visibility change; no state is touched.
        Log.i("HAHAHAHDF", this + "=" + isVisibleToUser);

    }
}
