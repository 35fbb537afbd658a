/*
 * Binds a generic row layout to a GenericRowDelegate. The delegate is observed as local field 0,
 * and each of its property changes sets one bit in mDirtyFlags. executeBindings later reads and
 * clears those bits and updates only the affected views. Label, description, switch, buttons and
 * divider are filled or shown from the delegate's flags, while the value text falls back to a hint
 * and picks a color by whether the row is active. Input flows the other way: a tap on the main
 * view calls delegate.onClick, and toggling the switch writes its state back through
 * setCheckValue.
 */
package com.renvotra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.renvotra.R;
import com.renvotra.databinding.delegates.GenericRowDelegate;

public class RowGenericBindingImpl extends RowGenericBinding implements com.renvotra.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // editBtnContainer has an id but no expressions, so it only fills slot 9 of the bindings
        // array and is handed to the superclass.
        sViewsWithIds.put(R.id.editBtnContainer, 9);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.SwitchCompat mboundView6;
    @NonNull
    private final android.view.View mboundView8;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback232;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView6androidCheckedAttrChanged = new InverseBindingListener() {
        // Inverse side of the switch's checked binding, attached in executeBindings. When the user
        // toggles the switch it copies isChecked into the current delegate, reading mDelegate at
        // call time so a replaced delegate receives it; with no delegate the change is dropped.
        @Override
        public void onChange() {
            // Inverse of delegate.checkValue
            boolean delegateCheckValue = mboundView6.isChecked();
            com.renvotra.databinding.delegates.GenericRowDelegate delegate = mDelegate;
            // delegate != null
            boolean delegateJavaLangObjectNull = false;



            delegateJavaLangObjectNull = (delegate) != (null);
            if (delegateJavaLangObjectNull) {




                delegate.setCheckValue(((boolean) (delegateCheckValue)));
            }
        }
    };
    /**
     * Pending-change bits: 0x1 is the delegate itself or all its properties, 0x2 through 0x1000
     * are one delegate property each in the order of onChangeDelegate, and 0x2000 is a full
     * rebind. It starts as all ones until the constructor's invalidateAll replaces it.
     */
    private long mDirtyFlags = -1L;

    public RowGenericBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots, indexes 0 to 9, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private RowGenericBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: the delegate, registered at index 0 in setDelegate.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.description.setTag(null);
        this.disclosureBtn.setTag(null);
        this.editBtn.setTag(null);
        this.labelView.setTag(null);
        this.mainView.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.SwitchCompat) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.view.View) bindings[8];
        this.mboundView8.setTag(null);
        this.selectBtn.setTag(null);
        this.valueView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback232 = new com.renvotra.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags: 0x2000 alone satisfies every mask in
                // executeBindings, and it is the only bit that reattaches the click and checked
                // listeners.
                mDirtyFlags = 0x2000L;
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
        // delegate
        if (99 == variableId) {
            setDelegate((com.renvotra.databinding.delegates.GenericRowDelegate) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDelegate(@Nullable com.renvotra.databinding.delegates.GenericRowDelegate Delegate) {
        // Moves the property observer from the previous delegate to this one as local field 0, so
        // the new delegate's changes reach onFieldChange.
        updateRegistration(0, Delegate);
        this.mDelegate = Delegate;
        synchronized(this) {
            // Bit 0x1 is in every mask except the listener one, so the next pass refreshes every
            // view. The listeners read mDelegate when they fire, so they follow the new delegate
            // without being reattached.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any local field id other than 0 returns false, which requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeDelegate((com.renvotra.databinding.delegates.GenericRowDelegate) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a delegate property id to its dirty bit and returns true so a rebind is scheduled. Id 0
     * marks every property at once through 0x1, and an unknown id returns false and leaves the
     * views as they are.
     */
    private boolean onChangeDelegate(com.renvotra.databinding.delegates.GenericRowDelegate Delegate, int fieldId) {
        // _all
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // label
        else if (fieldId == 329) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // description
        else if (fieldId == 100) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // textValue
        else if (fieldId == 599) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // textValueHint
        else if (fieldId == 601) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // isEditable
        else if (fieldId == 248) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // isCheckable
        else if (fieldId == 235) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // isSelectable
        else if (fieldId == 291) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // isDisclosureEditable
        else if (fieldId == 246) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // textValueColor
        else if (fieldId == 600) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // checkValue
        else if (fieldId == 65) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        // hasDisclosure
        else if (fieldId == 171) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        // hasDivider
        else if (fieldId == 172) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so changes that arrive while binding set fresh
            // bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GenericRowDelegate delegate = mDelegate;
        boolean delegateJavaLangObjectNull = (delegate) != (null);
        boolean isEditable = false;
        boolean isValueActive = false;
        boolean delegateCheckValue = false;
        boolean hasTextValue = false;
        java.lang.String delegateLabel = null;
        java.lang.String delegateDescription = null;
        java.lang.String delegateTextValue = null;
        java.lang.String delegateTextValueHint = null;
        java.lang.String valueText = null;
        int textValueLength = 0;
        int editBtnVisibility = 0;
        int delegateDescriptionVisibility = 0;
        int delegateDisclosureVisibility = 0;
        int checkableVisibility = 0;
        int dividerVisibility = 0;
        int selectBtnVisibility = 0;
        int valueTextColor = 0;

        // Example: a change to only the label leaves dirtyFlags at 0x2. Of the masks below, just
        // 0x2003 matches, so only the label is read and only labelView is updated.
        if ((dirtyFlags & 0x3fffL) != 0) {
            if ((dirtyFlags & 0x23e9L) != 0) {
                // Computed whenever isValueActive is, since it is one of its terms; it is false
                // without a delegate.
                isEditable = delegateJavaLangObjectNull && delegate.getIsEditable();
            }
            if ((dirtyFlags & 0x2021L) != 0) {
                editBtnVisibility = (isEditable) ? (View.VISIBLE) : (View.GONE);
            }
            if ((dirtyFlags & 0x2401L) != 0) {
                delegateCheckValue = delegateJavaLangObjectNull && delegate.getCheckValue();
            }
            if ((dirtyFlags & 0x2003L) != 0) {
                delegateLabel = (delegateJavaLangObjectNull) ? (delegate.getLabel()) : (null);
            }
            if ((dirtyFlags & 0x2005L) != 0) {
                delegateDescription = (delegateJavaLangObjectNull) ? (delegate.getDescription()) : (null);
                // Hidden unless the description is non-null and non-empty.
                delegateDescriptionVisibility = (((delegateDescription != null) ? (delegateDescription.length()) : (0)) > 0) ? (View.VISIBLE) : (View.GONE);
            }
            if ((dirtyFlags & 0x2801L) != 0) {
                boolean delegateHasDisclosure = delegateJavaLangObjectNull && delegate.getHasDisclosure();
                delegateDisclosureVisibility = (delegateHasDisclosure) ? (View.VISIBLE) : (View.GONE);
            }
            if ((dirtyFlags & 0x2041L) != 0) {
                boolean isCheckable = delegateJavaLangObjectNull && delegate.getIsCheckable();
                checkableVisibility = (isCheckable) ? (View.VISIBLE) : (View.GONE);
            }
            if ((dirtyFlags & 0x3001L) != 0) {
                boolean delegateHasDivider = delegateJavaLangObjectNull && delegate.getHasDivider();
                // INVISIBLE rather than GONE, so a hidden divider still keeps its space in the
                // layout.
                dividerVisibility = (delegateHasDivider) ? (View.VISIBLE) : (View.INVISIBLE);
            }
            if ((dirtyFlags & 0x2081L) != 0) {
                boolean isSelectable = delegateJavaLangObjectNull && delegate.getIsSelectable();
                selectBtnVisibility = (isSelectable) ? (View.VISIBLE) : (View.GONE);
            }
            if ((dirtyFlags & 0x2019L) != 0) {
                delegateTextValue = (delegateJavaLangObjectNull) ? (delegate.getTextValue()) : (null);
                textValueLength = (delegateTextValue != null) ? (delegateTextValue.length()) : (0);
                hasTextValue = textValueLength > 0;
            }
        }
        if ((dirtyFlags & 0x23e9L) != 0) {
            // true when the row is editable, checkable, selectable or has an editable disclosure
            isValueActive = isEditable
                    || (delegateJavaLangObjectNull && delegate.getIsCheckable())
                    || (delegateJavaLangObjectNull && delegate.getIsSelectable())
                    || (delegateJavaLangObjectNull && delegate.getIsDisclosureEditable());
        }
        // Re-reads the text value because isValueActive can be recomputed for a mask that skipped
        // the 0x2019 block, such as a color-only change (0x200), which leaves delegateTextValue
        // unset. A null value counts as length 0.
        if (isValueActive) {
            if (delegateJavaLangObjectNull) {
                delegateTextValue = delegate.getTextValue();
            }
            hasTextValue = ((delegateTextValue != null) ? (delegateTextValue.length()) : (textValueLength)) > 0;
        }
        if ((dirtyFlags & 0x2019L) != 0) {
            // The hint is read only when there is no value to show.
            if (!hasTextValue && delegateJavaLangObjectNull) {
                delegateTextValueHint = delegate.getTextValueHint();
            }
            // show the hint while there is no value
            valueText = (hasTextValue) ? (delegateTextValue) : (delegateTextValueHint);
        }
        if ((dirtyFlags & 0x23e9L) != 0) {
            // Example: a row that is not active is always dark_blue. An active row with text "5"
            // uses the color resource from getTextValueColor, and an active row with empty text
            // shows its hint in outline_box_gray. isValueActive implies a non-null delegate, so
            // the 0 fallback is not reached.
            if (!isValueActive) {
                valueTextColor = getColorFromResource(valueView, R.color.dark_blue);
            }
            else if (hasTextValue) {
                valueTextColor = ContextCompat.getColor(getRoot().getContext(), (delegateJavaLangObjectNull) ? (delegate.getTextValueColor()) : (0));
            }
            else {
                valueTextColor = getColorFromResource(valueView, R.color.outline_box_gray);
            }
        }
        if ((dirtyFlags & 0x2005L) != 0) {
            TextViewBindingAdapter.setText(this.description, delegateDescription);
            this.description.setVisibility(delegateDescriptionVisibility);
        }
        if ((dirtyFlags & 0x2801L) != 0) {
            this.disclosureBtn.setVisibility(delegateDisclosureVisibility);
        }
        if ((dirtyFlags & 0x2021L) != 0) {
            this.editBtn.setVisibility(editBtnVisibility);
        }
        if ((dirtyFlags & 0x2003L) != 0) {
            TextViewBindingAdapter.setText(this.labelView, delegateLabel);
        }
        // Runs only for 0x2000. The switch gets no plain change listener, only the inverse
        // listener that writes back to the delegate.
        if ((dirtyFlags & 0x2000L) != 0) {
            this.mainView.setOnClickListener(mCallback232);
            CompoundButtonBindingAdapter.setListeners(this.mboundView6, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView6androidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x2401L) != 0) {
            // The library's setChecked only changes the switch when the value differs, so a
            // write-back from the inverse listener does not toggle it again.
            CompoundButtonBindingAdapter.setChecked(this.mboundView6, delegateCheckValue);
        }
        if ((dirtyFlags & 0x2041L) != 0) {
            this.mboundView6.setVisibility(checkableVisibility);
        }
        if ((dirtyFlags & 0x3001L) != 0) {
            this.mboundView8.setVisibility(dividerVisibility);
        }
        if ((dirtyFlags & 0x2081L) != 0) {
            this.selectBtn.setVisibility(selectBtnVisibility);
        }
        if ((dirtyFlags & 0x2019L) != 0) {
            TextViewBindingAdapter.setText(this.valueView, valueText);
        }
        if ((dirtyFlags & 0x23e9L) != 0) {
            this.valueView.setTextColor(valueTextColor);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // There is only one callback source, id 1, so sourceId and the clicked view are not
        // consulted; with no delegate the tap does nothing.
        com.renvotra.databinding.delegates.GenericRowDelegate delegate = mDelegate;
        // delegate != null
        boolean delegateJavaLangObjectNull = false;



        delegateJavaLangObjectNull = (delegate) != (null);
        if (delegateJavaLangObjectNull) {




            delegate.onClick();
        }
    }
}
