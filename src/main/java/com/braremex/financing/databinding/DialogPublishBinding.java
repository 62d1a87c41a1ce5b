/*
 * Binds the dialog_publish layout, a ShapeConstraintLayout root with four ShapeLinearLayout
 * children sll1 to sll4 and one text view. inflate produces the tree from the resource and bind
 * resolves sll1, sll2, sll3, sll4 and then textView by id, returning the binding only when all
 * five exist, so each public field can be used without a null check.
 */
package com.braremex.financing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeConstraintLayout;
import com.allen.library.shape.ShapeLinearLayout;
import com.braremex.financing.R;

public final class DialogPublishBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  /**
   * sll1 to sll4 are separate fields bound to separate ids, R.id.sll1 through R.id.sll4; the
   * number in each field name matches the number in its id.
   */
  @NonNull
  public final ShapeLinearLayout sll1;

  @NonNull
  public final ShapeLinearLayout sll2;

  @NonNull
  public final ShapeLinearLayout sll3;

  @NonNull
  public final ShapeLinearLayout sll4;

  @NonNull
  public final TextView textView;

  private DialogPublishBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ShapeLinearLayout sll1, @NonNull ShapeLinearLayout sll2,
      @NonNull ShapeLinearLayout sll3, @NonNull ShapeLinearLayout sll4,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.sll1 = sll1;
    this.sll2 = sll2;
    this.sll3 = sll3;
    this.sll4 = sll4;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPublishBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with a null parent and no attach, so the returned root
    // starts out detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_publish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPublishBinding bind(@NonNull View rootView) {
    // Any missing required child breaks out to the exception below, naming its id.
    int id;
    missingId: {
      // Example: if sll1 and sll2 are found but sll3 is not, the break leaves id at R.id.sll3, and
      // sll4 and textView are never searched.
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

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new DialogPublishBinding((ShapeConstraintLayout) rootView, sll1, sll2, sll3, sll4,
          textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
