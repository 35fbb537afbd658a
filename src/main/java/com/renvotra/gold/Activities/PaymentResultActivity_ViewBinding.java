/*
 * Binds the payment result screen's image, title, three message views and submit button into a
 * PaymentResultActivity, and routes debounced submit clicks to onSubmitBtnPressed. The title id
 * comes from butterknife.R, the message ids from com.renvotra.R and the rest from the imported R.
 * All of them must still resolve within the same source hierarchy. unbind() clears these fields
 * and the listener, and throws if it is called a second time.
 */
package com.renvotra.gold.Activities;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvotra.insitegoldv2.R;

public class PaymentResultActivity_ViewBinding implements Unbinder {
  private PaymentResultActivity target;

  /**
   * Kept so unbind() can detach the listener from the submit button after the activity's field has
   * been nulled.
   */
  private View view7f0a0878;

  public PaymentResultActivity_ViewBinding(PaymentResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PaymentResultActivity_ViewBinding(final PaymentResultActivity target, View source) {
    this.target = target;

    View view;
    target.mMainImage = Utils.findRequiredViewAsType(source, R.id.mainImage, "field 'mMainImage'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'mTitle'", TextView.class);
    target.mMessage1 = Utils.findRequiredViewAsType(source, com.renvotra.R.id.message1, "field 'mMessage1'", TextView.class);
    target.mMessage2 = Utils.findRequiredViewAsType(source, com.renvotra.R.id.message2, "field 'mMessage2'", TextView.class);
    target.mMessage3 = Utils.findRequiredViewAsType(source, com.renvotra.R.id.message3, "field 'mMessage3'", TextView.class);
    // Looked up as a plain View first, so the same reference serves both the typed field and the
    // listener.
    view = Utils.findRequiredView(source, R.id.submitBtn, "field 'mSubmitBtn' and method 'onSubmitBtnPressed'");
    target.mSubmitBtn = Utils.castView(view, R.id.submitBtn, "field 'mSubmitBtn'", Button.class);
    view7f0a0878 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSubmitBtnPressed();
      }
    });
  }

  @Override
  public void unbind() {
    PaymentResultActivity target = this.target;
    // target doubles as the bound flag; null means unbind() has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMainImage = null;
    target.mTitle = null;
    target.mMessage1 = null;
    target.mMessage2 = null;
    target.mMessage3 = null;
    target.mSubmitBtn = null;

    view7f0a0878.setOnClickListener(null);
    view7f0a0878 = null;
  }
}
