/*
 * Wraps the item_contract_review_result_body layout, a LinearLayout root holding the TextViews
 * tv_body_key and tv_body_value, in a typed holder. Both inflate overloads inflate the layout and
 * pass the root to bind. bind looks up each child by id and either builds the holder or throws,
 * naming the first id it could not find.
 */
package com.braremex.financing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braremex.financing.R;

public final class ItemContractReviewResultBodyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBodyKey;

  @NonNull
  public final TextView tvBodyValue;

  /**
   * Private, so instances only come from bind, which has already checked that every view is
   * non-null.
   */
  private ItemContractReviewResultBodyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvBodyKey, @NonNull TextView tvBodyValue) {
    this.rootView = rootView;
    this.tvBodyKey = tvBodyKey;
    this.tvBodyValue = tvBodyValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContractReviewResultBodyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContractReviewResultBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater use the parent's layout params
    // without attaching, so the attach is left to the next step and happens at most once.
    View root = inflater.inflate(R.layout.item_contract_review_result_body, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContractReviewResultBodyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so on a break it still holds the id that failed; if
    // tv_body_key is found but tv_body_value is not, the message names tv_body_value.
    missingId: {
      id = R.id.tv_body_key;
      TextView tvBodyKey = ViewBindings.findChildViewById(rootView, id);
      if (tvBodyKey == null) {
        break missingId;
      }

      id = R.id.tv_body_value;
      TextView tvBodyValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBodyValue == null) {
        break missingId;
      }

      return new ItemContractReviewResultBodyBinding((LinearLayout) rootView, tvBodyKey,
          tvBodyValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
