/*
 * Binds a permission switch row to a UserPermissionItemDelegate. The delegate's label goes into a
 * TextView, isChecked sets the switch, isVisible shows or hides the whole row, and a tap on the
 * row goes to the delegate's onClick. Updates come from setDelegate or from property notifications
 * on the delegate observed in slot 0, and each sets a bit in mDirtyFlags under a lock.
 * executeBindings takes and clears the bits and touches only the views whose mask they hit. The
 * click listener is installed on a full invalidation, and the delegate is looked up only when a
 * click happens.
 */
package com.renvotra.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renvotra.gold.dataBinding.delegates.UserPermissionItemDelegate;

public class ViewUserPermissionSwitchItemBindingImpl extends ViewUserPermissionSwitchItemBinding implements com.renvotra.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

  @NonNull
  private final android.widget.TextView mboundView1;

  @NonNull
  private final android.view.View.OnClickListener mCallback215;

  /**
   * Bit map: 0x1 is a new delegate or all of its properties, 0x2 isVisible, 0x4 label, 0x8
   * isChecked, and 0x10 a full invalidation. The constructor's invalidateAll replaces the starting
   * -1 with 0x10.
   */
  private long mDirtyFlags = -1L;

  public ViewUserPermissionSwitchItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
      // mapBindings fills three slots: 0 is the root LinearLayoutCompat, 1 the label TextView and
      // 2 the switch. No view is looked up by id.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ViewUserPermissionSwitchItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings
      ) {
    super(bindingComponent, root, 1
        , (androidx.appcompat.widget.SwitchCompat) bindings[2]
        );
    this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.switchBtn.setTag(null);
    setRootTag(root);
    // listeners
    mCallback215 = new com.renvotra.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs. 0x10 lies in every view mask and is the only bit that installs
        // the click listener.
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 99: delegate
    if (99 == variableId) {
      // Accepts only variable id 99; any other id returns false.
      setDelegate((UserPermissionItemDelegate) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setDelegate(@Nullable UserPermissionItemDelegate Delegate) {
    // Shifts observation of slot 0 to the new delegate, so its property notifications reach
    // onChangeDelegate.
    updateRegistration(0, Delegate);
    this.mDelegate = Delegate;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(99);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeDelegate((UserPermissionItemDelegate) object, fieldId);
    }
    return false;
  }
  /**
   * Returns true for the four known property ids after marking their bit. Any other id returns
   * false and causes no rebind.
   */
  private boolean onChangeDelegate(UserPermissionItemDelegate Delegate, int fieldId) {
    // 0: all properties
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    // 312: isVisible
    else if (fieldId == 312) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    // 329: label
    else if (fieldId == 329) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    // 236: isChecked
    else if (fieldId == 236) {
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
    synchronized(this) {
      // Snapshot and clear happen under one lock, so bits set during this pass are kept for the
      // next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int delegateIsVisibleViewVISIBLEViewGONE = 0;
    java.lang.String delegateLabel = null;
    com.renvotra.gold.dataBinding.delegates.UserPermissionItemDelegate delegate = mDelegate;
    boolean delegateIsVisible = false;
    boolean delegateIsChecked = false;

    if ((dirtyFlags & 0x1fL) != 0) {
      // Example: 0x13 is 0x10 | 0x2 | 0x1, so row visibility is recomputed on a full invalidation,
      // a new delegate or an isVisible change. A null delegate leaves isVisible false and hides
      // the row with GONE.
      if ((dirtyFlags & 0x13L) != 0) {

          if (delegate != null) {
            delegateIsVisible = delegate.getIsVisible();
          }
        if((dirtyFlags & 0x13L) != 0) {
          if(delegateIsVisible) {
                dirtyFlags |= 0x40L;
          }
          else {
                dirtyFlags |= 0x20L;
          }
        }
        // delegate.isVisible ? View.VISIBLE : View.GONE
        delegateIsVisibleViewVISIBLEViewGONE = ((delegateIsVisible))? (android.view.View.VISIBLE):(android.view.View.GONE);
      }
      // Mask 0x19 covers isChecked. With no delegate, the switch is set unchecked.
      if ((dirtyFlags & 0x19L) != 0) {

          if (delegate != null) {
            delegateIsChecked = delegate.getIsChecked();
          }
      }
      if ((dirtyFlags & 0x15L) != 0) {

          if (delegate != null) {
            delegateLabel = delegate.getLabel();
          }
      }
    }
    if ((dirtyFlags & 0x13L) != 0) {

      this.mboundView0.setVisibility(delegateIsVisibleViewVISIBLEViewGONE);
    }
    // Only bit 0x10 gets here, so setDelegate alone does not reinstall the listener; the one set
    // up at construction stays in place.
    if ((dirtyFlags & 0x10L) != 0) {

      this.mboundView0.setOnClickListener(mCallback215);
    }
    if ((dirtyFlags & 0x15L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, delegateLabel);
    }
    if ((dirtyFlags & 0x19L) != 0) {

      androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchBtn, delegateIsChecked);
    }
  }

  /**
   * Reads mDelegate at click time. A delegate set after construction still gets the click, and a
   * click with no delegate does nothing.
   */
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // delegate != null
    boolean delegateJavaLangObjectNull = false;
    // delegate
    com.renvotra.gold.dataBinding.delegates.UserPermissionItemDelegate delegate = mDelegate;



    delegateJavaLangObjectNull = (delegate) != (null);
    if (delegateJavaLangObjectNull) {



      delegate.onClick();
    }
  }
}
