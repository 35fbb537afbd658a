/*
 * Looks up each view field of a SubscriptionOptionViewHolder by id inside the source view, and
 * clears them again on unbind. Each lookup is optional, so an id missing from the layout leaves
 * that field null instead of throwing. The holder calls ButterKnife.bind, which creates this
 * object.
 */
package com.renvotra.gold.Models;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvotra.R;

public class SubscriptionOptionViewHolder_ViewBinding implements Unbinder {
  private SubscriptionOptionViewHolder target;

  public SubscriptionOptionViewHolder_ViewBinding(SubscriptionOptionViewHolder target, View source) {
    // Kept so unbind can reach the same holder later; it also marks whether the bindings are still
    // active.
    this.target = target;

    target.bullet = Utils.findOptionalViewAsType(source, R.id.bullet, "field 'bullet'", ImageView.class);
    target.duration = Utils.findOptionalViewAsType(source, R.id.duration, "field 'duration'", TextView.class);
    target.cost = Utils.findOptionalViewAsType(source, R.id.cost, "field 'cost'", TextView.class);
    target.savings = Utils.findOptionalViewAsType(source, R.id.savings, "field 'savings'", TextView.class);
    target.details = Utils.findOptionalViewAsType(source, R.id.details, "field 'details'", TextView.class);
    // This id is taken from the com.renvotra.insitegoldv2 R class, unlike every other field here.
    target.contentContainer = Utils.findOptionalViewAsType(source, com.renvotra.insitegoldv2.R.id.contentContainer, "field 'contentContainer'", LinearLayout.class);
    target.savingsContainer = Utils.findOptionalViewAsType(source, R.id.savingsContainer, "field 'savingsContainer'", RelativeLayout.class);
    target.savingsBg = Utils.findOptionalViewAsType(source, R.id.savingsBg, "field 'savingsBg'", ImageView.class);
    target.message1 = Utils.findOptionalViewAsType(source, R.id.message1, "field 'message1'", TextView.class);
    target.message2 = Utils.findOptionalViewAsType(source, R.id.message2, "field 'message2'", TextView.class);
  }

  @Override
  public void unbind() {
    SubscriptionOptionViewHolder target = this.target;
    // unbind works only once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields so the binding no longer points at the holder,
    // whatever happens next.
    this.target = null;

    // Nulling each view field drops the holder's references to the row's views; any later use of
    // these fields on the holder would see null.
    target.bullet = null;
    target.duration = null;
    target.cost = null;
    target.savings = null;
    target.details = null;
    target.contentContainer = null;
    target.savingsContainer = null;
    target.savingsBg = null;
    target.message1 = null;
    target.message2 = null;
  }
}
