/*
 * Binds item_input_file, whose ShapeConstraintLayout root carries nine public view references:
 * eight are found by id under the root, and one, sclContent, is the root itself. inflate inflates
 * the layout detached, optionally adds it to parent, and hands the root to bind. bind resolves the
 * eight ids in field order and throws on the first absent one, so a returned binding has all nine
 * references non-null.
 */
package com.braremex.financing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeConstraintLayout;
import com.allen.library.shape.ShapeLinearLayout;
import com.coorchice.library.SuperTextView;
import com.flyjingfish.openimagelib.widget.LoadingView;
import com.braremex.financing.R;
import com.braremex.financing.widget.RoundAngleImageView;

public final class ItemInputFileBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final ImageView ivInputDelete;

  @NonNull
  public final RoundAngleImageView ivInputFileType;

  @NonNull
  public final RoundAngleImageView ivInputImage;

  @NonNull
  public final LoadingView lvLoading;

  /**
   * Same object as rootView and getRoot(); bind takes it by cast instead of by lookup.
   */
  @NonNull
  public final ShapeConstraintLayout sclContent;

  @NonNull
  public final ShapeLinearLayout sllLoading;

  @NonNull
  public final ShapeLinearLayout sllUploadError;

  @NonNull
  public final SuperTextView stvInputAdd;

  @NonNull
  public final TextView tvInputFileName;

  /**
   * Argument order must match bind's call exactly. ivInputFileType and ivInputImage are both
   * RoundAngleImageView, and sllLoading and sllUploadError are both ShapeLinearLayout, so swapping
   * either pair would still compile and silently cross the views.
   */
  private ItemInputFileBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ImageView ivInputDelete, @NonNull RoundAngleImageView ivInputFileType,
      @NonNull RoundAngleImageView ivInputImage, @NonNull LoadingView lvLoading,
      @NonNull ShapeConstraintLayout sclContent, @NonNull ShapeLinearLayout sllLoading,
      @NonNull ShapeLinearLayout sllUploadError, @NonNull SuperTextView stvInputAdd,
      @NonNull TextView tvInputFileName) {
    this.rootView = rootView;
    this.ivInputDelete = ivInputDelete;
    this.ivInputFileType = ivInputFileType;
    this.ivInputImage = ivInputImage;
    this.lvLoading = lvLoading;
    this.sclContent = sclContent;
    this.sllLoading = sllLoading;
    this.sllUploadError = sllUploadError;
    this.stvInputAdd = stvInputAdd;
    this.tvInputFileName = tvInputFileName;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInputFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInputFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the inflated ShapeConstraintLayout itself, which bind later
    // casts; with true the inflater would return parent instead.
    View root = inflater.inflate(R.layout.item_input_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInputFileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv_input_delete;
      ImageView ivInputDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivInputDelete == null) {
        break missingId;
      }

      id = R.id.iv_input_file_type;
      RoundAngleImageView ivInputFileType = ViewBindings.findChildViewById(rootView, id);
      if (ivInputFileType == null) {
        break missingId;
      }

      id = R.id.iv_input_image;
      RoundAngleImageView ivInputImage = ViewBindings.findChildViewById(rootView, id);
      if (ivInputImage == null) {
        break missingId;
      }

      id = R.id.lv_loading;
      LoadingView lvLoading = ViewBindings.findChildViewById(rootView, id);
      if (lvLoading == null) {
        break missingId;
      }

      // No id check is needed because the root itself is used, so this step never breaks; a root
      // of another type throws ClassCastException here instead.
      ShapeConstraintLayout sclContent = (ShapeConstraintLayout) rootView;

      // Lookups resume after the cast; if sll_loading is missing, id was just reassigned, so the
      // message names sll_loading and not lv_loading.
      id = R.id.sll_loading;
      ShapeLinearLayout sllLoading = ViewBindings.findChildViewById(rootView, id);
      if (sllLoading == null) {
        break missingId;
      }

      id = R.id.sll_upload_error;
      ShapeLinearLayout sllUploadError = ViewBindings.findChildViewById(rootView, id);
      if (sllUploadError == null) {
        break missingId;
      }

      id = R.id.stv_input_add;
      SuperTextView stvInputAdd = ViewBindings.findChildViewById(rootView, id);
      if (stvInputAdd == null) {
        break missingId;
      }

      id = R.id.tv_input_file_name;
      TextView tvInputFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvInputFileName == null) {
        break missingId;
      }

      // rootView is cast again for the root field, so rootView and sclContent end up as the same
      // instance.
      return new ItemInputFileBinding((ShapeConstraintLayout) rootView, ivInputDelete,
          ivInputFileType, ivInputImage, lvLoading, sclContent, sllLoading, sllUploadError,
          stvInputAdd, tvInputFileName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
