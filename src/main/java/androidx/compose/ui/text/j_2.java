/*
 * Holds two constants set at class load: b is 0 and a copies TextSize.DEFAULT.
 */
package androidx.compose.ui.text;

import unit.TextSize;

public final class j_2 {
    public static final int b;
    public static final long a;

    static {
        b = 0;
        TextSize.Companion companion = TextSize.Companion;
        a = TextSize.DEFAULT;
    }
}
