/*
 * Keeps the site control tab views in step with SiteControlTabViewModel through a bitmask of
 * pending changes. Bit 0x1 covers the inactive list LiveData, 0x2 the view model itself, 0x4 the
 * show-inactive LiveData, and 0x8 the first full pass. Setters and observer callbacks set bits and
 * ask for a rebind, and executeBindings later swaps the mask to zero and refreshes only the views
 * whose bits were set. Clicks on the arrow and on the inactive text come back through
 * _internalCallbackOnClick and go to the current view model.
 */
package com.renvotra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renvotra.R;
import com.renvotra.gold.ui.screens.tabbedScreen.controlTab.SiteControlTabViewModel;

/**
 * Implementing the click Listener interface lets each OnClickListener created here report its
 * source id back to _internalCallbackOnClick.
 */
public class FragmentSiteControlTabBindingImpl extends FragmentSiteControlTabBinding implements com.renvotra.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views that have an id but no binding
     * expression; slots 7 to 11 are filled this way.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 0 to 6 are found through the binding tags the constructor later clears, and these
        // entries fill the rest of the 12-slot array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 7);
        sViewsWithIds.put(R.id.overlay, 8);
        sViewsWithIds.put(R.id.pgm_container, 9);
        sViewsWithIds.put(com.renvotra.insitegoldv2.R.id.mainList, 10);
        sViewsWithIds.put(R.id.inactive_container, 11);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView4;
    /**
     * mboundView4 and mboundView5 have no public field, and executeBindings drives their
     * visibility in opposite directions from the show-inactive flag.
     */
    @NonNull
    private final android.widget.ImageView mboundView5;
    // listeners
    @Nullable
    private final com.renvotra.generated.callback.OnClickListener mCallback229;
    /**
     * mCallback229 carries source id 1 and goes on inactiveText; mCallback230 carries source id 2
     * and goes on arrowImg.
     */
    @Nullable
    private final com.renvotra.generated.callback.OnClickListener mCallback230;

    public FragmentSiteControlTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 12 passed here is the size of the bindings array, covering slots 0 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private FragmentSiteControlTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 3 matches the three observed slots handled in onFieldChange: 0 for the
        // inactive list, 1 for the view model, 2 for the show-inactive flag. Slot 0, the swipe
        // refresh layout, is the root.
        super(bindingComponent, root, 3
                , (android.widget.FrameLayout) bindings[3]
                , (android.widget.ImageView) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (android.widget.TextView) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[10]
                , (android.widget.FrameLayout) bindings[8]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
                , (com.renvotra.gold.uiUtils.scroll.LockableNestedScrollView) bindings[7]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
        );
        // Those tags only served to find the views during mapBindings, so clearing them frees each
        // view's tag.
        this.arrowImg.setTag(null);
        this.dotImg.setTag(null);
        this.inactiveList.setTag(null);
        this.inactiveText.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.swipeRefresh.setTag(null);
        // Links the binding to its root view so the binding can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback229 = new com.renvotra.generated.callback.OnClickListener(this, 1);
        mCallback230 = new com.renvotra.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning rather than OR-ing is enough, because 0x8 is included in the 0xf, 0xb and
            // 0xe checks, so the next pass recomputes every expression and also sets listeners and
            // text again.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has views to update.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 660 is the only variable id this layout accepts. Any other id returns false so the
        // caller can tell the variable does not belong here.
        if (660 == variableId) {
            setViewModel((SiteControlTabViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable SiteControlTabViewModel ViewModel) {
        // Registering in slot 1 replaces any earlier view model's listener in that slot, so
        // changes from the old model stop arriving.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is included in both the 0xb and 0xe masks, so a new view model makes the
            // next pass read and observe both of its LiveData fields again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(660);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case casts to the type registered in that slot; a slot outside 0 to 2 reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelInactiveListLiveData((androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.renvotra.gold.ui.screens.tabbedScreen.controlTab.DataItem>>) object, fieldId);
            case 1 :
                return onChangeViewModel((com.renvotra.gold.ui.screens.tabbedScreen.controlTab.SiteControlTabViewModel) object, fieldId);
            case 2 :
                return onChangeViewModelShowInactiveLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelInactiveListLiveData(androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.renvotra.gold.ui.screens.tabbedScreen.controlTab.DataItem>> ViewModelInactiveListLiveData, int fieldId) {
        // Only field id 0, a change to the whole object, marks the list bit. Returning true tells
        // the base class to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.renvotra.gold.ui.screens.tabbedScreen.controlTab.SiteControlTabViewModel ViewModel, int fieldId) {
        // Property-specific notifications from the view model are ignored here; only a
        // whole-object change sets bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowInactiveLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowInactiveLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reading and zeroing the mask under the lock means a change that arrives during this pass
        // sets fresh bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.ArrayList<com.renvotra.gold.ui.screens.tabbedScreen.controlTab.DataItem> viewModelInactiveListLiveDataGetValue = null;
        androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.renvotra.gold.ui.screens.tabbedScreen.controlTab.DataItem>> viewModelInactiveListLiveData = null;
        int viewModelInactiveListLiveDataGetValueSize1 = 0;
        com.renvotra.gold.ui.screens.tabbedScreen.controlTab.SiteControlTabViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowInactiveLiveData = null;
        int viewVISIBLEViewVISIBLEVisible = 0;
        java.lang.Boolean viewModelShowInactiveLiveDataGetValue = null;
        boolean javaLangBooleanUnboxViewModelShowInactiveLiveDataGetValue = false;
        int viewVISIBLEViewGONEViewInvisible = 0;
        int viewGONEViewVISIBLE = 0;

        // 0xf is the union of all four bits, so the value computations below are skipped when
        // nothing is pending.
        if ((dirtyFlags & 0xfL) != 0) {

            // 0xb is 0x1, 0x2 and 0x8 combined. Example: only a list change gives 0x1, and 0x1 &
            // 0xb is 0x1, so this branch runs; a null LiveData or a null list counts as size 0,
            // which makes dotImg INVISIBLE, while size 3 makes it VISIBLE.
            if ((dirtyFlags & 0xbL) != 0) {

                if (viewModel != null) {
                    // read viewModel.inactiveListLiveData
                    viewModelInactiveListLiveData = viewModel.getInactiveListLiveData();
                }
                // Registration happens on every pass, so if the view model hands back a different
                // LiveData the old observer in slot 0 is replaced, and a null one leaves the slot
                // empty.
                updateLiveDataRegistration(0, viewModelInactiveListLiveData);


                if (viewModelInactiveListLiveData != null) {
                    // read viewModel.inactiveListLiveData.getValue()
                    viewModelInactiveListLiveDataGetValue = viewModelInactiveListLiveData.getValue();
                }


                // read viewModel.inactiveListLiveData.getValue().size()
                viewModelInactiveListLiveDataGetValueSize1 = ((viewModelInactiveListLiveDataGetValue) != null) ? viewModelInactiveListLiveDataGetValue.size() : 0;


                // read (viewModel.inactiveListLiveData.getValue().size() > 0) ? View.VISIBLE : View.INVISIBLE
                viewVISIBLEViewVISIBLEVisible = ((viewModelInactiveListLiveDataGetValueSize1) > (0)) ? (View.VISIBLE) : (View.INVISIBLE);
            }
            // 0xe is 0x2, 0x4 and 0x8 combined, so a change to the list alone (0x1) skips this
            // branch.
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.showInactiveLiveData
                    viewModelShowInactiveLiveData = viewModel.getShowInactiveLiveData();
                }
                updateLiveDataRegistration(2, viewModelShowInactiveLiveData);


                // safeUnbox turns a null value into false. So an unset flag hides inactiveList and
                // mboundView4 (GONE) and shows mboundView5, the same result as an explicit false.
                if (viewModelShowInactiveLiveData != null) {
                    // read viewModel.showInactiveLiveData.getValue()
                    viewModelShowInactiveLiveDataGetValue = viewModelShowInactiveLiveData.getValue();
                }


                // read safeUnbox(viewModel.showInactiveLiveData.getValue())
                javaLangBooleanUnboxViewModelShowInactiveLiveDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowInactiveLiveDataGetValue);


                // read safeUnbox(viewModel.showInactiveLiveData.getValue()) ? View.VISIBLE : View.GONE
                viewVISIBLEViewGONEViewInvisible = ((javaLangBooleanUnboxViewModelShowInactiveLiveDataGetValue) ? (View.VISIBLE) : (View.GONE));
                // read safeUnbox(viewModel.showInactiveLiveData.getValue()) ? View.GONE : View.VISIBLE
                viewGONEViewVISIBLE = ((javaLangBooleanUnboxViewModelShowInactiveLiveDataGetValue) ? (View.GONE) : (View.VISIBLE));
            }
        }

        // Only the full pass attaches the click listeners and the text, so the translated text is
        // read once and stays unchanged until invalidateAll runs again.
        if ((dirtyFlags & 0x8L) != 0) {

            this.arrowImg.setOnClickListener(mCallback230);
            this.inactiveText.setOnClickListener(mCallback229);
            // The string comes from TranslationManager at bind time instead of being set straight
            // from resources.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inactiveText, com.renvotra.gold.Managers.TranslationManager.getString(R.string.inactive_controls));
        }
        // Applying each visibility only when its own mask matches keeps, for example, a
        // show-inactive change (0x4) from touching dotImg.
        if ((dirtyFlags & 0xbL) != 0) {

            this.dotImg.setVisibility(viewVISIBLEViewVISIBLEVisible);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.inactiveList.setVisibility(viewVISIBLEViewGONEViewInvisible);
            this.mboundView4.setVisibility(viewVISIBLEViewGONEViewInvisible);
            // mboundView5 always takes the opposite of mboundView4: GONE when the inactive section
            // is shown, VISIBLE when it is hidden.
            this.mboundView5.setVisibility(viewGONEViewVISIBLE);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.renvotra.gold.ui.screens.tabbedScreen.controlTab.SiteControlTabViewModel viewModel = mViewModel;



        // mViewModel is read once into a local, so the null check and the call use the same
        // instance. Both source ids call onArrowIconClick, and a click with no view model set does
        // nothing.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onArrowIconClick();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onArrowIconClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
