/*
 * Collects up to ten image paths for a contract review and then passes them to
 * ContractReviewActivity. The files list holds real paths and, while it has fewer than ten
 * entries, one trailing "" that the grid shows as the add slot; each insert keeps that entry at
 * the end. Images come from the camera through the result launcher or from the album through
 * selectImage, both offered by the bottom menu that an item's operation button opens.
 */
package com.braremex.financing.activity;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.braremex.financing.R;
import com.braremex.financing.adapter.SelectImageAdapter;
import com.braremex.financing.bean.CommonListBean;
import com.braremex.financing.databinding.ActivityContractReviewSelectImageBinding;
import com.braremex.financing.dialog.BottomMenuPopupWindow;
import com.braremex.financing.manager.ToastyManager;
import com.braremex.financing.other.GridEqualSpacingDecoration;
import com.braremex.financing.utils.Utils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 选择图片
 */
public class ContractReviewSelectImageActivity extends BaseActivity<ActivityContractReviewSelectImageBinding> {
    private BottomMenuPopupWindow popupWindow;
    private ActivityResultLauncher launcher;
    private List<String> files;
    private SelectImageAdapter adapter;

    @Override
    public ActivityContractReviewSelectImageBinding getViewBindingRoot() {
        return ActivityContractReviewSelectImageBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        binding.layoutTitle.tvTitle.setText(R.string.upload_image);
        // The list comes from the intent. If it has fewer than ten entries an empty placeholder is
        // appended: three paths become size 4, with index 3 as the add slot, while a list of
        // exactly ten gets none.
        files = (List<String>) getIntent().getSerializableExtra("data");
        if (files.size() != 10) {
            files.add("");
        }
        binding.rvImage.addItemDecoration(new GridEqualSpacingDecoration(30, true));

        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    // An oversized camera file is rejected. At size 10 the last entry is replaced,
                    // whether it is the placeholder or a real image. Otherwise the photo is
                    // inserted before the placeholder: at size 4 it goes to index 3 and the
                    // placeholder moves to index 4.
                    if (result.getResultCode() == RESULT_OK) {
                        if (Utils.isFileLarger(imageFilePath)) {
                            ToastyManager.error(R.string.File_Max);
                            return;
                        }
                        if (files.size() == 10) {
                            adapter.setData(files.size() - 1, imageFilePath);
                        } else {
                            adapter.addData(files.size() - 1, imageFilePath);
                        }
                    }
                });

        onClick();
        initListView();
        initDialog();
    }

    private void initDialog() {
        List<CommonListBean> list = new ArrayList<>();
        list.add(new CommonListBean(getString(R.string.take_photo)));
        list.add(new CommonListBean(getString(R.string.photo_album)));
        popupWindow = new BottomMenuPopupWindow<>(mThis).builder()
                .setonItemClickListener((menuAdapter, view, position) -> {
                    popupWindow.dismiss();
                    switch (position) {
                        case 0:
                            takePhoto(launcher);
                            break;
                        case 1:
                            // The limit counts the placeholder, so size 4 (three images) allows 7
                            // more, which brings the list to ten; at size 10 it asks for one
                            // image, which replaces the last entry.
                            selectImage(11 - files.size(), false, new OnPhotoSelectListener() {
                                @Override
                                public void onPhotoSelectSuccess(List<String> fs) {
                                    if (files.size() == 10) {
                                        adapter.setData(files.size() - 1, fs.get(0));
                                    } else {
                                        // The placeholder is removed, the picks are appended, and
                                        // the placeholder is added back only while the total is
                                        // below ten.
                                        files.remove(files.size() - 1);
                                        files.addAll(fs);

                                        if (files.size() != 10) {
                                            files.add("");
                                        }

                                        adapter.notifyDataSetChanged();
                                    }
                                }
                            });
                            break;
                    }
                })
                .setData(list);
    }

    private void initListView() {
        if (adapter == null) {
            adapter = new SelectImageAdapter(R.layout.item_select_image_grid, files);
            binding.rvImage.setAdapter(adapter);
        } else {
            adapter.setList(files);
        }

        adapter.setOnItemOperationListener(position -> popupWindow.showAsDropDown(binding.layoutTitle.getRoot()));

        adapter.setOnItemClickListener((adapter1, view, position) -> openImageUrl(files, position));
    }

    public void onClick() {
        binding.stvSubmit.setOnClickListener(v -> {
            // A size of one or less means nothing besides the add slot, so there is no image to
            // submit.
            if (files.size() <= 1) {
                ToastyManager.error(R.string.Please_Select_Image);
                return;
            }

            // Checks the whole list with the list overload, not only the newest file.
            if (Utils.isFileLarger(files)) {
                ToastyManager.error(R.string.File_Max);
                return;
            }

            // The activity finishes after starting the review screen, so going back does not
            // return to this picker.
            startActivity(ContractReviewActivity.getIntent(mThis, files));
            finish();
        });
    }

    /**
     * The list is sent as Serializable; initView casts it back and appends to it, so callers must
     * pass a list that can grow, as the single-image overload does with an ArrayList.
     */
    public static Intent getIntent(Context context, List<String> images) {
        Intent intent = new Intent(context, ContractReviewSelectImageActivity.class);
        intent.putExtra("data", (Serializable) images);
        return intent;
    }

    public static Intent getIntent(Context context, String image) {
        List<String> list = new ArrayList<>();
        list.add(image);
        return getIntent(context, list);
    }
}
