/*
 * Abstract dialog that shows a subclass-built view at a chosen screen edge over a tappable mask.
 * onCreate first inflates the container, inserts the view from onCreateView with the given gravity
 * and wires the mask. It then sets up the window: transparent background and status bar, full
 * width, slide animation and keyboard mode. The isCancel flag governs both system cancel and mask
 * taps. Dismissal is forwarded to a listener set with setMyOnDismissListener.
 */
package com.braremex.financing.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.braremex.financing.R;

public abstract class SlidePopupWindowOld2 extends Dialog {

    private final Context mContext;
    private FrameLayout mContainer;
    private FrameLayout mMaskLayout;
    private boolean isFill;
    private int gravity;
    private DialogInterface.OnDismissListener onDismissListener;
    private boolean isShowKeyboard;
    /**
     * -1 means no mode was given, so ADJUST_RESIZE is used below Android 15.
     */
    private int inputMode  = -1;
    private int alphaDuration = 100;

    public SlidePopupWindowOld2(Context context, int gravity) {
        super(context, R.style.SlideDialogStyle);
        mContext = context;
        this.gravity = gravity;
    }

    public SlidePopupWindowOld2(Context context, int gravity, int mode) {
        super(context, R.style.SlideDialogStyle);
        mContext = context;
        this.gravity = gravity;
        inputMode  = mode;
    }

    /**
     * isFill makes the content fill the container's height instead of wrapping it.
     */
    public SlidePopupWindowOld2(Context context, int gravity, boolean isFill) {
        super(context, R.style.SlideDialogStyle);
        mContext = context;
        this.gravity = gravity;
        this.isFill = isFill;
    }

    public SlidePopupWindowOld2(Context context, int gravity, boolean isFill, boolean isShowKeyboard) {
        super(context, R.style.SlideDialogStyle);
        mContext = context;
        this.gravity = gravity;
        this.isFill = isFill;
        this.isShowKeyboard = isShowKeyboard;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initWindow();
    }

    private void initWindow() {
        Window window = getWindow();
        if (window != null) {
            window.setStatusBarColor(Color.TRANSPARENT);
            // The light-status-bar flag gives dark status bar icons over the transparent bar.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            window.setWindowAnimations(R.style.PopupBottomAnimation);
            WindowManager.LayoutParams layoutParams = window.getAttributes();

            // 根据系统版本控制键盘行为
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) { // Android 15+
                // On API 35 and above the stored inputMode is ignored and the window always pans;
                // setAttributes below applies this value.
                layoutParams.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN;
            } else {
                window.setSoftInputMode(inputMode != -1
                        ? inputMode
                        : WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            }

            // Full width and wrapped height with the constructor gravity pin the dialog to that
            // edge, e.g. Gravity.BOTTOM for a bottom sheet.
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            layoutParams.gravity = gravity;
            window.setAttributes(layoutParams);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // This replaces any listener passed to setOnDismissListener before onCreate, so callers
        // register through setMyOnDismissListener; the field is read at dismiss time.
        setOnDismissListener(dialog -> {
            if (onDismissListener != null) {
                onDismissListener.onDismiss(dialog);
            }
        });
    }

    private void initView() {
        View layout = LayoutInflater.from(mContext).inflate(R.layout.window_slide_popup, null);
        mContainer = (FrameLayout) layout;
        setContentView(layout);
        // The container is only a parent reference; the view is added below, so the subclass must
        // not attach it itself or addView throws IllegalStateException.
        View contentView = onCreateView(mContext, mContainer);
        // An empty listener consumes taps on the content so they do not fall through to the mask
        // and dismiss the dialog.
        contentView.setOnClickListener(v -> {
            // 防止点击穿透
        });
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                isFill ? FrameLayout.LayoutParams.MATCH_PARENT : FrameLayout.LayoutParams.WRAP_CONTENT
        );
        layoutParams.gravity = gravity;
        contentView.setLayoutParams(layoutParams);
        mContainer.addView(contentView, layoutParams);
        mMaskLayout = mContainer.findViewById(R.id.mask_layout);
        setBackCancel();
    }

    private void setBackCancel() {
        // Reads isCancel as set before onCreate; the mask listener checks the field at tap time,
        // so later setCancel calls also apply.
        setCancelable(isCancel);
        mMaskLayout.setOnClickListener(v -> {
            if (isCancel) {
                dismiss();
            }
        });
    }

    @Override
    public void show() {
        super.show();
    }

    private boolean isCancel = true;

    /**
     * Sets back-key and outside cancel through setCancelable together with mask-tap dismissal.
     */
    public void setCancel(boolean isCancel) {
        this.isCancel = isCancel;
        setCancelable(isCancel);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    /**
     * The anchor view is ignored; the dialog appears at its gravity edge.
     */
    public void showAsDropDown(View view) {
        // 兼容 PopupWindow 风格调用 Dialog
        show();
    }

    @Override
    public void hide() {
        super.hide();
    }

    private boolean isShowMask = false;

    /**
     * Called once from onCreate and must return a non-null view, since a click listener is set on
     * it at once.
     */
    public abstract View onCreateView(Context mContext, ViewGroup parent);

    public void setMyOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
    }

}
