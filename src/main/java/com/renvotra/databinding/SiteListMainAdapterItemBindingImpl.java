/*
 * Concrete binding for the site_list_main_adapter_item layout. mapBindings resolves fifteen views
 * by id into slots 1 to 15 and the root ConstraintLayout into slot 0. The constructor then passes
 * those views to the abstract parent in the parent's parameter order. No data is bound and nothing
 * is observed, so executeBindings only clears mDirtyFlags, and the parent's view fields are the
 * whole interface.
 */
package com.renvotra.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renvotra.R;

public class SiteListMainAdapterItemBindingImpl extends SiteListMainAdapterItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each number is the slot where mapBindings stores that view, and the constructor reads the
     * view back by the same number. For example, area_list_for_site goes to slot 8, which becomes
     * areaListForSite.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.cellContainer, 1);
        sViewsWithIds.put(R.id.labelContainer, 2);
        sViewsWithIds.put(com.renvotra.insitegoldv2.R.id.site_list_item_label_textView, 3);
        sViewsWithIds.put(com.renvotra.insitegoldv2.R.id.progress, 4);
        sViewsWithIds.put(com.renvotra.insitegoldv2.R.id.site_list_item_notifications_container, 5);
        sViewsWithIds.put(com.renvotra.insitegoldv2.R.id.site_list_options_button, 6);
        sViewsWithIds.put(R.id.statusContainer, 7);
        sViewsWithIds.put(com.renvotra.insitegoldv2.R.id.area_list_for_site, 8);
        sViewsWithIds.put(com.renvotra.insitegoldv2.R.id.statusIcon, 9);
        sViewsWithIds.put(com.renvotra.insitegoldv2.R.id.statusMessage, 10);
        sViewsWithIds.put(com.renvotra.insitegoldv2.R.id.statusBtn, 11);
        sViewsWithIds.put(com.renvotra.insitegoldv2.R.id.divider, 12);
        sViewsWithIds.put(com.renvotra.insitegoldv2.R.id.options_constraintLayout, 13);
        sViewsWithIds.put(com.renvotra.insitegoldv2.R.id.site_list_item_delete_imageButton, 14);
        sViewsWithIds.put(com.renvotra.insitegoldv2.R.id.site_list_item_info_imageButton, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public SiteListMainAdapterItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots: the root at 0 plus the fifteen id-mapped views at 1 to 15, so slot 15 is the
        // highest index used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private SiteListMainAdapterItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed fields. The arguments follow the parent constructor's order, not
        // slot order: slot 8 comes first and slot 1 second.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[13]
            , (pl.droidsonroids.gif.GifTextView) bindings[4]
            , (android.widget.ImageButton) bindings[14]
            , (android.widget.ImageButton) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.Button) bindings[11]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Only the root's tag is cleared. The other views are found by id and keep their tags.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty, so hasPendingBindings reports true until the first pass runs,
        // even though that pass writes nothing.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There is no variable to store, so every id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slot is registered, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is all this pass does, which ends the pending state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
