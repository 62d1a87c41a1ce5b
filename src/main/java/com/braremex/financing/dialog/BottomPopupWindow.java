/*
 * Bottom-anchored slide-up popup listing CommonListInterface items through a
 * CommonStatusListAdapter, with one selected position kept in select and passed to the adapter.
 * setData builds the adapter once and later only swaps its list, pushing the current selection
 * first each time. setSelect updates the field and the adapter, then redraws. The stored click
 * listener reaches the adapter only when one of the show overrides runs. So setData must come
 * before both show and setSelect.
 */
package com.braremex.financing.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.braremex.financing.R;
import com.braremex.financing.adapter.CommonStatusListAdapter;
import com.braremex.financing.databinding.DialogBottomStatusBinding;
import com.braremex.financing.interfaces.CommonListInterface;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class BottomPopupWindow<T extends CommonListInterface> extends SlidePopupWindow {
    private Context mContext;
    private DialogBottomStatusBinding binding;
    private CommonStatusListAdapter adapter;
    /**
     * Starts at -1 and is handed to the adapter on every setData, so a selection made earlier
     * carries over when the list is replaced.
     */
    private int select=-1;
    private OnItemClickListener onItemClickListener;

    private List<?>data;

    public BottomPopupWindow(Context context) {
        super(context,null,Gravity.BOTTOM);
    }

    @Override
    public View onCreateView(Context context, ViewGroup parent) {
        mContext = context;
        binding = DialogBottomStatusBinding.bind(LayoutInflater.from(context).inflate(R.layout.dialog_bottom_status,null));



        return binding.getRoot();
    }

    public  BottomPopupWindow setData(@NotNull List<? extends CommonListInterface> list) {

        this.data = list;
        if(adapter==null){
            adapter = new CommonStatusListAdapter(list);
            adapter.setSelect(select);
            binding.rvDialogBottomStatus.setAdapter(adapter);
        }else {
            // The selection is set before the new list so rows bound during setList already read
            // the current value.
            adapter.setSelect(select);

            adapter.setList(list);
        }
        return this;
    }
    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        adapter.setOnItemClickListener(onItemClickListener);
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff, int gravity) {
        super.showAsDropDown(anchor, xoff, yoff, gravity);
        adapter.setOnItemClickListener(onItemClickListener);
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        super.showAsDropDown(anchor, xoff, yoff);
        adapter.setOnItemClickListener(onItemClickListener);
    }

    @Override
    public void showAsDropDown(View anchor) {
        super.showAsDropDown(anchor);
        adapter.setOnItemClickListener(onItemClickListener);
    }
    @NotNull
    public  BottomPopupWindow setSelect(int select) {

        this.select = select;
        adapter.setSelect(select);
        // notifyDataSetChanged rebinds every row, so both the newly selected and the previously
        // selected rows redraw.
        adapter.notifyDataSetChanged();
        return this;
    }
    @NotNull
    public  BottomPopupWindow setTitle(String title) {
        // Unlike the menu popup, a null or empty title is set as-is and the title view stays
        // visible.
        binding.stvDialogBottomStatus.setText(title);
        return this;
    }
    @NotNull
    public  BottomPopupWindow setTitle( int resId) {
        return setTitle(mContext.getString(resId));
    }



    public BottomPopupWindow builder(){
        return this;
    }

    public int getSelect() {
        return select;
    }

    public  BottomPopupWindow setonItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
        return this;
    }

}
