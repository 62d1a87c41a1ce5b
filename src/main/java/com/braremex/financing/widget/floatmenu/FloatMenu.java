/*
 * Shows a wrap-content popup holding a one-column list of MenuItem rows at a given screen point.
 * items replaces the list. show measures the content to pick the corner the popup opens from. A
 * row tap dismisses the popup before the adapter's click is forwarded to the listener set here.
 */
package com.braremex.financing.widget.floatmenu;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.braremex.financing.R;
import com.braremex.financing.adapter.FloatMenuAdapter;
import com.braremex.financing.databinding.LayoutFloatMenuBinding;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Context menu that pops up at a screen point (the finger), flipped left/up when it would leave
 * the screen. A tap on an entry dismisses the menu, then reports the click.
 */
public class FloatMenu extends PopupWindow {
    private final Activity activity;
    private final LayoutFloatMenuBinding binding;
    private final FloatMenuAdapter adapter = new FloatMenuAdapter(R.layout.item_float_menu, new ArrayList<>());
    private OnItemClickListener onItemClickListener;

    public FloatMenu(Activity activity) {
        super(activity);
        this.activity = activity;
        binding = LayoutFloatMenuBinding.inflate(activity.getLayoutInflater());
        binding.rvFloatMenu.setLayoutManager(new LinearLayoutManager(activity));
        binding.rvFloatMenu.setAdapter(adapter);
        // The popup is dismissed before the listener runs, whether or not a listener is set.
        adapter.setOnItemClickListener((a, view, position) -> {
            dismiss();
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(a, view, position);
            }
        });
        setContentView(binding.getRoot());
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable with outside touch enabled, so a tap outside the popup or the back key closes
        // it.
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public void items(List<MenuItem> items) {
        adapter.setList(items);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void show(Point point) {
        View content = binding.getRoot();
        // Measured unspecified to get the natural size before the popup has ever been laid out.
        content.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        // E.g. screen width 1080, point x 900 and content width 300: 1200 > 1080, so the popup
        // opens leftward from x 600.
        int x = point.x + content.getMeasuredWidth() > metrics.widthPixels ? point.x - content.getMeasuredWidth() : point.x;
        int y = point.y + content.getMeasuredHeight() > metrics.heightPixels ? point.y - content.getMeasuredHeight() : point.y;
        showAtLocation(activity.getWindow().getDecorView(), Gravity.TOP | Gravity.START, x, y);
    }
}
