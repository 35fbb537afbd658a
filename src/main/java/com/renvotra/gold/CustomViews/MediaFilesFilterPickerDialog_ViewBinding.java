/*
 * Connects the filter dialog's view fields and its submit and container click handlers to views
 * found by id, and clears them again on unbind. Each required view is looked up and cast to the
 * field's type. Clickable ones get a debounced listener that calls the dialog's handler. The two
 * clickable views are remembered, so unbind can detach their listeners.
 */
package com.renvotra.gold.CustomViews;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvotra.insitegoldv2.R;

public class MediaFilesFilterPickerDialog_ViewBinding implements Unbinder {
  private MediaFilesFilterPickerDialog target;

  private View contentContainerView;
  private View submitBtnView;

  /**
   * Uses the dialog window's decor view as the root, so it must run after setContentView; onCreate
   * binds in that order.
   */
  public MediaFilesFilterPickerDialog_ViewBinding(MediaFilesFilterPickerDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public MediaFilesFilterPickerDialog_ViewBinding(final MediaFilesFilterPickerDialog target,
      View source) {
    this.target = target;

    View view;
    // contentContainer is both a field and a click target, so it is found once and cast
    // separately.
    view = Utils.findRequiredView(source, R.id.contentContainer, "field 'contentContainer' and method 'onContentContainerClick'");
    target.contentContainer = Utils.castView(view, R.id.contentContainer, "field 'contentContainer'", LinearLayout.class);
    contentContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContentContainerClick();
      }
    });
    target.indicator = Utils.findRequiredViewAsType(source, com.renvotra.R.id.indicator, "field 'indicator'", ImageView.class);
    target.mainList = Utils.findRequiredViewAsType(source, R.id.mainList, "field 'mainList'", ListView.class);
    view = Utils.findRequiredView(source, R.id.submitBtn, "field 'submitBtn' and method 'onSubmitBtnClick'");
    target.submitBtn = Utils.castView(view, R.id.submitBtn, "field 'submitBtn'", Button.class);
    submitBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmitBtnClick();
      }
    });
  }

  @Override
  public void unbind() {
    MediaFilesFilterPickerDialog target = this.target;
    // Calling unbind twice throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentContainer = null;
    target.indicator = null;
    target.mainList = null;
    target.submitBtn = null;

    // Listeners are removed, so the retained views stop calling into the dialog.
    contentContainerView.setOnClickListener(null);
    contentContainerView = null;
    submitBtnView.setOnClickListener(null);
    submitBtnView = null;
  }
}
