/*
 * Gives typed access to nine views of the fragment_store_location layout, among them an included
 * layout wrapped in its own LayoutInputStoreBinding. inflate builds the tree from that layout and
 * hands the root to bind. bind checks each id in turn and throws with the resource name of the
 * first one absent. The private constructor runs only when all are present, and the binding only
 * holds references into the inflated tree.
 */
package com.braremex.financing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.braremex.financing.R;

public final class FragmentStoreLocationBinding implements ViewBinding {
  /**
   * Cast from the view passed to bind. It is a different object from clTitle, which bind finds
   * beneath the root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final MaterialCardView cvToBottom;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivTitleRight;

  /**
   * Holds a binding for the included layout instead of its root view, so its children are reached
   * as layoutInput's fields.
   */
  @NonNull
  public final LayoutInputStoreBinding layoutInput;

  @NonNull
  public final LinearLayout llMainDefault;

  @NonNull
  public final NestedScrollView nsvContent;

  @NonNull
  public final RecyclerView rvMain;

  @NonNull
  public final TextView tvTitle;

  private FragmentStoreLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTitle, @NonNull MaterialCardView cvToBottom,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivTitleRight,
      @NonNull LayoutInputStoreBinding layoutInput, @NonNull LinearLayout llMainDefault,
      @NonNull NestedScrollView nsvContent, @NonNull RecyclerView rvMain,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.cvToBottom = cvToBottom;
    this.ivBack = ivBack;
    this.ivTitleRight = ivTitleRight;
    this.layoutInput = layoutInput;
    this.llMainDefault = llMainDefault;
    this.nsvContent = nsvContent;
    this.rvMain = rvMain;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStoreLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's XML layout_* attributes are not applied as layout params
    // until it gets a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoreLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params. The attach happens below, which requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_store_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStoreLocationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the written order and id keeps the current one. If both iv_back and rv_main
    // were absent, the exception would name iv_back.
    missingId: {
      id = R.id.cl_title;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.cv_to_bottom;
      MaterialCardView cvToBottom = ViewBindings.findChildViewById(rootView, id);
      if (cvToBottom == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_title_right;
      AppCompatImageView ivTitleRight = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleRight == null) {
        break missingId;
      }

      // The include is located as a plain View by its include id, then
      // LayoutInputStoreBinding.bind resolves the views inside it.
      id = R.id.layout_input;
      View layoutInput = ViewBindings.findChildViewById(rootView, id);
      if (layoutInput == null) {
        break missingId;
      }
      LayoutInputStoreBinding binding_layoutInput = LayoutInputStoreBinding.bind(layoutInput);

      id = R.id.ll_main_default;
      LinearLayout llMainDefault = ViewBindings.findChildViewById(rootView, id);
      if (llMainDefault == null) {
        break missingId;
      }

      id = R.id.nsv_content;
      NestedScrollView nsvContent = ViewBindings.findChildViewById(rootView, id);
      if (nsvContent == null) {
        break missingId;
      }

      id = R.id.rv_main;
      RecyclerView rvMain = ViewBindings.findChildViewById(rootView, id);
      if (rvMain == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded; the cast requires the layout's top element
      // to be a ConstraintLayout.
      return new FragmentStoreLocationBinding((ConstraintLayout) rootView, clTitle, cvToBottom,
          ivBack, ivTitleRight, binding_layoutInput, llMainDefault, nsvContent, rvMain, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
