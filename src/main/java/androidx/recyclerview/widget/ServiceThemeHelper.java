package androidx.recyclerview.widget;

import android.graphics.Color;
import android.widget.TextView;

import com.qiyukf.unicorn.theme.ThemeManager;

/**
 * The customer-service theme helper: a message text takes the theme colour for its links.
 */
public final class ServiceThemeHelper {

    private ServiceThemeHelper() {
    }

    public static void applyLinkColor(TextView textView) {
        textView.setLinkTextColor(Color.parseColor(ThemeManager.getInstance().getTheme().getThemeColor()));
    }
}
