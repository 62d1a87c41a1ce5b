/*
 * Inflates the activity_video_cover layout and binds six children by id, one of them the included
 * title layout, under a ConstraintLayout root. Both inflate overloads call bind. bind searches
 * iv_cover, iv_video_cover, layout_title, rv_video_cover, sll_bottom and textView in that order,
 * creating a LayoutTitleBinding when layout_title is reached. The private constructor receives the
 * results only when all six exist; otherwise a NullPointerException names the first missing id.
 */
package com.braremex.financing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeLinearLayout;
import com.flyjingfish.shapeimageviewlib.ShapeImageView;
import com.braremex.financing.R;

public final class ActivityVideoCoverBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * ivCover and ivVideoCover share the ShapeImageView type, so their order in the constructor call
   * decides which view each field holds.
   */
  @NonNull
  public final ShapeImageView ivCover;

  @NonNull
  public final ShapeImageView ivVideoCover;

  @NonNull
  public final LayoutTitleBinding layoutTitle;

  @NonNull
  public final RecyclerView rvVideoCover;

  @NonNull
  public final ShapeLinearLayout sllBottom;

  @NonNull
  public final TextView textView;

  /**
   * Private; instances exist only through bind, with every field non-null.
   */
  private ActivityVideoCoverBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeImageView ivCover, @NonNull ShapeImageView ivVideoCover,
      @NonNull LayoutTitleBinding layoutTitle, @NonNull RecyclerView rvVideoCover,
      @NonNull ShapeLinearLayout sllBottom, @NonNull TextView textView) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivVideoCover = ivVideoCover;
    this.layoutTitle = layoutTitle;
    this.rvVideoCover = rvVideoCover;
    this.sllBottom = sllBottom;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoCoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so bind gets this layout's root; with attachToParent true
    // the parent must be non-null.
    View root = inflater.inflate(R.layout.activity_video_cover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoCoverBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.iv_cover;
      // The result is cast to ShapeImageView, so a view with id iv_cover of any other class fails
      // with ClassCastException.
      ShapeImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_video_cover;
      ShapeImageView ivVideoCover = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoCover == null) {
        break missingId;
      }

      id = R.id.layout_title;
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      LayoutTitleBinding binding_layoutTitle = LayoutTitleBinding.bind(layoutTitle);

      id = R.id.rv_video_cover;
      RecyclerView rvVideoCover = ViewBindings.findChildViewById(rootView, id);
      if (rvVideoCover == null) {
        break missingId;
      }

      id = R.id.sll_bottom;
      ShapeLinearLayout sllBottom = ViewBindings.findChildViewById(rootView, id);
      if (sllBottom == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all six lookups pass.
      return new ActivityVideoCoverBinding((ConstraintLayout) rootView, ivCover, ivVideoCover,
          binding_layoutTitle, rvVideoCover, sllBottom, textView);
    }
    // Example: if sll_bottom is missing, the four earlier views and the title binding were already
    // built, but the message names only sll_bottom.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
