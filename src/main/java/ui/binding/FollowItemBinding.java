/*
 * Holds the views of a follow list item and can be built through either of two constructors. One
 * takes AppCompat views and a FollowButton under a ConstraintLayout root and fixes layoutType to
 * 1; the other takes plain views plus a layoutType chosen by the caller. layoutType then decides
 * which cast getRoot applies to rootGroup, and for types 0 and 1 getRoot delegates to
 * getRootLayout.
 */
package ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.peldavio.view.follow.FollowButton;
import androidx.viewbinding.ViewBinding;

@SuppressWarnings({"all", "warnings"})
public final class FollowItemBinding implements ViewBinding {

    @Nullable
    public final View btnFollow;
    @Nullable
    public final View ivAvatar;
    @Nullable
    public final View ivBadge;
    @Nullable
    public final ImageView ivCover;
    @Nullable
    public final ViewGroup rootGroup;
    @NonNull
    public final View tvDesc;
    @NonNull
    public final View tvNickname;
    // layouts 0 and 1 have a ConstraintLayout root, any other a FrameLayout root
    public final int layoutType;


    public FollowItemBinding(@Nullable ConstraintLayout rootGroup, @Nullable AppCompatImageView ivCover,
                             @Nullable AppCompatImageView ivAvatar, @Nullable AppCompatImageView ivBadge,
                             @Nullable AppCompatTextView tvNickname, @Nullable FollowButton btnFollow,
                             @Nullable AppCompatTextView tvDesc) {
        this.layoutType = 1;
        this.rootGroup = rootGroup;
        this.ivCover = ivCover;
        this.ivAvatar = ivAvatar;
        this.ivBadge = ivBadge;
        this.tvNickname = tvNickname;
        this.btnFollow = btnFollow;
        this.tvDesc = tvDesc;
    }

    // The parameter order differs from the first constructor: avatar comes before cover, and
    // nickname and desc come before badge. Arguments must therefore be matched by name, not copied
    // positionally from a call to the other constructor.
    public FollowItemBinding(@Nullable ViewGroup rootGroup, @Nullable View ivAvatar,
                             @Nullable ImageView ivCover, @Nullable View tvNickname,
                             @Nullable View tvDesc, @Nullable TextView ivBadge,
                             @Nullable View btnFollow, int layoutType) {
        this.layoutType = layoutType;
        this.rootGroup = rootGroup;
        this.ivAvatar = ivAvatar;
        this.ivCover = ivCover;
        this.tvNickname = tvNickname;
        this.tvDesc = tvDesc;
        this.ivBadge = ivBadge;
        this.btnFollow = btnFollow;
    }

    @Nullable
    public final ConstraintLayout getRootLayout() {
        // Both branches cast rootGroup to ConstraintLayout, so a FrameLayout root throws
        // ClassCastException here whatever layoutType holds, while a null root simply casts to
        // null.
        switch (layoutType) {
            case 0:
                return (ConstraintLayout) rootGroup;
            default:
                return (ConstraintLayout) rootGroup;
        }
    }

    @Override
    @NonNull
    public final View getRoot() {

        switch (layoutType) {
            default:
                // Worked case: with layoutType 2 and a FrameLayout rootGroup, this branch returns
                // the root, while calling getRootLayout on the same object throws.
                return (FrameLayout) rootGroup;
            case 0:
                return getRootLayout();
            case 1:
                return getRootLayout();
        }
    }
}
