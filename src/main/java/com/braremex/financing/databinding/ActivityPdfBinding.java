/*
 * Binds the PDF screen, whose ConstraintLayout root holds two included sub-layouts, a ProgressBar
 * and a CustomWebView. inflate builds the layout and passes it to bind. bind resolves the children
 * in field order, handing the two includes to their own binding classes. It constructs the holder
 * only if every child is present; otherwise it throws a NullPointerException naming the first
 * missing id.
 */
package com.braremex.financing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braremex.financing.R;
import com.braremex.financing.widget.CustomWebView;

public final class ActivityPdfBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * layoutInput and layoutTitle hold nested bindings, built by LayoutInputBinding.bind and
     * LayoutTitleBinding.bind from the included roots.
     */
    @NonNull
    public final LayoutInputBinding layoutInput;

    @NonNull
    public final LayoutTitleBinding layoutTitle;

    @NonNull
    public final ProgressBar pbPdf;

    @NonNull
    public final CustomWebView webView;

    private ActivityPdfBinding(@NonNull ConstraintLayout rootView,
                               @NonNull LayoutInputBinding layoutInput,
                               @NonNull LayoutTitleBinding layoutTitle,
                               @NonNull ProgressBar pbPdf,
                               @NonNull CustomWebView webView) {
        this.rootView = rootView;
        this.layoutInput = layoutInput;
        this.layoutTitle = layoutTitle;
        this.pbPdf = pbPdf;
        this.webView = webView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPdfBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPdfBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so that bind receives the layout's own root, which it later
        // casts to ConstraintLayout.
        View root = inflater.inflate(R.layout.activity_pdf, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPdfBinding bind(@NonNull View rootView) {
        // Any missing child breaks out with its id, which is reported below.
        int id;
        missingId: {
            id = R.id.layout_input;
            View layoutInput = ViewBindings.findChildViewById(rootView, id);
            if (layoutInput == null) {
                break missingId;
            }
            // The nested bind runs before layout_title is looked up, so an exception it throws
            // propagates out of this method first.
            LayoutInputBinding binding_layoutInput = LayoutInputBinding.bind(layoutInput);

            id = R.id.layout_title;
            View layoutTitle = ViewBindings.findChildViewById(rootView, id);
            if (layoutTitle == null) {
                break missingId;
            }
            LayoutTitleBinding binding_layoutTitle = LayoutTitleBinding.bind(layoutTitle);

            id = R.id.pb_pdf;
            ProgressBar pbPdf = ViewBindings.findChildViewById(rootView, id);
            if (pbPdf == null) {
                break missingId;
            }

            id = R.id.webView;
            // A view under this id that is not a CustomWebView fails with ClassCastException
            // instead of the missing-id message.
            CustomWebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            // Reached only when all four lookups succeed. The root cast to ConstraintLayout
            // happens here, after the children are checked.
            return new ActivityPdfBinding((ConstraintLayout) rootView, binding_layoutInput,
                    binding_layoutTitle, pbPdf, webView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
