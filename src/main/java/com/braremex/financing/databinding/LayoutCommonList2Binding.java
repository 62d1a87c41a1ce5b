/*
 * Binds layout_common_list2, a LinearLayout holding an included layout and a RecyclerView. bind
 * finds the include by id and passes it to LayoutListEmptyViewBinding.bind, keeping the result as
 * a nested binding. It then finds the RecyclerView and reuses the root itself as srlListContent. A
 * missing id produces a NullPointerException naming it.
 */
package com.braremex.financing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braremex.financing.R;

public final class LayoutCommonList2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the result of LayoutListEmptyViewBinding.bind for the included view, not the included
   * view itself.
   */
  @NonNull
  public final LayoutListEmptyViewBinding layoutEmptyView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final LinearLayout srlListContent;

  private LayoutCommonList2Binding(@NonNull LinearLayout rootView,
      @NonNull LayoutListEmptyViewBinding layoutEmptyView, @NonNull RecyclerView rvList,
      @NonNull LinearLayout srlListContent) {
    this.rootView = rootView;
    this.layoutEmptyView = layoutEmptyView;
    this.rvList = rvList;
    this.srlListContent = srlListContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommonList2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommonList2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_common_list2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommonList2Binding bind(@NonNull View rootView) {
    // Each lookup breaks out to the shared error path with the id of the missing view.
    int id;
    missingId: {
      id = R.id.layout_empty_view;
      // Found as a plain View so that any class of include root passes this lookup; it is handed
      // to LayoutListEmptyViewBinding.bind before rv_list is looked up.
      View layoutEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmptyView == null) {
        break missingId;
      }
      LayoutListEmptyViewBinding binding_layoutEmptyView = LayoutListEmptyViewBinding.bind(layoutEmptyView);

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // srlListContent is the root itself cast to LinearLayout, so it and getRoot() return the
      // same object and it needs no null check.
      LinearLayout srlListContent = (LinearLayout) rootView;

      return new LayoutCommonList2Binding((LinearLayout) rootView, binding_layoutEmptyView, rvList,
          srlListContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
