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

import com.blankj.utilcode.util.t_2;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.peldavio.common.R;

import app.binding6.CancelReasonBinding;
import app.common.image.GlideLoader;

import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Avatar with an auth mark laid over it. The "model" attribute picks a size preset once, at
 * inflation. binding holds the two image views.
 */
public class AvatarImageView extends ConstraintLayout {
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
        // In the layout editor the constructor stops here, so binding and context stay null in
        // previews.
        if (isInEditMode()) {
            return;
        }
        this.context = context;
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.AvatarImageView);
        // Model defaults to 1. Model 1, and any value other than 0, 2, 3 or 4, keeps the sizes
        // from the layout file.
        int model = typedArray.getInt(R.styleable.AvatarImageView_model, 1);
        typedArray.recycle();

        // Inflated without attaching, then added as the only child, so the layout root's own
        // params apply.
        View view = LayoutInflater.from(context).inflate(R.layout.view_avatar_image, this, false);
        addView(view);
        // i always holds the id being looked up, so if a view is missing the exception below names
        // that id.
        int i = R.id.iv_authMark;
        ImageView ivAuthMark = (ImageView) views.ViewFinder.findChildViewById(i, view);
        if (ivAuthMark != null) {
            i = R.id.iv_avatar;
            ImageView ivAvatar = (ImageView) views.ViewFinder.findChildViewById(i, view);
            if (ivAvatar != null) {
                binding = new CancelReasonBinding((ConstraintLayout) view, ivAuthMark, ivAvatar, 0);
                // model selects the avatar and auth mark sizes
                if (model == 0) {
                    // Model 0 sizes the avatar to 40 and clears both margins before the constraint
                    // set below is applied to the root.
                    ConstraintLayout.LayoutParams authMarkLayoutParams = (ConstraintLayout.LayoutParams) ivAvatar.getLayoutParams();
                    authMarkLayoutParams.width = t_2.a(40f);
                    authMarkLayoutParams.height = t_2.a(40f);
                    authMarkLayoutParams.setMargins(0, 0, 0, 0);
                    ConstraintLayout.LayoutParams authMarkLayoutParams2 = (ConstraintLayout.LayoutParams) ((ImageView) binding.ivAuthMark).getLayoutParams();
                    authMarkLayoutParams2.setMargins(0, 0, 0, 0);
                    ConstraintSet set = new ConstraintSet();
                    set.b(binding.root);
                    set.g(R.id.iv_avatar, 2, t_2.a(3f));
                    set.g(R.id.iv_authMark, 2, 0);
                    set.a(binding.root);
                    binding.root.setConstraintSet(null);
                } else if (model == 2) {
                    ConstraintLayout.LayoutParams authMarkLayoutParams = (ConstraintLayout.LayoutParams) ivAvatar.getLayoutParams();
                    authMarkLayoutParams.width = t_2.a(80f);
                    authMarkLayoutParams.height = t_2.a(80f);
                    ConstraintLayout.LayoutParams authMarkLayoutParams2 = (ConstraintLayout.LayoutParams) ((ImageView) binding.ivAuthMark).getLayoutParams();
                    authMarkLayoutParams2.width = t_2.a(20f);
                    authMarkLayoutParams2.height = t_2.a(20f);
                    authMarkLayoutParams2.setMargins(0, 0, 3, 3);
                } else if (model == 3) {
                    ConstraintLayout.LayoutParams authMarkLayoutParams = (ConstraintLayout.LayoutParams) ivAvatar.getLayoutParams();
                    authMarkLayoutParams.width = t_2.a(100f);
                    authMarkLayoutParams.height = t_2.a(100f);
                    ConstraintLayout.LayoutParams authMarkLayoutParams2 = (ConstraintLayout.LayoutParams) ((ImageView) binding.ivAuthMark).getLayoutParams();
                    authMarkLayoutParams2.width = t_2.a(30f);
                    authMarkLayoutParams2.height = t_2.a(30f);
                    authMarkLayoutParams2.setMargins(0, 0, 4, 4);
                } else if (model == 4) {
                    ConstraintLayout.LayoutParams authMarkLayoutParams = (ConstraintLayout.LayoutParams) ivAvatar.getLayoutParams();
                    authMarkLayoutParams.width = t_2.a(26f);
                    authMarkLayoutParams.height = t_2.a(26f);
                    authMarkLayoutParams.setMargins(0, 0, 0, 0);
                }
                // Only the success path returns here. Falling out of the nested checks means a
                // required view was missing.
                return;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public final void setAuthMarkVisible(boolean visible) {
        // GONE rather than INVISIBLE, so a hidden mark also gives up its layout space.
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
        // The default avatar is used both as the placeholder and as the error image.
        x4.a_2 baseOptions = (x4.e_2) new x4.e_2().h();
        x4.a_2 transformedOptions = (x4.e_2) baseOptions.s(DownsampleStrategy.b, new o4.h_2());
        int defaultAvatar = com.peldavio.base.R.mipmap.img_default_avatar;
        x4.e_2 requestOptions = ((x4.e_2) transformedOptions.m(defaultAvatar)).i(defaultAvatar);
        RequestManager requestManager = Glide.c(this.context).f(this.context);
        Integer model = resId;
        Context builderContext = requestManager.b;
        Glide glide = requestManager.a;
        RequestBuilder builder = new RequestBuilder<>(glide, requestManager, Drawable.class, builderContext);
        builder.F = model;
        builder.J = true;
        ConcurrentHashMap signatureCache = a5.b_2.a;
        Context appContext = builder.A;
        String packageName = appContext.getPackageName();
        ConcurrentHashMap signatures = a5.b_2.a;
        // cache key built from the app version and the current night mode
        e4.b_2 versionKey = (e4.b_2) signatures.get(packageName);
        // There is one version key per package name, created on first use and reused after that.
        if (versionKey == null) {
            PackageInfo packageInfo;
            try {
                packageInfo = appContext.getPackageManager().getPackageInfo(appContext.getPackageName(), 0);
            } catch (PackageManager.NameNotFoundException e) {
                appContext.getPackageName();
                packageInfo = null;
            }
            // If the package lookup fails, a random UUID is used as the version, and no earlier
            // key can equal it.
            String version = packageInfo != null ? String.valueOf(packageInfo.versionCode) : UUID.randomUUID().toString();
            a5.d_2 newKey = new a5.d_2(version);
            // putIfAbsent keeps the first key stored by any thread. A thread that loses the race
            // drops its newKey and uses the stored one.
            versionKey = (e4.b_2) signatures.putIfAbsent(packageName, newKey);
            if (versionKey == null) {
                versionKey = newKey;
            }
        }
        // 0x30 is Configuration.UI_MODE_NIGHT_MASK. For example, uiMode 0x21 gives 0x20 (night),
        // so day and night variants of a resource are cached apart.
        int nightMode = appContext.getResources().getConfiguration().uiMode & 0x30;
        a5.a_2 resourceSignature = new a5.a_2(nightMode, versionKey);
        // Signature options go in before requestOptions, and then the request is started into the
        // avatar view.
        builder.z((x4.e_2) new x4.e_2().q(resourceSignature))
                .z(requestOptions)
                .C(targetView);
    }

    /**
     * URL avatars go through GlideLoader.loadAvatar instead of the inline request used for
     * resource ids.
     */
    public final void loadAvatar(String avatarUrl) {
        ImageView targetView = (ImageView) binding.ivAvatar;
        GlideLoader.loadAvatar(context, targetView, avatarUrl);
    }

}
