/*
 * Declares the binding type for the scan-QR layout. It holds the back button, the scanner view and
 * the insert button, along with three bindable variables: a click listener, a view model and a
 * delegate, whose setters the subclass implements. Static inflate and bind methods create an
 * instance for R.layout.fragment_scan_qr_code or attach one to a view. The overloads without a
 * component pass DataBindingUtil's default component to the deprecated overloads that take one.
 */
package com.renvotra.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.renvotra.R;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

public abstract class FragmentScanQrCodeBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout backBtn;
    @NonNull
    public final ZXingScannerView barcodeView;
    @NonNull
    public final FrameLayout insertBtn;
    // variables
    @Bindable
    protected View.OnClickListener mOnClick;
    @Bindable
    @Nullable
    protected com.renvotra.gold.ui.addDoorbell.scanQR.ScanQRCodeViewModel mViewModel;
    @Bindable
    @Nullable
    protected com.renvotra.databinding.delegates.ScanQRCodeDelegate mDelegate;

    /**
     * The views arrive already found by the subclass; _localFieldCount sizes the observer slots
     * held by ViewDataBinding.
     */
    protected FragmentScanQrCodeBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , FrameLayout backBtn
        , ZXingScannerView barcodeView
        , FrameLayout insertBtn
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backBtn = backBtn;
        this.barcodeView = barcodeView;
        this.insertBtn = insertBtn;
    }
    /**
     * Each setter is abstract, so the subclass decides whether setting a value schedules a rebind.
     */
    public abstract void setOnClick(@Nullable View.OnClickListener OnClick);
    @Nullable
    public View.OnClickListener getOnClick() {
        return mOnClick;
    }
    public abstract void setViewModel(@Nullable com.renvotra.gold.ui.addDoorbell.scanQR.ScanQRCodeViewModel ViewModel);
    @Nullable
    public com.renvotra.gold.ui.addDoorbell.scanQR.ScanQRCodeViewModel getViewModel() {
        return mViewModel;
    }
    public abstract void setDelegate(@Nullable com.renvotra.databinding.delegates.ScanQRCodeDelegate Delegate);
    @Nullable
    public com.renvotra.databinding.delegates.ScanQRCodeDelegate getDelegate() {
        return mDelegate;
    }

    @NonNull
    public static FragmentScanQrCodeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentScanQrCodeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates this layout and returns the binding linked to its root view.
        return androidx.databinding.ViewDataBinding.<FragmentScanQrCodeBinding>inflateInternal(inflater, R.layout.fragment_scan_qr_code, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentScanQrCodeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentScanQrCodeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the view is created detached and gets no layout
        // parameters from a parent.
        return androidx.databinding.ViewDataBinding.<FragmentScanQrCodeBinding>inflateInternal(inflater, R.layout.fragment_scan_qr_code, null, false, component);
    }
    public static FragmentScanQrCodeBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentScanQrCodeBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Attaches a binding to a view already inflated from this layout, using the given
        // component, and casts the result to this type.
        return (FragmentScanQrCodeBinding)bind(component, view, R.layout.fragment_scan_qr_code);
    }
}
