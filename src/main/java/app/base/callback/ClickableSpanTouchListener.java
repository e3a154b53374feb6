/*
 * Lets ClickableSpans inside a TextView react to touch: the touch point is mapped to a text
 * offset, a down or up over a span is consumed, and only the up calls the span's onClick.
 */
package app.base.callback;

import android.text.Layout;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * 富文本 点击事件触摸事件 监听
 */
public final class ClickableSpanTouchListener implements View.OnTouchListener {

    @Override
    public boolean onTouch(View widget, MotionEvent event) {
        // Attach only to a TextView; any other view makes this cast throw ClassCastException.
        TextView textView = (TextView) widget;
        CharSequence text = textView.getText();
        if (text instanceof Spanned) {
            Spanned spannedString = (Spanned) text;
            int action = event.getAction();
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN) {
                int x = (int) event.getX();
                int y = (int) event.getY();
                // Shift from view coordinates into layout coordinates by removing padding and
                // adding the current scroll, as the Layout lookups below expect.
                x -= textView.getTotalPaddingLeft();
                y -= textView.getTotalPaddingTop();
                x += textView.getScrollX();
                y += textView.getScrollY();
                Layout layout = textView.getLayout();
                int line = layout.getLineForVertical(y);
                int start = layout.getOffsetForHorizontal(line, x);
                ClickableSpan[] links = spannedString.getSpans(start, start, ClickableSpan.class);
                if (links.length != 0) {
                    // Returning true on the down as well keeps the gesture here so its up arrives;
                    // other actions, non-span text and misses return false.
                    if (action == MotionEvent.ACTION_UP) {
                        ClickableSpan clickableSpan = links[0];
                        clickableSpan.onClick(textView);
                    }
                    return true;
                }
            }
        }
        return false;
    }
}
