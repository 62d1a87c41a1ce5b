/*
 * Binds item_dialog_selected_topic, a LinearLayout root with one SuperTextView child, stv_topic,
 * exposed as stvTopic. The flow is inflate, an optional addView to the given parent, then bind.
 * bind finds stv_topic under the root or throws with its resource name.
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

import com.coorchice.library.SuperTextView;
import com.braremex.financing.R;

public final class ItemDialogSelectedTopicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Never null once the object exists, because bind only calls the constructor after this lookup
   * succeeds.
   */
  @NonNull
  public final SuperTextView stvTopic;

  private ItemDialogSelectedTopicBinding(@NonNull LinearLayout rootView,
      @NonNull SuperTextView stvTopic) {
    this.rootView = rootView;
    this.stvTopic = stvTopic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogSelectedTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogSelectedTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dialog_selected_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogSelectedTopicBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With a single lookup, the throw below is only reached when stv_topic is missing, so the
    // message always names that id.
    missingId: {
      id = R.id.stv_topic;
      SuperTextView stvTopic = ViewBindings.findChildViewById(rootView, id);
      if (stvTopic == null) {
        break missingId;
      }

      // The root is cast rather than looked up because bind is given the root itself; a root that
      // is not a LinearLayout raises ClassCastException.
      return new ItemDialogSelectedTopicBinding((LinearLayout) rootView, stvTopic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
