/*
 * Declares one int constant per font entry, numbered consecutively from 2131296256 to 2131296260
 * in the sorted order of their names.
 */
package com.peldavio.rolling;

public final class R$font {

    private R$font() {
    }

    public static final int font_family = 2131296256;

    public static final int montserrat_light = 2131296257;

    public static final int source_han_sans_cn_light = 2131296258;

    public static final int source_han_sans_cn_medium = 2131296259;

    public static final int source_han_sans_cn_montserrat_medium = 2131296260;
}
