/*
 * Binds the item_question layout, rooted at a ShapeConstraintLayout, to typed fields for its
 * twelve child views. inflate builds the layout and calls bind, which resolves the children one by
 * one in a fixed order. bind keeps the id of the current step so the first missing one can be
 * named in the thrown exception. The private constructor runs only after every lookup succeeds, so
 * a returned binding has no null field.
 */
package com.braremex.financing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeConstraintLayout;
import com.allen.library.shape.ShapeLinearLayout;
import com.coorchice.library.SuperTextView;
import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.braremex.financing.R;
import com.braremex.financing.widget.RoundAngleImageView;

public final class ItemQuestionBinding implements ViewBinding {
  /**
   * Returned by getRoot; obtained by casting the view passed to bind, not by an id lookup.
   */
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final RoundAngleImageView ivQuestionUser;

  @NonNull
  public final ShapeLinearLayout llQuestionAnswer;

  @NonNull
  public final ShapeLinearLayout llQuestionTitle;

  @NonNull
  public final ExpandableTextView stvQuestionContent;

  @NonNull
  public final SuperTextView stvQuestionTab;

  @NonNull
  public final TextView stvQuestionTitle;

  @NonNull
  public final TextView tvQuestionAnswer;

  @NonNull
  public final SuperTextView tvQuestionCollect;

  @NonNull
  public final SuperTextView tvQuestionLike;

  @NonNull
  public final SuperTextView tvQuestionReply;

  @NonNull
  public final TextView tvQuestionTime;

  @NonNull
  public final TextView tvQuestionUser;

  /**
   * Parameters follow the same order as the lookups in bind, and each is required to be non-null.
   */
  private ItemQuestionBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull RoundAngleImageView ivQuestionUser, @NonNull ShapeLinearLayout llQuestionAnswer,
      @NonNull ShapeLinearLayout llQuestionTitle, @NonNull ExpandableTextView stvQuestionContent,
      @NonNull SuperTextView stvQuestionTab, @NonNull TextView stvQuestionTitle,
      @NonNull TextView tvQuestionAnswer, @NonNull SuperTextView tvQuestionCollect,
      @NonNull SuperTextView tvQuestionLike, @NonNull SuperTextView tvQuestionReply,
      @NonNull TextView tvQuestionTime, @NonNull TextView tvQuestionUser) {
    this.rootView = rootView;
    this.ivQuestionUser = ivQuestionUser;
    this.llQuestionAnswer = llQuestionAnswer;
    this.llQuestionTitle = llQuestionTitle;
    this.stvQuestionContent = stvQuestionContent;
    this.stvQuestionTab = stvQuestionTab;
    this.stvQuestionTitle = stvQuestionTitle;
    this.tvQuestionAnswer = tvQuestionAnswer;
    this.tvQuestionCollect = tvQuestionCollect;
    this.tvQuestionLike = tvQuestionLike;
    this.tvQuestionReply = tvQuestionReply;
    this.tvQuestionTime = tvQuestionTime;
    this.tvQuestionUser = tvQuestionUser;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so no layout params are generated for the
    // root from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout params; passing false leaves attaching to the caller's
    // flag alone.
    View root = inflater.inflate(R.layout.item_question, parent, false);
    // A true flag with a null parent fails at addView, so callers that attach must pass a
    // container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestionBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The order of the twelve lookups decides which id is reported: with both ll_question_answer
      // and tv_question_time absent, the break happens at ll_question_answer and the later lookups
      // are skipped.
      id = R.id.iv_question_user;
      RoundAngleImageView ivQuestionUser = ViewBindings.findChildViewById(rootView, id);
      if (ivQuestionUser == null) {
        break missingId;
      }

      id = R.id.ll_question_answer;
      ShapeLinearLayout llQuestionAnswer = ViewBindings.findChildViewById(rootView, id);
      if (llQuestionAnswer == null) {
        break missingId;
      }

      id = R.id.ll_question_title;
      ShapeLinearLayout llQuestionTitle = ViewBindings.findChildViewById(rootView, id);
      if (llQuestionTitle == null) {
        break missingId;
      }

      id = R.id.stv_question_content;
      // The generic result is cast on assignment, so a view of another type under
      // stv_question_content fails with ClassCastException rather than the missing-view message.
      ExpandableTextView stvQuestionContent = ViewBindings.findChildViewById(rootView, id);
      if (stvQuestionContent == null) {
        break missingId;
      }

      id = R.id.stv_question_tab;
      SuperTextView stvQuestionTab = ViewBindings.findChildViewById(rootView, id);
      if (stvQuestionTab == null) {
        break missingId;
      }

      id = R.id.stv_question_title;
      TextView stvQuestionTitle = ViewBindings.findChildViewById(rootView, id);
      if (stvQuestionTitle == null) {
        break missingId;
      }

      id = R.id.tv_question_answer;
      TextView tvQuestionAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionAnswer == null) {
        break missingId;
      }

      id = R.id.tv_question_collect;
      SuperTextView tvQuestionCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionCollect == null) {
        break missingId;
      }

      id = R.id.tv_question_like;
      SuperTextView tvQuestionLike = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionLike == null) {
        break missingId;
      }

      id = R.id.tv_question_reply;
      SuperTextView tvQuestionReply = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionReply == null) {
        break missingId;
      }

      id = R.id.tv_question_time;
      TextView tvQuestionTime = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionTime == null) {
        break missingId;
      }

      id = R.id.tv_question_user;
      TextView tvQuestionUser = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionUser == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned views; the root cast requires a
      // ShapeConstraintLayout root.
      return new ItemQuestionBinding((ShapeConstraintLayout) rootView, ivQuestionUser,
          llQuestionAnswer, llQuestionTitle, stvQuestionContent, stvQuestionTab, stvQuestionTitle,
          tvQuestionAnswer, tvQuestionCollect, tvQuestionLike, tvQuestionReply, tvQuestionTime,
          tvQuestionUser);
    }
    // Converts the failed step's id into its resource name; this line is reachable only through a
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException carrying that name, so the failure points at the view the
    // layout lacks rather than at a later use of it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
