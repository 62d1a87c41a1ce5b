/*
 * Finds and holds typed references to the views of the main activity layout, whose root is a
 * DrawerLayout. Both inflate overloads build the layout and pass it to bind. bind also accepts a
 * root that was inflated elsewhere. bind looks up the required ids in a fixed order and constructs
 * the holder only when every one resolves. The first id it cannot find stops the search and
 * becomes a NullPointerException that names the resource, so a partly filled binding is never
 * returned. The root itself is also stored as dlMain, so both fields refer to the same drawer.
 */
package com.braremex.financing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.braremex.financing.R;
import com.braremex.financing.widget.NoScrollViewPager;

/**
 * Every field is final and is set once in the private constructor, so instances can only be
 * obtained through inflate or bind.
 */
public final class ActivityMainBinding implements ViewBinding {
    /**
     * Top of the bound hierarchy, exposed through getRoot. bind casts the given root to
     * DrawerLayout once clHistory has been found, so a root of another type fails with
     * ClassCastException at that point.
     */
    @NonNull
    private final DrawerLayout rootView;

    @NonNull
    public final ConstraintLayout clHistory;

    /**
     * Same object as rootView, because bind assigns the cast root to both. It is not a separate
     * child found by id, so it can never be reported as missing.
     */
    @NonNull
    public final DrawerLayout dlMain;

    @NonNull
    public final FrameLayout flShareContent;

    @NonNull
    public final HorizontalScrollView hsvShare;

    /**
     * The ivMainTab, llMainTab and tvMainTab fields form three sets numbered 1 to 5, and bind
     * looks up each one under its own id. Adding a numbered entry therefore needs a new id in the
     * layout, a new field, a new constructor parameter and a new lookup in bind.
     */
    @NonNull
    public final ImageView ivMainTab1;

    @NonNull
    public final ImageView ivMainTab2;

    @NonNull
    public final ImageView ivMainTab3;

    @NonNull
    public final ImageView ivMainTab4;

    @NonNull
    public final ImageView ivMainTab5;

    @NonNull
    public final LinearLayout llMainBottom;

    @NonNull
    public final LinearLayout llMainTab1;

    @NonNull
    public final LinearLayout llMainTab2;

    @NonNull
    public final LinearLayout llMainTab3;

    @NonNull
    public final LinearLayout llMainTab4;

    @NonNull
    public final LinearLayout llMainTab5;

    @NonNull
    public final NoScrollViewPager nsvContent;

    @NonNull
    public final RecyclerView rvHistory;

    @NonNull
    public final RecyclerView rvHistory2;

    @NonNull
    public final SuperTextView stvCancel;

    @NonNull
    public final TextView tvMainTab1;

    @NonNull
    public final TextView tvMainTab2;

    @NonNull
    public final TextView tvMainTab3;

    @NonNull
    public final TextView tvMainTab4;

    @NonNull
    public final TextView tvMainTab5;

    /**
     * The eight tvShare fields are plain TextViews, each found by its own id. A layout that lacks
     * any one of them makes bind throw instead of leaving the field null.
     */
    @NonNull
    public final TextView tvShareImage;

    @NonNull
    public final TextView tvShareLink;

    @NonNull
    public final TextView tvShareMore;

    @NonNull
    public final TextView tvShareQq;

    @NonNull
    public final TextView tvShareQqZone;

    @NonNull
    public final TextView tvShareWechat;

    @NonNull
    public final TextView tvShareWechatMoments;

    @NonNull
    public final TextView tvShareWeibo;

