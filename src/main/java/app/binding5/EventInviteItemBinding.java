/*
 * Binds invite-list rows and related layouts through one class whose root is a ConstraintLayout or
 * a LinearLayout, depending on variant. inflateInvitItem inflates the invite row, looks up four
 * required children and builds a variant 0 binding. The other constructors set variant 2 or 3, or
 * take it from the caller. getRoot returns portraitView for variant 2, because that constructor
 * stores its first LinearLayout there and the second one in root. For every other variant it
 * returns the ConstraintLayout root.
 */
package app.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.peldavio.event.R;
import com.youth.banner.Banner;
import com.youth.banner.indicator.DrawableIndicator;

import androidx.viewbinding.ViewBindings;

public final class EventInviteItemBinding implements ViewBinding {
    // Selects which layout this binding was created for
    public final int variant;

    public final TextView nickNameView;

    public final View timeView;

    public final ViewGroup root;

    public final View portraitView;

    public final View secondaryView;

    /**
     * The caller picks the variant, and portraitView accepts any View. inflateInvitItem passes the
     * ll_item_root LinearLayout here with variant 0.
     */
    public EventInviteItemBinding(ConstraintLayout constraintLayout, AppCompatImageView appCompatImageView, View view, TextView textView, TextView textView2, int i) {
        this.variant = i;
        this.root = constraintLayout;
        this.secondaryView = appCompatImageView;
        this.portraitView = view;
        this.nickNameView = textView;
        this.timeView = textView2;
    }

    public EventInviteItemBinding(LinearLayout linearLayout, LinearLayout linearLayout2, TextView textView, TextView textView2, TextView textView3) {
        this.variant = 2;
        this.portraitView = linearLayout;
        this.root = linearLayout2;
        this.secondaryView = textView;
        this.nickNameView = textView2;
        this.timeView = textView3;
    }

    /**
     * Variant 3 stores the indicator in secondaryView, the Banner in portraitView and a second
     * ConstraintLayout in timeView, so those names do not describe the content for this variant.
     */
    public EventInviteItemBinding(ConstraintLayout constraintLayout, DrawableIndicator drawableIndicator, Banner newBanner, ConstraintLayout constraintLayout2, AppCompatTextView appCompatTextView) {
        this.variant = 3;
        this.root = constraintLayout;
        this.secondaryView = drawableIndicator;
        this.portraitView = newBanner;
        this.timeView = constraintLayout2;
        this.nickNameView = appCompatTextView;
    }

    /**
     * Every branch casts root to ConstraintLayout. For variant 2, root is a LinearLayout, and
     * getRoot does not call this method for that variant.
     */
    public final ConstraintLayout asConstraintLayout() {
        switch (this.variant) {
            case 0:
                return (ConstraintLayout) this.root;
            case 1:
                return (ConstraintLayout) this.root;
            default:
                return (ConstraintLayout) this.root;
        }
    }

    public static EventInviteItemBinding inflateInvitItem(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Passes attachToRoot as false, so the parent only supplies layout params and the caller
        // adds the returned root to a container.
        View inflate = layoutInflater.inflate(R.layout.item_event_my_invit_item, viewGroup, false);
        // i always holds the id last looked up, so a null lookup throws with that view's name. For
        // example, a missing nick text reports tv_invitor_nick.
        int i = R.id.iv_portrait;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, i);
        if (appCompatImageView != null) {
            i = R.id.ll_item_root;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, i);
            if (linearLayout != null) {
                i = R.id.tv_invitor_nick;
                AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, i);
                if (appCompatTextView != null) {
                    i = R.id.tv_invitor_time;
                    AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, i);
                    if (appCompatTextView2 != null) {
                        return new EventInviteItemBinding((ConstraintLayout) inflate, appCompatImageView, linearLayout, appCompatTextView, appCompatTextView2, 0);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final View getRoot() {
        switch (this.variant) {
            case 0:
                return asConstraintLayout();
            case 1:
                return asConstraintLayout();
            case 2:
                return (LinearLayout) this.portraitView;
            default:
                return asConstraintLayout();
        }
    }
}
