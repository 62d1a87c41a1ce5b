/*
 * Binds the activity_send_code layout: an included title bar, two text views and a VerifyCodeView.
 * Either inflate method parses the layout and hands its root to bind. bind resolves the views in
 * the order title, tvPhone, tvSend, vcvLoginCode, and throws naming the first one that is missing.
 * The title is held as its own nested LayoutTitleBinding.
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

import com.braremex.financing.R;
import com.braremex.financing.widget.VerifyCodeView;

public final class ActivitySendCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutTitleBinding layoutTitle;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSend;

  /**
   * Looked up last, so its id is reported only when the three views before it were all found.
   */
  @NonNull
  public final VerifyCodeView vcvLoginCode;

  private ActivitySendCodeBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutTitleBinding layoutTitle, @NonNull TextView tvPhone, @NonNull TextView tvSend,
      @NonNull VerifyCodeView vcvLoginCode) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.tvPhone = tvPhone;
    this.tvSend = tvSend;
    this.vcvLoginCode = vcvLoginCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySendCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySendCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for layout params, then attached manually so bind gets the layout
    // root; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_send_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySendCodeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.layout_title;
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      // Wraps the included view so the title's children are reached through the nested binding
      // instead of through this one.
      LayoutTitleBinding binding_layoutTitle = LayoutTitleBinding.bind(layoutTitle);

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.vcv_login_code;
      VerifyCodeView vcvLoginCode = ViewBindings.findChildViewById(rootView, id);
      if (vcvLoginCode == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the cast requires a LinearLayout root.
      return new ActivitySendCodeBinding((LinearLayout) rootView, binding_layoutTitle, tvPhone,
          tvSend, vcvLoginCode);
    }
    // If tv_send were missing, id would still hold R.id.tv_send here, and its package:type/entry
    // name goes into the message.
    String missingId =
        rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
