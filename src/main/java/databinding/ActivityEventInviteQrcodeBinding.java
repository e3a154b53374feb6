/*
 * Gives typed access to the invite QR code layout: a back image, a content row, a portrait, a
 * name, the QR image, invite text and bottom text. inflate(inflater) calls inflate(inflater, null,
 * false), which inflates the layout and then calls bind, and bind can also wrap a view inflated
 * elsewhere. bind checks its seven children in a fixed order and stops at the first missing one,
 * throwing an exception that carries its resource name. Because of this, bind only builds a
 * binding when every looked-up field is non-null. All fields are public and final and are set once
 * in the constructor.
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

/** Binds activity_event_invite_qrcode. */
public final class ActivityEventInviteQrcodeBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final ImageView ivBack;

    public final LinearLayout llContent;

    public final ImageView ivPortrait;

    public final TextView tvName;

    public final ImageView ivQrcode;

    public final TextView tvInvite;

    public final TextView tvBottom;

    public ActivityEventInviteQrcodeBinding(ConstraintLayout rootView, ImageView ivBack, LinearLayout llContent, ImageView ivPortrait, TextView tvName, ImageView ivQrcode, TextView tvInvite, TextView tvBottom) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.llContent = llContent;
        this.ivPortrait = ivPortrait;
        this.tvName = tvName;
        this.ivQrcode = ivQrcode;
        this.tvInvite = tvInvite;
        this.tvBottom = tvBottom;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityEventInviteQrcodeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityEventInviteQrcodeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters here and attachToRoot is false. Attaching
        // happens below, so the root is added at most once.
        View root = inflater.inflate(R.layout.activity_event_invite_qrcode, parent, false);
        if (attachToParent) {
            // The parent must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityEventInviteQrcodeBinding bind(View rootView) {
        // The 0 is overwritten by the block's first statement before any break can run, so the
        // error message never looks up 0.
        int id = 0;
        // Each failed lookup breaks out of this labelled block, skipping the return and landing on
        // the throw while id still names that view.
        missingId: {
            id = R.id.iv_back;
            ImageView ivBack = ViewFinder.findChildViewById(id, rootView);
            if (ivBack == null) {
                break missingId;
            }
            id = R.id.ll_content;
            LinearLayout llContent = ViewFinder.findChildViewById(id, rootView);
            if (llContent == null) {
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
            id = R.id.iv_qrcode;
            ImageView ivQrcode = ViewFinder.findChildViewById(id, rootView);
            if (ivQrcode == null) {
                break missingId;
            }
            id = R.id.tv_invite;
            TextView tvInvite = ViewFinder.findChildViewById(id, rootView);
            if (tvInvite == null) {
                break missingId;
            }
            id = R.id.tv_bottom;
            TextView tvBottom = ViewFinder.findChildViewById(id, rootView);
            if (tvBottom == null) {
                break missingId;
            }
            // The root is cast rather than looked up, so the layout's root must be a
            // ConstraintLayout or this throws ClassCastException.
            return new ActivityEventInviteQrcodeBinding((ConstraintLayout) rootView, ivBack, llContent, ivPortrait, tvName, ivQrcode, tvInvite, tvBottom);
        }
        // For example, if iv_back and ll_content are found but iv_portrait is not, id holds
        // R.id.iv_portrait and the message ends with its full resource name. tv_name and the later
        // views are never checked.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
