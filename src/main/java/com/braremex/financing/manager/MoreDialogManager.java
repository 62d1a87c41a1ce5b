/*
 * Builds a bottom popup that lists strings in a RecyclerView and passes item taps to a caller
 * listener after closing the popup. createDialog inflates a fresh layout, gets the popup from the
 * activity and fills the list. The setData overloads then reuse that adapter and only replace the
 * list. createDialog must run before setData, since both use the binding and popup it creates.
 */
package com.braremex.financing.manager;

import android.content.Context;
import android.view.Gravity;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.braremex.financing.R;
import com.braremex.financing.activity.BaseActivity;
import com.braremex.financing.adapter.MoreDialogAdapter;
import com.braremex.financing.databinding.DialogMoreBinding;
import com.braremex.financing.dialog.SlidePopupWindow;
import com.braremex.financing.other.MyDecoration;

import java.util.List;

public class MoreDialogManager {
    private Context context;
    private MoreDialogAdapter moreDialogAdapter;
    private SlidePopupWindow popupWindowLocation;
    private List<String> data;
    private OnItemClickListener onItemClickListener;
    private DialogMoreBinding moreBinding;

    public SlidePopupWindow createDialog(BaseActivity baseActivity, List<String> list, OnItemClickListener onItemClickListener) {
        data = list;
        context = baseActivity;
        this.onItemClickListener = onItemClickListener;
        moreBinding = DialogMoreBinding.inflate(baseActivity.getLayoutInflater());
        // Reset so the new binding gets its own adapter rather than one bound to the previous
        // layout.
        moreDialogAdapter = null;
        popupWindowLocation = baseActivity.createCommonPopupWindow(moreBinding.getRoot(), Gravity.BOTTOM);
        initListView();
        return popupWindowLocation;
    }

    public void setData(List<String> list, OnItemClickListener onItemClickListener) {
        data = list;
        this.onItemClickListener = onItemClickListener;
        initListView();
    }

    public void setData(List<String> list) {
        data = list;
        initListView();
    }

    private void initListView() {
        // The adapter and divider are set up once per inflated layout; later calls only swap the list.
        if (moreDialogAdapter == null) {
            moreDialogAdapter = new MoreDialogAdapter(R.layout.item_more, data);
            if (moreBinding.rvMore.getItemDecorationCount() == 0) {
                moreBinding.rvMore.addItemDecoration(new MyDecoration(context, LinearLayoutManager.VERTICAL));
            }
            moreBinding.rvMore.setAdapter(moreDialogAdapter);
        } else {
            moreDialogAdapter.setList(data);
        }

        // Registered again on every call; the lambda reads the onItemClickListener field at tap
        // time, so setOnItemClickListener takes effect without calling setData.
        moreDialogAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The popup closes before the caller's listener runs.
            popupWindowLocation.dismiss();
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(adapter, view, position);
            }
        });
    }

    public SlidePopupWindow getPopupWindow() {
        return popupWindowLocation;
    }

    /**
     * Only updates the field; the click lambda picks it up on the next tap.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
