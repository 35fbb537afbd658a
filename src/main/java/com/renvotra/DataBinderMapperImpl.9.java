package com.renvotra;

import android.util.SparseArray;

import androidx.databinding.DataBinderMapper;
import java.util.HashMap;

/**
 * Maps layout tag strings to layout resource ids, and int keys to names, through two holder
 * classes. Each table is filled in its holder's static initializer. It is built on first use of
 * that holder, not when this class loads.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The JVM initializes this nested class only on first access to it, and does so under its
   * class-init lock. The whole map is therefore filled exactly once, and every thread sees it
   * complete without extra locking. This holds only while nothing writes to sKeys after the static
   * block.
   */
  private static class InnerLayoutIdLookup {
    /**
     * A capacity of 315 matches the 315 puts below. HashMap rounds it up to a 512-slot table, and
     * with the default 0.75 load factor the resize threshold is 384. 315 entries stay under 384,
     * so filling never rehashes. Adding more than 69 entries (384 - 315) would cause one resize,
     * so raise this number with the entry count. Keys take the form "<folder>/<layout name>_0". A
     * lookup must match the string exactly, folder prefix and suffix included. For an absent key,
     * get returns null, and unboxing that null to int throws.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(315);

    static {
      // Insertion order has no effect on a HashMap, so entries may be reordered freely. A repeated
      // key would silently replace the earlier value. All keys here are distinct, which keeps
      // every line meaningful. Values are R.layout constants autoboxed to Integer.
      sKeys.put("layout/activity_biometric_login_0", com.renvotra.R.layout.activity_biometric_login);
      sKeys.put("layout/activity_create_swan_site_0", com.renvotra.R.layout.activity_create_swan_site);
      sKeys.put("layout/activity_doorbell_call_0", com.renvotra.R.layout.activity_doorbell_call);
      sKeys.put("layout/activity_gdpr_0", com.renvotra.R.layout.activity_gdpr);
      sKeys.put("layout/activity_input_wifi_0", com.renvotra.R.layout.activity_input_wifi);
      sKeys.put("layout/activity_installer_add_panel_account_0", com.renvotra.R.layout.activity_installer_add_panel_account);
      sKeys.put("layout/activity_installer_doorbell_0", com.renvotra.R.layout.activity_installer_doorbell);
      sKeys.put("layout/activity_installer_management_0", com.renvotra.R.layout.activity_installer_management);
      sKeys.put("layout/activity_mandatory_update_0", com.renvotra.R.layout.activity_mandatory_update);
      sKeys.put("layout/activity_scan_code_0", com.renvotra.R.layout.activity_scan_code);
      sKeys.put("layout/activity_site_management_0", com.renvotra.R.layout.activity_site_management);
      sKeys.put("layout/activity_splash_new_0", com.renvotra.R.layout.activity_splash_new);
      sKeys.put("layout/activity_wifi_selection_0", com.renvotra.R.layout.activity_wifi_selection);
      sKeys.put("layout/appbar_logo_0", com.renvotra.R.layout.appbar_logo);
      sKeys.put("layout/appbar_logo_call_dark_0", com.renvotra.R.layout.appbar_logo_call_dark);
      sKeys.put("layout/appbar_logo_dark_0", com.renvotra.R.layout.appbar_logo_dark);
      sKeys.put("layout/area_dashboard_fragment_0", com.renvotra.R.layout.area_dashboard_fragment);
      sKeys.put("layout/area_dashboard_host_fragment_0", com.renvotra.R.layout.area_dashboard_host_fragment);
      sKeys.put("layout/area_image_container_0", com.renvotra.R.layout.area_image_container);
      sKeys.put("layout/dialog_add_doorbell_0", com.renvotra.R.layout.dialog_add_doorbell);
      sKeys.put("layout/dialog_alarm_in_memory_0", com.renvotra.R.layout.dialog_alarm_in_memory);
      sKeys.put("layout/dialog_assign_output_0", com.renvotra.R.layout.dialog_assign_output);
      sKeys.put("layout/dialog_confirmation_0", com.renvotra.R.layout.dialog_confirmation);
      sKeys.put("layout/dialog_date_picker_bottom_sheet_0", com.renvotra.R.layout.dialog_date_picker_bottom_sheet);
      sKeys.put("layout/dialog_display_site_image_0", com.renvotra.R.layout.dialog_display_site_image);
      sKeys.put("layout/dialog_doorbell_blocked_0", com.renvotra.R.layout.dialog_doorbell_blocked);
      sKeys.put("layout/dialog_doorbell_price_0", com.renvotra.R.layout.dialog_doorbell_price);
      sKeys.put("layout/dialog_events_filter_picker_bottom_sheet_0", com.renvotra.R.layout.dialog_events_filter_picker_bottom_sheet);
      sKeys.put("layout/dialog_events_filter_picker_bottom_sheet_list_item_0", com.renvotra.R.layout.dialog_events_filter_picker_bottom_sheet_list_item);
      sKeys.put("layout/dialog_input_0", com.renvotra.R.layout.dialog_input);
      sKeys.put("layout/dialog_input_network_0", com.renvotra.R.layout.dialog_input_network);
      sKeys.put("layout/dialog_item_paradox_log_0", com.renvotra.R.layout.dialog_item_paradox_log);
      sKeys.put("layout/dialog_list_picker_0", com.renvotra.R.layout.dialog_list_picker);
      sKeys.put("layout/dialog_loading_screen_0", com.renvotra.R.layout.dialog_loading_screen);
      sKeys.put("layout/dialog_open_door_confirmation_0", com.renvotra.R.layout.dialog_open_door_confirmation);
      sKeys.put("layout/dialog_panic_not_configured_0", com.renvotra.R.layout.dialog_panic_not_configured);
      sKeys.put("layout/dialog_paradox_log_0", com.renvotra.R.layout.dialog_paradox_log);
      sKeys.put("layout/dialog_plan_info_0", com.renvotra.R.layout.dialog_plan_info);
      sKeys.put("layout/dialog_swan_service_0", com.renvotra.R.layout.dialog_swan_service);
      sKeys.put("layout/dialog_time_picker_0", com.renvotra.R.layout.dialog_time_picker);
      sKeys.put("layout/dialog_validating_0", com.renvotra.R.layout.dialog_validating);
      sKeys.put("layout/dialog_zone_bypass_0", com.renvotra.R.layout.dialog_zone_bypass);
      sKeys.put("layout/doorbell_already_assigned_dialog_0", com.renvotra.R.layout.doorbell_already_assigned_dialog);
      sKeys.put("layout/fragment_about_0", com.renvotra.R.layout.fragment_about);
      sKeys.put("layout/fragment_add_doorbell_manually_0", com.renvotra.R.layout.fragment_add_doorbell_manually);
      sKeys.put("layout/fragment_add_site_credentials_0", com.renvotra.R.layout.fragment_add_site_credentials);
      sKeys.put("layout/fragment_add_site_static_ip_0", com.renvotra.R.layout.fragment_add_site_static_ip);
      sKeys.put("layout/fragment_add_site_token_0", com.renvotra.R.layout.fragment_add_site_token);
      sKeys.put("layout/fragment_add_user_0", com.renvotra.R.layout.fragment_add_user);
      sKeys.put("layout/fragment_app_languages_0", com.renvotra.R.layout.fragment_app_languages);
      sKeys.put("layout/fragment_area_config_0", com.renvotra.R.layout.fragment_area_config);
      sKeys.put("layout/fragment_assign_output_0", com.renvotra.R.layout.fragment_assign_output);
      sKeys.put("layout/fragment_assign_shortcut_0", com.renvotra.R.layout.fragment_assign_shortcut);
      sKeys.put("layout/fragment_audio_source_dialog_0", com.renvotra.R.layout.fragment_audio_source_dialog);
      sKeys.put("layout/fragment_billing_0", com.renvotra.R.layout.fragment_billing);
      sKeys.put("layout/fragment_billing_info_0", com.renvotra.R.layout.fragment_billing_info);
      sKeys.put("layout/fragment_billing_result_0", com.renvotra.R.layout.fragment_billing_result);
      sKeys.put("layout/fragment_billing_summary_0", com.renvotra.R.layout.fragment_billing_summary);
      sKeys.put("layout/fragment_biometric_settings_0", com.renvotra.R.layout.fragment_biometric_settings);
      sKeys.put("layout/fragment_bottom_sheet_dialog_0", com.renvotra.R.layout.fragment_bottom_sheet_dialog);
      sKeys.put("layout/fragment_define_zone_0", com.renvotra.R.layout.fragment_define_zone);
      sKeys.put("layout/fragment_devices_picker_0", com.renvotra.R.layout.fragment_devices_picker);
      sKeys.put("layout/fragment_doorbell_config_0", com.renvotra.R.layout.fragment_doorbell_config);
      sKeys.put("layout/fragment_doorbell_details_0", com.renvotra.R.layout.fragment_doorbell_details);
      sKeys.put("layout/fragment_doorbell_live_0", com.renvotra.R.layout.fragment_doorbell_live);
      sKeys.put("layout/fragment_doorbell_network_0", com.renvotra.R.layout.fragment_doorbell_network);
      sKeys.put("layout/fragment_doorbell_promotion_0", com.renvotra.R.layout.fragment_doorbell_promotion);
      sKeys.put("layout/fragment_doorbell_qr_code_0", com.renvotra.R.layout.fragment_doorbell_qr_code);
      sKeys.put("layout/fragment_doorbell_recording_list_0", com.renvotra.R.layout.fragment_doorbell_recording_list);
      sKeys.put("layout/fragment_doorbell_recording_playback_0", com.renvotra.R.layout.fragment_doorbell_recording_playback);
      sKeys.put("layout/fragment_doorbell_recordings_preview_item_0", com.renvotra.R.layout.fragment_doorbell_recordings_preview_item);
      sKeys.put("layout/fragment_doorbell_recordings_preview_list_0", com.renvotra.R.layout.fragment_doorbell_recordings_preview_list);
      sKeys.put("layout/fragment_doorbell_recordings_trash_0", com.renvotra.R.layout.fragment_doorbell_recordings_trash);
      sKeys.put("layout/fragment_doorbell_upgrade_0", com.renvotra.R.layout.fragment_doorbell_upgrade);
      sKeys.put("layout/fragment_edit_pgm_0", com.renvotra.R.layout.fragment_edit_pgm);
      sKeys.put("layout/fragment_edit_site_0", com.renvotra.R.layout.fragment_edit_site);
      sKeys.put("layout/fragment_edit_user_0", com.renvotra.R.layout.fragment_edit_user);
      sKeys.put("layout/fragment_events_playback_0", com.renvotra.R.layout.fragment_events_playback);
      sKeys.put("layout/fragment_force_ip_0", com.renvotra.R.layout.fragment_force_ip);
      sKeys.put("layout/fragment_general_settings_0", com.renvotra.R.layout.fragment_general_settings);
      sKeys.put("layout/fragment_general_sound_0", com.renvotra.R.layout.fragment_general_sound);
      sKeys.put("layout/fragment_image_event_0", com.renvotra.R.layout.fragment_image_event);
      sKeys.put("layout/fragment_installer_access_module_configuration_0", com.renvotra.R.layout.fragment_installer_access_module_configuration);
      sKeys.put("layout/fragment_installer_details_0", com.renvotra.R.layout.fragment_installer_details);
      sKeys.put("layout/fragment_installer_doorbell_list_0", com.renvotra.R.layout.fragment_installer_doorbell_list);
      sKeys.put("layout/fragment_installer_login_0", com.renvotra.R.layout.fragment_installer_login);
      sKeys.put("layout/fragment_installer_object_edit_0", com.renvotra.R.layout.fragment_installer_object_edit);
      sKeys.put("layout/fragment_installer_site_list_tab_0", com.renvotra.R.layout.fragment_installer_site_list_tab);
      sKeys.put("layout/fragment_installer_site_list_tabs_0", com.renvotra.R.layout.fragment_installer_site_list_tabs);
      sKeys.put("layout/fragment_invoices_0", com.renvotra.R.layout.fragment_invoices);
      sKeys.put("layout/fragment_ip_upgrade_0", com.renvotra.R.layout.fragment_ip_upgrade);
      sKeys.put("layout/fragment_locate_devices_0", com.renvotra.R.layout.fragment_locate_devices);
      sKeys.put("layout/fragment_lost_connection_0", com.renvotra.R.layout.fragment_lost_connection);
      sKeys.put("layout/fragment_new_site_0", com.renvotra.R.layout.fragment_new_site);
      sKeys.put("layout/fragment_new_site_confirmation_0", com.renvotra.R.layout.fragment_new_site_confirmation);
      sKeys.put("layout/fragment_notifications_settings_0", com.renvotra.R.layout.fragment_notifications_settings);
      sKeys.put("layout/fragment_panel_languages_0", com.renvotra.R.layout.fragment_panel_languages);
      sKeys.put("layout/fragment_panel_users_0", com.renvotra.R.layout.fragment_panel_users);
      sKeys.put("layout/fragment_panic_tutorial_0", com.renvotra.R.layout.fragment_panic_tutorial);
      sKeys.put("layout/fragment_panic_v3_0", com.renvotra.R.layout.fragment_panic_v3);
      sKeys.put("layout/fragment_purchase_history_0", com.renvotra.R.layout.fragment_purchase_history);
      sKeys.put("layout/fragment_scan_qr_code_0", com.renvotra.R.layout.fragment_scan_qr_code);
      sKeys.put("layout/fragment_select_users_0", com.renvotra.R.layout.fragment_select_users);
      sKeys.put("layout/fragment_settings_0", com.renvotra.R.layout.fragment_settings);
      sKeys.put("layout/fragment_shortcut_0", com.renvotra.R.layout.fragment_shortcut);
      sKeys.put("layout/fragment_site_control_tab_0", com.renvotra.R.layout.fragment_site_control_tab);
      sKeys.put("layout/fragment_site_details_0", com.renvotra.R.layout.fragment_site_details);
      sKeys.put("layout/fragment_site_doorbell_tab_0", com.renvotra.R.layout.fragment_site_doorbell_tab);
      sKeys.put("layout/fragment_site_events_filters_0", com.renvotra.R.layout.fragment_site_events_filters);
      sKeys.put("layout/fragment_site_events_tab_0", com.renvotra.R.layout.fragment_site_events_tab);
      sKeys.put("layout/fragment_site_info_0", com.renvotra.R.layout.fragment_site_info);
      sKeys.put("layout/fragment_site_list_0", com.renvotra.R.layout.fragment_site_list);
      sKeys.put("layout/fragment_site_list_menu_0", com.renvotra.R.layout.fragment_site_list_menu);
      sKeys.put("layout/fragment_site_login_0", com.renvotra.R.layout.fragment_site_login);
      sKeys.put("layout/fragment_site_menu_0", com.renvotra.R.layout.fragment_site_menu);
      sKeys.put("layout/fragment_site_plans_0", com.renvotra.R.layout.fragment_site_plans);
      sKeys.put("layout/fragment_site_security_tab_0", com.renvotra.R.layout.fragment_site_security_tab);
      sKeys.put("layout/fragment_site_sound_0", com.renvotra.R.layout.fragment_site_sound);
      sKeys.put("layout/fragment_sound_selector_0", com.renvotra.R.layout.fragment_sound_selector);
      sKeys.put("layout/fragment_storage_management_0", com.renvotra.R.layout.fragment_storage_management);
      sKeys.put("layout/fragment_terms_and_conditions_dialog_0", com.renvotra.R.layout.fragment_terms_and_conditions_dialog);
      sKeys.put("layout/fragment_time_zone_0", com.renvotra.R.layout.fragment_time_zone);
      sKeys.put("layout/fragment_troubles_0", com.renvotra.R.layout.fragment_troubles);
      sKeys.put("layout/fragment_user_premium_0", com.renvotra.R.layout.fragment_user_premium);
      sKeys.put("layout/fragment_wifi_selection_0", com.renvotra.R.layout.fragment_wifi_selection);
      sKeys.put("layout/item_area_image_list_0", com.renvotra.R.layout.item_area_image_list);
      sKeys.put("layout/item_doorbell_tab_list_0", com.renvotra.R.layout.item_doorbell_tab_list);
      sKeys.put("layout/item_security_tab_grid_0", com.renvotra.R.layout.item_security_tab_grid);
      sKeys.put("layout/item_security_tab_grid_shimmer_0", com.renvotra.R.layout.item_security_tab_grid_shimmer);
      sKeys.put("layout/item_site_details_list_0", com.renvotra.R.layout.item_site_details_list);
      sKeys.put("layout/item_site_image_list_0", com.renvotra.R.layout.item_site_image_list);
      sKeys.put("layout/list_item_header_0", com.renvotra.R.layout.list_item_header);
      sKeys.put("layout/list_item_with_text_and_icon_layout_0", com.renvotra.R.layout.list_item_with_text_and_icon_layout);
      sKeys.put("layout/list_item_with_text_and_secondary_text_layout_0", com.renvotra.R.layout.list_item_with_text_and_secondary_text_layout);
      sKeys.put("layout/list_item_with_text_layout_0", com.renvotra.R.layout.list_item_with_text_layout);
      sKeys.put("layout/row_category_0", com.renvotra.R.layout.row_category);
      sKeys.put("layout/row_generic_0", com.renvotra.R.layout.row_generic);
      sKeys.put("layout/row_new_site_confirmation_0", com.renvotra.R.layout.row_new_site_confirmation);
      sKeys.put("layout/security_tab_header_0", com.renvotra.R.layout.security_tab_header);
      sKeys.put("layout/site_list_area_item_no_cameras_0", com.renvotra.R.layout.site_list_area_item_no_cameras);
      sKeys.put("layout/site_list_main_adapter_item_0", com.renvotra.R.layout.site_list_main_adapter_item);
      // Each tabbed_screen_arm_buttons_state_* layout appears twice, once under "layout-notnight/"
      // and once under "layout/". Both keys of a pair map to the same R.layout constant, so a tag
      // from either folder resolves to one id. Dropping either line of a pair would make tags from
      // that folder miss and return null.
      sKeys.put("layout-notnight/tabbed_screen_arm_buttons_state_arm_0", com.renvotra.R.layout.tabbed_screen_arm_buttons_state_arm);
      // This is the "layout/" half of the pair above, and it carries the same id. For these pairs
      // the two folders differ only in the key string.
      sKeys.put("layout/tabbed_screen_arm_buttons_state_arm_0", com.renvotra.R.layout.tabbed_screen_arm_buttons_state_arm);
      sKeys.put("layout-notnight/tabbed_screen_arm_buttons_state_box_all_0", com.renvotra.R.layout.tabbed_screen_arm_buttons_state_box_all);
      sKeys.put("layout/tabbed_screen_arm_buttons_state_box_all_0", com.renvotra.R.layout.tabbed_screen_arm_buttons_state_box_all);
      // Within a pair, "layout/" sometimes comes before "layout-notnight/" and sometimes after.
      // That order is irrelevant for HashMap lookup, and the pairs stay correct either way.
      sKeys.put("layout/tabbed_screen_arm_buttons_state_box_no_sleep_0", com.renvotra.R.layout.tabbed_screen_arm_buttons_state_box_no_sleep);
      sKeys.put("layout-notnight/tabbed_screen_arm_buttons_state_box_no_sleep_0", com.renvotra.R.layout.tabbed_screen_arm_buttons_state_box_no_sleep);
      sKeys.put("layout-notnight/tabbed_screen_arm_buttons_state_disarm_0", com.renvotra.R.layout.tabbed_screen_arm_buttons_state_disarm);
      sKeys.put("layout/tabbed_screen_arm_buttons_state_disarm_0", com.renvotra.R.layout.tabbed_screen_arm_buttons_state_disarm);
      sKeys.put("layout/tabbed_screen_arm_buttons_state_horizontal_all_0", com.renvotra.R.layout.tabbed_screen_arm_buttons_state_horizontal_all);
      sKeys.put("layout-notnight/tabbed_screen_arm_buttons_state_horizontal_all_0", com.renvotra.R.layout.tabbed_screen_arm_buttons_state_horizontal_all);
      sKeys.put("layout/tabbed_screen_arm_buttons_state_horizontal_no_sleep_0", com.renvotra.R.layout.tabbed_screen_arm_buttons_state_horizontal_no_sleep);
      sKeys.put("layout-notnight/tabbed_screen_arm_buttons_state_horizontal_no_sleep_0", com.renvotra.R.layout.tabbed_screen_arm_buttons_state_horizontal_no_sleep);
      sKeys.put("layout/tabbed_screen_arm_buttons_state_sleep_0", com.renvotra.R.layout.tabbed_screen_arm_buttons_state_sleep);
      sKeys.put("layout-notnight/tabbed_screen_arm_buttons_state_sleep_0", com.renvotra.R.layout.tabbed_screen_arm_buttons_state_sleep);
      sKeys.put("layout-notnight/tabbed_screen_arm_buttons_state_stay_0", com.renvotra.R.layout.tabbed_screen_arm_buttons_state_stay);
      sKeys.put("layout/tabbed_screen_arm_buttons_state_stay_0", com.renvotra.R.layout.tabbed_screen_arm_buttons_state_stay);
      sKeys.put("layout/tabbed_screen_host_fragment_0", com.renvotra.R.layout.tabbed_screen_host_fragment);
      sKeys.put("layout/view_add_site_menu_0", com.renvotra.R.layout.view_add_site_menu);
      sKeys.put("layout/view_alarm_in_memory_list_item_0", com.renvotra.R.layout.view_alarm_in_memory_list_item);
      sKeys.put("layout/view_app_languge_menu_0", com.renvotra.R.layout.view_app_languge_menu);
      sKeys.put("layout/view_area_arming_button_0", com.renvotra.R.layout.view_area_arming_button);
      sKeys.put("layout/view_area_config_devices_0", com.renvotra.R.layout.view_area_config_devices);
      sKeys.put("layout/view_area_dashboard_menu_0", com.renvotra.R.layout.view_area_dashboard_menu);
      sKeys.put("layout/view_area_image_circular_0", com.renvotra.R.layout.view_area_image_circular);
      sKeys.put("layout/view_area_item_device_0", com.renvotra.R.layout.view_area_item_device);
      sKeys.put("layout/view_assign_shortcut_menu_0", com.renvotra.R.layout.view_assign_shortcut_menu);
      sKeys.put("layout/view_billing_plan_description_0", com.renvotra.R.layout.view_billing_plan_description);
      sKeys.put("layout/view_billing_result_failed_0", com.renvotra.R.layout.view_billing_result_failed);
      sKeys.put("layout/view_billing_result_success_0", com.renvotra.R.layout.view_billing_result_success);
      sKeys.put("layout/view_biometric_settings_item_0", com.renvotra.R.layout.view_biometric_settings_item);
      sKeys.put("layout/view_box_edit_text_0", com.renvotra.R.layout.view_box_edit_text);
      sKeys.put("layout/view_button_sheet_list_item_0", com.renvotra.R.layout.view_button_sheet_list_item);
      sKeys.put("layout/view_bypass_dialog_zone_0", com.renvotra.R.layout.view_bypass_dialog_zone);
      sKeys.put("layout/view_change_master_email_dialog_0", com.renvotra.R.layout.view_change_master_email_dialog);
      sKeys.put("layout/view_change_swan_id_dialog_0", com.renvotra.R.layout.view_change_swan_id_dialog);
      sKeys.put("layout/view_connecting_placeholder_0", com.renvotra.R.layout.view_connecting_placeholder);
      sKeys.put("layout/view_connection_type_0", com.renvotra.R.layout.view_connection_type);
      sKeys.put("layout/view_control_popup_0", com.renvotra.R.layout.view_control_popup);
      sKeys.put("layout/view_control_tab_list_category_item_0", com.renvotra.R.layout.view_control_tab_list_category_item);
      sKeys.put("layout/view_control_tab_list_category_item_shimmer_0", com.renvotra.R.layout.view_control_tab_list_category_item_shimmer);
      sKeys.put("layout/view_control_tab_list_item_0", com.renvotra.R.layout.view_control_tab_list_item);
      sKeys.put("layout/view_control_tab_list_item_shimmer_0", com.renvotra.R.layout.view_control_tab_list_item_shimmer);
      sKeys.put("layout/view_create_site_module_list_item_0", com.renvotra.R.layout.view_create_site_module_list_item);
      sKeys.put("layout/view_custom_toast_0", com.renvotra.R.layout.view_custom_toast);
      sKeys.put("layout/view_dashboard_add_device_0", com.renvotra.R.layout.view_dashboard_add_device);
      sKeys.put("layout/view_dialog_assign_output_list_item_0", com.renvotra.R.layout.view_dialog_assign_output_list_item);
      sKeys.put("layout/view_dialog_list_picker_list_item_0", com.renvotra.R.layout.view_dialog_list_picker_list_item);
      sKeys.put("layout/view_door_bell_action_button_item_0", com.renvotra.R.layout.view_door_bell_action_button_item);
      sKeys.put("layout/view_door_bell_action_buttons_0", com.renvotra.R.layout.view_door_bell_action_buttons);
      sKeys.put("layout/view_door_bell_config_action_0", com.renvotra.R.layout.view_door_bell_config_action);
      sKeys.put("layout/view_door_bell_config_detailes_0", com.renvotra.R.layout.view_door_bell_config_detailes);
      sKeys.put("layout/view_door_bell_config_motion_segment_0", com.renvotra.R.layout.view_door_bell_config_motion_segment);
      sKeys.put("layout/view_door_bell_config_other_0", com.renvotra.R.layout.view_door_bell_config_other);
      sKeys.put("layout/view_door_bell_config_record_section_0", com.renvotra.R.layout.view_door_bell_config_record_section);
      sKeys.put("layout/view_door_bell_config_segment_0", com.renvotra.R.layout.view_door_bell_config_segment);
      sKeys.put("layout/view_door_bell_config_switch_0", com.renvotra.R.layout.view_door_bell_config_switch);
      sKeys.put("layout/view_door_bell_config_title_0", com.renvotra.R.layout.view_door_bell_config_title);
      sKeys.put("layout/view_door_bell_config_wifi_0", com.renvotra.R.layout.view_door_bell_config_wifi);
      sKeys.put("layout/view_door_bell_connectivity_0", com.renvotra.R.layout.view_door_bell_connectivity);
      sKeys.put("layout/view_door_bell_custom_segment_0", com.renvotra.R.layout.view_door_bell_custom_segment);
      sKeys.put("layout/view_door_bell_details_info_0", com.renvotra.R.layout.view_door_bell_details_info);
      sKeys.put("layout/view_door_bell_edit_0", com.renvotra.R.layout.view_door_bell_edit);
      sKeys.put("layout/view_door_bell_ir_custom_segment_0", com.renvotra.R.layout.view_door_bell_ir_custom_segment);
      sKeys.put("layout/view_door_bell_list_selection_0", com.renvotra.R.layout.view_door_bell_list_selection);
      sKeys.put("layout/view_door_bell_toggle_btn_0", com.renvotra.R.layout.view_door_bell_toggle_btn);
      sKeys.put("layout/view_doorbell_cofig_free_rec_0", com.renvotra.R.layout.view_doorbell_cofig_free_rec);
      sKeys.put("layout/view_doorbell_cofig_free_rec_indicator_0", com.renvotra.R.layout.view_doorbell_cofig_free_rec_indicator);
      sKeys.put("layout/view_doorbell_config_menu_0", com.renvotra.R.layout.view_doorbell_config_menu);
      sKeys.put("layout/view_doorbell_config_premium_promotion_0", com.renvotra.R.layout.view_doorbell_config_premium_promotion);
      sKeys.put("layout/view_doorbell_details_menu_0", com.renvotra.R.layout.view_doorbell_details_menu);
      sKeys.put("layout/view_doorbell_live_menu_0", com.renvotra.R.layout.view_doorbell_live_menu);
      sKeys.put("layout/view_doorbell_network_list_item_0", com.renvotra.R.layout.view_doorbell_network_list_item);
      sKeys.put("layout/view_doorbell_premium_promotion_0", com.renvotra.R.layout.view_doorbell_premium_promotion);
      sKeys.put("layout/view_doorbell_premium_promotion_dialog_0", com.renvotra.R.layout.view_doorbell_premium_promotion_dialog);
      sKeys.put("layout/view_doorbell_recording_list_dates_list_item_0", com.renvotra.R.layout.view_doorbell_recording_list_dates_list_item);
      sKeys.put("layout/view_doorbell_recording_list_filters_list_item_0", com.renvotra.R.layout.view_doorbell_recording_list_filters_list_item);
      sKeys.put("layout/view_doorbell_recording_list_item_0", com.renvotra.R.layout.view_doorbell_recording_list_item);
      sKeys.put("layout/view_doorbell_sound_0", com.renvotra.R.layout.view_doorbell_sound);
      sKeys.put("layout/view_doorbell_upgrade_list_item_0", com.renvotra.R.layout.view_doorbell_upgrade_list_item);
      sKeys.put("layout/view_edit_pgm_menu_0", com.renvotra.R.layout.view_edit_pgm_menu);
      sKeys.put("layout/view_edit_user_menu_0", com.renvotra.R.layout.view_edit_user_menu);
      sKeys.put("layout/view_events_list_category_item_0", com.renvotra.R.layout.view_events_list_category_item);
      sKeys.put("layout/view_events_list_filter_item_0", com.renvotra.R.layout.view_events_list_filter_item);
      sKeys.put("layout/view_events_list_item_0", com.renvotra.R.layout.view_events_list_item);
      sKeys.put("layout/view_feedback_dialog_0", com.renvotra.R.layout.view_feedback_dialog);
      sKeys.put("layout/view_free_trial_dialog_0", com.renvotra.R.layout.view_free_trial_dialog);
      sKeys.put("layout/view_general_settings_item_0", com.renvotra.R.layout.view_general_settings_item);
      sKeys.put("layout/view_incoming_call_0", com.renvotra.R.layout.view_incoming_call);
      sKeys.put("layout/view_installer_access_module_configuration_account_0", com.renvotra.R.layout.view_installer_access_module_configuration_account);
      sKeys.put("layout/view_installer_access_module_configuration_account_list_0", com.renvotra.R.layout.view_installer_access_module_configuration_account_list);
      sKeys.put("layout/view_installer_access_module_configuration_dns_0", com.renvotra.R.layout.view_installer_access_module_configuration_dns);
      sKeys.put("layout/view_installer_access_module_configuration_dns_row_0", com.renvotra.R.layout.view_installer_access_module_configuration_dns_row);
      sKeys.put("layout/view_installer_access_module_configuration_email_0", com.renvotra.R.layout.view_installer_access_module_configuration_email);
      sKeys.put("layout/view_installer_access_module_configuration_header_0", com.renvotra.R.layout.view_installer_access_module_configuration_header);
      sKeys.put("layout/view_installer_access_module_configuration_network_0", com.renvotra.R.layout.view_installer_access_module_configuration_network);
      sKeys.put("layout/view_installer_access_module_configuration_receiver_item_0", com.renvotra.R.layout.view_installer_access_module_configuration_receiver_item);
      sKeys.put("layout/view_installer_access_module_configuration_receiver_list_0", com.renvotra.R.layout.view_installer_access_module_configuration_receiver_list);
      sKeys.put("layout/view_installer_access_site_option_list_item_0", com.renvotra.R.layout.view_installer_access_site_option_list_item);
      sKeys.put("layout/view_installer_add_doorbell_0", com.renvotra.R.layout.view_installer_add_doorbell);
      sKeys.put("layout/view_installer_details_list_item_0", com.renvotra.R.layout.view_installer_details_list_item);
      sKeys.put("layout/view_installer_doorbell_list_item_0", com.renvotra.R.layout.view_installer_doorbell_list_item);
      sKeys.put("layout/view_installer_doorbell_list_item_p_0", com.renvotra.R.layout.view_installer_doorbell_list_item_p);
      sKeys.put("layout/view_invoices_category_item_0", com.renvotra.R.layout.view_invoices_category_item);
      sKeys.put("layout/view_invoices_list_item_0", com.renvotra.R.layout.view_invoices_list_item);
      sKeys.put("layout/view_ip_upgrade_item_0", com.renvotra.R.layout.view_ip_upgrade_item);
      sKeys.put("layout/view_item_app_language_0", com.renvotra.R.layout.view_item_app_language);
      sKeys.put("layout/view_item_assign_output_0", com.renvotra.R.layout.view_item_assign_output);
      sKeys.put("layout/view_item_billing_summary_0", com.renvotra.R.layout.view_item_billing_summary);
      sKeys.put("layout/view_item_country_list_0", com.renvotra.R.layout.view_item_country_list);
      sKeys.put("layout/view_item_devices_picker_0", com.renvotra.R.layout.view_item_devices_picker);
      sKeys.put("layout/view_item_panel_language_0", com.renvotra.R.layout.view_item_panel_language);
      sKeys.put("layout/view_item_purchase_history_0", com.renvotra.R.layout.view_item_purchase_history);
      sKeys.put("layout/view_item_shortcut_0", com.renvotra.R.layout.view_item_shortcut);
      sKeys.put("layout/view_item_site_plan_0", com.renvotra.R.layout.view_item_site_plan);
      sKeys.put("layout/view_locate_device_menu_button_0", com.renvotra.R.layout.view_locate_device_menu_button);
      sKeys.put("layout/view_locate_devices_list_item_0", com.renvotra.R.layout.view_locate_devices_list_item);
      sKeys.put("layout/view_main_tab_item_0", com.renvotra.R.layout.view_main_tab_item);
      sKeys.put("layout/view_menu_option_troubles_0", com.renvotra.R.layout.view_menu_option_troubles);
      sKeys.put("layout/view_notification_menu_0", com.renvotra.R.layout.view_notification_menu);
      sKeys.put("layout/view_notification_settings_item_0", com.renvotra.R.layout.view_notification_settings_item);
      sKeys.put("layout/view_number_picker_0", com.renvotra.R.layout.view_number_picker);
      sKeys.put("layout/view_panic_fab_settings_0", com.renvotra.R.layout.view_panic_fab_settings);
      sKeys.put("layout/view_panic_fab_v2_0", com.renvotra.R.layout.view_panic_fab_v2);
      sKeys.put("layout/view_panic_fab_v3_0", com.renvotra.R.layout.view_panic_fab_v3);
      sKeys.put("layout/view_panic_v3_progress_0", com.renvotra.R.layout.view_panic_v3_progress);
      sKeys.put("layout/view_pin_code_0", com.renvotra.R.layout.view_pin_code);
      sKeys.put("layout/view_pin_code_item_0", com.renvotra.R.layout.view_pin_code_item);
      sKeys.put("layout/view_ringtone_item_list_0", com.renvotra.R.layout.view_ringtone_item_list);
      sKeys.put("layout/view_ringtone_picker_view_0", com.renvotra.R.layout.view_ringtone_picker_view);
      sKeys.put("layout/view_row_sound_0", com.renvotra.R.layout.view_row_sound);
      sKeys.put("layout/view_security_installer_details_0", com.renvotra.R.layout.view_security_installer_details);
      sKeys.put("layout/view_security_zone_list_category_item_0", com.renvotra.R.layout.view_security_zone_list_category_item);
      sKeys.put("layout/view_security_zone_list_category_item_shimmer_0", com.renvotra.R.layout.view_security_zone_list_category_item_shimmer);
      sKeys.put("layout/view_security_zone_list_large_zone_item_0", com.renvotra.R.layout.view_security_zone_list_large_zone_item);
      sKeys.put("layout/view_security_zone_list_large_zone_item_shimmer_0", com.renvotra.R.layout.view_security_zone_list_large_zone_item_shimmer);
      sKeys.put("layout/view_security_zone_list_small_item_0", com.renvotra.R.layout.view_security_zone_list_small_item);
      sKeys.put("layout/view_security_zone_list_small_item_shimmer_0", com.renvotra.R.layout.view_security_zone_list_small_item_shimmer);
      sKeys.put("layout/view_select_user_item_0", com.renvotra.R.layout.view_select_user_item);
      sKeys.put("layout/view_select_user_menu_0", com.renvotra.R.layout.view_select_user_menu);
      sKeys.put("layout/view_shimmer_overlay_installer_details_0", com.renvotra.R.layout.view_shimmer_overlay_installer_details);
      sKeys.put("layout/view_shimmer_overlay_installer_details_item_0", com.renvotra.R.layout.view_shimmer_overlay_installer_details_item);
      sKeys.put("layout/view_shortcut_popup_0", com.renvotra.R.layout.view_shortcut_popup);
      sKeys.put("layout/view_shortcut_shimmer_0", com.renvotra.R.layout.view_shortcut_shimmer);
      sKeys.put("layout/view_site_billing_0", com.renvotra.R.layout.view_site_billing);
      sKeys.put("layout/view_site_detail_email_0", com.renvotra.R.layout.view_site_detail_email);
      sKeys.put("layout/view_site_detail_item_0", com.renvotra.R.layout.view_site_detail_item);
      sKeys.put("layout/view_site_details_item_0", com.renvotra.R.layout.view_site_details_item);
      sKeys.put("layout/view_site_image_0", com.renvotra.R.layout.view_site_image);
      sKeys.put("layout/view_site_info_0", com.renvotra.R.layout.view_site_info);
      sKeys.put("layout/view_site_list_area_list_item_0", com.renvotra.R.layout.view_site_list_area_list_item);
      sKeys.put("layout/view_site_list_empty_placeholder_0", com.renvotra.R.layout.view_site_list_empty_placeholder);
      sKeys.put("layout/view_site_list_item_0", com.renvotra.R.layout.view_site_list_item);
      sKeys.put("layout/view_site_list_menu_item_0", com.renvotra.R.layout.view_site_list_menu_item);
      sKeys.put("layout/view_site_menu_0", com.renvotra.R.layout.view_site_menu);
      sKeys.put("layout/view_site_menu_billing_item_0", com.renvotra.R.layout.view_site_menu_billing_item);
      sKeys.put("layout/view_site_menu_item_0", com.renvotra.R.layout.view_site_menu_item);
      sKeys.put("layout/view_site_token_0", com.renvotra.R.layout.view_site_token);
      sKeys.put("layout/view_site_user_details_item_0", com.renvotra.R.layout.view_site_user_details_item);
      sKeys.put("layout/view_snapshot_0", com.renvotra.R.layout.view_snapshot);
      sKeys.put("layout/view_sort_selection_view_0", com.renvotra.R.layout.view_sort_selection_view);
      sKeys.put("layout/view_sound_selector_item_list_0", com.renvotra.R.layout.view_sound_selector_item_list);
      sKeys.put("layout/view_sound_selector_mute_0", com.renvotra.R.layout.view_sound_selector_mute);
      sKeys.put("layout/view_time_out_0", com.renvotra.R.layout.view_time_out);
      sKeys.put("layout/view_time_zone_list_item_0", com.renvotra.R.layout.view_time_zone_list_item);
      sKeys.put("layout/view_time_zone_menu_0", com.renvotra.R.layout.view_time_zone_menu);
      sKeys.put("layout/view_tooltip_window_0", com.renvotra.R.layout.view_tooltip_window);
      sKeys.put("layout/view_trouble_bypass_list_item_0", com.renvotra.R.layout.view_trouble_bypass_list_item);
      sKeys.put("layout/view_trouble_list_item_0", com.renvotra.R.layout.view_trouble_list_item);
      sKeys.put("layout/view_user_block_by_master_0", com.renvotra.R.layout.view_user_block_by_master);
      sKeys.put("layout/view_user_edit_0", com.renvotra.R.layout.view_user_edit);
      sKeys.put("layout/view_user_list_item_0", com.renvotra.R.layout.view_user_list_item);
      sKeys.put("layout/view_user_permission_switch_item_0", com.renvotra.R.layout.view_user_permission_switch_item);
      sKeys.put("layout/view_wifi_selection_list_item_0", com.renvotra.R.layout.view_wifi_selection_list_item);
      // This is the 315th and last put, the count the initial capacity was sized for.
      sKeys.put("layout/view_zone_bypass_list_item_0", com.renvotra.R.layout.view_zone_bypass_list_item);
    }
  }

  /**
   * This holder follows the same lazy, once-only initialization as InnerLayoutIdLookup.
   * SparseArray is not synchronized itself, so reads from several threads rely on the table never
   * changing after the static block finishes.
   */
  private static class InnerBrLookup {
    /**
     * SparseArray keeps its int keys sorted and finds them by binary search. It avoids boxing the
     * keys, unlike a HashMap<Integer, String>. The initial size of 681 reserves at least that many
     * slots, so filling up to 681 entries does not regrow the backing arrays. get on an absent key
     * returns null, so callers must handle a missing name.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(681);

    static {
      // Filling is spread over two static calls, and a single method's bytecode is capped at 64 KB
      // by the JVM. Any new entries have to fit within those per-method limits. The two calls run
      // in this order on the same array.
      internalPopulateBRLookup0();
      // This call runs second, so SparseArray.put here replaces any value the first call stored
      // under the same key. Swapping the two lines would change which value wins for such a key.
      internalPopulateBRLookup1();
    }
  }
}
