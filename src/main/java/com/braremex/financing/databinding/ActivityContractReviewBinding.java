/*
 * Binds the activity_contract_review layout, whose root is a ConstraintLayout, to typed references
 * for its file row, three image views, progress bar, text views and the included title. The
 * inflate overloads build the tree and hand its root to bind. bind looks up each id in declaration
 * order, builds the title binding along the way, and then calls the private constructor with every
 * view. Any absent id stops the lookups and produces a NullPointerException naming that id.
 */
package com.braremex.financing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeConstraintLayout;
import com.braremex.financing.R;
import com.braremex.financing.widget.RoundAngleImageView;

import me.zhouzhuo.zzhorizontalprogressbar.ZzHorizontalProgressBar;

public final class ActivityContractReviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivFile;

  /**
   * The three image views are separate fields bound to iv_image1, iv_image2 and iv_image3; there
   * is no array or list over them.
   */
  @NonNull
  public final RoundAngleImageView ivImage1;

  @NonNull
  public final RoundAngleImageView ivImage2;

  @NonNull
  public final RoundAngleImageView ivImage3;

  /**
   * Binding of the included title layout, built from the view found under layout_title.
   */
  @NonNull
  public final LayoutTitleBinding layoutTitle;

  @NonNull
  public final ZzHorizontalProgressBar pbFile;

  @NonNull
  public final ShapeConstraintLayout sclFile;

  @NonNull
  public final ShapeConstraintLayout sclImage;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView tvFileLength;

  @NonNull
  public final TextView tvFileName;

  @NonNull
  public final TextView tvImageCount;

  @NonNull
  public final TextView tvMessage;

  private ActivityContractReviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivFile, @NonNull RoundAngleImageView ivImage1,
      @NonNull RoundAngleImageView ivImage2, @NonNull RoundAngleImageView ivImage3,
      @NonNull LayoutTitleBinding layoutTitle, @NonNull ZzHorizontalProgressBar pbFile,
      @NonNull ShapeConstraintLayout sclFile, @NonNull ShapeConstraintLayout sclImage,
      @NonNull TextView textView1, @NonNull TextView tvFileLength, @NonNull TextView tvFileName,
      @NonNull TextView tvImageCount, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.ivFile = ivFile;
    this.ivImage1 = ivImage1;
    this.ivImage2 = ivImage2;
    this.ivImage3 = ivImage3;
    this.layoutTitle = layoutTitle;
    this.pbFile = pbFile;
    this.sclFile = sclFile;
    this.sclImage = sclImage;
    this.textView1 = textView1;
    this.tvFileLength = tvFileLength;
    this.tvFileName = tvFileName;
    this.tvImageCount = tvImageCount;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The root type is ConstraintLayout, matching the cast in bind.
    return rootView;
  }

  @NonNull
  public static ActivityContractReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout params are applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContractReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the new root, and attaching by hand keeps
    // that root as what bind receives. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_contract_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContractReviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each lookup writes its id before searching, so the failing break leaves that id for the
      // message below.
      id = R.id.iv_file;
      ImageView ivFile = ViewBindings.findChildViewById(rootView, id);
      if (ivFile == null) {
        break missingId;
      }

      id = R.id.iv_image1;
      RoundAngleImageView ivImage1 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage1 == null) {
        break missingId;
      }

      id = R.id.iv_image2;
      RoundAngleImageView ivImage2 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage2 == null) {
        break missingId;
      }

      id = R.id.iv_image3;
      RoundAngleImageView ivImage3 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage3 == null) {
        break missingId;
      }

      id = R.id.layout_title;
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      // The title binding runs its own lookups and can throw for a view missing inside the title
      // layout, before pb_file and the rest are checked.
      LayoutTitleBinding binding_layoutTitle = LayoutTitleBinding.bind(layoutTitle);

      id = R.id.pb_file;
      ZzHorizontalProgressBar pbFile = ViewBindings.findChildViewById(rootView, id);
      if (pbFile == null) {
        break missingId;
      }

      id = R.id.scl_file;
      ShapeConstraintLayout sclFile = ViewBindings.findChildViewById(rootView, id);
      if (sclFile == null) {
        break missingId;
      }

      id = R.id.scl_image;
      ShapeConstraintLayout sclImage = ViewBindings.findChildViewById(rootView, id);
      if (sclImage == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.tv_file_length;
      TextView tvFileLength = ViewBindings.findChildViewById(rootView, id);
      if (tvFileLength == null) {
        break missingId;
      }

      id = R.id.tv_file_name;
      TextView tvFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvFileName == null) {
        break missingId;
      }

      id = R.id.tv_image_count;
      TextView tvImageCount = ViewBindings.findChildViewById(rootView, id);
      if (tvImageCount == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout, even when every child was
      // found.
      return new ActivityContractReviewBinding((ConstraintLayout) rootView, ivFile, ivImage1,
          ivImage2, ivImage3, binding_layoutTitle, pbFile, sclFile, sclImage, textView1,
          tvFileLength, tvFileName, tvImageCount, tvMessage);
    }
    // For example, if iv_image2 is missing, the first two lookups succeed and the third breaks.
    // The message then carries the full resource name for iv_image2 in package:type/entry form,
    // and later ids are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
