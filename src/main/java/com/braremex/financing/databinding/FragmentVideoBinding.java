/*
 * Gives typed access to fifteen views of the fragment_video layout, including a CustomerVideoView,
 * an IndicatorSeekBar, an ExpandableTextView, image views, and SuperTextView and TextView labels.
 * The inflate overloads build the tree and call bind, which resolves each id in the order written.
 * bind creates the binding only when all fifteen are found, and otherwise throws with the resource
 * name of the first missing one. The binding holds references only; loading, playing or updating
 * these views is left to the code that uses it.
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
import com.braremex.financing.widget.CustomerVideoView;
import com.braremex.financing.widget.RoundAngleImageView;

public final class FragmentVideoBinding implements ViewBinding {
  /**
   * Returned by getRoot(). bind casts the view it is given to ConstraintLayout once all lookups
   * succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clVideoInfo;

  @NonNull
  public final ExpandableTextView etvVideoContent;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final RoundAngleImageView ivUserHead;

  @NonNull
  public final ImageView ivVideoStart;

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

  /**
   * Typed as SuperTextView, unlike tvVideoCollect and tvVideoLike, which are plain TextView.
   */
  @NonNull
  public final SuperTextView tvVideoReply;

  /**
   * Plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewMark;

  @NonNull
  public final CustomerVideoView vpVideo;

  private FragmentVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clVideoInfo, @NonNull ExpandableTextView etvVideoContent,
      @NonNull ImageView ivCover, @NonNull RoundAngleImageView ivUserHead,
      @NonNull ImageView ivVideoStart, @NonNull LinearLayout llVideoOperation,
      @NonNull IndicatorSeekBar sbVideo, @NonNull SuperTextView stvVideoFollow,
      @NonNull TextView tvUserName, @NonNull TextView tvVideoCollect, @NonNull TextView tvVideoLike,
      @NonNull SuperTextView tvVideoReply, @NonNull View viewBottom, @NonNull View viewMark,
      @NonNull CustomerVideoView vpVideo) {
    this.rootView = rootView;
    this.clVideoInfo = clVideoInfo;
    this.etvVideoContent = etvVideoContent;
    this.ivCover = ivCover;
    this.ivUserHead = ivUserHead;
    this.ivVideoStart = ivVideoStart;
    this.llVideoOperation = llVideoOperation;
    this.sbVideo = sbVideo;
    this.stvVideoFollow = stvVideoFollow;
    this.tvUserName = tvUserName;
    this.tvVideoCollect = tvVideoCollect;
    this.tvVideoLike = tvVideoLike;
    this.tvVideoReply = tvVideoReply;
    this.viewBottom = viewBottom;
    this.viewMark = viewMark;
    this.vpVideo = vpVideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root's XML layout_* attributes unapplied until a parent
    // adopts it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the explicit addView below does, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so a break leaves it holding the first id that was not
    // found. If iv_cover and vp_video were both absent, iv_cover would be reported.
    missingId: {
      id = R.id.cl_video_info;
      // findChildViewById returns whatever type the variable declares. A view under this id of
      // another class therefore fails with ClassCastException here rather than reaching the
      // missing-id path.
      ConstraintLayout clVideoInfo = ViewBindings.findChildViewById(rootView, id);
      if (clVideoInfo == null) {
        break missingId;
      }

      id = R.id.etv_video_content;
      ExpandableTextView etvVideoContent = ViewBindings.findChildViewById(rootView, id);
      if (etvVideoContent == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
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

      id = R.id.view_mark;
      View viewMark = ViewBindings.findChildViewById(rootView, id);
      if (viewMark == null) {
        break missingId;
      }

      id = R.id.vp_video;
      // Looked up last, so its absence is reported only when every earlier view was found.
      CustomerVideoView vpVideo = ViewBindings.findChildViewById(rootView, id);
      if (vpVideo == null) {
        break missingId;
      }

      // Only reached when all fifteen lookups returned views; the root is cast to
      // ConstraintLayout, its declared type.
      return new FragmentVideoBinding((ConstraintLayout) rootView, clVideoInfo, etvVideoContent,
          ivCover, ivUserHead, ivVideoStart, llVideoOperation, sbVideo, stvVideoFollow, tvUserName,
          tvVideoCollect, tvVideoLike, tvVideoReply, viewBottom, viewMark, vpVideo);
    }
    // The resource name, for example one ending in id/sb_video, makes the message identify the
    // view rather than print its integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
