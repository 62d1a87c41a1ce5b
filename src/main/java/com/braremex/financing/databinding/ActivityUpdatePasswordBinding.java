/*
 * Binds the activity_update_password layout, exposing its three EditTexts, two ImageViews, several
 * linear layouts, a SuperTextView, a TextView and the nested title binding as final public fields.
 * inflate creates the view tree, optionally attaches it, and passes its root to bind. bind looks
 * up each child by id in a fixed order and builds the holder only when all are present. The root
 * must be a LinearLayout, and bind casts it last. A caller therefore gets a complete binding or an
 * exception, never an instance with a null field.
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

public final class ActivityUpdatePasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed LinearLayout and found by lookup, so the layout must declare a LinearLayout under this
   * id, or the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final LinearLayout clRegister;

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
  public final LayoutTitleBinding layoutTitle;

  @NonNull
  public final LinearLayout llRegisterPhoneCountry;

  @NonNull
  public final ShapeLinearLayout sllRegisterPassword1;

  @NonNull
  public final ShapeLinearLayout sllRegisterPassword2;

  @NonNull
  public final ShapeLinearLayout sllRegisterPhone;

  /**
   * This SuperTextView is imported from com.allen.library, a different class from the one used in
   * the send-contract-review binding, so code written against one type does not compile against
   * the other.
   */
  @NonNull
  public final SuperTextView stvRegister;

  @NonNull
  public final TextView tvRegisterPhoneCountry;

  /**
   * Arguments must follow this order. The two password EditTexts, the two ImageViews and the three
   * ShapeLinearLayouts each share a type, so swapping two of them would compile but bind the wrong
   * views.
   */
  private ActivityUpdatePasswordBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout clRegister, @NonNull EditText etRegisterPassword1,
      @NonNull EditText etRegisterPassword2, @NonNull EditText etRegisterPhone,
      @NonNull ImageView ivRegisterPasswordEys1, @NonNull ImageView ivRegisterPasswordEys2,
      @NonNull LayoutTitleBinding layoutTitle, @NonNull LinearLayout llRegisterPhoneCountry,
      @NonNull ShapeLinearLayout sllRegisterPassword1,
      @NonNull ShapeLinearLayout sllRegisterPassword2, @NonNull ShapeLinearLayout sllRegisterPhone,
      @NonNull SuperTextView stvRegister, @NonNull TextView tvRegisterPhoneCountry) {
    this.rootView = rootView;
    this.clRegister = clRegister;
    this.etRegisterPassword1 = etRegisterPassword1;
    this.etRegisterPassword2 = etRegisterPassword2;
    this.etRegisterPhone = etRegisterPhone;
    this.ivRegisterPasswordEys1 = ivRegisterPasswordEys1;
    this.ivRegisterPasswordEys2 = ivRegisterPasswordEys2;
    this.layoutTitle = layoutTitle;
    this.llRegisterPhoneCountry = llRegisterPhoneCountry;
    this.sllRegisterPassword1 = sllRegisterPassword1;
    this.sllRegisterPassword2 = sllRegisterPassword2;
    this.sllRegisterPhone = sllRegisterPhone;
    this.stvRegister = stvRegister;
    this.tvRegisterPhoneCountry = tvRegisterPhoneCountry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attachment; the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lets the inflater build layout params for the root; when attachToParent is
    // true, addView needs that parent to be non-null.
    View root = inflater.inflate(R.layout.activity_update_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each id is stored in id before its lookup, so a failed lookup leaves the name of the missing
   * view there for the message after the block.
   */
  @NonNull
  public static ActivityUpdatePasswordBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.cl_register;
      LinearLayout clRegister = ViewBindings.findChildViewById(rootView, id);
      if (clRegister == null) {
        break missingId;
      }

      // The two password fields are checked in order, so if both are absent, only
      // et_register_password1 is reported, because its break happens first.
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

      id = R.id.layout_title;
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      // The included title is wrapped by LayoutTitleBinding.bind, and that nested object is what
      // the layoutTitle field holds.
      LayoutTitleBinding binding_layoutTitle = LayoutTitleBinding.bind(layoutTitle);

      id = R.id.ll_register_phone_country;
      LinearLayout llRegisterPhoneCountry = ViewBindings.findChildViewById(rootView, id);
      if (llRegisterPhoneCountry == null) {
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

      id = R.id.tv_register_phone_country;
      TextView tvRegisterPhoneCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterPhoneCountry == null) {
        break missingId;
      }

      // Runs only when every lookup succeeded; the LinearLayout cast of the root comes last and
      // throws ClassCastException if the root has another type.
      return new ActivityUpdatePasswordBinding((LinearLayout) rootView, clRegister,
          etRegisterPassword1, etRegisterPassword2, etRegisterPhone, ivRegisterPasswordEys1,
          ivRegisterPasswordEys2, binding_layoutTitle, llRegisterPhoneCountry, sllRegisterPassword1,
          sllRegisterPassword2, sllRegisterPhone, stvRegister, tvRegisterPhoneCountry);
    }
    // Example: with sll_register_phone absent but everything before it present, id still equals
    // R.id.sll_register_phone, and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
