/*
 * Holds two text views, a title and a subtitle; getRoot returns the title text view itself, so the
 * title view serves as this binding's root.
 */
package ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;
@SuppressWarnings("unused")
public final class TextPairBinding implements ViewBinding {
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;


    public TextPairBinding(final AppCompatTextView titleText,
                            final AppCompatTextView subtitleText) {
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
    @Override
    public final View getRoot() {
        return titleText;
    }
}
