package com.renvotra;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.renvotra.databinding.FragmentAreaConfigBindingImpl;
import com.renvotra.databinding.FragmentAssignOutputBindingImpl;
import com.renvotra.databinding.FragmentAssignShortcutBindingImpl;
import com.renvotra.databinding.FragmentAudioSourceDialogBindingImpl;
import com.renvotra.databinding.FragmentBillingBindingImpl;
import com.renvotra.databinding.FragmentBillingInfoBindingImpl;
import com.renvotra.databinding.FragmentBillingResultBindingImpl;
import com.renvotra.databinding.FragmentBillingSummaryBindingImpl;
import com.renvotra.databinding.FragmentBiometricSettingsBindingImpl;
import com.renvotra.databinding.FragmentBottomSheetDialogBindingImpl;
import com.renvotra.databinding.FragmentDefineZoneBindingImpl;
import com.renvotra.databinding.FragmentDevicesPickerBindingImpl;
import com.renvotra.databinding.FragmentDoorbellConfigBindingImpl;
import com.renvotra.databinding.FragmentDoorbellDetailsBindingImpl;
import com.renvotra.databinding.FragmentDoorbellLiveBindingImpl;
import com.renvotra.databinding.FragmentDoorbellNetworkBindingImpl;
import com.renvotra.databinding.FragmentDoorbellPromotionBindingImpl;
import com.renvotra.databinding.FragmentDoorbellQrCodeBindingImpl;
import com.renvotra.databinding.FragmentDoorbellRecordingListBindingImpl;
import com.renvotra.databinding.FragmentDoorbellRecordingPlaybackBindingImpl;
import com.renvotra.databinding.FragmentDoorbellRecordingsPreviewItemBindingImpl;
import com.renvotra.databinding.FragmentDoorbellRecordingsPreviewListBindingImpl;
import com.renvotra.databinding.FragmentDoorbellRecordingsTrashBindingImpl;
import com.renvotra.databinding.FragmentDoorbellUpgradeBindingImpl;
import com.renvotra.databinding.FragmentEditPgmBindingImpl;
import com.renvotra.databinding.FragmentEditSiteBindingImpl;
import com.renvotra.databinding.FragmentEditUserBindingImpl;
import com.renvotra.databinding.FragmentEventsPlaybackBindingImpl;
import com.renvotra.databinding.FragmentForceIpBindingImpl;
import com.renvotra.databinding.FragmentGeneralSettingsBindingImpl;
import com.renvotra.databinding.FragmentGeneralSoundBindingImpl;
import com.renvotra.databinding.FragmentImageEventBindingImpl;
import com.renvotra.databinding.FragmentInstallerAccessModuleConfigurationBindingImpl;
import com.renvotra.databinding.FragmentInstallerDetailsBindingImpl;
import com.renvotra.databinding.FragmentInstallerDoorbellListBindingImpl;
import com.renvotra.databinding.FragmentInstallerLoginBindingImpl;
import com.renvotra.databinding.FragmentInstallerObjectEditBindingImpl;
import com.renvotra.databinding.FragmentInstallerSiteListTabBindingImpl;
import com.renvotra.databinding.FragmentInstallerSiteListTabsBindingImpl;
import com.renvotra.databinding.FragmentInvoicesBindingImpl;
import com.renvotra.databinding.FragmentIpUpgradeBindingImpl;
import com.renvotra.databinding.FragmentLocateDevicesBindingImpl;
import com.renvotra.databinding.FragmentLostConnectionBindingImpl;
import com.renvotra.databinding.FragmentNewSiteBindingImpl;
import com.renvotra.databinding.FragmentNewSiteConfirmationBindingImpl;
import com.renvotra.databinding.FragmentNotificationsSettingsBindingImpl;
import com.renvotra.databinding.FragmentPanelLanguagesBindingImpl;
import com.renvotra.databinding.FragmentPanelUsersBindingImpl;
import com.renvotra.databinding.FragmentPanicTutorialBindingImpl;
import com.renvotra.databinding.FragmentPanicV3BindingImpl;