    /**
     * Private, so every instance comes from bind, which has already checked each argument for
     * null. Many parameters share a type (five ImageViews, six LinearLayouts, thirteen TextViews),
     * so swapping two arguments of the same type would still compile. The argument order in bind
     * must match this list exactly.
     */
    private ActivityMainBinding(@NonNull DrawerLayout rootView,
                                @NonNull ConstraintLayout clHistory,
                                @NonNull DrawerLayout dlMain,
                                @NonNull FrameLayout flShareContent,
                                @NonNull HorizontalScrollView hsvShare,
                                @NonNull ImageView ivMainTab1,
                                @NonNull ImageView ivMainTab2,
                                @NonNull ImageView ivMainTab3,
                                @NonNull ImageView ivMainTab4,
                                @NonNull ImageView ivMainTab5,
                                @NonNull LinearLayout llMainBottom,
                                @NonNull LinearLayout llMainTab1,
                                @NonNull LinearLayout llMainTab2,
                                @NonNull LinearLayout llMainTab3,
                                @NonNull LinearLayout llMainTab4,
                                @NonNull LinearLayout llMainTab5,
                                @NonNull NoScrollViewPager nsvContent,
                                @NonNull RecyclerView rvHistory,
                                @NonNull RecyclerView rvHistory2,
                                @NonNull SuperTextView stvCancel,
                                @NonNull TextView tvMainTab1,
                                @NonNull TextView tvMainTab2,
                                @NonNull TextView tvMainTab3,
                                @NonNull TextView tvMainTab4,
                                @NonNull TextView tvMainTab5,
                                @NonNull TextView tvShareImage,
                                @NonNull TextView tvShareLink,
                                @NonNull TextView tvShareMore,
                                @NonNull TextView tvShareQq,
                                @NonNull TextView tvShareQqZone,
                                @NonNull TextView tvShareWechat,
                                @NonNull TextView tvShareWechatMoments,
                                @NonNull TextView tvShareWeibo) {
        this.rootView = rootView;
        this.clHistory = clHistory;
        this.dlMain = dlMain;
        this.flShareContent = flShareContent;
        this.hsvShare = hsvShare;
        this.ivMainTab1 = ivMainTab1;
        this.ivMainTab2 = ivMainTab2;
        this.ivMainTab3 = ivMainTab3;
        this.ivMainTab4 = ivMainTab4;
        this.ivMainTab5 = ivMainTab5;
        this.llMainBottom = llMainBottom;
        this.llMainTab1 = llMainTab1;
        this.llMainTab2 = llMainTab2;
        this.llMainTab3 = llMainTab3;
        this.llMainTab4 = llMainTab4;
        this.llMainTab5 = llMainTab5;
        this.nsvContent = nsvContent;
        this.rvHistory = rvHistory;
        this.rvHistory2 = rvHistory2;
        this.stvCancel = stvCancel;
        this.tvMainTab1 = tvMainTab1;
        this.tvMainTab2 = tvMainTab2;
        this.tvMainTab3 = tvMainTab3;
        this.tvMainTab4 = tvMainTab4;
        this.tvMainTab5 = tvMainTab5;
        this.tvShareImage = tvShareImage;
        this.tvShareLink = tvShareLink;
        this.tvShareMore = tvShareMore;
        this.tvShareQq = tvShareQq;
        this.tvShareQqZone = tvShareQqZone;
        this.tvShareWechat = tvShareWechat;
        this.tvShareWechatMoments = tvShareWechatMoments;
        this.tvShareWeibo = tvShareWeibo;
    }

