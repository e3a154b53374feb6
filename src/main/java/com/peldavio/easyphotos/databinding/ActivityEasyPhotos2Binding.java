/*
 * Gives typed, final references to the views of the activity_easy_photos_2 layout so callers reach
 * them without repeated lookups. A caller either inflates the layout through one of the two
 * inflate methods, which both end in bind, or passes an already inflated root straight to bind.
 * bind looks up thirteen required child IDs in a fixed order and builds the object through the
 * private constructor only when every one is found; otherwise it throws, naming the first missing
 * ID. Fields are assigned once in the constructor and never change.
 */
package com.peldavio.easyphotos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.peldavio.easyphotos.R;
import com.peldavio.easyphotos.ui.widget.PressedImageView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import views.ViewFinder;
import androidx.viewbinding.ViewBinding;
public final class ActivityEasyPhotos2Binding implements ViewBinding {
    /**
     * Root of the inflated layout, returned by getRoot; it is the same object as coordinator.
     */
    private final CoordinatorLayout rootView;

    public final CoordinatorLayout coordinator;

    public final FloatingActionButton fabCamera;

    public final PressedImageView ivAlbumItems;

    public final ImageView ivBack;

    public final View mBottomBar;

    public final View mToolBar;

    public final View mToolBarBottomLine;

    public final RelativeLayout rlPermissionsView;

    public final RelativeLayout rootViewAlbumItems;

    public final RecyclerView rvAlbumItems;

    public final RecyclerView rvPhotos;

    public final TextView tvAlbumItems;

    public final TextView tvDone;

    public final TextView tvPermission;

    /**
     * Inflates with no parent and without attaching, so the caller must place getRoot() in a view
     * hierarchy itself.
     */
    public static ActivityEasyPhotos2Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityEasyPhotos2Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so inflate returns the layout root itself rather than the
        // parent; parent, when given, only supplies layout parameters for the root.
        View root = inflater.inflate(R.layout.activity_easy_photos_2, parent, false);
        // Attaching is done by hand afterwards; passing true with a null parent throws
        // NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Private, so instances come only from bind, which has already checked that every view
     * argument is non-null.
     */
    private ActivityEasyPhotos2Binding(CoordinatorLayout rootView, CoordinatorLayout coordinator,
            FloatingActionButton fabCamera, PressedImageView ivAlbumItems,
            ImageView ivBack, View mBottomBar, View mToolBar,
            View mToolBarBottomLine, RelativeLayout rlPermissionsView,
            RelativeLayout rootViewAlbumItems, RecyclerView rvAlbumItems,
            RecyclerView rvPhotos, TextView tvAlbumItems, TextView tvDone,
            TextView tvPermission) {
        this.rootView = rootView;
        this.coordinator = coordinator;
        this.fabCamera = fabCamera;
        this.ivAlbumItems = ivAlbumItems;
        this.ivBack = ivBack;
        this.mBottomBar = mBottomBar;
        this.mToolBar = mToolBar;
        this.mToolBarBottomLine = mToolBarBottomLine;
        this.rlPermissionsView = rlPermissionsView;
        this.rootViewAlbumItems = rootViewAlbumItems;
        this.rvAlbumItems = rvAlbumItems;
        this.rvPhotos = rvPhotos;
        this.tvAlbumItems = tvAlbumItems;
        this.tvDone = tvDone;
        this.tvPermission = tvPermission;
    }

    public static ActivityEasyPhotos2Binding bind(View rootView) {
        // Declared outside the labeled block so the ID of the failed lookup can still be read
        // after the break.
        int id;
        // Labeled block: any failed lookup breaks out past the return and falls through to the
        // throw below, with id still holding the ID that failed.
        missingId: {
            // The root itself serves as coordinator, so no lookup is made for it; a root of
            // another type fails this cast with ClassCastException before any child is checked.
            CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

            // id is set just before each lookup so that, on a null result, it names that view;
            // lookups run in this order and only the first missing one is reported.
            id = R.id.fab_camera;
            FloatingActionButton fabCamera = (FloatingActionButton) ViewFinder.findChildViewById(id, rootView);
            if (fabCamera == null) {
                break missingId;
            }

            id = R.id.iv_album_items;
            PressedImageView ivAlbumItems = (PressedImageView) ViewFinder.findChildViewById(id, rootView);
            if (ivAlbumItems == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = (ImageView) ViewFinder.findChildViewById(id, rootView);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.m_bottom_bar;
            View mBottomBar = ViewFinder.findChildViewById(id, rootView);
            if (mBottomBar == null) {
                break missingId;
            }

            id = R.id.m_tool_bar;
            View mToolBar = ViewFinder.findChildViewById(id, rootView);
            if (mToolBar == null) {
                break missingId;
            }

            id = R.id.m_tool_bar_bottom_line;
            View mToolBarBottomLine = ViewFinder.findChildViewById(id, rootView);
            if (mToolBarBottomLine == null) {
                break missingId;
            }

            id = R.id.rl_permissions_view;
            RelativeLayout rlPermissionsView = (RelativeLayout) ViewFinder.findChildViewById(id, rootView);
            if (rlPermissionsView == null) {
                break missingId;
            }

            id = R.id.root_view_album_items;
            RelativeLayout rootViewAlbumItems = (RelativeLayout) ViewFinder.findChildViewById(id, rootView);
            if (rootViewAlbumItems == null) {
                break missingId;
            }

            id = R.id.rv_album_items;
            RecyclerView rvAlbumItems = (RecyclerView) ViewFinder.findChildViewById(id, rootView);
            if (rvAlbumItems == null) {
                break missingId;
            }

            id = R.id.rv_photos;
            RecyclerView rvPhotos = (RecyclerView) ViewFinder.findChildViewById(id, rootView);
            if (rvPhotos == null) {
                break missingId;
            }

            id = R.id.tv_album_items;
            TextView tvAlbumItems = (TextView) ViewFinder.findChildViewById(id, rootView);
            if (tvAlbumItems == null) {
                break missingId;
            }

            id = R.id.tv_done;
            TextView tvDone = (TextView) ViewFinder.findChildViewById(id, rootView);
            if (tvDone == null) {
                break missingId;
            }

            id = R.id.tv_permission;
            TextView tvPermission = (TextView) ViewFinder.findChildViewById(id, rootView);
            if (tvPermission == null) {
                break missingId;
            }

            // Reached only when all thirteen lookups returned non-null views; the root is passed
            // both as rootView and as coordinator.
            return new ActivityEasyPhotos2Binding((CoordinatorLayout) rootView, coordinator, fabCamera,
                    ivAlbumItems, ivBack, mBottomBar, mToolBar, mToolBarBottomLine, rlPermissionsView,
                    rootViewAlbumItems, rvAlbumItems, rvPhotos, tvAlbumItems, tvDone, tvPermission);
        }
        // getResourceName turns the numeric ID into the package:type/entry form, so a missing
        // tv_done yields a message ending in id/tv_done.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
