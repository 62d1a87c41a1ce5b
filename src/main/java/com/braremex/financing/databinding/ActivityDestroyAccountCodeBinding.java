/*
 * Gives typed access to a layout with a title bar, a phone text, a code entry view and a submit
 * button. The inflate overloads build the layout and pass its root to bind. bind looks up the
 * title, submit button, phone text and code view in that order, and wraps the title in its own
 * LayoutTitleBinding. The instance is built only when every lookup succeeds; the first missing
 * view stops the search and is named in a NullPointerException.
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
import com.braremex.financing.widget.VerifyCodeView;

public final class ActivityDestroyAccountCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutTitleBinding layoutTitle;

  @NonNull
  public final SuperTextView stvSubmit;

  @NonNull
  public final TextView tvPhone;

  /**
   * The field is typed as VerifyCodeView, so in bind a view of another class under vcv_login_code
   * fails with ClassCastException when it is assigned.
   */
  @NonNull
  public final VerifyCodeView vcvLoginCode;

  private ActivityDestroyAccountCodeBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutTitleBinding layoutTitle, @NonNull SuperTextView stvSubmit,
      @NonNull TextView tvPhone, @NonNull VerifyCodeView vcvLoginCode) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.stvSubmit = stvSubmit;
    this.tvPhone = tvPhone;
    this.vcvLoginCode = vcvLoginCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDestroyAccountCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDestroyAccountCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching, so addView below is the only attach step;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_destroy_account_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDestroyAccountCodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in this order and stop at the first null, so if tv_phone and vcv_login_code
    // are both absent, only tv_phone is reported.
    missingId: {
      id = R.id.layout_title;
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      LayoutTitleBinding binding_layoutTitle = LayoutTitleBinding.bind(layoutTitle);

      id = R.id.stv_submit;
      SuperTextView stvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (stvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.vcv_login_code;
      VerifyCodeView vcvLoginCode = ViewBindings.findChildViewById(rootView, id);
      if (vcvLoginCode == null) {
        break missingId;
      }

      return new ActivityDestroyAccountCodeBinding((LinearLayout) rootView, binding_layoutTitle,
          stvSubmit, tvPhone, vcvLoginCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
