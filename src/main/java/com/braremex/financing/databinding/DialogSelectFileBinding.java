/*
 * Gives typed access to the file-selection dialog's three option rows and its text label after the
 * dialog_select_file layout is inflated or an existing view is bound. Both inflate overloads lead
 * into bind, which finds the four children by ID in order and either builds the binding or throws,
 * naming the first ID that is missing.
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

import com.allen.library.shape.ShapeConstraintLayout;
import com.allen.library.shape.ShapeLinearLayout;
import com.braremex.financing.R;

public final class DialogSelectFileBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final LinearLayout sll1;

  @NonNull
  public final ShapeLinearLayout sll2;

  @NonNull
  public final ShapeLinearLayout sll3;

  @NonNull
  public final TextView textView;

  /**
   * Private, so instances come only from bind, after all four lookups have succeeded.
   */
  private DialogSelectFileBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull LinearLayout sll1, @NonNull ShapeLinearLayout sll2, @NonNull ShapeLinearLayout sll3,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.sll1 = sll1;
    this.sll2 = sll2;
    this.sll3 = sll3;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to generate layout params, while attachToRoot stays false;
    // attaching is done separately below, and it needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.dialog_select_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectFileBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      // sll1 is declared as a plain LinearLayout while sll2 and sll3 are ShapeLinearLayout, so
      // each view in the layout must be of at least the type declared here for its assignment to
      // succeed.
      id = R.id.sll1;
      LinearLayout sll1 = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Requires the root of dialog_select_file to be a ShapeConstraintLayout, or the cast throws.
      return new DialogSelectFileBinding((ShapeConstraintLayout) rootView, sll1, sll2, sll3,
          textView);
    }
    // Reached only through a break, with id holding the first ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
