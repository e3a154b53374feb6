package com.peldavio.indexablerv;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.peldavio.indexablerv.database.DataObserver;

import java.util.ArrayList;
import java.util.List;

/**
 * The entities of an indexed list. IndexableLayout files them under index letters: a title row
 * for each letter, then a content row for each entity.
 */
public abstract class IndexableAdapter<T extends IndexableEntity> {
    static final int TYPE_TITLE = Integer.MAX_VALUE;
    static final int TYPE_CONTENT = Integer.MAX_VALUE - 1;

    private final List<DataObserver> observers = new ArrayList<>();
    private List<T> datas;
    private OnItemContentClickListener contentClickListener;

    public abstract RecyclerView.ViewHolder onCreateTitleViewHolder(ViewGroup parent);

    public abstract RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent);

    public abstract void onBindTitleViewHolder(RecyclerView.ViewHolder holder, String indexTitle);

    public abstract void onBindContentViewHolder(RecyclerView.ViewHolder holder, T entity, int itemPosition);

    /**
     * Replaces the entities; the list is filed again.
     */
    public void setDatas(List<T> datas) {
        this.datas = datas;
        for (DataObserver observer : new ArrayList<>(observers)) {
            observer.onInited();
        }
    }

    public List<T> getItems() {
        return datas;
    }

    /**
     * Shows changes made to the entities in place.
     */
    public void notifyDataSetChanged() {
        for (DataObserver observer : new ArrayList<>(observers)) {
            observer.onChanged();
        }
    }

    public void setOnItemContentClickListener(OnItemContentClickListener listener) {
        this.contentClickListener = listener;
        for (DataObserver observer : new ArrayList<>(observers)) {
            observer.onSetListener(TYPE_CONTENT);
        }
    }

    public OnItemContentClickListener getOnItemContentClickListener() {
        return contentClickListener;
    }

    void registerDataObserver(DataObserver observer) {
        observers.add(observer);
    }

    void unregisterDataObserver(DataObserver observer) {
        observers.remove(observer);
    }

    /**
     * A tap on a content row: originalPosition is the entity's place in the list given to setDatas,
     * currentPosition its row in the shown list.
     */
    public interface OnItemContentClickListener {
        void onItemClick(View v, int originalPosition, int currentPosition, Object entity);
    }
}