    @Override
    @NonNull
    public DrawerLayout getRoot() {
        // Narrows the View return type of ViewBinding.getRoot to DrawerLayout, so callers get the
        // drawer without a cast.
        return rootView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the inflater has no container from which to build layout params
        // for the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false, even when attachToParent is true. When
        // attaching, LayoutInflater returns the parent rather than the inflated view, and bind
        // needs the inflated root because it casts that root to DrawerLayout.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            // Added by hand after inflation. Because parent was passed to the inflater, the root
            // already carries layout params built for it, and addView uses those.
            parent.addView(root);
        }
        // bind runs after any attachment, so if an id is missing the exception is thrown while the
        // view is already inside parent.
        return bind(root);
    }

    /**
     * id always holds the id of the lookup in progress, because each step assigns it before
     * searching. The throw after the block can then name exactly the view that failed.
     */
    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        // Any missing child breaks out with its id, which is reported below.
        int id;
        missingId: {
            // cl_history is checked first. For example, in a layout that lacks both cl_history and
            // fl_share_content, the error names cl_history.
            id = R.id.cl_history;
            // findChildViewById returns whatever type the receiving variable declares. A view that
            // exists under this id but has a different class therefore fails here with
            // ClassCastException, not with the missing-id error.
            ConstraintLayout clHistory = ViewBindings.findChildViewById(rootView, id);
            if (clHistory == null) {
                break missingId;
            }

            // The drawer is the root itself, so it is cast instead of looked up. The cast throws
            // ClassCastException if the root is some other view type.
            DrawerLayout dlMain = (DrawerLayout) rootView;

            id = R.id.fl_share_content;
            FrameLayout flShareContent = ViewBindings.findChildViewById(rootView, id);
            if (flShareContent == null) {
                break missingId;
            }

            id = R.id.hsv_share;
            HorizontalScrollView hsvShare = ViewBindings.findChildViewById(rootView, id);
            if (hsvShare == null) {
                break missingId;
            }

            id = R.id.iv_main_tab1;
            ImageView ivMainTab1 = ViewBindings.findChildViewById(rootView, id);
            if (ivMainTab1 == null) {
                break missingId;
            }

            id = R.id.iv_main_tab2;
            ImageView ivMainTab2 = ViewBindings.findChildViewById(rootView, id);
            if (ivMainTab2 == null) {
                break missingId;
            }

            id = R.id.iv_main_tab3;
            ImageView ivMainTab3 = ViewBindings.findChildViewById(rootView, id);
            if (ivMainTab3 == null) {
                break missingId;
            }

            id = R.id.iv_main_tab4;
            ImageView ivMainTab4 = ViewBindings.findChildViewById(rootView, id);
            if (ivMainTab4 == null) {
                break missingId;
            }

            id = R.id.iv_main_tab5;
            ImageView ivMainTab5 = ViewBindings.findChildViewById(rootView, id);
            if (ivMainTab5 == null) {
                break missingId;
            }

            id = R.id.ll_main_bottom;
            LinearLayout llMainBottom = ViewBindings.findChildViewById(rootView, id);
            if (llMainBottom == null) {
                break missingId;
            }

            id = R.id.ll_main_tab1;
            LinearLayout llMainTab1 = ViewBindings.findChildViewById(rootView, id);
            if (llMainTab1 == null) {
                break missingId;
            }

            id = R.id.ll_main_tab2;
            LinearLayout llMainTab2 = ViewBindings.findChildViewById(rootView, id);
            if (llMainTab2 == null) {
                break missingId;
            }

            id = R.id.ll_main_tab3;
            LinearLayout llMainTab3 = ViewBindings.findChildViewById(rootView, id);
            if (llMainTab3 == null) {
                break missingId;
            }

            id = R.id.ll_main_tab4;
            LinearLayout llMainTab4 = ViewBindings.findChildViewById(rootView, id);
            if (llMainTab4 == null) {
                break missingId;
            }

            id = R.id.ll_main_tab5;
            LinearLayout llMainTab5 = ViewBindings.findChildViewById(rootView, id);
            if (llMainTab5 == null) {
                break missingId;
            }

            // nsvContent goes through the same null check as the plain widgets, so its custom type
            // does not change how a missing id is reported.
            id = R.id.nsv_content;
            NoScrollViewPager nsvContent = ViewBindings.findChildViewById(rootView, id);
            if (nsvContent == null) {
                break missingId;
            }

            id = R.id.rv_history;
            RecyclerView rvHistory = ViewBindings.findChildViewById(rootView, id);
            if (rvHistory == null) {
                break missingId;
            }

            id = R.id.rv_history2;
            RecyclerView rvHistory2 = ViewBindings.findChildViewById(rootView, id);
            if (rvHistory2 == null) {
                break missingId;
            }

            id = R.id.stv_cancel;
            SuperTextView stvCancel = ViewBindings.findChildViewById(rootView, id);
            if (stvCancel == null) {
                break missingId;
            }

            id = R.id.tv_main_tab1;
            TextView tvMainTab1 = ViewBindings.findChildViewById(rootView, id);
            if (tvMainTab1 == null) {
                break missingId;
            }

            id = R.id.tv_main_tab2;
            TextView tvMainTab2 = ViewBindings.findChildViewById(rootView, id);
            if (tvMainTab2 == null) {
                break missingId;
            }

            id = R.id.tv_main_tab3;
            TextView tvMainTab3 = ViewBindings.findChildViewById(rootView, id);
            if (tvMainTab3 == null) {
                break missingId;
            }

            id = R.id.tv_main_tab4;
            TextView tvMainTab4 = ViewBindings.findChildViewById(rootView, id);
            if (tvMainTab4 == null) {
                break missingId;
            }

            id = R.id.tv_main_tab5;
            TextView tvMainTab5 = ViewBindings.findChildViewById(rootView, id);
            if (tvMainTab5 == null) {
                break missingId;
            }

            id = R.id.tv_share_image;
            TextView tvShareImage = ViewBindings.findChildViewById(rootView, id);
            if (tvShareImage == null) {
                break missingId;
            }

            id = R.id.tv_share_link;
            TextView tvShareLink = ViewBindings.findChildViewById(rootView, id);
            if (tvShareLink == null) {
                break missingId;
            }

            id = R.id.tv_share_more;
            TextView tvShareMore = ViewBindings.findChildViewById(rootView, id);
            if (tvShareMore == null) {
                break missingId;
            }

            id = R.id.tv_share_qq;
            TextView tvShareQq = ViewBindings.findChildViewById(rootView, id);
            if (tvShareQq == null) {
                break missingId;
            }

            id = R.id.tv_share_qq_zone;
            TextView tvShareQqZone = ViewBindings.findChildViewById(rootView, id);
            if (tvShareQqZone == null) {
                break missingId;
            }

            id = R.id.tv_share_wechat;
            TextView tvShareWechat = ViewBindings.findChildViewById(rootView, id);
            if (tvShareWechat == null) {
                break missingId;
            }

            id = R.id.tv_share_wechat_moments;
            TextView tvShareWechatMoments = ViewBindings.findChildViewById(rootView, id);
            if (tvShareWechatMoments == null) {
                break missingId;
            }

            id = R.id.tv_share_weibo;
            TextView tvShareWeibo = ViewBindings.findChildViewById(rootView, id);
            if (tvShareWeibo == null) {
                break missingId;
            }

            // Reached only after all 31 child lookups succeed. rootView is cast again for the root
            // field and is also passed as dlMain, so both fields hold one object.
            return new ActivityMainBinding((DrawerLayout) rootView, clHistory, dlMain, flShareContent,
                    hsvShare, ivMainTab1, ivMainTab2, ivMainTab3, ivMainTab4, ivMainTab5, llMainBottom,
                    llMainTab1, llMainTab2, llMainTab3, llMainTab4, llMainTab5, nsvContent, rvHistory,
                    rvHistory2, stvCancel, tvMainTab1, tvMainTab2, tvMainTab3, tvMainTab4, tvMainTab5,
                    tvShareImage, tvShareLink, tvShareMore, tvShareQq, tvShareQqZone, tvShareWechat,
                    tvShareWechatMoments, tvShareWeibo);
        }
        // getResourceName turns the numeric id into its package:type/entry name, so the message
        // shows the layout id instead of a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing keeps the @NonNull return of bind true, so a layout that does not match fails
        // when it is bound, not at the first use of a field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
