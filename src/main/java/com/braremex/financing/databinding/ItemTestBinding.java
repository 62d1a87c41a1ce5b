/*
 * Exposes the item_test layout as a LinearLayout root plus its one tv_test child, typed as
 * TypewriterTextView. Both inflate overloads funnel into bind, which resolves the child by id
 * before constructing the holder. A missing child stops bind with a NullPointerException whose
 * message includes the child's resource name.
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

import com.braremex.financing.R;
import com.braremex.financing.widget.TypewriterTextView;

public final class ItemTestBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TypewriterTextView tvTest;

    private ItemTestBinding(@NonNull LinearLayout rootView, @NonNull TypewriterTextView tvTest) {
        this.rootView = rootView;
        this.tvTest = tvTest;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTestBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params during inflation; when attachToParent is true,
        // the root is added afterwards with addView, which fails if parent is null.
        View root = inflater.inflate(R.layout.item_test, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTestBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.tv_test;
            // The declared field type is applied to the lookup result here, so a tv_test that is
            // not a TypewriterTextView throws ClassCastException instead of returning null.
            TypewriterTextView tvTest = ViewBindings.findChildViewById(rootView, id);
            if (tvTest == null) {
                break missingId;
            }

            // The root cast comes after the child check, so a root of the wrong type is detected
            // only once tv_test has been found.
            return new ItemTestBinding((LinearLayout) rootView, tvTest);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
