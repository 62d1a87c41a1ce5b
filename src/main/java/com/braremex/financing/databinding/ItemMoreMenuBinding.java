/*
 * Binds the item_more_menu layout's image and text children under a LinearLayout root to typed
 * fields. The inflate overloads build the view tree and delegate to bind, which resolves both
 * children by id before constructing the binding and throws naming any id it cannot find.
 */
package com.braremex.financing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braremex.financing.R;

public final class ItemMoreMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivMoreMenu;

  @NonNull
  public final TextView tvMoreMenu;

  private ItemMoreMenuBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivMoreMenu, @NonNull TextView tvMoreMenu) {
    this.rootView = rootView;
    this.ivMoreMenu = ivMoreMenu;
    this.tvMoreMenu = tvMoreMenu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMoreMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the root gets no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMoreMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_more_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMoreMenuBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The id is stored before each lookup so that, after a break, the code below knows which
      // view was absent.
      id = R.id.iv_more_menu;
      AppCompatImageView ivMoreMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreMenu == null) {
        break missingId;
      }

      id = R.id.tv_more_menu;
      TextView tvMoreMenu = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreMenu == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the cast requires the layout's root to be a
      // LinearLayout.
      return new ItemMoreMenuBinding((LinearLayout) rootView, ivMoreMenu, tvMoreMenu);
    }
    // The message carries the package-qualified resource name of the missing id, for example that
    // of tv_more_menu when only iv_more_menu exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
