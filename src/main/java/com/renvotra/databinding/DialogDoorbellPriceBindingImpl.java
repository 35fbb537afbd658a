/*
 * Fills the doorbell price dialog's seven text-bearing views with strings from TranslationManager.
 * It has no variables and no observed data, so its only state is one dirty bit. invalidateAll sets
 * that bit in the constructor, and the next executeBindings writes every string in one pass.
 */
package com.renvotra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvotra.R;

public class DialogDoorbellPriceBindingImpl extends DialogDoorbellPriceBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These three views have ids but no binding expressions, so they take slots 8–10 after the
        // eight tagged views in slots 0–7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mid_guide, 8);
        sViewsWithIds.put(R.id.price_one, 9);
        sViewsWithIds.put(R.id.price_two, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogDoorbellPriceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: eight tagged views plus the three id-only views mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DialogDoorbellPriceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields are observed. The indices follow the tags, for example title is slot 1,
        // subTitle slot 2 and closeBtn slot 7, while midGuide, priceOne and priceTwo come from the
        // id table.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        this.mDirtyFlags = -1;
        // Only tagged views have their binding tags cleared; the id-only views keep their tags.
        this.closeBtn.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.num.setTag(null);
        this.numOne.setTag(null);
        this.numTwo.setTag(null);
        this.subTitle.setTag(null);
        this.title.setTag(null);
        this.year.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 0x1 stands for "write all strings".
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
        // No variables are stored here, yet every id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No LiveData or observable fields are registered, so there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Strings are fetched only when bit 0x1 is set. After the first pass, new translations
        // appear only if invalidateAll is called again.
        if ((dirtyFlags & 0x1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.closeBtn, com.renvotra.gold.Managers.TranslationManager.getString(R.string.close_lower_case));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.num, com.renvotra.gold.Managers.TranslationManager.getString(R.string.num));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numOne, com.renvotra.gold.Managers.TranslationManager.getString(R.string.one_number));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numTwo, com.renvotra.gold.Managers.TranslationManager.getString(R.string.plus_two));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subTitle, com.renvotra.gold.Managers.TranslationManager.getString(R.string.doorbell_rule_of_payments));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, com.renvotra.gold.Managers.TranslationManager.getString(R.string.doorbell_price_details));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.year, com.renvotra.gold.Managers.TranslationManager.getString(R.string.year_each));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
