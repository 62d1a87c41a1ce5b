/*
 * Binds the activity_login layout to typed references for its fourteen child views, with a
 * LinearLayout as root. Both inflate overloads inflate the layout and then delegate to bind, which
 * callers can also call directly with an already inflated view. bind looks up the children in a
 * fixed order and passes them all to the private constructor. The result holds only final
 * references, and getRoot returns the inflated root. If a child is absent, binding stops with a
 * NullPointerException that names that child's id.
 */
package com.braremex.financing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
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
import com.braremex.financing.widget.RoundAngleImageView;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AgreementCheckBox cbLoginBottomTip;

  @NonNull
  public final ConstraintLayout clLogin;

  @NonNull
  public final EditText etLoginCode;

  @NonNull
  public final EditText etLoginPhone;

  @NonNull
  public final RoundAngleImageView imageView1;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final LinearLayout llLoginPhoneCountry;

  @NonNull
  public final ShapeLinearLayout sllLoginCode;

  @NonNull
  public final ShapeLinearLayout sllLoginPhone;

  @NonNull
  public final SuperTextView stvLoginCode;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView tvLoginAccount;

  @NonNull
  public final TextView tvLoginPhoneCountry;

  @NonNull
  public final TextView tvSendCode;

  /**
   * Only bind calls this, after every lookup has succeeded, so no field is ever null.
   */
  private ActivityLoginBinding(@NonNull LinearLayout rootView,
      @NonNull AgreementCheckBox cbLoginBottomTip, @NonNull ConstraintLayout clLogin,
      @NonNull EditText etLoginCode, @NonNull EditText etLoginPhone,
      @NonNull RoundAngleImageView imageView1, @NonNull LinearLayout linearLayout1,
      @NonNull LinearLayout llLoginPhoneCountry, @NonNull ShapeLinearLayout sllLoginCode,
      @NonNull ShapeLinearLayout sllLoginPhone, @NonNull SuperTextView stvLoginCode,
      @NonNull TextView textView1, @NonNull TextView tvLoginAccount,
      @NonNull TextView tvLoginPhoneCountry, @NonNull TextView tvSendCode) {
    this.rootView = rootView;
    this.cbLoginBottomTip = cbLoginBottomTip;
    this.clLogin = clLogin;
    this.etLoginCode = etLoginCode;
    this.etLoginPhone = etLoginPhone;
    this.imageView1 = imageView1;
    this.linearLayout1 = linearLayout1;
    this.llLoginPhoneCountry = llLoginPhoneCountry;
    this.sllLoginCode = sllLoginCode;
    this.sllLoginPhone = sllLoginPhone;
    this.stvLoginCode = stvLoginCode;
    this.textView1 = textView1;
    this.tvLoginAccount = tvLoginAccount;
    this.tvLoginPhoneCountry = tvLoginPhoneCountry;
    this.tvSendCode = tvSendCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params from a container and stays detached until
   * the caller adds it somewhere, for example with setContentView.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout's own root; a non-null
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // Attaching is done here by hand, so attachToParent true requires a non-null parent, or
    // addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is reassigned before each lookup, so a break leaves it holding the id that failed, and
    // later ids are never checked. Example: if et_login_code is absent, cb_login_bottom_tip and
    // cl_login are found, id becomes R.id.et_login_code, the lookup returns null, and control
    // jumps past the return to the throw.
    missingId: {
      id = R.id.cb_login_bottom_tip;
      // findChildViewById searches only the views under rootView and returns null if rootView is
      // not a ViewGroup, so such a root fails on this first id.
      AgreementCheckBox cbLoginBottomTip = ViewBindings.findChildViewById(rootView, id);
      if (cbLoginBottomTip == null) {
        break missingId;
      }

      id = R.id.cl_login;
      ConstraintLayout clLogin = ViewBindings.findChildViewById(rootView, id);
      if (clLogin == null) {
        break missingId;
      }

      id = R.id.et_login_code;
      EditText etLoginCode = ViewBindings.findChildViewById(rootView, id);
      if (etLoginCode == null) {
        break missingId;
      }

      id = R.id.et_login_phone;
      EditText etLoginPhone = ViewBindings.findChildViewById(rootView, id);
      if (etLoginPhone == null) {
        break missingId;
      }

      id = R.id.imageView1;
      RoundAngleImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.linearLayout1;
      LinearLayout linearLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout1 == null) {
        break missingId;
      }

      id = R.id.ll_login_phone_country;
      LinearLayout llLoginPhoneCountry = ViewBindings.findChildViewById(rootView, id);
      if (llLoginPhoneCountry == null) {
        break missingId;
      }

      id = R.id.sll_login_code;
      ShapeLinearLayout sllLoginCode = ViewBindings.findChildViewById(rootView, id);
      if (sllLoginCode == null) {
        break missingId;
      }

      id = R.id.sll_login_phone;
      ShapeLinearLayout sllLoginPhone = ViewBindings.findChildViewById(rootView, id);
      if (sllLoginPhone == null) {
        break missingId;
      }

      id = R.id.stv_login_code;
      SuperTextView stvLoginCode = ViewBindings.findChildViewById(rootView, id);
      if (stvLoginCode == null) {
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

      id = R.id.tv_login_phone_country;
      TextView tvLoginPhoneCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginPhoneCountry == null) {
        break missingId;
      }

      id = R.id.tv_send_code;
      TextView tvSendCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSendCode == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all fourteen lookups succeed, so a root of another
      // type surfaces as a ClassCastException, not as the missing-view message.
      return new ActivityLoginBinding((LinearLayout) rootView, cbLoginBottomTip, clLogin, etLoginCode,
          etLoginPhone, imageView1, linearLayout1, llLoginPhoneCountry, sllLoginCode, sllLoginPhone,
          stvLoginCode, textView1, tvLoginAccount, tvLoginPhoneCountry, tvSendCode);
    }
    // getResourceName gives the package:type/entry form, so in the example above the message ends
    // in id/et_login_code.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
