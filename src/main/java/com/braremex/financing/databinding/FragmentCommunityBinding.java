/*
 * Binds the views of the fragment_community layout to typed public fields so callers reach them
 * without repeated id lookups. Both inflate methods end in bind, and bind can also be called on a
 * root that is already inflated. bind looks up each required descendant in a fixed order and wraps
 * the included list layout in its own binding. It throws as soon as one id has no match, so a
 * returned instance always has every field set.
 */
package com.braremex.financing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeConstraintLayout;
import com.flyjingfish.shapeimageviewlib.ShapeImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.braremex.financing.R;
import com.braremex.financing.widget.MySwipeRefreshLayout;

public final class FragmentCommunityBinding implements ViewBinding {
  /**
   * Holds the same object as srlCommunity, because bind fills both from the one root view.
   */
  @NonNull
  private final MySwipeRefreshLayout rootView;

  @NonNull
  public final ShapeConstraintLayout clHotArticle;

  @NonNull
  public final ShapeImageView ivHotBg;

  /**
   * A nested binding for the included list layout, not a raw view, so that layout's children are
   * reached through this object's fields.
   */
  @NonNull
  public final LayoutCommonList2Binding layoutList;

  @NonNull
  public final LinearLayout llFilter;

  @NonNull
  public final NestedScrollView nsvContent;

  @NonNull
  public final RecyclerView rvCommunityHotArticle;

  @NonNull
  public final RecyclerView rvRiskCategory;

  @NonNull
  public final MySwipeRefreshLayout srlCommunity;

  @NonNull
  public final SmartRefreshLayout srlListContent;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView tvRiskCategory;

  private FragmentCommunityBinding(@NonNull MySwipeRefreshLayout rootView,
      @NonNull ShapeConstraintLayout clHotArticle, @NonNull ShapeImageView ivHotBg,
      @NonNull LayoutCommonList2Binding layoutList, @NonNull LinearLayout llFilter,
      @NonNull NestedScrollView nsvContent, @NonNull RecyclerView rvCommunityHotArticle,
      @NonNull RecyclerView rvRiskCategory, @NonNull MySwipeRefreshLayout srlCommunity,
      @NonNull SmartRefreshLayout srlListContent, @NonNull TextView textView1,
      @NonNull TextView tvRiskCategory) {
    this.rootView = rootView;
    this.clHotArticle = clHotArticle;
    this.ivHotBg = ivHotBg;
    this.layoutList = layoutList;
    this.llFilter = llFilter;
    this.nsvContent = nsvContent;
    this.rvCommunityHotArticle = rvCommunityHotArticle;
    this.rvRiskCategory = rvRiskCategory;
    this.srlCommunity = srlCommunity;
    this.srlListContent = srlListContent;
    this.textView1 = textView1;
    this.tvRiskCategory = tvRiskCategory;
  }

  @Override
  @NonNull
  public MySwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from the XML are not resolved against any
    // container, and the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while false keeps it
    // detached until the addView below. When attachToParent is true, parent must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_community, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommunityBinding bind(@NonNull View rootView) {
    // Each step sets this before its search, so after an early exit it names the exact view that
    // was absent.
    int id;
    // Any break skips the return and falls through to the exception, so only the first missing id
    // in this order is reported. If both ll_filter and tv_risk_category are absent, the message
    // names ll_filter.
    missingId: {
      id = R.id.cl_hot_article;
      // The return type is inferred from the assignment, so a view with this id but another class
      // throws ClassCastException here instead of reporting a missing id.
      ShapeConstraintLayout clHotArticle = ViewBindings.findChildViewById(rootView, id);
      if (clHotArticle == null) {
        break missingId;
      }

      id = R.id.iv_hot_bg;
      ShapeImageView ivHotBg = ViewBindings.findChildViewById(rootView, id);
      if (ivHotBg == null) {
        break missingId;
      }

      id = R.id.layout_list;
      View layoutList = ViewBindings.findChildViewById(rootView, id);
      if (layoutList == null) {
        break missingId;
      }
      LayoutCommonList2Binding binding_layoutList = LayoutCommonList2Binding.bind(layoutList);

      id = R.id.ll_filter;
      LinearLayout llFilter = ViewBindings.findChildViewById(rootView, id);
      if (llFilter == null) {
        break missingId;
      }

      id = R.id.nsv_content;
      NestedScrollView nsvContent = ViewBindings.findChildViewById(rootView, id);
      if (nsvContent == null) {
        break missingId;
      }

      id = R.id.rv_community_hot_article;
      RecyclerView rvCommunityHotArticle = ViewBindings.findChildViewById(rootView, id);
      if (rvCommunityHotArticle == null) {
        break missingId;
      }

      id = R.id.rv_risk_category;
      RecyclerView rvRiskCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvRiskCategory == null) {
        break missingId;
      }

      // The root itself fills this field with no lookup; a root of any other class throws
      // ClassCastException here.
      MySwipeRefreshLayout srlCommunity = (MySwipeRefreshLayout) rootView;

      id = R.id.srl_list_content;
      SmartRefreshLayout srlListContent = ViewBindings.findChildViewById(rootView, id);
      if (srlListContent == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.tv_risk_category;
      TextView tvRiskCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvRiskCategory == null) {
        break missingId;
      }

      return new FragmentCommunityBinding((MySwipeRefreshLayout) rootView, clHotArticle, ivHotBg,
          binding_layoutList, llFilter, nsvContent, rvCommunityHotArticle, rvRiskCategory,
          srlCommunity, srlListContent, textView1, tvRiskCategory);
    }
    // The int id becomes its full resource name, such as one ending in id/ll_filter, so the
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
