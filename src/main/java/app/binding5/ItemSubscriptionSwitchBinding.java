package app.binding5;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/**
 * One binding class for three layouts that share its shape: a ConstraintLayout root and five
 * views. Each layout's views are read under that layout's names:
 * item_subscription_switch_layout: flSwitcher, tvLineEnd, tvSubTitle, tvSwitcher, tvTitle;
 * the mall scene item: clTitle, ivBack, ivPoster, (its subtitle), tvTitle;
 * the event invite item: ivCoverImg, llInviteRecord, llTop, tvInvite, tvRecord.
 * A name read on a binding built for another layout throws ClassCastException.
 */
public final class ItemSubscriptionSwitchBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final View first;

    public final View second;

    public final View third;

    public final View fourth;

    public final View fifth;

    public ItemSubscriptionSwitchBinding(ConstraintLayout rootView, View first, View second,
            View third, View fourth, View fifth) {
        this.rootView = rootView;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    // item_subscription_switch_layout

    public FrameLayout getFlSwitcher() {
        return (FrameLayout) first;
    }

    public View getTvLineEnd() {
        return second;
    }

    public AppCompatTextView getTvSubTitle() {
        return (AppCompatTextView) third;
    }

    public Switch getTvSwitcher() {
        return (Switch) fourth;
    }

    public AppCompatTextView getTvTitle() {
        return (AppCompatTextView) fifth;
    }

    // the mall scene item

    public ConstraintLayout getClTitle() {
        return (ConstraintLayout) first;
    }

    public AppCompatImageView getIvBack() {
        return (AppCompatImageView) second;
    }

    public AppCompatImageView getIvPoster() {
        return (AppCompatImageView) third;
    }

    // the event invite item

    public AppCompatImageView getIvCoverImg() {
        return (AppCompatImageView) first;
    }

    public LinearLayout getLlInviteRecord() {
        return (LinearLayout) second;
    }

    public LinearLayout getLlTop() {
        return (LinearLayout) third;
    }

    public AppCompatTextView getTvInvite() {
        return (AppCompatTextView) fourth;
    }

    public AppCompatTextView getTvRecord() {
        return (AppCompatTextView) fifth;
    }
}
