package ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binds view_edit_with_clear: the text field and its clear button. EditTextWithClearView looks the
 * views up itself and passes the root again as the container whose gravity it adjusts.
 */
public final class ViewEditWithClearBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText editText;

    @NonNull
    public final ImageButton clearButton;

    @NonNull
    public final LinearLayout container;

    public ViewEditWithClearBinding(@NonNull LinearLayout rootView, @NonNull EditText editText,
            @NonNull ImageButton clearButton, @NonNull LinearLayout container) {
        this.rootView = rootView;
        this.editText = editText;
        this.clearButton = clearButton;
        this.container = container;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
