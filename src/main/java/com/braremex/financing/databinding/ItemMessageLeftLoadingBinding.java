/*
 * Binds the left-side loading row, whose one required child is a DotLoadingView under a
 * ConstraintLayout root. Both inflate overloads end in bind. bind throws a NullPointerException
 * naming dlv_loading if that view is not among the root's descendants.
 */
package com.braremex.financing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braremex.financing.R;
import com.braremex.financing.widget.DotLoadingView;

public final class ItemMessageLeftLoadingBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final DotLoadingView dlvLoading;

    private ItemMessageLeftLoadingBinding(@NonNull ConstraintLayout rootView,
                                          @NonNull DotLoadingView dlvLoading) {
        this.rootView = rootView;
        this.dlvLoading = dlvLoading;
    }

    @NonNull
    public static ItemMessageLeftLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the row's root layout_ attributes are not applied until
        // the view is placed in a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMessageLeftLoadingBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_message_left_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMessageLeftLoadingBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.dlv_loading;
            DotLoadingView dlvLoading = ViewBindings.findChildViewById(rootView, id);
            if (dlvLoading == null) {
                break missingId;
            }

            // The single null check above comes first. A root that is not a ConstraintLayout
            // therefore fails here with ClassCastException, not with the missing-view error.
            return new ItemMessageLeftLoadingBinding((ConstraintLayout) rootView, dlvLoading);
        }
        // Reached only through the break above, with id still holding the loading view's ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
