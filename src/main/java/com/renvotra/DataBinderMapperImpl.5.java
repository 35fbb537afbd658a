package com.renvotra;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.renvotra.databinding.FragmentPurchaseHistoryBindingImpl;
import com.renvotra.databinding.FragmentScanQrCodeBindingImpl;
import com.renvotra.databinding.FragmentSelectUsersBindingImpl;
import com.renvotra.databinding.FragmentSettingsBindingImpl;
import com.renvotra.databinding.FragmentShortcutBindingImpl;
import com.renvotra.databinding.FragmentSiteControlTabBindingImpl;
import com.renvotra.databinding.FragmentSiteDetailsBindingImpl;
import com.renvotra.databinding.FragmentSiteDoorbellTabBindingImpl;
import com.renvotra.databinding.FragmentSiteEventsFiltersBindingImpl;
import com.renvotra.databinding.FragmentSiteEventsTabBindingImpl;
import com.renvotra.databinding.FragmentSiteInfoBindingImpl;
import com.renvotra.databinding.FragmentSiteListBindingImpl;
import com.renvotra.databinding.FragmentSiteListMenuBindingImpl;
import com.renvotra.databinding.FragmentSiteLoginBindingImpl;
import com.renvotra.databinding.FragmentSiteMenuBindingImpl;
import com.renvotra.databinding.FragmentSitePlansBindingImpl;
import com.renvotra.databinding.FragmentSiteSecurityTabBindingImpl;
import com.renvotra.databinding.FragmentSiteSoundBindingImpl;
import com.renvotra.databinding.FragmentSoundSelectorBindingImpl;
import com.renvotra.databinding.FragmentStorageManagementBindingImpl;
import com.renvotra.databinding.FragmentTermsAndConditionsDialogBindingImpl;
import com.renvotra.databinding.FragmentTimeZoneBindingImpl;
import com.renvotra.databinding.FragmentTroublesBindingImpl;
import com.renvotra.databinding.FragmentUserPremiumBindingImpl;
import com.renvotra.databinding.FragmentWifiSelectionBindingImpl;
import com.renvotra.databinding.ItemAreaImageListBindingImpl;
import com.renvotra.databinding.ItemDoorbellTabListBindingImpl;
import com.renvotra.databinding.ItemSecurityTabGridBindingImpl;
import com.renvotra.databinding.ItemSecurityTabGridShimmerBindingImpl;
import com.renvotra.databinding.ItemSiteDetailsListBindingImpl;
import com.renvotra.databinding.ItemSiteImageListBindingImpl;
import com.renvotra.databinding.ListItemHeaderBindingImpl;
import com.renvotra.databinding.ListItemWithTextAndIconLayoutBindingImpl;
import com.renvotra.databinding.ListItemWithTextAndSecondaryTextLayoutBindingImpl;
import com.renvotra.databinding.ListItemWithTextLayoutBindingImpl;
import com.renvotra.databinding.RowCategoryBindingImpl;
import com.renvotra.databinding.RowGenericBindingImpl;
import com.renvotra.databinding.RowNewSiteConfirmationBindingImpl;
import com.renvotra.databinding.SecurityTabHeaderBindingImpl;
import com.renvotra.databinding.SiteListAreaItemNoCamerasBindingImpl;
import com.renvotra.databinding.SiteListMainAdapterItemBindingImpl;
import com.renvotra.databinding.TabbedScreenArmButtonsStateArmBindingImpl;
import com.renvotra.databinding.TabbedScreenArmButtonsStateArmBindingNotnightImpl;
import com.renvotra.databinding.TabbedScreenArmButtonsStateBoxAllBindingImpl;
import com.renvotra.databinding.TabbedScreenArmButtonsStateBoxAllBindingNotnightImpl;
import com.renvotra.databinding.TabbedScreenArmButtonsStateBoxNoSleepBindingImpl;
import com.renvotra.databinding.TabbedScreenArmButtonsStateBoxNoSleepBindingNotnightImpl;
import com.renvotra.databinding.TabbedScreenArmButtonsStateDisarmBindingImpl;
import com.renvotra.databinding.TabbedScreenArmButtonsStateDisarmBindingNotnightImpl;
import com.renvotra.databinding.TabbedScreenArmButtonsStateHorizontalAllBindingImpl;
import com.renvotra.databinding.TabbedScreenArmButtonsStateHorizontalAllBindingNotnightImpl;
import com.renvotra.databinding.TabbedScreenArmButtonsStateHorizontalNoSleepBindingImpl;
import com.renvotra.databinding.TabbedScreenArmButtonsStateHorizontalNoSleepBindingNotnightImpl;
import com.renvotra.databinding.TabbedScreenArmButtonsStateSleepBindingImpl;
import com.renvotra.databinding.TabbedScreenArmButtonsStateSleepBindingNotnightImpl;
import com.renvotra.databinding.TabbedScreenArmButtonsStateStayBindingImpl;
import com.renvotra.databinding.TabbedScreenArmButtonsStateStayBindingNotnightImpl;
import com.renvotra.databinding.TabbedScreenHostFragmentBindingImpl;

