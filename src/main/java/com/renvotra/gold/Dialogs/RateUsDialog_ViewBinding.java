/*
 * Connects four buttons of a RateUsDialog to its handler methods in the ButterKnife style. The
 * constructor looks up each required view by id and attaches a debouncing click listener that
 * calls the matching method, keeping each view so unbind can detach it. unbind may be called once;
 * it drops the dialog reference and clears every listener.
 */
package com.renvotra.gold.Dialogs;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvotra.R;

public class RateUsDialog_ViewBinding implements Unbinder {
  private RateUsDialog target;

  private View view7f0a04d0;

  private View view7f0a0880;

  private View view7f0a0708;

  private View view7f0a05b6;

  public RateUsDialog_ViewBinding(RateUsDialog target) {
    // Without an explicit source view, the lookups run against the dialog window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public RateUsDialog_ViewBinding(final RateUsDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming the method if the id is not in the layout.
    view = Utils.findRequiredView(source, R.id.laterBtn, "method 'onLaterBtnClick'");
    view7f0a04d0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLaterBtnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.supportBtn, "method 'onSupportBtnClick'");
    view7f0a0880 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSupportBtnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.rating_bar_app, "method 'onRatingBarClick'");
    view7f0a0708 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRatingBarClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.neverBtn, "method 'onNeverBtnClick'");
    view7f0a05b6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNeverBtnClick();
      }
    });
  }

  @Override
  public void unbind() {
    // A second call throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f0a04d0.setOnClickListener(null);
    view7f0a04d0 = null;
    view7f0a0880.setOnClickListener(null);
    view7f0a0880 = null;
    view7f0a0708.setOnClickListener(null);
    view7f0a0708 = null;
    view7f0a05b6.setOnClickListener(null);
    view7f0a05b6 = null;
  }
}
