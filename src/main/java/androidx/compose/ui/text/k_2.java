/*
 * Describes a placeholder whose width, height and vertical alignment are fixed, not stored.
 * equals, hashCode and toString are all built from the constants 0L and 0, since the class has no
 * fields.
 */
package androidx.compose.ui.text;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unit.TextSize;

public final class k_2 {
    @Override
    public final boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof k_2)) {
            return false;
        }
        // With no fields to compare, the result for two k_2 objects rests only on
        // TextSize.isEqual(0L, 0L).
        if (!TextSize.isEqual(0L, 0L)) {
            return false;
        }
        if (!TextSize.isEqual(0L, 0L)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        TextSize.Companion companion = TextSize.Companion;
        // Every instance gets the same hash, since all inputs are constants.
        int hash = androidx.compose.ui.input.pointer.n_2.b(0L, Long.hashCode(0L) * 31, 31);
        return Integer.hashCode(0) + hash;
    }

    @Override
    @NotNull
    public final String toString() {
        return "Placeholder(width=" + TextSize.asString(0L) + ", height=" + TextSize.asString(0L) + ", placeholderVerticalAlign=Invalid)";
    }
}
