/*
 * Inflates the activity_user_info layout, a LinearLayout root holding two EditText fields, two
 * TextView fields and an included title layout, and binds them by id. Both inflate paths end in
 * bind. bind finds each child in order, builds a LayoutTitleBinding for layout_title, and passes
 * everything to the private constructor, or throws a NullPointerException naming the first absent
 * id.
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

import com.braremex.financing.R;

public final class ActivityUserInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etIntroduction;

  @NonNull
  public final EditText etNickname;

  @NonNull
  public final LayoutTitleBinding layoutTitle;

  @NonNull
  public final TextView tvIntroductionLength;

  @NonNull
  public final TextView tvSex;

  /**
   * Private; only bind calls it, after all five children are resolved, so no field is ever null.
   */
  private ActivityUserInfoBinding(@NonNull LinearLayout rootView, @NonNull EditText etIntroduction,
      @NonNull EditText etNickname, @NonNull LayoutTitleBinding layoutTitle,
      @NonNull TextView tvIntroductionLength, @NonNull TextView tvSex) {
    this.rootView = rootView;
    this.etIntroduction = etIntroduction;
    this.etNickname = etNickname;
    this.layoutTitle = layoutTitle;
    this.tvIntroductionLength = tvIntroductionLength;
    this.tvSex = tvSex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached even when a parent is given, so the view handed to bind is this layout's
    // root. A non-null parent is required when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserInfoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.et_introduction;
      EditText etIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (etIntroduction == null) {
        break missingId;
      }

      id = R.id.et_nickname;
      EditText etNickname = ViewBindings.findChildViewById(rootView, id);
      if (etNickname == null) {
        break missingId;
      }

      id = R.id.layout_title;
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      // The included title gets its own binding here, before tv_introduction_length and tv_sex are
      // searched, so it is built even if one of those two is missing.
      LayoutTitleBinding binding_layoutTitle = LayoutTitleBinding.bind(layoutTitle);

      id = R.id.tv_introduction_length;
      TextView tvIntroductionLength = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroductionLength == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout and runs only after every lookup
      // succeeds.
      return new ActivityUserInfoBinding((LinearLayout) rootView, etIntroduction, etNickname,
          binding_layoutTitle, tvIntroductionLength, tvSex);
    }
    // Example: with et_nickname missing, id is R.id.et_nickname at the break, and getResourceName
    // turns it into the full resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
