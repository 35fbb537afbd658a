/*
 * Abstract binding for the doorbell configuration layout: it holds the layout's plain views, one
 * custom free-record view and the bindings of many included row layouts, plus bindable view model
 * and delegate fields. The constructor only stores what the concrete subclass passes in. Setting
 * the view model and delegate is left to that subclass, while the getters return the stored
 * fields. Static inflate and bind factories create or attach a binding for
 * fragment_doorbell_config, using the default DataBindingUtil component when none is given.
 */
package com.renvotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvotra.R;
import com.renvotra.gold.dataBinding.delegates.DoorBellConfigurationDelegate;
import com.renvotra.gold.ui.screens.doorBellConfig.DoorBellConfigViewModel;
import com.renvotra.gold.uiUtils.customViews.doorbell.freeRecord.DoorbellFreeRecordView;

public abstract class FragmentDoorbellConfigBinding extends ViewDataBinding {
  /**
   * A field typed as a ...Binding holds the binding of an included layout; its views are reached
   * through that binding rather than directly.
   */
  @NonNull
  public final ViewDoorBellConnectivityBinding connectivityView;

  @NonNull
  public final RowGenericBinding controlView;

  /**
   * Six fields share ViewDoorBellConfigOtherBinding (delete, installation, logs, QR code, reboot
   * and updates), so one row layout is included several times.
   */
  @NonNull
  public final ViewDoorBellConfigOtherBinding deleteView;

  @NonNull
  public final ViewDoorBellConfigDetailesBinding detailsView;

  /**
   * A direct view reference; phoneView and spaceView are the other LinearLayout fields.
   */
  @NonNull
  public final LinearLayout doorbellDevicesTitleView;

  @NonNull
  public final ImageView doorbellImg;

  @NonNull
  public final ViewDoorBellListSelectionBinding doorbellRingtoneView;

  /**
   * The only field typed as an app custom view rather than a platform view or a binding.
   */
  @NonNull
  public final DoorbellFreeRecordView freeRecordView;

  @NonNull
  public final ViewDoorBellConfigOtherBinding installationView;

  @NonNull
  public final ViewDoorBellIrCustomSegmentBinding irView;

  @NonNull
  public final ViewDoorBellConfigSwitchBinding logoView;

  @NonNull
  public final ViewDoorBellConfigOtherBinding logsView;

  @NonNull
  public final ViewDoorBellConfigMotionSegmentBinding motionView;

  @NonNull
  public final ViewDoorBellToggleBtnBinding nightModeView;

  @NonNull
  public final LinearLayout phoneView;

  /**
   * pirView and videoView share this segment row type, as ringVolumeView and voiceVolumeView share
   * the custom segment type.
   */
  @NonNull
  public final ViewDoorBellConfigSegmentBinding pirView;

  @NonNull
  public final ViewDoorbellConfigPremiumPromotionBinding promotionView;

  @NonNull
  public final ViewDoorBellConfigOtherBinding qrCodeView;

  @NonNull
  public final ViewDoorBellConfigOtherBinding rebootView;

  @NonNull
  public final ViewDoorBellCustomSegmentBinding ringVolumeView;

  @NonNull
  public final ViewRowSoundBinding ringtoneView;

  @NonNull
  public final LinearLayout spaceView;

  @NonNull
  public final ViewDoorBellConfigOtherBinding updatesView;

  @NonNull
  public final ViewDoorBellConfigSegmentBinding videoView;

  @NonNull
  public final ViewDoorBellConfigActionBinding videoZoneView;

  @NonNull
  public final ViewDoorBellCustomSegmentBinding voiceVolumeView;

  @NonNull
  public final ViewDoorBellConfigWifiBinding wifiView;

  @Bindable
  protected DoorBellConfigViewModel mViewModel;

  @Bindable
  protected DoorBellConfigurationDelegate mDelegate;

