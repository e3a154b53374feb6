package app.common.image;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.peldavio.base.R;
import com.peldavio.common.base.CommonActivity;

import java.io.File;

import o4.h_2;
import o4.q_2;
import o4.u_2;

import x4.e_2;

public final class GlideLoader {
    public static void loadFile(CommonActivity activity, String url) {
        // Requests the url as a File and binds no ImageView.
        RequestManager requestManager = Glide.c(activity).f(activity);
        RequestBuilder builder = (RequestBuilder)(new RequestBuilder(requestManager.a, requestManager, File.class, requestManager.b)).apply(RequestManager.n);
        builder.F = url;
        boolean isModelSet = true;
        builder.J = isModelSet;
        ((RequestBuilder)builder.g(h4.f_2.a)).G();
    }

    public static void loadWithPlaceholderColor(Context activity, AppCompatImageView imageView, String url) {
        // TextUtils.isEmpty also covers null; the view then keeps whatever it already shows.
        if (TextUtils.isEmpty(url)) {
            return;
        } else {
            e_2 options = ((e_2)(new e_2()).c().h()).i(R.color.color_EBEDF0);
            Glide.c(activity).f(activity).load(url).apply(options).into(imageView);
        }
    }

    @SuppressLint({"CheckResult"})
    public static void loadCroppedWithColorPlaceholder(Context activity, ImageView imageView, String url) {
        // Has no empty check, so a null or empty url still reaches Glide.
        e_2 options = ((e_2)((e_2)((e_2)(new e_2()).c().h()).m(R.color.color_EBEDF0)).i(R.color.color_EBEDF0));
        Glide.c(activity).f(activity).load(url).apply(options).into(imageView);
    }

    public static void loadCroppedWithDrawable(Context activity, ImageView imageView, String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        } else {
            e_2 options = ((e_2)((e_2)((e_2)(new e_2()).c().h()).m(R.drawable.ic_launcher_1_1_background)).i(R.drawable.ic_launcher_1_1_background));
            Glide.c(activity).f(activity).load(url).apply(options).into(imageView);
        }
    }

    public static void loadPlain(Context activity, ImageView imageView, String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        } else {
            e_2 options = (e_2)(new e_2()).c().h();
            Glide.c(activity).f(activity).load(url).apply(options).into(imageView);
        }
    }

    public static void loadWithoutCrop(Context activity, AppCompatImageView imageView, String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        } else {
            e_2 options = ((e_2)(new e_2()).h()).i(R.color.color_EBEDF0);
            Glide.c(activity).f(activity).load(url).apply(options).into(imageView);
        }
    }

    public static void loadRounded(Context activity, AppCompatImageView imageView, String url, int roundingRadius) {
        if (TextUtils.isEmpty(url)) {
            return;
        } else {
            // roundingRadius is passed on to q_2 unchanged.
            e_2 options = ((e_2)(new e_2()).h()).v(new o4.f_2(), new q_2(roundingRadius)).i(R.drawable.ic_launcher_background);
            Glide.c(activity).f(activity).load(url).apply(options).into(imageView);
        }
    }

    public static void loadLocked(Context activity, ImageView imageView, String url) {
        RequestManager requestManager = Glide.c(activity).f(activity);
        // Per-call options are not applied to the load below; it relies on the defaults installed
        // here.
        e_2 options = ((e_2)((e_2)((e_2)(new e_2()).p(u_2.d, 1000000L)).c()).i(R.color.transparent)).m(R.color.transparent);
        // Installs a locked copy of the options as the request manager's defaults
        synchronized(requestManager) {
            // Java monitors are reentrant, so locking the same manager twice does not block.
            synchronized(requestManager) {
                // Flags a clone, so the options object built above is left unchanged.
                e_2 lockedOptions = (e_2)options.clone();
                // Throws only when the clone has t set and v clear.
                if (lockedOptions.t && !lockedOptions.v) {
                    throw new IllegalStateException("You cannot auto lock an already locked options object, try clone() first");
                } else {
                    lockedOptions.v = true;
                    lockedOptions.t = true;
                    requestManager.k = lockedOptions;
                }
            }
        }

        // Carries only the manager's defaults, so it must come after they are installed.
        requestManager.load(url).into(imageView);
    }

    public static void loadCroppedWithLauncherBackground(Context activity, ImageView imageView, String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        } else {
            e_2 options = ((e_2)((e_2)((e_2)(new e_2()).c().h()).m(R.drawable.ic_launcher_background)).i(R.drawable.ic_launcher_background));
            Glide.c(activity).f(activity).load(url).apply(options).into(imageView);
        }
    }

    public static void loadCroppedPlaceholder(Context activity, ImageView imageView, String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        } else {
            e_2 options = ((e_2)((e_2)((e_2)(new e_2()).h()).m(R.drawable.ic_launcher_background)).i(R.drawable.ic_launcher_background));
            Glide.c(activity).f(activity).load(url).apply(options).into(imageView);
        }
    }

    public static void loadWithSizePlaceholder(Context activity, AppCompatImageView imageView, String url, int size) {
        if (TextUtils.isEmpty(url)) {
            return;
        } else {
            // size goes where the other loaders pass a drawable or color resource id.
            e_2 options = ((e_2)((e_2)(new e_2()).c().h()).m(size)).i(R.color.color_EBEDF0);
            Glide.c(activity).f(activity).load(url).apply(options).into(imageView);
        }
    }

    public static void loadWithSizes(CommonActivity activity, AppCompatImageView imageView, String url, int size, int errorResId) {
        if (TextUtils.isEmpty(url)) {
            return;
        } else {
            e_2 options = ((e_2)((e_2)((e_2)(new e_2()).c().h()).m(size)).i(errorResId));
            Glide.c(activity).f(activity).load(url).apply(options).into(imageView);
        }
    }

    public static void loadSquare(Context activity, AppCompatImageView imageView, String url, int size) {
        if (TextUtils.isEmpty(url)) {
            return;
        } else {
            // The same size value is passed to both m and i.
            e_2 options = ((e_2)((e_2)((e_2)(new e_2()).c().h()).m(size)).i(size));
            Glide.c(activity).f(activity).load(url).apply(options).into(imageView);
        }
    }

    public static void loadAvatar(Context activity, ImageView imageView, String url) {
        if (TextUtils.isEmpty(url)) {
            // Does not return, so the request below still runs with the empty url.
            imageView.setImageResource(R.mipmap.img_default_avatar);
        }
        e_2 options = ((e_2)((e_2)(new e_2()).h()).s(DownsampleStrategy.b, new h_2())).m(R.mipmap.img_default_avatar).i(R.mipmap.img_default_avatar);
        Glide.c(activity).f(activity).load(url).apply(options).into(imageView);
    }
}
