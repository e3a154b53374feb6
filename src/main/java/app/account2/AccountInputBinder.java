/*
 * Keeps the verification-code input, its clear button, its message view and the submit button in
 * step with what the user types and focuses. FocusChangeHandler reacts only to etCode: it swaps
 * the underline drawable and sets the clear button on focus. PhoneTextWatcher, after any edit,
 * sets the clear button, hides the message and enables submit only when the code has 4 characters
 * and the phone input has phoneLength. Both are inner classes that read views, submitButton and
 * phoneLength when an event fires. They are built here but not attached in this class.
 */
package app.account2;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.layout.TextViewHelper;

import app.binding3.WriteOffCheckPhoneBinding;

import com.peldavio.account.R;

public final class AccountInputBinder {

    /**
     * Read on every edit rather than copied. It is public and not final, so a value a caller sets
     * after construction applies from the next text change.
     */
    public int phoneLength;
    public final TextView submitButton;
    public final WriteOffCheckPhoneBinding views;
    public final View.OnFocusChangeListener focusListener;
    public final TextWatcher textWatcher;

    public AccountInputBinder(
            @NonNull WriteOffCheckPhoneBinding viewGroup,
            TextView submitButton) {

        this.views = viewGroup;
        this.submitButton = submitButton;
        // The submit check compares TextViewHelper.textLength of phoneContainer against this value. With the default
        // 11, that value must equal 11.
        this.phoneLength = 11;

        this.focusListener = new FocusChangeHandler();
        this.textWatcher = new PhoneTextWatcher();
    }

    /**
     * Focus events from etPhoneNum, or from any view other than etCode, fall through both checks
     * and change nothing.
     */
    final class FocusChangeHandler implements View.OnFocusChangeListener {

        @Override
        public void onFocusChange(View view, boolean b) {
            WriteOffCheckPhoneBinding binding = views;

            if (view != binding.etPhoneNum) {
                if (view == binding.etCode) {
                    View underline = binding.lineCode;
                    // On gaining focus, the hint is hidden in both branches, and the clear button
                    // shows only when TextViewHelper.textLength of the input is non-zero. Losing focus only swaps the
                    // underline drawable.
                    if (b) {
                        // This local shadows the outer phoneLength field. It holds the length of
                        // the code input, not the phone limit.
                        int phoneLength = TextViewHelper.textLength(binding.etCode);
                        View clearButton = binding.ivClearCode;
                        View hintView = binding.tvCodeMsg;
                        if (phoneLength != 0) {
                            clearButton.setVisibility(View.VISIBLE);
                            hintView.setVisibility(View.INVISIBLE);
                        } else {
                            hintView.setVisibility(View.INVISIBLE);
                            clearButton.setVisibility(View.INVISIBLE);
                        }

                        underline.setBackgroundResource(R.drawable.shape_imaginary_031c24_line);
                    } else {
                        underline.setBackgroundResource(R.drawable.shape_imaginary_e6e6e6_line);
                    }
                }
            }
        }
    }

    /**
     * Only afterTextChanged acts. It reads etCode and etPhoneNum directly instead of the Editable,
     * so the outcome is the same whichever input it is attached to.
     */
    final class PhoneTextWatcher implements TextWatcher {

        @Override
        public final void beforeTextChanged(
                CharSequence charSequence,
                int start, int count, int after) {}

        @Override
        public final void onTextChanged(
                CharSequence charSequence,
                int start, int before, int count) {}

        @Override
        public final void afterTextChanged(Editable editable) {
            WriteOffCheckPhoneBinding binding = views;
            int getTextLength = TextViewHelper.textLength(binding.etCode);

            View clearBtn = binding.ivClearCode;
            // A complete 4-character code hides the clear button; otherwise the button shows while
            // text remains. For example, "123" shows it, while "1234" and an empty field hide it.
            if (getTextLength == 4) {
                clearBtn.setVisibility(View.INVISIBLE);
            } else {
                EditText editText = binding.etCode;
                if (TextViewHelper.textLength(editText) > 0) {
                    clearBtn.setVisibility(View.VISIBLE);
                } else if (TextViewHelper.textLength(editText) == 0) {
                    clearBtn.setVisibility(View.INVISIBLE);
                }
            }

            WriteOffCheckPhoneBinding errorBinding = views;
            View errorView = errorBinding.tvCodeMsg;
            // Any edit clears a visible message, so it disappears as soon as the user types again.
            if (errorView.getVisibility() == View.VISIBLE) {
                errorView.setVisibility(View.INVISIBLE);
            }

            WriteOffCheckPhoneBinding buttonBinding = views;
            TextView button = submitButton;

            // For example, code "1234" with an 11-character phone and the default phoneLength of
            // 11 enables the button in the black color. A 3-character code or a 10-character phone
            // disables it and uses the grey color.
            if (TextViewHelper.textLength(buttonBinding.etCode) == 4
                    && TextViewHelper.textLength(buttonBinding.etPhoneNum) == phoneLength) {
                button.setEnabled(true);
                button.setTextColor(button.getContext().getResources().getColor(R.color.selector_text_black));
            } else {
                button.setTextColor(button.getContext().getResources().getColor(R.color.selector_text_999999));
                button.setEnabled(false);
            }
        }
    }
}
