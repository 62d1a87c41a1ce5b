/*
 * Binds the item_picture layout, a ConstraintLayout holding a rounded image view and a
 * SuperTextView, to typed fields. inflate creates the views and hands them to bind, which looks up
 * both children by id and either returns a binding with them or throws naming the first absent id.
 */
package com.braremex.financing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.braremex.financing.R;
import com.braremex.financing.widget.RoundAngleImageView;

public final class ItemPictureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundAngleImageView ivPicture;

  /**
   * Found under the stv_picture_delete id and set only through the private constructor, after bind
   * has confirmed it exists.
   */
  @NonNull
  public final SuperTextView stvPictureDelete;

  private ItemPictureBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundAngleImageView ivPicture, @NonNull SuperTextView stvPictureDelete) {
    this.rootView = rootView;
    this.ivPicture = ivPicture;
    this.stvPictureDelete = stvPictureDelete;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the view is returned unattached; with true, parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.item_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPictureBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.iv_picture;
      RoundAngleImageView ivPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivPicture == null) {
        break missingId;
      }

      // Checked after iv_picture, so when iv_picture is missing this lookup never runs and the
      // message names iv_picture.
      id = R.id.stv_picture_delete;
      SuperTextView stvPictureDelete = ViewBindings.findChildViewById(rootView, id);
      if (stvPictureDelete == null) {
        break missingId;
      }

      return new ItemPictureBinding((ConstraintLayout) rootView, ivPicture, stvPictureDelete);
    }
    // id holds the value from the step that broke out of the block, and it is turned into its
    // resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
