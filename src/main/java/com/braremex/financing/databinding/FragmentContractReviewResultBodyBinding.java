/*
 * Holds typed references to the views of the contract review result layout: a no-data panel, a
 * scroll view, a RecyclerView, several shaped containers, two SuperTextViews, seven text views and
 * two divider views. inflate builds the tree from fragment_contract_review_result_body and passes
 * its root to bind. bind looks up all twenty children in a fixed order, and the private
 * constructor stores them unchanged. The result is an immutable holder that a fragment reads its
 * views from after inflation.
 */
package com.braremex.financing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeConstraintLayout;
import com.allen.library.shape.ShapeLinearLayout;
import com.coorchice.library.SuperTextView;
import com.braremex.financing.R;

public final class FragmentContractReviewResultBodyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as LinearLayout, so the view found under ll_no_data must be a LinearLayout or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final NestedScrollView nsvBody;

  /**
   * Only the RecyclerView itself is held here; adapter and layout manager are left for the caller
   * to set.
   */
  @NonNull
  public final RecyclerView rvBody;

  @NonNull
  public final ShapeConstraintLayout scl1;

  @NonNull
  public final ShapeLinearLayout sll1;

  @NonNull
  public final ShapeLinearLayout sll2;

  @NonNull
  public final ShapeLinearLayout sll3;

  @NonNull
  public final ShapeLinearLayout sll4;

  /**
   * SuperTextView comes from a separate widget library, so this ID must resolve to that class and
   * not to a plain TextView.
   */
  @NonNull
  public final SuperTextView stvBodyStatus;

  @NonNull
  public final SuperTextView stvChange;

  @NonNull
  public final TextView tvBodyChange;

  @NonNull
  public final TextView tvBodyDishonesty;

  @NonNull
  public final TextView tvBodyExecution;

  @NonNull
  public final TextView tvBodyIllegal;

  @NonNull
  public final TextView tvBodyInvolved;

  @NonNull
  public final TextView tvBodyName;

  @NonNull
  public final TextView tvBodyReport;

  /**
   * Typed as plain View, so any widget class under this ID is accepted without a cast failure; the
   * same holds for viewLine2.
   */
  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  /**
   * Private, so every instance comes from bind with all twenty references already checked against
   * null.
   */
  private FragmentContractReviewResultBodyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llNoData, @NonNull NestedScrollView nsvBody,
      @NonNull RecyclerView rvBody, @NonNull ShapeConstraintLayout scl1,
      @NonNull ShapeLinearLayout sll1, @NonNull ShapeLinearLayout sll2,
      @NonNull ShapeLinearLayout sll3, @NonNull ShapeLinearLayout sll4,
      @NonNull SuperTextView stvBodyStatus, @NonNull SuperTextView stvChange,
      @NonNull TextView tvBodyChange, @NonNull TextView tvBodyDishonesty,
      @NonNull TextView tvBodyExecution, @NonNull TextView tvBodyIllegal,
      @NonNull TextView tvBodyInvolved, @NonNull TextView tvBodyName,
      @NonNull TextView tvBodyReport, @NonNull View viewLine1, @NonNull View viewLine2) {
    this.rootView = rootView;
    this.llNoData = llNoData;
    this.nsvBody = nsvBody;
    this.rvBody = rvBody;
    this.scl1 = scl1;
    this.sll1 = sll1;
    this.sll2 = sll2;
    this.sll3 = sll3;
    this.sll4 = sll4;
    this.stvBodyStatus = stvBodyStatus;
    this.stvChange = stvChange;
    this.tvBodyChange = tvBodyChange;
    this.tvBodyDishonesty = tvBodyDishonesty;
    this.tvBodyExecution = tvBodyExecution;
    this.tvBodyIllegal = tvBodyIllegal;
    this.tvBodyInvolved = tvBodyInvolved;
    this.tvBodyName = tvBodyName;
    this.tvBodyReport = tvBodyReport;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout attributes on the root element are not turned into
   * parameters, and the caller must attach getRoot() itself.
   */
  @NonNull
  public static FragmentContractReviewResultBodyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContractReviewResultBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to create layout parameters for the root; attaching happens through
    // addView below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_contract_review_result_body, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContractReviewResultBodyBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends in an exception naming its ID.
    int id;
    // A break leaves this block with id set to the failing ID, and the code after the block turns
    // it into the exception; only when all twenty lookups succeed does the return inside run. For
    // example, if rv_body is absent, the error names rv_body and scl1 onwards are never looked up.
    missingId: {
      id = R.id.ll_no_data;
      LinearLayout llNoData = ViewBindings.findChildViewById(rootView, id);
      if (llNoData == null) {
        break missingId;
      }

      id = R.id.nsv_body;
      // The lookup's result is cast to the declared type on assignment, so a view of the wrong
      // class under an existing ID throws ClassCastException instead of reaching the missing-view
      // path.
      NestedScrollView nsvBody = ViewBindings.findChildViewById(rootView, id);
      if (nsvBody == null) {
        break missingId;
      }

      id = R.id.rv_body;
      RecyclerView rvBody = ViewBindings.findChildViewById(rootView, id);
      if (rvBody == null) {
        break missingId;
      }

      id = R.id.scl1;
      ShapeConstraintLayout scl1 = ViewBindings.findChildViewById(rootView, id);
      if (scl1 == null) {
        break missingId;
      }

      id = R.id.sll1;
      ShapeLinearLayout sll1 = ViewBindings.findChildViewById(rootView, id);
      if (sll1 == null) {
        break missingId;
      }

      id = R.id.sll2;
      ShapeLinearLayout sll2 = ViewBindings.findChildViewById(rootView, id);
      if (sll2 == null) {
        break missingId;
      }

      id = R.id.sll3;
      ShapeLinearLayout sll3 = ViewBindings.findChildViewById(rootView, id);
      if (sll3 == null) {
        break missingId;
      }

      id = R.id.sll4;
      ShapeLinearLayout sll4 = ViewBindings.findChildViewById(rootView, id);
      if (sll4 == null) {
        break missingId;
      }

      id = R.id.stv_body_status;
      SuperTextView stvBodyStatus = ViewBindings.findChildViewById(rootView, id);
      if (stvBodyStatus == null) {
        break missingId;
      }

      id = R.id.stv_change;
      SuperTextView stvChange = ViewBindings.findChildViewById(rootView, id);
      if (stvChange == null) {
        break missingId;
      }

      id = R.id.tv_body_change;
      TextView tvBodyChange = ViewBindings.findChildViewById(rootView, id);
      if (tvBodyChange == null) {
        break missingId;
      }

      id = R.id.tv_body_dishonesty;
      TextView tvBodyDishonesty = ViewBindings.findChildViewById(rootView, id);
      if (tvBodyDishonesty == null) {
        break missingId;
      }

      id = R.id.tv_body_execution;
      TextView tvBodyExecution = ViewBindings.findChildViewById(rootView, id);
      if (tvBodyExecution == null) {
        break missingId;
      }

      id = R.id.tv_body_illegal;
      TextView tvBodyIllegal = ViewBindings.findChildViewById(rootView, id);
      if (tvBodyIllegal == null) {
        break missingId;
      }

      id = R.id.tv_body_involved;
      TextView tvBodyInvolved = ViewBindings.findChildViewById(rootView, id);
      if (tvBodyInvolved == null) {
        break missingId;
      }

      id = R.id.tv_body_name;
      TextView tvBodyName = ViewBindings.findChildViewById(rootView, id);
      if (tvBodyName == null) {
        break missingId;
      }

      id = R.id.tv_body_report;
      TextView tvBodyReport = ViewBindings.findChildViewById(rootView, id);
      if (tvBodyReport == null) {
        break missingId;
      }

      id = R.id.viewLine1;
      View viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      id = R.id.viewLine2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a root that is not a LinearLayout
      // throws ClassCastException here rather than the missing-view message.
      return new FragmentContractReviewResultBodyBinding((LinearLayout) rootView, llNoData, nsvBody,
          rvBody, scl1, sll1, sll2, sll3, sll4, stvBodyStatus, stvChange, tvBodyChange,
          tvBodyDishonesty, tvBodyExecution, tvBodyIllegal, tvBodyInvolved, tvBodyName, tvBodyReport,
          viewLine1, viewLine2);
    }
    // getResourceName gives the ID's full resource name in package:type/entry form, so the message
    // names the missing view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
