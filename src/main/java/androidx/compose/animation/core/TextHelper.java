package androidx.compose.animation.core;

import com.peldavio.common.bean.common.RichTextStyleInfo;

/**
 * The app's text helpers: keys and log lines built from two parts, and the end of a rich-text
 * style clamped to its text.
 */
public final class TextHelper {

    private TextHelper() {
    }

    /**
     * The text followed by value, as in concat(KEY_UP_PENDING_LIST, uid) for a per-user key.
     */
    public static String concat(String text, Object value) {
        return text + value;
    }

    /**
     * Sets the style's inclusive end to the last character of text (offset 1 below its length),
     * for a style whose end is unset or lies past the text.
     */
    public static void setStyleEnd(String text, int offset, RichTextStyleInfo style) {
        style.setPosEnd(text.length() - offset);
    }
}
