/*
 * Declares the typed handle for the terms and conditions dialog layout. Eleven public final fields
 * expose its guidelines, buttons, dividers, checkbox, texts and WebView, and static inflate and
 * bind factories create a binding for R.layout.fragment_terms_and_conditions_dialog. It declares
 * no view model or variables, so callers use it only to reach the views. Every factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind.
 */
package com.renvotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvotra.R;

public abstract class FragmentTermsAndConditionsDialogBinding extends ViewDataBinding {
  @NonNull
  public final Guideline botGuide;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final View checkboxDivider;

  @NonNull
  public final Button confirmBtn;

  @NonNull
  public final Guideline midGuide;

  @NonNull
  public final TextView termsAgree;

  @NonNull
  public final CheckBox termsCheckbox;

  @NonNull
  public final TextView termsTitle;

  @NonNull
  public final Guideline topGuide;

  @NonNull
  public final WebView webView;

  @NonNull
  public final View webViewDivider;

  /**
   * Each argument is stored as is. The subclass decides which bound view fills which field, and
   * _localFieldCount is the number of observed fields, which is zero for this layout.
   */
  protected FragmentTermsAndConditionsDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline botGuide, Button cancelBtn, View checkboxDivider,
      Button confirmBtn, Guideline midGuide, TextView termsAgree, CheckBox termsCheckbox,
      TextView termsTitle, Guideline topGuide, WebView webView, View webViewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.botGuide = botGuide;
    this.cancelBtn = cancelBtn;
    this.checkboxDivider = checkboxDivider;
    this.confirmBtn = confirmBtn;
    this.midGuide = midGuide;
    this.termsAgree = termsAgree;
    this.termsCheckbox = termsCheckbox;
    this.termsTitle = termsTitle;
    this.topGuide = topGuide;
    this.webView = webView;
    this.webViewDivider = webViewDivider;
  }

  /**
   * Uses the default binding component. The root is added to root only when attachToRoot is true,
   * and root may be null.
   */
  @NonNull
  public static FragmentTermsAndConditionsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTermsAndConditionsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument is handed to the data binding runtime, which builds the matching
    // implementation for this layout.
    return ViewDataBinding.<FragmentTermsAndConditionsDialogBinding>inflateInternal(inflater, R.layout.fragment_terms_and_conditions_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTermsAndConditionsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTermsAndConditionsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root view is not attached anywhere.
    return ViewDataBinding.<FragmentTermsAndConditionsDialogBinding>inflateInternal(inflater, R.layout.fragment_terms_and_conditions_dialog, null, false, component);
  }

  @NonNull
  public static FragmentTermsAndConditionsDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTermsAndConditionsDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding found or created for an existing view, which must be the root of this
    // layout.
    return (FragmentTermsAndConditionsDialogBinding)bind(component, view, R.layout.fragment_terms_and_conditions_dialog);
  }
}
