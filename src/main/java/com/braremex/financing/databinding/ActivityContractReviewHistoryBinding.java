/*
 * Binds the activity_contract_review_history layout, which holds an included common list and an
 * included title, each wrapped in its own binding. inflate builds the tree and passes the root to
 * bind. bind checks the list include before the title include, then either returns a binding
 * holding both or throws naming the first missing id.
 */
package com.braremex.financing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braremex.financing.R;

public final class ActivityContractReviewHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutCommonListBinding layoutList;

  @NonNull
  public final LayoutTitleBinding layoutTitle;

  private ActivityContractReviewHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutCommonListBinding layoutList, @NonNull LayoutTitleBinding layoutTitle) {
    this.rootView = rootView;
    this.layoutList = layoutList;
    this.layoutTitle = layoutTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContractReviewHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContractReviewHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the new root; with attachToParent true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_contract_review_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContractReviewHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.layout_list;
      View layoutList = ViewBindings.findChildViewById(rootView, id);
      if (layoutList == null) {
        break missingId;
      }
      // The nested list binding does its own lookups and may throw for a view missing inside that
      // include before layout_title is checked.
      LayoutCommonListBinding binding_layoutList = LayoutCommonListBinding.bind(layoutList);

      id = R.id.layout_title;
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      LayoutTitleBinding binding_layoutTitle = LayoutTitleBinding.bind(layoutTitle);

      // rootView must be a LinearLayout or the cast throws ClassCastException.
      return new ActivityContractReviewHistoryBinding((LinearLayout) rootView, binding_layoutList,
          binding_layoutTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
