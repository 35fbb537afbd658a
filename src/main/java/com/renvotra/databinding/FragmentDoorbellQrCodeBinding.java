/*
 * Typed handle for the doorbell QR-code layout, exposing its single main image and the
 * InstallerQRCodeViewModel it is bound to. The inflate and bind factories mirror those of the
 * promotion binding, all resolving R.layout.fragment_doorbell_qr_code, and setViewModel is left
 * abstract for the concrete binding.
 */
package com.renvotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvotra.R;
import com.renvotra.gold.ui.installer.doorbell.qrCode.InstallerQRCodeViewModel;

public abstract class FragmentDoorbellQrCodeBinding extends ViewDataBinding {
  /**
   * Protected so the concrete setter can store it; getViewModel returns it unchanged.
   */
  @Bindable
  protected InstallerQRCodeViewModel mViewModel;

  @NonNull
  public final ImageView mainImage;

  protected FragmentDoorbellQrCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView mainImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainImage = mainImage;
  }

  public abstract void setViewModel(@Nullable InstallerQRCodeViewModel viewModel);

  @Nullable
  public InstallerQRCodeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentDoorbellQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDoorbellQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and attachToRoot decides whether the result is added to it.
    return ViewDataBinding.<FragmentDoorbellQrCodeBinding>inflateInternal(inflater, R.layout.fragment_doorbell_qr_code, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDoorbellQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDoorbellQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false applies no parent layout parameters and leaves the view
    // unattached.
    return ViewDataBinding.<FragmentDoorbellQrCodeBinding>inflateInternal(inflater, R.layout.fragment_doorbell_qr_code, null, false, component);
  }

  public static FragmentDoorbellQrCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDoorbellQrCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, because the binding is resolved by this layout id
    // before the cast.
    return (FragmentDoorbellQrCodeBinding)bind(component, view, R.layout.fragment_doorbell_qr_code);
  }
}
