/*
 * Wraps sticky_select_layout, whose entire tree is a single ImageView. The root and ivSelect are
 * therefore the same object, and bind performs no child lookups.
 */
package com.braremex.financing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.braremex.financing.R;

public final class StickySelectLayoutBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView ivSelect;

  private StickySelectLayoutBinding(@NonNull ImageView rootView, @NonNull ImageView ivSelect) {
    this.rootView = rootView;
    this.ivSelect = ivSelect;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static StickySelectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StickySelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.sticky_select_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StickySelectLayoutBinding bind(@NonNull View rootView) {
    // This explicit guard exists because there is no lookup step that could fail first. A null
    // root throws with the message rootView instead of the name of a missing id.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The image is cast rather than searched for, because it is the root itself. A root of any
    // other type throws ClassCastException here.
    ImageView ivSelect = (ImageView) rootView;

    return new StickySelectLayoutBinding((ImageView) rootView, ivSelect);
  }
}
