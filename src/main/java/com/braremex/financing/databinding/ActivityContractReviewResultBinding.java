/*
 * Gives typed access to the contract review result screen's back icon, right title icon, pager,
 * three title texts and three line views. Either inflate overload creates the layout and passes
 * its root to bind. bind looks up the nine views by ID in a fixed order and builds the instance
 * only when all of them are found. At the first missing view it throws a NullPointerException that
 * names that view's resource.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braremex.financing.R;
import com.braremex.financing.widget.NoScrollViewPager;

public final class ActivityContractReviewResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivTitleRight;

  @NonNull
  public final NoScrollViewPager nsvResult;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTitle3;

  @NonNull
  public final View viewTitleLine1;

  @NonNull
  public final View viewTitleLine2;

  @NonNull
  public final View viewTitleLine3;

  /**
   * The constructor is private, so instances come only from bind after every view has been checked
   * to be present.
   */
  private ActivityContractReviewResultBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivTitleRight,
      @NonNull NoScrollViewPager nsvResult, @NonNull TextView tvTitle1,
      @NonNull TextView tvTitle2, @NonNull TextView tvTitle3, @NonNull View viewTitleLine1,
      @NonNull View viewTitleLine2, @NonNull View viewTitleLine3) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivTitleRight = ivTitleRight;
    this.nsvResult = nsvResult;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
    this.viewTitleLine1 = viewTitleLine1;
    this.viewTitleLine2 = viewTitleLine2;
    this.viewTitleLine3 = viewTitleLine3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContractReviewResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContractReviewResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is passed false and attachment is done by addView, so attaching stays under
    // this method's control; with attachToParent true, parent must be non-null or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_contract_review_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContractReviewResultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out with id still holding the ID just tried, so only the first
    // missing view is reported; if iv_back is found but iv_title_right is not, the message names
    // iv_title_right and the later views are never looked up.
    missingId: {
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

      id = R.id.nsv_result;
      NoScrollViewPager nsvResult = ViewBindings.findChildViewById(rootView, id);
      if (nsvResult == null) {
        break missingId;
      }

      id = R.id.tv_title1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_title2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_title3;
      TextView tvTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle3 == null) {
        break missingId;
      }

      id = R.id.view_title_line1;
      View viewTitleLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewTitleLine1 == null) {
        break missingId;
      }

      id = R.id.view_title_line2;
      View viewTitleLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewTitleLine2 == null) {
        break missingId;
      }

      id = R.id.view_title_line3;
      View viewTitleLine3 = ViewBindings.findChildViewById(rootView, id);
      if (viewTitleLine3 == null) {
        break missingId;
      }

      // The cast needs rootView to be a LinearLayout; any other type throws ClassCastException
      // even after every child was found.
      return new ActivityContractReviewResultBinding((LinearLayout) rootView, ivBack, ivTitleRight,
          nsvResult, tvTitle1, tvTitle2, tvTitle3, viewTitleLine1, viewTitleLine2, viewTitleLine3);
    }
    // This line runs only after a break, so id is an ID from R whose view is absent from this
    // tree.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
