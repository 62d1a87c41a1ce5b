/*
 * Wraps an inflated layout_tiktok_controller view tree in an object that holds typed, final
 * references to its fifteen named views, so callers do not repeat lookups. A caller either
 * inflates through one of the inflate overloads, which both funnel into bind, or hands an already
 * inflated root straight to bind. bind resolves each child by id in a fixed order. It then either
 * builds the instance through the private constructor or throws an exception that names the first
 * id it could not find.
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

import com.coorchice.library.SuperTextView;
import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.warkiz.widget.IndicatorSeekBar;
import com.braremex.financing.R;
import com.braremex.financing.widget.RoundAngleImageView;

public final class LayoutTiktokControllerBinding implements ViewBinding {
  /**
   * Top of the inflated hierarchy, returned by getRoot. It is the same object that bind stores in
   * clContent.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind does not look this up by id but casts the root itself into it, so it always refers to the
   * same view as rootView.
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clVideoInfo;

  @NonNull
  public final ExpandableTextView etvVideoContent;

  @NonNull
  public final RoundAngleImageView ivUserHead;

  @NonNull
  public final ImageView ivVideoStart;

  @NonNull
  public final ImageView ivVideoThumb;

  @NonNull
  public final LinearLayout llVideoOperation;

  @NonNull
  public final IndicatorSeekBar sbVideo;

  @NonNull
  public final SuperTextView stvVideoFollow;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvVideoCollect;

  @NonNull
  public final TextView tvVideoLike;

  @NonNull
  public final SuperTextView tvVideoReply;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewMark;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no argument arrives null.
   */
  private LayoutTiktokControllerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ConstraintLayout clVideoInfo,
      @NonNull ExpandableTextView etvVideoContent, @NonNull RoundAngleImageView ivUserHead,
      @NonNull ImageView ivVideoStart, @NonNull ImageView ivVideoThumb,
      @NonNull LinearLayout llVideoOperation, @NonNull IndicatorSeekBar sbVideo,
      @NonNull SuperTextView stvVideoFollow, @NonNull TextView tvUserName,
      @NonNull TextView tvVideoCollect, @NonNull TextView tvVideoLike,
      @NonNull SuperTextView tvVideoReply, @NonNull View viewBottom, @NonNull View viewMark) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.clVideoInfo = clVideoInfo;
    this.etvVideoContent = etvVideoContent;
    this.ivUserHead = ivUserHead;
    this.ivVideoStart = ivVideoStart;
    this.ivVideoThumb = ivVideoThumb;
    this.llVideoOperation = llVideoOperation;
    this.sbVideo = sbVideo;
    this.stvVideoFollow = stvVideoFollow;
    this.tvUserName = tvUserName;
    this.tvVideoCollect = tvVideoCollect;
    this.tvVideoLike = tvVideoLike;
    this.tvVideoReply = tvVideoReply;
    this.viewBottom = viewBottom;
    this.viewMark = viewMark;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container until someone
   * adds it to one.
   */
  @NonNull
  public static LayoutTiktokControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only to supply layout parameters, with attachment done
   * separately below. This way the inflater returns the layout's own root rather than the parent,
   * and bind receives the view it expects.
   */
  @NonNull
  public static LayoutTiktokControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_tiktok_controller, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    // Passing true with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails with ClassCastException if rootView is not a ConstraintLayout, and with
   * NullPointerException naming the first absent id if a required child is missing.
   */
  @NonNull
  public static LayoutTiktokControllerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a failure can report which view is missing.
    int id;
    // Every failed lookup breaks out of this labelled block, which skips the return and lands on
    // the throw below. At that point id still holds the resource id of the failing lookup.
    missingId: {
      // The cast happens before any lookup, so a root of the wrong type fails with
      // ClassCastException even when children are also missing.
      ConstraintLayout clContent = (ConstraintLayout) rootView;

      id = R.id.cl_video_info;
      // findChildViewById searches the root's descendants but not the root itself, which is why
      // clContent is cast rather than looked up. The generic result is type-checked on assignment,
      // so a view of another class under this id throws ClassCastException.
      ConstraintLayout clVideoInfo = ViewBindings.findChildViewById(rootView, id);
      if (clVideoInfo == null) {
        break missingId;
      }

      id = R.id.etv_video_content;
      ExpandableTextView etvVideoContent = ViewBindings.findChildViewById(rootView, id);
      if (etvVideoContent == null) {
        break missingId;
      }

      id = R.id.iv_user_head;
      RoundAngleImageView ivUserHead = ViewBindings.findChildViewById(rootView, id);
      if (ivUserHead == null) {
        break missingId;
      }

      id = R.id.iv_video_start;
      ImageView ivVideoStart = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoStart == null) {
        break missingId;
      }

      id = R.id.iv_video_thumb;
      ImageView ivVideoThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoThumb == null) {
        break missingId;
      }

      id = R.id.ll_video_operation;
      LinearLayout llVideoOperation = ViewBindings.findChildViewById(rootView, id);
      if (llVideoOperation == null) {
        break missingId;
      }

      id = R.id.sb_video;
      IndicatorSeekBar sbVideo = ViewBindings.findChildViewById(rootView, id);
      if (sbVideo == null) {
        break missingId;
      }

      id = R.id.stv_video_follow;
      SuperTextView stvVideoFollow = ViewBindings.findChildViewById(rootView, id);
      if (stvVideoFollow == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_video_collect;
      TextView tvVideoCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoCollect == null) {
        break missingId;
      }

      id = R.id.tv_video_like;
      TextView tvVideoLike = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoLike == null) {
        break missingId;
      }

      id = R.id.tv_video_reply;
      SuperTextView tvVideoReply = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoReply == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      // The order of lookups decides which id gets reported. If both view_bottom and view_mark
      // were absent, the message would name view_bottom, because its check runs first.
      id = R.id.view_mark;
      View viewMark = ViewBindings.findChildViewById(rootView, id);
      if (viewMark == null) {
        break missingId;
      }

      return new LayoutTiktokControllerBinding((ConstraintLayout) rootView, clContent, clVideoInfo,
          etvVideoContent, ivUserHead, ivVideoStart, ivVideoThumb, llVideoOperation, sbVideo,
          stvVideoFollow, tvUserName, tvVideoCollect, tvVideoLike, tvVideoReply, viewBottom,
          viewMark);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so a failed last
    // lookup yields a name ending in :id/view_mark rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
