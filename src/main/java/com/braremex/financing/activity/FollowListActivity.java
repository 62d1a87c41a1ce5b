/*
 * Shows two tabs of follow relations for the user id passed in the "data" extra. pageType 0 lists
 * followerMy and pageType 1 lists myFollower, both from the userHomePage response. That response
 * is cached in bean, so switching tabs rebuilds the list without a new request. Tapping a row
 * opens UserCommunityActivity, and the row's operation control sends a like or unlike built from
 * the signed-in user and that row. A successful like or unlike reloads the data and posts EventBus
 * event 100004, and an incoming event 100005 also reloads.
 */
package com.braremex.financing.activity;

import android.content.Intent;
import android.view.View;

import com.braremex.financing.R;
import com.braremex.financing.adapter.FollowAdapter;
import com.braremex.financing.bean.EventMessageBean;
import com.braremex.financing.bean.ReqLikeBean;
import com.braremex.financing.bean.UserHomePageBean;
import com.braremex.financing.bean.UserInfoBean;
import com.braremex.financing.databinding.ActivityFollowListBinding;
import com.braremex.financing.http.BaseHttpResult;
import com.braremex.financing.http.CommonSubscriber;
import com.braremex.financing.http.CommonTransformer;
import com.braremex.financing.http.Http;
import com.braremex.financing.manager.ToastyManager;
import com.braremex.financing.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class FollowListActivity extends BaseActivity<ActivityFollowListBinding> {
    private String userId;
    /**
     * Either 0 or 1. It starts at 0, which matches tvMyFollow being selected in initView.
     */
    private int pageType;
    private List<UserInfoBean.User> users = new ArrayList<>();
    private FollowAdapter adapter;
    /**
     * Null until the first successful load; changePage checks this.
     */
    private UserHomePageBean.Data bean;

    @Override
    public ActivityFollowListBinding getViewBindingRoot() {
        return ActivityFollowListBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        // Registration is what routes posted EventMessageBean objects to onEvent below.
        EventBus.getDefault().register(this);
        userId = getIntent().getStringExtra("data");
        binding.tvMyFollow.setSelected(true);
        onClick();
        getData();
    }

    private void getData() {
        Http.getHttpService().userHomePage(userId).compose(new CommonTransformer<>()).subscribe(new CommonSubscriber<UserHomePageBean>(mThis) {
            @Override
            protected void onCommonNext(UserHomePageBean bean) {
                if (bean.getCode() == 200) {
                    // The qualified this is needed because the callback parameter shadows the
                    // field name.
                    FollowListActivity.this.bean = bean.getData();
                    initListView();
                } else {
                    ToastyManager.error(bean.getMsg());
                }
            }
        });
    }

    private void initListView() {
        // Cleared and refilled in place, so the adapter is always given the same list object.
        users.clear();
        switch (pageType) {
            case 0:
                Utils.listAddAll(users, bean.getFollowerMy());
                break;
            case 1:
                Utils.listAddAll(users, bean.getMyFollower());
                break;
        }
        if (adapter == null) {
            adapter = new FollowAdapter(R.layout.item_follow, users);
            binding.rvFollowList.setAdapter(adapter);
        } else {
            adapter.setList(users);
        }
        adapter.setPageType(pageType);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // Tab 0 rows open the profile from getUserId, and tab 1 rows from getAttentionId.
            startActivity(UserCommunityActivity.getIntent(mThis, pageType == 0 ? users.get(position).getUserId() : users.get(position).getAttentionId()));
        });
        adapter.setOnItemOperationListener(position -> {
            follow(position);
        });
    }

    private void follow(int position) {
        ReqLikeBean bean = new ReqLikeBean();
        // The signed-in user always fills the attention fields, and likeType is fixed at 1.
        bean.setAttentionId(userInfoBean.getUserId());
        bean.setAttentionName(userInfoBean.getNickName());
        bean.setLikeType(1);
        // Tab 0 rows always unlike. Tab 1 rows unlike when the row code is 1 and like otherwise,
        // so a tab 1 row with code 0 sends a like.
        if (pageType == 0) {
            bean.setNickName(users.get(position).getNickName());
            bean.setUserId(users.get(position).getUserId());
            deleteLike(bean);
        } else {
            bean.setNickName(users.get(position).getAttentionName());
            bean.setUserId(users.get(position).getAttentionId());
            if (users.get(position).getCode() == 1) {
                deleteLike(bean);
            } else {
                like(bean);
            }
        }
    }

    private void deleteLike(ReqLikeBean bean) {
        Http.getHttpService().unlike(bean).compose(new CommonTransformer<>()).subscribe(new CommonSubscriber<BaseHttpResult>(mThis) {
            @Override
            protected void onCommonNext(BaseHttpResult baseHttpResult) {
                if (baseHttpResult.getCode() == 200) {
                    ToastyManager.success(baseHttpResult.getMsg());
                    refresh();
                } else {
                    ToastyManager.error(baseHttpResult.getMsg());
                }
            }
        });
    }

    /**
     * Reloads this screen, then notifies others with 100004. onEvent here only handles 100005, so
     * this post does not cause a second reload.
     */
    private void refresh() {
        getData();
        EventBus.getDefault().post(new EventMessageBean(100004));
    }

    private void like(ReqLikeBean bean) {
        Http.getHttpService().like(bean).compose(new CommonTransformer<>()).subscribe(new CommonSubscriber<BaseHttpResult>(mThis) {
            @Override
            protected void onCommonNext(BaseHttpResult baseHttpResult) {
                if (baseHttpResult.getCode() == 200) {
                    ToastyManager.success(baseHttpResult.getMsg());
                    refresh();
                } else {
                    ToastyManager.error(baseHttpResult.getMsg());
                }
            }
        });
    }

    public void onClick() {
        binding.tvFollowMe.setOnClickListener(v -> changePage(v, binding.viewUserLine2, 1));
        binding.tvMyFollow.setOnClickListener(v -> changePage(v, binding.viewUserLine1, 0));
    }

    private void changePage(View view, View line, int newPageType) {
        // Tapping the tab that is already active does nothing.
        if (pageType == newPageType) {
            return;
        }
        // Both tabs are reset first, then only the chosen text and underline are marked.
        binding.viewUserLine1.setVisibility(View.GONE);
        binding.viewUserLine2.setVisibility(View.GONE);
        binding.tvFollowMe.setSelected(false);
        binding.tvMyFollow.setSelected(false);
        view.setSelected(true);
        line.setVisibility(View.VISIBLE);
        pageType = newPageType;
        // Before the first load returns, only the tab state changes; the list is filled with the
        // new pageType when getData completes.
        if (bean != null) {
            initListView();
        }
    }

    @Subscribe
    public void onEvent(EventMessageBean event) {
        switch (event.getWhat()) {
            case 100005:
                getData();
                break;
        }
    }

    /**
     * The id must go in "data" because initView reads it from that key.
     */
    public static Intent getIntent(BaseActivity activity, String userId) {
        Intent intent = new Intent(activity, FollowListActivity.class);
        intent.putExtra("data", userId);
        return intent;
    }
}
