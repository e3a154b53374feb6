// Stand-in for Android-PickerView's list adapter (ArrayWheelAdapter), kept by the app under this name.
package adapter;

import com.contrarywind.adapter.WheelAdapter;

import java.util.List;

/** Wheel items from a list. */
public class WheelDataAdapter<T> implements WheelAdapter<T> {
    private final List<T> items;

    public WheelDataAdapter(List<T> items) {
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
