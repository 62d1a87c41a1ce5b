/*
 * Binds the item_article_comment2 layout, a ConstraintLayout root with ten children: an avatar
 * image, a picture RecyclerView and eight TextViews. inflate creates the tree and passes it to
 * bind. bind casts the root, then resolves each child by id in a fixed order and calls the private
 * constructor only when all were found. The root is exposed twice, through getRoot and through
 * clArticleComment. The first absent id ends the lookups with a NullPointerException naming it.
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

import com.braremex.financing.R;
import com.braremex.financing.widget.RoundAngleImageView;

public final class ItemArticleComment2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a separate child: bind assigns the root itself here, so this field and getRoot() always
   * refer to the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout clArticleComment;

  @NonNull
  public final RoundAngleImageView ivArticleCommentUser;

  @NonNull
  public final RecyclerView rvArticleCommentPicture;

  /**
   * Resolved from the id literally named textView and required like every other child, so a layout
   * lacking that id makes bind throw.
   */
  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvArticleComment;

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

  @NonNull
  public final TextView tvArticleCommentUser2;

  private ItemArticleComment2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clArticleComment,
      @NonNull RoundAngleImageView ivArticleCommentUser,
      @NonNull RecyclerView rvArticleCommentPicture, @NonNull TextView textView,
      @NonNull TextView tvArticleComment, @NonNull TextView tvArticleCommentContent,
      @NonNull TextView tvArticleCommentDelete, @NonNull TextView tvArticleCommentLike,
      @NonNull TextView tvArticleCommentTime, @NonNull TextView tvArticleCommentUser,
      @NonNull TextView tvArticleCommentUser2) {
    this.rootView = rootView;
    this.clArticleComment = clArticleComment;
    this.ivArticleCommentUser = ivArticleCommentUser;
    this.rvArticleCommentPicture = rvArticleCommentPicture;
    this.textView = textView;
    this.tvArticleComment = tvArticleComment;
    this.tvArticleCommentContent = tvArticleCommentContent;
    this.tvArticleCommentDelete = tvArticleCommentDelete;
    this.tvArticleCommentLike = tvArticleCommentLike;
    this.tvArticleCommentTime = tvArticleCommentTime;
    this.tvArticleCommentUser = tvArticleCommentUser;
    this.tvArticleCommentUser2 = tvArticleCommentUser2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArticleComment2Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params are built for the root, so its layout_ attributes are
    // dropped until a container assigns params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArticleComment2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching happens through addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_article_comment2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArticleComment2Binding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // The root cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException before any id is checked.
      ConstraintLayout clArticleComment = (ConstraintLayout) rootView;

      // If this first id is absent, no other child is searched: id still equals
      // R.id.iv_article_comment_user when the break reaches the throw.
      id = R.id.iv_article_comment_user;
      RoundAngleImageView ivArticleCommentUser = ViewBindings.findChildViewById(rootView, id);
      if (ivArticleCommentUser == null) {
        break missingId;
      }

      id = R.id.rv_article_comment_picture;
      RecyclerView rvArticleCommentPicture = ViewBindings.findChildViewById(rootView, id);
      if (rvArticleCommentPicture == null) {
        break missingId;
      }

      id = R.id.textView;
      // The generic return of findChildViewById means a view with this id of a non-TextView class
      // throws ClassCastException at this assignment, not the missing-id error.
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tv_article_comment;
      TextView tvArticleComment = ViewBindings.findChildViewById(rootView, id);
      if (tvArticleComment == null) {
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

      id = R.id.tv_article_comment_user2;
      TextView tvArticleCommentUser2 = ViewBindings.findChildViewById(rootView, id);
      if (tvArticleCommentUser2 == null) {
        break missingId;
      }

      // rootView and clArticleComment are the same object, so the first two constructor arguments
      // are always identical.
      return new ItemArticleComment2Binding((ConstraintLayout) rootView, clArticleComment,
          ivArticleCommentUser, rvArticleCommentPicture, textView, tvArticleComment,
          tvArticleCommentContent, tvArticleCommentDelete, tvArticleCommentLike,
          tvArticleCommentTime, tvArticleCommentUser, tvArticleCommentUser2);
    }
    // Runs only after a break, so id is the first required id that was not found; if
    // getResourceName cannot resolve that id it throws Resources.NotFoundException instead of the
    // NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
