/*
 * Performs the ButterKnife lookups for TextInputEditText: it fills both view fields from the
 * source view and routes clicks on the layout to onTextInputLayoutClick. unbind undoes this by
 * clearing the fields and removing the click listener.
 */
package com.renvotra.gold.customs;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.renvotra.R;

public class TextInputEditText_ViewBinding implements Unbinder {
  private TextInputEditText target;

  /**
   * Kept so that unbind can detach the click listener after the target's field has been cleared.
   */
  private View textInputLayoutView;

  public TextInputEditText_ViewBinding(TextInputEditText target) {
    this(target, target);
  }

  public TextInputEditText_ViewBinding(final TextInputEditText target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.textInputLayout, "field 'textInputLayout' and method 'onTextInputLayoutClick'");
    target.textInputLayout = Utils.castView(view, R.id.textInputLayout, "field 'textInputLayout'", TextInputLayout.class);
    textInputLayoutView = view;
    // The debouncing listener drops rapid repeated clicks before forwarding a tap to the target.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onTextInputLayoutClick();
      }
    });
    target.editText = Utils.findRequiredViewAsType(source, R.id.editText, "field 'editText'", com.google.android.material.textfield.TextInputEditText.class);
  }

  @Override
  public void unbind() {
    TextInputEditText target = this.target;
    // Calling unbind twice throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textInputLayout = null;
    target.editText = null;

    textInputLayoutView.setOnClickListener(null);
    textInputLayoutView = null;
  }
}
