/*
 * Wraps an inflated view_table_entry_cell layout whose root is itself a TextView, so the binding
 * holds only that one view and returns it from getRoot. Callers either inflate through one of the
 * two inflate overloads or wrap an existing view with bind.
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

/** A view binding implementation for {@code view_table_entry_cell.xml}. */
@SuppressWarnings("UnusedDefaultVisibility")
public final class ViewTableEntryCellBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ViewTableEntryCellBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTableEntryCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTableEntryCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed so the root gets layout params from it, while attaching happens
    // through addView below only when attachToParent is true.
    View root = inflater.inflate(R.layout.view_table_entry_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTableEntryCellBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewTableEntryCellBinding((TextView) rootView);
  }
}
