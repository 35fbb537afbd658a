/*
 * Binds a DoorbellSoundDelegate to a doorbell sound layout. The layout has a header whose name,
 * enabled state, alpha and arrow rotation follow the delegate, plus four included sound rows that
 * each receive one SiteSoundItemDelegate. Setters and observed property changes only set bits in
 * mDirtyFlags and request a rebind. executeBindings later snapshots those bits and updates just
 * the views whose mask matches. The parent delegate is observed as local field 4 and its row
 * delegates as fields 0 to 3, so changes on either funnel through onFieldChange into one bit set,
 * and clicks on the category container reach the delegate's onCollapseClick.
 */
package com.renvotra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The class also acts as the click listener target: mCallback190 forwards clicks here together
 * with its source id.
 */
public class ViewDoorbellSoundBindingImpl extends ViewDoorbellSoundBinding implements com.renvotra.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirteen binding slots hold the five views passed to the superclass, the plain views
        // kept below, four included row bindings in slots 8 to 11, and the divider in slot 12.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        // Slot 5, the values container, holds three included sound rows whose bindings land in
        // slots 8, 9 and 10; the constructor keeps them as mboundView5, mboundView51 and
        // mboundView52 in that order.
        sIncludes.setIncludes(5, 
            new String[] {"view_row_sound", "view_row_sound", "view_row_sound"},
            new int[] {8, 9, 10},
            new int[] {com.renvotra.R.layout.view_row_sound,
                com.renvotra.R.layout.view_row_sound, com.renvotra.R.layout.view_row_sound});
        // Slot 7 holds one more sound row, whose binding in slot 11 becomes mboundView71 and
        // receives the apply-above delegate.
        sIncludes.setIncludes(7, 
            new String[] {"view_row_sound"},
            new int[] {11},
            new int[] {com.renvotra.R.layout.view_row_sound});
        // Only the divider is located by id, and it is handed to the superclass from slot 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.renvotra.insitegoldv2.R.id.divider, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Shown only while isCollapse is true, always the opposite of valuesContainer.
     */
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView4;
    /**
     * Row fed by the delegate's call delegate; its own bindings are executed at the end of this
     * class's executeBindings.
     */
    @NonNull
    private final com.renvotra.databinding.ViewRowSoundBinding mboundView5;
    /**
     * Row fed by the delegate's motion delegate.
     */
    @NonNull
    private final com.renvotra.databinding.ViewRowSoundBinding mboundView51;
    /**
     * Row fed by the delegate's events delegate.
     */
    @NonNull
    private final com.renvotra.databinding.ViewRowSoundBinding mboundView52;
    /**
     * Spacer shown only while showApplyAbove is false.
     */
    @NonNull
    private final android.widget.Space mboundView6;
    /**
     * Container shown only while showApplyAbove is true, so it and the spacer are never visible
     * together.
     */
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView7;
    /**
     * Row fed by the delegate's apply-above delegate.
     */
    @NonNull
    private final com.renvotra.databinding.ViewRowSoundBinding mboundView71;
    // listeners
    private final android.view.View.OnClickListener mCallback190;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ViewDoorbellSoundBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 13-slot array using sIncludes and
        // sViewsWithIds; the private constructor then casts each slot to its view or row binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ViewDoorbellSoundBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable local fields tracked here, matching cases 0 to 4 in
        // onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            );
        // Tags on the bound views are reset to null once the views have been captured.
        this.categoryContainer.setTag(null);
        this.categoryEditImg.setTag(null);
        this.doorbellName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.renvotra.databinding.ViewRowSoundBinding) bindings[8];
        // Each included row is registered as a contained binding, while its delegate is only
        // pushed later in executeBindings.
        setContainedBinding(this.mboundView5);
        this.mboundView51 = (com.renvotra.databinding.ViewRowSoundBinding) bindings[9];
        setContainedBinding(this.mboundView51);
        this.mboundView52 = (com.renvotra.databinding.ViewRowSoundBinding) bindings[10];
        setContainedBinding(this.mboundView52);
        this.mboundView6 = (android.widget.Space) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView71 = (com.renvotra.databinding.ViewRowSoundBinding) bindings[11];
        setContainedBinding(this.mboundView71);
        this.valuesContainer.setTag(null);
        setRootTag(root);
        // listeners
        mCallback190 = new com.renvotra.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting flags with bit 0x200 alone, which still matches every
        // mask in executeBindings, so the first pass reads every property and attaches the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x200 is part of every mask tested in executeBindings, so it forces a full
                // refresh; only this method sets it.
                mDirtyFlags = 0x200L;
        }
        // The rows are invalidated as well because their dirty flags are separate from this
        // binding's flags.
        mboundView5.invalidateAll();
        mboundView51.invalidateAll();
        mboundView52.invalidateAll();
        mboundView71.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked first; a pending row also counts, since rows are executed from
            // this binding's pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView5.hasPendingBindings()) {
            return true;
        }
        if (mboundView51.hasPendingBindings()) {
            return true;
        }
        if (mboundView52.hasPendingBindings()) {
            return true;
        }
        if (mboundView71.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 99 is handled, the same id setDelegate reports through
        // notifyPropertyChanged; any other id returns false and leaves state unchanged.
        if (99 == variableId) {
            setDelegate((com.renvotra.databinding.delegates.DoorbellSoundDelegate) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDelegate(@Nullable com.renvotra.databinding.delegates.DoorbellSoundDelegate Delegate) {
        // Observes the new delegate as local field 4 so its property changes reach
        // onChangeDelegate; passing null drops that observation.
        updateRegistration(4, Delegate);
        this.mDelegate = Delegate;
        synchronized(this) {
            // Bit 0x10 appears in every property mask of executeBindings, so replacing the
            // delegate re-reads all its properties and re-pushes all four row delegates.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The lifecycle owner is passed on to each included row so their observations follow the
        // same owner.
        mboundView5.setLifecycleOwner(lifecycleOwner);
        mboundView51.setLifecycleOwner(lifecycleOwner);
        mboundView52.setLifecycleOwner(lifecycleOwner);
        mboundView71.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 to 3 are the row delegates
        // registered in executeBindings and 4 is the parent delegate; any other slot reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeDelegateMotionDelegate((com.renvotra.databinding.delegates.SiteSoundItemDelegate) object, fieldId);
            case 1 :
                return onChangeDelegateEventsDelegate((com.renvotra.databinding.delegates.SiteSoundItemDelegate) object, fieldId);
            case 2 :
                return onChangeDelegateApplyAboveDelegate((com.renvotra.databinding.delegates.SiteSoundItemDelegate) object, fieldId);
            case 3 :
                return onChangeDelegateCallDelegate((com.renvotra.databinding.delegates.SiteSoundItemDelegate) object, fieldId);
            case 4 :
                return onChangeDelegate((com.renvotra.databinding.delegates.DoorbellSoundDelegate) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDelegateMotionDelegate(com.renvotra.databinding.delegates.SiteSoundItemDelegate DelegateMotionDelegate, int fieldId) {
        // A row delegate dirties this binding only on field id 0; other property changes on it are
        // left to the row's own binding.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 is tested only by mask 0x211, so this re-reads the motion delegate
                    // and re-pushes it to mboundView51.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDelegateEventsDelegate(com.renvotra.databinding.delegates.SiteSoundItemDelegate DelegateEventsDelegate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 feeds only mask 0x212, re-pushing the events delegate to
                    // mboundView52.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDelegateApplyAboveDelegate(com.renvotra.databinding.delegates.SiteSoundItemDelegate DelegateApplyAboveDelegate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 feeds only mask 0x214, re-pushing the apply-above delegate to
                    // mboundView71.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDelegateCallDelegate(com.renvotra.databinding.delegates.SiteSoundItemDelegate DelegateCallDelegate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x8 feeds only mask 0x218, re-pushing the call delegate to mboundView5.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Each property id sets the bit whose mask reads that property: 249 gives 0x20 (enabled
     * state), 120 gives 0x40 (name), 239 gives 0x80 (collapse state) and 477 gives 0x100
     * (apply-above visibility). Ids 57, 367, 150 and 16 reuse the row bits 0x8, 0x1, 0x2 and 0x4,
     * so the matching row object is read and registered again.
     */
    private boolean onChangeDelegate(com.renvotra.databinding.delegates.DoorbellSoundDelegate Delegate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 249) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 120) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 239) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 57) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 367) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 150) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 477) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 16) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change that arrives during this
            // pass sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String delegateDoorbellName = null;
        boolean delegateShowApplyAbove = false;
        boolean delegateIsCollapse = false;
        com.renvotra.databinding.delegates.SiteSoundItemDelegate delegateMotionDelegate = null;
        com.renvotra.databinding.delegates.SiteSoundItemDelegate delegateGetCallDelegate = null;
        int delegateIsCollapseViewVisibilityGoneViewVisibilityVisible = 0;
        boolean delegateIsEnable = false;
        int delegateShowApplyAboveViewVisibilityGoneViewVisibilityVisible = 0;
        com.renvotra.databinding.delegates.SiteSoundItemDelegate delegateApplyAboveDelegate = null;
        float delegateIsEnableCategoryContainerAndroidAlpha04F10F = 0;
        float delegateIsCollapseCategoryEditImgAndroidRotation0F180F = 0;
        // The delegate is read once into a local, so a concurrent setDelegate only affects the
        // next pass.
        com.renvotra.databinding.delegates.DoorbellSoundDelegate delegate = mDelegate;
        com.renvotra.databinding.delegates.SiteSoundItemDelegate delegateEventsDelegate = null;
        int delegateShowApplyAboveMboundView7AndroidVisibilityVisibleViewVisibilityGone = 0;
        int delegateIsCollapseViewVisibilityVisibleViewVisibilityGone = 0;

        // 0x3ff covers all ten flag bits; the checks inside read only those properties whose masks
        // intersect the snapshot.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // For example, a motion-row change sets 0x1, and 0x1 & 0x211 is nonzero, so only the
            // motion delegate is re-read here; with a null delegate it stays null.
            if ((dirtyFlags & 0x211L) != 0) {
                    if (delegate != null) {
                        // read delegate.motionDelegate
                        delegateMotionDelegate = delegate.getMotionDelegate();
                    }
                // Moves the local field 0 observation to the current motion delegate so later
                // changes on it set bit 0x1; a null value removes the observation.
                updateRegistration(0, delegateMotionDelegate);
            }
            if ((dirtyFlags & 0x250L) != 0) {

                    if (delegate != null) {
                        // read delegate.doorbellName
                        delegateDoorbellName = delegate.getDoorbellName();
                    }
            }
            if ((dirtyFlags & 0x212L) != 0) {
                    if (delegate != null) {
                        // read delegate.eventsDelegate
                        delegateEventsDelegate = delegate.getEventsDelegate();
                    }
                updateRegistration(1, delegateEventsDelegate);
            }
            if ((dirtyFlags & 0x214L) != 0) {
                    if (delegate != null) {
                        // read delegate.applyAboveDelegate
                        delegateApplyAboveDelegate = delegate.getApplyAboveDelegate();
                    }
                updateRegistration(2, delegateApplyAboveDelegate);
            }
            // Mask 0x230 matches bit 0x20, a new delegate, or a full refresh; a null delegate
            // leaves isEnable false, which dims the header.
            if ((dirtyFlags & 0x230L) != 0) {

                    if (delegate != null) {
                        // read delegate.isEnable
                        delegateIsEnable = delegate.getIsEnable();
                    }
                if((dirtyFlags & 0x230L) != 0) {
                    if(delegateIsEnable) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }


                    // read delegate.isEnable ? 1.0f : 0.4f
                    delegateIsEnableCategoryContainerAndroidAlpha04F10F = ((delegateIsEnable) ? (1.0f) : (0.4f));
            }
            if ((dirtyFlags & 0x218L) != 0) {
                    if (delegate != null) {
                        // read delegate.callDelegate
                        delegateGetCallDelegate = delegate.getCallDelegate();
                    }
                updateRegistration(3, delegateGetCallDelegate);
            }

            // For example, showApplyAbove true makes mboundView7 VISIBLE and the spacer GONE;
            // false swaps them.
            if ((dirtyFlags & 0x310L) != 0) {

                    if (delegate != null) {
                        // read delegate.showApplyAbove
                        delegateShowApplyAbove = delegate.getShowApplyAbove();
                    }
                if((dirtyFlags & 0x310L) != 0) {
                    if(delegateShowApplyAbove) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                if((dirtyFlags & 0x310L) != 0) {
                    if(!delegateShowApplyAbove) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                    // read delegate.showApplyAbove ? View.VISIBLE : View.GONE
                    delegateShowApplyAboveMboundView7AndroidVisibilityVisibleViewVisibilityGone = ((delegateShowApplyAbove) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read delegate.showApplyAbove ? View.GONE : View.VISIBLE
                    delegateShowApplyAboveViewVisibilityGoneViewVisibilityVisible = ((delegateShowApplyAbove) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // For example, isCollapse true gives rotation 180, mboundView4 VISIBLE and
            // valuesContainer GONE; false gives 0, GONE and VISIBLE.
            if ((dirtyFlags & 0x290L) != 0) {


                    if (delegate != null) {
                        // read delegate.isCollapse
                        delegateIsCollapse = delegate.getIsCollapse();
                    }
                if((dirtyFlags & 0x290L) != 0) {
                    if(delegateIsCollapse) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read delegate.isCollapse ? View.GONE : View.VISIBLE
                    delegateIsCollapseViewVisibilityGoneViewVisibilityVisible = ((delegateIsCollapse) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                if((dirtyFlags & 0x290L) != 0) {
                    if(!delegateIsCollapse) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }


                    // read delegate.isCollapse ? View.VISIBLE : View.GONE
                    delegateIsCollapseViewVisibilityVisibleViewVisibilityGone = ((delegateIsCollapse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                    // read delegate.isCollapse ? 180f : 0f
                    delegateIsCollapseCategoryEditImgAndroidRotation0F180F = ((delegateIsCollapse) ? (180f) : (0f));
            }
        }
        // Only a full refresh carries 0x200, so the listener is attached after invalidateAll and
        // not on each property change.
        if ((dirtyFlags & 0x200L) != 0) {

            this.categoryContainer.setOnClickListener(mCallback190);
        }
        // Both the container and the root follow isEnable, and the container is also dimmed:
        // isEnable false gives alpha 0.4, true gives 1.0.
        if ((dirtyFlags & 0x230L) != 0) {

            this.categoryContainer.setEnabled(delegateIsEnable);
            this.mboundView0.setEnabled(delegateIsEnable);
            // setAlpha and setRotation are applied only when getBuildSdkInt reports at least 11.
            if (getBuildSdkInt() >= 11) {

                this.categoryContainer.setAlpha(delegateIsEnableCategoryContainerAndroidAlpha04F10F);
            }
        }
        if ((dirtyFlags & 0x290L) != 0) {

            if (getBuildSdkInt() >= 11) {

                this.categoryEditImg.setRotation(delegateIsCollapseCategoryEditImgAndroidRotation0F180F);
            }
            // read delegate.isCollapse ? View.VISIBLE : View.GONE
            this.mboundView4.setVisibility(delegateIsCollapseViewVisibilityVisibleViewVisibilityGone);
            // read delegate.isCollapse ? View.GONE : View.VISIBLE
            this.valuesContainer.setVisibility(delegateIsCollapseViewVisibilityGoneViewVisibilityVisible);
        }
        if ((dirtyFlags & 0x250L) != 0) {

            // With a null delegate the name text is set from a null string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.doorbellName, delegateDoorbellName);
        }
        if ((dirtyFlags & 0x218L) != 0) {

            this.mboundView5.setDelegate(delegateGetCallDelegate);
        }
        if ((dirtyFlags & 0x211L) != 0) {

            this.mboundView51.setDelegate(delegateMotionDelegate);
        }
        if ((dirtyFlags & 0x212L) != 0) {

            this.mboundView52.setDelegate(delegateEventsDelegate);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            // read delegate.showApplyAbove ? View.GONE : View.VISIBLE
            this.mboundView6.setVisibility(delegateShowApplyAboveViewVisibilityGoneViewVisibilityVisible);
            // read delegate.showApplyAbove ? View.VISIBLE : View.GONE
            this.mboundView7.setVisibility(delegateShowApplyAboveMboundView7AndroidVisibilityVisibleViewVisibilityGone);
        }
        if ((dirtyFlags & 0x214L) != 0) {

            this.mboundView71.setDelegate(delegateApplyAboveDelegate);
        }
        // Each row is then executed, so the delegates just pushed reach its views in this same
        // pass.
        executeBindingsOn(mboundView5);
        executeBindingsOn(mboundView51);
        executeBindingsOn(mboundView52);
        executeBindingsOn(mboundView71);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // delegate != null
        boolean delegateJavaLangObjectNull = false;
        // delegate
        com.renvotra.databinding.delegates.DoorbellSoundDelegate delegate = mDelegate;



        // sourceId is not checked because mCallback190, with id 1, is the only callback routed
        // here; a click with no delegate does nothing.
        delegateJavaLangObjectNull = (delegate) != (null);
        if (delegateJavaLangObjectNull) {



            // Any collapse state change is left to the delegate; the header updates only if the
            // delegate then reports id 239 or field 0.
            delegate.onCollapseClick();
        }
    }


}
