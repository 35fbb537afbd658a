/*
 * Keeps a language-panel layout in step with a PanelLanguageDelegate and passes two row clicks on
 * to a PanelLanguagesViewModel. Setters and delegate change notifications only OR bits into
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * object lock, then updates just the views whose inputs changed. The delegate's two booleans
 * decide which clickable rows show, and which of mboundView5 and mboundView6 is visible. The view
 * model is read only when a click is dispatched. The constructor's order matters: views are mapped
 * first, listeners are built next, and then invalidateAll schedules the first full pass.
 */
package com.renvotra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvotra.R;

public class FragmentPanelLanguagesBindingImpl extends FragmentPanelLanguagesBinding implements com.renvotra.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds views that have an id but no binding expression; R.id.list goes into slot 7 of the
     * bindings array, which the constructor hands to the superclass as the RecyclerView.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.list, 7);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat container;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView1;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.view.View mboundView5;
    @NonNull
    private final android.view.View mboundView6;
    // listeners
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback1;

    /**
     * mapBindings fills an array of 8 slots: 0 to 6 are views with binding expressions, found
     * through their layout tags, and 7 is the id-only list.
     */
    public FragmentPanelLanguagesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentPanelLanguagesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields; its only slot, 0, holds the delegate
        // registered in setDelegate.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[2]
            );
        this.container = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Each bound view's tag is cleared after it is taken from the array, since the tag only
        // served to locate it during mapBindings.
        this.container.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.useAppLang.setTag(null);
        // Stores this binding on the root view, so a later lookup of the binding for the same view
        // can find it.
        setRootTag(root);
        // listeners
        mCallback2 = new com.renvotra.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.renvotra.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting value of mDirtyFlags with 0x10 alone and requests the
        // first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        if (660 == variableId) {
            setViewModel((com.renvotra.gold.ui.screens.language.panelLanguage.PanelLanguagesViewModel) variable);
        }
        else if (99 == variableId) {
            setDelegate((com.renvotra.databinding.delegates.PanelLanguageDelegate) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 is in none of the masks that executeBindings tests, so a new view model changes no
     * view; it is only read when a click is dispatched.
     */
    public void setViewModel(@Nullable com.renvotra.gold.ui.screens.language.panelLanguage.PanelLanguagesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(660);
        super.requestRebind();
    }
    /**
     * updateRegistration moves the change listener in local field 0 to the new delegate, or only
     * drops it when the delegate is null, so later property changes on the delegate reach
     * onFieldChange.
     */
    public void setDelegate(@Nullable com.renvotra.databinding.delegates.PanelLanguageDelegate Delegate) {
        updateRegistration(0, Delegate);
        this.mDelegate = Delegate;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDelegate((com.renvotra.databinding.delegates.PanelLanguageDelegate) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a delegate notification into dirty bits: id 0 is the all-properties notification and
     * sets 0x1, 480 sets 0x4 (inside mask 0x15, mboundView1) and 479 sets 0x8 (inside mask 0x19,
     * mboundView3). Returning true asks the base class to schedule a rebind; any other id returns
     * false.
     */
    private boolean onChangeDelegate(com.renvotra.databinding.delegates.PanelLanguageDelegate Delegate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 480) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 479) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.renvotra.gold.ui.screens.language.panelLanguage.PanelLanguagesViewModel viewModel = mViewModel;
        com.renvotra.databinding.delegates.PanelLanguageDelegate delegate = mDelegate;
        boolean delegateShowApplyAllSites = false;
        boolean delegateShowApplyAppLanguage = false;
        boolean delegateShowApplyAppLanguageDelegateShowApplyAllSites = false;
        int delegateShowApplyAllSitesViewVISIBLEViewGONE = 0;
        int delegateShowApplyAppLanguageViewVISIBLEViewGONE = 0;
        int delegateShowAnyApplyViewVISIBLEViewGONE = 0;
        int delegateShowAnyApplyViewGONEViewVISIBLE = 0;

        // With a null delegate both booleans stay false: both rows hide, mboundView5 becomes GONE
        // and mboundView6 VISIBLE.
        if ((dirtyFlags & 0x1dL) != 0) {


            // Only a new delegate, change 479 or a full invalidation (0x1, 0x8, 0x10) recomputes
            // mboundView3's visibility.
            if ((dirtyFlags & 0x19L) != 0) {

                if (delegate != null) {
                    // read delegate.showApplyAllSites
                    delegateShowApplyAllSites = delegate.getShowApplyAllSites();
                }
                if(delegateShowApplyAllSites) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }

                // read delegate.showApplyAllSites ? View.VISIBLE : View.GONE
                delegateShowApplyAllSitesViewVISIBLEViewGONE = ((delegateShowApplyAllSites) ? (View.VISIBLE) : (View.GONE));
            }

                // showApplyAppLanguage is read for any bit in 0x1d, because it feeds both
                // mboundView1's visibility and the combined flag.
                if (delegate != null) {
                    // read delegate.showApplyAppLanguage
                    delegateShowApplyAppLanguage = delegate.getShowApplyAppLanguage();
                }
            // Setting 0x200 when showApplyAppLanguage is false is what lets the next block reread
            // showApplyAllSites for the combined value.
            if((dirtyFlags & 0x1dL) != 0) {
                if(delegateShowApplyAppLanguage) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x15L) != 0) {
                if(delegateShowApplyAppLanguage) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x15L) != 0) {

                        // read delegate.showApplyAppLanguage ? View.VISIBLE : View.GONE
                        delegateShowApplyAppLanguageViewVISIBLEViewGONE = ((delegateShowApplyAppLanguage) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // showApplyAllSites only matters here when showApplyAppLanguage is false
        if ((dirtyFlags & 0x200L) != 0) {

                // This reread covers passes where only 0x4 was set: the earlier 0x19 block was
                // skipped, so showApplyAllSites would otherwise still hold its default false.
                if (delegate != null) {
                    // read delegate.showApplyAllSites
                    delegateShowApplyAllSites = delegate.getShowApplyAllSites();
                }
            if((dirtyFlags & 0x19L) != 0) {
                if(delegateShowApplyAllSites) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }

        // Worked case: showApplyAppLanguage false and showApplyAllSites true give true, so
        // mboundView5 is VISIBLE and mboundView6 is GONE; both false give the reverse.
        if ((dirtyFlags & 0x1dL) != 0) {

                // read delegate.showApplyAppLanguage ? true : delegate.showApplyAllSites
                delegateShowApplyAppLanguageDelegateShowApplyAllSites = ((delegateShowApplyAppLanguage) ? (true) : (delegateShowApplyAllSites));
            if((dirtyFlags & 0x1dL) != 0) {
                if(delegateShowApplyAppLanguageDelegateShowApplyAllSites) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x2000L;
                }
            }

                // The two views always take opposite visibilities, so exactly one of them is shown
                // after this pass.
                delegateShowAnyApplyViewGONEViewVISIBLE = ((delegateShowApplyAppLanguageDelegateShowApplyAllSites) ? (View.GONE) : (View.VISIBLE));
                delegateShowAnyApplyViewVISIBLEViewGONE = ((delegateShowApplyAppLanguageDelegateShowApplyAllSites) ? (View.VISIBLE) : (View.GONE));
        }
        // Only a full invalidation attaches the click listeners and sets the two translated
        // labels, so they are not refetched on each delegate change.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView3.setOnClickListener(mCallback2);
            // The labels come from TranslationManager.getString with string resource ids, not from
            // the layout text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, com.renvotra.gold.Managers.TranslationManager.getString(R.string.apply_language_for_all_sites));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.useAppLang, com.renvotra.gold.Managers.TranslationManager.getString(R.string.apply_app_language));
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // mboundView1 is the row wired to onUseAppLangClick, shown only while
            // showApplyAppLanguage is true.
            this.mboundView1.setVisibility(delegateShowApplyAppLanguageViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // mboundView3 is the row wired to onApplyLangAllSitesClick, shown only while
            // showApplyAllSites is true.
            this.mboundView3.setVisibility(delegateShowApplyAllSitesViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1dL) != 0) {

            this.mboundView5.setVisibility(delegateShowAnyApplyViewVISIBLEViewGONE);
            this.mboundView6.setVisibility(delegateShowAnyApplyViewGONEViewVISIBLE);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.renvotra.gold.ui.screens.language.panelLanguage.PanelLanguagesViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // A null view model makes either click a no-op, and source ids other than 1 and 2 fall
        // through without action.
        switch(sourceId) {
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel.onApplyLangAllSitesClick()
                if (viewModelJavaLangObjectNull) {
                    viewModel.onApplyLangAllSitesClick();
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel.onUseAppLangClick()
                if (viewModelJavaLangObjectNull) {
                    viewModel.onUseAppLangClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
