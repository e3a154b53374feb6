/*
 * Generic RecyclerView adapter that inflates one data-binding layout per row and hands each row's
 * item to a subclass. Callers fill items through setItems, which triggers a full rebind.
 * onCreateViewHolder inflates getLayoutId() into a BindingViewHolder. onBindViewHolder attaches a
 * click listener built from the position and this adapter, then calls bindItem. A
 * ViewClickListener stored through setOnItemClickListener is the hook for row clicks.
 */
package com.peldavio.common.view;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BindingListAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * setItems clears and refills this same list rather than reassigning it, so other references
     * to it see the new contents.
     */
    public List<T> items = new ArrayList<>();
    public ViewClickListener listener;

    public interface ViewClickListener {
        void onViewClick(int i, View view);
    }

    /**
     * Receives null as the item when the position is beyond items.
     */
    public abstract void bindItem(BindingViewHolder bindingViewHolder, T t, int i);

    public abstract int getLayoutId();

    public static final class BindingViewHolder<T extends ViewDataBinding> extends RecyclerView.ViewHolder {
        public static final int defaultViewType = 0;
        public final T binding;

        public BindingViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            new SparseArray<>();
            this.binding = (T) binding;
        }
    }

    public final void setItems(List<T> list, boolean z10) {
        this.items.clear();
        this.items.addAll(list);
        notifyDataSetChanged();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.items.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        BindingViewHolder bindingViewHolder = (BindingViewHolder) viewHolder;
        // The listener captures the position at bind time, so a row has to be rebound after items
        // shift for clicks to report the right index.
        bindingViewHolder.binding.getRoot().setOnClickListener(new ActionClickListener(i, 0, this));
        List<T> list = this.items;
        if (list != null && i < list.size()) {
            bindItem(bindingViewHolder, this.items.get(i), i);
        } else {
            bindItem(bindingViewHolder, null, i);
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, int i) {
        // The view type argument is not read: every row inflates the same layout, unattached, and
        // RecyclerView adds the view to the parent itself.
        return new BindingViewHolder<>(DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), getLayoutId(), viewGroup, false, null));
    }

    public void setOnItemClickListener(ViewClickListener viewClickListener) {
        this.listener = viewClickListener;
    }

    public interface ItemClickListener<T> {
        void onItemClick(View view, int i, T t);
    }
}
