/*
 * Binds the activity_test_java layout, whose root ConstraintLayout appears twice: as the private
 * root and as the public main field. It also holds one ViewPager2 found by id. inflate creates the
 * tree and bind builds the holder, throwing if the pager is absent.
 */
package com.braremex.financing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.braremex.financing.R;

public final class ActivityTestJavaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as the root; bind sets it from the cast root, not from a lookup.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ViewPager2 vpTest;

  private ActivityTestJavaBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout main, @NonNull ViewPager2 vpTest) {
    this.rootView = rootView;
    this.main = main;
    this.vpTest = vpTest;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestJavaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestJavaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_test_java, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestJavaBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported below.
    int id;
    missingId: {
      // The root itself is the view main refers to, so it needs no lookup and cannot reach the
      // missing-id path. Because this cast runs first, a root of another type throws
      // ClassCastException before any child is searched.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.vp_test;
      ViewPager2 vpTest = ViewBindings.findChildViewById(rootView, id);
      if (vpTest == null) {
        break missingId;
      }

      return new ActivityTestJavaBinding((ConstraintLayout) rootView, main, vpTest);
    }
    // Only vp_test can lead here, since it is the one lookup in the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
