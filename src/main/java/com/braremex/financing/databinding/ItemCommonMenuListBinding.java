/*
 * Binds the item_common_menu_list layout, whose root is a single TextView that doubles as
 * tvItemCommonStatusItem. inflate builds the view and hands it to bind. bind checks for null,
 * casts and returns, with no id lookups.
 */
package com.braremex.financing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.braremex.financing.R;

public final class ItemCommonMenuListBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Always the same object as the root that getRoot() returns.
   */
  @NonNull
  public final TextView tvItemCommonStatusItem;

  private ItemCommonMenuListBinding(@NonNull TextView rootView,
      @NonNull TextView tvItemCommonStatusItem) {
    this.rootView = rootView;
    this.tvItemCommonStatusItem = tvItemCommonStatusItem;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommonMenuListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommonMenuListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent only supplies layout params; addView below requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_common_menu_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommonMenuListBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup happens, so there is no missing-id path; a root that is not a TextView fails
    // here with ClassCastException.
    TextView tvItemCommonStatusItem = (TextView) rootView;

    return new ItemCommonMenuListBinding((TextView) rootView, tvItemCommonStatusItem);
  }
}
