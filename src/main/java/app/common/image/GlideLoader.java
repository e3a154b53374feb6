/*
 * Static helpers that start Glide image loads by url for a given context or activity. Most put the
 * image into a view and differ only in the RequestOptions they apply: center or circle crop,
 * rounded corners, placeholder and error images, or a video frame; every into-view load except
 * loadLocked turns animation off. Thirteen of them return early on an empty url, leaving the view
 * untouched; loadFile and loadWithListener only fetch, with no view.
 */
package app.common.image;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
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

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

public final class GlideLoader {
    public static void loadFile(CommonActivity activity, String url) {
        // Only downloads the source data into Glide's disk cache, with no decoding and no view, so
        // a later load of the same url can be served from it.
        Glide.with(activity).downloadOnly().load(url).preload();
    }

    public static void loadWithPlaceholderColor(Context activity, AppCompatImageView imageView, String url) {
        // An empty or null url returns before Glide is touched, so the view keeps whatever it
        // showed.
        if (TextUtils.isEmpty(url)) {
            return;
        } else {
            // No placeholder is set here; the color resource shows only when the load fails.
            RequestOptions options = new RequestOptions().centerCrop().dontAnimate().error(R.color.color_EBEDF0);
            Glide.with(activity).load(url).apply(options).into(imageView);
        }
    }

    @SuppressLint({"CheckResult"})
    public static void loadCroppedWithColorPlaceholder(Context activity, ImageView imageView, String url) {
        // There is no empty-url check here: the request is made for any url, and the color shows
        // while loading and on failure.
        RequestOptions options = new RequestOptions().centerCrop().dontAnimate().placeholder(R.color.color_EBEDF0).error(R.color.color_EBEDF0);
        Glide.with(activity).load(url).apply(options).into(imageView);
    }