  /**
   * Parameters follow the field declaration order and each is stored unchanged after the
   * superclass call.
   */
  protected FragmentDoorbellConfigBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewDoorBellConnectivityBinding connectivityView,
      RowGenericBinding controlView, ViewDoorBellConfigOtherBinding deleteView,
      ViewDoorBellConfigDetailesBinding detailsView, LinearLayout doorbellDevicesTitleView,
      ImageView doorbellImg, ViewDoorBellListSelectionBinding doorbellRingtoneView,
      DoorbellFreeRecordView freeRecordView, ViewDoorBellConfigOtherBinding installationView,
      ViewDoorBellIrCustomSegmentBinding irView, ViewDoorBellConfigSwitchBinding logoView,
      ViewDoorBellConfigOtherBinding logsView, ViewDoorBellConfigMotionSegmentBinding motionView,
      ViewDoorBellToggleBtnBinding nightModeView, LinearLayout phoneView,
      ViewDoorBellConfigSegmentBinding pirView, ViewDoorbellConfigPremiumPromotionBinding promotionView,
      ViewDoorBellConfigOtherBinding qrCodeView, ViewDoorBellConfigOtherBinding rebootView,
      ViewDoorBellCustomSegmentBinding ringVolumeView, ViewRowSoundBinding ringtoneView,
      LinearLayout spaceView, ViewDoorBellConfigOtherBinding updatesView,
      ViewDoorBellConfigSegmentBinding videoView, ViewDoorBellConfigActionBinding videoZoneView,
      ViewDoorBellCustomSegmentBinding voiceVolumeView, ViewDoorBellConfigWifiBinding wifiView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.connectivityView = connectivityView;
    this.controlView = controlView;
    this.deleteView = deleteView;
    this.detailsView = detailsView;
    this.doorbellDevicesTitleView = doorbellDevicesTitleView;
    this.doorbellImg = doorbellImg;
    this.doorbellRingtoneView = doorbellRingtoneView;
    this.freeRecordView = freeRecordView;
    this.installationView = installationView;
    this.irView = irView;
    this.logoView = logoView;
    this.logsView = logsView;
    this.motionView = motionView;
    this.nightModeView = nightModeView;
    this.phoneView = phoneView;
    this.pirView = pirView;
    this.promotionView = promotionView;
    this.qrCodeView = qrCodeView;
    this.rebootView = rebootView;
    this.ringVolumeView = ringVolumeView;
    this.ringtoneView = ringtoneView;
    this.spaceView = spaceView;
    this.updatesView = updatesView;
    this.videoView = videoView;
    this.videoZoneView = videoZoneView;
    this.voiceVolumeView = voiceVolumeView;
    this.wifiView = wifiView;
  }

  /**
   * The setter is left to the subclass; getViewModel just returns mViewModel, which is null until
   * a value is assigned.
   */
  public abstract void setViewModel(@Nullable DoorBellConfigViewModel viewModel);

  @Nullable
  public DoorBellConfigViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Same split for the delegate: the setter is abstract and getDelegate returns the stored field.
   */
  public abstract void setDelegate(@Nullable DoorBellConfigurationDelegate delegate);

  @Nullable
  public DoorBellConfigurationDelegate getDelegate() {
    return mDelegate;
  }

  @NonNull
  public static FragmentDoorbellConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component for callers that do not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDoorbellConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated form takes the component as Object; inflateInternal inflates
    // fragment_doorbell_config and returns its binding.
    return ViewDataBinding.<FragmentDoorbellConfigBinding>inflateInternal(inflater, R.layout.fragment_doorbell_config, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDoorbellConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDoorbellConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the root is inflated unattached and the caller adds it to the hierarchy.
    return ViewDataBinding.<FragmentDoorbellConfigBinding>inflateInternal(inflater, R.layout.fragment_doorbell_config, null, false, component);
  }

  public static FragmentDoorbellConfigBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDoorbellConfigBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a fragment_doorbell_config layout.
    return (FragmentDoorbellConfigBinding)bind(component, view, R.layout.fragment_doorbell_config);
  }
}
