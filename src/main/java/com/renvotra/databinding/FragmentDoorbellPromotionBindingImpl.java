/*
 * Binds the doorbell promotion screen, turning the delegate's title, subtitle, message,
 * next-button text and current PromotionState into text, checkbox drawables and visibilities, and
 * routing five click listeners to the view model or the delegate. Setting either variable, a
 * property change on the observed delegate, or invalidateAll each ORs a bit into mDirtyFlags and
 * asks for a rebind; executeBindings later snapshots and clears that mask and updates only the
 * views whose inputs are dirty. Only the delegate is registered as an observable, in slot 0; the
 * view model is read only when a click arrives, so its changes redraw nothing. mDirtyFlags is read
 * and written under a lock on this object.
 */
package com.renvotra.databinding;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvotra.R;
import com.renvotra.gold.Managers.TranslationManager;

/**
 * Implementing OnClickListener.Listener lets each listener built in the constructor call back into
 * _internalCallbackOnClick with its own source id.
 */
public class FragmentDoorbellPromotionBindingImpl extends FragmentDoorbellPromotionBinding implements com.renvotra.generated.callback.OnClickListener.Listener {

    /**
     * The layout has no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by resource id rather than by tag, with their slot in the bindings array;
        // these three take slots 15 to 17 and no expression or listener here touches them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.animation, 15);
        sViewsWithIds.put(R.id.indicator_guid, 16);
        sViewsWithIds.put(R.id.mid_guid, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Views with no public field; the number in each name is its slot in the bindings array.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.FrameLayout mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.FrameLayout mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.FrameLayout mboundView9;
    // listeners
    private final View.OnClickListener mCallback55;
    /**
     * Source ids 1 to 5 go to the close image, mboundView2, mboundView9, mboundView11 and
     * mboundView13 respectively, matching the number in each field name.
     */
    private final View.OnClickListener mCallback51;
    private final View.OnClickListener mCallback52;
    private final View.OnClickListener mCallback54;
    private final View.OnClickListener mCallback53;

    public FragmentDoorbellPromotionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the size of the bindings array: slots 0 to 14 for tagged views and 15 to 17 for
        // the id-mapped ones.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentDoorbellPromotionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable slots, used only by the delegate. Each cast reads a
        // fixed slot, so the layout must keep each view at the slot it is cast from here.
        super(bindingComponent, root, 1
            , (com.airbnb.lottie.LottieAnimationView) bindings[15]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Each mapped view's tag is cleared after lookup; setRootTag below attaches this binding
        // to the root instead.
        this.closeImg.setTag(null);
        this.firstCheckbox.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.FrameLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.FrameLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView9 = (android.widget.FrameLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.msg.setTag(null);
        this.secondCheckbox.setTag(null);
        this.subTitle.setTag(null);
        this.thirdCheckbox.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback55 = new com.renvotra.generated.callback.OnClickListener(this, 5);
        mCallback51 = new com.renvotra.generated.callback.OnClickListener(this, 1);
        mCallback52 = new com.renvotra.generated.callback.OnClickListener(this, 2);
        mCallback54 = new com.renvotra.generated.callback.OnClickListener(this, 4);
        mCallback53 = new com.renvotra.generated.callback.OnClickListener(this, 3);
        // The first pass must set listeners, fixed texts and every delegate-derived value, so all
        // work is marked dirty here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the rebind-everything bit; assigning it also replaces the all-ones start
                // value of mDirtyFlags.
                mDirtyFlags = 0x80L;
        }
        // requestRebind schedules executeBindings instead of running it now, so bits set by
        // several calls before that pass are handled together.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including 0x2 from setViewModel, even though no view update
            // depends on it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // 99 is the delegate variable id and 660 the viewModel id; any other id returns false so
        // the caller knows this layout lacks it, and a value of the wrong type throws
        // ClassCastException on the cast.
        boolean variableSet = true;
        // delegate
        if (99 == variableId) {
            setDelegate((com.renvotra.databinding.delegates.DoorbellPromotionDelegate) variable);
        }
        // viewModel
        else if (660 == variableId) {
            setViewModel((com.renvotra.gold.ui.screens.premiumPromotion.DoorbellPromotionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDelegate(@Nullable com.renvotra.databinding.delegates.DoorbellPromotionDelegate Delegate) {
        // Moves slot 0's observer to the new delegate so its property changes reach onFieldChange.
        updateRegistration(0, Delegate);
        this.mDelegate = Delegate;
        synchronized(this) {
            // 0x1 is part of every delegate mask in executeBindings, so a new delegate refreshes
            // every text, drawable and visibility derived from it.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding itself that its delegate property changed, separate from
        // the view rebind requested next.
        notifyPropertyChanged(99);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.renvotra.gold.ui.screens.premiumPromotion.DoorbellPromotionViewModel ViewModel) {
        // Stored without registering an observer, because it is only read when a click arrives.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // No mask in executeBindings contains 0x2, so the pass this requests changes no view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(660);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable, the delegate; any other slot reports false and
        // sets nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeDelegate((com.renvotra.databinding.delegates.DoorbellPromotionDelegate) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a changed delegate property to its dirty bit and returns true so the base class
     * requests a rebind; an unknown property id returns false. Example: id 617 (title) sets 0x8,
     * and the next pass then reads and sets only the title text.
     */
    private boolean onChangeDelegate(com.renvotra.databinding.delegates.DoorbellPromotionDelegate delegate, int fieldId) {
        // whole delegate changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // delegate.currentState
        else if (fieldId == 85) {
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
        // delegate.subTitle
        else if (fieldId == 578) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // delegate.msg
        else if (fieldId == 371) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // delegate.nextBtnText
        else if (fieldId == 380) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the mask in one locked step means a change arriving while views are
        // updated sets a fresh bit for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies keep one delegate and view model for the whole pass, even if a setter runs
        // during it.
        com.renvotra.databinding.delegates.DoorbellPromotionDelegate delegate = mDelegate;
        com.renvotra.gold.ui.screens.premiumPromotion.DoorbellPromotionViewModel viewModel = mViewModel;
        // Defaults for a null delegate: texts stay null and no state matches, so every checkbox
        // gets the default drawable and the non-STATE_1 visibilities apply.
        java.lang.String delegateTitle = null;
        java.lang.String delegateMsg = null;
        java.lang.String delegateNextBtnText = null;
        java.lang.String delegateSubTitle = null;
        com.renvotra.databinding.delegates.DoorbellPromotionDelegate.PromotionState delegateCurrentState = null;
        boolean delegateCurrentStateState1 = false;
        boolean delegateCurrentStateState2 = false;
        boolean delegateCurrentStateState3 = false;
        int delegateCurrentStateState1ViewVISIBLEViewGONE = 0;
        int delegateCurrentStateState1ViewGONEViewVISIBLE = 0;
        android.graphics.drawable.Drawable firstCheckboxFirstCheckboxAndroidDrawableSelected_doorbell_promotionFirstCheckboxAndroidDrawableDefault_doorbell_promotion = null;
        android.graphics.drawable.Drawable secondCheckboxSecondCheckboxAndroidDrawableSelected_doorbell_promotionSecondCheckboxAndroidDrawableDefault_doorbell_promotion = null;
        android.graphics.drawable.Drawable thirdCheckboxThirdCheckboxAndroidDrawableSelected_doorbell_promotionThirdCheckboxAndroidDrawableDefault_doorbell_promotion = null;

        // 0xfd is every bit except 0x2, so a view-model-only change skips all delegate reads.
        if ((dirtyFlags & 0xfdL) != 0) {


            // 0x89 combines rebind-all, title changed and delegate replaced; msg uses 0xa1,
            // nextBtnText 0xc1, currentState 0x85 and subTitle 0x91 in the same way.
            if ((dirtyFlags & 0x89L) != 0) {

                    if (delegate != null) {
                        // read delegate.title
                        delegateTitle = delegate.getTitle();
                    }
            }
            if ((dirtyFlags & 0xa1L) != 0) {

                    if (delegate != null) {
                        // read delegate.msg
                        delegateMsg = delegate.getMsg();
                    }
            }
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (delegate != null) {
                        // read delegate.nextBtnText
                        delegateNextBtnText = delegate.getNextBtnText();
                    }
            }
            // == is enough for enum constants; a null state equals none of them, so all three
            // flags stay false.
            if ((dirtyFlags & 0x85L) != 0) {

                    if (delegate != null) {
                        // read delegate.currentState
                        delegateCurrentState = delegate.getCurrentState();
                    }


                    // read delegate.currentState == STATE_1
                    delegateCurrentStateState1 = (delegateCurrentState) == (com.renvotra.databinding.delegates.DoorbellPromotionDelegate.PromotionState.STATE_1);
                    // read delegate.currentState == STATE_3
                    delegateCurrentStateState3 = (delegateCurrentState) == (com.renvotra.databinding.delegates.DoorbellPromotionDelegate.PromotionState.STATE_3);
                    // read delegate.currentState == STATE_2
                    delegateCurrentStateState2 = (delegateCurrentState) == (com.renvotra.databinding.delegates.DoorbellPromotionDelegate.PromotionState.STATE_2);
                if((dirtyFlags & 0x85L) != 0) {
                    if(delegateCurrentStateState1) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x10000L;
                    }
                }
                if((dirtyFlags & 0x85L) != 0) {
                    if(delegateCurrentStateState3) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                if((dirtyFlags & 0x85L) != 0) {
                    if(delegateCurrentStateState2) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read delegate.currentState == STATE_1 ? selected_doorbell_promotion : default_doorbell_promotion
                    Context firstCheckboxContext = firstCheckbox.getContext();
                    // Each drawable is resolved through the checkbox's own context; since the
                    // three comparisons use distinct constants, at most one checkbox shows the
                    // selected drawable. Example: STATE_2 selects only the second.
                    firstCheckboxFirstCheckboxAndroidDrawableSelected_doorbell_promotionFirstCheckboxAndroidDrawableDefault_doorbell_promotion = (delegateCurrentStateState1) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(firstCheckboxContext, R.drawable.selected_doorbell_promotion)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(firstCheckboxContext, R.drawable.default_doorbell_promotion));
                    // read delegate.currentState == STATE_1 ? VISIBLE : GONE
                    delegateCurrentStateState1ViewVISIBLEViewGONE = (delegateCurrentStateState1) ? (View.VISIBLE) : (View.GONE);
                    // read delegate.currentState == STATE_1 ? GONE : VISIBLE
                    delegateCurrentStateState1ViewGONEViewVISIBLE = (delegateCurrentStateState1) ? (View.GONE) : (View.VISIBLE);
                    // read delegate.currentState == STATE_3 ? selected_doorbell_promotion : default_doorbell_promotion
                    Context thirdCheckboxContext = thirdCheckbox.getContext();
                    thirdCheckboxThirdCheckboxAndroidDrawableSelected_doorbell_promotionThirdCheckboxAndroidDrawableDefault_doorbell_promotion = (delegateCurrentStateState3) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(thirdCheckboxContext, R.drawable.selected_doorbell_promotion)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(thirdCheckboxContext, R.drawable.default_doorbell_promotion));
                    // read delegate.currentState == STATE_2 ? selected_doorbell_promotion : default_doorbell_promotion
                    Context secondCheckboxContext = secondCheckbox.getContext();
                    secondCheckboxSecondCheckboxAndroidDrawableSelected_doorbell_promotionSecondCheckboxAndroidDrawableDefault_doorbell_promotion = (delegateCurrentStateState2) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(secondCheckboxContext, R.drawable.selected_doorbell_promotion)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(secondCheckboxContext, R.drawable.default_doorbell_promotion));
            }
            if ((dirtyFlags & 0x91L) != 0) {

                    if (delegate != null) {
                        // read delegate.subTitle
                        delegateSubTitle = delegate.getSubTitle();
                    }
            }
        }
        // Set only on full rebinds, since no observed value changes the listeners or the
        // translated back and skip texts.
        if ((dirtyFlags & 0x80L) != 0) {

            this.closeImg.setOnClickListener(mCallback51);
            this.mboundView11.setOnClickListener(mCallback54);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, TranslationManager.getString(R.string.bt_back));
            this.mboundView13.setOnClickListener(mCallback55);
            this.mboundView2.setOnClickListener(mCallback52);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, TranslationManager.getString(R.string.skip_upper_case));
            this.mboundView9.setOnClickListener(mCallback53);
        }
        // Applies the state-derived drawables through the project's setImageDrawable adapter and
        // the visibilities computed above.
        if ((dirtyFlags & 0x85L) != 0) {

            com.renvotra.databinding.bindingAdapters.BindingAdaptersKt.setImageDrawable(this.firstCheckbox, firstCheckboxFirstCheckboxAndroidDrawableSelected_doorbell_promotionFirstCheckboxAndroidDrawableDefault_doorbell_promotion);
            this.mboundView11.setVisibility(delegateCurrentStateState1ViewGONEViewVISIBLE);
            this.mboundView13.setVisibility(delegateCurrentStateState1ViewVISIBLEViewGONE);
            this.mboundView9.setVisibility(delegateCurrentStateState1ViewGONEViewVISIBLE);
            com.renvotra.databinding.bindingAdapters.BindingAdaptersKt.setImageDrawable(this.secondCheckbox, secondCheckboxSecondCheckboxAndroidDrawableSelected_doorbell_promotionSecondCheckboxAndroidDrawableDefault_doorbell_promotion);
            this.subTitle.setVisibility(delegateCurrentStateState1ViewVISIBLEViewGONE);
            com.renvotra.databinding.bindingAdapters.BindingAdaptersKt.setImageDrawable(this.thirdCheckbox, thirdCheckboxThirdCheckboxAndroidDrawableSelected_doorbell_promotionThirdCheckboxAndroidDrawableDefault_doorbell_promotion);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // Both views get the same next-button text, so the label agrees in either state.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, delegateNextBtnText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, delegateNextBtnText);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.msg, delegateMsg);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subTitle, delegateSubTitle);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, delegateTitle);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.renvotra.gold.ui.screens.premiumPromotion.DoorbellPromotionViewModel viewModel = mViewModel;
        // delegate
        com.renvotra.databinding.delegates.DoorbellPromotionDelegate delegate = mDelegate;



        // Ids 3 and 5 both call onNextClickListener: mboundView13 (id 5) is visible only in
        // STATE_1, mboundView9 (id 3) only in other states, so one next action is reachable in
        // each.
        switch(sourceId) {
            case 1: {
                // viewModel not null
                boolean viewModelJavaLangObjectNull = false;


                // A click before any view model is set is ignored instead of throwing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onBackClick();
                }
                break;
            }
            case 2: {
                // viewModel not null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onShowPlansClick();
                }
                break;
            }
            case 5: {
                // delegate not null
                boolean delegateJavaLangObjectNull1 = false;


                // With no delegate the click is dropped; cases 4 and 3 guard the same way.
                delegateJavaLangObjectNull1 = (delegate) != (null);
                if (delegateJavaLangObjectNull1) {



                    delegate.onNextClickListener();
                }
                break;
            }
            case 4: {
                // delegate not null
                boolean delegateJavaLangObjectNull2 = false;


                delegateJavaLangObjectNull2 = (delegate) != (null);
                if (delegateJavaLangObjectNull2) {



                    delegate.onBackClickListener();
                }
                break;
            }
            case 3: {
                // delegate not null
                boolean delegateJavaLangObjectNull3 = false;


                delegateJavaLangObjectNull3 = (delegate) != (null);
                if (delegateJavaLangObjectNull3) {



                    delegate.onNextClickListener();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
