/*
 * Binds the item_doorbell_tab_list layout, exposing its error and name TextViews, the included
 * loading-screen binding and a WebRTC SurfaceViewRenderer for video. It also holds two bindable
 * values, a DoorbellStreamingWorker and a DoorbellListItemDelegate. Subclasses implement the
 * setters, and the getters return the last stored value. The inflate and bind factories all pass
 * this layout's resource id to ViewDataBinding, and the shorter overloads use the default binding
 * component.
 */
package com.renvotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvotra.R;
import com.renvotra.databinding.delegates.DoorbellListItemDelegate;
import com.renvotra.gold.utils.streaming.DoorbellStreamingWorker;

import org.webrtc.SurfaceViewRenderer;

public abstract class ItemDoorbellTabListBinding extends ViewDataBinding {
  @NonNull
  public final TextView connectionError;

  @NonNull
  public final TextView doorbellName;

  /**
   * This is the binding of the included loading-screen layout rather than a plain View.
   */
  @NonNull
  public final DialogLoadingScreenBinding progressBar;

  /**
   * Video surface from the WebRTC library, handed to this class already mapped from the layout.
   */
  @NonNull
  public final SurfaceViewRenderer video;

  @Bindable
  protected DoorbellStreamingWorker mWorker;

  @Bindable
  protected DoorbellListItemDelegate mDelegate;

  /**
   * The views arrive already mapped, and the local field count sizes the superclass's observation
   * slots.
   */
  protected ItemDoorbellTabListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView connectionError, TextView doorbellName, DialogLoadingScreenBinding progressBar,
      SurfaceViewRenderer video) {
    super(_bindingComponent, _root, _localFieldCount);
    this.connectionError = connectionError;
    this.doorbellName = doorbellName;
    this.progressBar = progressBar;
    this.video = video;
  }

  public abstract void setWorker(@Nullable DoorbellStreamingWorker worker);

  /**
   * Returns null until a worker is set, or after null is set.
   */
  @Nullable
  public DoorbellStreamingWorker getWorker() {
    return mWorker;
  }

  public abstract void setDelegate(@Nullable DoorbellListItemDelegate delegate);

  @Nullable
  public DoorbellListItemDelegate getDelegate() {
    return mDelegate;
  }

  @NonNull
  public static ItemDoorbellTabListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDoorbellTabListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDoorbellTabListBinding>inflateInternal(inflater, R.layout.item_doorbell_tab_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDoorbellTabListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDoorbellTabListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attachment, the returned root stands alone until it is added to a
    // container.
    return ViewDataBinding.<ItemDoorbellTabListBinding>inflateInternal(inflater, R.layout.item_doorbell_tab_list, null, false, component);
  }

  public static ItemDoorbellTabListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDoorbellTabListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_doorbell_tab_list.
    return (ItemDoorbellTabListBinding)bind(component, view, R.layout.item_doorbell_tab_list);
  }
}
