/*
 * Concrete binding for the filter row: it puts the label into a text view, the icon id into an
 * image view, and the selected flag into the container's background tint. Each setter stores its
 * value, sets its own bit in mDirtyFlags and asks for a rebind. executeBindings later takes and
 * clears the flags under the lock and touches only views whose bit, or the invalidate-all bit 0x8,
 * is set. A null selected counts as not selected, and a null icon id becomes 0.
 */
package com.renvotra.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;

import com.renvotra.R;

public class ViewDoorbellRecordingListFiltersListItemBindingImpl extends ViewDoorbellRecordingListFiltersListItemBinding {

  /**
   * No included layouts and no views mapped by id, so mapBindings locates views only by their
   * binding tags.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  @NonNull
  private final android.widget.LinearLayout containerLayout;
  @NonNull
  private final android.widget.ImageView iconView;
  @NonNull
  private final android.widget.TextView labelView;

  public ViewDoorbellRecordingListFiltersListItemBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings collects 4 tagged views into an array whose indexes 0 to 3 match the casts in
    // the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ViewDoorbellRecordingListFiltersListItemBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // The tags were needed only for lookup in mapBindings, so each is cleared once the view is
    // held in a field.
    this.rootLayout.setTag(null);
    this.containerLayout = (android.widget.LinearLayout) bindings[1];
    this.containerLayout.setTag(null);
    this.iconView = (android.widget.ImageView) bindings[2];
    this.iconView.setTag(null);
    this.labelView = (android.widget.TextView) bindings[3];
    this.labelView.setTag(null);
    // Links the root view to this binding so the binding can be found again from that view.
    setRootTag(root);
    // Marks everything dirty so the first executeBindings fills every view, even if no setter has
    // run yet.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is part of each mask tested in executeBindings (0x9, 0xa, 0xc), so all three views
        // refresh.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // True from a setter call until the next executeBindings clears the flags.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // These ids match the ones each setter passes to notifyPropertyChanged; an unknown id returns
    // false so the caller knows the variable does not belong here, and a value of the wrong type
    // fails its cast.
    if (329 == variableId) {
      setLabel((String) variable);
    }
    else if (209 == variableId) {
      setIconResId((Integer) variable);
    }
    else if (466 == variableId) {
      setSelected((Boolean) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setLabel(@Nullable String Label) {
    this.mLabel = Label;
    synchronized(this) {
      // Bit 0x1 stands for the label; executeBindings tests it with mask 0x9.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(329);
    super.requestRebind();
  }

  @Override
  public void setIconResId(@Nullable Integer IconResId) {
    this.mIconResId = IconResId;
    synchronized(this) {
      // Bit 0x2 stands for the icon; it is tested with mask 0xa.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(209);
    super.requestRebind();
  }

  @Override
  public void setSelected(@Nullable Boolean Selected) {
    this.mSelected = Selected;
    synchronized(this) {
      // Bit 0x4 stands for selected; it is tested with mask 0xc.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(466);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The constructor registers no observable slots (count 0), so no field change can arrive here.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock means a setter running during binding sets a fresh bit
      // and causes another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String label = mLabel;
    java.lang.Integer iconResId = mIconResId;
    java.lang.Boolean selected = mSelected;
    int iconResIdJavaLangObjectNull = 0;
    int androidColorDoorbellCardBackgroundJavaLangObjectNullContainerLayoutGetColorFromResourceAndroidColorDoorbellCardBackgroundSelected0AndroidColorCherryBlueContainerLayoutGetColorFromResourceAndroidColorCherryBlueAndroidColorDoorbellCardBackground = 0;
    boolean selectedJavaLangObjectNull = false;

    if ((dirtyFlags & 0xaL) != 0) {



        // A null icon id leaves the value at 0, and that 0 is what setImageResource receives.
        if (iconResId != null) {
            // read iconResId.intValue()
            iconResIdJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(iconResId);
        }
    }
    if ((dirtyFlags & 0xcL) != 0) {



            // read androidx.databinding.ViewDataBinding.safeUnbox(selected)
            selectedJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(selected);
        if((dirtyFlags & 0xcL) != 0) {
            if(selectedJavaLangObjectNull) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }


        // read safeUnbox(selected) ? R.color.cherry_blue : R.color.doorbell_card_background
        androidColorDoorbellCardBackgroundJavaLangObjectNullContainerLayoutGetColorFromResourceAndroidColorDoorbellCardBackgroundSelected0AndroidColorCherryBlueContainerLayoutGetColorFromResourceAndroidColorCherryBlueAndroidColorDoorbellCardBackground = ((selectedJavaLangObjectNull) ? (getColorFromResource(containerLayout, R.color.cherry_blue)) : (getColorFromResource(containerLayout, R.color.doorbell_card_background)));
    }
    if ((dirtyFlags & 0xcL) != 0) {
        // View.setBackgroundTintList exists only from API 21, so on older devices the container
        // keeps the background from its layout.
        if(getBuildSdkInt() >= 21) {

            this.containerLayout.setBackgroundTintList(Converters.convertColorToColorStateList(androidColorDoorbellCardBackgroundJavaLangObjectNullContainerLayoutGetColorFromResourceAndroidColorDoorbellCardBackgroundSelected0AndroidColorCherryBlueContainerLayoutGetColorFromResourceAndroidColorCherryBlueAndroidColorDoorbellCardBackground));
        }
    }
    if ((dirtyFlags & 0xaL) != 0) {

        // Runs when only the icon bit 0x2 or the invalidate bit 0x8 is set; a null icon id arrives
        // here as 0.
        com.renvotra.databinding.bindingAdapters.BindingAdaptersKt.setImageResource(this.iconView, iconResIdJavaLangObjectNull);

    }
    if ((dirtyFlags & 0x9L) != 0) {

        // The label is passed as is, including null.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelView, label);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
