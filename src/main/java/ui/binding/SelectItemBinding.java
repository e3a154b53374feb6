/*
 * Wraps two kinds of list item: inflateAddressItem builds address_dialog_select_layout_item on a
 * ConstraintLayout root (layoutType 0), and inflateMaintenanceItem builds
 * item_goods_dialog_mainteance on a LinearLayout root (layoutType 2). Each inflate method creates
 * the view unattached, then its bind method finds two children through
 * ViewFinder.findChildViewById, throws if either is absent, and stores the root, the first child
 * and the second child in container, rootView and textView. getRoot picks its cast from
 * layoutType.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.peldavio.mall.R;

import views.ViewFinder;
import androidx.viewbinding.ViewBinding;
@SuppressWarnings("unused")
public final class SelectItemBinding implements ViewBinding {
    public final ViewGroup container;
    /**
     * Despite its name, holds the first child found by the bind methods (tv_city or iv), not the
     * layout root; getRoot reads container instead.
     */
    public final View rootView;
    public final TextView textView;


    public SelectItemBinding(final ViewGroup container, final View rootView,
                            final TextView textView,
                            final int layoutType) {
        this.layoutType=layoutType;
        this.container = container;
        this.rootView = rootView;
        this.textView = textView;
    }

    /**
     * Casts for every layoutType, so it returns only when container really is a ConstraintLayout;
     * for the maintenance item (type 2) the cast throws ClassCastException.
     */
    public final ConstraintLayout getContainerLayout() {
        switch (layoutType) {
            case 1:
            default: {
                return (ConstraintLayout) container;
            }
            case 0: {
                return (ConstraintLayout) container;
            }
        }
    }

    /** tv_city of the address item (inflateAddressItem). */
    public final TextView getTvSelectItem() {
        return (TextView) rootView;
    }

    /** tv_city of the address item (inflateAddressItem), as the province row reads it. */
    public final View getContent() {
        return rootView;
    }

    /** tv_letter of the address item (inflateAddressItem). */
    public final TextView getTvSelectLetter() {
        return textView;
    }

    @Override
    public final View getRoot() {
        switch (layoutType) {
            case 1:
            {
                return getContainerLayout();
            }
            // Type 2 and any unknown value return the container as a LinearLayout, the root type
            // of the maintenance item.
            case 2:
            default: {
                return (LinearLayout) container;
            }
            case 0: {
                return getContainerLayout();
            }
        }
    }
    public final int layoutType;
    public static SelectItemBinding inflateAddressItem(LayoutInflater inflater, ViewGroup parent) {
                View rootView = inflater.inflate(R.layout.address_dialog_select_layout_item, parent, false);
                return bindAddressItem(rootView);
    }
    private static SelectItemBinding bindAddressItem(View rootView) {
                AppCompatTextView textView;
                AppCompatTextView letterView;
                // tv_city is looked up before tv_letter, so when both are missing the error names
                // tv_city.
                int id = R.id.tv_city;
                textView = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
                if (textView == null) {
                    // The message adds the full resource name of the missing id to a fixed prefix.
                    throw new NullPointerException(
                            "Missing required view with ID: ".concat(
                                    rootView.getResources().getResourceName(id)));
                }
                int id1 = R.id.tv_letter;
                letterView = (AppCompatTextView) ViewFinder.findChildViewById(id1, rootView);
                if (letterView == null) {
                    throw new NullPointerException(
                            "Missing required view with ID: ".concat(
                                    rootView.getResources().getResourceName(id1)));
                }
        // The argument order places tv_city in rootView and tv_letter in textView; type 0 routes
        // getRoot through getContainerLayout.
        return new SelectItemBinding((ConstraintLayout)rootView,
                textView,
                letterView,
                0
                );
    }
    public static SelectItemBinding inflateMaintenanceItem(LayoutInflater inflater, ViewGroup parent) {
                View rootView = inflater.inflate(R.layout.item_goods_dialog_mainteance, parent, false);
                return bindMaintenanceItem(rootView);
    }
    private static SelectItemBinding bindMaintenanceItem(View rootView) {
                ImageView imageView;
                TextView textView;
                // The maintenance item needs an image view with id iv and a text view with id tv;
                // if either is missing, a NullPointerException naming it is thrown.
                int id = R.id.iv;
                imageView = (ImageView) ViewFinder.findChildViewById(id, rootView);
                if (imageView == null) {
                    throw new NullPointerException(
                            "Missing required view with ID: ".concat(
                                    rootView.getResources().getResourceName(id)));
                }
                int id1 = R.id.tv;
                textView = (TextView) ViewFinder.findChildViewById(id1, rootView);
                if (textView == null) {
                    throw new NullPointerException(
                            "Missing required view with ID: ".concat(
                                    rootView.getResources().getResourceName(id1)));
                }
        // Type 2 makes getRoot cast to LinearLayout; the ImageView goes into rootView and the
        // TextView into textView.
        return new SelectItemBinding((LinearLayout)rootView,
                imageView,
                textView,
                2
                );
    }
    
}
