/*
 * Shows label and value pairs from a company info list, putting each entry's label in tv_body_key
 * and its value in tv_body_value in the given row layout.
 */
package com.braremex.financing.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.braremex.financing.R;
import com.braremex.financing.bean.CompanyInfoBean;

import java.util.List;

public class BodyAdapter extends BaseQuickAdapter<CompanyInfoBean.Data.Zt.ListBean, BaseViewHolder>{

    public BodyAdapter(int layoutResId, List<CompanyInfoBean.Data.Zt.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CompanyInfoBean.Data.Zt.ListBean item) {
        helper.setText(R.id.tv_body_key,item.getLabel());
        helper.setText(R.id.tv_body_value,item.getValue());
    }
}
