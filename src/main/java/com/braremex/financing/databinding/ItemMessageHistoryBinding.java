/*
 * Holds typed references into the message-history row: a LinearLayout root, one SuperTextView and
 * one TextView. Both inflate overloads create the layout and pass its root to bind. bind looks up
 * both children and throws a NullPointerException naming the first one that is absent.
 */
package com.braremex.financing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.braremex.financing.R;

public final class ItemMessageHistoryBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SuperTextView stvMessageHistory;

    @NonNull
    public final TextView tvMessageHistoryType;

    private ItemMessageHistoryBinding(@NonNull LinearLayout rootView,
                                      @NonNull SuperTextView stvMessageHistory,
                                      @NonNull TextView tvMessageHistoryType) {
        this.rootView = rootView;
        this.stvMessageHistory = stvMessageHistory;
        this.tvMessageHistoryType = tvMessageHistoryType;
    }

    @NonNull
    public static ItemMessageHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMessageHistoryBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflater returns the row rather than the parent, while
        // the parent still supplies layout params. The row is added by hand only when asked, and
        // that requires a non-null parent.
        View root = inflater.inflate(R.layout.item_message_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMessageHistoryBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // Lookups run in this order and stop at the first miss, which leaves that ID in id for
            // the error message below.
            id = R.id.stv_message_history;
            SuperTextView stvMessageHistory = ViewBindings.findChildViewById(rootView, id);
            if (stvMessageHistory == null) {
                break missingId;
            }

            id = R.id.tv_message_history_type;
            TextView tvMessageHistoryType = ViewBindings.findChildViewById(rootView, id);
            if (tvMessageHistoryType == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if bind gets something other than a
            // LinearLayout. The child checks come first, so a missing child is reported before a
            // wrong root type.
            return new ItemMessageHistoryBinding((LinearLayout) rootView, stvMessageHistory,
                    tvMessageHistoryType);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
