/*
 * Gives typed access to a layout that holds a title bar, an image list and a submit button. The
 * inflate overloads create the layout and pass its root to bind. bind looks up the title, the
 * RecyclerView and the submit view in that order and returns an instance only when all three are
 * found. The title is an included layout, so it is wrapped in its own LayoutTitleBinding rather
 * than kept as a plain View.
 */
package com.braremex.financing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.braremex.financing.R;

public final class ActivityContractReviewSelectImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutTitleBinding layoutTitle;

  @NonNull
  public final RecyclerView rvImage;

  @NonNull
  public final SuperTextView stvSubmit;

  private ActivityContractReviewSelectImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutTitleBinding layoutTitle, @NonNull RecyclerView rvImage,
      @NonNull SuperTextView stvSubmit) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.rvImage = rvImage;
    this.stvSubmit = stvSubmit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContractReviewSelectImageBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContractReviewSelectImageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true and parent is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_contract_review_select_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContractReviewSelectImageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.layout_title;
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      // LayoutTitleBinding.bind runs before rv_image is looked up, so it is called even when a
      // later view here is missing.
      LayoutTitleBinding binding_layoutTitle = LayoutTitleBinding.bind(layoutTitle);

      id = R.id.rv_image;
      RecyclerView rvImage = ViewBindings.findChildViewById(rootView, id);
      if (rvImage == null) {
        break missingId;
      }

      id = R.id.stv_submit;
      SuperTextView stvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (stvSubmit == null) {
        break missingId;
      }

      return new ActivityContractReviewSelectImageBinding((ConstraintLayout) rootView,
          binding_layoutTitle, rvImage, stvSubmit);
    }
    // id holds the last ID tried when the break fired, so the message names the first view that
    // was not found, for example stv_submit when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
