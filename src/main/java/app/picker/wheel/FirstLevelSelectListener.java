/*
 * Handles a change on the first picker column by refilling the second column with the list for the
 * chosen entry. The change then passes on to the third column through the shared second-level
 * listener.
 */
package app.picker.wheel;

import java.util.List;

import com.contrarywind.adapter.ArrayWheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;

public final class FirstLevelSelectListener implements OnItemSelectedListener {
    
    public final PickerWheelOptions options;
    
    public FirstLevelSelectListener(PickerWheelOptions options_) {
        options = options_;
    }
    
    @Override
    public final void onItemSelected(int i) {
        if (options.options2Items != null) {
            int j = 0;
            // In cyclic mode the second column always goes back to index 0.
            if (!options.cyclic) {
                j = options.wheel2.getCurrentItem();
                // The current index is clamped to the new list: index 5 with a list of 3 gives 2.
                if (j >= ((List)options.options2Items.get(i)).size() - 1) {
                    j = ((List)options.options2Items.get(i)).size() - 1;
                }
            }
            options.wheel2.setAdapter(new ArrayWheelAdapter((List)options.options2Items.get(i)));
            options.wheel2.setCurrentItem(j);
            if (options.options3Items != null) {
                options.selectListener.onItemSelected(j);
            }
        }
    }
}
