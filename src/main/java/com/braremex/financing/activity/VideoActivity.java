/*
 * Shows one article's video full screen. The article id arrives in the launching intent, the
 * article is fetched from the server, and its fields are handed to a VideoFragment placed in the
 * flVideo container. The title bar is made transparent over the content and pushed below the
 * status bar. Status bar styling later follows events on the default EventBus, which the activity
 * registers with at start. When the server returns no article, three events go out on the bus and
 * the activity closes.
 */
package com.braremex.financing.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.gyf.immersionbar.ImmersionBar;
import com.braremex.financing.R;
import com.braremex.financing.bean.ArticlesBean;
import com.braremex.financing.bean.EventMessageBean;
import com.braremex.financing.bean.HotArticlesBean;
import com.braremex.financing.databinding.ActivityVideoBinding;
import com.braremex.financing.fragment.VideoFragment;
import com.braremex.financing.http.CommonSubscriber;
import com.braremex.financing.http.CommonTransformer;
import com.braremex.financing.http.Http;
import com.braremex.financing.manager.ToastyManager;
import com.braremex.financing.utils.Utils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class VideoActivity extends BaseActivity<ActivityVideoBinding> {

    /**
     * Article returned by the server; it stays null until getDetail succeeds, and initFragment
     * reads it.
     */
    private ArticlesBean.Data bean;

    /**
     * Article id from the intent; it is 0 when the extra is absent.
     */
    private int id;

    private VideoFragment videoFragment;

    @Override
    public ActivityVideoBinding getViewBindingRoot() {
        return ActivityVideoBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {

        EventBus.getDefault().register(this);

        // Same key that getIntent writes; a missing extra makes 0 the id sent to the server.
        id = getIntent().getIntExtra("data", 0);

        initTop();
        // initTop runs first so the bar is styled before the request; the request's result arrives
        // later and builds the fragment.
        getDetail();
    }

    private void getDetail() {
        Http.getHttpService().articles(id)
                .compose(new CommonTransformer<>())
                .subscribe(new CommonSubscriber<ArticlesBean>(mThis) {
                    @Override
                    protected void onCommonNext(ArticlesBean model) {
                        // Only code 200 builds the fragment; any other code shows the server's
                        // message and leaves the screen without content. A 200 with null data
                        // still reaches initFragment, which handles that case.
                        if (model.getCode() == 200) {
                            bean = model.getData();
                            initFragment();
                        } else {
                            ToastyManager.error(model.getMsg());
                        }
                    }
                });
    }

    private void initTop() {
        ImmersionBar.with(this).statusBarDarkFont(false).init();

        binding.layoutTitle.getRoot().setBackgroundColor(Color.TRANSPARENT);
        Utils.setTint(binding.layoutTitle.ivBack, Color.WHITE);
        // The cast requires the title layout to sit directly in a ConstraintLayout. Its top margin
        // equals the status bar height, so the title starts just below the status bar area.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.layoutTitle.getRoot().getLayoutParams();
        layoutParams.topMargin = Utils.getStatusBarHeight(this);
        binding.layoutTitle.getRoot().setLayoutParams(layoutParams);
    }

    private void initFragment() {
        if (bean == null) {
            ToastyManager.error(R.string.Article_Not_Exist);
            // Subscribers to these three codes receive them before the activity closes.
            EventBus.getDefault().post(new EventMessageBean(100002));
            EventBus.getDefault().post(new EventMessageBean(100003));
            EventBus.getDefault().post(new EventMessageBean(100018));
            finish();
            return;
        }

        // The fragment takes the list-row shape as well as the full article, so the article's
        // fields are copied into a Rows item.
        HotArticlesBean.Rows rows = new HotArticlesBean.Rows();

        rows.setArticleName(bean.getArticleName());
        rows.setArticleContent(bean.getArticleContent());
        rows.setVideo(bean.getVideo());
        rows.setCover(bean.getCover());
        rows.setParticulars(bean.getParticulars());
        rows.setSortType(bean.getSortType());
        // The article id is a string here; Integer.parseInt throws NumberFormatException when it
        // is not a plain integer.
        rows.setId(Integer.parseInt(bean.getId()));
        rows.setUserId(bean.getUserId());
        rows.setNickName(bean.getNickName());
        rows.setAvatar(bean.getAvatar());
        rows.setArticleType(bean.getArticleType());
        rows.setVideo(bean.getVideo());
        rows.setLikeCode(bean.getLikeCode());
        rows.setCollectCode(bean.getCollectCode());
        rows.setAttentionCode(bean.getAttentionCode());
        rows.setLikeCount(bean.getLikeCount());
        rows.setCollectCount(bean.getCollectCount());
        rows.setReadCount(bean.getReadCount());
        rows.setStatement(bean.getStatement());
        // The comment count is the size of the embedded comment list, not a count field from the
        // server.
        rows.setCommentCount(Utils.getListSize(bean.getCommentList()));
        rows.setCreateTime(bean.getCreateTime());

        videoFragment = VideoFragment.newInstance(rows, bean);
        getSupportFragmentManager().beginTransaction().add(binding.flVideo.getId(), videoFragment).commit();
    }

    /**
     * Builds the launch intent, putting the id under the same key that initView reads.
     */
    public static Intent getIntent(Context context, int id) {
        Intent intent = new Intent(context, VideoActivity.class);
        intent.putExtra("data", id);
        return intent;
    }

    @Subscribe
    public void onEvent(EventMessageBean eventMessageBean) {
        // Only event 100015 is handled, and its data must be a Boolean: true gives a white status
        // bar with dark icons, false a transparent bar with light icons.
        if (eventMessageBean.getWhat() == 100015) {
            if ((Boolean) eventMessageBean.getData()) {
                ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true).init();
            } else {
                ImmersionBar.with(this).transparentBar().statusBarDarkFont(false).init();
            }
        }
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
