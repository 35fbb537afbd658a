/*
 * Holds direct references to the views of the billing-information layout, along with the two
 * variables its binding expressions read: a view model and a delegate. The static inflate and bind
 * factories build an instance either by inflating R.layout.fragment_billing_info or by attaching
 * to a view that is already inflated. Both paths go through the ViewDataBinding helpers, which
 * return the concrete subclass registered for that layout. That subclass implements the abstract
 * setters, so it decides how mViewModel and mDelegate are stored and when the views are rebound.
 */
package com.renvotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.renvotra.R;
import com.renvotra.databinding.delegates.BillingInfoDelegate;
import com.renvotra.gold.ui.screens.subscribe.billing.information.BillingInformationViewModel;

public abstract class FragmentBillingInfoBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned only in the constructor, so it keeps pointing at the
   * same view for the life of this binding.
   */
  @NonNull
  public final TextInputLayout address1Il;

  @NonNull
  public final TextInputEditText address1Name;

  @NonNull
  public final TextInputLayout address2Il;

  @NonNull
  public final TextInputEditText address2Name;

  @NonNull
  public final LinearLayoutCompat checkBoxContainer;

  @NonNull
  public final LinearLayoutCompat cityContainer;

  @NonNull
  public final TextInputLayout cityIl;

  @NonNull
  public final TextInputEditText cityName;

  @NonNull
  public final FrameLayout companyCheckbox;

  @NonNull
  public final TextInputEditText companyName;

  @NonNull
  public final TextInputLayout companyNameIl;

  @NonNull
  public final FrameLayout continueBtn;

  @NonNull
  public final TextInputLayout countryIl;

  @NonNull
  public final RecyclerView countryList;

  @NonNull
  public final TextInputEditText countryName;

  @NonNull
  public final View endSpace;

  @NonNull
  public final TextInputEditText firstName;

  @NonNull
  public final TextInputLayout firstNameIl;

  @NonNull
  public final FrameLayout individualCheckbox;

  @NonNull
  public final ConstraintLayout inputContainer;

  @NonNull
  public final TextInputEditText lastName;

  @NonNull
  public final TextInputLayout lastNameIl;

  @NonNull
  public final View topDivider;

  @NonNull
  public final TextInputLayout vatIl;

  @NonNull
  public final TextInputEditText vatName;

  @NonNull
  public final View whiteSpace;

  @NonNull
  public final TextInputEditText zipCode;

  @NonNull
  public final TextInputLayout zipIl;

  @Bindable
  protected BillingInformationViewModel mViewModel;

  /**
   * Set the same way as mViewModel. The getter below reads this field, so it returns null before
   * the first setDelegate call.
   */
  @Bindable
  protected BillingInfoDelegate mDelegate;

  /**
   * The concrete subclass passes in the views already matched to the layout. The views arrive in a
   * fixed order, so changing the layout means updating this parameter list and the field
   * assignments together.
   */
  protected FragmentBillingInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputLayout address1Il, TextInputEditText address1Name, TextInputLayout address2Il,
      TextInputEditText address2Name, LinearLayoutCompat checkBoxContainer,
      LinearLayoutCompat cityContainer, TextInputLayout cityIl, TextInputEditText cityName,
      FrameLayout companyCheckbox, TextInputEditText companyName, TextInputLayout companyNameIl,
      FrameLayout continueBtn, TextInputLayout countryIl, RecyclerView countryList,
      TextInputEditText countryName, View endSpace, TextInputEditText firstName,
      TextInputLayout firstNameIl, FrameLayout individualCheckbox, ConstraintLayout inputContainer,
      TextInputEditText lastName, TextInputLayout lastNameIl, View topDivider,
      TextInputLayout vatIl, TextInputEditText vatName, View whiteSpace, TextInputEditText zipCode,
      TextInputLayout zipIl) {
    // Hands the root view and the number of observed local fields to ViewDataBinding, which uses
    // that count to size its internal tracking of observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.address1Il = address1Il;
    this.address1Name = address1Name;
    this.address2Il = address2Il;
    this.address2Name = address2Name;
    this.checkBoxContainer = checkBoxContainer;
    this.cityContainer = cityContainer;
    this.cityIl = cityIl;
    this.cityName = cityName;
    this.companyCheckbox = companyCheckbox;
    this.companyName = companyName;
    this.companyNameIl = companyNameIl;
    this.continueBtn = continueBtn;
    this.countryIl = countryIl;
    this.countryList = countryList;
    this.countryName = countryName;
    this.endSpace = endSpace;
    this.firstName = firstName;
    this.firstNameIl = firstNameIl;
    this.individualCheckbox = individualCheckbox;
    this.inputContainer = inputContainer;
    this.lastName = lastName;
    this.lastNameIl = lastNameIl;
    this.topDivider = topDivider;
    this.vatIl = vatIl;
    this.vatName = vatName;
    this.whiteSpace = whiteSpace;
    this.zipCode = zipCode;
    this.zipIl = zipIl;
  }

  /**
   * Abstract because storing the value and requesting a rebind is left to the concrete subclass.
   */
  public abstract void setViewModel(@Nullable BillingInformationViewModel viewModel);

  @Nullable
  public BillingInformationViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setDelegate(@Nullable BillingInfoDelegate delegate);

  @Nullable
  public BillingInfoDelegate getDelegate() {
    return mDelegate;
  }

  @NonNull
  public static FragmentBillingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, which may be null if none was ever set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBillingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout resource under root. The subclass it returns
    // depends on the layout id, not on this class.
    return ViewDataBinding.<FragmentBillingInfoBinding>inflateInternal(inflater, R.layout.fragment_billing_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBillingInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form, which inflates without a parent and does not attach, so
    // the caller must add the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBillingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, layout params from the XML root are not applied
    // until the view is added to a parent.
    return ViewDataBinding.<FragmentBillingInfoBinding>inflateInternal(inflater, R.layout.fragment_billing_info, null, false, component);
  }

  @NonNull
  public static FragmentBillingInfoBinding bind(@NonNull View view) {
    // Binds views that already exist, for example a fragment view inflated elsewhere, rather than
    // inflating new ones.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBillingInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind returns a plain ViewDataBinding, so this cast relies on the layout id
    // resolving to this class's subclass.
    return (FragmentBillingInfoBinding)bind(component, view, R.layout.fragment_billing_info);
  }
}
