/*
 * Binds the views of the activity_edit_preview_easy_photos layout, whose root is a FrameLayout, to
 * typed final fields. The inflate methods inflate the layout and delegate to bind, which can also
 * be called directly on an inflated root. bind checks ten child IDs in a fixed order and builds
 * the instance through the private constructor only when each is found; the first one that
 * resolves to null is reported by name in a NullPointerException.
 */
package com.peldavio.easyphotos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.peldavio.easyphotos.R;
import com.peldavio.easyphotos.ui.widget.PreviewRecyclerView;

import views.ViewFinder;
import androidx.viewbinding.ViewBinding;
public final class ActivityEditPreviewEasyPhotosBinding implements ViewBinding {
    /**
     * The same FrameLayout as mRootView, since bind casts the root once and passes it for both.
     */
    private final FrameLayout rootView;

    public final ImageView ivBack;

    /**
     * Found by ID under the root, so unlike mRootView it is a separate child view.
     */
    public final FrameLayout mBarRootView;

    public final LinearLayout mBottomBar;

    public final FrameLayout mRootView;

    public final RelativeLayout mTopBar;

    public final FrameLayout mTopBarLayout;

    /**
     * Typed as PreviewRecyclerView, so the view under rv_photos must be that class or a subclass
     * for bind to succeed.
     */
    public final PreviewRecyclerView rvPhotos;

    public final TextView tvCrop;

    public final TextView tvDelete;

    public final TextView tvNext;

    public final TextView tvNumber;

    public static ActivityEditPreviewEasyPhotosBinding inflate(LayoutInflater inflater) {
        // No parent and no attaching; the caller adds getRoot() wherever it belongs.
        return inflate(inflater, null, false);
    }

    public static ActivityEditPreviewEasyPhotosBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout root itself; attaching, if
        // requested, is done by hand just below and requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_edit_preview_easy_photos, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Private: bind is the only caller, and it passes only non-null views.
     */
    private ActivityEditPreviewEasyPhotosBinding(FrameLayout rootView, ImageView ivBack,
            FrameLayout mBarRootView, LinearLayout mBottomBar,
            FrameLayout mRootView, RelativeLayout mTopBar,
            FrameLayout mTopBarLayout, PreviewRecyclerView rvPhotos,
            TextView tvCrop, TextView tvDelete, TextView tvNext,
            TextView tvNumber) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.mBarRootView = mBarRootView;
        this.mBottomBar = mBottomBar;
        this.mRootView = mRootView;
        this.mTopBar = mTopBar;
        this.mTopBarLayout = mTopBarLayout;
        this.rvPhotos = rvPhotos;
        this.tvCrop = tvCrop;
        this.tvDelete = tvDelete;
        this.tvNext = tvNext;
        this.tvNumber = tvNumber;
    }

    public static ActivityEditPreviewEasyPhotosBinding bind(View rootView) {
        int id;
        // A failed lookup breaks out of this labeled block to the throw, with the failed ID still
        // held in id.
        missingId: {
            id = R.id.iv_back;
            ImageView ivBack = (ImageView) ViewFinder.findChildViewById(id, rootView);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.m_bar_root_view;
            FrameLayout mBarRootView = (FrameLayout) ViewFinder.findChildViewById(id, rootView);
            if (mBarRootView == null) {
                break missingId;
            }

            id = R.id.m_bottom_bar;
            LinearLayout mBottomBar = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
            if (mBottomBar == null) {
                break missingId;
            }

            // The root is cast here, after three lookups rather than first, so a root that is not
            // a FrameLayout and also lacks iv_back is reported as a missing ID instead of failing
            // this cast with ClassCastException.
            FrameLayout mRootView = (FrameLayout) rootView;

            id = R.id.m_top_bar;
            RelativeLayout mTopBar = (RelativeLayout) ViewFinder.findChildViewById(id, rootView);
            if (mTopBar == null) {
                break missingId;
            }

            id = R.id.m_top_bar_layout;
            FrameLayout mTopBarLayout = (FrameLayout) ViewFinder.findChildViewById(id, rootView);
            if (mTopBarLayout == null) {
                break missingId;
            }

            id = R.id.rv_photos;
            PreviewRecyclerView rvPhotos = (PreviewRecyclerView) ViewFinder.findChildViewById(id, rootView);
            if (rvPhotos == null) {
                break missingId;
            }

            id = R.id.tv_crop;
            TextView tvCrop = (TextView) ViewFinder.findChildViewById(id, rootView);
            if (tvCrop == null) {
                break missingId;
            }

            id = R.id.tv_delete;
            TextView tvDelete = (TextView) ViewFinder.findChildViewById(id, rootView);
            if (tvDelete == null) {
                break missingId;
            }

            id = R.id.tv_next;
            TextView tvNext = (TextView) ViewFinder.findChildViewById(id, rootView);
            if (tvNext == null) {
                break missingId;
            }

            id = R.id.tv_number;
            TextView tvNumber = (TextView) ViewFinder.findChildViewById(id, rootView);
            if (tvNumber == null) {
                break missingId;
            }

            // Reached only when all ten lookups found a view; rootView and mRootView receive the
            // same object.
            return new ActivityEditPreviewEasyPhotosBinding((FrameLayout) rootView, ivBack, mBarRootView,
                    mBottomBar, mRootView, mTopBar, mTopBarLayout, rvPhotos, tvCrop, tvDelete,
                    tvNext, tvNumber);
        }
        // Builds the message from the resource name, so a missing tv_number yields one ending in
        // id/tv_number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
