/*
 * Binds the question-list screen: a LinearLayout root that holds an included title layout, bound
 * through LayoutTitleBinding, and a RecyclerView. Both inflate overloads end in bind. bind looks
 * up the two children in that order and throws a NullPointerException naming the first missing id
 * instead of returning a partial binding.
 */
package com.braremex.financing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braremex.financing.R;

public final class ActivityQuestionListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LayoutTitleBinding layoutTitle;

    @NonNull
    public final RecyclerView rvQuestionList;

    private ActivityQuestionListBinding(@NonNull LinearLayout rootView,
                                        @NonNull LayoutTitleBinding layoutTitle,
                                        @NonNull RecyclerView rvQuestionList) {
        this.rootView = rootView;
        this.layoutTitle = layoutTitle;
        this.rvQuestionList = rvQuestionList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityQuestionListBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and no attachment, the root gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityQuestionListBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        // attachToRoot is false so that root is the inflated LinearLayout itself and not the
        // parent. Attachment, if requested, is done afterwards by addView.
        View root = inflater.inflate(R.layout.activity_question_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityQuestionListBinding bind(@NonNull View rootView) {
        // Any missing child breaks out with its id, which is reported below.
        int id;
        missingId: {
            id = R.id.layout_title;
            View layoutTitle = ViewBindings.findChildViewById(rootView, id);
            if (layoutTitle == null) {
                break missingId;
            }
            // The title include is bound right away, so an exception it throws propagates before
            // rv_question_list is checked.
            LayoutTitleBinding binding_layoutTitle = LayoutTitleBinding.bind(layoutTitle);

            id = R.id.rv_question_list;
            RecyclerView rvQuestionList = ViewBindings.findChildViewById(rootView, id);
            if (rvQuestionList == null) {
                break missingId;
            }

            // Reached only when both lookups succeed. A root that is not a LinearLayout throws
            // ClassCastException here.
            return new ActivityQuestionListBinding((LinearLayout) rootView, binding_layoutTitle,
                    rvQuestionList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
