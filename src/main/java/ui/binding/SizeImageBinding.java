/*
 * Holds four already found views of the size image screen along with their root. Unlike the other
 * holders here it has no inflate or bind, so whoever constructs it must pass views that all belong
 * to one inflated layout.
 */
package ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of activity_size_image; SizeImageActivity looks them up and builds it.
 */
public final class SizeImageBinding implements ViewBinding {
    /**
     * Private, so callers reach the root only through getRoot.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageButton btnBack;

    @NonNull
    public final FrameLayout flHead;

    @NonNull
    public final FrameLayout flHeadBg;

    @NonNull
    public final AppCompatImageView ivImage;

    public SizeImageBinding(@NonNull FrameLayout rootView, @NonNull ImageButton btnBack,
            @NonNull FrameLayout flHead, @NonNull FrameLayout flHeadBg,
            @NonNull AppCompatImageView ivImage) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.flHead = flHead;
        this.flHeadBg = flHeadBg;
        this.ivImage = ivImage;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }
}
