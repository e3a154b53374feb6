package androidx.compose.ui.layout;

import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.peldavio.common.R;

/**
 * The app's text-view helpers: the length of the text shown, and the medium (selected, titles)
 * and light (plain) weights of the app's Source Han Sans font.
 */
public final class TextViewHelper {

    private TextViewHelper() {
    }

    /** The number of characters the view shows. */
    public static int textLength(TextView view) {
        CharSequence text = view.getText();
        return text == null ? 0 : text.length();
    }

    /** Sets the medium weight. */
    public static void setMediumFont(TextView view) {
        view.setTypeface(ResourcesCompat.getFont(view.getContext(), R.font.source_han_sans_cn_medium));
    }

    /** Sets the light weight. */
    public static void setLightFont(TextView view) {
        view.setTypeface(ResourcesCompat.getFont(view.getContext(), R.font.source_han_sans_cn_light));
    }
}
