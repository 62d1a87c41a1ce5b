/*
 * Shows the counterparty companies linked to a reviewed contract and lets the user export contract
 * documents and company reports. initView reads the contract row, attaches click listeners,
 * requests the company list for the contract's file and builds the export menu. When the list
 * arrives, initCompany picks a selected index and builds the picker popup, then getCompanyInfo
 * loads that company's details. initCompanyInfo fills in the name, business list, status and four
 * totals. selectCompanyPosition is shared by the picker, the detail request and the report export,
 * and showDialog is the public way to open the export menu.
 */
package com.braremex.financing.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.braremex.financing.R;
import com.braremex.financing.activity.BaseActivity;
import com.braremex.financing.adapter.BodyAdapter;
import com.braremex.financing.bean.CommonListBean;
import com.braremex.financing.bean.CompanyInfoBean;
import com.braremex.financing.bean.CompanyListBean;
import com.braremex.financing.bean.ContractBean;
import com.braremex.financing.bean.ReportExportBean;
import com.braremex.financing.bean.ReqContractExportsBean;
import com.braremex.financing.bean.ReqReportExportBean;
import com.braremex.financing.databinding.FragmentContractReviewResultBodyBinding;
import com.braremex.financing.dialog.BottomMenuPopupWindow;
import com.braremex.financing.dialog.BottomPopupWindow;
import com.braremex.financing.http.BaseHttpResult;
import com.braremex.financing.http.CommonSubscriber;
import com.braremex.financing.http.CommonTransformer;
import com.braremex.financing.http.Http;
import com.braremex.financing.manager.DownloadManager;
import com.braremex.financing.manager.ToastyManager;
import com.braremex.financing.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class ContractReviewResultBodyFragment extends BaseFragment<FragmentContractReviewResultBodyBinding> {

    /**
     * Contract row passed in under the "data" argument; its contract id, file name, file id and
     * position feed every request in this fragment.
     */
    private ContractBean.Rows contractBean;
    private BottomMenuPopupWindow popupWindowExport;
    private BottomPopupWindow pwCompany;
    /**
     * Company rows for the contract's file; stays null until a code-200 response from getCompany
     * arrives.
     */
    private List<CompanyListBean.Rows> company;
    /**
     * Index into company of the party currently shown; -1 means nothing has been chosen yet.
     */
    private int selectCompanyPosition = -1;
    private CompanyInfoBean.Data companyInfo;
    private BodyAdapter bodyAdapter;

    @Override
    protected FragmentContractReviewResultBodyBinding getViewBindingRoot(LayoutInflater inflater, ViewGroup container) {
        return FragmentContractReviewResultBodyBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView(View rootView, Bundle savedInstanceState) {
        // contractBean must be set before getCompany, which reads its file id; onClick only
        // registers listeners that check pwCompany for null, so taps before the list loads do
        // nothing.
        contractBean = (ContractBean.Rows) getArguments().getSerializable("data");
        onClick();
        getCompany();
        initDialog();
    }

    private void initDialog() {
        // Row order must match the switch below: positions 0, 1 and 2 map to the three export type
        // codes.
        List<CommonListBean> list = new ArrayList<>();
        list.add(new CommonListBean(getString(R.string.Export_Revision)));
        list.add(new CommonListBean(getString(R.string.Export_Modification)));
        list.add(new CommonListBean(getString(R.string.Export_Opinion)));
        popupWindowExport = new BottomMenuPopupWindow(mActivity).builder()
                .setonItemClickListener((adapter, view, position) -> {
                    // The menu is dismissed first, so it closes while the export request is still
                    // running.
                    popupWindowExport.dismiss();
                    switch (position) {
                        case 0:
                            export("COMMENT_REVISION");
                            break;
                        case 1:
                            export("MODIFICATION");
                            break;
                        case 2:
                            export("CHECK_OPINION");
                            break;
                    }
                }).setData(list);
    }

    private void export(String type) {
        // Sends the contract id, the chosen type, the logged-in user's nick name and the contract
        // file name formatted with ".docx"; on code 200 the response's msg field, not a data
        // field, is what gets passed to the download.
        Http.getHttpService()
                .contractExports(new ReqContractExportsBean(contractBean.getContractId(),
                        type, BaseActivity.userInfoBean.getNickName(),
                        Utils.formatFileName(contractBean.getFileName(),
                                ".docx")))
                .compose(new CommonTransformer<>())
                .subscribe(new CommonSubscriber<BaseHttpResult>(mActivity) {
                    @Override
                    protected void onCommonNext(BaseHttpResult bean) {
                        if (bean.getCode() == 200) {
                            DownloadManager.downloadFile(mActivity, bean.getMsg(), true, null);
                        } else {
                            ToastyManager.error(bean.getMsg());
                        }
                    }
                });
    }


    private void getCompany() {
        Http.getHttpService()
                .companyList(contractBean.getFileId())
                .compose(new CommonTransformer<>())
                .subscribe(new CommonSubscriber<CompanyListBean>(mActivity) {
                    @Override
                    protected void onCommonNext(CompanyListBean bean) {
                        if (bean.getCode() == 200) {
                            // A new list replaces the old one, and initCompany recomputes the
                            // selection from scratch.
                            company = bean.getRows();
                            initCompany();
                        } else {
                            ToastyManager.error(bean.getMsg());
                        }
                    }
                });
    }

    private void initCompany() {
        getBinding().stvChange
                .setVisibility(Utils.listEmpty(company) ? View.GONE : View.VISIBLE);
        // With a null or empty list the no-data panel is shown and the method stops, leaving
        // pwCompany unset so both change controls ignore taps.
        if (Utils.listEmpty(company)) {
            getBinding().llNoData
                    .setVisibility(View.VISIBLE);
            return;
        }
        // This second change control appears only when there are exactly two companies; with one,
        // or three or more, only stvChange is visible.
        getBinding().tvBodyChange
                .setVisibility(company.size() == 2 ? View.VISIBLE : View.GONE);
        selectCompanyPosition = -1;
        if (!Utils.listEmpty(company)) {
            // Defaults to the first row; for example, contract position "B" with row positions
            // ["A", "B"] selects index 1, and no match keeps index 0.
            selectCompanyPosition = 0;
            // Preselect the company whose position matches the contract's position
            if (!TextUtils.isEmpty(contractBean.getPosition())) {
                for (int i = 0; i < company.size(); i++) {
                    if (TextUtils.equals(contractBean.getPosition(), company.get(i).getPosition())) {
                        selectCompanyPosition = i;
                        break;
                    }
                }
            }
        }
        initCompanyDialog();
        if (selectCompanyPosition == -1) {
            return;
        }
        getCompanyInfo();
    }

    private void initCompanyDialog() {
        // The popup is rebuilt on every list load, and its highlighted row starts at the current
        // selection.
        pwCompany = new BottomPopupWindow(mActivity).builder()
                .setTitle(getString(R.string.Change_Body))
                .setonItemClickListener((adapter, view, position) -> {
                    // Tapping the row that is already selected does nothing and leaves the popup
                    // open; any other row updates the selection and highlight, closes the popup
                    // and reloads the details.
                    if (selectCompanyPosition == position) {
                        return;
                    }
                    selectCompanyPosition = position;
                    pwCompany.setSelect(position);
                    pwCompany.dismiss();
                    getCompanyInfo();
                }).setData(company).setSelect(selectCompanyPosition);
    }

    private void getCompanyInfo() {
        // A company row with an empty id shows the no-data panel instead of sending a detail
        // request.
        if (TextUtils.isEmpty(company.get(selectCompanyPosition).getId())) {
            getBinding().llNoData.setVisibility(View.VISIBLE);
            getBinding().nsvBody.setVisibility(View.GONE);
            return;
        }
        Http.getHttpService()
                .companyInfo(company.get(selectCompanyPosition).getId())
                .compose(new CommonTransformer<>())
                .subscribe(new CommonSubscriber<CompanyInfoBean>(mActivity) {
                    @Override
                    protected void onCommonNext(CompanyInfoBean bean) {
                        if (bean.getCode() == 200) {
                            // The data may be null even with code 200; initCompanyInfo handles
                            // that case by showing the no-data panel.
                            companyInfo = bean.getData();
                            initCompanyInfo();
                        } else {
                            ToastyManager.error(bean.getMsg());
                        }
                    }
                });
    }

    private void initCompanyInfo() {
        if (companyInfo == null) {
            getBinding().llNoData.setVisibility(View.VISIBLE);
            getBinding().nsvBody.setVisibility(View.GONE);
        } else {
            getBinding().llNoData.setVisibility(View.GONE);
            getBinding().nsvBody.setVisibility(View.VISIBLE);
            getBinding().tvBodyName.setText(companyInfo.getZt().getCorp_name());
            // An empty business list hides the list view; otherwise a new adapter is built on each
            // load.
            if (Utils.listEmpty(companyInfo.getZt().getList())) {
                getBinding().rvBody.setVisibility(View.GONE);
            } else {
                getBinding().rvBody.setVisibility(View.VISIBLE);
                bodyAdapter = new BodyAdapter(R.layout.item_contract_review_result_body, companyInfo.getZt().getList());
                getBinding().rvBody.setAdapter(bodyAdapter);
            }
            Utils.setCompanyStatus(getBinding().stvBodyStatus, companyInfo.getZt().getOperating_status());
            // Each total is concatenated with "" so that setText receives a string; an int
            // argument would be treated as a resource id.
            getBinding().tvBodyInvolved.setText(companyInfo.getSs().getTotal() + "");
            getBinding().tvBodyIllegal.setText(companyInfo.getXzcf().getTotal() + "");
            getBinding().tvBodyExecution.setText(companyInfo.getBzxr().getTotal() + "");
            getBinding().tvBodyDishonesty.setText(companyInfo.getSx().getTotal() + "");
            // Each total is drawn red (#D71A1B) when it is above zero and green (#19D8B0) when it
            // is zero or below.
            getBinding().tvBodyInvolved.setTextColor(Color.parseColor(companyInfo.getSs().getTotal() > 0 ? "#D71A1B" : "#19D8B0"));
            getBinding().tvBodyIllegal.setTextColor(Color.parseColor(companyInfo.getXzcf().getTotal() > 0 ? "#D71A1B" : "#19D8B0"));
            getBinding().tvBodyExecution.setTextColor(Color.parseColor(companyInfo.getBzxr().getTotal() > 0 ? "#D71A1B" : "#19D8B0"));
            getBinding().tvBodyDishonesty.setTextColor(Color.parseColor(companyInfo.getSx().getTotal() > 0 ? "#D71A1B" : "#19D8B0"));
        }
    }


    @Override
    public void initData() {
    }

    public void onClick() {
        // Both change controls open the same popup at the bottom of the root view; a null
        // pwCompany means the list has not loaded or was empty.
        getBinding().tvBodyChange
                .setOnClickListener(view -> {
                    if (pwCompany != null) {
                        pwCompany.showAtLocation(getBinding().getRoot(), Gravity.BOTTOM, 0, 0);
                    }
                });
        getBinding().stvChange
                .setOnClickListener(view -> {
                    if (pwCompany != null) {
                        pwCompany.showAtLocation(getBinding().getRoot(), Gravity.BOTTOM, 0, 0);
                    }
                });
        getBinding().tvBodyReport
                .setOnClickListener(view -> {
                    reportExport();
                });
    }

    private void reportExport() {
        // Requests a report for the selected company's id. Unlike the other calls, success here is
        // status_code 0 rather than code 200, and the URL comes from data; missing data or an
        // empty URL shows the No_Data toast.
        Http.getHttpService()
                .reportExport(new ReqReportExportBean(company.get(selectCompanyPosition).getId()))
                .compose(new CommonTransformer<>())
                .subscribe(new CommonSubscriber<ReportExportBean>(mActivity) {
                    @Override
                    protected void onCommonNext(ReportExportBean bean) {
                        if (bean.getStatus_code() == 0) {
                            if (bean.getData() == null || TextUtils.isEmpty(bean.getData().getUrl())) {
                                ToastyManager.error(R.string.No_Data);
                            } else {
                                DownloadManager.downloadFile(mActivity, bean.getData().getUrl());
                            }
                        } else {
                            ToastyManager.error(bean.getMsg());
                        }
                    }
                });
    }

    /**
     * Public entry point for the export menu, anchored below the company name; it does nothing
     * until initView has built the menu.
     */
    public void showDialog() {
        if (popupWindowExport != null) {
            popupWindowExport.showAsDropDown(getBinding().tvBodyName);
        }
    }
}
