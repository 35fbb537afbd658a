package com.renvotra;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.renvotra.databinding.ViewDoorbellConfigMenuBindingImpl;
import com.renvotra.databinding.ViewDoorbellConfigPremiumPromotionBindingImpl;
import com.renvotra.databinding.ViewDoorbellDetailsMenuBindingImpl;
import com.renvotra.databinding.ViewDoorbellLiveMenuBindingImpl;
import com.renvotra.databinding.ViewDoorbellNetworkListItemBindingImpl;
import com.renvotra.databinding.ViewDoorbellPremiumPromotionBindingImpl;
import com.renvotra.databinding.ViewDoorbellPremiumPromotionDialogBindingImpl;
import com.renvotra.databinding.ViewDoorbellRecordingListDatesListItemBindingImpl;
import com.renvotra.databinding.ViewDoorbellRecordingListFiltersListItemBindingImpl;
import com.renvotra.databinding.ViewDoorbellRecordingListItemBindingImpl;
import com.renvotra.databinding.ViewDoorbellSoundBindingImpl;
import com.renvotra.databinding.ViewDoorbellUpgradeListItemBindingImpl;
import com.renvotra.databinding.ViewEditPgmMenuBindingImpl;
import com.renvotra.databinding.ViewEditUserMenuBindingImpl;
import com.renvotra.databinding.ViewEventsListCategoryItemBindingImpl;
import com.renvotra.databinding.ViewEventsListFilterItemBindingImpl;
import com.renvotra.databinding.ViewEventsListItemBindingImpl;
import com.renvotra.databinding.ViewFeedbackDialogBindingImpl;
import com.renvotra.databinding.ViewFreeTrialDialogBindingImpl;
import com.renvotra.databinding.ViewGeneralSettingsItemBindingImpl;
import com.renvotra.databinding.ViewIncomingCallBindingImpl;
import com.renvotra.databinding.ViewInstallerAccessModuleConfigurationAccountBindingImpl;
import com.renvotra.databinding.ViewInstallerAccessModuleConfigurationAccountListBindingImpl;
import com.renvotra.databinding.ViewInstallerAccessModuleConfigurationDnsBindingImpl;
import com.renvotra.databinding.ViewInstallerAccessModuleConfigurationDnsRowBindingImpl;
import com.renvotra.databinding.ViewInstallerAccessModuleConfigurationEmailBindingImpl;
import com.renvotra.databinding.ViewInstallerAccessModuleConfigurationHeaderBindingImpl;
import com.renvotra.databinding.ViewInstallerAccessModuleConfigurationNetworkBindingImpl;
import com.renvotra.databinding.ViewInstallerAccessModuleConfigurationReceiverItemBindingImpl;
import com.renvotra.databinding.ViewInstallerAccessModuleConfigurationReceiverListBindingImpl;
import com.renvotra.databinding.ViewInstallerAccessSiteOptionListItemBindingImpl;
import com.renvotra.databinding.ViewInstallerAddDoorbellBindingImpl;
import com.renvotra.databinding.ViewInstallerDetailsListItemBindingImpl;
import com.renvotra.databinding.ViewInstallerDoorbellListItemBindingImpl;
import com.renvotra.databinding.ViewInstallerDoorbellListItemPBindingImpl;
import com.renvotra.databinding.ViewInvoicesCategoryItemBindingImpl;
import com.renvotra.databinding.ViewInvoicesListItemBindingImpl;
import com.renvotra.databinding.ViewIpUpgradeItemBindingImpl;
import com.renvotra.databinding.ViewItemAppLanguageBindingImpl;
import com.renvotra.databinding.ViewItemAssignOutputBindingImpl;
import com.renvotra.databinding.ViewItemBillingSummaryBindingImpl;
import com.renvotra.databinding.ViewItemCountryListBindingImpl;
import com.renvotra.databinding.ViewItemDevicesPickerBindingImpl;
import com.renvotra.databinding.ViewItemPanelLanguageBindingImpl;
import com.renvotra.databinding.ViewItemPurchaseHistoryBindingImpl;
import com.renvotra.databinding.ViewItemShortcutBindingImpl;
import com.renvotra.databinding.ViewItemSitePlanBindingImpl;
import com.renvotra.databinding.ViewLocateDeviceMenuButtonBindingImpl;
import com.renvotra.databinding.ViewLocateDevicesListItemBindingImpl;
import com.renvotra.databinding.ViewMainTabItemBindingImpl;

