/*
 * Binds RingtonesListFragment.ringtonesList to the R.id.ringtoneList view, throwing when that view
 * is missing or of another type, and clears the field on unbind.
 */
package com.renvotra.gold.Fragments;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvotra.R;
import com.renvotra.gold.CustomViews.RingtonesListView;

public class RingtonesListFragment_ViewBinding implements Unbinder {
  private RingtonesListFragment target;

  @UiThread
  public RingtonesListFragment_ViewBinding(RingtonesListFragment target, View source) {
    this.target = target;

    target.ringtonesList = Utils.findRequiredViewAsType(source, R.id.ringtoneList, "field 'ringtonesList'", RingtonesListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RingtonesListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared first, so a second unbind throws instead of running again.
    this.target = null;

    target.ringtonesList = null;
  }
}
