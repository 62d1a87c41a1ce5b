/*
 * Binds the layout_comment layout, a LinearLayout root holding one SuperTextView and three
 * TextView children. The inflate overloads and bind share one path. They inflate the layout, then
 * find each of the four children by id in order and throw a NullPointerException naming the first
 * id not found. Otherwise they store final references to the views.
 */
package com.braremex.financing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.braremex.financing.R;

public final class LayoutCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperTextView stvComment;

  @NonNull
  public final TextView tvArticleCollect;

  @NonNull
  public final TextView tvArticleLike;

  @NonNull
  public final TextView tvArticleReply;

  /**
   * Argument order matches the field order and the lookup order in bind; the three TextView
   * parameters share a type, so reordering one list without the others would silently store views
   * in the wrong fields.
   */
  private LayoutCommentBinding(@NonNull LinearLayout rootView,
      @NonNull SuperTextView stvComment, @NonNull TextView tvArticleCollect,
      @NonNull TextView tvArticleLike, @NonNull TextView tvArticleReply) {
    this.rootView = rootView;
    this.stvComment = stvComment;
    this.tvArticleCollect = tvArticleCollect;
    this.tvArticleLike = tvArticleLike;
    this.tvArticleReply = tvArticleReply;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the LinearLayout itself; when
    // attachToParent is true, parent must not be null because addView is called on it.
    View root = inflater.inflate(R.layout.layout_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommentBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the shared error path with the id of the missing view.
    int id;
    missingId: {
      // stv_comment is checked first, so if it and a later view are both absent, only stv_comment
      // is named in the exception.
      id = R.id.stv_comment;
      SuperTextView stvComment = ViewBindings.findChildViewById(rootView, id);
      if (stvComment == null) {
        break missingId;
      }

      id = R.id.tv_article_collect;
      TextView tvArticleCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvArticleCollect == null) {
        break missingId;
      }

      id = R.id.tv_article_like;
      TextView tvArticleLike = ViewBindings.findChildViewById(rootView, id);
      if (tvArticleLike == null) {
        break missingId;
      }

      id = R.id.tv_article_reply;
      TextView tvArticleReply = ViewBindings.findChildViewById(rootView, id);
      if (tvArticleReply == null) {
        break missingId;
      }

      // Runs only after all four lookups pass, and throws ClassCastException if the root is not a
      // LinearLayout.
      return new LayoutCommentBinding((LinearLayout) rootView, stvComment, tvArticleCollect,
          tvArticleLike, tvArticleReply);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
