/*
 * Declares the binding type for the fragment_shortcut layout. It exposes the add-shortcuts
 * FrameLayout, the RecyclerView list and the LockableNestedScrollView as fields fixed in the
 * constructor, and holds the shortcut view model. Static inflate and bind factories create
 * instances. The non-deprecated factories fill in DataBindingUtil's default component and delegate
 * to the overloads taking it as Object, which call ViewDataBinding with
 * R.layout.fragment_shortcut.
 */
package com.renvotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renvotra.R;
import com.renvotra.gold.ui.screens.shortcuts.ShortcutViewModel;
import com.renvotra.gold.uiUtils.scroll.LockableNestedScrollView;

public abstract class FragmentShortcutBinding extends ViewDataBinding {
  /**
   * The three view fields are final and marked non-null; the subclass passes them from its mapped
   * bindings to the constructor.
   */
  @NonNull
  public final FrameLayout addShortcuts;

  @NonNull
  public final RecyclerView mainList;

  @NonNull
  public final LockableNestedScrollView shortcutScrollView;

  /**
   * Null until setViewModel stores a view model; getViewModel returns it unchanged.
   */
  @Bindable
  protected ShortcutViewModel mViewModel;

  /**
   * The views arrive already located, so this class never looks them up itself; _localFieldCount
   * is handed on unchanged to ViewDataBinding.
   */
  protected FragmentShortcutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout addShortcuts, RecyclerView mainList,
      LockableNestedScrollView shortcutScrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addShortcuts = addShortcuts;
    this.mainList = mainList;
    this.shortcutScrollView = shortcutScrollView;
  }

  public abstract void setViewModel(@Nullable ShortcutViewModel viewModel);

  @Nullable
  public ShortcutViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentShortcutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static FragmentShortcutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentShortcutBinding>inflateInternal(inflater, R.layout.fragment_shortcut, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShortcutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static FragmentShortcutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is detached and the caller must add it
    // to a hierarchy.
    return ViewDataBinding.<FragmentShortcutBinding>inflateInternal(inflater, R.layout.fragment_shortcut, null, false, component);
  }

  @NonNull
  public static FragmentShortcutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static FragmentShortcutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an inflated fragment_shortcut layout.
    return (FragmentShortcutBinding)bind(component, view, R.layout.fragment_shortcut);
  }
}
