/*
 * Binds item_float_menu: a LinearLayout root with an AppCompatImageView iv_float_menu and a
 * TextView tv_float_menu, exposed as ivFloatMenu and tvFloatMenu. inflate builds the views,
 * attaches them only on request, and passes the root to bind. bind checks both children in that
 * order and throws on the first one absent.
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

public final class ItemFloatMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The lookup result is cast to AppCompatImageView on assignment, so a view of another type under
   * iv_float_menu fails with ClassCastException.
   */
  @NonNull
  public final AppCompatImageView ivFloatMenu;

  @NonNull
  public final TextView tvFloatMenu;

  private ItemFloatMenuBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivFloatMenu, @NonNull TextView tvFloatMenu) {
    this.rootView = rootView;
    this.ivFloatMenu = ivFloatMenu;
    this.tvFloatMenu = tvFloatMenu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFloatMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFloatMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_float_menu, parent, false);
    // The root is added before bind runs, so if an id is missing the view stays attached to parent
    // even though an exception is thrown.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFloatMenuBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv_float_menu;
      AppCompatImageView ivFloatMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivFloatMenu == null) {
        break missingId;
      }

      id = R.id.tv_float_menu;
      TextView tvFloatMenu = ViewBindings.findChildViewById(rootView, id);
      if (tvFloatMenu == null) {
        break missingId;
      }

      return new ItemFloatMenuBinding((LinearLayout) rootView, ivFloatMenu, tvFloatMenu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
