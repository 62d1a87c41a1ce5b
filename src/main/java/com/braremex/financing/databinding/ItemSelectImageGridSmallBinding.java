/*
 * Wraps the item_select_image_grid_small layout in an object whose final fields point at its root
 * and four required child views. A caller either inflates through one of the two inflate overloads
 * or hands an existing root to bind; both paths end in bind. bind validates each child by id in
 * declaration order and builds the object only after all of them are present. A missing child
 * surfaces as a NullPointerException that names the missing id.
 */
package com.braremex.financing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeLinearLayout;
import com.coorchice.library.SuperTextView;
import com.braremex.financing.R;
import com.braremex.financing.widget.RoundAngleImageView;

public final class ItemSelectImageGridSmallBinding implements ViewBinding {
    /**
     * Backing value for getRoot; bind stores the same root view here and in clSelectImage.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clSelectImage;

    @NonNull
    public final ImageView ivDelete;

    @NonNull
    public final RoundAngleImageView ivImage;

    @NonNull
    public final ShapeLinearLayout slAdd;

    @NonNull
    public final SuperTextView stvIndex;

    private ItemSelectImageGridSmallBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clSelectImage, @NonNull ImageView ivDelete,
            @NonNull RoundAngleImageView ivImage, @NonNull ShapeLinearLayout slAdd,
            @NonNull SuperTextView stvIndex) {
        this.rootView = rootView;
        this.clSelectImage = clSelectImage;
        this.ivDelete = ivDelete;
        this.ivImage = ivImage;
        this.slAdd = slAdd;
        this.stvIndex = stvIndex;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSelectImageGridSmallBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with a null parent and no attachment, so the caller decides
        // later where the view is placed.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSelectImageGridSmallBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater sees parent but never attaches to it, so the returned view is always the
        // layout root and carries layout params of the parent's type. Attachment is then done by
        // hand only when requested, which requires a non-null parent.
        View root = inflater.inflate(R.layout.item_select_image_grid_small, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSelectImageGridSmallBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing view can be reported by name.
        int id;
        // Lookups run in a fixed order: iv_delete, iv_image, sl_add, stv_index. Each one records
        // its id first, so when a view is absent control leaves the block with id set to that view
        // and skips the rest.
        missingId: {
            // Treating the root as clSelectImage requires the layout's top element to be a
            // ConstraintLayout; otherwise this cast throws before any search.
            ConstraintLayout clSelectImage = (ConstraintLayout) rootView;

            id = R.id.iv_delete;
            ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
            if (ivDelete == null) {
                break missingId;
            }

            id = R.id.iv_image;
            RoundAngleImageView ivImage = ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.sl_add;
            ShapeLinearLayout slAdd = ViewBindings.findChildViewById(rootView, id);
            if (slAdd == null) {
                break missingId;
            }

            id = R.id.stv_index;
            SuperTextView stvIndex = ViewBindings.findChildViewById(rootView, id);
            if (stvIndex == null) {
                break missingId;
            }

            return new ItemSelectImageGridSmallBinding((ConstraintLayout) rootView, clSelectImage,
                    ivDelete, ivImage, slAdd, stvIndex);
        }
        // Converts the recorded id into its package:type/entry name so the error states which view
        // was missing rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
