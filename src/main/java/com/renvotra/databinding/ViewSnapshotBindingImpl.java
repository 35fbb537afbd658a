/*
 * Connects two image views of the snapshot layout to click listeners: picImg forwards clicks to
 * onScreenShotClick and snapshotImg to onGalleryClick. Two fixed proxy listeners are built once in
 * the constructor with source ids 1 and 2 and attached during the first binding pass. On a click,
 * a proxy calls _internalCallbackOnClick, which reads the current variable at that moment. Setting
 * a variable therefore changes behaviour from the next click without attaching anything again, and
 * a null variable makes the click do nothing.
 */
package com.renvotra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renvotra.R;

public class ViewSnapshotBindingImpl extends ViewSnapshotBinding implements com.renvotra.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Views found only by id fill slots 3 to 6. Slots 0 to 2 are the tagged root, picImg and
        // snapshotImg.
        sViewsWithIds.put(R.id.top_btn_guide, 3);
        sViewsWithIds.put(R.id.bot_btn_guide, 4);
        sViewsWithIds.put(R.id.top_screen_shot_guide, 5);
        sViewsWithIds.put(R.id.flash_ly, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback79;
    private final android.view.View.OnClickListener mCallback80;

    public ViewSnapshotBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array, one slot for each index from 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewSnapshotBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are no observable local fields, since both variables are plain listeners, so
        // onFieldChange never has anything to handle.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.picImg.setTag(null);
        this.snapshotImg.setTag(null);
        setRootTag(root);
        // listeners
        mCallback79 = new com.renvotra.generated.callback.OnClickListener(this, 1);
        mCallback80 = new com.renvotra.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is the only bit that executeBindings tests, so only an invalidate attaches the
            // proxies.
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
        // 392 and 389 are the ids the two setters notify with. Any other id returns false.
        if (392 == variableId) {
            setOnScreenShotClick((android.view.View.OnClickListener) variable);
        }
        else if (389 == variableId) {
            setOnGalleryClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    public void setOnScreenShotClick(@Nullable android.view.View.OnClickListener OnScreenShotClick) {
        this.mOnScreenShotClick = OnScreenShotClick;
        synchronized(this) {
            // Bits 0x1 and 0x2 are never tested in executeBindings, so the rebind they cause
            // changes no view. The proxy reads the listener field when the click happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(392);
        super.requestRebind();
    }
    public void setOnGalleryClick(@Nullable android.view.View.OnClickListener OnGalleryClick) {
        this.mOnGalleryClick = OnGalleryClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(389);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false: with zero local fields, nothing is registered that could report a
        // change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onScreenShotClick = mOnScreenShotClick;
        android.view.View.OnClickListener onGalleryClick = mOnGalleryClick;
        // Example: after setOnGalleryClick alone the flags are 0x2, and 0x2 & 0x4 is zero, so
        // nothing is attached again. After invalidateAll the flags are 0x4, and both proxies are
        // set on their views.
        if ((dirtyFlags & 0x4L) != 0) {

            this.picImg.setOnClickListener(mCallback79);
            this.snapshotImg.setOnClickListener(mCallback80);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // onScreenShotClick
        android.view.View.OnClickListener onScreenShotClick = mOnScreenShotClick;
        // onGalleryClick
        android.view.View.OnClickListener onGalleryClick = mOnGalleryClick;
        // onScreenShotClick != null
        boolean onScreenShotClickJavaLangObjectNull = false;
        // onGalleryClick != null
        boolean onGalleryClickJavaLangObjectNull = false;



        // Both fields are copied to locals before the switch, so each case checks and calls the
        // same listener instance even if the field changes at the same time.
        switch(sourceId) {
            case 1: {
                // onScreenShotClick != null
                onScreenShotClickJavaLangObjectNull = (onScreenShotClick) != (null);
                // When the listener is null, the click is ignored without an error.
                if (onScreenShotClickJavaLangObjectNull) {

                    onScreenShotClick.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // onGalleryClick != null
                onGalleryClickJavaLangObjectNull = (onGalleryClick) != (null);
                if (onGalleryClickJavaLangObjectNull) {

                    onGalleryClick.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
