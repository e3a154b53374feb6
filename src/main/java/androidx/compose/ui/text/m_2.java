/*
 * Holds constants computed once at class load: a and b come from SizeFactory.create with 14 and 0,
 * c and d are copied from p0_2.g and p0_2.c, and e is 0.
 */
package androidx.compose.ui.text;

import androidx.compose.ui.graphics.p0_2;

import unit.SizeFactory;

public final class m_2 {
    public static final int e;
    public static final long a;
    public static final long b;
    public static final long c;
    public static final long d;

    static {
        e = 0;
        a = SizeFactory.create(14);
        b = SizeFactory.create(0);
        p0_2.a_2 companion = p0_2.b;
        c = p0_2.g;
        d = p0_2.c;
    }
}
