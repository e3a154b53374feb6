package app.morph;

import app.rolling.CharStep;
import app.rolling.PreviousProgress;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;

public interface RangeProvider {
    @NotNull
    Pair split(@NotNull String str, @NotNull CharSequence charSequence, int index, @NotNull ArrayList arrayList);

    @NotNull
    CharStep createRange(int currentIndex, @NotNull PreviousProgress progress, @NotNull List fullList);

    void fill(@NotNull String str, @NotNull CharSequence charSequence, @NotNull ArrayList arrayList);

    void reset();
}
