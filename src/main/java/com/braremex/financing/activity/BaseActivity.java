/*
 * Shared session state lives in statics, which each activity restores from MMKV in onCreate, and
 * every activity gets the same setup: binding, content view, back button and cleanup in onDestroy.
 * The pickers share one activity-result launcher. pick stores a callback and a limit, then
 * onPickResult turns the returned Uris into local paths and hands them to that callback.
 * Permission requests use a second launcher, which runs a stored action only when the permission
 * is granted. Both launchers are registered in onCreate, so pickers, takePhoto and permission
 * calls work only after onCreate has run.
 */
package com.braremex.financing.activity;

import android.Manifest;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.flyjingfish.openimagelib.OpenImage;
import com.flyjingfish.openimagelib.beans.OpenImageUrl;
import com.braremex.financing.R;
import com.braremex.financing.bean.PictureBean;
import com.braremex.financing.bean.TopicBean;
import com.braremex.financing.bean.UserInfoBean;
import com.braremex.financing.constant.MyConstant;
import com.braremex.financing.dialog.IOSLoadingDialog;
import com.braremex.financing.dialog.PopupArrow;
import com.braremex.financing.dialog.SlidePopupWindow;
import com.braremex.financing.dialog.SlidePopupWindowOld2;
import com.braremex.financing.manager.ActivityManager;
import com.braremex.financing.manager.ToastyManager;
import com.braremex.financing.utils.FileUtil;
import com.braremex.financing.utils.MMKVUtils;
import com.braremex.financing.utils.Utils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import org.greenrobot.eventbus.EventBus;

import rx.subscriptions.CompositeSubscription;

/**
 * Base for view-binding activities: session statics, the loading dialog, common popups and the
 * image/video/file pickers. initView runs at the end of onCreate.
 */
public abstract class BaseActivity<VB extends ViewBinding> extends AppCompatActivity {
    /**
     * Shared by every activity. clearAllStaticData sets it to null, and the next onCreate refills
     * it from MMKV.
     */
    public static UserInfoBean.User userInfoBean;
    /**
     * Read by the Http interceptor on every request to build the Authorization header; null or
     * empty sends no header.
     */
    public static String TOKEN;
    /**
     * Sent as its own header when non-empty. onCreate does not restore it, so after
     * clearAllStaticData it stays null until assigned again.
     */
    public static String FZ_TOKEN;
    /**
     * Whether requests show the loading dialog; an error turns it back on.
     */
    public static boolean isShowLoading = true;
    /**
     * clearAllStaticData replaces this map with a new empty one instead of clearing it, so a
     * reference taken earlier keeps the old entries.
     */
    public static Map<String, TopicBean.Data> riskCategory = new HashMap<>();

    /**
     * Null until onCreate; assigned before initView runs.
     */
    protected VB binding;
    /**
     * The same object as this, assigned in onCreate.
     */
    protected BaseActivity mThis;
    /**
     * Unsubscribed in onDestroy. In RxJava 1, a subscription added to an already unsubscribed
     * CompositeSubscription is unsubscribed at once.
     */
    public CompositeSubscription compositeSubscription = new CompositeSubscription();
    /**
     * Path of the last photo started by takePhoto.
     */
    public String imageFilePath;
    /**
     * Paging counter for subclasses; starts at 1.
     */
    protected int page = 1;

    /**
     * Non-null exactly while this activity shows the dialog; showLoadingDialog uses it to avoid
     * opening a second one.
     */
    private IOSLoadingDialog loadingDialog;
    private ActivityResultLauncher<Intent> pickLauncher;
    private ActivityResultLauncher<String> permissionLauncher;
    /**
     * Callback of the latest pick. It is not cleared after delivery; a later pick replaces it.
     */
    private Consumer<List<String>> onPicked;
    /**
     * maxCount of the latest pick; onPickResult delivers no more paths than this.
     */
    private int pickMax;
    /**
     * Only one pending action is held: a later request replaces it, and any answer clears it.
     */
    private Runnable onPermissionGranted;

