/*
 * Holds typed references to the views of the item_video layout, so callers can reach them without
 * repeated id lookups. Both inflate overloads end in bind, which can also be called on a root
 * inflated elsewhere. bind finds each of the sixteen child views by id in a fixed order and throws
 * as soon as one is absent. Otherwise it builds an immutable instance whose fields point at those
 * views, with getRoot returning the ShapeConstraintLayout it was given.
 */
package com.braremex.financing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeConstraintLayout;
import com.coorchice.library.SuperTextView;
import com.warkiz.widget.IndicatorSeekBar;
import com.braremex.financing.R;
import com.braremex.financing.widget.CustomerVideoView;
import com.braremex.financing.widget.RoundAngleImageView;

public final class ItemVideoBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind casts the passed view to this type only
   * after every child lookup has succeeded.
   */
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clUserVideo;

  @NonNull
  public final RoundAngleImageView ivUserVideo1;

  @NonNull
  public final RoundAngleImageView ivUserVideo2;

  @NonNull
  public final RoundAngleImageView ivUserVideoUser;

  @NonNull
  public final IndicatorSeekBar sbUserVideo;

  @NonNull
  public final TextView stvUserVideoContent;

  @NonNull
  public final SuperTextView stvUserVideoTab;

  @NonNull
  public final TextView stvUserVideoTitle;

  @NonNull
  public final SuperTextView tvUserVideoCollect;

  @NonNull
  public final TextView tvUserVideoCreateTime;

  @NonNull
  public final SuperTextView tvUserVideoLike;

  @NonNull
  public final TextView tvUserVideoRead;

  @NonNull
  public final SuperTextView tvUserVideoReply;

  @NonNull
  public final TextView tvUserVideoTime;

  @NonNull
  public final TextView tvUserVideoUser;

  @NonNull
  public final CustomerVideoView vpUserVideo;

  /**
   * Private so that instances come only from bind, which has already null-checked each argument;
   * the constructor only stores references.
   */
  private ItemVideoBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ConstraintLayout clUserVideo, @NonNull RoundAngleImageView ivUserVideo1,
      @NonNull RoundAngleImageView ivUserVideo2, @NonNull RoundAngleImageView ivUserVideoUser,
      @NonNull IndicatorSeekBar sbUserVideo, @NonNull TextView stvUserVideoContent,
      @NonNull SuperTextView stvUserVideoTab, @NonNull TextView stvUserVideoTitle,
      @NonNull SuperTextView tvUserVideoCollect, @NonNull TextView tvUserVideoCreateTime,
      @NonNull SuperTextView tvUserVideoLike, @NonNull TextView tvUserVideoRead,
      @NonNull SuperTextView tvUserVideoReply, @NonNull TextView tvUserVideoTime,
      @NonNull TextView tvUserVideoUser, @NonNull CustomerVideoView vpUserVideo) {
    this.rootView = rootView;
    this.clUserVideo = clUserVideo;
    this.ivUserVideo1 = ivUserVideo1;
    this.ivUserVideo2 = ivUserVideo2;
    this.ivUserVideoUser = ivUserVideoUser;
    this.sbUserVideo = sbUserVideo;
    this.stvUserVideoContent = stvUserVideoContent;
    this.stvUserVideoTab = stvUserVideoTab;
    this.stvUserVideoTitle = stvUserVideoTitle;
    this.tvUserVideoCollect = tvUserVideoCollect;
    this.tvUserVideoCreateTime = tvUserVideoCreateTime;
    this.tvUserVideoLike = tvUserVideoLike;
    this.tvUserVideoRead = tvUserVideoRead;
    this.tvUserVideoReply = tvUserVideoReply;
    this.tvUserVideoTime = tvUserVideoTime;
    this.tvUserVideoUser = tvUserVideoUser;
    this.vpUserVideo = vpUserVideo;
  }

  /**
   * Narrows the ViewBinding return type to ShapeConstraintLayout, so callers get the concrete
   * layout class without a cast.
   */
  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so layout attributes on the XML root have no
   * container to be resolved against.
   */
  @NonNull
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout parameters, and attachToRoot is always
    // false so that inflate returns the inflated root rather than the parent, which is what bind
    // must receive.
    View root = inflater.inflate(R.layout.item_video, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the shared error path with the id of the missing view.
    int id;
    missingId: {
      // id is overwritten before each lookup, so at a break it still holds the id that failed, and
      // because lookups run in this order only the first absent view is reported; for example, if
      // cl_user_video and iv_user_video1 are found but iv_user_video2 is not, id is
      // R.id.iv_user_video2 at the break and the message names that entry.
      id = R.id.cl_user_video;
      ConstraintLayout clUserVideo = ViewBindings.findChildViewById(rootView, id);
      if (clUserVideo == null) {
        break missingId;
      }

      id = R.id.iv_user_video1;
      RoundAngleImageView ivUserVideo1 = ViewBindings.findChildViewById(rootView, id);
      if (ivUserVideo1 == null) {
        break missingId;
      }

      id = R.id.iv_user_video2;
      RoundAngleImageView ivUserVideo2 = ViewBindings.findChildViewById(rootView, id);
      if (ivUserVideo2 == null) {
        break missingId;
      }

      id = R.id.iv_user_video_user;
      RoundAngleImageView ivUserVideoUser = ViewBindings.findChildViewById(rootView, id);
      if (ivUserVideoUser == null) {
        break missingId;
      }

      id = R.id.sb_user_video;
      IndicatorSeekBar sbUserVideo = ViewBindings.findChildViewById(rootView, id);
      if (sbUserVideo == null) {
        break missingId;
      }

      id = R.id.stv_user_video_content;
      TextView stvUserVideoContent = ViewBindings.findChildViewById(rootView, id);
      if (stvUserVideoContent == null) {
        break missingId;
      }

      id = R.id.stv_user_video_tab;
      SuperTextView stvUserVideoTab = ViewBindings.findChildViewById(rootView, id);
      if (stvUserVideoTab == null) {
        break missingId;
      }

      id = R.id.stv_user_video_title;
      TextView stvUserVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (stvUserVideoTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_video_collect;
      SuperTextView tvUserVideoCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvUserVideoCollect == null) {
        break missingId;
      }

      id = R.id.tv_user_video_create_time;
      TextView tvUserVideoCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUserVideoCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_user_video_like;
      SuperTextView tvUserVideoLike = ViewBindings.findChildViewById(rootView, id);
      if (tvUserVideoLike == null) {
        break missingId;
      }

      id = R.id.tv_user_video_read;
      TextView tvUserVideoRead = ViewBindings.findChildViewById(rootView, id);
      if (tvUserVideoRead == null) {
        break missingId;
      }

      id = R.id.tv_user_video_reply;
      SuperTextView tvUserVideoReply = ViewBindings.findChildViewById(rootView, id);
      if (tvUserVideoReply == null) {
        break missingId;
      }

      id = R.id.tv_user_video_time;
      TextView tvUserVideoTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUserVideoTime == null) {
        break missingId;
      }

      id = R.id.tv_user_video_user;
      TextView tvUserVideoUser = ViewBindings.findChildViewById(rootView, id);
      if (tvUserVideoUser == null) {
        break missingId;
      }

      id = R.id.vp_user_video;
      CustomerVideoView vpUserVideo = ViewBindings.findChildViewById(rootView, id);
      if (vpUserVideo == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null; the root cast is the one
      // unchecked step and throws ClassCastException if the view is not a ShapeConstraintLayout.
      return new ItemVideoBinding((ShapeConstraintLayout) rootView, clUserVideo, ivUserVideo1,
          ivUserVideo2, ivUserVideoUser, sbUserVideo, stvUserVideoContent, stvUserVideoTab,
          stvUserVideoTitle, tvUserVideoCollect, tvUserVideoCreateTime, tvUserVideoLike,
          tvUserVideoRead, tvUserVideoReply, tvUserVideoTime, tvUserVideoUser, vpUserVideo);
    }
    // getResourceName turns the numeric id into its full package:type/entry name so the message is
    // readable; it throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the result @NonNull; a caller that wants to
    // tolerate an incomplete layout has to catch this.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
