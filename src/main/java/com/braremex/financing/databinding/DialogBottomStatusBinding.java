/*
 * Binds the dialog_bottom_status layout, a ShapeLinearLayout root with a RecyclerView and one
 * TextView. Both inflate overloads inflate the layout and then call bind. bind finds
 * rv_dialog_bottom_status first and stv_dialog_bottom_status second; the first one missing is
 * reported by name in a NullPointerException, and when both are found the holder is built with the
 * root cast to ShapeLinearLayout.
 */
package com.braremex.financing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeLinearLayout;
import com.braremex.financing.R;

/**
 * Instances exist only after both required views have been found below the root.
 */
public final class DialogBottomStatusBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final RecyclerView rvDialogBottomStatus;

  @NonNull
  public final TextView stvDialogBottomStatus;

  private DialogBottomStatusBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull RecyclerView rvDialogBottomStatus, @NonNull TextView stvDialogBottomStatus) {
    this.rootView = rootView;
    this.rvDialogBottomStatus = rvDialogBottomStatus;
    this.stvDialogBottomStatus = stvDialogBottomStatus;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent leaves the root detached and without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach here; parent, when given, only supplies the root's layout
    // parameters.
    View root = inflater.inflate(R.layout.dialog_bottom_status, parent, false);
    // This relies on parent being non-null whenever attachToParent is true; otherwise addView
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomStatusBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // A break jumps past the return to the error path, with id holding whichever of the two
    // lookups failed.
    missingId: {
      id = R.id.rv_dialog_bottom_status;
      RecyclerView rvDialogBottomStatus = ViewBindings.findChildViewById(rootView, id);
      if (rvDialogBottomStatus == null) {
        break missingId;
      }

      // This lookup runs only after the RecyclerView was found, so if both ids are missing only
      // rv_dialog_bottom_status is reported.
      id = R.id.stv_dialog_bottom_status;
      TextView stvDialogBottomStatus = ViewBindings.findChildViewById(rootView, id);
      if (stvDialogBottomStatus == null) {
        break missingId;
      }

      // Both lookups succeeded; the cast fails with a ClassCastException if the root is not a
      // ShapeLinearLayout.
      return new DialogBottomStatusBinding((ShapeLinearLayout) rootView, rvDialogBottomStatus,
          stvDialogBottomStatus);
    }
    // The failed id is turned into its resource name so the exception message shows which view was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