    public static void loadCroppedWithDrawable(Context activity, ImageView imageView, String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        } else {
            RequestOptions options = new RequestOptions().centerCrop().dontAnimate().placeholder(R.drawable.ic_launcher_1_1_background).error(R.drawable.ic_launcher_1_1_background);
            Glide.with(activity).load(url).apply(options).into(imageView);
        }
    }

    public static void loadPlain(Context activity, ImageView imageView, String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        } else {
            RequestOptions options = new RequestOptions().centerCrop().dontAnimate();
            Glide.with(activity).load(url).apply(options).into(imageView);
        }
    }

    public static void loadWithoutCrop(Context activity, AppCompatImageView imageView, String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        } else {
            // No crop is asked for, so the view's own scale type decides how the image fits.
            RequestOptions options = new RequestOptions().dontAnimate().error(R.color.color_EBEDF0);
            Glide.with(activity).load(url).apply(options).into(imageView);
        }
    }

    public static void loadRounded(Context activity, AppCompatImageView imageView, String url, int roundingRadius) {
        if (TextUtils.isEmpty(url)) {
            return;
        } else {
            // roundingRadius is passed on to RoundedCorners unchanged.
            RequestOptions options = new RequestOptions().dontAnimate().transform(new CenterCrop(), new RoundedCorners(roundingRadius)).error(R.drawable.ic_launcher_background);
            Glide.with(activity).load(url).apply(options).into(imageView);
        }
    }

    public static void loadLocked(Context activity, ImageView imageView, String url) {
        RequestManager requestManager = Glide.with(activity);
        // Per-call options are applied to the load below; the manager's defaults are left as they
        // are.
        RequestOptions options = new RequestOptions().frame(1000000L).centerCrop().error(R.color.transparent).placeholder(R.color.transparent);
        // Applies the options to this request only.
        requestManager.load(url).apply(options).into(imageView);
    }

    public static void loadCroppedWithLauncherBackground(Context activity, ImageView imageView, String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        } else {
            RequestOptions options = new RequestOptions().centerCrop().dontAnimate().placeholder(R.drawable.ic_launcher_background).error(R.drawable.ic_launcher_background);
            Glide.with(activity).load(url).apply(options).into(imageView);
        }
    }

    public static void loadCroppedPlaceholder(Context activity, ImageView imageView, String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        } else {
            // No crop option is set here; the view's scale type decides the fit, with the launcher
            // background as placeholder and error image.
            RequestOptions options = new RequestOptions().dontAnimate().placeholder(R.drawable.ic_launcher_background).error(R.drawable.ic_launcher_background);
            Glide.with(activity).load(url).apply(options).into(imageView);
        }
    }

    public static void loadWithSizePlaceholder(Context activity, AppCompatImageView imageView, String url, int size) {
        if (TextUtils.isEmpty(url)) {
            return;
        } else {
            // size goes to placeholder(int), so it is taken as a drawable or color resource id,
            // not a dimension; failures show the color resource.
            RequestOptions options = new RequestOptions().centerCrop().dontAnimate().placeholder(size).error(R.color.color_EBEDF0);
            Glide.with(activity).load(url).apply(options).into(imageView);
        }
    }

    public static void loadWithSizes(CommonActivity activity, AppCompatImageView imageView, String url, int size, int errorResId) {
        if (TextUtils.isEmpty(url)) {
            return;
        } else {
            // size is the placeholder resource id and errorResId the image shown when the load
            // fails.
            RequestOptions options = new RequestOptions().centerCrop().dontAnimate().placeholder(size).error(errorResId);
            Glide.with(activity).load(url).apply(options).into(imageView);
        }
    }

    public static void loadSquare(Context activity, AppCompatImageView imageView, String url, int size) {
        if (TextUtils.isEmpty(url)) {
            return;
        } else {
            // The one resource id in size serves as both placeholder and error image.
            RequestOptions options = new RequestOptions().centerCrop().dontAnimate().placeholder(size).error(size);
            Glide.with(activity).load(url).apply(options).into(imageView);
        }
    }

    public static void loadAvatar(Context activity, ImageView imageView, String url) {
        if (TextUtils.isEmpty(url)) {
            // An empty url shows the default avatar at once; the request below is still made in
            // either case, with that same avatar as placeholder and error image.
            imageView.setImageResource(R.mipmap.img_default_avatar);
        }
        RequestOptions options = new RequestOptions().dontAnimate().circleCrop().placeholder(R.mipmap.img_default_avatar).error(R.mipmap.img_default_avatar);
        Glide.with(activity).load(url).apply(options).into(imageView);
    }

    public static void loadImage(Context activity, ImageView imageView, String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        } else {
            RequestOptions options = new RequestOptions().centerCrop().dontAnimate().placeholder(R.color.color_EBEDF0).error(R.color.color_EBEDF0);
            Glide.with(activity).load(url).apply(options).into(imageView);
        }
    }

    public static void load(Context activity, ImageView imageView, String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        } else {
            // Only animation is turned off; with no crop option the view's scale type decides the
            // fit.
            Glide.with(activity).load(url).apply(new RequestOptions().dontAnimate()).into(imageView);
        }
    }

    public static void loadIcon(Context activity, ImageView imageView, String url) {
        // Icons keep their own proportions, so nothing is cropped.
        if (TextUtils.isEmpty(url)) {
            return;
        } else {
            Glide.with(activity).load(url).apply(new RequestOptions().dontAnimate()).into(imageView);
        }
    }

    public static void loadCircle(Context activity, ImageView imageView, String url) {
        // Same circle-cropped avatar options as loadAvatar, but with no empty-url handling at all.
        RequestOptions options = new RequestOptions().dontAnimate().circleCrop().placeholder(R.mipmap.img_default_avatar).error(R.mipmap.img_default_avatar);
        Glide.with(activity).load(url).apply(options).into(imageView);
    }

    public static void loadWithPlaceholder(Context activity, ImageView imageView, String url, int placeholderResId) {
        // One resource id serves as placeholder and error, with no crop and no empty-url check.
        RequestOptions options = new RequestOptions().dontAnimate().placeholder(placeholderResId).error(placeholderResId);
        Glide.with(activity).load(url).apply(options).into(imageView);
    }

    /** Loads the url as a bitmap for the listener only; no view shows it. */
    public static void loadWithListener(Context activity, String url, RequestListener<Bitmap> listener) {
        // preload() with no size loads at the image's original size; the listener gets
        // onResourceReady with the Bitmap or onLoadFailed with the error.
        Glide.with(activity).asBitmap().load(url).listener(listener).preload();
    }
}
