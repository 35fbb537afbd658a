package com.renvotra;
import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;

/**
 * Maps each layout resource id that this mapper knows about to a small index. The indices run
 * densely from 1 to 307, one per layout, so an index can be used directly in a switch or as an
 * array offset without gaps. The keys come from R.layout and are fixed only within one build. Look
 * them up through the R.layout constants, never as copied numbers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The initial capacity of 307 equals the number of put calls below, so the table never has to
   * grow while the class initializes. For example, the last entry puts index 307 and the capacity
   * is 307. When a layout is added or removed, change this count to match, or the array only
   * resizes once during initialization. The field is final, but the table itself can still be
   * changed. It is written only in the static block below. The JVM runs that block once, before
   * any other thread can see the field.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(307);

  static {
    // Numbering starts at 1 because SparseIntArray.get(int) returns 0 for a key it does not hold.
    // Keeping 0 unused means a lookup result of 0 can only mean an unknown layout. The entries are
    // listed in ASCII order of their layout names, with '_' sorting before letters. Indices follow
    // that order across the whole list, not per name prefix. Inserting a layout mid-list shifts
    // the index of every layout after it by one. Appending at the end keeps existing indices
    // stable. Each layout must appear once. put on a key already present replaces its value, which
    // would silently break both the one-to-one mapping and the 1..307 count.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.activity_biometric_login, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.activity_create_swan_site, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.activity_doorbell_call, 3);
    // The appbar_ layouts, indices 14 to 16, sort after all activity_ names because "ap" follows
    // "ac".
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.activity_gdpr, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.activity_input_wifi, 5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.activity_installer_add_panel_account, 6);
    // The area_ layouts take 17 to 19, ahead of dialog_.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.activity_installer_doorbell, 7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.activity_installer_management, 8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.activity_mandatory_update, 9);
    // The dialog_ layouts start at 20 and run through 42. A new dialog_ layout placed here in name
    // order renumbers everything from its position onward.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.activity_scan_code, 10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.activity_site_management, 11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.activity_splash_new, 12);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.activity_wifi_selection, 13);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.appbar_logo, 14);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.appbar_logo_call_dark, 15);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.appbar_logo_dark, 16);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.area_dashboard_fragment, 17);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.area_dashboard_host_fragment, 18);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.area_image_container, 19);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.dialog_add_doorbell, 20);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.dialog_alarm_in_memory, 21);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.dialog_assign_output, 22);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.dialog_confirmation, 23);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.dialog_date_picker_bottom_sheet, 24);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.dialog_display_site_image, 25);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.dialog_doorbell_blocked, 26);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.dialog_doorbell_price, 27);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.dialog_events_filter_picker_bottom_sheet, 28);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.dialog_events_filter_picker_bottom_sheet_list_item, 29);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.dialog_input, 30);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.dialog_input_network, 31);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.dialog_item_paradox_log, 32);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.dialog_list_picker, 33);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.dialog_loading_screen, 34);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.dialog_open_door_confirmation, 35);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.dialog_panic_not_configured, 36);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.dialog_paradox_log, 37);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.dialog_plan_info, 38);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.dialog_swan_service, 39);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.dialog_time_picker, 40);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.dialog_validating, 41);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.dialog_zone_bypass, 42);
    // doorbell_already_assigned_dialog sits after every dialog_ name because "do" sorts after
    // "di". It does not sit among the dialog_ entries despite its meaning.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.doorbell_already_assigned_dialog, 43);
    // The fragment_ layouts occupy 44 to 125, the largest block after view_.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.fragment_about, 44);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.fragment_add_doorbell_manually, 45);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.fragment_add_site_credentials, 46);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.fragment_add_site_static_ip, 47);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.fragment_add_site_token, 48);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.fragment_add_user, 49);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.fragment_app_languages, 50);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.fragment_area_config, 51);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.fragment_assign_output, 52);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.fragment_assign_shortcut, 53);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.fragment_audio_source_dialog, 54);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.fragment_billing, 55);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.fragment_billing_info, 56);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.fragment_billing_result, 57);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.fragment_billing_summary, 58);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.fragment_biometric_settings, 59);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.fragment_bottom_sheet_dialog, 60);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.fragment_define_zone, 61);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.fragment_devices_picker, 62);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.fragment_doorbell_config, 63);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.fragment_doorbell_details, 64);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.fragment_doorbell_live, 65);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.fragment_doorbell_network, 66);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.fragment_doorbell_promotion, 67);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.fragment_doorbell_qr_code, 68);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.fragment_doorbell_recording_list, 69);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.fragment_doorbell_recording_playback, 70);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.fragment_doorbell_recordings_preview_item, 71);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.fragment_doorbell_recordings_preview_list, 72);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.fragment_doorbell_recordings_trash, 73);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.fragment_doorbell_upgrade, 74);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.fragment_edit_pgm, 75);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.fragment_edit_site, 76);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.fragment_edit_user, 77);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.fragment_events_playback, 78);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.fragment_force_ip, 79);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.fragment_general_settings, 80);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.fragment_general_sound, 81);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.fragment_image_event, 82);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.fragment_installer_access_module_configuration, 83);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.fragment_installer_details, 84);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.fragment_installer_doorbell_list, 85);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.fragment_installer_login, 86);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.fragment_installer_object_edit, 87);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.fragment_installer_site_list_tab, 88);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.fragment_installer_site_list_tabs, 89);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.fragment_invoices, 90);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.fragment_ip_upgrade, 91);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.fragment_locate_devices, 92);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.fragment_lost_connection, 93);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.fragment_new_site, 94);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.fragment_new_site_confirmation, 95);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.fragment_notifications_settings, 96);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.fragment_panel_languages, 97);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.fragment_panel_users, 98);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.fragment_panic_tutorial, 99);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.fragment_panic_v3, 100);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.fragment_purchase_history, 101);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.fragment_scan_qr_code, 102);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.fragment_select_users, 103);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.fragment_settings, 104);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.fragment_shortcut, 105);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.fragment_site_control_tab, 106);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.fragment_site_details, 107);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.fragment_site_doorbell_tab, 108);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.fragment_site_events_filters, 109);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.fragment_site_events_tab, 110);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.fragment_site_info, 111);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.fragment_site_list, 112);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.fragment_site_list_menu, 113);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.fragment_site_login, 114);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.fragment_site_menu, 115);
    // The item_ layouts take 126 to 131. Each _shimmer variant is its own layout file, so it gets
    // its own key and index, separate from the layout it resembles.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.fragment_site_plans, 116);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.fragment_site_security_tab, 117);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.fragment_site_sound, 118);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.fragment_sound_selector, 119);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.fragment_storage_management, 120);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.fragment_terms_and_conditions_dialog, 121);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.fragment_time_zone, 122);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.fragment_troubles, 123);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.fragment_user_premium, 124);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.fragment_wifi_selection, 125);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.item_area_image_list, 126);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.item_doorbell_tab_list, 127);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.item_security_tab_grid, 128);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.item_security_tab_grid_shimmer, 129);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.item_site_details_list, 130);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.item_site_image_list, 131);
    // The list_item_ and row_ layouts, 132 to 138, come next. security_tab_header and the two
    // site_list_ layouts at 139 to 141 fall between row_ and tabbed_screen_ by name.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.list_item_header, 132);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.list_item_with_text_and_icon_layout, 133);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.list_item_with_text_and_secondary_text_layout, 134);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.list_item_with_text_layout, 135);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.row_category, 136);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.row_generic, 137);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.row_new_site_confirmation, 138);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.security_tab_header, 139);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.site_list_area_item_no_cameras, 140);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.site_list_main_adapter_item, 141);
    // The tabbed_screen_ layouts take 142 to 150. The arm button state variants are separate
    // layouts with consecutive indices.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.tabbed_screen_arm_buttons_state_arm, 142);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.tabbed_screen_arm_buttons_state_box_all, 143);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.tabbed_screen_arm_buttons_state_box_no_sleep, 144);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.tabbed_screen_arm_buttons_state_disarm, 145);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.tabbed_screen_arm_buttons_state_horizontal_all, 146);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.tabbed_screen_arm_buttons_state_horizontal_no_sleep, 147);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.tabbed_screen_arm_buttons_state_sleep, 148);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.tabbed_screen_arm_buttons_state_stay, 149);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.tabbed_screen_host_fragment, 150);
    // Every view_ layout, indices 151 to 307, follows here. This block is the last in name order,
    // so any layout whose name sorts after view_ would be appended after 307.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.view_add_site_menu, 151);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.view_alarm_in_memory_list_item, 152);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.view_app_languge_menu, 153);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.view_area_arming_button, 154);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.view_area_config_devices, 155);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.view_area_dashboard_menu, 156);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.view_area_image_circular, 157);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.view_area_item_device, 158);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.view_assign_shortcut_menu, 159);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.view_billing_plan_description, 160);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.view_billing_result_failed, 161);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.view_billing_result_success, 162);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.view_biometric_settings_item, 163);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.view_box_edit_text, 164);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.view_button_sheet_list_item, 165);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.view_bypass_dialog_zone, 166);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.view_change_master_email_dialog, 167);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.view_change_swan_id_dialog, 168);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.view_connecting_placeholder, 169);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.view_connection_type, 170);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.view_control_popup, 171);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.view_control_tab_list_category_item, 172);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.view_control_tab_list_category_item_shimmer, 173);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.view_control_tab_list_item, 174);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.view_control_tab_list_item_shimmer, 175);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.view_create_site_module_list_item, 176);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.view_custom_toast, 177);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.view_dashboard_add_device, 178);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.view_dialog_assign_output_list_item, 179);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.view_dialog_list_picker_list_item, 180);
    // All view_door_bell_ names, 181 to 198, come before the view_doorbell_ names that start at
    // 199. This is because '_' sorts before 'b'.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.view_door_bell_action_button_item, 181);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.view_door_bell_action_buttons, 182);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.view_door_bell_config_action, 183);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.view_door_bell_config_detailes, 184);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.view_door_bell_config_motion_segment, 185);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.view_door_bell_config_other, 186);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.view_door_bell_config_record_section, 187);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.view_door_bell_config_segment, 188);
    // This entry begins the view_doorbell_ block, which runs to 212.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.view_door_bell_config_switch, 189);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.view_door_bell_config_title, 190);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.view_door_bell_config_wifi, 191);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.view_door_bell_connectivity, 192);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.view_door_bell_custom_segment, 193);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.view_door_bell_details_info, 194);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.view_door_bell_edit, 195);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.view_door_bell_ir_custom_segment, 196);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.view_door_bell_list_selection, 197);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.view_door_bell_toggle_btn, 198);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.view_doorbell_cofig_free_rec, 199);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.view_doorbell_cofig_free_rec_indicator, 200);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.view_doorbell_config_menu, 201);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.view_doorbell_config_premium_promotion, 202);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.view_doorbell_details_menu, 203);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.view_doorbell_live_menu, 204);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.view_doorbell_network_list_item, 205);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.view_doorbell_premium_promotion, 206);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.view_doorbell_premium_promotion_dialog, 207);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.view_doorbell_recording_list_dates_list_item, 208);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.view_doorbell_recording_list_filters_list_item, 209);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.view_doorbell_recording_list_item, 210);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.view_doorbell_sound, 211);
    // The view_installer_access_module_configuration_ layouts take 222 to 230. Each sub-layout,
    // such as a row or list item, is mapped on its own.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.view_doorbell_upgrade_list_item, 212);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.view_edit_pgm_menu, 213);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.view_edit_user_menu, 214);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.view_events_list_category_item, 215);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.view_events_list_filter_item, 216);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.view_events_list_item, 217);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.view_feedback_dialog, 218);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.view_free_trial_dialog, 219);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.view_general_settings_item, 220);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.view_incoming_call, 221);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.view_installer_access_module_configuration_account, 222);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.view_installer_access_module_configuration_account_list, 223);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.view_installer_access_module_configuration_dns, 224);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.view_installer_access_module_configuration_dns_row, 225);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.view_installer_access_module_configuration_email, 226);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.view_installer_access_module_configuration_header, 227);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.view_installer_access_module_configuration_network, 228);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.view_installer_access_module_configuration_receiver_item, 229);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.view_installer_access_module_configuration_receiver_list, 230);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.view_installer_access_site_option_list_item, 231);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.view_installer_add_doorbell, 232);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.view_installer_details_list_item, 233);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.view_installer_doorbell_list_item, 234);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.view_installer_doorbell_list_item_p, 235);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.view_invoices_category_item, 236);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.view_invoices_list_item, 237);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.view_ip_upgrade_item, 238);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.view_item_app_language, 239);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.view_item_assign_output, 240);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.view_item_billing_summary, 241);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.view_item_country_list, 242);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.view_item_devices_picker, 243);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.view_item_panel_language, 244);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.view_item_purchase_history, 245);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.view_item_shortcut, 246);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.view_item_site_plan, 247);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.view_locate_device_menu_button, 248);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.view_locate_devices_list_item, 249);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.view_main_tab_item, 250);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.view_menu_option_troubles, 251);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.view_notification_menu, 252);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.view_notification_settings_item, 253);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.view_number_picker, 254);
    // The view_security_zone_list_ layouts, 265 to 270, pair each layout with a _shimmer variant
    // on the next index.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.view_panic_fab_settings, 255);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.view_panic_fab_v2, 256);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.view_panic_fab_v3, 257);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.view_panic_v3_progress, 258);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.view_pin_code, 259);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.view_pin_code_item, 260);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.view_ringtone_item_list, 261);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.view_ringtone_picker_view, 262);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.view_row_sound, 263);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.view_security_installer_details, 264);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.view_security_zone_list_category_item, 265);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.view_security_zone_list_category_item_shimmer, 266);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.view_security_zone_list_large_zone_item, 267);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.view_security_zone_list_large_zone_item_shimmer, 268);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.view_security_zone_list_small_item, 269);
    // view_site_details_item follows view_site_detail_item because "detail_" sorts before
    // "details" with '_' ahead of 's'. The two are distinct keys with distinct indices.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.view_security_zone_list_small_item_shimmer, 270);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.view_select_user_item, 271);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.view_select_user_menu, 272);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.view_shimmer_overlay_installer_details, 273);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.view_shimmer_overlay_installer_details_item, 274);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.view_shortcut_popup, 275);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.view_shortcut_shimmer, 276);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.view_site_billing, 277);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.view_site_detail_email, 278);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.view_site_detail_item, 279);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.view_site_details_item, 280);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.view_site_image, 281);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.view_site_info, 282);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.view_site_list_area_list_item, 283);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.view_site_list_empty_placeholder, 284);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.view_site_list_item, 285);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.view_site_list_menu_item, 286);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.view_site_menu, 287);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.view_site_menu_billing_item, 288);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.view_site_menu_item, 289);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.view_site_token, 290);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.view_site_user_details_item, 291);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.view_snapshot, 292);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.view_sort_selection_view, 293);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.view_sound_selector_item_list, 294);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.view_sound_selector_mute, 295);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.view_time_out, 296);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.view_time_zone_list_item, 297);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.view_time_zone_menu, 298);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.view_tooltip_window, 299);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.view_trouble_bypass_list_item, 300);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.view_trouble_list_item, 301);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.view_user_block_by_master, 302);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.view_user_edit, 303);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.view_user_list_item, 304);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.view_user_permission_switch_item, 305);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.view_wifi_selection_list_item, 306);
    // This is the final entry, and its index 307 must equal the count of put calls and the
    // capacity given above. A new layout appended after it takes 308, and the capacity is raised
    // to match.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.view_zone_bypass_list_item, 307);
  }

}
