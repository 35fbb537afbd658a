package com.renvotra;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renvotra.databinding.ActivityBiometricLoginBindingImpl;
import com.renvotra.databinding.ActivityCreateSwanSiteBindingImpl;
import com.renvotra.databinding.ActivityDoorbellCallBindingImpl;
import com.renvotra.databinding.ActivityGdprBindingImpl;
import com.renvotra.databinding.ActivityInputWifiBindingImpl;
import com.renvotra.databinding.ActivityInstallerAddPanelAccountBindingImpl;
import com.renvotra.databinding.ActivityInstallerDoorbellBindingImpl;
import com.renvotra.databinding.ActivityInstallerManagementBindingImpl;
import com.renvotra.databinding.ActivityMandatoryUpdateBindingImpl;
import com.renvotra.databinding.ActivityScanCodeBindingImpl;
import com.renvotra.databinding.ActivitySiteManagementBindingImpl;
import com.renvotra.databinding.ActivitySplashNewBindingImpl;
import com.renvotra.databinding.ActivityWifiSelectionBindingImpl;
import com.renvotra.databinding.AppbarLogoBindingImpl;
import com.renvotra.databinding.AppbarLogoCallDarkBindingImpl;
import com.renvotra.databinding.AppbarLogoDarkBindingImpl;
import com.renvotra.databinding.AreaDashboardFragmentBindingImpl;
import com.renvotra.databinding.AreaDashboardHostFragmentBindingImpl;
import com.renvotra.databinding.AreaImageContainerBindingImpl;
import com.renvotra.databinding.DialogAddDoorbellBindingImpl;
import com.renvotra.databinding.DialogAlarmInMemoryBindingImpl;
import com.renvotra.databinding.DialogAssignOutputBindingImpl;
import com.renvotra.databinding.DialogConfirmationBindingImpl;
import com.renvotra.databinding.DialogDatePickerBottomSheetBindingImpl;
import com.renvotra.databinding.DialogDisplaySiteImageBindingImpl;
import com.renvotra.databinding.DialogDoorbellBlockedBindingImpl;
import com.renvotra.databinding.DialogDoorbellPriceBindingImpl;
import com.renvotra.databinding.DialogEventsFilterPickerBottomSheetBindingImpl;
import com.renvotra.databinding.DialogEventsFilterPickerBottomSheetListItemBindingImpl;
import com.renvotra.databinding.DialogInputBindingImpl;
import com.renvotra.databinding.DialogInputNetworkBindingImpl;
import com.renvotra.databinding.DialogItemParadoxLogBindingImpl;
import com.renvotra.databinding.DialogListPickerBindingImpl;
import com.renvotra.databinding.DialogLoadingScreenBindingImpl;
import com.renvotra.databinding.DialogOpenDoorConfirmationBindingImpl;
import com.renvotra.databinding.DialogPanicNotConfiguredBindingImpl;
import com.renvotra.databinding.DialogParadoxLogBindingImpl;
import com.renvotra.databinding.DialogPlanInfoBindingImpl;
import com.renvotra.databinding.DialogSwanServiceBindingImpl;
import com.renvotra.databinding.DialogTimePickerBindingImpl;
import com.renvotra.databinding.DialogValidatingBindingImpl;
import com.renvotra.databinding.DialogZoneBypassBindingImpl;
import com.renvotra.databinding.DoorbellAlreadyAssignedDialogBindingImpl;
import com.renvotra.databinding.FragmentAboutBindingImpl;
import com.renvotra.databinding.FragmentAddDoorbellManuallyBindingImpl;
import com.renvotra.databinding.FragmentAddSiteCredentialsBindingImpl;
import com.renvotra.databinding.FragmentAddSiteStaticIpBindingImpl;
import com.renvotra.databinding.FragmentAddSiteTokenBindingImpl;
import com.renvotra.databinding.FragmentAddUserBindingImpl;
import com.renvotra.databinding.FragmentAppLanguagesBindingImpl;

