/*
 * Binds one general-settings row to a GeneralItemSettingsDelegate. It caches the row's views,
 * watches the delegate for property changes, and copies the delegate's values into text,
 * visibility, checked state, colour and icon. setDelegate and delegate property changes (through
 * onFieldChange and onChangeDelegate) only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the object lock and updates only the
 * views whose masks match. Bits 0x1 (delegate replaced) and 0x1000 (invalidate all) are in every
 * delegate mask, so either one refreshes everything, and a click on the root layout reaches the
 * delegate through _internalCallbackOnClick.
 */
package com.renvotra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvotra.R;

/**
 * Implements the callback listener interface so this binding can be the target of the
 * OnClickListener built in the constructor; _internalCallbackOnClick is the method it supplies for
 * that interface.
 */
public class ViewGeneralSettingsItemBindingImpl extends ViewGeneralSettingsItemBinding implements com.renvotra.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no binding expression get fixed slots after the tagged ones. Slots
        // 0 to 9 hold the views whose tags are cleared in the constructor, and slots 10 and 11
        // come from these two ids, which is why mapBindings is asked for 12 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.labelContainer, 10);
        sViewsWithIds.put(R.id.groupActionContainer, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slot 9 view whose only bound property is its visibility, taken from getShowDivider.
     */
    @NonNull
    private final android.view.View mboundView9;
    /**
     * The single listener for the root layout, created once in the constructor and attached only
     * when the invalidate-all bit is set.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback155;

    public ViewGeneralSettingsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Resolves all 12 view slots from the inflated tree, then hands the array to the private
        // constructor that casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ViewGeneralSettingsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; slot 0 is the delegate, registered in
        // setDelegate. Each cast must match the view type found at that slot, and the argument
        // order must match the superclass constructor's parameters.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.SwitchCompat) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        // Each tagged view has its tag reset to null once it has been located, and the root gets
        // its own tag through setRootTag below.
        this.arrowImg.setTag(null);
        this.iconContainer.setTag(null);
        this.iconView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView9 = (android.view.View) bindings[9];
        this.mboundView9.setTag(null);
        this.subText.setTag(null);
        this.switchBtn.setTag(null);
        this.text.setTag(null);
        this.textMid.setTag(null);
        this.textValue.setTag(null);
        setRootTag(root);
        // listeners
        mCallback155 = new com.renvotra.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty, so the first executeBindings pass fills every view and attaches
        // the click listener even if no delegate has been set yet. With no delegate the getters
        // are skipped and the locals keep defaults such as false and null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x1000 alone is enough because every mask tested in
                // executeBindings includes it.
                mDirtyFlags = 0x1000L;
        }
        // Only schedules the work; the views change when executeBindings runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings clears the flags, and again
            // after any setDelegate or watched delegate change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Variable id 386 goes to setOnClick and 99 to setDelegate. Any other id leaves state
        // untouched and returns false.
        boolean variableSet = true;
        if (386 == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else if (99 == variableId) {
            setDelegate((com.renvotra.databinding.delegates.GeneralItemSettingsDelegate) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        // Stores the listener only: no dirty bit is set and no rebind is requested.
        this.mOnClick = OnClick;
    }
    @Override
    public void setDelegate(@Nullable com.renvotra.databinding.delegates.GeneralItemSettingsDelegate Delegate) {
        // Registers the delegate as observed local field 0, so its property-change notifications
        // come back through onFieldChange with localFieldId 0.
        updateRegistration(0, Delegate);
        this.mDelegate = Delegate;
        synchronized(this) {
            // Bit 0x1 is part of every delegate-derived mask, so a new delegate, including null,
            // refreshes every bound view on the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear about variable 99 before the rebind is requested.
        notifyPropertyChanged(99);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed field; any other id is reported as no change.
        switch (localFieldId) {
            case 0 :
                return onChangeDelegate((com.renvotra.databinding.delegates.GeneralItemSettingsDelegate) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDelegate(com.renvotra.databinding.delegates.GeneralItemSettingsDelegate Delegate, int fieldId) {
        // Maps each delegate property id to its own dirty bit so only the dependent views are
        // refreshed; fieldId 0 sets 0x1, which every delegate mask contains. For example, fieldId
        // 577 sets 0x10, which matches only mask 0x1011, so just subText, text and textMid are
        // updated. Unknown ids return false and set nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 208) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 596) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 577) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 305) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 532) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 599) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 600) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 534) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 473) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 491) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock: a change arriving while this pass runs sets fresh
        // bits in mDirtyFlags and is not lost when the pass ends.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so every getter below uses the same delegate, even if setDelegate
        // runs meanwhile.
        com.renvotra.databinding.delegates.GeneralItemSettingsDelegate delegate = mDelegate;
        boolean delegateIsSwitchedOn = false;
        boolean delegateShowAction = false;
        int delegateShowActionVisibility = 0;
        boolean delegateShowTextValue = false;
        int delegateShowTextValueVisibility = 0;
        boolean delegateShowDivider = false;
        int delegateShowDividerVisibility = 0;
        int icon = 0;
        boolean iconNotZero = false;
        int iconVisibility = 0;
        java.lang.String delegateSubText = null;
        int subTextLength = 0;
        boolean subTextNotEmpty = false;
        boolean subTextEmpty = false;
        int subTextNotEmptyVisibility = 0;
        int subTextEmptyVisibility = 0;
        java.lang.String delegateText = null;
        boolean delegateShowSwitch = false;
        int delegateShowSwitchVisibility = 0;
        int textValueColor = 0;
        java.lang.String delegateTextValue = null;

        // Skips every delegate read when no delegate or invalidate bit is set; the view updates
        // below then find no matching mask either.
        if ((dirtyFlags & 0x1ffdL) != 0) {


                // Each block tests 0x1000 (invalidate), 0x1 (new delegate) and one property bit;
                // here that bit is 0x20, the switch state.
                if ((dirtyFlags & 0x1021L) != 0) {

                        if (delegate != null) {
                                // read delegate.getIsSwitchedOn()
                                delegateIsSwitchedOn = delegate.getIsSwitchedOn();
                        }
                }
                if ((dirtyFlags & 0x1401L) != 0) {

                        if (delegate != null) {
                                // read delegate.getShowAction()
                                delegateShowAction = delegate.getShowAction();
                        }
                        // Records the chosen branch as a higher bit in the local copy only;
                        // mDirtyFlags itself is not changed here.
                        if((dirtyFlags & 0x1401L) != 0) {
                            if(delegateShowAction) {
                                    dirtyFlags |= 0x10000L;
                            }
                            else {
                                    dirtyFlags |= 0x8000L;
                            }
                        }


                        // read delegate.getShowAction() ? View.VISIBLE : View.GONE
                        delegateShowActionVisibility = ((delegateShowAction) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if ((dirtyFlags & 0x1201L) != 0) {

                        if (delegate != null) {
                                // read delegate.getShowTextValue()
                                delegateShowTextValue = delegate.getShowTextValue();
                        }
                        if((dirtyFlags & 0x1201L) != 0) {
                            if(delegateShowTextValue) {
                                    dirtyFlags |= 0x40000L;
                            }
                            else {
                                    dirtyFlags |= 0x20000L;
                            }
                        }


                        // read delegate.getShowTextValue() ? View.VISIBLE : View.GONE
                        delegateShowTextValueVisibility = ((delegateShowTextValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // When hidden, the divider becomes INVISIBLE rather than GONE, so it keeps its
                // space in the layout.
                if ((dirtyFlags & 0x1801L) != 0) {

                        if (delegate != null) {
                                // read delegate.getShowDivider()
                                delegateShowDivider = delegate.getShowDivider();
                        }
                        if((dirtyFlags & 0x1801L) != 0) {
                            if(delegateShowDivider) {
                                    dirtyFlags |= 0x4000000L;
                            }
                            else {
                                    dirtyFlags |= 0x2000000L;
                            }
                        }


                        // read delegate.getShowDivider() ? View.VISIBLE : View.INVISIBLE
                        delegateShowDividerVisibility = ((delegateShowDivider) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                }
                // Icon id 0 hides the whole icon container and any non-zero id shows it; the raw
                // id is still passed to the image adapter in both cases.
                if ((dirtyFlags & 0x1005L) != 0) {

                        if (delegate != null) {
                                // read delegate.getIcon()
                                icon = delegate.getIcon();
                        }


                        // read delegate.getIcon() != 0
                        iconNotZero = (icon) != (0);
                        if((dirtyFlags & 0x1005L) != 0) {
                            if(iconNotZero) {
                                    dirtyFlags |= 0x400000L;
                            }
                            else {
                                    dirtyFlags |= 0x200000L;
                            }
                        }


                        // read delegate.getIcon() != 0 ? View.VISIBLE : View.GONE
                        iconVisibility = ((iconNotZero) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // A null subText counts as length 0, and two opposite visibilities come out. With
                // subText "abc" (length 3), subText and text are VISIBLE and textMid is GONE; with
                // null or "", textMid is VISIBLE and the other two are GONE.
                if ((dirtyFlags & 0x1011L) != 0) {

                        if (delegate != null) {
                                // read delegate.getSubText()
                                delegateSubText = delegate.getSubText();
                        }


                        // read delegate.getSubText() != null ? delegate.getSubText().length() : 0
                        subTextLength = ((delegateSubText != null) ? (delegateSubText.length()) : (0));


                        // read length > 0
                        subTextNotEmpty = (subTextLength) > (0);
                        // read length == 0
                        subTextEmpty = (subTextLength) == (0);
                        if((dirtyFlags & 0x1011L) != 0) {
                            if(subTextNotEmpty) {
                                    dirtyFlags |= 0x1000000L;
                            }
                            else {
                                    dirtyFlags |= 0x800000L;
                            }
                        }
                        if((dirtyFlags & 0x1011L) != 0) {
                            if(subTextEmpty) {
                                    dirtyFlags |= 0x100000L;
                            }
                            else {
                                    dirtyFlags |= 0x80000L;
                            }
                        }


                        // read length > 0 ? View.VISIBLE : View.GONE
                        subTextNotEmptyVisibility = ((subTextNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read length == 0 ? View.VISIBLE : View.GONE
                        subTextEmptyVisibility = ((subTextEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if ((dirtyFlags & 0x1009L) != 0) {

                        if (delegate != null) {
                                // read delegate.getText()
                                delegateText = delegate.getText();
                        }
                }
                if ((dirtyFlags & 0x1041L) != 0) {

                        if (delegate != null) {
                                // read delegate.getShowSwitch()
                                delegateShowSwitch = delegate.getShowSwitch();
                        }
                        if((dirtyFlags & 0x1041L) != 0) {
                            if(delegateShowSwitch) {
                                    dirtyFlags |= 0x4000L;
                            }
                            else {
                                    dirtyFlags |= 0x2000L;
                            }
                        }


                        // read delegate.getShowSwitch() ? View.VISIBLE : View.GONE
                        delegateShowSwitchVisibility = ((delegateShowSwitch) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // The getter's value is used as a colour resource id and resolved against the root
                // view's context, so textValue receives an ARGB colour, not the id.
                if ((dirtyFlags & 0x1101L) != 0) {

                        if (delegate != null) {
                                // read delegate.getTextValueColor()
                                textValueColor = delegate.getTextValueColor();
                        }


                        // read ContextCompat.getColor(root.getContext(), delegate.getTextValueColor())
                        textValueColor = androidx.core.content.ContextCompat.getColor(getRoot().getContext(), textValueColor);
                }
                if ((dirtyFlags & 0x1081L) != 0) {

                        if (delegate != null) {
                                // read delegate.getTextValue()
                                delegateTextValue = delegate.getTextValue();
                        }
                }
            // batch finished
        }
        // batch bindings

            if ((dirtyFlags & 0x1401L) != 0) {

                // Each write uses the same mask as the read that feeds it, so a view is touched
                // only when its values were just recomputed.
                this.arrowImg.setVisibility(delegateShowActionVisibility);
            }
            if ((dirtyFlags & 0x1005L) != 0) {

                this.iconContainer.setVisibility(iconVisibility);
                com.renvotra.databinding.bindingAdapters.BindingAdaptersKt.setImageResource(this.iconView, icon);
            }
            if ((dirtyFlags & 0x1000L) != 0) {

                // The root click listener is attached only on a full invalidation, which the
                // constructor triggers, so it is in place from the first bind onward.
                this.mboundView0.setOnClickListener(mCallback155);
            }
            if ((dirtyFlags & 0x1801L) != 0) {

                this.mboundView9.setVisibility(delegateShowDividerVisibility);
            }
            if ((dirtyFlags & 0x1011L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subText, delegateSubText);
                this.subText.setVisibility(subTextNotEmptyVisibility);
                // text and subText share one visibility and textMid takes the opposite one, so
                // exactly one label arrangement shows at a time.
                this.text.setVisibility(subTextNotEmptyVisibility);
                this.textMid.setVisibility(subTextEmptyVisibility);
            }
            if ((dirtyFlags & 0x1021L) != 0) {

                // Checked state and switch visibility use separate bits (0x20 and 0x40), so a
                // change to one does not rewrite the other.
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchBtn, delegateIsSwitchedOn);
            }
            if ((dirtyFlags & 0x1041L) != 0) {

                this.switchBtn.setVisibility(delegateShowSwitchVisibility);
            }
            if ((dirtyFlags & 0x1009L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text, delegateText);
                // The same string goes to both text and textMid; which of them is visible depends
                // only on subText.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textMid, delegateText);
            }
            if ((dirtyFlags & 0x1081L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textValue, delegateTextValue);
            }
            if ((dirtyFlags & 0x1101L) != 0) {

                this.textValue.setTextColor(textValueColor);
            }
            if ((dirtyFlags & 0x1201L) != 0) {

                this.textValue.setVisibility(delegateShowTextValueVisibility);
            }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // delegate
        com.renvotra.databinding.delegates.GeneralItemSettingsDelegate delegate = mDelegate;
        // delegate != null
        boolean delegateJavaLangObjectNull = false;



        // Reads mDelegate once into a local; with no delegate the click does nothing. sourceId is
        // not checked, since the only callback created uses id 1.
        delegateJavaLangObjectNull = (delegate) != (null);
        if (delegateJavaLangObjectNull) {
            delegate.onClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): delegate
        flag 2 (0x4L): delegate.icon
        flag 3 (0x8L): delegate.text
        flag 4 (0x10L): delegate.subText
        flag 5 (0x20L): delegate.isSwitchedOn
        flag 6 (0x40L): delegate.showSwitch
        flag 7 (0x80L): delegate.textValue
        flag 8 (0x100L): delegate.textValueColor
        flag 9 (0x200L): delegate.showTextValue
        flag 10 (0x400L): delegate.showAction
        flag 11 (0x800L): delegate.showDivider
        flag 12 (0x1000L): invalidate all
        flag 13 (0x2000L): delegate.showSwitch ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): delegate.showSwitch ? View.VISIBLE : View.GONE
        flag 15 (0x8000L): delegate.showAction ? View.VISIBLE : View.GONE
        flag 16 (0x10000L): delegate.showAction ? View.VISIBLE : View.GONE
        flag 17 (0x20000L): delegate.showTextValue ? View.VISIBLE : View.GONE
        flag 18 (0x40000L): delegate.showTextValue ? View.VISIBLE : View.GONE
        flag 19 (0x80000L): subText length == 0 ? View.VISIBLE : View.GONE
        flag 20 (0x100000L): subText length == 0 ? View.VISIBLE : View.GONE
        flag 21 (0x200000L): delegate.icon != 0 ? View.VISIBLE : View.GONE
        flag 22 (0x400000L): delegate.icon != 0 ? View.VISIBLE : View.GONE
        flag 23 (0x800000L): subText length > 0 ? View.VISIBLE : View.GONE
        flag 24 (0x1000000L): subText length > 0 ? View.VISIBLE : View.GONE
        flag 25 (0x2000000L): delegate.showDivider ? View.VISIBLE : View.INVISIBLE
        flag 26 (0x4000000L): delegate.showDivider ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
