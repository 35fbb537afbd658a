/*
 * Binds an AreaArmingButtonDelegate to the arming button views. It listens for property changes on
 * the delegate and records each change as a bit in mDirtyFlags. On the next rebind,
 * executeBindings reads only the changed properties and pushes visibility, text, image, animation
 * and blink state into the views. setDelegate and onChangeDelegate set bits under the object lock,
 * and executeBindings takes and clears them in one locked step, so a change that arrives during a
 * pass is handled in the next one. Clicks and long clicks on the root go through two callback
 * objects to whichever delegate is current when the event fires.
 */
package com.renvotra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renvotra.R;
import com.renvotra.gold.Managers.TranslationManager;

/**
 * Implements both callback Listener interfaces so that the two callback objects built in the
 * constructor can route their events back to this binding.
 */
public class ViewAreaArmingButtonBindingImpl extends ViewAreaArmingButtonBinding implements com.renvotra.generated.callback.OnLongClickListener.Listener, com.renvotra.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // btnContainer has an id but no expression, so it is the only view listed here. It lands
        // in slot 7 of the 9 slots that mapBindings fills. Slots 0 to 6 and 8 (the word) are the
        // tagged bound views.
        sViewsWithIds.put(R.id.btnContainer, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Inner container; isHidden turns it GONE.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * The highlight image. It shows only while the delegate is highlighted and no timer shows;
     * otherwise it is INVISIBLE and keeps its layout space.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;
    /**
     * The timer text. Its text comes from timerValue and its visibility from timerVisible.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * The word drawn over the circle. It follows the circle's visibility and shows either the
     * cancel word or the state's word.
     */
    @NonNull
    private final android.widget.TextView mboundView8;
    // listeners
    private final android.view.View.OnLongClickListener mCallback249;
    /**
     * Both listeners are built once and set on the root only when bit 10 is processed. They
     * survive delegate swaps because they read mDelegate when the event fires.
     */
    private final android.view.View.OnClickListener mCallback248;

    public ViewAreaArmingButtonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the size of the bindings array, slots 0 to 8, as indexed by the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * Takes the slot array filled by mapBindings. Slots 3, 4, 6 and 7 go to the base-class fields
     * (primaryImage, anim, secondaryImage, btnContainer), and the rest go to private fields. The 1
     * passed up is the number of watched local fields: the delegate, at index 0.
     */
    private ViewAreaArmingButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            );
        // Clears the tag that marked each bound view for mapBindings, now that the view is held in
        // a field; the same is done for every bound view below.
        this.anim.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.primaryImage.setTag(null);
        this.secondaryImage.setTag(null);
        // Tags the root with this binding so that a later lookup on the same root finds it.
        setRootTag(root);
        // listeners
        mCallback249 = new com.renvotra.generated.callback.OnLongClickListener(this, 2);
        mCallback248 = new com.renvotra.generated.callback.OnClickListener(this, 1);
        // Must come after the listeners are built, because the first pass attaches them to the
        // root.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 10, replacing any finer bits already pending. Every mask in
                // executeBindings includes 0x400, so this one bit makes the next pass refresh
                // every view and reattach the listeners.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is still waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 99 is the delegate's variable id, the same id setDelegate passes to
        // notifyPropertyChanged. Any other id returns false so the caller knows it was not taken.
        // A value of another type throws ClassCastException in the cast.
        if (99 == variableId) {
            setDelegate((com.renvotra.databinding.delegates.AreaArmingButtonDelegate) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDelegate(@Nullable com.renvotra.databinding.delegates.AreaArmingButtonDelegate Delegate) {
        // Moves the property listener at local field 0 from the old delegate to the new one, or
        // drops it for null. Later changes then arrive in onFieldChange with localFieldId 0.
        updateRegistration(0, Delegate);
        this.mDelegate = Delegate;
        synchronized(this) {
            // Bit 0 is in every property mask, so a new delegate refreshes every delegate-driven
            // view. It does not rebind the listeners, which need bit 10.
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of this binding's delegate property hear of the swap before the rebind is
        // scheduled.
        notifyPropertyChanged(99);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the delegate, is registered. Any other id returns false and
        // schedules no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeDelegate((com.renvotra.databinding.delegates.AreaArmingButtonDelegate) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDelegate(com.renvotra.databinding.delegates.AreaArmingButtonDelegate Delegate, int fieldId) {
        // Field id 0 sets the same bit as a new delegate. Each other recognised id sets one
        // property bit; for example, 254 sets 0x2, which appears only in the 0x403 mask and so
        // refreshes only mboundView1's visibility. Returning true makes the base class schedule a
        // rebind, and an unknown id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 254) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 255) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 614) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 13) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 569) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 45) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 12) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 613) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 277) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the pending bits under the lock, so the pass works on a snapshot and
        // any change made meanwhile sets fresh bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when the delegate is null. In that case the inner container and the
        // circle show, the timer and secondary image are GONE, the animation and highlight are
        // INVISIBLE, and the texts are null.
        int delegateAnimationVisibleViewVISIBLEViewINVISIBLE = 0;
        java.lang.String timerVal = null;
        boolean animVis = false;
        boolean notAnimVis = false;
        boolean delegateIsOpen = false;
        boolean delegateIsHighlighted = false;
        boolean delegateIsHidden = false;
        boolean delegateTimerVisible = false;
        int delegateStateImage = 0;
        int delegateTimerVisibleViewVISIBLEViewGONE = 0;
        java.lang.String delegateAnimationFile = null;
        boolean delegateBlink = false;
        com.renvotra.databinding.delegates.AreaArmingButtonDelegate delegate = mDelegate;
        boolean notTimerVisible = false;
        int delegateIsOpenViewVISIBLEViewGONE = 0;
        int delegateIsHiddenViewGONEViewVISIBLE = 0;
        int primaryImageVisibility = 0;
        int mboundView2Visibility = 0;

        // 0x7ff covers bits 0 to 10. Each inner block reads its property only when its own bit,
        // bit 0 or bit 10 is set; for example, 0x481 reads animationFile for 0x80, 0x1 or 0x400.
        if ((dirtyFlags & 0x7ffL) != 0) {


                if ((dirtyFlags & 0x481L) != 0) {

                        if (delegate != null) {
                            // read delegate.animationFile
                            delegateAnimationFile = delegate.getAnimationFile();
                        }
                }
                if ((dirtyFlags & 0x501L) != 0) {

                        if (delegate != null) {
                            // read delegate.timerValue
                            timerVal = delegate.getTimerValue();
                        }
                }
                // animationVisible is read when either animation or timer visibility changed,
                // because the circle's visibility combines both.
                if ((dirtyFlags & 0x419L) != 0) {

                        if (delegate != null) {
                            // read delegate.animationVisible
                            animVis = delegate.getAnimationVisible();
                        }
                    // Bits 11 and up are set only in this local copy, to record which branch a
                    // value took; they are never written back to mDirtyFlags.
                    if((dirtyFlags & 0x411L) != 0) {
                        if(animVis) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }
                        // read !delegate.animationVisible
                        notAnimVis = !animVis;
                    if((dirtyFlags & 0x419L) != 0) {
                        if(notAnimVis) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }
                    if((dirtyFlags & 0x411L) != 0) {
                        // read delegate.animationVisible ? View.VISIBLE : View.INVISIBLE
                        delegateAnimationVisibleViewVISIBLEViewINVISIBLE = ((animVis) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                    }
                }
                if ((dirtyFlags & 0x409L) != 0) {

                        if (delegate != null) {
                            // read delegate.timerVisible
                            delegateTimerVisible = delegate.getTimerVisible();
                        }
                    if((dirtyFlags & 0x409L) != 0) {
                        if(delegateTimerVisible) {
                                dirtyFlags |= 0x400000L;
                        }
                        else {
                                dirtyFlags |= 0x200000L;
                        }
                    }
                        // read delegate.timerVisible ? View.VISIBLE : View.GONE
                        delegateTimerVisibleViewVISIBLEViewGONE = ((delegateTimerVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if ((dirtyFlags & 0x441L) != 0) {

                        if (delegate != null) {
                            // read delegate.blink
                            delegateBlink = delegate.getBlink();
                        }
                }
                if ((dirtyFlags & 0x421L) != 0) {

                        if (delegate != null) {
                            // read delegate.stateImage
                            delegateStateImage = delegate.getStateImage();
                        }
                }
                // isHighlighted is read when highlight or timer visibility changed, because the
                // highlight image depends on both.
                if ((dirtyFlags & 0x40dL) != 0) {

                        if (delegate != null) {
                            // read delegate.isHighlighted
                            delegateIsHighlighted = delegate.getIsHighlighted();
                        }
                    if((dirtyFlags & 0x40dL) != 0) {
                        if(delegateIsHighlighted) {
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                        }
                    }
                }
                if ((dirtyFlags & 0x601L) != 0) {

                        if (delegate != null) {
                            // read delegate.isOpen
                            delegateIsOpen = delegate.getIsOpen();
                        }
                    if((dirtyFlags & 0x601L) != 0) {
                        if(delegateIsOpen) {
                                dirtyFlags |= 0x100000L;
                        }
                        else {
                                dirtyFlags |= 0x80000L;
                        }
                    }
                        // read delegate.isOpen ? View.VISIBLE : View.GONE
                        delegateIsOpenViewVISIBLEViewGONE = ((delegateIsOpen) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if ((dirtyFlags & 0x403L) != 0) {

                        if (delegate != null) {
                            // read delegate.isHidden
                            delegateIsHidden = delegate.getIsHidden();
                        }
                    if((dirtyFlags & 0x403L) != 0) {
                        if(delegateIsHidden) {
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                    }
                        // read delegate.isHidden ? View.GONE : View.VISIBLE
                        delegateIsHiddenViewGONEViewVISIBLE = ((delegateIsHidden) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x44000L) != 0) {

                // Reached only when bit 14 (animation not visible) or bit 18 (highlighted) was set
                // above, the two cases where an && needs !timerVisible. Otherwise notTimerVisible
                // stays false, and both && results are false anyway. Example: with
                // animationVisible and timerVisible both false, bit 14 is set, notTimerVisible
                // becomes true, and the circle and word show.
                if (delegate != null) {
                    // read delegate.timerVisible
                    delegateTimerVisible = delegate.getTimerVisible();
                }
            if((dirtyFlags & 0x409L) != 0) {
                if(delegateTimerVisible) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
                // read !delegate.timerVisible
                notTimerVisible = !delegateTimerVisible;
        }
        // The circle and its word show only when neither the animation nor the timer shows;
        // otherwise they are GONE.
        if ((dirtyFlags & 0x419L) != 0) {

                // read !delegate.animationVisible && !delegate.timerVisible
                boolean showPrimaryImage = ((notAnimVis) && (notTimerVisible));
            if((dirtyFlags & 0x419L) != 0) {
                if(showPrimaryImage) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }
                // read !delegate.animationVisible && !delegate.timerVisible ? View.VISIBLE : View.GONE
                primaryImageVisibility = ((showPrimaryImage) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x40dL) != 0) {

                // read delegate.isHighlighted && !delegate.timerVisible
                boolean showHighlight = ((delegateIsHighlighted) && (notTimerVisible));
            if((dirtyFlags & 0x40dL) != 0) {
                if(showHighlight) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }
                // read delegate.isHighlighted && !delegate.timerVisible ? View.VISIBLE : View.INVISIBLE
                mboundView2Visibility = ((showHighlight) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }

        if ((dirtyFlags & 0x481L) != 0) {

                // Passes null as the file name when there is no delegate; what that does is
                // decided by the adapter.
                com.renvotra.databinding.bindingAdapters.BindingAdaptersKt.setLottieFilename(this.anim, delegateAnimationFile);
        }
        if ((dirtyFlags & 0x411L) != 0) {

            this.anim.setVisibility(delegateAnimationVisibleViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x400L) != 0) {

            // Runs on bit 10 alone, so the listeners are set on the first pass and after
            // invalidateAll, never on a delegate change.
            this.mboundView0.setOnClickListener(mCallback248);
            com.renvotra.databinding.bindingAdapters.BindingAdaptersKt.setOnLongClickListener(this.mboundView0, mCallback249);
        }
        if ((dirtyFlags & 0x403L) != 0) {

            this.mboundView1.setVisibility(delegateIsHiddenViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x40dL) != 0) {

            this.mboundView2.setVisibility(mboundView2Visibility);
        }
        if ((dirtyFlags & 0x501L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, timerVal);
        }
        if ((dirtyFlags & 0x409L) != 0) {

            this.mboundView5.setVisibility(delegateTimerVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x419L) != 0) {

            this.primaryImage.setVisibility(primaryImageVisibility);
            // the word shows on the circle while the circle shows
            this.mboundView8.setVisibility(primaryImageVisibility);
        }
        // read delegate.isOpen ? the word Cancel : the word of delegate.stateImage
        if ((dirtyFlags & 0x621L) != 0) {
            // Calls the getters directly rather than using delegateIsOpen and delegateStateImage,
            // because those locals are filled only under their own masks. If only stateImage
            // changed (0x20), the 0x601 block is skipped and delegateIsOpen would wrongly stay
            // false. An open button gets the cancel string, and a null delegate gives null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, delegate == null ? null : TranslationManager.getString(
                delegate.getIsOpen() ? R.string.cancel : stateWord(delegate.getStateImage())));
        }
        if ((dirtyFlags & 0x421L) != 0) {

            com.renvotra.databinding.bindingAdapters.BindingAdaptersKt.setImageResource(this.primaryImage, delegateStateImage);
        }
        if ((dirtyFlags & 0x441L) != 0) {

            com.renvotra.databinding.bindingAdapters.BindingAdaptersKt.setBlink(this.primaryImage, delegateBlink, null);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            this.secondaryImage.setVisibility(delegateIsOpenViewVISIBLEViewGONE);
        }
    }
    /** The word of the state whose image the button shows (the images are plain circles). */
    private static int stateWord(int stateImage) {
        // Compares against the listed drawables one by one. Any other id, including 0, falls
        // through to the disarm word; for example, ic_arm_stay gives R.string.stay.
        if (stateImage == R.drawable.ic_area_alarm) return R.string.alarm;
        if (stateImage == R.drawable.ic_arm_arm) return R.string.arm;
        if (stateImage == R.drawable.ic_arm_stay) return R.string.stay;
        if (stateImage == R.drawable.ic_arm_sleep) return R.string.Sleep;
        return R.string.disarm;
    }
    // callback impls
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // delegate
        com.renvotra.databinding.delegates.AreaArmingButtonDelegate delegate = mDelegate;
        // delegate != null
        boolean delegateJavaLangObjectNull = false;



        delegateJavaLangObjectNull = (delegate) != (null);
        if (delegateJavaLangObjectNull) {




            // Returns the delegate's answer, so the delegate decides whether the long press is
            // consumed. Without a delegate, false lets the event continue.
            return delegate.onLongClick();
        }
        return false;
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // delegate
        com.renvotra.databinding.delegates.AreaArmingButtonDelegate delegate = mDelegate;
        // delegate != null
        boolean delegateJavaLangObjectNull = false;



        delegateJavaLangObjectNull = (delegate) != (null);
        if (delegateJavaLangObjectNull) {




            // Passes the clicked view on to the delegate; with no delegate, the click does
            // nothing.
            delegate.onClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): delegate
        flag 1 (0x2L): delegate.isHidden
        flag 2 (0x4L): delegate.isHighlighted
        flag 3 (0x8L): delegate.timerVisible
        flag 4 (0x10L): delegate.animationVisible
        flag 5 (0x20L): delegate.stateImage
        flag 6 (0x40L): delegate.blink
        flag 7 (0x80L): delegate.animationFile
        flag 8 (0x100L): delegate.timerValue
        flag 9 (0x200L): delegate.isOpen
        flag 10 (0x400L): null
        flag 11 (0x800L): delegate.animationVisible ? View.VISIBLE : View.INVISIBLE
        flag 12 (0x1000L): delegate.animationVisible ? View.VISIBLE : View.INVISIBLE
        flag 13 (0x2000L): !delegate.animationVisible
        flag 14 (0x4000L): !delegate.animationVisible
        flag 15 (0x8000L): delegate.isHidden ? View.GONE : View.VISIBLE
        flag 16 (0x10000L): delegate.isHidden ? View.GONE : View.VISIBLE
        flag 17 (0x20000L): delegate.isHighlighted
        flag 18 (0x40000L): delegate.isHighlighted
        flag 19 (0x80000L): delegate.isOpen ? View.VISIBLE : View.GONE
        flag 20 (0x100000L): delegate.isOpen ? View.VISIBLE : View.GONE
        flag 21 (0x200000L): delegate.timerVisible ? View.VISIBLE : View.GONE
        flag 22 (0x400000L): delegate.timerVisible ? View.VISIBLE : View.GONE
        flag 23 (0x800000L): delegate.isHighlighted && !delegate.timerVisible ? View.VISIBLE : View.INVISIBLE
        flag 24 (0x1000000L): delegate.isHighlighted && !delegate.timerVisible ? View.VISIBLE : View.INVISIBLE
        flag 25 (0x2000000L): !delegate.animationVisible && !delegate.timerVisible ? View.VISIBLE : View.GONE
        flag 26 (0x4000000L): !delegate.animationVisible && !delegate.timerVisible ? View.VISIBLE : View.GONE
    flag mapping end
    */
}
