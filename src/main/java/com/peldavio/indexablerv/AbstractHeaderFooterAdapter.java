package com.peldavio.indexablerv;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.peldavio.indexablerv.database.HeaderFooterDataObserver;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows shown above (header) or below (footer) the indexed entities. index is the letter they take
 * in the index bar; indexTitle, when not empty, is shown as a title row before them.
 */
public abstract class AbstractHeaderFooterAdapter<T> {
    private final List<HeaderFooterDataObserver<Object>> observers = new ArrayList<>();
    final String index;
    final String indexTitle;
    final List<T> datas;

    public AbstractHeaderFooterAdapter(String index, String indexTitle, List<T> datas) {
        this.index = index;
        this.indexTitle = indexTitle;
        this.datas = datas == null ? new ArrayList<T>() : datas;
    }

    /**
     * The view type of these rows, different for each header or footer adapter of one list.
     */
    public abstract int getItemViewType();

    public abstract RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent);

    public abstract void onBindContentViewHolder(RecyclerView.ViewHolder holder, T entity, int position);

    public String getIndex() {
        return index;
    }

    public String getIndexTitle() {
        return indexTitle;
    }

    public List<T> getItems() {
        return datas;
    }

    public void notifyDataSetChanged() {
        for (HeaderFooterDataObserver<Object> observer : new ArrayList<>(observers)) {
            observer.onChanged();
        }
    }

    void registerDataObserver(HeaderFooterDataObserver<Object> observer) {
        observers.add(observer);
    }

    void unregisterDataObserver(HeaderFooterDataObserver<Object> observer) {
        observers.remove(observer);
    }
}
