/*
 * Gives typed access to a layout's title bar and next button. The inflate overloads build the
 * layout and hand its root to bind. bind finds the included title and the next button in that
 * order, wraps the title in a LayoutTitleBinding, and returns an instance only when both exist.
 * Otherwise it throws a NullPointerException that names the first missing ID.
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

import com.coorchice.library.SuperTextView;
import com.braremex.financing.R;

public final class ActivityDestroyAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutTitleBinding layoutTitle;

  @NonNull
  public final SuperTextView stvNext;

  private ActivityDestroyAccountBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutTitleBinding layoutTitle, @NonNull SuperTextView stvNext) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.stvNext = stvNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDestroyAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDestroyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because false is passed here and attachment is done by addView afterwards, a null parent is
    // allowed only when attachToParent is false.
    View root = inflater.inflate(R.layout.activity_destroy_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDestroyAccountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break skips the constructor and jumps to the throw below, with id set to the lookup that
    // failed.
    missingId: {
      id = R.id.layout_title;
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      LayoutTitleBinding binding_layoutTitle = LayoutTitleBinding.bind(layoutTitle);

      id = R.id.stv_next;
      SuperTextView stvNext = ViewBindings.findChildViewById(rootView, id);
      if (stvNext == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new ActivityDestroyAccountBinding((LinearLayout) rootView, binding_layoutTitle,
          stvNext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
