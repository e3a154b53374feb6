/*
 * Callback that receives a pinch scale factor and the focal point's coordinates.
 */
package app.gesture;

public interface OnScaleChangeListener {
    void onScaleChange(float scaleFactor, float focusX, float focusY);
}
