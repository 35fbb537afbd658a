/*
 * Writes the delegate's name and price into two text views and colors both by the delegate's
 * discount flag. `setDelegate` and delegate property callbacks set bits in `mDirtyFlags` under the
 * object's lock. `executeBindings` takes and clears those bits and updates only the matching text
 * or color. Bit 0x1 is a new delegate, 0x2 to 0x8 are single properties, and 0x10 is the full
 * refresh from `invalidateAll`.
 */
package com.renvotra.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.renvotra.R;
import com.renvotra.databinding.delegates.BillingPreviewItemDelegate;

public class ViewItemBillingSummaryBindingImpl extends ViewItemBillingSummaryBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;
  /**
   * Binding index 1; shows `delegate.name` and takes the discount color.
   */
  @NonNull
  private final TextView mboundView1;
  /**
   * Binding index 2; shows `delegate.price` and takes the discount color.
   */
  @NonNull
  private final TextView mboundView2;

  public ViewItemBillingSummaryBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three slots: the root layout at index 0 and the two text views at 1 and 2, all found through
    // binding tags.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ViewItemBillingSummaryBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One local field slot, used for observing the delegate.
    super(bindingComponent, root, 1
      );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    // `setRootTag` lets a later `bind` on this root return this instance; `invalidateAll` then
    // schedules the first full fill.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 lies in every mask `executeBindings` tests (0x1f, 0x13, 0x15, 0x19), so every view
        // refreshes.
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 99 is the only accepted variable; any other id returns false, and a wrongly typed value
    // throws at the cast.
    if (99 == variableId) {
      setDelegate((com.renvotra.databinding.delegates.BillingPreviewItemDelegate) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setDelegate(@Nullable BillingPreviewItemDelegate Delegate) {
    // Moves the change listener to the new delegate, so its property notifications reach
    // `onFieldChange` through slot 0.
    updateRegistration(0, Delegate);
    this.mDelegate = Delegate;
    synchronized(this) {
      // 0x1 matches all three masks, so a new or null delegate refreshes the colors, name and
      // price.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(99);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeDelegate((com.renvotra.databinding.delegates.BillingPreviewItemDelegate) object, fieldId);
    }
    return false;
  }
  private boolean onChangeDelegate(BillingPreviewItemDelegate Delegate, int fieldId) {
    // `fieldId` 0 (all properties) acts like a new delegate. 247 sets 0x2 for the discount colors,
    // 374 sets 0x4 for the name, and 434 sets 0x8 for the price. Any other id is ignored.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 247) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == 374) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    else if (fieldId == 434) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Swapping the flags to zero under the lock lets a change made during this pass schedule
    // another rebind.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.renvotra.databinding.delegates.BillingPreviewItemDelegate delegate = mDelegate;
    java.lang.String delegatePrice = null;
    int delegateIsDiscountViewMboundView1AndroidColorPush_alarm_colorViewMboundView1AndroidColorDark_blue = 0;
    java.lang.String delegateName = null;
    boolean delegateIsDiscount = false;
    int delegateIsDiscountViewMboundView2AndroidColorPush_alarm_colorViewMboundView2AndroidColorDark_blue = 0;

    if ((dirtyFlags & 0x1fL) != 0) {


      // Example: `isDiscount` true gives both texts `push_alarm_color`. False, or a null delegate,
      // gives `dark_blue`. Each color is looked up once per text view.
      if (((dirtyFlags & 0x13L) != 0)) {
        if (delegate != null) {
          // read delegate.isDiscount
          delegateIsDiscount = delegate.getIsDiscount();
        }
        if((dirtyFlags & 0x13L) != 0) {
          if(delegateIsDiscount) {
                  dirtyFlags |= 0x40L;
                  dirtyFlags |= 0x100L;
          }
          else {
                  dirtyFlags |= 0x20L;
                  dirtyFlags |= 0x80L;
          }
        }
            // read isDiscount ? @color/push_alarm_color : @color/dark_blue
        delegateIsDiscountViewMboundView1AndroidColorPush_alarm_colorViewMboundView1AndroidColorDark_blue = ((delegateIsDiscount) ? (getColorFromResource(mboundView1, R.color.push_alarm_color)) : (getColorFromResource(mboundView1, R.color.dark_blue)));
            // read isDiscount ? @color/push_alarm_color : @color/dark_blue
        delegateIsDiscountViewMboundView2AndroidColorPush_alarm_colorViewMboundView2AndroidColorDark_blue = ((delegateIsDiscount) ? (getColorFromResource(mboundView2, R.color.push_alarm_color)) : (getColorFromResource(mboundView2, R.color.dark_blue)));
      }
      if (((dirtyFlags & 0x15L) != 0)) {
        if (delegate != null) {
          // read delegate.name
          delegateName = delegate.getName();
        }
      }
      if (((dirtyFlags & 0x19L) != 0)) {
        if (delegate != null) {
          // read delegate.price
          delegatePrice = delegate.getPrice();
        }
      }
    }
    // Colors and texts sit under separate masks, so a price-only change (0x8) leaves the colors
    // and the name untouched.
    if ((dirtyFlags & 0x13L) != 0) {
      this.mboundView1.setTextColor(delegateIsDiscountViewMboundView1AndroidColorPush_alarm_colorViewMboundView1AndroidColorDark_blue);
      this.mboundView2.setTextColor(delegateIsDiscountViewMboundView2AndroidColorPush_alarm_colorViewMboundView2AndroidColorDark_blue);
    }
    if ((dirtyFlags & 0x15L) != 0) {
      TextViewBindingAdapter.setText(this.mboundView1, delegateName);
    }
    if ((dirtyFlags & 0x19L) != 0) {
      TextViewBindingAdapter.setText(this.mboundView2, delegatePrice);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
