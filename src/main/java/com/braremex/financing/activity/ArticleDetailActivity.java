/*
 * Shows one article, loaded from the server by the integer id in the launching intent, and lets
 * the viewer follow the author, like, collect, comment, reply, report, or, when the viewer wrote
 * it, edit or delete it. getDetail fetches the article into the shared article field, and each
 * successful load rebuilds the header, the HTML body, the comment list and the owner-dependent
 * more menu. Like, collect, follow and comment-like requests all go through like(), which updates
 * the cached article or comment model and the bottom bar after the server answers with code 200.
 * Changes are broadcast through EventBus so list screens can refresh, and events from elsewhere
 * trigger a reload here.
 */
package com.braremex.financing.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.TextView;

import com.braremex.financing.R;
import com.braremex.financing.adapter.ArticleCommentAdapter;
import com.braremex.financing.bean.ArticlesBean;
import com.braremex.financing.bean.EventMessageBean;
import com.braremex.financing.bean.ReqAiReportBean;
import com.braremex.financing.bean.ReqLikeBean;
import com.braremex.financing.databinding.ActivityArticleDetailBinding;
import com.braremex.financing.databinding.DialogReportBinding;
import com.braremex.financing.dialog.MyAlertDialog;
import com.braremex.financing.dialog.SlidePopupWindow;
import com.braremex.financing.dialog.SlidePopupWindowOld2;
import com.braremex.financing.http.BaseHttpResult;
import com.braremex.financing.http.CommonSubscriber;
import com.braremex.financing.http.CommonTransformer;
import com.braremex.financing.http.Http;
import com.braremex.financing.manager.MoreDialogManager;
import com.braremex.financing.manager.ToastyManager;
import com.braremex.financing.manager.WriteCommentManager;
import com.braremex.financing.utils.GlideUtil;
import com.braremex.financing.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ArticleDetailActivity extends BaseActivity<ActivityArticleDetailBinding> {


    /**
     * Article id taken from the "data" intent extra (0 when absent); used for loading and for
     * deleting the article.
     */
    private int id;
    /**
     * Null until the first successful getDetail; every click handler and callback that reads it
     * assumes a load has completed.
     */
    private ArticlesBean.Data article;
    private WriteCommentManager writeCommentManager;
    private ArticleCommentAdapter commentAdapter;
    /**
     * Built by initMoreDialog after each load, so it stays null, and the title-bar icon does
     * nothing, until the first article arrives.
     */
    private SlidePopupWindow popupWindowMore;
    /**
     * Created once in initReportDialog and reused; its show listener resets the form each time it
     * opens.
     */
    private SlidePopupWindowOld2 dialogReport;

    @Override
    public ActivityArticleDetailBinding getViewBindingRoot() {
        return ActivityArticleDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        // Registers for the reload events handled in onEvent.
        EventBus.getDefault().register(this);
        binding.layoutTitle.ivTitleRight.setImageResource(R.drawable.more);
        id = getIntent().getIntExtra("data", 0);
        // Listeners are attached before the article exists; the dialogs are built next, and
        // getDetail runs last so the report dialog and comment manager already exist when its
        // result fills the screen.
        onClick();
        initTitle();
        initWebView();
        initCommentDialog();
        initReportDialog();
        getDetail();
    }

    private void initTitle(){
        binding.layoutTitle.tvTitle.setAlpha(0);
        binding.layoutTitle.tvTitle.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
        // Pull-to-refresh is disabled, so the refresh listener below only fires if the layout is
        // enabled elsewhere; getDetail still resets the spinner on both success and error.
        binding.srlArticle.setEnabled(false);
        binding.srlArticle.setOnRefreshListener(() -> getDetail());
        binding.nsvArticle.getViewTreeObserver().addOnScrollChangedListener(() -> {
            // fade the title in over the first 170px of scrolling
            float percent = Math.abs(binding.nsvArticle.getScrollY()) / 170.0F;
            // Alpha is scrollY / 170, so a scroll of 85px gives 0.5 and 170px gives full opacity.
            binding.layoutTitle.tvTitle.setAlpha(percent);
        });
    }

    /**
     * Rebuilt on every load, so the options follow the current owner check; the icon only becomes
     * visible here.
     */
    private void initMoreDialog(){
        binding.layoutTitle.ivTitleRight.setVisibility(View.VISIBLE);
        List<String> list = new ArrayList<>();
        // A viewer who is not the author gets only Report; the author gets Edit and Delete. Each
        // entry is encoded as "label-code-drawableId", for example Report with code 2.
        if (!TextUtils.equals(article.getUserId(), userInfoBean.getUserId())) {
            list.add(getString(R.string.Report) + "-2-" + R.drawable.report);
        } else {
            list.add(getString(R.string.Edit) + "-0-" + R.drawable.edit);
            list.add(getString(R.string.Delete) + "-99-" + R.drawable.menu_delete);
        }
        popupWindowMore = new MoreDialogManager().createDialog(mThis, list, (adapter, view, position) -> {
            // The click handler recovers the code by splitting on "-" and reading the second part,
            // so "0" opens the editor, "2" shows the report dialog and "99" asks for confirmation
            // before deleting.
            String[] split = list.get(position).split("-");
            switch (split[1]) {
                case "0":
                    startActivity(WriteArticleActivity.getIntent(mThis, article));
                    break;
                case "2":
                    dialogReport.show();
                    break;
                case "99":
                    new MyAlertDialog(mThis).builder()
                            .setTitle(R.string.Delete_Article_Tip)
                            .setMsg(R.string.Delete_Article_Tip2)
                            .setLeftButton(R.string.Cancel)
                            .setRightButton(R.string.Confirm, view1 -> deleteArticle()).show();
                    break;
            }
        });
    }

    private void initReportDialog(){
        // This local binding belongs to the report dialog and shadows the activity's binding
        // field, so every view reference inside this method is a dialog view.
        DialogReportBinding binding = DialogReportBinding.inflate(getLayoutInflater());
        binding.ivClose.setOnClickListener(v -> dialogReport.dismiss());
        // Checking any report type turns the submit button blue to signal it can be pressed.
        binding.rgReportType.setOnNestedCheckedChangeListener((radioGroup, i) ->
                binding.stvReportSubmit.setSolid(getResources().getColor(R.color.blue)));
        binding.stvReportSubmit.setOnClickListener(v -> {
            // Submitting does nothing until a type is chosen and the chosen radio button carries a
            // tag; the tag's string is sent as the report type.
            if (binding.rgReportType.getCheckedRadioButtonId() == -1) {
                return;
            }
            String reportType = null;
            if (binding.rgReportType.getCheckedRadioButtonId() != -1) {
                View radioButton = binding.getRoot().findViewById(binding.rgReportType.getCheckedRadioButtonId());
                if (radioButton != null) {
                    if (radioButton.getTag() != null) {
                        reportType = radioButton.getTag().toString();
                    }
                }
            }
            if (reportType == null) {
                return;
            }
            dialogReport.dismiss();
            // Sends the viewer id, article id, free text, the tag-derived type and the literal
            // "2"; the dialog is dismissed before the request so the result arrives as a toast.
            report(new ReqAiReportBean(userInfoBean.getUserId(), article.getId(),
                    binding.etReport.getText().toString(), reportType, "2"));
        });
        dialogReport = createCommonSlidePopupWindow(binding.getRoot(), Gravity.BOTTOM);
        // Every opening clears the text and selection and restores the initial submit color, so a
        // previous report's input never carries over.
        dialogReport.setOnShowListener(dialogInterface -> {
            binding.etReport.setText("");
            binding.rgReportType.clearCheck();
            binding.stvReportSubmit.setSolid(Color.parseColor("#801B69ED"));
        });
    }

    /**
     * Only the server's message is shown; no local state changes after a report.
     */
    private void report(ReqAiReportBean bean){
        Http.getHttpService().aiReport(bean)
                .compose(new CommonTransformer<>())
                .subscribe(new CommonSubscriber<BaseHttpResult>(mThis) {
                    @Override
                    protected void onCommonNext(BaseHttpResult o) {
                        if (o.getCode() == 200) {
                            ToastyManager.success(o.getMsg());
                        } else {
                            ToastyManager.error(o.getMsg());
                        }
                    }
                });
    }

    private void deleteArticle(){
        // Deletes by the intent id rather than article.getId(); on code 200 the list screens are
        // notified and this screen closes.
        Http.getHttpService().deleteArticle(id + "")
                .compose(new CommonTransformer<>())
                .subscribe(new CommonSubscriber<BaseHttpResult>(mThis) {
                    @Override
                    protected void onCommonNext(BaseHttpResult o) {
                        if (o.getCode() == 200) {
                            ToastyManager.success(o.getMsg());
                            refreshList();
                            finish();
                        } else {
                            ToastyManager.error(o.getMsg());
                        }
                    }
                });
    }

    /**
     * Posts 100003 when the article type is 2 and 100002 otherwise, so only the list matching this
     * article's type is told to refresh.
     */
    private void refreshList(){
        EventBus.getDefault().post(new EventMessageBean(
                article.getArticleType() == 2 ? 100003 : 100002));
    }

    private void initCommentDialog(){
        // After a comment is posted through the manager, the whole article is reloaded so the new
        // comment and counts appear.
        writeCommentManager = new WriteCommentManager(mThis, () -> {
            getDetail();
        });
    }

    /**
     * 初始化WebView
     */
    private void initWebView() {
        // Wide viewport plus overview mode fits the page to the screen width; caching is off and
        // zoom controls are hidden.
        WebSettings webSettings = binding.wvArticle.getSettings();
        webSettings.setUseWideViewPort(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setDefaultTextEncodingName("UTF-8");
        webSettings.setBlockNetworkImage(false);
        webSettings.setDisplayZoomControls(false);
    }

    /**
     * Both callbacks stop the refresh spinner, so a failed request never leaves it spinning.
     */
    private void getDetail(){
        Http.getHttpService().articles(id)
                .compose(new CommonTransformer<>())
                .subscribe(new CommonSubscriber<ArticlesBean>(mThis) {

                    @Override
                    public void onError(Throwable ex) {
                        super.onError(ex);
                        binding.srlArticle.setRefreshing(false);
                    }

                    @Override
                    protected void onCommonNext(ArticlesBean o) {
                        binding.srlArticle.setRefreshing(false);
                        if (o.getCode() == 200) {
                            // A 200 response with no data means the article is gone: both list
                            // types are told to refresh and the screen closes.
                            article = o.getData();
                            if (article == null) {
                                ToastyManager.error(R.string.Article_Not_Exist);
                                EventBus.getDefault().post(new EventMessageBean(100002));
                                EventBus.getDefault().post(new EventMessageBean(100003));
                                finish();
                                return;
                            }
                            // The menu is built first because it depends on comparing the
                            // article's owner with the viewer; then the body and comments are
                            // filled.
                            initMoreDialog();
                            initArticle();
                            initComment();
                        } else {
                            ToastyManager.error(o.getMsg());
                        }
                    }
                });
    }

    private void initComment(){
        // The header count is the number of top-level comments only; replies nested under them are
        // not counted.
        binding.tvArticleComment.setText(getString(R.string.comment) + " " + Utils.getListSize(article.getCommentList()));
        if (Utils.listEmpty(article.getCommentList())) {
            binding.rvArticleComment.setVisibility(View.GONE);
        } else {
            binding.rvArticleComment.setVisibility(View.VISIBLE);
            // The adapter is created on the first load and only given the new list afterwards, so
            // reloads keep the same RecyclerView adapter.
            if (commentAdapter == null) {
                commentAdapter = new ArticleCommentAdapter(R.layout.item_article_comment, article.getCommentList());
                binding.rvArticleComment.setAdapter(commentAdapter);
            } else {
                commentAdapter.setList(article.getCommentList());
            }
            // The listener is set again on every load; its handlers look comments up in the
            // current article field by position.
            commentAdapter.setOnItemOperateListener(new ArticleCommentAdapter.OnItemOperateListener() {
                @Override
                public void onLike(int parentPosition, int childPosition, TextView view) {
                    ArticlesBean.Data.CommentList cl;
                    // childPosition -1 marks a top-level comment; any other value indexes a reply
                    // inside the comment at parentPosition.
                    if (childPosition == -1) {
                        cl = article.getCommentList().get(parentPosition);
                    } else {
                        cl = article.getCommentList().get(parentPosition)
                                .getCommentList().get(childPosition);
                    }
                    // Comment likes use type 4 with the comment id; the callback mirrors the
                    // result into the model, for example a count of 5 becomes 6 on like and
                    // commentLike becomes 1.
                    like(new ReqLikeBean(article.getId(), 4, userInfoBean.getUserId(), cl.getId()),
                            cl.getCommentLike(), view, cl.getLikeCount(), aBoolean -> {
                        if ((Boolean) aBoolean) {
                            cl.setLikeCount(cl.getLikeCount() + 1);
                            cl.setCommentLike(1);
                        } else {
                            cl.setLikeCount(cl.getLikeCount() - 1);
                            cl.setCommentLike(0);
                        }
                        return null;
                    });
                }

            @Override
            public void onDelete(int parentPosition, int childPosition) {
                deleteComment(parentPosition, childPosition);
            }

                @Override
                public void onComment(int parentPosition, int childPosition) {
                    ArticlesBean.Data.CommentList cl;
                    String parentId;
                    // Replying to a top-level comment uses its own id as parent, while replying to
                    // a reply uses that reply's parentId, so every reply stays attached to the
                    // top-level thread.
                    if (childPosition == -1) {
                        cl = article.getCommentList().get(parentPosition);
                        parentId = cl.getId();
                    } else {
                        cl = article.getCommentList().get(parentPosition)
                                .getCommentList().get(childPosition);
                        parentId = cl.getParentId();
                    }
                    // The first argument is empty here, unlike the article-level comment calls,
                    // which pass the article id and empty target fields.
                    writeCommentManager.showDialog("", parentId, cl.getUserId(), cl.getNickName(), article.getArticleType());
                }
            });
        }
    }

    private void initArticle(){
        // The scroll area and bottom bar appear only once an article has been loaded.
        binding.nsvArticle.setVisibility(View.VISIBLE);
        binding.layoutComment.getRoot().setVisibility(View.VISIBLE);
        // Viewers cannot follow themselves, so the button is hidden on their own articles; an
        // attention code of 1 shows it as followed.
        binding.stvArticleFollow.setVisibility(TextUtils.equals(userInfoBean.getUserId(), article.getUserId()) ?
                View.GONE : View.VISIBLE);
        binding.stvArticleFollow.setText(article.getAttentionCode() == 1 ? R.string.followed : R.string.add_follow);
        binding.layoutTitle.tvTitle.setText(article.getArticleName());
        GlideUtil.setHead(article.getUserId(), article.getAvatar(), binding.ivArticleUser, binding.tvArticleUser);
        binding.tvArticleUser.setText(article.getNickName());
        binding.tvArticleTitle.setText(article.getArticleName());
        // Produces the formatted read count, the "read" label, a middle dot and the formatted
        // creation time.
        binding.tvArticleRead.setText(Utils.getReadCount(article.getReadCount())
                + getString(R.string.read) + " · " + Utils.getArticleTime(article.getCreateTime(), false));

        // The category tag is hidden when the article has no sort type, otherwise shown as "# "
        // plus the mapped category.
        if (TextUtils.isEmpty(article.getSortType())) {
            binding.stvArticleTab.setVisibility(View.GONE);
        } else {
            binding.stvArticleTab.setVisibility(View.VISIBLE);
            binding.stvArticleTab.setText("# " + Utils.getRiskCategory(article.getSortType()));
        }
        // The body is HTML wrapped by Utils.getHtmlData and loaded with no base URL.
        binding.wvArticle.loadDataWithBaseURL(null, Utils.getHtmlData(article.getParticulars()), "text/html", "UTF-8", null);

        // Any nonzero like or collect code marks the button selected; the counters are formatted
        // through Utils.getReadCount.
        binding.layoutComment.tvArticleLike.setSelected(article.getLikeCode() != 0);
        binding.layoutComment.tvArticleCollect.setSelected(article.getCollectCode() != 0);
        binding.layoutComment.tvArticleLike.setText(Utils.getReadCount(article.getLikeCount()));
        // An empty or missing comment list shows "0" instead of calling size().
        binding.layoutComment.tvArticleReply.setText(Utils.listEmpty(article.getCommentList()) ? "0"
                : "" + Utils.getReadCount(article.getCommentList().size()));
        binding.layoutComment.tvArticleCollect.setText(Utils.getReadCount(article.getCollectCount()));
    }

    public void onClick() {
        binding.stvArticleFollow.setOnClickListener(v -> follow());
        binding.layoutTitle.ivTitleRight.setOnClickListener(v -> {
            // Before the first load the menu does not exist, so the tap is ignored.
            if (popupWindowMore != null) {
                popupWindowMore.showAsDropDown(binding.layoutTitle.getRoot());
            }
        });
        binding.layoutComment.tvArticleCollect.setOnClickListener(v -> {
            // Collect uses type 2 and like uses type 3; like() chooses the request from the
            // current code and updates the counters itself, so no callback is passed.
            like(new ReqLikeBean(article.getId(), userInfoBean.getNickName(), 2, userInfoBean.getUserId()),
                    article.getCollectCode(), binding.layoutComment.tvArticleCollect, article.getCollectCount(), null);
        });
        binding.layoutComment.tvArticleLike.setOnClickListener(v -> {
            like(new ReqLikeBean(article.getId(), userInfoBean.getNickName(), 3, userInfoBean.getUserId()),
                    article.getLikeCode(), binding.layoutComment.tvArticleLike, article.getLikeCount(), null);
        });
        binding.layoutComment.tvArticleReply.setOnClickListener(v -> {
            // The comment dialog opens only when the comment section is already in view, meaning
            // scrolled to or past its top or scrolled to the bottom of content too short to reach
            // it; otherwise the tap only scrolls down.
            if ((binding.nsvArticle.getScrollY() >= binding.clArticleComment.getY())
                    || (binding.nsvArticle.getScrollY() + binding.nsvArticle.getHeight()) >= binding.nsvArticle.getChildAt(0).getHeight()) {
                writeCommentManager.showDialog(article.getId(), "", "", "", article.getArticleType());
            } else {
                // Scrolling one pixel past the section top makes scrollY exceed its y, so the next
                // tap passes the check and opens the dialog.
                binding.nsvArticle.smoothScrollTo(0, (int) binding.clArticleComment.getY() + 1);
            }
        });
        // Same behavior as the reply counter, so both bottom-bar controls lead to the comment
        // dialog.
        binding.layoutComment.stvComment.setOnClickListener(v -> {
            if ((binding.nsvArticle.getScrollY() >= binding.clArticleComment.getY())
                    || (binding.nsvArticle.getScrollY() + binding.nsvArticle.getHeight()) >= binding.nsvArticle.getChildAt(0).getHeight()) {
                writeCommentManager.showDialog(article.getId(), "", "", "", article.getArticleType());
            } else {
                binding.nsvArticle.smoothScrollTo(0, (int) binding.clArticleComment.getY() + 1);
            }
        });
    }

    private void follow(){
        // Follow is type 1 with no counter view; the callback stores the new attention code and
        // relabels the button from it.
        like(new ReqLikeBean(userInfoBean.getUserId(), userInfoBean.getNickName(), 1, article.getNickName(), article.getUserId()),
                article.getAttentionCode(), null, 0, aBoolean -> {
                    if ((Boolean) aBoolean) {
                        article.setAttentionCode(1);
                    } else {
                        article.setAttentionCode(0);
                    }
                    binding.stvArticleFollow.setText(article.getAttentionCode() == 1 ? R.string.followed : R.string.add_follow);
                    return null;
                });
    }

    /**
     * Resolves the comment id with the same -1 convention as the adapter callbacks before asking
     * the server to delete it.
     */
    private void deleteComment(int parentPosition, int childPosition){
        String commentId;
        if (childPosition == -1) {
            commentId = article.getCommentList().get(parentPosition).getId();
        } else {
            commentId = article.getCommentList().get(parentPosition)
                    .getCommentList().get(childPosition).getId();
        }
        Http.getHttpService().deleteComment(commentId)
                .compose(new CommonTransformer<>())
                .subscribe(new CommonSubscriber<BaseHttpResult>(mThis) {
                    @Override
                    protected void onCommonNext(BaseHttpResult o) {
                        if(o.getCode() == 200){
                            ToastyManager.success(o.getMsg());
                            // A top-level comment is removed through the adapter; a reply is
                            // removed from its parent's nested list and only that parent row is
                            // redrawn.
                            if (childPosition == -1) {
                                commentAdapter.removeAt(parentPosition);
                            } else {
                                article.getCommentList().get(parentPosition)
                                        .getCommentList().remove(childPosition);
                                commentAdapter.notifyItemChanged(parentPosition);
                            }
                            // The header count is refreshed from the article's list after the
                            // removal.
                            binding.tvArticleComment.setText(getString(R.string.comment) + " " + Utils.getListSize(article.getCommentList()));
                            refreshList();
                        } else {
                            ToastyManager.error(o.getMsg());
                        }
                    }
                });
    }

    /**
     * state 0 sends a like request and any other value sends unlike. textView and count are used
     * for types 1 and 4 to show count plus or minus one, function receives true on like and false
     * on unlike, and types 2 and 3 update the article and the bottom bar directly; nothing changes
     * locally unless the server returns 200.
     */
    private void like(ReqLikeBean bean, int state, TextView textView, int count, Function1 function) {
        if (state == 0) {
            Http.getHttpService().like(bean).compose(new CommonTransformer<>())
                    .subscribe(new CommonSubscriber<BaseHttpResult>(mThis) {
                        @Override
                        protected void onCommonNext(BaseHttpResult o) {
                            if (o.getCode() == 200) {
                                int msgId = R.string.collect_success;
                                // The toast message starts as collect success and is replaced per
                                // type.
                                switch (bean.getLikeType()) {
                                    case 1:
                                        msgId = R.string.follow_success;
                                        if (textView != null) {
                                            textView.setText(String.valueOf(count + 1));
                                        }
                                        if (function != null) {
                                            function.invoke(true);
                                        }
                                        break;
                                    // Collect and article like update the article's code and
                                    // counter, for example a like count of 9 becomes 10 and is
                                    // reformatted on the bottom bar.
                                    case 2:
                                        msgId = R.string.collect_success;
                                        article.setCollectCode(1);
                                        article.setCollectCount(article.getCollectCount() + 1);
                                        binding.layoutComment.tvArticleCollect.setText(Utils.getReadCount(article.getCollectCount()));
                                        break;
                                    case 3:
                                        msgId = R.string.like_success;
                                        article.setLikeCode(1);
                                        article.setLikeCount(article.getLikeCount() + 1);
                                        binding.layoutComment.tvArticleLike.setText(Utils.getReadCount(article.getLikeCount()));
                                        break;
                                    // For a comment like the type is always 4 here, so the message
                                    // resolves to like success.
                                    case 4:
                                        msgId = bean.getLikeType() == 1 ? R.string.follow_success : R.string.like_success;
                                        if (textView != null) {
                                            textView.setText(String.valueOf(count + 1));
                                        }
                                        if (function != null) {
                                            function.invoke(true);
                                        }
                                        break;
                                }
                                ToastyManager.success(msgId);
                                // The pressed view is marked selected after every successful like,
                                // and lists are told to refresh.
                                if (textView != null) {
                                    textView.setSelected(true);
                                }
                                refreshList();
                            } else {
                                ToastyManager.error(o.getMsg());
                            }
                        }
                    });
        } else {
            Http.getHttpService().unlike(bean).compose(new CommonTransformer<>())
                    .subscribe(new CommonSubscriber<BaseHttpResult>(mThis) {
                        @Override
                        protected void onCommonNext(BaseHttpResult o) {
                            if (o.getCode() == 200) {
                                ToastyManager.success(R.string.unlike);
                                // Unlike mirrors the like branch: types 1 and 4 show count minus
                                // one and pass false, while types 2 and 3 reset the article's code
                                // and decrease its counter, for example 10 becomes 9.
                                switch (bean.getLikeType()) {
                                    case 1:
                                    case 4:
                                        if (textView != null) {
                                            textView.setText(String.valueOf(count - 1));
                                        }
                                        if (function != null) {
                                            function.invoke(false);
                                        }
                                        break;
                                    case 2:
                                        article.setCollectCode(0);
                                        article.setCollectCount(article.getCollectCount() - 1);
                                        binding.layoutComment.tvArticleCollect.setText(Utils.getReadCount(article.getCollectCount()));
                                        break;
                                    case 3:
                                        article.setLikeCode(0);
                                        article.setLikeCount(article.getLikeCount() - 1);
                                        binding.layoutComment.tvArticleLike.setText(Utils.getReadCount(article.getLikeCount()));
                                        break;
                                }
                                // Deselects the pressed view and notifies the lists, matching the
                                // like branch.
                                if (textView != null) {
                                    textView.setSelected(false);
                                }
                                refreshList();
                            } else {
                                ToastyManager.error(o.getMsg());
                            }
                        }
                    });
        }
    }

    @Subscribe
    public void onEvent(EventMessageBean event) {
        // Events 100000, 100001 and 100005 trigger a reload of the article; other event codes are
        // ignored.
        switch (event.getWhat()) {
            case 100000:
            case 100001:
            case 100005:
                getDetail();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The comment manager exists once initView has run; it is released when the screen is
        // destroyed.
        if(writeCommentManager != null){
            writeCommentManager.onDestroy();
        }
    }

    /**
     * Puts the article id under the "data" key that initView reads back.
     */
    public static Intent getIntent(Context mThis, int id){
        Intent intent = new Intent(mThis, ArticleDetailActivity.class);
        intent.putExtra("data", id);
        return intent;
    }
}
