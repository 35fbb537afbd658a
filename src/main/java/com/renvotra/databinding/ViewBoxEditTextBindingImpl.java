/*
 * Binds a text field, a TextInputLayout around the doorbellSn edit text inside a ConstraintLayout,
 * to three variables: a BoxEditTextDelegate, an end-icon click listener and an after-text-changed
 * watcher. Setters and change notifications from the delegate OR bits into mDirtyFlags and ask for
 * a rebind. executeBindings then takes and clears those bits under the lock and updates only the
 * views whose mask matches. Text flows both ways: the delegate's textInput fills the edit text,
 * and the inverse listener writes user edits back through setTextInput.
 */
package com.renvotra.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputLayout;
import com.renvotra.databinding.bindingAdapters.BindingAdaptersKt;
import com.renvotra.databinding.delegates.BoxEditTextDelegate;

public class ViewBoxEditTextBindingImpl extends ViewBoxEditTextBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final TextInputLayout mboundView1;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    private InverseBindingListener doorbellSnandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of delegate.textInput
            //         is doorbellSn.getText()
            String textText = TextViewBindingAdapter.getTextString(doorbellSn);
            // delegate.textInput = value
            BoxEditTextDelegate delegateValue = mDelegate;
            if (delegateValue != null) {
                delegateValue.setTextInput(textText);
            }
        }
    };
    // listeners
    private OnClickListenerImpl mOnIconClickOnClickAndroidViewViewOnClickListener;
    private AfterTextChangedImpl mTextWatcherAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged;
    /**
     * Pending-change bits: 0x1 is the delegate replaced or fully changed, 0x2 onIconClick, 0x4
     * textWatcher, 0x8 the hint (field 206), 0x10 textInput (field 598), 0x20 endIcon (field 143),
     * and 0x40 everything. The constructor's invalidateAll overwrites the -1 start value.
     */
    private long mDirtyFlags = -1L;
    public ViewBoxEditTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 3 views: index 0 is the root ConstraintLayout, 1 the
        // TextInputLayout, and 2 the edit text that is passed up as doorbellSn.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewBoxEditTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observable slot, and setDelegate registers the delegate in slot 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            );
        this.doorbellSn.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.textfield.TextInputLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets the all-views bit so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing because 0x40 is part of every mask that executeBindings
                // tests, which makes the other bits redundant.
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

    /**
     * Routes the numeric variable IDs to the typed setters, and any other ID returns false. A
     * value of the wrong type throws ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (390 == variableId) {
            setOnIconClick((View.OnClickListener) variable);
        }
        else if (602 == variableId) {
            setTextWatcher((TextViewBindingAdapter.AfterTextChanged) variable);
        }
        else if (99 == variableId) {
            setDelegate((BoxEditTextDelegate) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores its value, sets its bit under the lock, notifies observers and schedules
     * a rebind. The view itself changes only in the next executeBindings.
     */
    public void setOnIconClick(@Nullable View.OnClickListener OnIconClick) {
        this.mOnIconClick = OnIconClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(390);
        super.requestRebind();
    }
    public void setTextWatcher(@Nullable TextViewBindingAdapter.AfterTextChanged textWatcher) {
        this.mTextWatcher = textWatcher;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(602);
        super.requestRebind();
    }
    public void setDelegate(@Nullable BoxEditTextDelegate Delegate) {
        // Moves change observation to the new delegate in slot 0 so that its notifications reach
        // onFieldChange.
        updateRegistration(0, Delegate);
        this.mDelegate = Delegate;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDelegate((BoxEditTextDelegate) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a delegate notification to a narrow bit. Field 0, the whole object, sets 0x1, which
     * every delegate mask contains. Fields 206, 598 and 143 set 0x8, 0x10 and 0x20, which refresh
     * only the hint, the text or the end icon. Returning true asks for a rebind, and unknown
     * fields return false.
     */
    private boolean onChangeDelegate(BoxEditTextDelegate Delegate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 206) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 598) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 143) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes a snapshot and resets under the lock, so bits set while this pass runs trigger
        // their own pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener onIconClick = mOnIconClick;
        TextViewBindingAdapter.AfterTextChanged textWatcher = mTextWatcher;
        java.lang.String delegateTextInputGet = null;
        com.renvotra.databinding.delegates.BoxEditTextDelegate delegateGet = mDelegate;
        com.renvotra.databinding.ViewBoxEditTextBindingImpl.OnClickListenerImpl onIconClickOnClickAndroidViewViewOnClickListener = null;
        java.lang.String delegateHintTextGet = null;
        Drawable delegateEndIconDrawable = null;
        com.renvotra.databinding.ViewBoxEditTextBindingImpl.AfterTextChangedImpl textWatcherAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = null;
        int delegateEndIconGet = 0;

        // Example: after setOnIconClick alone, dirtyFlags is 0x2, so only this block and the click
        // adapter below run. A null listener leaves the local null, and the adapter receives null.
        if ((dirtyFlags & 0x42L) != 0) {



                if (onIconClick != null) {
                    // read onIconClick::onClick
                    if (mOnIconClickOnClickAndroidViewViewOnClickListener == null) {
                        mOnIconClickOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    onIconClickOnClickAndroidViewViewOnClickListener = mOnIconClickOnClickAndroidViewViewOnClickListener.setValue(onIconClick);
                }
        }
        if ((dirtyFlags & 0x44L) != 0) {



                if (textWatcher != null) {
                    // read textWatcher::afterTextChanged
                    if (mTextWatcherAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged == null) {
                        mTextWatcherAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = new AfterTextChangedImpl();
                    }
                    textWatcherAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = mTextWatcherAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged.setValue(textWatcher);
                }
        }
        // 0x79 joins the three delegate masks, so all delegate reads are skipped when none of 0x1,
        // 0x8, 0x10, 0x20 or 0x40 is set. Example: a field 598 notification gives 0x10. 0x10 &
        // 0x61 is 0, so the drawable is not reloaded, but 0x10 & 0x51 is nonzero, so only the text
        // is read and set.
        if ((dirtyFlags & 0x79L) != 0) {
            if ((dirtyFlags & 0x61L) != 0) {
                if (delegateGet != null) {
                    // read delegate.endIcon
                    delegateEndIconGet = delegateGet.getEndIcon();
                }
                delegateEndIconDrawable = ContextCompat.getDrawable(getRoot().getContext(), delegateEndIconGet);
            }
            if ((dirtyFlags & 0x51L) != 0 && delegateGet != null) {
                // read delegate.textInput
                delegateTextInputGet = delegateGet.getTextInput();
            }
            if ((dirtyFlags & 0x49L) != 0 && delegateGet != null) {
                // read delegate.hintText
                delegateHintTextGet = delegateGet.getHintText();
            }
        }
        if ((dirtyFlags & 0x61L) != 0) {

            TextViewBindingAdapter.setDrawableEnd(this.doorbellSn, delegateEndIconDrawable);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            // setText skips text equal to what the view already shows, so writing back the value
            // the inverse listener just stored does not loop.
            TextViewBindingAdapter.setText(this.doorbellSn, delegateTextInputGet);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            BindingAdaptersKt.setEditTextOnDrawableEndClick(this.doorbellSn, onIconClickOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            // The before-change and on-change hooks stay null. The after-change wrapper and the
            // inverse listener are installed together, so both depend on bit 0x4 or 0x40.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.doorbellSn, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, textWatcherAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged, doorbellSnandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            this.mboundView1.setHint(delegateHintTextGet);
        }
    }
    /**
     * Forwards to the current target. setValue returns null for a null target, so executeBindings
     * never installs a wrapper that lacks one.
     */
    public static class AfterTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        private androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged value;
        public AfterTextChangedImpl setValue(androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable arg0) {
            this.value.afterTextChanged(arg0); 
        }
    }
    /**
     * Uses the same forwarding scheme for end-icon clicks.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }
}
