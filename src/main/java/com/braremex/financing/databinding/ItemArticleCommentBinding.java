/*
 * Binds the item_article_comment layout, a ConstraintLayout root with ten required children: an
 * avatar image, two RecyclerViews, one SuperTextView and six TextViews. inflate creates the tree
 * and hands it to bind. bind casts the root, then resolves each child in a fixed order, and builds
 * the binding only after all lookups succeed. The root is exposed both through getRoot and through
 * clArticleComment. The first id not found stops the lookups and is reported in a
 * NullPointerException.
 */
package com.braremex.financing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.braremex.financing.R;
import com.braremex.financing.widget.RoundAngleImageView;

public final class ItemArticleCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the root itself, not a nested child, so it is the same object that getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout clArticleComment;

  @NonNull
  public final RoundAngleImageView ivArticleCommentUser;

  /**
   * The two RecyclerView fields come from different ids, rv_article_comment2 and
   * rv_article_comment_picture, and each must be present for bind to succeed.
   */
  @NonNull
  public final RecyclerView rvArticleComment2;

  @NonNull
  public final RecyclerView rvArticleCommentPicture;

  @NonNull
  public final TextView tvArticleComment;

  @NonNull
  public final SuperTextView tvArticleCommentComment;

  @NonNull
  public final TextView tvArticleCommentContent;

  @NonNull
  public final TextView tvArticleCommentDelete;

  @NonNull
  public final TextView tvArticleCommentLike;

  @NonNull
  public final TextView tvArticleCommentTime;

  @NonNull
  public final TextView tvArticleCommentUser;

  private ItemArticleCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clArticleComment,
      @NonNull RoundAngleImageView ivArticleCommentUser, @NonNull RecyclerView rvArticleComment2,
      @NonNull RecyclerView rvArticleCommentPicture, @NonNull TextView tvArticleComment,
      @NonNull SuperTextView tvArticleCommentComment, @NonNull TextView tvArticleCommentContent,
      @NonNull TextView tvArticleCommentDelete, @NonNull TextView tvArticleCommentLike,
      @NonNull TextView tvArticleCommentTime, @NonNull TextView tvArticleCommentUser) {
    this.rootView = rootView;
    this.clArticleComment = clArticleComment;
    this.ivArticleCommentUser = ivArticleCommentUser;
    this.rvArticleComment2 = rvArticleComment2;
    this.rvArticleCommentPicture = rvArticleCommentPicture;
    this.tvArticleComment = tvArticleComment;
    this.tvArticleCommentComment = tvArticleCommentComment;
    this.tvArticleCommentContent = tvArticleCommentContent;
    this.tvArticleCommentDelete = tvArticleCommentDelete;
    this.tvArticleCommentLike = tvArticleCommentLike;
    this.tvArticleCommentTime = tvArticleCommentTime;
    this.tvArticleCommentUser = tvArticleCommentUser;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArticleCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false gives the root no parent-derived layout params, so its layout_
    // attributes are dropped until a container assigns params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArticleCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout params without adding the view;
    // addView below then needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_article_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArticleCommentBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of another class throws ClassCastException
      // before any child id is checked.
      ConstraintLayout clArticleComment = (ConstraintLayout) rootView;

      id = R.id.iv_article_comment_user;
      RoundAngleImageView ivArticleCommentUser = ViewBindings.findChildViewById(rootView, id);
      if (ivArticleCommentUser == null) {
        break missingId;
      }

      // Lookup order decides the reported id: if iv_article_comment_user resolves but
      // rv_article_comment2 does not, id holds R.id.rv_article_comment2 at the break, even if
      // later ids are also missing.
      id = R.id.rv_article_comment2;
      RecyclerView rvArticleComment2 = ViewBindings.findChildViewById(rootView, id);
      if (rvArticleComment2 == null) {
        break missingId;
      }

      id = R.id.rv_article_comment_picture;
      RecyclerView rvArticleCommentPicture = ViewBindings.findChildViewById(rootView, id);
      if (rvArticleCommentPicture == null) {
        break missingId;
      }

      id = R.id.tv_article_comment;
      TextView tvArticleComment = ViewBindings.findChildViewById(rootView, id);
      if (tvArticleComment == null) {
        break missingId;
      }

      id = R.id.tv_article_comment_comment;
      // Because findChildViewById is generic, a view with this id that is not a SuperTextView
      // throws ClassCastException here, not the missing-id error.
      SuperTextView tvArticleCommentComment = ViewBindings.findChildViewById(rootView, id);
      if (tvArticleCommentComment == null) {
        break missingId;
      }

      id = R.id.tv_article_comment_content;
      TextView tvArticleCommentContent = ViewBindings.findChildViewById(rootView, id);
      if (tvArticleCommentContent == null) {
        break missingId;
      }

      id = R.id.tv_article_comment_delete;
      TextView tvArticleCommentDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvArticleCommentDelete == null) {
        break missingId;
      }

      id = R.id.tv_article_comment_like;
      TextView tvArticleCommentLike = ViewBindings.findChildViewById(rootView, id);
      if (tvArticleCommentLike == null) {
        break missingId;
      }

      id = R.id.tv_article_comment_time;
      TextView tvArticleCommentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvArticleCommentTime == null) {
        break missingId;
      }

      id = R.id.tv_article_comment_user;
      TextView tvArticleCommentUser = ViewBindings.findChildViewById(rootView, id);
      if (tvArticleCommentUser == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as clArticleComment, so those two constructor
      // arguments are always the same object.
      return new ItemArticleCommentBinding((ConstraintLayout) rootView, clArticleComment,
          ivArticleCommentUser, rvArticleComment2, rvArticleCommentPicture, tvArticleComment,
          tvArticleCommentComment, tvArticleCommentContent, tvArticleCommentDelete,
          tvArticleCommentLike, tvArticleCommentTime, tvArticleCommentUser);
    }
    // Reached only through a break, so id names the first missing child; an id that
    // getResourceName cannot resolve throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
