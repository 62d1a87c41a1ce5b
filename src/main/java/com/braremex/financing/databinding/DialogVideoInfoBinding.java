/*
 * Wraps the views of the dialog_video_info layout in one object that holds typed references to
 * them. inflate creates the layout and passes its root to bind; bind resolves fifteen child views
 * by id, wraps the included title view in its own LayoutTitleBinding, and reuses the root itself
 * as llContent. Any missing view stops bind with an exception that names the first id not found.
 * The fields are final and are set only by the private constructor, so callers read them but
 * cannot rebind them.
 */
package com.braremex.financing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeLinearLayout;
import com.coorchice.library.SuperTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.braremex.financing.R;
import com.braremex.financing.widget.CustomNestedScrollView;
import com.braremex.financing.widget.RoundAngleImageView;

public final class DialogVideoInfoBinding implements ViewBinding {
  /**
   * The root is cast to LinearLayout in bind, and the same object is stored again as llContent.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout clContent;

  @NonNull
  public final RoundAngleImageView ivUserHead;

  /**
   * Holds a nested binding object rather than a View. The included title layout's own children are
   * reached through it, not through fields of this class.
   */
  @NonNull
  public final LayoutTitleBinding layoutTitle;

  /**
   * Always the same instance as rootView, because bind takes it from the root instead of from a
   * lookup.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final CustomNestedScrollView nsvContent;

  @NonNull
  public final RecyclerView rvRecommend;

  @NonNull
  public final SmartRefreshLayout srlVideoInfo;

  @NonNull
  public final SuperTextView stvVideoFollow;

  @NonNull
  public final SuperTextView stvVideoReport;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvVideoContent;

  @NonNull
  public final TextView tvVideoSource;

  @NonNull
  public final TextView tvVideoTitle;

  @NonNull
  public final TextView tvVideoType;

  @NonNull
  public final ShapeLinearLayout viewLine;

  @NonNull
  public final View viewTop;

  private DialogVideoInfoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout clContent,
      @NonNull RoundAngleImageView ivUserHead, @NonNull LayoutTitleBinding layoutTitle,
      @NonNull LinearLayout llContent, @NonNull CustomNestedScrollView nsvContent,
      @NonNull RecyclerView rvRecommend, @NonNull SmartRefreshLayout srlVideoInfo,
      @NonNull SuperTextView stvVideoFollow, @NonNull SuperTextView stvVideoReport,
      @NonNull TextView tvUserName, @NonNull TextView tvVideoContent,
      @NonNull TextView tvVideoSource, @NonNull TextView tvVideoTitle,
      @NonNull TextView tvVideoType, @NonNull ShapeLinearLayout viewLine, @NonNull View viewTop) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivUserHead = ivUserHead;
    this.layoutTitle = layoutTitle;
    this.llContent = llContent;
    this.nsvContent = nsvContent;
    this.rvRecommend = rvRecommend;
    this.srlVideoInfo = srlVideoInfo;
    this.stvVideoFollow = stvVideoFollow;
    this.stvVideoReport = stvVideoReport;
    this.tvUserName = tvUserName;
    this.tvVideoContent = tvVideoContent;
    this.tvVideoSource = tvVideoSource;
    this.tvVideoTitle = tvVideoTitle;
    this.tvVideoType = tvVideoType;
    this.viewLine = viewLine;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVideoInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params are generated for the root and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVideoInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false even when a parent is given. The parent only shapes the layout
    // params, and attaching is decided separately below.
    View root = inflater.inflate(R.layout.dialog_video_info, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true. Otherwise this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVideoInfoBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this block to the throw after it. Only the path where every
    // check passes reaches the return.
    missingId: {
      id = R.id.cl_content;
      LinearLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.iv_user_head;
      RoundAngleImageView ivUserHead = ViewBindings.findChildViewById(rootView, id);
      if (ivUserHead == null) {
        break missingId;
      }

      id = R.id.layout_title;
      // The include is fetched as a plain View and null-checked before it is bound, so a missing
      // include is reported under the layout_title id like any other view.
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      // Any exception from LayoutTitleBinding.bind propagates from here, before the remaining
      // lookups run.
      LayoutTitleBinding binding_layoutTitle = LayoutTitleBinding.bind(layoutTitle);

      // Taken from the root by a cast rather than looked up, because findChildViewById searches
      // only below the root. It therefore needs no null check and never triggers the missing-view
      // error.
      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.nsv_content;
      CustomNestedScrollView nsvContent = ViewBindings.findChildViewById(rootView, id);
      if (nsvContent == null) {
        break missingId;
      }

      id = R.id.rv_recommend;
      RecyclerView rvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (rvRecommend == null) {
        break missingId;
      }

      id = R.id.srl_video_info;
      SmartRefreshLayout srlVideoInfo = ViewBindings.findChildViewById(rootView, id);
      if (srlVideoInfo == null) {
        break missingId;
      }

      id = R.id.stv_video_follow;
      SuperTextView stvVideoFollow = ViewBindings.findChildViewById(rootView, id);
      if (stvVideoFollow == null) {
        break missingId;
      }

      id = R.id.stv_video_report;
      SuperTextView stvVideoReport = ViewBindings.findChildViewById(rootView, id);
      if (stvVideoReport == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_video_content;
      TextView tvVideoContent = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoContent == null) {
        break missingId;
      }

      id = R.id.tv_video_source;
      TextView tvVideoSource = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoSource == null) {
        break missingId;
      }

      id = R.id.tv_video_title;
      TextView tvVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTitle == null) {
        break missingId;
      }

      id = R.id.tv_video_type;
      TextView tvVideoType = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoType == null) {
        break missingId;
      }

      id = R.id.view_line;
      ShapeLinearLayout viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // The root is cast a second time here. Both casts act on the same object, so the rootView
      // and llContent fields refer to one view.
      return new DialogVideoInfoBinding((LinearLayout) rootView, clContent, ivUserHead,
          binding_layoutTitle, llContent, nsvContent, rvRecommend, srlVideoInfo, stvVideoFollow,
          stvVideoReport, tvUserName, tvVideoContent, tvVideoSource, tvVideoTitle, tvVideoType,
          viewLine, viewTop);
    }
    // Example: if cl_content and iv_user_head resolve but the title include is absent, id is
    // R.id.layout_title at the break, and that resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
