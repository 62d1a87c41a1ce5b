/*
 * Wraps the dialog_web_search layout, whose root is a ShapeConstraintLayout holding a close image,
 * a list and a title, in one object that holds typed references. inflate creates the layout and
 * passes its root to bind. bind resolves the three child views in order and either builds the
 * binding or throws, naming the first id it could not find.
 */
package com.braremex.financing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeConstraintLayout;
import com.braremex.financing.R;

public final class DialogWebSearchBinding implements ViewBinding {
  /**
   * The field's type matches the cast in bind, so the layout's top element must be a
   * ShapeConstraintLayout or bind throws ClassCastException.
   */
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final ImageView ivWebSearchClose;

  @NonNull
  public final RecyclerView rvWebSearch;

  @NonNull
  public final TextView tvWebSearchTitle;

  private DialogWebSearchBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ImageView ivWebSearchClose, @NonNull RecyclerView rvWebSearch,
      @NonNull TextView tvWebSearchTitle) {
    this.rootView = rootView;
    this.ivWebSearchClose = ivWebSearchClose;
    this.rvWebSearch = rvWebSearch;
    this.tvWebSearchTitle = tvWebSearchTitle;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWebSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWebSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the parent only shapes the layout params and attaching is
    // decided separately below.
    View root = inflater.inflate(R.layout.dialog_web_search, parent, false);
    if (attachToParent) {
      // This call requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWebSearchBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the exception.
    int id;
    // Every failed check breaks out of this block to the throw after it, skipping the constructor.
    missingId: {
      id = R.id.iv_web_search_close;
      // Searches below the root, not the root itself, and returns null rather than throwing when
      // the id is absent.
      ImageView ivWebSearchClose = ViewBindings.findChildViewById(rootView, id);
      if (ivWebSearchClose == null) {
        break missingId;
      }

      id = R.id.rv_web_search;
      RecyclerView rvWebSearch = ViewBindings.findChildViewById(rootView, id);
      if (rvWebSearch == null) {
        break missingId;
      }

      id = R.id.tv_web_search_title;
      TextView tvWebSearchTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWebSearchTitle == null) {
        break missingId;
      }

      return new DialogWebSearchBinding((ShapeConstraintLayout) rootView, ivWebSearchClose,
          rvWebSearch, tvWebSearchTitle);
    }
    // Example: if iv_web_search_close resolves but rv_web_search does not, id holds
    // R.id.rv_web_search at the break, and that name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
