/*
 * Implements the terms dialog binding with no observed data. The constructor collects twelve
 * views, keeps the root ConstraintLayout and requests one full pass. executeBindings then sets the
 * four translated button and title texts, since only invalidateAll ever sets a dirty bit.
 */
package com.renvotra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renvotra.R;

public class FragmentTermsAndConditionsDialogBindingImpl extends FragmentTermsAndConditionsDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without binding expressions are located by id: the guidelines, divider views,
        // checkbox and web view fill slots 5 to 11. Slots 0 to 4 come from binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_guide, 5);
        sViewsWithIds.put(R.id.bot_guide, 6);
        sViewsWithIds.put(R.id.mid_guide, 7);
        // This id comes from com.renvotra.insitegoldv2.R, not from this package's R class.
        sViewsWithIds.put(com.renvotra.insitegoldv2.R.id.web_view, 8);
        sViewsWithIds.put(R.id.web_view_divider, 9);
        sViewsWithIds.put(R.id.terms_checkbox, 10);
        sViewsWithIds.put(R.id.checkbox_divider, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // State fields
    private long mDirtyFlags = -1L;

    public FragmentTermsAndConditionsDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots, indices 0 to 11, match the highest index, 11, in the id map above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentTermsAndConditionsDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observer slots exist.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.Button) bindings[3]
            , (android.view.View) bindings[11]
            , (android.widget.Button) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.CheckBox) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.webkit.WebView) bindings[8]
            , (android.view.View) bindings[9]
            );
        // Only the root and the four views with text expressions carry binding tags, so only those
        // tags are cleared.
        this.cancelBtn.setTag(null);
        this.confirmBtn.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.termsAgree.setTag(null);
        this.termsTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this binding uses.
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
        // No variable ids exist for this layout. The method stores nothing and returns true for
        // any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so there is no change to record.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Because the flags are cleared under the lock, a second executeBindings without a new
            // invalidateAll writes nothing.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

            // Texts come from TranslationManager when the full pass runs, so changed translations
            // appear only after another invalidateAll.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cancelBtn, com.renvotra.gold.Managers.TranslationManager.getString(R.string.cancel));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.confirmBtn, com.renvotra.gold.Managers.TranslationManager.getString(R.string.confirm));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.termsAgree, com.renvotra.gold.Managers.TranslationManager.getString(R.string.agree_to_terms));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.termsTitle, com.renvotra.gold.Managers.TranslationManager.getString(R.string.terms_and_conditions));
        }
    }
}
