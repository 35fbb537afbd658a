/*
 * Connects six view fields of an ArmingActionButton to the matching children found under a source
 * view, and clears them again on unbind. The lookups happen in the constructor. unbind may be
 * called once, and after it the target's view fields are null.
 */
package com.renvotra.gold.CustomViews;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvotra.R;

public class ArmingActionButton_ViewBinding implements Unbinder {
  private ArmingActionButton target;

  public ArmingActionButton_ViewBinding(ArmingActionButton target) {
    // Uses the button itself as the view tree that is searched for its children.
    this(target, target);
  }

  public ArmingActionButton_ViewBinding(ArmingActionButton target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is not found or the view has a
    // different type.
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.labelOver = Utils.findRequiredViewAsType(source, R.id.labelOver, "field 'labelOver'", TextView.class);
    target.labelUnder = Utils.findRequiredViewAsType(source, R.id.labelUnder, "field 'labelUnder'", TextView.class);
    target.alarmInMemoryLabel = Utils.findRequiredViewAsType(source, R.id.alarmInMemoryLabel, "field 'alarmInMemoryLabel'", TextView.class);
    target.imageContainer = Utils.findRequiredViewAsType(source, com.renvotra.insitegoldv2.R.id.imageContainer, "field 'imageContainer'", RelativeLayout.class);
    target.timerLabel = Utils.findRequiredViewAsType(source, R.id.timerLabel, "field 'timerLabel'", TextView.class);
  }

  @Override
  public void unbind() {
    ArmingActionButton target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.labelOver = null;
    target.labelUnder = null;
    target.alarmInMemoryLabel = null;
    target.imageContainer = null;
    target.timerLabel = null;
  }
}
