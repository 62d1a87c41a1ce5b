/*
 * Holds typed references to the nine named views of layout_title, from an EditText and four image
 * views to three text views and a divider, resolved once from an inflated root. inflate produces
 * the root and hands it to bind. bind looks up each view by id in field order and stops at the
 * first one that is absent. The root is exposed only through getRoot, and it must be a
 * ConstraintLayout for the final cast in bind to succeed.
 */
package com.braremex.financing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.braremex.financing.R;

public final class LayoutTitleBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the exact view passed to bind, not a looked-up child.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivTitle1;

  @NonNull
  public final AppCompatImageView ivTitleLeft;

  @NonNull
  public final AppCompatImageView ivTitleRight;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleRight;

  @NonNull
  public final SuperTextView tvTitleSave;

  @NonNull
  public final View viewTitleLine;

  /**
   * Reached only from bind, once all nine lookups have succeeded.
   */
  private LayoutTitleBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etTitle,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivTitle1,
      @NonNull AppCompatImageView ivTitleLeft, @NonNull AppCompatImageView ivTitleRight,
      @NonNull TextView tvTitle, @NonNull TextView tvTitleRight, @NonNull SuperTextView tvTitleSave,
      @NonNull View viewTitleLine) {
    this.rootView = rootView;
    this.etTitle = etTitle;
    this.ivBack = ivBack;
    this.ivTitle1 = ivTitle1;
    this.ivTitleLeft = ivTitleLeft;
    this.ivTitleRight = ivTitleRight;
    this.tvTitle = tvTitle;
    this.tvTitleRight = tvTitleRight;
    this.tvTitleSave = tvTitleSave;
    this.viewTitleLine = viewTitleLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent. The view is added after inflation so that the
   * returned binding still wraps the layout's own root and not the parent.
   */
  @NonNull
  public static LayoutTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTitleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a failure can report which view is missing.
    int id;
    // Every field here comes from a lookup, so the root's type is checked only by the cast in the
    // final return, after all lookups pass. A failed check breaks to the throw with id set to that
    // lookup.
    missingId: {
      id = R.id.et_title;
      // The result is type-checked on assignment, so a view with this id that is not an EditText
      // throws ClassCastException instead of being reported as missing.
      EditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_title1;
      AppCompatImageView ivTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle1 == null) {
        break missingId;
      }

      id = R.id.iv_title_left;
      AppCompatImageView ivTitleLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleLeft == null) {
        break missingId;
      }

      id = R.id.iv_title_right;
      AppCompatImageView ivTitleRight = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleRight == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_right;
      TextView tvTitleRight = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleRight == null) {
        break missingId;
      }

      id = R.id.tv_title_save;
      SuperTextView tvTitleSave = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSave == null) {
        break missingId;
      }

      id = R.id.view_title_line;
      View viewTitleLine = ViewBindings.findChildViewById(rootView, id);
      if (viewTitleLine == null) {
        break missingId;
      }

      // If rootView is not a ConstraintLayout, this cast throws ClassCastException. Any missing
      // child would already have been reported as a NullPointerException.
      return new LayoutTitleBinding((ConstraintLayout) rootView, etTitle, ivBack, ivTitle1,
          ivTitleLeft, ivTitleRight, tvTitle, tvTitleRight, tvTitleSave, viewTitleLine);
    }
    // id holds whichever lookup failed first. For example, with both et_title and tv_title absent,
    // the message names et_title, because its check runs first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
