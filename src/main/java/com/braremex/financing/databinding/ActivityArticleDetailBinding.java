/*
 * Binds the activity_article_detail layout to typed view references: one final field per required
 * view, plus nested bindings for the included comment and title layouts. The inflate overloads
 * create the tree from that layout and pass its root to bind. bind looks up each id in a fixed
 * order, builds the nested bindings as it goes, and calls the private constructor only when every
 * lookup succeeds. If any lookup fails, it throws a NullPointerException carrying the resource
 * name of the first id not found, so no partly filled binding is ever returned.
 */
package com.braremex.financing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.braremex.financing.R;
import com.braremex.financing.widget.MySwipeRefreshLayout;
import com.braremex.financing.widget.RoundAngleImageView;

public final class ActivityArticleDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clArticleComment;

  @NonNull
  public final RoundAngleImageView ivArticleUser;

  /**
   * Binding of the included comment layout, built by LayoutCommentBinding.bind from the view found
   * under layout_comment.
   */
  @NonNull
  public final LayoutCommentBinding layoutComment;

  @NonNull
  public final LayoutTitleBinding layoutTitle;

  @NonNull
  public final NestedScrollView nsvArticle;

  @NonNull
  public final RecyclerView rvArticleComment;

  @NonNull
  public final MySwipeRefreshLayout srlArticle;

  @NonNull
  public final SuperTextView stvArticleFollow;

  @NonNull
  public final SuperTextView stvArticleTab;

  @NonNull
  public final TextView tvArticleComment;

  @NonNull
  public final TextView tvArticleCommentNoMore;

  @NonNull
  public final TextView tvArticleRead;

  @NonNull
  public final TextView tvArticleTitle;

  @NonNull
  public final TextView tvArticleUser;

  /**
   * Held as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final WebView wvArticle;

  private ActivityArticleDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clArticleComment, @NonNull RoundAngleImageView ivArticleUser,
      @NonNull LayoutCommentBinding layoutComment, @NonNull LayoutTitleBinding layoutTitle,
      @NonNull NestedScrollView nsvArticle, @NonNull RecyclerView rvArticleComment,
      @NonNull MySwipeRefreshLayout srlArticle, @NonNull SuperTextView stvArticleFollow,
      @NonNull SuperTextView stvArticleTab, @NonNull TextView tvArticleComment,
      @NonNull TextView tvArticleCommentNoMore, @NonNull TextView tvArticleRead,
      @NonNull TextView tvArticleTitle, @NonNull TextView tvArticleUser, @NonNull View viewLine,
      @NonNull WebView wvArticle) {
    // The constructor only stores references; all checking happens in bind, which is its sole
    // caller here.
    this.rootView = rootView;
    this.clArticleComment = clArticleComment;
    this.ivArticleUser = ivArticleUser;
    this.layoutComment = layoutComment;
    this.layoutTitle = layoutTitle;
    this.nsvArticle = nsvArticle;
    this.rvArticleComment = rvArticleComment;
    this.srlArticle = srlArticle;
    this.stvArticleFollow = stvArticleFollow;
    this.stvArticleTab = stvArticleTab;
    this.tvArticleComment = tvArticleComment;
    this.tvArticleCommentNoMore = tvArticleCommentNoMore;
    this.tvArticleRead = tvArticleRead;
    this.tvArticleTitle = tvArticleTitle;
    this.tvArticleUser = tvArticleUser;
    this.viewLine = viewLine;
    this.wvArticle = wvArticle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received, the top of the inflated tree.
    return rootView;
  }

  @NonNull
  public static ActivityArticleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArticleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the new root itself, and
    // attaching is done just below so the caller still gets this binding. A true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_article_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArticleDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup first stores its id in id, so whichever break runs leaves exactly that id for
    // the error below; lookups follow the field declaration order.
    missingId: {
      id = R.id.cl_article_comment;
      ConstraintLayout clArticleComment = ViewBindings.findChildViewById(rootView, id);
      if (clArticleComment == null) {
        break missingId;
      }

      id = R.id.iv_article_user;
      RoundAngleImageView ivArticleUser = ViewBindings.findChildViewById(rootView, id);
      if (ivArticleUser == null) {
        break missingId;
      }

      id = R.id.layout_comment;
      View layoutComment = ViewBindings.findChildViewById(rootView, id);
      if (layoutComment == null) {
        break missingId;
      }
      // The nested bind runs its own lookups and may throw for a missing view inside the comment
      // layout before the remaining ids here are checked.
      LayoutCommentBinding binding_layoutComment = LayoutCommentBinding.bind(layoutComment);

      id = R.id.layout_title;
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      // The title binding is built the same way but after the comment binding, so a fault in the
      // comment layout is reported first.
      LayoutTitleBinding binding_layoutTitle = LayoutTitleBinding.bind(layoutTitle);

      id = R.id.nsv_article;
      NestedScrollView nsvArticle = ViewBindings.findChildViewById(rootView, id);
      if (nsvArticle == null) {
        break missingId;
      }

      id = R.id.rv_article_comment;
      RecyclerView rvArticleComment = ViewBindings.findChildViewById(rootView, id);
      if (rvArticleComment == null) {
        break missingId;
      }

      id = R.id.srl_article;
      MySwipeRefreshLayout srlArticle = ViewBindings.findChildViewById(rootView, id);
      if (srlArticle == null) {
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

      id = R.id.tv_article_comment;
      TextView tvArticleComment = ViewBindings.findChildViewById(rootView, id);
      if (tvArticleComment == null) {
        break missingId;
      }

      id = R.id.tv_article_comment_no_more;
      TextView tvArticleCommentNoMore = ViewBindings.findChildViewById(rootView, id);
      if (tvArticleCommentNoMore == null) {
        break missingId;
      }

      id = R.id.tv_article_read;
      TextView tvArticleRead = ViewBindings.findChildViewById(rootView, id);
      if (tvArticleRead == null) {
        break missingId;
      }

      id = R.id.tv_article_title;
      TextView tvArticleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvArticleTitle == null) {
        break missingId;
      }

      id = R.id.tv_article_user;
      TextView tvArticleUser = ViewBindings.findChildViewById(rootView, id);
      if (tvArticleUser == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.wv_article;
      WebView wvArticle = ViewBindings.findChildViewById(rootView, id);
      if (wvArticle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a tree whose root is another view type throws
      // ClassCastException even when every child is present.
      return new ActivityArticleDetailBinding((LinearLayout) rootView, clArticleComment,
          ivArticleUser, binding_layoutComment, binding_layoutTitle, nsvArticle, rvArticleComment,
          srlArticle, stvArticleFollow, stvArticleTab, tvArticleComment, tvArticleCommentNoMore,
          tvArticleRead, tvArticleTitle, tvArticleUser, viewLine, wvArticle);
    }
    // getResourceName gives the full package:type/entry form. For example, if both tv_article_read
    // and wv_article are absent, the break at tv_article_read fires first and only that name
    // appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
