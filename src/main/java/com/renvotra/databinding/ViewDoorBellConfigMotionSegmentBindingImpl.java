/*
 * Keeps a slider row in step with a DoorBellConfigurationSegmentDelegate: the SeekBar shows the
 * delegate's current value and installer state, dragging it writes the progress back into the
 * delegate, and four text views receive strings from TranslationManager. Setters and delegate
 * notifications only set bits in mDirtyFlags and request a rebind. executeBindings then snapshots
 * and clears those bits and updates just the views they cover. The delegate is observed as local
 * field 0, so its property changes arrive through onFieldChange. Setters, notifications and
 * executeBindings all change mDirtyFlags under the instance lock.
 */
package com.renvotra.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renvotra.R;

public class ViewDoorBellConfigMotionSegmentBindingImpl extends ViewDoorBellConfigMotionSegmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The three guidelines have no binding expression and are found by id, taking slots 6 to 8
        // of the nine-slot bindings array after the tagged views in slots 0 to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.off_guideLine, 6);
        sViewsWithIds.put(R.id.start_guideLine, 7);
        sViewsWithIds.put(R.id.end_guideLine, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener sliderandroidProgressAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // write the slider progress back into delegate.currentValue
            int progress = slider.getProgress();
            com.renvotra.databinding.delegates.DoorBellConfigurationSegmentDelegate delegate = mDelegate;
            if (delegate != null) {
                delegate.setCurrentValue(progress);
            }
        }
    };

    public ViewDoorBellConfigMotionSegmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ViewDoorBellConfigMotionSegmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; the delegate, registered as field 0, is
        // the only one.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.SeekBar) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        this.endTickText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.slider.setTag(null);
        this.startTickText.setTag(null);
        setRootTag(root);
        // Starts the first bind with only bit 0x8, which matches every mask in executeBindings, so
        // the texts, the slider listener and both delegate values are all applied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        if (99 == variableId) {
            setDelegate((com.renvotra.databinding.delegates.DoorBellConfigurationSegmentDelegate) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDelegate(@Nullable com.renvotra.databinding.delegates.DoorBellConfigurationSegmentDelegate Delegate) {
        // Moves the observer from any previous delegate to this one, so its property changes reach
        // onFieldChange as local field 0.
        updateRegistration(0, Delegate);
        this.mDelegate = Delegate;
        synchronized(this) {
            // Bit 0x1 matches masks 0xd and 0xb, so a new delegate refreshes progress and
            // installer state but does not reset the static texts.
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
        // Field id 0 marks the whole delegate as changed. Id 259 sets bit 0x2, which only mask 0xb
        // picks up for the installer state, and id 87 sets bit 0x4, which only mask 0xd picks up
        // for progress. Returning true tells the base class a rebind is needed; any other id is
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 259) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 87) {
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
            // Copying and zeroing under the lock means a change that lands while the views are
            // being updated sets new bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.renvotra.databinding.delegates.DoorBellConfigurationSegmentDelegate delegate = mDelegate;
        boolean isInstaller = false;
        int delegateCurrentValue = 0;

        // 0xd covers delegate, currentValue and full invalidation; 0xb covers delegate,
        // isInstaller and full invalidation. Example: a currentValue notification gives 0x4, so
        // only setProgress runs.
        if ((dirtyFlags & 0xfL) != 0) {


                if ((dirtyFlags & 0xdL) != 0) {

                        // With no delegate the defaults stay: progress 0 and installer false.
                        if (delegate != null) {
                            // read delegate.currentValue
                            delegateCurrentValue = delegate.getCurrentValue();
                        }
                }
                if ((dirtyFlags & 0xbL) != 0) {

                        if (delegate != null) {
                            // read delegate.isInstaller
                            isInstaller = delegate.getIsInstaller();
                        }
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.endTickText, com.renvotra.gold.Managers.TranslationManager.getString(com.renvotra.R.string.max_motion));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, com.renvotra.gold.Managers.TranslationManager.getString(com.renvotra.R.string.motion_push_every));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, com.renvotra.gold.Managers.TranslationManager.getString(com.renvotra.R.string.none));
            // Only the inverse listener is attached; the null arguments leave the start, stop and
            // progress callbacks unset.
            androidx.databinding.adapters.SeekBarBindingAdapter.setOnSeekBarChangeListener(this.slider, null, null, null, sliderandroidProgressAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startTickText, com.renvotra.gold.Managers.TranslationManager.getString(com.renvotra.R.string.min_motion));
        }
        if ((dirtyFlags & 0xbL) != 0) {

            com.renvotra.databinding.bindingAdapters.BindingAdaptersKt.setIsInstaller(this.slider, isInstaller);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.slider, (int)delegateCurrentValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): delegate
        flag 1 (0x2L): delegate.isInstaller
        flag 2 (0x4L): delegate.currentValue
        flag 3 (0x8L): null
    flag mapping end*/
}
