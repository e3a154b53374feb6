/*
 * Maps five font names to the int constants 0x7f090000 through 0x7f090004, one per field, with no
 * gaps and no run-time logic.
 */
package com.peldavio.one.banner;

public final class R$font {
    public static final int font_family = 0x7f090000;
    public static final int montserrat_light = 0x7f090001;
    public static final int source_han_sans_cn_light = 0x7f090002;
    public static final int source_han_sans_cn_medium = 0x7f090003;
    public static final int source_han_sans_cn_montserrat_medium = 0x7f090004;

    private R$font() {
    }
}
