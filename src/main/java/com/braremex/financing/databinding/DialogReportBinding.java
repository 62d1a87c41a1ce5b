/*
 * Binds the report dialog's inflated layout to typed, final references for its text input, close
 * icon, report-type radio group with six radio buttons, submit control, label and divider. Callers
 * either inflate the dialog_report layout through one of the inflate overloads, which hand the new
 * view to bind, or call bind directly on a view they already inflated. bind looks up every
 * required child by ID in a fixed order and builds the binding only when all twelve are found.
 * Otherwise it throws with the resource name of the first missing one. The root is held privately
 * and exposed through getRoot.
 */
package com.braremex.financing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeConstraintLayout;
import com.coorchice.library.SuperTextView;
import com.braremex.financing.R;
import com.braremex.financing.widget.NestedRadioGroup;

public final class DialogReportBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final EditText etReport;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final NestedRadioGroup rgReportType;

  @NonNull
  public final RadioButton stvFeedback1;

  @NonNull
  public final RadioButton stvFeedback2;

  @NonNull
  public final RadioButton stvFeedback3;

  @NonNull
  public final RadioButton stvFeedback4;

  @NonNull
  public final RadioButton stvFeedback5;

  @NonNull
  public final RadioButton stvFeedback6;

  @NonNull
  public final SuperTextView stvReportSubmit;

  @NonNull
  public final TextView textView;

  @NonNull
  public final View viewLine;

  /**
   * Private, so bind is the only way to create an instance; it stores the references without
   * checking them because bind has already confirmed that each one is non-null.
   */
  private DialogReportBinding(@NonNull ShapeConstraintLayout rootView, @NonNull EditText etReport,
      @NonNull AppCompatImageView ivClose, @NonNull NestedRadioGroup rgReportType,
      @NonNull RadioButton stvFeedback1, @NonNull RadioButton stvFeedback2,
      @NonNull RadioButton stvFeedback3, @NonNull RadioButton stvFeedback4,
      @NonNull RadioButton stvFeedback5, @NonNull RadioButton stvFeedback6,
      @NonNull SuperTextView stvReportSubmit, @NonNull TextView textView, @NonNull View viewLine) {
    this.rootView = rootView;
    this.etReport = etReport;
    this.ivClose = ivClose;
    this.rgReportType = rgReportType;
    this.stvFeedback1 = stvFeedback1;
    this.stvFeedback2 = stvFeedback2;
    this.stvFeedback3 = stvFeedback3;
    this.stvFeedback4 = stvFeedback4;
    this.stvFeedback5 = stvFeedback5;
    this.stvFeedback6 = stvFeedback6;
    this.stvReportSubmit = stvReportSubmit;
    this.textView = textView;
    this.viewLine = viewLine;
  }

  /**
   * Narrows the ViewBinding return type to ShapeConstraintLayout, which holds because bind casts
   * the root to that type before construction.
   */
  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflated root gets no layout params from any container and is not
   * attached anywhere.
   */
  @NonNull
  public static DialogReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets the inflater build the root's layout
    // params from parent without attaching it, so the returned view is always the layout's own
    // root and can go straight to bind.
    View root = inflater.inflate(R.layout.dialog_report, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReportBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the ID just tried,
    // which skips the return and reaches the throw. For example, if et_report is found but
    // iv_close is not, id equals R.id.iv_close at the break and the message names that resource,
    // even if later views are also absent.
    missingId: {
      id = R.id.et_report;
      EditText etReport = ViewBindings.findChildViewById(rootView, id);
      if (etReport == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rg_report_type;
      NestedRadioGroup rgReportType = ViewBindings.findChildViewById(rootView, id);
      if (rgReportType == null) {
        break missingId;
      }

      id = R.id.stv_feedback1;
      RadioButton stvFeedback1 = ViewBindings.findChildViewById(rootView, id);
      if (stvFeedback1 == null) {
        break missingId;
      }

      id = R.id.stv_feedback2;
      RadioButton stvFeedback2 = ViewBindings.findChildViewById(rootView, id);
      if (stvFeedback2 == null) {
        break missingId;
      }

      id = R.id.stv_feedback3;
      RadioButton stvFeedback3 = ViewBindings.findChildViewById(rootView, id);
      if (stvFeedback3 == null) {
        break missingId;
      }

      id = R.id.stv_feedback4;
      RadioButton stvFeedback4 = ViewBindings.findChildViewById(rootView, id);
      if (stvFeedback4 == null) {
        break missingId;
      }

      id = R.id.stv_feedback5;
      RadioButton stvFeedback5 = ViewBindings.findChildViewById(rootView, id);
      if (stvFeedback5 == null) {
        break missingId;
      }

      id = R.id.stv_feedback6;
      RadioButton stvFeedback6 = ViewBindings.findChildViewById(rootView, id);
      if (stvFeedback6 == null) {
        break missingId;
      }

      id = R.id.stv_report_submit;
      SuperTextView stvReportSubmit = ViewBindings.findChildViewById(rootView, id);
      if (stvReportSubmit == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The layout's root view must be a ShapeConstraintLayout; any other root type fails here
      // with a ClassCastException instead of the missing-view error.
      return new DialogReportBinding((ShapeConstraintLayout) rootView, etReport, ivClose,
          rgReportType, stvFeedback1, stvFeedback2, stvFeedback3, stvFeedback4, stvFeedback5,
          stvFeedback6, stvReportSubmit, textView, viewLine);
    }
    // getResourceName turns the numeric ID into its full resource name, so the exception message
    // shows a readable identifier rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
