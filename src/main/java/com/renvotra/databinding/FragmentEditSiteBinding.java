/*
 * Gives typed access to the fragment_edit_site form: text fields with their surrounding input
 * layouts for the site name, the local and public address and port, a static-address check item
 * with the container it controls, and a nested site image binding. Two bindable variables feed it:
 * an EditSiteDelegate, which supplies field values, error states and one click handler, and an
 * EditSiteViewModel, which handles the other click. A subclass implements the abstract setters by
 * recording the variable and scheduling a rebind. The inflate and bind overloads create or attach
 * an instance for the fragment_edit_site layout, and the shorter overloads supply
 * DataBindingUtil's default component.
 */
package com.renvotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.renvotra.R;
import com.renvotra.databinding.delegates.EditSiteDelegate;
import com.renvotra.gold.ui.screens.editSite.EditSiteViewModel;

public abstract class FragmentEditSiteBinding extends ViewDataBinding {
  /**
   * Each TextInputEditText field is paired with the TextInputLayout declared right after it, and
   * that layout is where the hint and error state are shown.
   */
  @NonNull
  public final TextInputEditText localIp;

  @NonNull
  public final TextInputLayout localIpIl;

  @NonNull
  public final TextInputEditText localPort;

  @NonNull
  public final TextInputLayout localPortIl;

  @NonNull
  public final TextInputEditText publicIp;

  @NonNull
  public final TextInputLayout publicIpIl;

  @NonNull
  public final TextInputEditText publicPort;

  @NonNull
  public final TextInputLayout publicPortIl;

  /**
   * Nested binding for the included site image view; its own variables, such as its delegate and
   * size, are set through this object.
   */
  @NonNull
  public final ViewSiteImageBinding siteImg;

  @NonNull
  public final TextInputEditText siteName;

  @NonNull
  public final TextInputLayout siteNameIl;

  @NonNull
  public final CheckedTextView staticCb;

  /**
   * Its visibility follows the checked state of staticCb: shown when checked, gone otherwise.
   */
  @NonNull
  public final ConstraintLayout staticContainer;

  @Bindable
  protected EditSiteDelegate mDelegate;

  @Bindable
  protected EditSiteViewModel mViewModel;

  /**
   * Receives views that were already located in the inflated hierarchy and stores each one
   * unchanged in its final field; _localFieldCount is the number of observed slots the subclass
   * watches.
   */
  protected FragmentEditSiteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText localIp, TextInputLayout localIpIl, TextInputEditText localPort,
      TextInputLayout localPortIl, TextInputEditText publicIp, TextInputLayout publicIpIl,
      TextInputEditText publicPort, TextInputLayout publicPortIl, ViewSiteImageBinding siteImg,
      TextInputEditText siteName, TextInputLayout siteNameIl, CheckedTextView staticCb,
      ConstraintLayout staticContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.localIp = localIp;
    this.localIpIl = localIpIl;
    this.localPort = localPort;
    this.localPortIl = localPortIl;
    this.publicIp = publicIp;
    this.publicIpIl = publicIpIl;
    this.publicPort = publicPort;
    this.publicPortIl = publicPortIl;
    this.siteImg = siteImg;
    this.siteName = siteName;
    this.siteNameIl = siteNameIl;
    this.staticCb = staticCb;
    this.staticContainer = staticContainer;
  }

  /**
   * The implementation must also start observing the delegate, so that its property changes
   * trigger rebinds.
   */
  public abstract void setDelegate(@Nullable EditSiteDelegate delegate);

  @Nullable
  public EditSiteDelegate getDelegate() {
    return mDelegate;
  }

  public abstract void setViewModel(@Nullable EditSiteViewModel viewModel);

  @Nullable
  public EditSiteViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentEditSiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditSiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @NonNull Object component) {
    // Inflates fragment_edit_site and returns its binding; root becomes the parent only when
    // attachToRoot is true.
    return ViewDataBinding.<FragmentEditSiteBinding>inflateInternal(inflater, R.layout.fragment_edit_site, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEditSiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditSiteBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull Object component) {
    // Without a parent the hierarchy is left detached, and the caller must add the root view
    // itself.
    return ViewDataBinding.<FragmentEditSiteBinding>inflateInternal(inflater, R.layout.fragment_edit_site, null, false, component);
  }

  public static FragmentEditSiteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditSiteBinding bind(@NonNull View view, @NonNull Object component) {
    // Only valid for a view inflated from fragment_edit_site, because the lookup goes by that
    // layout id.
    return (FragmentEditSiteBinding)bind(component, view, R.layout.fragment_edit_site);
  }
}
