/*
 * Abstract binding for view_ringtone_picker_view: a picker with title, cancelBtn and doneBtn
 * TextViews, a RecyclerView, a FrameLayout container and two Guidelines, midScreen and topGuide.
 * It declares no variables, so callers reach every view through these fields. All inflate and bind
 * overloads resolve to the view_ringtone_picker_view layout id. The short forms pass
 * DataBindingUtil's default component.
 */
package com.renvotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renvotra.R;

public abstract class ViewRingtonePickerViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView doneBtn;

  @NonNull
  public final Guideline midScreen;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView title;

  @NonNull
  public final Guideline topGuide;

  /**
   * The concrete class pulls each view from its bindings array in this parameter order, so the two
   * must change together.
   */
  protected ViewRingtonePickerViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cancelBtn, FrameLayout container, TextView doneBtn,
      Guideline midScreen, RecyclerView recyclerView, TextView title, Guideline topGuide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelBtn = cancelBtn;
    this.container = container;
    this.doneBtn = doneBtn;
    this.midScreen = midScreen;
    this.recyclerView = recyclerView;
    this.title = title;
    this.topGuide = topGuide;
  }

  /**
   * With attachToRoot true the tree is added to root, and this binding is still returned.
   */
  @NonNull
  public static ViewRingtonePickerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewRingtonePickerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewRingtonePickerViewBinding>inflateInternal(inflater, R.layout.view_ringtone_picker_view, root, attachToRoot, component);
  }

  /**
   * Inflates detached, so the caller must add getRoot() to a parent.
   */
  @NonNull
  public static ViewRingtonePickerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewRingtonePickerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewRingtonePickerViewBinding>inflateInternal(inflater, R.layout.view_ringtone_picker_view, null, false, component);
  }

  /**
   * Wraps a view already inflated from view_ringtone_picker_view.
   */
  public static ViewRingtonePickerViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewRingtonePickerViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewRingtonePickerViewBinding)bind(component, view, R.layout.view_ringtone_picker_view);
  }
}
