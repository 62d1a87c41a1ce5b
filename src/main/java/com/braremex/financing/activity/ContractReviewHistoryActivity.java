/*
 * Shows a paged, searchable list of contract review records loaded from the server, and offers
 * export, rename and delete on a chosen row. The search action, pull-to-refresh and each
 * successful rename or delete all go through clear(), which returns to page one, empties the
 * shared reviews list and calls getData(). Load-more instead raises page and appends to the list.
 * getData() fills reviews, and initReview() binds the list to the adapter and sets the row
 * listeners. The row operation button stores lastClickPosition, and every menu action reads that
 * field to pick its record, so it must be set before the menu opens.
 */
package com.braremex.financing.activity;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.braremex.financing.R;
import com.braremex.financing.adapter.ReviewAdapter;
import com.braremex.financing.bean.CommonListBean;
import com.braremex.financing.bean.ContractBean;
import com.braremex.financing.bean.EventMessageBean;
import com.braremex.financing.bean.ReqContractExportsBean;
import com.braremex.financing.bean.ReqEditContractBean;
import com.braremex.financing.databinding.ActivityContractReviewHistoryBinding;
import com.braremex.financing.dialog.BottomMenuPopupWindow;
import com.braremex.financing.dialog.MyAlertDialog;
import com.braremex.financing.dialog.SlidePopupWindow;
import com.braremex.financing.http.BaseHttpResult;
import com.braremex.financing.http.CommonSubscriber;
import com.braremex.financing.http.CommonTransformer;
import com.braremex.financing.http.Http;
import com.braremex.financing.manager.DownloadManager;
import com.braremex.financing.manager.MoreDialogManager;
import com.braremex.financing.manager.ToastyManager;
import com.braremex.financing.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 合同审核历史
 */
public class ContractReviewHistoryActivity extends BaseActivity<ActivityContractReviewHistoryBinding> {

    private ReviewAdapter reviewAdapter;
    /**
     * The adapter is given this same list instance, and clear() and getData() change it in place
     * rather than replacing it, so the adapter and this field keep pointing at one list.
     */
    private List<ContractBean.Rows> reviews = new ArrayList<>();
    private BottomMenuPopupWindow popupWindowExport;
    private SlidePopupWindow popupWindowMore;
    /**
     * Holds -1 until a row's operation button is tapped; export, rename and delete index reviews
     * with it, so they depend on the menu being opened only through that listener.
     */
    private int lastClickPosition = -1;
    /**
     * Kept as a field so rename()'s success callback can close the rename dialog, which
     * isDismiss(false) keeps open after Confirm is tapped.
     */
    private MyAlertDialog myAlertDialog;

