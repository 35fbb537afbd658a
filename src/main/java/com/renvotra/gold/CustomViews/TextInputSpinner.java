/*
 * Pairs a read-only text input with a spinner: tapping the input opens the spinner's list, and the
 * chosen item's text is written back into the input. Items live in mSpinnerData, which the spinner
 * adapter shares, and setDataList must run before selection works because it lazily builds that
 * adapter. An optional SpinnerActionListener supplies display text, per-item enabled state and
 * selection callbacks, with toString as the display fallback. Layout-dependent work, the arrow
 * padding and the initial text, is posted to run after the view is measured.
 */
package com.renvotra.gold.CustomViews;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputType;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renvotra.R;
import com.renvotra.gold.Managers.TranslationManager;
import com.renvotra.gold.customs.TextInputEditText;

import java.util.ArrayList;
import java.util.List;

public class TextInputSpinner extends RelativeLayout {

    @BindView(R.id.textInputEditText)
    public TextInputEditText editText;
    @BindView(R.id.spinner)
    public Spinner spinner;
    @BindView(R.id.arrow)
    public ImageView arrow;



    /**
     * Null until the first setDataList call; it wraps mSpinnerData by reference.
     */
    ArrayAdapter mSpinnerAdapter;
    ArrayList mSpinnerData;
    SpinnerActionListener mSpinnerActionListener;


