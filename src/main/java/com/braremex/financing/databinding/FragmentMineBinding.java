/*
 * Gives typed access to the twelve child views of the fragment_mine layout, held as final fields
 * so callers need no repeated findViewById calls. Both inflate overloads build the view tree and
 * hand its root to bind. bind resolves every child by id in a fixed order, stops at the first one
 * that is absent, and only then calls the private constructor. A binding is therefore either fully
 * populated or never created. The fields point at views inside the inflated tree, and the binding
 * adds no state or behaviour of its own.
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

import com.allen.library.shape.ShapeLinearLayout;
import com.coorchice.library.SuperTextView;
import com.braremex.financing.R;
import com.braremex.financing.widget.RoundAngleImageView;

public final class FragmentMineBinding implements ViewBinding {
  /**
   * Exposed only through getRoot(). bind casts the view it receives to ConstraintLayout after all
   * lookups succeed, so a root of any other type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundAngleImageView ivUserHead;

  @NonNull
  public final ShapeLinearLayout sll1;

  @NonNull
  public final SuperTextView stvMineAgreement;

  @NonNull
  public final SuperTextView stvMineFeedback;

  @NonNull
  public final SuperTextView stvMineLogout;

  @NonNull
  public final SuperTextView stvMinePrivacy;

  @NonNull
  public final SuperTextView stvMineSetting;

  @NonNull
  public final SuperTextView stvMineUser;

  @NonNull
  public final SuperTextView stvMineVersion;

  @NonNull
  public final TextView tvMineBottom;

  @NonNull
  public final TextView tvMineVersion;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private so that instances come only from bind, after each reference has been checked for null;
   * it just stores its arguments.
   */
  private FragmentMineBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundAngleImageView ivUserHead, @NonNull ShapeLinearLayout sll1,
      @NonNull SuperTextView stvMineAgreement, @NonNull SuperTextView stvMineFeedback,
      @NonNull SuperTextView stvMineLogout, @NonNull SuperTextView stvMinePrivacy,
      @NonNull SuperTextView stvMineSetting, @NonNull SuperTextView stvMineUser,
      @NonNull SuperTextView stvMineVersion, @NonNull TextView tvMineBottom,
      @NonNull TextView tvMineVersion, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivUserHead = ivUserHead;
    this.sll1 = sll1;
    this.stvMineAgreement = stvMineAgreement;
    this.stvMineFeedback = stvMineFeedback;
    this.stvMineLogout = stvMineLogout;
    this.stvMinePrivacy = stvMinePrivacy;
    this.stvMineSetting = stvMineSetting;
    this.stvMineUser = stvMineUser;
    this.stvMineVersion = stvMineVersion;
    this.tvMineBottom = tvMineBottom;
    this.tvMineVersion = tvMineVersion;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and parent only supplies layout params here.
    // Attaching is done explicitly below, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind searches beneath root only, so attaching first does not change what it finds.
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id being looked up, so breaking out leaves it naming the first missing
    // view. If both stv_mine_logout and tv_user_name were absent, only stv_mine_logout would be
    // reported, because it is checked earlier.
    missingId: {
      id = R.id.iv_user_head;
      // findChildViewById returns null instead of throwing when nothing under rootView has this
      // id, which lets each step fall through to the shared error path.
      RoundAngleImageView ivUserHead = ViewBindings.findChildViewById(rootView, id);
      if (ivUserHead == null) {
        break missingId;
      }

      id = R.id.sll1;
      ShapeLinearLayout sll1 = ViewBindings.findChildViewById(rootView, id);
      if (sll1 == null) {
        break missingId;
      }

      id = R.id.stv_mine_agreement;
      SuperTextView stvMineAgreement = ViewBindings.findChildViewById(rootView, id);
      if (stvMineAgreement == null) {
        break missingId;
      }

      id = R.id.stv_mine_feedback;
      SuperTextView stvMineFeedback = ViewBindings.findChildViewById(rootView, id);
      if (stvMineFeedback == null) {
        break missingId;
      }

      id = R.id.stv_mine_logout;
      SuperTextView stvMineLogout = ViewBindings.findChildViewById(rootView, id);
      if (stvMineLogout == null) {
        break missingId;
      }

      id = R.id.stv_mine_privacy;
      SuperTextView stvMinePrivacy = ViewBindings.findChildViewById(rootView, id);
      if (stvMinePrivacy == null) {
        break missingId;
      }

      id = R.id.stv_mine_setting;
      SuperTextView stvMineSetting = ViewBindings.findChildViewById(rootView, id);
      if (stvMineSetting == null) {
        break missingId;
      }

      id = R.id.stv_mine_user;
      SuperTextView stvMineUser = ViewBindings.findChildViewById(rootView, id);
      if (stvMineUser == null) {
        break missingId;
      }

      id = R.id.stv_mine_version;
      SuperTextView stvMineVersion = ViewBindings.findChildViewById(rootView, id);
      if (stvMineVersion == null) {
        break missingId;
      }

      id = R.id.tv_mine_bottom;
      TextView tvMineBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvMineBottom == null) {
        break missingId;
      }

      id = R.id.tv_mine_version;
      TextView tvMineVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvMineVersion == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned a view.
      return new FragmentMineBinding((ConstraintLayout) rootView, ivUserHead, sll1,
          stvMineAgreement, stvMineFeedback, stvMineLogout, stvMinePrivacy, stvMineSetting,
          stvMineUser, stvMineVersion, tvMineBottom, tvMineVersion, tvUserName);
    }
    // Converts the numeric id to its resource name in package:type/entry form, so the message ends
    // in something like id/iv_user_head rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
