/*
 * Binds one row of a sound selector list to a SelectSoundDelegate and an installer flag. The
 * delegate is registered as an observable at local field 0. Its property changes arrive through
 * onFieldChange, which sets one bit in mDirtyFlags per property. Setting a variable also sets a
 * bit and requests a rebind. executeBindings takes and clears those bits, then updates only the
 * views whose bit mask matches. A click on the row goes through mCallback2 to
 * _internalCallbackOnClick, which calls the delegate's onClick when a delegate is set.
 */
package com.renvotra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvotra.R;

public class ViewSoundSelectorItemListBindingImpl extends ViewSoundSelectorItemListBinding implements com.renvotra.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * mapBindings uses this table to place views found by id rather than by binding tag: mute_img
     * goes to slot 7 and sort_divider to slot 8. The sort_divider id comes from the
     * com.renvotra.insitegoldv2 R class. The layout has no includes, so sIncludes stays null.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mute_img, 7);
        sViewsWithIds.put(com.renvotra.insitegoldv2.R.id.sort_divider, 8);
    }
    /**
     * The TextView in slot 3 has no public field in the base class; it receives the translated
     * mute label on a full bind.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * A single listener instance, created once with source id 1; it forwards each click to
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ViewSoundSelectorItemListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 9-slot array, indices 0 to 8; the private
        // constructor casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ViewSoundSelectorItemListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observable slot 0, which setDelegate later fills
        // through updateRegistration.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            );
        // Clears the tags that let mapBindings find these views, so the views' tags are free again
        // after mapping.
        this.btn.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.muteContainer.setTag(null);
        this.playBtn.setTag(null);
        this.ringtoneCheckbox.setTag(null);
        this.ringtoneItemView.setTag(null);
        this.ringtoneName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.renvotra.generated.callback.OnClickListener(this, 1);
        // Queues the first full bind; until it runs, hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x40 alone. Every gate mask in executeBindings
                // contains 0x40, so the next pass redraws every bound view.
                mDirtyFlags = 0x40L;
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
        // Dispatches generic variable ids. Id 99 sets the delegate and id 259 sets the installer
        // flag; any other id returns false and changes nothing. A value of the wrong type fails at
        // the cast.
        if (99 == variableId) {
            setDelegate((com.renvotra.databinding.delegates.SelectSoundDelegate) variable);
        }
        else if (259 == variableId) {
            setIsInstaller((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDelegate(@Nullable com.renvotra.databinding.delegates.SelectSoundDelegate Delegate) {
        // Moves the observer from the previous delegate to the new one; a null delegate only
        // removes it. Bit 0x1 is in every delegate mask, so all delegate-derived views are
        // refreshed.
        updateRegistration(0, Delegate);
        this.mDelegate = Delegate;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }
    @Override
    public void setIsInstaller(@Nullable java.lang.Boolean IsInstaller) {
        // Only bit 0x2 is set, so the next pass recomputes only the checkbox drawable.
        this.mIsInstaller = IsInstaller;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(259);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the delegate, is observed; other ids return false, and no rebind is
        // requested.
        switch (localFieldId) {
            case 0 :
                return onChangeDelegate((com.renvotra.databinding.delegates.SelectSoundDelegate) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDelegate(com.renvotra.databinding.delegates.SelectSoundDelegate Delegate, int fieldId) {
        // Maps each delegate property id to its own bit: 0 sets 0x1 (whole object), 292 sets 0x4,
        // 272 sets 0x8, 374 sets 0x10 and 285 sets 0x20. Returning true lets the base class
        // schedule a rebind; an unknown id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 292) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 272) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 374) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 285) {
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
        // Takes the pending bits and resets them under the same lock the setters use. A change
        // made during this pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads both variables once into locals, so one pass works on a single consistent
        // snapshot.
        com.renvotra.databinding.delegates.SelectSoundDelegate delegate = mDelegate;
        java.lang.Boolean isInstaller = mIsInstaller;
        java.lang.String delegateName = null;
        int delegateIsMuteViewVISIBLEViewGONE = 0;
        boolean delegateIsSelected = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsInstaller = false;
        android.graphics.drawable.Drawable btnAndroidViewViewGetContextDrawableDelegateIsPlayingDrawableIcSoundPauseDrawableIcSoundPlay = null;
        android.graphics.drawable.Drawable isInstallerDrawableSortCheckBoxSelectorDrawableRingtonCheckBoxSelector = null;
        int delegateIsMuteViewGONEViewVISIBLE = 0;
        boolean delegateIsMute = false;
        boolean delegateIsPlaying = false;

        // 0x7d is the union of the delegate bits 0x1, 0x4, 0x8, 0x10, 0x20 and the full-bind bit
        // 0x40. With only 0x2 set, no delegate getter is called.
        if ((dirtyFlags & 0x7dL) != 0) {


            // Mask 0x51 (0x1, 0x10, 0x40) reads the name. With a null delegate the name stays
            // null, and ringtoneName is set to null text.
            if (((dirtyFlags & 0x51L) != 0) && (delegate != null)) {
                    // read delegate.name
                    delegateName = delegate.getName();
            }
            if (((dirtyFlags & 0x45L) != 0) && (delegate != null)) {
                    // read delegate.isSelected
                    delegateIsSelected = delegate.getIsSelected();
            }
            // The read value is negated before use. For example, getIsPlaying true becomes false,
            // which selects ic_sound_pause for btn. A null delegate gives false, then true, which
            // selects ic_sound_play.
            if ((dirtyFlags & 0x61L) != 0) {
                    if (delegate != null) {
                        // read delegate.isPlaying
                        delegateIsPlaying = delegate.getIsPlaying();
                    }
                    // read !delegate.isPlaying
                    delegateIsPlaying = !delegateIsPlaying;
                if((dirtyFlags & 0x61L) != 0) {
                    if(delegateIsPlaying) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                    // read !delegate.isPlaying ? @drawable/ic_sound_play : @drawable/ic_sound_pause
                    btnAndroidViewViewGetContextDrawableDelegateIsPlayingDrawableIcSoundPauseDrawableIcSoundPlay = ((androidx.appcompat.content.res.AppCompatResources.getDrawable(btn.getContext(), (delegateIsPlaying) ? (R.drawable.ic_sound_play) : (R.drawable.ic_sound_pause))));
            }
            // Mask 0x49 reads isMute; a null delegate counts as not muted. For example, isMute
            // true makes muteContainer VISIBLE and makes playBtn and ringtoneName GONE; false does
            // the reverse.
            if ((dirtyFlags & 0x49L) != 0) {
                    if (delegate != null) {
                        // read delegate.isMute
                        delegateIsMute = delegate.getIsMute();
                    }
                if((dirtyFlags & 0x49L) != 0) {
                    if(delegateIsMute) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                }
                    // read delegate.isMute ? View.VISIBLE : View.GONE
                    delegateIsMuteViewVISIBLEViewGONE = ((delegateIsMute) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read delegate.isMute ? View.GONE : View.VISIBLE
                    delegateIsMuteViewGONEViewVISIBLE = ((delegateIsMute) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // safeUnbox turns a null Boolean into false. An unset installer flag therefore picks
        // rington_check_box_selector, and only true picks sort_check_box_selector.
        if ((dirtyFlags & 0x42L) != 0) {
                // read ViewDataBinding.safeUnbox(isInstaller)
                androidxDatabindingViewDataBindingSafeUnboxIsInstaller = androidx.databinding.ViewDataBinding.safeUnbox(isInstaller);
            if((dirtyFlags & 0x42L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsInstaller) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
                // read ViewDataBinding.safeUnbox(isInstaller) ? @drawable/sort_check_box_selector : @drawable/rington_check_box_selector
                isInstallerDrawableSortCheckBoxSelectorDrawableRingtonCheckBoxSelector = ((androidxDatabindingViewDataBindingSafeUnboxIsInstaller) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(ringtoneCheckbox.getContext(), R.drawable.sort_check_box_selector)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(ringtoneCheckbox.getContext(), R.drawable.rington_check_box_selector)));
        }
        if ((dirtyFlags & 0x61L) != 0) {

            com.renvotra.databinding.bindingAdapters.BindingAdaptersKt.setImageDrawable(this.btn, btnAndroidViewViewGetContextDrawableDelegateIsPlayingDrawableIcSoundPauseDrawableIcSoundPlay);
        }
        // Runs only on a full bind, so the translated mute text is fetched and the row listener
        // attached once per invalidateAll, not on each property change.
        if ((dirtyFlags & 0x40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, com.renvotra.gold.Managers.TranslationManager.getString(R.string.mute));
            this.ringtoneItemView.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            this.muteContainer.setVisibility(delegateIsMuteViewVISIBLEViewGONE);
            this.playBtn.setVisibility(delegateIsMuteViewGONEViewVISIBLE);
            this.ringtoneName.setVisibility(delegateIsMuteViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            com.renvotra.databinding.bindingAdapters.BindingAdaptersKt.setCheckBoxButtonDrawable(this.ringtoneCheckbox, isInstallerDrawableSortCheckBoxSelectorDrawableRingtonCheckBoxSelector);
        }
        // The checked state follows isSelected through mask 0x45 (0x1, 0x4, 0x40); a null delegate
        // unchecks the box.
        if ((dirtyFlags & 0x45L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.ringtoneCheckbox, delegateIsSelected);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ringtoneName, delegateName);
        }
    }
    /**
     * The source id is not checked because this binding creates only one callback. The delegate is
     * copied to a local before the null check, so a concurrent setDelegate cannot null it between
     * the check and the call.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.renvotra.databinding.delegates.SelectSoundDelegate delegate = mDelegate;
        // delegate != null
        boolean delegateJavaLangObjectNull = false;



        delegateJavaLangObjectNull = (delegate) != (null);
        if (delegateJavaLangObjectNull) {



            delegate.onClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
