// Stand-in for the Qiyu customer service SDK (com.qiyukf), which no registry serves: it opens nothing remote.
package com.qiyukf.unicorn.theme;

/**
 * The customer-service theme. The SDK fetches its theme from the Qiyu server; here none is
 * fetched, so the theme keeps its default colour. Only the called members are here.
 */
public final class ThemeManager {

    private static final ThemeManager INSTANCE = new ThemeManager();

    private final Theme theme = new Theme();

    private ThemeManager() {
    }

    public static ThemeManager getInstance() {
        return INSTANCE;
    }

    public Theme getTheme() {
        return theme;
    }

    /** The theme's settings. */
    public static final class Theme {

        /** Default theme colour, as a #RRGGBB string for Color.parseColor. */
        private String themeColor = "#337EFF";

        public String getThemeColor() {
            return themeColor;
        }
    }
}
