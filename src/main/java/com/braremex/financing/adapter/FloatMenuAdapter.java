/*
 * Binds pop-up menu entries, each with a label, an optional icon and a text colour chosen by its
 * menu code.
 */
package com.braremex.financing.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.braremex.financing.R;
import com.braremex.financing.utils.GlideUtil;
import com.braremex.financing.widget.floatmenu.MenuItem;

import java.util.List;

public class FloatMenuAdapter extends BaseQuickAdapter<MenuItem, BaseViewHolder> {

    public FloatMenuAdapter(int layoutResId, @Nullable List<MenuItem> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MenuItem item) {
        helper.setText(R.id.tv_float_menu, item.getItem());
        // A local resource id takes priority over a remote URI. Glide loads the URI only when the
        // resource id is 0 and the URI is non-empty, and with neither the icon view is removed.
        if (item.getItemResId() != 0) { //如果是本地资源
            helper.getView(R.id.iv_float_menu).setVisibility(View.VISIBLE);
            helper.setImageResource(R.id.iv_float_menu, item.getItemResId());
        } else if (!TextUtils.isEmpty(item.getResUri())) {
            helper.getView(R.id.iv_float_menu).setVisibility(View.VISIBLE);
            GlideUtil.setImageUri(item.getResUri(), helper.getView(R.id.iv_float_menu));
        } else {
            helper.getView(R.id.iv_float_menu).setVisibility(View.GONE);
        }
        // Entries whose menu code equals delete are drawn in red, and all others in dark grey.
        // getMenuCode must not return null here, or equals throws.
        helper.setTextColor(R.id.tv_float_menu, Color.parseColor(item.getMenuCode().equals("delete") ? "#D71A1B" : "#3D3D3D"));
    }
}
