/*
 * Lists the user's uploaded contract reviews and lets them upload a new contract, open a finished
 * review, or export, rename or delete an entry. The list is fetched by getReview on first load, on
 * pull-to-refresh, after each successful delete or rename, and when an event with code 100006
 * arrives; initReview then redraws it. Files arrive from the gallery, the camera or a document
 * picker, and next routes each one to a follow-up screen. The row menus share lastClickPosition,
 * which the row's operation listener sets before the menu opens, so delete, rename and export
 * always act on the row last tapped.
 */
package com.braremex.financing.fragment;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.DividerItemDecoration;

import com.braremex.financing.R;
import com.braremex.financing.activity.BaseActivity;
import com.braremex.financing.activity.ContractReviewActivity;
import com.braremex.financing.activity.ContractReviewHistoryActivity;
import com.braremex.financing.activity.ContractReviewResultActivity;
import com.braremex.financing.activity.ContractReviewSelectImageActivity;
import com.braremex.financing.adapter.ReviewAdapter;
import com.braremex.financing.bean.CommonListBean;
import com.braremex.financing.bean.ContractBean;
import com.braremex.financing.bean.EventMessageBean;
import com.braremex.financing.bean.ReqContractExportsBean;
import com.braremex.financing.bean.ReqEditContractBean;
import com.braremex.financing.constant.MyConstant;
import com.braremex.financing.databinding.DialogSelectFileBinding;
import com.braremex.financing.databinding.FragmentContractReviewBinding;
import com.braremex.financing.dialog.BottomMenuPopupWindow;
import com.braremex.financing.dialog.MyAlertDialog;
import com.braremex.financing.dialog.SlidePopupWindow;
import com.braremex.financing.dialog.SlidePopupWindowOld2;
import com.braremex.financing.http.BaseHttpResult;
import com.braremex.financing.http.CommonSubscriber;
import com.braremex.financing.http.CommonTransformer;
import com.braremex.financing.http.Http;
import com.braremex.financing.manager.DownloadManager;
import com.braremex.financing.manager.MoreDialogManager;
import com.braremex.financing.manager.ToastyManager;
import com.braremex.financing.utils.Utils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 合同审查
 */
public class ContractReviewFragment extends BaseFragment<FragmentContractReviewBinding> {

    private MoreDialogManager moreDialogManager;

    /**
     * Refilled in place by getReview, never reassigned; this same list instance is handed to the
     * adapter and read by every row action.
     */
    private List<ContractBean.Rows> reviews = new ArrayList<>();
    private ReviewAdapter reviewAdapter;
    private SlidePopupWindowOld2 pwSelectFile;
    private BottomMenuPopupWindow popupWindowExport;
    private MyAlertDialog myAlertDialog;
    /**
     * Serves the document picker, and is also used to start the review, image-selection and
     * history screens, so their results arrive in the same callback.
     */
    private ActivityResultLauncher launcher;
    private ActivityResultLauncher cameraLauncher;

