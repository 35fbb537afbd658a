/*
 * Maps the inflated views into fields, records which inputs changed as bits in mDirtyFlags, and
 * applies them in executeBindings. Each setter stores its value, sets its bit, notifies listeners
 * and requests a rebind. executeBindings later takes and clears the bits under the lock and
 * updates only the outputs whose masks match. The delegate is observed in registration slot 0 and
 * the included image binding in slot 1, so a change from either one marks this binding dirty
 * through onFieldChange.
 */
package com.renvotra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemAreaImageListBindingImpl extends ItemAreaImageListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are three mapped bindings, and the include hangs off the root at index 0 with its
        // binding placed in bindings[2].
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"view_area_image_circular"},
            new int[] {2},
            new int[] {com.renvotra.R.layout.view_area_image_circular});
        sViewsWithIds = null;
    }

    public ItemAreaImageListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemAreaImageListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are used, slot 0 for the delegate and slot 1 for the included binding,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.renvotra.databinding.ViewAreaImageCircularBinding) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Links the included binding as a child, so its pending work is run and invalidated along
        // with this one.
        setContainedBinding(this.areaImageView);
        this.areaText.setTag(null);
        this.asd.setTag(null);
        setRootTag(root);
        // Forces the first pass to bind every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 appears in every mask in executeBindings, so setting it alone rebinds
                // everything, and plain assignment is enough instead of OR.
                mDirtyFlags = 0x10L;
        }
        areaImageView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (areaImageView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id returns false, and a value of the wrong type for a known id throws
        // ClassCastException from the cast.
        boolean variableSet = true;
        if (329 == variableId) {
            setLabel((java.lang.String) variable);
        }
        else if (21 == variableId) {
            setAreaIndex((java.lang.Integer) variable);
        }
        else if (547 == variableId) {
            setSiteImageDelegate((com.renvotra.gold.dataBinding.delegates.SiteImageDelegate) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLabel(@Nullable java.lang.String Label) {
        this.mLabel = Label;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(329);
        super.requestRebind();
    }
    @Override
    public void setAreaIndex(@Nullable java.lang.Integer AreaIndex) {
        this.mAreaIndex = AreaIndex;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setSiteImageDelegate(@Nullable com.renvotra.gold.dataBinding.delegates.SiteImageDelegate SiteImageDelegate) {
        // Moves the observer in slot 0 from the previous delegate to this one before the field is
        // replaced.
        updateRegistration(0, SiteImageDelegate);
        this.mSiteImageDelegate = SiteImageDelegate;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(547);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        areaImageView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSiteImageDelegate((com.renvotra.gold.dataBinding.delegates.SiteImageDelegate) object, fieldId);
            case 1 :
                return onChangeAreaImageView((com.renvotra.databinding.ViewAreaImageCircularBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSiteImageDelegate(com.renvotra.gold.dataBinding.delegates.SiteImageDelegate SiteImageDelegate, int fieldId) {
        // Only field id 0 marks the delegate dirty, and any other id is ignored and reported as
        // unhandled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAreaImageView(com.renvotra.databinding.ViewAreaImageCircularBinding AreaImageView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock, so a setter that runs during binding sets
        // bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String label = mLabel;
        java.lang.Integer areaIndex = mAreaIndex;
        com.renvotra.gold.dataBinding.delegates.SiteImageDelegate siteImageDelegate = mSiteImageDelegate;

        // For example, after only setLabel the flags are 0x4. Then 0x4 & 0x11 and 0x4 & 0x18 are
        // both 0 while 0x4 & 0x14 is 0x4, so only the text is updated.
        if ((dirtyFlags & 0x11L) != 0) {
            areaImageView.setDelegate(siteImageDelegate);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            areaImageView.setAreaIndex(areaIndex);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.areaText, label);
        }
        // Runs the included binding's own pending updates after its delegate and index have been
        // pushed in.
        executeBindingsOn(areaImageView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
