/*
 * Base type for the scan code layout binding: it exposes a ZXingScannerView from the dm7 barcode
 * scanner library, an enterSerialBtn button and the mainToolbarContainer view, and holds a
 * ScanCodeViewModel variable. Static inflate overloads call inflateInternal with
 * R.layout.activity_scan_code, and the bind overloads wrap a view of that layout that was inflated
 * earlier. A subclass supplies the views and implements setViewModel.
 */
package com.renvotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.renvotra.R;

public abstract class ActivityScanCodeBinding extends ViewDataBinding {
    @NonNull
    public final me.dm7.barcodescanner.zxing.ZXingScannerView barcodeView;
    @NonNull
    public final android.widget.Button enterSerialBtn;
    /**
     * Typed as a plain View, so callers can rely only on View methods for this container.
     */
    @NonNull
    public final android.view.View mainToolbarContainer;

    /**
     * Bindable marks mViewModel as a layout variable; getViewModel returns whatever the subclass
     * last stored.
     */
    @Bindable
    protected com.renvotra.databinding.viewModels.ScanCodeViewModel mViewModel;

    /**
     * The subclass passes the views in this fixed order, and _localFieldCount sets how many
     * observable slots it tracks.
     */
    protected ActivityScanCodeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , me.dm7.barcodescanner.zxing.ZXingScannerView barcodeView
        , android.widget.Button enterSerialBtn
        , android.view.View mainToolbarContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barcodeView = barcodeView;
        this.enterSerialBtn = enterSerialBtn;
        this.mainToolbarContainer = mainToolbarContainer;
    }

    public abstract void setViewModel(@Nullable com.renvotra.databinding.viewModels.ScanCodeViewModel viewModel);

    public com.renvotra.databinding.viewModels.ScanCodeViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses DataBindingUtil's default component. Root provides layout parameters and becomes the
     * parent only when attachToRoot is true.
     */
    @NonNull
    public static ActivityScanCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityScanCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityScanCodeBinding>inflateInternal(inflater, R.layout.activity_scan_code, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityScanCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityScanCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityScanCodeBinding>inflateInternal(inflater, R.layout.activity_scan_code, null, false, component);
    }
    /**
     * The cast in the overload it calls assumes the view was inflated from activity_scan_code.
     */
    public static ActivityScanCodeBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityScanCodeBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityScanCodeBinding)bind(component, view, R.layout.activity_scan_code);
    }
}
