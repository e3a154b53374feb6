/*
 * Passes each pinch update from the ScaleGestureDetector to the GestureHandler's zoom listener,
 * dropping scale factors that cannot be used.
 */
package app.gesture;

import android.view.ScaleGestureDetector;

public final class ScaleListener implements ScaleGestureDetector.OnScaleGestureListener {
    public final GestureHandler gestureHandler;

    public ScaleListener(GestureHandler gestureHandler) {
        this.gestureHandler = gestureHandler;
    }

    @Override // android.view.ScaleGestureDetector.OnScaleGestureListener
    public final boolean onScale(ScaleGestureDetector scaleGestureDetector) {
        float scaleFactor = scaleGestureDetector.getScaleFactor();
        // Returning false for NaN or infinite factors means the event is not handled, so the
        // detector keeps accumulating toward the next usable factor.
        if (Float.isNaN(scaleFactor) || Float.isInfinite(scaleFactor)) {
            return false;
        }
        // Negative factors are ignored but still reported as handled.
        if (scaleFactor >= 0.0f) {
            OnGestureListener listener = this.gestureHandler.listener;
            float focusX = scaleGestureDetector.getFocusX();
            float focusY = scaleGestureDetector.getFocusY();
            ((ZoomImageView.ZoomListener) listener).onScaleChange(scaleFactor, focusX, focusY);
        }
        return true;
    }

    @Override // android.view.ScaleGestureDetector.OnScaleGestureListener
    public final boolean onScaleBegin(ScaleGestureDetector scaleGestureDetector) {
        // Returning true lets the detector go on to deliver onScale calls for this gesture.
        return true;
    }

    @Override // android.view.ScaleGestureDetector.OnScaleGestureListener
    public final void onScaleEnd(ScaleGestureDetector scaleGestureDetector) {
    }
}
