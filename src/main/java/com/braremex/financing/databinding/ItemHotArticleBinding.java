/*
 * Binds item_hot_article, a LinearLayout root with four TextViews for content, count, rating icon
 * and rating text. The entry points are the two inflate overloads and bind. The inflate path uses
 * the given parent only for layout params, adds the views when attachToParent is true, and passes
 * the root to bind. bind checks the four ids in field order and builds the holder only after all
 * are found, so a returned instance never holds a null view.
 */
package com.braremex.financing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braremex.financing.R;

public final class ItemHotArticleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Public final references, fixed at construction; the views they point to remain mutable.
   */
  @NonNull
  public final TextView tvHotArticleContent;

  @NonNull
  public final TextView tvHotArticleCount;

  @NonNull
  public final TextView tvHotArticleRatingIcon;

  @NonNull
  public final TextView tvHotArticleRatingText;

  /**
   * Only bind calls this, after each of the four lookups has returned non-null.
   */
  private ItemHotArticleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvHotArticleContent, @NonNull TextView tvHotArticleCount,
      @NonNull TextView tvHotArticleRatingIcon, @NonNull TextView tvHotArticleRatingText) {
    this.rootView = rootView;
    this.tvHotArticleContent = tvHotArticleContent;
    this.tvHotArticleCount = tvHotArticleCount;
    this.tvHotArticleRatingIcon = tvHotArticleRatingIcon;
    this.tvHotArticleRatingText = tvHotArticleRatingText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_hot_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotArticleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each of the four steps writes id first and then looks it up. When, say, the third lookup
    // (tv_hot_article_rating_icon) returns null, control leaves the block with id still equal to
    // R.id.tv_hot_article_rating_icon, and the fourth lookup never runs.
    missingId: {
      id = R.id.tv_hot_article_content;
      TextView tvHotArticleContent = ViewBindings.findChildViewById(rootView, id);
      if (tvHotArticleContent == null) {
        break missingId;
      }

      id = R.id.tv_hot_article_count;
      TextView tvHotArticleCount = ViewBindings.findChildViewById(rootView, id);
      if (tvHotArticleCount == null) {
        break missingId;
      }

      id = R.id.tv_hot_article_rating_icon;
      TextView tvHotArticleRatingIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvHotArticleRatingIcon == null) {
        break missingId;
      }

      id = R.id.tv_hot_article_rating_text;
      TextView tvHotArticleRatingText = ViewBindings.findChildViewById(rootView, id);
      if (tvHotArticleRatingText == null) {
        break missingId;
      }

      return new ItemHotArticleBinding((LinearLayout) rootView, tvHotArticleContent,
          tvHotArticleCount, tvHotArticleRatingIcon, tvHotArticleRatingText);
    }
    // Resolves the int id to a full name, such as com.braremex.financing:id/tv_hot_article_count, so
    // the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException, so callers are not forced to catch it and a
    // missing view surfaces as a runtime failure.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
