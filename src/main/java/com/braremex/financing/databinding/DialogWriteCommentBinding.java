/*
 * Wraps the dialog_write_comment layout in one object that holds typed references to its views: a
 * text field, two image buttons, two lists and a send button. inflate creates the layout and hands
 * its root to bind. bind looks up the six children by id in a fixed order and either constructs
 * the binding or throws, naming the first missing id. The private constructor is the only place
 * the final fields are set, so every instance holds all six views.
 */
package com.braremex.financing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.braremex.financing.R;

public final class DialogWriteCommentBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the root to that class. A layout with another top
   * element therefore fails in bind with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etWriteComment;

  @NonNull
  public final ImageView ivWriteCommentEmoji;

  @NonNull
  public final ImageView ivWriteCommentPicture;

  @NonNull
  public final RecyclerView rvWriteCommentEmoji;

  @NonNull
  public final RecyclerView rvWriteCommentPicture;

  @NonNull
  public final SuperTextView stvWriteComment;

  private DialogWriteCommentBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etWriteComment, @NonNull ImageView ivWriteCommentEmoji,
      @NonNull ImageView ivWriteCommentPicture, @NonNull RecyclerView rvWriteCommentEmoji,
      @NonNull RecyclerView rvWriteCommentPicture, @NonNull SuperTextView stvWriteComment) {
    this.rootView = rootView;
    this.etWriteComment = etWriteComment;
    this.ivWriteCommentEmoji = ivWriteCommentEmoji;
    this.ivWriteCommentPicture = ivWriteCommentPicture;
    this.rvWriteCommentEmoji = rvWriteCommentEmoji;
    this.rvWriteCommentPicture = rvWriteCommentPicture;
    this.stvWriteComment = stvWriteComment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWriteCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no container-specific layout params and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWriteCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, a non-null parent is used only to build matching layout params, and
    // no view is added at this point.
    View root = inflater.inflate(R.layout.dialog_write_comment, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must not be null, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWriteCommentBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the exception.
    int id;
    // The labeled block gives every failed lookup one exit to the throw below. Reaching the return
    // means all six views were found.
    missingId: {
      id = R.id.et_write_comment;
      // findChildViewById looks through the root's descendants and yields null instead of throwing
      // when the id is absent.
      EditText etWriteComment = ViewBindings.findChildViewById(rootView, id);
      if (etWriteComment == null) {
        break missingId;
      }

      id = R.id.iv_write_comment_emoji;
      ImageView ivWriteCommentEmoji = ViewBindings.findChildViewById(rootView, id);
      if (ivWriteCommentEmoji == null) {
        break missingId;
      }

      id = R.id.iv_write_comment_picture;
      ImageView ivWriteCommentPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivWriteCommentPicture == null) {
        break missingId;
      }

      id = R.id.rv_write_comment_emoji;
      RecyclerView rvWriteCommentEmoji = ViewBindings.findChildViewById(rootView, id);
      if (rvWriteCommentEmoji == null) {
        break missingId;
      }

      id = R.id.rv_write_comment_picture;
      RecyclerView rvWriteCommentPicture = ViewBindings.findChildViewById(rootView, id);
      if (rvWriteCommentPicture == null) {
        break missingId;
      }

      id = R.id.stv_write_comment;
      SuperTextView stvWriteComment = ViewBindings.findChildViewById(rootView, id);
      if (stvWriteComment == null) {
        break missingId;
      }

      // Each argument is non-null at this point, because every lookup above was checked before
      // control gets here.
      return new DialogWriteCommentBinding((LinearLayout) rootView, etWriteComment,
          ivWriteCommentEmoji, ivWriteCommentPicture, rvWriteCommentEmoji, rvWriteCommentPicture,
          stvWriteComment);
    }
    // Example: if et_write_comment and both image views resolve but rv_write_comment_emoji does
    // not, id is R.id.rv_write_comment_emoji at the break, so that resource name appears in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
