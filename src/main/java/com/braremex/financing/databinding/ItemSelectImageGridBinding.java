/*
 * Binds the item_select_image_grid layout to a holder of typed fields for its root and four child
 * views. Inflation through either inflate overload always ends in bind, and bind can also wrap a
 * tree inflated elsewhere. bind resolves each required id in a fixed order and stops at the first
 * failure, reporting it by resource name. It returns a fully populated, unchangeable instance, so
 * code using the fields never needs null checks.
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

public final class ItemSelectImageGridBinding implements ViewBinding {
    /**
     * getRoot returns this field, and it is the same view that clSelectImage holds, because bind
     * passes the root for both.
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

    private ItemSelectImageGridBinding(@NonNull ConstraintLayout rootView,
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
    public static ItemSelectImageGridBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form with no container: the view is created detached and with no
        // parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSelectImageGridBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given to the inflater only so that the root receives layout params
        // matching the container's type. Adding the view happens separately, so attachToParent set
        // to true with a null parent ends in a NullPointerException from addView.
        View root = inflater.inflate(R.layout.item_select_image_grid, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSelectImageGridBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing view can be reported by name.
        int id;
        // The labeled block turns any failed lookup into a jump to the error path, with id still
        // holding the id that failed. For example, if sl_add is absent, iv_delete and iv_image
        // have already been found, id equals R.id.sl_add, and stv_index is never searched.
        missingId: {
            // Casting here means a root that is not a ConstraintLayout throws ClassCastException
            // before any lookup runs.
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

            return new ItemSelectImageGridBinding((ConstraintLayout) rootView, clSelectImage,
                    ivDelete, ivImage, slAdd, stvIndex);
        }
        // The id from the failed step is turned into its full resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
