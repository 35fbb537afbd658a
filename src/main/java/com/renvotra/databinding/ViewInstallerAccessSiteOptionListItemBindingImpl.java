/*
 * Binds one InstallerListItem to a list row: the item's text, icon and visibility getters are
 * copied onto three text views, an icon and a disclosure image inside a root LinearLayout. setItem
 * and setVariable store the item and raise bit 0x1 in mDirtyFlags, and invalidateAll raises bit
 * 0x2; both then request a rebind. executeBindings later takes and clears the flags under the
 * object lock. If either bit is set, it reads every getter once and pushes all values to the
 * views. Every read and write of the flags is synchronized on this, so a setter on one thread and
 * a pending rebind on another see the same value.
 */
package com.renvotra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renvotra.insitegoldv2.R;

public class ViewInstallerAccessSiteOptionListItemBindingImpl extends ViewInstallerAccessSiteOptionListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the two separators have entries here, at slots 6 and 7. Slots 0 to 5 are filled by
        // mapBindings from the layout itself, and every slot number must match the bindings index
        // cast in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.separator1, 6);
        sViewsWithIds.put(R.id.separator2, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ViewInstallerAccessSiteOptionListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 8 slots, indices 0 to 7, one per view reached from the
        // root, which the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ViewInstallerAccessSiteOptionListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because the item is not observed; it is read only when
        // setItem or invalidateAll marks it dirty.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            );
        // Clears the tag on each bound view once mapBindings has located it; setRootTag then
        // records this binding on the root view.
        this.detailsText.setTag(null);
        this.disclosure.setTag(null);
        this.icon.setTag(null);
        this.mainText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.secondaryText.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so the row shows the item's state, or the null-item defaults,
        // before any setter is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x2 alone is enough: executeBindings treats
                // 0x2 and 0x1 alike through mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a rebind is pending; executeBindings resets the field to 0
            // when it runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 317 is accepted. Any other id returns false, which reports that the variable
        // does not belong to this layout.
        if (317 == variableId) {
            setItem((com.renvotra.gold.InstallerListItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.renvotra.gold.InstallerListItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 marks the item as changed. It is ORed in, so a pending 0x2 from
            // invalidateAll is kept.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners with the same id 317 that setVariable accepts, then requests a
        // rebind, which runs executeBindings later rather than at once.
        notifyPropertyChanged(317);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no observable field is registered. Changes inside the item are not
        // tracked, and only a new setItem call or invalidateAll refreshes the row.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setItem call that arrives during the bind
            // sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.renvotra.gold.InstallerListItem item = mItem;
        java.lang.String itemSecondaryText = null;
        boolean itemDetailsTextVisible = false;
        int itemMainTextVisibility = 0;
        java.lang.String itemDetailsText = null;
        boolean itemIconVisible = false;
        java.lang.String itemMainText = null;
        boolean itemSecondaryTextVisible = false;
        android.graphics.drawable.Drawable itemIcon = null;
        boolean itemDisclosureVisible = false;
        int itemDetailsTextVisibleViewVISIBLEViewGONE = 0;
        int itemIconVisibleViewVISIBLEViewGONE = 0;
        int itemSecondaryTextVisibleViewVISIBLEViewGONE = 0;
        int itemDisclosureVisibleViewVISIBLEViewGONE = 0;

        // Mask 0x3 covers both the item bit 0x1 and the invalidate bit 0x2; with neither set, no
        // getter is read and no view is touched.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item every value keeps its default. The texts and icon are null, and
                // the four visible flags are false, so those views become GONE. mainTextVisibility
                // is 0, which equals View.VISIBLE, so the main text stays shown but empty.
                if (item != null) {
                    // read item.secondaryText
                    itemSecondaryText = item.getSecondaryText();
                    // read item.detailsTextVisible
                    itemDetailsTextVisible = item.getDetailsTextVisible();
                    // read item.mainTextVisibility
                    itemMainTextVisibility = item.getMainTextVisibility();
                    // read item.detailsText
                    itemDetailsText = item.getDetailsText();
                    // read item.iconVisible
                    itemIconVisible = item.getIconVisible();
                    // read item.mainText
                    itemMainText = item.getMainText();
                    // read item.secondaryTextVisible
                    itemSecondaryTextVisible = item.getSecondaryTextVisible();
                    // read item.icon
                    itemIcon = item.getIcon();
                    // read item.disclosureVisible
                    itemDisclosureVisible = item.getDisclosureVisible();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemDetailsTextVisible) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemIconVisible) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemSecondaryTextVisible) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemDisclosureVisible) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // read item.detailsTextVisible ? View.VISIBLE : View.GONE
                itemDetailsTextVisibleViewVISIBLEViewGONE = itemDetailsTextVisible ? android.view.View.VISIBLE : android.view.View.GONE;
                // read item.iconVisible ? View.VISIBLE : View.GONE
                itemIconVisibleViewVISIBLEViewGONE = itemIconVisible ? android.view.View.VISIBLE : android.view.View.GONE;
                // read item.secondaryTextVisible ? View.VISIBLE : View.GONE
                itemSecondaryTextVisibleViewVISIBLEViewGONE = itemSecondaryTextVisible ? android.view.View.VISIBLE : android.view.View.GONE;
                // read item.disclosureVisible ? View.VISIBLE : View.GONE
                itemDisclosureVisibleViewVISIBLEViewGONE = itemDisclosureVisible ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Example: after setItem with an item whose iconVisible is false and whose icon is
        // non-null, bit 0x1 passes this test. The drawable is still set on icon, but icon gets
        // View.GONE.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailsText, itemDetailsText);
            this.detailsText.setVisibility(itemDetailsTextVisibleViewVISIBLEViewGONE);
            this.disclosure.setVisibility(itemDisclosureVisibleViewVISIBLEViewGONE);
            com.renvotra.databinding.bindingAdapters.BindingAdaptersKt.setImageDrawable(this.icon, itemIcon);
            this.icon.setVisibility(itemIconVisibleViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mainText, itemMainText);
            // mainText takes the item's visibility int directly, unlike the other views, whose
            // booleans are mapped to VISIBLE or GONE above.
            this.mainText.setVisibility(itemMainTextVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondaryText, itemSecondaryText);
            this.secondaryText.setVisibility(itemSecondaryTextVisibleViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
