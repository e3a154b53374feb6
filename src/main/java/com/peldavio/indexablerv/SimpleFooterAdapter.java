package com.peldavio.indexablerv;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * A footer of entities shown with the rows of an IndexableAdapter (for example the "#" group kept
 * apart from the lettered ones).
 */
public class SimpleFooterAdapter<T extends IndexableEntity> extends IndexableFooterAdapter<T> {
    private final IndexableAdapter<T> adapter;

    public SimpleFooterAdapter(IndexableAdapter<T> adapter, String index, String indexTitle, List<T> datas) {
        super(index, indexTitle, datas);
        this.adapter = adapter;
    }

    @Override
    public int getItemViewType() {
        return IndexableAdapter.TYPE_CONTENT;
    }

    @Override
    public RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent) {
        return adapter.onCreateContentViewHolder(parent);
    }

    @Override
    public void onBindContentViewHolder(RecyclerView.ViewHolder holder, T entity, int position) {
        adapter.onBindContentViewHolder(holder, entity, position);
    }
}