/**
 * Each case below ties one local layout id to exactly one tag string and one binding class.
 * Changing any of the three alone breaks the mapping. The id, the "layout/<name>_0" tag and the
 * class built for it must stay in step.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Creates the binding for local layout ids 1 to 50 after checking the view's tag.
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent mapperComponent, View view,
      int localizedLayoutId, Object tag) {
    // The switch picks the case by id alone. The tag is only checked inside the chosen case, so
    // the tag never selects a layout by itself.
    switch(localizedLayoutId) {
      // Every case is a braced block that ends in return or throw, so no case can fall through
      // into the next. A new case needs the same shape.
      case  1: {
        // The literal is the receiver of equals, so a null tag compares false instead of raising a
        // NullPointerException. The call then falls to the throw below with "Received: null". A
        // tag that is not a String, such as an Integer, also compares false and throws.
        if ("layout/activity_biometric_login_0".equals(tag)) {
          return new ActivityBiometricLoginBindingImpl(mapperComponent, view);
        }
        // Throwing here keeps a known layout whose view carries the wrong tag apart from an
        // unknown id, which returns null at the end. For example, id 1 with tag
        // "layout/activity_gdpr_0" throws, even though that tag is valid for id 4.
        throw new IllegalArgumentException("The tag for activity_biometric_login is invalid. Received: " + tag);
      }
      case  2: {
        if ("layout/activity_create_swan_site_0".equals(tag)) {
          return new ActivityCreateSwanSiteBindingImpl(mapperComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_swan_site is invalid. Received: " + tag);
      }
      case  3: {
        if ("layout/activity_doorbell_call_0".equals(tag)) {
          return new ActivityDoorbellCallBindingImpl(mapperComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_doorbell_call is invalid. Received: " + tag);
      }
      case  4: {
        if ("layout/activity_gdpr_0".equals(tag)) {
          return new ActivityGdprBindingImpl(mapperComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_gdpr is invalid. Received: " + tag);
      }
      case  5: {
        if ("layout/activity_input_wifi_0".equals(tag)) {
          return new ActivityInputWifiBindingImpl(mapperComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_input_wifi is invalid. Received: " + tag);
      }
      case  6: {
        if ("layout/activity_installer_add_panel_account_0".equals(tag)) {
          return new ActivityInstallerAddPanelAccountBindingImpl(mapperComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_installer_add_panel_account is invalid. Received: " + tag);
      }
      case  7: {
        if ("layout/activity_installer_doorbell_0".equals(tag)) {
          return new ActivityInstallerDoorbellBindingImpl(mapperComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_installer_doorbell is invalid. Received: " + tag);
      }
      case  8: {
        if ("layout/activity_installer_management_0".equals(tag)) {
          return new ActivityInstallerManagementBindingImpl(mapperComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_installer_management is invalid. Received: " + tag);
      }
      case  9: {
        if ("layout/activity_mandatory_update_0".equals(tag)) {
          return new ActivityMandatoryUpdateBindingImpl(mapperComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_mandatory_update is invalid. Received: " + tag);
      }
      case  10: {
        if ("layout/activity_scan_code_0".equals(tag)) {
          return new ActivityScanCodeBindingImpl(mapperComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_scan_code is invalid. Received: " + tag);
      }
      case  11: {
        if ("layout/activity_site_management_0".equals(tag)) {
          return new ActivitySiteManagementBindingImpl(mapperComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_site_management is invalid. Received: " + tag);
      }
      // Worked example: id 12 with tag "layout/activity_splash_new_0" returns a new
      // ActivitySplashNewBindingImpl. Id 12 with any other tag, null included, throws with that
      // tag in the message.
      case  12: {
        if ("layout/activity_splash_new_0".equals(tag)) {
          return new ActivitySplashNewBindingImpl(mapperComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash_new is invalid. Received: " + tag);
      }
      case  13: {
        if ("layout/activity_wifi_selection_0".equals(tag)) {
          return new ActivityWifiSelectionBindingImpl(mapperComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_wifi_selection is invalid. Received: " + tag);
      }
      // The match is exact, not a prefix test. "layout/appbar_logo_dark_0" fails here and is only
      // accepted by case 16, and "layout/appbar_logo_call_dark_0" only by case 15.
      case  14: {
        if ("layout/appbar_logo_0".equals(tag)) {
          return new AppbarLogoBindingImpl(mapperComponent, view);
        }
        throw new IllegalArgumentException("The tag for appbar_logo is invalid. Received: " + tag);
      }
      case  15: {
        if ("layout/appbar_logo_call_dark_0".equals(tag)) {
          return new AppbarLogoCallDarkBindingImpl(mapperComponent, view);
        }
        throw new IllegalArgumentException("The tag for appbar_logo_call_dark is invalid. Received: " + tag);
      }
      case  16: {
        if ("layout/appbar_logo_dark_0".equals(tag)) {
          return new AppbarLogoDarkBindingImpl(mapperComponent, view);
        }
        throw new IllegalArgumentException("The tag for appbar_logo_dark is invalid. Received: " + tag);
      }
      case  17: {
        if ("layout/area_dashboard_fragment_0".equals(tag)) {
          return new AreaDashboardFragmentBindingImpl(mapperComponent, view);
        }
        throw new IllegalArgumentException("The tag for area_dashboard_fragment is invalid. Received: " + tag);
      }
      case  18: {
        if ("layout/area_dashboard_host_fragment_0".equals(tag)) {
          return new AreaDashboardHostFragmentBindingImpl(mapperComponent, view);
        }
        throw new IllegalArgumentException("The tag for area_dashboard_host_fragment is invalid. Received: " + tag);
      }
      case  19: {
        if ("layout/area_image_container_0".equals(tag)) {
          return new AreaImageContainerBindingImpl(mapperComponent, view);
        }
        throw new IllegalArgumentException("The tag for area_image_container is invalid. Received: " + tag);
      }
      case  20: {
        if ("layout/dialog_add_doorbell_0".equals(tag)) {
          return new DialogAddDoorbellBindingImpl(mapperComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_add_doorbell is invalid. Received: " + tag);
      }
      case  21: {
        if ("layout/dialog_alarm_in_memory_0".equals(tag)) {
          return new DialogAlarmInMemoryBindingImpl(mapperComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_alarm_in_memory is invalid. Received: " + tag);
      }
      case  22: {
        if ("layout/dialog_assign_output_0".equals(tag)) {
          return new DialogAssignOutputBindingImpl(mapperComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_assign_output is invalid. Received: " + tag);
      }
      case  23: {
        if ("layout/dialog_confirmation_0".equals(tag)) {
          return new DialogConfirmationBindingImpl(mapperComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_confirmation is invalid. Received: " + tag);
      }
      case  24: {
        if ("layout/dialog_date_picker_bottom_sheet_0".equals(tag)) {
          return new DialogDatePickerBottomSheetBindingImpl(mapperComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_date_picker_bottom_sheet is invalid. Received: " + tag);
      }
      case  25: {
        if ("layout/dialog_display_site_image_0".equals(tag)) {
          return new DialogDisplaySiteImageBindingImpl(mapperComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_display_site_image is invalid. Received: " + tag);
      }
      case  26: {
        if ("layout/dialog_doorbell_blocked_0".equals(tag)) {
          return new DialogDoorbellBlockedBindingImpl(mapperComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_doorbell_blocked is invalid. Received: " + tag);
      }
      case  27: {
        if ("layout/dialog_doorbell_price_0".equals(tag)) {
          return new DialogDoorbellPriceBindingImpl(mapperComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_doorbell_price is invalid. Received: " + tag);
      }
      // The tag for case 29 starts with this layout's name, but equals compares the whole string.
      // The list-item tag therefore never satisfies this check, and this tag never satisfies case
      // 29.
      case  28: {
        if ("layout/dialog_events_filter_picker_bottom_sheet_0".equals(tag)) {
          return new DialogEventsFilterPickerBottomSheetBindingImpl(mapperComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_events_filter_picker_bottom_sheet is invalid. Received: " + tag);
      }
      case  29: {
        if ("layout/dialog_events_filter_picker_bottom_sheet_list_item_0".equals(tag)) {
          return new DialogEventsFilterPickerBottomSheetListItemBindingImpl(mapperComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_events_filter_picker_bottom_sheet_list_item is invalid. Received: " + tag);
      }
      // The tag "layout/dialog_input_network_0" does not match here even though it begins with
      // dialog_input. It is accepted only by case 31.
      case  30: {
        if ("layout/dialog_input_0".equals(tag)) {
          return new DialogInputBindingImpl(mapperComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_input is invalid. Received: " + tag);
      }
      case  31: {
        if ("layout/dialog_input_network_0".equals(tag)) {
          return new DialogInputNetworkBindingImpl(mapperComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_input_network is invalid. Received: " + tag);
      }
      // The name dialog_item_paradox_log is close to dialog_paradox_log in case 37, but they are
      // separate ids with separate binding classes. Swapping their tags makes each one throw.
      case  32: {
        if ("layout/dialog_item_paradox_log_0".equals(tag)) {
          return new DialogItemParadoxLogBindingImpl(mapperComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_item_paradox_log is invalid. Received: " + tag);
      }
      case  33: {
        if ("layout/dialog_list_picker_0".equals(tag)) {
          return new DialogListPickerBindingImpl(mapperComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_list_picker is invalid. Received: " + tag);
      }
      case  34: {
        if ("layout/dialog_loading_screen_0".equals(tag)) {
          return new DialogLoadingScreenBindingImpl(mapperComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_loading_screen is invalid. Received: " + tag);
      }
      case  35: {
        if ("layout/dialog_open_door_confirmation_0".equals(tag)) {
          return new DialogOpenDoorConfirmationBindingImpl(mapperComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_open_door_confirmation is invalid. Received: " + tag);
      }
      case  36: {
        if ("layout/dialog_panic_not_configured_0".equals(tag)) {
          return new DialogPanicNotConfiguredBindingImpl(mapperComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_panic_not_configured is invalid. Received: " + tag);
      }
      case  37: {
        if ("layout/dialog_paradox_log_0".equals(tag)) {
          return new DialogParadoxLogBindingImpl(mapperComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_paradox_log is invalid. Received: " + tag);
      }
      case  38: {
        if ("layout/dialog_plan_info_0".equals(tag)) {
          return new DialogPlanInfoBindingImpl(mapperComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_plan_info is invalid. Received: " + tag);
      }
      case  39: {
        if ("layout/dialog_swan_service_0".equals(tag)) {
          return new DialogSwanServiceBindingImpl(mapperComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_swan_service is invalid. Received: " + tag);
      }
      case  40: {
        if ("layout/dialog_time_picker_0".equals(tag)) {
          return new DialogTimePickerBindingImpl(mapperComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_time_picker is invalid. Received: " + tag);
      }
      case  41: {
        if ("layout/dialog_validating_0".equals(tag)) {
          return new DialogValidatingBindingImpl(mapperComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_validating is invalid. Received: " + tag);
      }
      case  42: {
        if ("layout/dialog_zone_bypass_0".equals(tag)) {
          return new DialogZoneBypassBindingImpl(mapperComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_zone_bypass is invalid. Received: " + tag);
      }
      case  43: {
        if ("layout/doorbell_already_assigned_dialog_0".equals(tag)) {
          return new DoorbellAlreadyAssignedDialogBindingImpl(mapperComponent, view);
        }
        throw new IllegalArgumentException("The tag for doorbell_already_assigned_dialog is invalid. Received: " + tag);
      }
      case  44: {
        if ("layout/fragment_about_0".equals(tag)) {
          return new FragmentAboutBindingImpl(mapperComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_about is invalid. Received: " + tag);
      }
      case  45: {
        if ("layout/fragment_add_doorbell_manually_0".equals(tag)) {
          return new FragmentAddDoorbellManuallyBindingImpl(mapperComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_doorbell_manually is invalid. Received: " + tag);
      }
      case  46: {
        if ("layout/fragment_add_site_credentials_0".equals(tag)) {
          return new FragmentAddSiteCredentialsBindingImpl(mapperComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_site_credentials is invalid. Received: " + tag);
      }
      case  47: {
        if ("layout/fragment_add_site_static_ip_0".equals(tag)) {
          return new FragmentAddSiteStaticIpBindingImpl(mapperComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_site_static_ip is invalid. Received: " + tag);
      }
      case  48: {
        if ("layout/fragment_add_site_token_0".equals(tag)) {
          return new FragmentAddSiteTokenBindingImpl(mapperComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_site_token is invalid. Received: " + tag);
      }
      case  49: {
        if ("layout/fragment_add_user_0".equals(tag)) {
          return new FragmentAddUserBindingImpl(mapperComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_user is invalid. Received: " + tag);
      }
      // This is the highest id handled here. An id of 51 or above gets no match and falls out of
      // the switch to the null return.
      case  50: {
        if ("layout/fragment_app_languages_0".equals(tag)) {
          return new FragmentAppLanguagesBindingImpl(mapperComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_app_languages is invalid. Received: " + tag);
      }
    }
    // This is reached only when the id matches no case, so anything outside 1 to 50, including 0
    // and negative ids. The caller then gets null rather than an exception and has to handle that.
    // A known id with a bad tag never gets here, because every case ends in a return or a throw.
    return null;
  }
}
