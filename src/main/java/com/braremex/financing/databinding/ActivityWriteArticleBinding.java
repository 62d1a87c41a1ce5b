/*
 * Wraps the activity_write_article layout in an object whose final fields hold its views, so
 * calling code gets typed references instead of doing its own id lookups. Both inflate overloads
 * inflate the layout and then call bind; a root that is already inflated can go straight to bind.
 * bind looks up each required id below the root in a fixed order and stops at the first one it
 * does not find, throwing an exception that names that id. Only when every lookup succeeds does it
 * call the private constructor. The included title layout is kept as its own LayoutTitleBinding
 * rather than as a bare view.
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

import com.zaldetor.android.WangRichEditor;
import com.zaldetor.android.toolbar.RichEditorToolbar;
import com.braremex.financing.R;

/**
 * Instances can only come from bind, so every public field refers to a view that was present when
 * binding ran.
 */
public final class ActivityWriteArticleBinding implements ViewBinding {
  /**
   * Exposed through getRoot; bind casts the root to LinearLayout, so a layout whose top element is
   * another class fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final EditText etWriteArticleTitle;

  @NonNull
  public final ImageView ivRichDo;

  @NonNull
  public final ImageView ivRichUndo;

  /**
   * Holds the binding built over the included title layout, which gives access to the views inside
   * it.
   */
  @NonNull
  public final LayoutTitleBinding layoutTitle;

  @NonNull
  public final RichEditorToolbar retBar;

  @NonNull
  public final RecyclerView rvWriteArticleTopic;

  @NonNull
  public final TextView stvWriteArticleTopic;

  @NonNull
  public final TextView tvSelectImage;

  @NonNull
  public final TextView tvSelectVideo;

  @NonNull
  public final WangRichEditor wreContent;

  private ActivityWriteArticleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomBar, @NonNull EditText etWriteArticleTitle,
      @NonNull ImageView ivRichDo, @NonNull ImageView ivRichUndo,
      @NonNull LayoutTitleBinding layoutTitle, @NonNull RichEditorToolbar retBar,
      @NonNull RecyclerView rvWriteArticleTopic, @NonNull TextView stvWriteArticleTopic,
      @NonNull TextView tvSelectImage, @NonNull TextView tvSelectVideo,
      @NonNull WangRichEditor wreContent) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.etWriteArticleTitle = etWriteArticleTitle;
    this.ivRichDo = ivRichDo;
    this.ivRichUndo = ivRichUndo;
    this.layoutTitle = layoutTitle;
    this.retBar = retBar;
    this.rvWriteArticleTopic = rvWriteArticleTopic;
    this.stvWriteArticleTopic = stvWriteArticleTopic;
    this.tvSelectImage = tvSelectImage;
    this.tvSelectVideo = tvSelectVideo;
    this.wreContent = wreContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWriteArticleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWriteArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view; when parent is given it still
    // supplies the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_write_article, parent, false);
    // If attachToParent is true and parent is null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException for the first required id it cannot find. A view that is found but
   * is of another class fails its typed assignment with a ClassCastException.
   */
  @NonNull
  public static ActivityWriteArticleBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // A break skips the return and falls through to the error path with id still set to the failed
    // lookup. For example, if bottom_bar is found but et_write_article_title is not, the message
    // names et_write_article_title and the later ids are never checked.
    missingId: {
      id = R.id.bottom_bar;
      LinearLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.et_write_article_title;
      EditText etWriteArticleTitle = ViewBindings.findChildViewById(rootView, id);
      if (etWriteArticleTitle == null) {
        break missingId;
      }

      id = R.id.iv_rich_do;
      ImageView ivRichDo = ViewBindings.findChildViewById(rootView, id);
      if (ivRichDo == null) {
        break missingId;
      }

      id = R.id.iv_rich_undo;
      ImageView ivRichUndo = ViewBindings.findChildViewById(rootView, id);
      if (ivRichUndo == null) {
        break missingId;
      }

      id = R.id.layout_title;
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      // This runs before the remaining lookups, so the title binding is built even if a later id
      // turns out to be missing.
      LayoutTitleBinding binding_layoutTitle = LayoutTitleBinding.bind(layoutTitle);

      id = R.id.ret_bar;
      RichEditorToolbar retBar = ViewBindings.findChildViewById(rootView, id);
      if (retBar == null) {
        break missingId;
      }

      id = R.id.rv_write_article_topic;
      RecyclerView rvWriteArticleTopic = ViewBindings.findChildViewById(rootView, id);
      if (rvWriteArticleTopic == null) {
        break missingId;
      }

      id = R.id.stv_write_article_topic;
      TextView stvWriteArticleTopic = ViewBindings.findChildViewById(rootView, id);
      if (stvWriteArticleTopic == null) {
        break missingId;
      }

      id = R.id.tv_select_image;
      TextView tvSelectImage = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectImage == null) {
        break missingId;
      }

      id = R.id.tv_select_video;
      TextView tvSelectVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectVideo == null) {
        break missingId;
      }

      id = R.id.wre_content;
      WangRichEditor wreContent = ViewBindings.findChildViewById(rootView, id);
      if (wreContent == null) {
        break missingId;
      }

      // This line is reached only after all eleven lookups have succeeded.
      return new ActivityWriteArticleBinding((LinearLayout) rootView, bottomBar,
          etWriteArticleTitle, ivRichDo, ivRichUndo, binding_layoutTitle, retBar,
          rvWriteArticleTopic, stvWriteArticleTopic, tvSelectImage, tvSelectVideo, wreContent);
    }
    // getResourceName turns the numeric id into its full name in package:type/entry form, which
    // makes the exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
