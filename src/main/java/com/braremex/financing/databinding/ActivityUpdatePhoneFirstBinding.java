/*
 * Inflates the activity_update_phone_first layout and resolves its children by id into typed final
 * fields. Both inflate overloads end in bind. bind looks up eight children in a fixed order, wraps
 * the layout_title child in its own LayoutTitleBinding, and only then calls the private
 * constructor. The root must be a LinearLayout, and a missing child stops everything with a
 * NullPointerException naming that id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.SuperTextView;
import com.allen.library.shape.ShapeLinearLayout;
import com.braremex.financing.R;

public final class ActivityUpdatePhoneFirstBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout clRegister;

  @NonNull
  public final EditText etRegisterPhone;

  @NonNull
  public final LayoutTitleBinding layoutTitle;

  @NonNull
  public final LinearLayout llRegisterPhoneCountry;

  @NonNull
  public final ShapeLinearLayout sllRegisterPhone;

  @NonNull
  public final SuperTextView stvRegister;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvRegisterPhoneCountry;

  /**
   * Private, so instances come only from bind once every child has been found; each field is
   * assigned once here.
   */
  private ActivityUpdatePhoneFirstBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout clRegister, @NonNull EditText etRegisterPhone,
      @NonNull LayoutTitleBinding layoutTitle, @NonNull LinearLayout llRegisterPhoneCountry,
      @NonNull ShapeLinearLayout sllRegisterPhone, @NonNull SuperTextView stvRegister,
      @NonNull TextView textView, @NonNull TextView tvRegisterPhoneCountry) {
    this.rootView = rootView;
    this.clRegister = clRegister;
    this.etRegisterPhone = etRegisterPhone;
    this.layoutTitle = layoutTitle;
    this.llRegisterPhoneCountry = llRegisterPhoneCountry;
    this.sllRegisterPhone = sllRegisterPhone;
    this.stvRegister = stvRegister;
    this.textView = textView;
    this.tvRegisterPhoneCountry = tvRegisterPhoneCountry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdatePhoneFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdatePhoneFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and attaches by hand below, so bind always receives the
    // layout's own root; a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_update_phone_first, parent, false);
    // Passing true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdatePhoneFirstBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // id lives outside the labelled block so that after a break it still holds the id that was not
    // found.
    missingId: {
      id = R.id.cl_register;
      LinearLayout clRegister = ViewBindings.findChildViewById(rootView, id);
      if (clRegister == null) {
        break missingId;
      }

      id = R.id.et_register_phone;
      EditText etRegisterPhone = ViewBindings.findChildViewById(rootView, id);
      if (etRegisterPhone == null) {
        break missingId;
      }

      id = R.id.layout_title;
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      // The nested binding is built from layout_title before the remaining five lookups run, so it
      // exists even if one of those later views turns out to be missing.
      LayoutTitleBinding binding_layoutTitle = LayoutTitleBinding.bind(layoutTitle);

      id = R.id.ll_register_phone_country;
      LinearLayout llRegisterPhoneCountry = ViewBindings.findChildViewById(rootView, id);
      if (llRegisterPhoneCountry == null) {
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

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tv_register_phone_country;
      TextView tvRegisterPhoneCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterPhoneCountry == null) {
        break missingId;
      }

      // The cast runs only after all lookups succeed, so a root of another type raises
      // ClassCastException here rather than the missing-view error.
      return new ActivityUpdatePhoneFirstBinding((LinearLayout) rootView, clRegister,
          etRegisterPhone, binding_layoutTitle, llRegisterPhoneCountry, sllRegisterPhone,
          stvRegister, textView, tvRegisterPhoneCountry);
    }
    // Example: if only et_register_phone is absent, id still holds R.id.et_register_phone. Its
    // full resource name goes into the message, not cl_register, which was found before it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
