/*
 * Inflates or wraps the activity_invite_poster layout and exposes ten of its child views as final
 * fields beside the ConstraintLayout root. Callers use inflate, which builds the view tree and
 * passes it to bind, or call bind on a tree they already hold. bind looks up every child by id in
 * a fixed order and builds the binding only when all of them are found. Each field is set once in
 * the constructor, so an instance always refers to the same view objects.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.peldavio.event.R;
import views.ViewFinder;

/** Binds activity_invite_poster. */
public final class ActivityInvitePosterBinding implements ViewBinding {
    /**
     * Unlike the child fields, this root is not looked up: it is the tree passed to bind, cast to
     * ConstraintLayout, and getRoot returns this same object.
     */
    public final ConstraintLayout rootView;

    public final ImageView ivBg;

    public final ImageView ivBack;

    public final LinearLayout llPoster;

    public final ImageView ivPoster;

    public final ImageView ivPortrait;

    public final TextView tvName;

    public final TextView tv2;

    public final ImageView ivQrcode;

    public final TextView tvShare;

    public final TextView tvDownload;

    /**
     * Stores the views as given, without checks; bind calls it only after every lookup has
     * returned a view.
     */
    public ActivityInvitePosterBinding(ConstraintLayout rootView, ImageView ivBg, ImageView ivBack, LinearLayout llPoster, ImageView ivPoster, ImageView ivPortrait, TextView tvName, TextView tv2, ImageView ivQrcode, TextView tvShare, TextView tvDownload) {
        this.rootView = rootView;
        this.ivBg = ivBg;
        this.ivBack = ivBack;
        this.llPoster = llPoster;
        this.ivPoster = ivPoster;
        this.ivPortrait = ivPortrait;
        this.tvName = tvName;
        this.tv2 = tv2;
        this.ivQrcode = ivQrcode;
        this.tvShare = tvShare;
        this.tvDownload = tvDownload;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityInvitePosterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityInvitePosterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater gets parent only to build layout params and does not attach the root. The
        // view is added by addView below, so attachToParent true with a null parent fails there on
        // null.
        View root = inflater.inflate(R.layout.activity_invite_poster, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityInvitePosterBinding bind(View rootView) {
        // The starting 0 is overwritten before any lookup, so the throw below always resolves a
        // real id.
        int id = 0;
        // Each failed lookup breaks out of this block to the throw. Reaching the return means all
        // ten views were found, in the order listed.
        missingId: {
            id = R.id.iv_bg;
            ImageView ivBg = ViewFinder.findChildViewById(id, rootView);
            if (ivBg == null) {
                break missingId;
            }
            id = R.id.iv_back;
            ImageView ivBack = ViewFinder.findChildViewById(id, rootView);
            if (ivBack == null) {
                break missingId;
            }
            id = R.id.ll_poster;
            LinearLayout llPoster = ViewFinder.findChildViewById(id, rootView);
            if (llPoster == null) {
                break missingId;
            }
            id = R.id.iv_poster;
            ImageView ivPoster = ViewFinder.findChildViewById(id, rootView);
            if (ivPoster == null) {
                break missingId;
            }
            id = R.id.iv_portrait;
            ImageView ivPortrait = ViewFinder.findChildViewById(id, rootView);
            if (ivPortrait == null) {
                break missingId;
            }
            id = R.id.tv_name;
            TextView tvName = ViewFinder.findChildViewById(id, rootView);
            if (tvName == null) {
                break missingId;
            }
            id = R.id.tv2;
            TextView tv2 = ViewFinder.findChildViewById(id, rootView);
            if (tv2 == null) {
                break missingId;
            }
            id = R.id.iv_qrcode;
            ImageView ivQrcode = ViewFinder.findChildViewById(id, rootView);
            if (ivQrcode == null) {
                break missingId;
            }
            id = R.id.tv_share;
            TextView tvShare = ViewFinder.findChildViewById(id, rootView);
            if (tvShare == null) {
                break missingId;
            }
            id = R.id.tv_download;
            TextView tvDownload = ViewFinder.findChildViewById(id, rootView);
            if (tvDownload == null) {
                break missingId;
            }
            // The cast assumes the layout's root is a ConstraintLayout; any other root type fails
            // here with a ClassCastException instead of the message below.
            return new ActivityInvitePosterBinding((ConstraintLayout) rootView, ivBg, ivBack, llPoster, ivPoster, ivPortrait, tvName, tv2, ivQrcode, tvShare, tvDownload);
        }
        // id still holds the lookup that failed. If iv_back is absent, for example, the message
        // ends with the package:id/iv_back form that getResourceName returns.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
