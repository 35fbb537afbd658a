/*
 * Implements the three-flag panic button binding. It maps locationEnabled to the location
 * indicator's visibility, and panicConfigured to the icon drawable and the info indicator's
 * visibility. mDirtyFlags holds one bit per input: 0x1 for locationEnabled, 0x2 for
 * panicConfigured and 0x8 for a full refresh, each set under the object lock before requestRebind.
 * executeBindings takes a snapshot of those bits, clears them, and recomputes and writes each
 * group of views only when its own input bit or the refresh bit is present. Changing one flag
 * therefore leaves the other group untouched.
 */
package com.renvotra.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.renvotra.databinding.bindingAdapters.BindingAdaptersKt;
import com.renvotra.insitegoldv2.R;

public class ViewPanicFabV3BindingImpl extends ViewPanicFabV3Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Background is found by id into slot 4 and shadow into slot 5; the other views are found by
     * tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.panic_button_background, 4);
        sViewsWithIds.put(com.renvotra.R.id.panic_shadow, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * The array has six slots: 0 root, 1 icon, 2 info indicator, 3 location indicator, 4
     * background, 5 shadow.
     */
    public ViewPanicFabV3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewPanicFabV3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.panicFabIcon.setTag(null);
        this.panicFabInfoIndicator.setTag(null);
        this.panicFabLocationIndicator.setTag(null);
        setRootTag(root);
        // The full refresh bit 0x8 makes sure the first pass writes all three bound views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 passes both the 0x9 and the 0xa masks in executeBindings, so this single bit
                // refreshes both groups.
                mDirtyFlags = 0x8L;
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
        // Ids 648, 346 and 409 select the three setters. Any other id returns false, so the caller
        // can tell the variable is not part of this layout. A non-Boolean object throws
        // ClassCastException at the cast.
        if (648 == variableId) {
            setUsersConfigured((Boolean) variable);
        }
        else if (346 == variableId) {
            setLocationEnabled((Boolean) variable);
        }
        else if (409 == variableId) {
            setPanicConfigured((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUsersConfigured(@Nullable Boolean UsersConfigured) {
        this.mUsersConfigured = UsersConfigured;
    }

    @Override
    public void setLocationEnabled(@Nullable Boolean LocationEnabled) {
        this.mLocationEnabled = LocationEnabled;
        synchronized(this) {
            // Bit 0x1 belongs to locationEnabled and is tested only by the 0x9 mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(346);
        super.requestRebind();
    }

    @Override
    public void setPanicConfigured(@Nullable Boolean PanicConfigured) {
        this.mPanicConfigured = PanicConfigured;
        synchronized(this) {
            // Bit 0x2 belongs to panicConfigured and is tested only by the 0xa mask.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(409);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the bits under one lock means a concurrent setter's bit lands either
        // in this snapshot or in the next pass and is never lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean locationEnabled = mLocationEnabled;
        boolean locationEnabledUnboxed = false;
        int panicFabLocationIndicatorVisibility = 0;
        Boolean panicConfigured = mPanicConfigured;
        boolean panicConfiguredUnboxed = false;
        int panicFabInfoIndicatorVisibility = 0;
        Drawable panicFabIconDrawable = null;

        // Example: setLocationEnabled(false) sets 0x1. Because 0x1 & 0x9 is nonzero, the indicator
        // becomes VISIBLE; because 0x1 & 0xa is zero, the icon and the info indicator keep their
        // current state.
        if ((dirtyFlags & 0x9L) != 0) {
                        if (locationEnabled != null) {
                            locationEnabledUnboxed = ViewDataBinding.safeUnbox(locationEnabled);
                    }
                if((dirtyFlags & 0x9L) != 0) {
                        if(locationEnabledUnboxed) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                }


                    // the location indicator is hidden while location is enabled
                    panicFabLocationIndicatorVisibility = ((locationEnabledUnboxed) ? (View.INVISIBLE) : (View.VISIBLE));
            }
        // Example: after invalidateAll only 0x8 is set, and 0x8 & 0xa is 0x8. With panicConfigured
        // null, the disabled drawable is loaded and the info indicator is VISIBLE.
        if ((dirtyFlags & 0xaL) != 0) {
                        if (panicConfigured != null) {
                            panicConfiguredUnboxed = ViewDataBinding.safeUnbox(panicConfigured);
                    }
                if((dirtyFlags & 0xaL) != 0) {
                        if(panicConfiguredUnboxed) {
                                dirtyFlags |= 0x20L;
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                                dirtyFlags |= 0x100L;
                        }
                }
                    // the info indicator is hidden once panic is configured
                    panicFabInfoIndicatorVisibility = (panicConfiguredUnboxed ? (View.INVISIBLE) : (View.VISIBLE));
                    panicFabIconDrawable = (panicConfiguredUnboxed ? (AppCompatResources.getDrawable(this.panicFabIcon.getContext(), com.renvotra.R.drawable.ic_btn_panic_enabled)) : (AppCompatResources.getDrawable(this.panicFabIcon.getContext(), com.renvotra.R.drawable.ic_btn_panic_disabled)));
            }
        // Writes are gated by the same masks as the computations, so the defaults of a skipped
        // group are never pushed to its views.
        if ((dirtyFlags & 0xaL) != 0) {
            BindingAdaptersKt.setImageDrawable(this.panicFabIcon, panicFabIconDrawable);
            this.panicFabInfoIndicator.setVisibility(panicFabInfoIndicatorVisibility);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.panicFabLocationIndicator.setVisibility(panicFabLocationIndicatorVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
