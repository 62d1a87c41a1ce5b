/*
 * Runs the logged-in main screen: a five-page ViewPager of fragments with a bottom tab bar, a side
 * drawer that lists past dialogues, and a share panel for messages selected in the home fragment.
 * initView wires these up in a fixed order, and it stops early, sending the user to login, when no
 * user info is loaded. Sharing has two stages: getShareUrl asks the server for a share id and
 * builds shareLink, then toShare dispatches on the clicked view to copy the link, render an image
 * with a QR code, or hand off to a Umeng ShareAction. The drawer loads one of two history lists,
 * chosen by the current page, into historyList. The long-press menu acts on the row at
 * lastClickPosition, and EventBus events recolour the tabs and status bar.
 */
package com.braremex.financing.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.gyf.immersionbar.ImmersionBar;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.braremex.financing.MyApplication;
import com.braremex.financing.R;
import com.braremex.financing.adapter.MainPageAdapter;
import com.braremex.financing.adapter.MessageHistoryAdapter;
import com.braremex.financing.adapter.ShareMessageAdapter;
import com.braremex.financing.bean.AiLogListBean;
import com.braremex.financing.bean.AiMessageBean;
import com.braremex.financing.bean.CreateShareBean;
import com.braremex.financing.bean.EventMessageBean;
import com.braremex.financing.bean.ReqCreateShareBean;
import com.braremex.financing.bean.ReqEditMessageBean;
import com.braremex.financing.databinding.ActivityMainBinding;
import com.braremex.financing.databinding.DialogShareImageBinding;
import com.braremex.financing.dialog.MyAlertDialog;
import com.braremex.financing.dialog.SlidePopupWindowOld2;
import com.braremex.financing.fragment.CommunityQuestionFragment;
import com.braremex.financing.fragment.ContractReviewFragment;
import com.braremex.financing.fragment.HomeFragment;
import com.braremex.financing.fragment.MineFragment;
import com.braremex.financing.fragment.StoreLocationFragment;
import com.braremex.financing.http.BaseHttpResult;
import com.braremex.financing.http.CommonSubscriber;
import com.braremex.financing.http.CommonTransformer;
import com.braremex.financing.http.Http;
import com.braremex.financing.manager.ActivityManager;
import com.braremex.financing.manager.ToastyManager;
import com.braremex.financing.utils.MMKVUtils;
import com.braremex.financing.utils.QRCodeUtil;
import com.braremex.financing.utils.TimeUtils;
import com.braremex.financing.utils.Utils;
import com.braremex.financing.widget.floatmenu.FloatMenu;
import com.braremex.financing.widget.floatmenu.MenuItem;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MainActivity extends BaseActivity<ActivityMainBinding> {
    /**
     * Pages in adapter order: home, community, contract review, store location, mine. changeTab,
     * getHistory and isVideoPage rely on these indexes.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private MessageHistoryAdapter historyAdapter;
    private MessageHistoryAdapter historyAdapter2;
    /**
     * Rows from the latest history fetch, shared by both drawer adapters and replaced on every
     * successful getHistory.
     */
    private List<AiLogListBean.Rows> historyList;
    private FloatMenu floatMenu;
    private List<MenuItem> menuItems;
    /**
     * Dialogue highlighted in the drawer; set by openDrawer, refreshHistory or a row click.
     */
    private String selectDialogueId;
    /**
     * Row picked by the last long press. It stays -1 until one happens, and stick, rename and
     * delete all index historyList with it.
     */
    private int lastClickPosition = -1;
    /**
     * Raw screen coordinates of the latest ACTION_DOWN, written in dispatchTouchEvent; the float
     * menu opens at this point.
     */
    public Point point = new Point();
    private CommunityQuestionFragment communityFragment;
    private HomeFragment homeFragment;
    private MineFragment mineFragment;
    private MyAlertDialog myAlertDialog;
    /**
     * Tab icons in page order. The fifth icon sits at index 3 and the fourth at index 4, to match
     * the page each of those tabs opens.
     */
    private List<View> views = new ArrayList<>();
    /**
     * Share id taken from the launch intent and passed on to the home fragment.
     */
    private String shareId;
    private float MIN_SWIPE_DISTANCE = 150; // 最小滑动有效距离
    /**
     * Touch-down position used by the swipe-to-open-drawer check.
     */
    private float startX;
    private float startY;
    private StoreLocationFragment storeLocationFragment;
    private ContractReviewFragment contractReviewFragment;
    private DialogShareImageBinding bindingShareImage;
    private SlidePopupWindowOld2 dialogShareImage;
    /**
     * Link built from the server share id; reset to empty at the start of every getShareUrl.
     */
    private String shareLink;
    /**
     * File path returned when the share image view is saved to disk.
     */
    private String shareImageUrl;
    /**
     * Time of the last accepted tab change, used to throttle taps.
     */
    private long lastTabChangeTime = 0;
    private static final long TAB_CHANGE_INTERVAL = 200; // 设置最小间隔时间为200毫秒

    @Override
    public ActivityMainBinding getViewBindingRoot() {
        return ActivityMainBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        // Without user info the screen stops here, before EventBus registration or any view setup,
        // so none of the later fields are initialised.
        if (Objects.isNull(userInfoBean)) {
            ActivityManager.getActivityManager().tokenError(getString(R.string.Please_Login));
            return;
        }
        EventBus.getDefault().register(MainActivity.this);
        //初始化登录后接口
        ((MyApplication) getApplication()).initFrame();

        // This runs before initViewPager, so on a cold start homeFragment is still null and
        // getShare takes its delayed path.
        checkWeb(getIntent());
        onClick();
        //初始化状态栏
        initTop();
        //初始化分享弹窗
        initShareDialog();
        //初始化左右侧边侧拉
        initDrawerLayout();
        //初始化底部标签页
        initViewPager();
        // The menu must exist before any history row is long-pressed.
        initMenu();
        // The pager adapter is already set, so getHistory reads page 0 and loads the home dialogue
        // history.
        getHistory(true);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        checkWeb(intent);
    }

    /**
     * Looks in two places for a share id. The "data" extra set by getIntent(Context, String) wins.
     * Otherwise an ACTION_VIEW link is used, and its shareId query parameter is read; for example
     * ...?shareId=abc gives "abc". A link with no such parameter still calls getShare, with a null
     * id.
     */
    private void checkWeb(Intent intent) {
        if (!TextUtils.isEmpty(intent.getStringExtra("data"))) {
            shareId = intent.getStringExtra("data");
            getShare();
        } else if (intent != null && Intent.ACTION_VIEW.equals(intent.getAction())) {
            // 从链接启动应用
            Uri data = intent.getData();
            if (data != null) {
                // 获取路径参数
                shareId = data.getQueryParameter("shareId");
                getShare();
            }
        }
    }

    /**
     * Closes any share UI and clears the selection before handing the id to the home fragment. If
     * the fragment does not exist yet, it retries once after 2000 ms; if the fragment is still
     * missing then, the id is dropped.
     */
    private void getShare() {
        if (Objects.nonNull(homeFragment)) {
            hideAllShare();
            homeFragment.setShareId(shareId);
        } else {
            //页面未初始化的情况，延迟2秒再调用
            binding.getRoot().postDelayed(() -> {
                if (Objects.nonNull(homeFragment)) {
                    hideAllShare();
                    homeFragment.setShareId(shareId);
                }
            }, 2000);
        }
    }

    /**
     * Builds the image-share dialog once; shareImage reuses it. Every button here shares with
     * isImg true, so the rendered image is sent rather than a web card. Download saves nsvShare
     * and then closes everything.
     */
    private void initShareDialog() {
        bindingShareImage = DialogShareImageBinding.inflate(getLayoutInflater());
        // Nested scrolling is off so the list scrolls with nsvShare, the view that gets captured
        // as the image.
        bindingShareImage.rvShare.setNestedScrollingEnabled(false);
        bindingShareImage.tvShareLink.setOnClickListener(v -> shareLink());
        bindingShareImage.tvShareQq.setOnClickListener(v -> toShare(true, SHARE_MEDIA.QQ));
        bindingShareImage.tvShareQqZone.setOnClickListener(v -> toShare(true, SHARE_MEDIA.QZONE));
        bindingShareImage.tvShareWechat.setOnClickListener(v -> toShare(true, SHARE_MEDIA.WEIXIN));
        bindingShareImage.tvShareWechatMoments.setOnClickListener(v -> toShare(true, SHARE_MEDIA.WEIXIN_CIRCLE));
        bindingShareImage.tvShareWeibo.setOnClickListener(v -> toShare(true, SHARE_MEDIA.SINA));
        bindingShareImage.tvShareMore.setOnClickListener(v -> toShare(true, SHARE_MEDIA.SINA));
        bindingShareImage.tvShareDownload.setOnClickListener(v -> {
            Utils.saveViewToImage(MainActivity.this, bindingShareImage.nsvShare, true);
            hideAllShare();
        });
        bindingShareImage.stvCancel.setOnClickListener(v -> hideAllShare());
        dialogShareImage = createCommonDialog(bindingShareImage.getRoot(), Gravity.BOTTOM, true);
    }

    /**
     * Reads the stored token, styles the status bar, and pushes both history lists below the
     * status bar.
     */
    private void initTop() {
        TOKEN = MMKVUtils.getToken();
        setClearStack(true);
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.rvHistory.getLayoutParams();
        layoutParams.topMargin = Utils.getStatusBarHeight(this);
        binding.rvHistory.setLayoutParams(layoutParams);

        ConstraintLayout.LayoutParams layoutParams1 = (ConstraintLayout.LayoutParams) binding.rvHistory2.getLayoutParams();
        layoutParams1.topMargin = Utils.getStatusBarHeight(this);
        binding.rvHistory2.setLayoutParams(layoutParams1);

        ViewGroup.LayoutParams layoutParams3 = binding.clHistory.getLayoutParams();
        // The drawer panel is 70% of the screen width; for example, 1080 px gives 756 px.
        layoutParams3.width = (int) (Utils.getScreenWidth(this) * 0.7);
        binding.clHistory.setLayoutParams(layoutParams3);

        // Marks the first tab selected, matching page 0 shown by initViewPager.
        binding.ivMainTab1.setSelected(true);
    }

    private void initDrawerLayout() {
        binding.dlMain.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
        binding.dlMain.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(@NonNull View drawerView) {
                // The history is reloaded every time the drawer opens, so edits made elsewhere
                // show up.
                getHistory(true);
            }

            @Override
            public void onDrawerClosed(@NonNull View drawerView) {

            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });
        // A right swipe on the pager opens the drawer. It needs more than 200 px to the right with
        // no more than 100 px of vertical drift. For example, down at (50,400) and up at (300,450)
        // gives diffX 250 and diffY 50, so the drawer opens and the event is consumed. Any other
        // gesture returns false so the pager still handles it.
        binding.nsvContent.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    startX = event.getX();
                    startY = event.getY();
                    break;
                case MotionEvent.ACTION_UP:
                    float diffX = event.getX() - startX;
                    float diffY = Math.abs(event.getY() - startY);

                    // 判断是否为有效的向右滑动
                    if (diffY <= 100 && diffX > 200) {
                        //打开抽屉
                        openDrawer(selectDialogueId);
                        return true;
                    }
                    break;
            }
            return false;
        });
    }

    private void initViewPager() {
        views.add(binding.ivMainTab1);
        views.add(binding.ivMainTab2);
        views.add(binding.ivMainTab3);
        views.add(binding.ivMainTab5);
        views.add(binding.ivMainTab4);
        //全部放开，让fragment里自己处理变化时刷新
        binding.nsvContent.removeAllViews();
        // A limit of 5 keeps all five pages alive, so switching tabs never destroys a fragment.
        binding.nsvContent.setOffscreenPageLimit(5);
        homeFragment = new HomeFragment();
        fragments.add(homeFragment);
        communityFragment = new CommunityQuestionFragment();
        fragments.add(communityFragment);
        contractReviewFragment = new ContractReviewFragment();
        fragments.add(contractReviewFragment);
        storeLocationFragment = new StoreLocationFragment();
        fragments.add(storeLocationFragment);
        mineFragment = new MineFragment();
        fragments.add(mineFragment);
        MainPageAdapter mainPageAdapter = new MainPageAdapter(getSupportFragmentManager(), fragments);
        binding.nsvContent.setAdapter(mainPageAdapter);
        binding.nsvContent.setCurrentItem(0);
        // The page listener does nothing; tab state is driven from changeTab.
        binding.nsvContent.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    public void onClick() {
        // An empty listener makes the panel clickable, so taps on its background are consumed and
        // do not reach the views beneath.
        binding.flShareContent.setOnClickListener(v -> {
        });
        // Every share button goes through getShareUrl first, so each share uses a freshly created
        // server id.
        binding.tvShareImage.setOnClickListener(v -> getShareUrl(v));
        binding.tvShareLink.setOnClickListener(v -> getShareUrl(v));
        binding.tvShareWechat.setOnClickListener(v -> getShareUrl(v));
        binding.tvShareWechatMoments.setOnClickListener(v -> getShareUrl(v));
        binding.tvShareQq.setOnClickListener(v -> getShareUrl(v));
        binding.tvShareQqZone.setOnClickListener(v -> getShareUrl(v));
        binding.tvShareWeibo.setOnClickListener(v -> getShareUrl(v));
        binding.tvShareMore.setOnClickListener(v -> getShareUrl(v));
        binding.stvCancel.setOnClickListener(v -> hideAllShare());

        binding.llMainTab1.setOnClickListener(v -> changeTab(0));
        binding.llMainTab2.setOnClickListener(v -> changeTab(1));
        binding.llMainTab3.setOnClickListener(v -> changeTab(2));
        // The fourth tab opens page 4 and the fifth tab opens page 3, matching the order of the
        // views list.
        binding.llMainTab4.setOnClickListener(v -> changeTab(4));
        binding.llMainTab5.setOnClickListener(v -> changeTab(3));
    }

    /**
     * Sends the ids of all selected home messages to createShareId and does nothing when nothing
     * is selected. On code 200 it builds shareLink from the returned id and continues with the
     * clicked view; any other code shows the server message.
     */
    private void getShareUrl(View view) {
        shareLink = "";
        if (Utils.listEmpty(homeFragment.getSelectedMessage())) {
            return;
        }
        List<Integer> idList = new ArrayList<>();
        for (Integer key : homeFragment.getSelectedMessage().keySet()) {
            idList.add(homeFragment.getSelectedMessage().get(key).getId());
        }
        Http.getHttpService().createShareId(new ReqCreateShareBean(idList))
                .compose(new CommonTransformer<>())
                .subscribe(new CommonSubscriber<CreateShareBean>(this) {
                    @Override
                    protected void onCommonNext(CreateShareBean data) {
                        if (data.getCode() == 200) {
                            shareLink = "https://www.app.example/share?shareId=" + data.getData();
                            toShare(view);
                        } else {
                            ToastyManager.error(data.getMsg());
                        }
                    }
                });
    }

    /**
     * Maps the clicked panel button to an action. Platform buttons share the link as a web card
     * (isImg false). The more button uses the isImg true path, which opens the system chooser with
     * the link text.
     */
    private void toShare(View view) {
        if (view.getId() == R.id.tv_share_image) {
            shareImage();
        } else if (view.getId() == R.id.tv_share_link) {
            shareLink();
        } else if (view.getId() == R.id.tv_share_wechat) {
            toShare(false, SHARE_MEDIA.WEIXIN);
        } else if (view.getId() == R.id.tv_share_wechat_moments) {
            toShare(false, SHARE_MEDIA.WEIXIN_CIRCLE);
        } else if (view.getId() == R.id.tv_share_qq) {
            toShare(false, SHARE_MEDIA.QQ);
        } else if (view.getId() == R.id.tv_share_qq_zone) {
            toShare(false, SHARE_MEDIA.QZONE);
        } else if (view.getId() == R.id.tv_share_weibo) {
            toShare(false, SHARE_MEDIA.SINA);
        } else if (view.getId() == R.id.tv_share_more) {
            toShare(true, SHARE_MEDIA.MORE);
        }
    }

    /**
     * Before sharing, checks that the package named for WEIXIN, WEIXIN_CIRCLE, QQ, QZONE or SINA
     * is installed; any other target skips the check.
     */
    private void toShare(boolean isImg, SHARE_MEDIA shareMedia) {
        boolean isInstalled = true;
        switch (shareMedia) {
            case WEIXIN:
            case WEIXIN_CIRCLE:
                isInstalled = Utils.isAppInstalled(this, "com.tencent.mm");
                break;
            case QQ:
            case QZONE:
                isInstalled = Utils.isAppInstalled(this, "com.tencent.mobileqq");
                break;
            case SINA:
                isInstalled = Utils.isAppInstalled(this, "com.sina.weibo");
                break;
        }
        if (!isInstalled) {
            ToastyManager.error(R.string.Not_Install);
            return;
        }
        // In image mode, SINA saves nsvShare to a file and shares it through the system. MORE
        // sends shareLink as plain text through a chooser, but only if some activity can take it.
        // Other targets send the rendered image through Umeng.
        if (isImg) {
            if (shareMedia == SHARE_MEDIA.SINA) {//微博用系统分享文件
                shareImageUrl = Utils.saveViewToImage(this, bindingShareImage.nsvShare, false);
                Utils.shareFile(this, new File(shareImageUrl));
            } else if (shareMedia == SHARE_MEDIA.MORE) {//更多用系统分享链接
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(Intent.EXTRA_TEXT, shareLink);
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, "分享链接");
                if (shareIntent.resolveActivity(getPackageManager()) != null) {
                    startActivity(Intent.createChooser(shareIntent, "分享链接"));
                }
            } else {
                new ShareAction(this)
                        .withMedia(getShareImage())
                        .setPlatform(shareMedia)
                        .setCallback(new UMShareListener() {
                            @Override
                            public void onStart(SHARE_MEDIA share_media) {
                                Log.i("分享", "onStart");
                            }

                            @Override
                            public void onResult(SHARE_MEDIA share_media) {
                                Log.i("分享", "onResult");
                            }

                            @Override
                            public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                                Log.i("分享", "onError" + throwable.getMessage());
                                // When the error message contains "2008", the not-installed toast
                                // is shown; runOnUiThread is used because the callback may not be
                                // on the main thread.
                                if (throwable.getMessage().contains("2008")) {
                                    runOnUiThread(() -> ToastyManager.error(R.string.Not_Install));
                                }
                            }

                            @Override
                            public void onCancel(SHARE_MEDIA share_media) {
                                Log.i("分享", "onCancel");
                            }
                        })
                        .share();
            }
        } else {
            // Link mode shares a web card built by getShareWeb.
            new ShareAction(this)
                    .withMedia(getShareWeb())
                    .setPlatform(shareMedia)
                    .setCallback(new UMShareListener() {
                        @Override
                        public void onStart(SHARE_MEDIA share_media) {
                            Log.i("分享", "onStart");
                        }

                        @Override
                        public void onResult(SHARE_MEDIA share_media) {
                            Log.i("分享", "onResult");
                        }

                        @Override
                        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                            Log.i("分享", "onError：" + throwable.getMessage());
                            if (throwable.getMessage().contains("2008")) {
                                runOnUiThread(() -> ToastyManager.error(R.string.Not_Install));
                            }
                        }

                        @Override
                        public void onCancel(SHARE_MEDIA share_media) {
                            Log.i("分享", "onCancel");
                        }
                    })
                    .share();
        }
        // Runs as soon as share() is issued, not after a callback. It closes the panel and dialog
        // and clears the selection whatever the outcome.
        hideAllShare();
    }

    /**
     * Passes shareLink to Utils.copyText, then closes all share UI.
     */
    private void shareLink() {
        Utils.copyText(this, shareLink);
        hideAllShare();
    }

    /**
     * Fills the image dialog with the selected messages and a QR code of shareLink, then shows it.
     */
    private void shareImage() {
        bindingShareImage.flShareBottom.setVisibility(View.VISIBLE);
        // Both scroll views go back to the top so a later capture starts from the beginning of the
        // content.
        bindingShareImage.hsvShare.scrollTo(0, 0);
        bindingShareImage.nsvShare.scrollTo(0, 0);
        // One QR bitmap of 100 dp square is shared by both QR image views.
        Bitmap bitmap = QRCodeUtil.createBitmap(shareLink, Utils.dip2px(this, 100),
                Utils.dip2px(this, 100));
        bindingShareImage.ivQr.setImageBitmap(bitmap);
        bindingShareImage.ivQr1.setImageBitmap(bitmap);
        dialogShareImage.show();
        // The 200 ms delay lets the dialog and the list from initShareListView lay out before
        // heights are read. If header, list and footer together reach 10000 px, the footer stays
        // visible and the list is capped at 10000 minus header minus footer. For example, header
        // 800, footer 600 and list 9000 sum to 10400, so the list is capped at 8600. Otherwise the
        // footer is hidden.
        bindingShareImage.ivQr.postDelayed(() -> {
            int top = bindingShareImage.sclShareTop.getHeight();
            int bottom = bindingShareImage.flShareBottom.getHeight();
            int center = bindingShareImage.rvShare.getHeight();
            if ((top + bottom + center) >= 10000) {//超过限制时限制中间列表高度，保证下方二维码能显示出来
                bindingShareImage.flShareBottom.setVisibility(View.VISIBLE);
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) bindingShareImage.rvShare.getLayoutParams();
                layoutParams.matchConstraintMaxHeight = 10000 - top - bottom;
                bindingShareImage.rvShare.setLayoutParams(layoutParams);
            } else {
                bindingShareImage.flShareBottom.setVisibility(View.GONE);
            }
        }, 200);
        initShareListView();
    }

    /**
     * Each selected message becomes two rows. The first is a copy with messageType 1, carrying its
     * title, reply, ids and files. The second is the message itself, set to messageType 0.
     */
    private void initShareListView() {
        List<AiMessageBean.Data> shareList = new ArrayList<>();
        for (AiMessageBean.Data dataBean : Utils.mapToListClone(homeFragment.getSelectedMessage())) {
            AiMessageBean.Data item = new AiMessageBean.Data();
            item.setReply(dataBean.getReply());
            item.setTitle(dataBean.getTitle());
            item.setMessageType(1);
            item.setMessageId(dataBean.getMessageId());
            item.setId(dataBean.getId());
            item.setFileList(dataBean.getFileList());
            shareList.add(item);
            dataBean.setMessageType(0);
            shareList.add(dataBean);
        }
        ShareMessageAdapter adapter = new ShareMessageAdapter(shareList);
        bindingShareImage.rvShare.setAdapter(adapter);
    }


    /**
     * Captures nsvShare to a file on each call and wraps it for Umeng. Views shorter than 5000 px
     * use SCALE compression and taller ones use QUALITY; for example, a 3000 px view uses SCALE.
     */
    private UMImage getShareImage() {
        shareImageUrl = Utils.saveViewToImage(this, bindingShareImage.nsvShare, false);
        UMImage image = new UMImage(this, new File(shareImageUrl));
        image.setTitle(getString(R.string.Share_Title));
        //高度较小时用尺寸压缩，否则用质量压缩
        image.compressStyle = bindingShareImage.nsvShare.getHeight() < 5000 ? UMImage.CompressStyle.SCALE : UMImage.CompressStyle.QUALITY;
        return image;
    }

    /**
     * Web card for link sharing: shareLink, fixed title and description, and the app logo as
     * thumbnail.
     */
    private UMWeb getShareWeb() {
        UMWeb web = new UMWeb(shareLink);
        web.setTitle(getString(R.string.Share_Title));
        web.setDescription(getString(R.string.Share_Description));
        web.setThumb(new UMImage(this, R.mipmap.logo));
        return web;
    }

    /**
     * Long-press menu for home dialogue history rows. Its codes are stick, rename and delete; the
     * label of item 0 is swapped between stick and unstick in onItemLongClick.
     */
    private void initMenu() {
        menuItems = new ArrayList<>();
        menuItems.add(new MenuItem(getString(R.string.stick), "stick", R.drawable.menu_stick));
        menuItems.add(new MenuItem(getString(R.string.rename), "rename", R.drawable.menu_rename));
        menuItems.add(new MenuItem(getString(R.string.Delete), "delete", R.drawable.menu_delete));
        floatMenu = new FloatMenu(this);
        floatMenu.items(menuItems);
        // Dismissing the menu clears the long-press highlight in the home history adapter.
        floatMenu.setOnDismissListener(() -> {
            historyAdapter.setLongClickPosition(-1);
            historyAdapter.notifyDataSetChanged();
        });
        floatMenu.setOnItemClickListener((adapter, itemView, position) -> {
            switch (menuItems.get(position).getMenuCode()) {
                case "stick":
                    stickMessage();
                    break;
                case "rename":
                    // isDismiss(false) keeps the rename dialog open so renameMessage can reject an
                    // empty name; renameMessage closes it itself.
                    myAlertDialog = new MyAlertDialog(mThis)
                            .builder()
                            .setTitle(R.string.rename_message_title)
                            .showSingleLineEditText()
                            .setSingleLineEditText(historyList.get(lastClickPosition).getDialogueName())
                            .setLeftButton(R.string.cancel)
                            .setRightButton(R.string.Confirm, v -> renameMessage(myAlertDialog.getSingleLineEditText()))
                            .isDismiss(false)
                            .show();
                    break;
                case "delete":
                    new MyAlertDialog(mThis)
                            .builder()
                            .setTitle(R.string.delete_message_title)
                            .setMsg(R.string.delete_message_content)
                            .setLeftButton(R.string.cancel)
                            .setRightButton(R.string.Confirm, v -> deleteMessage())
                            .show();
                    break;
            }
        });
    }

    /**
     * Deletes the dialogue at lastClickPosition. On success, if that dialogue is the one open in
     * the home fragment, the fragment is cleared; then the history list is reloaded.
     */
    private void deleteMessage() {
        Http.getHttpService().deleteAiLog(historyList.get(lastClickPosition).getDialogueId())
                .compose(new CommonTransformer<>())
                .subscribe(new CommonSubscriber<BaseHttpResult>(this) {
                    @Override
                    protected void onCommonNext(BaseHttpResult result) {
                        if (result.getCode() == 200) {
                            ToastyManager.success(result.getMsg());
                            if (TextUtils.equals(homeFragment.dialogueId, historyList.get(lastClickPosition).getDialogueId())) {
                                homeFragment.clear();
                            }
                            getHistory(true);
                        } else {
                            ToastyManager.error(result.getMsg());
                        }
                    }
                });
    }

    /**
     * Rejects an empty name, closes the dialog, and sends the new name with the row's current pin
     * state unchanged.
     */
    private void renameMessage(String s) {
        if (TextUtils.isEmpty(s)) {
            ToastyManager.error(R.string.Please_Input_Name);
            return;
        }
        myAlertDialog.dismiss();
        editMessage(new ReqEditMessageBean(historyList.get(lastClickPosition).getDialogueId(), s, historyList.get(lastClickPosition).getIsTop()));
    }

    /**
     * Toggles pinning: isTop 1 becomes 0 and any other value becomes 1. A null name is sent
     * alongside it.
     */
    private void stickMessage() {
        editMessage(new ReqEditMessageBean(historyList.get(lastClickPosition).getDialogueId(), null, historyList.get(lastClickPosition).getIsTop() == 1 ? 0 : 1));
    }

    /**
     * Shared request for rename and pin; on code 200 it reloads the history so the list order and
     * labels refresh.
     */
    private void editMessage(ReqEditMessageBean editMessageBean) {
        Http.getHttpService().editAiLog(editMessageBean)
                .compose(new CommonTransformer<>())
                .subscribe(new CommonSubscriber<BaseHttpResult>(this) {
                    @Override
                    protected void onCommonNext(BaseHttpResult result) {
                        if (result.getCode() == 200) {
                            ToastyManager.success(result.getMsg());
                            getHistory(true);
                        } else {
                            ToastyManager.error(result.getMsg());
                        }
                    }
                });
    }

    /**
     * Switches the bottom tab and pager page, and starts or stops community playback.
     */
    private void changeTab(int index) {
        // 检查密集调用
        long currentTime = System.currentTimeMillis();
        // A call within 200 ms of the last accepted one is ignored. For example, accepted at 1000
        // ms, a call at 1150 is ignored and one at 1250 goes through.
        if (currentTime - lastTabChangeTime < TAB_CHANGE_INTERVAL) {
            return; // 间隔太短，忽略本次调用
        }

        // 更新最后调用时间
        lastTabChangeTime = currentTime;
        // The time is recorded before this check, so a call rejected here because the community
        // view does not exist yet still starts a new 200 ms window.
        if (Objects.isNull(communityFragment) || Objects.isNull(communityFragment.getBinding()) || Objects.isNull(communityFragment.getBinding().nsvCommunity)) {
            return;
        }
        binding.ivMainTab1.setSelected(false);
        binding.ivMainTab2.setSelected(false);
        binding.ivMainTab3.setSelected(false);
        binding.ivMainTab4.setSelected(false);
        binding.ivMainTab5.setSelected(false);
        views.get(index).setSelected(true);
        binding.nsvContent.setCurrentItem(index);
        // Dark tab colours apply only when moving to page 1 while its inner pager shows item 2.
        changeTabColor(index == 1 && communityFragment.getBinding().nsvCommunity.getCurrentItem() == 2);
        // On page 1, the inner content resumes depending on which inner page is showing. Any other
        // page posts event 100010 and stops the community playback.
        if (index == 1) {
            switch (communityFragment.getBinding().nsvCommunity.getCurrentItem()) {
                case 0:
                    if (Objects.nonNull(communityFragment.communityFragment)) {
                        communityFragment.communityFragment.startVide();
                    }
                    break;
                case 2:
                    communityFragment.videoFragment.startVideo();
                    break;
            }
        } else {
            EventBus.getDefault().post(new EventMessageBean(100010));
            if (Objects.nonNull(communityFragment.communityFragment)) {
                communityFragment.communityFragment.stopVide();
            }
        }
    }

    /**
     * Stores the dialogue to highlight, then shows the history list that belongs to the current
     * page. Opening the drawer fires onDrawerOpened, which fetches that list.
     */
    public void openDrawer(String selectDialogueId) {
        this.selectDialogueId = selectDialogueId;
        if (binding.nsvContent.getCurrentItem() == 0) {
            binding.rvHistory.setVisibility(View.VISIBLE);
            binding.rvHistory2.setVisibility(View.GONE);
        } else {
            binding.rvHistory.setVisibility(View.GONE);
            binding.rvHistory2.setVisibility(View.VISIBLE);
        }
        binding.dlMain.open();
    }

    /**
     * Page 0 loads the home dialogue log and any other page loads the location history; both
     * results land in historyList and go to initHistory. When showDialog is false, null is passed
     * to CommonSubscriber instead of this activity.
     */
    private void getHistory(boolean showDialog) {
        if (binding.nsvContent.getCurrentItem() == 0) {
            binding.rvHistory.setVisibility(View.VISIBLE);
            binding.rvHistory2.setVisibility(View.GONE);
            Http.getHttpService().getAiLogList(userInfoBean.getUserId())
                    .compose(new CommonTransformer<>())
                    .subscribe(new CommonSubscriber<AiLogListBean>(showDialog ? this : null) {
                        @Override
                        protected void onCommonNext(AiLogListBean data) {
                            if (data.getCode() == 200) {
                                historyList = data.getRows();
                                initHistory();
                            } else {
                                ToastyManager.error(data.getMsg());
                            }
                        }
                    });
        } else {
            binding.rvHistory.setVisibility(View.GONE);
            binding.rvHistory2.setVisibility(View.VISIBLE);
            Http.getHttpService().locationHistoryList(userInfoBean.getUserId())
                    .compose(new CommonTransformer<>())
                    .subscribe(new CommonSubscriber<AiLogListBean>(showDialog ? this : null) {
                        @Override
                        protected void onCommonNext(AiLogListBean data) {
                            if (data.getCode() == 200) {
                                historyList = data.getRows();
                                initHistory();
                            } else {
                                ToastyManager.error(data.getMsg());
                            }
                        }
                    });
        }
    }

    /**
     * Shows or hides the drawer list for the current page from historyList, and re-binds its
     * adapter and item listener each time.
     */
    private void initHistory() {
        if (binding.nsvContent.getCurrentItem() == 0) {
            if (Utils.listEmpty(historyList)) {
                binding.rvHistory.setVisibility(View.GONE);
            } else {
                binding.rvHistory.setVisibility(View.VISIBLE);
                // Only unpinned rows get a time group: 1 for today, 2 for within 30 days, 3 for
                // older. A row created today with isTop 0 gets 1; pinned rows keep whatever value
                // they had.
                for (int i = 0; i < historyList.size(); i++) {
                    AiLogListBean.Rows rows = historyList.get(i);
                    if (rows.getIsTop() == 0) {
                        if (TimeUtils.isToday(rows.getCreateTime())) {
                            rows.setTimeType(1);
                        } else if (TimeUtils.isWithin30Days(rows.getCreateTime())) {
                            rows.setTimeType(2);
                        } else {
                            rows.setTimeType(3);
                        }
                    }
                }
                // The adapter is created on the first load and given the new list afterwards.
                if (Objects.isNull(historyAdapter)) {
                    historyAdapter = new MessageHistoryAdapter(R.layout.item_message_history, historyList);
                    binding.rvHistory.setAdapter(historyAdapter);
                } else {
                    historyAdapter.setList(historyList);
                }
                historyAdapter.setDialogueId(selectDialogueId);
                historyAdapter.setOnItemOperation(new MessageHistoryAdapter.OnItemOperation() {
                    @Override
                    public void onItemClick(int position) {
                        // A click loads that dialogue in the home fragment, closes the drawer, and
                        // moves the highlight.
                        AiLogListBean.Rows rows = historyList.get(position);
                        selectDialogueId = rows.getDialogueId();
                        homeFragment.getHistory(selectDialogueId);
                        binding.dlMain.close();
                        historyAdapter.setDialogueId(selectDialogueId);
                        historyAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onItemLongClick(int position) {
                        // A long press highlights the row, labels the first menu item by its pin
                        // state, and opens the menu at the last touch point.
                        lastClickPosition = position;
                        historyAdapter.setLongClickPosition(lastClickPosition);
                        historyAdapter.notifyItemChanged(lastClickPosition);
                        menuItems.get(0).setItem(getString(historyList.get(lastClickPosition).getIsTop() == 1 ? R.string.unstick : R.string.stick));
                        floatMenu.items(menuItems);
                        floatMenu.show(point);
                    }
                });
            }
        } else {
            if (Utils.listEmpty(historyList)) {
                binding.rvHistory2.setVisibility(View.GONE);
            } else {
                binding.rvHistory2.setVisibility(View.VISIBLE);
                for (int i = 0; i < historyList.size(); i++) {
                    AiLogListBean.Rows rows = historyList.get(i);
                    if (rows.getIsTop() == 0) {
                        if (TimeUtils.isToday(rows.getCreateTime())) {
                            rows.setTimeType(1);
                        } else if (TimeUtils.isWithin30Days(rows.getCreateTime())) {
                            rows.setTimeType(2);
                        } else {
                            rows.setTimeType(3);
                        }
                    }
                }
                if (Objects.isNull(historyAdapter2)) {
                    historyAdapter2 = new MessageHistoryAdapter(R.layout.item_message_history, historyList);
                    binding.rvHistory2.setAdapter(historyAdapter2);
                } else {
                    historyAdapter2.setList(historyList);
                }
                historyAdapter2.setDialogueId(selectDialogueId);
                // The location history list opens rows in the store location fragment; its long
                // press does nothing, so the menu never opens for it.
                historyAdapter2.setOnItemOperation(new MessageHistoryAdapter.OnItemOperation() {
                    @Override
                    public void onItemClick(int position) {
                        AiLogListBean.Rows rows = historyList.get(position);
                        selectDialogueId = rows.getDialogueId();
                        storeLocationFragment.getHistory(selectDialogueId);
                        binding.dlMain.close();
                        historyAdapter2.setDialogueId(selectDialogueId);
                        historyAdapter2.notifyDataSetChanged();
                    }

                    @Override
                    public void onItemLongClick(int position) {
                    }
                });
            }
        }
    }

    /**
     * Records the raw position of every touch-down for the float menu, then dispatches as normal.
     * Any Throwable from dispatching is caught and dropped, and false is returned whatever the
     * children did.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        try {
            if (ev.getAction() == MotionEvent.ACTION_DOWN) {
                point.x = (int) ev.getRawX();
                point.y = (int) ev.getRawY();
            }
            super.dispatchTouchEvent(ev);
        } catch (Throwable e) {
        }
        return false;
    }

    /**
     * Does nothing if the id is already selected. Otherwise it re-renders the current list with
     * the new highlight without fetching again.
     */
    public void refreshHistory(String dialogueId) {
        if (TextUtils.equals(dialogueId, selectDialogueId)) {
            return;
        }
        selectDialogueId = dialogueId;
        initHistory();
    }

    /**
     * Enables the share buttons only when at least one message is selected; tvShareMore is left as
     * it is.
     */
    public void changeShare(Map<Integer, AiMessageBean.Data> selectedMessage) {
        binding.tvShareImage.setEnabled(!Utils.listEmpty(selectedMessage));
        binding.tvShareLink.setEnabled(!Utils.listEmpty(selectedMessage));
        binding.tvShareWechat.setEnabled(!Utils.listEmpty(selectedMessage));
        binding.tvShareWechatMoments.setEnabled(!Utils.listEmpty(selectedMessage));
        binding.tvShareQq.setEnabled(!Utils.listEmpty(selectedMessage));
        binding.tvShareQqZone.setEnabled(!Utils.listEmpty(selectedMessage));
        binding.tvShareWeibo.setEnabled(!Utils.listEmpty(selectedMessage));
    }

    /**
     * Shows the share panel scrolled to its start, with every platform button enabled.
     */
    public void showShare() {
        binding.flShareContent.setVisibility(View.VISIBLE);
        binding.hsvShare.scrollTo(0, 0);
        binding.tvShareImage.setEnabled(true);
        binding.tvShareLink.setEnabled(true);
        binding.tvShareWechat.setEnabled(true);
        binding.tvShareWechatMoments.setEnabled(true);
        binding.tvShareQq.setEnabled(true);
        binding.tvShareQqZone.setEnabled(true);
        binding.tvShareWeibo.setEnabled(true);
    }

    /**
     * Like hideShare, but also clears the home fragment's selection.
     */
    public void hideAllShare() {
        hideShare();
        if (Objects.nonNull(homeFragment)) {
            homeFragment.clearShare();
        }
    }

    /**
     * Hides the panel and dismisses the image dialog if it is showing; the selection is kept.
     */
    public void hideShare() {
        binding.flShareContent.setVisibility(View.GONE);
        if (Objects.nonNull(dialogShareImage) && dialogShareImage.isShowing()) {
            dialogShareImage.dismiss();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards activity results to UMShareAPI so platform share flows that return here reach
        // it.
        UMShareAPI.get(MainActivity.this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Puts the share id under "data", which checkWeb reads before any link data.
     */
    public static Intent getIntent(Context context, String shareId) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("data", shareId);
        return intent;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the Umeng share instance for this activity when it is destroyed.
        if (UMShareAPI.get(MainActivity.this) != null) {
            UMShareAPI.get(MainActivity.this).release();
        }
    }

    @Subscribe
    public void onEvent(EventMessageBean event) {
        switch (event.getWhat()) {
            case 100012:
                changeTabColor(true);
                break;
            case 100013:
                changeTabColor(false);
                break;
            case 100015:
                if ((Boolean) event.getData()) {
                    ImmersionBar.with(this)
                            .statusBarColor(R.color.white)
                            .statusBarDarkFont(true)
                            .init();
                } else {
                    ImmersionBar.with(this)
                            .transparentBar()
                            .statusBarDarkFont(false)
                            .init();
                }
                break;
        }
    }

    /**
     * true gives white icons and labels on a black bar with light status text. false removes the
     * icon tint and gives #262626 labels on a white bar with dark status text.
     */
    private void changeTabColor(boolean b) {
        if (b) {
            Utils.setTint(binding.ivMainTab1, "#FFFFFF");
            Utils.setTint(binding.ivMainTab2, "#FFFFFF");
            Utils.setTint(binding.ivMainTab3, "#FFFFFF");
            Utils.setTint(binding.ivMainTab4, "#FFFFFF");
            Utils.setTint(binding.ivMainTab5, "#FFFFFF");
            binding.llMainBottom.setBackgroundColor(Color.parseColor("#000000"));
            binding.tvMainTab1.setTextColor(Color.parseColor("#FFFFFF"));
            binding.tvMainTab2.setTextColor(Color.parseColor("#FFFFFF"));
            binding.tvMainTab3.setTextColor(Color.parseColor("#FFFFFF"));
            binding.tvMainTab4.setTextColor(Color.parseColor("#FFFFFF"));
            binding.tvMainTab5.setTextColor(Color.parseColor("#FFFFFF"));
            ImmersionBar.with(this)
                    .statusBarDarkFont(false)
                    .init();
        } else {
            binding.ivMainTab1.setImageTintList(null);
            binding.ivMainTab2.setImageTintList(null);
            binding.ivMainTab3.setImageTintList(null);
            binding.ivMainTab4.setImageTintList(null);
            binding.ivMainTab5.setImageTintList(null);
            binding.llMainBottom.setBackgroundColor(Color.parseColor("#FFFFFF"));
            binding.tvMainTab1.setTextColor(Color.parseColor("#262626"));
            binding.tvMainTab2.setTextColor(Color.parseColor("#262626"));
            binding.tvMainTab3.setTextColor(Color.parseColor("#262626"));
            binding.tvMainTab4.setTextColor(Color.parseColor("#262626"));
            binding.tvMainTab5.setTextColor(Color.parseColor("#262626"));
            ImmersionBar.with(this)
                    .statusBarDarkFont(true)
                    .init();
        }
    }

    /**
     * True only on page 1 when the community fragment and its video fragment exist and the inner
     * pager is on item 2.
     */
    public boolean isVideoPage() {
        return (binding.nsvContent.getCurrentItem() == 1 && Objects.nonNull(communityFragment) && Objects.nonNull(communityFragment.videoFragment) && communityFragment.getBinding().nsvCommunity.getCurrentItem() == 2);
    }
}
