/*
 * Binds the doorbell-configuration segment layout. Its seek bar works both ways with the
 * delegate's current value: executeBindings pushes delegate.currentValue into the slider, and an
 * inverse listener writes the user's progress back through setCurrentValue. The tick labels, the
 * installer flag and the title also come from the delegate or the title field, each through its
 * own dirty bit. The bits are 0x1 for a new delegate, 0x2 for a new title, 0x4, 0x8, 0x10 and 0x20
 * for delegate fields 259, 87, 355 and 351, and 0x40 for a full invalidate.
 */
package com.renvotra.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.renvotra.R;

public class ViewDoorBellConfigSegmentBindingImpl extends ViewDoorBellConfigSegmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The three guidelines have no binding expressions, so they are found by id and placed in
        // slots 6, 7 and 8 of the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.off_guideLine, 6);
        sViewsWithIds.put(R.id.start_guideLine, 7);
        sViewsWithIds.put(R.id.end_guideLine, 8);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    private long mDirtyFlags = -1L;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener sliderandroidProgressAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of delegate.currentValue
            //         is delegate.setCurrentValue((int) androidProgress)
            int androidProgress = slider.getProgress();
            // localize variables for thread safety
            // delegate != null
            boolean delegateJavaLangObjectNull = false;
            // delegate
            com.renvotra.databinding.delegates.DoorBellConfigurationSegmentDelegate delegate = mDelegate;



            delegateJavaLangObjectNull = (delegate) != (null);
            if (delegateJavaLangObjectNull) {




                delegate.setCurrentValue(((int) (androidProgress)));
            }
        }
    };

    public ViewDoorBellConfigSegmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0 root, 1 title, 2 slider, 3 the "off" label, 4 start tick, 5 end tick, 6 to
        // 8 the guidelines.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ViewDoorBellConfigSegmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (Guideline) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (Guideline) bindings[6]
            , (android.widget.SeekBar) bindings[2]
            , (Guideline) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        // Only the views found through binding tags have their tags cleared; the guidelines
        // located by id are skipped.
        this.endTickText.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.slider.setTag(null);
        this.startTickText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask tested in executeBindings includes 0x40, so this single bit rebinds
                // all views and attaches the slider listener.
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
        // Variable id 617 goes to setTitle and id 99 goes to setDelegate. Any other id returns
        // false.
        if (617 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (99 == variableId) {
            setDelegate((com.renvotra.databinding.delegates.DoorBellConfigurationSegmentDelegate) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(617);
        super.requestRebind();
    }
    public void setDelegate(@Nullable com.renvotra.databinding.delegates.DoorBellConfigurationSegmentDelegate Delegate) {
        // Moves observation to the new delegate, so its property events arrive in onFieldChange
        // under local id 0.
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
                return onChangeDelegate((com.renvotra.databinding.delegates.DoorBellConfigurationSegmentDelegate) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDelegate(com.renvotra.databinding.delegates.DoorBellConfigurationSegmentDelegate Delegate, int fieldId) {
        // Maps delegate field ids to bits: 0 to 0x1 (treated as a whole-object change), 259 to
        // 0x4, 87 to 0x8, 355 to 0x10 and 351 to 0x20. Other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 259) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 87) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 355) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 351) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Takes the flags and clears them under the lock, so updates made during the pass mark
            // the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        com.renvotra.databinding.delegates.DoorBellConfigurationSegmentDelegate delegate = mDelegate;
        java.lang.String delegateMinDisplayValue = null;
        int delegateCurrentValue = 0;
        boolean delegateIsInstaller = false;
        java.lang.String delegateMaxDisplayValue = null;

        // 0x7d covers every delegate-related bit and 0x40 but leaves out 0x2. For example,
        // setTitle alone sets 0x2, and 0x2 & 0x7d is 0, so no delegate getter is called and only
        // the title text is updated.
        if ((dirtyFlags & 0x7dL) != 0) {



                // 0x61 is a new delegate, field 351 or invalidate, and it is the trigger for
                // reading maxDisplayValue.
                if ((dirtyFlags & 0x61L) != 0) {

                        if (delegate != null) {
                            // read delegate.maxDisplayValue
                            delegateMaxDisplayValue = delegate.getMaxDisplayValue();
                        }
                }
                // 0x49 is a new delegate, field 87 or invalidate, and it is the trigger for
                // reading currentValue. With a null delegate the progress stays 0.
                if ((dirtyFlags & 0x49L) != 0) {

                        if (delegate != null) {
                            // read delegate.currentValue
                            delegateCurrentValue = delegate.getCurrentValue();
                        }
                }
                // 0x51 is a new delegate, field 355 or invalidate, and it is the trigger for
                // reading minDisplayValue.
                if ((dirtyFlags & 0x51L) != 0) {

                        if (delegate != null) {
                            // read delegate.minDisplayValue
                            delegateMinDisplayValue = delegate.getMinDisplayValue();
                        }
                }
                // 0x45 is a new delegate, field 259 or invalidate, and it is the trigger for
                // reading isInstaller, which stays false with no delegate.
                if ((dirtyFlags & 0x45L) != 0) {

                        if (delegate != null) {
                            // read delegate.isInstaller
                            delegateIsInstaller = delegate.getIsInstaller();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.endTickText, delegateMaxDisplayValue);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, title);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, com.renvotra.gold.Managers.TranslationManager.getString(com.renvotra.R.string.off_lower_case));
            // Passes null for the start, stop and progress callbacks, so only the inverse-binding
            // listener is attached. Because this happens only under 0x40, it is re-attached on
            // each invalidateAll.
            androidx.databinding.adapters.SeekBarBindingAdapter.setOnSeekBarChangeListener(this.slider, null, null, null, sliderandroidProgressAttrChanged);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            // Passes the installer flag to the app's own slider adapter whenever the delegate or
            // field 259 changes.
            com.renvotra.databinding.bindingAdapters.BindingAdaptersKt.setIsInstaller(this.slider, delegateIsInstaller);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            // Pushes the delegate's value into the slider. This is the forward half of the two-way
            // binding whose reverse is sliderandroidProgressAttrChanged.
            androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.slider, delegateCurrentValue);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            // A null minDisplayValue, for example when there is no delegate, is passed straight to
            // setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startTickText, delegateMinDisplayValue);
        }
    }
}
