// Stand-in for Android-PickerView's OnItemSelectedListener, kept by the app under this name.
package selection;

/** Told the index a wheel settles on. */
public interface WheelSelectListener {
    void onSelected(int index);
}
