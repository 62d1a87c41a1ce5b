/*
 * Builds and drives a bottom-sliding comment editor inside a host activity, with a text box, an
 * emoji grid that takes the keyboard's place, and images picked through the activity. A
 * global-layout listener on the window's decor view compares visible heights to detect the
 * keyboard showing or hiding, records its height and sets the shared isShow flag. showOperation
 * and changePager read that flag and height to size the emoji panel to the keyboard's footprint.
 * Submitting runs uploadFile, then UploadFileManager.upload when images exist, then comment, which
 * on success clears the form, dismisses the dialog and posts an EventBus refresh message. Callers
 * set the target IDs through showDialog before submitting and call onDestroy to detach the layout
 * listener.
 */
package com.braremex.financing.manager;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Rect;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.braremex.financing.R;
import com.braremex.financing.activity.BaseActivity;
import com.braremex.financing.adapter.EmojiAdapter;
import com.braremex.financing.adapter.PictureAdapter;
import com.braremex.financing.bean.EmojiBean;
import com.braremex.financing.bean.EventMessageBean;
import com.braremex.financing.bean.PictureBean;
import com.braremex.financing.bean.ReqCommentBean;
import com.braremex.financing.databinding.DialogWriteCommentBinding;
import com.braremex.financing.dialog.SlidePopupWindowOld2;
import com.braremex.financing.http.BaseHttpResult;
import com.braremex.financing.http.CommonSubscriber;
import com.braremex.financing.http.CommonTransformer;
import com.braremex.financing.http.Http;
import com.braremex.financing.utils.AssetUtils;
import com.braremex.financing.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * @Description: 写评论的Manager
 */
public class WriteCommentManager {
    private final String TAG = "tag_Keyboard";
    private BaseActivity activity;
    private DialogWriteCommentBinding writeCommentBinding;
    public SlidePopupWindowOld2 commentDialog;
    /**
     * bottomLayout is assigned the same emoji RecyclerView as viewEmoji, so visibility changes
     * through either field act on one view.
     */
    private View bottomLayout, rootView;//bottomLayout---EmojiView
    private final InputMethodManager imm;//软键盘管理类
    /**
     * Written only by the layout listener: true after a shrink of the visible frame by more than
     * 200 px, false after a matching growth.
     */
    private boolean isShow = false;
    /**
     * rootViewVisibleHeight is 0 until the first layout pass. keyboardHeight stays 0 until a
     * keyboard is first detected, so an emoji panel opened before that gets height 0.
     */
    private int rootViewVisibleHeight, keyboardHeight;//纪录根视图的显示高度,键盘高度
    private EditText editText;//编辑框
    private List<PictureBean> files;//图片本地路径
    private RecyclerView viewEmoji;//emoji表情容器
    /**
     * Null while no panel is chosen; changePager compares against it to decide whether a second
     * tap should reopen the keyboard.
     */
    private ViewType viewType;//控制哪个View显示状态
    private PictureAdapter pictureAdapter;//图片适配器
    private final int animatorDuration = 180;//布局显示/隐藏动画时间
    private OnCommentListener onCommentListener;
    private DialogInterface.OnDismissListener onDismissListener;//用于监听dialog的dismiss方法回调
    private OnKeyBoardListener onKeyBoardListener;//用于监听键盘隐藏和显示的方法回调
    private String articleId, parentId, replyId, replyName;//提交评论所需ID参数
    private int articleType;//当前被评论的文章类型
    //用于监听布局的变化，记录键盘高度及键盘显示状态
    private ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener = () -> {
        Rect r = new Rect();
        rootView.getWindowVisibleDisplayFrame(r);
        int visibleHeight = r.height();
        // The first callback only records the baseline height and reports nothing.
        if (rootViewVisibleHeight == 0) {
            rootViewVisibleHeight = visibleHeight;
            return;
        }
        if (rootViewVisibleHeight == visibleHeight) {
            return;
        }

        // Example: baseline 1920, visible 1100 gives a drop of 820, so keyboardHeight becomes 820
        // and the baseline moves to 1100. Changes of 200 px or less leave the baseline untouched.
        if (rootViewVisibleHeight - visibleHeight > 200) {
            keyboardHeight = rootViewVisibleHeight - visibleHeight;
            if (onKeyBoardListener != null) {
                onKeyBoardListener.onShow(rootViewVisibleHeight - visibleHeight);
            }
            rootViewVisibleHeight = visibleHeight;
            isShow = true;
            // When the keyboard appears over an open emoji panel, the panel is removed after the
            // 180 ms animation delay rather than at once.
            if (bottomLayout.getVisibility() == View.VISIBLE) {
                editText.postDelayed(() -> bottomLayout.setVisibility(View.GONE), animatorDuration);
            }
            Log.e(TAG, "onGlobalLayoutListener:true");
            return;
        }

        // Example: baseline 1100, visible 1920 gives a rise of 820, so onHide receives 820 and the
        // baseline returns to 1920.
        if (visibleHeight - rootViewVisibleHeight > 200) {
            if (onKeyBoardListener != null) {
                onKeyBoardListener.onHide(visibleHeight - rootViewVisibleHeight);
            }
            rootViewVisibleHeight = visibleHeight;
            isShow = false;
            if (bottomLayout.getVisibility() == View.GONE) hideBottomLayout();
            Log.e(TAG, "onGlobalLayoutListener:false");
        }
    };


