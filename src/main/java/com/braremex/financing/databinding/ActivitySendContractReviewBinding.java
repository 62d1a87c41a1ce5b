/*
 * Holds typed references to the views of the activity_send_contract_review layout, so callers
 * reach them without looking up ids themselves. Either inflate overload creates the view tree and
 * passes its root to bind. bind finds every required child by id, wraps the included title in its
 * own binding, and hands everything to the private constructor. A caller that already has an
 * inflated tree can call bind directly. All fields are final and set once, so an instance always
 * refers to the tree it was bound to.
 */
package com.braremex.financing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeLinearLayout;
import com.coorchice.library.SuperTextView;
import com.braremex.financing.R;

/**
 * Every public field is non-null after construction, because bind builds an instance only after
 * each of its lookups has returned a view.
 */
public final class ActivitySendContractReviewBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and reached only through getRoot; bind receives it as a
   * plain View and casts it to LinearLayout when it builds the instance.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clScale0;

  @NonNull
  public final ConstraintLayout clScale1;

  @NonNull
  public final ConstraintLayout clScale2;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final EditText etReviewer;

  @NonNull
  public final ImageView ivFileType;

  @NonNull
  public final ImageView ivStance0;

  @NonNull
  public final ImageView ivStance1;

  @NonNull
  public final ImageView ivStance2;

  /**
   * Holds the included title's own binding object rather than a raw view, so the title's children
   * are reached through that nested object's fields.
   */
  @NonNull
  public final LayoutTitleBinding layoutTitle;

  @NonNull
  public final NestedScrollView nsvReview;

  @NonNull
  public final RadioButton rbScale1;

  @NonNull
  public final RadioButton rbScale2;

  @NonNull
  public final RadioButton rbScale3;

  @NonNull
  public final RadioGroup rgScale;

  @NonNull
  public final RecyclerView rvImage;

  @NonNull
  public final ShapeLinearLayout sllFile;

  @NonNull
  public final ShapeLinearLayout sllImage;

  /**
   * This SuperTextView comes from the com.coorchice.library package, a different class from the
   * SuperTextView in the update-password binding, so a value of one type cannot be assigned to the
   * other.
   */
  @NonNull
  public final SuperTextView stvSubmit;

  @NonNull
  public final TextView textView0;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView tvCustomerReview;

  @NonNull
  public final TextView tvFileName;

  @NonNull
  public final TextView tvStance0;

  @NonNull
  public final TextView tvStance1;

  @NonNull
  public final TextView tvStance2;

  /**
   * Private, so instances come only from bind, which has already found each argument; the
   * arguments must follow this exact order, and since several share a type, swapping two of them
   * would still compile but fill the wrong fields.
   */
  private ActivitySendContractReviewBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clScale0, @NonNull ConstraintLayout clScale1,
      @NonNull ConstraintLayout clScale2, @NonNull EditText etRemark,
      @NonNull EditText etReviewer, @NonNull ImageView ivFileType, @NonNull ImageView ivStance0,
      @NonNull ImageView ivStance1, @NonNull ImageView ivStance2,
      @NonNull LayoutTitleBinding layoutTitle, @NonNull NestedScrollView nsvReview,
      @NonNull RadioButton rbScale1, @NonNull RadioButton rbScale2, @NonNull RadioButton rbScale3,
      @NonNull RadioGroup rgScale, @NonNull RecyclerView rvImage,
      @NonNull ShapeLinearLayout sllFile, @NonNull ShapeLinearLayout sllImage,
      @NonNull SuperTextView stvSubmit, @NonNull TextView textView0, @NonNull TextView textView1,
      @NonNull TextView textView2, @NonNull TextView tvCustomerReview, @NonNull TextView tvFileName,
      @NonNull TextView tvStance0, @NonNull TextView tvStance1, @NonNull TextView tvStance2) {
    this.rootView = rootView;
    this.clScale0 = clScale0;
    this.clScale1 = clScale1;
    this.clScale2 = clScale2;
    this.etRemark = etRemark;
    this.etReviewer = etReviewer;
    this.ivFileType = ivFileType;
    this.ivStance0 = ivStance0;
    this.ivStance1 = ivStance1;
    this.ivStance2 = ivStance2;
    this.layoutTitle = layoutTitle;
    this.nsvReview = nsvReview;
    this.rbScale1 = rbScale1;
    this.rbScale2 = rbScale2;
    this.rbScale3 = rbScale3;
    this.rgScale = rgScale;
    this.rvImage = rvImage;
    this.sllFile = sllFile;
    this.sllImage = sllImage;
    this.stvSubmit = stvSubmit;
    this.textView0 = textView0;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.tvCustomerReview = tvCustomerReview;
    this.tvFileName = tvFileName;
    this.tvStance0 = tvStance0;
    this.tvStance1 = tvStance1;
    this.tvStance2 = tvStance2;
  }

  /**
   * Returns the same object bind received, already typed as LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the caller must attach the returned root itself,
   * for example by setting it as content.
   */
  @NonNull
  public static ActivitySendContractReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so it can build fitting layout params for the root, and
   * attachment there is always false. Attaching then happens through addView when attachToParent
   * is true, which needs a non-null parent in that case. bind runs on the fresh root, so a missing
   * id surfaces from this call as bind's exception.
   */
  @NonNull
  public static ActivitySendContractReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_send_contract_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup writes its id into id before searching. When a search returns null and the break
   * leaves the labeled block, id still names the view that was not found. Views are checked in the
   * fixed order below, and only the first missing one is reported, even if several are absent.
   */
  @NonNull
  public static ActivitySendContractReviewBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported below.
    int id;
    // Labeled block: a full pass ends in the return inside it, so the code after the block runs
    // only when a break jumps out.
    missingId: {
      id = R.id.cl_scale0;
      ConstraintLayout clScale0 = ViewBindings.findChildViewById(rootView, id);
      if (clScale0 == null) {
        break missingId;
      }

      id = R.id.cl_scale1;
      ConstraintLayout clScale1 = ViewBindings.findChildViewById(rootView, id);
      if (clScale1 == null) {
        break missingId;
      }

      id = R.id.cl_scale2;
      ConstraintLayout clScale2 = ViewBindings.findChildViewById(rootView, id);
      if (clScale2 == null) {
        break missingId;
      }

      id = R.id.et_remark;
      EditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.et_reviewer;
      EditText etReviewer = ViewBindings.findChildViewById(rootView, id);
      if (etReviewer == null) {
        break missingId;
      }

      id = R.id.iv_file_type;
      ImageView ivFileType = ViewBindings.findChildViewById(rootView, id);
      if (ivFileType == null) {
        break missingId;
      }

      id = R.id.iv_stance0;
      ImageView ivStance0 = ViewBindings.findChildViewById(rootView, id);
      if (ivStance0 == null) {
        break missingId;
      }

      id = R.id.iv_stance1;
      ImageView ivStance1 = ViewBindings.findChildViewById(rootView, id);
      if (ivStance1 == null) {
        break missingId;
      }

      id = R.id.iv_stance2;
      ImageView ivStance2 = ViewBindings.findChildViewById(rootView, id);
      if (ivStance2 == null) {
        break missingId;
      }

      id = R.id.layout_title;
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      // The title is found as a plain View and then handed to LayoutTitleBinding.bind, so this
      // binding stores the nested binding object in place of the view.
      LayoutTitleBinding binding_layoutTitle = LayoutTitleBinding.bind(layoutTitle);

      id = R.id.nsv_review;
      NestedScrollView nsvReview = ViewBindings.findChildViewById(rootView, id);
      if (nsvReview == null) {
        break missingId;
      }

      id = R.id.rb_scale1;
      RadioButton rbScale1 = ViewBindings.findChildViewById(rootView, id);
      if (rbScale1 == null) {
        break missingId;
      }

      id = R.id.rb_scale2;
      RadioButton rbScale2 = ViewBindings.findChildViewById(rootView, id);
      if (rbScale2 == null) {
        break missingId;
      }

      id = R.id.rb_scale3;
      RadioButton rbScale3 = ViewBindings.findChildViewById(rootView, id);
      if (rbScale3 == null) {
        break missingId;
      }

      id = R.id.rg_scale;
      RadioGroup rgScale = ViewBindings.findChildViewById(rootView, id);
      if (rgScale == null) {
        break missingId;
      }

      id = R.id.rv_image;
      RecyclerView rvImage = ViewBindings.findChildViewById(rootView, id);
      if (rvImage == null) {
        break missingId;
      }

      id = R.id.sll_file;
      ShapeLinearLayout sllFile = ViewBindings.findChildViewById(rootView, id);
      if (sllFile == null) {
        break missingId;
      }

      id = R.id.sll_image;
      ShapeLinearLayout sllImage = ViewBindings.findChildViewById(rootView, id);
      if (sllImage == null) {
        break missingId;
      }

      id = R.id.stv_submit;
      SuperTextView stvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (stvSubmit == null) {
        break missingId;
      }

      id = R.id.textView0;
      TextView textView0 = ViewBindings.findChildViewById(rootView, id);
      if (textView0 == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.tv_customer_review;
      TextView tvCustomerReview = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerReview == null) {
        break missingId;
      }

      id = R.id.tv_file_name;
      TextView tvFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvFileName == null) {
        break missingId;
      }

      id = R.id.tv_stance0;
      TextView tvStance0 = ViewBindings.findChildViewById(rootView, id);
      if (tvStance0 == null) {
        break missingId;
      }

      id = R.id.tv_stance1;
      TextView tvStance1 = ViewBindings.findChildViewById(rootView, id);
      if (tvStance1 == null) {
        break missingId;
      }

      id = R.id.tv_stance2;
      TextView tvStance2 = ViewBindings.findChildViewById(rootView, id);
      if (tvStance2 == null) {
        break missingId;
      }

      // Reached only after all lookups succeed. The root cast comes last, so a root that is not a
      // LinearLayout throws ClassCastException only after every child was found.
      return new ActivitySendContractReviewBinding((LinearLayout) rootView, clScale0, clScale1,
          clScale2, etRemark, etReviewer, ivFileType, ivStance0, ivStance1, ivStance2,
          binding_layoutTitle, nsvReview, rbScale1, rbScale2, rbScale3, rgScale, rvImage, sllFile,
          sllImage, stvSubmit, textView0, textView1, textView2, tvCustomerReview, tvFileName,
          tvStance0, tvStance1, tvStance2);
    }
    // Example: if et_remark is absent, id still holds R.id.et_remark from the assignment just
    // before its lookup, so getResourceName yields the full name ending in id/et_remark and the
    // message appends it.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means that bind and both inflate overloads never hand
    // back a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
