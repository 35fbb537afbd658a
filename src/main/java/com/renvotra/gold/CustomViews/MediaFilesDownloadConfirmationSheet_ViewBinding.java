/*
 * Wires the confirmation sheet's annotated fields and click handlers to views inside a given
 * source view, and undoes that wiring on unbind. The constructor looks up each required view by
 * id, casts it to the field's type, and attaches debounced click listeners that call the sheet's
 * package-private handlers. References to the three clickable views are kept, so that unbind can
 * detach their listeners after clearing the sheet's fields.
 */
package com.renvotra.gold.CustomViews;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvotra.R;

public class MediaFilesDownloadConfirmationSheet_ViewBinding implements Unbinder {
  private MediaFilesDownloadConfirmationSheet target;

  private View checkboxLabelView;
  private View positiveBtnView;
  private View negativeBtnView;

  /**
   * Reached through ButterKnife.bind(this, contentView) in setupDialog; source is the inflated
   * sheet layout, and a missing or wrongly typed view throws with the quoted description.
   */
  public MediaFilesDownloadConfirmationSheet_ViewBinding(final MediaFilesDownloadConfirmationSheet target,
      View source) {
    this.target = target;

    View view;
    target.message1 = Utils.findRequiredViewAsType(source, R.id.message1, "field 'message1'", TextView.class);
    target.message2 = Utils.findRequiredViewAsType(source, R.id.message2, "field 'message2'", TextView.class);
    target.checkboxContainer = Utils.findRequiredViewAsType(source, R.id.checkboxContainer, "field 'checkboxContainer'", LinearLayout.class);
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
    // The label needs both a field and a click handler, so the view is looked up once and then
    // cast separately.
    view = Utils.findRequiredView(source, R.id.checkboxLabel, "field 'checkboxLabel' and method 'onCheckboxLabelClick'");
    target.checkboxLabel = Utils.castView(view, R.id.checkboxLabel, "field 'checkboxLabel'", TextView.class);
    checkboxLabelView = view;
    // The debounced listener collapses rapid repeated clicks into one, so a quick double tap does
    // not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCheckboxLabelClick();
      }
    });
    view = Utils.findRequiredView(source, com.renvotra.insitegoldv2.R.id.positiveBtn, "field 'positiveBtn' and method 'onPositiveBtnClick'");
    target.positiveBtn = Utils.castView(view, com.renvotra.insitegoldv2.R.id.positiveBtn, "field 'positiveBtn'", Button.class);
    positiveBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPositiveBtnClick();
      }
    });
    view = Utils.findRequiredView(source, com.renvotra.insitegoldv2.R.id.negativeBtn, "field 'negativeBtn' and method 'onNegativeBtnClick'");
    target.negativeBtn = Utils.castView(view, com.renvotra.insitegoldv2.R.id.negativeBtn, "field 'negativeBtn'", Button.class);
    negativeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNegativeBtnClick();
      }
    });
  }

  @Override
  public void unbind() {
    MediaFilesDownloadConfirmationSheet target = this.target;
    // A second unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.message1 = null;
    target.message2 = null;
    target.checkboxContainer = null;
    target.checkbox = null;
    target.checkboxLabel = null;
    target.positiveBtn = null;
    target.negativeBtn = null;

    // Listeners are detached, so the retained views no longer call into the sheet.
    checkboxLabelView.setOnClickListener(null);
    checkboxLabelView = null;
    positiveBtnView.setOnClickListener(null);
    positiveBtnView = null;
    negativeBtnView.setOnClickListener(null);
    negativeBtnView = null;
  }
}
