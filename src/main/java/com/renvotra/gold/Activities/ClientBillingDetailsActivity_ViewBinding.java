/*
 * Binds the billing-details screen's views into fields of a ClientBillingDetailsActivity. It also
 * sends clicks on both country pickers, the submit button and the two option rows to the
 * activity's handlers. The constructor looks up every view in the given hierarchy and fails at
 * once if one is absent or of the wrong type. It keeps the five clickable views so unbind() can
 * detach their listeners later. unbind() reverses the binding and may run only once; afterwards
 * every bound field on the activity is null.
 */
package com.renvotra.gold.Activities;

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

public class ClientBillingDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind() and null afterwards, which is how a second
   * unbind() call is detected.
   */
  private ClientBillingDetailsActivity target;

  /**
   * The five View fields keep the clickable views themselves, apart from the activity's fields, so
   * unbind() can still reach them after it has nulled the activity's references.
   */
  private View view7f0a028b;

  private View view7f0a0878;

  private View view7f0a05f5;

  private View view7f0a05f6;

  private View view7f0a028c;

  /**
   * Binds against the activity's window decor view, so the activity's content view must already be
   * set when this runs.
   */
  public ClientBillingDetailsActivity_ViewBinding(ClientBillingDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ClientBillingDetailsActivity_ViewBinding(final ClientBillingDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from source or names a view of another
    // type, so a layout change that drops or retypes any of these views fails here rather than
    // later as a null field.
    target.firstName = Utils.findRequiredViewAsType(source, R.id.firstName, "field 'firstName'", TextInputEditText.class);
    target.lastName = Utils.findRequiredViewAsType(source, R.id.lastName, "field 'lastName'", TextInputEditText.class);
    // Ids come from both com.renvotra.R and com.renvotra.insitegoldv2.R; each must still name a view
    // inside the same source hierarchy.
    target.address1 = Utils.findRequiredViewAsType(source, com.renvotra.insitegoldv2.R.id.address1, "field 'address1'", TextInputEditText.class);
    target.address2 = Utils.findRequiredViewAsType(source, com.renvotra.insitegoldv2.R.id.address2, "field 'address2'", TextInputEditText.class);
    target.city = Utils.findRequiredViewAsType(source, R.id.city, "field 'city'", TextInputEditText.class);
    target.zipCode = Utils.findRequiredViewAsType(source, R.id.zipCode, "field 'zipCode'", TextInputEditText.class);
    // Clickable views are looked up once as a plain View, cast for the typed field, and kept in a
    // field so their listener can be removed.
    view = Utils.findRequiredView(source, R.id.country, "field 'country' and method 'onCountryClick'");
    target.country = Utils.castView(view, R.id.country, "field 'country'", TextInputSpinner.class);
    view7f0a028b = view;
    // Both country and country2 send their click to onCountryClick with the clicked view, so the
    // handler must tell the two pickers apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCountryClick(v);
      }
    });
    target.companyName = Utils.findRequiredViewAsType(source, com.renvotra.insitegoldv2.R.id.companyName, "field 'companyName'", TextInputEditText.class);
    target.vatNumber = Utils.findRequiredViewAsType(source, R.id.vatNumber, "field 'vatNumber'", TextInputEditText.class);
    view = Utils.findRequiredView(source, com.renvotra.insitegoldv2.R.id.submitBtn, "field 'submitBtn' and method 'onSubmitBtnClick'");
    target.submitBtn = Utils.castView(view, com.renvotra.insitegoldv2.R.id.submitBtn, "field 'submitBtn'", Button.class);
    view7f0a0878 = view;
    // The submit handler takes no argument, so the clicked view is not passed on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSubmitBtnClick();
      }
    });
    target.companyDetailsContainer = Utils.findRequiredViewAsType(source, R.id.companyDetailsContainer, "field 'companyDetailsContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.option1, "field 'option1'");
    target.option1 = Utils.castView(view, R.id.option1, "field 'option1'", RelativeLayout.class);
    view7f0a05f5 = view;
    // option1 and option2 share onOptionClick in the same way, each passing itself as v.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onOptionClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.option2, "field 'option2'");
    target.option2 = Utils.castView(view, R.id.option2, "field 'option2'", RelativeLayout.class);
    view7f0a05f6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onOptionClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.country2, "field 'country2' and method 'onCountryClick'");
    target.country2 = Utils.castView(view, R.id.country2, "field 'country2'", TextInputSpinner.class);
    view7f0a028c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCountryClick(v);
      }
    });
    target.euFlag = Utils.findRequiredViewAsType(source, R.id.euFlag, "field 'euFlag'", ImageView.class);
  }

  @Override
  public void unbind() {
    ClientBillingDetailsActivity target = this.target;
    // A second call finds target already null and throws instead of clearing twice.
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

    // The listeners are removed so the views no longer hold the anonymous listeners, which capture
    // target.
    view7f0a028b.setOnClickListener(null);
    view7f0a028b = null;
    view7f0a0878.setOnClickListener(null);
    view7f0a0878 = null;
    view7f0a05f5.setOnClickListener(null);
    view7f0a05f5 = null;
    view7f0a05f6.setOnClickListener(null);
    view7f0a05f6 = null;
    view7f0a028c.setOnClickListener(null);
    view7f0a028c = null;
  }
}
