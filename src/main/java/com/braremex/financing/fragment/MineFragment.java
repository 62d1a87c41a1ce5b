/*
 * Drives the profile tab: it shows the cached avatar and nickname, wires menu rows to other
 * screens, checks the server for newer app versions and lets the user replace the avatar. initView
 * runs the setup, and the listeners read the dialog and popup only when clicked, so those objects
 * only need to exist by then. An avatar change goes camera or album, then uploadImage, then save,
 * then getUserInfo. getUserInfo refreshes the shared BaseActivity.userInfoBean and stored copy,
 * then posts event 100007, which onEvent turns into a nickname refresh. The version flow goes
 * getVersion, then initVersion, which decides whether updatingDialog is shown.
 */
package com.braremex.financing.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.Html;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.braremex.financing.R;
import com.braremex.financing.activity.AccountSettingActivity;
import com.braremex.financing.activity.BaseActivity;
import com.braremex.financing.activity.FeedbackActivity;
import com.braremex.financing.activity.H5Activity;
import com.braremex.financing.activity.UserInfoActivity;
import com.braremex.financing.bean.CommonListBean;
import com.braremex.financing.bean.EventMessageBean;
import com.braremex.financing.bean.ReqUpdateUserBean;
import com.braremex.financing.bean.UserInfoBean;
import com.braremex.financing.bean.VersionBean;
import com.braremex.financing.databinding.DialogVersionUpdateBinding;
import com.braremex.financing.databinding.FragmentMineBinding;
import com.braremex.financing.dialog.BottomMenuPopupWindow;
import com.braremex.financing.http.BaseHttpResult;
import com.braremex.financing.http.CommonSubscriber;
import com.braremex.financing.http.CommonTransformer;
import com.braremex.financing.http.Http;
import com.braremex.financing.manager.ActivityManager;
import com.braremex.financing.manager.ToastyManager;
import com.braremex.financing.manager.UploadFileManager;
import com.braremex.financing.utils.GlideUtil;
import com.braremex.financing.utils.MMKVUtils;
import com.braremex.financing.utils.TimeUtils;
import com.braremex.financing.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MineFragment extends BaseFragment<FragmentMineBinding> {

    /**
     * Bound views of the update dialog; built once in initVersionDialog and refilled by
     * initVersion on each version check.
     */
    private DialogVersionUpdateBinding versionUpdateBinding;

    // 弹出框
    private Dialog updatingDialog;

    // 弹出
    private BottomMenuPopupWindow popupWindow;

    /**
     * Rows from the last version response that had entries; initVersion reads it to build the
     * dialog text.
     */
    private List<VersionBean.Rows> versionBean;

    /**
     * Camera launcher; on RESULT_OK it uploads the file at mActivity.imageFilePath, so takePhoto
     * must have set that path before launching.
     */
    private ActivityResultLauncher launcher;

    @Override
    protected FragmentMineBinding getViewBindingRoot(LayoutInflater inflater, ViewGroup container) {
        return FragmentMineBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView(View rootView, Bundle savedInstanceState) {
        // Subscribes onEvent so the nickname follows event 100007 posts, including the ones
        // getUserInfo sends.
        EventBus.getDefault().register(this);
        onClick();
        // Shows the cached user first; getUserInfo below replaces it with server data when the
        // request succeeds.
        GlideUtil.setHead(BaseActivity.userInfoBean.getAvatar(), getBinding().ivUserHead);
        getBinding().tvUserName.setText(BaseActivity.userInfoBean.getNickName());
        getBinding().tvMineVersion.setText(getString(R.string.current_version, Utils.getVersionName(mActivity)));
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == Activity.RESULT_OK) {
                uploadImage(mActivity.imageFilePath);
            }
        });
        getUserInfo();
        initVersionDialog();
        // false means a silent startup check: no "latest version" toast, and the 7-day ignore
        // window may suppress the dialog.
        getVersion(false);
        initDialog();
    }

    @Override
    public void initData() {

    }

    private void initVersionDialog() {
        versionUpdateBinding = DialogVersionUpdateBinding.inflate(getLayoutInflater());
        versionUpdateBinding.stvNext.setOnClickListener(view -> {
            // Stores the time from TimeUtils.getTodayZeroMillis(); initVersion hides non-forced
            // prompts for 7 days counted from this value.
            MMKVUtils.putIgnoreUpdate(TimeUtils.getTodayZeroMillis());
            updatingDialog.dismiss();
        });
        versionUpdateBinding.stvUpdate.setOnClickListener(view -> Utils.openMarketDetail(getContext()));
        // Returning true for a back-key press consumes it, so together with the non-cancelable
        // flags below the dialog closes only through its buttons.
        versionUpdateBinding.getRoot().setOnKeyListener((view, i, keyEvent) -> i == KeyEvent.KEYCODE_BACK && keyEvent.getAction() == KeyEvent.ACTION_DOWN);
        updatingDialog = new Dialog(getContext(), R.style.ActionSheetDialogStyle);
        updatingDialog.setContentView(versionUpdateBinding.getRoot());
        Window dialogWindow = updatingDialog.getWindow();
        // -1 is MATCH_PARENT for both width and height, so the dialog window fills the screen.
        dialogWindow.setLayout(-1, -1);
        updatingDialog.setCancelable(false);
        updatingDialog.setCanceledOnTouchOutside(false);
    }

    /**
     * 获取版本信息
     */
    private void getVersion(boolean infinite) {
        // Sends 0 and the installed version code. An empty row list means the app is current. With
        // infinite (a manual check) set, this also shows a toast.
        Http.getHttpService().getVersion(0, Utils.getVersionCode(getContext())).compose(new CommonTransformer<>()).subscribe(new CommonSubscriber<VersionBean>(mActivity) {
            @Override
            protected void onCommonNext(VersionBean bean) {
                if (bean.getCode() == 200) {
                    if (Utils.listEmpty(bean.getRows())) {
                        getBinding().tvMineVersion.setText(getString(R.string.current_version, Utils.getVersionName(mActivity)));
                        if (infinite) {
                            ToastyManager.success(R.string.Last_Version);
                        }
                    } else {
                        versionBean = bean.getRows();
                        initVersion(infinite);
                    }
                }
            }
        });
    }

    /**
     * 初始化版本内容
     */
    private void initVersion(boolean infinite) {
        // Joins every row's description with newlines and takes the version name from the last
        // row. If any row has state 0, the update is forced.
        StringBuffer buffer = new StringBuffer();
        String versionCode = "";
        boolean showUpdate = false;
        for (int i = 0; i < versionBean.size(); i++) {
            VersionBean.Rows rows = versionBean.get(i);
            buffer.append(rows.getDescription() + "\n");
            if (i == versionBean.size() - 1) {
                versionCode = rows.getVersionName();
            }
            if (rows.getState() == 0) {
                showUpdate = true;
            }
        }
        // Marks the version row as having a newer release; the resource is parsed as HTML for its
        // styling.
        getBinding().tvMineVersion.setText(Html.fromHtml(getString(R.string.new_version, Utils.getVersionName(mActivity))));
        versionUpdateBinding.tvVersion.setText(getString(R.string.Version1) + versionCode);
        // Removes the trailing newline; rows are never empty here, so the buffer ends with "\n"
        // (rows "A","B" give "A\nB\n", shown as "A\nB").
        String content = buffer.substring(0, buffer.length() - 1);
        versionUpdateBinding.tvUpdateContent.setText(content);
        // A forced update hides the "next time" button, so the user can only go to the store.
        versionUpdateBinding.stvNext.setVisibility(showUpdate ? View.GONE : View.VISIBLE);
        // Forced updates and manual checks always show the dialog; only the silent optional check
        // obeys the ignore window.
        if (showUpdate || infinite) {
            updatingDialog.show();
        } else {
            if (!showUpdate) {
                long time = MMKVUtils.getIgnoreUpdate();
                // 1000*24*60*60*7 = 604,800,000 ms, which is 7 days and fits in an int. If the
                // ignore time was stored 2 days ago, the check returns early. If it is 0, meaning
                // never ignored, the dialog shows.
                if (time != 0 && System.currentTimeMillis() - time < (1000 * 24 * 60 * 60 * 7)) {
                    return;
                }
            }
            updatingDialog.show();
        }
    }

    public void onClick() {
        // popupWindow is assigned later in initDialog; the lambda reads the field at click time,
        // by which point it exists.
        getBinding().ivUserHead.setOnClickListener(view -> popupWindow.showAsDropDown(view));
        getBinding().stvMineSetting.setOnClickListener(view -> startActivity(AccountSettingActivity.class));
        getBinding().stvMineUser.setOnClickListener(view -> startActivity(UserInfoActivity.class));
        getBinding().stvMineFeedback.setOnClickListener(view -> startActivity(FeedbackActivity.class));
        getBinding().stvMineAgreement.setOnClickListener(view -> startActivity(H5Activity.getIntent(mContext, "https://www.finance-app.example/UserAgreement.html", "")));
        getBinding().stvMinePrivacy.setOnClickListener(view -> startActivity(H5Activity.getIntent(mContext, "https://www.finance-app.example/PrivacyPolicy.html", "")));
        getBinding().stvMineVersion.setOnClickListener(view -> getVersion(true));
        // Logout goes through ActivityManager.tokenError with a success message instead of a
        // separate logout call.
        getBinding().stvMineLogout.setOnClickListener(view -> ActivityManager.getActivityManager().tokenError(getString(R.string.Logout_Success)));
    }

    private void initDialog() {
        List<CommonListBean> data = new ArrayList<>();
        data.add(new CommonListBean(getString(R.string.take_photo)));
        data.add(new CommonListBean(getString(R.string.photo_album)));
        // Each tap dismisses the menu first. Position 0 starts the camera through launcher, and
        // the result comes back in the launcher callback. Position 1 opens the album limited to
        // one image, so only the first path is uploaded.
        popupWindow = new BottomMenuPopupWindow(getContext()).builder().setonItemClickListener((adapter, view, position) -> {
            popupWindow.dismiss();
            switch (position) {
                case 0:
                    // 拍照
                    mActivity.takePhoto(launcher);
                    break;
                case 1:
                    // 相册
                    mActivity.selectImage(1, false, new BaseActivity.OnPhotoSelectListener() {
                        @Override
                        public void onPhotoSelectSuccess(List<String> pathList) {
                            uploadImage(pathList.get(0));
                        }
                    });
                    break;
            }
        }).setTitle(R.string.change_header).setData(data);
    }

    /**
     * 上传图片
     */
    private void uploadImage(String localMedia) {
        UploadFileManager.upload(mActivity, localMedia, new UploadFileManager.OnUploadListener() {
            @Override
            public void onSuccess(List<String> urlList) {
                // Only the first returned URL is used, since one image is uploaded.
                save(urlList.get(0));
            }
        });
    }

    /**
     * 用户信息保存
     */
    private void save(String avatarUrl) {
        // Sends only the user id and new avatar URL. On success it re-fetches the profile so the
        // avatar view and shared user object reflect the server state.
        Http.getHttpService().updateUser(new ReqUpdateUserBean(BaseActivity.userInfoBean.getUserId(), avatarUrl)).compose(new CommonTransformer<>()).subscribe(new CommonSubscriber<BaseHttpResult>(mActivity) {
            @Override
            protected void onCommonNext(BaseHttpResult bean) {
                if (bean.getCode() == 200) {
                    ToastyManager.success(bean.getMsg());
                    getUserInfo();
                } else {
                    ToastyManager.error(bean.getMsg());
                }
            }
        });
    }

    public void getUserInfo() {
        Http.getHttpService().getInfo().compose(new CommonTransformer<>()).subscribe(new CommonSubscriber<UserInfoBean>(mActivity) {
            @Override
            protected void onCommonNext(UserInfoBean bean) {
                if (bean.getCode() == 200) {
                    // Writes the user to storage and the static BaseActivity field so other
                    // screens see the new profile, then posts 100007 so subscribers refresh.
                    MMKVUtils.putUserInfo(bean.getUser());
                    BaseActivity.userInfoBean = bean.getUser();
                    GlideUtil.setHead(BaseActivity.userInfoBean.getAvatar(), getBinding().ivUserHead);
                    getBinding().tvUserName.setText(BaseActivity.userInfoBean.getNickName());
                    EventBus.getDefault().post(new EventMessageBean(100007));
                }
            }
        });
    }

    @Subscribe
    public void onEvent(EventMessageBean event) {
        // 100007 is the profile-updated event posted by getUserInfo; only the nickname is
        // refreshed here.
        switch (event.getWhat()) {
            case 100007:
                getBinding().tvUserName.setText(BaseActivity.userInfoBean.getNickName());
                break;
        }
    }
}
