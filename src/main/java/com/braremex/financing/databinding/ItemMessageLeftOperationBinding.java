/*
 * Binds the left-side operation row: nineteen required children under an InterceptConstraintLayout
 * root, plus the root itself exposed as clContent. inflate creates the layout and passes its root
 * to bind. bind casts the root, then checks every child in a fixed order and builds the binding
 * only if each one is found. The first absent child ends the process with a NullPointerException
 * that names it. After construction the object holds nothing but these final references.
 */
package com.braremex.financing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeConstraintLayout;
import com.coorchice.library.SuperTextView;
import com.braremex.financing.R;
import com.braremex.financing.widget.DotLoadingView;
import com.braremex.financing.widget.InterceptConstraintLayout;
import com.braremex.financing.widget.RoundAngleImageView;

public final class ItemMessageLeftOperationBinding implements ViewBinding {
    @NonNull
    private final InterceptConstraintLayout rootView;

    /**
     * Set from the same cast root as rootView, so both fields point at one view.
     */
    @NonNull
    public final InterceptConstraintLayout clContent;

    @NonNull
    public final DotLoadingView dlvLoading;

    @NonNull
    public final ImageView ivPdf;

    @NonNull
    public final ImageView ivSelect;

    @NonNull
    public final ShapeConstraintLayout sclPdf;

    @NonNull
    public final SuperTextView stvContinue;

    /**
     * Although named like the SuperTextView fields, stvCopy, stvDislike, stvLike, stvRefresh,
     * stvReport and stvShare are typed RoundAngleImageView. Only image-view methods are available
     * on them without a cast.
     */
    @NonNull
    public final RoundAngleImageView stvCopy;

    @NonNull
    public final RoundAngleImageView stvDislike;

    @NonNull
    public final RoundAngleImageView stvLike;

    @NonNull
    public final SuperTextView stvLook;

    /**
     * The three question views are separate fields rather than a collection, so any code that
     * fills them must address each one by name.
     */
    @NonNull
    public final SuperTextView stvQuestion1;

    @NonNull
    public final SuperTextView stvQuestion2;

    @NonNull
    public final SuperTextView stvQuestion3;

    @NonNull
    public final RoundAngleImageView stvRefresh;

    @NonNull
    public final RoundAngleImageView stvReport;

    @NonNull
    public final RoundAngleImageView stvShare;

    @NonNull
    public final SuperTextView stvType;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final TextView tvTip;

    @NonNull
    public final TextView tvTitle;

