/*
 * Inflates the activity_video layout, whose ConstraintLayout root holds a FrameLayout fl_video and
 * an included title layout, and binds both by id. bind resolves fl_video first, then wraps
 * layout_title in a LayoutTitleBinding, and only then builds the instance. If either child is
 * missing, bind throws a NullPointerException naming it.
 */
package com.braremex.financing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braremex.financing.R;

public final class ActivityVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flVideo;

  @NonNull
  public final LayoutTitleBinding layoutTitle;

  private ActivityVideoBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flVideo,
      @NonNull LayoutTitleBinding layoutTitle) {
    this.rootView = rootView;
    this.flVideo = flVideo;
    this.layoutTitle = layoutTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind sees the layout's root; attaching happens next and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.fl_video;
      FrameLayout flVideo = ViewBindings.findChildViewById(rootView, id);
      if (flVideo == null) {
        break missingId;
      }

      id = R.id.layout_title;
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      // The included layout is bound through its own class, so its inner children are resolved by
      // LayoutTitleBinding, not here.
      LayoutTitleBinding binding_layoutTitle = LayoutTitleBinding.bind(layoutTitle);

      return new ActivityVideoBinding((ConstraintLayout) rootView, flVideo, binding_layoutTitle);
    }
    // Example: if only layout_title is absent, flVideo is found, the break leaves id at
    // R.id.layout_title, and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
