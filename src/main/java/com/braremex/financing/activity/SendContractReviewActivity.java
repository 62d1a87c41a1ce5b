/*
 * Lets the user set up and submit a review for the item whose id arrives in the Intent, together
 * with the paths of the files to review. initView reads the extras, styles the default scale
 * option, wires the click handlers and calls getData. getData loads the company list, and only
 * after a 200 reply does it load the approval list; each reply fills its own part of the screen.
 * The user's choices are kept as two positions, where -1 means nothing is chosen. submit turns
 * them into a company position and an examine id and sends them with the checked scale text and
 * the two text inputs. After a 200 reply it posts EventMessageBean 100006 on EventBus and closes.
 */
package com.braremex.financing.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.braremex.financing.R;
import com.braremex.financing.adapter.SelectImageAdapter;
import com.braremex.financing.bean.CompanyListBean;
import com.braremex.financing.bean.EventMessageBean;
import com.braremex.financing.bean.ExamineListBean;
import com.braremex.financing.bean.ReqSendSubmitBean;
import com.braremex.financing.bean.SendSubmitBean;
import com.braremex.financing.databinding.ActivitySendContractReviewBinding;
import com.braremex.financing.dialog.BottomPopupWindow;
import com.braremex.financing.http.CommonSubscriber;
import com.braremex.financing.http.CommonTransformer;
import com.braremex.financing.http.Http;
import com.braremex.financing.manager.ToastyManager;
import com.braremex.financing.other.HorizontalItemSpacingDecoration;
import com.braremex.financing.utils.Utils;

import java.io.Serializable;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * selectCompanyPosition indexes company and selectCustomerPosition indexes examine; while either
 * is -1, submit sends null in its place.
 */
public class SendContractReviewActivity extends BaseActivity<ActivitySendContractReviewBinding> {

    // 要审核的id
    private String id;
    // 我的款式、商户公司列表
    private List<CompanyListBean.Rows> company;
    // 我的客户，审批列表
    private List<ExamineListBean.Data> examine;
    // 审核的文件路径
    private List<String> files;
    // 图片adapter
    private SelectImageAdapter imageAdapter;
    // 弹出 我的客户类型
    private BottomPopupWindow pwExamine;
    // 选择 我的客户
    private int selectCustomerPosition = -1;
    // 选择 我的款式
    private int selectCompanyPosition = -1;

    @Override
    public ActivitySendContractReviewBinding getViewBindingRoot() {
        return ActivitySendContractReviewBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        binding.layoutTitle.tvTitle.setText(R.string.Review_Setting);

        // 获取id
        id = getIntent().getStringExtra("data1");
        // 获取需要审核的文件路径
        files = (List<String>) getIntent().getSerializableExtra("data2");

        // 加载一些默认的东西
        changeScale(binding.rbScale2);
        // Handlers are attached before any data has arrived, which is why the customer handler has
        // to check whether pwExamine exists yet.
        onClick();

        // The checked id is looked up with findViewById, so whichever RadioButton in rgScale
        // becomes checked gets the highlighted style.
        binding.rgScale.setOnCheckedChangeListener((group, checkedId) -> {
            // 切换选中项的样式
            changeScale(findViewById(checkedId));
        });
        getData();
    }

    /**
     * All three scale buttons are reset to color_33 and normal weight, and only the given one is
     * then set to color_26 and bold. This way exactly one looks active. initView calls this with
     * rbScale2 before any check event, so that button starts highlighted.
     */
    private void changeScale(RadioButton radioButton) {
        binding.rbScale1.setTextColor(getResources().getColor(R.color.color_33));
        binding.rbScale2.setTextColor(getResources().getColor(R.color.color_33));
        binding.rbScale3.setTextColor(getResources().getColor(R.color.color_33));

        Utils.setTextUnBold(binding.rbScale1);
        Utils.setTextUnBold(binding.rbScale2);
        Utils.setTextUnBold(binding.rbScale3);

        radioButton.setTextColor(getResources().getColor(R.color.color_26));
        Utils.setTextBold(radioButton);
    }

