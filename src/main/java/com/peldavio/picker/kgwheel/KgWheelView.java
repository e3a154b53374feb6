/*
 * Draws a scrollable, optionally looping column of adapter items with a marked centre row, and
 * turns touch into scrolling. The centre item is initPosition plus totalScrollY divided by the
 * item height (textSize × lineSpacingMultiplier), wrapped when looping and clamped otherwise;
 * onDraw and getCurrentItem both follow that rule. A drag moves totalScrollY directly. On release,
 * either a tap offset or the distance to the nearest row boundary is handed to a task that runs
 * every 10 ms on a single-thread executor. That executor is shut down on detach and recreated on
 * attach, and cancelFuture runs before each new task starts.
 */
package com.peldavio.picker.kgwheel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.view.WheelView;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import app.picker.wheel.FlingGestureListener;
import app.picker.wheel.SmoothScrollTask;
import app.picker.wheel.WheelHandler;
import com.contrarywind.listener.OnItemSelectedListener;

/**
 * The first wheel of the measure picker (OptionsPickerPopup type 3). totalScrollY is how far the
 * wheel has been scrolled from initPosition, in pixels; a drag moves it, a fling runs
 * FlingScrollTask and a release runs SmoothScrollTask, which settles it on an item and then tells
 * onItemSelectedListener (through handler).
 */
public class KgWheelView extends View {

    /** Drives redraws (1000), the settle after a fling (2000) and the selection (3000). */
    public final WheelHandler handler = new WheelHandler(this);
    /**
     * Single-threaded, so scroll tasks run one at a time. onDetachedFromWindow shuts it down and
     * onAttachedToWindow replaces it, so callers must not keep an old reference.
     */
    public ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
    /**
     * The task now moving the wheel, or null; smoothScroll sets it and cancelFuture clears it.
     */
    public ScheduledFuture<?> scheduledFuture;
    public OnItemSelectedListener onItemSelectedListener;
    /**
     * When true, indices wrap past either end. When false, dragging is clamped to the first and
     * last item, and onDraw skips rows outside the list.
     */
    public boolean isLoop = true;
    /** Whether the label shows only beside the centre item. */
    public boolean centerLabelEnabled = true;

    private final GestureDetector gestureDetector;
    private final Paint paintOuterText = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintCenterText = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintIndicator = new Paint(Paint.ANTI_ALIAS_FLAG);
    private WheelAdapter adapter;
    private String label;
    /**
     * Held in pixels: setTextSize multiplies its argument by scaledDensity, and the default is 16
     * of those units.
     */
    private float textSize;
    private int textXOffset;
    /**
     * Kept odd by setItemsVisibleCount. onMeasure sizes the view to itemsVisible - 2 rows, and
     * onDraw draws half + 1 rows on each side of the centre. With 11, the view is 9 rows tall and
     * draws rows -6 to 6.
     */
    private int itemsVisible = 11;
    private float lineSpacingMultiplier = 1.6f;
    private boolean isOptions;
    private boolean alphaGradient;
    private WheelView.DividerType dividerType = WheelView.DividerType.FILL;
    /**
     * Pixels scrolled from initPosition. Positive values mean later items have moved up into the
     * centre.
     */
    private float totalScrollY;
    private int initPosition;
    /**
     * The finger's last raw y, used to turn each ACTION_MOVE into a delta.
     */
    private float previousY;
    /**
     * Time of ACTION_DOWN; a release within 120 ms counts as a tap.
     */
    private long downTime;

    public KgWheelView(Context context) {
        this(context, null);
    }

