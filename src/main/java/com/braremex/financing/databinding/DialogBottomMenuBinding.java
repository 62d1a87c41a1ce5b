/*
 * Binds the dialog_bottom_menu layout, whose root is a ShapeLinearLayout holding a title row, the
 * title text and a RecyclerView. The inflate overloads inflate the layout and then call bind. bind
 * looks up ll_title, rv_dialog_bottom_status and tv_title in that order and stops at the first one
 * it cannot find with an exception that names it. When all three are present it stores them with
 * the root, which is cast to ShapeLinearLayout.
 */
package com.braremex.financing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeLinearLayout;
import com.braremex.financing.R;

/**
 * Instances come only from bind, so llTitle, rvDialogBottomStatus and tvTitle are all non-null
 * once it returns.
 */
public final class DialogBottomMenuBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final LinearLayout llTitle;

  /**
   * The id used here is rv_dialog_bottom_status, the same id that DialogBottomStatusBinding looks
   * up in its own layout.
   */
  @NonNull
  public final RecyclerView rvDialogBottomStatus;

  @NonNull
  public final TextView tvTitle;

  private DialogBottomMenuBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull LinearLayout llTitle, @NonNull RecyclerView rvDialogBottomStatus,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llTitle = llTitle;
    this.rvDialogBottomStatus = rvDialogBottomStatus;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Calling this without a parent gives a root with no container layout parameters that is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the returned view is this layout's root, which bind expects; a null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.dialog_bottom_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomMenuBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this block with id still set. For example, if ll_title
    // resolves but rv_dialog_bottom_status does not, the message names rv_dialog_bottom_status and
    // tv_title is never checked.
    missingId: {
      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.rv_dialog_bottom_status;
      RecyclerView rvDialogBottomStatus = ViewBindings.findChildViewById(rootView, id);
      if (rvDialogBottomStatus == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast throws a ClassCastException if the dialog layout's top element is not a
      // ShapeLinearLayout.
      return new DialogBottomMenuBinding((ShapeLinearLayout) rootView, llTitle, rvDialogBottomStatus,
          tvTitle);
    }
    // The id's resource name goes into the exception message so the missing view can be
    // identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
