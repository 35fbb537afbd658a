/*
 * Fills five TextViews and a checkbox icon from a LocateDeviceListItemDelegate and forwards taps
 * on the root to it. The delegate is observed as local field 0, so each property notification it
 * sends maps to one bit in mDirtyFlags. executeBindings then reads only the getters whose bit, or
 * the delegate-replaced bit, is set, and rewrites the matching views. The root click listener is
 * built once in the constructor and installed only on a full-refresh pass.
 */
package com.renvotra.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;

import com.renvotra.databinding.bindingAdapters.BindingAdaptersKt;
import com.renvotra.insitegoldv2.R;

public class ViewLocateDevicesListItemBindingImpl extends ViewLocateDevicesListItemBinding implements com.renvotra.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.divider, 7);
  }
  /**
   * Bits: 0x1 delegate replaced or any property changed, 0x2 isChecked, 0x4 moduleType, 0x8
   * siteName, 0x10 ipAddress, 0x20 serialNumber, 0x40 macAddress, 0x80 full refresh.
   */
  private long mDirtyFlags = -1L;
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  private final android.widget.TextView mboundView3;
  @NonNull
  private final android.widget.TextView mboundView4;
  @NonNull
  private final android.widget.TextView mboundView5;
  @NonNull
  private final android.widget.TextView mboundView6;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback158;

  public ViewLocateDevicesListItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Eight slots: 0 is the root, 1 the checkbox, 2 to 6 the TextViews and 7 the divider.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ViewLocateDevicesListItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        , (android.widget.ImageView) bindings[1]
        , (android.view.View) bindings[7]
        );
    this.checkbox.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (android.widget.TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (android.widget.TextView) bindings[6];
    this.mboundView6.setTag(null);
    setRootTag(root);
    // listeners
    mCallback158 = new com.renvotra.generated.callback.OnClickListener(this, 1);
    // Runs after the listener field is assigned, because the first full bind is what installs that
    // listener.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x80 is part of every mask in executeBindings, so this alone rebinds all views and also
        // sets the click listener.
        mDirtyFlags = 0x80L;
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
      setDelegate((com.renvotra.gold.dataBinding.delegates.LocateDeviceListItemDelegate) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setDelegate(@Nullable com.renvotra.gold.dataBinding.delegates.LocateDeviceListItemDelegate Delegate) {
    // Moves the property observer from the previous delegate to this one; a null delegate only
    // unregisters slot 0.
    updateRegistration(0, Delegate);
    this.mDelegate = Delegate;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(99);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeDelegate((com.renvotra.gold.dataBinding.delegates.LocateDeviceListItemDelegate) object, fieldId);
    }
    return false;
  }
  /**
   * Each recognised property id sets only its own bit, so one property change updates one view;
   * unknown ids return false and trigger nothing.
   */
  private boolean onChangeDelegate(com.renvotra.gold.dataBinding.delegates.LocateDeviceListItemDelegate Delegate, int fieldId) {
    // 0: any property changed
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    // isChecked
    else if (fieldId == 236) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    // moduleType
    else if (fieldId == 361) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    // siteName
    else if (fieldId == 554) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    // ipAddress
    else if (fieldId == 226) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    // serialNumber
    else if (fieldId == 470) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    // macAddress
    else if (fieldId == 348) {
      synchronized(this) {
        mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String delegateGetSerialNumber = null;
    java.lang.String delegateGetSiteName = null;
    com.renvotra.gold.dataBinding.delegates.LocateDeviceListItemDelegate delegate = mDelegate;
    android.graphics.drawable.Drawable delegateCheckDrawable = null;
    java.lang.String delegateGetIpAddress = null;
    java.lang.String delegateGetMacAddress = null;
    boolean delegateIsChecked = false;
    java.lang.String delegateGetModuleType = null;

    // 0xff covers every input bit. Each inner mask combines one property bit with 0x1 and 0x80,
    // for example 0x89 = 0x80 | 0x8 | 0x1 for siteName.
    if ((dirtyFlags & 0xffL) != 0) {


        if ((dirtyFlags & 0xa1L) != 0) {
                // With a null delegate every read keeps its default: null strings and isChecked
                // false.
                if (delegate != null) {
                    // read delegate.serialNumber
                    delegateGetSerialNumber = delegate.getSerialNumber();
                }
        }

        // Example: the delegate notifies isChecked, giving 0x2. Only this block and the checkbox
        // update run, choosing ic_check_box_checked when the getter returns true and
        // ic_check_box_enable otherwise, including when the delegate is null.
        if ((dirtyFlags & 0x83L) != 0) {
                if (delegate != null) {
                    // read delegate.isChecked
                    delegateIsChecked = delegate.getIsChecked();
                }
            if((dirtyFlags & 0x83L) != 0) {
                if(delegateIsChecked) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                // read delegate.isChecked ? @drawable/ic_check_box_checked : @drawable/ic_check_box_enable
                delegateCheckDrawable = AppCompatResources.getDrawable(this.checkbox.getContext(), (delegateIsChecked) ? (com.renvotra.R.drawable.ic_check_box_checked) : (com.renvotra.R.drawable.ic_check_box_enable));
        }
        if ((dirtyFlags & 0xc1L) != 0) {
                if (delegate != null) {
                    // read delegate.macAddress
                    delegateGetMacAddress = delegate.getMacAddress();
                }
        }
        if ((dirtyFlags & 0x85L) != 0) {
                if (delegate != null) {
                    // read delegate.moduleType
                    delegateGetModuleType = delegate.getModuleType();
                }
        }
        if ((dirtyFlags & 0x89L) != 0) {
                if (delegate != null) {
                    // read delegate.siteName
                    delegateGetSiteName = delegate.getSiteName();
                }
        }
        if ((dirtyFlags & 0x91L) != 0) {
                if (delegate != null) {
                    // read delegate.ipAddress
                    delegateGetIpAddress = delegate.getIpAddress();
                }
        }
    }
    if ((dirtyFlags & 0x83L) != 0) {
      // The drawable is resolved through AppCompatResources with the checkbox's own context before
      // being passed to the project adapter.
      BindingAdaptersKt.setImageDrawable(this.checkbox, delegateCheckDrawable);
    }
    if ((dirtyFlags & 0x80L) != 0) {
      // Installed once per full refresh; the listener reads mDelegate at click time, so a later
      // delegate change needs no reinstall.
      this.mboundView0.setOnClickListener(mCallback158);
    }
    if ((dirtyFlags & 0xa1L) != 0) {
      // Site name, IP, serial and MAC go through setTextHtml, while moduleType uses the plain
      // TextViewBindingAdapter.setText.
      BindingAdaptersKt.setTextHtml(this.mboundView5, delegateGetSerialNumber);
    }
    if ((dirtyFlags & 0x85L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, delegateGetModuleType);
    }
    if ((dirtyFlags & 0x89L) != 0) {
      BindingAdaptersKt.setTextHtml(this.mboundView3, delegateGetSiteName);
    }
    if ((dirtyFlags & 0x91L) != 0) {
      BindingAdaptersKt.setTextHtml(this.mboundView4, delegateGetIpAddress);
    }
    if ((dirtyFlags & 0xc1L) != 0) {
      BindingAdaptersKt.setTextHtml(this.mboundView6, delegateGetMacAddress);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    com.renvotra.gold.dataBinding.delegates.LocateDeviceListItemDelegate delegate = mDelegate;
    // delegate != null
    boolean delegateJavaLangObjectNull = false;



    // sourceId is not checked because this binding creates only listener 1; a tap while no
    // delegate is set does nothing.
    delegateJavaLangObjectNull = (delegate) != (null);
    if (delegateJavaLangObjectNull) {




      delegate.onClick();
    }
  }
}
