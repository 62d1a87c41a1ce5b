/*
 * Holds typed references to sixteen child views of the item_article layout, plus its
 * ShapeConstraintLayout root, so callers reach each widget through a final field instead of
 * repeated lookups. inflate builds the view tree and hands it to bind. bind resolves every child
 * by id before calling the private constructor, so a returned binding never has a null field. A
 * tree lacking any of these ids makes bind throw instead of returning a partial binding. Fields
 * are set once, so each binding stays tied to the one tree it was built from.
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

import com.allen.library.shape.ShapeConstraintLayout;
import com.coorchice.library.SuperTextView;
import com.flyjingfish.shapeimageviewlib.ShapeImageView;
import com.braremex.financing.R;
import com.braremex.financing.widget.RoundAngleImageView;

public final class ItemArticleBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final ShapeImageView ivArticle1;

  @NonNull
  public final ShapeImageView ivArticle2;

  @NonNull
  public final ShapeImageView ivArticle3;

  @NonNull
  public final RoundAngleImageView ivArticleUser;

  /**
   * Looked up on its own id like the image fields; bind takes every child from rootView and does
   * not check how the three article images are nested under this layout.
   */
  @NonNull
  public final LinearLayout llArticleImage;

  @NonNull
  public final TextView stvArticleContent;

  @NonNull
  public final SuperTextView stvArticleFollow;

  @NonNull
  public final SuperTextView stvArticleTab;

  @NonNull
  public final TextView stvArticleTitle;

  @NonNull
  public final SuperTextView tvArticleCollect;

  @NonNull
  public final SuperTextView tvArticleImageCount;

  @NonNull
  public final SuperTextView tvArticleLike;

  @NonNull
  public final TextView tvArticleRead;

  @NonNull
  public final SuperTextView tvArticleReply;

  @NonNull
  public final TextView tvArticleTime;

  @NonNull
  public final TextView tvArticleUser;

  /**
   * Private, so instances come only from bind, directly or through inflate, and every argument
   * comes from one lookup pass over the same root.
   */
  private ItemArticleBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ShapeImageView ivArticle1, @NonNull ShapeImageView ivArticle2,
      @NonNull ShapeImageView ivArticle3, @NonNull RoundAngleImageView ivArticleUser,
      @NonNull LinearLayout llArticleImage, @NonNull TextView stvArticleContent,
      @NonNull SuperTextView stvArticleFollow, @NonNull SuperTextView stvArticleTab,
      @NonNull TextView stvArticleTitle, @NonNull SuperTextView tvArticleCollect,
      @NonNull SuperTextView tvArticleImageCount, @NonNull SuperTextView tvArticleLike,
      @NonNull TextView tvArticleRead, @NonNull SuperTextView tvArticleReply,
      @NonNull TextView tvArticleTime, @NonNull TextView tvArticleUser) {
    this.rootView = rootView;
    this.ivArticle1 = ivArticle1;
    this.ivArticle2 = ivArticle2;
    this.ivArticle3 = ivArticle3;
    this.ivArticleUser = ivArticleUser;
    this.llArticleImage = llArticleImage;
    this.stvArticleContent = stvArticleContent;
    this.stvArticleFollow = stvArticleFollow;
    this.stvArticleTab = stvArticleTab;
    this.stvArticleTitle = stvArticleTitle;
    this.tvArticleCollect = tvArticleCollect;
    this.tvArticleImageCount = tvArticleImageCount;
    this.tvArticleLike = tvArticleLike;
    this.tvArticleRead = tvArticleRead;
    this.tvArticleReply = tvArticleReply;
    this.tvArticleTime = tvArticleTime;
    this.tvArticleUser = tvArticleUser;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArticleBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout_ attributes are dropped until some container assigns params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root receive layout params from parent
    // without being added; the optional addView below requires parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArticleBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // Breaking out of this labeled block skips the return and lands on the throw, with id still
    // holding the id just tried. For example, if iv_article1 and iv_article2 resolve but
    // iv_article3 does not, id equals R.id.iv_article3 at the break, and only that name is
    // reported even if later ids are also absent.
    missingId: {
      id = R.id.iv_article1;
      // findChildViewById returns a generic type, so a view that has this id but is not a
      // ShapeImageView fails with ClassCastException here instead of taking the missing-id path.
      ShapeImageView ivArticle1 = ViewBindings.findChildViewById(rootView, id);
      if (ivArticle1 == null) {
        break missingId;
      }

      id = R.id.iv_article2;
      ShapeImageView ivArticle2 = ViewBindings.findChildViewById(rootView, id);
      if (ivArticle2 == null) {
        break missingId;
      }

      id = R.id.iv_article3;
      ShapeImageView ivArticle3 = ViewBindings.findChildViewById(rootView, id);
      if (ivArticle3 == null) {
        break missingId;
      }

      id = R.id.iv_article_user;
      RoundAngleImageView ivArticleUser = ViewBindings.findChildViewById(rootView, id);
      if (ivArticleUser == null) {
        break missingId;
      }

      id = R.id.ll_article_image;
      LinearLayout llArticleImage = ViewBindings.findChildViewById(rootView, id);
      if (llArticleImage == null) {
        break missingId;
      }

      id = R.id.stv_article_content;
      TextView stvArticleContent = ViewBindings.findChildViewById(rootView, id);
      if (stvArticleContent == null) {
        break missingId;
      }

      id = R.id.stv_article_follow;
      SuperTextView stvArticleFollow = ViewBindings.findChildViewById(rootView, id);
      if (stvArticleFollow == null) {
        break missingId;
      }

      id = R.id.stv_article_tab;
      SuperTextView stvArticleTab = ViewBindings.findChildViewById(rootView, id);
      if (stvArticleTab == null) {
        break missingId;
      }

      id = R.id.stv_article_title;
      TextView stvArticleTitle = ViewBindings.findChildViewById(rootView, id);
      if (stvArticleTitle == null) {
        break missingId;
      }

      id = R.id.tv_article_collect;
      SuperTextView tvArticleCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvArticleCollect == null) {
        break missingId;
      }

      id = R.id.tv_article_image_count;
      SuperTextView tvArticleImageCount = ViewBindings.findChildViewById(rootView, id);
      if (tvArticleImageCount == null) {
        break missingId;
      }

      id = R.id.tv_article_like;
      SuperTextView tvArticleLike = ViewBindings.findChildViewById(rootView, id);
      if (tvArticleLike == null) {
        break missingId;
      }

      id = R.id.tv_article_read;
      TextView tvArticleRead = ViewBindings.findChildViewById(rootView, id);
      if (tvArticleRead == null) {
        break missingId;
      }

      id = R.id.tv_article_reply;
      SuperTextView tvArticleReply = ViewBindings.findChildViewById(rootView, id);
      if (tvArticleReply == null) {
        break missingId;
      }

      id = R.id.tv_article_time;
      TextView tvArticleTime = ViewBindings.findChildViewById(rootView, id);
      if (tvArticleTime == null) {
        break missingId;
      }

      id = R.id.tv_article_user;
      TextView tvArticleUser = ViewBindings.findChildViewById(rootView, id);
      if (tvArticleUser == null) {
        break missingId;
      }

      // The root cast comes only after every lookup succeeds, so a root that is not a
      // ShapeConstraintLayout fails with ClassCastException only once all sixteen children were
      // found.
      return new ItemArticleBinding((ShapeConstraintLayout) rootView, ivArticle1, ivArticle2,
          ivArticle3, ivArticleUser, llArticleImage, stvArticleContent, stvArticleFollow,
          stvArticleTab, stvArticleTitle, tvArticleCollect, tvArticleImageCount, tvArticleLike,
          tvArticleRead, tvArticleReply, tvArticleTime, tvArticleUser);
    }
    // getResourceName yields the full "package:id/name" form, e.g.
    // "com.braremex.financing:id/tv_article_user" when only the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException carrying the resource name, not as a
    // null binding; callers cannot get a binding for a layout missing any required id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
