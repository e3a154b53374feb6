/*
 * Abstract data binding base for the nickname editing layout, exposing its buttons, icons, input
 * field, count text and divider views as final fields. The subclass NickNameBindingImpl resolves
 * these views from the inflated layout and passes them to the constructor. The constructor hands
 * the root to ViewDataBinding and stores each view.
 */
package app.binding5;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class NickNameBinding extends ViewDataBinding{

    public static final int DEFAULT_VALUE;

    public final AppCompatTextView cancelButton;

    public final AppCompatTextView confirmButton;

    public final AppCompatImageView closeIcon;

    public final AppCompatImageView portraitIcon;

    public final ConstraintLayout rootLayout;

    public final ImageButton clearButton;

    public final EditText nickNameInput;

    public final TextView nameCountText;

    public final View topView;

    public final View line2;

    static {
        DEFAULT_VALUE = 0;
    }

    public NickNameBinding(Object obj, View view, ConstraintLayout constraintLayout,
                              EditText editText, ImageButton imageButton,
                              AppCompatImageView closeImage, AppCompatImageView portraitIcon,
                              View line, View top, AppCompatTextView cancelButton,
                              AppCompatTextView confirmButton,
                              TextView nameCount) {
        // The third argument is the count of observable local fields, and 0 means no local field
        // is tracked for change callbacks.
        super(obj, view, 0);
        rootLayout = constraintLayout;
        nickNameInput = editText;
        clearButton = imageButton;
        closeIcon = closeImage;
        this.portraitIcon = portraitIcon;
        line2 = line;
        topView = top;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        nameCountText = nameCount;
    }
}
