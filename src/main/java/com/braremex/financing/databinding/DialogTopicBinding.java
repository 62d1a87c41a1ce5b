/*
 * Maps the topic dialog layout to typed references for its search field, topic container, topic
 * list, selected-topics list, two labels, confirm text and divider. The inflate overloads build
 * dialog_topic and pass its root to bind. bind resolves the eight children in a set order,
 * returning a binding when all of them exist and otherwise throwing with the name of the first one
 * it could not find.
 */
package com.braremex.financing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeConstraintLayout;
import com.allen.library.shape.ShapeLinearLayout;
import com.braremex.financing.R;

public final class DialogTopicBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final EditText etTopicSearch;

  @NonNull
  public final ShapeLinearLayout llTopic;

  @NonNull
  public final RecyclerView rvTopic;

  @NonNull
  public final RecyclerView rvTopicSelected;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView tvTopicConfirm;

  @NonNull
  public final View viewLine;

  /**
   * Private, so instances exist only after bind has found all eight children; the constructor
   * itself stores them unchecked.
   */
  private DialogTopicBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull EditText etTopicSearch, @NonNull ShapeLinearLayout llTopic,
      @NonNull RecyclerView rvTopic, @NonNull RecyclerView rvTopicSelected,
      @NonNull TextView textView, @NonNull TextView textView1, @NonNull TextView tvTopicConfirm,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.etTopicSearch = etTopicSearch;
    this.llTopic = llTopic;
    this.rvTopic = rvTopic;
    this.rvTopicSelected = rvTopicSelected;
    this.textView = textView;
    this.textView1 = textView1;
    this.tvTopicConfirm = tvTopicConfirm;
    this.viewLine = viewLine;
  }

  /**
   * Returns the root as a ShapeConstraintLayout, matching the cast made in bind.
   */
  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachToRoot is false, so the returned view is the
    // layout root rather than parent, and bind can search it directly.
    View root = inflater.inflate(R.layout.dialog_topic, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTopicBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // Any null lookup breaks out with id set to that lookup's ID. For example, if rv_topic is
    // missing, id is R.id.rv_topic at the break, and rv_topic_selected is never looked up.
    missingId: {
      id = R.id.et_topic_search;
      EditText etTopicSearch = ViewBindings.findChildViewById(rootView, id);
      if (etTopicSearch == null) {
        break missingId;
      }

      id = R.id.ll_topic;
      ShapeLinearLayout llTopic = ViewBindings.findChildViewById(rootView, id);
      if (llTopic == null) {
        break missingId;
      }

      id = R.id.rv_topic;
      RecyclerView rvTopic = ViewBindings.findChildViewById(rootView, id);
      if (rvTopic == null) {
        break missingId;
      }

      // The two lists are separate views with distinct IDs; this binding configures neither, so
      // each needs its own adapter and layout manager from the caller.
      id = R.id.rv_topic_selected;
      RecyclerView rvTopicSelected = ViewBindings.findChildViewById(rootView, id);
      if (rvTopicSelected == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.tv_topic_confirm;
      TextView tvTopicConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicConfirm == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root of dialog_topic must be a ShapeConstraintLayout for this cast to succeed.
      return new DialogTopicBinding((ShapeConstraintLayout) rootView, etTopicSearch, llTopic,
          rvTopic, rvTopicSelected, textView, textView1, tvTopicConfirm, viewLine);
    }
    // Converts the ID left in id into its full resource name, so the exception identifies the
    // exact view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
