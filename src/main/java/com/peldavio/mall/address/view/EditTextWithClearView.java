/*
 * A compound view that inflates an edit text and a clear button. It copies selected XML text
 * attributes onto the inner edit text. The clear button shows only while the field is focused and
 * non-empty. Clicking it empties the field, and losing focus hides it and trims the text. The
 * remaining methods forward to the inner edit text through binding.
 */
package com.peldavio.mall.address.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.peldavio.mall.R;

import views.ViewFinder;

import ui.binding.ViewEditWithClearBinding;

/**
 * <p>
 * 带有清除输入框的View
 * </p>
 */
public class EditTextWithClearView extends LinearLayout {

    /**
     * Assigned only after both child lookups succeed; otherwise the constructor throws.
     */
    public final ViewEditWithClearBinding binding;

    /**
     * The shorter constructors chain to the three-argument one with null attributes and a zero
     * default style.
     */
    public EditTextWithClearView(Context context) {
        this(context, null);
    }

    public EditTextWithClearView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EditTextWithClearView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.EditTextWithClearView);

        // Numeric defaults of 0 mean "not set", and each is applied below only when nonzero, so an
        // explicit 0 in XML is ignored too. Boolean defaults are true, so only an explicit false
        // is applied.
        int maxLines = typedArray.getInt(R.styleable.EditTextWithClearView_android_maxLines, 0);
        int maxLength = typedArray.getInt(R.styleable.EditTextWithClearView_android_maxLength, 0);
        int inputType = typedArray.getInt(R.styleable.EditTextWithClearView_android_inputType, 0);
        String hint = typedArray.getString(R.styleable.EditTextWithClearView_android_hint);
        // Both colors are read as plain integers, so a value of 0 counts as unset.
        int textColorHint = typedArray.getInt(R.styleable.EditTextWithClearView_android_textColorHint, 0);
        int textColor = typedArray.getInt(R.styleable.EditTextWithClearView_android_textColor, 0);
        // getDimension already returns pixels, which is why the size is later applied with
        // COMPLEX_UNIT_PX. For example, 14sp at scale 3 yields 42 px, applied as 42 px.
        float textSize = typedArray.getDimension(R.styleable.EditTextWithClearView_android_textSize, 0);
        boolean focusable = typedArray.getBoolean(R.styleable.EditTextWithClearView_android_focusable, true);
        boolean cursorVisible = typedArray.getBoolean(R.styleable.EditTextWithClearView_android_cursorVisible, true);
        boolean focusableInTouchMode = typedArray.getBoolean(R.styleable.EditTextWithClearView_android_focusableInTouchMode, true);
        String digits = typedArray.getString(R.styleable.EditTextWithClearView_android_digits);

        // With attachToRoot false, inflate returns the layout's own root rather than this view.
        // That lets the root be cast to LinearLayout below; it is attached by addView.
        View view = LayoutInflater.from(context)
                .inflate(R.layout.view_edit_with_clear, this, false);
        addView(view);

        // id of the view being looked up, reported if it is missing
        int missingId = R.id.edit_text;
        EditText editText = (EditText) ViewFinder.findChildViewById(missingId, view);
        if (editText != null) {
            // missingId is updated before each lookup, so the error at the end names the view that
            // was not found.
            missingId = R.id.iv_clear;
            ImageButton clearButton = (ImageButton) ViewFinder.findChildViewById(missingId, view);
            if (clearButton != null) {
                LinearLayout rootLayout = (LinearLayout) view;
                binding = new ViewEditWithClearBinding(rootLayout, editText, clearButton, rootLayout);

                if (maxLines != 0) {
                    binding.editText.setMaxLines(maxLines);
                }
                if (inputType != 0) {
                    binding.editText.setInputType(inputType);
                }
                if (maxLength != 0) {
                    // This replaces any existing filters with one length filter. maxLength 11
                    // stops input at 11 characters.
                    binding.editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
                }
                if (!TextUtils.isEmpty(hint)) {
                    binding.editText.setHint(hint);
                }
                if (textColorHint != 0) {
                    binding.editText.setHintTextColor(textColorHint);
                }
                if (textColor != 0) {
                    binding.editText.setTextColor(textColor);
                }
                if (textSize != 0) {
                    binding.editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
                // Only false is applied, so the edit text keeps its own focus and cursor settings
                // when these attributes are missing or true.
                if (!focusable) {
                    binding.editText.setFocusable(focusable);
                }
                if (!cursorVisible) {
                    binding.editText.setCursorVisible(cursorVisible);
                }
                if (!focusableInTouchMode) {
                    binding.editText.setFocusableInTouchMode(focusableInTouchMode);
                }
                if (!TextUtils.isEmpty(digits)) {
                    // This is set after the input type, so it replaces the key listener that the
                    // input type installed. Only the listed characters can then be typed.
                    binding.editText.setKeyListener(DigitsKeyListener.getInstance(digits));
                }

                binding.clearButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Setting "" fires onTextChanged with length 0, which hides the button.
                        // clearComposingText then drops the input method's composing spans.
                        binding.editText.setText("");
                        binding.editText.clearComposingText();
                    }
                });

                binding.editText.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        // Both conditions are needed. Text set from code while the field is
                        // unfocused leaves the button hidden.
                        if (s.length() > 0 && binding.editText.isFocused()) {
                            binding.clearButton.setVisibility(VISIBLE);
                        } else {
                            binding.clearButton.setVisibility(GONE);
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                    }
                });

                binding.editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View view, boolean hasFocus) {
                        // The trimmed setText fires onTextChanged again, and because focus is gone
                        // the button stays hidden. For example, "  ab " becomes "ab".
                        if (!hasFocus) {
                            binding.clearButton.setVisibility(GONE);
                            String text = binding.editText.getText().toString().trim();
                            binding.editText.setText(text);
                        } else if (hasFocus && binding.editText.length() > 0) {
                            binding.clearButton.setVisibility(VISIBLE);
                        }
                    }
                });

                typedArray.recycle();
                return;
            }
        }
        // This is reached only when a lookup returned null. getResourceName gives the full
        // "package:id/name" form for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public EditText getEditText() {
        return binding.editText;
    }

    /**
     * The text passes through onTextChanged, so the button appears only if the field has focus.
     */
    public void setText(String text) {
        binding.editText.setText(text);
    }

    /**
     * Gravity is set on both the container and the edit text.
     */
    public void setLayoutGravity(int gravity) {
        binding.container.setGravity(gravity);
        binding.editText.setGravity(gravity);
    }

    public InputFilter[] getFilters() {
        return binding.editText.getFilters();
    }

    /**
     * This replaces every filter, including the length filter set from maxLength.
     */
    public void setFilters(InputFilter[] filters) {
        binding.editText.setFilters(filters);
    }

    /**
     * The text is returned untrimmed; trimming happens only when focus is lost.
     */
    public String getText() {
        return binding.editText.getText().toString();
    }
}
