/*
 * Implements the site-plan item binding: it maps the inflated views into fields, observes a
 * BillingPlanDelegate and its three BillingCheckBoxDelegate boxes (single, one, two), and pushes
 * their values into the views. State flows through mDirtyFlags: setDelegate and the onChange
 * methods set bits for what changed, requestRebind schedules executeBindings, and executeBindings
 * takes and clears the bits, reads only the covered delegate values and updates only the matching
 * views. Four observable slots (0 single box, 1 box two, 2 delegate, 3 box one) are re-registered
 * on every read, so replacing a box object moves change tracking to the new object. Clicks on the
 * info icon and the three plan boxes come back through _internalCallbackOnClick to the delegate's
 * handlers.
 */
package com.renvotra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvotra.R;

/**
 * Implementing the listener interface lets each callback object created in the constructor report
 * its source id to _internalCallbackOnClick.
 */
public class ViewItemSitePlanBindingImpl extends ViewItemSitePlanBinding implements com.renvotra.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts, so mapBindings receives null for them.
        sIncludes = null;
        // Views that have an id but no binding expression are stored at the fixed indices 15 to 21
        // of the bindings array; mapBindings fills indices 0 to 14 with the bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.main_container, 15);
        sViewsWithIds.put(R.id.dash_guide, 16);
        sViewsWithIds.put(R.id.check_box_guide, 17);
        sViewsWithIds.put(R.id.title_img, 18);
        sViewsWithIds.put(R.id.grid_container, 19);
        sViewsWithIds.put(R.id.space, 20);
        sViewsWithIds.put(com.renvotra.insitegoldv2.R.id.divider, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Check box at index 11; its checked state follows the single box's isChecked.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatCheckBox mboundView11;
    /**
     * Container at index 13 whose visibility follows whether box two's discount is shown.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView13;
    /**
     * Text at index 14 that shows box two's discount string.
     */
    @NonNull
    private final android.widget.TextView mboundView14;
    /**
     * Check box at index 5, checked from box one's isChecked.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatCheckBox mboundView5;
    /**
     * Check box at index 8, checked from box two's isChecked.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatCheckBox mboundView8;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback184;
    /**
     * These four listeners carry fixed source ids: mCallback181 is 1 (info icon), mCallback182 is
     * 2 (box one), mCallback183 is 3 (box two) and mCallback184 is 4 (single box); they are
     * attached in executeBindings.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback181;
    @Nullable
    private final android.view.View.OnClickListener mCallback182;
    @Nullable
    private final android.view.View.OnClickListener mCallback183;

    /**
     * mapBindings walks the root view and returns 22 slots, one for each index cast below.
     */
    public ViewItemSitePlanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    /**
     * The casts follow the base constructor's parameter order, and each index is fixed by the
     * layout; for example, 3 is the info icon, 10 the single-plan box and 2 the title.
     */
    private ViewItemSitePlanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots, matching the four cases of onFieldChange.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (android.view.View) bindings[21]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[19]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.FrameLayout) bindings[1]
            , (android.view.View) bindings[20]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[18]
            );
        // The tags on captured views are cleared once each view is held in a field.
        this.infoPlan.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (androidx.appcompat.widget.AppCompatCheckBox) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (android.widget.FrameLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatCheckBox) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatCheckBox) bindings[8];
        this.mboundView8.setTag(null);
        this.planOneBox.setTag(null);
        this.planOnePrice.setTag(null);
        this.planSingleBox.setTag(null);
        this.planSinglePrice.setTag(null);
        this.planTwoBox.setTag(null);
        this.planTwoPrice.setTag(null);
        this.prefixContainer.setTag(null);
        this.title.setTag(null);
        // Marks the root so the binding can later be looked up from the root view.
        setRootTag(root);
        // listeners
        mCallback184 = new com.renvotra.generated.callback.OnClickListener(this, 4);
        mCallback181 = new com.renvotra.generated.callback.OnClickListener(this, 1);
        mCallback182 = new com.renvotra.generated.callback.OnClickListener(this, 2);
        mCallback183 = new com.renvotra.generated.callback.OnClickListener(this, 3);
        // Schedules the first full pass; until executeBindings runs, the views show no delegate
        // values and have no click listeners.
        invalidateAll();
    }

    /**
     * Replaces all bits with the invalidate-all bit 0x20000 instead of ORing it in; because every
     * mask tested in executeBindings includes 0x20000, the next pass recomputes every value and
     * attaches the click listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20000L;
        }
        requestRebind();
    }

    /**
     * Reports true from any change until the executeBindings pass that clears the bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 99, the same id that setDelegate notifies, is accepted; any other id
     * returns false so the caller knows the value was not applied, and a value of the wrong type
     * for 99 fails the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (99 == variableId) {
            setDelegate((com.renvotra.databinding.delegates.BillingPlanDelegate) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Registers the new delegate in slot 2 before storing it, so its property changes reach
     * onChangeDelegate. It then marks 0x4, which every delegate-dependent mask contains, notifies
     * observers of property 99 and schedules a rebind.
     */
    public void setDelegate(@Nullable com.renvotra.databinding.delegates.BillingPlanDelegate Delegate) {
        updateRegistration(2, Delegate);
        this.mDelegate = Delegate;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }

    /**
     * Dispatches on the registration slot, so the slot numbers must match the updateRegistration
     * calls in executeBindings and setDelegate; true tells the base class a rebind is needed, and
     * an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDelegateBoxSingle((com.renvotra.databinding.delegates.BillingCheckBoxDelegate) object, fieldId);
            case 1 :
                return onChangeDelegateBoxTwo((com.renvotra.databinding.delegates.BillingCheckBoxDelegate) object, fieldId);
            case 2 :
                return onChangeDelegate((com.renvotra.databinding.delegates.BillingPlanDelegate) object, fieldId);
            case 3 :
                return onChangeDelegateBoxOne((com.renvotra.databinding.delegates.BillingCheckBoxDelegate) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 means the whole box reported a change and sets the box's own bit 0x1; per the
     * flag mapping, 250, 236 and 107 set the isEnabled, isChecked and displayPrice bits; any other
     * id returns false and triggers no rebind.
     */
    private boolean onChangeDelegateBoxSingle(com.renvotra.databinding.delegates.BillingCheckBoxDelegate Delegate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 250) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 236) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 107) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Uses the same ids as the single box plus 105 for the discount. For example, id 250 sets
     * 0x80, which only the 0x20786 and 0x20086 masks match, so a pass refreshes just planTwoBox's
     * enabled state and planTwoPrice's enable state.
     */
    private boolean onChangeDelegateBoxTwo(com.renvotra.databinding.delegates.BillingCheckBoxDelegate Delegate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 250) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 236) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 107) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 105) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Ids 46, 47 and 48 set 0x8, 0x1 and 0x2, the same bits a box object's own change sets, so a
     * new box object from the delegate is re-read along with every value taken from it; 422, 418
     * and 298 map to planType, planName and isSingleBox.
     */
    private boolean onChangeDelegate(com.renvotra.databinding.delegates.BillingPlanDelegate Delegate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 422) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 418) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 46) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 298) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 48) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 47) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Box one's properties use 0x4000, 0x8000 and 0x10000, while id 0 sets 0x8, the same bit as
     * delegate property 46.
     */
    private boolean onChangeDelegateBoxOne(com.renvotra.databinding.delegates.BillingCheckBoxDelegate Delegate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 250) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 236) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == 107) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes and zeroes mDirtyFlags under the lock, so a change that arrives during the pass sets
     * fresh bits and schedules another pass instead of being lost; the pass then reads what the
     * bits cover and writes the views.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int delegatePlanTypePlanTypeSWANSERVICEViewVISIBLEViewGONE = 0;
        int delegateIsSingleBoxViewGONEViewVISIBLE1012806784 = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxDelegateIsSingleBox = false;
        boolean delegateBoxOneIsChecked = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxDelegateBoxSingleIsChecked = false;
        // The delegate is read once into a local; if it or a box is null, the locals keep false,
        // null or zero, so a null delegate gives isSingleBox false and a plan type other than
        // SWAN_SERVICE.
        com.renvotra.databinding.delegates.BillingPlanDelegate delegate = mDelegate;
        boolean delegateBoxOneIsEnabled = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxDelegateBoxTwoIsEnabled = false;
        java.lang.String delegateBoxTwoDiscount = null;
        java.lang.String delegatePlanName = null;
        com.renvotra.databinding.delegates.BillingCheckBoxDelegate delegateBoxSingle = null;
        int delegateIsSingleBoxViewVISIBLEViewGONE = 0;
        com.renvotra.databinding.delegates.BillingCheckBoxDelegate delegateBoxTwo1 = null;
        java.lang.String delegateBoxSinglePrice = null;
        com.renvotra.gold.ui.screens.subscribe.plan.PlanType delegatePlanType = null;
        java.lang.String delegateBoxOnePrice = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxDelegateBoxTwoIsChecked = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxDelegateBoxSingleIsEnabled = false;
        java.lang.String delegateBoxTwoPrice = null;
        com.renvotra.databinding.delegates.BillingCheckBoxDelegate delegateBoxOne = null;
        boolean delegateBoxTwo1DiscountToStringLength0 = false;
        int delegateBoxTwoDiscountViewGONEViewVISIBLE = 0;

        // 0x3ffff covers flags 0 to 17, the ones set from outside; the higher bits are added only
        // within this pass.
        if ((dirtyFlags & 0x3ffffL) != 0) {


            // 0x20804 combines the delegate, planType and invalidate-all bits.
            if ((dirtyFlags & 0x20804L) != 0) {

                    if (delegate != null) {
                        // read delegate.getPlanType()
                        delegatePlanType = delegate.getPlanType();
                    }


                    // is delegate.getPlanType()==(PlanType.SWAN_SERVICE)
                    boolean delegatePlanTypePlanTypeSWANSERVICE = false;
                    delegatePlanTypePlanTypeSWANSERVICE = (delegatePlanType)==(com.renvotra.gold.ui.screens.subscribe.plan.PlanType.SWAN_SERVICE);
                if((dirtyFlags & 0x20804L) != 0) {
                    if(delegatePlanTypePlanTypeSWANSERVICE) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }


                    // val delegate.getPlanType()==(PlanType.SWAN_SERVICE) ? View.VISIBLE : View.GONE
                    delegatePlanTypePlanTypeSWANSERVICEViewVISIBLEViewGONE = ((delegatePlanTypePlanTypeSWANSERVICE) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x22406 also includes the box two and discount bits, because the discount's
            // visibility depends on isSingleBox as well as the discount.
            if ((dirtyFlags & 0x22406L) != 0) {

                    if (delegate != null) {
                        // read delegate.isSingleBox
                        androidxDatabindingViewDataBindingSafeUnboxDelegateIsSingleBox = delegate.getIsSingleBox();
                    }
                if((dirtyFlags & 0x22004L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxDelegateIsSingleBox) {
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x400000L;
                    }
                }
                // When isSingleBox is false, 0x1000000 is added so the block after the outer if
                // works out whether the discount is empty; a single box skips that work because
                // the discount is hidden anyway.
                if((dirtyFlags & 0x22406L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxDelegateIsSingleBox) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
                // Produces opposite visibilities: when isSingleBox is true, the single-box views
                // are VISIBLE and the box one and box two views are GONE, and the reverse when it
                // is false.
                if((dirtyFlags & 0x22004L) != 0) {
                    // val delegate.isSingleBox ? View.VISIBLE : View.GONE
                    delegateIsSingleBoxViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxDelegateIsSingleBox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // val delegate.isSingleBox ? View.GONE : View.VISIBLE
                    delegateIsSingleBoxViewGONEViewVISIBLE1012806784 = ((androidxDatabindingViewDataBindingSafeUnboxDelegateIsSingleBox) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
            }
            if ((dirtyFlags & 0x20075L) != 0) {

                    if (delegate != null) {
                        // read delegate.getBoxSingle()
                        delegateBoxSingle = delegate.getBoxSingle();
                    }
                    // Re-registering slot 0 on each read keeps tracking the single box the
                    // delegate currently returns.
                    updateRegistration(0, delegateBoxSingle);

                // Each nested mask adds one property bit (0x10 enabled, 0x40 price, 0x20 checked)
                // to the delegate, box and invalidate bits, so one property change reads only that
                // property.
                if ((dirtyFlags & 0x20015L) != 0) {
                        if (delegateBoxSingle != null) {
                            // read delegate.getBoxSingle().isEnabled
                            androidxDatabindingViewDataBindingSafeUnboxDelegateBoxSingleIsEnabled = delegateBoxSingle.getIsEnabled();
                        }
                }
                if ((dirtyFlags & 0x20045L) != 0) {
                        if (delegateBoxSingle != null) {
                            // read delegate.getBoxSingle().getDisplayPrice()
                            delegateBoxSinglePrice = delegateBoxSingle.getDisplayPrice();
                        }
                }
                if ((dirtyFlags & 0x20025L) != 0) {
                        if (delegateBoxSingle != null) {
                            // read delegate.getBoxSingle().isChecked
                            androidxDatabindingViewDataBindingSafeUnboxDelegateBoxSingleIsChecked = delegateBoxSingle.getIsChecked();
                        }
                }
            }
            if ((dirtyFlags & 0x20786L) != 0) {
                    if (delegate != null) {
                        // read delegate.getBoxTwo()
                        delegateBoxTwo1 = delegate.getBoxTwo();
                    }
                    // Slot 1 follows box two; its nested masks use 0x80 enabled, 0x400 discount,
                    // 0x100 checked and 0x200 price.
                    updateRegistration(1, delegateBoxTwo1);

                if ((dirtyFlags & 0x20086L) != 0) {
                        if (delegateBoxTwo1 != null) {
                            // read delegate.getBoxTwo().isEnabled
                            androidxDatabindingViewDataBindingSafeUnboxDelegateBoxTwoIsEnabled = delegateBoxTwo1.getIsEnabled();
                        }
                }
                if ((dirtyFlags & 0x20406L) != 0) {
                        if (delegateBoxTwo1 != null) {
                            // read delegate.getBoxTwo().getDiscount()
                            delegateBoxTwoDiscount = delegateBoxTwo1.getDiscount();
                        }
                }
                if ((dirtyFlags & 0x20106L) != 0) {
                        if (delegateBoxTwo1 != null) {
                            // read delegate.getBoxTwo().isChecked
                            androidxDatabindingViewDataBindingSafeUnboxDelegateBoxTwoIsChecked = delegateBoxTwo1.getIsChecked();
                        }
                }
                if ((dirtyFlags & 0x20206L) != 0) {
                        if (delegateBoxTwo1 != null) {
                            // read delegate.getBoxTwo().getDisplayPrice()
                            delegateBoxTwoPrice = delegateBoxTwo1.getDisplayPrice();
                        }
                }
            }
            // The title text is read only when the delegate, planName or invalidate-all bit is
            // set.
            if ((dirtyFlags & 0x21004L) != 0) {


                    if (delegate != null) {
                        // read delegate.getPlanName()
                        delegatePlanName = delegate.getPlanName();
                    }
            }
            if ((dirtyFlags & 0x3c00cL) != 0) {

                    if (delegate != null) {
                        // read delegate.getBoxOne()
                        delegateBoxOne = delegate.getBoxOne();
                    }
                    // Slot 3 follows box one, whose bit 0x8 is also set by the delegate's property
                    // id 46.
                    updateRegistration(3, delegateBoxOne);

                if ((dirtyFlags & 0x2400cL) != 0) {
                        if (delegateBoxOne != null) {
                            // read delegate.getBoxOne().isEnabled
                            delegateBoxOneIsEnabled = delegateBoxOne.getIsEnabled();
                        }
                }
                if ((dirtyFlags & 0x3000cL) != 0) {
                        if (delegateBoxOne != null) {
                            // read delegate.getBoxOne().getDisplayPrice()
                            delegateBoxOnePrice = delegateBoxOne.getDisplayPrice();
                        }
                }
                if ((dirtyFlags & 0x2800cL) != 0) {
                        if (delegateBoxOne != null) {
                            // read delegate.getBoxOne().isChecked
                            delegateBoxOneIsChecked = delegateBoxOne.getIsChecked();
                        }
                }
            }
        }

        // Runs after the outer block because only that block sets 0x1000000; it fetches box two
        // and its discount again because, when only isSingleBox changed (0x2000), the earlier
        // box-two block did not run.
        if ((dirtyFlags & 0x1000000L) != 0) {
            if (delegate != null) {
                // read delegate.getBoxTwo()
                delegateBoxTwo1 = delegate.getBoxTwo();
            }
            updateRegistration(1, delegateBoxTwo1);

            if (delegateBoxTwo1 != null) {
                // read delegate.getBoxTwo().getDiscount()
                delegateBoxTwoDiscount = delegateBoxTwo1.getDiscount();
            }


            // val delegate.getBoxTwo().getDiscount().toString()
            java.lang.String delegateBoxTwo1DiscountToString = null;
            // val delegate.getBoxTwo().getDiscount().toString().length()
            int delegateBoxTwo1DiscountToStringLength = 0;
            // A null discount gives length 0, so it counts as empty.
            delegateBoxTwo1DiscountToString = (delegateBoxTwoDiscount != null ? delegateBoxTwoDiscount.toString() : null);
            delegateBoxTwo1DiscountToStringLength = (delegateBoxTwo1DiscountToString != null ? delegateBoxTwo1DiscountToString.length() : 0);
            // val delegate.getBoxTwo().getDiscount().toString().length() == 0
            delegateBoxTwo1DiscountToStringLength0 = (delegateBoxTwo1DiscountToStringLength)==(0);
        }
        // For example, with isSingleBox false and a three-character discount the length is 3, the
        // test is false and mboundView13 becomes VISIBLE; with isSingleBox true the second operand
        // is never consulted.
        if ((dirtyFlags & 0x22406L) != 0) {
            // the discount is hidden for a single box or when it is empty
            boolean delegateIsSingleBoxBooleanTrueDelegateBoxTwoDiscountIsEmpty = ((androidxDatabindingViewDataBindingSafeUnboxDelegateIsSingleBox) ? (true) : (delegateBoxTwo1DiscountToStringLength0));
            if(delegateIsSingleBoxBooleanTrueDelegateBoxTwoDiscountIsEmpty) {
                    dirtyFlags |= 0x8000000L;
            }
            else {
                    dirtyFlags |= 0x4000000L;
            }
            delegateBoxTwoDiscountViewGONEViewVISIBLE = ((delegateIsSingleBoxBooleanTrueDelegateBoxTwoDiscountIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Listeners are attached only on the invalidate-all bit; the listener objects are final,
        // so later passes do not need to reattach them.
        if ((dirtyFlags & 0x20000L) != 0) {

            this.infoPlan.setOnClickListener(mCallback181);
            this.planOneBox.setOnClickListener(mCallback182);
            this.planSingleBox.setOnClickListener(mCallback184);
            this.planTwoBox.setOnClickListener(mCallback183);
        }
        // Each check box's checked state comes from its own box: mboundView11 from the single box,
        // mboundView5 from box one and mboundView8 from box two.
        if ((dirtyFlags & 0x20025L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView11, androidxDatabindingViewDataBindingSafeUnboxDelegateBoxSingleIsChecked);
        }
        if ((dirtyFlags & 0x22406L) != 0) {

            // The discount container is shown only when the value computed above allows it.
            this.mboundView13.setVisibility(delegateBoxTwoDiscountViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x20406L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, delegateBoxTwoDiscount);
        }
        if ((dirtyFlags & 0x2800cL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView5, delegateBoxOneIsChecked);
        }
        if ((dirtyFlags & 0x20106L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView8, androidxDatabindingViewDataBindingSafeUnboxDelegateBoxTwoIsChecked);
        }
        // planOneBox gets a plain setEnabled, while its price text goes through the setEnableState
        // adapter with the same flag.
        if ((dirtyFlags & 0x2400cL) != 0) {

            this.planOneBox.setEnabled(delegateBoxOneIsEnabled);
            com.renvotra.databinding.bindingAdapters.BindingAdaptersKt.setEnableState(this.planOnePrice, delegateBoxOneIsEnabled);
        }
        // The six plan views switch together on isSingleBox, so exactly one layout of boxes is
        // visible at a time.
        if ((dirtyFlags & 0x22004L) != 0) {

            this.planOneBox.setVisibility(delegateIsSingleBoxViewGONEViewVISIBLE1012806784);
            this.planOnePrice.setVisibility(delegateIsSingleBoxViewGONEViewVISIBLE1012806784);
            this.planSingleBox.setVisibility(delegateIsSingleBoxViewVISIBLEViewGONE);
            this.planSinglePrice.setVisibility(delegateIsSingleBoxViewVISIBLEViewGONE);
            this.planTwoBox.setVisibility(delegateIsSingleBoxViewGONEViewVISIBLE1012806784);
            this.planTwoPrice.setVisibility(delegateIsSingleBoxViewGONEViewVISIBLE1012806784);
        }
        if ((dirtyFlags & 0x3000cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.planOnePrice, delegateBoxOnePrice);
        }
        if ((dirtyFlags & 0x20015L) != 0) {

            // The single box gets setEnabled only; unlike the other two boxes, its price text
            // receives no enable state.
            this.planSingleBox.setEnabled(androidxDatabindingViewDataBindingSafeUnboxDelegateBoxSingleIsEnabled);
        }
        if ((dirtyFlags & 0x20045L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.planSinglePrice, delegateBoxSinglePrice);
        }
        if ((dirtyFlags & 0x20086L) != 0) {

            this.planTwoBox.setEnabled(androidxDatabindingViewDataBindingSafeUnboxDelegateBoxTwoIsEnabled);
            com.renvotra.databinding.bindingAdapters.BindingAdaptersKt.setEnableState(this.planTwoPrice, androidxDatabindingViewDataBindingSafeUnboxDelegateBoxTwoIsEnabled);
        }
        if ((dirtyFlags & 0x20206L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.planTwoPrice, delegateBoxTwoPrice);
        }
        if ((dirtyFlags & 0x20804L) != 0) {

            // The prefix container is VISIBLE only for PlanType.SWAN_SERVICE and GONE for any
            // other or null plan type.
            this.prefixContainer.setVisibility(delegatePlanTypePlanTypeSWANSERVICEViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x21004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, delegatePlanName);
        }
    }
    /**
     * Source ids match the callbacks built in the constructor. Reading mDelegate once means a
     * concurrent setDelegate cannot replace it between the null check and the call, and with no
     * delegate the click is ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // delegate
        com.renvotra.databinding.delegates.BillingPlanDelegate delegate = mDelegate;
        // delegate != null
        boolean delegateJavaLangObjectNull = false;
        // delegate != null
        delegateJavaLangObjectNull = (delegate) != (null);
        switch(sourceId) {
            case 4: {
                // delegate != null
                if (delegateJavaLangObjectNull) {

                    delegate.onBoxSingleClick();
                }
                break;
            }
            case 1: {
                // delegate != null
                if (delegateJavaLangObjectNull) {

                    delegate.onPlanInfoClick();
                }
                break;
            }
            case 2: {
                // delegate != null
                if (delegateJavaLangObjectNull) {

                    delegate.onBoxOneClick();
                }
                break;
            }
            case 3: {
                // delegate != null
                if (delegateJavaLangObjectNull) {

                    delegate.onBoxTwoClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): delegate.boxSingle
        flag 1 (0x2L): delegate.boxTwo
        flag 2 (0x4L): delegate
        flag 3 (0x8L): delegate.boxOne
        flag 4 (0x10L): delegate.boxSingle.isEnabled
        flag 5 (0x20L): delegate.boxSingle.isChecked
        flag 6 (0x40L): delegate.boxSingle.displayPrice
        flag 7 (0x80L): delegate.boxTwo.isEnabled
        flag 8 (0x100L): delegate.boxTwo.isChecked
        flag 9 (0x200L): delegate.boxTwo.displayPrice
        flag 10 (0x400L): delegate.boxTwo.discount
        flag 11 (0x800L): delegate.planType
        flag 12 (0x1000L): delegate.planName
        flag 13 (0x2000L): delegate.isSingleBox
        flag 14 (0x4000L): delegate.boxOne.isEnabled
        flag 15 (0x8000L): delegate.boxOne.isChecked
        flag 16 (0x10000L): delegate.boxOne.displayPrice
        flag 17 (0x20000L): invalidate all
        flag 18 (0x40000L): delegate.isSingleBox is false
        flag 19 (0x80000L): delegate.isSingleBox is true
        flag 20 (0x100000L): delegate.planType is not SWAN_SERVICE
        flag 21 (0x200000L): delegate.planType is SWAN_SERVICE
        flag 22 (0x400000L): delegate.isSingleBox is false
        flag 23 (0x800000L): delegate.isSingleBox is true
        flag 24 (0x1000000L): delegate.isSingleBox is false
        flag 25 (0x2000000L): delegate.isSingleBox is true
        flag 26 (0x4000000L): the discount is shown
        flag 27 (0x8000000L): the discount is hidden
    flag mapping end*/
}
