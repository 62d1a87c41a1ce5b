/*
 * Gives typed handles to the dialog_privacy layout: the AgreementCheckBox acb_privacy, the agree
 * and disagree SuperTextViews and a plain text view, under a LinearLayout root. inflate loads the
 * resource and calls bind, which searches the four ids in that order and builds the binding only
 * after all succeed.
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
import com.braremex.financing.widget.AgreementCheckBox;

public final class DialogPrivacyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The app's own AgreementCheckBox type; bind resolves it before either button, so a layout
   * lacking it reports acb_privacy even if the buttons are also missing.
   */
  @NonNull
  public final AgreementCheckBox acbPrivacy;

  @NonNull
  public final SuperTextView stvPrivacyAgree;

  @NonNull
  public final SuperTextView stvPrivacyDisagree;

  @NonNull
  public final TextView textView;

  private DialogPrivacyBinding(@NonNull LinearLayout rootView,
      @NonNull AgreementCheckBox acbPrivacy, @NonNull SuperTextView stvPrivacyAgree,
      @NonNull SuperTextView stvPrivacyDisagree, @NonNull TextView textView) {
    this.rootView = rootView;
    this.acbPrivacy = acbPrivacy;
    this.stvPrivacyAgree = stvPrivacyAgree;
    this.stvPrivacyDisagree = stvPrivacyDisagree;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_privacy, parent, false);
    // attachToParent only adds the already inflated root to parent; the binding is returned either
    // way, and getRoot() then returns that same attached view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrivacyBinding bind(@NonNull View rootView) {
    // Any missing required child breaks out to the exception below, naming its id.
    int id;
    // The label lets each failed lookup jump past the return straight to the error code, without a
    // flag or nested if blocks.
    missingId: {
      id = R.id.acb_privacy;
      AgreementCheckBox acbPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (acbPrivacy == null) {
        break missingId;
      }

      id = R.id.stv_privacy_agree;
      SuperTextView stvPrivacyAgree = ViewBindings.findChildViewById(rootView, id);
      if (stvPrivacyAgree == null) {
        break missingId;
      }

      id = R.id.stv_privacy_disagree;
      SuperTextView stvPrivacyDisagree = ViewBindings.findChildViewById(rootView, id);
      if (stvPrivacyDisagree == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new DialogPrivacyBinding((LinearLayout) rootView, acbPrivacy, stvPrivacyAgree,
          stvPrivacyDisagree, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
