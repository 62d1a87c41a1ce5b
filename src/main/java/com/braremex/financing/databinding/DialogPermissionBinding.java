/*
 * Binds the dialog_permission layout, whose root is a MaterialCardView, exposing two text views,
 * tv_permission_detail and tv_permission_name; inflate creates the tree and bind checks the detail
 * view first, then the name view, before building the binding.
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

import com.google.android.material.card.MaterialCardView;
import com.braremex.financing.R;

public final class DialogPermissionBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView tvPermissionDetail;

  @NonNull
  public final TextView tvPermissionName;

  /**
   * Both text views share the type TextView, so swapping tvPermissionDetail and tvPermissionName
   * in a call would still compile; bind passes them in its lookup order, detail then name.
   */
  private DialogPermissionBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView tvPermissionDetail, @NonNull TextView tvPermissionName) {
    this.rootView = rootView;
    this.tvPermissionDetail = tvPermissionDetail;
    this.tvPermissionName = tvPermissionName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller has to add getRoot() to a container or window
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPermissionBinding bind(@NonNull View rootView) {
    // Any missing required child breaks out to the exception below, naming its id.
    int id;
    missingId: {
      id = R.id.tv_permission_detail;
      TextView tvPermissionDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvPermissionDetail == null) {
        break missingId;
      }

      id = R.id.tv_permission_name;
      TextView tvPermissionName = ViewBindings.findChildViewById(rootView, id);
      if (tvPermissionName == null) {
        break missingId;
      }

      return new DialogPermissionBinding((MaterialCardView) rootView, tvPermissionDetail,
          tvPermissionName);
    }
    // If both views are missing, only tv_permission_detail is reported, because its check runs
    // first and breaks out before the name is searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
