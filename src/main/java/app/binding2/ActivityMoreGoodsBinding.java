/*
 * Holds the views of the activity_select_more_goods_layout layout: a LinearLayout root, a
 * TabLayout, a ViewPager2 and an AppCompatTextView. inflate builds the tree and passes it to bind.
 * bind finds each child with findViewById and throws at the first one that is missing, before
 * creating the binding.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.peldavio.comment.R;

/**
 * Binding for activity_select_more_goods_layout.
 */
public final class ActivityMoreGoodsBinding implements ViewBinding {
    public final android.widget.LinearLayout root;
    public final com.google.android.material.tabs.TabLayout tab;
    public final androidx.viewpager2.widget.ViewPager2 vp2;
    public final androidx.appcompat.widget.AppCompatTextView tvEnter;

    public ActivityMoreGoodsBinding(android.widget.LinearLayout root, com.google.android.material.tabs.TabLayout tab, androidx.viewpager2.widget.ViewPager2 vp2, androidx.appcompat.widget.AppCompatTextView tvEnter) {
        this.root = root;
        this.tab = tab;
        this.vp2 = vp2;
        this.tvEnter = tvEnter;
    }

    public static ActivityMoreGoodsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching, so the root is the layout itself. When attachToParent is true,
     * parent must be non-null for addView.
     */
    public static ActivityMoreGoodsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_select_more_goods_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each failed check throws on the spot rather than breaking out of a block. The message names
     * the id just looked up, for example the vp2 name when tab is found and vp2 is not.
     */
    public static ActivityMoreGoodsBinding bind(View rootView) {
        int id;
        id = R.id.tab;
        com.google.android.material.tabs.TabLayout tab = rootView.findViewById(id);
        if (tab == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.vp2;
        androidx.viewpager2.widget.ViewPager2 vp2 = rootView.findViewById(id);
        if (vp2 == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.tv_enter;
        androidx.appcompat.widget.AppCompatTextView tvEnter = rootView.findViewById(id);
        if (tvEnter == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // The root must be a LinearLayout; otherwise this cast throws ClassCastException after all
        // three lookups have succeeded.
        return new ActivityMoreGoodsBinding((android.widget.LinearLayout) rootView, tab, vp2, tvEnter);
    }

    /**
     * Declared as View even though the field is a LinearLayout; callers needing the concrete type
     * can read root directly.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
