/*
 * Binds the message TextView of the toast_success layout, together with its ShapeLinearLayout
 * root. inflate produces the root and passes it to bind. bind either returns a binding holding
 * both views or throws a NullPointerException that names the missing id.
 */
package com.braremex.financing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeLinearLayout;
import com.braremex.financing.R;

public final class ToastSuccessBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final TextView message;

  private ToastSuccessBinding(@NonNull ShapeLinearLayout rootView, @NonNull TextView message) {
    this.rootView = rootView;
    this.message = message;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    // Returns the same ShapeLinearLayout that bind received and cast.
    return rootView;
  }

  @NonNull
  public static ToastSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout parameters here. Attaching it with a null parent
    // throws NullPointerException at the addView call.
    View root = inflater.inflate(R.layout.toast_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastSuccessBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a failure can report which view is missing.
    int id;
    missingId: {
      // The framework id android.R.id.message is used rather than one from the app's resources, so
      // the layout's TextView must carry that platform id.
      id = android.R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // If the root is not a ShapeLinearLayout, this cast throws ClassCastException even though
      // the message lookup succeeded.
      return new ToastSuccessBinding((ShapeLinearLayout) rootView, message);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
