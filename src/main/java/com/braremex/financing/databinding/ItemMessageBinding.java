/*
 * Binds item_message: a ConstraintLayout root with six children, a DotView dv_message, a
 * RoundAngleImageView iv_message_user and four TextViews for content, time, title and user.
 * Callers either inflate, which uses parent only for layout params, attaches when asked and then
 * binds, or call bind on an existing root. bind walks the six ids in field order and constructs
 * the holder only once each is found, otherwise throwing for the first missing id.
 */
package com.braremex.financing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braremex.financing.R;
import com.braremex.financing.widget.DotView;
import com.braremex.financing.widget.RoundAngleImageView;

public final class ItemMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DotView dvMessage;

  @NonNull
  public final RoundAngleImageView ivMessageUser;

  @NonNull
  public final TextView tvMessageContent;

  @NonNull
  public final TextView tvMessageTime;

  @NonNull
  public final TextView tvMessageTitle;

  @NonNull
  public final TextView tvMessageUser;

  /**
   * The four TextView parameters share a type, so the order content, time, title, user must match
   * bind's call exactly; a swap would still compile.
   */
  private ItemMessageBinding(@NonNull ConstraintLayout rootView, @NonNull DotView dvMessage,
      @NonNull RoundAngleImageView ivMessageUser, @NonNull TextView tvMessageContent,
      @NonNull TextView tvMessageTime, @NonNull TextView tvMessageTitle,
      @NonNull TextView tvMessageUser) {
    this.rootView = rootView;
    this.dvMessage = dvMessage;
    this.ivMessageUser = ivMessageUser;
    this.tvMessageContent = tvMessageContent;
    this.tvMessageTime = tvMessageTime;
    this.tvMessageTitle = tvMessageTitle;
    this.tvMessageUser = tvMessageUser;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the returned view is the layout root, not parent, even when
    // attachToParent is true; addView then attaches it once.
    View root = inflater.inflate(R.layout.item_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // All six lookups share one exit: any null breaks to the code below with id set to the failing
    // id, for example R.id.tv_message_title when the first four are found and the title is not.
    missingId: {
      id = R.id.dv_message;
      DotView dvMessage = ViewBindings.findChildViewById(rootView, id);
      if (dvMessage == null) {
        break missingId;
      }

      id = R.id.iv_message_user;
      RoundAngleImageView ivMessageUser = ViewBindings.findChildViewById(rootView, id);
      if (ivMessageUser == null) {
        break missingId;
      }

      id = R.id.tv_message_content;
      TextView tvMessageContent = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageContent == null) {
        break missingId;
      }

      id = R.id.tv_message_time;
      TextView tvMessageTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageTime == null) {
        break missingId;
      }

      id = R.id.tv_message_title;
      TextView tvMessageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageTitle == null) {
        break missingId;
      }

      id = R.id.tv_message_user;
      TextView tvMessageUser = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageUser == null) {
        break missingId;
      }

      // The cast expects a ConstraintLayout root; a view of another type throws ClassCastException
      // rather than the NullPointerException used for missing children.
      return new ItemMessageBinding((ConstraintLayout) rootView, dvMessage, ivMessageUser,
          tvMessageContent, tvMessageTime, tvMessageTitle, tvMessageUser);
    }
    // getResourceName yields a full name such as com.braremex.financing:id/tv_message_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
