/*
 * Wraps the dialog_video_source layout, whose bound views are three radio buttons and a radio
 * group, in one object that holds typed references to them. inflate creates the layout and passes
 * its root to bind. bind resolves the four views in a fixed order and throws on the first one that
 * is absent. Once built, the binding exposes the views as final fields and the root through
 * getRoot.
 */
package com.braremex.financing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braremex.financing.R;

public final class DialogVideoSourceBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so a layout with another top-level type makes bind throw
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton rbVideoSource1;

  @NonNull
  public final RadioButton rbVideoSource2;

  @NonNull
  public final RadioButton rbVideoSource3;

  @NonNull
  public final RadioGroup rgVideoSource;

  private DialogVideoSourceBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton rbVideoSource1, @NonNull RadioButton rbVideoSource2,
      @NonNull RadioButton rbVideoSource3, @NonNull RadioGroup rgVideoSource) {
    this.rootView = rootView;
    this.rbVideoSource1 = rbVideoSource1;
    this.rbVideoSource2 = rbVideoSource2;
    this.rbVideoSource3 = rbVideoSource3;
    this.rgVideoSource = rgVideoSource;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVideoSourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVideoSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here, because attachToRoot is false.
    View root = inflater.inflate(R.layout.dialog_video_source, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVideoSourceBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the exception.
    int id;
    // The label marks the jump target for every failed lookup. The four checks run in order, and
    // the first null ends the search.
    missingId: {
      id = R.id.rb_video_source1;
      // The lookup covers the root's descendants only, and it returns null on a missing id instead
      // of throwing.
      RadioButton rbVideoSource1 = ViewBindings.findChildViewById(rootView, id);
      if (rbVideoSource1 == null) {
        break missingId;
      }

      id = R.id.rb_video_source2;
      RadioButton rbVideoSource2 = ViewBindings.findChildViewById(rootView, id);
      if (rbVideoSource2 == null) {
        break missingId;
      }

      id = R.id.rb_video_source3;
      RadioButton rbVideoSource3 = ViewBindings.findChildViewById(rootView, id);
      if (rbVideoSource3 == null) {
        break missingId;
      }

      id = R.id.rg_video_source;
      RadioGroup rgVideoSource = ViewBindings.findChildViewById(rootView, id);
      if (rgVideoSource == null) {
        break missingId;
      }

      return new DialogVideoSourceBinding((LinearLayout) rootView, rbVideoSource1, rbVideoSource2,
          rbVideoSource3, rgVideoSource);
    }
    // Example: if rb_video_source1 and rb_video_source2 resolve but rb_video_source3 does not, id
    // is R.id.rb_video_source3 at the break, so that name is put in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
