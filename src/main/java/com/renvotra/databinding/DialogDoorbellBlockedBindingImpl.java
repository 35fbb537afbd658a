/*
 * Binds a dialog layout to a doorbell-blocked view model. The layout holds a root container, an
 * image, two text views and a button. Four LiveData values from the view model feed the icon,
 * title, message and button text, and a tap on the button calls the view model's onButtonClick.
 * All state changes meet in the mDirtyFlags bitmask: bits 0–3 mark each LiveData, bit 4 marks a
 * new view model and bit 5 marks a full refresh. Setters and observers only set bits and request a
 * rebind. executeBindings then reads the flags once, re-registers observers and pushes only the
 * affected values into the views.
 */
package com.renvotra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements the callback listener interface so one shared click stub can route button taps back
 * into _internalCallbackOnClick.
 */
public class DialogDoorbellBlockedBindingImpl extends DialogDoorbellBlockedBinding implements com.renvotra.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null because the layout has no included layouts and no id-only views, so
     * mapBindings collects just the five tagged views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    /**
     * Receives the icon drawable from iconLiveData through the app's setImageDrawable binding
     * adapter.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * Shows titleLiveData.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Shows messageLiveData.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Shows buttonTextLiveData and is the only view given a click listener.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView4;
    // listeners
    private final android.view.View.OnClickListener mCallback81;

    public DialogDoorbellBlockedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, indices 0–4, matching the five tagged views cast in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogDoorbellBlockedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 4 is the number of LiveData slots, ids 0–3, that
        // updateLiveDataRegistration and onFieldChange use.
        super(bindingComponent, root, 4
            );
        this.mDirtyFlags = -1;
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears each view's binding tag once the view has been picked out of the bindings array.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatButton) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback81 = new com.renvotra.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind, so the views get their values and the button gets its
        // listener before the first frame.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, but 0x20 is enough on its own. Every per-value mask in
                // executeBindings (0x31, 0x32, 0x34, 0x38) and the listener mask contain bit 5, so
                // all four values are re-read and the click listener is attached.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the -1 left by the constructor, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // This is the only variable id accepted, the same id setViewModel passes to
        // notifyPropertyChanged. Any other id returns false, so the caller knows the variable was
        // not applied.
        if (660 == variableId) {
            setViewModel((com.renvotra.gold.ui.dialogs.doorbellBlockedDialog.DoorbellBlockedDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.renvotra.gold.ui.dialogs.doorbellBlockedDialog.DoorbellBlockedDialogViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 4 is part of every per-value mask, so a new view model makes executeBindings
            // fetch all four LiveData again and move the observers onto them.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(660);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings: 0
        // title, 1 button text, 2 message, 3 icon. The casts depend on that pairing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitleLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelButtonTextLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelMessageLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelIconLiveData((androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitleLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitleLiveData, int fieldId) {
        // fieldId 0 means the observed LiveData itself changed. Only the title bit is set, so the
        // next pass updates only the title view.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelButtonTextLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelButtonTextLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMessageLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMessageLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIconLiveData(androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> ViewModelIconLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change that arrives while views
            // are being updated sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitleLiveDataGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelButtonTextLiveData = null;
        java.lang.String viewModelButtonTextLiveDataGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMessageLiveData = null;
        androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> viewModelIconLiveData = null;
        com.renvotra.gold.ui.dialogs.doorbellBlockedDialog.DoorbellBlockedDialogViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTitleLiveData = null;
        android.graphics.drawable.Drawable viewModelIconLiveDataGetValue = null;
        java.lang.String viewModelMessageLiveDataGetValue = null;

        // 0x3f covers all six flag bits. When none are set, nothing is read.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is the title bit (0x1) plus the view-model bit (0x10) plus the full-refresh bit
            // (0x20). For example, when only the title LiveData posts, the flags are 0x1, and only
            // this branch and the title setText run.
            if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.titleLiveData
                    viewModelTitleLiveData = viewModel.getTitleLiveData();
                }
                // Runs even when the LiveData is null, so the observer on a previous view model's
                // LiveData is released rather than left attached.
                updateLiveDataRegistration(0, viewModelTitleLiveData);


                // With no view model or no LiveData the value stays null, and the null is still
                // passed to the view below.
                if (viewModelTitleLiveData != null) {
                    // read viewModel.titleLiveData.getValue()
                    viewModelTitleLiveDataGetValue = viewModelTitleLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    // read viewModel.buttonTextLiveData
                    viewModelButtonTextLiveData = viewModel.getButtonTextLiveData();
                }
                updateLiveDataRegistration(1, viewModelButtonTextLiveData);


                if (viewModelButtonTextLiveData != null) {
                    // read viewModel.buttonTextLiveData.getValue()
                    viewModelButtonTextLiveDataGetValue = viewModelButtonTextLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                if (viewModel != null) {
                    // read viewModel.messageLiveData
                    viewModelMessageLiveData = viewModel.getMessageLiveData();
                }
                updateLiveDataRegistration(2, viewModelMessageLiveData);


                if (viewModelMessageLiveData != null) {
                    // read viewModel.messageLiveData.getValue()
                    viewModelMessageLiveDataGetValue = viewModelMessageLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                if (viewModel != null) {
                    // read viewModel.iconLiveData
                    viewModelIconLiveData = viewModel.getIconLiveData();
                }
                updateLiveDataRegistration(3, viewModelIconLiveData);


                if (viewModelIconLiveData != null) {
                    // read viewModel.iconLiveData.getValue()
                    viewModelIconLiveDataGetValue = viewModelIconLiveData.getValue();
                }
            }
        }
        // Views are written only after every needed value has been read, each guarded by the same
        // mask used to read it.
        if ((dirtyFlags & 0x38L) != 0) {

            com.renvotra.databinding.bindingAdapters.BindingAdaptersKt.setImageDrawable(this.mboundView1, viewModelIconLiveDataGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelTitleLiveDataGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelMessageLiveDataGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelButtonTextLiveDataGetValue);
        }
        // The listener is set only on a full refresh. Swapping the view model needs no new
        // listener because the callback reads mViewModel at tap time.
        if ((dirtyFlags & 0x20L) != 0) {

            this.mboundView4.setOnClickListener(mCallback81);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.renvotra.gold.ui.dialogs.doorbellBlockedDialog.DoorbellBlockedDialogViewModel viewModel = mViewModel;



        // Uses whichever view model is set when the button is tapped. A tap with none set does
        // nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onButtonClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.titleLiveData
        flag 1 (0x2L): viewModel.buttonTextLiveData
        flag 2 (0x4L): viewModel.messageLiveData
        flag 3 (0x8L): viewModel.iconLiveData
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
