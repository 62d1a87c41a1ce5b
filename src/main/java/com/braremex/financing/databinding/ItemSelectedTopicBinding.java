/*
 * Holds the item_selected_topic layout's LinearLayout root and its single stv_topic child. The
 * inflate overloads create the layout and delegate to bind, which looks up the child by id. bind
 * builds the holder only when the child is found, and otherwise throws a NullPointerException
 * naming the id.
 */
package com.braremex.financing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.braremex.financing.R;

public final class ItemSelectedTopicBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SuperTextView stvTopic;

    private ItemSelectedTopicBinding(@NonNull LinearLayout rootView,
            @NonNull SuperTextView stvTopic) {
        this.rootView = rootView;
        this.stvTopic = stvTopic;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSelectedTopicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSelectedTopicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against parent for correct layout params without attaching; adding to parent
        // afterwards happens only on request and needs parent to be non-null.
        View root = inflater.inflate(R.layout.item_selected_topic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSelectedTopicBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing view can be reported by name.
        int id;
        // The single lookup sets id first, so a missing stv_topic leaves its id ready for the
        // error message below.
        missingId: {
            id = R.id.stv_topic;
            SuperTextView stvTopic = ViewBindings.findChildViewById(rootView, id);
            if (stvTopic == null) {
                break missingId;
            }

            // The root is cast only here, after the lookup succeeds; a wrong root type therefore
            // shows up as ClassCastException only when stv_topic exists.
            return new ItemSelectedTopicBinding((LinearLayout) rootView, stvTopic);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
