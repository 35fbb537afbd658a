/*
 * Abstract binding for the site_list_main_adapter_item layout. It exposes fifteen views, among
 * them a nested RecyclerView, a GifTextView progress view, a status icon, message and button, and
 * delete, info and options image buttons. It declares no bindable variables, so callers fill and
 * wire the row through these fields directly. The static inflate and bind overloads either fetch
 * DataBindingUtil's default component and delegate, or pass the layout id and component to
 * ViewDataBinding, which builds the concrete binding.
 */
package com.renvotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renvotra.R;

import pl.droidsonroids.gif.GifTextView;

public abstract class SiteListMainAdapterItemBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView areaListForSite;

  @NonNull
  public final LinearLayout cellContainer;

  @NonNull
  public final RelativeLayout divider;

  @NonNull
  public final RelativeLayout labelContainer;

  @NonNull
  public final LinearLayout optionsConstraintLayout;

  /**
   * GifTextView comes from the pl.droidsonroids.gif library. It is a TextView that can show
   * animated GIF drawables.
   */
  @NonNull
  public final GifTextView progress;

  @NonNull
  public final ImageButton siteListItemDeleteImageButton;

  @NonNull
  public final ImageButton siteListItemInfoImageButton;

  @NonNull
  public final TextView siteListItemLabelTextView;

  @NonNull
  public final LinearLayout siteListItemNotificationsContainer;

  @NonNull
  public final ImageButton siteListOptionsButton;

  @NonNull
  public final Button statusBtn;

  @NonNull
  public final RelativeLayout statusContainer;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final TextView statusMessage;

  /**
   * Each view argument is stored as given. SiteListMainAdapterItemBindingImpl passes 0 for
   * _localFieldCount because nothing here is observed.
   */
  protected SiteListMainAdapterItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView areaListForSite, LinearLayout cellContainer,
      RelativeLayout divider, RelativeLayout labelContainer, LinearLayout optionsConstraintLayout,
      GifTextView progress, ImageButton siteListItemDeleteImageButton,
      ImageButton siteListItemInfoImageButton, TextView siteListItemLabelTextView,
      LinearLayout siteListItemNotificationsContainer, ImageButton siteListOptionsButton,
      Button statusBtn, RelativeLayout statusContainer, ImageView statusIcon, TextView statusMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.areaListForSite = areaListForSite;
    this.cellContainer = cellContainer;
    this.divider = divider;
    this.labelContainer = labelContainer;
    this.optionsConstraintLayout = optionsConstraintLayout;
    this.progress = progress;
    this.siteListItemDeleteImageButton = siteListItemDeleteImageButton;
    this.siteListItemInfoImageButton = siteListItemInfoImageButton;
    this.siteListItemLabelTextView = siteListItemLabelTextView;
    this.siteListItemNotificationsContainer = siteListItemNotificationsContainer;
    this.siteListOptionsButton = siteListOptionsButton;
    this.statusBtn = statusBtn;
    this.statusContainer = statusContainer;
    this.statusIcon = statusIcon;
    this.statusMessage = statusMessage;
  }

  @NonNull
  public static SiteListMainAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inside a RecyclerView adapter attachToRoot should be false, because the RecyclerView adds
    // item views itself. root still supplies the layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SiteListMainAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SiteListMainAdapterItemBinding>inflateInternal(inflater, R.layout.site_list_main_adapter_item, root, attachToRoot, component);
  }

  @NonNull
  public static SiteListMainAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SiteListMainAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout parameters declared on the root in XML are not applied, because
    // LayoutInflater has no parent to build them from.
    return ViewDataBinding.<SiteListMainAdapterItemBinding>inflateInternal(inflater, R.layout.site_list_main_adapter_item, null, false, component);
  }

  public static SiteListMainAdapterItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SiteListMainAdapterItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view being the root of a site_list_main_adapter_item layout.
    return (SiteListMainAdapterItemBinding)bind(component, view, R.layout.site_list_main_adapter_item);
  }
}
