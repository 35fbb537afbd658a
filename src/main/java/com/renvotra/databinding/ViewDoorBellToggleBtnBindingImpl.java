/*
 * Binds a control with auto, on and off buttons to a DoorBellToggleDelegate. The delegate supplies
 * the checked states, an isInstaller flag and text colour resources, and clicks on the three
 * buttons are sent back to its setters. setDelegate and onChangeDelegate only record what changed
 * as bits in mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits
 * under the lock, reads only the delegate properties whose bits are set, and writes the results
 * into the views. Bit 0x80 is the full refresh, and it is the only bit that installs the click
 * listeners and label texts, so invalidateAll has to run once before the first bind, as the
 * constructor does.
 */
package com.renvotra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvotra.R;

public class ViewDoorBellToggleBtnBindingImpl extends ViewDoorBellToggleBtnBinding implements com.renvotra.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the guideline is registered by id, at slot 5 of the array that mapBindings fills;
        // slots 0 to 4 are the views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.end_guideLine, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView nightModeLabel;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    public ViewDoorBellToggleBtnBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of six views, one per slot 0 to 5, which the private
        // constructor then casts by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewDoorBellToggleBtnBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed objects: the delegate is the only one and uses local
        // field 0 in updateRegistration and onFieldChange. Slots 2, 4 and 3 hold the three
        // CheckedTextViews and slot 5 the guideline, handed over in the base constructor's
        // parameter order.
        super(bindingComponent, root, 1
            , (android.widget.CheckedTextView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.CheckedTextView) bindings[4]
            , (android.widget.CheckedTextView) bindings[3]
            );
        // Tags are cleared once each view is held in a field; this is done for every view except
        // the guideline, which was found by id.
        this.auto.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nightModeLabel = (android.widget.TextView) bindings[1];
        this.nightModeLabel.setTag(null);
        this.offModeBtn.setTag(null);
        this.onModeBtn.setTag(null);
        // setRootTag ties the root view to this binding object so a later lookup on the same view
        // finds it.
        setRootTag(root);
        // listeners
        mCallback8 = new com.renvotra.generated.callback.OnClickListener(this, 3);
        mCallback7 = new com.renvotra.generated.callback.OnClickListener(this, 1);
        mCallback6 = new com.renvotra.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones starting value of mDirtyFlags with the full refresh bit 0x80 and
        // schedules the first bind, which installs listeners and texts.
        invalidateAll();
    }

    /**
     * Assigning 0x80 instead of or-ing it in is enough, because every property mask tested in
     * executeBindings includes 0x80, so the next pass recomputes every value.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, that is between a change and the executeBindings pass that
        // clears the bits.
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
        if (99 == variableId) {
            setDelegate((com.renvotra.databinding.delegates.DoorBellToggleDelegate) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDelegate(@Nullable com.renvotra.databinding.delegates.DoorBellToggleDelegate Delegate) {
        // Moves observation to the new delegate under local field 0, so its property changes
        // arrive in onFieldChange; passing null just stops observing.
        updateRegistration(0, Delegate);
        this.mDelegate = Delegate;
        synchronized(this) {
            // Bit 0x1 is part of every property mask, so replacing the delegate rereads every
            // delegate-derived value, with 0 and false standing in when the delegate is null.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the delegate, is observed; any other field is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeDelegate((com.renvotra.databinding.delegates.DoorBellToggleDelegate) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each property id the delegate reports to one dirty bit and returns true so a rebind
     * follows; unknown ids return false and change nothing. Id 0 sets 0x1, which rereads
     * everything. Traced through executeBindings, 0x2 (id 230) reruns the checked state of all
     * three buttons, 0x4 (259) isInstaller, 0x8 (32) the auto text colour, 0x10 (381) the on and
     * off checked states, 0x20 (393) the on colour and 0x40 (385) the off colour.
     */
    private boolean onChangeDelegate(com.renvotra.databinding.delegates.DoorBellToggleDelegate Delegate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 230) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 259) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 32) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 381) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 393) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 385) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the flags under the lock, so a change that arrives while the views are
        // updated sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand in whenever the delegate is null or a bit is clean; each view write
        // below runs only under a mask whose bits also trigger the matching read, so a value that
        // was not read is never written.
        int DelegateAutoTextColor = 0;
        int androidxCoreContentContextColorAutoTextView = 0;
        boolean delegateIsInstaller = false;
        com.renvotra.databinding.delegates.DoorBellToggleDelegate Delegate = mDelegate;
        boolean delegateIsAutoNightOn = false;
        int DelegateOnTextColor = 0;
        boolean delegateIsAutooffAndDelegateNightMode = false;
        boolean delegateIsAutooffAndDelegateNightModeUnchecked = false;
        int androidxCoreContentContextColorOnModeBtn = 0;
        boolean delegateIsAutooffAndDelegateNightModeViewAutoNightOnAutooffDelegateNightModeUnchecked = false;
        boolean delegateNightMode = false;
        int DelegateOffTextColor = 0;
        int androidxCoreContentContextColorOffModeBtn = 0;
        boolean autoNightOnKDelegateNightModeUnchecked = false;

        // 0xff covers bits 0x1 to 0x80; bits 0x100 and up are never stored in mDirtyFlags and only
        // appear in this local copy.
        if ((dirtyFlags & 0xffL) != 0) {


            // Example: a change reported as field 259 sets 0x4; only 0x85 among the masks contains
            // 0x4, so only isInstaller is read and only the three setIsInstaller calls run.
            if (((dirtyFlags & 0x85L) != 0) && (Delegate != null)) {
                    // read delegate.isInstaller
                    delegateIsInstaller = Delegate.getIsInstaller();
            }
            // The colour getters yield colour resource ids, which ContextCompat resolves against
            // the root's context into the colour ints that setTextColor takes.
            if ((dirtyFlags & 0x89L) != 0) {


                if (Delegate != null) {
                    // read delegate.autoTextColor
                    DelegateAutoTextColor = Delegate.getAutoTextColor();
                }

                    // read ContextCompat.getColor(getRoot().getContext(), delegate.getAutoTextColor())
                    androidxCoreContentContextColorAutoTextView = androidx.core.content.ContextCompat.getColor(getRoot().getContext(), DelegateAutoTextColor);
            }
            if ((dirtyFlags & 0xa1L) != 0) {


                if (Delegate != null) {
                    // read delegate.onTextColor
                    DelegateOnTextColor = Delegate.getOnTextColor();
                }

                    // read ContextCompat.getColor(getRoot().getContext(), delegate.getOnTextColor())
                    androidxCoreContentContextColorOnModeBtn = androidx.core.content.ContextCompat.getColor(getRoot().getContext(), DelegateOnTextColor);
            }
            // isAutoNightOn decides the checked state of all three buttons: auto shows it
            // directly, and on and off can be checked only when it is false.
            if ((dirtyFlags & 0x93L) != 0) {


                if (Delegate != null) {
                    // read delegate.isAutoNightOn
                    delegateIsAutoNightOn = Delegate.getIsAutoNightOn();
                }
                // The derived bits record which branch applies: auto on sets 0x100 and 0x400, and
                // auto off sets 0x200 and 0x800. Only the auto-off bits lead to reading nightMode
                // below.
                if((dirtyFlags & 0x93L) != 0) {
                    if(delegateIsAutoNightOn) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                }

                    // read !delegate.isAutoNightOn
                    delegateIsAutooffAndDelegateNightModeViewAutoNightOnAutooffDelegateNightModeUnchecked = !delegateIsAutoNightOn;
            }
            if ((dirtyFlags & 0xc1L) != 0) {


                if (Delegate != null) {
                    // read delegate.offTextColor
                    DelegateOffTextColor = Delegate.getOffTextColor();
                }

                    // read ContextCompat.getColor(getRoot().getContext(), delegate.getOffTextColor())
                    androidxCoreContentContextColorOffModeBtn = androidx.core.content.ContextCompat.getColor(getRoot().getContext(), DelegateOffTextColor);
            }
        }
        // nightMode is read only when auto is off (0x200 or 0x800 set), so while auto is on the
        // delegate's nightMode getter is not called.
        if ((dirtyFlags & 0xa00L) != 0) {


            if (Delegate != null) {
                // read delegate.nightMode
                delegateNightMode = Delegate.getNightMode();
            }
            if((dirtyFlags & 0x200L) != 0) {
                    // read !delegate.nightMode
                    autoNightOnKDelegateNightModeUnchecked = !delegateNightMode;
            }
        }

        // Example: auto off with nightMode true gives on checked and off unchecked, auto off with
        // nightMode false gives the reverse, and auto on leaves both unchecked whatever nightMode
        // holds.
        if ((dirtyFlags & 0x93L) != 0) {
                    // read (!delegate.isAutoNightOn) && (delegate.nightMode)
                    delegateIsAutooffAndDelegateNightMode = ((delegateIsAutooffAndDelegateNightModeViewAutoNightOnAutooffDelegateNightModeUnchecked) ? (delegateNightMode) : (false));
                    // read (!delegate.isAutoNightOn) && (!delegate.nightMode)
                    delegateIsAutooffAndDelegateNightModeUnchecked = ((delegateIsAutooffAndDelegateNightModeViewAutoNightOnAutooffDelegateNightModeUnchecked) ? (autoNightOnKDelegateNightModeUnchecked) : (false));
        }
        if ((dirtyFlags & 0x83L) != 0) {

            this.auto.setChecked(delegateIsAutoNightOn);
        }
        if ((dirtyFlags & 0x85L) != 0) {

            // The same isInstaller value goes to all three buttons through the BindingAdaptersKt
            // adapter.
            com.renvotra.databinding.bindingAdapters.BindingAdaptersKt.setIsInstaller(this.auto, delegateIsInstaller);
            com.renvotra.databinding.bindingAdapters.BindingAdaptersKt.setIsInstaller(this.offModeBtn, delegateIsInstaller);
            com.renvotra.databinding.bindingAdapters.BindingAdaptersKt.setIsInstaller(this.onModeBtn, delegateIsInstaller);
        }
        // Listeners and labels are set only on a full refresh, not on delegate changes, so they
        // stay in place across setDelegate calls; the labels are looked up through
        // TranslationManager by string resource id.
        if ((dirtyFlags & 0x80L) != 0) {

            this.auto.setOnClickListener(mCallback7);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.auto, com.renvotra.gold.Managers.TranslationManager.getString(R.string.auto));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nightModeLabel, com.renvotra.gold.Managers.TranslationManager.getString(R.string.night_mode));
            this.offModeBtn.setOnClickListener(mCallback8);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.offModeBtn, com.renvotra.gold.Managers.TranslationManager.getString(R.string.off_lower_case));
            this.onModeBtn.setOnClickListener(mCallback6);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.onModeBtn, com.renvotra.gold.Managers.TranslationManager.getString(R.string.on_lower_case));
        }
        if ((dirtyFlags & 0x89L) != 0) {

            this.auto.setTextColor(androidxCoreContentContextColorAutoTextView);
        }
        if ((dirtyFlags & 0x93L) != 0) {

            this.offModeBtn.setChecked(delegateIsAutooffAndDelegateNightModeUnchecked);
            this.onModeBtn.setChecked(delegateIsAutooffAndDelegateNightMode);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            this.offModeBtn.setTextColor(androidxCoreContentContextColorOffModeBtn);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            this.onModeBtn.setTextColor(androidxCoreContentContextColorOnModeBtn);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches on the listener number: 1 (auto) sets isAutoNightOn to true, 2 (on) sets
        // nightMode to true and 3 (off) sets nightMode to false. Each case copies mDelegate to a
        // local first, so a concurrent setDelegate cannot turn it null between the check and the
        // call. A click only calls the setter; the views change once the delegate reports the
        // property through onFieldChange.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // delegate != null
                boolean delegateJavaLangObjectNull = false;
                // delegate
                com.renvotra.databinding.delegates.DoorBellToggleDelegate Delegate = mDelegate;



                delegateJavaLangObjectNull = (Delegate) != (null);
                if (delegateJavaLangObjectNull) {



                    Delegate.setIsAutoNightOn(true);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // delegate != null
                boolean delegateJavaLangObjectNull = false;
                // delegate
                com.renvotra.databinding.delegates.DoorBellToggleDelegate Delegate = mDelegate;



                delegateJavaLangObjectNull = (Delegate) != (null);
                if (delegateJavaLangObjectNull) {



                    Delegate.setNightMode(false);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // delegate != null
                boolean delegateJavaLangObjectNull = false;
                // delegate
                com.renvotra.databinding.delegates.DoorBellToggleDelegate Delegate = mDelegate;



                delegateJavaLangObjectNull = (Delegate) != (null);
                if (delegateJavaLangObjectNull) {



                    Delegate.setNightMode(true);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
