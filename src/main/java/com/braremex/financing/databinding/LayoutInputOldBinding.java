/*
 * Binds a ConstraintLayout root and 11 required descendants: voice and record buttons, an
 * EditText, three cards, two image views, a LinearLayout, a CheckBox and a TextView. The two
 * inflate methods create the tree from its layout resource and pass it to bind. bind resolves each
 * child by id in order and throws at the first absent one; otherwise it stores all of them through
 * the private constructor. It has no file list, operation row, or photo and file text views, so
 * code written against those fields of LayoutInputBinding cannot use this class unchanged.
 */
package com.braremex.financing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.braremex.financing.R;
import com.braremex.financing.widget.voice.RecordButton;
import com.braremex.financing.widget.voice.WXVoiceButton;

public final class LayoutInputOldBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WXVoiceButton btnSpeech;

  @NonNull
  public final MaterialCardView cvInput;

  @NonNull
  public final MaterialCardView cvToBottom;

  @NonNull
  public final EditText etMainInput;

  @NonNull
  public final ImageView ivMainSpeech;

  @NonNull
  public final LinearLayout llRecord;

  @NonNull
  public final MaterialCardView mcvRecord;

  @NonNull
  public final RecordButton rbSpeech;

  @NonNull
  public final ImageView sbMainSend;

  @NonNull
  public final CheckBox stvDeepThinking;

  @NonNull
  public final TextView textView;

  /**
   * Reached only from bind after all 11 lookups succeed. It stores the given references without
   * checking them.
   */
  private LayoutInputOldBinding(@NonNull ConstraintLayout rootView,
      @NonNull WXVoiceButton btnSpeech, @NonNull MaterialCardView cvInput,
      @NonNull MaterialCardView cvToBottom, @NonNull EditText etMainInput,
      @NonNull ImageView ivMainSpeech, @NonNull LinearLayout llRecord,
      @NonNull MaterialCardView mcvRecord, @NonNull RecordButton rbSpeech,
      @NonNull ImageView sbMainSend, @NonNull CheckBox stvDeepThinking,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.btnSpeech = btnSpeech;
    this.cvInput = cvInput;
    this.cvToBottom = cvToBottom;
    this.etMainInput = etMainInput;
    this.ivMainSpeech = ivMainSpeech;
    this.llRecord = llRecord;
    this.mcvRecord = mcvRecord;
    this.rbSpeech = rbSpeech;
    this.sbMainSend = sbMainSend;
    this.stvDeepThinking = stvDeepThinking;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInputOldBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams from inflation. Whoever adds getRoot() to a
    // container supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInputOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's LayoutParams during inflation. The addView
    // below does the attaching, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_input_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInputOldBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id, which is then reported.
    int id;
    // Order matters only for the error: the first id in this sequence that is not found is the one
    // reported. For example, with both ll_record and textView absent, the message names ll_record.
    missingId: {
      id = R.id.btn_speech;
      WXVoiceButton btnSpeech = ViewBindings.findChildViewById(rootView, id);
      if (btnSpeech == null) {
        break missingId;
      }

      id = R.id.cv_input;
      MaterialCardView cvInput = ViewBindings.findChildViewById(rootView, id);
      if (cvInput == null) {
        break missingId;
      }

      id = R.id.cv_to_bottom;
      MaterialCardView cvToBottom = ViewBindings.findChildViewById(rootView, id);
      if (cvToBottom == null) {
        break missingId;
      }

      id = R.id.et_main_input;
      EditText etMainInput = ViewBindings.findChildViewById(rootView, id);
      if (etMainInput == null) {
        break missingId;
      }

      id = R.id.iv_main_speech;
      ImageView ivMainSpeech = ViewBindings.findChildViewById(rootView, id);
      if (ivMainSpeech == null) {
        break missingId;
      }

      id = R.id.ll_record;
      LinearLayout llRecord = ViewBindings.findChildViewById(rootView, id);
      if (llRecord == null) {
        break missingId;
      }

      id = R.id.mcv_record;
      MaterialCardView mcvRecord = ViewBindings.findChildViewById(rootView, id);
      if (mcvRecord == null) {
        break missingId;
      }

      id = R.id.rb_speech;
      // RecordButton and WXVoiceButton are checked types at assignment, so an id bound to another
      // view class fails with ClassCastException, not with the missing-view error.
      RecordButton rbSpeech = ViewBindings.findChildViewById(rootView, id);
      if (rbSpeech == null) {
        break missingId;
      }

      id = R.id.sb_main_send;
      ImageView sbMainSend = ViewBindings.findChildViewById(rootView, id);
      if (sbMainSend == null) {
        break missingId;
      }

      id = R.id.stv_deep_thinking;
      CheckBox stvDeepThinking = ViewBindings.findChildViewById(rootView, id);
      if (stvDeepThinking == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The root cast happens only here, after every child lookup has succeeded.
      return new LayoutInputOldBinding((ConstraintLayout) rootView, btnSpeech, cvInput, cvToBottom,
          etMainInput, ivMainSpeech, llRecord, mcvRecord, rbSpeech, sbMainSend, stvDeepThinking,
          textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // bind has no path that returns null, so callers that want to recover from an absent view must
    // catch this NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
