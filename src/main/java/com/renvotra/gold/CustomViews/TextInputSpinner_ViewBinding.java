/*
 * Fills the three TextInputSpinner view fields by id, with the target itself as the view source by
 * default. findRequiredViewAsType throws an exception naming the field when a view is missing or
 * has the wrong type. unbind nulls the fields and the stored target.
 */
package com.renvotra.gold.CustomViews;

import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvotra.R;
import com.renvotra.gold.customs.TextInputEditText;

public class TextInputSpinner_ViewBinding implements Unbinder {
  private TextInputSpinner target;

  @UiThread
  public TextInputSpinner_ViewBinding(TextInputSpinner target) {
    this(target, target);
  }

  @UiThread
  public TextInputSpinner_ViewBinding(TextInputSpinner target, View source) {
    this.target = target;

    target.editText = Utils.findRequiredViewAsType(source, R.id.textInputEditText, "field 'editText'", TextInputEditText.class);
    target.spinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'spinner'", Spinner.class);
    target.arrow = Utils.findRequiredViewAsType(source, R.id.arrow, "field 'arrow'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TextInputSpinner target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so a repeated unbind hits the check above and throws.
    this.target = null;

    target.editText = null;
    target.spinner = null;
    target.arrow = null;
  }
}
