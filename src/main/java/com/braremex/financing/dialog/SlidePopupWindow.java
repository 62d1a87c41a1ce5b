package com.braremex.financing.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import com.braremex.financing.R;
import com.braremex.financing.databinding.WindowSlidePopupBinding;

/**
 * Full-screen popup that shows a subclass's view at the given gravity over a dimming mask. A tap
 * on the mask dismisses it. onCreateView is called from this constructor, so a subclass's views
 * exist as soon as it is built.
 */
public abstract class SlidePopupWindow extends PopupWindow {
    private final WindowSlidePopupBinding binding;

    public SlidePopupWindow(Context context, View view, int gravity) {
        super(context);
        binding = WindowSlidePopupBinding.inflate(LayoutInflater.from(context));
        View contentView = onCreateView(context, binding.container);
        // Without this consumer, taps on the content would reach the mask and dismiss the popup.
        contentView.setOnClickListener(v -> {
        });
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, gravity);
        binding.container.addView(contentView, params);
        binding.maskLayout.setOnClickListener(v -> dismiss());
        setShowMask(true);
        setContentView(binding.getRoot());
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setFocusable(true);
        setOutsideTouchable(true);
        if (gravity == Gravity.BOTTOM) {
            setAnimationStyle(R.style.PopupBottomAnimation);
        }
    }

    public abstract View onCreateView(Context context, ViewGroup parent);

    /** false leaves the area around the content clear instead of dimmed. */
    public void setShowMask(boolean showMask) {
        binding.maskLayout.setBackgroundColor(showMask ? 0x80000000 : Color.TRANSPARENT);
    }

    public void setMyOnDismissListener(OnDismissListener onDismissListener) {
        setOnDismissListener(onDismissListener);
    }
}
