/*
 * Abstract binding for a doorbell recording row. It exposes the preview CardView, a bindable
 * DoorbellRecordingDelegate, and static factories for the view_doorbell_recording_list_item
 * layout. setDelegate is abstract, so the subclass wires the delegate to the row's views. Each
 * overload without a component forwards DataBindingUtil's default component to its deprecated
 * twin.
 */
package com.renvotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvotra.R;
import com.renvotra.databinding.delegates.DoorbellRecordingDelegate;

public abstract class ViewDoorbellRecordingListItemBinding extends ViewDataBinding {
  /**
   * Public handle on the preview card; the subclass constructor passes it in from the mapped
   * views.
   */
  @NonNull
  public final CardView previewContainer;

  /**
   * Source of every value shown in the row; it stays null until setDelegate is called.
   */
  @Bindable
  protected DoorbellRecordingDelegate mDelegate;

  protected ViewDoorbellRecordingListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView previewContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    // The base constructor must run before the field can be assigned.
    this.previewContainer = previewContainer;
  }

  public abstract void setDelegate(@Nullable DoorbellRecordingDelegate delegate);

  @Nullable
  public DoorbellRecordingDelegate getDelegate() {
    return mDelegate;
  }

  @NonNull
  public static ViewDoorbellRecordingListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDoorbellRecordingListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params.
    return ViewDataBinding.<ViewDoorbellRecordingListItemBinding>inflateInternal(inflater, R.layout.view_doorbell_recording_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewDoorbellRecordingListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDoorbellRecordingListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and no layout params.
    return ViewDataBinding.<ViewDoorbellRecordingListItemBinding>inflateInternal(inflater, R.layout.view_doorbell_recording_list_item, null, false, component);
  }

  public static ViewDoorbellRecordingListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewDoorbellRecordingListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects view to be the root of the recording list item layout; the result is cast to this
    // type.
    return (ViewDoorbellRecordingListItemBinding)bind(component, view, R.layout.view_doorbell_recording_list_item);
  }
}
