/*
 * Gives typed access to the event video layout: a player view, back and share buttons, a title,
 * and a description row with its text. The inflate overloads inflate the layout without attaching
 * it, optionally add it to the parent, and hand it to bind. bind finds six children in a fixed
 * order and throws on the first missing one. The root is not looked up but cast, and the same
 * object fills both rootView and clRoot. The constructor's parameter order differs from both the
 * field order and the lookup order.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.peldavio.event.R;
import com.peldavio.event.detail.view.EventVideoPlayerView;
import views.ViewFinder;

/** Binds activity_event_video. */
public final class ActivityEventVideoBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    /**
     * When built by bind this is the same object as rootView, because bind passes the root for
     * both.
     */
    public final ConstraintLayout clRoot;

    public final EventVideoPlayerView videoPlayer;

    public final AppCompatImageButton ivBack;

    public final AppCompatImageButton ivShare;

    public final AppCompatTextView tvTitle;

    public final LinearLayout llDesc;

    public final AppCompatTextView tvDesc;

    /**
     * Arguments match by position, so swapping two of the same type, such as ivBack and ivShare or
     * tvDesc and tvTitle, would still compile but bind the wrong views.
     */
    public ActivityEventVideoBinding(ConstraintLayout rootView, ConstraintLayout clRoot, AppCompatImageButton ivBack, AppCompatImageButton ivShare, LinearLayout llDesc, AppCompatTextView tvDesc, AppCompatTextView tvTitle, EventVideoPlayerView videoPlayer) {
        this.rootView = rootView;
        this.clRoot = clRoot;
        this.ivBack = ivBack;
        this.ivShare = ivShare;
        this.llDesc = llDesc;
        this.tvDesc = tvDesc;
        this.tvTitle = tvTitle;
        this.videoPlayer = videoPlayer;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityEventVideoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityEventVideoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing the parent lets the inflater create layout parameters for the root without
        // attaching it yet.
        View root = inflater.inflate(R.layout.activity_event_video, parent, false);
        if (attachToParent) {
            // The parent must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityEventVideoBinding bind(View rootView) {
        int id = 0;
        // Every null lookup breaks out of this labelled block to the throw below, with id still
        // set to the view that was missing.
        missingId: {
            id = R.id.video_player;
            EventVideoPlayerView videoPlayer = ViewFinder.findChildViewById(id, rootView);
            if (videoPlayer == null) {
                break missingId;
            }
            id = R.id.iv_back;
            AppCompatImageButton ivBack = ViewFinder.findChildViewById(id, rootView);
            if (ivBack == null) {
                break missingId;
            }
            id = R.id.iv_share;
            AppCompatImageButton ivShare = ViewFinder.findChildViewById(id, rootView);
            if (ivShare == null) {
                break missingId;
            }
            id = R.id.tv_title;
            AppCompatTextView tvTitle = ViewFinder.findChildViewById(id, rootView);
            if (tvTitle == null) {
                break missingId;
            }
            id = R.id.ll_desc;
            LinearLayout llDesc = ViewFinder.findChildViewById(id, rootView);
            if (llDesc == null) {
                break missingId;
            }
            id = R.id.tv_desc;
            AppCompatTextView tvDesc = ViewFinder.findChildViewById(id, rootView);
            if (tvDesc == null) {
                break missingId;
            }
            // rootView is cast twice, once for rootView and once for clRoot, so the layout's root
            // must be a ConstraintLayout.
            return new ActivityEventVideoBinding((ConstraintLayout) rootView, (ConstraintLayout) rootView, ivBack, ivShare, llDesc, tvDesc, tvTitle, videoPlayer);
        }
        // For example, if video_player is found but iv_back is not, the message ends with
        // iv_back's full resource name and the remaining four views are not checked.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