    /**
     * Called once in onCreate; the returned binding's root becomes the content view.
     */
    public abstract VB getViewBindingRoot();

    /**
     * Runs last in onCreate, after binding, content view and the default back listener are in
     * place.
     */
    public abstract void initView();

    /**
     * Clears only the in-memory copies. The next onCreate reloads userInfoBean and TOKEN from
     * MMKV, so stored values come back unless they are removed there as well.
     */
    public static void clearAllStaticData() {
        userInfoBean = null;
        TOKEN = null;
        FZ_TOKEN = null;
        riskCategory = new HashMap<>();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mThis = this;
        ActivityManager.getActivityManager().addActivity(this);
        // The Activity Result API requires registration before the activity is started, so both
        // launchers must be created here and not later.
        pickLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onPickResult);
        // The stored action runs only on a grant. It is cleared in every case so that a denial
        // cannot leave it waiting for a later grant.
        permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), granted -> {
            if (granted && onPermissionGranted != null) {
                onPermissionGranted.run();
            }
            onPermissionGranted = null;
        });
        // Logins that only store the session in MMKV are picked up here.
        if (userInfoBean == null) {
            userInfoBean = MMKVUtils.getUserInfo();
        }
        // isEmpty also treats "" as missing, so an empty token triggers a reload too.
        if (TextUtils.isEmpty(TOKEN)) {
            TOKEN = MMKVUtils.getToken();
        }
        // The binding must be set as content before findViewById and initView can find views.
        binding = getViewBindingRoot();
        setContentView(binding.getRoot());
        // The common title bar's back button; an activity may replace the listener in initView.
        View back = findViewById(R.id.iv_back);
        if (back != null) {
            back.setOnClickListener(v -> finish());
        }
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops pending requests so their results no longer reach this destroyed activity's views.
        compositeSubscription.unsubscribe();
        ActivityManager.getActivityManager().removeActivity(this);
        // Only subclasses that registered are unregistered; the check lets the others pass
        // through.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    protected <T> void startActivity(Class<T> clazz) {
        startActivity(new Intent(this, clazz));
    }

    /**
     * A root screen (login, main) closes every other open screen.
     */
    public void setClearStack(boolean isClearStack) {
        // false does nothing; nothing is reset.
        if (isClearStack) {
            ActivityManager.getActivityManager().finishOthers(this);
        }
    }

    public void setShowLoading(boolean showLoading) {
        isShowLoading = showLoading;
    }

    public void showLoadingDialog() {
        // When loading is globally off, or a dialog is already up, nothing is shown. Repeated
        // calls therefore show one dialog, and one dismissLoadingDialog closes it.
        if (!isShowLoading || loadingDialog != null) {
            return;
        }
        loadingDialog = new IOSLoadingDialog();
        // The state-loss variant lets the dialog show even after onSaveInstanceState, where a
        // plain show would throw.
        loadingDialog.showAllowingStateLoss(getSupportFragmentManager(), "loading");
    }

    public void dismissLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismissAllowingStateLoss();
            loadingDialog = null;
        }
    }

    /**
     * Behaves the same as the two-argument createCommonDialog: not filled.
     */
    public SlidePopupWindowOld2 createCommonSlidePopupWindow(View view, int gravity) {
        return createCommonDialog(view, gravity, false);
    }

    public SlidePopupWindowOld2 createCommonDialog(View view, int gravity) {
        return createCommonDialog(view, gravity, false);
    }

    public SlidePopupWindowOld2 createCommonDialog(View view, int gravity, boolean isFill) {
        // The anonymous subclass simply returns the given view as the popup's content.
        return new SlidePopupWindowOld2(this, gravity, isFill) {
            @Override
            public View onCreateView(Context context, ViewGroup parent) {
                return view;
            }
        };
    }

    public SlidePopupWindow createCommonPopupWindow(View view, int gravity) {
        // SlidePopupWindow's constructor calls onCreateView and adds the view to its container, so
        // the view must not already have a parent. For the same reason, one view cannot back two
        // popups at the same time.
        return new SlidePopupWindow(this, null, gravity) {
            @Override
            public View onCreateView(Context context, ViewGroup parent) {
                return view;
            }
        };
    }

    /**
     * The popup fills the screen below a top strip of topHeight px.
     */
    public SlidePopupWindow createCommonPopupWindow(View view, int gravity, int topHeight) {
        SlidePopupWindow popupWindow = createCommonPopupWindow(view, gravity);
        // Example: heightPixels 2400 and topHeight 300 give a popup 2100 px high.
        popupWindow.setHeight(getResources().getDisplayMetrics().heightPixels - topHeight);
        return popupWindow;
    }

    public PopupWindow createPopupWindow(View view) {
        // Focusable plus outside-touchable means a tap outside the popup closes it.
        PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setOutsideTouchable(true);
        return popupWindow;
    }

    /**
     * gravity places the popup (above/below the anchor), hGravity aligns its arrow.
     */
    public PopupArrow createCommonArrowPopupWindow(int gravity, int hGravity, List<String> data, OnItemClickListener onItemClickListener) {
        PopupArrow popupArrow = new PopupArrow(this, data, onItemClickListener, hGravity);
        // The gravity is applied after construction; hGravity goes to the constructor.
        popupArrow.setPopupGravity(gravity);
        return popupArrow;
    }

    /**
     * Delivers the picked images one path at a time.
     */
    public void selectImage(int maxCount, OnPhotoSelectListener listener) {
        // The listener is called once per path, in pick order.
        pick("image/*", maxCount, paths -> {
            for (String path : paths) {
                listener.onPhotoSelectSuccess(path);
            }
        });
    }

    /**
     * Delivers all picked images in one list. isCrop is not supported by the platform picker.
     */
    public void selectImage(int maxCount, boolean isCrop, OnPhotoSelectListener listener) {
        // The whole list arrives in one call; isCrop is never read.
        pick("image/*", maxCount, paths -> listener.onPhotoSelectSuccess(paths));
    }

    /**
     * A single video comes through onVideoSelectSuccess, several through onPhotoSelectSuccess(List).
     */
    public void selectVideo(int maxCount, OnPhotoSelectListener listener) {
        pick("video/*", maxCount, paths -> {
            // paths.get(0) always exists, because onPickResult calls back only with a non-empty
            // list. With maxCount 0 or less, pickMax trims everything and no callback happens.
            if (maxCount == 1) {
                listener.onVideoSelectSuccess(paths.get(0));
            } else {
                listener.onPhotoSelectSuccess(paths);
            }
        });
    }

    private void pick(String type, int maxCount, Consumer<List<String>> onPicked) {
        // The result arrives later in onPickResult, so the callback and limit are kept in fields
        // until then.
        this.onPicked = onPicked;
        pickMax = maxCount;
        // Multiple selection is offered only when maxCount > 1; for example, 1 lets the user pick
        // a single item.
        pickLauncher.launch(new Intent(Intent.ACTION_GET_CONTENT).setType(type).addCategory(Intent.CATEGORY_OPENABLE)
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxCount > 1));
    }

    /**
     * Copies the picked content to local files (at most pickMax) and hands over their paths. The
     * copy limit is the largest the app accepts; callers check their own limits.
     */
    private void onPickResult(ActivityResult result) {
        Intent data = result.getData();
        // On cancel or missing data nothing is delivered, and the callback is not called.
        if (result.getResultCode() != RESULT_OK || data == null || onPicked == null) {
            return;
        }
        List<Uri> uris = new ArrayList<>();
        // Multiple selection returns its items in ClipData and a single pick in getData, so
        // ClipData is checked first.
        ClipData clipData = data.getClipData();
        if (clipData != null) {
            for (int i = 0; i < clipData.getItemCount(); i++) {
                uris.add(clipData.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        List<String> paths = new ArrayList<>();
        // Example: 5 items picked with pickMax 3 means only the first 3 are copied.
        for (Uri uri : uris.subList(0, Math.min(pickMax, uris.size()))) {
            String path = Utils.uri2Path(this, uri, MyConstant.MAX_VIDEO_LENGTH);
            // Items that could not be turned into a path are dropped, so fewer paths than Uris may
            // come back.
            if (!TextUtils.isEmpty(path)) {
                paths.add(path);
            }
        }
        if (!paths.isEmpty()) {
            onPicked.accept(paths);
        }
    }

    /**
     * Opens the document picker; the launcher receives the picked Uri.
     */
    public void selectFile(ActivityResultLauncher<Intent> launcher) {
        // The result goes to the caller's launcher, not to onPickResult.
        launcher.launch(new Intent(Intent.ACTION_GET_CONTENT).setType("*/*").addCategory(Intent.CATEGORY_OPENABLE));
    }

    /**
     * Starts the camera writing into a new file whose path is kept in imageFilePath.
     */
    public void takePhoto(ActivityResultLauncher<Intent> launcher) {
        // The camera starts only after CAMERA is granted; a denial does nothing.
        requestPermission(Manifest.permission.CAMERA, () -> {
            try {
                File file = FileUtil.createImageFile(this);
                // Set before launching, so the caller's result handler can read the file's path.
                // The next takePhoto overwrites it.
                imageFilePath = file.getAbsolutePath();
                launcher.launch(new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                        .putExtra(MediaStore.EXTRA_OUTPUT, FileUtil.getImageUri(this, file))
                        .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION));
            } catch (IOException e) {
                // If the file cannot be created, the camera is not started and the exception
                // message is shown as an error toast.
                ToastyManager.error(e.getMessage());
            }
        });
    }

    public void getRecordPermission() {
        // Only asks for the permission; nothing runs afterwards.
        requestPermission(Manifest.permission.RECORD_AUDIO, null);
    }

    private void requestPermission(String permission, Runnable onGranted) {
        // If the permission is already granted, the action runs at once on this thread and no
        // dialog is shown.
        if (ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED) {
            if (onGranted != null) {
                onGranted.run();
            }
        } else {
            // Stored before launching, so the launcher's callback can find it.
            onPermissionGranted = onGranted;
            permissionLauncher.launch(permission);
        }
    }

    public static void openImage(Context context, List<? extends OpenImageUrl> imageUrlList, int clickPosition) {
        // Static, so it can be used with any Context, not only a BaseActivity.
        OpenImage.with(context)
                .setOpenImageStyle(R.style.MyOpenImageTheme)
                .setNoneClickView()
                .setSrcImageViewScaleType(ImageView.ScaleType.CENTER_CROP, true)
                .setImageUrlList(imageUrlList)
                .setClickPosition(clickPosition)
                .show();
    }

    public void openImage(List<? extends OpenImageUrl> imageUrlList, int clickPosition) {
        openImage(this, imageUrlList, clickPosition);
    }

    public void openImageUrl(List<String> urls, int clickPosition) {
        // Each URL becomes a PictureBean in the same order, so clickPosition indexes urls
        // directly.
        List<PictureBean> pictures = new ArrayList<>();
        for (String url : urls) {
            pictures.add(new PictureBean(url));
        }
        openImage(pictures, clickPosition);
    }

    /**
     * Each picker calls one of these; override the one that applies.
     */
    public interface OnPhotoSelectListener {
        /**
         * Every method has an empty default, so a listener overrides only the one its picker
         * calls.
         */
        default void onPhotoSelectSuccess(List<String> paths) {
        }

        default void onPhotoSelectSuccess(String path) {
        }

        default void onVideoSelectSuccess(String videoPath) {
        }
    }
}
