/*
 * Turns one-finger touches on a ZoomImageView into panning and flinging, and holds a
 * ScaleGestureDetector wired to ScaleListener for pinch zoom. onTouchEvent branches on the masked
 * action. Down starts a VelocityTracker and records the position. Move pans the view's matrix once
 * the touch slop is passed and decides whether the parent may intercept. Up turns the measured
 * velocity into a FlingRunnable bounded by the image's display rectangle. Pointer-up hands
 * tracking to the remaining finger. lastX/lastY and the active pointer id and index carry state
 * from one event to the next, and the index is recomputed at the end of every event.
 */
package app.gesture;

import android.content.Context;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;

public final class GestureHandler {
    /**
     * -1 means no pointer is tracked; it is set on down and cleared on up and cancel.
     */
    public int activePointerId = -1;
    /**
     * Derived from activePointerId at the end of each event and used to read coordinates on the
     * next event.
     */
    public int activePointerIndex = 0;
    /**
     * Set once the finger moves at least touchSlop from the recorded position and reset on each
     * down; flings happen only after a drag.
     */
    public boolean isDragging;
    public final OnGestureListener listener;
    public final float minFlingVelocity;
    public float lastX;
    public float lastY;
    public final ScaleGestureDetector scaleDetector;
    public final float touchSlop;
    /**
     * Obtained on down, and recycled and nulled on up or cancel.
     */
    public VelocityTracker velocityTracker;

    /**
     * The slop and the minimum fling velocity come from the system configuration, scaled for the
     * screen density.
     */
    public GestureHandler(Context context, ZoomImageView.ZoomListener zoomListener) {
        ViewConfiguration viewConfiguration = ViewConfiguration.get(context);
        this.minFlingVelocity = viewConfiguration.getScaledMinimumFlingVelocity();
        this.touchSlop = (float) viewConfiguration.getScaledTouchSlop();
        this.listener = zoomListener;
        this.scaleDetector = new ScaleGestureDetector(context, new ScaleListener(this));
    }

