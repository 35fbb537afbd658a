/*
 * Binds the views of the add-site static IP layout to two variables, a delegate and a view model,
 * on top of the data binding library's ViewDataBinding. The static inflate and bind methods
 * resolve the layout resource and return a FragmentAddSiteStaticIpBindingImpl instance. That
 * instance's constructor fills the public view fields here, and its setters store the variables in
 * the protected fields that the getters read. The views can be used as soon as an instance exists,
 * but both variables stay null until setDelegate and setViewModel are called.
 */
package com.renvotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.renvotra.R;
import com.renvotra.databinding.delegates.AddSiteStaticIpDelegate;
import com.renvotra.gold.ui.screens.addSite.staticIp.AddSiteStaticIpViewModel;

/**
 * The view fields are final and non-null, so each view is fixed for the life of the binding; only
 * the two bindable variables change.
 */
public abstract class FragmentAddSiteStaticIpBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout addBtn;

  @NonNull
  public final ConstraintLayout descriptionContainer;

  @NonNull
  public final ImageView infoImg;

  @NonNull
  public final TextInputEditText localIp;

  @NonNull
  public final TextInputLayout localIpIl;

  @NonNull
  public final TextInputEditText localPort;

  @NonNull
  public final TextInputLayout localPortIl;

  @NonNull
  public final TextInputEditText nickname;

  @NonNull
  public final TextInputEditText publicIp;

  @NonNull
  public final TextInputLayout publicIpIl;

  @NonNull
  public final TextInputEditText publicPort;

  @NonNull
  public final TextInputLayout publicPortIl;

  @NonNull
  public final TextInputLayout siteName;

  @NonNull
  public final ConstraintLayout staticContainer;

  @NonNull
  public final TextView title;

  /**
   * Written only by the subclass's setDelegate, which also starts observing it so that its
   * property changes rebind the views; null until set.
   */
  @Bindable
  protected AddSiteStaticIpDelegate mDelegate;

  /**
   * Written by the subclass's setViewModel and read only when a click arrives, so while it is
   * null, clicks do nothing.
   */
  @Bindable
  protected AddSiteStaticIpViewModel mViewModel;

  protected FragmentAddSiteStaticIpBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout addBtn, ConstraintLayout descriptionContainer,
      ImageView infoImg, TextInputEditText localIp, TextInputLayout localIpIl,
      TextInputEditText localPort, TextInputLayout localPortIl, TextInputEditText nickname,
      TextInputEditText publicIp, TextInputLayout publicIpIl, TextInputEditText publicPort,
      TextInputLayout publicPortIl, TextInputLayout siteName, ConstraintLayout staticContainer,
      TextView title) {
    // _localFieldCount is the number of observable variables the base class tracks; the subclass
    // passes 1, for the delegate.
    super(_bindingComponent, _root, _localFieldCount);
    this.addBtn = addBtn;
    this.descriptionContainer = descriptionContainer;
    this.infoImg = infoImg;
    this.localIp = localIp;
    this.localIpIl = localIpIl;
    this.localPort = localPort;
    this.localPortIl = localPortIl;
    this.nickname = nickname;
    this.publicIp = publicIp;
    this.publicIpIl = publicIpIl;
    this.publicPort = publicPort;
    this.publicPortIl = publicPortIl;
    this.siteName = siteName;
    this.staticContainer = staticContainer;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable AddSiteStaticIpViewModel viewModel);

  @Nullable
  public AddSiteStaticIpViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setDelegate(@Nullable AddSiteStaticIpDelegate delegate);

  @Nullable
  public AddSiteStaticIpDelegate getDelegate() {
    return mDelegate;
  }

  /**
   * Uses the default binding component; with attachToRoot false, the parent only supplies layout
   * parameters and the caller must add the returned root view itself.
   */
  @NonNull
  public static FragmentAddSiteStaticIpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddSiteStaticIpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddSiteStaticIpBinding>inflateInternal(inflater, R.layout.fragment_add_site_static_ip, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view is not attached and gets no parent layout
   * parameters.
   */
  @NonNull
  public static FragmentAddSiteStaticIpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddSiteStaticIpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAddSiteStaticIpBinding>inflateInternal(inflater, R.layout.fragment_add_site_static_ip, null, false, component);
  }

  /**
   * Meant for a view already inflated from fragment_add_site_static_ip; the cast in the
   * two-argument version assumes that layout.
   */
  @NonNull
  public static FragmentAddSiteStaticIpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddSiteStaticIpBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAddSiteStaticIpBinding)bind(component, view, R.layout.fragment_add_site_static_ip);
  }
}
