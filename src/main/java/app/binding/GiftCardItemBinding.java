package app.binding;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;

/**
 * One binding class for two layouts that share its shape: a root and an image followed by five
 * views. Each layout's views are read under that layout's names:
 * item_gift_card_layout: cardImage, balance, code, faceValue, tvOutTime, time;
 * the new-arrival designer item: ivImg, tvDesignerDesc, tvDesignerName, tvLocation,
 * tvNewProduct, tvProductionName.
 * A name read on a binding built for the other layout throws ClassCastException.
 */
public final class GiftCardItemBinding implements ViewBinding {
    public final ViewGroup rootView;

    public final AppCompatImageView image;

    public final View second;

    public final View third;

    public final View fourth;

    public final View fifth;

    public final View sixth;

    public GiftCardItemBinding(ViewGroup rootView, AppCompatImageView image, View second,
            View third, View fourth, View fifth, View sixth) {
        this.rootView = rootView;
        this.image = image;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    // item_gift_card_layout

    public AppCompatImageView getCardImage() {
        return image;
    }

    public AppCompatTextView getBalance() {
        return (AppCompatTextView) second;
    }

    public AppCompatTextView getCode() {
        return (AppCompatTextView) third;
    }

    public AppCompatTextView getFaceValue() {
        return (AppCompatTextView) fourth;
    }

    public AppCompatTextView getTvOutTime() {
        return (AppCompatTextView) fifth;
    }

    public AppCompatTextView getTime() {
        return (AppCompatTextView) sixth;
    }

    // the new-arrival designer item

    public AppCompatImageView getIvImg() {
        return image;
    }

    public AppCompatTextView getTvDesignerDesc() {
        return (AppCompatTextView) second;
    }

    public AppCompatTextView getTvDesignerName() {
        return (AppCompatTextView) third;
    }

    public AppCompatTextView getTvLocation() {
        return (AppCompatTextView) fourth;
    }

    public AppCompatImageView getTvNewProduct() {
        return (AppCompatImageView) fifth;
    }

    public AppCompatTextView getTvProductionName() {
        return (AppCompatTextView) sixth;
    }
}
