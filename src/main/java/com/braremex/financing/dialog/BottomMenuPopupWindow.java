/*
 * Bottom-anchored slide-up popup that shows CommonListInterface items as a menu in a RecyclerView,
 * with an optional title row. Callers chain setters on it. setData creates the
 * CommonMenuListAdapter on first use and only swaps its list afterward. setonItemClickListener
 * just stores the listener, and each show override hands that stored listener to the adapter after
 * the superclass shows the window. setData therefore has to run before any show call, since the
 * show methods dereference the adapter.
 */
package com.braremex.financing.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.braremex.financing.R;
import com.braremex.financing.adapter.CommonMenuListAdapter;
import com.braremex.financing.databinding.DialogBottomMenuBinding;
import com.braremex.financing.interfaces.CommonListInterface;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class BottomMenuPopupWindow<T extends CommonListInterface> extends SlidePopupWindow {
    private Context mContext;
    private DialogBottomMenuBinding binding;
    private CommonMenuListAdapter adapter;
    private OnItemClickListener onItemClickListener;

    public BottomMenuPopupWindow(Context context) {
        super(context,null,Gravity.BOTTOM);
    }

    @Override
    public View onCreateView(Context context, ViewGroup parent) {
        mContext = context;
        binding = DialogBottomMenuBinding.bind(LayoutInflater.from(context).inflate(R.layout.dialog_bottom_menu,null));



        return binding.getRoot();
    }

    public  BottomMenuPopupWindow setData(@NotNull List<? extends CommonListInterface> list) {

        if(adapter==null){
            adapter = new CommonMenuListAdapter(list);
            binding.rvDialogBottomStatus.setAdapter(adapter);
        }else {
            adapter.setList(list);
        }
        return this;
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        // Because the listener is applied here, one set after the window is shown takes effect
        // only on the next show call.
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
    public  BottomMenuPopupWindow setTitle(String title) {
        // A null or empty title hides the whole title row instead of showing blank text.
        if(TextUtils.isEmpty(title)){
            binding.llTitle.setVisibility(View.GONE);
        }else {
            binding.llTitle.setVisibility(View.VISIBLE);
            binding.tvTitle.setText(title);
        }
        return this;
    }
    @NotNull
    public  BottomMenuPopupWindow setTitle( int resId) {
        return setTitle(mContext.getString(resId));
    }



    public BottomMenuPopupWindow builder(){
        return this;
    }

    public  BottomMenuPopupWindow setonItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
        return this;
    }

}
