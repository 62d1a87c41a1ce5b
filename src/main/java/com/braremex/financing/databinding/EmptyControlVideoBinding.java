/*
 * Wraps the empty_control_video layout, a RelativeLayout holding a FrameLayout, in one object that
 * holds typed references to both. inflate creates the layout and passes its root to bind. bind
 * finds the surface_container child and throws with that id's name if it is missing.
 */
package com.braremex.financing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braremex.financing.R;

public final class EmptyControlVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout surfaceContainer;

  private EmptyControlVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout surfaceContainer) {
    this.rootView = rootView;
    this.surfaceContainer = surfaceContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyControlVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyControlVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here, and attaching happens in the next step
    // when requested.
    View root = inflater.inflate(R.layout.empty_control_video, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyControlVideoBinding bind(@NonNull View rootView) {
    // A single lookup needs no labeled block. The id is still kept so the error message can name
    // it.
    int id = R.id.surface_container;
    FrameLayout surfaceContainer = ViewBindings.findChildViewById(rootView, id);
    if (surfaceContainer == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the layout's top element to be a RelativeLayout, or it throws
    // ClassCastException.
    return new EmptyControlVideoBinding((RelativeLayout) rootView, surfaceContainer);
  }
}
