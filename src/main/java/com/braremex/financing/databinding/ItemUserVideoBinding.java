/*
 * Maps the item_user_video layout to a holder with one typed field for each of its thirteen
 * required views, rooted at a ShapeConstraintLayout. Both inflate overloads create the tree and
 * pass its root to bind, and callers that already have the tree can call bind directly. bind
 * resolves every id in a fixed order and stops at the first one it cannot find, naming it in a
 * NullPointerException. Only when all thirteen are found does it construct the holder, so each
 * field is non-null and belongs to the same tree as getRoot.
 */
package com.braremex.financing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeConstraintLayout;
import com.coorchice.library.SuperTextView;
import com.braremex.financing.R;
import com.braremex.financing.widget.RoundAngleImageView;

public final class ItemUserVideoBinding implements ViewBinding {
    /**
     * Returned by getRoot; unlike the children, it is not searched by id but taken directly from
     * the view passed to bind.
     */
    @NonNull
    private final ShapeConstraintLayout rootView;

    /**
     * A constraint helper, not a visible widget, but bind still treats it as required, so a layout
     * without it fails binding like any missing view.
     */
    @NonNull
    public final Barrier barrier;

    @NonNull
    public final RoundAngleImageView ivUserVideo;

    @NonNull
    public final ImageView ivUserVideoMore;

    @NonNull
    public final RoundAngleImageView ivUserVideoUser;

    /**
     * Typed as a plain TextView even though its id shares a prefix with SuperTextView fields, so
     * only TextView methods are reachable through it.
     */
    @NonNull
    public final TextView stvUserVideoContent;

    @NonNull
    public final SuperTextView stvUserVideoTab;

    @NonNull
    public final TextView stvUserVideoTitle;

    @NonNull
    public final SuperTextView tvUserVideoCollect;

    @NonNull
    public final TextView tvUserVideoCreateTime;

    @NonNull
    public final SuperTextView tvUserVideoLike;

    @NonNull
    public final SuperTextView tvUserVideoReply;

    @NonNull
    public final TextView tvUserVideoTime;

    @NonNull
    public final TextView tvUserVideoUser;

    /**
     * Private, so instances exist only through bind, which never passes null into any parameter.
     */
    private ItemUserVideoBinding(@NonNull ShapeConstraintLayout rootView, @NonNull Barrier barrier,
            @NonNull RoundAngleImageView ivUserVideo, @NonNull ImageView ivUserVideoMore,
            @NonNull RoundAngleImageView ivUserVideoUser, @NonNull TextView stvUserVideoContent,
            @NonNull SuperTextView stvUserVideoTab, @NonNull TextView stvUserVideoTitle,
            @NonNull SuperTextView tvUserVideoCollect, @NonNull TextView tvUserVideoCreateTime,
            @NonNull SuperTextView tvUserVideoLike, @NonNull SuperTextView tvUserVideoReply,
            @NonNull TextView tvUserVideoTime, @NonNull TextView tvUserVideoUser) {
        this.rootView = rootView;
        this.barrier = barrier;
        this.ivUserVideo = ivUserVideo;
        this.ivUserVideoMore = ivUserVideoMore;
        this.ivUserVideoUser = ivUserVideoUser;
        this.stvUserVideoContent = stvUserVideoContent;
        this.stvUserVideoTab = stvUserVideoTab;
        this.stvUserVideoTitle = stvUserVideoTitle;
        this.tvUserVideoCollect = tvUserVideoCollect;
        this.tvUserVideoCreateTime = tvUserVideoCreateTime;
        this.tvUserVideoLike = tvUserVideoLike;
        this.tvUserVideoReply = tvUserVideoReply;
        this.tvUserVideoTime = tvUserVideoTime;
        this.tvUserVideoUser = tvUserVideoUser;
    }

