/*
 * Gives typed, non-null access to the views of the item_select_image layout so callers reach them
 * as fields rather than by repeated id lookups. Both inflate overloads build the layout and pass
 * its root to bind. bind finds four child views by id and only then constructs the immutable
 * holder. bind can also be called directly on a tree that already exists, for example one inflated
 * elsewhere, provided its root is a ConstraintLayout holding all four ids.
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

public final class ItemSelectImageBinding implements ViewBinding {
    /**
     * Root of the tree, returned by getRoot; bind passes the same object as clSelectImage, so the
     * two fields always hold one view.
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

    private ItemSelectImageBinding(@NonNull ConstraintLayout rootView,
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
    public static ItemSelectImageBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attaches nothing, so the root's XML layout attributes are
        // not resolved against any container until a caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSelectImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater build layout params of the
        // parent's type while still returning the layout root itself for bind. When attachToParent
        // is true, parent must be non-null because addView is called on it directly.
        View root = inflater.inflate(R.layout.item_select_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSelectImageBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing view can be reported by name.
        int id;
        // Each step stores the id before searching, so a break leaves id naming the first missing
        // view in this order; only when all four are found does control reach the return.
        missingId: {
            // The root doubles as clSelectImage; a root of any other type fails here with
            // ClassCastException before any child is searched.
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

            return new ItemSelectImageBinding((ConstraintLayout) rootView, clSelectImage, ivDelete,
                    ivImage, slAdd, stvIndex);
        }
        // getResourceName yields the full package:type/entry form, so a missing iv_image gives a
        // message ending in id/iv_image.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
