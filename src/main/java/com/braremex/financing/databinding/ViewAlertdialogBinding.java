/*
 * Gives typed access to the twelve named views of view_alertdialog: two Buttons, two EditTexts, a
 * plain View, an ImageView, the root ConstraintLayout, a LinearLayout, a RequiredTextView and
 * three TextViews. Both inflate overloads funnel into bind. bind resolves each view by id in a
 * fixed order, casts the root itself for lLayoutBg, and then either builds the binding or throws
 * with the first absent id.
 */
package com.braremex.financing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braremex.financing.R;
import com.braremex.financing.widget.RequiredTextView;

public final class ViewAlertdialogBinding implements ViewBinding {
  /**
   * This is the same object as lLayoutBg, and getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNeg;

  @NonNull
  public final Button btnPos;

  @NonNull
  public final EditText etDialog;

  @NonNull
  public final EditText etSingleLine;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View imgLine;

  @NonNull
  public final ImageView ivCancel;

  /**
   * Filled by casting the root rather than by a lookup, so it always refers to rootView.
   */
  @NonNull
  public final ConstraintLayout lLayoutBg;

  @NonNull
  public final LinearLayout llSingleLine;

  @NonNull
  public final RequiredTextView tvSingleLine;

  @NonNull
  public final TextView tvSingleLineTip;

  @NonNull
  public final TextView txtMsg;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private, and bind is the only caller. bind passes the root twice, once as rootView and once as
   * lLayoutBg.
   */
  private ViewAlertdialogBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnNeg,
      @NonNull Button btnPos, @NonNull EditText etDialog, @NonNull EditText etSingleLine,
      @NonNull View imgLine, @NonNull ImageView ivCancel, @NonNull ConstraintLayout lLayoutBg,
      @NonNull LinearLayout llSingleLine, @NonNull RequiredTextView tvSingleLine,
      @NonNull TextView tvSingleLineTip, @NonNull TextView txtMsg, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnNeg = btnNeg;
    this.btnPos = btnPos;
    this.etDialog = etDialog;
    this.etSingleLine = etSingleLine;
    this.imgLine = imgLine;
    this.ivCancel = ivCancel;
    this.lLayoutBg = lLayoutBg;
    this.llSingleLine = llSingleLine;
    this.tvSingleLine = tvSingleLine;
    this.tvSingleLineTip = tvSingleLineTip;
    this.txtMsg = txtMsg;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAlertdialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent with a null parent throws NullPointerException at addView. The inflater
   * gets attachToRoot false so that the dialog's own root reaches bind.
   */
  @NonNull
  public static ViewAlertdialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_alertdialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAlertdialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a failure can report which view is missing.
    int id;
    // A failed check breaks out of this block to the throw below, with id still holding the id of
    // the lookup that failed.
    missingId: {
      id = R.id.btn_neg;
      Button btnNeg = ViewBindings.findChildViewById(rootView, id);
      if (btnNeg == null) {
        break missingId;
      }

      id = R.id.btn_pos;
      Button btnPos = ViewBindings.findChildViewById(rootView, id);
      if (btnPos == null) {
        break missingId;
      }

      id = R.id.et_dialog;
      EditText etDialog = ViewBindings.findChildViewById(rootView, id);
      if (etDialog == null) {
        break missingId;
      }

      id = R.id.et_single_line;
      EditText etSingleLine = ViewBindings.findChildViewById(rootView, id);
      if (etSingleLine == null) {
        break missingId;
      }

      id = R.id.img_line;
      View imgLine = ViewBindings.findChildViewById(rootView, id);
      if (imgLine == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      // This cast sits between lookups. A missing view from btn_neg through iv_cancel is reported
      // before a wrong root type, but a wrong root type surfaces as ClassCastException before any
      // missing ll_single_line or later id.
      ConstraintLayout lLayoutBg = (ConstraintLayout) rootView;

      id = R.id.ll_single_line;
      LinearLayout llSingleLine = ViewBindings.findChildViewById(rootView, id);
      if (llSingleLine == null) {
        break missingId;
      }

      id = R.id.tv_single_line;
      // The generic result is checked against RequiredTextView on assignment, so a view with this
      // id of another class throws ClassCastException rather than being reported as missing.
      RequiredTextView tvSingleLine = ViewBindings.findChildViewById(rootView, id);
      if (tvSingleLine == null) {
        break missingId;
      }

      id = R.id.tv_single_line_tip;
      TextView tvSingleLineTip = ViewBindings.findChildViewById(rootView, id);
      if (tvSingleLineTip == null) {
        break missingId;
      }

      id = R.id.txt_msg;
      TextView txtMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtMsg == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root is cast again here for the rootView argument. This cannot fail, because the same
      // cast already succeeded for lLayoutBg.
      return new ViewAlertdialogBinding((ConstraintLayout) rootView, btnNeg, btnPos, etDialog,
          etSingleLine, imgLine, ivCancel, lLayoutBg, llSingleLine, tvSingleLine, tvSingleLineTip,
          txtMsg, txtTitle);
    }
    // For example, if txt_msg is absent, id still holds R.id.txt_msg here and the message names
    // it, even when txt_title is absent too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
