/*
 * Binds a left operation row that has a smaller set of controls than the full operation row:
 * eleven required children under an InterceptConstraintLayout root. It follows the same path:
 * inflate passes the row root to bind, and bind casts the root and checks each child in order. Any
 * miss ends in one NullPointerException that names that view. The root is also exposed as
 * clContent. Apart from the root, every field holds a view that bind found and confirmed non-null.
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

public final class ItemMessageLeftOperationLocationBinding implements ViewBinding {
    @NonNull
    private final InterceptConstraintLayout rootView;

    /**
     * Set from the same cast root as rootView, so it is not an independent child view.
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

    /**
     * Held as RoundAngleImageView, like stvRefresh, even though it shares the stv prefix with the
     * SuperTextView fields.
     */
    @NonNull
    public final RoundAngleImageView stvCopy;

    @NonNull
    public final SuperTextView stvLook;

    @NonNull
    public final RoundAngleImageView stvRefresh;

    @NonNull
    public final SuperTextView stvType;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final TextView tvTip;

    @NonNull
    public final TextView tvTitle;

    /**
     * The constructor only stores references. Because it is private, instances come only from
     * bind, where every child has already passed its null check.
     */
    private ItemMessageLeftOperationLocationBinding(@NonNull InterceptConstraintLayout rootView,
                                                    @NonNull InterceptConstraintLayout clContent,
                                                    @NonNull DotLoadingView dlvLoading,
                                                    @NonNull ImageView ivPdf, @NonNull ImageView ivSelect,
                                                    @NonNull ShapeConstraintLayout sclPdf,
                                                    @NonNull RoundAngleImageView stvCopy,
                                                    @NonNull SuperTextView stvLook,
                                                    @NonNull RoundAngleImageView stvRefresh,
                                                    @NonNull SuperTextView stvType, @NonNull TextView tvCount,
                                                    @NonNull TextView tvTip, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.clContent = clContent;
        this.dlvLoading = dlvLoading;
        this.ivPdf = ivPdf;
        this.ivSelect = ivSelect;
        this.sclPdf = sclPdf;
        this.stvCopy = stvCopy;
        this.stvLook = stvLook;
        this.stvRefresh = stvRefresh;
        this.stvType = stvType;
        this.tvCount = tvCount;
        this.tvTip = tvTip;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ItemMessageLeftOperationLocationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMessageLeftOperationLocationBinding inflate(@NonNull LayoutInflater inflater,
                                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the row root that bind searches. When
        // attachToParent is true, parent must be non-null for the addView below.
        View root = inflater.inflate(R.layout.item_message_left_operation_location, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMessageLeftOperationLocationBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // Cast before any lookup because findChildViewById does not match the root itself. A
            // root of another type throws ClassCastException here, ahead of any missing-view
            // report.
            InterceptConstraintLayout clContent = (InterceptConstraintLayout) rootView;

            // Lookups follow a fixed order and stop at the first null, and id carries that view's
            // ID past the block. For example, if only tv_count is absent, every earlier lookup
            // succeeds and the exception names tv_count.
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

            id = R.id.stv_copy;
            RoundAngleImageView stvCopy = ViewBindings.findChildViewById(rootView, id);
            if (stvCopy == null) {
                break missingId;
            }

            id = R.id.stv_look;
            SuperTextView stvLook = ViewBindings.findChildViewById(rootView, id);
            if (stvLook == null) {
                break missingId;
            }

            id = R.id.stv_refresh;
            RoundAngleImageView stvRefresh = ViewBindings.findChildViewById(rootView, id);
            if (stvRefresh == null) {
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

            // Passes the root for both rootView and clContent. Every other argument was confirmed
            // non-null above, matching the @NonNull fields.
            return new ItemMessageLeftOperationLocationBinding((InterceptConstraintLayout) rootView,
                    clContent, dlvLoading, ivPdf, ivSelect, sclPdf, stvCopy, stvLook, stvRefresh,
                    stvType, tvCount, tvTip, tvTitle);
        }
        // Reached only through a break, so id always names a view that was looked up and not
        // found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Returns the root with its concrete type, which narrows the View return type of
     * ViewBinding.getRoot.
     */
    @Override
    @NonNull
    public InterceptConstraintLayout getRoot() {
        return rootView;
    }
}
