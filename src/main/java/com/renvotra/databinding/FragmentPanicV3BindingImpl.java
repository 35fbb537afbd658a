/*
 * Concrete binding for the main panic screen. It maps twelve view slots and nests the fab and
 * progress bindings. It pushes three view-model booleans into the fab and passes the model itself
 * to the progress binding. Dirty state lives in a bit mask: setViewModel and the model's property
 * callbacks set bits, and executeBindings snapshots and clears them, then rereads only the getters
 * whose bits are set. The texts are written only on a full invalidation, and both child bindings
 * run at the end of every pass.
 */
package com.renvotra.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.renvotra.R;
import com.renvotra.gold.Managers.TranslationManager;
import com.renvotra.gold.ui.screens.tabbedScreen.panic.PanicV3ViewModel;

public class FragmentPanicV3BindingImpl extends FragmentPanicV3Binding {

    /**
     * There is one include set, under the root: view_panic_fab_v3 goes to slot 4 and
     * view_panic_v3_progress to slot 5.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"view_panic_fab_v3", "view_panic_v3_progress"},
            new int[] {4, 5},
            new int[] {R.layout.view_panic_fab_v3, R.layout.view_panic_v3_progress});
        // Id lookups fill slots 6 to 11. Slots 0 to 3 are the root and the three text views, which
        // are found by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.renvotra.insitegoldv2.R.id.panic_button_target, 6);
        sViewsWithIds.put(com.renvotra.insitegoldv2.R.id.panic_button_draggable, 7);
        sViewsWithIds.put(R.id.arrows_container, 8);
        sViewsWithIds.put(com.renvotra.insitegoldv2.R.id.arrows_animation, 9);
        sViewsWithIds.put(com.renvotra.insitegoldv2.R.id.panicCountdownContainer, 10);
        sViewsWithIds.put(com.renvotra.insitegoldv2.R.id.panicCountdownView, 11);
    }
    /**
     * The root layout has no public handle in the base class, so this binding keeps it privately.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentPanicV3BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentPanicV3BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 reserves observable slots 0 (fab), 1 (progress) and 2 (view model), which match
        // the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (com.airbnb.lottie.LottieAnimationView) bindings[9]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[10]
            , (com.airbnb.lottie.LottieAnimationView) bindings[11]
            , (com.renvotra.databinding.ViewPanicFabV3Binding) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (com.renvotra.databinding.ViewPanicV3ProgressBinding) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tag that mapBindings used to locate the root.
        this.mboundView0.setTag(null);
        // Both includes are registered as contained bindings, so their rebinds are driven from
        // this one.
        setContainedBinding(this.panicFabLayout);
        this.panicInfo.setTag(null);
        setContainedBinding(this.panicSending);
        this.panicSendingMessage.setTag(null);
        this.panicSendingTitle.setTag(null);
        // Tags the root with this binding, so a later bind on the same view finds it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets exactly 0x40, which every mask tested in executeBindings includes. The next
                // pass therefore rereads all three getters, rewrites the texts and passes the
                // model on.
                mDirtyFlags = 0x40L;
        }
        // Both children are invalidated too, so a full refresh reaches their views as well.
        panicFabLayout.invalidateAll();
        panicSending.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding or either child still has flags set.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (panicFabLayout.hasPendingBindings()) {
            return true;
        }
        if (panicSending.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 660: viewModel
        if (660 == variableId) {
            // Any other id leaves the binding untouched and makes the method return false.
            setViewModel((com.renvotra.gold.ui.screens.tabbedScreen.panic.PanicV3ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PanicV3ViewModel ViewModel) {
        // Moves observation slot 2 to the new model and drops the listener on the old one. After
        // this, only the current model's property changes reach onChangeViewModel.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 selects every model-dependent write but not the texts: it matches 0x64,
            // 0x4c, 0x54 and 0x44, but not 0x40.
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of this binding that its viewModel property changed.
        notifyPropertyChanged(660);
        // Schedules executeBindings so the new model is applied.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both children get the same lifecycle owner as this binding.
        panicFabLayout.setLifecycleOwner(lifecycleOwner);
        panicSending.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids follow the field count from the constructor. An unknown slot returns false and
        // triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangePanicFabLayout((com.renvotra.databinding.ViewPanicFabV3Binding) object, fieldId);
            case 1 :
                return onChangePanicSending((com.renvotra.databinding.ViewPanicV3ProgressBinding) object, fieldId);
            case 2 :
                return onChangeViewModel((com.renvotra.gold.ui.screens.tabbedScreen.panic.PanicV3ViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangePanicFabLayout(com.renvotra.databinding.ViewPanicFabV3Binding PanicFabLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePanicSending(com.renvotra.databinding.ViewPanicV3ProgressBinding PanicSending, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Gives each model property id its own bit, so a single notification rereads just one getter.
     * An id not listed returns false and requests no rebind.
     */
    private boolean onChangeViewModel(com.renvotra.gold.ui.screens.tabbedScreen.panic.PanicV3ViewModel ViewModel, int fieldId) {
        // 0: the whole view model changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // isPanicFabVisible
        else if (fieldId == 281) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // isPanicConfigured
        else if (fieldId == 279) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // isLocationProviderEnabled
        else if (fieldId == 265) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and resets the flags under the lock. Notifications that arrive during the
        // writes set new bits for the following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These are the defaults used when the model is null: the fab is hidden as GONE, and every
        // flag passed to it is false.
        boolean isLocationProviderEnabled = false;
        com.renvotra.gold.ui.screens.tabbedScreen.panic.PanicV3ViewModel viewModel = mViewModel;
        int viewModelIsPanicFabVisibleViewVISIBLEViewGONE = 0;
        boolean viewModelIsPanicFabVisible = false;
        boolean viewModelIsPanicConfigured = false;

        // 0x7c covers the model, its three properties and a full invalidation. The child-only bits
        // 0x1 and 0x2 skip every read.
        if ((dirtyFlags & 0x7cL) != 0) {


            // 0x64 is the full, model or isLocationProviderEnabled bit.
            if (((dirtyFlags & 0x64L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.getIsLocationProviderEnabled()
                        isLocationProviderEnabled = viewModel.getIsLocationProviderEnabled();
                    }
            }
            // 0x4c is the full, model or isPanicFabVisible bit. For example, flags 0x8 after a
            // visibility notification enter this branch but skip the 0x54 and 0x64 branches.
            if (((dirtyFlags & 0x4cL) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.getIsPanicFabVisible()
                        viewModelIsPanicFabVisible = viewModel.getIsPanicFabVisible();
                    }
                // Records which side of the visibility choice was taken, as bit 0x100 or 0x80 of
                // the local snapshot.
                if((dirtyFlags & 0x4cL) != 0) {
                    if(viewModelIsPanicFabVisible) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                    // read viewModel.isPanicFabVisible ? View.VISIBLE : View.GONE
                    viewModelIsPanicFabVisibleViewVISIBLEViewGONE = ((viewModelIsPanicFabVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if (((dirtyFlags & 0x54L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.getIsPanicConfigured()
                        viewModelIsPanicConfigured = viewModel.getIsPanicConfigured();
                    }
            }
        }
        // Visibility is set on the included layout's root, so a false value removes the whole fab
        // from layout as GONE rather than INVISIBLE.
        if ((dirtyFlags & 0x4cL) != 0) {
            this.panicFabLayout.getRoot().setVisibility(viewModelIsPanicFabVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x54L) != 0) {
            // Both fab setters take the isPanicConfigured value.
            this.panicFabLayout.setPanicConfigured(viewModelIsPanicConfigured);
            this.panicFabLayout.setUsersConfigured(viewModelIsPanicConfigured);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            this.panicFabLayout.setLocationEnabled(isLocationProviderEnabled);
        }
        // The texts depend on no model value, so only a full invalidation rewrites them.
        if ((dirtyFlags & 0x40L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.panicInfo, TranslationManager.getString(R.string.panic_activation_info));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.panicSendingMessage, TranslationManager.getString(R.string.panic_activation_message2));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.panicSendingTitle, TranslationManager.getString(R.string.panic_activation_message1));
        }
        // The progress binding receives the model reference itself, including null, whenever the
        // model changes or everything is invalidated.
        if ((dirtyFlags & 0x44L) != 0) {
            this.panicSending.setViewModel(viewModel);
        }
        // The children run last, after their variables have been set above.
        executeBindingsOn(panicFabLayout);
        executeBindingsOn(panicSending);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): panicFabLayout
        flag 1 (0x2L): panicSending
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): viewModel.isPanicFabVisible
        flag 4 (0x10L): viewModel.isPanicConfigured
        flag 5 (0x20L): viewModel.isLocationProviderEnabled
        flag 6 (0x40L): all bindings invalidated
        flag 7 (0x80L): viewModel.isPanicFabVisible is false
        flag 8 (0x100L): viewModel.isPanicFabVisible is true
    flag mapping end*/
}