    private void getData() {
        // 获取 我的款式、商户公司列表
        Http.getHttpService().companyList(id)
                .compose(new CommonTransformer<>())
                .subscribe(new CommonSubscriber<CompanyListBean>(mThis) {
                    @Override
                    protected void onCommonNext(CompanyListBean companyListBean) {
                        // The approval list is requested only from this success branch. On a
                        // failure the review area stays hidden, and the customer popup is never
                        // built.
                        if (companyListBean.getCode() == 200) {
                            // 初始化 我的款式、商户公司列表
                            company = companyListBean.getRows();
                            initCompany();
                            // 之后再获取 我的客户，审批列表
                            getExamineList();
                        } else {
                            ToastyManager.error(companyListBean.getMsg());
                        }
                    }
                });
    }

    private void getExamineList() {
        // 获取 我的客户，审批列表
        Http.getHttpService().examineList()
                .compose(new CommonTransformer<>())
                .subscribe(new CommonSubscriber<ExamineListBean>(mThis) {
                    @Override
                    protected void onCommonNext(ExamineListBean examineListBean) {
                        if (examineListBean.getCode() == 200) {
                            // 初始化 我的客户
                            examine = examineListBean.getData();
                            // The popup can only be built here, because its data and the handler's
                            // examine.get both need the list that just loaded.
                            initExamineDialog();
                        } else {
                            ToastyManager.error(examineListBean.getMsg());
                        }
                    }
                });
    }

    private void initExamineDialog() {
        // The popup is built with the loaded list, and selectCustomerPosition is passed as the
        // preselection, so it shows -1 and nothing chosen on the first load.
        pwExamine = new BottomPopupWindow<ExamineListBean.Data>(mThis).builder()
                .setTitle(getString(R.string.my_customer_review))
                .setonItemClickListener((adapter, view, position) -> {
                    // The popup position is used directly as an index into examine, so the popup
                    // must show the items in the same order as the list.
                    selectCustomerPosition = position;
                    pwExamine.setSelect(position);
                    binding.tvCustomerReview.setText(examine.get(selectCustomerPosition).getItemText());
                    pwExamine.dismiss();
                })
                .setData(examine)
                .setSelect(selectCustomerPosition);
    }

    /**
     * Makes the review area visible, picks a file view or an image view from the type of the first
     * path, and then fills up to two company cards from company.
     */
    private void initCompany() {
        binding.nsvReview.setVisibility(View.VISIBLE);
        // 如果文件类型支持
        if (Utils.isReviewFileType(files.get(0))) {
            binding.sllFile.setVisibility(View.VISIBLE);
            binding.sllImage.setVisibility(View.GONE);
            binding.ivFileType.setImageResource(Utils.getReviewFileType(files.get(0)));
            StringBuffer stringBuffer = new StringBuffer();
            // For example, names A and B build "A、B、", and the substring below cuts off the last
            // single-character separator to show "A、B".
            for (String file : files) {
                stringBuffer.append(Utils.getFileName(file));
                stringBuffer.append("、");
            }
            // 去掉末尾的分隔符
            binding.tvFileName.setText(stringBuffer.substring(0, stringBuffer.length() - 1));
        } else {
            binding.sllFile.setVisibility(View.GONE);
            binding.sllImage.setVisibility(View.VISIBLE);
            // 初始化列表
            initListView();
        }

        // 添加 我的款式
        if (Utils.listEmpty(company)) {
            binding.clScale0.setVisibility(View.VISIBLE);

            binding.clScale1.setVisibility(View.GONE);
            binding.clScale2.setVisibility(View.GONE);

            changePage(-1, binding.clScale0, binding.ivStance0);
        } else if (company.size() == 1) {
            binding.clScale1.setVisibility(View.VISIBLE);

            binding.textView1.setText(company.get(0).getPosition());
            binding.tvStance1.setText(getCompanyName(company.get(0).getName()));
            changePage(0, binding.clScale1, binding.ivStance1);
        } else {
            binding.clScale1.setVisibility(View.VISIBLE);
            binding.textView1.setText(company.get(0).getPosition());
            binding.tvStance1.setText(getCompanyName(company.get(0).getName()));

            binding.clScale2.setVisibility(View.VISIBLE);
            binding.textView2.setText(company.get(1).getPosition());
            binding.tvStance2.setText(getCompanyName(company.get(1).getName()));

            changePage(0, binding.clScale1, binding.ivStance1);
        }
    }

