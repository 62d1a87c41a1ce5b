/*
 * Binds the item_common_status_list layout, a LinearLayout root with three required children: a
 * check-mark image, an item image and a text label. inflate creates the tree and passes it to
 * bind. bind resolves the children in a fixed order and constructs the binding only when all three
 * are found. Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.braremex.financing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braremex.financing.R;

public final class ItemCommonStatusListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as AppCompatImageView, unlike the plain ImageView below, so the view under
   * iv_item_common_status_checked must be that class or bind throws ClassCastException at its
   * lookup.
   */
  @NonNull
  public final AppCompatImageView ivItemCommonStatusChecked;

  @NonNull
  public final ImageView ivItemCommonStatusItem;

  @NonNull
  public final TextView tvItemCommonStatusItem;

  private ItemCommonStatusListBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivItemCommonStatusChecked,
      @NonNull ImageView ivItemCommonStatusItem, @NonNull TextView tvItemCommonStatusItem) {
    this.rootView = rootView;
    this.ivItemCommonStatusChecked = ivItemCommonStatusChecked;
    this.ivItemCommonStatusItem = ivItemCommonStatusItem;
    this.tvItemCommonStatusItem = tvItemCommonStatusItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommonStatusListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no parent-derived layout params, so its layout_ attributes are
    // dropped until a container assigns params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommonStatusListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false then calling addView means parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_common_status_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommonStatusListBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // Checked first, so if this id is absent, id equals R.id.iv_item_common_status_checked at
      // the break and the other two are never searched.
      id = R.id.iv_item_common_status_checked;
      AppCompatImageView ivItemCommonStatusChecked = ViewBindings.findChildViewById(rootView, id);
      if (ivItemCommonStatusChecked == null) {
        break missingId;
      }

      id = R.id.iv_item_common_status_item;
      ImageView ivItemCommonStatusItem = ViewBindings.findChildViewById(rootView, id);
      if (ivItemCommonStatusItem == null) {
        break missingId;
      }

      id = R.id.tv_item_common_status_item;
      TextView tvItemCommonStatusItem = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCommonStatusItem == null) {
        break missingId;
      }

      // The root cast follows the lookups, so a root that is not a LinearLayout fails with
      // ClassCastException only after all three children were found.
      return new ItemCommonStatusListBinding((LinearLayout) rootView, ivItemCommonStatusChecked,
          ivItemCommonStatusItem, tvItemCommonStatusItem);
    }
    // Runs only after a break, with id naming the first missing child; an id that getResourceName
    // cannot resolve throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