    @Override
    protected FragmentContractReviewBinding getViewBindingRoot(LayoutInflater inflater, ViewGroup container) {
        return FragmentContractReviewBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // Registration is what lets onEvent below receive posted EventMessageBean events.
        EventBus.getDefault().register(this);

        // The inner list cannot be refreshed or paged; only the outer srlUpload layout triggers a
        // reload.
        getBinding().layoutList.srlListContent.setEnableRefresh(false).setEnableLoadMore(false);

        getBinding().srlUpload.setOnRefreshListener(this::getReview);

        onClick();

        cameraLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == Activity.RESULT_OK) {
                // The photo path is read from the activity's imageFilePath, which takePhoto is
                // expected to fill before the camera returns. Passing false means camera shots
                // always go to the image-selection screen.
                next(mActivity.imageFilePath, false);
            }
        });
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == Activity.RESULT_OK) {
                Uri data = result.getData().getData();
                // Files outside MyConstant.CONTRACT_FILE_TYPE are rejected before any path
                // conversion is tried.
                if (!Utils.isAllowedFile(getContext(), data, MyConstant.CONTRACT_FILE_TYPE)) {
                    ToastyManager.error(R.string.File_Not_Supported);
                    return;
                }
                String filePath = Utils.uri2Path(getContext(), data);
                // An empty path, for example when the URI cannot be resolved, is dropped without a
                // message.
                if (TextUtils.isEmpty(filePath)) return;
                next(filePath, true);
            }
        });

        initDialog();
        initMoreDialog();
    }


    /**
     * 更多操作提示框
     */
    private SlidePopupWindow popupWindowMore;
    /**
     * Stays -1 until a row's operation menu has been opened.
     */
    private int lastClickPosition = -1;//最后点击的下标
    /**
     * Each entry is "label-flag-drawableId", built in initReview; the menu shows these entries
     * through moreDialogManager.
     */
    private List<String> operationList = new ArrayList<>();
    private void initMoreDialog() {
        moreDialogManager = new MoreDialogManager();//初始化操作提示弹窗管理器
        popupWindowMore = moreDialogManager.createDialog(mActivity, operationList, (adapter, view, position) -> {
            // Only index 1 is read as the action flag. For example, "Delete-99-<drawable id>"
            // splits into three parts, and flag "99" selects delete.
            String[] split = operationList.get(position).split("-");
            String flag = split[1];
            switch (flag) {
                case "0"://导出
                    popupWindowExport.showAsDropDown(getBinding().srlUpload);
                    break;
                case "1"://评审
                    review();
                    break;
                case "2"://重命名
                    // isDismiss(false) keeps the dialog open after Confirm; rename closes it only
                    // when the server returns 200, so a failed rename leaves the typed name
                    // editable.
                    myAlertDialog = new MyAlertDialog(getContext()).builder().setTitle(R.string.rename_contract_title).showSingleLineEditText().setSingleLineEditText(reviews.get(lastClickPosition).getFileName()).setLeftButton(R.string.cancel).setRightButton(R.string.Confirm, v -> rename(new ReqEditContractBean(reviews.get(lastClickPosition).getId(), myAlertDialog.getSingleLineEditText()))).isDismiss(false).show();
                    break;
                case "99"://删除
                    new MyAlertDialog(getActivity()).builder().setTitle(R.string.delete_contract_title).setMsg(R.string.delete_contract_content).setLeftButton(R.string.cancel).setRightButton(R.string.Confirm, v -> delete()).show();
                    break;
            }
        });
    }

    private void delete() {
        // Deletes by the id of the row last tapped. On success the whole first page is reloaded
        // rather than removing the row locally.
        Http.getHttpService().deleteContract(reviews.get(lastClickPosition).getId()).compose(new CommonTransformer<>()).subscribe(new CommonSubscriber<BaseHttpResult>(mActivity) {

            @Override
            protected void onCommonNext(BaseHttpResult baseHttpResult) {
                if (baseHttpResult.getCode() == 200) {
                    ToastyManager.success(baseHttpResult.getMsg());
                    getReview();
                } else {
                    ToastyManager.error(baseHttpResult.getMsg());
                }
            }

        });
    }


    private void rename(ReqEditContractBean reqEditContractBean) {
        Http.getHttpService().editContract(reqEditContractBean).compose(new CommonTransformer<>()).subscribe(new CommonSubscriber<BaseHttpResult>(mActivity) {

            @Override
            protected void onCommonNext(BaseHttpResult baseHttpResult) {
                if (baseHttpResult.getCode() == 200) {
                    myAlertDialog.dismiss();
                    ToastyManager.success(baseHttpResult.getMsg());
                    getReview();
                } else {
                    ToastyManager.error(baseHttpResult.getMsg());
                }
            }

        });
    }

    private void export(String fileType) {
        // Sends the row's contractId, not its id, together with the chosen export type, the
        // nickname of the logged-in user and the file name passed through Utils.formatFileName
        // with ".docx".
        Http.getHttpService().contractExports(new ReqContractExportsBean(reviews.get(lastClickPosition).getContractId(), fileType, BaseActivity.userInfoBean.getNickName(), Utils.formatFileName(reviews.get(lastClickPosition).getFileName(), ".docx"))).compose(new CommonTransformer<>()).subscribe(new CommonSubscriber<BaseHttpResult>(mActivity) {

            @Override
            protected void onCommonNext(BaseHttpResult baseHttpResult) {
                if (baseHttpResult.getCode() == 200) {
                    // On success the msg field is the download target that DownloadManager
                    // fetches.
                    DownloadManager.downloadFile(ContractReviewFragment.this.mActivity, baseHttpResult.getMsg(), true, null);
                } else {
                    ToastyManager.error(baseHttpResult.getMsg());
                }
            }

        });
    }

    private void getReview() {
        // Always requests page 1 with 20 rows, so a reload replaces the list and never appends to
        // it.
        Http.getHttpService().contractList(1, 20, null).compose(new CommonTransformer<>()).subscribe(new CommonSubscriber<ContractBean>(mActivity) {

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // The refresh spinner is stopped on the error path as well as on success, so a
                // failed request does not leave it spinning.
                getBinding().srlUpload.setRefreshing(false);
            }

            @Override
            protected void onCommonNext(ContractBean reviewBean) {
                getBinding().srlUpload.setRefreshing(false);
                if (reviewBean.getCode() == 200) {
                    reviews.clear();
                    // The list is cleared first, so an empty or null rows result shows the empty
                    // view instead of stale entries.
                    if (!Utils.listEmpty(reviewBean.getRows())) reviews.addAll(reviewBean.getRows());
                    initReview();
                } else {
                    ToastyManager.error(reviewBean.getMsg());
                }
            }

        });
    }

    /**
     * Shows the empty view and hides the list when there are no rows. Otherwise it shows the list
     * and turns tvNoMore into a "look more" link to the history screen.
     */
    private void initReview() {
        if (Utils.listEmpty(reviews)) {
            getBinding().layoutList.layoutEmptyView.getRoot().setVisibility(View.VISIBLE);
            getBinding().layoutList.nsvList.setVisibility(View.GONE);
            getBinding().textView3.setVisibility(View.GONE);
        } else {
            getBinding().textView3.setVisibility(View.VISIBLE);
            getBinding().layoutList.layoutEmptyView.getRoot().setVisibility(View.GONE);
            getBinding().layoutList.nsvList.setVisibility(View.VISIBLE);
            getBinding().layoutList.tvNoMore.setText(R.string.look_more);
            getBinding().layoutList.tvNoMore.setTextColor(getContext().getResources().getColor(R.color.blue));
            // Runs on every refresh, so the divider is added only when none exists; without this
            // check the dividers would stack.
            if (getBinding().layoutList.rvList.getItemDecorationCount() == 0) {
                getBinding().layoutList.rvList.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
            }
            // The adapter is created once and then fed the refreshed list. The click listeners
            // below are reassigned on each refresh.
            if (reviewAdapter == null) {
                reviewAdapter = new ReviewAdapter(R.layout.item_review, reviews);
                getBinding().layoutList.rvList.setAdapter(reviewAdapter);
            } else {
                reviewAdapter.setList(reviews);
            }
            reviewAdapter.setMaxCount(3);
            reviewAdapter.setOnItemClickListener((adapter, view, position) -> {
                // Only rows with status 1 open the result screen; taps on other rows do nothing.
                if (reviews.get(position).getStatus() != 1) return;
                startActivity(ContractReviewResultActivity.getIntent(mActivity, reviews.get(position)));
            });
            reviewAdapter.setOnItemOperationListener(viewId -> {
                lastClickPosition = viewId;
                operationList.clear();
                // Status 1 rows also get Export; every row gets Rename and Delete.
                if (reviews.get(viewId).getStatus() == 1) {
                    operationList.add(getString(R.string.Export) + "-0" + "-" + R.drawable.export);
                    operationList.add(getString(R.string.rename) + "-2" + "-" + R.drawable.edit);
                    operationList.add(getString(R.string.Delete) + "-99" + "-" + R.drawable.menu_delete);
                } else {
                    operationList.add(getString(R.string.rename) + "-2" + "-" + R.drawable.edit);
                    operationList.add(getString(R.string.Delete) + "-99" + "-" + R.drawable.menu_delete);
                }
                moreDialogManager.setData(operationList);
                // The shared popup is refreshed with this row's entries before it is shown.
                popupWindowMore.showAsDropDown(getBinding().textView1);
            });
        }
    }

    @Override
    public void initData() {
        getReview();
    }

    private void next(String filePath, boolean selected) {
        // The size check comes first, so an oversized file is refused whatever its type.
        if (Utils.isFileLarger(new File(filePath))) {
            ToastyManager.error(R.string.File_Max);
        } else {
            // Only a picked document of a review file type goes straight to
            // ContractReviewActivity. A camera photo, or a picked file of any other type, goes to
            // the image-selection screen.
            if (selected && Utils.isReviewFileType(filePath)) {
                launcher.launch(ContractReviewActivity.getIntent(getActivity(), filePath));
            } else {
                launcher.launch(ContractReviewSelectImageActivity.getIntent(getActivity(), filePath));
            }
        }
    }

    /**
     * Gallery picks skip the size and type checks and pass every selected path to the
     * image-selection screen.
     */
    private void next(List<String> imagePaths) {
        launcher.launch(ContractReviewSelectImageActivity.getIntent(getActivity(), imagePaths));
    }

    private void review() {
    }

    private void initDialog() {
        DialogSelectFileBinding fileBinding = DialogSelectFileBinding.inflate(getLayoutInflater());
        // Each option closes the chooser popup before starting its picker.
        fileBinding.sll1.setOnClickListener(v -> {
            pwSelectFile.dismiss();
            // Passes 10 and false to the activity's image picker; the chosen paths are handed to
            // next(List).
            mActivity.selectImage(10, false, new BaseActivity.OnPhotoSelectListener() {
                @Override
                public void onPhotoSelectSuccess(List<String> imagePaths) {
                    next(imagePaths);
                }
            });
        });
        fileBinding.sll2.setOnClickListener(v -> {
            pwSelectFile.dismiss();
            // The camera result comes back through cameraLauncher, whose callback reads the photo
            // path from the activity.
            mActivity.takePhoto(cameraLauncher);
        });
        fileBinding.sll3.setOnClickListener(v -> {
            pwSelectFile.dismiss();
            mActivity.selectFile(launcher);
        });

        pwSelectFile = createCommonPopupWindow(fileBinding.getRoot(), Gravity.BOTTOM);

        List<CommonListBean> datas = new ArrayList<>();
        datas.add(new CommonListBean(getString(R.string.Export_Revision)));//导出批注修订版
        datas.add(new CommonListBean(getString(R.string.Export_Modification)));//导出修改稿
        datas.add(new CommonListBean(getString(R.string.Export_Opinion)));//导出审查意见

        // The switch positions must match the order of datas above: 0 is revision, 1 is
        // modification and 2 is opinion. Reordering one without the other would export the wrong
        // kind.
        popupWindowExport = new BottomMenuPopupWindow<>(mActivity).builder()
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
                }).setData(datas);
    }

    public void onClick() {
        getBinding().layoutList.tvNoMore.setOnClickListener(v -> {
            // The history screen is opened through the picker's launcher, so its result also
            // passes through that callback.
            launcher.launch(new Intent(getActivity(), ContractReviewHistoryActivity.class));
        });

        getBinding().sclUpload.setOnClickListener(v -> {
            // The chooser is anchored below the upload button; the popup itself was built in
            // initDialog.
            pwSelectFile.showAsDropDown(getBinding().sclUpload);
        });
    }

    @Subscribe
    public void onEvent(EventMessageBean eventBean) {
        // Any other event code is ignored; only 100006 reloads the list.
        if (eventBean.getWhat() == 100006) {
            getReview();
        }
    }
}
