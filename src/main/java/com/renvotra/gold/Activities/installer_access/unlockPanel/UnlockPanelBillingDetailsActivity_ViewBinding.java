/*
 * Connects the billing activity's fields to views found by id under a root view, and attaches
 * click handlers for the two country fields, the submit button and the two type options. Each of
 * these five clickable views is also kept in a field here so unbind can detach its listener later.
 * The activity form of the constructor uses the window's decor view as the root. unbind must run
 * at most once: it clears the activity's fields, removes the listeners and throws on a second
 * call.
 */
package com.renvotra.gold.Activities.installer_access.unlockPanel;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvotra.R;
import com.renvotra.gold.CustomViews.TextInputSpinner;
import com.renvotra.gold.customs.TextInputEditText;

public class UnlockPanelBillingDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Activity that receives the views; it is set to null on unbind, and that null is how a
     * repeated unbind is detected.
     */
    private UnlockPanelBillingDetailsActivity target;

    /**
     * Clickable views kept only so that unbind can remove their listeners; the other bound views
     * need no such field.
     */
    private View view2131362443;
    private View view2131363960;
    private View view2131363317;
    private View view2131363318;
    private View view2131362444;

    public UnlockPanelBillingDetailsActivity_ViewBinding(UnlockPanelBillingDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Uses required lookups, so a layout without one of these ids fails during binding instead of
     * leaving a null field. The ids come from the two R classes, matching the annotations in the
     * activity.
     */
    public UnlockPanelBillingDetailsActivity_ViewBinding(final UnlockPanelBillingDetailsActivity target, View source) {
        this.target = target;

        View view;
        target.firstName = Utils.findRequiredViewAsType(source, R.id.firstName, "field 'firstName'", TextInputEditText.class);
        target.lastName = Utils.findRequiredViewAsType(source, R.id.lastName, "field 'lastName'", TextInputEditText.class);
        target.address1 = Utils.findRequiredViewAsType(source, com.renvotra.insitegoldv2.R.id.address1, "field 'address1'", TextInputEditText.class);
        target.address2 = Utils.findRequiredViewAsType(source, com.renvotra.insitegoldv2.R.id.address2, "field 'address2'", TextInputEditText.class);
        target.city = Utils.findRequiredViewAsType(source, R.id.city, "field 'city'", TextInputEditText.class);
        target.zipCode = Utils.findRequiredViewAsType(source, R.id.zipCode, "field 'zipCode'", TextInputEditText.class);
        view = Utils.findRequiredView(source, R.id.country, "field 'country' and method 'onCountryClick'");
        target.country = Utils.castView(view, R.id.country, "field 'country'", TextInputSpinner.class);
        view2131362443 = view;
        // The outer country container gets this debounced listener, while initViews separately
        // wires the inner edit text, so a tap on either part opens the picker.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onCountryClick(clickedView);
            }
        });
        target.companyName = Utils.findRequiredViewAsType(source, com.renvotra.insitegoldv2.R.id.companyName, "field 'companyName'", TextInputEditText.class);
        target.vatNumber = Utils.findRequiredViewAsType(source, R.id.vatNumber, "field 'vatNumber'", TextInputEditText.class);
        view = Utils.findRequiredView(source, com.renvotra.insitegoldv2.R.id.submitBtn, "field 'submitBtn' and method 'onSubmitBtnClick'");
        target.submitBtn = Utils.castView(view, com.renvotra.insitegoldv2.R.id.submitBtn, "field 'submitBtn'", Button.class);
        view2131363960 = view;
        // Submitting goes through the debounced listener, so quick repeated taps on the button
        // trigger one submit rather than several overlapping requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onSubmitBtnClick();
            }
        });
        target.companyDetailsContainer = Utils.findRequiredViewAsType(source, R.id.companyDetailsContainer, "field 'companyDetailsContainer'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.option1, "field 'option1'");
        target.option1 = Utils.castView(view, R.id.option1, "field 'option1'", RelativeLayout.class);
        view2131363317 = view;
        // Both options share onOptionClick, which tells them apart by the clicked view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onOptionClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.option2, "field 'option2'");
        target.option2 = Utils.castView(view, R.id.option2, "field 'option2'", RelativeLayout.class);
        view2131363318 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onOptionClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.country2, "field 'country2' and method 'onCountryClick'");
        target.country2 = Utils.castView(view, R.id.country2, "field 'country2'", TextInputSpinner.class);
        view2131362444 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onCountryClick(clickedView);
            }
        });
        // euFlag has no click handler; it is only bound for visibility and for the width read in
        // toggleTypeSelector.
        target.euFlag = Utils.findRequiredViewAsType(source, R.id.euFlag, "field 'euFlag'", ImageView.class);
    }

    @Override
    public void unbind() {
        UnlockPanelBillingDetailsActivity target = this.target;
        // Guards against a second unbind, which would otherwise fail on the already cleared
        // listener views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.firstName = null;
        target.lastName = null;
        target.address1 = null;
        target.address2 = null;
        target.city = null;
        target.zipCode = null;
        target.country = null;
        target.companyName = null;
        target.vatNumber = null;
        target.submitBtn = null;
        target.companyDetailsContainer = null;
        target.option1 = null;
        target.option2 = null;
        target.country2 = null;
        target.euFlag = null;

        // Detaching the listeners stops them from calling into the activity after its fields have
        // been cleared.
        view2131362443.setOnClickListener(null);
        view2131362443 = null;
        view2131363960.setOnClickListener(null);
        view2131363960 = null;
        view2131363317.setOnClickListener(null);
        view2131363317 = null;
        view2131363318.setOnClickListener(null);
        view2131363318 = null;
        view2131362444.setOnClickListener(null);
        view2131362444 = null;
    }
}
