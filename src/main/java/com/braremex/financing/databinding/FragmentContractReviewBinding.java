/*
 * Holds typed references to every view the contract review layout needs: four text tabs in a tab
 * strip, an upload area, a swipe refresh layout, three further text views, two linear layouts, an
 * image and a nested list layout. inflate builds the view tree from fragment_contract_review and
 * hands its root to bind, which resolves each child by ID. The private constructor only stores
 * what bind found. All fields are final, so an instance keeps pointing at the same views for as
 * long as it is held.
 */
package com.braremex.financing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeConstraintLayout;
import com.allen.library.shape.ShapeLinearLayout;
import com.braremex.financing.R;
import com.braremex.financing.widget.MySwipeRefreshLayout;

public final class FragmentContractReviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  /**
   * Nested binding for an included layout; that layout's own children are reached through this
   * object rather than through fields of this class.
   */
  @NonNull
  public final LayoutCommonListBinding layoutList;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final ShapeLinearLayout llTab;

  @NonNull
  public final ShapeConstraintLayout sclUpload;

  @NonNull
  public final MySwipeRefreshLayout srlUpload;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView tvContractTab1;

  @NonNull
  public final TextView tvContractTab2;

  @NonNull
  public final TextView tvContractTab3;

  @NonNull
  public final TextView tvContractTab4;

  /**
   * Private, so instances come only from bind, after every reference has been checked against
   * null.
   */
  private FragmentContractReviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView, @NonNull LayoutCommonListBinding layoutList,
      @NonNull LinearLayout linearLayout1, @NonNull LinearLayout linearLayout2,
      @NonNull ShapeLinearLayout llTab, @NonNull ShapeConstraintLayout sclUpload,
      @NonNull MySwipeRefreshLayout srlUpload, @NonNull TextView textView1,
      @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView tvContractTab1,
      @NonNull TextView tvContractTab2, @NonNull TextView tvContractTab3,
      @NonNull TextView tvContractTab4) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.layoutList = layoutList;
    this.linearLayout1 = linearLayout1;
    this.linearLayout2 = linearLayout2;
    this.llTab = llTab;
    this.sclUpload = sclUpload;
    this.srlUpload = srlUpload;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.tvContractTab1 = tvContractTab1;
    this.tvContractTab2 = tvContractTab2;
    this.tvContractTab3 = tvContractTab3;
    this.tvContractTab4 = tvContractTab4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes have no container to produce
   * parameters from, and the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static FragmentContractReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContractReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here so the parent only lends layout parameters; attaching is done by
    // the explicit addView below, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_contract_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContractReviewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends in an exception naming its ID.
    int id;
    // Any break jumps past this block to the error path with id still holding the ID that failed;
    // reaching the return means every lookup succeeded. For example, if ll_tab is missing, id is
    // R.id.ll_tab and none of the later lookups run.
    missingId: {
      id = R.id.imageView;
      // The found view is cast to the declared type on assignment, so a view of another class
      // under this ID throws ClassCastException instead of taking the missing-view path.
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.layout_list;
      View layoutList = ViewBindings.findChildViewById(rootView, id);
      if (layoutList == null) {
        break missingId;
      }
      // The included layout is bound as soon as its root is found and before the remaining
      // lookups, so any exception raised there comes before later IDs are checked.
      LayoutCommonListBinding binding_layoutList = LayoutCommonListBinding.bind(layoutList);

      id = R.id.linearLayout1;
      LinearLayout linearLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout1 == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.ll_tab;
      ShapeLinearLayout llTab = ViewBindings.findChildViewById(rootView, id);
      if (llTab == null) {
        break missingId;
      }

      id = R.id.scl_upload;
      ShapeConstraintLayout sclUpload = ViewBindings.findChildViewById(rootView, id);
      if (sclUpload == null) {
        break missingId;
      }

      id = R.id.srl_upload;
      MySwipeRefreshLayout srlUpload = ViewBindings.findChildViewById(rootView, id);
      if (srlUpload == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.tv_contract_tab1;
      TextView tvContractTab1 = ViewBindings.findChildViewById(rootView, id);
      if (tvContractTab1 == null) {
        break missingId;
      }

      id = R.id.tv_contract_tab2;
      TextView tvContractTab2 = ViewBindings.findChildViewById(rootView, id);
      if (tvContractTab2 == null) {
        break missingId;
      }

      id = R.id.tv_contract_tab3;
      TextView tvContractTab3 = ViewBindings.findChildViewById(rootView, id);
      if (tvContractTab3 == null) {
        break missingId;
      }

      id = R.id.tv_contract_tab4;
      TextView tvContractTab4 = ViewBindings.findChildViewById(rootView, id);
      if (tvContractTab4 == null) {
        break missingId;
      }

      // The root is cast only after all lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException here rather than the missing-view message.
      return new FragmentContractReviewBinding((ConstraintLayout) rootView, imageView,
          binding_layoutList, linearLayout1, linearLayout2, llTab, sclUpload, srlUpload, textView1,
          textView2, textView3, tvContractTab1, tvContractTab2, tvContractTab3, tvContractTab4);
    }
    // getResourceName turns the numeric ID into its full resource name in package:type/entry form,
    // so the message names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
