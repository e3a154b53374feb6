/*
 * Declares the queries and painting calls of a laid-out block of text. Queries take a character
 * offset (c, l), a line index (d, g, h, k), a packed long position (f) or a vertical position (i).
 * They return sizes, indexes, a resolved text direction or Bounds, and m lists Bounds for the
 * whole block. Painting goes through o with a packed color or through p with a brush and alpha,
 * and static n forwards to p.
 */
package androidx.compose.ui.text;

import androidx.compose.ui.graphics.h1_2;
import androidx.compose.ui.graphics.j0_2;
import androidx.compose.ui.graphics.l0_2;
import androidx.compose.ui.text.style.ResolvedTextDirection;

import java.util.List;

import geometry.Bounds;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface e_2 {
    // Paints without a draw style.
    static void n(e_2 paragraph, l0_2 canvas, j0_2 brush, float alpha, h1_2 shadow, androidx.compose.ui.text.style.h_2 decoration) {
        paragraph.p(canvas, brush, alpha, shadow, decoration, null);
    }

    float a();

    float b();

    @NotNull
    ResolvedTextDirection c(int offset);

    float d(int lineIndex);

    float e();

    int f(long position);

    int g(int lineIndex);

    int h(int lineIndex, boolean visibleEnd);

    int i(float verticalPosition);

    float j();

    int k(int lineIndex);

    @NotNull
    Bounds l(int offset);

    @NotNull
    List<Bounds> m();

    /**
     * Unlike p, this takes a single packed color value rather than a brush with a separate alpha.
     */
    void o(@NotNull l0_2 canvas, long color, @Nullable h1_2 shadow, @Nullable androidx.compose.ui.text.style.h_2 decoration);

    void p(@NotNull l0_2 canvas, @NotNull j0_2 brush, float alpha, @Nullable h1_2 shadow,
            @Nullable androidx.compose.ui.text.style.h_2 decoration, @Nullable kotlinx.coroutines.scheduling.f_2 drawStyle);
}