    public WriteCommentManager(BaseActivity activity, OnCommentListener onCommentListener) {
        this.activity = activity;
        this.onCommentListener = onCommentListener;
        this.files = new ArrayList<>();
        // initDialog must run first because it assigns rootView, editText and viewEmoji, which the
        // listener registration and initEmoji use.
        initDialog();
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(onGlobalLayoutListener);
        imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        initEmoji();
        // This default listener focuses the text box when the keyboard shows, and clears focus and
        // viewType when it hides. Calling setOnKeyBoardListener later replaces it along with that
        // behaviour.
        setOnKeyBoardListener(new OnKeyBoardListener() {
            @Override
            public void onShow(int height) {
                //获取焦点
                writeCommentBinding.etWriteComment.requestFocus();
            }

            @Override
            public void onHide(int height) {
                //失去焦点
                writeCommentBinding.etWriteComment.clearFocus();
                //在键盘完全隐藏后，没有View展示状态
                viewType = null;
            }

            @Override
            public void onBottomViewHide() {
            }
        });
    }

    @SuppressLint("CutPasteId")
    private void initDialog() {
        writeCommentBinding = DialogWriteCommentBinding.inflate(activity.getLayoutInflater());
        //配置九宫格并添加分割线
        writeCommentBinding.rvWriteCommentPicture.addItemDecoration(new GridSpacingItemDecoration(5, 20, false));
        commentDialog = activity.createCommonSlidePopupWindow(writeCommentBinding.getRoot(), Gravity.BOTTOM);
        // On any dismissal the keyboard is forced down before the caller's dismiss listener, if
        // set, is notified.
        commentDialog.setMyOnDismissListener(di -> {
            Utils.forceHideSoftKeyboard(activity);
            if (onDismissListener != null)
                onDismissListener.onDismiss(commentDialog);
        });
        bottomLayout = writeCommentBinding.rvWriteCommentEmoji;
        editText = writeCommentBinding.etWriteComment;
        rootView = activity.getWindow().getDecorView();
        viewEmoji = writeCommentBinding.rvWriteCommentEmoji;

        writeCommentBinding.stvWriteComment.setOnClickListener(view -> uploadFile());

        // With the keyboard up, or the panel hidden, a tap shows the emoji panel and lowers the
        // keyboard. With the panel already showing and the keyboard down, it brings the keyboard
        // back instead.
        writeCommentBinding.ivWriteCommentEmoji.setOnClickListener(view -> {
            //当键盘是显示状态时，点击emoji  || 键盘是隐藏状态，且底部View为隐藏状态
            if (isShow || writeCommentBinding.rvWriteCommentEmoji.getVisibility() == View.GONE) {
                showOperation(ViewType.ViewEmoji);
                return;
            }
            Utils.showSoftInput(imm, editText);
        });

        writeCommentBinding.ivWriteCommentPicture.setOnClickListener(view -> {
            // 打开相册选择图片
            activity.selectImage(5, new BaseActivity.OnPhotoSelectListener() {
                @Override
                public void onPhotoSelectSuccess(String image) {
                    // Each picked image is appended to files and the picture grid is rebuilt from
                    // the whole list.
                    files.add(new PictureBean(image));
                    initPicture();
                }
            });
        });
    }

