/*
 * Connects each view field of a RingtonesListItemViewHolder to a child of a row view, and later
 * clears them. The constructor looks up every view in source and stores null where the layout
 * lacks one. unbind then nulls those fields and drops the holder, so it can be called only once
 * after construction.
 */
package com.renvotra.gold.Models;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvotra.insitegoldv2.R;

public class RingtonesListItemViewHolder_ViewBinding implements Unbinder {
  private RingtonesListItemViewHolder target;

  /**
   * findOptionalViewAsType returns null rather than failing when the id is absent, and checks the
   * view's type when it is present. The description string is used only in the error message for a
   * type mismatch.
   */
  public RingtonesListItemViewHolder_ViewBinding(RingtonesListItemViewHolder target, View source) {
    this.target = target;

    // name and contentContainer resolve through the imported R, the others through com.renvotra.R.
    // This matches the holder's annotations.
    target.name = Utils.findOptionalViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.details = Utils.findOptionalViewAsType(source, com.renvotra.R.id.details, "field 'details'", TextView.class);
    target.switchBtn = Utils.findOptionalViewAsType(source, com.renvotra.R.id.switchBtn, "field 'switchBtn'", CheckBox.class);
    target.disclosure = Utils.findOptionalViewAsType(source, com.renvotra.R.id.disclosure, "field 'disclosure'", ImageView.class);
    target.checkmark = Utils.findOptionalViewAsType(source, com.renvotra.R.id.checkmark, "field 'checkmark'", ImageView.class);
    // The separators are declared as plain View, so findViewById needs no type check here and
    // returns null when the view is missing.
    target.separatorShort = source.findViewById(com.renvotra.R.id.separatorShort);
    target.separatorLong = source.findViewById(com.renvotra.R.id.separatorLong);
    target.contentContainer = Utils.findOptionalViewAsType(source, R.id.contentContainer, "field 'contentContainer'", RelativeLayout.class);
    target.playBtn = Utils.findOptionalViewAsType(source, com.renvotra.R.id.playBtn, "field 'playBtn'", ImageButton.class);
    target.switchBtn2 = Utils.findOptionalViewAsType(source, com.renvotra.R.id.switchBtn2, "field 'switchBtn2'", CheckBox.class);
    target.alwaysOnLabel = Utils.findOptionalViewAsType(source, com.renvotra.R.id.alwaysOnLabel, "field 'alwaysOnLabel'", TextView.class);
    target.switchBtnContainer = Utils.findOptionalViewAsType(source, com.renvotra.R.id.switchBtnContainer, "field 'switchBtnContainer'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    RingtonesListItemViewHolder target = this.target;
    // A second unbind fails here, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field keeps the holder from holding on to the row's views after unbinding.
    target.name = null;
    target.details = null;
    target.switchBtn = null;
    target.disclosure = null;
    target.checkmark = null;
    target.separatorShort = null;
    target.separatorLong = null;
    target.contentContainer = null;
    target.playBtn = null;
    target.switchBtn2 = null;
    target.alwaysOnLabel = null;
    target.switchBtnContainer = null;
  }
}
