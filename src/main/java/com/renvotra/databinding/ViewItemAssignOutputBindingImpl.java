/*
 * Pushes the delegate's values and the installer flag into the row's checkboxes, divider, icon and
 * name. Setters and delegate property callbacks OR bits into `mDirtyFlags` while holding the
 * object's lock, then request a rebind. `executeBindings` later takes and clears those bits and
 * updates only the views whose masks match. Bit 0x1 means a new delegate, 0x2 the installer flag,
 * and 0x4 through 0x40 single delegate properties. Bit 0x80 is the full refresh set by
 * `invalidateAll`.
 */
package com.renvotra.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.renvotra.databinding.bindingAdapters.BindingAdaptersKt;
import com.renvotra.gold.dataBinding.delegates.AssignOutputItemDelegate;

public class ViewItemAssignOutputBindingImpl extends ViewItemAssignOutputBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  public ViewItemAssignOutputBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // `mapBindings` fills six slots, one per bound view. With no includes and no id lookups, each
    // view is found through its binding tag.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ViewItemAssignOutputBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Index 0 is the root `ConstraintLayout`. The local field count of 1 gives the delegate its
    // observable slot 0.
    super(bindingComponent, root, 1
      , (AppCompatCheckBox) bindings[1]
      , (AppCompatCheckBox) bindings[2]
      , (ConstraintLayout) bindings[0]
      , (LinearLayout) bindings[5]
      , (ImageView) bindings[3]
      , (TextView) bindings[4]
      );
    // Clears the binding tags once the views are mapped. `setRootTag` then stores this binding on
    // the root, so a later `bind` on the same view returns this instance.
    this.checkbox1.setTag(null);
    this.checkbox2.setTag(null);
    this.devicesItemView.setTag(null);
    this.divider.setTag(null);
    this.icon.setTag(null);
    this.name.setTag(null);
    setRootTag(root);
    // Marks everything dirty, so the first `executeBindings` fills every view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x80 is part of every mask `executeBindings` tests (0xfd, 0x82, 0x85, 0xc1, 0x89, 0x91,
        // 0xa1), so it forces every view to refresh.
        mDirtyFlags = 0x80L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Stays true from any setter or callback until `executeBindings` swaps the flags to zero.
        return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (99 == variableId) {
      setDelegate((com.renvotra.gold.dataBinding.delegates.AssignOutputItemDelegate) variable);
    }
    else if (259 == variableId) {
      setIsInstaller((java.lang.Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setDelegate(@Nullable AssignOutputItemDelegate Delegate) {
    // Registering slot 0 moves the property-change listener from the old delegate to the new one,
    // so the new delegate's notifications reach `onFieldChange`.
    updateRegistration(0, Delegate);
    this.mDelegate = Delegate;
    synchronized(this) {
      // 0x1 is in every delegate mask but not in 0x82. A new or null delegate therefore refreshes
      // checked state, divider, icon and label, but not checkbox visibility.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(99);
    super.requestRebind();
  }
  @Override
  public void setIsInstaller(@Nullable Boolean IsInstaller) {
    // The Boolean gets no observer registration, so only another call to this setter changes the
    // checkboxes.
    this.mIsInstaller = IsInstaller;
    synchronized(this) {
      // 0x2 matches only mask 0x82, so this refreshes the two checkbox visibilities and nothing
      // else.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(259);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeDelegate((com.renvotra.gold.dataBinding.delegates.AssignOutputItemDelegate) object, fieldId);
    }
    return false;
  }
  private boolean onChangeDelegate(AssignOutputItemDelegate Delegate, int fieldId) {
    // `fieldId` 0 (all properties) is treated like a new delegate. Each other id sets one bit that
    // a single mask picks up: 236 → 0x4 checked state, 209 → 0x8 icon resource, 174 → 0x10 icon
    // visibility, 329 → 0x20 label, 172 → 0x40 divider.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 236) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    else if (fieldId == 209) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    else if (fieldId == 174) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    else if (fieldId == 329) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    else if (fieldId == 172) {
      synchronized(this) {
          mDirtyFlags |= 0x40L;
      }
      return true;
    }
    // Any other id is ignored, and no rebind follows.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking and zeroing the flags under the lock means a change made during this pass sets fresh
    // bits and triggers another rebind instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Both variables are read once into locals. The defaults below (false, 0, null) are what the
    // views receive whenever the delegate is null.
    com.renvotra.gold.dataBinding.delegates.AssignOutputItemDelegate delegate = mDelegate;
    java.lang.Boolean isInstaller = mIsInstaller;
    boolean isChecked = false;
    boolean hasDivider = false;
    int dividerVisibility = 0;
    java.lang.String label = null;
    boolean hasIcon = false;
    int iconVisibility = 0;
    int iconResId = 0;
    int checkbox1Visibility = 0;
    int checkbox2Visibility = 0;

    // 0xfd joins every delegate bit with 0x80 and leaves out 0x2. An installer-only change
    // therefore skips all delegate reads.
    if ((dirtyFlags & 0xfdL) != 0) {


      if (((dirtyFlags & 0x85L) != 0)) {
        if (delegate != null) {
          // read delegate.isChecked
          isChecked = delegate.getIsChecked();
        }
      }
      // Example: a notification with id 172 sets 0x40, which matches 0xc1. Only `hasDivider` is
      // reread, and only the divider's visibility is reapplied.
      if (((dirtyFlags & 0xc1L) != 0)) {
        if (delegate != null) {
          // read delegate.hasDivider
          hasDivider = delegate.getHasDivider();
        }
        if((dirtyFlags & 0xc1L) != 0) {
          if(hasDivider) {
                  dirtyFlags |= 0x200L;
          }
          else {
                  dirtyFlags |= 0x100L;
          }
        }
            // read hasDivider ? View.VISIBLE : View.GONE
        dividerVisibility = ((hasDivider) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
      }
      if (((dirtyFlags & 0xa1L) != 0)) {
        if (delegate != null) {
          // read delegate.label
          label = delegate.getLabel();
        }
      }
      if (((dirtyFlags & 0x89L) != 0)) {
        if (delegate != null) {
          // read delegate.iconResId
          iconResId = delegate.getIconResId();
        }
      }
      if (((dirtyFlags & 0x91L) != 0)) {
        if (delegate != null) {
          // read delegate.hasIcon
          hasIcon = delegate.getHasIcon();
        }
        if((dirtyFlags & 0x91L) != 0) {
          if(hasIcon) {
                  dirtyFlags |= 0x8000L;
          }
          else {
                  dirtyFlags |= 0x4000L;
          }
        }
            // read hasIcon ? View.VISIBLE : View.GONE
        iconVisibility = ((hasIcon) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
      }
    }
    // Runs for 0x2 (installer set) or 0x80 (full refresh), never for a delegate change alone.
    if ((dirtyFlags & 0x82L) != 0) {
        // a null isInstaller counts as false
        boolean installer = ViewDataBinding.safeUnbox(isInstaller);
        if((dirtyFlags & 0x82L) != 0) {
          if(installer) {
                  dirtyFlags |= 0x800L;
                  dirtyFlags |= 0x2000L;
          }
          else {
                  dirtyFlags |= 0x400L;
                  dirtyFlags |= 0x1000L;
          }
        }
      // installers see the second checkbox, everyone else the first
      checkbox1Visibility = ((installer) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
      checkbox2Visibility = ((installer) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // Both checkboxes receive the same checked state, although the installer flag keeps only one
    // of them visible.
    if ((dirtyFlags & 0x85L) != 0) {
      CompoundButtonBindingAdapter.setChecked(this.checkbox1, isChecked);
      CompoundButtonBindingAdapter.setChecked(this.checkbox2, isChecked);
    }
    if ((dirtyFlags & 0x82L) != 0) {
      this.checkbox1.setVisibility(checkbox1Visibility);
      this.checkbox2.setVisibility(checkbox2Visibility);
    }
    if ((dirtyFlags & 0xc1L) != 0) {
      this.divider.setVisibility(dividerVisibility);
    }
    if ((dirtyFlags & 0x89L) != 0) {
      // With a null delegate, this passes an `iconResId` of 0.
      BindingAdaptersKt.setImageResource(this.icon, iconResId);
    }
    if ((dirtyFlags & 0x91L) != 0) {
      this.icon.setVisibility(iconVisibility);
    }
    if ((dirtyFlags & 0xa1L) != 0) {
      // With a null delegate, the label passed here is null.
      TextViewBindingAdapter.setText(this.name, label);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
