/*
 * Fills in the picker binding. It finds the layout's views, watches the delegate and its data
 * provider for property changes, and pushes month-navigation state into two image buttons. Each
 * change sets a bit in mDirtyFlags under the object lock and requests a rebind. executeBindings
 * then takes and clears the bits, reads only the values behind set bits and applies them to the
 * views. Clicks on the two buttons come back through _internalCallbackOnClick with source ids 1
 * and 2. They become navigatePrevMonth or navigateNextMonth calls on the current delegate.
 */
package com.renvotra.daterangepicker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvotra.daterangepicker.BR;
import com.renvotra.daterangepicker.R;

public class PdxDrpViewDateRangePickerBindingImpl extends PdxDrpViewDateRangePickerBinding implements com.renvotra.daterangepicker.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Views that have ids but no expressions get bindings slots 3 to 5. Slots 0 to 2 hold the root
    // and the two buttons.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.container1, 3);
    sViewsWithIds.put(R.id.monthSpinner, 4);
    sViewsWithIds.put(R.id.calendarView, 5);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  /**
   * mboundView1 is the previous-month button and mboundView2 the next-month button, going by the
   * delegate values and callbacks wired to each.
   */
  @NonNull
  private final androidx.appcompat.widget.AppCompatImageButton mboundView1;
  @NonNull
  private final androidx.appcompat.widget.AppCompatImageButton mboundView2;
  // listeners
  private final android.view.View.OnClickListener mCallback1;
  /**
   * Each listener carries its source id, 1 or 2, so a single callback method can tell the buttons
   * apart.
   */
  private final android.view.View.OnClickListener mCallback2;

  public PdxDrpViewDateRangePickerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 6 is the size of the bindings array, one slot for each index from 0 to 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private PdxDrpViewDateRangePickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two registration slots: slot 0 watches the delegate and slot 1 its data provider, as
    // onFieldChange dispatches.
    super(bindingComponent, root, 2
      , (androidx.recyclerview.widget.RecyclerView) bindings[5]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
      , (androidx.appcompat.widget.AppCompatSpinner) bindings[4]
      );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.appcompat.widget.AppCompatImageButton) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (androidx.appcompat.widget.AppCompatImageButton) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new com.renvotra.daterangepicker.generated.callback.OnClickListener(this, 1);
    mCallback2 = new com.renvotra.daterangepicker.generated.callback.OnClickListener(this, 2);
    // The listeners must exist before this call, because the full pass it schedules (bit 0x40)
    // attaches them.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only 0x40 is set, but every mask that executeBindings tests contains 0x40 (0x45, 0x49,
        // 0x73, 0x53, 0x63). So the next pass recomputes and applies every value.
        mDirtyFlags = 0x40L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // The constructor's invalidateAll sets 0x40, so this is true from construction until the
        // first executeBindings clears the flags.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.delegate is accepted. Any other id returns false, meaning the variable is not part
    // of this layout.
    if (BR.delegate == variableId) {
      setDelegate((com.renvotra.daterangepicker.ui.calendar.DateRangePickerView) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setDelegate(@Nullable com.renvotra.daterangepicker.ui.calendar.DateRangePickerView Delegate) {
    // Slot 0 moves observation to the new delegate, so later property changes on it reach
    // onChangeDelegate.
    updateRegistration(0, Delegate);
    this.mDelegate = Delegate;
    synchronized(this) {
      // Bit 0x1 lies in masks 0x45, 0x49 and 0x73, so every value read from the delegate is
      // refreshed.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.delegate);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 1 holds the data provider registered during executeBindings.
        return onChangeDelegate((com.renvotra.daterangepicker.ui.calendar.DateRangePickerView) object, fieldId);
      case 1 :
        return onChangeDelegateDataProvider((com.renvotra.daterangepicker.model.DataProvider) object, fieldId);
    }
    return false;
  }
  private boolean onChangeDelegate(com.renvotra.daterangepicker.ui.calendar.DateRangePickerView Delegate, int fieldId) {
    // Returning true marks the change as handled and leads to a rebind. BR._all dirties everything
    // that derives from the delegate. A single property dirties only its own bit. For example,
    // monthNavPrevEnabled sets 0x4, which only mask 0x45 contains, so only the previous button's
    // enabled state and alpha are reapplied.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == BR.dataProvider) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == BR.monthNavPrevEnabled) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    else if (fieldId == BR.monthNavNextEnabled) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    // Properties with no binding here return false and cause no rebind.
    return false;
  }
  private boolean onChangeDelegateDataProvider(com.renvotra.daterangepicker.model.DataProvider DelegateDataProvider, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == BR.monthNavPrevDrawable) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    else if (fieldId == BR.monthNavNextDrawable) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Swapping the flags out under the lock means a change that lands during this pass sets
      // fresh bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // These defaults stand when the delegate or provider is null. Both buttons then end up
    // disabled at alpha 0.5 with null drawables.
    float delegateMonthNavPrevEnabledViewAlpha = 0.0f;
    boolean androidxDatabindingViewDataBindingSafeUnboxDelegateDataProviderMonthNavPrevEnabled = false;
    com.renvotra.daterangepicker.ui.calendar.DateRangePickerView delegate = mDelegate;
    android.graphics.drawable.Drawable delegateDataProviderMonthNavNextDrawable = null;
    boolean delegateMonthNavPrevEnabled = false;
    float delegateMonthNavNextEnabledViewAlpha = 0.0f;
    boolean delegateMonthNavNextEnabled = false;
    com.renvotra.daterangepicker.model.DataProvider delegateDataProvider = null;
    android.graphics.drawable.Drawable delegateDataProviderMonthNavPrevDrawable = null;

    // 0x7f covers bits 0 to 6, the input bits. Bits 7 to 10 are set only inside this method.
    if ((dirtyFlags & 0x7fL) != 0) {
        if ((dirtyFlags & 0x45L) != 0) {
                if (delegate != null) {
                    // read delegate.monthNavPrevEnabled
                    delegateMonthNavPrevEnabled = delegate.getMonthNavPrevEnabled();
                }
            if((dirtyFlags & 0x45L) != 0) {
                if(delegateMonthNavPrevEnabled) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                // read androidx.databinding.ViewDataBinding.safeUnbox(delegate.monthNavPrevEnabled)
                androidxDatabindingViewDataBindingSafeUnboxDelegateDataProviderMonthNavPrevEnabled = androidx.databinding.ViewDataBinding.safeUnbox(delegateMonthNavPrevEnabled);
                // read androidx.databinding.ViewDataBinding.safeUnbox(delegate.monthNavPrevEnabled) ? 1.0f : 0.5f
                delegateMonthNavPrevEnabledViewAlpha = ((androidxDatabindingViewDataBindingSafeUnboxDelegateDataProviderMonthNavPrevEnabled) ? (1.0f) : (0.5f));
        }
        if ((dirtyFlags & 0x49L) != 0) {
                if (delegate != null) {
                    // read delegate.monthNavNextEnabled
                    delegateMonthNavNextEnabled = delegate.getMonthNavNextEnabled();
                }
            if((dirtyFlags & 0x49L) != 0) {
                if(delegateMonthNavNextEnabled) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
                // read androidx.databinding.ViewDataBinding.safeUnbox(delegate.monthNavNextEnabled)
                delegateMonthNavNextEnabledViewAlpha = androidx.databinding.ViewDataBinding.safeUnbox(delegateMonthNavNextEnabled) ? 1.0f : 0.5f;
        }
        if ((dirtyFlags & 0x73L) != 0) {

                if (delegate != null) {
                    // read delegate.dataProvider
                    delegateDataProvider = delegate.getDataProvider();
                }
            // Registering on every read keeps slot 1 on whichever provider the delegate holds now.
            // A null provider leaves the slot watching nothing.
            updateRegistration(1, delegateDataProvider);

            if ((dirtyFlags & 0x53L) != 0) {
                if (delegateDataProvider != null) {
                    // read delegate.dataProvider.monthNavPrevDrawable
                    delegateDataProviderMonthNavPrevDrawable = delegateDataProvider.getMonthNavPrevDrawable();
                }
            }
            if ((dirtyFlags & 0x63L) != 0) {
                if (delegateDataProvider != null) {
                    // read delegate.dataProvider.monthNavNextDrawable
                    delegateDataProviderMonthNavNextDrawable = delegateDataProvider.getMonthNavNextDrawable();
                }
            }
        }
    }
    // From here on, each view property is written only when one of the bits it depends on is
    // dirty.
    if ((dirtyFlags & 0x53L) != 0) {

        androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, delegateDataProviderMonthNavPrevDrawable);
    }
    if ((dirtyFlags & 0x45L) != 0) {

        this.mboundView1.setEnabled(androidxDatabindingViewDataBindingSafeUnboxDelegateDataProviderMonthNavPrevEnabled);
        // View.setAlpha exists only from API 11, hence the SDK check.
        if(getBuildSdkInt() >= 11) {
            this.mboundView1.setAlpha(delegateMonthNavPrevEnabledViewAlpha);
        }
    }
    // Only invalidateAll sets 0x40, so the listeners are attached on full passes and not on every
    // property change.
    if ((dirtyFlags & 0x40L) != 0) {

        this.mboundView1.setOnClickListener(mCallback1);
        this.mboundView2.setOnClickListener(mCallback2);
    }
    if ((dirtyFlags & 0x63L) != 0) {

        androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView2, delegateDataProviderMonthNavNextDrawable);
    }
    if ((dirtyFlags & 0x49L) != 0) {

        this.mboundView2.setEnabled(delegateMonthNavNextEnabled);
        if(getBuildSdkInt() >= 11) {
            this.mboundView2.setAlpha(delegateMonthNavNextEnabledViewAlpha);
        }
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // delegate
    com.renvotra.daterangepicker.ui.calendar.DateRangePickerView delegate = mDelegate;
    // delegate != null
    boolean delegateJavaLangObjectNull = false;



    // The delegate was copied into a local first, so one reference is both checked and called. A
    // null delegate turns the click into a no-op.
    switch(sourceId) {
      case 1: {
        // delegate != null
        delegateJavaLangObjectNull = (delegate) != (null);
        if (delegateJavaLangObjectNull) {




            delegate.navigatePrevMonth();
        }
        break;
      }
      case 2: {
        // delegate != null
        delegateJavaLangObjectNull = (delegate) != (null);
        if (delegateJavaLangObjectNull) {




            delegate.navigateNextMonth();
        }
        break;
      }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
  /* flag mapping
      flag 0 (0x1L): delegate
      flag 1 (0x2L): delegate.dataProvider
      flag 2 (0x4L): delegate.monthNavPrevEnabled
      flag 3 (0x8L): delegate.monthNavNextEnabled
      flag 4 (0x10L): delegate.dataProvider.monthNavPrevDrawable
      flag 5 (0x20L): delegate.dataProvider.monthNavNextDrawable
      flag 6 (0x40L): null
      flag 7 (0x80L): delegate.monthNavPrevEnabled ? 1.0f : 0.5f == false
      flag 8 (0x100L): delegate.monthNavPrevEnabled ? 1.0f : 0.5f == true
      flag 9 (0x200L): delegate.monthNavNextEnabled ? 1.0f : 0.5f == false
      flag 10 (0x400L): delegate.monthNavNextEnabled ? 1.0f : 0.5f == true
    flag mapping end*/
}
