/*
 * Gives typed access to a layout with a back icon, a list, two texts and two line views. The
 * inflate overloads build the layout and pass its root to bind. bind finds the six views in order
 * and returns an instance only when all are present. The first missing view stops bind and is
 * named in a NullPointerException. There is no nested title binding here, so the back icon is
 * bound directly.
 */
package com.braremex.financing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braremex.financing.R;

public final class ActivityFollowListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final RecyclerView rvFollowList;

  @NonNull
  public final TextView tvFollowMe;

  @NonNull
  public final TextView tvMyFollow;

  /**
   * Both line fields are plain Views, so bind accepts any view class under view_user_line1 and
   * view_user_line2.
   */
  @NonNull
  public final View viewUserLine1;

  @NonNull
  public final View viewUserLine2;

  private ActivityFollowListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivBack, @NonNull RecyclerView rvFollowList,
      @NonNull TextView tvFollowMe, @NonNull TextView tvMyFollow, @NonNull View viewUserLine1,
      @NonNull View viewUserLine2) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rvFollowList = rvFollowList;
    this.tvFollowMe = tvFollowMe;
    this.tvMyFollow = tvMyFollow;
    this.viewUserLine1 = viewUserLine1;
    this.viewUserLine2 = viewUserLine2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFollowListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFollowListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_follow_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFollowListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup, so when a break fires it still holds the ID that came
    // back null, for example R.id.tv_my_follow when that text is absent.
    missingId: {
      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rv_follow_list;
      RecyclerView rvFollowList = ViewBindings.findChildViewById(rootView, id);
      if (rvFollowList == null) {
        break missingId;
      }

      id = R.id.tv_follow_me;
      TextView tvFollowMe = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowMe == null) {
        break missingId;
      }

      id = R.id.tv_my_follow;
      TextView tvMyFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvMyFollow == null) {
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

      // The cast requires the root to be a ConstraintLayout; any other root throws
      // ClassCastException here.
      return new ActivityFollowListBinding((ConstraintLayout) rootView, ivBack, rvFollowList,
          tvFollowMe, tvMyFollow, viewUserLine1, viewUserLine2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
