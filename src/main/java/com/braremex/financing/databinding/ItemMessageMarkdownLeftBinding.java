/*
 * Binds the views of the item_message_markdown_left layout to typed fields so callers reach them
 * without repeated lookups. inflate builds the view tree from that layout and hands it to bind.
 * bind resolves each required child by id in a fixed order, then either returns a binding holding
 * all of them or throws naming the first id it cannot find. The root also serves as the clContent
 * field, so both refer to one object, and every field is final and set once in the private
 * constructor.
 */
package com.braremex.financing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeFrameLayout;
import com.fluid.afm.markdown.widget.PrinterMarkDownTextView;
import com.braremex.financing.R;
import com.braremex.financing.widget.ClickControlLayout;
import com.braremex.financing.widget.RoundAngleImageView;

public final class ItemMessageMarkdownLeftBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as clContent, since bind passes the cast root for
   * both.
   */
  @NonNull
  private final ClickControlLayout rootView;

  /**
   * Not a child lookup: bind casts the root view itself to ClickControlLayout and stores it here.
   */
  @NonNull
  public final ClickControlLayout clContent;

  @NonNull
  public final ConstraintLayout clWebSearch;

  @NonNull
  public final RoundAngleImageView ivReference1;

  @NonNull
  public final RoundAngleImageView ivReference2;

  @NonNull
  public final RoundAngleImageView ivReference3;

  @NonNull
  public final RoundAngleImageView ivReference4;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final ShapeFrameLayout sllThinkAll;

  @NonNull
  public final PrinterMarkDownTextView tvDeepThinking;

  @NonNull
  public final PrinterMarkDownTextView tvMessage;

  @NonNull
  public final TextView tvWebSearch;

  @NonNull
  public final View viewMark;

  /**
   * Private, so instances come only from bind, which has already checked each child argument for
   * null.
   */
  private ItemMessageMarkdownLeftBinding(@NonNull ClickControlLayout rootView,
      @NonNull ClickControlLayout clContent, @NonNull ConstraintLayout clWebSearch,
      @NonNull RoundAngleImageView ivReference1, @NonNull RoundAngleImageView ivReference2,
      @NonNull RoundAngleImageView ivReference3, @NonNull RoundAngleImageView ivReference4,
      @NonNull ImageView ivSelect, @NonNull ShapeFrameLayout sllThinkAll,
      @NonNull PrinterMarkDownTextView tvDeepThinking, @NonNull PrinterMarkDownTextView tvMessage,
      @NonNull TextView tvWebSearch, @NonNull View viewMark) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.clWebSearch = clWebSearch;
    this.ivReference1 = ivReference1;
    this.ivReference2 = ivReference2;
    this.ivReference3 = ivReference3;
    this.ivReference4 = ivReference4;
    this.ivSelect = ivSelect;
    this.sllThinkAll = sllThinkAll;
    this.tvDeepThinking = tvDeepThinking;
    this.tvMessage = tvMessage;
    this.tvWebSearch = tvWebSearch;
    this.viewMark = viewMark;
  }

  @Override
  @NonNull
  public ClickControlLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached and gets no layout params from a
   * container.
   */
  @NonNull
  public static ItemMessageMarkdownLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageMarkdownLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the item root rather than the parent, while the
    // parent, if given, still supplies layout params for it.
    View root = inflater.inflate(R.layout.item_message_markdown_left, parent, false);
    // With attachToParent true, parent must be non-null, because addView is then called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageMarkdownLeftBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of another type fails here with
      // ClassCastException rather than the missing-view message.
      ClickControlLayout clContent = (ClickControlLayout) rootView;

      id = R.id.cl_web_search;
      // findChildViewById yields null when no child carries the id, and the break then leaves the
      // block with id still set to that id.
      ConstraintLayout clWebSearch = ViewBindings.findChildViewById(rootView, id);
      if (clWebSearch == null) {
        break missingId;
      }

      id = R.id.iv_reference1;
      RoundAngleImageView ivReference1 = ViewBindings.findChildViewById(rootView, id);
      if (ivReference1 == null) {
        break missingId;
      }

      id = R.id.iv_reference2;
      RoundAngleImageView ivReference2 = ViewBindings.findChildViewById(rootView, id);
      if (ivReference2 == null) {
        break missingId;
      }

      id = R.id.iv_reference3;
      RoundAngleImageView ivReference3 = ViewBindings.findChildViewById(rootView, id);
      if (ivReference3 == null) {
        break missingId;
      }

      id = R.id.iv_reference4;
      RoundAngleImageView ivReference4 = ViewBindings.findChildViewById(rootView, id);
      if (ivReference4 == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.sll_think_all;
      ShapeFrameLayout sllThinkAll = ViewBindings.findChildViewById(rootView, id);
      if (sllThinkAll == null) {
        break missingId;
      }

      id = R.id.tv_deep_thinking;
      PrinterMarkDownTextView tvDeepThinking = ViewBindings.findChildViewById(rootView, id);
      if (tvDeepThinking == null) {
        break missingId;
      }

      // Lookups stop at the first gap: if tv_deep_thinking is present but tv_message is absent, id
      // holds R.id.tv_message when the break fires, and view_mark is never checked.
      id = R.id.tv_message;
      PrinterMarkDownTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_web_search;
      TextView tvWebSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvWebSearch == null) {
        break missingId;
      }

      id = R.id.view_mark;
      View viewMark = ViewBindings.findChildViewById(rootView, id);
      if (viewMark == null) {
        break missingId;
      }

      // Reached only when all eleven child lookups returned views; the root is cast again for the
      // rootView parameter.
      return new ItemMessageMarkdownLeftBinding((ClickControlLayout) rootView, clContent,
          clWebSearch, ivReference1, ivReference2, ivReference3, ivReference4, ivSelect,
          sllThinkAll, tvDeepThinking, tvMessage, tvWebSearch, viewMark);
    }
    // Reachable only through a break, so id is the failed step's value, which getResourceName
    // turns into a package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
