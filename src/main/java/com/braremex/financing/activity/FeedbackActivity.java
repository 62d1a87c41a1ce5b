/*
 * A feedback form with a text box, a live character counter and a grid of up to nine image slots.
 * The files list feeds the grid adapter and ends with an empty-string placeholder while fewer than
 * nine images are held. Tapping an item's operation control opens a bottom menu offering the
 * camera or the photo album. Camera results come back through launcher using the inherited
 * imageFilePath, and album picks go through selectImage with a limit worked out from the size of
 * files. Submitting only checks that the text is not empty, then shows a success toast and
 * finishes.
 */
package com.braremex.financing.activity;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.braremex.financing.R;
import com.braremex.financing.adapter.SelectImageAdapter;
import com.braremex.financing.bean.CommonListBean;
import com.braremex.financing.databinding.ActivityFeedbackBinding;
import com.braremex.financing.dialog.BottomMenuPopupWindow;
import com.braremex.financing.manager.ToastyManager;
import com.braremex.financing.other.GridEqualSpacingDecoration;
import com.braremex.financing.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class FeedbackActivity extends BaseActivity<ActivityFeedbackBinding> {
    private SelectImageAdapter adapter;
    private List<String> files = new ArrayList<>();
    private ActivityResultLauncher launcher;
    private BottomMenuPopupWindow popupWindow;
    /**
     * Used only for the counter text in tvFeedbackLength.
     */
    private int maxLength = 500;

    @Override
    public ActivityFeedbackBinding getViewBindingRoot() {
        return ActivityFeedbackBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        binding.layoutTitle.tvTitle.setText(R.string.Feedback);
        // The empty string seeds the placeholder slot at the end of the grid.
        files.add("");
        binding.rvImage.addItemDecoration(new GridEqualSpacingDecoration(20, true));

        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == Activity.RESULT_OK) {
                // At size 9 the last slot is overwritten; below that, the new path is inserted at
                // index size-1, ahead of the trailing entry. For example, with 3 entries it goes
                // in at index 2.
                if (files.size() == 9) {
                    adapter.setData(files.size() - 1, imageFilePath);
                } else {
                    adapter.addData(files.size() - 1, imageFilePath);
                }
            }
        });

        binding.etFeedback.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Refreshed after every edit, so 12 characters shows "12/500".
                binding.tvFeedbackLength.setText(s.length() + "/" + maxLength);
            }
        });

        binding.stvSubmit.setOnClickListener(v -> {
            checkInfo();
        });

        initListView();
        initDialog();
    }

    private void checkInfo() {
        // Only the text is checked; the image list is not consulted.
        if (Utils.isEmpty(binding.etFeedback.getText().toString())) {
            ToastyManager.error(R.string.report_tip);
            return;
        }
        ToastyManager.success(R.string.Feedback_Success);
        finish();
    }

    private void initDialog() {
        List<CommonListBean> list = new ArrayList<>();
        list.add(new CommonListBean(getString(R.string.take_photo)));
        list.add(new CommonListBean(getString(R.string.photo_album)));
        // Menu positions match the order the list was filled: 0 is the camera, 1 is the album.
        popupWindow = new BottomMenuPopupWindow<>(mThis).builder().setonItemClickListener((menuAdapter, view1, position) -> {
            popupWindow.dismiss();
            switch (position) {
                case 0:
                    takePhoto(launcher);
                    break;
                case 1:
                    // The limit 10 - size counts the placeholder as a free slot: 1 entry allows 9
                    // picks, and 3 entries (2 images plus the placeholder) allow 7.
                    selectImage(10 - files.size(), false, new OnPhotoSelectListener() {
                        @Override
                        public void onPhotoSelectSuccess(List<String> fileList) {
                            if (files.size() == 9) {
                                // At size 9 only the first picked path is used, and it replaces
                                // the last slot.
                                adapter.setData(files.size() - 1, fileList.get(0));
                            } else {
                                // Drops the trailing placeholder, appends the picks, then adds the
                                // placeholder back unless the list is full. For example, 2 images,
                                // the placeholder and 7 picks gives exactly 9 entries and no
                                // placeholder.
                                files.remove(files.size() - 1);
                                files.addAll(fileList);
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
        // The adapter is built once; later calls push files through setList.
        if (adapter == null) {
            adapter = new SelectImageAdapter(R.layout.item_select_image_grid_small, files);
            binding.rvImage.setAdapter(adapter);
        } else {
            adapter.setList(files);
        }
        // The position is ignored; every slot opens the same menu under the title bar.
        adapter.setOnItemOperationListener(position -> popupWindow.showAsDropDown(binding.layoutTitle.getRoot()));
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // Passes the whole files list with the tapped position, so the placeholder entry is
            // included.
            openImageUrl(files, position);
        });
    }
}
