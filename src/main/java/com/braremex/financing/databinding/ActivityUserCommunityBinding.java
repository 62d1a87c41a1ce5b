/*
 * Inflates the activity_user_community layout and resolves twenty-seven of its children by id into
 * typed final fields, with a ConstraintLayout as root. Both inflate overloads funnel into bind.
 * bind searches for each child in declaration order and hands all of them, plus the cast root, to
 * the private constructor. A single absent child ends binding with a NullPointerException carrying
 * that child's resource name, so a partly built binding is never returned. Every field is a direct
 * view reference; there is no nested binding for an included layout.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.braremex.financing.R;
import com.braremex.financing.widget.MySwipeRefreshLayout;
import com.braremex.financing.widget.RoundAngleImageView;

public final class ActivityUserCommunityBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot, which narrows the return type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clUser;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final AppCompatImageView ivBack;

  /**
   * A RoundAngleImageView from the app's own widget package; bind casts the found view to it, so
   * the layout must use that class for iv_user_head.
   */
  @NonNull
  public final RoundAngleImageView ivUserHead;

  @NonNull
  public final LinearLayout llCommunity;

  @NonNull
  public final LinearLayout llUserCollect;

  @NonNull
  public final LinearLayout llUserFollow;

  @NonNull
  public final LinearLayout llUserLike;

  /**
   * Resolved like any other child; this binding sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvUserCommunity;

  /**
   * Typed as the app's MySwipeRefreshLayout rather than a library class, so srl_user_community
   * must be declared with that class in the layout.
   */
  @NonNull
  public final MySwipeRefreshLayout srlUserCommunity;

  @NonNull
  public final TextView tvUserAnswer;

  @NonNull
  public final TextView tvUserArticle;

  @NonNull
  public final TextView tvUserCollect;

  /**
   * This SuperTextView is the com.coorchice.library class, as is tvUserIntroduction. It is not
   * com.allen.library's class of the same name.
   */
  @NonNull
  public final SuperTextView tvUserEdit;

  @NonNull
  public final TextView tvUserFollow;

  @NonNull
  public final SuperTextView tvUserIntroduction;

  @NonNull
  public final TextView tvUserLike;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserNoMore;

  @NonNull
  public final TextView tvUserQuestion;

  @NonNull
  public final TextView tvUserVideo;

  /**
   * view, viewLine and the four viewUserLine fields are kept as plain View, so a view of any class
   * with those ids satisfies bind.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewUserLine1;

  @NonNull
  public final View viewUserLine2;

  @NonNull
  public final View viewUserLine3;

  @NonNull
  public final View viewUserLine4;

  /**
   * Takes the root plus twenty-seven children in field order. Many share the TextView or View
   * type, so two swapped arguments would still compile yet point fields at the wrong views.
   */
  private ActivityUserCommunityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clUser, @NonNull ImageView imageView,
      @NonNull AppCompatImageView ivBack, @NonNull RoundAngleImageView ivUserHead,
      @NonNull LinearLayout llCommunity, @NonNull LinearLayout llUserCollect,
      @NonNull LinearLayout llUserFollow, @NonNull LinearLayout llUserLike,
      @NonNull RecyclerView rvUserCommunity, @NonNull MySwipeRefreshLayout srlUserCommunity,
      @NonNull TextView tvUserAnswer, @NonNull TextView tvUserArticle,
      @NonNull TextView tvUserCollect, @NonNull SuperTextView tvUserEdit,
      @NonNull TextView tvUserFollow, @NonNull SuperTextView tvUserIntroduction,
      @NonNull TextView tvUserLike, @NonNull TextView tvUserName, @NonNull TextView tvUserNoMore,
      @NonNull TextView tvUserQuestion, @NonNull TextView tvUserVideo, @NonNull View view,
      @NonNull View viewLine, @NonNull View viewUserLine1, @NonNull View viewUserLine2,
      @NonNull View viewUserLine3, @NonNull View viewUserLine4) {
    // Fields are only assigned here and are final, so the binding stays tied to this one inflated
    // hierarchy.
    this.rootView = rootView;
    this.clUser = clUser;
    this.imageView = imageView;
    this.ivBack = ivBack;
    this.ivUserHead = ivUserHead;
    this.llCommunity = llCommunity;
    this.llUserCollect = llUserCollect;
    this.llUserFollow = llUserFollow;
    this.llUserLike = llUserLike;
    this.rvUserCommunity = rvUserCommunity;
    this.srlUserCommunity = srlUserCommunity;
    this.tvUserAnswer = tvUserAnswer;
    this.tvUserArticle = tvUserArticle;
    this.tvUserCollect = tvUserCollect;
    this.tvUserEdit = tvUserEdit;
    this.tvUserFollow = tvUserFollow;
    this.tvUserIntroduction = tvUserIntroduction;
    this.tvUserLike = tvUserLike;
    this.tvUserName = tvUserName;
    this.tvUserNoMore = tvUserNoMore;
    this.tvUserQuestion = tvUserQuestion;
    this.tvUserVideo = tvUserVideo;
    this.view = view;
    this.viewLine = viewLine;
    this.viewUserLine1 = viewUserLine1;
    this.viewUserLine2 = viewUserLine2;
    this.viewUserLine3 = viewUserLine3;
    this.viewUserLine4 = viewUserLine4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent and no attaching; the caller must place getRoot into a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned root is the layout's root, which bind
    // needs. Attaching, if asked, happens on the next lines and then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_user_community, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a fully populated binding or throws; it never returns null.
   */
  @NonNull
  public static ActivityUserCommunityBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Every lookup writes id before searching, so a break leaves id naming the view that failed.
    missingId: {
      id = R.id.cl_user;
      // findChildViewById searches rootView's descendants, and its result is cast to the declared
      // type. A view with this id but another class therefore fails here with ClassCastException
      // rather than the missing-view message.
      ConstraintLayout clUser = ViewBindings.findChildViewById(rootView, id);
      if (clUser == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_user_head;
      RoundAngleImageView ivUserHead = ViewBindings.findChildViewById(rootView, id);
      if (ivUserHead == null) {
        break missingId;
      }

      id = R.id.ll_community;
      LinearLayout llCommunity = ViewBindings.findChildViewById(rootView, id);
      if (llCommunity == null) {
        break missingId;
      }

      id = R.id.ll_user_collect;
      LinearLayout llUserCollect = ViewBindings.findChildViewById(rootView, id);
      if (llUserCollect == null) {
        break missingId;
      }

      id = R.id.ll_user_follow;
      LinearLayout llUserFollow = ViewBindings.findChildViewById(rootView, id);
      if (llUserFollow == null) {
        break missingId;
      }

      id = R.id.ll_user_like;
      LinearLayout llUserLike = ViewBindings.findChildViewById(rootView, id);
      if (llUserLike == null) {
        break missingId;
      }

      id = R.id.rv_user_community;
      RecyclerView rvUserCommunity = ViewBindings.findChildViewById(rootView, id);
      if (rvUserCommunity == null) {
        break missingId;
      }

      // Lookups go strictly in field order, so when several views are absent only the first in
      // this sequence is reported.
      id = R.id.srl_user_community;
      MySwipeRefreshLayout srlUserCommunity = ViewBindings.findChildViewById(rootView, id);
      if (srlUserCommunity == null) {
        break missingId;
      }

      id = R.id.tv_user_answer;
      TextView tvUserAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvUserAnswer == null) {
        break missingId;
      }

      id = R.id.tv_user_article;
      TextView tvUserArticle = ViewBindings.findChildViewById(rootView, id);
      if (tvUserArticle == null) {
        break missingId;
      }

      id = R.id.tv_user_collect;
      TextView tvUserCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvUserCollect == null) {
        break missingId;
      }

      id = R.id.tv_user_edit;
      SuperTextView tvUserEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvUserEdit == null) {
        break missingId;
      }

      id = R.id.tv_user_follow;
      TextView tvUserFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvUserFollow == null) {
        break missingId;
      }

      id = R.id.tv_user_introduction;
      SuperTextView tvUserIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (tvUserIntroduction == null) {
        break missingId;
      }

      id = R.id.tv_user_like;
      TextView tvUserLike = ViewBindings.findChildViewById(rootView, id);
      if (tvUserLike == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_user_no_more;
      TextView tvUserNoMore = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNoMore == null) {
        break missingId;
      }

      id = R.id.tv_user_question;
      TextView tvUserQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvUserQuestion == null) {
        break missingId;
      }

      id = R.id.tv_user_video;
      TextView tvUserVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvUserVideo == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_user_line1;
      View viewUserLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewUserLine1 == null) {
        break missingId;
      }

      id = R.id.view_user_line2;
      View viewUserLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewUserLine2 == null) {
        break missingId;
      }

      id = R.id.view_user_line3;
      View viewUserLine3 = ViewBindings.findChildViewById(rootView, id);
      if (viewUserLine3 == null) {
        break missingId;
      }

      id = R.id.view_user_line4;
      View viewUserLine4 = ViewBindings.findChildViewById(rootView, id);
      if (viewUserLine4 == null) {
        break missingId;
      }

      // Reached only when all twenty-seven lookups succeed. The cast then requires the layout's
      // root to be a ConstraintLayout, failing with ClassCastException otherwise.
      return new ActivityUserCommunityBinding((ConstraintLayout) rootView, clUser, imageView, ivBack,
          ivUserHead, llCommunity, llUserCollect, llUserFollow, llUserLike, rvUserCommunity,
          srlUserCommunity, tvUserAnswer, tvUserArticle, tvUserCollect, tvUserEdit, tvUserFollow,
          tvUserIntroduction, tvUserLike, tvUserName, tvUserNoMore, tvUserQuestion, tvUserVideo,
          view, viewLine, viewUserLine1, viewUserLine2, viewUserLine3, viewUserLine4);
    }
    // Example: if tv_user_name and view_user_line4 are both missing, the break at tv_user_name
    // leaves id equal to R.id.tv_user_name. Only that name appears; view_user_line4 shows up only
    // after the first view is restored.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