    @Override
    public ActivityContractReviewHistoryBinding getViewBindingRoot() {
        return ActivityContractReviewHistoryBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        binding.layoutTitle.etTitle.setVisibility(View.VISIBLE);
        binding.layoutTitle.tvTitle.setVisibility(View.GONE);

        binding.layoutList.tvNoMore.setVisibility(View.GONE);
        // Load-more starts off; getData() turns it on only when a response brings a full page of
        // 20 rows.
        binding.layoutList.srlListContent.setEnableRefresh(true).setEnableLoadMore(false);
        binding.layoutList.rvList.addItemDecoration(new DividerItemDecoration(mThis, DividerItemDecoration.VERTICAL));

        // On the keyboard's search action the keyboard is hidden and the list reloads from page
        // one, using the title field's text as the filter. Returning true consumes that action;
        // other actions return false so their default handling still runs.
        binding.layoutTitle.etTitle.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                clear();
                return true;
            }
            return false;
        });

        binding.layoutList.srlListContent.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // page is raised before the request; if the request fails, getData() lowers it
                // again (only while it is above 1), so a failed load-more asks for the same page
                // next time.
                page++;
                getData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                clear();
            }
        });

        // Both popups are built before the first load, because the row listeners set after loading
        // show popupWindowMore, and its export entry shows popupWindowExport.
        initMoreDialog();
        initDialog();
        clear();
    }

    private void initDialog() {
        List<CommonListBean> list = new ArrayList<>();
        list.add(new CommonListBean(getString(R.string.Export_Revision)));
        list.add(new CommonListBean(getString(R.string.Export_Modification)));
        list.add(new CommonListBean(getString(R.string.Export_Opinion)));
        // The menu position picks the export type, in the same order as the three labels above
        // (revision, modification, opinion), so the list and this switch must change together.
        popupWindowExport = new BottomMenuPopupWindow<>(mThis).builder()
                .setonItemClickListener((adapter, view, position) -> {
                    popupWindowExport.dismiss();
                    switch (position) {
                        case 0:
                            export("COMMENT_REVISION");
                            break;
                        case 1:
                            export("MODIFICATION");
                            break;
                        case 2:
                            export("CHECK_OPINION");
                            break;
                    }
                })
                .setData(list);
    }

    private void initMoreDialog() {
        List<String> list = new ArrayList<>();
        // Each entry is encoded as "label-key-drawableId", and the click handler splits on "-" and
        // switches on the middle part; for example the rename entry gives s[1] = "2". Labels must
        // therefore contain no "-", or the key would not be at index 1.
        list.add(getString(R.string.Export) + "-0-" + R.drawable.export);
        list.add(getString(R.string.rename) + "-2-" + R.drawable.edit);
        list.add(getString(R.string.Delete) + "-99-" + R.drawable.menu_delete);
        popupWindowMore = new MoreDialogManager().createDialog(mThis, list, (adapter, view, position) -> {
            String[] s = list.get(position).split("-");
            switch (s[1]) {
                case "0":
                    popupWindowExport.showAsDropDown(binding.layoutTitle.getRoot());
                    break;
                case "1":
                    review();
                    break;
                case "2":
                    // The rename dialog is filled with the selected row's current file name;
                    // Confirm sends that row's id with the edited text, and the dialog stays open
                    // until the server answers with success.
                    myAlertDialog = new MyAlertDialog(mThis).builder()
                            .setTitle(R.string.rename_contract_title)
                            .showSingleLineEditText()
                            .setSingleLineEditText(reviews.get(lastClickPosition).getFileName())
                            .setLeftButton(R.string.cancel)
                            .setRightButton(R.string.Confirm, v -> {
                                rename(new ReqEditContractBean(reviews.get(lastClickPosition).getId(), myAlertDialog.getSingleLineEditText()));
                            })
                            .isDismiss(false)
                            .show();
                    break;
                case "99":
                    new MyAlertDialog(mThis).builder()
                            .setTitle(R.string.delete_contract_title)
                            .setMsg(R.string.delete_contract_content)
                            .setLeftButton(R.string.cancel)
                            .setRightButton(R.string.Confirm, v -> {
                                delete();
                            })
                            .show();
                    break;
            }
        });
    }

    private void delete() {
        Http.getHttpService().deleteContract(reviews.get(lastClickPosition).getId())
                .compose(new CommonTransformer<>())
                .subscribe(new CommonSubscriber<BaseHttpResult>(mThis) {
                    @Override
                    protected void onCommonNext(BaseHttpResult baseHttpResult) {
                        // On success the whole list reloads from page one rather than the row
                        // being removed locally, then an EventBus message is posted for other
                        // subscribers; any other code only shows the server message.
                        if (baseHttpResult.getCode() == 200) {
                            ToastyManager.success(baseHttpResult.getMsg());
                            clear();
                            EventBus.getDefault().post(new EventMessageBean(100006));

                        } else {
                            ToastyManager.error(baseHttpResult.getMsg());
                        }
                    }
                });
    }

    private void rename(ReqEditContractBean reqEditContractBean) {
        Http.getHttpService().editContract(reqEditContractBean)
                .compose(new CommonTransformer<>())
                .subscribe(new CommonSubscriber<BaseHttpResult>(mThis) {
                    @Override
                    protected void onCommonNext(BaseHttpResult baseHttpResult) {
                        if (baseHttpResult.getCode() == 200) {
                            myAlertDialog.dismiss();
                            ToastyManager.success(baseHttpResult.getMsg());
                            clear();
                            EventBus.getDefault().post(new EventMessageBean(100006));

                        } else {
                            ToastyManager.error(baseHttpResult.getMsg());
                        }
                    }
                });
    }

    private void export(String exportType) {
        // Export sends the row's contractId (rename and delete send the row id), the chosen type,
        // the user's nickname and the file name passed through Utils.formatFileName with ".docx".
        // On code 200 the response msg is what is handed to DownloadManager.downloadFile.
        Http.getHttpService().contractExports(new ReqContractExportsBean(reviews.get(lastClickPosition).getContractId(), exportType,
                        userInfoBean.getNickName(),
                        Utils.formatFileName(reviews.get(lastClickPosition).getFileName(), ".docx")))
                .compose(new CommonTransformer<>())
                .subscribe(new CommonSubscriber<BaseHttpResult>(mThis) {
                    @Override
                    protected void onCommonNext(BaseHttpResult baseHttpResult) {
                        if (baseHttpResult.getCode() == 200) {
                            DownloadManager.downloadFile(mThis, baseHttpResult.getMsg(), true, null);
                        } else {
                            ToastyManager.error(baseHttpResult.getMsg());
                        }
                    }
                });
    }

    /**
     * Resets paging and empties the list before the request, so the adapter is cleared at once and
     * the new first page is not appended to old rows.
     */
    private void clear() {
        page = 1;
        if (reviews != null) {
            reviews.clear();
        }

        if (reviewAdapter != null) {
            reviewAdapter.setList(reviews);
        }

        getData();
    }

    public void getData() {
        // Asks for 20 rows per page, which is the same count the load-more check below compares
        // against, filtered by the current search text.
        Http.getHttpService().contractList(page, 20, binding.layoutTitle.etTitle.getText().toString())
                .compose(new CommonTransformer<>())
                .subscribe(new CommonSubscriber<ContractBean>(mThis) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Only pages above 1 are rolled back, so page never drops below 1. Both
                        // refresh and load-more are finished so neither spinner is left running
                        // after the failure.
                        if (page > 1) {
                            page--;
                        }
                        binding.layoutList.srlListContent.finishRefresh().finishLoadMore();
                    }

                    @Override
                    protected void onCommonNext(ContractBean bean) {
                        binding.layoutList.srlListContent.finishRefresh().finishLoadMore();
                        if (bean.getCode() == 200) {
                            if (!Utils.listEmpty(bean.getRows())) {
                                reviews.addAll(bean.getRows());
                            }
                            // For example, 20 rows keep load-more on, while 7 rows or a null list
                            // turn it off as the last page. A last page of exactly 20 rows leaves
                            // it on, and the next request simply brings no rows.
                            binding.layoutList.srlListContent.setEnableLoadMore(bean.getRows() != null && bean.getRows().size() >= 20);
                            initReview();
                        } else {
                            ToastyManager.error(bean.getMsg());
                        }
                    }
                });
    }

    private void initReview() {
        // An empty list shows the empty view and returns before any adapter work, so the adapter
        // is first created only once some rows exist.
        if (Utils.listEmpty(reviews)) {
            binding.layoutList.layoutEmptyView.getRoot().setVisibility(View.VISIBLE);
            binding.layoutList.nsvList.setVisibility(View.GONE);
            return;
        } else {
            binding.layoutList.layoutEmptyView.getRoot().setVisibility(View.GONE);
            binding.layoutList.nsvList.setVisibility(View.VISIBLE);
        }

        binding.layoutList.tvNoMore.setTextColor(getResources().getColor(R.color.blue));
        // The adapter is created once with the shared list; after that it only gets setList. Both
        // listeners are set again on each call and replace the earlier ones.
        if (reviewAdapter == null) {
            reviewAdapter = new ReviewAdapter(R.layout.item_review, reviews);
            binding.layoutList.rvList.setAdapter(reviewAdapter);
        } else {
            reviewAdapter.setList(reviews);
        }

        reviewAdapter.setOnItemClickListener((adapter, view, position) -> {
            // only entries with status 1 open the review result
            if (reviews.get(position).getStatus() != 1) {
                return;
            }
            startActivity(ContractReviewResultActivity.getIntent(mThis, reviews.get(position)));
        });

        reviewAdapter.setOnItemOperationListener(position -> {
            // Saved for the menu actions, which run later and read the record from this index.
            lastClickPosition = position;
            popupWindowMore.showAsDropDown(binding.layoutTitle.getRoot());
        });
    }

    private void review() {
    }
}
