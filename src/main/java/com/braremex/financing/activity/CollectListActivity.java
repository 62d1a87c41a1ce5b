/*
 * Lists the collected articles of the user whose id arrives in the intent extra "data", taken from
 * that user's home-page response. initView registers with EventBus, enables pull-to-refresh with
 * load-more off, and calls getData, so each request reloads the full list. A successful response
 * replaces the shared collects list. initListView then switches between the empty view and the
 * RecyclerView, creating the adapter once and refreshing it afterwards. Several event codes
 * received on EventBus trigger the same reload.
 */
package com.braremex.financing.activity;

import android.content.Intent;
import android.view.View;

import com.braremex.financing.R;
import com.braremex.financing.adapter.CollectListAdapter;
import com.braremex.financing.bean.EventMessageBean;
import com.braremex.financing.bean.HotArticlesBean;
import com.braremex.financing.bean.UserHomePageBean;
import com.braremex.financing.databinding.ActivityCollectListBinding;
import com.braremex.financing.http.CommonSubscriber;
import com.braremex.financing.http.CommonTransformer;
import com.braremex.financing.http.Http;
import com.braremex.financing.manager.ToastyManager;
import com.braremex.financing.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CollectListActivity extends BaseActivity<ActivityCollectListBinding> {

  /**
   * Id passed in through the "data" extra and sent unchanged with every userHomePage request.
   */
  private String userId;
  private List<HotArticlesBean.Rows> collects = new ArrayList<>();
  private CollectListAdapter adapter;

  @Override
  public ActivityCollectListBinding getViewBindingRoot() {
    return ActivityCollectListBinding.inflate(getLayoutInflater());
  }

  @Override
  public void initView() {
    EventBus.getDefault().register(this);
    userId = getIntent().getStringExtra("data");
    binding.layoutTitle.tvTitle.setText(R.string.collect);
    binding.layoutList.srlListContent.setEnableRefresh(true).setEnableLoadMore(false);
    binding.layoutList.srlListContent.setOnRefreshListener(refreshLayout -> getData());
    getData();
  }

  private void getData() {
    Http.getHttpService().userHomePage(userId)
      .compose(new CommonTransformer<>())
      .subscribe(new CommonSubscriber<UserHomePageBean>(mThis) {

        @Override
        public void onError(Throwable e) {
          super.onError(e);
          // The refresh indicator is finished on failure as well as on success, so a
          // pull-to-refresh does not stay in its loading state.
          binding.layoutList.srlListContent.finishRefresh();
        }

        @Override
        protected void onCommonNext(UserHomePageBean bean) {
          binding.layoutList.srlListContent.finishRefresh();
          if (bean.getCode() == 200) {
            // Clearing first makes a reload replace the previous rows instead of appending to
            // them.
            collects.clear();
            Utils.listAddAll(collects, bean.getData().getScList());
            initListView();
          } else {
            ToastyManager.error(bean.getMsg());
          }
        }
      });
  }

  private void initListView() {
    if (Utils.listEmpty(collects)) {
      binding.layoutList.nsvList.setVisibility(View.GONE);
      binding.layoutList.layoutEmptyView.getRoot().setVisibility(View.VISIBLE);
      return;
    }
    binding.layoutList.nsvList.setVisibility(View.VISIBLE);
    binding.layoutList.layoutEmptyView.getRoot().setVisibility(View.GONE);
    if (adapter == null) {
      adapter = new CollectListAdapter(collects);
      binding.layoutList.rvList.setAdapter(adapter);
    } else {
      adapter.setList(collects);
    }
    // The listener is set again on every reload; it reads collects by position at click time, so
    // it always uses the current list.
    adapter.setOnItemClickListener((adapter, view, position) -> Utils.toArticleDetail(mThis, collects.get(position).getId(), collects.get(position).getArticleType()));
  }

  /**
   * Any of these five event codes triggers a full reload; other codes are ignored.
   */
  @Subscribe
  public void onEvent(EventMessageBean event) {
    switch (event.getWhat()) {
      case 100000:
      case 100001:
      case 100002:
      case 100003:
      case 100014:
        getData();
        break;
    }
  }

  /**
   * Builds the launch intent; the data argument becomes userId in initView.
   */
  public static Intent getIntent(BaseActivity mThis, String data) {
    Intent intent = new Intent(mThis, CollectListActivity.class);
    intent.putExtra("data", data);
    return intent;
  }
}
