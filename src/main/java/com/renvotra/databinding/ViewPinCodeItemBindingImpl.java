/*
 * Binds a PinCodeDelegate to one pin input cell. The delegate's background resource, error state,
 * enabled state and pin text drive the container background, the input's text colour, its enabled
 * flag and its text. Changes arrive through setDelegate or through the delegate's property
 * notifications, and each sets a bit in mDirtyFlags. executeBindings then takes and clears those
 * bits and updates only the views whose bits are set. Text the user types flows back through the
 * inverse listener into setPinCode, so the delegate and the field move together.
 */
package com.renvotra.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.renvotra.R;
import com.renvotra.databinding.delegates.PinCodeDelegate;

public class ViewPinCodeItemBindingImpl extends ViewPinCodeItemBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  @NonNull
  private final LinearLayoutCompat mboundView0;

  // long field to indicate when bindings are dirty.
  private long mDirtyFlags = -1L;

  public ViewPinCodeItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: root LinearLayoutCompat, container and pinInput. Since sViewsWithIds is null,
    // all three are found through the layout's binding tags.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ViewPinCodeItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observable local field, slot 0, which holds the delegate.
    super(bindingComponent, root, 1
        , (FrameLayout) bindings[1]
        , (AppCompatEditText) bindings[2]
        );
    // Clears the lookup tags on the tag-found views now that the fields hold them.
    this.container.setTag(null);
    this.mboundView0 = (LinearLayoutCompat) bindings[0];
    this.mboundView0.setTag(null);
    this.pinInput.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x20 is the full-refresh bit. Every mask in executeBindings includes it, and it alone
        // installs the text watcher.
        mDirtyFlags = 0x20L;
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

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 99 is the delegate. Any other id returns false, meaning it was not
    // consumed.
    if (99 == variableId) {
      setDelegate((PinCodeDelegate) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setDelegate(@Nullable PinCodeDelegate Delegate) {
    // Moves observation in slot 0 from the old delegate to the new one, so the new delegate's
    // property changes reach onFieldChange.
    updateRegistration(0, Delegate);
    this.mDelegate = Delegate;
    synchronized(this) {
      // Bit 0x1 means the delegate object itself changed. It is in every update mask, so all four
      // views refresh.
      mDirtyFlags |= 0x1L;
    }
    // Tells observers of this binding that variable 99 changed.
    notifyPropertyChanged(99);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the only registered observable, so any other slot yields false and no rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeDelegate((PinCodeDelegate) object, fieldId);
    }
    return false;
  }
  /**
   * Turns a delegate property id into its dirty bit and returns true to request a rebind. 0 sets
   * 0x1 (everything), 34 sets 0x2 (background), 497 sets 0x4 (text colour), 249 sets 0x8 (enabled)
   * and 415 sets 0x10 (pin text). Any other id returns false and causes no work.
   */
  private boolean onChangeDelegate(PinCodeDelegate Delegate, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 34) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == 497) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    else if (fieldId == 249) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    else if (fieldId == 415) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Snapshots and clears the flags under the lock, so a change arriving during this pass sets
    // fresh bits and schedules another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
      // Read once, so every getter below uses the same delegate.
      PinCodeDelegate pinCodeDelegate = mDelegate;
      String pinCodeDelegateGetPinCode = null;
      boolean pinCodeIsEnable = false;
      Drawable containerBackground = null;
      int pinInputTextColor = 0;

      // 0x3f is the union of all input bits. For example, a notification for id 497 leaves only
      // 0x4, so only the text colour below is recomputed and applied.
      if ((dirtyFlags & 0x3fL) != 0) {
          if ((dirtyFlags & 0x31L) != 0 && pinCodeDelegate != null) {
              // Mask 0x31 is delegate, pin-text and full-refresh bits. A null delegate leaves the
              // text null, which empties the field.
              pinCodeDelegateGetPinCode = pinCodeDelegate.getPinCode();
          }
          long showErrorFlags = dirtyFlags & 0x25L;
          if (showErrorFlags != 0) {
              boolean pinCodeShowError = false;
              if (pinCodeDelegate != null) {
                  pinCodeShowError = pinCodeDelegate.getShowError();
              }
              if (showErrorFlags != 0) {
                  dirtyFlags |= pinCodeShowError ? 0x80L : 0x40L;
              }
              // Uses the alarm colour when showError is true and dark blue otherwise. A null
              // delegate counts as no error.
              if (pinCodeShowError) {
                  pinInputTextColor = getColorFromResource(pinInput, R.color.alarm_push_color);
              }
              else {
                  pinInputTextColor = getColorFromResource(pinInput, R.color.dark_blue);
              }
          }
          // Mask 0x29 covers the enabled bit. With no delegate the input stays false, which
          // disables it.
          if ((dirtyFlags & 0x29L) != 0 && pinCodeDelegate != null) {
              pinCodeIsEnable = pinCodeDelegate.getIsEnable();
          }
          if ((dirtyFlags & 0x23L) != 0) {
              // A background id of 0, or a null delegate, gives a null drawable, which removes the
              // container's background.
              int pinCodeBackground = pinCodeDelegate != null ? pinCodeDelegate.getBackground() : 0;
              containerBackground = pinCodeBackground != 0 ? ContextCompat.getDrawable(getRoot().getContext(), pinCodeBackground) : null;
          }
      }
      // Each setter uses the same mask as its computation, so a value is applied only in the pass
      // that computed it. Otherwise the null, 0 or false defaults would overwrite views that did
      // not change.
      if ((dirtyFlags & 0x23L) != 0) {
        ViewBindingAdapter.setBackground(this.container, containerBackground);
      }
      if ((dirtyFlags & 0x25L) != 0) {
            this.pinInput.setTextColor(pinInputTextColor);
      }
      if ((dirtyFlags & 0x29L) != 0) {
            this.pinInput.setEnabled(pinCodeIsEnable);
      }
      if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.pinInput, pinCodeDelegateGetPinCode);
      }
      // Installed only on a full refresh from invalidateAll, so the watcher is attached then
      // rather than on every property change.
      if ((dirtyFlags & 0x20L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.pinInput, null, null, null, pinInputandroidTextAttrChanged);
      }
  }
  // Writes the edited text back into the delegate.
  private InverseBindingListener pinInputandroidTextAttrChanged = new InverseBindingListener() {
      // Runs on each edit of pinInput. With no delegate set, the typed text stays only in the
      // view.
      @Override
      public void onChange() {
          String callbackArg_0 = TextViewBindingAdapter.getTextString(pinInput);
          PinCodeDelegate pinCodeDelegate = mDelegate;
          if (pinCodeDelegate != null) {
              pinCodeDelegate.setPinCode(callbackArg_0);
          }
      }
  };
}
