/*
 * Interface for a rolling-text range strategy with four operations. split and fill take a string,
 * a character sequence and a list of per-position character collections. nextStep builds a
 * CharStep from an index, a PreviousProgress and the full lists, and reset takes no arguments.
 */
package app.morph;

import app.rolling.CharStep;
import app.rolling.PreviousProgress;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;

public interface RangeProvider {
    @NotNull
    Pair<?, ?> split(@NotNull String str, @NotNull CharSequence charSequence, int index, @NotNull ArrayList<Collection<Character>> arrayList);

    @NotNull
    CharStep nextStep(int currentIndex, @NotNull PreviousProgress progress, @NotNull List<? extends List<Character>> fullList);

    void fill(@NotNull String str, @NotNull CharSequence charSequence, @NotNull ArrayList<Collection<Character>> arrayList);

    void reset();
}
