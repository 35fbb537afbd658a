package com.renvotra;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.renvotra.databinding.ViewAddSiteMenuBindingImpl;
import com.renvotra.databinding.ViewAlarmInMemoryListItemBindingImpl;
import com.renvotra.databinding.ViewAppLangugeMenuBindingImpl;
import com.renvotra.databinding.ViewAreaArmingButtonBindingImpl;
import com.renvotra.databinding.ViewAreaConfigDevicesBindingImpl;
import com.renvotra.databinding.ViewAreaDashboardMenuBindingImpl;
import com.renvotra.databinding.ViewAreaImageCircularBindingImpl;
import com.renvotra.databinding.ViewAreaItemDeviceBindingImpl;
import com.renvotra.databinding.ViewAssignShortcutMenuBindingImpl;
import com.renvotra.databinding.ViewBillingPlanDescriptionBindingImpl;
import com.renvotra.databinding.ViewBillingResultFailedBindingImpl;
import com.renvotra.databinding.ViewBillingResultSuccessBindingImpl;
import com.renvotra.databinding.ViewBiometricSettingsItemBindingImpl;
import com.renvotra.databinding.ViewBoxEditTextBindingImpl;
import com.renvotra.databinding.ViewButtonSheetListItemBindingImpl;
import com.renvotra.databinding.ViewBypassDialogZoneBindingImpl;
import com.renvotra.databinding.ViewChangeMasterEmailDialogBindingImpl;
import com.renvotra.databinding.ViewChangeSwanIdDialogBindingImpl;
import com.renvotra.databinding.ViewConnectingPlaceholderBindingImpl;
import com.renvotra.databinding.ViewConnectionTypeBindingImpl;
import com.renvotra.databinding.ViewControlPopupBindingImpl;
import com.renvotra.databinding.ViewControlTabListCategoryItemBindingImpl;
import com.renvotra.databinding.ViewControlTabListCategoryItemShimmerBindingImpl;
import com.renvotra.databinding.ViewControlTabListItemBindingImpl;
import com.renvotra.databinding.ViewControlTabListItemShimmerBindingImpl;
import com.renvotra.databinding.ViewCreateSiteModuleListItemBindingImpl;
import com.renvotra.databinding.ViewCustomToastBindingImpl;
import com.renvotra.databinding.ViewDashboardAddDeviceBindingImpl;
import com.renvotra.databinding.ViewDialogAssignOutputListItemBindingImpl;
import com.renvotra.databinding.ViewDialogListPickerListItemBindingImpl;
import com.renvotra.databinding.ViewDoorBellActionButtonItemBindingImpl;
import com.renvotra.databinding.ViewDoorBellActionButtonsBindingImpl;
import com.renvotra.databinding.ViewDoorBellConfigActionBindingImpl;
import com.renvotra.databinding.ViewDoorBellConfigDetailesBindingImpl;
import com.renvotra.databinding.ViewDoorBellConfigMotionSegmentBindingImpl;
import com.renvotra.databinding.ViewDoorBellConfigOtherBindingImpl;
import com.renvotra.databinding.ViewDoorBellConfigRecordSectionBindingImpl;
import com.renvotra.databinding.ViewDoorBellConfigSegmentBindingImpl;
import com.renvotra.databinding.ViewDoorBellConfigSwitchBindingImpl;
import com.renvotra.databinding.ViewDoorBellConfigTitleBindingImpl;
import com.renvotra.databinding.ViewDoorBellConfigWifiBindingImpl;
import com.renvotra.databinding.ViewDoorBellConnectivityBindingImpl;
import com.renvotra.databinding.ViewDoorBellCustomSegmentBindingImpl;
import com.renvotra.databinding.ViewDoorBellDetailsInfoBindingImpl;
import com.renvotra.databinding.ViewDoorBellEditBindingImpl;
import com.renvotra.databinding.ViewDoorBellIrCustomSegmentBindingImpl;
import com.renvotra.databinding.ViewDoorBellListSelectionBindingImpl;
import com.renvotra.databinding.ViewDoorBellToggleBtnBindingImpl;
import com.renvotra.databinding.ViewDoorbellCofigFreeRecBindingImpl;
import com.renvotra.databinding.ViewDoorbellCofigFreeRecIndicatorBindingImpl;

