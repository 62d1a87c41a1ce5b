/*
 * Wraps the video-community layout, whose root is a swipe refresh layout holding a ViewPager2, and
 * exposes both as typed fields. Callers either inflate the layout through inflate, which then
 * calls bind, or pass an already inflated root straight to bind.
 */
package com.braremex.financing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.braremex.financing.R;
import com.braremex.financing.widget.MySwipeRefreshLayout;

public final class FragmentCommunityVideoBinding implements ViewBinding {
  @NonNull
  private final MySwipeRefreshLayout rootView;

  /**
   * Holds the same object as rootView, exposed under the layout's own ID name.
   */
  @NonNull
  public final MySwipeRefreshLayout srlVideo;

  @NonNull
  public final ViewPager2 vpVideo;

  private FragmentCommunityVideoBinding(@NonNull MySwipeRefreshLayout rootView,
      @NonNull MySwipeRefreshLayout srlVideo, @NonNull ViewPager2 vpVideo) {
    this.rootView = rootView;
    this.srlVideo = srlVideo;
    this.vpVideo = vpVideo;
  }

  @Override
  @NonNull
  public MySwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommunityVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommunityVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can supply layout parameters to the new root; attaching is
    // done by hand below when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_community_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommunityVideoBinding bind(@NonNull View rootView) {
    // The root view itself is the swipe refresh layout; only the pager must be looked up.
    MySwipeRefreshLayout srlVideo = (MySwipeRefreshLayout) rootView;

    ViewPager2 vpVideo = ViewBindings.findChildViewById(rootView, R.id.vp_video);
    if (vpVideo == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.vp_video)));
    }

    // This cast repeats the one made for srlVideo, so srlVideo and rootView always refer to one
    // instance.
    return new FragmentCommunityVideoBinding((MySwipeRefreshLayout) rootView, srlVideo, vpVideo);
  }
}
