/*
 * Binds the activity_think layout. The included title becomes a nested LayoutTitleBinding, the
 * root LinearLayout also serves as the public main field, and one markdown text view is found by
 * id. inflate builds the tree and hands it to bind, which either returns a complete holder or
 * throws, naming the first missing id.
 */
package com.braremex.financing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fluid.afm.markdown.widget.PrinterMarkDownTextView;
import com.braremex.financing.R;

public final class ActivityThinkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutTitleBinding layoutTitle;

  /**
   * Refers to the same object as the root view.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final PrinterMarkDownTextView tvThink;

  private ActivityThinkBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutTitleBinding layoutTitle, @NonNull LinearLayout main,
      @NonNull PrinterMarkDownTextView tvThink) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.main = main;
    this.tvThink = tvThink;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityThinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_think, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityThinkBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.layout_title;
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      // Built before tv_think is looked up, so if that later lookup fails, this nested binding is
      // created and then discarded.
      LayoutTitleBinding binding_layoutTitle = LayoutTitleBinding.bind(layoutTitle);

      // The cast sits between the two lookups, so a root that is not a LinearLayout throws
      // ClassCastException after the title was found but before tv_think is searched.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.tv_think;
      PrinterMarkDownTextView tvThink = ViewBindings.findChildViewById(rootView, id);
      if (tvThink == null) {
        break missingId;
      }

      return new ActivityThinkBinding((LinearLayout) rootView, binding_layoutTitle, main, tvThink);
    }
    // id holds R.id.layout_title or R.id.tv_think, whichever lookup returned null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
