/*
 * Holds up to three picker columns and their nested option lists. The second column's list is
 * chosen by the first column's index, and the third column's by both indices. The select listeners
 * read these fields to refill the columns, so the lists must match by index. For type 3 only
 * kgWheel is set, and wheel1 stays null.
 */
package app.picker.wheel;

import android.widget.LinearLayout;

import com.peldavio.picker.R;
import com.peldavio.picker.kgwheel.KgWheelView;
import com.contrarywind.view.WheelView;

import java.util.List;

import listeners.OptionsSelectChangeListener;

public final class PickerWheelOptions<T> {
    
    public final int type;
    public KgWheelView kgWheel;
    public WheelView wheel1;
    public final WheelView wheel2, wheel3;
    /**
     * When true, the select listeners reset the dependent columns to 0 instead of keeping their
     * clamped index.
     */
    public final boolean cyclic;
    public List<T> options1Items;
    public List<List<T>> options2Items;
    public List<List<List<T>>> options3Items;
    public SecondLevelSelectListener selectListener;
    
    public PickerWheelOptions(int type, LinearLayout view, boolean cyclic) {
        this.cyclic = cyclic;
        this.type = type;
        // Type 3 uses the custom wheel for the first column.
        if (type == 3) {
            kgWheel = view.findViewById(R.id.options1);
        } else {
            wheel1 = view.findViewById(R.id.options1);
        }
        wheel2 = view.findViewById(R.id.options2);
        wheel3 = view.findViewById(R.id.options3);
    }
    
    public void setOptionsSelectChangeListener(final OptionsSelectChangeListener listener) {
    }
}
