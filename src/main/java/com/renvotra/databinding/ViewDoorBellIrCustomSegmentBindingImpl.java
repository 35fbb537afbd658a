/*
 * Keeps a titled seek bar and a companion ScaleView in step with a
 * DoorBellConfigurationCustomSegmentDelegate, and writes seek bar changes back into the delegate's
 * currentValue. Setters and delegate property notifications only OR bits into mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits, reads just the delegate
 * values whose bits are set, and pushes them into the views. Bit 0x1 is the whole delegate, 0x2
 * the title, 0x4 to 0x80 single delegate properties, and 0x100 a full refresh that also sets the
 * fixed background colour and the seek bar listener.
 */
package com.renvotra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvotra.R;

public class ViewDoorBellIrCustomSegmentBindingImpl extends ViewDoorBellIrCustomSegmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.start_tick_text, 4);
        sViewsWithIds.put(R.id.end_tick_text, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final com.renvotra.gold.customs.ScaleView mboundView2;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener seekbarandroidProgressAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse binding: seekbar.progress is written back to delegate.currentValue
            int seekbarProgress = seekbar.getProgress();
            // localize variables for thread safety
            com.renvotra.databinding.delegates.DoorBellConfigurationCustomSegmentDelegate mDelegate = ViewDoorBellIrCustomSegmentBindingImpl.this.mDelegate;
            // mDelegate != null
            boolean mDelegateJavaLangObjectNull = false;

            mDelegateJavaLangObjectNull = (mDelegate) != (null);
            if (mDelegateJavaLangObjectNull) {

                mDelegate.setCurrentValue(seekbarProgress);
            }
        }
    };

    public ViewDoorBellIrCustomSegmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 root, 1 title text, 2 ScaleView, 3 seek bar, 4 and 5 the tick labels.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewDoorBellIrCustomSegmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots; slot 0 is the one setDelegate registers the
        // delegate in.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[5]
            , (android.widget.SeekBar) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.renvotra.gold.customs.ScaleView) bindings[2];
        this.mboundView2.setTag(null);
        this.seekbar.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass fills every view and installs the seek bar
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x100 is part of every mask in executeBindings, so the
                // next pass reads every delegate property and rewrites every view.
                mDirtyFlags = 0x100L;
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
        // 617: title
        if (617 == variableId) {
            setTitle((java.lang.String) variable);
        }
        // 99: delegate
        else if (99 == variableId) {
            setDelegate((com.renvotra.databinding.delegates.DoorBellConfigurationCustomSegmentDelegate) variable);
        }
        else {
            // An unknown variable id returns false, so the caller can tell this layout has no such
            // variable.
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
    public void setDelegate(@Nullable com.renvotra.databinding.delegates.DoorBellConfigurationCustomSegmentDelegate Delegate) {
        // Moves observation slot 0 from the old delegate to the new one, so later property
        // notifications from the delegate arrive in onFieldChange.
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
                // Returning true makes the base class schedule a rebind; any other slot id returns
                // false and triggers nothing.
                return onChangeDelegate((com.renvotra.databinding.delegates.DoorBellConfigurationCustomSegmentDelegate) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDelegate(com.renvotra.databinding.delegates.DoorBellConfigurationCustomSegmentDelegate Delegate, int fieldId) {
        // whole delegate changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // hasScale
        else if (fieldId == 178) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // maxValue
        else if (fieldId == 352) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // minValue
        else if (fieldId == 356) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // currentValue
        else if (fieldId == 87) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // scaleProgressColor
        else if (fieldId == 460) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // isInstaller
        else if (fieldId == 259) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // Notifications for other delegate properties are ignored because no view here depends on
        // them.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under the lock means a change that arrives while views
            // are being written sets fresh bits and gets its own pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        com.renvotra.databinding.delegates.DoorBellConfigurationCustomSegmentDelegate delegate = mDelegate;

        int delegateMinValue = 0;
        int delegateCurrentValue = 0;
        int delegateMaxValue = 0;
        // With a null delegate these defaults stay: zeros and false, so the ScaleView is GONE.
        int hasScaleViewVisibleGone = 0;
        int delegateScaleProgressColor = 0;
        boolean delegateHasScale = false;
        boolean delegateIsInstaller = false;

        // 0x1fd is every delegate-related bit plus 0x100; if only the title changed (0x2), no
        // delegate getter is called.
        if ((dirtyFlags & 0x1fdL) != 0) {
                    // read delegate.hasScale
                    if ((dirtyFlags & 0x105L) != 0) {

                        // Mask 0x105 is hasScale (0x4), a new delegate (0x1) and full refresh
                        // (0x100); for example a hasScale notification sets only 0x4, so of the
                        // view writes below only the visibility update runs.
                        if (delegate != null) {
                            // read delegate.hasScale
                            delegateHasScale = delegate.getHasScale();
                        }
                        if ((dirtyFlags & 0x105L) != 0) {
                            if (delegateHasScale) {
                                        dirtyFlags |= 0x400L;
                            }
                            else {
                                        dirtyFlags |= 0x200L;
                            }
                        }

                                // read delegate.hasScale ? View.VISIBLE : View.GONE
                                hasScaleViewVisibleGone = ((delegateHasScale) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    }
                    // read delegate.scaleProgressColor and resolve the color resource
                    if ((dirtyFlags & 0x141L) != 0) {

                        int delegateScaleProgressColorRes = 0;
                        if (delegate != null) {
                            // read delegate.scaleProgressColor
                            delegateScaleProgressColorRes = delegate.getScaleProgressColor();
                        }
                        // Turns the delegate's colour resource id into a colour value using the
                        // root view's context.
                        delegateScaleProgressColor = androidx.core.content.ContextCompat.getColor(getRoot().getContext(), delegateScaleProgressColorRes);
                    }
                    // read delegate.minValue
                    if ((dirtyFlags & 0x111L) != 0) {

                        if (delegate != null) {
                            // read delegate.minValue
                            delegateMinValue = delegate.getMinValue();
                        }
                    }
                    // read delegate.currentValue
                    if ((dirtyFlags & 0x121L) != 0) {

                        if (delegate != null) {
                            // read delegate.currentValue
                            delegateCurrentValue = delegate.getCurrentValue();
                        }
                    }
                    // read delegate.isInstaller
                    if ((dirtyFlags & 0x181L) != 0) {

                        if (delegate != null) {
                            // read delegate.isInstaller
                            delegateIsInstaller = delegate.getIsInstaller();
                        }
                    }
                    // read delegate.maxValue
                    if ((dirtyFlags & 0x109L) != 0) {

                        if (delegate != null) {
                            // read delegate.maxValue
                            delegateMaxValue = delegate.getMaxValue();
                        }
                    }
        }

        if ((dirtyFlags & 0x102L) != 0) {

            // Only the title and full-refresh bits (0x102) reach here, so replacing the delegate
            // leaves the title text alone.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, title);
        }
        if ((dirtyFlags & 0x105L) != 0) {

            this.mboundView2.setVisibility(hasScaleViewVisibleGone);
        }
        if ((dirtyFlags & 0x100L) != 0) {

            // These depend on no variable, so they are applied only on a full refresh.
            com.renvotra.gold.customs.ScaleView.setScaleViewScaleBackground(this.mboundView2, getColorFromResource(mboundView2, R.color.light_gray));
            androidx.databinding.adapters.SeekBarBindingAdapter.setOnSeekBarChangeListener(this.seekbar, (androidx.databinding.adapters.SeekBarBindingAdapter.OnStartTrackingTouch)null, (androidx.databinding.adapters.SeekBarBindingAdapter.OnStopTrackingTouch)null, (androidx.databinding.adapters.SeekBarBindingAdapter.OnProgressChanged)null, seekbarandroidProgressAttrChanged);
        }
        if ((dirtyFlags & 0x109L) != 0) {

            com.renvotra.gold.customs.ScaleView.setScaleViewMax(this.mboundView2, delegateMaxValue);
            // Both views take the maximum from the same value so their ranges agree.
            this.seekbar.setMax(delegateMaxValue);
        }
        if ((dirtyFlags & 0x111L) != 0) {

            com.renvotra.gold.customs.ScaleView.setScaleViewMin(this.mboundView2, delegateMinValue);
            // SeekBar.setMin exists only from API level 26; on older devices only the ScaleView
            // receives the minimum.
            if(getBuildSdkInt() >= 26) {
                this.seekbar.setMin(delegateMinValue);
            }
        }
        if ((dirtyFlags & 0x121L) != 0) {

            com.renvotra.gold.customs.ScaleView.setScaleViewProgress(this.mboundView2, delegateCurrentValue);
            androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.seekbar, delegateCurrentValue);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            com.renvotra.gold.customs.ScaleView.setScaleViewScaleProgressColor(this.mboundView2, delegateScaleProgressColor);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            com.renvotra.databinding.bindingAdapters.BindingAdaptersKt.setIsInstaller(this.seekbar, delegateIsInstaller);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
