/*
 * Settings for the picker popups, with defaults set in the constructor: text size 16, line spacing
 * 1.6, five visible items, alpha gradient on, monospace typeface and full-width dividers. The
 * constructor argument picks the layout: 1 gives the options layout, 2 the time layout, and
 * anything else the kg options layout. Context, texts, labels, callback, initial position and
 * decor container are left for the caller. OptionsPickerPopup fills decorContainer from the
 * Activity when it is null.
 */
package app.picker;

import android.content.Context;
import android.graphics.Typeface;
import android.view.ViewGroup;

import app.listeners.IndexCallback;

import com.peldavio.picker.R;
import com.contrarywind.view.WheelView;

public final class PickerConfig {
    public boolean alphaGradient;
    public boolean cyclic;
    public final WheelView.DividerType dividerType;
    public String submitText;
    public int itemsVisibleCount;
    public IndexCallback callback;
    public final int layoutResId;
    public float lineSpacingMultiplier;
    public String cancelText;
    public String titleText;
    public boolean centerLabelEnabled;
    public int textSize;
    public Context context;
    public int initialPosition;
    public ViewGroup decorContainer;
    public final Typeface typeface;
    public String label1;
    public String label2;
    public String label3;

    public PickerConfig(int n) {
        this.cyclic = false;
        this.textSize = 16;
        this.lineSpacingMultiplier = 1.6f;
        this.centerLabelEnabled = false;
        this.typeface = Typeface.MONOSPACE;
        this.dividerType = WheelView.DividerType.FILL;
        this.itemsVisibleCount = 5;
        this.alphaGradient = true;
        if (n == 1) {
            this.layoutResId = R.layout.fabrique_pickerview_options;
        } else if (n == 2) {
            this.layoutResId = R.layout.pickerview_time;
        } else {
            this.layoutResId = R.layout.fabrique_pickerview_kg_options;
        }
    }
}
