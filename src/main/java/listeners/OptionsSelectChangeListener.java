package listeners;

/**
 * Listener for a change of the selected options in PickerWheelOptions' wheels.
 */
public interface OptionsSelectChangeListener {
}
