/*
 * Inflates the crop layout into a required parent and collects its crop image view and overlay
 * view, keeping them together with the parent as root. bind looks the children up in a fixed
 * order, image view first, then overlay. The first one not found ends the lookup, and its resource
 * name is reported in a NullPointerException.
 */
package com.peldavio.ucrop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.peldavio.ucrop.R;
import com.yalantis.ucrop.view.GestureCropImageView;
import com.yalantis.ucrop.view.OverlayView;

import views.ViewFinder;

public final class UcropViewBinding implements ViewBinding {
    private final View rootView;

    public final GestureCropImageView imageViewCrop;

    public final OverlayView viewOverlay;

    private UcropViewBinding(View rootView, GestureCropImageView imageViewCrop,
            OverlayView viewOverlay) {
        this.rootView = rootView;
        this.imageViewCrop = imageViewCrop;
        this.viewOverlay = viewOverlay;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * The parent is required because the layout is inflated straight into it and the parent itself
     * is then passed to bind as the root, so a null parent fails here with "parent".
     */
    public static UcropViewBinding inflate(LayoutInflater inflater,
            ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.ucrop_view, parent);
        return bind(parent);
    }

    public static UcropViewBinding bind(View rootView) {
        // On a missing child, id holds the resource id that was not found
        int id;
        // The labeled block lets either failed lookup jump to the single error path below, with id
        // still set to the lookup that failed.
        missingId: {
            id = R.id.image_view_crop;
            GestureCropImageView imageViewCrop = (GestureCropImageView) ViewFinder.findChildViewById(id, rootView);
            if (imageViewCrop == null) {
                break missingId;
            }
            id = R.id.view_overlay;
            OverlayView viewOverlay = (OverlayView) ViewFinder.findChildViewById(id, rootView);
            if (viewOverlay == null) {
                break missingId;
            }
            // Only reached when both views were found, so neither field of the binding is ever
            // null.
            return new UcropViewBinding(rootView, imageViewCrop, viewOverlay);
        }
        // For example, if the overlay is absent, id is still R.id.view_overlay, so the message
        // names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
