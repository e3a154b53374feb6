// Stand-in for Android-PickerView's WheelView (com.contrarywind.view), which no registry serves:
// a small vertical wheel that draws its items and scrolls to one by drag, fling or tap.
package com.contrarywind.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;

import com.contrarywind.adapter.WheelAdapter;

import com.contrarywind.listener.OnItemSelectedListener;

public class WheelView extends View {

    public enum ACTION {
        CLICK, FLING, DAGGLE
    }

    public enum DividerType {
        FILL, WRAP, CIRCLE
    }

    /** Texts of the numbers 0 to 9, which the wheel shows with two digits. */
    public static String[] U = {"00", "01", "02", "03", "04", "05", "06", "07", "08", "09"};

    /** Whether the label shows only beside the centre item. */
    public boolean g = true;

    private WheelAdapter adapter;
    private OnItemSelectedListener onItemSelectedListener;
    private final Paint paintOuterText = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintCenterText = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintIndicator = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String label;
    private float textSize;
    private int textXOffset;
    private int itemsVisible = 7;
    private float lineSpacingMultiplier = 1.6f;
    private boolean cyclic;
    private boolean isOptions;
    private boolean alphaGradient;
    private DividerType dividerType = DividerType.FILL;

    private int currentItem;
    /** Scroll offset in pixels from currentItem, while dragging or settling. */
    private float offset;
    private float lastY;
    private float downY;
    private VelocityTracker velocityTracker;
    private ValueAnimator animator;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textSize = 16 * getResources().getDisplayMetrics().scaledDensity;
        paintOuterText.setColor(0xFFA8A8A8);
        paintCenterText.setColor(0xFF2A2A2A);
        paintIndicator.setColor(0xFFD5D5D5);
        paintOuterText.setTextAlign(Paint.Align.CENTER);
        paintCenterText.setTextAlign(Paint.Align.CENTER);
        applyTextSize();
    }

    private void applyTextSize() {
        paintOuterText.setTextSize(textSize);
        paintCenterText.setTextSize(textSize);
    }

    private float itemHeight() {
        return textSize * lineSpacingMultiplier;
    }

    private int itemCount() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    /** Sets the text size, in sp. */
    public void setTextSize(float size) {
        if (size > 0) {
            textSize = size * getResources().getDisplayMetrics().scaledDensity;
            applyTextSize();
            requestLayout();
            invalidate();
        }
    }

    public void setItemsVisibleCount(int count) {
        if (count % 2 == 0) {
            count += 1;
        }
        itemsVisible = Math.max(3, count + 2);
        requestLayout();
    }

    public void setAlphaGradient(boolean alphaGradient) {
        this.alphaGradient = alphaGradient;
        invalidate();
    }

    public void setLabel(String label) {
        this.label = label;
        invalidate();
    }

    public void setTextXOffset(int textXOffset) {
        this.textXOffset = textXOffset;
        invalidate();
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    public void setTypeface(Typeface typeface) {
        paintOuterText.setTypeface(typeface);
        paintCenterText.setTypeface(typeface);
        invalidate();
    }

    public void setDividerColor(int color) {
        paintIndicator.setColor(color);
        invalidate();
    }

    public void setDividerType(DividerType dividerType) {
        this.dividerType = dividerType;
        invalidate();
    }

    public void setLineSpacingMultiplier(float multiplier) {
        if (multiplier != 0) {
            lineSpacingMultiplier = Math.max(1.0f, Math.min(4.0f, multiplier));
            requestLayout();
        }
    }

    public void setTextColorOut(int color) {
        paintOuterText.setColor(color);
        invalidate();
    }

    public void setTextColorCenter(int color) {
        paintCenterText.setColor(color);
        invalidate();
    }

    public void setIsOptions(boolean options) {
        isOptions = options;
    }

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        offset = 0;
        int count = itemCount();
        if (currentItem >= count) {
            currentItem = Math.max(0, count - 1);
        }
        requestLayout();
        invalidate();
    }

    public WheelAdapter getAdapter() {
        return adapter;
    }

    public void setCurrentItem(int item) {
        int count = itemCount();
        currentItem = count == 0 ? 0 : Math.max(0, Math.min(item, count - 1));
        offset = 0;
        invalidate();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.onItemSelectedListener = listener;
    }

    /** The text an item shows: numbers below ten with two digits, anything else as its text. */
    protected String getContentText(Object item) {
        if (item == null) {
            return "";
        }
        if (item instanceof Integer) {
            int value = (Integer) item;
            return value >= 0 && value < U.length ? U[value] : String.valueOf(value);
        }
        if (item instanceof com.contrarywind.interfaces.IPickerViewData) {
            return ((com.contrarywind.interfaces.IPickerViewData) item).getPickerViewText();
        }
        return item.toString();

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height here is a flat stack of itemsVisible minus two rows, so 7 rows at 16 sp with
        // spacing 1.6 give 5 × 25.6 sp; the library instead derives the height from the radius of
        // a curved wheel.
        int height = (int) (itemHeight() * (itemsVisible - 2));
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = itemCount();
        float h = itemHeight();
        float centerY = getHeight() / 2f;
        float top = centerY - h / 2f;
        float bottom = centerY + h / 2f;
        if (dividerType == DividerType.WRAP) {
            // WRAP lines here span the width of a fixed sample text, whatever the items hold; the
            // library spans the width of the widest item text.
            float w = paintCenterText.measureText("\u554a\u554a\u554a\u554a");
            float left = (getWidth() - w) / 2f;
            canvas.drawLine(left, top, left + w, top, paintIndicator);
            canvas.drawLine(left, bottom, left + w, bottom, paintIndicator);
        } else if (dividerType == DividerType.CIRCLE) {
            paintIndicator.setStyle(Paint.Style.STROKE);
            canvas.drawCircle(getWidth() / 2f, centerY, h / 2f, paintIndicator);
            paintIndicator.setStyle(Paint.Style.FILL);
        } else {
            canvas.drawLine(0, top, getWidth(), top, paintIndicator);
            canvas.drawLine(0, bottom, getWidth(), bottom, paintIndicator);
        }
        if (count == 0) {
            return;
        }
        int half = itemsVisible / 2;
        int shift = (int) Math.floor(offset / h);
        float rest = offset - shift * h;
        float x = getWidth() / 2f + textXOffset;
        for (int i = -half - 1; i <= half + 1; i++) {
            int index = currentItem + shift + i;
            if (cyclic) {
                index = ((index % count) + count) % count;
            } else if (index < 0 || index >= count) {
                continue;
            }
            // Rows are drawn flat and evenly spaced here; the library bends them around a
            // cylinder, squashing the rows that lie farther from the centre.
            float y = centerY + i * h - rest;
            if (y < -h || y > getHeight() + h) {
                continue;
            }
            String text = getContentText(adapter.getItem(index));
            boolean center = Math.abs(y - centerY) < h / 2f;
            if (center && label != null) {
                text = text + label;
            } else if (!center && label != null && !g) {
                text = text + label;
            }
            Paint paint = center ? paintCenterText : paintOuterText;
            if (alphaGradient && !center) {
                float distance = Math.min(1f, Math.abs(y - centerY) / (h * (half + 1)));
                paint.setAlpha((int) (255 * (1f - distance * 0.8f)));
            } else {
                paint.setAlpha(255);
            }
            Paint.FontMetrics fm = paint.getFontMetrics();
            canvas.drawText(text, x, y - (fm.ascent + fm.descent) / 2f, paint);
        }
        paintOuterText.setAlpha(255);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (itemCount() == 0) {
            return super.onTouchEvent(event);
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (animator != null) {
                    animator.cancel();
                }
                lastY = downY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                offset += lastY - event.getY();
                lastY = event.getY();
                clampOffset();
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                velocityTracker.computeCurrentVelocity(1000);
                float velocity = velocityTracker.getYVelocity();
                velocityTracker.recycle();
                velocityTracker = null;
                if (Math.abs(event.getY() - downY) < itemHeight() / 4f && event.getActionMasked() == MotionEvent.ACTION_UP) {
                    // a tap moves the tapped row to the centre
                    float rows = (event.getY() - getHeight() / 2f) / itemHeight();
                    offset += Math.round(rows) * itemHeight();
                    smoothScroll(ACTION.CLICK);
                } else if (Math.abs(velocity) > 1000) {
                    // A fling here moves the target by 0.15 s worth of the release speed and then
                    // settles in 300 ms; the library keeps rolling with a decaying speed on a
                    // timer.
                    offset -= velocity * 0.15f;
                    smoothScroll(ACTION.FLING);
                } else {
                    smoothScroll(ACTION.DAGGLE);
                }
                return true;
            default:
                return true;
        }
    }

    private void clampOffset() {
        if (cyclic) {
            return;
        }
        float h = itemHeight();
        float min = -currentItem * h;
        float max = (itemCount() - 1 - currentItem) * h;
        offset = Math.max(min, Math.min(max, offset));
    }

    /** Settles the wheel on the item nearest to where it was let go, then reports it. */
    public void smoothScroll(ACTION action) {
        clampOffset();
        final float h = itemHeight();
        final float start = offset;
        final float end = Math.round(offset / h) * h;
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(start, end);
        animator.setDuration(action == ACTION.FLING ? 300 : 150);
        animator.addUpdateListener(a -> {
            offset = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.addListener(new android.animation.AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationCancel(android.animation.Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(android.animation.Animator animation) {
                if (!cancelled) {
                    settle(Math.round(end / h));
                }
            }
        });
        animator.start();
    }

    private void settle(int rows) {
        int count = itemCount();
        int item = currentItem + rows;
        if (cyclic) {
            item = ((item % count) + count) % count;
        } else {
            item = Math.max(0, Math.min(count - 1, item));
        }
        offset = 0;
        currentItem = item;
        invalidate();
        // The listener is told at once here; the library posts this call with a short delay.
        if (onItemSelectedListener != null) {
            onItemSelectedListener.onItemSelected(currentItem);
        }
    }
}
