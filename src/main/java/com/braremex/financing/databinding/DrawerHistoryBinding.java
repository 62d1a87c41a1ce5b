/*
 * Wraps the drawer_history layout, a ConstraintLayout holding one RecyclerView, in one object that
 * holds a typed reference to it. inflate creates the layout and passes its root to bind. bind
 * finds the list by id and throws if it is absent.
 */
package com.braremex.financing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braremex.financing.R;

public final class DrawerHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvHistory;

  private DrawerHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvHistory) {
    this.rootView = rootView;
    this.rvHistory = rvHistory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawerHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so any parent only supplies layout params and attaching is decided
    // below.
    View root = inflater.inflate(R.layout.drawer_history, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerHistoryBinding bind(@NonNull View rootView) {
    // With only one view to resolve, a plain null check replaces the labeled-block pattern and
    // still reports the missing id by name.
    int id = R.id.rv_history;
    RecyclerView rvHistory = ViewBindings.findChildViewById(rootView, id);
    if (rvHistory == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the layout's top element to be a ConstraintLayout, or it throws
    // ClassCastException.
    return new DrawerHistoryBinding((ConstraintLayout) rootView, rvHistory);
  }
}
