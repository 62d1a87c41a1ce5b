/*
 * Binds the item_web_search layout, a ShapeConstraintLayout root with one RoundAngleImageView and
 * three TextView children identified by id. inflate creates the tree and delegates to bind. bind
 * looks up the four views in order and throws a NullPointerException naming the first absent id.
 * Otherwise it returns an instance with final references to them and to the root.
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
import com.braremex.financing.R;
import com.braremex.financing.widget.RoundAngleImageView;

public final class ItemWebSearchBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final RoundAngleImageView ivWebSearchIcon;

  @NonNull
  public final TextView tvWebSearchContent;

  @NonNull
  public final TextView tvWebSearchName;

  @NonNull
  public final TextView tvWebSearchTitle;

  /**
   * Only bind calls this constructor, and only after every lookup succeeded, so none of the stored
   * references is null.
   */
  private ItemWebSearchBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull RoundAngleImageView ivWebSearchIcon, @NonNull TextView tvWebSearchContent,
      @NonNull TextView tvWebSearchName, @NonNull TextView tvWebSearchTitle) {
    this.rootView = rootView;
    this.ivWebSearchIcon = ivWebSearchIcon;
    this.tvWebSearchContent = tvWebSearchContent;
    this.tvWebSearchName = tvWebSearchName;
    this.tvWebSearchTitle = tvWebSearchTitle;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWebSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWebSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters during inflation; attaching is left to the
    // attachToParent check so that bind always receives the inflated root.
    View root = inflater.inflate(R.layout.item_web_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWebSearchBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the shared error path with the id of the missing view.
    int id;
    missingId: {
      id = R.id.iv_web_search_icon;
      RoundAngleImageView ivWebSearchIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivWebSearchIcon == null) {
        break missingId;
      }

      id = R.id.tv_web_search_content;
      TextView tvWebSearchContent = ViewBindings.findChildViewById(rootView, id);
      if (tvWebSearchContent == null) {
        break missingId;
      }

      id = R.id.tv_web_search_name;
      TextView tvWebSearchName = ViewBindings.findChildViewById(rootView, id);
      if (tvWebSearchName == null) {
        break missingId;
      }

      id = R.id.tv_web_search_title;
      TextView tvWebSearchTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWebSearchTitle == null) {
        break missingId;
      }

      // If the lookups all succeed but the view passed in is not a ShapeConstraintLayout, this
      // cast throws ClassCastException instead of the missing-view exception.
      return new ItemWebSearchBinding((ShapeConstraintLayout) rootView, ivWebSearchIcon,
          tvWebSearchContent, tvWebSearchName, tvWebSearchTitle);
    }
    // If tv_web_search_name is the lookup that failed, with the earlier ids matched, id still
    // holds R.id.tv_web_search_name and getResourceName yields its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
