/*
 * Performs the ButterKnife lookups for MediaFilesFilterSpinner: the constructor fills its label
 * and checkbox fields from the given view, and unbind clears them.
 */
package com.renvotra.gold.customs;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvotra.insitegoldv2.R;

public class MediaFilesFilterSpinner_ViewBinding implements Unbinder {
  private MediaFilesFilterSpinner target;

  public MediaFilesFilterSpinner_ViewBinding(MediaFilesFilterSpinner target) {
    // The spinner inflates its layout into itself, so it serves as both the target and the root to
    // search.
    this(target, target);
  }

  public MediaFilesFilterSpinner_ViewBinding(MediaFilesFilterSpinner target, View source) {
    this.target = target;

    target.label = Utils.findRequiredViewAsType(source, R.id.label, "field 'label'", TextView.class);
    target.checkbox = Utils.findRequiredViewAsType(source, com.renvotra.R.id.checkbox, "field 'checkbox'", ImageView.class);
  }

  @Override
  public void unbind() {
    MediaFilesFilterSpinner target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.label = null;
    target.checkbox = null;
  }
}
