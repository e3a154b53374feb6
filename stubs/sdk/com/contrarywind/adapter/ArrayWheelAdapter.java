// Stand-in for Android-PickerView's list adapter (com.contrarywind.adapter.ArrayWheelAdapter), which no registry serves.
package com.contrarywind.adapter;

import java.util.List;

/** Wheel items from a list. */
public class ArrayWheelAdapter<T> implements WheelAdapter<T> {
    private final List<T> items;

    public ArrayWheelAdapter(List<T> items) {
        this.items = items;
    }

    @Override
    public int getItemsCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public T getItem(int index) {
        if (items != null && index >= 0 && index < items.size()) {
            return items.get(index);
        }
        return null;
    }

    @Override
    public int indexOf(T item) {
        return items == null ? -1 : items.indexOf(item);
    }
}