/**
 * Maps a layout id and the tag on the layout's root view to the ViewDataBinding class for that
 * layout, for DataBinderMapper. The lookup held here covers ids 101 to 150. Each case pairs one id
 * with one or two exact tag strings.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps layout ids 101 to 150 to their generated binding classes, checking the layout tag and
   * choosing the night or not-night variant where one exists. Returns null for other ids.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view, int layoutId, Object tag) {
    // Two failures are kept apart. An id with no case leaves the switch and yields null. An id
    // that has a case but a tag matching none of its strings throws instead. Callers must handle
    // null for ids outside 101 to 150, and must not expect null for a known id with a wrong tag.
    switch(layoutId) {
                // Ids in this block rise with the alphabetical order of the layout names, from
                // fragment_purchase_history at 101 to tabbed_screen_host_fragment at 150. A new or
                // edited case stays correct only if its id, its tag strings and its binding class
                // all name the same layout.
                case 101: {
                  // The literal is the receiver of equals, so a null tag raises no
                  // NullPointerException; it fails the match and reaches the throw below as
                  // "Received: null". The same holds in every case. A tag that is not a String
                  // also fails, since String.equals only matches a String with the same
                  // characters. The match is exact, so the "layout/" prefix and the "_0" ending
                  // must both be present.
                  if ("layout/fragment_purchase_history_0".equals(tag)) {
                    // The component and view are handed straight to the constructor. Apart from
                    // its tag, nothing about the view is checked here.
                    return new FragmentPurchaseHistoryBindingImpl(component, view);
                  }
                  // The message gives the layout name without its folder prefix and appends the
                  // tag actually found. A view looked up under the wrong id therefore shows both
                  // sides of the mismatch.
                  throw new IllegalArgumentException("The tag for fragment_purchase_history is invalid. Received: " + tag);
                }
                case 102: {
                  if ("layout/fragment_scan_qr_code_0".equals(tag)) {
                    return new FragmentScanQrCodeBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for fragment_scan_qr_code is invalid. Received: " + tag);
                }
                case 103: {
                  if ("layout/fragment_select_users_0".equals(tag)) {
                    return new FragmentSelectUsersBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for fragment_select_users is invalid. Received: " + tag);
                }
                case 104: {
                  if ("layout/fragment_settings_0".equals(tag)) {
                    return new FragmentSettingsBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
                }
                case 105: {
                  if ("layout/fragment_shortcut_0".equals(tag)) {
                    return new FragmentShortcutBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for fragment_shortcut is invalid. Received: " + tag);
                }
                case 106: {
                  if ("layout/fragment_site_control_tab_0".equals(tag)) {
                    return new FragmentSiteControlTabBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for fragment_site_control_tab is invalid. Received: " + tag);
                }
                case 107: {
                  if ("layout/fragment_site_details_0".equals(tag)) {
                    return new FragmentSiteDetailsBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for fragment_site_details is invalid. Received: " + tag);
                }
                case 108: {
                  if ("layout/fragment_site_doorbell_tab_0".equals(tag)) {
                    return new FragmentSiteDoorbellTabBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for fragment_site_doorbell_tab is invalid. Received: " + tag);
                }
                case 109: {
                  if ("layout/fragment_site_events_filters_0".equals(tag)) {
                    return new FragmentSiteEventsFiltersBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for fragment_site_events_filters is invalid. Received: " + tag);
                }
                case 110: {
                  if ("layout/fragment_site_events_tab_0".equals(tag)) {
                    return new FragmentSiteEventsTabBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for fragment_site_events_tab is invalid. Received: " + tag);
                }
                case 111: {
                  if ("layout/fragment_site_info_0".equals(tag)) {
                    return new FragmentSiteInfoBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for fragment_site_info is invalid. Received: " + tag);
                }
                case 112: {
                  if ("layout/fragment_site_list_0".equals(tag)) {
                    return new FragmentSiteListBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for fragment_site_list is invalid. Received: " + tag);
                }
                case 113: {
                  if ("layout/fragment_site_list_menu_0".equals(tag)) {
                    return new FragmentSiteListMenuBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for fragment_site_list_menu is invalid. Received: " + tag);
                }
                case 114: {
                  if ("layout/fragment_site_login_0".equals(tag)) {
                    return new FragmentSiteLoginBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for fragment_site_login is invalid. Received: " + tag);
                }
                case 115: {
                  if ("layout/fragment_site_menu_0".equals(tag)) {
                    return new FragmentSiteMenuBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for fragment_site_menu is invalid. Received: " + tag);
                }
                case 116: {
                  if ("layout/fragment_site_plans_0".equals(tag)) {
                    return new FragmentSitePlansBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for fragment_site_plans is invalid. Received: " + tag);
                }
                case 117: {
                  if ("layout/fragment_site_security_tab_0".equals(tag)) {
                    return new FragmentSiteSecurityTabBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for fragment_site_security_tab is invalid. Received: " + tag);
                }
                case 118: {
                  if ("layout/fragment_site_sound_0".equals(tag)) {
                    return new FragmentSiteSoundBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for fragment_site_sound is invalid. Received: " + tag);
                }
                case 119: {
                  if ("layout/fragment_sound_selector_0".equals(tag)) {
                    return new FragmentSoundSelectorBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for fragment_sound_selector is invalid. Received: " + tag);
                }
                case 120: {
                  if ("layout/fragment_storage_management_0".equals(tag)) {
                    return new FragmentStorageManagementBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for fragment_storage_management is invalid. Received: " + tag);
                }
                case 121: {
                  if ("layout/fragment_terms_and_conditions_dialog_0".equals(tag)) {
                    return new FragmentTermsAndConditionsDialogBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for fragment_terms_and_conditions_dialog is invalid. Received: " + tag);
                }
                case 122: {
                  if ("layout/fragment_time_zone_0".equals(tag)) {
                    return new FragmentTimeZoneBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for fragment_time_zone is invalid. Received: " + tag);
                }
                case 123: {
                  if ("layout/fragment_troubles_0".equals(tag)) {
                    return new FragmentTroublesBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for fragment_troubles is invalid. Received: " + tag);
                }
                case 124: {
                  if ("layout/fragment_user_premium_0".equals(tag)) {
                    return new FragmentUserPremiumBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for fragment_user_premium is invalid. Received: " + tag);
                }
                case 125: {
                  if ("layout/fragment_wifi_selection_0".equals(tag)) {
                    return new FragmentWifiSelectionBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for fragment_wifi_selection is invalid. Received: " + tag);
                }
                case 126: {
                  if ("layout/item_area_image_list_0".equals(tag)) {
                    return new ItemAreaImageListBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for item_area_image_list is invalid. Received: " + tag);
                }
                case 127: {
                  if ("layout/item_doorbell_tab_list_0".equals(tag)) {
                    return new ItemDoorbellTabListBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for item_doorbell_tab_list is invalid. Received: " + tag);
                }
                case 128: {
                  if ("layout/item_security_tab_grid_0".equals(tag)) {
                    return new ItemSecurityTabGridBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for item_security_tab_grid is invalid. Received: " + tag);
                }
                case 129: {
                  if ("layout/item_security_tab_grid_shimmer_0".equals(tag)) {
                    return new ItemSecurityTabGridShimmerBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for item_security_tab_grid_shimmer is invalid. Received: " + tag);
                }
                case 130: {
                  if ("layout/item_site_details_list_0".equals(tag)) {
                    return new ItemSiteDetailsListBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for item_site_details_list is invalid. Received: " + tag);
                }
                case 131: {
                  if ("layout/item_site_image_list_0".equals(tag)) {
                    return new ItemSiteImageListBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for item_site_image_list is invalid. Received: " + tag);
                }
                case 132: {
                  if ("layout/list_item_header_0".equals(tag)) {
                    return new ListItemHeaderBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for list_item_header is invalid. Received: " + tag);
                }
                case 133: {
                  if ("layout/list_item_with_text_and_icon_layout_0".equals(tag)) {
                    return new ListItemWithTextAndIconLayoutBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for list_item_with_text_and_icon_layout is invalid. Received: " + tag);
                }
                case 134: {
                  if ("layout/list_item_with_text_and_secondary_text_layout_0".equals(tag)) {
                    return new ListItemWithTextAndSecondaryTextLayoutBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for list_item_with_text_and_secondary_text_layout is invalid. Received: " + tag);
                }
                case 135: {
                  if ("layout/list_item_with_text_layout_0".equals(tag)) {
                    return new ListItemWithTextLayoutBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for list_item_with_text_layout is invalid. Received: " + tag);
                }
                case 136: {
                  if ("layout/row_category_0".equals(tag)) {
                    return new RowCategoryBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for row_category is invalid. Received: " + tag);
                }
                case 137: {
                  if ("layout/row_generic_0".equals(tag)) {
                    return new RowGenericBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for row_generic is invalid. Received: " + tag);
                }
                case 138: {
                  if ("layout/row_new_site_confirmation_0".equals(tag)) {
                    return new RowNewSiteConfirmationBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for row_new_site_confirmation is invalid. Received: " + tag);
                }
                case 139: {
                  if ("layout/security_tab_header_0".equals(tag)) {
                    return new SecurityTabHeaderBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for security_tab_header is invalid. Received: " + tag);
                }
                case 140: {
                  if ("layout/site_list_area_item_no_cameras_0".equals(tag)) {
                    return new SiteListAreaItemNoCamerasBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for site_list_area_item_no_cameras is invalid. Received: " + tag);
                }
                case 141: {
                  if ("layout/site_list_main_adapter_item_0".equals(tag)) {
                    return new SiteListMainAdapterItemBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for site_list_main_adapter_item is invalid. Received: " + tag);
                }
                // From here to 149 each layout has two folders, "layout-notnight/" and "layout/",
                // and each folder has its own binding class. The tag alone decides which class is
                // built; the id is shared by both.
                case 142: {
                  // The two tags differ in prefix and are compared whole, so at most one can
                  // match. The order of the two checks therefore does not change the result. Cases
                  // 142, 143, 145 and 149 test the notnight tag first, while 144 and 146 to 148
                  // test the plain tag first, with the same outcome.
                  if ("layout-notnight/tabbed_screen_arm_buttons_state_arm_0".equals(tag)) {
                    return new TabbedScreenArmButtonsStateArmBindingNotnightImpl(component, view);
                  }
                  // Reached only when the notnight tag did not match. A view inflated from the
                  // plain folder gets the class without the Notnight suffix.
                  if ("layout/tabbed_screen_arm_buttons_state_arm_0".equals(tag)) {
                    return new TabbedScreenArmButtonsStateArmBindingImpl(component, view);
                  }
                  // Only a tag from neither folder gets here. A third folder for this layout would
                  // need its own equals check above this line, or its views would throw.
                  throw new IllegalArgumentException("The tag for tabbed_screen_arm_buttons_state_arm is invalid. Received: " + tag);
                }
                case 143: {
                  if ("layout-notnight/tabbed_screen_arm_buttons_state_box_all_0".equals(tag)) {
                    return new TabbedScreenArmButtonsStateBoxAllBindingNotnightImpl(component, view);
                  }
                  if ("layout/tabbed_screen_arm_buttons_state_box_all_0".equals(tag)) {
                    return new TabbedScreenArmButtonsStateBoxAllBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for tabbed_screen_arm_buttons_state_box_all is invalid. Received: " + tag);
                }
                case 144: {
                  // Plain tag first here, notnight second. Swapping them is harmless because the
                  // two strings are distinct.
                  if ("layout/tabbed_screen_arm_buttons_state_box_no_sleep_0".equals(tag)) {
                    return new TabbedScreenArmButtonsStateBoxNoSleepBindingImpl(component, view);
                  }
                  // A box_no_sleep view from the notnight folder must carry exactly this tag. A
                  // plain-folder tag has already returned above, so nothing else reaches the throw
                  // by mistake.
                  if ("layout-notnight/tabbed_screen_arm_buttons_state_box_no_sleep_0".equals(tag)) {
                    return new TabbedScreenArmButtonsStateBoxNoSleepBindingNotnightImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for tabbed_screen_arm_buttons_state_box_no_sleep is invalid. Received: " + tag);
                }
                case 145: {
                  if ("layout-notnight/tabbed_screen_arm_buttons_state_disarm_0".equals(tag)) {
                    return new TabbedScreenArmButtonsStateDisarmBindingNotnightImpl(component, view);
                  }
                  if ("layout/tabbed_screen_arm_buttons_state_disarm_0".equals(tag)) {
                    return new TabbedScreenArmButtonsStateDisarmBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for tabbed_screen_arm_buttons_state_disarm is invalid. Received: " + tag);
                }
                case 146: {
                  if ("layout/tabbed_screen_arm_buttons_state_horizontal_all_0".equals(tag)) {
                    return new TabbedScreenArmButtonsStateHorizontalAllBindingImpl(component, view);
                  }
                  if ("layout-notnight/tabbed_screen_arm_buttons_state_horizontal_all_0".equals(tag)) {
                    return new TabbedScreenArmButtonsStateHorizontalAllBindingNotnightImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for tabbed_screen_arm_buttons_state_horizontal_all is invalid. Received: " + tag);
                }
                case 147: {
                  if ("layout/tabbed_screen_arm_buttons_state_horizontal_no_sleep_0".equals(tag)) {
                    return new TabbedScreenArmButtonsStateHorizontalNoSleepBindingImpl(component, view);
                  }
                  if ("layout-notnight/tabbed_screen_arm_buttons_state_horizontal_no_sleep_0".equals(tag)) {
                    return new TabbedScreenArmButtonsStateHorizontalNoSleepBindingNotnightImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for tabbed_screen_arm_buttons_state_horizontal_no_sleep is invalid. Received: " + tag);
                }
                case 148: {
                  if ("layout/tabbed_screen_arm_buttons_state_sleep_0".equals(tag)) {
                    return new TabbedScreenArmButtonsStateSleepBindingImpl(component, view);
                  }
                  if ("layout-notnight/tabbed_screen_arm_buttons_state_sleep_0".equals(tag)) {
                    return new TabbedScreenArmButtonsStateSleepBindingNotnightImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for tabbed_screen_arm_buttons_state_sleep is invalid. Received: " + tag);
                }
                case 149: {
                  if ("layout-notnight/tabbed_screen_arm_buttons_state_stay_0".equals(tag)) {
                    return new TabbedScreenArmButtonsStateStayBindingNotnightImpl(component, view);
                  }
                  if ("layout/tabbed_screen_arm_buttons_state_stay_0".equals(tag)) {
                    return new TabbedScreenArmButtonsStateStayBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for tabbed_screen_arm_buttons_state_stay is invalid. Received: " + tag);
                }
                // Case 150 has a single folder again. Only the "layout/" tag is accepted here,
                // even though the arm button layouts just before it accept two.
                case 150: {
                  if ("layout/tabbed_screen_host_fragment_0".equals(tag)) {
                    return new TabbedScreenHostFragmentBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for tabbed_screen_host_fragment is invalid. Received: " + tag);
                }
    }
    // Reached only when layoutId matched no case. Every case block ends in a return or a throw, so
    // no case falls through into the next despite the lack of break statements.
    return null;
  }
}
