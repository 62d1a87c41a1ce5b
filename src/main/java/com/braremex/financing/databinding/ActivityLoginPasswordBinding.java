/*
 * Binds the activity_login_password layout to typed references for its twelve child views, with a
 * ConstraintLayout as root. Callers get an instance through the two inflate overloads, which
 * inflate and then delegate, or through bind with an already inflated view. bind resolves the
 * children in a fixed order and builds the binding only when all of them are present. Otherwise it
 * throws a NullPointerException that names the first absent id.
 */
package com.braremex.financing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.SuperTextView;
import com.allen.library.shape.ShapeLinearLayout;
import com.braremex.financing.R;
import com.braremex.financing.widget.AgreementCheckBox;

public final class ActivityLoginPasswordBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot as a ConstraintLayout so callers can pass it straight to
   * setContentView or add it to a container.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AgreementCheckBox cbLoginBottomTip;

  @NonNull
  public final EditText etLoginPassword;

  @NonNull
  public final EditText etLoginPasswordPhone;

  @NonNull
  public final ImageView ivLoginPasswordEys;

  @NonNull
  public final ShapeLinearLayout sllLoginPassword;

  @NonNull
  public final ShapeLinearLayout sllLoginPasswordPhone;

  @NonNull
  public final SuperTextView stvLoginPassword;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView tvLoginAccount;

  @NonNull
  public final TextView tvLoginForgetPassword;

  @NonNull
  public final TextView tvLoginPasswordPhoneCountry;

  @NonNull
  public final TextView tvLoginRegister;

  /**
   * Only bind calls this, after every lookup has succeeded, so none of these fields is ever null.
   */
  private ActivityLoginPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull AgreementCheckBox cbLoginBottomTip, @NonNull EditText etLoginPassword,
      @NonNull EditText etLoginPasswordPhone, @NonNull ImageView ivLoginPasswordEys,
      @NonNull ShapeLinearLayout sllLoginPassword,
      @NonNull ShapeLinearLayout sllLoginPasswordPhone, @NonNull SuperTextView stvLoginPassword,
      @NonNull TextView textView1, @NonNull TextView tvLoginAccount,
      @NonNull TextView tvLoginForgetPassword, @NonNull TextView tvLoginPasswordPhoneCountry,
      @NonNull TextView tvLoginRegister) {
    this.rootView = rootView;
    this.cbLoginBottomTip = cbLoginBottomTip;
    this.etLoginPassword = etLoginPassword;
    this.etLoginPasswordPhone = etLoginPasswordPhone;
    this.ivLoginPasswordEys = ivLoginPasswordEys;
    this.sllLoginPassword = sllLoginPassword;
    this.sllLoginPasswordPhone = sllLoginPasswordPhone;
    this.stvLoginPassword = stvLoginPassword;
    this.textView1 = textView1;
    this.tvLoginAccount = tvLoginAccount;
    this.tvLoginForgetPassword = tvLoginForgetPassword;
    this.tvLoginPasswordPhoneCountry = tvLoginPasswordPhoneCountry;
    this.tvLoginRegister = tvLoginRegister;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument form with no parent: the root gets no layout params from a
    // parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout root rather than the parent;
    // a non-null parent only supplies layout params here.
    View root = inflater.inflate(R.layout.activity_login_password, parent, false);
    if (attachToParent) {
      // Attaching is done by hand, so attachToParent true requires a non-null parent, or addView
      // throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginPasswordBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each lookup first stores its id and then breaks on null, so the checks stop at the first
    // gap. Example: with cb_login_bottom_tip and et_login_password present but
    // et_login_password_phone absent, id ends as R.id.et_login_password_phone and the nine later
    // ids are never looked up.
    missingId: {
      id = R.id.cb_login_bottom_tip;
      // findChildViewById returns null when rootView is not a ViewGroup, so such a root fails on
      // this first id.
      AgreementCheckBox cbLoginBottomTip = ViewBindings.findChildViewById(rootView, id);
      if (cbLoginBottomTip == null) {
        break missingId;
      }

      id = R.id.et_login_password;
      EditText etLoginPassword = ViewBindings.findChildViewById(rootView, id);
      if (etLoginPassword == null) {
        break missingId;
      }

      id = R.id.et_login_password_phone;
      EditText etLoginPasswordPhone = ViewBindings.findChildViewById(rootView, id);
      if (etLoginPasswordPhone == null) {
        break missingId;
      }

      id = R.id.iv_login_password_eys;
      ImageView ivLoginPasswordEys = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginPasswordEys == null) {
        break missingId;
      }

      id = R.id.sll_login_password;
      ShapeLinearLayout sllLoginPassword = ViewBindings.findChildViewById(rootView, id);
      if (sllLoginPassword == null) {
        break missingId;
      }

      id = R.id.sll_login_password_phone;
      ShapeLinearLayout sllLoginPasswordPhone = ViewBindings.findChildViewById(rootView, id);
      if (sllLoginPasswordPhone == null) {
        break missingId;
      }

      id = R.id.stv_login_password;
      SuperTextView stvLoginPassword = ViewBindings.findChildViewById(rootView, id);
      if (stvLoginPassword == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.tv_login_account;
      TextView tvLoginAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginAccount == null) {
        break missingId;
      }

      id = R.id.tv_login_forget_password;
      TextView tvLoginForgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginForgetPassword == null) {
        break missingId;
      }

      id = R.id.tv_login_password_phone_country;
      TextView tvLoginPasswordPhoneCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginPasswordPhoneCountry == null) {
        break missingId;
      }

      id = R.id.tv_login_register;
      TextView tvLoginRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginRegister == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all twelve children are found, so a root of the
      // wrong type surfaces as a ClassCastException, not as the missing-view message.
      return new ActivityLoginPasswordBinding((ConstraintLayout) rootView, cbLoginBottomTip,
          etLoginPassword, etLoginPasswordPhone, ivLoginPasswordEys, sllLoginPassword,
          sllLoginPasswordPhone, stvLoginPassword, textView1, tvLoginAccount, tvLoginForgetPassword,
          tvLoginPasswordPhoneCountry, tvLoginRegister);
    }
    // getResourceName turns the stored id into a package:type/entry name, so in the example above
    // the message ends in id/et_login_password_phone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
