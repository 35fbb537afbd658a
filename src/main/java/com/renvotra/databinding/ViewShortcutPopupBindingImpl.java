/*
 * Binds the shortcut popup layout. The constructor maps the seven views of the inflated tree into
 * an array, passes five of them to the parent binding and keeps the root and one text view itself.
 * invalidateAll sets the single dirty bit and asks for a rebind. executeBindings then clears the
 * flags and fills three text views with strings from TranslationManager. The binding takes no
 * variables and watches no fields, so invalidation is the only thing that triggers a rebind.
 */
package com.renvotra.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.renvotra.R;
import com.renvotra.gold.Managers.TranslationManager;

public class ViewShortcutPopupBindingImpl extends ViewShortcutPopupBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no expressions are listed here, keyed by id. The value is the
        // view's slot in the bindings array, and slots 4, 5 and 6 go to the parent constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_popup, 4);
        // This id comes from the lighter library's R class, not the app's own R.
        sViewsWithIds.put(me.samlss.lighter.R.id.container, 5);
        sViewsWithIds.put(R.id.reorder, 6);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView3;

    public ViewShortcutPopupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array. Slots 0 to 3 hold the tagged views and slots 4 to 6
        // come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewShortcutPopupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[5]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (FrameLayout) bindings[6]
            , (ConstraintLayout) bindings[4]
            );
        // Clears the tag the layout used to mark these views for mapping, so each tag is free once
        // binding is set up.
        this.edit.setTag(null);
        this.hide.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Called last, once every view field is assigned, so the first executeBindings can write
        // all three texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 0x1 covers every text this binding writes.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // The layout declares no variables, so nothing is stored here whatever the id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing happen in one locked step, so a rebind requested meanwhile sets
        // fresh bits and is not wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

            TextViewBindingAdapter.setText(this.edit, TranslationManager.getString(R.string.edit_shortcuts));
            TextViewBindingAdapter.setText(this.hide, TranslationManager.getString(R.string.delete_from_shortcuts));
            TextViewBindingAdapter.setText(this.mboundView3, TranslationManager.getString(R.string.reorder));
        }
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces this with 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
