/*
 * Binds the image event layout by showing the drawable held in the view model's thumbnailLiveData
 * in eventImg. setViewModel and LiveData updates only set bits in mDirtyFlags and request a
 * rebind. executeBindings then reads the LiveData, moves the slot-0 observer onto it and passes
 * its current value to the setImageDrawable adapter.
 */
package com.renvotra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvotra.R;

public class FragmentImageEventBindingImpl extends FragmentImageEventBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. zoom_container, zoom_view and back_btn have ids but no
        // expressions, so they take slots 2 to 4, after the root in slot 0 and eventImg in slot 1.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.zoom_container, 2);
        sViewsWithIds.put(R.id.zoom_view, 3);
        sViewsWithIds.put(R.id.back_btn, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentImageEventBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentImageEventBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observer slot, used for the thumbnail LiveData.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.renvotra.gold.uiUtils.customViews.zoom.ZoomView) bindings[3]
            );
        // Only eventImg and the root carry binding tags, so only those two are cleared.
        this.eventImg.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit. The 0x7 mask in executeBindings covers all three
                // bits, so any dirty bit leads to the same full read.
                mDirtyFlags = 0x4L;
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
        // 660 is the only accepted id; any other id returns false and changes nothing.
        if (660 == variableId) {
            setViewModel((com.renvotra.gold.ui.screens.tabbedScreen.eventsTab.displayImage.ImageEventViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.renvotra.gold.ui.screens.tabbedScreen.eventsTab.displayImage.ImageEventViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass read the new view model's LiveData and move the observer
            // onto it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(660);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only slot 0 is used, and it always holds the thumbnail LiveData, so the cast is
                // fixed to that type.
                return onChangeViewModelThumbnailLiveData((androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelThumbnailLiveData(androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> ViewModelThumbnailLiveData, int fieldId) {
        // A new LiveData value arrives as fieldId 0 and marks bit 0x1; other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
            mDirtyFlags = 0;
        }
        com.renvotra.gold.ui.screens.tabbedScreen.eventsTab.displayImage.ImageEventViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> androidGraphicsDrawableDrawablerepresentingabitmapLiveLiveDataGetVa = null;
        android.graphics.drawable.Drawable androidGraphicsDrawableDrawablerepresentingabitmapLiveLiveDataGetValue = null;

        // With a null view model, or a null LiveData, the drawable stays null and the adapter
        // receives null.
        if ((dirtyFlags & 0x7L) != 0) {



                    // read viewModel.thumbnailLiveData
                    androidGraphicsDrawableDrawablerepresentingabitmapLiveLiveDataGetVa = null;
                if (viewModel != null) {
                    androidGraphicsDrawableDrawablerepresentingabitmapLiveLiveDataGetVa = viewModel.getThumbnailLiveData();
                }
                // Moves the slot-0 observer onto the LiveData just read, or drops it when that is
                // null, so a replaced view model's LiveData no longer marks this binding.
                updateLiveDataRegistration(0, androidGraphicsDrawableDrawablerepresentingabitmapLiveLiveDataGetVa);


                if (androidGraphicsDrawableDrawablerepresentingabitmapLiveLiveDataGetVa != null) {
                    // read viewModel.thumbnailLiveData.getValue()
                    androidGraphicsDrawableDrawablerepresentingabitmapLiveLiveDataGetValue = androidGraphicsDrawableDrawablerepresentingabitmapLiveLiveDataGetVa.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // Uses the same 0x7 mask as the read above, so the adapter runs on every pass that had
            // any dirty bit.
            com.renvotra.databinding.bindingAdapters.BindingAdaptersKt.setImageDrawable(this.eventImg, androidGraphicsDrawableDrawablerepresentingabitmapLiveLiveDataGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.thumbnailLiveData
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
