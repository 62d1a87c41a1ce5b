/*
 * Shows a list of strings as a tap menu in a popup anchored to a view, with an arrow image on the
 * side facing the anchor. The adapter is built once and refreshed by setData, and building it also
 * estimates the popup's height from the item count. Each showPopupWindow call measures the
 * anchor's bottom edge on screen and compares it plus that estimate against the stored height to
 * open above or below. It then shows the matching arrow aligned by hGravity. A tap dismisses the
 * popup before the caller's listener runs.
 */
package com.braremex.financing.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.DividerItemDecoration;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.braremex.financing.R;
import com.braremex.financing.adapter.MoreDialogOldAdapter;
import com.braremex.financing.databinding.PopupArrowNewBinding;
import com.braremex.financing.other.MyDecoration;
import com.braremex.financing.utils.Utils;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AlphaConfig;
import razerdp.util.animation.AnimationHelper;

public class PopupArrow extends BasePopupWindow {
    private MoreDialogOldAdapter moreDialogAdapter;
    private Context context;
    private PopupArrowNewBinding mBinding;
    private OnItemClickListener onItemClickListener;
    private List<String> data;
    private int offset;
    /**
     * Estimated popup height in pixels, set in initListView and read by adjustPopupDirection; it
     * is not measured from the laid-out view.
     */
    private int popupHeight;
    /**
     * Horizontal layout gravity given to whichever arrow image is shown.
     */
    private int hGravity;

    private int height;
    /**
     * Screen y of the anchor's bottom edge, recorded by showPopupWindow just before the direction
     * check.
     */
    private int showViewHeight;
    private int itemHeight;
    private int lastGravity;


    public PopupArrow(Context context, List<String> data, OnItemClickListener onItemClickListener,int hGravity) {
        super(context);
        this.context = context;
        // The bound the anchor's bottom edge plus the estimated popup height must not pass; past
        // it the popup opens upward.
        height = Utils.getHeight(context);
        this.hGravity = hGravity;
        this.data = data;
        this.onItemClickListener = onItemClickListener;
        setContentView(R.layout.popup_arrow_new);

    }

    @Override
    public void onViewCreated(View contentView) {

        mBinding = PopupArrowNewBinding.bind(contentView);
        offset = getContext().getResources().getDimensionPixelSize(R.dimen.dp_13);
        // Fixed row height used only for the height estimate, so rows are assumed to be 50dp tall.
        itemHeight = Utils.dip2px(context,50);

        initListView();
    }

    private void initListView() {
        // The first call builds the adapter and divider; later calls push the new list into the
        // same adapter instead of adding another decoration.
        if (moreDialogAdapter == null) {
            moreDialogAdapter = new MoreDialogOldAdapter(R.layout.item_more_menu,data);
            mBinding.rvMenu.addItemDecoration(new MyDecoration(getContext(), DividerItemDecoration.VERTICAL));
            mBinding.rvMenu.setAdapter(moreDialogAdapter);
        }else {
            moreDialogAdapter.setDiffNewData(data);
            moreDialogAdapter.notifyDataSetChanged();

        }


        // The lambda reads the listener field at tap time, so setOnItemClickListener takes effect
        // without rebuilding the list.
        moreDialogAdapter.setOnItemClickListener((adapter, view, position) -> {
            dismiss();
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(adapter, view, position);
            }
        });

        // Example: 3 items give 3*50+30 = 180dp in pixels. Because it is recomputed here, setData
        // changes the next direction choice.
        popupHeight = itemHeight * data.size() + Utils.dip2px(context,30);
    }

    @Override
    protected Animation onCreateShowAnimation(int width, int height) {
        return AnimationHelper.asAnimation().withAlpha(AlphaConfig.IN).toShow();
    }

    @Override
    protected Animation onCreateDismissAnimation(int width, int height) {
        return AnimationHelper.asAnimation().withAlpha(AlphaConfig.OUT).toDismiss();
    }

    public void setData(List<String> data, OnItemClickListener onItemClickListener) {
        this.data = data;
        this.onItemClickListener = onItemClickListener;

        initListView();
    }

    @Override
    public void showPopupWindow(View view) {
        int[] locations = new int[2];
        view.getLocationOnScreen(locations);
        showViewHeight = locations[1] + view.getHeight();
        // Gravity and arrow must be set before super.showPopupWindow lays out the popup.
        adjustPopupDirection();
        super.showPopupWindow(view);
    }

    private void adjustPopupDirection() {
        // Only TOP or BOTTOM is re-evaluated; any other gravity becomes BOTTOM, so later shows
        // then take this branch.
        if (getPopupGravity() == Gravity.BOTTOM || getPopupGravity() == Gravity.TOP) {
            // Example: anchor bottom 1800px, estimate 360px, height 2000px gives 2160 > 2000, so
            // the popup opens above.
            if (showViewHeight + popupHeight > height) {
                setPopupGravity(Gravity.TOP);
                lastGravity = Gravity.TOP;

                // INVISIBLE rather than GONE keeps the hidden arrow's space in the layout.
                mBinding.ivArrow.setVisibility(View.INVISIBLE);
                mBinding.ivArrow1.setVisibility(View.VISIBLE);

                // The cast requires the arrow's parent to be a LinearLayout, or it throws
                // ClassCastException.
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mBinding.ivArrow1.getLayoutParams();
                layoutParams.gravity = hGravity;
                mBinding.ivArrow1.setLayoutParams(layoutParams);
            } else {
                setPopupGravity(Gravity.BOTTOM);
                lastGravity = Gravity.BOTTOM;

                mBinding.ivArrow.setVisibility(View.VISIBLE);
                mBinding.ivArrow1.setVisibility(View.INVISIBLE);

                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mBinding.ivArrow.getLayoutParams();
                layoutParams.gravity = hGravity;
                mBinding.ivArrow.setLayoutParams(layoutParams);
            }
        } else {
            setPopupGravity(Gravity.BOTTOM);
            lastGravity = Gravity.BOTTOM;

            mBinding.ivArrow.setVisibility(View.VISIBLE);
            mBinding.ivArrow1.setVisibility(View.INVISIBLE);

            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mBinding.ivArrow.getLayoutParams();
            layoutParams.gravity = hGravity;
            mBinding.ivArrow.setLayoutParams(layoutParams);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
