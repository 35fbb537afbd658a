/*
 * Renders one filter chip from an observable FilterItem. A LinearLayout's background tint and the
 * label TextView's color follow isHighlighted, two ImageViews swap visibility on the same flag,
 * and a second TextView replaces the chip when isClear is true. setItem registers the item and
 * sets bit 0x1, onChangeItem turns property change ids into bits 0x1 to 0x8, and invalidateAll
 * sets 0x10. executeBindings uses those bits to decide which properties to re-read and which views
 * to update.
 */
package com.renvotra.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.renvotra.R;
import com.renvotra.gold.ui.screens.tabbedScreen.eventsTab.filters.FilterItem;

public class ViewEventsListFilterItemBindingImpl extends ViewEventsListFilterItemBinding {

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

  @NonNull
  private final LinearLayout mboundView1;

  @NonNull
  private final TextView mboundView2;

  @NonNull
  private final ImageView mboundView3;

  @NonNull
  private final ImageView mboundView4;

  @NonNull
  private final TextView mboundView5;

  public ViewEventsListFilterItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Six slots, one per bound view: the root ConstraintLayout at 0 and the five children in the
    // order cast below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ViewEventsListFilterItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 1 reserves the single observable slot that setItem fills with
    // updateRegistration(0, ...).
    super(bindingComponent, root, 1);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (ImageView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (ImageView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (TextView) bindings[5];
    this.mboundView5.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 317: id of the "item" variable
    if (317 == variableId) {
      setItem((FilterItem) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable FilterItem Item) {
    // Registering first moves the property listener from any previous item to the new one; passing
    // null just drops the old listener.
    updateRegistration(0, Item);
    this.mItem = Item;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(317);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        // Slot 0 is the only one, so any other id falls through to return false and is ignored.
        return onChangeItem((FilterItem) object, fieldId);
    }
    return false;
  }

  // property ids: 0 = all, 255 = isHighlighted, 237 = isClear, 329 = label
  private boolean onChangeItem(FilterItem Item, int fieldId) {
    // Field id 0 means every property changed, so it sets the same bit as replacing the item and
    // makes all three groups of views refresh.
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    } else if (fieldId == 255) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    } else if (fieldId == 237) {
      synchronized (this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    } else if (fieldId == 329) {
      synchronized (this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // These defaults apply when item is null: label null and both flags false. The chip then shows
    // untinted with the dark_blue text color, mboundView3 visible and mboundView4 and mboundView5
    // hidden.
    String itemLabel = null;
    boolean itemIsClear = false;
    FilterItem item = mItem;
    int itemIsClearViewGONEViewVISIBLE = 0;
    int itemIsClearViewVISIBLEViewGONE = 0;
    int itemIsHighlightedViewVISIBLEViewGONE = 0;
    int itemIsHighlightedViewGONEViewVISIBLE = 0;
    int itemIsHighlightedBackgroundTintColor = 0;
    int itemIsHighlightedTextColor = 0;
    boolean itemIsHighlighted = false;

    // 0x1f is the union of all five bits, so when no bit is set nothing is read from the item.
    if ((dirtyFlags & 0x1fL) != 0) {

      // Mask 0x19 covers item replaced, label changed and full invalidation. Example: a label-only
      // change gives dirtyFlags 0x8, which passes this test but fails 0x15 and 0x13, so only the
      // two label texts are rewritten.
      if ((dirtyFlags & 0x19L) != 0) {

        if (item != null) {
          // read item.label
          itemLabel = item.getLabel();
        }
      }
      // Mask 0x15 covers item replaced, isClear changed and full invalidation.
      if ((dirtyFlags & 0x15L) != 0) {

        if (item != null) {
          // read item.isClear
          itemIsClear = item.getIsClear();
        }
        if ((dirtyFlags & 0x15L) != 0) {
          if (itemIsClear) {
            dirtyFlags |= 0x100L;
            dirtyFlags |= 0x10000L;
          } else {
            dirtyFlags |= 0x80L;
            dirtyFlags |= 0x8000L;
          }
        }

        // read item.isClear ? View.GONE : View.VISIBLE
        itemIsClearViewGONEViewVISIBLE = ((itemIsClear) ? (View.GONE) : (View.VISIBLE));
        // read item.isClear ? View.VISIBLE : View.GONE
        itemIsClearViewVISIBLEViewGONE = ((itemIsClear) ? (View.VISIBLE) : (View.GONE));
      }
      // Mask 0x13 covers item replaced, isHighlighted changed and full invalidation; both colors
      // are looked up from resources on every such pass.
      if ((dirtyFlags & 0x13L) != 0) {

        if (item != null) {
          // read item.isHighlighted
          itemIsHighlighted = item.getIsHighlighted();
        }
        if ((dirtyFlags & 0x13L) != 0) {
          if (itemIsHighlighted) {
            dirtyFlags |= 0x40L;
            dirtyFlags |= 0x400L;
            dirtyFlags |= 0x1000L;
            dirtyFlags |= 0x4000L;
          } else {
            dirtyFlags |= 0x20L;
            dirtyFlags |= 0x200L;
            dirtyFlags |= 0x800L;
            dirtyFlags |= 0x2000L;
          }
        }

        // read item.isHighlighted ? View.VISIBLE : View.GONE
        itemIsHighlightedViewVISIBLEViewGONE = ((itemIsHighlighted) ? (View.VISIBLE) : (View.GONE));
        // read item.isHighlighted ? View.GONE : View.VISIBLE
        itemIsHighlightedViewGONEViewVISIBLE = ((itemIsHighlighted) ? (View.GONE) : (View.VISIBLE));
        // read item.isHighlighted ? @color/cherry_blue : @color/doorbell_card_background
        itemIsHighlightedBackgroundTintColor = ((itemIsHighlighted) ? (getColorFromResource(mboundView1, R.color.cherry_blue)) : (getColorFromResource(mboundView1, R.color.doorbell_card_background)));
        // read item.isHighlighted ? @color/btn_text_color : @color/dark_blue
        itemIsHighlightedTextColor = ((itemIsHighlighted) ? (getColorFromResource(mboundView2, R.color.btn_text_color)) : (getColorFromResource(mboundView2, R.color.dark_blue)));
      }
    }
    if ((dirtyFlags & 0x13L) != 0) {
      // setBackgroundTintList exists on View only from API 21, so on older builds the highlight
      // shows only through the text color and the icons.
      if(getBuildSdkInt() >= 21) {
        this.mboundView1.setBackgroundTintList(Converters.convertColorToColorStateList(itemIsHighlightedBackgroundTintColor));
      }
      this.mboundView2.setTextColor(itemIsHighlightedTextColor);
      this.mboundView3.setVisibility(itemIsHighlightedViewGONEViewVISIBLE);
      this.mboundView4.setVisibility(itemIsHighlightedViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x15L) != 0) {
      // isClear swaps the chip container and the mboundView5 text: one is visible and the other is
      // GONE, so it takes no space.
      this.mboundView1.setVisibility(itemIsClearViewGONEViewVISIBLE);
      this.mboundView5.setVisibility(itemIsClearViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x19L) != 0) {
      // Both text views get the same label, so the text is right whichever of them isClear leaves
      // visible.
      TextViewBindingAdapter.setText(this.mboundView2, itemLabel);
      TextViewBindingAdapter.setText(this.mboundView5, itemLabel);
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): item.isHighlighted
      flag 2 (0x4L): item.isClear
      flag 3 (0x8L): item.label
      flag 4 (0x10L): null
  flag mapping end*/
}
