/*
 * Declares the typed binding for the fragment_sound_selector layout, exposing the list
 * RecyclerView and the bindable SoundSelectorViewModel field while leaving setViewModel to a
 * concrete subclass. The static inflate and bind methods wrap ViewDataBinding.inflateInternal and
 * bind with that layout id, using DataBindingUtil's default component unless one is passed in.
 */
package com.renvotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renvotra.R;
import com.renvotra.gold.ui.screens.soundSelector.SoundSelectorViewModel;

public abstract class FragmentSoundSelectorBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  @Bindable
  protected SoundSelectorViewModel mViewModel;

  /**
   * The local field count lets the base class size its observer registrations. list is the
   * layout's RecyclerView, handed in by the subclass.
   */
  protected FragmentSoundSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
  }

  public abstract void setViewModel(@Nullable SoundSelectorViewModel viewModel);

  @Nullable
  public SoundSelectorViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the returned root view is
   * not added to it.
   */
  @NonNull
  public static FragmentSoundSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSoundSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentSoundSelectorBinding)ViewDataBinding.<FragmentSoundSelectorBinding>inflateInternal(inflater, R.layout.fragment_sound_selector, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSoundSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSoundSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no parent layout parameters and is left
    // unattached.
    return (FragmentSoundSelectorBinding)ViewDataBinding.<FragmentSoundSelectorBinding>inflateInternal(inflater, R.layout.fragment_sound_selector, null, false, component);
  }

  @NonNull
  public static FragmentSoundSelectorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSoundSelectorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_sound_selector, since bind looks up the
    // binding class by that layout id.
    return (FragmentSoundSelectorBinding)bind(component, view, R.layout.fragment_sound_selector);
  }
}