    public final void onTouchEvent(MotionEvent motionEvent) {
        // Masking with 255 keeps only the action code: 0 is down, 1 up, 2 move, 3 cancel and 6
        // pointer-up.
        int action = motionEvent.getAction() & 255;
        if (action == 0) {
            this.activePointerId = motionEvent.getPointerId(0);
            VelocityTracker obtain = VelocityTracker.obtain();
            this.velocityTracker = obtain;
            if (obtain != null) {
                obtain.addMovement(motionEvent);
            }
            // findPointerIndex can return -1 for a vanished pointer, which makes getX(index)
            // throw, so the fallback reads the first pointer instead.
            try {
                this.lastX = motionEvent.getX(this.activePointerIndex);
            } catch (Exception e) {
                this.lastX = motionEvent.getX();
            }
            try {
                this.lastY = motionEvent.getY(this.activePointerIndex);
            } catch (Exception e) {
                this.lastY = motionEvent.getY();
            }
            this.isDragging = false;
        } else if (action == 1) {
            this.activePointerId = -1;
            if (this.isDragging && this.velocityTracker != null) {
                try {
                    this.lastX = motionEvent.getX(this.activePointerIndex);
                } catch (Exception e) {
                    this.lastX = motionEvent.getX();
                }
                try {
                    this.lastY = motionEvent.getY(this.activePointerIndex);
                } catch (Exception e) {
                    this.lastY = motionEvent.getY();
                }
                this.velocityTracker.addMovement(motionEvent);
                // Units of 1000 give velocities in pixels per second, the same unit as
                // minFlingVelocity.
                this.velocityTracker.computeCurrentVelocity(1000);
                float xVelocity = this.velocityTracker.getXVelocity();
                float yVelocity = this.velocityTracker.getYVelocity();
                // Only the faster axis counts: with velocities (-3000, 200) and a minimum of 150,
                // 3000 >= 150, so a fling starts.
                if (Math.max(Math.abs(xVelocity), Math.abs(yVelocity)) >= this.minFlingVelocity) {
                    // The cast always succeeds because the constructor accepts only a
                    // ZoomListener.
                    ZoomImageView.ZoomListener zoomListener = (ZoomImageView.ZoomListener) this.listener;
                    ZoomImageView zoomImageView = zoomListener.view;
                    ZoomImageView.FlingRunnable flingRunnable = zoomImageView.new FlingRunnable(zoomImageView.imageView.getContext());
                    zoomImageView.flingRunnable = flingRunnable;
                    View view = zoomImageView.imageView;
                    // The content area excludes padding, so the scroll range is measured against
                    // the space the image is drawn in.
                    int width = (view.getWidth() - view.getPaddingLeft()) - view.getPaddingRight();
                    int height = (view.getHeight() - view.getPaddingTop()) - view.getPaddingBottom();
                    // The scroller tracks the offset -left, which moves opposite to the finger, so
                    // the velocities are negated.
                    int velocityX = (int) (-xVelocity);
                    int velocityY = (int) (-yVelocity);
                    RectF displayRect = zoomImageView.getDisplayRect();
                    if (displayRect != null) {
                        int startX = Math.round(-displayRect.left);
                        float viewWidth = (float) width;
                        int maxX;
                        int minX;
                        // A wider image can scroll from 0 to its overflow: an image 1500 wide in a
                        // view 1000 wide gives 0..500. A narrower image pins the range at startX,
                        // so there is no horizontal motion.
                        if (viewWidth < displayRect.width()) {
                            maxX = Math.round(displayRect.width() - viewWidth);
                            minX = 0;
                        } else {
                            maxX = startX;
                            minX = maxX;
                        }
                        int startY = Math.round(-displayRect.top);
                        float viewHeight = (float) height;
                        int maxY;
                        int minY;
                        if (viewHeight < displayRect.height()) {
                            maxY = Math.round(displayRect.height() - viewHeight);
                            minY = 0;
                        } else {
                            maxY = startY;
                            minY = maxY;
                        }
                        flingRunnable.lastX = startX;
                        flingRunnable.lastY = startY;
                        // scroller.fling is skipped when both start positions already equal their
                        // maximum, which includes an image that fits in both directions.
                        if (startX != maxX || startY != maxY) {
                            flingRunnable.scroller.fling(startX, startY, velocityX, velocityY, minX, maxX, minY, maxY, 0, 0);
                        }
                    }
                    // The runnable is posted whether or not scroller.fling was called.
                    view.post(zoomImageView.flingRunnable);
                }
            }
            VelocityTracker velocityTracker2 = this.velocityTracker;
            if (velocityTracker2 != null) {
                velocityTracker2.recycle();
                this.velocityTracker = null;
            }
        } else if (action != 2) {
            if (action != 3) {
                if (action == 6) {
                    // Bits 8 to 15 hold the index of the finger that lifted; for example, action
                    // 0x106 gives index 1.
                    int pointerIndex = (motionEvent.getAction() & 65280) >> 8;
                    if (motionEvent.getPointerId(pointerIndex) == this.activePointerId) {
                        // The tracked finger passes to whichever of the first two pointers did not
                        // lift.
                        int newPointerIndex = pointerIndex == 0 ? 1 : 0;
                        this.activePointerId = motionEvent.getPointerId(newPointerIndex);
                        this.lastX = motionEvent.getX(newPointerIndex);
                        this.lastY = motionEvent.getY(newPointerIndex);
                    }
                }
            } else {
                // Cancel drops tracking and the tracker without flinging.
                this.activePointerId = -1;
                VelocityTracker velocityTracker3 = this.velocityTracker;
                if (velocityTracker3 != null) {
                    velocityTracker3.recycle();
                    this.velocityTracker = null;
                }
            }
        } else {
            float x;
            try {
                x = motionEvent.getX(this.activePointerIndex);
            } catch (Exception e) {
                x = motionEvent.getX();
            }
            float y;
            try {
                y = motionEvent.getY(this.activePointerIndex);
            } catch (Exception e) {
                y = motionEvent.getY();
            }
            float dx = x - this.lastX;
            float dy = y - this.lastY;
            if (!this.isDragging) {
                // lastX/lastY are not updated until dragging begins, so the slop is measured from
                // the down point. With dx 3 and dy 4 the distance is 5, which stays below a slop
                // of 8.
                this.isDragging = Math.sqrt((double) ((dy * dy) + (dx * dx))) >= ((double) this.touchSlop);
            }
            if (this.isDragging) {
                ZoomImageView zoomImageView = ((ZoomImageView.ZoomListener) this.listener).view;
                // Panning pauses while a pinch is in progress, but lastX/lastY still advance so no
                // jump builds up.
                if (!zoomImageView.gestureHandler.scaleDetector.isInProgress()) {
                    zoomImageView.matrix.postTranslate(dx, dy);
                    zoomImageView.applyMatrix();
                    ViewParent parent = zoomImageView.imageView.getParent();
                    // When the view is not scrollable, or a pinch or animation is running, the
                    // parent is always blocked from intercepting. Otherwise it is released only in
                    // the edge and direction cases below and left as it was in all others.
                    if (zoomImageView.scrollable && !zoomImageView.gestureHandler.scaleDetector.isInProgress() && !zoomImageView.animating) {
                        // Let the parent take over once the image is dragged against an edge
                        int horizontalEdge = zoomImageView.horizontalEdge;
                        int verticalEdge = zoomImageView.verticalEdge;
                        // Each clause pairs an edge state with the drag direction that points past
                        // it, using a 1-pixel threshold so jitter does not count.
                        boolean atEdge = horizontalEdge == 2
                                || (horizontalEdge == 0 && dx >= 1.0f)
                                || (horizontalEdge == 1 && dx <= -1.0f)
                                || (verticalEdge == 0 && dy >= 1.0f)
                                || (verticalEdge == 1 && dy <= -1.0f);
                        if (atEdge && parent != null) {
                            parent.requestDisallowInterceptTouchEvent(false);
                        }
                    } else if (parent != null) {
                        parent.requestDisallowInterceptTouchEvent(true);
                    }
                }
                this.lastX = x;
                this.lastY = y;
                VelocityTracker velocityTracker4 = this.velocityTracker;
                if (velocityTracker4 != null) {
                    velocityTracker4.addMovement(motionEvent);
                }
            }
        }
        int pointerId = this.activePointerId;
        // With no active pointer the lookup falls back to pointer id 0; a missing pointer yields
        // -1, which the coordinate fallbacks above handle.
        this.activePointerIndex = motionEvent.findPointerIndex(pointerId != -1 ? pointerId : 0);
    }
}
