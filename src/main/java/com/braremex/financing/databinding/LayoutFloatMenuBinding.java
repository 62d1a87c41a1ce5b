/*
 * Wraps the floating-menu layout, whose root is a MaterialCardView holding a RecyclerView, and
 * exposes both views as final fields. Either inflate call builds the view tree from the layout
 * resource and hands its root to bind. bind looks up the one required child and creates the object
 * through the private constructor. bind can also be called directly on a view that was inflated
 * elsewhere.
 */
package com.braremex.financing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.braremex.financing.R;

public final class LayoutFloatMenuBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * This is the same object as rootView, because bind casts the one root view twice. This field
   * and getRoot() therefore return one view.
   */
  @NonNull
  public final MaterialCardView mcvFloatMenu;

  @NonNull
  public final RecyclerView rvFloatMenu;

  private LayoutFloatMenuBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView mcvFloatMenu, @NonNull RecyclerView rvFloatMenu) {
    this.rootView = rootView;
    this.mcvFloatMenu = mcvFloatMenu;
    this.rvFloatMenu = rvFloatMenu;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFloatMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFloatMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the parent only supplies the root's LayoutParams. The addView
    // below does the attaching, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_float_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFloatMenuBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id, which is then reported.
    MaterialCardView mcvFloatMenu = (MaterialCardView) rootView;

    int id;
    missingId: {
      id = R.id.rv_float_menu;
      RecyclerView rvFloatMenu = ViewBindings.findChildViewById(rootView, id);
      if (rvFloatMenu == null) {
        break missingId;
      }

      return new LayoutFloatMenuBinding((MaterialCardView) rootView, mcvFloatMenu, rvFloatMenu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
