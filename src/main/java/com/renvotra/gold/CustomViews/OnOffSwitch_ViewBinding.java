/*
 * Fills the switch's checkbox and two label fields from views under a source view, failing fast if
 * any required view is missing or has the wrong type. Unbind clears the same fields again.
 */
package com.renvotra.gold.CustomViews;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvotra.R;

public class OnOffSwitch_ViewBinding implements Unbinder
{
    private OnOffSwitch target;

    public OnOffSwitch_ViewBinding(OnOffSwitch target)
    {
        // With one argument the switch itself is the view searched for its children.
        this(target, target);
    }

    public OnOffSwitch_ViewBinding(OnOffSwitch target, View source)
    {
        this.target = target;

        target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
        target.labelOn = Utils.findRequiredViewAsType(source, R.id.labelOn, "field 'labelOn'", TextView.class);
        target.labelOff = Utils.findRequiredViewAsType(source, R.id.labelOff, "field 'labelOff'", TextView.class);
    }

    @Override
    public void unbind()
    {
        OnOffSwitch target = this.target;
        // A second unbind throws, because the first call already nulled target.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.checkbox = null;
        target.labelOn = null;
        target.labelOff = null;
    }
}
