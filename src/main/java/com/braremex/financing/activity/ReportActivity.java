/*
 * Lets the user file a report on an item identified by the two string extras, with a reason
 * checkbox, a required description and up to nine images. The image grid is backed by files, whose
 * trailing empty string marks the add slot. Tapping that slot opens a two-item menu for camera or
 * album, and both result paths add images in front of the slot, or replace it when the ninth image
 * arrives. Submitting validates the checkboxes and text, then sends the user id, item id, text,
 * reason number and source to the server, and closes the screen on code 200.
 */
package com.braremex.financing.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.braremex.financing.R;
import com.braremex.financing.adapter.SelectImageAdapter;
import com.braremex.financing.bean.CommonListBean;
import com.braremex.financing.bean.ReqAiReportBean;
import com.braremex.financing.databinding.ActivityReportBinding;
import com.braremex.financing.dialog.BottomMenuPopupWindow;
import com.braremex.financing.http.BaseHttpResult;
import com.braremex.financing.http.CommonSubscriber;
import com.braremex.financing.http.CommonTransformer;
import com.braremex.financing.http.Http;
import com.braremex.financing.manager.ToastyManager;
import com.braremex.financing.other.GridEqualSpacingDecoration;
import com.braremex.financing.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class ReportActivity extends BaseActivity<ActivityReportBinding> {
    /**
     * Image paths shown in the grid. While fewer than nine images are present, the last entry is
     * "" and stands for the add button.
     */
    private List<String> files = new ArrayList<>();
    private SelectImageAdapter adapter;
    private String id;
    /**
     * Used only in the counter text, shown as for example "37/500".
     */
    private int maxLength = 500;
    private ActivityResultLauncher launcher;
    private String from;
    private BottomMenuPopupWindow popupWindow;

    @Override
    public ActivityReportBinding getViewBindingRoot() {
        return ActivityReportBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        binding.layoutTitle.tvTitle.setText(R.string.Report_Feedback);
        id = getIntent().getStringExtra("data");
        from = getIntent().getStringExtra("data1");
        binding.tvReportTitle.setText(Html.fromHtml(getString(R.string.report_content)));
        binding.tvQuestionTitle.setText(Html.fromHtml(getString(R.string.question_description)));
        binding.tvReportPictureTitle.setText(Html.fromHtml(getString(R.string.Report_Picture)));
        // Seeds the add slot before the adapter is created around this list.
        files.add("");
        binding.rvImage.addItemDecoration(new GridEqualSpacingDecoration(20, true));
        // Registered during initView so the launcher exists before any camera launch.
        launcher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        // Size 9 means eight images plus the add slot, so the new photo replaces
                        // the slot at index 8 and the grid is full. Otherwise it is inserted at
                        // size-1, just before the slot; for example, at index 2 when two images
                        // are present.
                        if (files.size() == 9) {
                            adapter.setData(files.size() - 1, imageFilePath);
                        } else {
                            adapter.addData(files.size() - 1, imageFilePath);
                        }
                    }
                }
        );
        binding.etFeedback.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                binding.tvFeedbackLength.setText(s.length() + "/" + maxLength);
            }
        });
        binding.stvSubmit.setOnClickListener(v -> checkInfo());
        initListView();
        initDialog();
    }

    private void checkInfo() {
        // At least one of the six reason boxes must be checked, and the description must be
        // non-empty.
        if (!binding.cbReport1.isChecked() && !binding.cbReport2.isChecked() && !binding.cbReport3.isChecked()
                && !binding.cbReport4.isChecked() && !binding.cbReport5.isChecked() && !binding.cbReport6.isChecked()) {
            ToastyManager.error(R.string.report_tip1);
            return;
        }
        if (Utils.isEmpty(binding.etFeedback.getText().toString())) {
            ToastyManager.error(R.string.report_tip);
            return;
        }
        report(new ReqAiReportBean(userInfoBean.getUserId(), id, binding.etFeedback.getText().toString(), String.valueOf(getType()), from));
    }

    /**
     * Returns the number of the first checked box, so when several are checked only the lowest is
     * sent. It returns 0 only when none is checked, which checkInfo already rejects.
     */
    private int getType() {
        if (binding.cbReport1.isChecked()) {
            return 1;
        } else if (binding.cbReport2.isChecked()) {
            return 2;
        } else if (binding.cbReport3.isChecked()) {
            return 3;
        } else if (binding.cbReport4.isChecked()) {
            return 4;
        } else if (binding.cbReport5.isChecked()) {
            return 5;
        } else if (binding.cbReport6.isChecked()) {
            return 6;
        } else {
            return 0;
        }
    }

    private void report(ReqAiReportBean bean) {
        Http.getHttpService().aiReport(bean).compose(new CommonTransformer<>()).subscribe(new CommonSubscriber<BaseHttpResult>(mThis) {
            @Override
            protected void onCommonNext(BaseHttpResult result) {
                if (result.getCode() == 200) {
                    ToastyManager.success(R.string.Report_Success);
                    finish();
                } else {
                    ToastyManager.error(result.getMsg());
                }
            }
        });
    }

    private void initDialog() {
        List<CommonListBean> list = new ArrayList<>();
        list.add(new CommonListBean(getString(R.string.take_photo)));
        list.add(new CommonListBean(getString(R.string.photo_album)));
        popupWindow = new BottomMenuPopupWindow(mThis).builder().setonItemClickListener((menuAdapter, view, position) -> {
            // The menu is closed before either action starts.
            popupWindow.dismiss();
            switch (position) {
                case 0:
                    takePhoto(launcher);
                    break;
                case 1:
                    // The list holds size-1 images plus the slot, so 10-size is the room left out
                    // of nine. For example, three images give size 4 and allow six more.
                    selectImage(10 - files.size(), false, new OnPhotoSelectListener() {
                        @Override
                        public void onPhotoSelectSuccess(List<String> mPaths) {
                            // With eight images plus the slot the limit above was 1, so only the
                            // first path is used, and it replaces the slot.
                            if (files.size() == 9) {
                                adapter.setData(files.size() - 1, mPaths.get(0));
                            } else {
                                // Drops the add slot, appends the picks, then restores the slot
                                // unless the list has reached nine images.
                                files.remove(files.size() - 1);
                                files.addAll(mPaths);
                                if (files.size() != 9) {
                                    files.add("");
                                }
                                adapter.notifyDataSetChanged();
                            }
                        }
                    });
                    break;
            }
        }).setData(list);
    }

    private void initListView() {
        // Built once around files itself, so later edits to files appear after
        // notifyDataSetChanged.
        if (adapter == null) {
            adapter = new SelectImageAdapter(R.layout.item_select_image_grid_small, files);
            binding.rvImage.setAdapter(adapter);
        } else {
            adapter.setList(files);
        }
        // Tapping the add control shows the camera/album menu anchored under the submit button.
        adapter.setOnItemOperationListener(position -> popupWindow.showAsDropDown(binding.stvSubmit));
        // Opens the image viewer on the full list at the tapped position.
        adapter.setOnItemClickListener((adapter, view, position) -> openImageUrl(files, position));
    }

    /**
     * id and from are passed on unchanged as fields of the report request.
     */
    public static Intent getIntent(Context context, String id, String from) {
        Intent intent = new Intent(context, ReportActivity.class);
        intent.putExtra("data", id);
        intent.putExtra("data1", from);
        return intent;
    }
}
