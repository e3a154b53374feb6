/*
 * Pairing strategy that ignores the previous character and the step list. Every call returns a
 * one-element list of the current character with Direction.SCROLL_DOWN.
 */
package app.morph;

import com.peldavio.rolling.strategy.Direction;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SingleCharStrategy extends AbstractCharPairer {
    @Override
    @NotNull
    public final Pair buildPair(char previousChar, char currentChar, @Nullable Iterable fullStepList) {
        return TuplesKt.to(CollectionsKt.listOf(currentChar), Direction.SCROLL_DOWN);
    }
}