/**
 * Maps a layout id and the tag on a layout's root view to the generated ViewDataBinding for that
 * layout. Each successful lookup constructs a new binding object and nothing is cached here, so
 * two calls for the same view yield two separate instances.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // For layout ids 201 to 250: checks the layout tag and returns the matching view binding
  // implementation, or null for any other id.
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // The id selects exactly one expected tag. The tag is only used to confirm it, never to pick a
    // different binding. For example, id 205 with tag "layout/view_doorbell_network_list_item_0"
    // gives a ViewDoorbellNetworkListItemBindingImpl. Id 205 with "layout/view_doorbell_sound_0"
    // throws, even though that tag matches case 211. Id 251 returns null whatever the tag is.
    switch(internalId) {
      // 201 is the lowest id handled here. Ids just below it, such as 200, fall through to the
      // null return.
      case  201: {
        // The literal is the receiver of equals, so a null tag makes the test false instead of
        // throwing NullPointerException. The call then reaches the throw below and reports
        // "Received: null". Only the exact string with the "_0" suffix is accepted. Any other
        // suffix or any extra prefix is rejected.
        if ("layout/view_doorbell_config_menu_0".equals(tag)) {
          return new ViewDoorbellConfigMenuBindingImpl(component, view);
        }
        // A recognised id with a wrong tag throws instead of returning null. A null result
        // therefore only ever means the id is outside 201 to 250, never a tag mismatch. The
        // message names the layout without the "layout/" prefix and the "_0" suffix, while
        // printing the received tag in full.
        throw new IllegalArgumentException("The tag for view_doorbell_config_menu is invalid. Received: " + tag);
      }
      // Every case ends in either a return or a throw, so no case can fall through into the next
      // one. The braces give each case its own block. A case added without its throw would drop to
      // the shared return null and hide a bad tag.
      case  202: {
        if ("layout/view_doorbell_config_premium_promotion_0".equals(tag)) {
          return new ViewDoorbellConfigPremiumPromotionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_doorbell_config_premium_promotion is invalid. Received: " + tag);
      }
      case  203: {
        if ("layout/view_doorbell_details_menu_0".equals(tag)) {
          return new ViewDoorbellDetailsMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_doorbell_details_menu is invalid. Received: " + tag);
      }
      case  204: {
        if ("layout/view_doorbell_live_menu_0".equals(tag)) {
          return new ViewDoorbellLiveMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_doorbell_live_menu is invalid. Received: " + tag);
      }
      case  205: {
        if ("layout/view_doorbell_network_list_item_0".equals(tag)) {
          return new ViewDoorbellNetworkListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_doorbell_network_list_item is invalid. Received: " + tag);
      }
      case  206: {
        if ("layout/view_doorbell_premium_promotion_0".equals(tag)) {
          return new ViewDoorbellPremiumPromotionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_doorbell_premium_promotion is invalid. Received: " + tag);
      }
      case  207: {
        if ("layout/view_doorbell_premium_promotion_dialog_0".equals(tag)) {
          return new ViewDoorbellPremiumPromotionDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_doorbell_premium_promotion_dialog is invalid. Received: " + tag);
      }
      case  208: {
        if ("layout/view_doorbell_recording_list_dates_list_item_0".equals(tag)) {
          return new ViewDoorbellRecordingListDatesListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_doorbell_recording_list_dates_list_item is invalid. Received: " + tag);
      }
      case  209: {
        if ("layout/view_doorbell_recording_list_filters_list_item_0".equals(tag)) {
          return new ViewDoorbellRecordingListFiltersListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_doorbell_recording_list_filters_list_item is invalid. Received: " + tag);
      }
      case  210: {
        if ("layout/view_doorbell_recording_list_item_0".equals(tag)) {
          return new ViewDoorbellRecordingListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_doorbell_recording_list_item is invalid. Received: " + tag);
      }
      case  211: {
        if ("layout/view_doorbell_sound_0".equals(tag)) {
          return new ViewDoorbellSoundBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_doorbell_sound is invalid. Received: " + tag);
      }
      // This tag contains "upgrade" like the tag in case 238, but the two are separate layouts
      // with separate ids. Neither tag is accepted under the other's case.
      case  212: {
        if ("layout/view_doorbell_upgrade_list_item_0".equals(tag)) {
          return new ViewDoorbellUpgradeListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_doorbell_upgrade_list_item is invalid. Received: " + tag);
      }
      case  213: {
        if ("layout/view_edit_pgm_menu_0".equals(tag)) {
          return new ViewEditPgmMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_edit_pgm_menu is invalid. Received: " + tag);
      }
      case  214: {
        if ("layout/view_edit_user_menu_0".equals(tag)) {
          return new ViewEditUserMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_edit_user_menu is invalid. Received: " + tag);
      }
      case  215: {
        if ("layout/view_events_list_category_item_0".equals(tag)) {
          return new ViewEventsListCategoryItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_events_list_category_item is invalid. Received: " + tag);
      }
      case  216: {
        if ("layout/view_events_list_filter_item_0".equals(tag)) {
          return new ViewEventsListFilterItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_events_list_filter_item is invalid. Received: " + tag);
      }
      case  217: {
        if ("layout/view_events_list_item_0".equals(tag)) {
          return new ViewEventsListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_events_list_item is invalid. Received: " + tag);
      }
      case  218: {
        if ("layout/view_feedback_dialog_0".equals(tag)) {
          return new ViewFeedbackDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_feedback_dialog is invalid. Received: " + tag);
      }
      case  219: {
        if ("layout/view_free_trial_dialog_0".equals(tag)) {
          return new ViewFreeTrialDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_free_trial_dialog is invalid. Received: " + tag);
      }
      case  220: {
        if ("layout/view_general_settings_item_0".equals(tag)) {
          return new ViewGeneralSettingsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_general_settings_item is invalid. Received: " + tag);
      }
      case  221: {
        if ("layout/view_incoming_call_0".equals(tag)) {
          return new ViewIncomingCallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_incoming_call is invalid. Received: " + tag);
      }
      // Cases 222 to 230 have tags that share long prefixes, such as "..._account_0" and
      // "..._account_list_0". Because the match is exact equality and not a prefix test, the
      // longer tag never satisfies the shorter case. Each tag is accepted only under its own id.
      case  222: {
        if ("layout/view_installer_access_module_configuration_account_0".equals(tag)) {
          return new ViewInstallerAccessModuleConfigurationAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_installer_access_module_configuration_account is invalid. Received: " + tag);
      }
      case  223: {
        if ("layout/view_installer_access_module_configuration_account_list_0".equals(tag)) {
          return new ViewInstallerAccessModuleConfigurationAccountListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_installer_access_module_configuration_account_list is invalid. Received: " + tag);
      }
      case  224: {
        if ("layout/view_installer_access_module_configuration_dns_0".equals(tag)) {
          return new ViewInstallerAccessModuleConfigurationDnsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_installer_access_module_configuration_dns is invalid. Received: " + tag);
      }
      case  225: {
        if ("layout/view_installer_access_module_configuration_dns_row_0".equals(tag)) {
          return new ViewInstallerAccessModuleConfigurationDnsRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_installer_access_module_configuration_dns_row is invalid. Received: " + tag);
      }
      case  226: {
        if ("layout/view_installer_access_module_configuration_email_0".equals(tag)) {
          return new ViewInstallerAccessModuleConfigurationEmailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_installer_access_module_configuration_email is invalid. Received: " + tag);
      }
      case  227: {
        if ("layout/view_installer_access_module_configuration_header_0".equals(tag)) {
          return new ViewInstallerAccessModuleConfigurationHeaderBindingImpl(component, view);
        }
        // The "_dns_row" tag sits under 225 and "_dns" under 224. Swapping those two ids would
        // make both lookups throw, because each id accepts only its own string.
        throw new IllegalArgumentException("The tag for view_installer_access_module_configuration_header is invalid. Received: " + tag);
      }
      case  228: {
        if ("layout/view_installer_access_module_configuration_network_0".equals(tag)) {
          return new ViewInstallerAccessModuleConfigurationNetworkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_installer_access_module_configuration_network is invalid. Received: " + tag);
      }
      case  229: {
        if ("layout/view_installer_access_module_configuration_receiver_item_0".equals(tag)) {
          return new ViewInstallerAccessModuleConfigurationReceiverItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_installer_access_module_configuration_receiver_item is invalid. Received: " + tag);
      }
      case  230: {
        // The id-to-tag pairing is fixed per case. Inserting a new layout between existing ones
        // would require shifting every later id and its tag together. Otherwise an id would be
        // checked against the wrong layout's tag and throw.
        if ("layout/view_installer_access_module_configuration_receiver_list_0".equals(tag)) {
          return new ViewInstallerAccessModuleConfigurationReceiverListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_installer_access_module_configuration_receiver_list is invalid. Received: " + tag);
      }
      case  231: {
        if ("layout/view_installer_access_site_option_list_item_0".equals(tag)) {
          return new ViewInstallerAccessSiteOptionListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_installer_access_site_option_list_item is invalid. Received: " + tag);
      }
      case  232: {
        if ("layout/view_installer_add_doorbell_0".equals(tag)) {
          return new ViewInstallerAddDoorbellBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_installer_add_doorbell is invalid. Received: " + tag);
      }
      case  233: {
        if ("layout/view_installer_details_list_item_0".equals(tag)) {
          return new ViewInstallerDetailsListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_installer_details_list_item is invalid. Received: " + tag);
      }
      // The tag for 234 has no "_p". A 235-style tag passed with id 234 throws here rather than
      // producing the other binding.
      case  234: {
        if ("layout/view_installer_doorbell_list_item_0".equals(tag)) {
          return new ViewInstallerDoorbellListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_installer_doorbell_list_item is invalid. Received: " + tag);
      }
      // This differs from case 234 only by the "_p" before the suffix. The two tags are distinct
      // strings, so a view tagged for one layout is rejected under the other's id.
      case  235: {
        if ("layout/view_installer_doorbell_list_item_p_0".equals(tag)) {
          return new ViewInstallerDoorbellListItemPBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_installer_doorbell_list_item_p is invalid. Received: " + tag);
      }
      case  236: {
        if ("layout/view_invoices_category_item_0".equals(tag)) {
          return new ViewInvoicesCategoryItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_invoices_category_item is invalid. Received: " + tag);
      }
      case  237: {
        if ("layout/view_invoices_list_item_0".equals(tag)) {
          return new ViewInvoicesListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_invoices_list_item is invalid. Received: " + tag);
      }
      case  238: {
        if ("layout/view_ip_upgrade_item_0".equals(tag)) {
          return new ViewIpUpgradeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_ip_upgrade_item is invalid. Received: " + tag);
      }
      // Cases 239 to 247 use the "view_item_" naming order, unlike the "..._list_item" names
      // elsewhere. The tag must still spell out the layout name exactly as written, because no
      // normalisation is done before comparing.
      case  239: {
        if ("layout/view_item_app_language_0".equals(tag)) {
          return new ViewItemAppLanguageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_app_language is invalid. Received: " + tag);
      }
      case  240: {
        if ("layout/view_item_assign_output_0".equals(tag)) {
          return new ViewItemAssignOutputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_assign_output is invalid. Received: " + tag);
      }
      case  241: {
        if ("layout/view_item_billing_summary_0".equals(tag)) {
          return new ViewItemBillingSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_billing_summary is invalid. Received: " + tag);
      }
      case  242: {
        if ("layout/view_item_country_list_0".equals(tag)) {
          return new ViewItemCountryListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_country_list is invalid. Received: " + tag);
      }
      case  243: {
        if ("layout/view_item_devices_picker_0".equals(tag)) {
          return new ViewItemDevicesPickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_devices_picker is invalid. Received: " + tag);
      }
      case  244: {
        if ("layout/view_item_panel_language_0".equals(tag)) {
          return new ViewItemPanelLanguageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_panel_language is invalid. Received: " + tag);
      }
      case  245: {
        if ("layout/view_item_purchase_history_0".equals(tag)) {
          return new ViewItemPurchaseHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_purchase_history is invalid. Received: " + tag);
      }
      case  246: {
        if ("layout/view_item_shortcut_0".equals(tag)) {
          return new ViewItemShortcutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_shortcut is invalid. Received: " + tag);
      }
      case  247: {
        if ("layout/view_item_site_plan_0".equals(tag)) {
          return new ViewItemSitePlanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_site_plan is invalid. Received: " + tag);
      }
      case  248: {
        if ("layout/view_locate_device_menu_button_0".equals(tag)) {
          return new ViewLocateDeviceMenuButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_locate_device_menu_button is invalid. Received: " + tag);
      }
      case  249: {
        if ("layout/view_locate_devices_list_item_0".equals(tag)) {
          return new ViewLocateDevicesListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_locate_devices_list_item is invalid. Received: " + tag);
      }
      // 250 is the highest id handled in this method. Renumbering a layout past it takes that
      // layout out of this switch, so its lookup returns null here.
      case  250: {
        if ("layout/view_main_tab_item_0".equals(tag)) {
          return new ViewMainTabItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_main_tab_item is invalid. Received: " + tag);
      }
    }
    // Reached only for ids with no case, because every case above exits by returning or throwing.
    // The tag is not examined at all on this path, so even a well-formed tag for a known layout
    // gets null if its id is outside the range.
    return null;
  }

}
