/*
 * Wraps the activity_write_video layout in an object whose final fields hold its views: the two
 * text inputs, the cover and clear images, the topic list and label, the cover container, the add
 * and cover labels, and the source text. Both inflate overloads inflate the layout and then call
 * bind, and an existing root can also be passed to bind directly. bind checks the ids in a fixed
 * order, and the first one it cannot find ends binding with an exception that names it. Only a
 * complete set of views reaches the private constructor. The included title layout is wrapped in
 * its own LayoutTitleBinding.
 */
package com.braremex.financing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeConstraintLayout;
import com.coorchice.library.SuperTextView;
import com.braremex.financing.R;
import com.braremex.financing.widget.RoundAngleImageView;

/**
 * Instances exist only after bind has found every required view, so none of the public fields is
 * ever null.
 */
public final class ActivityWriteVideoBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so the layout's top element must be a LinearLayout or one
   * of its subclasses.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etWriteArticleContent;

  @NonNull
  public final EditText etWriteArticleTitle;

  @NonNull
  public final ImageView ivVideoClear;

  /**
   * The field has the project's own image view type, so the element in the layout must be of that
   * class; another class fails the assignment in bind.
   */
  @NonNull
  public final RoundAngleImageView ivVideoCover;

  /**
   * This is the binding of the included title layout rather than the raw view found for
   * layout_title.
   */
  @NonNull
  public final LayoutTitleBinding layoutTitle;

  @NonNull
  public final RecyclerView rvWriteArticleTopic;

  @NonNull
  public final ShapeConstraintLayout sclVideoCover;

  @NonNull
  public final SuperTextView stvVideoAdd;

  @NonNull
  public final SuperTextView stvVideoCover;

  @NonNull
  public final TextView stvWriteArticleTopic;

  @NonNull
  public final TextView tvVideoSource;

  private ActivityWriteVideoBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etWriteArticleContent, @NonNull EditText etWriteArticleTitle,
      @NonNull ImageView ivVideoClear, @NonNull RoundAngleImageView ivVideoCover,
      @NonNull LayoutTitleBinding layoutTitle, @NonNull RecyclerView rvWriteArticleTopic,
      @NonNull ShapeConstraintLayout sclVideoCover, @NonNull SuperTextView stvVideoAdd,
      @NonNull SuperTextView stvVideoCover, @NonNull TextView stvWriteArticleTopic,
      @NonNull TextView tvVideoSource) {
    this.rootView = rootView;
    this.etWriteArticleContent = etWriteArticleContent;
    this.etWriteArticleTitle = etWriteArticleTitle;
    this.ivVideoClear = ivVideoClear;
    this.ivVideoCover = ivVideoCover;
    this.layoutTitle = layoutTitle;
    this.rvWriteArticleTopic = rvWriteArticleTopic;
    this.sclVideoCover = sclVideoCover;
    this.stvVideoAdd = stvVideoAdd;
    this.stvVideoCover = stvVideoCover;
    this.stvWriteArticleTopic = stvWriteArticleTopic;
    this.tvVideoSource = tvVideoSource;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWriteVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent leaves the root without container layout parameters and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWriteVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root instead of the parent; the
    // code below attaches it when asked.
    View root = inflater.inflate(R.layout.activity_write_video, parent, false);
    // A null parent combined with attachToParent true fails at addView with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a holder only if every id resolves; otherwise it throws NullPointerException naming
   * the first id missing in lookup order.
   */
  @NonNull
  public static ActivityWriteVideoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Each failed check jumps past the return to the error code below. For example, if the first
    // four ids resolve but layout_title does not, id holds R.id.layout_title and the ids after it
    // are never searched.
    missingId: {
      id = R.id.et_write_article_content;
      EditText etWriteArticleContent = ViewBindings.findChildViewById(rootView, id);
      if (etWriteArticleContent == null) {
        break missingId;
      }

      id = R.id.et_write_article_title;
      EditText etWriteArticleTitle = ViewBindings.findChildViewById(rootView, id);
      if (etWriteArticleTitle == null) {
        break missingId;
      }

      id = R.id.iv_video_clear;
      ImageView ivVideoClear = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoClear == null) {
        break missingId;
      }

      id = R.id.iv_video_cover;
      // Assigning the lookup result to this typed variable casts it, so a view of another class
      // here raises a ClassCastException rather than a missing-id error.
      RoundAngleImageView ivVideoCover = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoCover == null) {
        break missingId;
      }

      id = R.id.layout_title;
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      // The included layout is first found as a plain View and then handed to
      // LayoutTitleBinding.bind, so the stored field exposes the views inside it.
      LayoutTitleBinding binding_layoutTitle = LayoutTitleBinding.bind(layoutTitle);

      id = R.id.rv_write_article_topic;
      RecyclerView rvWriteArticleTopic = ViewBindings.findChildViewById(rootView, id);
      if (rvWriteArticleTopic == null) {
        break missingId;
      }

      id = R.id.scl_video_cover;
      ShapeConstraintLayout sclVideoCover = ViewBindings.findChildViewById(rootView, id);
      if (sclVideoCover == null) {
        break missingId;
      }

      id = R.id.stv_video_add;
      SuperTextView stvVideoAdd = ViewBindings.findChildViewById(rootView, id);
      if (stvVideoAdd == null) {
        break missingId;
      }

      id = R.id.stv_video_cover;
      SuperTextView stvVideoCover = ViewBindings.findChildViewById(rootView, id);
      if (stvVideoCover == null) {
        break missingId;
      }

      id = R.id.stv_write_article_topic;
      TextView stvWriteArticleTopic = ViewBindings.findChildViewById(rootView, id);
      if (stvWriteArticleTopic == null) {
        break missingId;
      }

      id = R.id.tv_video_source;
      TextView tvVideoSource = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoSource == null) {
        break missingId;
      }

      // This is reached only when all eleven lookups have produced views; the root cast is the
      // last point where binding can fail.
      return new ActivityWriteVideoBinding((LinearLayout) rootView, etWriteArticleContent,
          etWriteArticleTitle, ivVideoClear, ivVideoCover, binding_layoutTitle, rvWriteArticleTopic,
          sclVideoCover, stvVideoAdd, stvVideoCover, stvWriteArticleTopic, tvVideoSource);
    }
    // The numeric id is turned into its resource name so the exception shows a readable name
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