    public TextInputSpinner(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    void init(Context context, AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.view_text_input_spinner, this);
        // Must follow inflation, since the bound views come from the inflated layout.
        ButterKnife.bind(this);
        mSpinnerData = new ArrayList();
        if (attrs != null) {
            TypedArray a = context.getTheme().obtainStyledAttributes(attrs, com.renvotra.R.styleable.TextInputSpinner, 0, 0);
            try {
                // Index 0 is the first TextInputSpinner styleable attribute; a resource reference
                // goes through TranslationManager, while a literal string is used as given.
                if (a.hasValue(0)) {
                    TypedValue hint = new TypedValue();
                    a.getValue(0, hint);
                    if (hint.resourceId != 0) {
                        setHint(TranslationManager.getString(hint.resourceId));

                    } else {
                        setHint(hint.string.toString());
                    }
                }
            } finally {
                // Recycled in finally so the typed array is released even if reading the hint
                // throws.
                a.recycle();
            }
        }
        // Posted because the arrow's x position and this view's width are only known after layout.
        editText.editText.post(new Runnable() {
            @Override
            public void run() {
                updatePadding();
            }
        });
        // Focus and keyboard input are off, so a tap acts only as a click that opens the spinner.
        editText.editText.setFocusable(false);
        editText.editText.setFocusableInTouchMode(false);
        editText.editText.setInputType(InputType.TYPE_NULL);
        editText.editText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (spinner.getVisibility() != View.GONE ) {
                    spinner.performClick();
                }
            }
        });
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Replaces whatever text the input held with the selected item's display text.
                editText.setText(getItemDisplayText(mSpinnerData.get(i), i));
                if (mSpinnerActionListener != null) {
                    // The size check passes null instead of an item when the position lies outside
                    // the current data.
                    mSpinnerActionListener.onItemSelected(TextInputSpinner.this, mSpinnerData.size() > i ? mSpinnerData.get(i) : null, i);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {}
        });
        // Runs after the first layout pass so the input shows the spinner's initial selection;
        // with no data the text becomes null.
        post(()->{
            editText.setText(getItemDisplayText(getSelectedItem(), spinner.getSelectedItemPosition())); });

    }

    public void setSpinnerActionListener(SpinnerActionListener mSpinnerActionListener) {
        this.mSpinnerActionListener = mSpinnerActionListener;
        // Rebinds existing rows so display text and enabled state come from the new listener.
        if (mSpinnerAdapter != null) {
            mSpinnerAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Listener text wins; a null from it falls back to item.toString(), and a null item with no
     * listener text yields null.
     */
    String getItemDisplayText(Object item, int position) {
        String text = mSpinnerActionListener != null ? mSpinnerActionListener.getSpinnerItemDisplayText(this, item, position) : null;
        if (text == null && item != null) {
            text = item.toString();

        }
        return text;
    }

    public Object getSelectedItem() {
        // Guards against INVALID_POSITION (-1) and a position beyond the current list.
        if (spinner.getSelectedItemPosition() >= 0  && mSpinnerData.size() > spinner.getSelectedItemPosition()) {
            return mSpinnerData.get(spinner.getSelectedItemPosition());
        }
        return null;
    }

    public int getSelectedPosition() {
        return spinner.getSelectedItemPosition();
    }


    void updatePadding() {
        // Right padding is the distance from the arrow's left edge to this view's right edge, e.g.
        // width 600 and arrow x 540 give 60 px, so text stops before the arrow.
        editText.editText.setPadding(editText.editText.getPaddingLeft(), editText.editText.getPaddingTop(), (int) (getWidth() - arrow.getX()), editText.editText.getPaddingBottom());
    }

    void initSpinner() {
        mSpinnerAdapter = new ArrayAdapter(getContext(), android.R.layout.simple_spinner_dropdown_item, mSpinnerData) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // Reuses a recycled row when one is given; a new row is inflated without a parent.
                if (convertView == null) {
                    convertView = LayoutInflater.from(getContext()).inflate(android.R.layout.simple_spinner_dropdown_item, null);
                }
                Object item = mSpinnerData.get(position);
                if (convertView instanceof TextView) {
                    ((TextView)convertView).setText(getItemDisplayText(item, position));
                }
                return convertView;
            }

            @Override
            public boolean isEnabled(int position) {
                // Without a listener the ArrayAdapter default decides, which enables every row.
                return mSpinnerActionListener != null ?
                        mSpinnerActionListener.isItemEnabled(TextInputSpinner.this, mSpinnerData.size() > position ? mSpinnerData.get(position) : null, position) :
                        super.isEnabled(position);
            }

            // Returns display text, not the raw object, so dropdown rows ArrayAdapter builds match
            // getView and spinner.getSelectedItem() yields text; this class's getSelectedItem
            // returns the object.
            @Override
            public Object getItem(int i) {
                return getItemDisplayText(mSpinnerData.get(i), i);
            }
        };
        spinner.setAdapter(mSpinnerAdapter);
    }

    public void setHint(CharSequence hint) {
        editText.setHint(hint);
    }

    public void setHint(@StringRes int hintResource) {
        editText.setHint(TranslationManager.getString(hintResource));
    }


    public CharSequence getHint() {
        return editText.getHint();
    }

    /**
     * Copies the elements into the shared list and refreshes; null clears it.
     */
    public void setDataList(List data) {
        if (mSpinnerAdapter == null) {
            initSpinner();
        }
        mSpinnerData.clear();
        if (data != null) {
            mSpinnerData.addAll(data);
        }
        mSpinnerAdapter.notifyDataSetChanged();
    }

    /** Returns the text which is currently displayed
     * in the text input. */
    public CharSequence getText() {
        return editText.getText();
    }

    public void setText(CharSequence text) {
        editText.setText(text);
    }

    /**
     * Set text to text input
     * @param textRes id from strings xml
     */
    public void setText(@StringRes int textRes) {
        editText.setText(textRes);
    }

    /**
     * Display error on the text input
     * @param error * text to display as error.
     */
    public void setError(CharSequence error) {
        editText.setError(error);
    }

    /**
     *
     * Mark the text input as erroneous
     */
    public void markError() {
        editText.markError();
    }

    /**
     *
     * Return text input state to normal
     */
    public void clearError() {
        editText.clearError();
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // A container's setEnabled does not reach its children, so the inner input is updated
        // explicitly.
        editText.setEnabled(enabled);
    }

    /**
     * Callbacks receive this view so one listener can serve several spinners; item may be null
     * when the position is out of range.
     */
    public interface SpinnerActionListener {
        String getSpinnerItemDisplayText(TextInputSpinner textInputSpinner, Object item, int position);
        boolean isItemEnabled(TextInputSpinner textInputSpinner, Object item, int position);
        void onItemSelected(TextInputSpinner textInputSpinner, Object object, int position);
    }


}
