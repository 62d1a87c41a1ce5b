/*
 * Wraps one inflated message-file row and keeps typed references to its views, so callers do not
 * have to repeat lookups. The inflate overloads both create the layout and hand its root to bind.
 * Callers can also pass a root they inflated themselves straight to bind. bind checks each
 * required child in turn and builds the instance only when all of them are found. Otherwise it
 * throws an exception that names the first missing view, and the finished object never changes its
 * references.
 */
package com.braremex.financing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeConstraintLayout;
import com.allen.library.shape.ShapeLinearLayout;
import com.braremex.financing.R;
import com.braremex.financing.widget.RoundAngleImageView;

public final class ItemMessageFileBinding implements ViewBinding {
    @NonNull
    private final ShapeConstraintLayout rootView;

    @NonNull
    public final RoundAngleImageView ivMessageFileType;

    @NonNull
    public final RoundAngleImageView ivMessageImage;

    /**
     * Refers to the same object as the root view, so it is not a separate child. It is public,
     * which gives callers a second typed handle to the root.
     */
    @NonNull
    public final ShapeConstraintLayout sclContent;

    @NonNull
    public final ShapeLinearLayout sllUploadError;

    @NonNull
    public final TextView tvMessageFileLength;

    @NonNull
    public final TextView tvMessageFileName;

    private ItemMessageFileBinding(@NonNull ShapeConstraintLayout rootView,
                                   @NonNull RoundAngleImageView ivMessageFileType,
                                   @NonNull RoundAngleImageView ivMessageImage,
                                   @NonNull ShapeConstraintLayout sclContent,
                                   @NonNull ShapeLinearLayout sllUploadError,
                                   @NonNull TextView tvMessageFileLength, @NonNull TextView tvMessageFileName) {
        this.rootView = rootView;
        this.ivMessageFileType = ivMessageFileType;
        this.ivMessageImage = ivMessageImage;
        this.sclContent = sclContent;
        this.sllUploadError = sllUploadError;
        this.tvMessageFileLength = tvMessageFileLength;
        this.tvMessageFileName = tvMessageFileName;
    }

    @NonNull
    public static ItemMessageFileBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the layout_ attributes on the row's root element are not turned into
        // layout params until the row is added to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMessageFileBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attachToRoot false so the inflater builds layout params that
        // match the parent type without adding the view. The inflater therefore returns the row
        // itself, which bind must search. When attachToParent is true, parent must be non-null for
        // the addView call below.
        View root = inflater.inflate(R.layout.item_message_file, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMessageFileBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup jumps out of this labeled block to the shared error path. id is set
        // before each lookup, so it still holds the ID that failed when the block is left.
        missingId:
        {
            id = R.id.iv_message_file_type;
            RoundAngleImageView ivMessageFileType = ViewBindings.findChildViewById(rootView, id);
            if (ivMessageFileType == null) {
                break missingId;
            }

            id = R.id.iv_message_image;
            RoundAngleImageView ivMessageImage = ViewBindings.findChildViewById(rootView, id);
            if (ivMessageImage == null) {
                break missingId;
            }

            // findChildViewById searches only the root's children, so the content container is
            // taken from the root by cast. The cast throws ClassCastException if bind receives a
            // view of another type.
            ShapeConstraintLayout sclContent = (ShapeConstraintLayout) rootView;

            id = R.id.sll_upload_error;
            ShapeLinearLayout sllUploadError = ViewBindings.findChildViewById(rootView, id);
            if (sllUploadError == null) {
                break missingId;
            }

            id = R.id.tv_message_file_length;
            TextView tvMessageFileLength = ViewBindings.findChildViewById(rootView, id);
            if (tvMessageFileLength == null) {
                break missingId;
            }

            id = R.id.tv_message_file_name;
            TextView tvMessageFileName = ViewBindings.findChildViewById(rootView, id);
            if (tvMessageFileName == null) {
                break missingId;
            }

            return new ItemMessageFileBinding((ShapeConstraintLayout) rootView, ivMessageFileType,
                    ivMessageImage, sclContent, sllUploadError, tvMessageFileLength, tvMessageFileName);
        }
        // Turns the numeric ID into its resource name for the message. For example, a row without
        // tv_message_file_name reports that entry name rather than an integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public ShapeConstraintLayout getRoot() {
        return rootView;
    }
}
