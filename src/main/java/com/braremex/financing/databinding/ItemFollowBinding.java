/*
 * Binds item_follow, a LinearLayout root with three children: a RoundAngleImageView
 * iv_follow_user, a SuperTextView stv_follow and a TextView tv_follow_user. inflate inflates the
 * layout, adds it to parent only when asked, and always delegates to bind. bind resolves the three
 * ids in that order and either returns the holder or throws for the first id not found.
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
import com.braremex.financing.widget.RoundAngleImageView;

public final class ItemFollowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundAngleImageView ivFollowUser;

  @NonNull
  public final SuperTextView stvFollow;

  @NonNull
  public final TextView tvFollowUser;

  /**
   * Parameter order matches both the field order and the lookup order in bind, so adding a view
   * means changing the fields, this constructor and bind together.
   */
  private ItemFollowBinding(@NonNull LinearLayout rootView,
      @NonNull RoundAngleImageView ivFollowUser, @NonNull SuperTextView stvFollow,
      @NonNull TextView tvFollowUser) {
    this.rootView = rootView;
    this.ivFollowUser = ivFollowUser;
    this.stvFollow = stvFollow;
    this.tvFollowUser = tvFollowUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFollowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the root's layout_
    // attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFollowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A missing tv_follow_user is only detected after iv_follow_user and stv_follow have both been
    // found; id then holds R.id.tv_follow_user for the message.
    missingId: {
      id = R.id.iv_follow_user;
      RoundAngleImageView ivFollowUser = ViewBindings.findChildViewById(rootView, id);
      if (ivFollowUser == null) {
        break missingId;
      }

      id = R.id.stv_follow;
      SuperTextView stvFollow = ViewBindings.findChildViewById(rootView, id);
      if (stvFollow == null) {
        break missingId;
      }

      id = R.id.tv_follow_user;
      TextView tvFollowUser = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowUser == null) {
        break missingId;
      }

      return new ItemFollowBinding((LinearLayout) rootView, ivFollowUser, stvFollow, tvFollowUser);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
