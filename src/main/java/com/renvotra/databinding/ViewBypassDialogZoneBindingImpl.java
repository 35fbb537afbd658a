/*
 * Keeps one zone tile's views in step with a ZoneListItem. setItem stores the item and observes
 * it, and each property change reported by the item sets a bit in mDirtyFlags. executeBindings
 * reads and clears those bits under a lock and touches only the views whose bits are set. The tile
 * shows the zone index, a background and indicator image, an alarm stroke that blinks while the
 * zone is in alarm, one of two eye animations chosen by whether the zone is open, and a background
 * dimmed while the zone is bypassed. Bit 0x1 marks a new or wholly changed item, bits 0x2 to 0x10
 * mark single properties, and 0x20 marks a full refresh.
 */
package com.renvotra.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.renvotra.gold.ui.screens.tabbedScreen.securityTab.zoneList.SecurityZoneListAdapter;
import com.renvotra.gold.ui.screens.tabbedScreen.securityTab.zoneList.ZoneListItem;

public class ViewBypassDialogZoneBindingImpl extends ViewBypassDialogZoneBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public ViewBypassDialogZoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a seven-slot array with the tagged views.
        // With no includes and no id-only views, slots 0 to 6 hold every view passed to the
        // superclass below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewBypassDialogZoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, and setItem uses slot 0 for the item.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.airbnb.lottie.LottieAnimationView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            );
        this.alarmStroke.setTag(null);
        this.background.setTag(null);
        this.closeEyeAnimation.setTag(null);
        // container is the only view left with a tag after binding, "grid"; the tag of each other
        // view is cleared to null.
        this.container.setTag("grid");
        this.indexView.setTag(null);
        this.indicatorView.setTag(null);
        this.openEyeAnimation.setTag(null);
        setRootTag(root);
        // Schedules the first bind, and replaces the all-ones starting value of mDirtyFlags with
        // 0x20.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is inside every mask that executeBindings tests, so the next pass refreshes
                // every view even when no item is set.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 317 is the only variable id this layout accepts. Any other id returns false, so the
        // caller knows the value was not applied, and a value of the wrong type fails the cast.
        if (317 == variableId) {
            setItem((com.renvotra.gold.ui.screens.tabbedScreen.securityTab.zoneList.ZoneListItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.renvotra.gold.ui.screens.tabbedScreen.securityTab.zoneList.ZoneListItem Item) {
        // Moves the observer in slot 0 from the old item to the new one, so only the current
        // item's property changes reach onFieldChange.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 is in every mask, so a new item, or null, rebinds all views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(317);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.renvotra.gold.ui.screens.tabbedScreen.securityTab.zoneList.ZoneListItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.renvotra.gold.ui.screens.tabbedScreen.securityTab.zoneList.ZoneListItem Item, int fieldId) {
        // Each known property id sets its own bit, and returning true tells the base class a
        // rebind is needed. fieldId 0 means the whole item changed and sets 0x1, as setItem does.
        // Unknown ids return false and change nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 52) {
            // Example: field 52 sets 0x2. Apart from the outer test, the only mask that holds 0x2
            // is 0x23, so only the background alpha is recomputed.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 214) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 679) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 216) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing in one locked step means a bit set during this pass is kept for the
        // next pass instead of being cleared by this one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemIndex = null;
        int itemBackground = 0;
        boolean itemBypassed = false;
        int itemBypassImage = 0;
        boolean itemIsBypassVisible = false;
        boolean itemZoneOpen = false;
        boolean itemInAlarm = false;
        Drawable backgroundDrawable = null;
        Drawable indicatorViewDrawable = null;
        int indicatorViewVisibility = 0;
        int alarmStrokeVisibility = 0;
        int closeEyeAnimationVisibility = 0;
        int openEyeAnimationVisibility = 0;
        float backgroundAlpha = 0f;
        ZoneListItem item = mItem;

        // 0x3f covers all six bits, and inside it each property is read only when its own bit, 0x1
        // or 0x20 is set. Example: flags 0x8 pass the outer test, fail 0x21, 0x25, 0x31 and 0x23,
        // and pass only 0x29, so just getZoneOpen is read.
        if ((dirtyFlags & 0x3fL) != 0) {
                if ((dirtyFlags & 0x21L) != 0) {
                        // The background and bypass image hang on 0x21 alone, so no single
                        // property bit refreshes them. They change only when the item is replaced,
                        // on field 0, or on a full refresh.
                        itemBackground = SecurityZoneListAdapter.getBackground(item);
                        // With a null item the locals keep their defaults: image id 0, indicator
                        // hidden, no alarm, zone not open, not bypassed and a null index.
                        if (item != null) {
                            itemBypassImage = item.getBypassImage();
                            itemIsBypassVisible = item.getIsBypassVisible();
                        }
                        backgroundDrawable = ContextCompat.getDrawable(getRoot().getContext(), itemBackground);
                        indicatorViewDrawable = ContextCompat.getDrawable(getRoot().getContext(), itemBypassImage);
                        indicatorViewVisibility = itemIsBypassVisible ? View.VISIBLE : View.GONE;
                }
                if ((dirtyFlags & 0x25L) != 0) {
                        if (item != null) {
                            itemInAlarm = item.getInAlarm();
                        }
                        alarmStrokeVisibility = itemInAlarm ? View.VISIBLE : View.GONE;
                }
                if ((dirtyFlags & 0x31L) != 0 && item != null) {
                        itemIndex = item.getIndex();
                }
                if ((dirtyFlags & 0x29L) != 0) {
                        if (item != null) {
                            itemZoneOpen = item.getZoneOpen();
                        }
                        // only one of the two eye animations is shown at a time
                        closeEyeAnimationVisibility = itemZoneOpen ? View.VISIBLE : View.GONE;
                        openEyeAnimationVisibility = itemZoneOpen ? View.GONE : View.VISIBLE;
                }
                if ((dirtyFlags & 0x23L) != 0) {
                        if (item != null) {
                            itemBypassed = item.getBypassed();
                        }
                        // A bypassed zone draws its background at 0.3 opacity, and any other zone
                        // is fully opaque.
                        backgroundAlpha = itemBypassed ? 0.3f : 1.0f;
                }
        }
        // The view writes below repeat the masks of the reads above, so a view is touched only
        // when the value computed for it is fresh.
        if ((dirtyFlags & 0x25L) != 0) {
            this.alarmStroke.setVisibility(alarmStrokeVisibility);
            // setBlinkAlarm gets the same flag that sets the stroke's visibility.
            com.renvotra.databinding.bindingAdapters.BindingAdaptersKt.setBlinkAlarm(this.alarmStroke, itemInAlarm);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            // View.setAlpha exists from API 11, hence the check.
            if(getBuildSdkInt() >= 11) {
                    this.background.setAlpha(backgroundAlpha);
            }
        }
        if ((dirtyFlags & 0x21L) != 0) {
            ViewBindingAdapter.setBackground(this.background, backgroundDrawable);
            com.renvotra.databinding.bindingAdapters.BindingAdaptersKt.setImageDrawable(this.indicatorView, indicatorViewDrawable);
            this.indicatorView.setVisibility(indicatorViewVisibility);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            this.closeEyeAnimation.setVisibility(closeEyeAnimationVisibility);
            this.openEyeAnimation.setVisibility(openEyeAnimationVisibility);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.indexView, itemIndex);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
