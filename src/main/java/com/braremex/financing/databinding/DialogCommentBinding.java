/*
 * Binds the dialog_comment layout, whose root is a LinearLayout, to typed fields: inflate turns
 * the layout resource into views and hands the root to bind, which resolves six children by id in
 * a fixed order and stops at the first one absent. One child, layout_common_list, is not kept as a
 * plain view but wrapped in its own LayoutCommonListBinding, so the views inside it are reached
 * through a second binding object held here. Callers get the tree back through getRoot.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeLinearLayout;
import com.braremex.financing.R;

public final class DialogCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivCommentClose;

  /**
   * Binding for the layout_common_list subtree; its root is the view found under that id, and it
   * is built in bind before the fields that follow it are looked up.
   */
  @NonNull
  public final LayoutCommonListBinding layoutCommonList;

  @NonNull
  public final ShapeLinearLayout sllComment;

  @NonNull
  public final TextView stvComment;

  @NonNull
  public final TextView tvCommentCount;

  private DialogCommentBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ImageView ivCommentClose,
      @NonNull LayoutCommonListBinding layoutCommonList,
      @NonNull ShapeLinearLayout sllComment, @NonNull TextView stvComment,
      @NonNull TextView tvCommentCount) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivCommentClose = ivCommentClose;
    this.layoutCommonList = layoutCommonList;
    this.sllComment = sllComment;
    this.stvComment = stvComment;
    this.tvCommentCount = tvCommentCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // own layout width and height attributes are not applied until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommentBinding bind(@NonNull View rootView) {
    // Any missing required child breaks out to the exception below, naming its id.
    int id;
    missingId: {
      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.iv_comment_close;
      ImageView ivCommentClose = ViewBindings.findChildViewById(rootView, id);
      if (ivCommentClose == null) {
        break missingId;
      }

      id = R.id.layout_common_list;
      // Looked up as a plain View; typed access to its contents comes from wrapping it in
      // LayoutCommonListBinding on the next step.
      View layoutCommonList = ViewBindings.findChildViewById(rootView, id);
      if (layoutCommonList == null) {
        break missingId;
      }
      // Runs before sll_comment and the later ids are checked, so any exception this nested bind
      // raises comes ahead of their lookups.
      LayoutCommonListBinding binding_layoutCommonList = LayoutCommonListBinding.bind(layoutCommonList);

      id = R.id.sll_comment;
      ShapeLinearLayout sllComment = ViewBindings.findChildViewById(rootView, id);
      if (sllComment == null) {
        break missingId;
      }

      id = R.id.stv_comment;
      TextView stvComment = ViewBindings.findChildViewById(rootView, id);
      if (stvComment == null) {
        break missingId;
      }

      id = R.id.tv_comment_count;
      TextView tvCommentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentCount == null) {
        break missingId;
      }

      return new DialogCommentBinding((LinearLayout) rootView, clContent, ivCommentClose,
          binding_layoutCommonList, sllComment, stvComment, tvCommentCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