    /**
     * 上传所有文件 ,成功之后调评论接口
     */
    private void uploadFile() {
        //1.检查内容是否为空
        if (Utils.isEmpty(writeCommentBinding.etWriteComment.getText().toString())) {
            ToastyManager.error(R.string.Please_Input_Content);
            return;
        }
        //2.1评论无图片直接提交
        if (Utils.listEmpty(files)) {
            comment(null);
            return;
        }

        //2.2评论有附带图片
        UploadFileManager.upload(activity, files, null, new UploadFileManager.OnUploadListener() {
            @Override
            public void onSuccess(List<String> uploadUrl) {
                comment(uploadUrl);
            }
        });
    }

    /**
     * 评论接口
     */
    private void comment(List<String> uploadUrl) {
        ReqCommentBean bean = new ReqCommentBean();
        // The nickname and user ID come from the static BaseActivity.userInfoBean. The target IDs
        // and type are those stored by the last showDialog call.
        bean.setNickName(BaseActivity.userInfoBean.getNickName());
        bean.setCommentType(articleType);
        bean.setArticleId(articleId);
        bean.setCommentContent(writeCommentBinding.etWriteComment.getText().toString());
        bean.setUserId(BaseActivity.userInfoBean.getUserId());
        bean.setParentId(parentId);
        bean.setReplyId(replyId);
        bean.setReplyName(replyName);
        // The picture list is only set when at least one URL exists, so a text-only comment sends
        // none.
        if (!Utils.listEmpty(uploadUrl)) {
            List<ReqCommentBean.PictureList> tempImageList = new ArrayList<>();
            for (String path : uploadUrl) {
                tempImageList.add(new ReqCommentBean.PictureList(path));
            }
            bean.setPictureList(tempImageList);
        }
        Http.getHttpService().comment(bean).compose(new CommonTransformer<>()).subscribe(new CommonSubscriber<BaseHttpResult>(activity) {
            @Override
            protected void onCommonNext(BaseHttpResult baseHttpResult) {
                // Only code 200 counts as success. Any other code shows the server message and
                // leaves the text and images in place.
                if (baseHttpResult.getCode() == 200) {
                    //评论成功
                    ToastyManager.success(R.string.comment_success);
                    clearView();
                    commentDialog.dismiss();
                    onCommentListener.onComment();

                    //通知列表更新数据
                    refreshList();
                } else ToastyManager.error(baseHttpResult.getMsg());
            }
        });
    }

    /**
     * 设置需要刷新的列表
     */
    private void refreshList() {
        // An articleType of 2 posts event code 100001; every other type posts 100000.
        EventBus.getDefault().post(new EventMessageBean(articleType == 2 ? 100001 : 100000));
    }

    /**
     * 控制键盘及底部容器的显示和隐藏
     */
    private void showOperation(ViewType type) {
        // The panel is shown before the keyboard is lowered. The layout listener then sees the
        // keyboard hide while the panel still fills its space.
        changePager(type);
        if (isShow) Utils.hideSoftInput(imm, editText);
    }

    /**
     * 配置图片容器处理
     */
    private void initPicture() {
        //无图片，隐藏
        if (Utils.listEmpty(files)) writeCommentBinding.rvWriteCommentPicture.setVisibility(View.GONE);
        else {
            //有图片显示，调整显示布局
            writeCommentBinding.rvWriteCommentPicture.setVisibility(View.VISIBLE);
            //如果Adapter为空，则构造新的Adapter
            if (pictureAdapter == null) {
                pictureAdapter = new PictureAdapter(R.layout.item_picture, files);
                pictureAdapter.setShowDelete(true);
                writeCommentBinding.rvWriteCommentPicture.setAdapter(pictureAdapter);
            } else pictureAdapter.setList(files);
            //重新布置Adapter的点击事件
            pictureAdapter.setOnItemClickListener((adapter, view, position) -> activity.openImage(files, position));
        }
    }


    /**
     * 初始化Emoji
     */
    private void initEmoji() {
        String json = AssetUtils.readAssetFile(activity, "emoji_v3.json");
        Gson gson = new Gson();
        List<EmojiBean> emojiBeans = gson.fromJson(json, new TypeToken<List<EmojiBean>>() {
        }.getType());
        EmojiAdapter adapter = new EmojiAdapter(R.layout.item_emoji, emojiBeans);
        // The emoji's character is inserted at the cursor's selection start, not appended to the
        // end.
        adapter.setOnItemClickListener((adapter1, view, position) -> editText.getText().insert(editText.getSelectionStart(), emojiBeans.get(position).getCharX()));
        viewEmoji.setAdapter(adapter);
    }

