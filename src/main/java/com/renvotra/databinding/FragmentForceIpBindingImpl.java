/*
 * Binds the force-upgrade screen. It copies the observable ForceIpDelegate's title, description,
 * icon, checkbox states and master flag into twelve views mapped from the layout, writes checkbox
 * toggles back into the delegate, and sends three button clicks to the ForceIpViewModel. Changes
 * come in through setDelegate, setViewModel or onChangeDelegate. Each of these ORs a bit into
 * mDirtyFlags and asks for a rebind, and executeBindings later takes and clears those bits and
 * updates only the views whose bits are set. The delegate is observed at local field slot 0, while
 * the view model is only stored and read when a click arrives, so changes inside it never redraw
 * anything.
 */
package com.renvotra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvotra.R;

/**
 * Implements the click Listener so that each OnClickListener built in the constructor calls back
 * into _internalCallbackOnClick with its own source id.
 */
public class FragmentForceIpBindingImpl extends FragmentForceIpBinding  implements com.renvotra.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps the fragment_container id to slot 11 of the array built by mapBindings, which is
        // the slot the constructor passes on as the FrameLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fragment_container, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Click listeners for okBtn (source id 1), upgradeBtn (id 2) and laterBtn (id 3); the digits
     * in the field names match these ids.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback32;
    @Nullable
    private final android.view.View.OnClickListener mCallback31;
    @Nullable
    private final android.view.View.OnClickListener mCallback33;
    // listeners
    private androidx.databinding.InverseBindingListener declineCheckboxandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the user toggles declineCheckbox and copies its checked state into the
        // delegate, doing nothing while no delegate is set. If the delegate then reports field
        // 245, bit 0x100 is set and the next pass updates the enabled state and alpha of laterBtn.
        @Override
        public void onChange() {
            // Inverse of mDelegate.isDeclineSelected
            boolean mDelegateIsDeclineSelected = declineCheckbox.isChecked();
            // mDelegate != null
            boolean mDelegateJavaLangObjectNull = false;
            // Reads the outer field once into a local, so the null check and the setter call use
            // the same object.
            com.renvotra.databinding.delegates.ForceIpDelegate mDelegate = FragmentForceIpBindingImpl.this.mDelegate;

            mDelegateJavaLangObjectNull = (mDelegate) != (null);
            if (mDelegateJavaLangObjectNull) {

                mDelegate.setIsDeclineSelected(((boolean) (mDelegateIsDeclineSelected)));
            }
        }
    };
    /**
     * Same write-back as the decline listener, but for understandCheckbox into isConfirmSelected;
     * a follow-up notice for field 241 sets bit 0x40 and refreshes upgradeBtn.
     */
    private androidx.databinding.InverseBindingListener understandCheckboxandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mDelegate.isConfirmSelected
            boolean mDelegateIsConfirmSelected = understandCheckbox.isChecked();
            // mDelegate != null
            boolean mDelegateJavaLangObjectNull = false;
            com.renvotra.databinding.delegates.ForceIpDelegate mDelegate = FragmentForceIpBindingImpl.this.mDelegate;

            mDelegateJavaLangObjectNull = (mDelegate) != (null);
            if (mDelegateJavaLangObjectNull) {

                mDelegate.setIsConfirmSelected(((boolean) (mDelegateIsConfirmSelected)));
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = -1L;

    public FragmentForceIpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Finds the twelve views of the inflated layout and puts them in an array, with index 0 as
        // the root ConstraintLayout and index 11 as the fragment container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentForceIpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, and slot 0 holds the delegate.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.declineCheckbox.setTag(null);
        this.declineText.setTag(null);
        this.description.setTag(null);
        this.img.setTag(null);
        this.laterBtn.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.okBtn.setTag(null);
        this.understandCheckbox.setTag(null);
        this.understandText.setTag(null);
        this.updateTitle.setTag(null);
        this.upgradeBtn.setTag(null);
        setRootTag(root);
        // listeners
        mCallback32 = new com.renvotra.generated.callback.OnClickListener(this, 2);
        mCallback31 = new com.renvotra.generated.callback.OnClickListener(this, 1);
        mCallback33 = new com.renvotra.generated.callback.OnClickListener(this, 3);
        // Marks everything dirty as the last step, after the listeners exist, so the first
        // executeBindings can attach them together with the translated texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is the full-refresh bit. Every property mask in executeBindings includes
                // it, so a pass after this redraws every view. It is also the only bit that
                // reattaches listeners and translated labels.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts as pending, including 0x2 from setViewModel, even though no view
            // depends on that bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Variable id 99 selects the delegate and 660 selects the view model; any other id returns
     * false to report the variable as unhandled. A value of the wrong type fails at the cast with
     * ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (99 == variableId) {
            setDelegate((com.renvotra.databinding.delegates.ForceIpDelegate) variable);
        }
        else if (660 == variableId) {
            setViewModel((com.renvotra.gold.ui.screens.forceIp.ForceIpViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDelegate(@Nullable com.renvotra.databinding.delegates.ForceIpDelegate Delegate) {
        // Moves the observer from any earlier delegate to this one at slot 0, so that its property
        // notices reach onFieldChange; passing null only unregisters.
        updateRegistration(0, (com.renvotra.databinding.delegates.ForceIpDelegate) Delegate);
        this.mDelegate = Delegate;
        synchronized(this) {
            // Bit 0x1 is part of every delegate mask, so a new delegate causes every property to
            // be read again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.renvotra.gold.ui.screens.forceIp.ForceIpViewModel ViewModel) {
        // The view model is not registered for change notices, and its bit 0x2 appears in no mask
        // of executeBindings.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(660);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field, so any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeDelegate((com.renvotra.databinding.delegates.ForceIpDelegate) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each delegate property id to its own dirty bit and returns true so that a rebind is
     * scheduled; unknown ids return false and trigger nothing. Field id 0 means the whole object
     * changed, and it sets the same bit as assigning a new delegate. Example: a notice for 241
     * sets 0x40, and the next pass reruns only the blocks whose mask holds 0x40, which are the
     * understandCheckbox and upgradeBtn updates.
     */
    private boolean onChangeDelegate(com.renvotra.databinding.delegates.ForceIpDelegate Delegate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // delegate.isPcs
        else if (fieldId == 282) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // delegate.title
        else if (fieldId == 617) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // delegate.description
        else if (fieldId == 100) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // delegate.isMaster
        else if (fieldId == 267) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // delegate.isConfirmSelected
        else if (fieldId == 241) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // delegate.hideDeclineOption
        else if (fieldId == 203) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // delegate.isDeclineSelected
        else if (fieldId == 245) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the pending bits in one locked step. A change made while the views are
        // being updated therefore sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // delegate
        com.renvotra.databinding.delegates.ForceIpDelegate delegate = mDelegate;
        // delegate.isPcs ? R.drawable.ic_force_pcs_upgrade : R.drawable.ic_force_ip_upgrade
        android.graphics.drawable.Drawable delegateIsPcsIcForcePcsUpgradeIcForceIpUpgrade = null;
        // viewModel
        com.renvotra.gold.ui.screens.forceIp.ForceIpViewModel viewModel = mViewModel;
        // delegate.isConfirmSelected ? 1f : 0.4f
        float delegateIsConfirmSelected1fF04f = 0f;
        // delegate.isDeclineSelected
        boolean delegateIsDeclineSelected = false;
        // delegate.description
        android.text.SpannableStringBuilder delegateDescription = null;
        // delegate.isConfirmSelected
        boolean delegateIsConfirmSelected = false;
        // delegate.hideDeclineOption
        boolean delegateHideDeclineOption = false;
        // delegate.isDeclineSelected ? 1f : 0.4f
        float delegateIsDeclineSelected1fF04f = 0f;
        // delegate.getTitle()
        java.lang.String delegateGetTitle = null;
        // delegate.isPcs
        boolean delegateIsPcs = false;
        // delegate.isMaster == false
        boolean delegateIsMasterFalse = false;
        // delegate.isMaster
        boolean delegateIsMaster = false;
        // delegate.isMaster ? View.VISIBLE : View.GONE
        int delegateIsMasterViewVISIBLEViewGONE = 0;
        // delegate.isMaster == false ? View.VISIBLE : View.GONE
        int delegateIsMasterFalseViewVISIBLEViewGONE = 0;
        // delegate.hideDeclineOption ? true : delegate.isMaster == false
        boolean delegateHideDeclineOptionDelegateIsMasterFalse = true;
        // delegate.hideDeclineOption ? true : delegate.isMaster == false ? View.GONE : View.VISIBLE
        int delegateHideDeclineOptionDelegateIsMasterFalseViewGONEViewVISIBLE = 0;

        // 0x3fd is every bit except 0x2, so a pass caused only by setViewModel reads nothing. With
        // a null delegate every read below is skipped and the locals keep their defaults: false
        // flags, null texts, and the icon for isPcs false.
        if ((dirtyFlags & 0x3fdL) != 0) {


            if ((dirtyFlags & 0x301L) != 0) {

                    if (delegate != null) {
                        // read delegate.isDeclineSelected
                        delegateIsDeclineSelected = delegate.getIsDeclineSelected();
                    }
                // Bits 0x400 and above exist only in this local copy and record which branch of
                // each condition was taken; of these, only 0x100000 is tested later.
                if((dirtyFlags & 0x301L) != 0) {
                    if(delegateIsDeclineSelected) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read delegate.isDeclineSelected ? 1f : 0.4f
                    delegateIsDeclineSelected1fF04f = (delegateIsDeclineSelected) ? (1f) : (0.4f);
            }
            // Mask 0x209 covers the title bit 0x8, the delegate bit and full refresh.
            if ((dirtyFlags & 0x209L) != 0) {

                    if (delegate != null) {
                        // read delegate.getTitle()
                        delegateGetTitle = delegate.getTitle();
                    }
            }
            if ((dirtyFlags & 0x211L) != 0) {

                    if (delegate != null) {
                        // read delegate.description
                        delegateDescription = delegate.getDescription();
                    }
            }
            // A false hideDeclineOption sets 0x100000, which later brings in isMaster for the
            // decline row.
            if ((dirtyFlags & 0x2a1L) != 0) {

                    if (delegate != null) {
                        // read delegate.hideDeclineOption
                        delegateHideDeclineOption = delegate.getHideDeclineOption();
                    }
                if((dirtyFlags & 0x2a1L) != 0) {
                    if(delegateHideDeclineOption) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
            }
            // isPcs true picks ic_force_pcs_upgrade and false picks ic_force_ip_upgrade, and the
            // drawable is resolved with the image view's own context.
            if ((dirtyFlags & 0x205L) != 0) {

                    if (delegate != null) {
                        // read delegate.isPcs
                        delegateIsPcs = delegate.getIsPcs();
                    }
                if((dirtyFlags & 0x205L) != 0) {
                    if(delegateIsPcs) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }


                    // read delegate.isPcs ? R.drawable.ic_force_pcs_upgrade : R.drawable.ic_force_ip_upgrade
                    delegateIsPcsIcForcePcsUpgradeIcForceIpUpgrade = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.img.getContext(), (delegateIsPcs) ? (R.drawable.ic_force_pcs_upgrade) : (R.drawable.ic_force_ip_upgrade));
            }
            // Reads isConfirmSelected and turns it into an opacity: 1 when checked, 0.4 when not.
            if ((dirtyFlags & 0x241L) != 0) {

                    if (delegate != null) {
                        // read delegate.isConfirmSelected
                        delegateIsConfirmSelected = delegate.getIsConfirmSelected();
                    }
                if((dirtyFlags & 0x241L) != 0) {
                    if(delegateIsConfirmSelected) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read delegate.isConfirmSelected ? 1f : 0.4f
                    delegateIsConfirmSelected1fF04f = (delegateIsConfirmSelected) ? (1f) : (0.4f);
            }
            // A single isMaster read feeds two opposite visibilities. True shows the understand
            // row and upgradeBtn, and false shows okBtn instead.
            if ((dirtyFlags & 0x221L) != 0) {

                    if (delegate != null) {
                        // read delegate.isMaster
                        delegateIsMaster = delegate.getIsMaster();
                    }
                if((dirtyFlags & 0x221L) != 0) {
                    if(delegateIsMaster) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                    // read delegate.isMaster == false
                    delegateIsMasterFalse = (delegateIsMaster) == (false);
                    // read delegate.isMaster ? View.VISIBLE : View.GONE
                    delegateIsMasterViewVISIBLEViewGONE = ((delegateIsMaster) ? (View.VISIBLE) : (View.GONE));
                if((dirtyFlags & 0x221L) != 0) {
                    if(delegateIsMasterFalse) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read delegate.isMaster == false ? View.VISIBLE : View.GONE
                    delegateIsMasterFalseViewVISIBLEViewGONE = ((delegateIsMasterFalse) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // isMaster is needed for the decline option when hideDeclineOption is false
        if ((dirtyFlags & 0x100000L) != 0) {


                // Re-reading here gives the decline row a real isMaster value in a pass where the
                // 0x221 block did not run. For example, if only bit 0x80 changed to a false
                // hideDeclineOption, isMaster would otherwise stay at its default of false.
                if (delegate != null) {
                    // read delegate.isMaster
                    delegateIsMaster = delegate.getIsMaster();
                }
            if((dirtyFlags & 0x221L) != 0) {
                if(delegateIsMaster) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }


                // read delegate.isMaster == false
                delegateIsMasterFalse = (delegateIsMaster) == (false);
            if((dirtyFlags & 0x221L) != 0) {
                if(delegateIsMasterFalse) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }

        // The decline row is hidden when hideDeclineOption is true, and otherwise hidden unless
        // isMaster is true. Example: hideDeclineOption false with isMaster true gives false here
        // and View.VISIBLE, while isMaster false gives View.GONE.
        if ((dirtyFlags & 0x2a1L) != 0) {


                // read delegate.hideDeclineOption ? true : delegate.isMaster == false
                delegateHideDeclineOptionDelegateIsMasterFalse = (delegateHideDeclineOption) ? (true) : (delegateIsMasterFalse);
            if((dirtyFlags & 0x2a1L) != 0) {
                if(delegateHideDeclineOptionDelegateIsMasterFalse) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }


                // read delegate.hideDeclineOption ? true : delegate.isMaster == false ? View.GONE : View.VISIBLE
                delegateHideDeclineOptionDelegateIsMasterFalseViewGONEViewVISIBLE = ((delegateHideDeclineOptionDelegateIsMasterFalse) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x2a1L) != 0) {

            // The decline checkbox, its label and laterBtn share a single visibility value.
            this.declineCheckbox.setVisibility(delegateHideDeclineOptionDelegateIsMasterFalseViewGONEViewVISIBLE);
            this.declineText.setVisibility(delegateHideDeclineOptionDelegateIsMasterFalseViewGONEViewVISIBLE);
            this.laterBtn.setVisibility(delegateHideDeclineOptionDelegateIsMasterFalseViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // laterBtn follows the decline checkbox. Unchecked gives a disabled button drawn at
            // 0.4 opacity, and checked gives an enabled button at full opacity.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.declineCheckbox, delegateIsDeclineSelected);
            this.laterBtn.setEnabled(delegateIsDeclineSelected);
            // setAlpha needs API level 11, which is why the build SDK level is checked first.
            if(getBuildSdkInt() >= 11) {

                this.laterBtn.setAlpha(delegateIsDeclineSelected1fF04f);
            }
        }
        // Listeners and translated labels are set only on a full refresh, so property changes
        // never reattach them or read TranslationManager again.
        if ((dirtyFlags & 0x200L) != 0) {

            // Passes a null OnCheckedChangeListener together with the inverse listener, so a
            // toggle only writes back to the delegate.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.declineCheckbox, (android.widget.CompoundButton.OnCheckedChangeListener)null, declineCheckboxandroidCheckedAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.declineText, com.renvotra.gold.Managers.TranslationManager.getString(R.string.decline_upgrade));
            this.laterBtn.setOnClickListener(mCallback33);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.laterBtn, com.renvotra.gold.Managers.TranslationManager.getString(R.string.maybe_later));
            this.okBtn.setOnClickListener(mCallback31);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.okBtn, com.renvotra.gold.Managers.TranslationManager.getString(R.string.ok_lower_case));
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.understandCheckbox, (android.widget.CompoundButton.OnCheckedChangeListener)null, understandCheckboxandroidCheckedAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.understandText, com.renvotra.gold.Managers.TranslationManager.getString(R.string.understand_and_confirm));
            this.upgradeBtn.setOnClickListener(mCallback32);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.upgradeBtn, com.renvotra.gold.Managers.TranslationManager.getString(R.string.understand_and_upgrade));
        }
        if ((dirtyFlags & 0x211L) != 0) {

            // The description is a SpannableStringBuilder, so any styling it carries reaches the
            // TextView.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, delegateDescription);
        }
        if ((dirtyFlags & 0x205L) != 0) {

            // Applies the drawable picked from isPcs through the project's own image binding
            // adapter.
            com.renvotra.databinding.bindingAdapters.BindingAdaptersKt.setImageDrawable(this.img, delegateIsPcsIcForcePcsUpgradeIcForceIpUpgrade);
        }
        if ((dirtyFlags & 0x221L) != 0) {

            // okBtn is shown exactly when the understand row and upgradeBtn are hidden, since both
            // values come from the same isMaster read.
            this.okBtn.setVisibility(delegateIsMasterFalseViewVISIBLEViewGONE);
            this.understandCheckbox.setVisibility(delegateIsMasterViewVISIBLEViewGONE);
            this.understandText.setVisibility(delegateIsMasterViewVISIBLEViewGONE);
            this.upgradeBtn.setVisibility(delegateIsMasterViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x241L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.understandCheckbox, delegateIsConfirmSelected);
            // upgradeBtn can be pressed only while understandCheckbox is checked, and it is dimmed
            // to 0.4 otherwise.
            this.upgradeBtn.setEnabled(delegateIsConfirmSelected);
            if(getBuildSdkInt() >= 11) {

                this.upgradeBtn.setAlpha(delegateIsConfirmSelected1fF04f);
            }
        }
        if ((dirtyFlags & 0x209L) != 0) {

            // A null title, for example with no delegate, is passed through to setText unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.updateTitle, delegateGetTitle);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to each OnClickListener in the constructor. The view model
        // is read once per click, and if none is set the click does nothing.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.renvotra.gold.ui.screens.forceIp.ForceIpViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Triggered by upgradeBtn, which the binding enables only while the confirm
                    // checkbox is checked.
                    viewModel.onConfirmClick();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.renvotra.gold.ui.screens.forceIp.ForceIpViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Triggered by okBtn, which is visible only when the delegate's isMaster is
                    // false.
                    viewModel.onUserConfirmClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.renvotra.gold.ui.screens.forceIp.ForceIpViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Triggered by laterBtn, which is enabled only while the decline checkbox is
                    // checked.
                    viewModel.onDeclineClick();
                }
                break;
            }
        }
    }
}