    public KgWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The paints need pixels, so the default of 16 is scaled by the display's scaledDensity
        // here.
        textSize = 16 * getResources().getDisplayMetrics().scaledDensity;
        paintOuterText.setColor(0xFFA8A8A8);
        paintCenterText.setColor(0xFF2A2A2A);
        paintIndicator.setColor(0xFFD5D5D5);
        paintOuterText.setTextAlign(Paint.Align.CENTER);
        paintCenterText.setTextAlign(Paint.Align.CENTER);
        applyTextSize();
        // With long press turned off, a finger that is held still and then moved is still reported
        // as scrolling or flinging.
        gestureDetector = new GestureDetector(context, new FlingGestureListener(this));
        gestureDetector.setIsLongpressEnabled(false);
    }

    private void applyTextSize() {
        paintOuterText.setTextSize(textSize);
        paintCenterText.setTextSize(textSize);
    }

    public void setTextSize(float size) {
        // Zero and negative sizes are ignored. A new size changes the item height, so the layout
        // is measured again.
        if (size > 0) {
            textSize = size * getResources().getDisplayMetrics().scaledDensity;
            applyTextSize();
            requestLayout();
        }
    }

    /**
     * Example: 6 becomes 7 and 7 stays 7. The count sets the measured height, so layout is
     * requested again.
     */
    public void setItemsVisibleCount(int count) {
        // An even count gets one more, so one item sits in the middle.
        itemsVisible = count % 2 == 0 ? count + 1 : count;
        requestLayout();
    }

    public void setAlphaGradient(boolean alphaGradient) {
        this.alphaGradient = alphaGradient;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setTextXOffset(int textXOffset) {
        this.textXOffset = textXOffset;
    }

    public void setCyclic(boolean cyclic) {
        isLoop = cyclic;
    }

    public void setTypeface(Typeface typeface) {
        paintOuterText.setTypeface(typeface);
        paintCenterText.setTypeface(typeface);
    }

    public void setDividerColor(int color) {
        paintIndicator.setColor(color);
    }

    public void setDividerType(WheelView.DividerType dividerType) {
        this.dividerType = dividerType;
    }

    public void setLineSpacingMultiplier(float multiplier) {
        // Zero is ignored because it would make the item height zero, and every position
        // calculation divides by that height.
        if (multiplier != 0) {
            lineSpacingMultiplier = multiplier;
            requestLayout();
        }
    }

    public void setTextColorOut(int color) {
        paintOuterText.setColor(color);
    }

    public void setTextColorCenter(int color) {
        paintCenterText.setColor(color);
    }

    public void setIsOptions(boolean options) {
        isOptions = options;
    }

    public void setAdapter(WheelAdapter adapter) {
        // Only the scroll is reset. The centre falls back to initPosition in the new data, which
        // may be out of range until onDraw or getCurrentItem wraps, skips or clamps it.
        this.adapter = adapter;
        totalScrollY = 0;
        requestLayout();
        invalidate();
    }

    public WheelAdapter getAdapter() {
        return adapter;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        onItemSelectedListener = listener;
    }

    public void setCurrentItem(int item) {
        // No range check is made here; onDraw wraps or skips an out-of-range value, and
        // getCurrentItem wraps or clamps it.
        initPosition = item;
        totalScrollY = 0;
        invalidate();
    }

    /** The item at the centre of the wheel. */
    public int getCurrentItem() {
        int count = getItemsCount();
        if (count == 0) {
            return 0;
        }
        // Example: initPosition 3, item height 40 and totalScrollY 95 give round(2.375) = 2, so
        // index 5.
        int index = initPosition + Math.round(totalScrollY / getItemHeight());
        if (isLoop) {
            // The double modulo keeps negatives in range: index -1 with 10 items gives ((-1 % 10)
            // + 10) % 10 = 9.
            return ((index % count) + count) % count;
        }
        return Math.max(0, Math.min(count - 1, index));
    }

    public int getItemsCount() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    public float getItemHeight() {
        // Every scroll, draw and measure step uses this height. With the defaults it is 16 × 1.6 =
        // 25.6 scaled pixels.
        return textSize * lineSpacingMultiplier;
    }

    public int getInitPosition() {
        return initPosition;
    }

    public float getTotalScrollY() {
        return totalScrollY;
    }

    /**
     * Neither clamps nor redraws. The caller must invalidate and keep a non-looping wheel in
     * range.
     */
    public void setTotalScrollY(float totalScrollY) {
        this.totalScrollY = totalScrollY;
    }

    /** Stops the running fling or settle task. */
    public void cancelFuture() {
        // cancel(true) may interrupt a task that is already running. The field is cleared, so a
        // second call does nothing.
        if (scheduledFuture != null && !scheduledFuture.isCancelled()) {
            scheduledFuture.cancel(true);
            scheduledFuture = null;
        }
    }

    /**
     * Settles the wheel on the nearest item (after a fling or a drag) or, for a tap, on the tapped
     * item whose offset the tap set.
     */
    public void smoothScroll(WheelView.ACTION action) {
        // Any running fling or settle is stopped first, so the new settle is the only task moving
        // the wheel.
        cancelFuture();
        // A settle message can still arrive after the wheel was detached and its executor shut down.
        if (executor.isShutdown()) {
            return;
        }
        float itemHeight = getItemHeight();
        int offset;
        if (action == WheelView.ACTION.FLING || action == WheelView.ACTION.DAGGLE) {
            // Gives the position inside the current row, from 0 up to itemHeight, whatever the
            // sign of totalScrollY. Example: height 40 and totalScrollY -50 give ((-10) + 40) % 40
            // = 30. Since 30 > 20, the offset becomes 10, the distance to the boundary at -40. A
            // position of 15 would give -15, the distance back to the boundary below.
            offset = (int) ((totalScrollY % itemHeight + itemHeight) % itemHeight);
            if (offset > itemHeight / 2.0f) {
                offset = (int) (itemHeight - offset);
            } else {
                offset = -offset;
            }
        } else {
            // A tap set clickOffset in onTouchEvent just before this call.
            offset = clickOffset;
        }
        // The task starts at once and repeats 10 ms after each run ends, until it is cancelled.
        scheduledFuture = executor.scheduleWithFixedDelay(new SmoothScrollTask(this, offset), 0L, 10L,
                TimeUnit.MILLISECONDS);
    }

    /**
     * Signed pixel distance for a tap settle. onTouchEvent writes it and smoothScroll reads it.
     */
    private int clickOffset;

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A reattached view needs a live executor, because onDetachedFromWindow shut the old one
        // down.
        if (executor.isShutdown()) {
            executor = Executors.newSingleThreadScheduledExecutor();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        cancelFuture();
        // shutdownNow also interrupts a running task. Because smoothScroll checks isShutdown, any
        // later settle requests are dropped.
        executor.shutdownNow();
        super.onDetachedFromWindow();
    }

    /** The text an item shows: numbers below ten with two digits, anything else as its text. */
    protected String getContentText(Object item) {
        if (item == null) {
            return "";
        }
        if (item instanceof Integer) {
            int value = (Integer) item;
            return value >= 0 && value < WheelView.U.length ? WheelView.U[value] : String.valueOf(value);
        }
        return item.toString();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Two rows fewer than itemsVisible, so the outermost rows are cut off at the edges.
        // Example: 11 rows of 40 px gives 360 px, unless the parent's spec limits it.
        int height = (int) (getItemHeight() * (itemsVisible - 2));
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = getItemHeight();
        float centerY = getHeight() / 2f;
        float top = centerY - h / 2f;
        float bottom = centerY + h / 2f;
        if (dividerType == WheelView.DividerType.WRAP) {
            // The short divider lines are as long as a fixed sample text measured with the centre
            // paint.
            float w = paintCenterText.measureText("\u554a\u554a\u554a\u554a");
            float left = (getWidth() - w) / 2f;
            canvas.drawLine(left, top, left + w, top, paintIndicator);
            canvas.drawLine(left, bottom, left + w, bottom, paintIndicator);
        } else if (dividerType == WheelView.DividerType.CIRCLE) {
            // The paint is shared by every divider type, so it is set back to fill after the ring
            // is stroked.
            paintIndicator.setStyle(Paint.Style.STROKE);
            canvas.drawCircle(getWidth() / 2f, centerY, h / 2f, paintIndicator);
            paintIndicator.setStyle(Paint.Style.FILL);
        } else {
            canvas.drawLine(0, top, getWidth(), top, paintIndicator);
            canvas.drawLine(0, bottom, getWidth(), bottom, paintIndicator);
        }
        int count = getItemsCount();
        if (count == 0) {
            return;
        }
        int half = itemsVisible / 2;
        // shift is the number of whole rows scrolled, rounded down, and rest is the 0 to h pixels
        // left over. Flooring keeps rest non-negative when the scroll is negative. Example: h 40
        // and totalScrollY -50 give shift -2 and rest 30.
        int shift = (int) Math.floor(totalScrollY / h);
        float rest = totalScrollY - shift * h;
        float x = getWidth() / 2f + textXOffset;
        // One row more than half on each side, so rows sliding in at the edges are drawn too; with
        // 11 visible, i runs from -6 to 6.
        for (int i = -half - 1; i <= half + 1; i++) {
            int index = initPosition + shift + i;
            if (isLoop) {
                index = ((index % count) + count) % count;
            } else if (index < 0 || index >= count) {
                continue;
            }
            // Row i sits i rows from the centre and moves up by rest as the wheel scrolls.
            float y = centerY + i * h - rest;
            // Rows lying more than one row outside the view are skipped.
            if (y < -h || y > getHeight() + h) {
                continue;
            }
            String text = getContentText(adapter.getItem(index));
            // The centre row is the one within half a row of the middle, so at most one row uses
            // the centre paint at a time.
            boolean center = Math.abs(y - centerY) < h / 2f;
            if (label != null && (center || !centerLabelEnabled)) {
                text = text + label;
            }
            Paint paint = center ? paintCenterText : paintOuterText;
            if (alphaGradient && !center) {
                // Alpha falls linearly from 255 to 20% at half + 1 rows from the centre. Example:
                // with half 5, a row 3 rows away has distance 0.5 and an alpha of about 153.
                float distance = Math.min(1f, Math.abs(y - centerY) / (h * (half + 1)));
                paint.setAlpha((int) (255 * (1f - distance * 0.8f)));
            } else {
                // The paint is shared, so it has to be made opaque again after a faded row drew
                // with it.
                paint.setAlpha(255);
            }
            Paint.FontMetrics fm = paint.getFontMetrics();
            // Shifting by half of ascent plus descent centres the glyphs on y instead of standing
            // them on the baseline.
            canvas.drawText(text, x, y - (fm.ascent + fm.descent) / 2f, paint);
        }
        // Clears the fade left by the last outer row, so the next frame and later colour changes
        // start opaque.
        paintOuterText.setAlpha(255);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The detector sees every event first. A true result on release skips the settle below.
        boolean fling = gestureDetector.onTouchEvent(event);
        float itemHeight = getItemHeight();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A new touch stops any running fling or settle, so the finger takes over from the
                // current position.
                downTime = System.currentTimeMillis();
                cancelFuture();
                previousY = event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Moving the finger up makes dy positive, which brings later items toward the
                // centre.
                float dy = previousY - event.getRawY();
                previousY = event.getRawY();
                totalScrollY += dy;
                if (!isLoop) {
                    // Clamped so the centre never passes the first or last item. Example:
                    // initPosition 2, 10 items and height 40 keep totalScrollY between -80 and
                    // 280.
                    float topLimit = -initPosition * itemHeight;
                    float bottomLimit = (getItemsCount() - 1 - initPosition) * itemHeight;
                    totalScrollY = Math.max(topLimit, Math.min(bottomLimit, totalScrollY));
                }
                invalidate();
                break;
            // Release, cancel and any other action land here.
            default:
                if (!fling) {
                    // A short touch is a tap: the tapped item rolls to the centre.
                    if (System.currentTimeMillis() - downTime < 120) {
                        // The distance from the centre, rounded to whole rows, picks the tapped
                        // row. The position inside the current row becomes a signed distance to
                        // its nearest boundary, so the settle snaps and moves by whole rows.
                        // Example: height 40 and a tap 90 px below centre give 2 rows. A scroll of
                        // 130 leaves rest 10, so the offset is 80 - 10 = 70 and the wheel ends at
                        // 200, five rows on.
                        float fromCenter = event.getY() - getHeight() / 2f;
                        int items = Math.round(fromCenter / itemHeight);
                        float rest = (totalScrollY % itemHeight + itemHeight) % itemHeight;
                        clickOffset = (int) (items * itemHeight - (rest > itemHeight / 2f ? rest - itemHeight : rest));
                        smoothScroll(WheelView.ACTION.CLICK);
                    } else {
                        // A slow release settles the wheel on the nearest row.
                        smoothScroll(WheelView.ACTION.DAGGLE);
                    }
                }
                break;
        }
        return true;
    }
}
