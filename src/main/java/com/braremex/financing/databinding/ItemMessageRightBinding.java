/*
 * Binds the views of the item_message_right layout to typed fields. inflate creates the view tree
 * and passes it to bind, which looks up five children by id in order and throws naming the first
 * one absent. llContent is not looked up but is the root itself, so it and getRoot return the same
 * ConstraintLayout.
 */
package com.braremex.financing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.braremex.financing.R;
import com.braremex.financing.widget.RoundAngleImageView;

public final class ItemMessageRightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundAngleImageView ivImage;

  @NonNull
  public final ImageView ivSelect;

  /**
   * Same object as the private root, because bind assigns the cast root view to both.
   */
  @NonNull
  public final ConstraintLayout llContent;

  @NonNull
  public final RecyclerView rvFile;

  @NonNull
  public final SuperTextView stvMessageRight;

  @NonNull
  public final View viewMark;

  private ItemMessageRightBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundAngleImageView ivImage, @NonNull ImageView ivSelect,
      @NonNull ConstraintLayout llContent, @NonNull RecyclerView rvFile,
      @NonNull SuperTextView stvMessageRight, @NonNull View viewMark) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.ivSelect = ivSelect;
    this.llContent = llContent;
    this.rvFile = rvFile;
    this.stvMessageRight = stvMessageRight;
    this.viewMark = viewMark;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the item root; the parent, if given, only supplies
    // layout params until addView attaches it, and a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.item_message_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageRightBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.iv_image;
      RoundAngleImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      // This cast comes after the iv_image and iv_select lookups, so a missing iv_image is
      // reported as a missing view even when the root is not a ConstraintLayout.
      ConstraintLayout llContent = (ConstraintLayout) rootView;

      id = R.id.rv_file;
      RecyclerView rvFile = ViewBindings.findChildViewById(rootView, id);
      if (rvFile == null) {
        break missingId;
      }

      id = R.id.stv_message_right;
      SuperTextView stvMessageRight = ViewBindings.findChildViewById(rootView, id);
      if (stvMessageRight == null) {
        break missingId;
      }

      // If rv_file is absent, the break happens with id equal to R.id.rv_file, and
      // stv_message_right and view_mark are never searched.
      id = R.id.view_mark;
      View viewMark = ViewBindings.findChildViewById(rootView, id);
      if (viewMark == null) {
        break missingId;
      }

      return new ItemMessageRightBinding((ConstraintLayout) rootView, ivImage, ivSelect, llContent,
          rvFile, stvMessageRight, viewMark);
    }
    // The id left from the failed step becomes its resource name, so the exception shows which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
