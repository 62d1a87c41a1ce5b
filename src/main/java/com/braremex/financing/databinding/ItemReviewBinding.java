/*
 * Binds the item_review layout, a ConstraintLayout with seven required children including a
 * DotView, a LoadingView and three TextViews, to typed fields. inflate creates the tree and passes
 * it to bind, which looks up each child by id in order, stops at the first one missing and throws
 * with its resource name. A binding is built only when every child was found.
 */
package com.braremex.financing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyjingfish.openimagelib.widget.LoadingView;
import com.braremex.financing.R;
import com.braremex.financing.widget.DotView;

public final class ItemReviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DotView dvReviewStatus;

  @NonNull
  public final AppCompatImageView ivReviewMore;

  @NonNull
  public final ImageView ivReviewType;

  /**
   * The assignment in bind casts to LoadingView, so a view of another type under lv_review raises
   * ClassCastException.
   */
  @NonNull
  public final LoadingView lvReview;

  @NonNull
  public final TextView tvReviewStatus;

  @NonNull
  public final TextView tvReviewTime;

  @NonNull
  public final TextView tvReviewTitle;

  /**
   * Private; bind is the only caller and passes views it has already checked for null.
   */
  private ItemReviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull DotView dvReviewStatus, @NonNull AppCompatImageView ivReviewMore,
      @NonNull ImageView ivReviewType, @NonNull LoadingView lvReview,
      @NonNull TextView tvReviewStatus, @NonNull TextView tvReviewTime,
      @NonNull TextView tvReviewTitle) {
    this.rootView = rootView;
    this.dvReviewStatus = dvReviewStatus;
    this.ivReviewMore = ivReviewMore;
    this.ivReviewType = ivReviewType;
    this.lvReview = lvReview;
    this.tvReviewStatus = tvReviewStatus;
    this.tvReviewTime = tvReviewTime;
    this.tvReviewTitle = tvReviewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate returns the item root because attachToRoot is false; parent, when present, still
    // supplies its layout params, and it must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.item_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReviewBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // dv_review_status is tried first, and id keeps each step's value so a break reports the
      // right view.
      id = R.id.dv_review_status;
      DotView dvReviewStatus = ViewBindings.findChildViewById(rootView, id);
      if (dvReviewStatus == null) {
        break missingId;
      }

      id = R.id.iv_review_more;
      AppCompatImageView ivReviewMore = ViewBindings.findChildViewById(rootView, id);
      if (ivReviewMore == null) {
        break missingId;
      }

      id = R.id.iv_review_type;
      ImageView ivReviewType = ViewBindings.findChildViewById(rootView, id);
      if (ivReviewType == null) {
        break missingId;
      }

      // A layout with dv_review_status, iv_review_more and iv_review_type but no lv_review breaks
      // here with id set to R.id.lv_review, and the three text views are never looked up.
      id = R.id.lv_review;
      LoadingView lvReview = ViewBindings.findChildViewById(rootView, id);
      if (lvReview == null) {
        break missingId;
      }

      id = R.id.tv_review_status;
      TextView tvReviewStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewStatus == null) {
        break missingId;
      }

      id = R.id.tv_review_time;
      TextView tvReviewTime = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewTime == null) {
        break missingId;
      }

      id = R.id.tv_review_title;
      TextView tvReviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewTitle == null) {
        break missingId;
      }

      // Only reached with all seven views found; the root is cast to ConstraintLayout, which fails
      // with ClassCastException for another root type.
      return new ItemReviewBinding((ConstraintLayout) rootView, dvReviewStatus, ivReviewMore,
          ivReviewType, lvReview, tvReviewStatus, tvReviewTime, tvReviewTitle);
    }
    // Builds the message from the failed id's package-qualified resource name and throws it as a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
