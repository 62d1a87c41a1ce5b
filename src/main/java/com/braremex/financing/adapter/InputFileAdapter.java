/*
 * Shows a grid of attachments for upload. An item with an empty file URL acts as the add slot, and
 * every other item shows either an image preview or a file name with a type icon, plus an overlay
 * for its upload state. Taps on the add slot and on delete buttons go to an
 * OnItemOperationListener, which must be set before the first tap. The status codes choose the
 * overlays: -1 means loading, 0 and 2 are deletable, and 1 and 3 show an error together with
 * delete.
 */
package com.braremex.financing.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.flyjingfish.openimagelib.widget.LoadingView;
import com.braremex.financing.R;
import com.braremex.financing.bean.FileBean;
import com.braremex.financing.utils.GlideUtil;
import com.braremex.financing.utils.Utils;

import java.util.List;

public class InputFileAdapter extends BaseQuickAdapter<FileBean, BaseViewHolder> {

    public InputFileAdapter(int layoutResId, @Nullable List<FileBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FileBean item) {
        // Both branches set the animation state of this loading view explicitly, because rows are
        // recycled.
        LoadingView loadingView = helper.getView(R.id.lv_loading);
        // An empty or null URL marks the add slot: every content and status view is hidden and
        // only the add button shows.
        if (TextUtils.isEmpty(item.getFileUrl())) {
            loadingView.hideLoading();
            helper.getView(R.id.stv_input_add).setVisibility(View.VISIBLE);
            helper.getView(R.id.sll_upload_error).setVisibility(View.GONE);
            helper.getView(R.id.sll_loading).setVisibility(View.GONE);
            helper.getView(R.id.iv_input_delete).setVisibility(View.GONE);
            helper.getView(R.id.iv_input_image).setVisibility(View.GONE);
            helper.getView(R.id.iv_input_file_type).setVisibility(View.GONE);
            helper.getView(R.id.tv_input_file_name).setVisibility(View.GONE);
            helper.getView(R.id.stv_input_add).setOnClickListener(v -> {
                onItemOperationListener.onItemAdd();
            });
        } else {
            helper.getView(R.id.stv_input_add).setVisibility(View.GONE);
            // 设置content
            if (item.getFileType() == 1) {
                helper.getView(R.id.iv_input_image).setVisibility(View.VISIBLE);
                helper.getView(R.id.iv_input_file_type).setVisibility(View.GONE);
                helper.getView(R.id.tv_input_file_name).setVisibility(View.GONE);
                GlideUtil.setImageUri(item.getFileUrl(), helper.getView(R.id.iv_input_image));
            } else {
                helper.getView(R.id.iv_input_image).setVisibility(View.GONE);
                helper.getView(R.id.iv_input_file_type).setVisibility(View.VISIBLE);
                helper.getView(R.id.tv_input_file_name).setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_input_file_name, Utils.getFileName(item.getFileUrl()));
                helper.setImageResource(R.id.iv_input_file_type, Utils.getInputFileType(item.getFileUrl()));
            }
            // The error overlay is reset first, and only statuses 1 and 3 turn it back on.
            helper.getView(R.id.sll_upload_error).setVisibility(View.GONE);
            // A status outside -1 to 3 matches no case, which leaves the delete button and the
            // loading overlay as the previous bind set them.
            switch (item.getStatus()) {
                case -1:
                    // 加载中
                    helper.getView(R.id.iv_input_delete).setVisibility(View.GONE);
                    helper.getView(R.id.sll_loading).setVisibility(View.VISIBLE);
                    loadingView.showLoading();
                    break;
                case 0:
                case 2:
                    helper.getView(R.id.iv_input_delete).setVisibility(View.VISIBLE);
                    helper.getView(R.id.sll_loading).setVisibility(View.GONE);
                    loadingView.hideLoading();
                    break;
                case 1:
                case 3:
                    helper.getView(R.id.sll_upload_error).setVisibility(View.VISIBLE);
                    helper.getView(R.id.sll_loading).setVisibility(View.GONE);
                    helper.getView(R.id.iv_input_delete).setVisibility(View.VISIBLE);
                    loadingView.hideLoading();
                    break;
            }
            // The position is read when the button is tapped, so it matches the current list even
            // after earlier items have been removed.
            helper.getView(R.id.iv_input_delete).setOnClickListener(v -> {
                onItemOperationListener.onItemDelete(helper.getLayoutPosition());
            });
        }
    }

    /**
     * These callbacks cover the two user actions: tapping the add slot, and deleting the item at a
     * layout position.
     */
    public interface OnItemOperationListener {
        void onItemAdd();

        void onItemDelete(int layoutPosition);
    }

    private OnItemOperationListener onItemOperationListener;

    public void setOnItemOperationListener(OnItemOperationListener onItemOperationListener) {
        this.onItemOperationListener = onItemOperationListener;
    }
}
