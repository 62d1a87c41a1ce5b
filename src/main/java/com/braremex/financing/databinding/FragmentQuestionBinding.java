/*
 * Gives typed access to the fragment_question layout, whose root is itself a MySwipeRefreshLayout
 * holding radio buttons, a RecyclerView, a TextView, a LinearLayout and an included list layout.
 * inflate builds the tree and passes its root to bind. bind looks up each child by id, wraps the
 * include in a LayoutCommonListBinding, and constructs the binding only if nothing is missing.
 * srlCommunity and getRoot() return the same object, because the refresh layout is the root rather
 * than a child.
 */
package com.braremex.financing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braremex.financing.R;
import com.braremex.financing.widget.MySwipeRefreshLayout;

public final class FragmentQuestionBinding implements ViewBinding {
  @NonNull
  private final MySwipeRefreshLayout rootView;

  /**
   * A nested binding rather than a raw view, so the included layout's children are reached through
   * its own fields.
   */
  @NonNull
  public final LayoutCommonListBinding layoutList;

  @NonNull
  public final LinearLayout llFilter;

  @NonNull
  public final RadioButton rbQuestionHot;

  @NonNull
  public final RadioButton rbQuestionNew;

  @NonNull
  public final RadioGroup rgQuestion;

  @NonNull
  public final RecyclerView rvRiskCategory;

  @NonNull
  public final MySwipeRefreshLayout srlCommunity;

  @NonNull
  public final TextView tvRiskCategory;

  private FragmentQuestionBinding(@NonNull MySwipeRefreshLayout rootView,
      @NonNull LayoutCommonListBinding layoutList, @NonNull LinearLayout llFilter,
      @NonNull RadioButton rbQuestionHot, @NonNull RadioButton rbQuestionNew,
      @NonNull RadioGroup rgQuestion, @NonNull RecyclerView rvRiskCategory,
      @NonNull MySwipeRefreshLayout srlCommunity, @NonNull TextView tvRiskCategory) {
    this.rootView = rootView;
    this.layoutList = layoutList;
    this.llFilter = llFilter;
    this.rbQuestionHot = rbQuestionHot;
    this.rbQuestionNew = rbQuestionNew;
    this.rgQuestion = rgQuestion;
    this.rvRiskCategory = rvRiskCategory;
    this.srlCommunity = srlCommunity;
    this.tvRiskCategory = tvRiskCategory;
  }

  @Override
  @NonNull
  public MySwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the code below instead of the inflater, so when attachToParent is true
    // parent must not be null.
    View root = inflater.inflate(R.layout.fragment_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuestionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the lookup in progress, so the exception after the block names the first absent
    // view in the order written here.
    missingId: {
      id = R.id.layout_list;
      View layoutList = ViewBindings.findChildViewById(rootView, id);
      if (layoutList == null) {
        break missingId;
      }
      // Only the include's own id is checked in this method; its contents are resolved by
      // LayoutCommonListBinding.bind on the view just found.
      LayoutCommonListBinding binding_layoutList = LayoutCommonListBinding.bind(layoutList);

      id = R.id.ll_filter;
      LinearLayout llFilter = ViewBindings.findChildViewById(rootView, id);
      if (llFilter == null) {
        break missingId;
      }

      id = R.id.rb_question_hot;
      RadioButton rbQuestionHot = ViewBindings.findChildViewById(rootView, id);
      if (rbQuestionHot == null) {
        break missingId;
      }

      id = R.id.rb_question_new;
      RadioButton rbQuestionNew = ViewBindings.findChildViewById(rootView, id);
      if (rbQuestionNew == null) {
        break missingId;
      }

      id = R.id.rg_question;
      RadioGroup rgQuestion = ViewBindings.findChildViewById(rootView, id);
      if (rgQuestion == null) {
        break missingId;
      }

      id = R.id.rv_risk_category;
      RecyclerView rvRiskCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvRiskCategory == null) {
        break missingId;
      }

      // No lookup here: findChildViewById only searches beneath the root, so the root's own view
      // is taken directly by casting it.
      MySwipeRefreshLayout srlCommunity = (MySwipeRefreshLayout) rootView;

      id = R.id.tv_risk_category;
      TextView tvRiskCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvRiskCategory == null) {
        break missingId;
      }

      return new FragmentQuestionBinding((MySwipeRefreshLayout) rootView, binding_layoutList,
          llFilter, rbQuestionHot, rbQuestionNew, rgQuestion, rvRiskCategory, srlCommunity,
          tvRiskCategory);
    }
    // A missing rb_question_new, for example, yields a message ending in its resource name,
    // id/rb_question_new, rather than its integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
