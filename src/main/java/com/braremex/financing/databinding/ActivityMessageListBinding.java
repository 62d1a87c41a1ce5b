/*
 * Binds the message-list screen: a LinearLayout root that holds two included sub-layouts, three
 * title TextViews and three line views. inflate builds the layout and passes it to bind. bind
 * finds each required child by id, and for the two includes it hands the found view to that nested
 * binding's own bind before moving on. The first id it cannot find ends the search and becomes a
 * NullPointerException naming that resource, so no instance is ever built with a view missing.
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

import com.braremex.financing.R;

public final class ActivityMessageListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * A nested binding rather than a view. Checking its children is left to
     * LayoutCommonListBinding.bind, which runs in the middle of this class's bind.
     */
    @NonNull
    public final LayoutCommonListBinding layoutList;

    @NonNull
    public final LayoutTitleBinding layoutTitle;

    @NonNull
    public final TextView tvTitle1;

    @NonNull
    public final TextView tvTitle2;

    @NonNull
    public final TextView tvTitle3;

    /**
     * The three viewTitleLine fields are typed as plain View, so bind accepts any widget class
     * under these ids without a cast failure.
     */
    @NonNull
    public final View viewTitleLine1;

    @NonNull
    public final View viewTitleLine2;

    @NonNull
    public final View viewTitleLine3;

    private ActivityMessageListBinding(@NonNull LinearLayout rootView,
                                       @NonNull LayoutCommonListBinding layoutList,
                                       @NonNull LayoutTitleBinding layoutTitle,
                                       @NonNull TextView tvTitle1,
                                       @NonNull TextView tvTitle2,
                                       @NonNull TextView tvTitle3,
                                       @NonNull View viewTitleLine1,
                                       @NonNull View viewTitleLine2,
                                       @NonNull View viewTitleLine3) {
        this.rootView = rootView;
        this.layoutList = layoutList;
        this.layoutTitle = layoutTitle;
        this.tvTitle1 = tvTitle1;
        this.tvTitle2 = tvTitle2;
        this.tvTitle3 = tvTitle3;
        this.viewTitleLine1 = viewTitleLine1;
        this.viewTitleLine2 = viewTitleLine2;
        this.viewTitleLine3 = viewTitleLine3;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMessageListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMessageListBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        // attachToRoot is false so that root stays the inflated LinearLayout. Any requested
        // attachment happens afterwards through addView.
        View root = inflater.inflate(R.layout.activity_message_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMessageListBinding bind(@NonNull View rootView) {
        // Any missing child breaks out with its id, which is reported below.
        int id;
        missingId: {
            id = R.id.layout_list;
            // Fetched as a plain View, because only the nested binding needs its concrete type.
            View layoutList = ViewBindings.findChildViewById(rootView, id);
            if (layoutList == null) {
                break missingId;
            }
            // The nested bind runs at once, so any exception it throws leaves this method before
            // later ids such as tv_title1 are checked.
            LayoutCommonListBinding binding_layoutList = LayoutCommonListBinding.bind(layoutList);

            id = R.id.layout_title;
            View layoutTitle = ViewBindings.findChildViewById(rootView, id);
            if (layoutTitle == null) {
                break missingId;
            }
            // Same pattern as layout_list. The title include is bound by LayoutTitleBinding before
            // the three title TextViews are looked up.
            LayoutTitleBinding binding_layoutTitle = LayoutTitleBinding.bind(layoutTitle);

            id = R.id.tv_title1;
            TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle1 == null) {
                break missingId;
            }

            id = R.id.tv_title2;
            TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle2 == null) {
                break missingId;
            }

            id = R.id.tv_title3;
            TextView tvTitle3 = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle3 == null) {
                break missingId;
            }

            id = R.id.view_title_line1;
            View viewTitleLine1 = ViewBindings.findChildViewById(rootView, id);
            if (viewTitleLine1 == null) {
                break missingId;
            }

            id = R.id.view_title_line2;
            View viewTitleLine2 = ViewBindings.findChildViewById(rootView, id);
            if (viewTitleLine2 == null) {
                break missingId;
            }

            id = R.id.view_title_line3;
            View viewTitleLine3 = ViewBindings.findChildViewById(rootView, id);
            if (viewTitleLine3 == null) {
                break missingId;
            }

            // The cast to LinearLayout happens only here, after all eight lookups. A root of
            // another type therefore passes every id check and then throws ClassCastException.
            return new ActivityMessageListBinding((LinearLayout) rootView, binding_layoutList,
                    binding_layoutTitle, tvTitle1, tvTitle2, tvTitle3, viewTitleLine1, viewTitleLine2,
                    viewTitleLine3);
        }
        // id still holds the id of the failed lookup, which may be one of the include ids.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