    /**
     * Receives the root twice, as rootView and clContent, because bind passes the same cast root
     * for both.
     */
    private ItemMessageLeftOperationBinding(@NonNull InterceptConstraintLayout rootView,
                                            @NonNull InterceptConstraintLayout clContent,
                                            @NonNull DotLoadingView dlvLoading, @NonNull ImageView ivPdf,
                                            @NonNull ImageView ivSelect,
                                            @NonNull ShapeConstraintLayout sclPdf,
                                            @NonNull SuperTextView stvContinue,
                                            @NonNull RoundAngleImageView stvCopy,
                                            @NonNull RoundAngleImageView stvDislike,
                                            @NonNull RoundAngleImageView stvLike,
                                            @NonNull SuperTextView stvLook,
                                            @NonNull SuperTextView stvQuestion1,
                                            @NonNull SuperTextView stvQuestion2,
                                            @NonNull SuperTextView stvQuestion3,
                                            @NonNull RoundAngleImageView stvRefresh,
                                            @NonNull RoundAngleImageView stvReport,
                                            @NonNull RoundAngleImageView stvShare,
                                            @NonNull SuperTextView stvType, @NonNull TextView tvCount,
                                            @NonNull TextView tvTip, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.clContent = clContent;
        this.dlvLoading = dlvLoading;
        this.ivPdf = ivPdf;
        this.ivSelect = ivSelect;
        this.sclPdf = sclPdf;
        this.stvContinue = stvContinue;
        this.stvCopy = stvCopy;
        this.stvDislike = stvDislike;
        this.stvLike = stvLike;
        this.stvLook = stvLook;
        this.stvQuestion1 = stvQuestion1;
        this.stvQuestion2 = stvQuestion2;
        this.stvQuestion3 = stvQuestion3;
        this.stvRefresh = stvRefresh;
        this.stvReport = stvReport;
        this.stvShare = stvShare;
        this.stvType = stvType;
        this.tvCount = tvCount;
        this.tvTip = tvTip;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ItemMessageLeftOperationBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for inflating with no parent. The row's root layout_ attributes are not applied
        // until the row is placed in a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMessageLeftOperationBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the inflater returns the row itself, not the parent, and bind
        // needs the row to search its children. The manual addView then attaches the row and needs
        // a non-null parent.
        View root = inflater.inflate(R.layout.item_message_left_operation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMessageLeftOperationBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // The content container is the root itself, taken by cast because findChildViewById
            // searches only the root's children. This cast runs before any lookup, so a root of
            // the wrong type fails with ClassCastException before any missing-view check.
            InterceptConstraintLayout clContent = (InterceptConstraintLayout) rootView;

            // Each lookup first stores its ID in id and breaks out on null, so the first absent
            // view in this order is the one reported. For example, if both stv_look and tv_tip are
            // missing, the message names only stv_look.
            id = R.id.dlv_loading;
            DotLoadingView dlvLoading = ViewBindings.findChildViewById(rootView, id);
            if (dlvLoading == null) {
                break missingId;
            }

            id = R.id.iv_pdf;
            ImageView ivPdf = ViewBindings.findChildViewById(rootView, id);
            if (ivPdf == null) {
                break missingId;
            }

            id = R.id.iv_select;
            ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
            if (ivSelect == null) {
                break missingId;
            }

            id = R.id.scl_pdf;
            ShapeConstraintLayout sclPdf = ViewBindings.findChildViewById(rootView, id);
            if (sclPdf == null) {
                break missingId;
            }

            id = R.id.stv_continue;
            SuperTextView stvContinue = ViewBindings.findChildViewById(rootView, id);
            if (stvContinue == null) {
                break missingId;
            }

            // The lookup call is generic, so the cast to RoundAngleImageView happens at this
            // assignment. A view with this ID but an incompatible type would fail here with
            // ClassCastException rather than at the null check.
            id = R.id.stv_copy;
            RoundAngleImageView stvCopy = ViewBindings.findChildViewById(rootView, id);
            if (stvCopy == null) {
                break missingId;
            }

            id = R.id.stv_dislike;
            RoundAngleImageView stvDislike = ViewBindings.findChildViewById(rootView, id);
            if (stvDislike == null) {
                break missingId;
            }

            id = R.id.stv_like;
            RoundAngleImageView stvLike = ViewBindings.findChildViewById(rootView, id);
            if (stvLike == null) {
                break missingId;
            }

            id = R.id.stv_look;
            SuperTextView stvLook = ViewBindings.findChildViewById(rootView, id);
            if (stvLook == null) {
                break missingId;
            }

            id = R.id.stv_question1;
            SuperTextView stvQuestion1 = ViewBindings.findChildViewById(rootView, id);
            if (stvQuestion1 == null) {
                break missingId;
            }

            id = R.id.stv_question2;
            SuperTextView stvQuestion2 = ViewBindings.findChildViewById(rootView, id);
            if (stvQuestion2 == null) {
                break missingId;
            }

            id = R.id.stv_question3;
            SuperTextView stvQuestion3 = ViewBindings.findChildViewById(rootView, id);
            if (stvQuestion3 == null) {
                break missingId;
            }

            id = R.id.stv_refresh;
            RoundAngleImageView stvRefresh = ViewBindings.findChildViewById(rootView, id);
            if (stvRefresh == null) {
                break missingId;
            }

            id = R.id.stv_report;
            RoundAngleImageView stvReport = ViewBindings.findChildViewById(rootView, id);
            if (stvReport == null) {
                break missingId;
            }

            id = R.id.stv_share;
            RoundAngleImageView stvShare = ViewBindings.findChildViewById(rootView, id);
            if (stvShare == null) {
                break missingId;
            }

            id = R.id.stv_type;
            SuperTextView stvType = ViewBindings.findChildViewById(rootView, id);
            if (stvType == null) {
                break missingId;
            }

            id = R.id.tv_count;
            TextView tvCount = ViewBindings.findChildViewById(rootView, id);
            if (tvCount == null) {
                break missingId;
            }

            id = R.id.tv_tip;
            TextView tvTip = ViewBindings.findChildViewById(rootView, id);
            if (tvTip == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // rootView is cast again and also passed as clContent, so both fields refer to the one
            // root. Every other argument has already passed its null check.
            return new ItemMessageLeftOperationBinding((InterceptConstraintLayout) rootView, clContent,
                    dlvLoading, ivPdf, ivSelect, sclPdf, stvContinue, stvCopy, stvDislike, stvLike,
                    stvLook, stvQuestion1, stvQuestion2, stvQuestion3, stvRefresh, stvReport, stvShare,
                    stvType, tvCount, tvTip, tvTitle);
        }
        // getResourceName returns the package-qualified name, for example package:id/stv_look. The
        // exception text therefore points at the layout ID instead of a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Overrides ViewBinding.getRoot with the narrower root type, so callers need no cast.
     */
    @Override
    @NonNull
    public InterceptConstraintLayout getRoot() {
        return rootView;
    }
}
