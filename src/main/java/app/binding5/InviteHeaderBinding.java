/*
 * Wraps the item_event_invite_header layout, which holds an avatar, a nickname text, a second text
 * and three LinearLayout share rows, resolved from the inflated tree by bind. inflate produces the
 * tree and delegates to bind. bind walks six ids in a fixed order and either builds the binding or
 * throws, naming the first absent id.
 */
package app.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.peldavio.event.R;
import views.ViewFinder;

/** Binds item_event_invite_header. */
public final class InviteHeaderBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final AppCompatImageView avatar;

    public final AppCompatTextView nickname;

    public final AppCompatTextView itemsText;

    public final LinearLayout shareWeixinView;

    public final LinearLayout posterView;

    public final LinearLayout qrCodeView;

    /**
     * Parameter order differs from bind's lookup order. Here the three LinearLayouts come before
     * itemsText and nickname, while bind finds nickname and itemsText first. bind's final call
     * rearranges them to fit, so direct callers must follow this signature.
     */
    public InviteHeaderBinding(ConstraintLayout rootView, AppCompatImageView avatar, LinearLayout shareWeixinView, LinearLayout posterView, LinearLayout qrCodeView, AppCompatTextView itemsText, AppCompatTextView nickname) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.shareWeixinView = shareWeixinView;
        this.posterView = posterView;
        this.qrCodeView = qrCodeView;
        this.itemsText = itemsText;
        this.nickname = nickname;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static InviteHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static InviteHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // false keeps the returned view as the layout root that bind expects. Attachment, if
        // requested, happens through addView and needs a non-null parent.
        View root = inflater.inflate(R.layout.item_event_invite_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static InviteHeaderBinding bind(View rootView) {
        int id = 0;
        missingId: {
            // Lookups run in this order, so if both tv_nick and ll_share_qrcode are absent, the
            // exception names tv_nick, the earlier one.
            id = R.id.iv_portrait;
            AppCompatImageView avatar = ViewFinder.findChildViewById(id, rootView);
            if (avatar == null) {
                break missingId;
            }
            id = R.id.tv_nick;
            AppCompatTextView nickname = ViewFinder.findChildViewById(id, rootView);
            if (nickname == null) {
                break missingId;
            }
            id = R.id.tv_my_achieve;
            AppCompatTextView itemsText = ViewFinder.findChildViewById(id, rootView);
            if (itemsText == null) {
                break missingId;
            }
            id = R.id.ll_share_link;
            LinearLayout shareWeixinView = ViewFinder.findChildViewById(id, rootView);
            if (shareWeixinView == null) {
                break missingId;
            }
            id = R.id.ll_share_poster;
            LinearLayout posterView = ViewFinder.findChildViewById(id, rootView);
            if (posterView == null) {
                break missingId;
            }
            id = R.id.ll_share_qrcode;
            LinearLayout qrCodeView = ViewFinder.findChildViewById(id, rootView);
            if (qrCodeView == null) {
                break missingId;
            }
            // The root must be a ConstraintLayout; otherwise the cast throws ClassCastException
            // even though all six children were found.
            return new InviteHeaderBinding((ConstraintLayout) rootView, avatar, shareWeixinView, posterView, qrCodeView, itemsText, nickname);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
