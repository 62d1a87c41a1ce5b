/*
 * HTTP result whose data member is parsed as a single ContractBean.Rows object rather than a list.
 */
package com.braremex.financing.bean;

import com.braremex.financing.http.BaseHttpResult;

public class GetRecordBean  extends BaseHttpResult {
    private ContractBean.Rows data;

    public ContractBean.Rows getData() {
        return data;
    }

    public void setData(ContractBean.Rows data) {
        this.data = data;
    }
}
