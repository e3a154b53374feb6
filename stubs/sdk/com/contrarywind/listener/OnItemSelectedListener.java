// Stand-in for Android-PickerView's OnItemSelectedListener (com.contrarywind.listener), which no registry serves.
package com.contrarywind.listener;

/** Told the index a wheel settles on. */
public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
