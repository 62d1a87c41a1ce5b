/*
 * Binds the views of the fragment_community_question layout, a ConstraintLayout root with title,
 * image and pager views, to typed public fields. The inflate methods inflate the layout and pass
 * the root to bind, and bind also accepts a root that is already inflated. bind looks up each
 * required descendant in a fixed order. The first id with no match ends the search with a
 * NullPointerException, so a returned instance has every field set.
 */
package com.braremex.financing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braremex.financing.R;
import com.braremex.financing.widget.DotView;
import com.braremex.financing.widget.NoScrollViewPager;
import com.braremex.financing.widget.RoundAngleImageView;

public final class FragmentCommunityQuestionBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills it by casting the view it is given, so that view must be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DotView dvMessage;

  @NonNull
  public final RoundAngleImageView ivCommunityPublish;

  @NonNull
  public final RoundAngleImageView ivHead;

  @NonNull
  public final AppCompatImageView ivTitleLeft;

  @NonNull
  public final AppCompatImageView ivTitleRight;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final ConstraintLayout llCommunity;

  @NonNull
  public final NoScrollViewPager nsvCommunity;

  @NonNull
  public final TextView tvTitleLeft;

  @NonNull
  public final TextView tvTitleRight;

  @NonNull
  public final TextView tvTitleVideo;

  /**
   * Typed as plain View, so any view class with this id passes the lookup; the same holds for
   * viewTitleLine2 and viewTitleLine3.
   */
  @NonNull
  public final View viewTitleLine1;

  @NonNull
  public final View viewTitleLine2;

  @NonNull
  public final View viewTitleLine3;

  /**
   * Parameters follow the field order, and several share a type: three TextViews, three Views and
   * two image views of each kind. Swapping two of them in the call in bind still compiles but puts
   * views in the wrong fields.
   */
  private FragmentCommunityQuestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull DotView dvMessage, @NonNull RoundAngleImageView ivCommunityPublish,
      @NonNull RoundAngleImageView ivHead, @NonNull AppCompatImageView ivTitleLeft,
      @NonNull AppCompatImageView ivTitleRight, @NonNull LinearLayout linearLayout5,
      @NonNull ConstraintLayout llCommunity, @NonNull NoScrollViewPager nsvCommunity,
      @NonNull TextView tvTitleLeft, @NonNull TextView tvTitleRight, @NonNull TextView tvTitleVideo,
      @NonNull View viewTitleLine1, @NonNull View viewTitleLine2, @NonNull View viewTitleLine3) {
    this.rootView = rootView;
    this.dvMessage = dvMessage;
    this.ivCommunityPublish = ivCommunityPublish;
    this.ivHead = ivHead;
    this.ivTitleLeft = ivTitleLeft;
    this.ivTitleRight = ivTitleRight;
    this.linearLayout5 = linearLayout5;
    this.llCommunity = llCommunity;
    this.nsvCommunity = nsvCommunity;
    this.tvTitleLeft = tvTitleLeft;
    this.tvTitleRight = tvTitleRight;
    this.tvTitleVideo = tvTitleVideo;
    this.viewTitleLine1 = viewTitleLine1;
    this.viewTitleLine2 = viewTitleLine2;
    this.viewTitleLine3 = viewTitleLine3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommunityQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout params are not resolved against a container and the
    // view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommunityQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, only supplies layout params because attachToParent is false here;
    // attaching is done by the addView below. Passing attachToParent as true with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_community_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommunityQuestionBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after an early break, it identifies the absent view for
    // the message.
    int id;
    // Breaking out of this block skips the return and reaches the exception, so the first missing
    // id in this sequence is the one reported. If both iv_head and tv_title_video are missing,
    // iv_head is named.
    missingId: {
      id = R.id.dv_message;
      // The lookup's generic type comes from this assignment, so a view with this id that is not a
      // DotView throws ClassCastException here instead of a missing-id error.
      DotView dvMessage = ViewBindings.findChildViewById(rootView, id);
      if (dvMessage == null) {
        break missingId;
      }

      id = R.id.iv_community_publish;
      RoundAngleImageView ivCommunityPublish = ViewBindings.findChildViewById(rootView, id);
      if (ivCommunityPublish == null) {
        break missingId;
      }

      id = R.id.iv_head;
      RoundAngleImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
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

      id = R.id.linearLayout5;
      LinearLayout linearLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout5 == null) {
        break missingId;
      }

      id = R.id.ll_community;
      ConstraintLayout llCommunity = ViewBindings.findChildViewById(rootView, id);
      if (llCommunity == null) {
        break missingId;
      }

      id = R.id.nsv_community;
      NoScrollViewPager nsvCommunity = ViewBindings.findChildViewById(rootView, id);
      if (nsvCommunity == null) {
        break missingId;
      }

      id = R.id.tv_title_left;
      TextView tvTitleLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleLeft == null) {
        break missingId;
      }

      id = R.id.tv_title_right;
      TextView tvTitleRight = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleRight == null) {
        break missingId;
      }

      id = R.id.tv_title_video;
      TextView tvTitleVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleVideo == null) {
        break missingId;
      }

      id = R.id.view_title_line1;
      View viewTitleLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewTitleLine1 == null) {
        break missingId;
      }

      id = R.id.view_title_line2;
      View viewTitleLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewTitleLine2 == null) {
        break missingId;
      }

      id = R.id.view_title_line3;
      View viewTitleLine3 = ViewBindings.findChildViewById(rootView, id);
      if (viewTitleLine3 == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root class throws ClassCastException
      // even after every child was found.
      return new FragmentCommunityQuestionBinding((ConstraintLayout) rootView, dvMessage,
          ivCommunityPublish, ivHead, ivTitleLeft, ivTitleRight, linearLayout5, llCommunity,
          nsvCommunity, tvTitleLeft, tvTitleRight, tvTitleVideo, viewTitleLine1, viewTitleLine2,
          viewTitleLine3);
    }
    // The numeric id becomes its full resource name, such as one ending in id/dv_message, so the
    // message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
