/*
 * Gives typed access to a layout with a text input, a length text, an image list, a title bar and
 * a submit button. The inflate overloads create the layout and hand its root to bind. bind
 * resolves the five views in order and wraps the included title in LayoutTitleBinding. It builds
 * the instance only when every view is present; otherwise the first missing ID ends the search and
 * is named in a NullPointerException. Nothing is kept beyond the view references.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.braremex.financing.R;

public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind only stores this EditText; no listener or length limit is attached to it here.
   */
  @NonNull
  public final EditText etFeedback;

  @NonNull
  public final LayoutTitleBinding layoutTitle;

  @NonNull
  public final RecyclerView rvImage;

  @NonNull
  public final SuperTextView stvSubmit;

  @NonNull
  public final TextView tvFeedbackLength;

  private ActivityFeedbackBinding(@NonNull LinearLayout rootView, @NonNull EditText etFeedback,
      @NonNull LayoutTitleBinding layoutTitle, @NonNull RecyclerView rvImage,
      @NonNull SuperTextView stvSubmit, @NonNull TextView tvFeedbackLength) {
    this.rootView = rootView;
    this.etFeedback = etFeedback;
    this.layoutTitle = layoutTitle;
    this.rvImage = rvImage;
    this.stvSubmit = stvSubmit;
    this.tvFeedbackLength = tvFeedbackLength;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, a null parent throws at addView, because the inflater itself is
    // never asked to attach.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // et_feedback is looked up first, so a layout that lacks it reports et_feedback even when
    // other views are missing too.
    missingId: {
      id = R.id.et_feedback;
      EditText etFeedback = ViewBindings.findChildViewById(rootView, id);
      if (etFeedback == null) {
        break missingId;
      }

      id = R.id.layout_title;
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      // LayoutTitleBinding.bind runs as soon as the title view is found, before rv_image is
      // checked.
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

      return new ActivityFeedbackBinding((LinearLayout) rootView, etFeedback, binding_layoutTitle,
          rvImage, stvSubmit, tvFeedbackLength);
    }
    // getResourceName turns the numeric id into its package-qualified resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
