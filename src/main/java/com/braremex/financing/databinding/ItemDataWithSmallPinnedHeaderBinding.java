/*
 * Binds the item_data_with_small_pinned_header layout, whose ConstraintLayout root holds two
 * ImageViews, iv_animal and iv_small_pinned_header. Callers get an instance from inflate, which
 * inflates and then delegates to bind, or from bind directly on an already inflated view. bind
 * returns the holder only when both ids are found under the root.
 */
package com.braremex.financing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braremex.financing.R;

public final class ItemDataWithSmallPinnedHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAnimal;

  @NonNull
  public final ImageView ivSmallPinnedHeader;

  /**
   * Takes views that bind has already checked; the constructor itself does no lookup or
   * validation.
   */
  private ItemDataWithSmallPinnedHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAnimal, @NonNull ImageView ivSmallPinnedHeader) {
    this.rootView = rootView;
    this.ivAnimal = ivAnimal;
    this.ivSmallPinnedHeader = ivSmallPinnedHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDataWithSmallPinnedHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDataWithSmallPinnedHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root rather than parent, and that
    // root is what bind needs to receive.
    View root = inflater.inflate(R.layout.item_data_with_small_pinned_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDataWithSmallPinnedHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If iv_animal is missing, the block exits before iv_small_pinned_header is looked up, so only
    // the first absent id is ever reported.
    missingId: {
      id = R.id.iv_animal;
      ImageView ivAnimal = ViewBindings.findChildViewById(rootView, id);
      if (ivAnimal == null) {
        break missingId;
      }

      id = R.id.iv_small_pinned_header;
      ImageView ivSmallPinnedHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivSmallPinnedHeader == null) {
        break missingId;
      }

      return new ItemDataWithSmallPinnedHeaderBinding((ConstraintLayout) rootView, ivAnimal,
          ivSmallPinnedHeader);
    }
    // The resource name of whichever id failed becomes part of the exception message, so the log
    // points straight at the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
