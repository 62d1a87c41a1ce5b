/*
 * Provides typed views for the dialog_input_open layout: inflate loads the resource under a
 * LinearLayout root and bind fetches four children, the et_input text field, the
 * RoundAngleImageView iv_input_close, the image iv_input_open_send and the text view
 * tv_input_clear, in that order. Lookups stop at the first missing id, and a binding is returned
 * only when all four were found.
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

import com.braremex.financing.R;
import com.braremex.financing.widget.RoundAngleImageView;

public final class DialogInputOpenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final RoundAngleImageView ivInputClose;

  @NonNull
  public final ImageView ivInputOpenSend;

  @NonNull
  public final TextView tvInputClear;

  private DialogInputOpenBinding(@NonNull LinearLayout rootView, @NonNull EditText etInput,
      @NonNull RoundAngleImageView ivInputClose, @NonNull ImageView ivInputOpenSend,
      @NonNull TextView tvInputClear) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.ivInputClose = ivInputClose;
    this.ivInputOpenSend = ivInputOpenSend;
    this.tvInputClear = tvInputClear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInputOpenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInputOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_input_open, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInputOpenBinding bind(@NonNull View rootView) {
    // Any missing required child breaks out to the exception below, naming its id.
    int id;
    missingId: {
      id = R.id.et_input;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.iv_input_close;
      // Typed as the app's RoundAngleImageView; if the layout declares a different view class
      // under this id, the assignment from the generic lookup fails with a ClassCastException
      // rather than yielding null.
      RoundAngleImageView ivInputClose = ViewBindings.findChildViewById(rootView, id);
      if (ivInputClose == null) {
        break missingId;
      }

      id = R.id.iv_input_open_send;
      ImageView ivInputOpenSend = ViewBindings.findChildViewById(rootView, id);
      if (ivInputOpenSend == null) {
        break missingId;
      }

      id = R.id.tv_input_clear;
      TextView tvInputClear = ViewBindings.findChildViewById(rootView, id);
      if (tvInputClear == null) {
        break missingId;
      }

      return new DialogInputOpenBinding((LinearLayout) rootView, etInput, ivInputClose,
          ivInputOpenSend, tvInputClear);
    }
    // Example: with et_input and iv_input_close present but iv_input_open_send absent, id still
    // holds R.id.iv_input_open_send here, so the message ends with that entry in the
    // package:id/name form getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
