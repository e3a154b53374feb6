/*
 * Wraps one long that packs two ints, with the upper 32 bits printed first and the lower 32 bits
 * second. Equality and hashing compare only that packed value. c is the packing of 0 and 0 from
 * AppHelper.packTextRange.
 */
package androidx.compose.ui.text;

import app.net.AppHelper;
import kotlin.jvm.JvmInline;

import org.jetbrains.annotations.NotNull;

@JvmInline
public final class q_2 {
    @NotNull
    public static final a_2 b = new a_2();
    public static final long c = AppHelper.packTextRange(0, 0);
    public final long a;

    public q_2(long value) {
        a = value;
    }

    // Lower 32 bits of the packed value.
    public static final int a(long packed) {
        // The cast reads those 32 bits as a signed int.
        return (int) (packed & 0xffffffffL);
    }

    @NotNull
    public static String b(long packed) {
        // The arithmetic shift keeps the sign of the upper half; for example, 0x0000000200000005
        // prints TextRange(2, 5).
        return "TextRange(" + (int) (packed >> 32) + ", " + a(packed) + ")";
    }

    @Override
    public final boolean equals(Object o) {
        boolean isRange = o instanceof q_2;
        boolean result = false;
        if (isRange) {
            long other = ((q_2) o).a;
            if (a == other) {
                result = true;
            }
        }
        return result;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(a);
    }

    @Override
    @NotNull
    public final String toString() {
        return b(a);
    }

    public static final class a_2 {}
}
