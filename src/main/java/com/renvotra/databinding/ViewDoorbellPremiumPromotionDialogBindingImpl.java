/*
 * Binds the promotion dialog layout: it finds fourteen views once, clears their binding tags and
 * fills six text views with translated strings. The class exposes no variables, so the only dirty
 * bit is the full-refresh bit 0x1 that invalidateAll sets. Every pass that sees that bit rewrites
 * the same texts, and a pass without it changes nothing.
 */
package com.renvotra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvotra.R;

public class ViewDoorbellPremiumPromotionDialogBindingImpl extends ViewDoorbellPremiumPromotionDialogBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // These seven views are found by id and go into slots 7 to 13, after the tagged views in
        // slots 0 to 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img, 7);
        sViewsWithIds.put(R.id.title, 8);
        sViewsWithIds.put(R.id.record_img, 9);
        sViewsWithIds.put(R.id.cloud_img, 10);
        sViewsWithIds.put(R.id.insurance_img, 11);
        sViewsWithIds.put(R.id.close_btn, 12);
        sViewsWithIds.put(R.id.discover_btn, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView discoverText;

    public ViewDoorbellPremiumPromotionDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // An array of 14 covers slots 0 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ViewDoorbellPremiumPromotionDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // title comes from slot 8 and gets no text in this class, while subTitle from slot 1
        // receives the protect_your_site string.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            );
        // Binding tags are cleared on the tagged views, slots 0 to 6, which are the root and the
        // six text views.
        this.cloudText.setTag(null);
        this.insuranceSubText.setTag(null);
        this.insuranceText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.discoverText = (android.widget.TextView) bindings[6];
        this.discoverText.setTag(null);
        this.recordText.setTag(null);
        this.subTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Setting the single bit 0x1 makes the next pass rewrite all the texts.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * It is true whenever a bit remains, which after construction lasts until the first pass runs.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * It returns true for any id and stores nothing, since this class has no variable setters to
     * route to.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * It returns false because no observable fields are tracked.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Each text is looked up again through TranslationManager.getString on every full refresh, so
     * a later invalidateAll shows whatever that lookup returns at that time.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means an invalidateAll during the pass sets
        // a bit for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x1L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cloudText, com.renvotra.gold.Managers.TranslationManager.getString(R.string.days_recordings_history));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.insuranceSubText, com.renvotra.gold.Managers.TranslationManager.getString(R.string.valid_for_the_first_days));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.insuranceText, com.renvotra.gold.Managers.TranslationManager.getString(R.string.anti_theft_insurance));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.discoverText, com.renvotra.gold.Managers.TranslationManager.getString(R.string.discover));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.recordText, com.renvotra.gold.Managers.TranslationManager.getString(R.string.record_save_and_share));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subTitle, com.renvotra.gold.Managers.TranslationManager.getString(R.string.protect_your_site));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
