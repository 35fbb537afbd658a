/*
 * Wraps a Material TextInputLayout and its inner edit field in one view and applies XML attributes
 * to those inner parts at construction. Hint, input type, max length, an IME next target, text
 * size, color and accepted digits are read from the styled attributes and routed to the layout or
 * the field. Text, hint and enabled state pass through to the inner views. Error handling combines
 * setting the layout's error with switching the error text style between visible and hidden.
 * Static helpers let data binding read and write the text and the error flag, and hear text edits.
 */
package com.renvotra.gold.customs;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Rect;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.text.method.KeyListener;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.inputmethod.EditorInfo;
import android.widget.RelativeLayout;

import androidx.databinding.InverseBindingListener;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputLayout;
import com.renvotra.R;
import com.renvotra.gold.Managers.TranslationManager;
import com.renvotra.gold.UtilsKt;

public class TextInputEditText extends RelativeLayout {
    @BindView(R.id.textInputLayout)
    public TextInputLayout textInputLayout;
    @BindView(R.id.editText)
    public com.google.android.material.textfield.TextInputEditText editText;

    public TextInputEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    /**
     * ButterKnife.bind must follow inflate so that both fields resolve. With null attrs, the inner
     * views keep the layout's defaults.
     */
    void init(Context context, AttributeSet attrs) {
        LayoutInflater inflater = LayoutInflater.from(context);

        inflater.inflate(R.layout.view_text_input_edit_text, this);

        // Bind objects fields
        ButterKnife.bind(this);

        if (attrs != null) {
            // Attributes are read against the TextInputEditText styleable; the finally block
            // recycles the array even if applying an attribute throws.
            TypedArray styledAttributes = context.getTheme().obtainStyledAttributes(attrs, R.styleable.TextInputEditText, 0, 0);

            try {
                // A hint given as a string resource is looked up through TranslationManager rather
                // than taken from the raw resource text; a literal hint is used as written.
                if (styledAttributes.hasValue(R.styleable.TextInputEditText_android_hint)) {
                    TypedValue typedValue = new TypedValue();
                    styledAttributes.getValue(R.styleable.TextInputEditText_android_hint, typedValue);

                    // Resource id occurs when text hint is specified with @string
                    if (typedValue.type == TypedValue.TYPE_REFERENCE)
                        setHint(TranslationManager.getString(typedValue.resourceId));
                    else
                        setHint(typedValue.string.toString());
                }

                if (styledAttributes.hasValue(R.styleable.TextInputEditText_android_inputType)) {
                    int inputType = styledAttributes.getInt(R.styleable.TextInputEditText_android_inputType, 0);
                    editText.setInputType(inputType);
                }

                if (styledAttributes.hasValue(R.styleable.TextInputEditText_android_maxLength)) {
                    // The length limit is added alongside any filters the inner field already has,
                    // not in place of them; e.g. maxLength 10 caps input at 10 characters.
                    int maxLength = styledAttributes.getInt(R.styleable.TextInputEditText_android_maxLength, 0);

                    InputFilter[] currentFilters = editText.getFilters();

                    currentFilters = UtilsKt.addInputFilter(currentFilters, new InputFilter.LengthFilter(maxLength));

                    editText.setFilters(currentFilters);
                }

                // Id of the view that receives focus on the IME "next" action
                if (styledAttributes.hasValue(6)) {
                    int nextInputViewId;
                    nextInputViewId = styledAttributes.getInt(6, 0);

                    // The IME action is set to next so the keyboard offers a next key that moves
                    // focus to the given id.
                    editText.setImeOptions(EditorInfo.IME_ACTION_NEXT);
                    editText.setNextFocusForwardId(nextInputViewId);
                }

                if (styledAttributes.hasValue(R.styleable.TextInputEditText_android_textSize)) {
                    TypedValue typedValue = new TypedValue();
                    styledAttributes.getValue(R.styleable.TextInputEditText_android_textSize, typedValue);

                    // A textSize that points at a dimension resource is resolved to pixels
                    // directly; otherwise the attribute's own dimension is used, with
                    // textinputedittext_text_size as the fallback. Both paths give pixels, hence
                    // COMPLEX_UNIT_PX.
                    if (typedValue.resourceId != 0) {
                        editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(typedValue.resourceId));
                    } else {
                        editText.setTextSize(
                                TypedValue.COMPLEX_UNIT_PX,
                                styledAttributes.getDimensionPixelSize(R.styleable.TextInputEditText_android_textSize,
                                        getResources().getDimensionPixelSize(R.dimen.textinputedittext_text_size))
                        );
                    }
                }

                if (styledAttributes.hasValue(R.styleable.TextInputEditText_android_textColor)) {
                    TypedValue typedValue = new TypedValue();
                    styledAttributes.getValue(R.styleable.TextInputEditText_android_textColor, typedValue);

                    // Resource id occurs when text color is specified with @color
                    if (typedValue.resourceId != 0) {
                        editText.setTextColor(getResources().getColor(typedValue.resourceId));
                    } else if (typedValue.type >= TypedValue.TYPE_FIRST_COLOR_INT && typedValue.type <= TypedValue.TYPE_LAST_COLOR_INT) {
                        // A color written inline as a color literal arrives already packed as an
                        // ARGB int in data.
                        editText.setTextColor(typedValue.data);
                    } else {
                        // No resource id means text color is specified as a literal string
                        editText.setTextColor(Color.parseColor(UtilsKt.convertToParsableColor(typedValue.string.toString())));
                    }
                }

                // Set this attribute to specify the digits accepted by the input
                if (styledAttributes.hasValue(R.styleable.TextInputEditText_android_digits)) {
                    TypedValue typedValue = new TypedValue();
                    styledAttributes.getValue(R.styleable.TextInputEditText_android_digits, typedValue);

                    // Resource id occurs when the digits are specified with @string
                    setDigits(typedValue.type == TypedValue.TYPE_REFERENCE ? TranslationManager.getString(typedValue.resourceId) : typedValue.string.toString());
                }
            } finally {
                styledAttributes.recycle();
            }
        }
    }

    /**
     * Only the error text's style changes here; the error message held by the layout is left as it
     * is.
     */
    public void showErrorView() {
        textInputLayout.setErrorTextAppearance(R.style.ErrorTextAppearanceVisible);
    }

    public void hideErrorView() {
        textInputLayout.setErrorTextAppearance(R.style.ErrorTextAppearanceHidden);
    }

    /**
     * Passes focus on to the inner field, so moving focus to this wrapper puts keyboard input into
     * the editable field.
     */
    @Override
    protected void onFocusChanged(boolean gainFocus, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);

        // Request focus to editText when gaining focus
        if (gainFocus)
            editText.requestFocus();
    }

    /**
     * Taps on the layout area around the field act as taps on the field itself.
     */
    @OnClick(R.id.textInputLayout)
    void onTextInputLayoutClick() {
        editText.performClick();
    }

    public void setText(CharSequence text) {
        editText.setText(text);
    }

    public void setText(int textId) {
        editText.setText(TranslationManager.getString(textId));
    }

    public CharSequence getText() {
        return editText.getText();
    }

    public void setHint(CharSequence hint) {
        textInputLayout.setHint(hint);
    }

    public void setHint(int hintId) {
        textInputLayout.setHint(TranslationManager.getString(hintId));
    }

    public CharSequence getHint() {
        return textInputLayout.getHint();
    }

    public void setDigits(String digits) {
        KeyListener numberKeyListener;

        // A null digits string leaves the current key listener unchanged.
        if (digits != null) {
            numberKeyListener = DigitsKeyListener.getInstance(digits);
            editText.setKeyListener(numberKeyListener);
        }
    }

    /**
     * Switches the error style first: a non-empty message makes it visible, while null or empty
     * hides it.
     */
    public void setError(CharSequence error) {
        // show error label before actually setting the error message
        if (!TextUtils.isEmpty(error))
            showErrorView();
        else
            hideErrorView();

        textInputLayout.setError(error);
    }

    /**
     * Marks the field as in error without a visible message: a single space makes getError
     * non-null, so hasError reports true, while the hidden style keeps the text from showing.
     */
    public void markError() {
        // Set a dummy error to mark w/o showing it
        textInputLayout.setError(" ");
        hideErrorView();
    }

    /**
     * Sets a null error and the hidden style; afterwards hasError returns false.
     */
    public void clearError() {
        textInputLayout.setError(null);
        hideErrorView();
    }

    public boolean hasError() {
        return textInputLayout.getError() != null;
    }

    /**
     * Enables or disables the inner field together with the wrapper, so input is blocked as well.
     */
    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);

        editText.setEnabled(enabled);
    }

    // Support for data binding
    public static void setTextAttrChanged(final TextInputEditText text, final InverseBindingListener textAttrChanged) {
        // With a null listener nothing is attached. Each call adds another watcher, and every
        // edit, including one made through setText, ends in onChange once the text has changed.
        if (textAttrChanged != null) {
            text.editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    textAttrChanged.onChange();
                }
            });
        }
    }

    /**
     * Returns the field's current text as a String for two-way binding.
     */
    public static String getText(TextInputEditText text) {
        return text.getText().toString();
    }

    public static void setText(TextInputEditText text, String value) {
        // Writing only when the value differs keeps a binding update from firing the watcher again
        // and moving the cursor when the field already holds that text.
        if (!text.getText().toString().equals(value)) {
            text.setText(value);
            // Move the cursor to the end of the new text
            text.editText.setSelection(text.editText.length());
        }
    }

    /**
     * true marks the hidden error and false clears it; no message is ever shown through this path.
     */
    public static void setError(TextInputEditText text, boolean newValue) {
        if (newValue)
            text.markError();
        else
            text.clearError();
    }
}
