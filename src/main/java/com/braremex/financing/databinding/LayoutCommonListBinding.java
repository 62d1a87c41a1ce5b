/*
 * Binds layout_common_list, whose root is a SmartRefreshLayout containing an included layout, a
 * NestedScrollView, a RecyclerView and a TextView. bind looks these up in order and wraps the
 * include in a LayoutListEmptyViewBinding. It reuses the root as srlListContent and throws a
 * NullPointerException naming the first id it cannot find. The inflate overloads only create the
 * tree and pass its root to bind.
 */
package com.braremex.financing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.braremex.financing.R;

public final class LayoutCommonListBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final LayoutListEmptyViewBinding layoutEmptyView;

  @NonNull
  public final NestedScrollView nsvList;

  @NonNull
  public final RecyclerView rvList;

  /**
   * Same object as getRoot(); bind assigns the cast root here rather than looking anything up.
   */
  @NonNull
  public final SmartRefreshLayout srlListContent;

  @NonNull
  public final TextView tvNoMore;

  private LayoutCommonListBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull LayoutListEmptyViewBinding layoutEmptyView, @NonNull NestedScrollView nsvList,
      @NonNull RecyclerView rvList, @NonNull SmartRefreshLayout srlListContent,
      @NonNull TextView tvNoMore) {
    this.rootView = rootView;
    this.layoutEmptyView = layoutEmptyView;
    this.nsvList = nsvList;
    this.rvList = rvList;
    this.srlListContent = srlListContent;
    this.tvNoMore = tvNoMore;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommonListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attachToRoot false gives the root layout parameters from
    // the parent without making inflate return the parent; the addView below attaches it when
    // asked.
    View root = inflater.inflate(R.layout.layout_common_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommonListBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the shared error path with the id of the missing view.
    int id;
    missingId: {
      id = R.id.layout_empty_view;
      // Looked up as a generic View because it is only handed to LayoutListEmptyViewBinding.bind;
      // a failure here reports layout_empty_view before nsv_list, rv_list or tv_no_more are tried.
      View layoutEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmptyView == null) {
        break missingId;
      }
      LayoutListEmptyViewBinding binding_layoutEmptyView = LayoutListEmptyViewBinding.bind(layoutEmptyView);

      id = R.id.nsv_list;
      NestedScrollView nsvList = ViewBindings.findChildViewById(rootView, id);
      if (nsvList == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // Assigned between lookups without touching id, so if tv_no_more is missing next, the
      // exception still names tv_no_more.
      SmartRefreshLayout srlListContent = (SmartRefreshLayout) rootView;

      id = R.id.tv_no_more;
      TextView tvNoMore = ViewBindings.findChildViewById(rootView, id);
      if (tvNoMore == null) {
        break missingId;
      }

      return new LayoutCommonListBinding((SmartRefreshLayout) rootView, binding_layoutEmptyView,
          nsvList, rvList, srlListContent, tvNoMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
