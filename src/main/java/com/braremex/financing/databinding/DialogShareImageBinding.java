/*
 * Wraps the share-image dialog layout in an object that holds typed, final references to its
 * twenty named children: scroll containers, a recycler list, plain and QR image views, a cancel
 * control and a row of share-target labels. An instance is created either through inflate, which
 * inflates dialog_share_image and forwards the root to bind, or by calling bind alone on an
 * existing view. bind checks every child by ID in a fixed sequence and constructs the binding only
 * once all of them are non-null. A single missing view aborts the call with an exception naming
 * that ID. The root here is a plain LinearLayout, so getRoot returns that type.
 */
package com.braremex.financing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeConstraintLayout;
import com.allen.library.shape.ShapeLinearLayout;
import com.coorchice.library.SuperTextView;
import com.braremex.financing.R;
import com.braremex.financing.widget.RoundAngleImageView;

public final class DialogShareImageBinding implements ViewBinding {
  /**
   * Reachable only through getRoot; typed as LinearLayout to match the cast applied in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flShareBottom;

  @NonNull
  public final HorizontalScrollView hsvShare;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final RoundAngleImageView ivQr;

  @NonNull
  public final RoundAngleImageView ivQr1;

  @NonNull
  public final ShapeLinearLayout llShareContent;

  @NonNull
  public final NestedScrollView nsvShare;

  @NonNull
  public final RecyclerView rvShare;

  @NonNull
  public final ShapeConstraintLayout sclShareTop;

  @NonNull
  public final SuperTextView stvCancel;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView tvShareDownload;

  @NonNull
  public final TextView tvShareLink;

  @NonNull
  public final TextView tvShareMore;

  @NonNull
  public final TextView tvShareQq;

  @NonNull
  public final TextView tvShareQqZone;

  @NonNull
  public final TextView tvShareWechat;

  @NonNull
  public final TextView tvShareWechatMoments;

  @NonNull
  public final TextView tvShareWeibo;

  /**
   * Private, so bind is the only caller; it receives all twenty children already confirmed
   * non-null and in the same order as the lookups.
   */
  private DialogShareImageBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flShareBottom, @NonNull HorizontalScrollView hsvShare,
      @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull RoundAngleImageView ivQr,
      @NonNull RoundAngleImageView ivQr1, @NonNull ShapeLinearLayout llShareContent,
      @NonNull NestedScrollView nsvShare, @NonNull RecyclerView rvShare,
      @NonNull ShapeConstraintLayout sclShareTop, @NonNull SuperTextView stvCancel,
      @NonNull TextView textView1, @NonNull TextView tvShareDownload, @NonNull TextView tvShareLink,
      @NonNull TextView tvShareMore, @NonNull TextView tvShareQq, @NonNull TextView tvShareQqZone,
      @NonNull TextView tvShareWechat, @NonNull TextView tvShareWechatMoments,
      @NonNull TextView tvShareWeibo) {
    this.rootView = rootView;
    this.flShareBottom = flShareBottom;
    this.hsvShare = hsvShare;
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.ivQr = ivQr;
    this.ivQr1 = ivQr1;
    this.llShareContent = llShareContent;
    this.nsvShare = nsvShare;
    this.rvShare = rvShare;
    this.sclShareTop = sclShareTop;
    this.stvCancel = stvCancel;
    this.textView1 = textView1;
    this.tvShareDownload = tvShareDownload;
    this.tvShareLink = tvShareLink;
    this.tvShareMore = tvShareMore;
    this.tvShareQq = tvShareQq;
    this.tvShareQqZone = tvShareQqZone;
    this.tvShareWechat = tvShareWechat;
    this.tvShareWechatMoments = tvShareWechatMoments;
    this.tvShareWeibo = tvShareWeibo;
  }

  /**
   * Returns the LinearLayout root; a caller that adds this binding's view to a dialog or container
   * uses this value.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment, so the root carries no container
   * layout params.
   */
  @NonNull
  public static DialogShareImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater parent while keeping attachToRoot false yields layout params suited to
    // parent but returns the layout's own root rather than parent, which is what bind expects.
    View root = inflater.inflate(R.layout.dialog_share_image, parent, false);
    // With attachToParent set, parent must not be null, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareImageBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // With twenty lookups, position in this sequence decides which ID gets reported. For example,
    // if both iv_qr and tv_share_weibo are missing, id is R.id.iv_qr at the break (the fifth
    // lookup), so only iv_qr appears in the message.
    missingId: {
      id = R.id.fl_share_bottom;
      FrameLayout flShareBottom = ViewBindings.findChildViewById(rootView, id);
      if (flShareBottom == null) {
        break missingId;
      }

      id = R.id.hsv_share;
      HorizontalScrollView hsvShare = ViewBindings.findChildViewById(rootView, id);
      if (hsvShare == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.iv_qr;
      RoundAngleImageView ivQr = ViewBindings.findChildViewById(rootView, id);
      if (ivQr == null) {
        break missingId;
      }

      id = R.id.iv_qr1;
      RoundAngleImageView ivQr1 = ViewBindings.findChildViewById(rootView, id);
      if (ivQr1 == null) {
        break missingId;
      }

      id = R.id.ll_share_content;
      ShapeLinearLayout llShareContent = ViewBindings.findChildViewById(rootView, id);
      if (llShareContent == null) {
        break missingId;
      }

      id = R.id.nsv_share;
      NestedScrollView nsvShare = ViewBindings.findChildViewById(rootView, id);
      if (nsvShare == null) {
        break missingId;
      }

      id = R.id.rv_share;
      // The RecyclerView is only located here; this binding sets no adapter or layout manager on
      // it, so callers must provide both before items can show.
      RecyclerView rvShare = ViewBindings.findChildViewById(rootView, id);
      if (rvShare == null) {
        break missingId;
      }

      id = R.id.scl_share_top;
      // This ShapeConstraintLayout is a child found by ID, not the root; the root for this binding
      // is cast to LinearLayout below.
      ShapeConstraintLayout sclShareTop = ViewBindings.findChildViewById(rootView, id);
      if (sclShareTop == null) {
        break missingId;
      }

      id = R.id.stv_cancel;
      SuperTextView stvCancel = ViewBindings.findChildViewById(rootView, id);
      if (stvCancel == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.tv_share_download;
      TextView tvShareDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvShareDownload == null) {
        break missingId;
      }

      id = R.id.tv_share_link;
      TextView tvShareLink = ViewBindings.findChildViewById(rootView, id);
      if (tvShareLink == null) {
        break missingId;
      }

      id = R.id.tv_share_more;
      TextView tvShareMore = ViewBindings.findChildViewById(rootView, id);
      if (tvShareMore == null) {
        break missingId;
      }

      id = R.id.tv_share_qq;
      TextView tvShareQq = ViewBindings.findChildViewById(rootView, id);
      if (tvShareQq == null) {
        break missingId;
      }

      id = R.id.tv_share_qq_zone;
      TextView tvShareQqZone = ViewBindings.findChildViewById(rootView, id);
      if (tvShareQqZone == null) {
        break missingId;
      }

      id = R.id.tv_share_wechat;
      TextView tvShareWechat = ViewBindings.findChildViewById(rootView, id);
      if (tvShareWechat == null) {
        break missingId;
      }

      id = R.id.tv_share_wechat_moments;
      TextView tvShareWechatMoments = ViewBindings.findChildViewById(rootView, id);
      if (tvShareWechatMoments == null) {
        break missingId;
      }

      id = R.id.tv_share_weibo;
      TextView tvShareWeibo = ViewBindings.findChildViewById(rootView, id);
      if (tvShareWeibo == null) {
        break missingId;
      }

      // Requires the root of dialog_share_image to be a LinearLayout, otherwise the cast throws a
      // ClassCastException after every child lookup has already succeeded.
      return new DialogShareImageBinding((LinearLayout) rootView, flShareBottom, hsvShare, imageView,
          imageView2, ivQr, ivQr1, llShareContent, nsvShare, rvShare, sclShareTop, stvCancel,
          textView1, tvShareDownload, tvShareLink, tvShareMore, tvShareQq, tvShareQqZone,
          tvShareWechat, tvShareWechatMoments, tvShareWeibo);
    }
    // id still holds the ID whose lookup returned null, and getResourceName converts it into its
    // full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
