/*
 * Gives typed, final references to the views of the activity_easy_photos layout. Instances come
 * only from bind, reached either directly with an already inflated root or through the two inflate
 * methods, which inflate and then delegate to it. bind resolves twenty-one child IDs in a fixed
 * order and hands them, with the root, to the private constructor; the first ID that resolves to
 * null stops the process with a NullPointerException naming that ID. A view found under an ID but
 * of the wrong class fails earlier, with ClassCastException.
 */
package com.peldavio.easyphotos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.peldavio.easyphotos.R;
import com.peldavio.easyphotos.ui.widget.PressedImageView;
import com.peldavio.easyphotos.ui.widget.PressedTextView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import views.ViewFinder;
import androidx.viewbinding.ViewBinding;
public final class ActivityEasyPhotosBinding implements ViewBinding {
    /**
     * Same object as coordinator; both come from the single cast of the root in bind.
     */
    private final CoordinatorLayout rootView;

    public final CoordinatorLayout coordinator;

    public final FloatingActionButton fabCamera;

    public final PressedImageView ivAlbumItems;

    public final ImageView ivBack;

    public final ImageView ivSecondMenu;

    public final View mBackLine;

    public final View mBottomBar;

    public final LinearLayout mSecondLevelMenu;

    public final View mToolBar;

    public final View mToolBarBottomLine;

    public final RelativeLayout rlPermissionsView;

    public final RelativeLayout rootViewAlbumItems;

    public final RecyclerView rvAlbumItems;

    public final RecyclerView rvPhotos;

    /**
     * PressedTextView here, like tvDone and tvPreview, so the views under those IDs must be that
     * class or a subclass for bind to succeed.
     */
    public final PressedTextView tvAlbumItems;

    public final TextView tvClear;

    public final PressedTextView tvDone;

    public final TextView tvOriginal;

    public final TextView tvPermission;

    public final PressedTextView tvPreview;

    public final TextView tvPuzzle;

    public final TextView tvTitle;

    /**
     * Convenience form with no parent and no attaching, leaving the caller to add getRoot() to a
     * hierarchy.
     */
    public static ActivityEasyPhotosBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityEasyPhotosBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so inflate returns the layout's own root rather than
        // parent; parent, when non-null, only informs the root's layout parameters.
        View root = inflater.inflate(R.layout.activity_easy_photos, parent, false);
        // Attaching happens here instead, after inflation; passing true with a null parent throws
        // NullPointerException on addView.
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
     * Only bind calls this, after checking that each view argument is non-null.
     */
    private ActivityEasyPhotosBinding(CoordinatorLayout rootView,
            CoordinatorLayout coordinator, FloatingActionButton fabCamera,
            PressedImageView ivAlbumItems, ImageView ivBack,
            ImageView ivSecondMenu, View mBackLine, View mBottomBar,
            LinearLayout mSecondLevelMenu, View mToolBar,
            View mToolBarBottomLine, RelativeLayout rlPermissionsView,
            RelativeLayout rootViewAlbumItems, RecyclerView rvAlbumItems,
            RecyclerView rvPhotos, PressedTextView tvAlbumItems,
            TextView tvClear, PressedTextView tvDone, TextView tvOriginal,
            TextView tvPermission, PressedTextView tvPreview,
            TextView tvPuzzle, TextView tvTitle) {
        this.rootView = rootView;
        this.coordinator = coordinator;
        this.fabCamera = fabCamera;
        this.ivAlbumItems = ivAlbumItems;
        this.ivBack = ivBack;
        this.ivSecondMenu = ivSecondMenu;
        this.mBackLine = mBackLine;
        this.mBottomBar = mBottomBar;
        this.mSecondLevelMenu = mSecondLevelMenu;
        this.mToolBar = mToolBar;
        this.mToolBarBottomLine = mToolBarBottomLine;
        this.rlPermissionsView = rlPermissionsView;
        this.rootViewAlbumItems = rootViewAlbumItems;
        this.rvAlbumItems = rvAlbumItems;
        this.rvPhotos = rvPhotos;
        this.tvAlbumItems = tvAlbumItems;
        this.tvClear = tvClear;
        this.tvDone = tvDone;
        this.tvOriginal = tvOriginal;
        this.tvPermission = tvPermission;
        this.tvPreview = tvPreview;
        this.tvPuzzle = tvPuzzle;
        this.tvTitle = tvTitle;
    }

