package com.peldavio.common.view;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A list adapter whose rows are the data-binding layout getLayoutId() (or getLayoutRes()) names.
 * Subclasses bind one item in bind (or bindItem, or bindData: each falls through to the next, so
 * overriding any one of them is enough).
 */
public abstract class BaseBindingAdapter<T> extends RecyclerView.Adapter<BaseBindingAdapter.BindingViewHolder> {

    /** The items shown, in order. */
    public final ArrayList<T> items = new ArrayList<>();

    public int getLayoutId() {
        return getLayoutRes();
    }

    public int getLayoutRes() {
        return 0;
    }

    /** Shows the list: appended to the items shown for append, else in their place. */
    public void setData(List<T> list, boolean append) {
        if (!append) {
            items.clear();
        }
        if (list != null) {
            items.addAll(list);
        }
        notifyDataSetChanged();
    }

    public ArrayList<T> getDataList() {
        return items;
    }

    public ArrayList<T> getList() {
        return items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public BindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), getLayoutId(), parent, false);
        return new BindingViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder holder, int position) {
        bind(holder, items.get(position), position);
    }

    public void bind(BindingViewHolder holder, T item, int position) {
        bindItem(holder, item, position);
    }

    public void bindItem(BindingViewHolder holder, T item, int position) {
        bindData(holder, item, position);
    }

    public void bindData(BindingViewHolder holder, T item, int position) {
    }

    /** One row and its binding. */
    public static class BindingViewHolder extends RecyclerView.ViewHolder {
        public final ViewDataBinding binding;

        public BindingViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