    @Override
    @NonNull
    public ShapeConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemUserVideoBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation: the caller must add getRoot to a container later and gets no
        // parent-specific layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemUserVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; attaching happens afterwards and only on
        // request, so a true flag with a null parent fails inside addView.
        View root = inflater.inflate(R.layout.item_user_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemUserVideoBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing view can be reported by name.
        int id;
        // The thirteen lookups run in the order of the fields, and each assigns id before
        // searching. For example, if iv_user_video_more is absent, barrier and iv_user_video are
        // already found, id becomes R.id.iv_user_video_more, control breaks out, and the later ten
        // views are never searched.
        missingId: {
            id = R.id.barrier;
            Barrier barrier = ViewBindings.findChildViewById(rootView, id);
            if (barrier == null) {
                break missingId;
            }

            id = R.id.iv_user_video;
            // The result is cast to the declared type on assignment, so a view with the right id
            // but an incompatible class throws ClassCastException instead of taking the
            // missing-view path.
            RoundAngleImageView ivUserVideo = ViewBindings.findChildViewById(rootView, id);
            if (ivUserVideo == null) {
                break missingId;
            }

            id = R.id.iv_user_video_more;
            ImageView ivUserVideoMore = ViewBindings.findChildViewById(rootView, id);
            if (ivUserVideoMore == null) {
                break missingId;
            }

            id = R.id.iv_user_video_user;
            RoundAngleImageView ivUserVideoUser = ViewBindings.findChildViewById(rootView, id);
            if (ivUserVideoUser == null) {
                break missingId;
            }

            id = R.id.stv_user_video_content;
            TextView stvUserVideoContent = ViewBindings.findChildViewById(rootView, id);
            if (stvUserVideoContent == null) {
                break missingId;
            }

            id = R.id.stv_user_video_tab;
            SuperTextView stvUserVideoTab = ViewBindings.findChildViewById(rootView, id);
            if (stvUserVideoTab == null) {
                break missingId;
            }

            id = R.id.stv_user_video_title;
            TextView stvUserVideoTitle = ViewBindings.findChildViewById(rootView, id);
            if (stvUserVideoTitle == null) {
                break missingId;
            }

            id = R.id.tv_user_video_collect;
            SuperTextView tvUserVideoCollect = ViewBindings.findChildViewById(rootView, id);
            if (tvUserVideoCollect == null) {
                break missingId;
            }

            id = R.id.tv_user_video_create_time;
            TextView tvUserVideoCreateTime = ViewBindings.findChildViewById(rootView, id);
            if (tvUserVideoCreateTime == null) {
                break missingId;
            }

            id = R.id.tv_user_video_like;
            SuperTextView tvUserVideoLike = ViewBindings.findChildViewById(rootView, id);
            if (tvUserVideoLike == null) {
                break missingId;
            }

            id = R.id.tv_user_video_reply;
            SuperTextView tvUserVideoReply = ViewBindings.findChildViewById(rootView, id);
            if (tvUserVideoReply == null) {
                break missingId;
            }

            id = R.id.tv_user_video_time;
            TextView tvUserVideoTime = ViewBindings.findChildViewById(rootView, id);
            if (tvUserVideoTime == null) {
                break missingId;
            }

            id = R.id.tv_user_video_user;
            TextView tvUserVideoUser = ViewBindings.findChildViewById(rootView, id);
            if (tvUserVideoUser == null) {
                break missingId;
            }

            // The root cast to ShapeConstraintLayout happens only at construction, so all
            // missing-child errors are reported before a wrong root type is detected.
            return new ItemUserVideoBinding((ShapeConstraintLayout) rootView, barrier, ivUserVideo,
                    ivUserVideoMore, ivUserVideoUser, stvUserVideoContent, stvUserVideoTab,
                    stvUserVideoTitle, tvUserVideoCollect, tvUserVideoCreateTime, tvUserVideoLike,
                    tvUserVideoReply, tvUserVideoTime, tvUserVideoUser);
        }
        // The failing id becomes its full package:type/entry name, so the message identifies which
        // of the thirteen views was absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
