/*
 * Builds an avatar widget: a ConstraintLayout that inflates a layout holding an avatar image and a
 * smaller mark image, resizes both according to the integer styled attribute model, and then loads
 * pictures into the avatar with Glide. The constructor fills binding and context, which every
 * other method reads, so those methods work only after it has succeeded. In edit mode the
 * constructor returns first and both fields stay null. loadAvatarResource builds its own Glide
 * request for a drawable resource, while loadAvatar hands a URL to GlideLoader.
 */
package com.peldavio.common.view;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.peldavio.common.R;

import app.binding6.CancelReasonBinding;
import app.common.image.GlideLoader;

import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class AvatarImageView extends ConstraintLayout {
    /**
     * Set only once both child images are found; stays null in edit mode or if construction
     * throws.
     */
    public CancelReasonBinding binding;
    public Context context;

    public AvatarImageView(Context context) {
        this(context, null);
    }

    public AvatarImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AvatarImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (isInEditMode()) {
            return;
        }
        this.context = context;
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.AvatarImageView);
        // The default 1 matches none of the branches below, so the inflated layout keeps its own
        // sizes.
        int model = typedArray.getInt(R.styleable.AvatarImageView_model, 1);
        typedArray.recycle();

        // Inflated with attachToRoot false and then added by hand, so the inflated root becomes a
        // child of this layout.
        View view = LayoutInflater.from(context).inflate(R.layout.view_avatar_image, this, false);
        addView(view);
        // i always holds the id looked up last, so the exception at the end names the view that
        // was missing.
        int i = R.id.iv_authMark;
        ImageView ivAuthMark = (ImageView) views.ViewFinder.findChildViewById(i, view);
        if (ivAuthMark != null) {
            i = R.id.iv_avatar;
            ImageView ivAvatar = (ImageView) views.ViewFinder.findChildViewById(i, view);
            if (ivAvatar != null) {
                binding = new CancelReasonBinding((ConstraintLayout) view, ivAuthMark, ivAvatar, 0);
                // model selects the avatar and auth mark sizes
                if (model == 0) {
                    // Model 0: despite the variable name these are the avatar's params, and the
                    // avatar becomes 40 dp square with all margins cleared.
                    ConstraintLayout.LayoutParams authMarkLayoutParams = (ConstraintLayout.LayoutParams) ivAvatar.getLayoutParams();
                    authMarkLayoutParams.width = SizeUtils.dp2px(40f);
                    authMarkLayoutParams.height = SizeUtils.dp2px(40f);
                    authMarkLayoutParams.setMargins(0, 0, 0, 0);
                    ConstraintLayout.LayoutParams authMarkLayoutParams2 = (ConstraintLayout.LayoutParams) ((ImageView) binding.ivAuthMark).getLayoutParams();
                    authMarkLayoutParams2.setMargins(0, 0, 0, 0);
                    ConstraintSet set = new ConstraintSet();
                    set.clone(binding.getRoot());
                    // Side 2 is ConstraintSet.RIGHT, so the avatar gets a 3 dp right margin (6 px
                    // at density 2) and the mark's right margin becomes zero.
                    set.setMargin(R.id.iv_avatar, 2, SizeUtils.dp2px(3f));
                    set.setMargin(R.id.iv_authMark, 2, 0);
                    set.applyTo(binding.getRoot());
                    binding.getRoot().setConstraintSet(null);
                } else if (model == 2) {
                    // Model 2: an 80 dp avatar with a 20 dp mark. setMargins takes raw pixels, so
                    // the right and bottom margins of 3 are 3 px on any density.
                    ConstraintLayout.LayoutParams authMarkLayoutParams = (ConstraintLayout.LayoutParams) ivAvatar.getLayoutParams();
                    authMarkLayoutParams.width = SizeUtils.dp2px(80f);
                    authMarkLayoutParams.height = SizeUtils.dp2px(80f);
                    ConstraintLayout.LayoutParams authMarkLayoutParams2 = (ConstraintLayout.LayoutParams) ((ImageView) binding.ivAuthMark).getLayoutParams();
                    authMarkLayoutParams2.width = SizeUtils.dp2px(20f);
                    authMarkLayoutParams2.height = SizeUtils.dp2px(20f);
                    authMarkLayoutParams2.setMargins(0, 0, 3, 3);
                } else if (model == 3) {
                    // Model 3: a 100 dp avatar and a 30 dp mark, again inset by a raw 4 px on the
                    // right and bottom.
                    ConstraintLayout.LayoutParams authMarkLayoutParams = (ConstraintLayout.LayoutParams) ivAvatar.getLayoutParams();
                    authMarkLayoutParams.width = SizeUtils.dp2px(100f);
                    authMarkLayoutParams.height = SizeUtils.dp2px(100f);
                    ConstraintLayout.LayoutParams authMarkLayoutParams2 = (ConstraintLayout.LayoutParams) ((ImageView) binding.ivAuthMark).getLayoutParams();
                    authMarkLayoutParams2.width = SizeUtils.dp2px(30f);
                    authMarkLayoutParams2.height = SizeUtils.dp2px(30f);
                    authMarkLayoutParams2.setMargins(0, 0, 4, 4);
                } else if (model == 4) {
                    // Model 4 only shrinks the avatar to 26 dp and clears its margins; the mark
                    // keeps its inflated size.
                    ConstraintLayout.LayoutParams authMarkLayoutParams = (ConstraintLayout.LayoutParams) ivAvatar.getLayoutParams();
                    authMarkLayoutParams.width = SizeUtils.dp2px(26f);
                    authMarkLayoutParams.height = SizeUtils.dp2px(26f);
                    authMarkLayoutParams.setMargins(0, 0, 0, 0);
                }
                return;
            }
        }
        // Reached when either lookup returned null; getResourceName turns i into the full resource
        // name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Uses GONE rather than INVISIBLE, so a hidden mark takes no room in the layout.
     */
    public final void setAuthMarkVisible(boolean visible) {
        if (visible) {
            ((ImageView) binding.ivAuthMark).setVisibility(View.VISIBLE);
        } else {
            ((ImageView) binding.ivAuthMark).setVisibility(View.GONE);
        }
    }

    public ImageView getAvatarView() {
        return (ImageView) binding.ivAvatar;
    }

    public final void loadAvatarResource(int resId) {
        ImageView targetView = (ImageView) binding.ivAvatar;
        // dontAnimate stops the crossfade and circleCrop cuts the picture to a circle. The default
        // avatar is shown while loading and again if the load fails.
        com.bumptech.glide.request.RequestOptions baseOptions = new com.bumptech.glide.request.RequestOptions().dontAnimate();
        com.bumptech.glide.request.RequestOptions transformedOptions = baseOptions.circleCrop();
        int defaultAvatar = com.peldavio.base.R.mipmap.img_default_avatar;
        com.bumptech.glide.request.RequestOptions requestOptions = transformedOptions.placeholder(defaultAvatar).error(defaultAvatar);
        RequestManager requestManager = Glide.with(this.context);
        Integer model = resId;
        RequestBuilder<Drawable> builder = requestManager.load(model);
        // cache key built from the app version and the current night mode, so day and night
        // variants of a resource are cached apart
        com.bumptech.glide.load.Key resourceSignature = com.bumptech.glide.signature.AndroidResourceSignature.obtain(this.context);
        // The signature options are applied before requestOptions and both merge into one request.
        // That request replaces any earlier load into targetView.
        builder.apply(new com.bumptech.glide.request.RequestOptions().signature(resourceSignature))
                .apply(requestOptions)
                .into(targetView);
    }

    /**
     * context is the field set in the constructor, so this method also needs construction to have
     * completed outside edit mode.
     */
    public final void loadAvatar(String avatarUrl) {
        ImageView targetView = (ImageView) binding.ivAvatar;
        GlideLoader.loadAvatar(context, targetView, avatarUrl);
    }

}
