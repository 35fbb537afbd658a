/*
 * A compound switch that wraps a checkbox with an on label and an off label, binding the three
 * child views by annotation after inflating its layout. Labels start from translated defaults and
 * can be overridden by XML attributes, either as a resource routed through the translation manager
 * or as a literal string. Checked state, listeners, enabled and focusable calls are forwarded to
 * the inner checkbox rather than applied to the layout itself.
 */
package com.renvotra.gold.CustomViews;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renvotra.R;
import com.renvotra.gold.Managers.TranslationManager;

/**
 * [OnOffSwitch - switch that displays labels on each side. Like:  [ON]|  |[OFF]
 */
public class OnOffSwitch extends RelativeLayout
{
    @BindView(R.id.labelOn)
    public TextView labelOn;
    @BindView(R.id.labelOff)
    public TextView labelOff;
    @BindView(R.id.checkbox)
    public CheckBox checkbox;

    public OnOffSwitch(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init(context, attrs);
    }

    void init(Context context, AttributeSet attrs)
    {
        inflate(context, R.layout.view_on_off_switch, this);
        // Binding must come after inflate, because the annotated fields are looked up among the
        // children that inflate just added; before it they are null and the label calls below
        // would fail.
        ButterKnife.bind(this);

        labelOn.setText(TranslationManager.getString(R.string.check_box_on));
        labelOff.setText(TranslationManager.getString(R.string.check_box_off));

        // With null attrs only the translated defaults set above remain.
        if (attrs != null)
        {
            TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.OnOffSwitch, 0, 0);
            try
            {
                if (typedArray.hasValue(R.styleable.OnOffSwitch_labelOff))
                {
                    TypedValue typedValue = new TypedValue();
                    typedArray.getValue(R.styleable.OnOffSwitch_labelOff, typedValue);
                    // A reference value carries a resource id, which is resolved through the
                    // translation manager so the label follows the app's language; any other value
                    // is shown as its raw string form.
                    if (typedValue.type == TypedValue.TYPE_REFERENCE)
                    {
                        labelOff.setText(TranslationManager.getString(typedValue.resourceId));
                    } else
                    {
                        labelOff.setText(typedValue.string.toString());
                    }
                }

                if (typedArray.hasValue(R.styleable.OnOffSwitch_labelOn))
                {
                    TypedValue typedValue = new TypedValue();
                    typedArray.getValue(R.styleable.OnOffSwitch_labelOn, typedValue);
                    if (typedValue.type == TypedValue.TYPE_REFERENCE)
                    {
                        labelOn.setText(TranslationManager.getString(typedValue.resourceId));
                    } else
                    {
                        labelOn.setText(typedValue.string.toString());
                    }
                }
            } finally
            {
                // Recycling in finally returns the TypedArray even if a label lookup throws.
                typedArray.recycle();
            }
        }
    }

    public void setOnCheckChangeListener(CompoundButton.OnCheckedChangeListener listener)
    {
        checkbox.setOnCheckedChangeListener(listener);
    }

    public void setClickListener(View.OnClickListener listener)
    {
        checkbox.setOnClickListener(listener);
    }

    public boolean isChecked()
    {
        return checkbox.isChecked();
    }

    public void setChecked(boolean isChecked)
    {
        checkbox.setChecked(isChecked);
    }

    /**
     * Only the checkbox is enabled or disabled; super is not called, so the layout's own enabled
     * flag stays as it was.
     */
    @Override
    public void setEnabled(boolean enabled)
    {
        checkbox.setEnabled(enabled);
    }

    /**
     * Both focus flags go to the checkbox, so keyboard and touch-mode focus land on it instead of
     * on the layout.
     */
    @Override
    public void setFocusable(boolean focusable)
    {
        checkbox.setFocusable(focusable);
        checkbox.setFocusableInTouchMode(focusable);
    }
}
