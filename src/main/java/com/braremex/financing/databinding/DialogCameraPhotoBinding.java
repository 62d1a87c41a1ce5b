/*
 * Gives typed access to the views of the dialog_camera_photo layout: inflate builds the view tree
 * from the layout resource and passes its root to bind, which looks up each required child by id
 * and stores it in a final field, so callers read stvCamera and stvPhotoAlbum instead of searching
 * the tree themselves. The constructor is private and only bind calls it, so every field is
 * non-null once an instance exists, and getRoot hands back the inflated LinearLayout.
 */
package com.braremex.financing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.braremex.financing.R;

public final class DialogCameraPhotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperTextView stvCamera;

  @NonNull
  public final SuperTextView stvPhotoAlbum;

  private DialogCameraPhotoBinding(@NonNull LinearLayout rootView,
      @NonNull SuperTextView stvCamera, @NonNull SuperTextView stvPhotoAlbum) {
    this.rootView = rootView;
    this.stvCamera = stvCamera;
    this.stvPhotoAlbum = stvPhotoAlbum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCameraPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCameraPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the returned view is the layout's
    // own root rather than parent; passing parent still lets the inflater build layout params for
    // the root from it.
    View root = inflater.inflate(R.layout.dialog_camera_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCameraPhotoBinding bind(@NonNull View rootView) {
    // Any missing required child breaks out to the exception below, naming its id.
    int id;
    missingId: {
      id = R.id.stv_camera;
      SuperTextView stvCamera = ViewBindings.findChildViewById(rootView, id);
      if (stvCamera == null) {
        break missingId;
      }

      id = R.id.stv_photo_album;
      SuperTextView stvPhotoAlbum = ViewBindings.findChildViewById(rootView, id);
      if (stvPhotoAlbum == null) {
        break missingId;
      }

      return new DialogCameraPhotoBinding((LinearLayout) rootView, stvCamera, stvPhotoAlbum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
