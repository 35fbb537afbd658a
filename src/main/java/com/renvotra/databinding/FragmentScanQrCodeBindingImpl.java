/*
 * Drives the scan-QR views from a ScanQRCodeDelegate. The delegate's laser and frame colour
 * resources become colours on the scanner view, its button background resource becomes a drawable
 * on the insert button, and its two strings go to two text views. setOnClick and setViewModel only
 * store their value. setDelegate registers the delegate in observer slot 0, and each bindable
 * property change sets its own dirty bit, so executeBindings updates just that view. Bit 0x1
 * (delegate replaced or fully changed) and bit 0x100 (invalidateAll) refresh all five updates.
 */
package com.renvotra.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvotra.R;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

public class FragmentScanQrCodeBindingImpl extends FragmentScanQrCodeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // back_btn is found by its id at index 5, which sets the array size of 6.
        sViewsWithIds.put(R.id.back_btn, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public FragmentScanQrCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentScanQrCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 5 is the back button, 1 the scanner view and 2 the insert button.
        super(bindingComponent, root, 1
            , (FrameLayout) bindings[5]
            , (ZXingScannerView) bindings[1]
            , (FrameLayout) bindings[2]
            );
        this.barcodeView.setTag(null);
        this.insertBtn.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 lies in every mask that executeBindings tests (0x111, 0x181, 0x109, 0x121,
                // 0x141), so a full invalidation reruns all five updates.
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
        // onClick
        if (386 == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        // viewModel
        else if (660 == variableId) {
            setViewModel((com.renvotra.gold.ui.addDoorbell.scanQR.ScanQRCodeViewModel) variable);
        }
        // delegate
        else if (99 == variableId) {
            setDelegate((com.renvotra.databinding.delegates.ScanQRCodeDelegate) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        // This sets no dirty bit and requests no rebind; executeBindings never reads mOnClick or
        // mViewModel.
        this.mOnClick = OnClick;
    }

    public void setViewModel(@Nullable com.renvotra.gold.ui.addDoorbell.scanQR.ScanQRCodeViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    public void setDelegate(@Nullable com.renvotra.databinding.delegates.ScanQRCodeDelegate Delegate) {
        // updateRegistration moves slot 0's observer from the old delegate to the new one, or
        // removes it when Delegate is null.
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
                return onChangeDelegate((com.renvotra.databinding.delegates.ScanQRCodeDelegate) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDelegate(com.renvotra.databinding.delegates.ScanQRCodeDelegate Delegate, int fieldId) {
        // fieldId 0 sets the same 0x1 bit as replacing the delegate, and every mask contains that
        // bit, so all views refresh.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // frameColor
        else if (fieldId == 161) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // laserColor
        else if (fieldId == 336) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // bgBtnColor
        else if (fieldId == 41) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // btnText
        else if (fieldId == 49) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // titleText
        else if (fieldId == 619) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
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
        com.renvotra.databinding.delegates.ScanQRCodeDelegate delegate = mDelegate;
        android.graphics.drawable.Drawable delegateBgBtnColorGetRootContextContextGetDrawableDelegateBgBtnColor1 = null;
        int delegateLaserColor = 0;
        java.lang.String delegateTitleText = null;
        int delegateFrameColor = 0;
        int delegateLaserColor_0 = 0;
        int delegateBgBtnColorGetRootContextContextGetDrawableDelegateBgBtnColor = 0;
        int delegateFrameColor1 = 0;
        java.lang.String delegateBtnText = null;

        // 0x111 joins the delegate bit, the laserColor bit and the full-invalidation bit.
        if ((dirtyFlags & 0x111L) != 0) {

                if (delegate != null) {
                    // read delegate.laserColor
                    delegateLaserColor = delegate.getLaserColor();
                }

                // read androidx.core.content.ContextCompat.getColor(getRoot().getContext(), delegate.laserColor)
                delegateLaserColor_0 = androidx.core.content.ContextCompat.getColor(getRoot().getContext(), delegateLaserColor);
        }
        if ((dirtyFlags & 0x181L) != 0) {

                if (delegate != null) {
                    // read delegate.titleText
                    delegateTitleText = delegate.getTitleText();
                }
        }
        if ((dirtyFlags & 0x109L) != 0) {

                if (delegate != null) {
                    // read delegate.frameColor
                    delegateFrameColor = delegate.getFrameColor();
                }

                // read androidx.core.content.ContextCompat.getColor(getRoot().getContext(), delegate.frameColor)
                delegateFrameColor1 = androidx.core.content.ContextCompat.getColor(getRoot().getContext(), delegateFrameColor);
        }
        // 0x121 joins the delegate bit, the bgBtnColor bit and the full-invalidation bit; the
        // value read is a drawable resource id.
        if ((dirtyFlags & 0x121L) != 0) {

                if (delegate != null) {
                    // read delegate.bgBtnColor
                    delegateBgBtnColorGetRootContextContextGetDrawableDelegateBgBtnColor = delegate.getBgBtnColor();
                }

                // read androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), delegate.bgBtnColor)
                delegateBgBtnColorGetRootContextContextGetDrawableDelegateBgBtnColor1 = androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), delegateBgBtnColorGetRootContextContextGetDrawableDelegateBgBtnColor);
        }
        if ((dirtyFlags & 0x141L) != 0) {

                if (delegate != null) {
                    // read delegate.btnText
                    delegateBtnText = delegate.getBtnText();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x111L) != 0) {
            // Example: after only laserColor changes, dirtyFlags is 0x10, so 0x10 & 0x111 is
            // nonzero and the laser colour is set, while 0x10 & 0x109 is 0 and the border colour
            // stays as it was.
            this.barcodeView.setLaserColor(delegateLaserColor_0);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, delegateTitleText);
        }
        if ((dirtyFlags & 0x109L) != 0) {
            this.barcodeView.setBorderColor(delegateFrameColor1);
        }
        if ((dirtyFlags & 0x121L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.insertBtn, delegateBgBtnColorGetRootContextContextGetDrawableDelegateBgBtnColor1);
        }
        if ((dirtyFlags & 0x141L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, delegateBtnText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