    /**
     * A null or empty name falls back to the Not_Name string; any other name is shown as it is.
     */
    private String getCompanyName(String name) {
        if (TextUtils.isEmpty(name)) {
            return getString(R.string.Not_Name);
        } else {
            return name;
        }
    }

    private void initListView() {

        // Both guards let initListView run more than once without adding a second 10-unit spacing
        // decoration or a second adapter; a repeated call only replaces the list.
        if (binding.rvImage.getItemDecorationCount() == 0) {
            binding.rvImage.addItemDecoration(new HorizontalItemSpacingDecoration(mThis, 10));
        }
        if (imageAdapter == null) {
            imageAdapter = new SelectImageAdapter(R.layout.item_select_image, files);
            // The images are shown read-only, with no add or remove controls.
            imageAdapter.setShowAdd(false);
            imageAdapter.setShowRemove(false);
            binding.rvImage.setAdapter(imageAdapter);
        } else {
            imageAdapter.setList(files);
        }
    }

    /**
     * Stores the index and clears the selection and check icon on both company cards. It then
     * selects the given layout and shows the given icon. In the empty case the given layout is
     * clScale0 and the icon is ivStance0, which the two reset steps do not touch.
     */
    private void changePage(int i, ConstraintLayout previous, ImageView ivStance) {
        selectCompanyPosition = i;
        binding.clScale1.setSelected(false);
        binding.clScale2.setSelected(false);

        binding.ivStance1.setVisibility(View.GONE);
        binding.ivStance2.setVisibility(View.GONE);

        previous.setSelected(true);
        ivStance.setVisibility(View.VISIBLE);
    }


    public void onClick() {
        // 提交
        binding.stvSubmit.setOnClickListener(v -> submit());

        // The indexes 0 and 1 match the order in which initCompany fills the cards from company.
        binding.clScale1.setOnClickListener(v -> changePage(0, binding.clScale1, binding.ivStance1));
        binding.clScale2.setOnClickListener(v -> changePage(1, binding.clScale2, binding.ivStance2));

        binding.tvCustomerReview.setOnClickListener(v -> {
            // pwExamine is null until the approval list has loaded, so taps before that do
            // nothing.
            if (pwExamine != null) {
                Utils.hideKeyBoard(mThis, binding.getRoot());
                // The keyboard is hidden first and the popup is shown 100 ms later, so that the
                // keyboard can close before the popup is placed at the bottom of the root view.
                new Handler().postDelayed(() -> pwExamine.showAtLocation(binding.getRoot(), Gravity.BOTTOM, 0, 0), 100);
            }
        });
    }

    private void submit() {
        // The request needs a checked button in rgScale, because its text is read with no null
        // check. A position of -1 sends null for the company or the customer, and the remark and
        // reviewer text are sent as typed, including when empty.
        Http.getHttpService().sendSubmit(new ReqSendSubmitBean(id,
                        (selectCompanyPosition == -1) ? null : company.get(selectCompanyPosition).getPosition(),
                        ((RadioButton) findViewById(binding.rgScale.getCheckedRadioButtonId())).getText().toString(),
                        (selectCustomerPosition == -1) ? null : examine.get(selectCustomerPosition).getExamineId(),
                        binding.etRemark.getText().toString(),
                        binding.etReviewer.getText().toString()
                ))
                .compose(new CommonTransformer<>())
                .subscribe(new CommonSubscriber<SendSubmitBean>(mThis) {
                    @Override
                    protected void onCommonNext(SendSubmitBean sendSubmitBean) {
                        if (sendSubmitBean.getCode() == 200) {
                            ToastyManager.success(sendSubmitBean.getMsg());
                            // 刷新详情界面
                            EventBus.getDefault().post(new EventMessageBean(100006));
                            finish();
                        } else {
                            ToastyManager.error(sendSubmitBean.getMsg());
                        }
                    }
                });
    }

    /**
     * 需要两个参数：
     * id、审核文件列表
     */
    public static Intent getIntent(Context context, String id, List<String> files) {
        // The extra keys match initView. The cast means the list passed in must be a Serializable
        // implementation such as ArrayList; any other list fails here with a ClassCastException.
        Intent intent = new Intent(context, SendContractReviewActivity.class);
        intent.putExtra("data1", id);
        intent.putExtra("data2", (Serializable) files);
        return intent;
    }
}