// Maps layout ids to view binding implementations.
public class DataBinderMapperImpl extends DataBinderMapper {

  // Creates the binding for layout ids 51 to 100 after checking the layout tag.
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Every case either returns or throws, so no case falls through and no break is needed. Only
    // an id outside 51 to 100 reaches the final return. Each id must stay paired with its own
    // layout. If the ids shift, a view would be checked against another layout's tag and rejected.
    switch(internalId) {
      // Case 51 is the lowest id this method handles. Each case compares the whole tag string, and
      // the binding constructor runs only when the view's tag names exactly this layout.
      case 51: {
        // The literal is the receiver of equals, so a null tag gives false and ends in the
        // exception below rather than a NullPointerException. The "_0" suffix is part of the
        // match, so a tag with the same layout name but any other suffix is also rejected.
        if ("layout/fragment_area_config_0".equals(tag)) {
          return new FragmentAreaConfigBindingImpl(component, view);
        }
        // The message names the bare layout and echoes the received tag. That tag prints as "null"
        // when the view carries none, which tells a missing tag apart from a wrong one.
        throw new IllegalArgumentException("The tag for fragment_area_config is invalid. Received: " + tag);
      }
      case 52: {
        if ("layout/fragment_assign_output_0".equals(tag)) {
          return new FragmentAssignOutputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_assign_output is invalid. Received: " + tag);
      }
      case 53: {
        if ("layout/fragment_assign_shortcut_0".equals(tag)) {
          return new FragmentAssignShortcutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_assign_shortcut is invalid. Received: " + tag);
      }
      case 54: {
        if ("layout/fragment_audio_source_dialog_0".equals(tag)) {
          return new FragmentAudioSourceDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_audio_source_dialog is invalid. Received: " + tag);
      }
      // Cases 55 to 58 share the "fragment_billing" prefix. Because this is equals and not a
      // prefix test, "layout/fragment_billing_0" cannot match the info, result or summary layouts,
      // and none of them can match this case.
      case 55: {
        if ("layout/fragment_billing_0".equals(tag)) {
          return new FragmentBillingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_billing is invalid. Received: " + tag);
      }
      case 56: {
        if ("layout/fragment_billing_info_0".equals(tag)) {
          return new FragmentBillingInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_billing_info is invalid. Received: " + tag);
      }
      case 57: {
        if ("layout/fragment_billing_result_0".equals(tag)) {
          return new FragmentBillingResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_billing_result is invalid. Received: " + tag);
      }
      case 58: {
        if ("layout/fragment_billing_summary_0".equals(tag)) {
          return new FragmentBillingSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_billing_summary is invalid. Received: " + tag);
      }
      case 59: {
        if ("layout/fragment_biometric_settings_0".equals(tag)) {
          return new FragmentBiometricSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_biometric_settings is invalid. Received: " + tag);
      }
      case 60: {
        if ("layout/fragment_bottom_sheet_dialog_0".equals(tag)) {
          return new FragmentBottomSheetDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bottom_sheet_dialog is invalid. Received: " + tag);
      }
      case 61: {
        if ("layout/fragment_define_zone_0".equals(tag)) {
          return new FragmentDefineZoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_define_zone is invalid. Received: " + tag);
      }
      case 62: {
        if ("layout/fragment_devices_picker_0".equals(tag)) {
          return new FragmentDevicesPickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_devices_picker is invalid. Received: " + tag);
      }
      case 63: {
        if ("layout/fragment_doorbell_config_0".equals(tag)) {
          return new FragmentDoorbellConfigBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_doorbell_config is invalid. Received: " + tag);
      }
      case 64: {
        if ("layout/fragment_doorbell_details_0".equals(tag)) {
          return new FragmentDoorbellDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_doorbell_details is invalid. Received: " + tag);
      }
      case 65: {
        if ("layout/fragment_doorbell_live_0".equals(tag)) {
          return new FragmentDoorbellLiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_doorbell_live is invalid. Received: " + tag);
      }
      case 66: {
        if ("layout/fragment_doorbell_network_0".equals(tag)) {
          return new FragmentDoorbellNetworkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_doorbell_network is invalid. Received: " + tag);
      }
      case 67: {
        if ("layout/fragment_doorbell_promotion_0".equals(tag)) {
          return new FragmentDoorbellPromotionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_doorbell_promotion is invalid. Received: " + tag);
      }
      case 68: {
        if ("layout/fragment_doorbell_qr_code_0".equals(tag)) {
          return new FragmentDoorbellQrCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_doorbell_qr_code is invalid. Received: " + tag);
      }
      case 69: {
        if ("layout/fragment_doorbell_recording_list_0".equals(tag)) {
          return new FragmentDoorbellRecordingListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_doorbell_recording_list is invalid. Received: " + tag);
      }
      case 70: {
        if ("layout/fragment_doorbell_recording_playback_0".equals(tag)) {
          return new FragmentDoorbellRecordingPlaybackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_doorbell_recording_playback is invalid. Received: " + tag);
      }
      // Cases 71 and 72 differ only in "item" and "list" and build different binding classes.
      // Swapping their ids would make every view of either layout fail the tag check.
      case 71: {
        if ("layout/fragment_doorbell_recordings_preview_item_0".equals(tag)) {
          return new FragmentDoorbellRecordingsPreviewItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_doorbell_recordings_preview_item is invalid. Received: " + tag);
      }
      case 72: {
        if ("layout/fragment_doorbell_recordings_preview_list_0".equals(tag)) {
          return new FragmentDoorbellRecordingsPreviewListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_doorbell_recordings_preview_list is invalid. Received: " + tag);
      }
      case 73: {
        if ("layout/fragment_doorbell_recordings_trash_0".equals(tag)) {
          return new FragmentDoorbellRecordingsTrashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_doorbell_recordings_trash is invalid. Received: " + tag);
      }
      case 74: {
        if ("layout/fragment_doorbell_upgrade_0".equals(tag)) {
          return new FragmentDoorbellUpgradeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_doorbell_upgrade is invalid. Received: " + tag);
      }
      case 75: {
        if ("layout/fragment_edit_pgm_0".equals(tag)) {
          return new FragmentEditPgmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_pgm is invalid. Received: " + tag);
      }
      case 76: {
        if ("layout/fragment_edit_site_0".equals(tag)) {
          return new FragmentEditSiteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_site is invalid. Received: " + tag);
      }
      case 77: {
        if ("layout/fragment_edit_user_0".equals(tag)) {
          return new FragmentEditUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_user is invalid. Received: " + tag);
      }
      case 78: {
        if ("layout/fragment_events_playback_0".equals(tag)) {
          return new FragmentEventsPlaybackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_events_playback is invalid. Received: " + tag);
      }
      case 79: {
        if ("layout/fragment_force_ip_0".equals(tag)) {
          return new FragmentForceIpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_force_ip is invalid. Received: " + tag);
      }
      case 80: {
        if ("layout/fragment_general_settings_0".equals(tag)) {
          return new FragmentGeneralSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_general_settings is invalid. Received: " + tag);
      }
      case 81: {
        if ("layout/fragment_general_sound_0".equals(tag)) {
          return new FragmentGeneralSoundBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_general_sound is invalid. Received: " + tag);
      }
      case 82: {
        if ("layout/fragment_image_event_0".equals(tag)) {
          return new FragmentImageEventBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_image_event is invalid. Received: " + tag);
      }
      case 83: {
        if ("layout/fragment_installer_access_module_configuration_0".equals(tag)) {
          return new FragmentInstallerAccessModuleConfigurationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_installer_access_module_configuration is invalid. Received: " + tag);
      }
      case 84: {
        if ("layout/fragment_installer_details_0".equals(tag)) {
          return new FragmentInstallerDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_installer_details is invalid. Received: " + tag);
      }
      case 85: {
        if ("layout/fragment_installer_doorbell_list_0".equals(tag)) {
          return new FragmentInstallerDoorbellListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_installer_doorbell_list is invalid. Received: " + tag);
      }
      case 86: {
        if ("layout/fragment_installer_login_0".equals(tag)) {
          return new FragmentInstallerLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_installer_login is invalid. Received: " + tag);
      }
      case 87: {
        if ("layout/fragment_installer_object_edit_0".equals(tag)) {
          return new FragmentInstallerObjectEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_installer_object_edit is invalid. Received: " + tag);
      }
      // Cases 88 and 89 differ by one trailing "s" ("tab" and "tabs"). The exact match keeps each
      // id tied to its own layout, so a tag for one never builds the binding of the other.
      case 88: {
        if ("layout/fragment_installer_site_list_tab_0".equals(tag)) {
          return new FragmentInstallerSiteListTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_installer_site_list_tab is invalid. Received: " + tag);
      }
      case 89: {
        if ("layout/fragment_installer_site_list_tabs_0".equals(tag)) {
          return new FragmentInstallerSiteListTabsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_installer_site_list_tabs is invalid. Received: " + tag);
      }
      case 90: {
        if ("layout/fragment_invoices_0".equals(tag)) {
          return new FragmentInvoicesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_invoices is invalid. Received: " + tag);
      }
      case 91: {
        if ("layout/fragment_ip_upgrade_0".equals(tag)) {
          return new FragmentIpUpgradeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ip_upgrade is invalid. Received: " + tag);
      }
      case 92: {
        if ("layout/fragment_locate_devices_0".equals(tag)) {
          return new FragmentLocateDevicesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_locate_devices is invalid. Received: " + tag);
      }
      case 93: {
        if ("layout/fragment_lost_connection_0".equals(tag)) {
          return new FragmentLostConnectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_lost_connection is invalid. Received: " + tag);
      }
      // "fragment_new_site" is a prefix of the next case's name. As with the billing cases, only
      // the exact string matches, so the plain site layout never builds the confirmation binding.
      case 94: {
        if ("layout/fragment_new_site_0".equals(tag)) {
          return new FragmentNewSiteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_site is invalid. Received: " + tag);
      }
      case 95: {
        if ("layout/fragment_new_site_confirmation_0".equals(tag)) {
          return new FragmentNewSiteConfirmationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_site_confirmation is invalid. Received: " + tag);
      }
      case 96: {
        if ("layout/fragment_notifications_settings_0".equals(tag)) {
          return new FragmentNotificationsSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notifications_settings is invalid. Received: " + tag);
      }
      case 97: {
        if ("layout/fragment_panel_languages_0".equals(tag)) {
          return new FragmentPanelLanguagesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_panel_languages is invalid. Received: " + tag);
      }
      case 98: {
        if ("layout/fragment_panel_users_0".equals(tag)) {
          return new FragmentPanelUsersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_panel_users is invalid. Received: " + tag);
      }
      case 99: {
        if ("layout/fragment_panic_tutorial_0".equals(tag)) {
          return new FragmentPanicTutorialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_panic_tutorial is invalid. Received: " + tag);
      }
      // Case 100 is the top of this method's range, and any larger id gets no binding here.
      case 100: {
        if ("layout/fragment_panic_v3_0".equals(tag)) {
          return new FragmentPanicV3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_panic_v3 is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside 51 to 100. Null here means this block has no binding for the
    // id. That is distinct from a known id with a wrong or missing tag, which throws above instead
    // of returning.
    return null;
  }

}
