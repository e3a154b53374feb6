package androidx.appcompat.app;

import android.text.Spannable;

import com.peldavio.common.bean.common.RichTextStyleInfo;

/**
 * The app's text helpers: log-line builders and rich-text spans.
 */
public final class TextSpanHelper {

    /**
     * A builder that already holds the three parts.
     */
    public static StringBuilder builderOf(String first, String second, String third) {
        StringBuilder builder = new StringBuilder(first);
        builder.append(second);
        builder.append(third);
        return builder;
    }

    /**
     * Sets span from start to the style's last character: posEnd is inclusive, so endOffset (1)
     * is added to give setSpan's exclusive end.
     */
    public static void setSpanToStyleEnd(RichTextStyleInfo info, int endOffset, Spannable spannable, Object span, int start,
            int flags) {
        spannable.setSpan(span, start, info.getPosEnd() + endOffset, flags);
    }
}
