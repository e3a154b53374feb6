package ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import t1.a_2;

@SuppressWarnings("unused")
public final class TextPairBinding implements a_2 {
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
