/*
 * Wraps an inflated layout whose root is itself a RecyclerView, exposing that one view through
 * both list fields and as the ViewBinding root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class DualRecyclerBinding implements ViewBinding {
    public final RecyclerView primaryList;

    public final RecyclerView secondaryList;

    public DualRecyclerBinding(RecyclerView primaryList, RecyclerView secondaryList) {
        this.primaryList = primaryList;
        this.secondaryList = secondaryList;
    }

    /**
     * Inflates fragment_campaign_pager, whose root is the one list, held as both lists.
     */
    public static DualRecyclerBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the root is returned detached, so the caller
        // must add getRoot() to a container itself.
        View root = inflater.inflate(com.peldavio.featured.R.layout.fragment_campaign_pager, null, false);
        // Throws ClassCastException if the layout's root is not a RecyclerView.
        RecyclerView list = (RecyclerView) root;
        // Both fields refer to the same view, so anything done through either list acts on one
        // RecyclerView.
        return new DualRecyclerBinding(list, list);
    }

    @Override
    public final View getRoot() {
        return primaryList;
    }
}
