/*
 * Holds typed references to the views of the home layout: a title bar with back and right-hand
 * icons, a selection bar with cancel and dialogue actions, a scrolling content area with a
 * RecyclerView, three SuperTextView question entries, a refresh text view and a nested input
 * layout. inflate builds the tree from fragment_home and hands its root to bind, which finds each
 * child by ID in a fixed order and throws on the first one missing. The private constructor only
 * stores what bind found, and the fields never change afterwards.
 */
package com.braremex.financing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.braremex.financing.R;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clSelect;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivTitleRight;

  /**
   * Nested binding for an included input layout; its own children are reached through this object,
   * not through fields of this class.
   */
  @NonNull
  public final LayoutInputBinding layoutInput;

  @NonNull
  public final LinearLayout llMainDefault;

  @NonNull
  public final NestedScrollView nsvContent;

  /**
   * Only the RecyclerView is held; adapter and layout manager setup are left to the caller.
   */
  @NonNull
  public final RecyclerView rvMain;

  @NonNull
  public final SuperTextView stvQuestion1;

  @NonNull
  public final SuperTextView stvQuestion2;

  @NonNull
  public final SuperTextView stvQuestion3;

  @NonNull
  public final TextView tvRefresh;

  @NonNull
  public final TextView tvSelectCancel;

  @NonNull
  public final TextView tvSelectDialogue;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances exist only after bind has resolved all fifteen child references.
   */
  private FragmentHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSelect, @NonNull ConstraintLayout clTitle,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivTitleRight,
      @NonNull LayoutInputBinding layoutInput, @NonNull LinearLayout llMainDefault,
      @NonNull NestedScrollView nsvContent, @NonNull RecyclerView rvMain,
      @NonNull SuperTextView stvQuestion1, @NonNull SuperTextView stvQuestion2,
      @NonNull SuperTextView stvQuestion3, @NonNull TextView tvRefresh,
      @NonNull TextView tvSelectCancel, @NonNull TextView tvSelectDialogue, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clSelect = clSelect;
    this.clTitle = clTitle;
    this.ivBack = ivBack;
    this.ivTitleRight = ivTitleRight;
    this.layoutInput = layoutInput;
    this.llMainDefault = llMainDefault;
    this.nsvContent = nsvContent;
    this.rvMain = rvMain;
    this.stvQuestion1 = stvQuestion1;
    this.stvQuestion2 = stvQuestion2;
    this.stvQuestion3 = stvQuestion3;
    this.tvRefresh = tvRefresh;
    this.tvSelectCancel = tvSelectCancel;
    this.tvSelectDialogue = tvSelectDialogue;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes produce no parameters and the caller
   * must add getRoot() to a container.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters here; attaching is done by the explicit addView
    // below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends in an exception naming its ID.
    int id;
    // A break jumps to the error path after the block with id naming the failed lookup; the return
    // inside the block is reached only when every child was found. For example, a missing iv_back
    // stops the search there, so iv_title_right and later IDs are never checked.
    missingId: {
      id = R.id.cl_select;
      // The found view is cast to the declared type on assignment, so a view of another class
      // under this ID throws ClassCastException rather than taking the missing-view path.
      ConstraintLayout clSelect = ViewBindings.findChildViewById(rootView, id);
      if (clSelect == null) {
        break missingId;
      }

      id = R.id.cl_title;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_title_right;
      AppCompatImageView ivTitleRight = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleRight == null) {
        break missingId;
      }

      id = R.id.layout_input;
      View layoutInput = ViewBindings.findChildViewById(rootView, id);
      if (layoutInput == null) {
        break missingId;
      }
      // The included layout is bound as soon as its root is found and before the remaining
      // lookups, so any exception raised inside that call comes before later IDs are checked.
      LayoutInputBinding binding_layoutInput = LayoutInputBinding.bind(layoutInput);

      id = R.id.ll_main_default;
      LinearLayout llMainDefault = ViewBindings.findChildViewById(rootView, id);
      if (llMainDefault == null) {
        break missingId;
      }

      id = R.id.nsv_content;
      NestedScrollView nsvContent = ViewBindings.findChildViewById(rootView, id);
      if (nsvContent == null) {
        break missingId;
      }

      id = R.id.rv_main;
      RecyclerView rvMain = ViewBindings.findChildViewById(rootView, id);
      if (rvMain == null) {
        break missingId;
      }

      id = R.id.stv_question1;
      SuperTextView stvQuestion1 = ViewBindings.findChildViewById(rootView, id);
      if (stvQuestion1 == null) {
        break missingId;
      }

      id = R.id.stv_question2;
      SuperTextView stvQuestion2 = ViewBindings.findChildViewById(rootView, id);
      if (stvQuestion2 == null) {
        break missingId;
      }

      id = R.id.stv_question3;
      SuperTextView stvQuestion3 = ViewBindings.findChildViewById(rootView, id);
      if (stvQuestion3 == null) {
        break missingId;
      }

      id = R.id.tv_refresh;
      TextView tvRefresh = ViewBindings.findChildViewById(rootView, id);
      if (tvRefresh == null) {
        break missingId;
      }

      id = R.id.tv_select_cancel;
      TextView tvSelectCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectCancel == null) {
        break missingId;
      }

      id = R.id.tv_select_dialogue;
      TextView tvSelectDialogue = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectDialogue == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed, so a root that is not a ConstraintLayout
      // throws ClassCastException here instead of the missing-view message.
      return new FragmentHomeBinding((ConstraintLayout) rootView, clSelect, clTitle, ivBack,
          ivTitleRight, binding_layoutInput, llMainDefault, nsvContent, rvMain, stvQuestion1,
          stvQuestion2, stvQuestion3, tvRefresh, tvSelectCancel, tvSelectDialogue, tvTitle);
    }
    // getResourceName converts the numeric ID to its full package:type/entry name, so the message
    // names the missing view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
