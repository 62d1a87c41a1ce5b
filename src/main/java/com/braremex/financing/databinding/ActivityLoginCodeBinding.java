/*
 * Binds the activity_login_code layout to typed references: an included title layout, two text
 * views and a VerifyCodeView. Both inflate overloads inflate the layout and pass its root to bind.
 * bind resolves each child by id and wraps the included title in its own binding. main is not
 * looked up; it is the root itself, so main and getRoot return the same ConstraintLayout.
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

import com.braremex.financing.R;
import com.braremex.financing.widget.VerifyCodeView;

public final class ActivityLoginCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutTitleBinding layoutTitle;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView tvLoginCodeTip;

  @NonNull
  public final VerifyCodeView vcvLoginCode;

  private ActivityLoginCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutTitleBinding layoutTitle, @NonNull ConstraintLayout main,
      @NonNull TextView textView1, @NonNull TextView tvLoginCodeTip,
      @NonNull VerifyCodeView vcvLoginCode) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.main = main;
    this.textView1 = textView1;
    this.tvLoginCodeTip = tvLoginCodeTip;
    this.vcvLoginCode = vcvLoginCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach and attaching is done by hand below, so a null parent
    // must come with attachToParent false.
    View root = inflater.inflate(R.layout.activity_login_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginCodeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.layout_title;
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      // The included layout's root is found as a plain View and handed to LayoutTitleBinding.bind,
      // so its own children are resolved by that class rather than here.
      LayoutTitleBinding binding_layoutTitle = LayoutTitleBinding.bind(layoutTitle);

      // This cast runs before the remaining lookups, so a root that is not a ConstraintLayout
      // throws a ClassCastException even if text views are also missing.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.tv_login_code_tip;
      TextView tvLoginCodeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginCodeTip == null) {
        break missingId;
      }

      id = R.id.vcv_login_code;
      VerifyCodeView vcvLoginCode = ViewBindings.findChildViewById(rootView, id);
      if (vcvLoginCode == null) {
        break missingId;
      }

      return new ActivityLoginCodeBinding((ConstraintLayout) rootView, binding_layoutTitle, main,
          textView1, tvLoginCodeTip, vcvLoginCode);
    }
    // id still holds the last id tried, for example R.id.tv_login_code_tip if that lookup returned
    // null, so the message names the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
