/*
 * Binds the activity_account_setting layout to typed view references, so callers reach its views
 * without doing their own id lookups. Both inflate overloads build the view tree from that layout
 * and pass its root to bind. bind finds every required view by id and hands them all to the
 * private constructor, and it can also be called on a tree inflated elsewhere. The fields are
 * final, so a built object never points at different views. bind throws a NullPointerException
 * naming the first id it cannot find.
 */
package com.braremex.financing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.SuperTextView;
import com.braremex.financing.R;
import com.braremex.financing.widget.SwitchView;

public final class ActivityAccountSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Binding of the included title layout; its inner views are reached through this object, not as
   * fields of this class.
   */
  @NonNull
  public final LayoutTitleBinding layoutTitle;

  @NonNull
  public final SuperTextView stvDestroy;

  @NonNull
  public final SuperTextView stvPhone;

  @NonNull
  public final SuperTextView stvUpdatePassword;

  @NonNull
  public final SwitchView svPersonalization;

  private ActivityAccountSettingBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutTitleBinding layoutTitle, @NonNull SuperTextView stvDestroy,
      @NonNull SuperTextView stvPhone, @NonNull SuperTextView stvUpdatePassword,
      @NonNull SwitchView svPersonalization) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.stvDestroy = stvDestroy;
    this.stvPhone = stvPhone;
    this.stvUpdatePassword = stvUpdatePassword;
    this.svPersonalization = svPersonalization;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the new root instead of the parent, while parent still
    // supplies layout params. A true attachToParent needs a non-null parent, since addView is then
    // called on it.
    View root = inflater.inflate(R.layout.activity_account_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountSettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.layout_title;
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      LayoutTitleBinding binding_layoutTitle = LayoutTitleBinding.bind(layoutTitle);

      id = R.id.stv_destroy;
      SuperTextView stvDestroy = ViewBindings.findChildViewById(rootView, id);
      if (stvDestroy == null) {
        break missingId;
      }

      id = R.id.stv_phone;
      SuperTextView stvPhone = ViewBindings.findChildViewById(rootView, id);
      if (stvPhone == null) {
        break missingId;
      }

      id = R.id.stv_update_password;
      SuperTextView stvUpdatePassword = ViewBindings.findChildViewById(rootView, id);
      if (stvUpdatePassword == null) {
        break missingId;
      }

      id = R.id.sv_personalization;
      SwitchView svPersonalization = ViewBindings.findChildViewById(rootView, id);
      if (svPersonalization == null) {
        break missingId;
      }

      return new ActivityAccountSettingBinding((LinearLayout) rootView, binding_layoutTitle,
          stvDestroy, stvPhone, stvUpdatePassword, svPersonalization);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
