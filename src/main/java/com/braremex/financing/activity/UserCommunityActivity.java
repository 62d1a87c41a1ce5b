/*
 * Shows a user's community profile: a header with name, avatar, introduction and counts, and below
 * it a list that tabs switch among four content kinds. getData loads the whole profile for the
 * user id in the "data" extra and, on success, stores it in bean and rebuilds both header and
 * list. Pull-to-refresh, follow changes and several EventBus messages all rerun it. The list field
 * is what the adapter shows, so click positions index it. An item's operation button records
 * lastClickPosition and opens a menu whose edit and delete actions act on the row at that
 * position.
 */
package com.braremex.financing.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import com.gyf.immersionbar.ImmersionBar;
import com.braremex.financing.R;
import com.braremex.financing.adapter.UserCommunityAdapter;
import com.braremex.financing.bean.EventMessageBean;
import com.braremex.financing.bean.HotArticlesBean;
import com.braremex.financing.bean.ReqLikeBean;
import com.braremex.financing.bean.UserHomePageBean;
import com.braremex.financing.databinding.ActivityUserCommunityBinding;
import com.braremex.financing.dialog.MyAlertDialog;
import com.braremex.financing.dialog.SlidePopupWindow;
import com.braremex.financing.http.BaseHttpResult;
import com.braremex.financing.http.CommonSubscriber;
import com.braremex.financing.http.CommonTransformer;
import com.braremex.financing.http.Http;
import com.braremex.financing.manager.MoreDialogManager;
import com.braremex.financing.manager.ToastyManager;
import com.braremex.financing.utils.GlideUtil;
import com.braremex.financing.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class UserCommunityActivity extends BaseActivity<ActivityUserCommunityBinding> {
    /**
     * The last successful profile response; null until the first load, and replaced on every later
     * one.
     */
    private UserHomePageBean.Data bean;
    private UserCommunityAdapter adapter;
    private String userId;
    // 0:提问，1文章，2回答，3视频
    private int pageType;// 当前页面类型(初始值为提问)
    private SlidePopupWindow popupWindowMore;
    /**
     * Rows of the current tab, refilled from bean by initListView and handed to the adapter; click
     * positions index into it.
     */
    private List list = new ArrayList<>();
    /**
     * Set when an item's operation button is tapped, just before the menu opens; the edit and
     * delete actions read the row at this index.
     */
    private int lastClickPosition = -1;

    @Override
    public ActivityUserCommunityBinding getViewBindingRoot() {
        return ActivityUserCommunityBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        //注册event
        EventBus.getDefault().register(this);
        userId = getIntent().getStringExtra("data");
        onClick();
        initTop();
        getData();
        initMoreDialog();
    }

    private void initMoreDialog() {
        // A local list that shadows the field: each entry is a label, an action code and a
        // drawable id joined by hyphens.
        List list=new ArrayList<>();
        list.add(getString(R.string.Edit)+"-0-"+R.drawable.edit);
        list.add(getString(R.string.Delete)+"-99-"+R.drawable.menu_delete);
        popupWindowMore= new MoreDialogManager().createDialog(mThis, list, (adapter, view, position) -> {
            // The action code is the second hyphen-separated field, so the labels must not contain
            // a hyphen. Inside this lambda, this.list is the field of rows, not these menu
            // entries.
            String type = ((String) list.get(position)).split("-")[1];
            switch (type) {
                //编辑
               case "0":
                    HotArticlesBean.Rows rowsBean= (HotArticlesBean.Rows) this.list.get(lastClickPosition);
                    startActivity(WriteVideoActivity.getIntent(mThis,rowsBean));
                    break;
                //删除
                case "99":
                    // Deletion asks for confirmation first; only the right button calls
                    // deleteArticle.
                    new MyAlertDialog(mThis).builder().setTitle(R.string.Delete_Video_Tip)
                            .setMsg(R.string.Delete_Video_Tip2).setLeftButton(R.string.Cancel)
                            .setRightButton(R.string.Confirm, view1 -> {
                                deleteArticle();
                            }).show();
                    break;
            }
        });
    }

    private void deleteArticle() {
        HotArticlesBean.Rows rows = (HotArticlesBean.Rows) list.get(lastClickPosition);
        // The row to remove is looked up again by identity when the response arrives.
        Http.getHttpService().deleteArticle(rows.getId()+"")
                .compose(new CommonTransformer<>())
                .subscribe(new CommonSubscriber<BaseHttpResult>(mThis) {
                    @Override
                    protected void onCommonNext(BaseHttpResult baseHttpResult) {
                        if (baseHttpResult.getCode() == 200) {
                            ToastyManager.success(baseHttpResult.getMsg());
                            // The row is looked up in the adapter's current data; an index of -1
                            // means it is no longer there, and the list is left unchanged.
                            int index = adapter.getData().indexOf(rows);
                            if (index >= 0) {
                                adapter.removeAt(index);
                            }
                        }else {
                            ToastyManager.error(baseHttpResult.getMsg());
                        }
                    }
                });
    }

    private void initTop() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true).init();
        Utils.setTopMarginConstraint(mThis, binding.ivBack);
        // The question tab starts selected, matching pageType's default of 0.
        binding.tvUserQuestion.setSelected(true);
        // Pull-to-refresh reloads the whole profile; both getData callbacks stop the spinner.
        binding.srlUserCommunity.setOnRefreshListener(() -> {
            getData();
        });
    }

    private void getData() {
        Http.getHttpService().userHomePage(userId)
                .compose(new CommonTransformer<>())
                .subscribe(new CommonSubscriber<UserHomePageBean>(mThis) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A failed request also stops the refresh spinner, just as a response does
                        // in onCommonNext.
                        binding.srlUserCommunity.setRefreshing(false);
                    }

                    @Override
                    protected void onCommonNext(UserHomePageBean bean) {
                        binding.srlUserCommunity.setRefreshing(false);
                        // Only code 200 replaces bean; any other code keeps the previous data and
                        // shows the server message.
                        if (bean.getCode() == 200) {
                            UserCommunityActivity.this.bean = bean.getData();
                            initUserInfo();
                            initListView();
                        } else {
                            ToastyManager.error(bean.getMsg());
                        }
                    }
                });
    }

    private void initListView() {
        // The divider and the list container become visible only after a successful load.
        binding.viewLine.setVisibility(View.VISIBLE);
        binding.llCommunity.setVisibility(View.VISIBLE);
        // The same list object is reused: it is cleared, then refilled from bean for the current
        // tab, with pageType 0 to 3 picking the wd, wz, hd or sp list. Any other value leaves it
        // empty.
        list.clear();
        switch (pageType) {
            case 0:
                Utils.listAddAll(list,bean.getWdList());
                break;
            case 1:
                Utils.listAddAll(list,bean.getWzList());
                break;
            case 2:
                Utils.listAddAll(list,bean.getHdList());
                break;
            case 3:
                Utils.listAddAll(list,bean.getSpList());
                break;
            default:
        }
        // The adapter is created once, with the avatar from the first load. Later loads and tab
        // switches only pass the list again, so the avatar given here is not replaced.
        if (adapter == null) {
            adapter = new UserCommunityAdapter(list,bean.getUser().getAvatar());
            binding.rvUserCommunity.setAdapter(adapter);
        } else {
            adapter.setList(list);
        }
        // Both listeners are set again on each rebuild. They read the field list at click time, so
        // positions match the tab currently shown.
        adapter.setOnItemClickListener((adapter,view,position) -> {
            HotArticlesBean.Rows rows = (HotArticlesBean.Rows) UserCommunityActivity.this.list.get(position);
            Utils.toArticleDetail(mThis,rows.getId(),rows.getArticleType());
        });
        adapter.setOnItemOperation(position -> {
            lastClickPosition = position;
            popupWindowMore.showAsDropDown(binding.getRoot());
        });
    }

    private void initUserInfo() {
        // A response without user data leaves the header as it was.
        if (bean == null || bean.getUser() == null) {
            return;
        }
        UserHomePageBean.Data.User user = bean.getUser();
        binding.clUser.setVisibility(View.VISIBLE);
        binding.tvUserName.setText(user.getNickName());
        GlideUtil.setHead(user.getAvatar(), binding.ivUserHead);
        //简介
        Utils.setDrawableImageLeft(binding.tvUserIntroduction, TextUtils.equals(user.getUserId(),userInfoBean.getUserId()) ? getResources().getDrawable(R.drawable.edit_introduction, getTheme()) : null);
        // Own profile: the button edits the profile, and an empty introduction shows an 'add'
        // prompt on a grey fill. Other user: an empty introduction shows a 'none' text, and the
        // button is styled as unfollow when attentionCode is 1, as follow otherwise.
        if (TextUtils.equals(user.getUserId(),userInfoBean.getUserId())) {
            //编辑按钮
            binding.tvUserEdit.setText(R.string.edit_info);
            binding.tvUserIntroduction.setSolid(Color.parseColor("#F6F6F6")).setText(TextUtils.isEmpty(user.getRemark()) ? getString(R.string.add_introduction) : user.getRemark());
        } else {
            binding.tvUserIntroduction.setSolid(Color.WHITE).setText(TextUtils.isEmpty(user.getRemark()) ? getString(R.string.not_introduction) : user.getRemark());
            if (bean.getAttentionCode() == 1) {
                //已经关注
                binding.tvUserEdit.setText(R.string.unfollow);
                binding.tvUserEdit.setSolid(Color.WHITE).setStrokeColor(Color.BLACK).setTextColor(Color.parseColor("#262626"));
            } else {
                binding.tvUserEdit.setText(R.string.add_follow);
                binding.tvUserEdit.setSolid(getResources().getColor(R.color.blue)).setStrokeColor(getResources().getColor(R.color.blue)).setTextColor(Color.WHITE);
            }
        }
        binding.tvUserFollow.setText(String.valueOf(bean.getFollowerMyCount()));
        binding.tvUserCollect.setText(bean.getScCount() + "");
        // The likes figure sums article and comment likes; for example, 3 and 4 show "7".
        binding.tvUserLike.setText((bean.getArticleikeCount() + bean.getCommentLikeCount()) + "");
    }

    public static Intent getIntent(Context context, String data) {
        Intent intent = new Intent(context, UserCommunityActivity.class);
        intent.putExtra("data", data);
        return intent;
    }

    public void onClick() {
        binding.llUserCollect.setOnClickListener(view -> {
            startActivity(CollectListActivity.getIntent(mThis, userId));
        });
        binding.llUserFollow.setOnClickListener(view -> {
            startActivity(FollowListActivity.getIntent(mThis, userId));
        });
        // Each tab passes its own underline view and a page type from 0 to 3 to changePage.
        binding.tvUserQuestion.setOnClickListener(view -> {
            changePage(view, binding.viewUserLine1, 0);
        });
        binding.tvUserArticle.setOnClickListener(view -> {
            changePage(view, binding.viewUserLine2, 1);
        });
        binding.tvUserAnswer.setOnClickListener(view -> {
            changePage(view, binding.viewUserLine3, 2);
        });
        binding.tvUserVideo.setOnClickListener(view -> {
            changePage(view, binding.viewUserLine4, 3);
        });
        binding.tvUserEdit.setOnClickListener(view -> {
            userEditClick();
        });
        binding.tvUserIntroduction.setOnClickListener(view -> {
        });
    }

    private void changePage(View view, View viewLine, int pageType) {
        // Tapping the tab that is already active is ignored, so the list is not rebuilt.
        if (this.pageType == pageType) {
            return;
        }
        // All four underlines and tab selections are cleared before the chosen one is set, so only
        // one tab shows as active.
        binding.viewUserLine1.setVisibility(View.GONE);
        binding.viewUserLine2.setVisibility(View.GONE);
        binding.viewUserLine3.setVisibility(View.GONE);
        binding.viewUserLine4.setVisibility(View.GONE);
        binding.tvUserQuestion.setSelected(false);
        binding.tvUserArticle.setSelected(false);
        binding.tvUserAnswer.setSelected(false);
        binding.tvUserVideo.setSelected(false);
        view.setSelected(true);
        viewLine.setVisibility(View.VISIBLE);
        // pageType is set before initListView, which reads it to choose the list.
        this.pageType = pageType;
        initListView();
    }

    private void userEditClick() {
        // Needs a completed load, since bean and its user are read here. The owner check compares
        // the logged-in user with the profile's user.
        if (TextUtils.equals(userInfoBean.getUserId(),bean.getUser().getUserId())) {
            startActivity(UserInfoActivity.class);
        } else {
            // The request carries the logged-in user's id and nickname, the constant 1, and the
            // profile user's nickname and id.
            ReqLikeBean reqLikeBean = new ReqLikeBean(userInfoBean.getUserId(), userInfoBean.getNickName(), 1, bean.getUser().getNickName(), bean.getUser().getUserId());
            // attentionCode 1 is the state initUserInfo shows as unfollow, so a tap unfollows; any
            // other value follows.
            if (bean.getAttentionCode() == 1) {
                deleteLike(reqLikeBean);
            } else {
                like(reqLikeBean);
            }
        }
    }

    private void deleteLike(ReqLikeBean reqLikeBean) {
        Http.getHttpService().unlike(reqLikeBean)
                .compose(new CommonTransformer<>())
                .subscribe(new CommonSubscriber<BaseHttpResult>(mThis) {
                    @Override
                    protected void onCommonNext(BaseHttpResult baseHttpResult) {
                        if (baseHttpResult.getCode() == 200) {
                            ToastyManager.success(baseHttpResult.getMsg());
                            // Message 100005 goes to other subscribers. This class's onEvent does
                            // not handle 100005, so the reload here comes only from the direct
                            // getData call, which refreshes attentionCode and the button.
                            EventBus.getDefault().post(new EventMessageBean(100005));
                            getData();
                        } else {
                            ToastyManager.error(baseHttpResult.getMsg());
                        }
                    }
                });
    }

    @Subscribe
    public void onEvent(EventMessageBean eventMessageBean) {
        // These message codes each cause a full profile reload; 100007 is posted by
        // UserInfoActivity after a save. Other codes are ignored.
        switch (eventMessageBean.getWhat()) {
            case 100000:
            case 100001:
            case 100002:
            case 100003:
            case 100004:
            case 100007:
            case 100014:
                getData();
                break;
            default:
        }
    }

    private void like(ReqLikeBean reqLikeBean) {
        Http.getHttpService().like(reqLikeBean)
                .compose(new CommonTransformer<>())
                .subscribe(new CommonSubscriber<BaseHttpResult>(mThis) {
                    @Override
                    protected void onCommonNext(BaseHttpResult baseHttpResult) {
                        // Same flow as deleteLike: on success, post 100005 and reload so the
                        // button reflects the new follow state.
                        if (baseHttpResult.getCode() == 200) {
                            ToastyManager.success(baseHttpResult.getMsg());
                            EventBus.getDefault().post(new EventMessageBean(100005));
                            getData();
                        } else {
                            ToastyManager.error(baseHttpResult.getMsg());
                        }
                    }
                });
    }
}
