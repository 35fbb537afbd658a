/*
 * Binds fifteen views of the payment-renewal screen into fields of a PaymentRenewalActivity; no
 * click listeners are attached here. Each lookup in the constructor throws if its id is missing
 * from the hierarchy or names a view of another type. Once binding succeeds, the activity can
 * therefore use every field without null checks. unbind() nulls all fields and the stored target,
 * and may run only once.
 */
package com.renvotra.gold.Activities;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvotra.R;
import com.renvotra.gold.CustomViews.SubscriptionOptionsListView;

public class PaymentRenewalActivity_ViewBinding implements Unbinder {
  private PaymentRenewalActivity target;

  /**
   * Uses the window's decor view as source, so setContentView must already have run.
   */
  public PaymentRenewalActivity_ViewBinding(PaymentRenewalActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PaymentRenewalActivity_ViewBinding(PaymentRenewalActivity target, View source) {
    this.target = target;

    // Field names and ids differ in several places, such as remainingText bound to remaining and
    // date bound to date_tv. The message string carries the field name, so a failure points at the
    // field rather than the id.
    target.siteDetailsTitle = Utils.findRequiredViewAsType(source, R.id.site_details_title, "field 'siteDetailsTitle'", TextView.class);
    target.billingDetailsRelative = Utils.findRequiredViewAsType(source, R.id.billing_details_relative, "field 'billingDetailsRelative'", LinearLayout.class);
    target.remainingText = Utils.findRequiredViewAsType(source, R.id.remaining, "field 'remainingText'", TextView.class);
    target.daysLeft = Utils.findRequiredViewAsType(source, R.id.days_left_tv, "field 'daysLeft'", TextView.class);
    target.renewalDate = Utils.findRequiredViewAsType(source, R.id.renewal_date, "field 'renewalDate'", TextView.class);
    target.choose_tv = Utils.findRequiredViewAsType(source, R.id.choose_tv, "field 'choose_tv'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date_tv, "field 'date'", TextView.class);
    target.payBtn = Utils.findRequiredViewAsType(source, R.id.payBtn, "field 'payBtn'", Button.class);
    // Bound as the custom SubscriptionOptionsListView type, so the layout element at plans_lv must
    // be that class or a subclass of it.
    target.subscriptionOptionsListView = Utils.findRequiredViewAsType(source, R.id.plans_lv, "field 'subscriptionOptionsListView'", SubscriptionOptionsListView.class);
    target.note_tv = Utils.findRequiredViewAsType(source, R.id.note_tv, "field 'note_tv'", TextView.class);
    // Typed only as ViewGroup, so the layout may use any container for migrationOffer.
    target.migrationOffer = Utils.findRequiredViewAsType(source, R.id.migrationOffer, "field 'migrationOffer'", ViewGroup.class);
    target.moTitle = Utils.findRequiredViewAsType(source, R.id.moTitle, "field 'moTitle'", TextView.class);
    target.moDetails = Utils.findRequiredViewAsType(source, R.id.moDetails, "field 'moDetails'", TextView.class);
    target.moDuration = Utils.findRequiredViewAsType(source, R.id.moDuration, "field 'moDuration'", TextView.class);
    target.moCost = Utils.findRequiredViewAsType(source, R.id.moCost, "field 'moCost'", TextView.class);
  }

  @Override
  public void unbind() {
    PaymentRenewalActivity target = this.target;
    // A second call finds target already null and throws rather than repeating the clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.siteDetailsTitle = null;
    target.billingDetailsRelative = null;
    target.remainingText = null;
    target.daysLeft = null;
    target.renewalDate = null;
    target.choose_tv = null;
    target.date = null;
    target.payBtn = null;
    target.subscriptionOptionsListView = null;
    target.note_tv = null;
    target.migrationOffer = null;
    target.moTitle = null;
    target.moDetails = null;
    target.moDuration = null;
    target.moCost = null;
  }
}
