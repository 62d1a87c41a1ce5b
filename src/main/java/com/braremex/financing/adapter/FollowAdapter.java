/*
 * Lists users, each with a follow button whose label and displayed name depend on pageType. Button
 * taps are forwarded to an OnItemOperationListener with the row position.
 */
package com.braremex.financing.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.braremex.financing.R;
import com.braremex.financing.bean.UserInfoBean;
import com.braremex.financing.utils.GlideUtil;

import java.util.List;

public class FollowAdapter extends BaseQuickAdapter<UserInfoBean.User, BaseViewHolder> {
    private OnItemOperationListener onItemOperationListener;
    /**
     * A value of 0 shows the nickname and always the followed label. Any other value shows the
     * attention name and takes the label from the item's code.
     */
    private int pageType;

    public FollowAdapter(int layoutResId, @Nullable List<UserInfoBean.User> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserInfoBean.User item) {
        helper.setText(R.id.tv_follow_user, pageType == 0 ? item.getNickName() : item.getAttentionName());
        GlideUtil.setHead(item.getAvatar(), helper.getView(R.id.iv_follow_user));
        // On pages other than 0, code 1 gives the followed label and any other code gives add
        // follow. Here the string resource overload of setText is used.
        helper.setText(R.id.stv_follow, pageType == 0 || item.getCode() == 1 ? R.string.followed : R.string.add_follow);
        // The listener field is read when the button is tapped, so it must be set before any tap.
        // The position is also read at that moment, so it reflects any list changes since binding.
        helper.getView(R.id.stv_follow).setOnClickListener(v -> onItemOperationListener.onFollow(helper.getLayoutPosition()));
    }

    public void setOnItemOperationListener(OnItemOperationListener onItemOperationListener) {
        this.onItemOperationListener = onItemOperationListener;
    }


    public void setPageType(int pageType) {
        this.pageType = pageType;
    }

    public interface OnItemOperationListener {
        void onFollow(int layoutPosition);
    }
}
