/*
 * Binds the activity_report layout: six check boxes, a feedback text field, an image RecyclerView,
 * a submit control, four labels and an included title bar. Either inflate method parses the layout
 * and hands its root to bind. bind looks up fourteen views in order and returns a binding only
 * when every one is found; otherwise it throws, naming the first missing id. The included title is
 * kept as a nested LayoutTitleBinding rather than as a raw view.
 */
package com.braremex.financing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.braremex.financing.R;

public final class ActivityReportBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot; bind casts it to LinearLayout, so the layout's top element
   * must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbReport1;

  @NonNull
  public final CheckBox cbReport2;

  @NonNull
  public final CheckBox cbReport3;

  @NonNull
  public final CheckBox cbReport4;

  @NonNull
  public final CheckBox cbReport5;

  @NonNull
  public final CheckBox cbReport6;

  @NonNull
  public final EditText etFeedback;

  /**
   * Nested binding for the included title, built in bind from the view found under layout_title.
   */
  @NonNull
  public final LayoutTitleBinding layoutTitle;

  @NonNull
  public final RecyclerView rvImage;

  @NonNull
  public final SuperTextView stvSubmit;

  @NonNull
  public final TextView tvFeedbackLength;

  @NonNull
  public final TextView tvQuestionTitle;

  @NonNull
  public final TextView tvReportPictureTitle;

  @NonNull
  public final TextView tvReportTitle;

  private ActivityReportBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbReport1,
      @NonNull CheckBox cbReport2, @NonNull CheckBox cbReport3, @NonNull CheckBox cbReport4,
      @NonNull CheckBox cbReport5, @NonNull CheckBox cbReport6, @NonNull EditText etFeedback,
      @NonNull LayoutTitleBinding layoutTitle, @NonNull RecyclerView rvImage,
      @NonNull SuperTextView stvSubmit, @NonNull TextView tvFeedbackLength,
      @NonNull TextView tvQuestionTitle, @NonNull TextView tvReportPictureTitle,
      @NonNull TextView tvReportTitle) {
    this.rootView = rootView;
    this.cbReport1 = cbReport1;
    this.cbReport2 = cbReport2;
    this.cbReport3 = cbReport3;
    this.cbReport4 = cbReport4;
    this.cbReport5 = cbReport5;
    this.cbReport6 = cbReport6;
    this.etFeedback = etFeedback;
    this.layoutTitle = layoutTitle;
    this.rvImage = rvImage;
    this.stvSubmit = stvSubmit;
    this.tvFeedbackLength = tvFeedbackLength;
    this.tvQuestionTitle = tvQuestionTitle;
    this.tvReportPictureTitle = tvReportPictureTitle;
    this.tvReportTitle = tvReportTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent only to obtain layout params; attaching is done separately so that
    // bind always receives the layout root.
    View root = inflater.inflate(R.layout.activity_report, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup first stores its id, so after a break id names the missing view. For example,
    // with cb_report4 absent, three lookups succeed and the exception names cb_report4.
    missingId: {
      id = R.id.cb_report1;
      CheckBox cbReport1 = ViewBindings.findChildViewById(rootView, id);
      if (cbReport1 == null) {
        break missingId;
      }

      id = R.id.cb_report2;
      CheckBox cbReport2 = ViewBindings.findChildViewById(rootView, id);
      if (cbReport2 == null) {
        break missingId;
      }

      id = R.id.cb_report3;
      CheckBox cbReport3 = ViewBindings.findChildViewById(rootView, id);
      if (cbReport3 == null) {
        break missingId;
      }

      id = R.id.cb_report4;
      CheckBox cbReport4 = ViewBindings.findChildViewById(rootView, id);
      if (cbReport4 == null) {
        break missingId;
      }

      id = R.id.cb_report5;
      CheckBox cbReport5 = ViewBindings.findChildViewById(rootView, id);
      if (cbReport5 == null) {
        break missingId;
      }

      id = R.id.cb_report6;
      CheckBox cbReport6 = ViewBindings.findChildViewById(rootView, id);
      if (cbReport6 == null) {
        break missingId;
      }

      id = R.id.et_feedback;
      EditText etFeedback = ViewBindings.findChildViewById(rootView, id);
      if (etFeedback == null) {
        break missingId;
      }

      id = R.id.layout_title;
      // The include is found as a plain View, and its own children are resolved by
      // LayoutTitleBinding.bind on the next step.
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      LayoutTitleBinding binding_layoutTitle = LayoutTitleBinding.bind(layoutTitle);

      id = R.id.rv_image;
      RecyclerView rvImage = ViewBindings.findChildViewById(rootView, id);
      if (rvImage == null) {
        break missingId;
      }

      id = R.id.stv_submit;
      SuperTextView stvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (stvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_feedback_length;
      TextView tvFeedbackLength = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedbackLength == null) {
        break missingId;
      }

      id = R.id.tv_question_title;
      TextView tvQuestionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionTitle == null) {
        break missingId;
      }

      id = R.id.tv_report_picture_title;
      TextView tvReportPictureTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReportPictureTitle == null) {
        break missingId;
      }

      id = R.id.tv_report_title;
      TextView tvReportTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReportTitle == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed; the cast requires the layout root to be a
      // LinearLayout.
      return new ActivityReportBinding((LinearLayout) rootView, cbReport1, cbReport2, cbReport3,
          cbReport4, cbReport5, cbReport6, etFeedback, binding_layoutTitle, rvImage, stvSubmit,
          tvFeedbackLength, tvQuestionTitle, tvReportPictureTitle, tvReportTitle);
    }
    // Turns the numeric id into its package:type/entry name for the message.
    String missingId =
        rootView.getResources().getResourceName(id);
    // Only the first missing view is named, because the block is left at the first null lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
