/*
 * Connects the site-management layout to a SiteManagementActivityViewModel and drives three
 * included layouts. The view model exposes a lostConnection LiveData and two delegates.
 * executeBindings registers observers on them, turns lostConnection into the visibility of the
 * lost-connection frame, and passes each delegate to an included binding. Observer callbacks and
 * setViewModel set bits in mDirtyFlags and request a rebind, and each pass re-reads only the parts
 * whose bits are set. Invalidation, pending checks, lifecycle owner and binding execution are all
 * forwarded to the three child bindings. A long click on the app bar goes to the view model's
 * onAppBarLongClick.
 */
package com.renvotra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvotra.R;

public class ActivitySiteManagementBindingImpl extends ActivitySiteManagementBinding implements com.renvotra.generated.callback.OnLongClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Uses seven binding slots. Slot 1, the top bar card, contains appbar_logo at slot 3 and
        // appbar_logo_dark at slot 4. Slot 2, the lost-connection frame, contains
        // fragment_lost_connection at slot 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1,
                new String[]{"appbar_logo", "appbar_logo_dark"},
                new int[]{3, 4},
                new int[]{com.renvotra.R.layout.appbar_logo,
                        com.renvotra.R.layout.appbar_logo_dark});
        sIncludes.setIncludes(2,
                new String[]{"fragment_lost_connection"},
                new int[]{5},
                new int[]{com.renvotra.R.layout.fragment_lost_connection});
        sViewsWithIds = new android.util.SparseIntArray();
        // The nav host fragment container is found by id into slot 6; slot 0 is the drawer layout
        // root.
        sViewsWithIds.put(R.id.nav_host_fragment, 6);
    }

    // views
    @NonNull
    private final com.renvotra.databinding.FragmentLostConnectionBinding mboundView2;
    // variables
    @Nullable
    private final android.view.View.OnLongClickListener mCallback162;

    // General Purpose Variables
    private long mDirtyFlags = -1;

    public ActivitySiteManagementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivitySiteManagementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, @Nullable Object[] bindings) {
        // Five local fields match onFieldChange cases 0 to 4: lostConnection, the connection bar
        // delegate, the dark app bar, the error delegate and the app bar.
        super(bindingComponent, root, 5
                , (com.renvotra.databinding.AppbarLogoBinding) bindings[3]
                , (com.renvotra.databinding.AppbarLogoDarkBinding) bindings[4]
                , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
                , (android.widget.FrameLayout) bindings[2]
                , (androidx.fragment.app.FragmentContainerView) bindings[6]
                , (androidx.cardview.widget.CardView) bindings[1]
        );
        // Registering each included binding as contained makes this binding its parent.
        setContainedBinding(this.appbarContainer);
        setContainedBinding(this.appbarContainerDark);
        this.drawerLayout.setTag(null);
        this.lostConnectionView.setTag(null);

        // The included lost-connection layout has no public field; it is kept here because
        // executeBindings passes it the error delegate.
        this.mboundView2 = (com.renvotra.databinding.FragmentLostConnectionBinding) bindings[5];
        setContainedBinding(this.mboundView2);

        this.topBar.setTag(null);

        setRootTag(root);
        // listeners
        mCallback162 = new com.renvotra.generated.callback.OnLongClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 is the full-invalidation bit. It is part of every mask executeBindings tests,
            // so every view in this layout is set again.
            mDirtyFlags = 0x40L;
        }
        // Children are invalidated as well, so each one rebinds all of its own views when
        // executeBindingsOn runs.
        appbarContainer.invalidateAll();
        appbarContainerDark.invalidateAll();
        mboundView2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // A pending binding in any child also counts, so a clean parent with a dirty child still
        // reports true.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (appbarContainer.hasPendingBindings()) {
            return true;
        }
        if (appbarContainerDark.hasPendingBindings()) {
            return true;
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 660 is the only variable id handled here; any other id returns false.
        if (660 == variableId) {
            setViewModel((com.renvotra.gold.ui.navigationHome.SiteManagementActivityViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.renvotra.gold.ui.navigationHome.SiteManagementActivityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x20 is part of masks 0x61, 0x62 and 0x68. A new view model therefore re-reads
            // lostConnection and both delegates and re-registers observers on them.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(660);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each child receives the same owner, so any LiveData it observes follows this binding's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        appbarContainer.setLifecycleOwner(lifecycleOwner);
        appbarContainerDark.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot index given to updateRegistration or
        // updateLiveDataRegistration. Each case sets one dirty bit and returns true so a rebind is
        // scheduled; an unknown id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelLostConnection(((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object), fieldId);
            case 1:
                return onChangeViewModelConnectionBarDelegate(((com.renvotra.databinding.delegates.ConnectionBarDelegate) object), fieldId);
            case 2:
                return onChangeAppbarContainerDark(((com.renvotra.databinding.AppbarLogoDarkBinding) object), fieldId);
            case 3:
                return onChangeViewModelErrorConnectionDelegate(((com.renvotra.databinding.delegates.ConnectionErrorDelegate) object), fieldId);
            case 4:
                return onChangeAppbarContainer(((com.renvotra.databinding.AppbarLogoBinding) object), fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelLostConnection(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLostConnection, int fieldId) {
        // Only BR._all counts as a change here; any other fieldId is ignored and returns false.
        if (fieldId == com.renvotra.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelConnectionBarDelegate(com.renvotra.databinding.delegates.ConnectionBarDelegate ViewModelConnectionBarDelegate, int fieldId) {
        // Bit 0x2 selects the connection bar delegate branch in executeBindings.
        if (fieldId == com.renvotra.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAppbarContainerDark(com.renvotra.databinding.AppbarLogoDarkBinding AppbarContainerDark, int fieldId) {
        // Bit 0x4 records a change reported by the dark app bar binding.
        if (fieldId == com.renvotra.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelErrorConnectionDelegate(com.renvotra.databinding.delegates.ConnectionErrorDelegate ViewModelErrorConnectionDelegate, int fieldId) {
        // Bit 0x8 selects the error delegate branch in executeBindings.
        if (fieldId == com.renvotra.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAppbarContainer(com.renvotra.databinding.AppbarLogoBinding AppbarContainer, int fieldId) {
        // Bit 0x10 records a change reported by the app bar binding.
        if (fieldId == com.renvotra.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock lets callbacks that fire during this pass set
            // bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field/method calls
        com.renvotra.gold.ui.navigationHome.SiteManagementActivityViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLostConnection = null;
        com.renvotra.databinding.delegates.ConnectionErrorDelegate viewModelErrorConnectionDelegate = null;
        java.lang.Boolean viewModelLostConnectionGetValue = null;
        com.renvotra.databinding.delegates.ConnectionBarDelegate viewModelConnectionBarDelegate = null;
        int lostConnectionViewVisibilityViewModelLostConnectionGetValueViewVISIBLEViewGONE = 0;
        boolean safeUnboxViewModelLostConnectionGetValue = false;

        // 0x6b is the union of the three read masks: 0x61 for lostConnection, 0x62 for the bar
        // delegate and 0x68 for the error delegate, each including 0x40 and 0x20. Example: a
        // lostConnection change sets only 0x1. Then 0x1 & 0x61 is non-zero while 0x1 & 0x62 and
        // 0x1 & 0x68 are zero, so only the visibility is recomputed.
        if ((dirtyFlags & 0x6bL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {
                // read viewModel.lostConnection
                viewModelLostConnection = viewModel != null ? viewModel.getLostConnection() : null;
                // Points the slot-0 observer at the current LiveData, so its changes come back
                // through onChangeViewModelLostConnection.
                updateLiveDataRegistration(0, viewModelLostConnection);


                // With no LiveData the value stays null, safeUnbox turns that into false, and the
                // frame is set to GONE.
                if (viewModelLostConnection != null) {
                    // read viewModel.lostConnection.getValue()
                    viewModelLostConnectionGetValue = viewModelLostConnection.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.lostConnection.getValue())
                safeUnboxViewModelLostConnectionGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLostConnectionGetValue);
                if ((dirtyFlags & 0x61L) != 0) {
                    if (safeUnboxViewModelLostConnectionGetValue) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.lostConnection.getValue()) ? View.VISIBLE : View.GONE
                lostConnectionViewVisibilityViewModelLostConnectionGetValueViewVISIBLEViewGONE = ((safeUnboxViewModelLostConnectionGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            if ((dirtyFlags & 0x62L) != 0) {

                // Without a view model the delegate stays null, and that null is still registered
                // and passed to the app bar.
                if (viewModel != null) {
                    // read viewModel.connectionBarDelegate
                    viewModelConnectionBarDelegate = viewModel.getConnectionBarDelegate();
                }
                // Slot 1 observes the bar delegate, so its BR._all changes set bit 0x2.
                updateRegistration(1, viewModelConnectionBarDelegate);
            }
            if ((dirtyFlags & 0x68L) != 0) {

                if (viewModel != null) {
                    // read viewModel.errorConnectionDelegate
                    viewModelErrorConnectionDelegate = viewModel.getErrorConnectionDelegate();
                }
                // Slot 3 observes the error delegate, so its BR._all changes set bit 0x8.
                updateRegistration(3, viewModelErrorConnectionDelegate);
            }
        }
        if ((dirtyFlags & 0x62L) != 0) {
            this.appbarContainer.setDelegate(viewModelConnectionBarDelegate);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // The long-click listener is attached only on a full invalidation, as it never
            // changes.
            this.appbarContainer.setOnLongClick(mCallback162);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            this.lostConnectionView.setVisibility(lostConnectionViewVisibilityViewModelLostConnectionGetValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // The included lost-connection layout receives the error delegate read above.
            this.mboundView2.setDelegate(viewModelErrorConnectionDelegate);
        }
        // The children run their own pending bindings after this binding has handed them their new
        // values.
        executeBindingsOn(appbarContainer);
        executeBindingsOn(appbarContainerDark);
        executeBindingsOn(mboundView2);
    }

    // callback impls
    public final boolean _internalCallbackOnLongClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.renvotra.gold.ui.navigationHome.SiteManagementActivityViewModel viewModel = mViewModel;

        // viewModel.onAppBarLongClick()

        boolean viewModelOnAppBarLongClickRetboolean = false;

        // The view model is read once into a local. Without one, the long click returns false and
        // is not consumed; otherwise the view model's result decides.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModelOnAppBarLongClickRetboolean = viewModel.onAppBarLongClick();
            return viewModelOnAppBarLongClickRetboolean;
        }
        return false;
    }
}
