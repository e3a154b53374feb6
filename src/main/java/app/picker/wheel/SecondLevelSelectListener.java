/*
 * Refills the third picker column after the second column changes. It picks the list from
 * options3Items by the first column's index and the given second-column index, and clamps each
 * index to the last valid entry.
 */
package app.picker.wheel;

import java.util.List;

import com.contrarywind.adapter.ArrayWheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;

public final class SecondLevelSelectListener implements OnItemSelectedListener {
    
    public final PickerWheelOptions options;
    
    public SecondLevelSelectListener(PickerWheelOptions options_) {
        options = options_;
    }
    
    @Override
    public final void onItemSelected(int i) {
        if (options.options3Items != null) {
            // With 4 first-level lists and wheel1 at index 6, j becomes 3.
            int j = options.wheel1.getCurrentItem();
            if (j >= options.options3Items.size() - 1) {
                j = options.options3Items.size() - 1;
            }
            if (i >= ((List)options.options2Items.get(j)).size() - 1) {
                i = ((List)options.options2Items.get(j)).size() - 1;
            }
            // The third column keeps its current item, clamped to the new list's size, unless the
            // picker is cyclic, in which case it goes to 0.
            int k = 0;
            if (!options.cyclic) {
                k = options.wheel3.getCurrentItem();
                if (k >= ((List)((List)options.options3Items.get(j)).get(i)).size() - 1) {
                    k = ((List)((List)options.options3Items.get(j)).get(i)).size() - 1;
                }
            }
            options.wheel3.setAdapter(new ArrayWheelAdapter((List)((List)options.options3Items.get(j)).get(i)));
            options.wheel3.setCurrentItem(k);
        }
    }
}
