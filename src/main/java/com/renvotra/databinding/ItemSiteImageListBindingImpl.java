/*
 * Wires the item_site_image_list row to its SiteImageDelegate by handing the delegate on to the
 * nested view_site_image binding. The constructor maps the root and the included binding into two
 * slots, registers the nested binding and calls invalidateAll, so the first executeBindings pushes
 * both the delegate and the large flag. Setting the delegate marks bit 0x1 and schedules a rebind;
 * executeBindings takes and clears the flags under the lock, applies what they select, then runs
 * the nested binding's pending work. The lifecycle owner and pending-work checks are forwarded to
 * the nested binding as well.
 */
package com.renvotra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds the item_site_image_list layout, the site row of the site details list: the included
 * site image follows the site's SiteImageDelegate.
 */
public class ItemSiteImageListBindingImpl extends ItemSiteImageListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Two binding slots: the include sits inside slot 0, the root ConstraintLayout, and its
        // view_site_image binding lands in slot 1, which the private constructor casts to
        // ViewSiteImageBinding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"view_site_image"},
            new int[] {1},
            new int[] {com.renvotra.R.layout.view_site_image});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners

    public ItemSiteImageListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemSiteImageListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.renvotra.databinding.ViewSiteImageBinding) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's lookup tag; setRootTag then records this binding on the root view so
        // it can be found from that view later.
        this.mboundView0.setTag(null);
        setContainedBinding(this.siteImageView);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags: 0x2 alone is enough, since both checks in
                // executeBindings test it (0x2 & 0x3 and 0x2 & 0x2 are both non-zero).
                mDirtyFlags = 0x2L;
        }
        // Marks the nested binding fully dirty too, so a full refresh of the row also redraws the
        // image.
        siteImageView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also true while only the nested image binding has work queued, so a caller waiting on
        // this row waits for the image as well.
        if (siteImageView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 547 is the same id the setter reports through notifyPropertyChanged; any other id leaves
        // everything unchanged and returns false.
        if (547 == variableId) {
            setSiteImageDelegate((com.renvotra.gold.dataBinding.delegates.SiteImageDelegate) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSiteImageDelegate(@Nullable com.renvotra.gold.dataBinding.delegates.SiteImageDelegate SiteImageDelegate) {
        this.mSiteImageDelegate = SiteImageDelegate;
        synchronized(this) {
            // Sets only bit 0x1, so the next pass re-sends the delegate but skips setIsLarge,
            // because 0x1 & 0x2 is zero.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(547);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Hands the owner to the nested binding too, so its own bindings use the same owner.
        siteImageView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a setter running meanwhile sets
            // a fresh bit that the next pass will see.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.renvotra.gold.dataBinding.delegates.SiteImageDelegate siteImageDelegate = mSiteImageDelegate;
        if ((dirtyFlags & 0x3L) != 0) {
            com.renvotra.gold.dataBinding.delegates.SiteImageDelegate value0 = null;
            if ((siteImageDelegate) != (null)) {
                value0 = siteImageDelegate;
            }
            this.siteImageView.setDelegate(value0);
        }
        // The nested view is told to use its large form only after invalidateAll (bit 0x2); a
        // plain delegate change leaves that setting alone.
        if ((dirtyFlags & 0x2L) != 0) {
            java.lang.Boolean value1 = true;
            value1 = true;
            this.siteImageView.setIsLarge(value1);
        }
        // Runs after both values are pushed, so the nested binding applies the new delegate and
        // size in this same pass.
        executeBindingsOn(siteImageView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
