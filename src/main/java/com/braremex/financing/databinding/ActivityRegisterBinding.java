/*
 * Holds typed references to the views of the activity_register layout so callers reach each one
 * without repeated id lookups. Callers get an instance from either inflate method, which parses
 * the layout and passes its root to bind, or by calling bind on a root that is already inflated.
 * bind looks up eighteen child views in a fixed order. It either builds the binding with all of
 * them or throws, naming the first id it could not find. Every reference is final and set once in
 * the private constructor.
 */
package com.braremex.financing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.SuperTextView;
import com.allen.library.shape.ShapeLinearLayout;
import com.braremex.financing.R;
import com.braremex.financing.widget.AgreementCheckBox;

public final class ActivityRegisterBinding implements ViewBinding {
  /**
   * The inflated layout root that getRoot returns; bind casts it to LinearLayout, so the layout's
   * top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AgreementCheckBox cbRegisterBottomTip;

  @NonNull
  public final LinearLayout clRegister;

  @NonNull
  public final EditText etRegisterCode;

  @NonNull
  public final EditText etRegisterPassword1;

  @NonNull
  public final EditText etRegisterPassword2;

  @NonNull
  public final EditText etRegisterPhone;

  @NonNull
  public final ImageView ivRegisterPasswordEys1;

  @NonNull
  public final ImageView ivRegisterPasswordEys2;

  @NonNull
  public final LinearLayout llRegisterPhoneCountry;

  @NonNull
  public final ShapeLinearLayout sllRegisterCode;

  @NonNull
  public final ShapeLinearLayout sllRegisterPassword1;

  @NonNull
  public final ShapeLinearLayout sllRegisterPassword2;

  @NonNull
  public final ShapeLinearLayout sllRegisterPhone;

  @NonNull
  public final SuperTextView stvRegister;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView tvRegisterAccount;

  @NonNull
  public final TextView tvRegisterPhoneCountry;

  @NonNull
  public final TextView tvSendCode;

  /**
   * Private so that instances come only from bind, which passes an argument here only after its
   * lookup returned non-null.
   */
  private ActivityRegisterBinding(@NonNull LinearLayout rootView,
      @NonNull AgreementCheckBox cbRegisterBottomTip, @NonNull LinearLayout clRegister,
      @NonNull EditText etRegisterCode, @NonNull EditText etRegisterPassword1,
      @NonNull EditText etRegisterPassword2, @NonNull EditText etRegisterPhone,
      @NonNull ImageView ivRegisterPasswordEys1, @NonNull ImageView ivRegisterPasswordEys2,
      @NonNull LinearLayout llRegisterPhoneCountry, @NonNull ShapeLinearLayout sllRegisterCode,
      @NonNull ShapeLinearLayout sllRegisterPassword1,
      @NonNull ShapeLinearLayout sllRegisterPassword2, @NonNull ShapeLinearLayout sllRegisterPhone,
      @NonNull SuperTextView stvRegister, @NonNull TextView textView1,
      @NonNull TextView tvRegisterAccount, @NonNull TextView tvRegisterPhoneCountry,
      @NonNull TextView tvSendCode) {
    this.rootView = rootView;
    this.cbRegisterBottomTip = cbRegisterBottomTip;
    this.clRegister = clRegister;
    this.etRegisterCode = etRegisterCode;
    this.etRegisterPassword1 = etRegisterPassword1;
    this.etRegisterPassword2 = etRegisterPassword2;
    this.etRegisterPhone = etRegisterPhone;
    this.ivRegisterPasswordEys1 = ivRegisterPasswordEys1;
    this.ivRegisterPasswordEys2 = ivRegisterPasswordEys2;
    this.llRegisterPhoneCountry = llRegisterPhoneCountry;
    this.sllRegisterCode = sllRegisterCode;
    this.sllRegisterPassword1 = sllRegisterPassword1;
    this.sllRegisterPassword2 = sllRegisterPassword2;
    this.sllRegisterPhone = sllRegisterPhone;
    this.stvRegister = stvRegister;
    this.textView1 = textView1;
    this.tvRegisterAccount = tvRegisterAccount;
    this.tvRegisterPhoneCountry = tvRegisterPhoneCountry;
    this.tvSendCode = tvSendCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout params are not resolved against any container
   * and nothing is attached.
   */
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params from it, while false stops
    // inflate from attaching; with attachToRoot true, inflate would return the parent instead, and
    // bind needs the layout root itself.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is assigned before each lookup, so after a break it still holds the failing view's id.
    // For example, if et_register_phone is absent, the first five lookups succeed and id is left
    // at R.id.et_register_phone.
    missingId: {
      id = R.id.cb_register_bottom_tip;
      // findChildViewById searches below the root and returns null when no view has the id. The
      // result is cast to the declared type, so a view of another class under this id fails with
      // ClassCastException rather than reaching the null check.
      AgreementCheckBox cbRegisterBottomTip = ViewBindings.findChildViewById(rootView, id);
      if (cbRegisterBottomTip == null) {
        break missingId;
      }

      id = R.id.cl_register;
      LinearLayout clRegister = ViewBindings.findChildViewById(rootView, id);
      if (clRegister == null) {
        break missingId;
      }

      id = R.id.et_register_code;
      EditText etRegisterCode = ViewBindings.findChildViewById(rootView, id);
      if (etRegisterCode == null) {
        break missingId;
      }

      id = R.id.et_register_password1;
      EditText etRegisterPassword1 = ViewBindings.findChildViewById(rootView, id);
      if (etRegisterPassword1 == null) {
        break missingId;
      }

      id = R.id.et_register_password2;
      EditText etRegisterPassword2 = ViewBindings.findChildViewById(rootView, id);
      if (etRegisterPassword2 == null) {
        break missingId;
      }

      id = R.id.et_register_phone;
      EditText etRegisterPhone = ViewBindings.findChildViewById(rootView, id);
      if (etRegisterPhone == null) {
        break missingId;
      }

      id = R.id.iv_register_password_eys1;
      ImageView ivRegisterPasswordEys1 = ViewBindings.findChildViewById(rootView, id);
      if (ivRegisterPasswordEys1 == null) {
        break missingId;
      }

      id = R.id.iv_register_password_eys2;
      ImageView ivRegisterPasswordEys2 = ViewBindings.findChildViewById(rootView, id);
      if (ivRegisterPasswordEys2 == null) {
        break missingId;
      }

      id = R.id.ll_register_phone_country;
      LinearLayout llRegisterPhoneCountry = ViewBindings.findChildViewById(rootView, id);
      if (llRegisterPhoneCountry == null) {
        break missingId;
      }

      id = R.id.sll_register_code;
      ShapeLinearLayout sllRegisterCode = ViewBindings.findChildViewById(rootView, id);
      if (sllRegisterCode == null) {
        break missingId;
      }

      id = R.id.sll_register_password1;
      ShapeLinearLayout sllRegisterPassword1 = ViewBindings.findChildViewById(rootView, id);
      if (sllRegisterPassword1 == null) {
        break missingId;
      }

      id = R.id.sll_register_password2;
      ShapeLinearLayout sllRegisterPassword2 = ViewBindings.findChildViewById(rootView, id);
      if (sllRegisterPassword2 == null) {
        break missingId;
      }

      id = R.id.sll_register_phone;
      ShapeLinearLayout sllRegisterPhone = ViewBindings.findChildViewById(rootView, id);
      if (sllRegisterPhone == null) {
        break missingId;
      }

      id = R.id.stv_register;
      SuperTextView stvRegister = ViewBindings.findChildViewById(rootView, id);
      if (stvRegister == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.tv_register_account;
      TextView tvRegisterAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterAccount == null) {
        break missingId;
      }

      id = R.id.tv_register_phone_country;
      TextView tvRegisterPhoneCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterPhoneCountry == null) {
        break missingId;
      }

      id = R.id.tv_send_code;
      TextView tvSendCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSendCode == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups found a view; the root cast is the one place the
      // root's own type is checked.
      return new ActivityRegisterBinding((LinearLayout) rootView, cbRegisterBottomTip, clRegister,
          etRegisterCode, etRegisterPassword1, etRegisterPassword2, etRegisterPhone,
          ivRegisterPasswordEys1, ivRegisterPasswordEys2, llRegisterPhoneCountry,
          sllRegisterCode, sllRegisterPassword1, sllRegisterPassword2, sllRegisterPhone,
          stvRegister, textView1, tvRegisterAccount, tvRegisterPhoneCountry, tvSendCode);
    }
    // getResourceName gives the id in package:type/entry form, so for the example above the
    // message ends with id/et_register_phone.
    String missingId =
        rootView.getResources().getResourceName(id);
    // Only the first missing id is reported, even when several views are missing, because the
    // block exits at the first null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
