/*
 * Binds a ConstraintLayout root and 18 required descendants: voice and record buttons, an
 * EditText, cards, image views, a CheckBox, a RecyclerView and text views. inflate builds the tree
 * from its layout resource and delegates to bind. bind resolves every child by id in a fixed order
 * and throws at the first one it cannot find; otherwise it passes all of them to the private
 * constructor. The fields are final and set once, so an instance keeps the references of the tree
 * it was bound to. A new tree needs a new call to bind.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.google.android.material.card.MaterialCardView;
import com.braremex.financing.R;
import com.braremex.financing.widget.RoundAngleImageView;
import com.braremex.financing.widget.voice.RecordButton;
import com.braremex.financing.widget.voice.WXVoiceButton;

public final class LayoutInputBinding implements ViewBinding {
    /**
     * Kept private and returned through getRoot(). It is the view passed to bind, cast to
     * ConstraintLayout.
     */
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
    public final ImageView ivInputLeft;

    /**
     * Typed as RoundAngleImageView, so the view under iv_input_open must be that class or a
     * subclass, or bind fails with ClassCastException.
     */
    @NonNull
    public final RoundAngleImageView ivInputOpen;

    @NonNull
    public final ImageView ivMainSpeech;

    @NonNull
    public final LinearLayout llOperation;

    @NonNull
    public final LinearLayout llRecord;

    @NonNull
    public final MaterialCardView mcvRecord;

    @NonNull
    public final RecordButton rbSpeech;

    @NonNull
    public final RecyclerView rvInputFile;

    @NonNull
    public final ImageView sbMainSend;

    /**
     * Declared as a CheckBox, unlike the stv-prefixed SuperTextView fields, so code using it must
     * treat it as a CheckBox.
     */
    @NonNull
    public final CheckBox stvDeepThinking;

    @NonNull
    public final SuperTextView stvFile;

    @NonNull
    public final SuperTextView stvPhoto;

    @NonNull
    public final SuperTextView stvTakePhoto;

    @NonNull
    public final TextView textView;

    /**
     * Private, so instances come only from bind, which has already confirmed that every argument
     * is non-null. The constructor does no checks and only stores the references.
     */
    private LayoutInputBinding(@NonNull ConstraintLayout rootView, @NonNull WXVoiceButton btnSpeech,
            @NonNull MaterialCardView cvInput, @NonNull MaterialCardView cvToBottom,
            @NonNull EditText etMainInput, @NonNull ImageView ivInputLeft,
            @NonNull RoundAngleImageView ivInputOpen, @NonNull ImageView ivMainSpeech,
            @NonNull LinearLayout llOperation, @NonNull LinearLayout llRecord,
            @NonNull MaterialCardView mcvRecord, @NonNull RecordButton rbSpeech,
            @NonNull RecyclerView rvInputFile, @NonNull ImageView sbMainSend,
            @NonNull CheckBox stvDeepThinking, @NonNull SuperTextView stvFile,
            @NonNull SuperTextView stvPhoto, @NonNull SuperTextView stvTakePhoto,
            @NonNull TextView textView) {
        this.rootView = rootView;
        this.btnSpeech = btnSpeech;
        this.cvInput = cvInput;
        this.cvToBottom = cvToBottom;
        this.etMainInput = etMainInput;
        this.ivInputLeft = ivInputLeft;
        this.ivInputOpen = ivInputOpen;
        this.ivMainSpeech = ivMainSpeech;
        this.llOperation = llOperation;
        this.llRecord = llRecord;
        this.mcvRecord = mcvRecord;
        this.rbSpeech = rbSpeech;
        this.rvInputFile = rvInputFile;
        this.sbMainSend = sbMainSend;
        this.stvDeepThinking = stvDeepThinking;
        this.stvFile = stvFile;
        this.stvPhoto = stvPhoto;
        this.stvTakePhoto = stvTakePhoto;
        this.textView = textView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutInputBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutInputBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attachToRoot false lets LayoutInflater build the root's
        // LayoutParams from the parent's type without adding the root. The conditional addView
        // then attaches it, and attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.layout_input, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so if a lookup fails, the root remains added to the parent
        // when the exception propagates.
        return bind(root);
    }

    @NonNull
    public static LayoutInputBinding bind(@NonNull View rootView) {
        // A missing child view breaks out of the block with its id, which is then reported.
        int id;
        // Lookups run in this fixed order, and the first absent id ends the block, so later views
        // are never searched. For example, if cv_input is absent, id still holds R.id.cv_input at
        // the break, and the message names it even when textView is also absent.
        missingId: {
            id = R.id.btn_speech;
            // findChildViewById is generic, so its result is cast to the declared type on
            // assignment. An id found on a view of another class throws ClassCastException here
            // rather than the NullPointerException below.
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

            id = R.id.iv_input_left;
            ImageView ivInputLeft = ViewBindings.findChildViewById(rootView, id);
            if (ivInputLeft == null) {
                break missingId;
            }

            id = R.id.iv_input_open;
            RoundAngleImageView ivInputOpen = ViewBindings.findChildViewById(rootView, id);
            if (ivInputOpen == null) {
                break missingId;
            }

            id = R.id.iv_main_speech;
            ImageView ivMainSpeech = ViewBindings.findChildViewById(rootView, id);
            if (ivMainSpeech == null) {
                break missingId;
            }

            id = R.id.ll_operation;
            LinearLayout llOperation = ViewBindings.findChildViewById(rootView, id);
            if (llOperation == null) {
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
            RecordButton rbSpeech = ViewBindings.findChildViewById(rootView, id);
            if (rbSpeech == null) {
                break missingId;
            }

            id = R.id.rv_input_file;
            RecyclerView rvInputFile = ViewBindings.findChildViewById(rootView, id);
            if (rvInputFile == null) {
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

            id = R.id.stv_file;
            SuperTextView stvFile = ViewBindings.findChildViewById(rootView, id);
            if (stvFile == null) {
                break missingId;
            }

            id = R.id.stv_photo;
            SuperTextView stvPhoto = ViewBindings.findChildViewById(rootView, id);
            if (stvPhoto == null) {
                break missingId;
            }

            id = R.id.stv_take_photo;
            SuperTextView stvTakePhoto = ViewBindings.findChildViewById(rootView, id);
            if (stvTakePhoto == null) {
                break missingId;
            }

            id = R.id.textView;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            // Reached only when all 18 lookups returned non-null. The root is cast to
            // ConstraintLayout here, so a root of another type fails only after every child has
            // been found.
            return new LayoutInputBinding((ConstraintLayout) rootView, btnSpeech, cvInput,
                    cvToBottom, etMainInput, ivInputLeft, ivInputOpen, ivMainSpeech, llOperation,
                    llRecord, mcvRecord, rbSpeech, rvInputFile, sbMainSend, stvDeepThinking,
                    stvFile, stvPhoto, stvTakePhoto, textView);
        }
        // getResourceName turns the numeric id the block stopped at into its qualified resource
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