/**
 * Turns a layout id plus the tag on that layout's root view into the matching binding object, for
 * ids 151 through 200. Each id is tied to exactly one layout name and one binding class. The id
 * picks the branch and the tag must then confirm it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * For ids 151–200 this returns a new binding when the tag matches, and throws
   * IllegalArgumentException when the id is known but the tag is not the expected string. For
   * every other id it returns null, so null means the id is outside this range, not that the tag
   * was bad. Each call builds a fresh binding and nothing is cached. The bindingComponent and view
   * are handed straight to the constructor.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent bindingComponent,
      View view, int localizedLayoutId, Object tag) {
    // Every case either returns or throws, so no case falls through into the next and the order of
    // the cases changes nothing at runtime. The ids run in the same order as the layout names, one
    // consecutive id per layout.
    switch(localizedLayoutId) {
      case  151: {
        // The literal is the receiver of equals, so a null tag gives false instead of a
        // NullPointerException and reaches the throw below, with "Received: null" in the message.
        // The match is on the whole string and is case-sensitive. Only the exact "layout/<name>_0"
        // form is accepted, so a tag with another suffix or spelling is rejected even when the id
        // is right.
        if ("layout/view_add_site_menu_0".equals(tag)) {
          return new ViewAddSiteMenuBindingImpl(bindingComponent, view);
        }
        // Reaching this line means the id was recognised but the view's tag disagrees. For
        // example, id 151 with tag "layout/view_area_item_device_0" names two different layouts,
        // and that is treated as an error rather than resolved in favour of either one.
        throw new IllegalArgumentException("The tag for view_add_site_menu is invalid. Received: " + tag);
      }
      case  152: {
        if ("layout/view_alarm_in_memory_list_item_0".equals(tag)) {
          return new ViewAlarmInMemoryListItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_alarm_in_memory_list_item is invalid. Received: " + tag);
      }
      case  153: {
        // The layout name appears in the tag literal, in the exception message and in the binding
        // class name. The tag literal must stay identical to the tag the view actually carries, so
        // changing the layout name on one side only makes this case throw every time.
        if ("layout/view_app_languge_menu_0".equals(tag)) {
          return new ViewAppLangugeMenuBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_app_languge_menu is invalid. Received: " + tag);
      }
      case  154: {
        if ("layout/view_area_arming_button_0".equals(tag)) {
          return new ViewAreaArmingButtonBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_area_arming_button is invalid. Received: " + tag);
      }
      case  155: {
        if ("layout/view_area_config_devices_0".equals(tag)) {
          return new ViewAreaConfigDevicesBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_area_config_devices is invalid. Received: " + tag);
      }
      case  156: {
        if ("layout/view_area_dashboard_menu_0".equals(tag)) {
          return new ViewAreaDashboardMenuBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_area_dashboard_menu is invalid. Received: " + tag);
      }
      case  157: {
        if ("layout/view_area_image_circular_0".equals(tag)) {
          return new ViewAreaImageCircularBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_area_image_circular is invalid. Received: " + tag);
      }
      case  158: {
        if ("layout/view_area_item_device_0".equals(tag)) {
          return new ViewAreaItemDeviceBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_area_item_device is invalid. Received: " + tag);
      }
      case  159: {
        if ("layout/view_assign_shortcut_menu_0".equals(tag)) {
          return new ViewAssignShortcutMenuBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_assign_shortcut_menu is invalid. Received: " + tag);
      }
      case  160: {
        if ("layout/view_billing_plan_description_0".equals(tag)) {
          return new ViewBillingPlanDescriptionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_billing_plan_description is invalid. Received: " + tag);
      }
      case  161: {
        if ("layout/view_billing_result_failed_0".equals(tag)) {
          return new ViewBillingResultFailedBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_billing_result_failed is invalid. Received: " + tag);
      }
      case  162: {
        if ("layout/view_billing_result_success_0".equals(tag)) {
          return new ViewBillingResultSuccessBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_billing_result_success is invalid. Received: " + tag);
      }
      case  163: {
        if ("layout/view_biometric_settings_item_0".equals(tag)) {
          return new ViewBiometricSettingsItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_biometric_settings_item is invalid. Received: " + tag);
      }
      case  164: {
        if ("layout/view_box_edit_text_0".equals(tag)) {
          return new ViewBoxEditTextBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_box_edit_text is invalid. Received: " + tag);
      }
      case  165: {
        if ("layout/view_button_sheet_list_item_0".equals(tag)) {
          return new ViewButtonSheetListItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_button_sheet_list_item is invalid. Received: " + tag);
      }
      case  166: {
        if ("layout/view_bypass_dialog_zone_0".equals(tag)) {
          return new ViewBypassDialogZoneBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_bypass_dialog_zone is invalid. Received: " + tag);
      }
      case  167: {
        if ("layout/view_change_master_email_dialog_0".equals(tag)) {
          return new ViewChangeMasterEmailDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_change_master_email_dialog is invalid. Received: " + tag);
      }
      case  168: {
        if ("layout/view_change_swan_id_dialog_0".equals(tag)) {
          return new ViewChangeSwanIdDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_change_swan_id_dialog is invalid. Received: " + tag);
      }
      // The whole-string comparison keeps 172 and 173 apart even though one name is a prefix of
      // the other. A tag of "layout/view_control_tab_list_category_item_shimmer_0" never satisfies
      // this case.
      case  169: {
        if ("layout/view_connecting_placeholder_0".equals(tag)) {
          // The same holds for 174 and 175. The shimmer tag is longer and so never equals the
          // plain one.
          return new ViewConnectingPlaceholderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_connecting_placeholder is invalid. Received: " + tag);
      }
      case  170: {
        if ("layout/view_connection_type_0".equals(tag)) {
          return new ViewConnectionTypeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_connection_type is invalid. Received: " + tag);
      }
      case  171: {
        if ("layout/view_control_popup_0".equals(tag)) {
          return new ViewControlPopupBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_control_popup is invalid. Received: " + tag);
      }
      case  172: {
        if ("layout/view_control_tab_list_category_item_0".equals(tag)) {
          return new ViewControlTabListCategoryItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_control_tab_list_category_item is invalid. Received: " + tag);
      }
      case  173: {
        if ("layout/view_control_tab_list_category_item_shimmer_0".equals(tag)) {
          return new ViewControlTabListCategoryItemShimmerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_control_tab_list_category_item_shimmer is invalid. Received: " + tag);
      }
      case  174: {
        if ("layout/view_control_tab_list_item_0".equals(tag)) {
          return new ViewControlTabListItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_control_tab_list_item is invalid. Received: " + tag);
      }
      case  175: {
        if ("layout/view_control_tab_list_item_shimmer_0".equals(tag)) {
          return new ViewControlTabListItemShimmerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_control_tab_list_item_shimmer is invalid. Received: " + tag);
      }
      case  176: {
        if ("layout/view_create_site_module_list_item_0".equals(tag)) {
          return new ViewCreateSiteModuleListItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_create_site_module_list_item is invalid. Received: " + tag);
      }
      case  177: {
        if ("layout/view_custom_toast_0".equals(tag)) {
          return new ViewCustomToastBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_custom_toast is invalid. Received: " + tag);
      }
      case  178: {
        if ("layout/view_dashboard_add_device_0".equals(tag)) {
          return new ViewDashboardAddDeviceBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_dashboard_add_device is invalid. Received: " + tag);
      }
      case  179: {
        if ("layout/view_dialog_assign_output_list_item_0".equals(tag)) {
          return new ViewDialogAssignOutputListItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_dialog_assign_output_list_item is invalid. Received: " + tag);
      }
      case  180: {
        if ("layout/view_dialog_list_picker_list_item_0".equals(tag)) {
          return new ViewDialogListPickerListItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_dialog_list_picker_list_item is invalid. Received: " + tag);
      }
      case  181: {
        if ("layout/view_door_bell_action_button_item_0".equals(tag)) {
          return new ViewDoorBellActionButtonItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_door_bell_action_button_item is invalid. Received: " + tag);
      }
      case  182: {
        if ("layout/view_door_bell_action_buttons_0".equals(tag)) {
          return new ViewDoorBellActionButtonsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_door_bell_action_buttons is invalid. Received: " + tag);
      }
      case  183: {
        if ("layout/view_door_bell_config_action_0".equals(tag)) {
          return new ViewDoorBellConfigActionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_door_bell_config_action is invalid. Received: " + tag);
      }
      case  184: {
        if ("layout/view_door_bell_config_detailes_0".equals(tag)) {
          return new ViewDoorBellConfigDetailesBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_door_bell_config_detailes is invalid. Received: " + tag);
      }
      case  185: {
        if ("layout/view_door_bell_config_motion_segment_0".equals(tag)) {
          return new ViewDoorBellConfigMotionSegmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_door_bell_config_motion_segment is invalid. Received: " + tag);
      }
      case  186: {
        if ("layout/view_door_bell_config_other_0".equals(tag)) {
          return new ViewDoorBellConfigOtherBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_door_bell_config_other is invalid. Received: " + tag);
      }
      case  187: {
        if ("layout/view_door_bell_config_record_section_0".equals(tag)) {
          return new ViewDoorBellConfigRecordSectionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_door_bell_config_record_section is invalid. Received: " + tag);
      }
      case  188: {
        if ("layout/view_door_bell_config_segment_0".equals(tag)) {
          return new ViewDoorBellConfigSegmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_door_bell_config_segment is invalid. Received: " + tag);
      }
      case  189: {
        if ("layout/view_door_bell_config_switch_0".equals(tag)) {
          return new ViewDoorBellConfigSwitchBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_door_bell_config_switch is invalid. Received: " + tag);
      }
      case  190: {
        if ("layout/view_door_bell_config_title_0".equals(tag)) {
          return new ViewDoorBellConfigTitleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_door_bell_config_title is invalid. Received: " + tag);
      }
      case  191: {
        if ("layout/view_door_bell_config_wifi_0".equals(tag)) {
          return new ViewDoorBellConfigWifiBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_door_bell_config_wifi is invalid. Received: " + tag);
      }
      case  192: {
        if ("layout/view_door_bell_connectivity_0".equals(tag)) {
          return new ViewDoorBellConnectivityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_door_bell_connectivity is invalid. Received: " + tag);
      }
      case  193: {
        if ("layout/view_door_bell_custom_segment_0".equals(tag)) {
          return new ViewDoorBellCustomSegmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_door_bell_custom_segment is invalid. Received: " + tag);
      }
      case  194: {
        if ("layout/view_door_bell_details_info_0".equals(tag)) {
          return new ViewDoorBellDetailsInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_door_bell_details_info is invalid. Received: " + tag);
      }
      case  195: {
        if ("layout/view_door_bell_edit_0".equals(tag)) {
          return new ViewDoorBellEditBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_door_bell_edit is invalid. Received: " + tag);
      }
      case  196: {
        if ("layout/view_door_bell_ir_custom_segment_0".equals(tag)) {
          return new ViewDoorBellIrCustomSegmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_door_bell_ir_custom_segment is invalid. Received: " + tag);
      }
      case  197: {
        if ("layout/view_door_bell_list_selection_0".equals(tag)) {
          return new ViewDoorBellListSelectionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_door_bell_list_selection is invalid. Received: " + tag);
      }
      case  198: {
        if ("layout/view_door_bell_toggle_btn_0".equals(tag)) {
          return new ViewDoorBellToggleBtnBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_door_bell_toggle_btn is invalid. Received: " + tag);
      }
      case  199: {
        if ("layout/view_doorbell_cofig_free_rec_0".equals(tag)) {
          return new ViewDoorbellCofigFreeRecBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_doorbell_cofig_free_rec is invalid. Received: " + tag);
      }
      case  200: {
        if ("layout/view_doorbell_cofig_free_rec_indicator_0".equals(tag)) {
          return new ViewDoorbellCofigFreeRecIndicatorBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_doorbell_cofig_free_rec_indicator is invalid. Received: " + tag);
      }
    }
    // Any id other than 151–200 ends up here. The null return is the only sign that this method
    // did not handle the id, so a result from this method must be checked for null before it is
    // used as a binding.
    return null;
  }

}
