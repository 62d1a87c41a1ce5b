/*
 * Maps the dialog_feedback layout onto typed fields: inflate builds the tree from the resource and
 * bind resolves eleven children by id, from the et_report text field through the NestedRadioGroup,
 * the five radio buttons, the stv_report_submit view, a text view and a plain View named viewLine,
 * before returning a binding whose root is a ShapeConstraintLayout. Every lookup shares one int,
 * id, which is reset before each search so that when a search fails the exception can name exactly
 * the view that was absent. The constructor is private and called only from bind, so an instance
 * never exists with a null field.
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

public final class DialogFeedbackBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final EditText etReport;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final NestedRadioGroup rgReportType;

  /**
   * The five fields stvFeedback1 to stvFeedback5 are looked up one by one by their own ids;
   * nothing in this class links them to rgReportType, so any grouping comes from the layout tree.
   */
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
  public final SuperTextView stvReportSubmit;

  @NonNull
  public final TextView textView;

  /**
   * Kept as a base View; callers needing a more specific type would have to cast it themselves.
   */
  @NonNull
  public final View viewLine;

  private DialogFeedbackBinding(@NonNull ShapeConstraintLayout rootView, @NonNull EditText etReport,
      @NonNull AppCompatImageView ivClose, @NonNull NestedRadioGroup rgReportType,
      @NonNull RadioButton stvFeedback1, @NonNull RadioButton stvFeedback2,
      @NonNull RadioButton stvFeedback3, @NonNull RadioButton stvFeedback4,
      @NonNull RadioButton stvFeedback5, @NonNull SuperTextView stvReportSubmit,
      @NonNull TextView textView, @NonNull View viewLine) {
    this.rootView = rootView;
    this.etReport = etReport;
    this.ivClose = ivClose;
    this.rgReportType = rgReportType;
    this.stvFeedback1 = stvFeedback1;
    this.stvFeedback2 = stvFeedback2;
    this.stvFeedback3 = stvFeedback3;
    this.stvFeedback4 = stvFeedback4;
    this.stvFeedback5 = stvFeedback5;
    this.stvReportSubmit = stvReportSubmit;
    this.textView = textView;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must be non-null, because addView on the next line is
    // called on it directly.
    View root = inflater.inflate(R.layout.dialog_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFeedbackBinding bind(@NonNull View rootView) {
    // Any missing required child breaks out to the exception below, naming its id.
    int id;
    missingId: {
      id = R.id.et_report;
      // ViewBindings.findChildViewById searches below rootView, not rootView itself, and returns
      // null when nothing matches, which is what each null check tests for.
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

      id = R.id.stv_report_submit;
      SuperTextView stvReportSubmit = ViewBindings.findChildViewById(rootView, id);
      if (stvReportSubmit == null) {
        break missingId;
      }

      // The same R.id.textView constant is also looked up by other bindings here, but each search
      // is scoped to this rootView, so the lookups do not collide.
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

      // The cast needs the layout root to be a ShapeConstraintLayout; a different root type fails
      // here with a ClassCastException after all eleven lookups have passed.
      return new DialogFeedbackBinding((ShapeConstraintLayout) rootView, etReport, ivClose,
          rgReportType, stvFeedback1, stvFeedback2, stvFeedback3, stvFeedback4, stvFeedback5,
          stvReportSubmit, textView, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
