/*
 * Wraps the views of the dialog_version_update layout in one object that holds typed references to
 * them. A caller gets an instance from either inflate overload, which inflates the layout and
 * hands its root to bind, or calls bind on a root that is already inflated. bind looks up ten
 * child views by id and either builds the binding from all of them or throws. The private
 * constructor sets every field once, so a binding never exists with only some of its views
 * resolved.
 */
package com.braremex.financing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeLinearLayout;
import com.coorchice.library.SuperTextView;
import com.braremex.financing.R;

public final class DialogVersionUpdateBinding implements ViewBinding {
  /**
   * Reached only through getRoot. bind casts the inflated root to LinearLayout, so if the layout's
   * top element is another type, bind throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final NestedScrollView nsvContent;

  @NonNull
  public final ShapeLinearLayout sll1;

  @NonNull
  public final SuperTextView stvNext;

  @NonNull
  public final SuperTextView stvUpdate;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView tvUpdateContent;

  @NonNull
  public final TextView tvVersion;

  private DialogVersionUpdateBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView3,
      @NonNull ImageView imageView4, @NonNull ImageView imageView7,
      @NonNull NestedScrollView nsvContent, @NonNull ShapeLinearLayout sll1,
      @NonNull SuperTextView stvNext, @NonNull SuperTextView stvUpdate, @NonNull TextView textView1,
      @NonNull TextView tvUpdateContent, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.imageView7 = imageView7;
    this.nsvContent = nsvContent;
    this.sll1 = sll1;
    this.stvNext = stvNext;
    this.stvUpdate = stvUpdate;
    this.textView1 = textView1;
    this.tvUpdateContent = tvUpdateContent;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVersionUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container-specific layout params and is not
    // attached to anything; placing it is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVersionUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build layout params that suit
    // that parent without adding the view; the add, if wanted, happens explicitly below.
    View root = inflater.inflate(R.layout.dialog_version_update, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVersionUpdateBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the exception.
    int id;
    // The labeled block lets any failed lookup jump straight past the return to the throw below.
    // Only a run in which all ten lookups succeed reaches the constructor.
    missingId: {
      id = R.id.imageView3;
      // findChildViewById searches the root's descendants, not the root itself. It yields null
      // when no view has this id or when the root is not a ViewGroup.
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.nsv_content;
      NestedScrollView nsvContent = ViewBindings.findChildViewById(rootView, id);
      if (nsvContent == null) {
        break missingId;
      }

      id = R.id.sll1;
      ShapeLinearLayout sll1 = ViewBindings.findChildViewById(rootView, id);
      if (sll1 == null) {
        break missingId;
      }

      id = R.id.stv_next;
      SuperTextView stvNext = ViewBindings.findChildViewById(rootView, id);
      if (stvNext == null) {
        break missingId;
      }

      id = R.id.stv_update;
      SuperTextView stvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (stvUpdate == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.tv_update_content;
      TextView tvUpdateContent = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateContent == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      return new DialogVersionUpdateBinding((LinearLayout) rootView, imageView3, imageView4,
          imageView7, nsvContent, sll1, stvNext, stvUpdate, textView1, tvUpdateContent, tvVersion);
    }
    // Example: if imageView3 and imageView4 resolve but imageView7 does not, id still holds
    // R.id.imageView7 at the break, so the message names that view. When several views are
    // missing, only the first in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