    public boolean bottomViewIsShow() {
        return bottomLayout.getVisibility() != View.GONE;
    }

    /**
     * Makes the panel visible and forces its height to the given value in pixels.
     */
    public void showBottomLayout(int height) {
        bottomLayout.setVisibility(View.VISIBLE);
        ViewGroup.LayoutParams params = bottomLayout.getLayoutParams();
        params.height = height;
        bottomLayout.setLayoutParams(params);
    }

    /**
     * 隐藏底部布局
     */
    public boolean hideBottomLayout() {
        if (bottomLayout.getVisibility() != View.GONE || isShow()) {
            Utils.hideSoftInput(imm, editText);
            viewType = null;
            bottomLayout.setVisibility(View.GONE);
            onKeyBoardListener.onBottomViewHide();
            return true;
        }
        return false;
    }

    public void onDestroy() {
        //移除onGlobalLayoutListener的监听
        rootView.getViewTreeObserver().removeOnGlobalLayoutListener(onGlobalLayoutListener);
    }

    /**
     * 切换底部View的显示
     */
    public void changePager(ViewType tempViewType) {
        // 如果是同一个View，并且键盘是关闭的状态，就打开键键盘
        if (viewType == tempViewType && !isShow) Utils.showSoftInput(imm, editText);
        //显示对应View
        if (tempViewType == ViewType.ViewEmoji) viewEmoji.setVisibility(View.VISIBLE);

        else viewEmoji.setVisibility(View.GONE);

        // Both branches give the panel the recorded keyboard height; the first sets it directly on
        // the hidden panel.
        if (!isShow && bottomLayout.getVisibility() == View.GONE) {
            //第一次显示需要重新定义高度
            bottomLayout.setVisibility(View.VISIBLE);
            ViewGroup.LayoutParams params = bottomLayout.getLayoutParams();
            params.height = keyboardHeight;
            bottomLayout.setLayoutParams(params);
        } else {
            showBottomLayout(keyboardHeight);
        }
        this.viewType = tempViewType;
    }

    /**
     * 展示评论弹窗
     *
     * @param articleId   文章Id
     * @param parentId    一级回复Id
     * @param replyId     二级回复用户ID
     * @param replyName   二级回复用户昵称
     * @param articleType 被回复文章类型
     */
    public void showDialog(String articleId, String parentId, String replyId, String replyName, int articleType) {
        this.articleId = articleId;
        this.parentId = parentId;
        this.replyId = replyId;
        this.replyName = replyName;
        this.articleType = articleType;
        writeCommentBinding.rvWriteCommentEmoji.setVisibility(View.GONE);
        commentDialog.show();
        editText.postDelayed(() -> Utils.showSoftInput(imm, editText), 250);
    }

    /**
     * Runs after a successful comment: hides the panel, empties the text and image list, and lets
     * initPicture hide the now-empty grid.
     */
    private void clearView() {
        writeCommentBinding.rvWriteCommentEmoji.setVisibility(View.GONE);
        writeCommentBinding.etWriteComment.setText("");

        //刷新图片视图
        if (!Utils.listEmpty(files)) files.clear();
        initPicture();
    }

    public boolean isShow() {
        return isShow;
    }

    public void setMyOnDismissListener(DialogInterface.OnDismissListener dismissListener) {
        this.onDismissListener = dismissListener;
    }

    public void setOnKeyBoardListener(OnKeyBoardListener onKeyBoardListener) {
        this.onKeyBoardListener = onKeyBoardListener;
    }

    /**
     * ViewEmoji is the only panel type changePager can switch to.
     */
    public enum ViewType {
        ViewEmoji
    }


    /**
     * 评论成功回调
     */
    public interface OnCommentListener {
        void onComment();
    }

    /**
     * 键盘的显示与隐藏事件
     */
    public interface OnKeyBoardListener {
        /**
         * Receives the drop in visible height in pixels, which is also stored as keyboardHeight.
         */
        void onShow(int height);

        /**
         * Receives the rise in visible height in pixels when the keyboard goes away.
         */
        void onHide(int height);

        /**
         * Called from hideBottomLayout after it hides the panel and keyboard.
         */
        void onBottomViewHide();

    }
}
