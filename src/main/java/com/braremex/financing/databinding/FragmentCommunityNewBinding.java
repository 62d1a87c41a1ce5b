/*
 * Binds the views of the fragment_community_new layout to typed public fields, including five
 * numbered groups, suffixed 1 to 5, of one LinearLayout and two TextViews each. A caller gets an
 * instance either from an inflate method, which inflates the layout and then calls bind, or by
 * calling bind on an existing root. bind checks each required id in a fixed sequence and wraps the
 * included list layout in its own binding. The first absent id stops the search and becomes a
 * NullPointerException, so a returned instance never has a null field.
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

public final class FragmentCommunityNewBinding implements ViewBinding {
  @NonNull
  private final MySwipeRefreshLayout rootView;

  @NonNull
  public final ShapeConstraintLayout clHotArticle;

  @NonNull
  public final ShapeImageView ivHotBg;

  /**
   * A nested binding built from the included layout view, exposing that layout's children as its
   * own fields.
   */
  @NonNull
  public final LayoutCommonList2Binding layoutList;

  @NonNull
  public final LinearLayout llFilter;

  /**
   * First of five LinearLayouts whose suffix matches the tvHotArticleContent and tvHotArticleCount
   * fields with the same number. Code that fills the groups by index must keep the three fields of
   * a number together.
   */
  @NonNull
  public final LinearLayout llHotArticleContent1;

  @NonNull
  public final LinearLayout llHotArticleContent2;

  @NonNull
  public final LinearLayout llHotArticleContent3;

  @NonNull
  public final LinearLayout llHotArticleContent4;

  @NonNull
  public final LinearLayout llHotArticleContent5;

  @NonNull
  public final NestedScrollView nsvContent;

  @NonNull
  public final RecyclerView rvRiskCategory;

  @NonNull
  public final MySwipeRefreshLayout srlCommunity;

  @NonNull
  public final SmartRefreshLayout srlListContent;

  @NonNull
  public final TextView textView1;

  /**
   * Content TextViews 1 to 5, each paired by suffix with the LinearLayout and count TextView of
   * the same number.
   */
  @NonNull
  public final TextView tvHotArticleContent1;

  @NonNull
  public final TextView tvHotArticleContent2;

  @NonNull
  public final TextView tvHotArticleContent3;

  @NonNull
  public final TextView tvHotArticleContent4;

  @NonNull
  public final TextView tvHotArticleContent5;

  /**
   * Count TextViews 1 to 5, matched by suffix to the content fields above.
   */
  @NonNull
  public final TextView tvHotArticleCount1;

  @NonNull
  public final TextView tvHotArticleCount2;

  @NonNull
  public final TextView tvHotArticleCount3;

  @NonNull
  public final TextView tvHotArticleCount4;

  @NonNull
  public final TextView tvHotArticleCount5;

  @NonNull
  public final TextView tvRiskCategory;

  /**
   * The parameters run in the same order as the fields, and many share a type: five LinearLayouts
   * and eleven TextViews. A call that swaps two of them still compiles but puts the views in the
   * wrong fields, so the signature and the call in bind must change together.
   */
  private FragmentCommunityNewBinding(@NonNull MySwipeRefreshLayout rootView,
      @NonNull ShapeConstraintLayout clHotArticle, @NonNull ShapeImageView ivHotBg,
      @NonNull LayoutCommonList2Binding layoutList, @NonNull LinearLayout llFilter,
      @NonNull LinearLayout llHotArticleContent1, @NonNull LinearLayout llHotArticleContent2,
      @NonNull LinearLayout llHotArticleContent3, @NonNull LinearLayout llHotArticleContent4,
      @NonNull LinearLayout llHotArticleContent5, @NonNull NestedScrollView nsvContent,
      @NonNull RecyclerView rvRiskCategory, @NonNull MySwipeRefreshLayout srlCommunity,
      @NonNull SmartRefreshLayout srlListContent, @NonNull TextView textView1,
      @NonNull TextView tvHotArticleContent1, @NonNull TextView tvHotArticleContent2,
      @NonNull TextView tvHotArticleContent3, @NonNull TextView tvHotArticleContent4,
      @NonNull TextView tvHotArticleContent5, @NonNull TextView tvHotArticleCount1,
      @NonNull TextView tvHotArticleCount2, @NonNull TextView tvHotArticleCount3,
      @NonNull TextView tvHotArticleCount4, @NonNull TextView tvHotArticleCount5,
      @NonNull TextView tvRiskCategory) {
    this.rootView = rootView;
    this.clHotArticle = clHotArticle;
    this.ivHotBg = ivHotBg;
    this.layoutList = layoutList;
    this.llFilter = llFilter;
    this.llHotArticleContent1 = llHotArticleContent1;
    this.llHotArticleContent2 = llHotArticleContent2;
    this.llHotArticleContent3 = llHotArticleContent3;
    this.llHotArticleContent4 = llHotArticleContent4;
    this.llHotArticleContent5 = llHotArticleContent5;
    this.nsvContent = nsvContent;
    this.rvRiskCategory = rvRiskCategory;
    this.srlCommunity = srlCommunity;
    this.srlListContent = srlListContent;
    this.textView1 = textView1;
    this.tvHotArticleContent1 = tvHotArticleContent1;
    this.tvHotArticleContent2 = tvHotArticleContent2;
    this.tvHotArticleContent3 = tvHotArticleContent3;
    this.tvHotArticleContent4 = tvHotArticleContent4;
    this.tvHotArticleContent5 = tvHotArticleContent5;
    this.tvHotArticleCount1 = tvHotArticleCount1;
    this.tvHotArticleCount2 = tvHotArticleCount2;
    this.tvHotArticleCount3 = tvHotArticleCount3;
    this.tvHotArticleCount4 = tvHotArticleCount4;
    this.tvHotArticleCount5 = tvHotArticleCount5;
    this.tvRiskCategory = tvRiskCategory;
  }

  @Override
  @NonNull
  public MySwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommunityNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommunityNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so layout params are generated for the root; false keeps the view
    // detached until the addView below. With attachToParent true, parent must not be null, or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_community_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommunityNewBinding bind(@NonNull View rootView) {
    // Set before every search, so when the block ends early it still holds the id that was not
    // found.
    int id;
    // A break from any check jumps past the return to the exception at the end. Only the first
    // missing id in this order is reported.
    missingId: {
      id = R.id.cl_hot_article;
      // The generic lookup takes its type from this assignment, so a view with a matching id but a
      // different class throws ClassCastException here rather than a missing-id error.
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
      // The included view is wrapped in LayoutCommonList2Binding at this point, before the
      // remaining ids are checked.
      LayoutCommonList2Binding binding_layoutList = LayoutCommonList2Binding.bind(layoutList);

      id = R.id.ll_filter;
      LinearLayout llFilter = ViewBindings.findChildViewById(rootView, id);
      if (llFilter == null) {
        break missingId;
      }

      // The five containers are all checked before the text views. If ll_hot_article_content2 and
      // tv_hot_article_count1 are both missing, the message names ll_hot_article_content2.
      id = R.id.ll_hot_article_content1;
      LinearLayout llHotArticleContent1 = ViewBindings.findChildViewById(rootView, id);
      if (llHotArticleContent1 == null) {
        break missingId;
      }

      id = R.id.ll_hot_article_content2;
      LinearLayout llHotArticleContent2 = ViewBindings.findChildViewById(rootView, id);
      if (llHotArticleContent2 == null) {
        break missingId;
      }

      id = R.id.ll_hot_article_content3;
      LinearLayout llHotArticleContent3 = ViewBindings.findChildViewById(rootView, id);
      if (llHotArticleContent3 == null) {
        break missingId;
      }

      id = R.id.ll_hot_article_content4;
      LinearLayout llHotArticleContent4 = ViewBindings.findChildViewById(rootView, id);
      if (llHotArticleContent4 == null) {
        break missingId;
      }

      id = R.id.ll_hot_article_content5;
      LinearLayout llHotArticleContent5 = ViewBindings.findChildViewById(rootView, id);
      if (llHotArticleContent5 == null) {
        break missingId;
      }

      id = R.id.nsv_content;
      NestedScrollView nsvContent = ViewBindings.findChildViewById(rootView, id);
      if (nsvContent == null) {
        break missingId;
      }

      id = R.id.rv_risk_category;
      RecyclerView rvRiskCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvRiskCategory == null) {
        break missingId;
      }

      // The root view is used directly with no id lookup; a root of any class other than
      // MySwipeRefreshLayout throws ClassCastException at this cast.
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

      // All five content texts are checked before any count text, so a missing
      // tv_hot_article_content4 is reported ahead of a missing tv_hot_article_count3.
      id = R.id.tv_hot_article_content1;
      TextView tvHotArticleContent1 = ViewBindings.findChildViewById(rootView, id);
      if (tvHotArticleContent1 == null) {
        break missingId;
      }

      id = R.id.tv_hot_article_content2;
      TextView tvHotArticleContent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvHotArticleContent2 == null) {
        break missingId;
      }

      id = R.id.tv_hot_article_content3;
      TextView tvHotArticleContent3 = ViewBindings.findChildViewById(rootView, id);
      if (tvHotArticleContent3 == null) {
        break missingId;
      }

      id = R.id.tv_hot_article_content4;
      TextView tvHotArticleContent4 = ViewBindings.findChildViewById(rootView, id);
      if (tvHotArticleContent4 == null) {
        break missingId;
      }

      id = R.id.tv_hot_article_content5;
      TextView tvHotArticleContent5 = ViewBindings.findChildViewById(rootView, id);
      if (tvHotArticleContent5 == null) {
        break missingId;
      }

      id = R.id.tv_hot_article_count1;
      TextView tvHotArticleCount1 = ViewBindings.findChildViewById(rootView, id);
      if (tvHotArticleCount1 == null) {
        break missingId;
      }

      id = R.id.tv_hot_article_count2;
      TextView tvHotArticleCount2 = ViewBindings.findChildViewById(rootView, id);
      if (tvHotArticleCount2 == null) {
        break missingId;
      }

      id = R.id.tv_hot_article_count3;
      TextView tvHotArticleCount3 = ViewBindings.findChildViewById(rootView, id);
      if (tvHotArticleCount3 == null) {
        break missingId;
      }

      id = R.id.tv_hot_article_count4;
      TextView tvHotArticleCount4 = ViewBindings.findChildViewById(rootView, id);
      if (tvHotArticleCount4 == null) {
        break missingId;
      }

      id = R.id.tv_hot_article_count5;
      TextView tvHotArticleCount5 = ViewBindings.findChildViewById(rootView, id);
      if (tvHotArticleCount5 == null) {
        break missingId;
      }

      id = R.id.tv_risk_category;
      TextView tvRiskCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvRiskCategory == null) {
        break missingId;
      }

      // Reached only after every lookup above succeeded; the argument order must match the
      // constructor parameters one for one.
      return new FragmentCommunityNewBinding((MySwipeRefreshLayout) rootView, clHotArticle, ivHotBg,
          binding_layoutList, llFilter, llHotArticleContent1, llHotArticleContent2,
          llHotArticleContent3, llHotArticleContent4, llHotArticleContent5, nsvContent,
          rvRiskCategory, srlCommunity, srlListContent, textView1, tvHotArticleContent1,
          tvHotArticleContent2, tvHotArticleContent3, tvHotArticleContent4, tvHotArticleContent5,
          tvHotArticleCount1, tvHotArticleCount2, tvHotArticleCount3, tvHotArticleCount4,
          tvHotArticleCount5, tvRiskCategory);
    }
    // The numeric id becomes its full resource name, for example one ending in
    // id/tv_hot_article_count5, so the failure names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