    public static ActivityEasyPhotosBinding bind(View rootView) {
        // Kept outside the labeled block so the throw after it can still read the ID whose lookup
        // failed.
        int id;
        // Every break leaves this block, skipping the return and falling through to the throw; the
        // return is reached only if all twenty-one lookups succeed.
        missingId: {
            // No lookup for the root: it is cast directly, so a root that is not a
            // CoordinatorLayout throws ClassCastException before any child is checked.
            CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

            // Assigning id just before each lookup keeps it equal to the ID being checked, which
            // is what the error message reports.
            id = R.id.fab_camera;
            // Casting null is allowed in Java, so a missing view reaches the null check below
            // rather than failing at the cast.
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

            id = R.id.iv_second_menu;
            ImageView ivSecondMenu = (ImageView) ViewFinder.findChildViewById(id, rootView);
            if (ivSecondMenu == null) {
                break missingId;
            }

            id = R.id.m_back_line;
            View mBackLine = ViewFinder.findChildViewById(id, rootView);
            if (mBackLine == null) {
                break missingId;
            }

            id = R.id.m_bottom_bar;
            View mBottomBar = ViewFinder.findChildViewById(id, rootView);
            if (mBottomBar == null) {
                break missingId;
            }

            id = R.id.m_second_level_menu;
            LinearLayout mSecondLevelMenu = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
            if (mSecondLevelMenu == null) {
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
            // If the lookup finds a view that is not a PressedTextView, this cast throws
            // ClassCastException and the missing-ID message is never built.
            PressedTextView tvAlbumItems = (PressedTextView) ViewFinder.findChildViewById(id, rootView);
            if (tvAlbumItems == null) {
                break missingId;
            }

            id = R.id.tv_clear;
            TextView tvClear = (TextView) ViewFinder.findChildViewById(id, rootView);
            if (tvClear == null) {
                break missingId;
            }

            id = R.id.tv_done;
            PressedTextView tvDone = (PressedTextView) ViewFinder.findChildViewById(id, rootView);
            if (tvDone == null) {
                break missingId;
            }

            id = R.id.tv_original;
            TextView tvOriginal = (TextView) ViewFinder.findChildViewById(id, rootView);
            if (tvOriginal == null) {
                break missingId;
            }

            id = R.id.tv_permission;
            TextView tvPermission = (TextView) ViewFinder.findChildViewById(id, rootView);
            if (tvPermission == null) {
                break missingId;
            }

            id = R.id.tv_preview;
            PressedTextView tvPreview = (PressedTextView) ViewFinder.findChildViewById(id, rootView);
            if (tvPreview == null) {
                break missingId;
            }

            id = R.id.tv_puzzle;
            TextView tvPuzzle = (TextView) ViewFinder.findChildViewById(id, rootView);
            if (tvPuzzle == null) {
                break missingId;
            }

            // Last check in the order; with several views missing, only the first one in this
            // sequence is named in the exception.
            id = R.id.tv_title;
            TextView tvTitle = (TextView) ViewFinder.findChildViewById(id, rootView);
            if (tvTitle == null) {
                break missingId;
            }

            // The root is passed twice, as rootView and as coordinator, so both fields refer to
            // the same view.
            return new ActivityEasyPhotosBinding((CoordinatorLayout) rootView, coordinator, fabCamera,
                    ivAlbumItems, ivBack, ivSecondMenu, mBackLine, mBottomBar, mSecondLevelMenu,
                    mToolBar, mToolBarBottomLine, rlPermissionsView, rootViewAlbumItems, rvAlbumItems,
                    rvPhotos, tvAlbumItems, tvClear, tvDone, tvOriginal, tvPermission, tvPreview,
                    tvPuzzle, tvTitle);
        }
        // getResourceName gives the full package:type/entry name, so a missing tv_title yields a
        // message ending in id/tv_title.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here means callers never receive a partially filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
