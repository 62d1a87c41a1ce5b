/*
 * Binds the item_video_recommend layout, a ConstraintLayout holding two RoundAngleImageView
 * children, one SuperTextView and two TextView children. Both inflate overloads inflate the layout
 * and pass its root to bind. bind looks up the five views by id in a fixed order and stops at the
 * first missing one with a NullPointerException naming it. Otherwise it builds an instance whose
 * final fields reference the views. The ids iv_user_video_user, tv_user_video_like and
 * tv_user_video_user also appear in item_video, but each lookup searches only under the root
 * passed in, so other trees do not interfere.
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

import com.coorchice.library.SuperTextView;
import com.braremex.financing.R;
import com.braremex.financing.widget.RoundAngleImageView;

public final class ItemVideoRecommendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundAngleImageView ivUserVideoUser;

  @NonNull
  public final RoundAngleImageView ivVideoRecommend;

  @NonNull
  public final SuperTextView tvUserVideoLike;

  @NonNull
  public final TextView tvUserVideoUser;

  @NonNull
  public final TextView tvVideoRecommend;

  private ItemVideoRecommendBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundAngleImageView ivUserVideoUser, @NonNull RoundAngleImageView ivVideoRecommend,
      @NonNull SuperTextView tvUserVideoLike, @NonNull TextView tvUserVideoUser,
      @NonNull TextView tvVideoRecommend) {
    this.rootView = rootView;
    this.ivUserVideoUser = ivUserVideoUser;
    this.ivVideoRecommend = ivVideoRecommend;
    this.tvUserVideoLike = tvUserVideoLike;
    this.tvUserVideoUser = tvUserVideoUser;
    this.tvVideoRecommend = tvVideoRecommend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent with no attaching, the one combination of the three-argument overload
    // that needs no container, since attachToParent true requires a non-null parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_video_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoRecommendBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the shared error path with the id of the missing view.
    int id;
    missingId: {
      // Because id is reassigned before every findChildViewById call, a missing
      // iv_video_recommend, for example, leaves id equal to R.id.iv_video_recommend when control
      // leaves the block, and that is the name reported.
      id = R.id.iv_user_video_user;
      RoundAngleImageView ivUserVideoUser = ViewBindings.findChildViewById(rootView, id);
      if (ivUserVideoUser == null) {
        break missingId;
      }

      id = R.id.iv_video_recommend;
      RoundAngleImageView ivVideoRecommend = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoRecommend == null) {
        break missingId;
      }

      id = R.id.tv_user_video_like;
      SuperTextView tvUserVideoLike = ViewBindings.findChildViewById(rootView, id);
      if (tvUserVideoLike == null) {
        break missingId;
      }

      id = R.id.tv_user_video_user;
      TextView tvUserVideoUser = ViewBindings.findChildViewById(rootView, id);
      if (tvUserVideoUser == null) {
        break missingId;
      }

      id = R.id.tv_video_recommend;
      TextView tvVideoRecommend = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoRecommend == null) {
        break missingId;
      }

      return new ItemVideoRecommendBinding((ConstraintLayout) rootView, ivUserVideoUser,
          ivVideoRecommend, tvUserVideoLike, tvUserVideoUser, tvVideoRecommend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
