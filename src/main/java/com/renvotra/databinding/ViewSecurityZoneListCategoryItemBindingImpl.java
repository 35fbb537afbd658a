/*
 * Binds one zone-list category row to an observable ZoneListItem and drives an included shimmer
 * layout. setItem and item property callbacks only set bits in mDirtyFlags. executeBindings then
 * takes those bits, reads only the item values whose masks match, and updates the icon, the index
 * and label texts, their alarm colour and three visibilities. The shimmer child binding is
 * invalidated, checked for pending work, given the lifecycle owner and executed alongside this
 * one, so the two act as one binding. Bit 0x80 means a full refresh and is in every mask.
 */
package com.renvotra.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renvotra.R;

public class ViewSecurityZoneListCategoryItemBindingImpl extends ViewSecurityZoneListCategoryItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 8 slots hold the bound views plus the included binding. Slot 6 is the FrameLayout
        // that hosts the include, and the shimmer layout's binding goes to slot 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(6
            ,
            new String[] {"view_security_zone_list_category_item_shimmer"},
            new int[] {7},
            new int[] { com.renvotra.R.layout.view_security_zone_list_category_item_shimmer});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView0_0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.FrameLayout mboundView6;
    @NonNull
    private final com.renvotra.databinding.ViewSecurityZoneListCategoryItemShimmerBinding mboundView01;

    public ViewSecurityZoneListCategoryItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 8 slots from the root before the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ViewSecurityZoneListCategoryItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observed field, the item in slot 0. Slot 1 is the Space that the base class
        // exposes as space.
        super(bindingComponent, root, 1
            , (android.widget.Space) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Three views get the tag "category" here, while the rest have their tags cleared to null.
        this.mboundView0.setTag("category");
        this.mboundView0_0 = (android.widget.LinearLayout) bindings[2];
        this.mboundView0_0.setTag("category");
        this.mboundView1 = (android.widget.ImageView) bindings[3];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[4];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[5];
        this.mboundView3.setTag("category");
        this.mboundView6 = (android.widget.FrameLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView01 = (com.renvotra.databinding.ViewSecurityZoneListCategoryItemShimmerBinding) bindings[7];
        // Registers the shimmer binding as a child of this binding.
        setContainedBinding(this.mboundView01);
        this.space.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x80 and also invalidates the child, so the
        // first pass binds every view in both.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        // The child keeps its own flags, so it has to be invalidated separately or its views would
        // keep their old values.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the shimmer child counts as pending here too, even when this binding's
        // own flags are zero.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 317 is accepted, the same id setItem passes to notifyPropertyChanged. A value
        // that is not a ZoneListItem throws ClassCastException.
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
        // Moves the slot-0 listener onto the new item, or drops it for null. Bit 0x1 is in every
        // item mask, so a new item re-reads everything.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(317);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner as this row.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.renvotra.gold.ui.screens.tabbedScreen.securityTab.zoneList.ZoneListItem) object, fieldId);
        }
        return false;
    }
    /**
     * Each property id sets one bit, tested only by its own masks. Id 484 sets 0x2 (space, mask
     * 0x83); 472 and 262 set 0x4 and 0x8 (shimmer and category, mask 0x8d). Id 216 sets 0x10
     * (index, mask 0x91), 214 sets 0x20 (alarm colours, mask 0xa1) and 329 sets 0x40 (label, mask
     * 0xc1). Id 0 sets 0x1 and refreshes everything, while unknown ids return false.
     */
    private boolean onChangeItem(com.renvotra.gold.ui.screens.tabbedScreen.securityTab.zoneList.ZoneListItem Item, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 484) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 472) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 262) {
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
        else if (fieldId == 214) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 329) {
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
        // Copying and clearing the flags under the lock means changes made during this pass set
        // bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.renvotra.gold.ui.screens.tabbedScreen.securityTab.zoneList.ZoneListItem item = mItem;
        java.lang.String itemLabel = null;
        java.lang.String itemIndex = null;
        int itemIcon = 0;
        int labelTextColor = 0;
        int indexTextColor = 0;
        boolean itemShimmer = false;
        boolean itemInAlarm = false;
        boolean itemShowCategorySpace = false;
        boolean itemIsLargeZone = false;
        boolean itemIsLargeZoneBoolean = false;
        int itemShowCategorySpaceViewVISIBLEViewGONE = 0;
        int categoryVisibility = 0;
        int shimmerVisibility = 0;

        // 0xff is every item bit plus the full-refresh bit, which is the union of all the masks
        // tested inside.
        if ((dirtyFlags & 0xffL) != 0) {

                if ((dirtyFlags & 0xc1L) != 0) {

                        // read (item != null) ? item.getLabel() : null
                        itemLabel = (item != null) ? item.getLabel() : null;
                }

                // The icon has no property bit of its own, so it is refreshed only for a new item
                // or a full refresh.
                if ((dirtyFlags & 0x81L) != 0) {

                        // read (item != null) ? item.getIcon() : 0
                        itemIcon = (item != null) ? item.getIcon() : 0;
                }

                // Worked case: an item in alarm colours both the index and the label with
                // push_alarm_color. Otherwise, including for a null item, both use dark_blue, each
                // looked up through its own text view.
                if ((dirtyFlags & 0xa1L) != 0) {

                        // read item != null ? item.getInAlarm() : false
                        itemInAlarm = (item != null) ? item.getInAlarm() : false;
                    if ((dirtyFlags & 0xa1L) != 0) {
                        if(itemInAlarm) {
                                dirtyFlags |= 0x800L;
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                                dirtyFlags |= 0x1000L;
                        }
                    }

                        // read itemInAlarm ? @color/push_alarm_color : @color/dark_blue
                        labelTextColor = itemInAlarm ? getColorFromResource(mboundView3, R.color.push_alarm_color) : getColorFromResource(mboundView3, R.color.dark_blue);
                        // read itemInAlarm ? @color/push_alarm_color : @color/dark_blue
                        indexTextColor = itemInAlarm ? getColorFromResource(mboundView2, R.color.push_alarm_color) : getColorFromResource(mboundView2, R.color.dark_blue);
                }

                // A true shimmer sets local bit 0x80000 and a false one sets 0x100000. Either
                // matches mask 0x180000 below, so isLargeZone is read whenever this block ran.
                if ((dirtyFlags & 0x8dL) != 0) {
                    // read item != null ? item.getShimmer() : false
                    itemShimmer = (item != null) ? item.getShimmer() : false;
                    if ((dirtyFlags & 0x8dL) != 0) {
                        if(itemShimmer) {
                                dirtyFlags |= 0x80000L;
                                dirtyFlags |= 0x200000L;
                        }
                        else {
                                dirtyFlags |= 0x40000L;
                                dirtyFlags |= 0x100000L;
                        }
                    }
                }

                if ((dirtyFlags & 0x91L) != 0) {

                        // read (item != null) ? item.getIndex() : null
                        itemIndex = (item != null) ? item.getIndex() : null;
                }

                // A null item or a false flag gives GONE, so the space takes no room.
                if ((dirtyFlags & 0x83L) != 0) {

                        // read (item != null) ? item.getShowCategorySpace() : false
                        itemShowCategorySpace = (item != null) ? item.getShowCategorySpace() : false;
                    if ((dirtyFlags & 0x83L) != 0) {
                        if(itemShowCategorySpace) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }


                        // read itemShowCategorySpace ? View.VISIBLE : View.GONE
                        itemShowCategorySpaceViewVISIBLEViewGONE = itemShowCategorySpace ? android.view.View.VISIBLE : android.view.View.GONE;
                }
        }

                // This sits outside the 0xff block because it tests bits set just above. The
                // negation is needed only when shimmer is false (bit 0x100000), because a true
                // shimmer decides hideCategory on its own.
                if ((dirtyFlags & 0x180000L) != 0) {
                        // read item != null ? item.getIsLargeZone() : false
                        itemIsLargeZone = (item != null) ? item.getIsLargeZone() : false;
                    if ((dirtyFlags & 0x100000L) != 0) {
                            // read !item.isLargeZone
                            itemIsLargeZoneBoolean = !itemIsLargeZone;
                    }
                }
                // Worked cases: shimmer with a large zone shows the shimmer and makes the category
                // INVISIBLE, and shimmer with a small zone hides both. No shimmer with a large
                // zone shows the category. No shimmer with a small zone, or a null item, leaves
                // the category INVISIBLE and the shimmer GONE. INVISIBLE keeps the category's room
                // in the layout, unlike GONE.
                if ((dirtyFlags & 0x8dL) != 0) {

                        // read item.shimmer && item.isLargeZone
                        boolean shimmerLargeZone = itemShimmer ? itemIsLargeZone : false;
                        // read item.shimmer || !item.isLargeZone
                        boolean hideCategory = itemShimmer ? true : itemIsLargeZoneBoolean;
                    if ((dirtyFlags & 0x8dL) != 0) {
                            dirtyFlags |= shimmerLargeZone ? 0x20000L : 0x10000L;
                    }
                    if ((dirtyFlags & 0x8dL) != 0) {
                            dirtyFlags |= hideCategory ? 0x8000L : 0x4000L;
                    }
                        categoryVisibility = hideCategory ? android.view.View.INVISIBLE : android.view.View.VISIBLE;
                        shimmerVisibility = shimmerLargeZone ? android.view.View.VISIBLE : android.view.View.GONE;
                }
        if ((dirtyFlags & 0x8dL) != 0) {

            this.mboundView0_0.setVisibility(categoryVisibility);
            // The shimmer is shown or hidden through the root view of the included binding.
            this.mboundView01.getRoot().setVisibility(shimmerVisibility);
        }
        if ((dirtyFlags & 0x81L) != 0) {

            com.renvotra.databinding.bindingAdapters.BindingAdaptersKt.setImageResource(this.mboundView1, itemIcon);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemIndex);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            this.mboundView2.setTextColor(indexTextColor);
            this.mboundView3.setTextColor(labelTextColor);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemLabel);
        }
        if ((dirtyFlags & 0x83L) != 0) {

            // Only bit 0x2, a new item or a full refresh changes this.
            this.space.setVisibility(itemShowCategorySpaceViewVISIBLEViewGONE);
        }
        // Runs the shimmer child's own pending bindings right after this binding's, so both finish
        // in one pass.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
