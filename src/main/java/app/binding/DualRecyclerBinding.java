package app.binding;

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
     * primaryList itself is the root. secondaryList is held, but it is not part of what getRoot
     * returns.
     */
    @Override
    public final View getRoot() {
        return primaryList;
    }
}
