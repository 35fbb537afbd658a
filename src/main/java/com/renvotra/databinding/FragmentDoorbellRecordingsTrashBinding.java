/*
 * Declares the typed handle for the doorbell recordings trash layout. It holds the header
 * container, header icon and list views found in that layout, plus the bound view model, and
 * offers static inflate and bind factories. Each factory that takes no component passes
 * DataBindingUtil's default component to a deprecated overload. Those overloads hand the layout
 * resource to ViewDataBinding, which creates the concrete binding object.
 */
package com.renvotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renvotra.R;
import com.renvotra.gold.ui.screens.doorbellRecordingsTrash.DoorbellRecordingsTrashViewModel;

public abstract class FragmentDoorbellRecordingsTrashBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout headerContainer;

  @NonNull
  public final ImageView headerIcon;

  @NonNull
  public final RecyclerView mainList;

  /**
   * Set by setViewModel in the subclass, which also marks the binding dirty so the views are
   * refreshed; getViewModel returns it directly.
   */
  @Bindable
  protected DoorbellRecordingsTrashViewModel mViewModel;

  protected FragmentDoorbellRecordingsTrashBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout headerContainer, ImageView headerIcon,
      RecyclerView mainList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerContainer = headerContainer;
    this.headerIcon = headerIcon;
    this.mainList = mainList;
  }

  /**
   * Implementations store the model and schedule a rebind; null is accepted.
   */
  public abstract void setViewModel(@Nullable DoorbellRecordingsTrashViewModel viewModel);

  @Nullable
  public DoorbellRecordingsTrashViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentDoorbellRecordingsTrashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater rules: with true the inflated tree is added to root,
    // with false root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDoorbellRecordingsTrashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDoorbellRecordingsTrashBinding>inflateInternal(inflater, R.layout.fragment_doorbell_recordings_trash, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDoorbellRecordingsTrashBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no container layout params until the caller
    // adds it somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDoorbellRecordingsTrashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDoorbellRecordingsTrashBinding>inflateInternal(inflater, R.layout.fragment_doorbell_recordings_trash, null, false, component);
  }

  public static FragmentDoorbellRecordingsTrashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDoorbellRecordingsTrashBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view tree already inflated from the same layout and casts the result to this type.
    return (FragmentDoorbellRecordingsTrashBinding)bind(component, view, R.layout.fragment_doorbell_recordings_trash);
  }
}
