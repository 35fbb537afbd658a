/*
 * Binds a card dialog to a TimePickerDialogViewModel in both directions. The dialog has three
 * included number pickers (hour, minute, second) and two buttons. Changes are recorded as bits in
 * mDirtyFlags by setViewModel, by invalidateAll, and by onFieldChange when an observed delegate or
 * an included picker changes. executeBindings later takes and clears those bits and pushes only
 * the affected values into the views. Inverse listeners copy a delegate that a picker replaces
 * back into the view model, and button clicks return through _internalCallbackOnClick, keyed by a
 * source id.
 */
package com.renvotra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

public class DialogTimePickerBindingImpl extends DialogTimePickerBinding implements com.renvotra.generated.callback.OnClickListener.Listener {

    /**
     * Layout slot 1 includes three view_number_picker layouts whose bindings land in slots 4, 5
     * and 6; the 9 is the total slot count, also passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1,
                new String[]{"view_number_picker", "view_number_picker", "view_number_picker"},
                new int[]{4, 5, 6},
                new int[]{com.renvotra.R.layout.view_number_picker,
                        com.renvotra.R.layout.view_number_picker,
                        com.renvotra.R.layout.view_number_picker});
        // Views found by id rather than by a binding tag: questionContainer goes to slot 7 and
        // titleView to slot 8 of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.renvotra.R.id.questionContainer, 7);
        sViewsWithIds.put(com.renvotra.R.id.titleView, 8);
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    /**
     * Created once in the constructor; each carries a source id (1 for mCallback244, 2 for
     * mCallback245) that _internalCallbackOnClick switches on.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback245;
    @Nullable
    private final android.view.View.OnClickListener mCallback244;
    /**
     * The inverse listeners last attached to each picker, handed to setBindingInverseListener so
     * it can swap old for new; null until the first full bind.
     */
    private InverseBindingListener mOldEventDelegate1297295970;
    private InverseBindingListener mOldEventDelegate1953218499;
    private InverseBindingListener mOldEventDelegate427239818;
    // Inverse Binding Event Handlers
    private androidx.databinding.ViewDataBinding.PropertyChangedInverseListener hourPickerdelegate = new androidx.databinding.ViewDataBinding.PropertyChangedInverseListener(99) {
        // Runs when the hour picker reports a delegate change: it reads the picker's current
        // delegate and stores it in the view model. With no view model bound, the value is dropped
        // and no dirty bit is set.
        @Override
        public void onChange() {
            // Inverse of viewModel.hourPickerDelegate
            //         is viewModel.hourPickerDelegate = ((com.renvotra.databinding.delegates.NumberPickerDelegate) callbackArg_0)
            com.renvotra.databinding.delegates.NumberPickerDelegate callbackArg_0 = hourPicker.getDelegate();
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.renvotra.gold.ui.dialogs.timePickerDialog.TimePickerDialogViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setHourPickerDelegate(((com.renvotra.databinding.delegates.NumberPickerDelegate) callbackArg_0));
            }
        }
    };
    private androidx.databinding.ViewDataBinding.PropertyChangedInverseListener minutePickerdelegate = new androidx.databinding.ViewDataBinding.PropertyChangedInverseListener(99) {
        // Same as the hour handler, for the minute picker and setMinutePickerDelegate.
        @Override
        public void onChange() {
            // Inverse of viewModel.minutePickerDelegate
            //         is viewModel.minutePickerDelegate = ((com.renvotra.databinding.delegates.NumberPickerDelegate) callbackArg_0)
            com.renvotra.databinding.delegates.NumberPickerDelegate callbackArg_0 = minutePicker.getDelegate();
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.renvotra.gold.ui.dialogs.timePickerDialog.TimePickerDialogViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setMinutePickerDelegate(((com.renvotra.databinding.delegates.NumberPickerDelegate) callbackArg_0));
            }
        }
    };
    private androidx.databinding.ViewDataBinding.PropertyChangedInverseListener secondPickerdelegate = new androidx.databinding.ViewDataBinding.PropertyChangedInverseListener(99) {
        // Same as the hour handler, for the second picker and setSecondPickerDelegate.
        @Override
        public void onChange() {
            // Inverse of viewModel.secondPickerDelegate
            //         is viewModel.secondPickerDelegate = ((com.renvotra.databinding.delegates.NumberPickerDelegate) callbackArg_0)
            com.renvotra.databinding.delegates.NumberPickerDelegate callbackArg_0 = secondPicker.getDelegate();
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.renvotra.gold.ui.dialogs.timePickerDialog.TimePickerDialogViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setSecondPickerDelegate(((com.renvotra.databinding.delegates.NumberPickerDelegate) callbackArg_0));
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = -1;

    /**
     * mapBindings walks the root once and fills the 9-slot array of views and included bindings,
     * using sIncludes and sViewsWithIds.
     */
    public DialogTimePickerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * The 6 is the local field count, one for each observable slot that onFieldChange handles (0
     * to 5). The closing invalidateAll makes the first executeBindings a full bind.
     */
    private DialogTimePickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
            , (com.renvotra.databinding.ViewNumberPickerBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (com.renvotra.databinding.ViewNumberPickerBinding) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (com.renvotra.databinding.ViewNumberPickerBinding) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        // Rebinds requested by the included picker are then routed through this binding.
        setContainedBinding(this.hourPicker);
        this.labelContainer.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.minutePicker);
        this.neutralBtn.setTag(null);
        this.positiveBtn.setTag(null);
        setContainedBinding(this.secondPicker);
        setRootTag(root);
        // These ids must match the cases in _internalCallbackOnClick; executeBindings attaches 244
        // to neutralBtn and 245 to positiveBtn.
        mCallback245 = new com.renvotra.generated.callback.OnClickListener(this, 2);
        mCallback244 = new com.renvotra.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Sets only bit 0x80, which every mask in executeBindings includes. One pass therefore
     * re-reads all three delegates and re-applies the button texts and listeners. The three picker
     * bindings are invalidated too.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        hourPicker.invalidateAll();
        minutePicker.invalidateAll();
        secondPicker.invalidateAll();
        requestRebind();
    }

    /**
     * True if this binding has any dirty bit or any included picker has pending work, checked in
     * that order and stopping at the first hit.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (hourPicker.hasPendingBindings()) {
            return true;
        }
        if (minutePicker.hasPendingBindings()) {
            return true;
        }
        if (secondPicker.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * 660 is the only variable id accepted, the same id setViewModel notifies; any other id
     * returns false, telling the caller the variable was not consumed.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (660 == variableId) {
            setViewModel((com.renvotra.gold.ui.dialogs.timePickerDialog.TimePickerDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x40 is in the 0xc1, 0xd0 and 0xe0 masks, so the next executeBindings re-reads all three
     * delegates from the new model. A null model yields null delegates.
     */
    public void setViewModel(@Nullable com.renvotra.gold.ui.dialogs.timePickerDialog.TimePickerDialogViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(660);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        hourPicker.setLifecycleOwner(lifecycleOwner);
        minutePicker.setLifecycleOwner(lifecycleOwner);
        secondPicker.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Maps each observed slot to a dirty bit: 0 minute delegate 0x1, 1 second picker 0x2, 2 hour
     * picker 0x4, 3 minute picker 0x8, 4 second delegate 0x10, 5 hour delegate 0x20. Only fieldId
     * 0, the catch-all property id, sets a bit, and returning true lets the base class schedule a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMinutePickerDelegate((com.renvotra.databinding.delegates.NumberPickerDelegate) object, fieldId);
            case 1 :
                return onChangeSecondPicker((com.renvotra.databinding.ViewNumberPickerBinding) object, fieldId);
            case 2 :
                return onChangeHourPicker((com.renvotra.databinding.ViewNumberPickerBinding) object, fieldId);
            case 3 :
                return onChangeMinutePicker((com.renvotra.databinding.ViewNumberPickerBinding) object, fieldId);
            case 4 :
                return onChangeViewModelSecondPickerDelegate((com.renvotra.databinding.delegates.NumberPickerDelegate) object, fieldId);
            case 5 :
                return onChangeViewModelHourPickerDelegate((com.renvotra.databinding.delegates.NumberPickerDelegate) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMinutePickerDelegate(com.renvotra.databinding.delegates.NumberPickerDelegate ViewModelMinutePickerDelegate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * The picker-binding bits 0x2, 0x4 and 0x8 appear in no mask of executeBindings. They only
     * trigger a pass, whose closing executeBindingsOn calls run the pickers' own pending bindings.
     */
    private boolean onChangeSecondPicker(com.renvotra.databinding.ViewNumberPickerBinding SecondPicker, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHourPicker(com.renvotra.databinding.ViewNumberPickerBinding HourPicker, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMinutePicker(com.renvotra.databinding.ViewNumberPickerBinding MinutePicker, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSecondPickerDelegate(com.renvotra.databinding.delegates.NumberPickerDelegate ViewModelSecondPickerDelegate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHourPickerDelegate(com.renvotra.databinding.delegates.NumberPickerDelegate ViewModelHourPickerDelegate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes and clears mDirtyFlags under the lock, so a change arriving mid-pass sets a fresh bit
     * for the next rebind. Masks: 0xc1 minute (full 0x80, model 0x40, own delegate 0x1), 0xd0
     * second, 0xe0 hour. Example: flags 0x20 (hour delegate changed) gives 0x20 & 0xe0 != 0, so
     * the hour delegate is re-read and set. Both 0x20 & 0xc1 and 0x20 & 0xd0 are 0, so minute and
     * second stay untouched.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.renvotra.gold.ui.dialogs.timePickerDialog.TimePickerDialogViewModel viewModel = mViewModel;
        com.renvotra.databinding.delegates.NumberPickerDelegate viewModelMinutePickerDelegate = null;
        com.renvotra.databinding.delegates.NumberPickerDelegate viewModelHourPickerDelegate = null;
        com.renvotra.databinding.delegates.NumberPickerDelegate viewModelSecondPickerDelegate = null;

        // 0xf1 is the union of the three delegate masks, so the reads run only if some delegate
        // may have changed.
        if ((dirtyFlags & 0xf1L) != 0) {

                if ((dirtyFlags & 0xc1L) != 0) {

                        // read viewModel != null ? viewModel.minutePickerDelegate : null
                        viewModelMinutePickerDelegate = ((viewModel) != (null)) ? viewModel.getMinutePickerDelegate() : null;
                        // Moves the slot-0 observer to the delegate now returned; a null delegate
                        // just drops the old registration. Later changes on it arrive in
                        // onFieldChange as bit 0x1.
                        updateRegistration(0, viewModelMinutePickerDelegate);
                }
                if ((dirtyFlags & 0xd0L) != 0) {

                        // read viewModel != null ? viewModel.secondPickerDelegate : null
                        viewModelSecondPickerDelegate = ((viewModel) != (null)) ? viewModel.getSecondPickerDelegate() : null;
                        updateRegistration(4, viewModelSecondPickerDelegate);
                }
                if ((dirtyFlags & 0xe0L) != 0) {

                        // read viewModel != null ? viewModel.hourPickerDelegate : null
                        viewModelHourPickerDelegate = ((viewModel) != (null)) ? viewModel.getHourPickerDelegate() : null;
                        updateRegistration(5, viewModelHourPickerDelegate);
                }
        }
        // Each setDelegate push uses the same mask as its read above, so a picker only receives a
        // value read in this pass, never the null default.
        if ((dirtyFlags & 0xe0L) != 0) {
            this.hourPicker.setDelegate(viewModelHourPickerDelegate);
        }
        // 0x80 marks a full rebind: one-time listeners and texts
        if ((dirtyFlags & 0x80L) != 0) {
            // Texts come from TranslationManager only on a full bind, so a later translation
            // change reaches these buttons only after another invalidateAll.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.neutralBtn, com.renvotra.gold.Managers.TranslationManager.getString(com.renvotra.R.string.cancel));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.positiveBtn, com.renvotra.gold.Managers.TranslationManager.getString(com.renvotra.R.string.Done));
        }
        if ((dirtyFlags & 0x80L) != 0) {
            this.neutralBtn.setOnClickListener(mCallback244);
            this.positiveBtn.setOnClickListener(mCallback245);
            // Each call passes the previously recorded listener so the old one is removed before
            // the new one is added. When both are the same object, as on every full bind after the
            // first, nothing changes.
            setBindingInverseListener(this.hourPicker, mOldEventDelegate1297295970, hourPickerdelegate);
            setBindingInverseListener(this.minutePicker, mOldEventDelegate427239818, minutePickerdelegate);
            setBindingInverseListener(this.secondPicker, mOldEventDelegate1953218499, secondPickerdelegate);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            this.minutePicker.setDelegate(viewModelMinutePickerDelegate);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            this.secondPicker.setDelegate(viewModelSecondPickerDelegate);
        }
        // Recorded only after the attach calls above, which needed the previous values.
        if ((dirtyFlags & 0x80L) != 0) {
            mOldEventDelegate1297295970 = hourPickerdelegate;
            mOldEventDelegate427239818 = minutePickerdelegate;
            mOldEventDelegate1953218499 = secondPickerdelegate;
        }
        // Runs each picker's pending bindings after its delegate was set, so the pickers show the
        // new delegate in this same pass.
        executeBindingsOn(hourPicker);
        executeBindingsOn(minutePicker);
        executeBindingsOn(secondPicker);
    }

    /**
     * sourceId 1 (neutralBtn) calls onNeutralBtnClick and 2 (positiveBtn) calls
     * onPositiveBtnClick. Clicks are ignored while no view model is bound, and other ids do
     * nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.renvotra.gold.ui.dialogs.timePickerDialog.TimePickerDialogViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        switch(sourceId) {
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onPositiveBtnClick();
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onNeutralBtnClick();
                }
                break;
            }
        }
    }
}
