/*
 * Implements the panic button binding by turning the panicConfigured flag into an icon drawable
 * and a visibility for the info indicator. Setters and invalidateAll record pending work as bits
 * in mDirtyFlags under the object lock and then call requestRebind. executeBindings later takes a
 * snapshot of the bits, clears them, and writes to the views only when bit 0x1 (value changed) or
 * bit 0x2 (full refresh) is set. The constructor locates the views once and then requests a full
 * refresh, so the first pass always writes both views.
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

public class ViewPanicFabV2BindingImpl extends ViewPanicFabV2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the two views that are found by id rather than by tag to their slots in the bindings
     * array: background to 3 and shadow to 4.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.panic_button_background, 3);
        sViewsWithIds.put(com.renvotra.R.id.panic_shadow, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * The array has five slots: 0 root layout, 1 icon, 2 info indicator, 3 background, 4 shadow.
     * The private constructor depends on this order when it casts.
     */
    public ViewPanicFabV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewPanicFabV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Views located by tag have that tag cleared here; setRootTag then marks the root as
        // belonging to this binding.
        this.rootLayout.setTag(null);
        this.panicFabIcon.setTag(null);
        this.panicFabInfoIndicator.setTag(null);
        setRootTag(root);
        // Sets the full refresh bit, so the first binding pass writes the icon and the indicator
        // even if panicConfigured is never set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x2 alone passes the 0x3 test in
                // executeBindings and so covers any pending 0x1.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts, and it is read under the same lock the setters use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 409 is accepted. The cast throws ClassCastException for any non-Boolean
        // object; null passes the cast.
        if (409 == variableId) {
            setPanicConfigured((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPanicConfigured(@Nullable Boolean PanicConfigured) {
        this.mPanicConfigured = PanicConfigured;
        synchronized(this) {
            // Bit 0x1 marks the flag as changed; using OR keeps any pending full refresh bit.
            mDirtyFlags |= 0x1L;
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
        // Copying and clearing under the lock means that bits set by a setter during this pass
        // survive for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean panicConfigured = mPanicConfigured;
        Drawable panicFabIconDrawable = null;
        boolean panicConfiguredUnboxed = false;
        int panicFabInfoIndicatorVisibility = 0;

        // Example: setPanicConfigured(true) gives 0x1, and 0x1 & 0x3 is nonzero, so the enabled
        // drawable is loaded and the indicator becomes INVISIBLE. With null or false,
        // panicConfiguredUnboxed stays false, which gives the disabled drawable and VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {
                        if (panicConfigured != null) {
                            panicConfiguredUnboxed = ViewDataBinding.safeUnbox(panicConfigured);
                    }
                if((dirtyFlags & 0x3L) != 0) {
                        if(panicConfiguredUnboxed) {
                                dirtyFlags |= 0x8L;
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x4L;
                                dirtyFlags |= 0x10L;
                        }
                }
                    // the info indicator is hidden once panic is configured
                    panicFabInfoIndicatorVisibility = (panicConfiguredUnboxed ? (View.INVISIBLE) : (View.VISIBLE));
                    // The drawable is resolved through the icon view's own context, so it uses
                    // that view's theme.
                    panicFabIconDrawable = (panicConfiguredUnboxed ? (AppCompatResources.getDrawable(this.panicFabIcon.getContext(), com.renvotra.R.drawable.ic_btn_panic_enabled)) : (AppCompatResources.getDrawable(this.panicFabIcon.getContext(), com.renvotra.R.drawable.ic_btn_panic_disabled)));
            }
        // This uses the same mask as the computation above, so the null drawable and the 0
        // defaults are never written to the views on a pass that skipped computing them.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdaptersKt.setImageDrawable(this.panicFabIcon, panicFabIconDrawable);
            this.panicFabInfoIndicator.setVisibility(panicFabInfoIndicatorVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
