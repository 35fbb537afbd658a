/*
 * Turns an Android layout resource id and an inflated root view into the matching data binding
 * object, and answers the reverse lookups the binding library asks for. getDataBinder first
 * translates the resource id through INTERNAL_LAYOUT_ID_LOOKUP into a dense local id from 1 to
 * 307. It then requires the view to carry a tag and hands off, by blocks of fifty, to one of seven
 * private helpers; each helper compares the tag with the expected string and builds one binding
 * class or throws. getLayoutId maps a tag back to a resource id through InnerLayoutIdLookup, and
 * convertBrIdToString maps a numeric property id to its name through InnerBrLookup.
 */
package com.renvotra;

import android.util.SparseArray;
import android.util.SparseIntArray;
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
import com.renvotra.databinding.ViewMenuOptionTroublesBindingImpl;
import com.renvotra.databinding.ViewNotificationMenuBindingImpl;
import com.renvotra.databinding.ViewNotificationSettingsItemBindingImpl;
import com.renvotra.databinding.ViewNumberPickerBindingImpl;
import com.renvotra.databinding.ViewPanicFabSettingsBindingImpl;
import com.renvotra.databinding.ViewPanicFabV2BindingImpl;
import com.renvotra.databinding.ViewPanicFabV3BindingImpl;
import com.renvotra.databinding.ViewPanicV3ProgressBindingImpl;
import com.renvotra.databinding.ViewPinCodeBindingImpl;
import com.renvotra.databinding.ViewPinCodeItemBindingImpl;
import com.renvotra.databinding.ViewRingtoneItemListBindingImpl;
import com.renvotra.databinding.ViewRingtonePickerViewBindingImpl;
import com.renvotra.databinding.ViewRowSoundBindingImpl;
import com.renvotra.databinding.ViewSecurityInstallerDetailsBindingImpl;
import com.renvotra.databinding.ViewSecurityZoneListCategoryItemBindingImpl;
import com.renvotra.databinding.ViewSecurityZoneListCategoryItemShimmerBindingImpl;
import com.renvotra.databinding.ViewSecurityZoneListLargeZoneItemBindingImpl;
import com.renvotra.databinding.ViewSecurityZoneListLargeZoneItemShimmerBindingImpl;
import com.renvotra.databinding.ViewSecurityZoneListSmallItemBindingImpl;
import com.renvotra.databinding.ViewSecurityZoneListSmallItemShimmerBindingImpl;
import com.renvotra.databinding.ViewSelectUserItemBindingImpl;
import com.renvotra.databinding.ViewSelectUserMenuBindingImpl;
import com.renvotra.databinding.ViewShimmerOverlayInstallerDetailsBindingImpl;
import com.renvotra.databinding.ViewShimmerOverlayInstallerDetailsItemBindingImpl;
import com.renvotra.databinding.ViewShortcutPopupBindingImpl;
import com.renvotra.databinding.ViewShortcutShimmerBindingImpl;
import com.renvotra.databinding.ViewSiteBillingBindingImpl;
import com.renvotra.databinding.ViewSiteDetailEmailBindingImpl;
import com.renvotra.databinding.ViewSiteDetailItemBindingImpl;
import com.renvotra.databinding.ViewSiteDetailsItemBindingImpl;
import com.renvotra.databinding.ViewSiteImageBindingImpl;
import com.renvotra.databinding.ViewSiteInfoBindingImpl;
import com.renvotra.databinding.ViewSiteListAreaListItemBindingImpl;
import com.renvotra.databinding.ViewSiteListEmptyPlaceholderBindingImpl;
import com.renvotra.databinding.ViewSiteListItemBindingImpl;
import com.renvotra.databinding.ViewSiteListMenuItemBindingImpl;
import com.renvotra.databinding.ViewSiteMenuBillingItemBindingImpl;
import com.renvotra.databinding.ViewSiteMenuBindingImpl;
import com.renvotra.databinding.ViewSiteMenuItemBindingImpl;
import com.renvotra.databinding.ViewSiteTokenBindingImpl;
import com.renvotra.databinding.ViewSiteUserDetailsItemBindingImpl;
import com.renvotra.databinding.ViewSnapshotBindingImpl;
import com.renvotra.databinding.ViewSortSelectionViewBindingImpl;
import com.renvotra.databinding.ViewSoundSelectorItemListBindingImpl;
import com.renvotra.databinding.ViewSoundSelectorMuteBindingImpl;
import com.renvotra.databinding.ViewTimeOutBindingImpl;
import com.renvotra.databinding.ViewTimeZoneListItemBindingImpl;
import com.renvotra.databinding.ViewTimeZoneMenuBindingImpl;
import com.renvotra.databinding.ViewTooltipWindowBindingImpl;
import com.renvotra.databinding.ViewTroubleBypassListItemBindingImpl;
import com.renvotra.databinding.ViewTroubleListItemBindingImpl;
import com.renvotra.databinding.ViewUserBlockByMasterBindingImpl;
import com.renvotra.databinding.ViewUserEditBindingImpl;
import com.renvotra.databinding.ViewUserListItemBindingImpl;
import com.renvotra.databinding.ViewUserPermissionSwitchItemBindingImpl;
import com.renvotra.databinding.ViewWifiSelectionListItemBindingImpl;
import com.renvotra.databinding.ViewZoneBypassListItemBindingImpl;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

// Integer ids that identify the data binding layouts.
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 upward in the character order of the layout names. Each one equals the
   * value paired with the same layout in INTERNAL_LAYOUT_ID_LOOKUP and the case label that builds
   * its binding. Numbering starts at 1, not 0, because SparseIntArray.get answers 0 for a key it
   * does not hold, and getDataBinder treats only results above 0 as known layouts. A layout
   * numbered 0 could not be told apart from an unknown resource id, so it would always get null
   * instead of a binding.
   */
  private static final int LAYOUT_ACTIVITYBIOMETRICLOGIN = 1;

  /**
   * The ids follow the alphabetical order of the layout names, so they do not group layouts by
   * screen type. Inserting a layout whose name sorts here would shift every later id by one.
   * INTERNAL_LAYOUT_ID_LOOKUP, the case labels of all seven helpers and these constants would then
   * have to move together, because each helper only recognises the ids inside its own block of
   * fifty.
   */
  private static final int LAYOUT_ACTIVITYCREATESWANSITE = 2;

  private static final int LAYOUT_ACTIVITYDOORBELLCALL = 3;

  private static final int LAYOUT_ACTIVITYGDPR = 4;

  private static final int LAYOUT_ACTIVITYINPUTWIFI = 5;

  private static final int LAYOUT_ACTIVITYINSTALLERADDPANELACCOUNT = 6;

  private static final int LAYOUT_ACTIVITYINSTALLERDOORBELL = 7;

  private static final int LAYOUT_ACTIVITYINSTALLERMANAGEMENT = 8;

  private static final int LAYOUT_ACTIVITYMANDATORYUPDATE = 9;

  private static final int LAYOUT_ACTIVITYSCANCODE = 10;

  private static final int LAYOUT_ACTIVITYSITEMANAGEMENT = 11;

  private static final int LAYOUT_ACTIVITYSPLASHNEW = 12;

  private static final int LAYOUT_ACTIVITYWIFISELECTION = 13;

  /**
   * The appbar layouts come straight after the activity layouts only because "appbar" sorts after
   * "activity". Ids 14, 15 and 16 are three distinct layouts with three distinct tags. A view
   * tagged for appbar_logo_dark but looked up with the id of appbar_logo is rejected by case 14
   * rather than bound to the wrong class, since each case accepts only its own tag string.
   */
  private static final int LAYOUT_APPBARLOGO = 14;

  private static final int LAYOUT_APPBARLOGOCALLDARK = 15;

  private static final int LAYOUT_APPBARLOGODARK = 16;

  private static final int LAYOUT_AREADASHBOARDFRAGMENT = 17;

  private static final int LAYOUT_AREADASHBOARDHOSTFRAGMENT = 18;

  private static final int LAYOUT_AREAIMAGECONTAINER = 19;

  private static final int LAYOUT_DIALOGADDDOORBELL = 20;

  private static final int LAYOUT_DIALOGALARMINMEMORY = 21;

  private static final int LAYOUT_DIALOGASSIGNOUTPUT = 22;

  private static final int LAYOUT_DIALOGCONFIRMATION = 23;

  private static final int LAYOUT_DIALOGDATEPICKERBOTTOMSHEET = 24;

  private static final int LAYOUT_DIALOGDISPLAYSITEIMAGE = 25;

  private static final int LAYOUT_DIALOGDOORBELLBLOCKED = 26;

  private static final int LAYOUT_DIALOGDOORBELLPRICE = 27;

  private static final int LAYOUT_DIALOGEVENTSFILTERPICKERBOTTOMSHEET = 28;

  private static final int LAYOUT_DIALOGEVENTSFILTERPICKERBOTTOMSHEETLISTITEM = 29;

  private static final int LAYOUT_DIALOGINPUT = 30;

  private static final int LAYOUT_DIALOGINPUTNETWORK = 31;

  private static final int LAYOUT_DIALOGITEMPARADOXLOG = 32;

  private static final int LAYOUT_DIALOGLISTPICKER = 33;

  private static final int LAYOUT_DIALOGLOADINGSCREEN = 34;

  private static final int LAYOUT_DIALOGOPENDOORCONFIRMATION = 35;

  private static final int LAYOUT_DIALOGPANICNOTCONFIGURED = 36;

  private static final int LAYOUT_DIALOGPARADOXLOG = 37;

  private static final int LAYOUT_DIALOGPLANINFO = 38;

  private static final int LAYOUT_DIALOGSWANSERVICE = 39;

  private static final int LAYOUT_DIALOGTIMEPICKER = 40;

  private static final int LAYOUT_DIALOGVALIDATING = 41;

  private static final int LAYOUT_DIALOGZONEBYPASS = 42;

  private static final int LAYOUT_DOORBELLALREADYASSIGNEDDIALOG = 43;

  private static final int LAYOUT_FRAGMENTABOUT = 44;

  private static final int LAYOUT_FRAGMENTADDDOORBELLMANUALLY = 45;

  private static final int LAYOUT_FRAGMENTADDSITECREDENTIALS = 46;

  private static final int LAYOUT_FRAGMENTADDSITESTATICIP = 47;

  private static final int LAYOUT_FRAGMENTADDSITETOKEN = 48;

  private static final int LAYOUT_FRAGMENTADDUSER = 49;

  /**
   * 50 is the last id of the first block. (50 - 1) / 50 is 0 by integer division, so getDataBinder
   * sends it to internalGetViewDataBinding0, where it is the final case. Without the subtraction
   * of 1, 50 / 50 would be 1 and this layout would be routed to a helper that has no case for it,
   * which would return null.
   */
  private static final int LAYOUT_FRAGMENTAPPLANGUAGES = 50;

  /**
   * 51 opens the second block: (51 - 1) / 50 = 1, so internalGetViewDataBinding1 handles it. Any
   * id that lands in a helper lacking its case falls out of that helper's switch and comes back as
   * null, with no exception. That makes a mismatch between numbering and helper blocks a silent
   * failure, not a loud one.
   */
  private static final int LAYOUT_FRAGMENTAREACONFIG = 51;

  private static final int LAYOUT_FRAGMENTASSIGNOUTPUT = 52;

  private static final int LAYOUT_FRAGMENTASSIGNSHORTCUT = 53;

  private static final int LAYOUT_FRAGMENTAUDIOSOURCEDIALOG = 54;

  private static final int LAYOUT_FRAGMENTBILLING = 55;

  private static final int LAYOUT_FRAGMENTBILLINGINFO = 56;

  private static final int LAYOUT_FRAGMENTBILLINGRESULT = 57;

  private static final int LAYOUT_FRAGMENTBILLINGSUMMARY = 58;

  private static final int LAYOUT_FRAGMENTBIOMETRICSETTINGS = 59;

  private static final int LAYOUT_FRAGMENTBOTTOMSHEETDIALOG = 60;

  private static final int LAYOUT_FRAGMENTDEFINEZONE = 61;

  private static final int LAYOUT_FRAGMENTDEVICESPICKER = 62;

  private static final int LAYOUT_FRAGMENTDOORBELLCONFIG = 63;

  private static final int LAYOUT_FRAGMENTDOORBELLDETAILS = 64;

  private static final int LAYOUT_FRAGMENTDOORBELLLIVE = 65;

  private static final int LAYOUT_FRAGMENTDOORBELLNETWORK = 66;

  private static final int LAYOUT_FRAGMENTDOORBELLPROMOTION = 67;

  private static final int LAYOUT_FRAGMENTDOORBELLQRCODE = 68;

  private static final int LAYOUT_FRAGMENTDOORBELLRECORDINGLIST = 69;

  private static final int LAYOUT_FRAGMENTDOORBELLRECORDINGPLAYBACK = 70;

  private static final int LAYOUT_FRAGMENTDOORBELLRECORDINGSPREVIEWITEM = 71;

  private static final int LAYOUT_FRAGMENTDOORBELLRECORDINGSPREVIEWLIST = 72;

  private static final int LAYOUT_FRAGMENTDOORBELLRECORDINGSTRASH = 73;

  private static final int LAYOUT_FRAGMENTDOORBELLUPGRADE = 74;

  private static final int LAYOUT_FRAGMENTEDITPGM = 75;

  private static final int LAYOUT_FRAGMENTEDITSITE = 76;

  private static final int LAYOUT_FRAGMENTEDITUSER = 77;

  private static final int LAYOUT_FRAGMENTEVENTSPLAYBACK = 78;

  private static final int LAYOUT_FRAGMENTFORCEIP = 79;

  private static final int LAYOUT_FRAGMENTGENERALSETTINGS = 80;

  private static final int LAYOUT_FRAGMENTGENERALSOUND = 81;

  private static final int LAYOUT_FRAGMENTIMAGEEVENT = 82;

  private static final int LAYOUT_FRAGMENTINSTALLERACCESSMODULECONFIGURATION = 83;

  private static final int LAYOUT_FRAGMENTINSTALLERDETAILS = 84;

  private static final int LAYOUT_FRAGMENTINSTALLERDOORBELLLIST = 85;

  private static final int LAYOUT_FRAGMENTINSTALLERLOGIN = 86;

  private static final int LAYOUT_FRAGMENTINSTALLEROBJECTEDIT = 87;

  private static final int LAYOUT_FRAGMENTINSTALLERSITELISTTAB = 88;

  private static final int LAYOUT_FRAGMENTINSTALLERSITELISTTABS = 89;

  private static final int LAYOUT_FRAGMENTINVOICES = 90;

  private static final int LAYOUT_FRAGMENTIPUPGRADE = 91;

  private static final int LAYOUT_FRAGMENTLOCATEDEVICES = 92;

  private static final int LAYOUT_FRAGMENTLOSTCONNECTION = 93;

  private static final int LAYOUT_FRAGMENTNEWSITE = 94;

  private static final int LAYOUT_FRAGMENTNEWSITECONFIRMATION = 95;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONSSETTINGS = 96;

  private static final int LAYOUT_FRAGMENTPANELLANGUAGES = 97;

  private static final int LAYOUT_FRAGMENTPANELUSERS = 98;

  private static final int LAYOUT_FRAGMENTPANICTUTORIAL = 99;

  /**
   * (100 - 1) / 50 = 1 by integer division, so 100 still belongs to the second block even though
   * it is a multiple of 50. The subtraction of 1 keeps every multiple of 50 at the end of its
   * block instead of the start of the next.
   */
  private static final int LAYOUT_FRAGMENTPANICV3 = 100;

  /**
   * (101 - 1) / 50 = 2, so 101 goes to internalGetViewDataBinding2. That helper also holds the
   * eight layouts whose case accepts two different tags.
   */
  private static final int LAYOUT_FRAGMENTPURCHASEHISTORY = 101;

  private static final int LAYOUT_FRAGMENTSCANQRCODE = 102;

  private static final int LAYOUT_FRAGMENTSELECTUSERS = 103;

  private static final int LAYOUT_FRAGMENTSETTINGS = 104;

  private static final int LAYOUT_FRAGMENTSHORTCUT = 105;

  private static final int LAYOUT_FRAGMENTSITECONTROLTAB = 106;

  private static final int LAYOUT_FRAGMENTSITEDETAILS = 107;

  private static final int LAYOUT_FRAGMENTSITEDOORBELLTAB = 108;

  private static final int LAYOUT_FRAGMENTSITEEVENTSFILTERS = 109;

  private static final int LAYOUT_FRAGMENTSITEEVENTSTAB = 110;

  private static final int LAYOUT_FRAGMENTSITEINFO = 111;

  private static final int LAYOUT_FRAGMENTSITELIST = 112;

  private static final int LAYOUT_FRAGMENTSITELISTMENU = 113;

  private static final int LAYOUT_FRAGMENTSITELOGIN = 114;

  private static final int LAYOUT_FRAGMENTSITEMENU = 115;

  private static final int LAYOUT_FRAGMENTSITEPLANS = 116;

  private static final int LAYOUT_FRAGMENTSITESECURITYTAB = 117;

  private static final int LAYOUT_FRAGMENTSITESOUND = 118;

  private static final int LAYOUT_FRAGMENTSOUNDSELECTOR = 119;

  private static final int LAYOUT_FRAGMENTSTORAGEMANAGEMENT = 120;

  private static final int LAYOUT_FRAGMENTTERMSANDCONDITIONSDIALOG = 121;

  private static final int LAYOUT_FRAGMENTTIMEZONE = 122;

  private static final int LAYOUT_FRAGMENTTROUBLES = 123;

  private static final int LAYOUT_FRAGMENTUSERPREMIUM = 124;

  private static final int LAYOUT_FRAGMENTWIFISELECTION = 125;

  private static final int LAYOUT_ITEMAREAIMAGELIST = 126;

  private static final int LAYOUT_ITEMDOORBELLTABLIST = 127;

  private static final int LAYOUT_ITEMSECURITYTABGRID = 128;

  private static final int LAYOUT_ITEMSECURITYTABGRIDSHIMMER = 129;

  private static final int LAYOUT_ITEMSITEDETAILSLIST = 130;

  private static final int LAYOUT_ITEMSITEIMAGELIST = 131;

  private static final int LAYOUT_LISTITEMHEADER = 132;

  private static final int LAYOUT_LISTITEMWITHTEXTANDICONLAYOUT = 133;

  private static final int LAYOUT_LISTITEMWITHTEXTANDSECONDARYTEXTLAYOUT = 134;

  private static final int LAYOUT_LISTITEMWITHTEXTLAYOUT = 135;

  private static final int LAYOUT_ROWCATEGORY = 136;

  private static final int LAYOUT_ROWGENERIC = 137;

  private static final int LAYOUT_ROWNEWSITECONFIRMATION = 138;

  private static final int LAYOUT_SECURITYTABHEADER = 139;

  private static final int LAYOUT_SITELISTAREAITEMNOCAMERAS = 140;

  private static final int LAYOUT_SITELISTMAINADAPTERITEM = 141;

  /**
   * One local id covers both the plain and the not-night variant of this layout.
   * INTERNAL_LAYOUT_ID_LOOKUP has a single entry for its resource id, and case 142 chooses between
   * TabbedScreenArmButtonsStateArmBindingImpl and
   * TabbedScreenArmButtonsStateArmBindingNotnightImpl from the tag prefix alone. The same holds
   * for every id from 142 to 149.
   */
  private static final int LAYOUT_TABBEDSCREENARMBUTTONSSTATEARM = 142;

  private static final int LAYOUT_TABBEDSCREENARMBUTTONSSTATEBOXALL = 143;

  private static final int LAYOUT_TABBEDSCREENARMBUTTONSSTATEBOXNOSLEEP = 144;

  private static final int LAYOUT_TABBEDSCREENARMBUTTONSSTATEDISARM = 145;

  private static final int LAYOUT_TABBEDSCREENARMBUTTONSSTATEHORIZONTALALL = 146;

  private static final int LAYOUT_TABBEDSCREENARMBUTTONSSTATEHORIZONTALNOSLEEP = 147;

  private static final int LAYOUT_TABBEDSCREENARMBUTTONSSTATESLEEP = 148;

  /**
   * 149 is the last of the eight two-variant ids that start at 142. Above it, and everywhere below
   * 142, each id has exactly one accepted tag.
   */
  private static final int LAYOUT_TABBEDSCREENARMBUTTONSSTATESTAY = 149;

  /**
   * 150 closes the third block, since (150 - 1) / 50 = 2. The next id belongs to
   * internalGetViewDataBinding3.
   */
  private static final int LAYOUT_TABBEDSCREENHOSTFRAGMENT = 150;

  /**
   * (151 - 1) / 50 = 3, so the view layouts starting here are handled by
   * internalGetViewDataBinding3. That helper's case labels begin at 151, not at 1.
   */
  private static final int LAYOUT_VIEWADDSITEMENU = 151;

  private static final int LAYOUT_VIEWALARMINMEMORYLISTITEM = 152;

  private static final int LAYOUT_VIEWAPPLANGUGEMENU = 153;

  private static final int LAYOUT_VIEWAREAARMINGBUTTON = 154;

  private static final int LAYOUT_VIEWAREACONFIGDEVICES = 155;

  private static final int LAYOUT_VIEWAREADASHBOARDMENU = 156;

  private static final int LAYOUT_VIEWAREAIMAGECIRCULAR = 157;

  private static final int LAYOUT_VIEWAREAITEMDEVICE = 158;

  private static final int LAYOUT_VIEWASSIGNSHORTCUTMENU = 159;

  private static final int LAYOUT_VIEWBILLINGPLANDESCRIPTION = 160;

  private static final int LAYOUT_VIEWBILLINGRESULTFAILED = 161;

  private static final int LAYOUT_VIEWBILLINGRESULTSUCCESS = 162;

  private static final int LAYOUT_VIEWBIOMETRICSETTINGSITEM = 163;

  private static final int LAYOUT_VIEWBOXEDITTEXT = 164;

  private static final int LAYOUT_VIEWBUTTONSHEETLISTITEM = 165;

  private static final int LAYOUT_VIEWBYPASSDIALOGZONE = 166;

  private static final int LAYOUT_VIEWCHANGEMASTEREMAILDIALOG = 167;

  private static final int LAYOUT_VIEWCHANGESWANIDDIALOG = 168;

  private static final int LAYOUT_VIEWCONNECTINGPLACEHOLDER = 169;

  private static final int LAYOUT_VIEWCONNECTIONTYPE = 170;

  private static final int LAYOUT_VIEWCONTROLPOPUP = 171;

  private static final int LAYOUT_VIEWCONTROLTABLISTCATEGORYITEM = 172;

  private static final int LAYOUT_VIEWCONTROLTABLISTCATEGORYITEMSHIMMER = 173;

  private static final int LAYOUT_VIEWCONTROLTABLISTITEM = 174;

  private static final int LAYOUT_VIEWCONTROLTABLISTITEMSHIMMER = 175;

  private static final int LAYOUT_VIEWCREATESITEMODULELISTITEM = 176;

  private static final int LAYOUT_VIEWCUSTOMTOAST = 177;

  private static final int LAYOUT_VIEWDASHBOARDADDDEVICE = 178;

  private static final int LAYOUT_VIEWDIALOGASSIGNOUTPUTLISTITEM = 179;

  private static final int LAYOUT_VIEWDIALOGLISTPICKERLISTITEM = 180;

  private static final int LAYOUT_VIEWDOORBELLACTIONBUTTONITEM = 181;

  private static final int LAYOUT_VIEWDOORBELLACTIONBUTTONS = 182;

  private static final int LAYOUT_VIEWDOORBELLCONFIGACTION = 183;

  private static final int LAYOUT_VIEWDOORBELLCONFIGDETAILES = 184;

  private static final int LAYOUT_VIEWDOORBELLCONFIGMOTIONSEGMENT = 185;

  private static final int LAYOUT_VIEWDOORBELLCONFIGOTHER = 186;

  private static final int LAYOUT_VIEWDOORBELLCONFIGRECORDSECTION = 187;

  private static final int LAYOUT_VIEWDOORBELLCONFIGSEGMENT = 188;

  private static final int LAYOUT_VIEWDOORBELLCONFIGSWITCH = 189;

  private static final int LAYOUT_VIEWDOORBELLCONFIGTITLE = 190;

  private static final int LAYOUT_VIEWDOORBELLCONFIGWIFI = 191;

  private static final int LAYOUT_VIEWDOORBELLCONNECTIVITY = 192;

  private static final int LAYOUT_VIEWDOORBELLCUSTOMSEGMENT = 193;

  private static final int LAYOUT_VIEWDOORBELLDETAILSINFO = 194;

  private static final int LAYOUT_VIEWDOORBELLEDIT = 195;

  private static final int LAYOUT_VIEWDOORBELLIRCUSTOMSEGMENT = 196;

  private static final int LAYOUT_VIEWDOORBELLLISTSELECTION = 197;

  private static final int LAYOUT_VIEWDOORBELLTOGGLEBTN = 198;

  private static final int LAYOUT_VIEWDOORBELLCOFIGFREEREC = 199;

  /**
   * (200 - 1) / 50 = 3, so 200 is still handled by internalGetViewDataBinding3 as that helper's
   * last case.
   */
  private static final int LAYOUT_VIEWDOORBELLCOFIGFREERECINDICATOR = 200;

  /**
   * (201 - 1) / 50 = 4, the first id handled by internalGetViewDataBinding4.
   */
  private static final int LAYOUT_VIEWDOORBELLCONFIGMENU = 201;

  private static final int LAYOUT_VIEWDOORBELLCONFIGPREMIUMPROMOTION = 202;

  private static final int LAYOUT_VIEWDOORBELLDETAILSMENU = 203;

  private static final int LAYOUT_VIEWDOORBELLLIVEMENU = 204;

  private static final int LAYOUT_VIEWDOORBELLNETWORKLISTITEM = 205;

  private static final int LAYOUT_VIEWDOORBELLPREMIUMPROMOTION = 206;

  private static final int LAYOUT_VIEWDOORBELLPREMIUMPROMOTIONDIALOG = 207;

  private static final int LAYOUT_VIEWDOORBELLRECORDINGLISTDATESLISTITEM = 208;

  private static final int LAYOUT_VIEWDOORBELLRECORDINGLISTFILTERSLISTITEM = 209;

  private static final int LAYOUT_VIEWDOORBELLRECORDINGLISTITEM = 210;

  private static final int LAYOUT_VIEWDOORBELLSOUND = 211;

  private static final int LAYOUT_VIEWDOORBELLUPGRADELISTITEM = 212;

  private static final int LAYOUT_VIEWEDITPGMMENU = 213;

  private static final int LAYOUT_VIEWEDITUSERMENU = 214;

  private static final int LAYOUT_VIEWEVENTSLISTCATEGORYITEM = 215;

  private static final int LAYOUT_VIEWEVENTSLISTFILTERITEM = 216;

  private static final int LAYOUT_VIEWEVENTSLISTITEM = 217;

  private static final int LAYOUT_VIEWFEEDBACKDIALOG = 218;

  private static final int LAYOUT_VIEWFREETRIALDIALOG = 219;

  private static final int LAYOUT_VIEWGENERALSETTINGSITEM = 220;

  private static final int LAYOUT_VIEWINCOMINGCALL = 221;

  private static final int LAYOUT_VIEWINSTALLERACCESSMODULECONFIGURATIONACCOUNT = 222;

  private static final int LAYOUT_VIEWINSTALLERACCESSMODULECONFIGURATIONACCOUNTLIST = 223;

  private static final int LAYOUT_VIEWINSTALLERACCESSMODULECONFIGURATIONDNS = 224;

  private static final int LAYOUT_VIEWINSTALLERACCESSMODULECONFIGURATIONDNSROW = 225;

  private static final int LAYOUT_VIEWINSTALLERACCESSMODULECONFIGURATIONEMAIL = 226;

  private static final int LAYOUT_VIEWINSTALLERACCESSMODULECONFIGURATIONHEADER = 227;

  private static final int LAYOUT_VIEWINSTALLERACCESSMODULECONFIGURATIONNETWORK = 228;

  private static final int LAYOUT_VIEWINSTALLERACCESSMODULECONFIGURATIONRECEIVERITEM = 229;

  private static final int LAYOUT_VIEWINSTALLERACCESSMODULECONFIGURATIONRECEIVERLIST = 230;

  private static final int LAYOUT_VIEWINSTALLERACCESSSITEOPTIONLISTITEM = 231;

  private static final int LAYOUT_VIEWINSTALLERADDDOORBELL = 232;

  private static final int LAYOUT_VIEWINSTALLERDETAILSLISTITEM = 233;

  private static final int LAYOUT_VIEWINSTALLERDOORBELLLISTITEM = 234;

  private static final int LAYOUT_VIEWINSTALLERDOORBELLLISTITEMP = 235;

  private static final int LAYOUT_VIEWINVOICESCATEGORYITEM = 236;

  private static final int LAYOUT_VIEWINVOICESLISTITEM = 237;

  private static final int LAYOUT_VIEWIPUPGRADEITEM = 238;

  private static final int LAYOUT_VIEWITEMAPPLANGUAGE = 239;

  private static final int LAYOUT_VIEWITEMASSIGNOUTPUT = 240;

  private static final int LAYOUT_VIEWITEMBILLINGSUMMARY = 241;

  private static final int LAYOUT_VIEWITEMCOUNTRYLIST = 242;

  private static final int LAYOUT_VIEWITEMDEVICESPICKER = 243;

  private static final int LAYOUT_VIEWITEMPANELLANGUAGE = 244;

  private static final int LAYOUT_VIEWITEMPURCHASEHISTORY = 245;

  private static final int LAYOUT_VIEWITEMSHORTCUT = 246;

  private static final int LAYOUT_VIEWITEMSITEPLAN = 247;

  private static final int LAYOUT_VIEWLOCATEDEVICEMENUBUTTON = 248;

  private static final int LAYOUT_VIEWLOCATEDEVICESLISTITEM = 249;

  /**
   * (250 - 1) / 50 = 4, so 250 is the last case of internalGetViewDataBinding4.
   */
  private static final int LAYOUT_VIEWMAINTABITEM = 250;

  /**
   * (251 - 1) / 50 = 5, the first id dispatched to internalGetViewDataBinding5.
   */
  private static final int LAYOUT_VIEWMENUOPTIONTROUBLES = 251;

  private static final int LAYOUT_VIEWNOTIFICATIONMENU = 252;

  private static final int LAYOUT_VIEWNOTIFICATIONSETTINGSITEM = 253;

  private static final int LAYOUT_VIEWNUMBERPICKER = 254;

  /**
   * (255 - 1) / 50 = 5, so 255 is handled by internalGetViewDataBinding5, whose cases span 251 to
   * 300.
   */
  private static final int LAYOUT_VIEWPANICFABSETTINGS = 255;


  /**
   * Keys are R.layout resource ids, which are large, scattered integers, and values are the dense
   * local ids 1 to 307. The initial capacity 307 equals the number of entries put in the static
   * block, so the array does not have to grow while that block runs. SparseIntArray keeps its keys
   * sorted and finds them by binary search. Its get returns 0 for any resource id not listed, and
   * getDataBinder relies on that 0 to recognise a layout it cannot bind.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(307);

  static {
    // The static block runs once, when the class is first initialised. It relies on the field
    // above already holding its array: Java runs static initialisers in textual order, so moving
    // the declaration below the block would make these puts write to null. Each resource id
    // appears once. A duplicate key would silently replace the earlier local id and leave one
    // binding class unreachable.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.activity_biometric_login, 1);
    // Entries are listed in the same alphabetical order as the local ids, so the value rises by
    // exactly one per line. A missing or repeated number would break the one-to-one link between
    // this table and the helpers' case labels. Any helper that then received an id it has no case
    // for would answer null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.activity_create_swan_site, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.activity_doorbell_call, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.activity_gdpr, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.activity_input_wifi, 5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.activity_installer_add_panel_account, 6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.activity_installer_doorbell, 7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.activity_installer_management, 8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.activity_mandatory_update, 9);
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
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.doorbell_already_assigned_dialog, 43);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.fragment_about, 44);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.fragment_add_doorbell_manually, 45);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.fragment_add_site_credentials, 46);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.fragment_add_site_static_ip, 47);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.fragment_add_site_token, 48);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.fragment_add_user, 49);
    // fragment_app_languages gets 50, the last id that internalGetViewDataBinding0 handles. The
    // next entry begins the block served by internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.fragment_app_languages, 50);
    // A resource id that resolves to fragment_area_config yields 51. getDataBinder computes (51 -
    // 1) / 50 = 1 and calls internalGetViewDataBinding1, where case 51 demands the tag
    // layout/fragment_area_config_0.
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
    // fragment_panic_v3 gets 100, and (100 - 1) / 50 = 1 keeps it in the second block, as that
    // helper's last case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.fragment_panic_v3, 100);
    // 101 is the first value routed to internalGetViewDataBinding2, since (101 - 1) / 50 = 2.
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
    // tabbed_screen_arm_buttons_state_arm has a plain and a not-night version, yet it has only
    // this one entry. Both versions are filed under one R.layout name and therefore share one
    // resource id. This table cannot tell them apart, so the choice between the two binding
    // classes is left to the view tag in case 142.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.tabbed_screen_arm_buttons_state_arm, 142);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.tabbed_screen_arm_buttons_state_box_all, 143);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.tabbed_screen_arm_buttons_state_box_no_sleep, 144);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.tabbed_screen_arm_buttons_state_disarm, 145);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.tabbed_screen_arm_buttons_state_horizontal_all, 146);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.tabbed_screen_arm_buttons_state_horizontal_no_sleep, 147);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.tabbed_screen_arm_buttons_state_sleep, 148);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.tabbed_screen_arm_buttons_state_stay, 149);
    // tabbed_screen_host_fragment gets 150, the last id in the third block. It has a single tag,
    // unlike the eight arm-button layouts just before it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.tabbed_screen_host_fragment, 150);
    // 151 starts the fourth block: (151 - 1) / 50 = 3, so view_add_site_menu is bound in
    // internalGetViewDataBinding3.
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
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.view_door_bell_action_button_item, 181);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.view_door_bell_action_buttons, 182);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.view_door_bell_config_action, 183);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.view_door_bell_config_detailes, 184);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.view_door_bell_config_motion_segment, 185);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.view_door_bell_config_other, 186);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.view_door_bell_config_record_section, 187);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.view_door_bell_config_segment, 188);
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
    // 200 is the last value served by internalGetViewDataBinding3, since (200 - 1) / 50 = 3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.view_doorbell_cofig_free_rec_indicator, 200);
    // 201 moves to internalGetViewDataBinding4 because (201 - 1) / 50 = 4.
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
    // view_main_tab_item takes 250, the last id in the fifth block; (250 - 1) / 50 = 4.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.view_main_tab_item, 250);
    // From 251 on, getDataBinder computes (251 - 1) / 50 = 5 and calls
    // internalGetViewDataBinding5.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.view_menu_option_troubles, 251);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.view_notification_menu, 252);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.view_notification_settings_item, 253);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.view_number_picker, 254);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.view_panic_fab_settings, 255);
    // 256 continues the same block. (256 - 1) / 50 = 5 by integer division, so every value from
    // 251 through 300 lands in internalGetViewDataBinding5.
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
    // 300 is the last id handled by internalGetViewDataBinding5, since (300 - 1) / 50 = 5.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.view_trouble_bypass_list_item, 300);
    // 301 opens the final block: (301 - 1) / 50 = 6, so internalGetViewDataBinding6 binds
    // view_trouble_list_item.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.view_trouble_list_item, 301);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.view_user_block_by_master, 302);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.view_user_edit, 303);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.view_user_list_item, 304);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.view_user_permission_switch_item, 305);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.view_wifi_selection_list_item, 306);
    // 307 is the largest value in the table. Its quotient, (307 - 1) / 50 = 6, is the highest
    // block getDataBinder can reach, which is why its switch stops at case 6.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvotra.R.layout.view_zone_bypass_list_item, 307);
  }


  // Creates the binding for local layout ids 1 to 50 after checking the view's tag.
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent mapperComponent, View view,
      int localizedLayoutId, Object tag) {
    // localizedLayoutId is the value read from INTERNAL_LAYOUT_ID_LOOKUP, not a resource id, so
    // the labels here are the dense numbers 1 to 50. Every case has the same shape: return a new
    // binding when the tag matches, otherwise throw. No case can fall through to the next one,
    // because both paths leave the method.
    switch(localizedLayoutId) {
      // Worked path: a resource id that INTERNAL_LAYOUT_ID_LOOKUP maps to 1 gives (1 - 1) / 50 = 0
      // in getDataBinder, which calls this helper. This case then accepts only the exact tag
      // layout/activity_biometric_login_0.
      case  1: {
        // The string literal is the receiver of equals, so a tag of any type can be compared
        // without a cast. An Integer or any other non-String tag simply fails the test and reaches
        // the exception below. The comparison is exact and case-sensitive, so a tag with another
        // suffix than _0 or another directory prefix is rejected too.
        if ("layout/activity_biometric_login_0".equals(tag)) {
          // The new binding receives the caller's DataBindingComponent and root view as passed in.
          // Each call constructs a fresh object, so two calls for the same view return two
          // distinct bindings.
          return new ActivityBiometricLoginBindingImpl(mapperComponent, view);
        }
        // Reaching this line means the layout id was recognised but the tag names something else,
        // for example a view inflated from a different layout. The tag cannot be null here,
        // because getDataBinder throws before calling any helper when the tag is null. The message
        // therefore always shows a real value for the received tag.
        throw new IllegalArgumentException("The tag for activity_biometric_login is invalid. Received: " + tag);
      }
      // Case 2 repeats the pattern of case 1 with its own tag and class. The tag string is the
      // layout name wrapped as layout/ plus the name plus _0, the same string InnerLayoutIdLookup
      // uses as the key for this layout.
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
      // Case 14 is the plain appbar layout. A tag naming appbar_logo_call_dark or appbar_logo_dark
      // does not match here, so a view looked up under the wrong appbar id fails loudly instead of
      // being bound with the wrong fields.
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
      // Case 50 is the upper edge of this helper. Id 51 never arrives here, because getDataBinder
      // computes (51 - 1) / 50 = 1 and calls internalGetViewDataBinding1 instead.
      case  50: {
        if ("layout/fragment_app_languages_0".equals(tag)) {
          return new FragmentAppLanguagesBindingImpl(mapperComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_app_languages is invalid. Received: " + tag);
      }
    }
    // Only ids outside 1 to 50 reach this return. When called from getDataBinder that cannot
    // happen, because the block number it switches on already excludes every other id. The null is
    // what a call with a stray id would produce.
    return null;
  }

  // Maps layout ids to view binding implementations.

  // Creates the binding for layout ids 51 to 100 after checking the layout tag.
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // internalId holds the same dense local id, now in the range 51 to 100. The labels do not
    // restart at 1: no block offset is subtracted before this switch, so each case label is the
    // absolute local id.
    switch(internalId) {
      // Worked path: local id 51 gives (51 - 1) / 50 = 1 in getDataBinder, which lands here. The
      // tag must read exactly layout/fragment_area_config_0, or the exception below reports the
      // tag that was found.
      case 51: {
        if ("layout/fragment_area_config_0".equals(tag)) {
          return new FragmentAreaConfigBindingImpl(component, view);
        }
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
      // Like every case outside 142 to 149, this one accepts only the layout/ prefix. A
      // layout-notnight/ tag for this layout would be refused, because only the eight
      // tabbed_screen_arm_buttons cases in internalGetViewDataBinding2 test for that prefix.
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
      // (100 - 1) / 50 = 1, so 100 is the last id routed to this helper even though it is a
      // multiple of 50.
      case 100: {
        if ("layout/fragment_panic_v3_0".equals(tag)) {
          return new FragmentPanicV3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_panic_v3 is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside 51 to 100. getDataBinder never sends such ids here, since its
    // block switch matches this helper only for quotient 1.
    return null;
  }


  /**
   * Maps layout ids 101 to 150 to their generated binding classes, checking the layout tag and
   * choosing the night or not-night variant where one exists. Returns null for other ids.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view, int layoutId, Object tag) {
    // Labels run from 101 to 150. Cases 142 to 149 are the only ones in the class with two
    // accepted tags; every other case accepts exactly one.
    switch(layoutId) {
                // Worked path: local id 101 gives (101 - 1) / 50 = 2 in getDataBinder, which calls
                // this helper. The tag must then read layout/fragment_purchase_history_0.
                case 101: {
                  if ("layout/fragment_purchase_history_0".equals(tag)) {
                    return new FragmentPurchaseHistoryBindingImpl(component, view);
                  }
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
                // The resource id alone cannot separate the not-night layout from the plain one,
                // because both are filed under the same R.layout name. The tag prefix,
                // layout-notnight/ or layout/, is therefore what selects
                // TabbedScreenArmButtonsStateArmBindingNotnightImpl or
                // TabbedScreenArmButtonsStateArmBindingImpl.
                case 142: {
                  // The not-night test comes first here, but the order of the two tests does not
                  // change the result. The two strings differ, so at most one of them can match
                  // any given tag.
                  if ("layout-notnight/tabbed_screen_arm_buttons_state_arm_0".equals(tag)) {
                    return new TabbedScreenArmButtonsStateArmBindingNotnightImpl(component, view);
                  }
                  // Plain variant: the same id 142 with the layout/ prefix builds the other
                  // binding class. Both classes take the same two constructor arguments, the
                  // component and the root view.
                  if ("layout/tabbed_screen_arm_buttons_state_arm_0".equals(tag)) {
                    return new TabbedScreenArmButtonsStateArmBindingImpl(component, view);
                  }
                  // Thrown only when the tag matches neither prefix, for instance a tag from
                  // another layout passed with id 142. The message names the layout rather than a
                  // variant, because either variant would have been accepted.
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
                // Here the plain tag is tested before the not-night one, the reverse of case 142.
                // Since the strings are distinct, the binding built for a given tag is the same
                // whichever order the tests run in.
                case 144: {
                  if ("layout/tabbed_screen_arm_buttons_state_box_no_sleep_0".equals(tag)) {
                    return new TabbedScreenArmButtonsStateBoxNoSleepBindingImpl(component, view);
                  }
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
                // horizontal_all also tests the plain tag first. As in each of the eight
                // two-variant cases, the not-night tag builds the class whose name ends in
                // BindingNotnightImpl, and the plain tag builds the one ending in BindingImpl.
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
                // 149 is the last of the eight two-variant cases. With the layout-notnight/ tag it
                // builds TabbedScreenArmButtonsStateStayBindingNotnightImpl; with the layout/ tag
                // it builds TabbedScreenArmButtonsStateStayBindingImpl.
                case 149: {
                  if ("layout-notnight/tabbed_screen_arm_buttons_state_stay_0".equals(tag)) {
                    return new TabbedScreenArmButtonsStateStayBindingNotnightImpl(component, view);
                  }
                  if ("layout/tabbed_screen_arm_buttons_state_stay_0".equals(tag)) {
                    return new TabbedScreenArmButtonsStateStayBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for tabbed_screen_arm_buttons_state_stay is invalid. Received: " + tag);
                }
                // 150 closes the block: (150 - 1) / 50 = 2, and the next id, 151, goes to
                // internalGetViewDataBinding3. This case has a single tag again.
                case 150: {
                  if ("layout/tabbed_screen_host_fragment_0".equals(tag)) {
                    return new TabbedScreenHostFragmentBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for tabbed_screen_host_fragment is invalid. Received: " + tag);
                }
    }
    // Reached only for ids outside 101 to 150, which getDataBinder does not pass to this helper.
    return null;
  }


  /**
   * Handles local ids 151 to 200, which getDataBinder sends here when (id - 1) / 50 equals 3. Each
   * case checks the root view's tag against the one layout/ string it expects and constructs a
   * single binding class. A mismatch throws IllegalArgumentException with the received tag in the
   * message. Ids outside the range fall out of the switch and get the final null.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent bindingComponent,
      View view, int localizedLayoutId, Object tag) {
    // No offset is applied before the switch. The labels are the absolute local ids, so case 151
    // means the value INTERNAL_LAYOUT_ID_LOOKUP stores for view_add_site_menu.
    switch(localizedLayoutId) {
      // Worked path: local id 151 gives (151 - 1) / 50 = 3 in getDataBinder, which calls this
      // helper. The tag must then be exactly layout/view_add_site_menu_0.
      case  151: {
        if ("layout/view_add_site_menu_0".equals(tag)) {
          return new ViewAddSiteMenuBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_add_site_menu is invalid. Received: " + tag);
      }
      case  152: {
        if ("layout/view_alarm_in_memory_list_item_0".equals(tag)) {
          return new ViewAlarmInMemoryListItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_alarm_in_memory_list_item is invalid. Received: " + tag);
      }
      case  153: {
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
      case  169: {
        if ("layout/view_connecting_placeholder_0".equals(tag)) {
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
      // Two layouts with closely related names, view_door_bell_action_button_item at 181 and
      // view_door_bell_action_buttons at 182, have separate tags. A view tagged for one but looked
      // up with the other's id is rejected by the exact comparison rather than bound to the wrong
      // class.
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
      // (200 - 1) / 50 = 3, so 200 is the last id routed here. 201 is handled by
      // internalGetViewDataBinding4.
      case  200: {
        if ("layout/view_doorbell_cofig_free_rec_indicator_0".equals(tag)) {
          return new ViewDoorbellCofigFreeRecIndicatorBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_doorbell_cofig_free_rec_indicator is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside 151 to 200, which getDataBinder never passes to this helper.
    return null;
  }


  // For layout ids 201 to 250: checks the layout tag and returns the matching view binding
  // implementation, or null for any other id.
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Labels are absolute local ids from 201 to 250, with no offset subtracted. Each case accepts
    // one tag, with the layout/ prefix only.
    switch(internalId) {
      // Worked path: local id 201 gives (201 - 1) / 50 = 4 in getDataBinder. The tag must then be
      // exactly layout/view_doorbell_config_menu_0.
      case  201: {
        if ("layout/view_doorbell_config_menu_0".equals(tag)) {
          return new ViewDoorbellConfigMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_doorbell_config_menu is invalid. Received: " + tag);
      }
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
      // The nine installer access module configuration layouts, 222 to 230, share a long common
      // prefix but differ in their endings. The exact equals test is what keeps a tag for one of
      // them from being bound to another.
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
      case  234: {
        if ("layout/view_installer_doorbell_list_item_0".equals(tag)) {
          return new ViewInstallerDoorbellListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_installer_doorbell_list_item is invalid. Received: " + tag);
      }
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
      // (250 - 1) / 50 = 4, so 250 is the last case of this helper. 251 belongs to
      // internalGetViewDataBinding5.
      case  250: {
        if ("layout/view_main_tab_item_0".equals(tag)) {
          return new ViewMainTabItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_main_tab_item is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId lies outside 201 to 250, which getDataBinder does not pass
    // here.
    return null;
  }



  /**
   * Handles local ids 251 to 300, which getDataBinder sends here when (id - 1) / 50 equals 5. Each
   * case compares the root view's tag with a single layout/ string and builds one binding class,
   * or throws IllegalArgumentException naming the layout and the received tag. Ids outside the
   * range leave the switch and return null.
   */
  private final ViewDataBinding internalGetViewDataBinding5(DataBindingComponent bindingComponent,
      View view, int localizedLayoutId, Object tag) {
    // The switch works on the dense local id, so each case label is the same value
    // INTERNAL_LAYOUT_ID_LOOKUP stores for that layout.
    switch(localizedLayoutId) {
      // Worked path: local id 251 gives (251 - 1) / 50 = 5 in getDataBinder. The tag must be
      // exactly layout/view_menu_option_troubles_0.
      case  251: {
        if ("layout/view_menu_option_troubles_0".equals(tag)) {
          return new ViewMenuOptionTroublesBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_menu_option_troubles is invalid. Received: " + tag);
      }
      case  252: {
        if ("layout/view_notification_menu_0".equals(tag)) {
          return new ViewNotificationMenuBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_notification_menu is invalid. Received: " + tag);
      }
      case  253: {
        if ("layout/view_notification_settings_item_0".equals(tag)) {
          return new ViewNotificationSettingsItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_notification_settings_item is invalid. Received: " + tag);
      }
      case  254: {
        if ("layout/view_number_picker_0".equals(tag)) {
          return new ViewNumberPickerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_number_picker is invalid. Received: " + tag);
      }
      case  255: {
        if ("layout/view_panic_fab_settings_0".equals(tag)) {
          return new ViewPanicFabSettingsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_panic_fab_settings is invalid. Received: " + tag);
      }
      // 256 is still block 5, since (256 - 1) / 50 = 5. The tag layout/view_panic_fab_v2_0 builds
      // ViewPanicFabV2BindingImpl; a tag for view_panic_fab_v3 would be refused here and accepted
      // only by case 257.
      case  256: {
        if ("layout/view_panic_fab_v2_0".equals(tag)) {
          return new ViewPanicFabV2BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_panic_fab_v2 is invalid. Received: " + tag);
      }
      case  257: {
        if ("layout/view_panic_fab_v3_0".equals(tag)) {
          return new ViewPanicFabV3BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_panic_fab_v3 is invalid. Received: " + tag);
      }
      case  258: {
        if ("layout/view_panic_v3_progress_0".equals(tag)) {
          return new ViewPanicV3ProgressBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_panic_v3_progress is invalid. Received: " + tag);
      }
      case  259: {
        if ("layout/view_pin_code_0".equals(tag)) {
          return new ViewPinCodeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_pin_code is invalid. Received: " + tag);
      }
      case  260: {
        if ("layout/view_pin_code_item_0".equals(tag)) {
          return new ViewPinCodeItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_pin_code_item is invalid. Received: " + tag);
      }
      case  261: {
        if ("layout/view_ringtone_item_list_0".equals(tag)) {
          return new ViewRingtoneItemListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_ringtone_item_list is invalid. Received: " + tag);
      }
      case  262: {
        if ("layout/view_ringtone_picker_view_0".equals(tag)) {
          return new ViewRingtonePickerViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_ringtone_picker_view is invalid. Received: " + tag);
      }
      case  263: {
        if ("layout/view_row_sound_0".equals(tag)) {
          return new ViewRowSoundBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_row_sound is invalid. Received: " + tag);
      }
      case  264: {
        if ("layout/view_security_installer_details_0".equals(tag)) {
          return new ViewSecurityInstallerDetailsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_security_installer_details is invalid. Received: " + tag);
      }
      case  265: {
        if ("layout/view_security_zone_list_category_item_0".equals(tag)) {
          return new ViewSecurityZoneListCategoryItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_security_zone_list_category_item is invalid. Received: " + tag);
      }
      case  266: {
        if ("layout/view_security_zone_list_category_item_shimmer_0".equals(tag)) {
          return new ViewSecurityZoneListCategoryItemShimmerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_security_zone_list_category_item_shimmer is invalid. Received: " + tag);
      }
      case  267: {
        if ("layout/view_security_zone_list_large_zone_item_0".equals(tag)) {
          return new ViewSecurityZoneListLargeZoneItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_security_zone_list_large_zone_item is invalid. Received: " + tag);
      }
      case  268: {
        if ("layout/view_security_zone_list_large_zone_item_shimmer_0".equals(tag)) {
          return new ViewSecurityZoneListLargeZoneItemShimmerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_security_zone_list_large_zone_item_shimmer is invalid. Received: " + tag);
      }
      case  269: {
        if ("layout/view_security_zone_list_small_item_0".equals(tag)) {
          return new ViewSecurityZoneListSmallItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_security_zone_list_small_item is invalid. Received: " + tag);
      }
      case  270: {
        if ("layout/view_security_zone_list_small_item_shimmer_0".equals(tag)) {
          return new ViewSecurityZoneListSmallItemShimmerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_security_zone_list_small_item_shimmer is invalid. Received: " + tag);
      }
      case  271: {
        if ("layout/view_select_user_item_0".equals(tag)) {
          return new ViewSelectUserItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_select_user_item is invalid. Received: " + tag);
      }
      case  272: {
        if ("layout/view_select_user_menu_0".equals(tag)) {
          return new ViewSelectUserMenuBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_select_user_menu is invalid. Received: " + tag);
      }
      case  273: {
        if ("layout/view_shimmer_overlay_installer_details_0".equals(tag)) {
          return new ViewShimmerOverlayInstallerDetailsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_shimmer_overlay_installer_details is invalid. Received: " + tag);
      }
      case  274: {
        if ("layout/view_shimmer_overlay_installer_details_item_0".equals(tag)) {
          return new ViewShimmerOverlayInstallerDetailsItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_shimmer_overlay_installer_details_item is invalid. Received: " + tag);
      }
      case  275: {
        if ("layout/view_shortcut_popup_0".equals(tag)) {
          return new ViewShortcutPopupBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_shortcut_popup is invalid. Received: " + tag);
      }
      case  276: {
        if ("layout/view_shortcut_shimmer_0".equals(tag)) {
          return new ViewShortcutShimmerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_shortcut_shimmer is invalid. Received: " + tag);
      }
      case  277: {
        if ("layout/view_site_billing_0".equals(tag)) {
          return new ViewSiteBillingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_site_billing is invalid. Received: " + tag);
      }
      case  278: {
        if ("layout/view_site_detail_email_0".equals(tag)) {
          return new ViewSiteDetailEmailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_site_detail_email is invalid. Received: " + tag);
      }
      case  279: {
        if ("layout/view_site_detail_item_0".equals(tag)) {
          return new ViewSiteDetailItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_site_detail_item is invalid. Received: " + tag);
      }
      case  280: {
        if ("layout/view_site_details_item_0".equals(tag)) {
          return new ViewSiteDetailsItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_site_details_item is invalid. Received: " + tag);
      }
      case  281: {
        if ("layout/view_site_image_0".equals(tag)) {
          return new ViewSiteImageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_site_image is invalid. Received: " + tag);
      }
      case  282: {
        if ("layout/view_site_info_0".equals(tag)) {
          return new ViewSiteInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_site_info is invalid. Received: " + tag);
      }
      case  283: {
        if ("layout/view_site_list_area_list_item_0".equals(tag)) {
          return new ViewSiteListAreaListItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_site_list_area_list_item is invalid. Received: " + tag);
      }
      case  284: {
        if ("layout/view_site_list_empty_placeholder_0".equals(tag)) {
          return new ViewSiteListEmptyPlaceholderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_site_list_empty_placeholder is invalid. Received: " + tag);
      }
      case  285: {
        if ("layout/view_site_list_item_0".equals(tag)) {
          return new ViewSiteListItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_site_list_item is invalid. Received: " + tag);
      }
      case  286: {
        if ("layout/view_site_list_menu_item_0".equals(tag)) {
          return new ViewSiteListMenuItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_site_list_menu_item is invalid. Received: " + tag);
      }
      case  287: {
        if ("layout/view_site_menu_0".equals(tag)) {
          return new ViewSiteMenuBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_site_menu is invalid. Received: " + tag);
      }
      case  288: {
        if ("layout/view_site_menu_billing_item_0".equals(tag)) {
          return new ViewSiteMenuBillingItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_site_menu_billing_item is invalid. Received: " + tag);
      }
      case  289: {
        if ("layout/view_site_menu_item_0".equals(tag)) {
          return new ViewSiteMenuItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_site_menu_item is invalid. Received: " + tag);
      }
      case  290: {
        if ("layout/view_site_token_0".equals(tag)) {
          return new ViewSiteTokenBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_site_token is invalid. Received: " + tag);
      }
      case  291: {
        if ("layout/view_site_user_details_item_0".equals(tag)) {
          return new ViewSiteUserDetailsItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_site_user_details_item is invalid. Received: " + tag);
      }
      case  292: {
        if ("layout/view_snapshot_0".equals(tag)) {
          return new ViewSnapshotBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_snapshot is invalid. Received: " + tag);
      }
      case  293: {
        if ("layout/view_sort_selection_view_0".equals(tag)) {
          return new ViewSortSelectionViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_sort_selection_view is invalid. Received: " + tag);
      }
      case  294: {
        if ("layout/view_sound_selector_item_list_0".equals(tag)) {
          return new ViewSoundSelectorItemListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_sound_selector_item_list is invalid. Received: " + tag);
      }
      case  295: {
        if ("layout/view_sound_selector_mute_0".equals(tag)) {
          return new ViewSoundSelectorMuteBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_sound_selector_mute is invalid. Received: " + tag);
      }
      case  296: {
        if ("layout/view_time_out_0".equals(tag)) {
          return new ViewTimeOutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_time_out is invalid. Received: " + tag);
      }
      case  297: {
        if ("layout/view_time_zone_list_item_0".equals(tag)) {
          return new ViewTimeZoneListItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_time_zone_list_item is invalid. Received: " + tag);
      }
      case  298: {
        if ("layout/view_time_zone_menu_0".equals(tag)) {
          return new ViewTimeZoneMenuBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_time_zone_menu is invalid. Received: " + tag);
      }
      case  299: {
        if ("layout/view_tooltip_window_0".equals(tag)) {
          return new ViewTooltipWindowBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_tooltip_window is invalid. Received: " + tag);
      }
      // (300 - 1) / 50 = 5, so 300 is the last id routed here. 301 goes to
      // internalGetViewDataBinding6.
      case  300: {
        if ("layout/view_trouble_bypass_list_item_0".equals(tag)) {
          return new ViewTroubleBypassListItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_trouble_bypass_list_item is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside 251 to 300, which getDataBinder does not send to this helper.
    return null;
  }

  /**
   * Last helper, reached when (id - 1) / 50 equals 6. That quotient covers 301 to 350, but
   * INTERNAL_LAYOUT_ID_LOOKUP stops at 307, so only the seven cases below are ever reached. Each
   * case compares the tag with one layout/ string and builds the binding or throws
   * IllegalArgumentException; any other id in the range would return null.
   */
  private final ViewDataBinding internalGetViewDataBinding6(DataBindingComponent bindingComponent,
      View view, int localizedLayoutId, Object tag) {
    // The labels are the absolute local ids 301 to 307, matching the last seven values in
    // INTERNAL_LAYOUT_ID_LOOKUP.
    switch(localizedLayoutId) {
      // Worked path: local id 301 gives (301 - 1) / 50 = 6 in getDataBinder. The tag must then be
      // exactly layout/view_trouble_list_item_0.
      case  301: {
        if ("layout/view_trouble_list_item_0".equals(tag)) {
          return new ViewTroubleListItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_trouble_list_item is invalid. Received: " + tag);
      }
      case  302: {
        if ("layout/view_user_block_by_master_0".equals(tag)) {
          return new ViewUserBlockByMasterBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_user_block_by_master is invalid. Received: " + tag);
      }
      case  303: {
        if ("layout/view_user_edit_0".equals(tag)) {
          return new ViewUserEditBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_user_edit is invalid. Received: " + tag);
      }
      case  304: {
        if ("layout/view_user_list_item_0".equals(tag)) {
          return new ViewUserListItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_user_list_item is invalid. Received: " + tag);
      }
      case  305: {
        if ("layout/view_user_permission_switch_item_0".equals(tag)) {
          return new ViewUserPermissionSwitchItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_user_permission_switch_item is invalid. Received: " + tag);
      }
      case  306: {
        if ("layout/view_wifi_selection_list_item_0".equals(tag)) {
          return new ViewWifiSelectionListItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_wifi_selection_list_item is invalid. Received: " + tag);
      }
      // 307 is the highest local id in the class. (307 - 1) / 50 = 6 routes it here, and it
      // requires the tag layout/view_zone_bypass_list_item_0.
      case  307: {
        if ("layout/view_zone_bypass_list_item_0".equals(tag)) {
          return new ViewZoneBypassListItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_zone_bypass_list_item is invalid. Received: " + tag);
      }
    }
    // Reached only for ids 308 to 350 or outside the block entirely; INTERNAL_LAYOUT_ID_LOOKUP
    // holds none of them, so getDataBinder cannot produce this case.
    return null;
  }

  /**
   * Builds the binding for one inflated root view. There are three outcomes: a binding when the
   * resource id is known and the tag matches, null when the resource id is not in
   * INTERNAL_LAYOUT_ID_LOOKUP, and an exception when a known layout's view has no tag or the wrong
   * tag. Example: a resource id mapped to 142 with tag
   * layout-notnight/tabbed_screen_arm_buttons_state_arm_0 goes to block (142 - 1) / 50 = 2 and
   * yields the not-night binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Translates the resource id into the dense local id. An unlisted id gives 0, because
    // SparseIntArray.get returns 0 when the key is missing.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive ids are handled. A 0 means this mapper does not know the layout, and the
    // method returns null without touching the view, so a null tag on such a view raises no
    // exception.
    if(localizedLayoutId > 0) {
      // The tag is read once and passed to the helper, so the helper compares the same object that
      // was null-checked here.
      final Object tag = view.getTag();
      // For a known layout a missing tag is a hard error, not a null result. The check sits before
      // the dispatch, so no helper ever sees a null tag and no helper message prints null as the
      // received tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layout ids are handled in blocks of 50 per helper method.
      switch((localizedLayoutId - 1) / 50) {
        // Block 0 covers local ids 1 to 50: (1 - 1) / 50 = 0 and (50 - 1) / 50 = 0.
        case 0: {
          return internalGetViewDataBinding0(bindingComponent, view, localizedLayoutId, tag);
        }
        // Block 1 covers ids 51 to 100: (51 - 1) / 50 = 1 and (100 - 1) / 50 = 1.
        case 1: {
          return internalGetViewDataBinding1(bindingComponent, view, localizedLayoutId, tag);
        }
        // Block 2 covers ids 101 to 150, including the eight layouts whose case accepts two tags:
        // (101 - 1) / 50 = 2 and (150 - 1) / 50 = 2.
        case 2: {
          return internalGetViewDataBinding2(bindingComponent, view, localizedLayoutId, tag);
        }
        // Block 3 covers ids 151 to 200: (151 - 1) / 50 = 3 and (200 - 1) / 50 = 3.
        case 3: {
          return internalGetViewDataBinding3(bindingComponent, view, localizedLayoutId, tag);
        }
        // Block 4 covers ids 201 to 250: (201 - 1) / 50 = 4 and (250 - 1) / 50 = 4.
        case 4: {
          return internalGetViewDataBinding4(bindingComponent, view, localizedLayoutId, tag);
        }
        // Block 5 covers ids 251 to 300: (251 - 1) / 50 = 5 and (300 - 1) / 50 = 5.
        case 5: {
          return internalGetViewDataBinding5(bindingComponent, view, localizedLayoutId, tag);
        }
        // Block 6 covers ids 301 to 307, the last values in the table: (301 - 1) / 50 = 6 and (307
        // - 1) / 50 = 6.
        case 6: {
          return internalGetViewDataBinding6(bindingComponent, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for unknown resource ids, and also whenever the quotient falls outside 0 to 6. The
    // present table cannot produce such a quotient, since its largest value, 307, gives 6.
    return null;
  }

  /**
   * Variant for a layout whose root is passed as several views. It returns null on every path; its
   * only other outcome is the RuntimeException raised when the layout is known and the first view
   * has no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before the table is consulted, so views[0] below is never
    // read past the end of the array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same known-layout test as the single-view method: a positive value from
    // INTERNAL_LAYOUT_ID_LOOKUP. For an unknown layout the tag is not checked at all.
    if(INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0) {
      // Only the first view's tag is examined; the remaining views in the array are not read.
      if(views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached whether or not the layout is known, as long as the first view has a tag. No helper
    // is called from this method, so no binding object is created.
    return null;
  }

  /**
   * Reverse of the helpers' tag check. Given a tag such as layout/view_site_menu_0 it returns the
   * R.layout id for that layout, or 0 when the tag is null or unknown. The result is a resource
   * id, not a local id, and two tags can give the same result: for each of the eight
   * tabbed_screen_arm_buttons layouts, the layout/ and layout-notnight/ tags map to one shared id.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same answer as an unknown tag, and returns without reading
    // InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys makes the JVM initialise that nested class,
    // which builds its 315-entry map. Until then the map does not exist, so the first call pays
    // for filling it and later calls only hash the tag.
    final Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test must come before unboxing. Returning tmpVal straight from the map would unbox
    // null for an absent key and throw NullPointerException. With the conditional, an absent tag
    // yields 0, which is never a valid Android resource id.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the property name stored for a numeric binding id; for example, 99 gives delegate and
   * 660 gives viewModel. Any id outside 0 to 680, including negatives, gives null, because
   * SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call initialises InnerBrLookup, running both populate methods before the field can
    // be read. The JVM completes class initialisation before any thread sees the field, so this
    // lookup never observes a half-filled array.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    // The value is returned as found, possibly null; no default name replaces a missing one.
    return tmpVal;
  }

  /**
   * Lists two further mappers alongside this one. Every call creates a new ArrayList and two new
   * mapper objects, so callers never share the list or its elements.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two adds below, so the list does not grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The first entry is the mapper from the androidx base adapters package. It is written with
    // its fully qualified name because it shares the simple name DataBinderMapperImpl with this
    // class, and a bare name would refer to this class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Fully qualified for the same reason: the mapper in the daterangepicker package also has the
    // simple name DataBinderMapperImpl. The returned list keeps the order of the two adds, with
    // the base adapters mapper first.
    result.add(new com.renvotra.daterangepicker.DataBinderMapperImpl());
    // The list is mutable and newly built, so a caller may change it without affecting any other
    // call's result.
    return result;
  }


  /**
   * Holds the tag-to-resource-id map that only getLayoutId reads. Being a nested class, it is
   * initialised on the first access to sKeys rather than when the outer class loads. getDataBinder
   * can therefore run without this map ever being built.
   */
  private static class InnerLayoutIdLookup {
    /**
     * 315 entries are put below: one per layout, making 307, plus a second layout-notnight/ tag
     * for each of the eight two-variant layouts. The initial capacity is set to that same count.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(315);

    static {
      // Keys are exact tag strings, the same literals the helpers compare against, and values are
      // R.layout ids. Each key therefore corresponds to one tag that some helper case accepts.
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
      // The not-night tag maps to the same R.layout id as the plain tag on the next line.
      // getLayoutId's result thus cannot reveal which variant a tag named; only the helpers' tag
      // tests distinguish the two.
      sKeys.put("layout-notnight/tabbed_screen_arm_buttons_state_arm_0", com.renvotra.R.layout.tabbed_screen_arm_buttons_state_arm);
      // Second key for the same value. Both entries survive because the keys differ; only a
      // repeated key would replace an earlier entry.
      sKeys.put("layout/tabbed_screen_arm_buttons_state_arm_0", com.renvotra.R.layout.tabbed_screen_arm_buttons_state_arm);
      sKeys.put("layout-notnight/tabbed_screen_arm_buttons_state_box_all_0", com.renvotra.R.layout.tabbed_screen_arm_buttons_state_box_all);
      sKeys.put("layout/tabbed_screen_arm_buttons_state_box_all_0", com.renvotra.R.layout.tabbed_screen_arm_buttons_state_box_all);
      // For box_no_sleep the plain tag is put first and the not-night one second. The order does
      // not matter: the keys differ, and both values are the same resource id.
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
      // After the eight pairs the map returns to one tag per layout, mirroring the single-tag
      // cases from 150 onward.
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
      // Last entry, matching local id 307 in INTERNAL_LAYOUT_ID_LOOKUP. A layout added to one
      // table but not the other would be bindable but not resolvable by tag, or resolvable by tag
      // but not bindable.
      sKeys.put("layout/view_zone_bypass_list_item_0", com.renvotra.R.layout.view_zone_bypass_list_item);
    }
  }

  /**
   * Maps numeric binding property ids to their names for convertBrIdToString. Like
   * InnerLayoutIdLookup, it is built on first access, here by two populate methods that fill ids 0
   * to 499 and 500 to 680.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 681 equals the number of ids, 0 through 680 inclusive.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(681);

    static {
      // Must run after sKeys is assigned. The field initialiser appears earlier in the class body,
      // and Java runs static initialisers in textual order, so the populate methods find a live
      // array.
      internalPopulateBRLookup0();
      // Runs second. Every key is put explicitly, so swapping the two calls would give the same
      // final contents.
      internalPopulateBRLookup1();
    }

    /**
     * Fills ids 0 to 499. Ids rise in the character-code order of the names, with uppercase before
     * lowercase, which is why isDHCP at 244 precedes isDeclineSelected at 245.
     */
    private static void internalPopulateBRLookup0() {
      // The local sKeys shadows the nested class's field but refers to the same SparseArray, so
      // every put lands in the shared table.
      SparseArray<String> sKeys = InnerBrLookup.sKeys;
      // Id 0 holds _all. It sorts first because the underscore comes before the lowercase letters
      // that start every other name.
      sKeys.put(0, "_all");
      sKeys.put(1, "accessDevices");
      sKeys.put(2, "accountLabel");
      sKeys.put(3, "accountList");
      sKeys.put(4, "actionText");
      sKeys.put(5, "activityViewModel");
      sKeys.put(6, "addBtnEnable");
      sKeys.put(7, "addressOne");
      sKeys.put(8, "addressTwo");
      sKeys.put(9, "alarmDelegate");
      sKeys.put(10, "alpha");
      sKeys.put(11, "animation");
      sKeys.put(12, "animationFile");
      sKeys.put(13, "animationVisible");
      sKeys.put(14, "appLanguages");
      sKeys.put(15, "appStorageSettingsProgress");
      sKeys.put(16, "applyAboveDelegate");
      sKeys.put(17, "areaDelegate");
      sKeys.put(18, "areaImageBackgroundProvider");
      sKeys.put(19, "areaImagePlaceholderProvider");
      sKeys.put(20, "areaImageUriProvider");
      sKeys.put(21, "areaIndex");
      sKeys.put(22, "areaIndexWithDots");
      sKeys.put(23, "areaLabel");
      sKeys.put(24, "areaList");
      sKeys.put(25, "areaListAdapter");
      sKeys.put(26, "areaName");
      sKeys.put(27, "armDelegate");
      sKeys.put(28, "armDisarmAlarmEvent");
      sKeys.put(29, "armDisarmDelegate");
      sKeys.put(30, "armingState");
      sKeys.put(31, "audioMuted");
      sKeys.put(32, "autoTextColor");
      sKeys.put(33, "autoUpdate");
      sKeys.put(34, "background");
      sKeys.put(35, "batteryDisplayLevel");
      sKeys.put(36, "batteryImage");
      sKeys.put(37, "batteryLevel");
      sKeys.put(38, "batteryPercentTextColor");
      sKeys.put(39, "batteryState");
      sKeys.put(40, "batteryTextColor");
      sKeys.put(41, "bgBtnColor");
      sKeys.put(42, "billingDelegate");
      sKeys.put(43, "biometricLogin");
      sKeys.put(44, "biometricLoginDelegate");
      sKeys.put(45, "blink");
      sKeys.put(46, "boxOne");
      sKeys.put(47, "boxSingle");
      sKeys.put(48, "boxTwo");
      sKeys.put(49, "btnText");
      sKeys.put(50, "buttonSheetModel");
      sKeys.put(51, "bypassImage");
      sKeys.put(52, "bypassed");
      sKeys.put(53, "calendarEndDate");
      sKeys.put(54, "calendarRange");
      sKeys.put(55, "calendarStartDate");
      sKeys.put(56, "calendarType");
      sKeys.put(57, "callDelegate");
      sKeys.put(58, "callRingtoneDelegate");
      sKeys.put(59, "callVolumeDelegate");
      sKeys.put(60, "canClose");
      sKeys.put(61, "canEdit");
      sKeys.put(62, "canRevert");
      sKeys.put(63, "canUpgrade");
      sKeys.put(64, "centralStation");
      sKeys.put(65, "checkValue");
      sKeys.put(66, "checked");
      sKeys.put(67, "checkedDayColor");
      sKeys.put(68, "checkedDayDrawable");
      sKeys.put(69, "city");
      sKeys.put(70, "clickable");
      sKeys.put(71, "code");
      sKeys.put(72, "companyName");
      sKeys.put(73, "confirmDelegate");
      sKeys.put(74, "confirmEmailErrorText");
      sKeys.put(75, "confirmMasterEmail");
      sKeys.put(76, "connectionProgress");
      sKeys.put(77, "connectionProgressText");
      sKeys.put(78, "connectivityDelegate");
      sKeys.put(79, "counter");
      sKeys.put(80, "countryDetails");
      sKeys.put(81, "countryName");
      sKeys.put(82, "currentDayColor");
      sKeys.put(83, "currentMasterEmail");
      sKeys.put(84, "currentSelectedLanguage");
      sKeys.put(85, "currentState");
      sKeys.put(86, "currentTab");
      sKeys.put(87, "currentValue");
      sKeys.put(88, "dataItem");
      sKeys.put(89, "dataList");
      sKeys.put(90, "dataProvider");
      sKeys.put(91, "date");
      sKeys.put(92, "dayColor");
      sKeys.put(93, "dayName");
      sKeys.put(94, "dayNumber");
      sKeys.put(95, "daysToExpireDelegate");
      sKeys.put(96, "defaultArmingButtonDelegate");
      sKeys.put(97, "defaultArmingButtonVisible");
      // delegate sits at 99 and viewModel at 660. convertBrIdToString(99) therefore returns
      // delegate, and no other id maps to the same name.
      sKeys.put(98, "defineZoneDelegate");
      sKeys.put(99, "delegate");
      sKeys.put(100, "description");
      sKeys.put(101, "disablePolling");
      sKeys.put(102, "disabledDates");
      sKeys.put(103, "disabledDayColor");
      sKeys.put(104, "disarmDelegate");
      sKeys.put(105, "discount");
      sKeys.put(106, "displayAreaLabel");
      sKeys.put(107, "displayPrice");
      sKeys.put(108, "displayTimer");
      sKeys.put(109, "displayTotalPrice");
      sKeys.put(110, "displayUserCode");
      sKeys.put(111, "divider");
      sKeys.put(112, "doorBellId");
      sKeys.put(113, "doorBellModel");
      sKeys.put(114, "doorBellName");
      sKeys.put(115, "doorBellNameValue");
      sKeys.put(116, "doorBellVersion");
      sKeys.put(117, "doorbellDevices");
      sKeys.put(118, "doorbellDevicesDelegate");
      sKeys.put(119, "doorbellLabel");
      sKeys.put(120, "doorbellName");
      sKeys.put(121, "doorbellRecording");
      sKeys.put(122, "doorbellRecordingGalleryWorker");
      sKeys.put(123, "doorbellRingtoneDelegate");
      sKeys.put(124, "doorbellSN");
      sKeys.put(125, "doorbellSerial");
      sKeys.put(126, "doorbellType");
      sKeys.put(127, "dop");
      sKeys.put(128, "editAreaEnabled");
      sKeys.put(129, "editEnabled");
      sKeys.put(130, "elevation");
      sKeys.put(131, "email");
      sKeys.put(132, "enable");
      sKeys.put(133, "enableAddBtn");
      sKeys.put(134, "enableAlarmPanic");
      sKeys.put(135, "enableArmDisarm");
      sKeys.put(136, "enableDbCall");
      sKeys.put(137, "enableDbRecordings");
      sKeys.put(138, "enableDbTroubles");
      sKeys.put(139, "enableDownload");
      sKeys.put(140, "enableSaveBtn");
      sKeys.put(141, "enableTroubles");
      sKeys.put(142, "enabled");
      sKeys.put(143, "endIcon");
      sKeys.put(144, "errorCode");
      sKeys.put(145, "errorCodeText");
      sKeys.put(146, "errorMsg");
      sKeys.put(147, "errorText");
      sKeys.put(148, "eventDrawable");
      sKeys.put(149, "eventLabel");
      sKeys.put(150, "eventsDelegate");
      sKeys.put(151, "existsInGallery");
      sKeys.put(152, "expireText");
      sKeys.put(153, "exportSitesDelegate");
      sKeys.put(154, "fabBtnStatus");
      sKeys.put(155, "filterText");
      sKeys.put(156, "finishTrial");
      sKeys.put(157, "firstDayOfWeek");
      sKeys.put(158, "firstName");
      sKeys.put(159, "followPhoneVolumeDelegate");
      sKeys.put(160, "format");
      sKeys.put(161, "frameColor");
      sKeys.put(162, "freeRecordDelegate");
      sKeys.put(163, "fw");
      sKeys.put(164, "gateway");
      sKeys.put(165, "generalSounds");
      sKeys.put(166, "hasAdd");
      sKeys.put(167, "hasAlarmInMemory");
      sKeys.put(168, "hasColon");
      sKeys.put(169, "hasConnectionProgress");
      sKeys.put(170, "hasDescription");
      sKeys.put(171, "hasDisclosure");
      sKeys.put(172, "hasDivider");
      sKeys.put(173, "hasEndSelection");
      sKeys.put(174, "hasIcon");
      sKeys.put(175, "hasImage");
      sKeys.put(176, "hasLocation");
      sKeys.put(177, "hasProgress");
      sKeys.put(178, "hasScale");
      sKeys.put(179, "hasStartSelection");
      sKeys.put(180, "hasTimer");
      sKeys.put(181, "hasUpdates");
      sKeys.put(182, "hasZoneList");
      sKeys.put(183, "haveAddressTwo");
      sKeys.put(184, "haveCentralStation");
      sKeys.put(185, "haveCompanyName");
      sKeys.put(186, "haveDoorbell");
      sKeys.put(187, "haveDoorbells");
      sKeys.put(188, "haveEmail");
      sKeys.put(189, "haveFocus");
      sKeys.put(190, "haveIcon");
      sKeys.put(191, "haveImage");
      sKeys.put(192, "haveInsuranceDoorbell");
      sKeys.put(193, "haveName");
      sKeys.put(194, "havePaidInsuranceDoorbell");
      sKeys.put(195, "havePaidPremiumDoorbell");
      sKeys.put(196, "havePaidSwanService");
      sKeys.put(197, "havePremiumDoorbell");
      sKeys.put(198, "haveSecondValue");
      sKeys.put(199, "haveService");
      sKeys.put(200, "haveVat");
      sKeys.put(201, "headerLabels");
      sKeys.put(202, "hideCircleProgress");
      sKeys.put(203, "hideDeclineOption");
      sKeys.put(204, "hideError");
      sKeys.put(205, "highlighted");
      sKeys.put(206, "hintText");
      sKeys.put(207, "hw");
      sKeys.put(208, "icon");
      sKeys.put(209, "iconResId");
      sKeys.put(210, "image");
      sKeys.put(211, "imageFile");
      sKeys.put(212, "imageUrl");
      sKeys.put(213, "importSitesDelegate");
      sKeys.put(214, "inAlarm");
      sKeys.put(215, "inTrouble");
      sKeys.put(216, "index");
      sKeys.put(217, "indexText");
      sKeys.put(218, "inputText");
      sKeys.put(219, "insuranceDelegate");
      sKeys.put(220, "invoiceDate");
      sKeys.put(221, "invoiceID");
      sKeys.put(222, "invoiceName");
      sKeys.put(223, "invoiceNumber");
      sKeys.put(224, "invoicesDelegate");
      sKeys.put(225, "ioEvent");
      sKeys.put(226, "ipAddress");
      sKeys.put(227, "irPowerDelegate");
      sKeys.put(228, "isAgree");
      sKeys.put(229, "isAlarmInMemoryVisible");
      sKeys.put(230, "isAutoNightOn");
      sKeys.put(231, "isAutoPlay");
      sKeys.put(232, "isBypassChecked");
      sKeys.put(233, "isBypassVisible");
      sKeys.put(234, "isCategory");
      sKeys.put(235, "isCheckable");
      sKeys.put(236, "isChecked");
      sKeys.put(237, "isClear");
      sKeys.put(238, "isClicked");
      sKeys.put(239, "isCollapse");
      sKeys.put(240, "isCompanySelected");
      sKeys.put(241, "isConfirmSelected");
      sKeys.put(242, "isConnected");
      sKeys.put(243, "isCurrentDay");
      sKeys.put(244, "isDHCP");
      sKeys.put(245, "isDeclineSelected");
      sKeys.put(246, "isDisclosureEditable");
      sKeys.put(247, "isDiscount");
      sKeys.put(248, "isEditable");
      sKeys.put(249, "isEnable");
      sKeys.put(250, "isEnabled");
      sKeys.put(251, "isFailed");
      sKeys.put(252, "isFocused");
      sKeys.put(253, "isGridView");
      sKeys.put(254, "isHidden");
      sKeys.put(255, "isHighlighted");
      sKeys.put(256, "isInError");
      sKeys.put(257, "isInTabScreen");
      sKeys.put(258, "isInactive");
      sKeys.put(259, "isInstaller");
      sKeys.put(260, "isIp");
      sKeys.put(261, "isLarge");
      sKeys.put(262, "isLargeZone");
      sKeys.put(263, "isLast");
      sKeys.put(264, "isLoading");
      sKeys.put(265, "isLocationProviderEnabled");
      sKeys.put(266, "isLoggedIn");
      sKeys.put(267, "isMaster");
      sKeys.put(268, "isMasterUser");
      sKeys.put(269, "isMenuVisible");
      sKeys.put(270, "isMgSp");
      sKeys.put(271, "isMultipleSelection");
      sKeys.put(272, "isMute");
      sKeys.put(273, "isOffLine");
      sKeys.put(274, "isOffline");
      sKeys.put(275, "isOn");
      sKeys.put(276, "isOnline");
      sKeys.put(277, "isOpen");
      sKeys.put(278, "isPaid");
      sKeys.put(279, "isPanicConfigured");
      sKeys.put(280, "isPanicEnabled");
      sKeys.put(281, "isPanicFabVisible");
      sKeys.put(282, "isPcs");
      sKeys.put(283, "isPendingArmStateUpdate");
      sKeys.put(284, "isPhone");
      sKeys.put(285, "isPlaying");
      sKeys.put(286, "isPlugged");
      sKeys.put(287, "isPropertyChanged");
      sKeys.put(288, "isRestricted");
      sKeys.put(289, "isRunning");
      sKeys.put(290, "isSecured");
      sKeys.put(291, "isSelectable");
      sKeys.put(292, "isSelected");
      sKeys.put(293, "isSelectedAll");
      sKeys.put(294, "isSelectedAllActive");
      sKeys.put(295, "isSelectedByPush");
      sKeys.put(296, "isSettingsBtnVisible");
      sKeys.put(297, "isShimmering");
      sKeys.put(298, "isSingleBox");
      sKeys.put(299, "isSinglePlan");
      sKeys.put(300, "isSiteLoginRequired");
      sKeys.put(301, "isSortDescending");
      sKeys.put(302, "isStaticChecked");
      sKeys.put(303, "isStaticEnabled");
      sKeys.put(304, "isSwanSite");
      sKeys.put(305, "isSwitchedOn");
      sKeys.put(306, "isTamper");
      sKeys.put(307, "isTutorialShowing");
      sKeys.put(308, "isTwoLine");
      sKeys.put(309, "isUpdating");
      sKeys.put(310, "isValidForm");
      sKeys.put(311, "isValidSwanId");
      sKeys.put(312, "isVisible");
      sKeys.put(313, "isWifiConnected");
      sKeys.put(314, "isZoneArmed");
      sKeys.put(315, "isZoneForceArmed");
      sKeys.put(316, "isZoneListOpen");
      sKeys.put(317, "item");
      sKeys.put(318, "item1");
      sKeys.put(319, "item2");
      sKeys.put(320, "item3");
      sKeys.put(321, "item4");
      sKeys.put(322, "itemId");
      sKeys.put(323, "itemName");
      sKeys.put(324, "itemNameTextColor");
      sKeys.put(325, "itemSecondValue");
      sKeys.put(326, "itemSecondValueTextColor");
      sKeys.put(327, "itemValue");
      sKeys.put(328, "itemValueTextColor");
      sKeys.put(329, "label");
      sKeys.put(330, "labelColor");
      sKeys.put(331, "labelText");
      sKeys.put(332, "lable");
      sKeys.put(333, "language");
      sKeys.put(334, "languageId");
      sKeys.put(335, "languageList");
      sKeys.put(336, "laserColor");
      sKeys.put(337, "lastArmState");
      sKeys.put(338, "lastEvent");
      sKeys.put(339, "lastName");
      sKeys.put(340, "link");
      sKeys.put(341, "localIp");
      sKeys.put(342, "localIpError");
      sKeys.put(343, "localPort");
      sKeys.put(344, "localPortError");
      sKeys.put(345, "localPortIp");
      sKeys.put(346, "locationEnabled");
      sKeys.put(347, "lockedWifiImage");
      sKeys.put(348, "macAddress");
      sKeys.put(349, "masterEmailDelegate");
      sKeys.put(350, "maxColor");
      sKeys.put(351, "maxDisplayValue");
      sKeys.put(352, "maxValue");
      sKeys.put(353, "maxValueText");
      sKeys.put(354, "minColor");
      sKeys.put(355, "minDisplayValue");
      sKeys.put(356, "minValue");
      sKeys.put(357, "minValueText");
      sKeys.put(358, "model");
      sKeys.put(359, "moduleEnabledPanicTypes");
      sKeys.put(360, "moduleSerial");
      sKeys.put(361, "moduleType");
      sKeys.put(362, "monthNavNextDrawable");
      sKeys.put(363, "monthNavNextEnabled");
      sKeys.put(364, "monthNavPrevDrawable");
      sKeys.put(365, "monthNavPrevEnabled");
      sKeys.put(366, "monthTimestamp");
      sKeys.put(367, "motionDelegate");
      sKeys.put(368, "motionFrequencyDelegate");
      sKeys.put(369, "moveEnabled");
      sKeys.put(370, "moveEye");
      sKeys.put(371, "msg");
      sKeys.put(372, "multiple");
      sKeys.put(373, "muteAllDelegate");
      sKeys.put(374, "name");
      sKeys.put(375, "navType");
      sKeys.put(376, "newCallDoorbell");
      sKeys.put(377, "newEmailErrorText");
      sKeys.put(378, "newMasterEmail");
      sKeys.put(379, "newSiteImageUri");
      sKeys.put(380, "nextBtnText");
      sKeys.put(381, "nightMode");
      sKeys.put(382, "notificationBackground");
      sKeys.put(383, "notificationList");
      sKeys.put(384, "number");
      sKeys.put(385, "offTextColor");
      sKeys.put(386, "onClick");
      sKeys.put(387, "onCloseClick");
      sKeys.put(388, "onDiscoverClick");
      sKeys.put(389, "onGalleryClick");
      sKeys.put(390, "onIconClick");
      sKeys.put(391, "onLongClick");
      sKeys.put(392, "onScreenShotClick");
      sKeys.put(393, "onTextColor");
      sKeys.put(394, "optionList");
      sKeys.put(395, "optionLockOneDelegate");
      sKeys.put(396, "optionLockThreeDelegate");
      sKeys.put(397, "optionLockTwoDelegate");
      sKeys.put(398, "outOfRangeDayColor");
      sKeys.put(399, "outgoingServer");
      sKeys.put(400, "outputDevices");
      sKeys.put(401, "panelDelegate");
      sKeys.put(402, "panelLanguages");
      sKeys.put(403, "panelSN");
      sKeys.put(404, "panelSNDelegate");
      sKeys.put(405, "panelSNErrorText");
      sKeys.put(406, "panelSerial");
      sKeys.put(407, "panelSerialNumber");
      sKeys.put(408, "panelSn");
      sKeys.put(409, "panicConfigured");
      sKeys.put(410, "paradoxLogoDelegate");
      sKeys.put(411, "password");
      sKeys.put(412, "passwordError");
      sKeys.put(413, "pendingValidation");
      sKeys.put(414, "pgmTimerText");
      sKeys.put(415, "pinCode");
      sKeys.put(416, "pirDelegate");
      sKeys.put(417, "planDescription");
      sKeys.put(418, "planName");
      sKeys.put(419, "planTimeOne");
      sKeys.put(420, "planTimeSingle");
      sKeys.put(421, "planTimeTwo");
      sKeys.put(422, "planType");
      sKeys.put(423, "playCloseEye");
      sKeys.put(424, "playOpenDoor");
      sKeys.put(425, "playOpenEye");
      sKeys.put(426, "playbackPaused");
      sKeys.put(427, "playbackProgress");
      sKeys.put(428, "plugImage");
      sKeys.put(429, "plugText");
      sKeys.put(430, "plugTextColor");
      sKeys.put(431, "port");
      sKeys.put(432, "premiumDelegate");
      sKeys.put(433, "preventClosingZone");
      sKeys.put(434, "price");
      sKeys.put(435, "priceLocation");
      sKeys.put(436, "primaryDns");
      sKeys.put(437, "progress");
      sKeys.put(438, "progressText");
      sKeys.put(439, "progressVisible");
      sKeys.put(440, "publicIp");
      sKeys.put(441, "publicIpError");
      sKeys.put(442, "publicPort");
      sKeys.put(443, "publicPortError");
      sKeys.put(444, "publicPortIp");
      sKeys.put(445, "pushBadgeText");
      sKeys.put(446, "pushHaveAlarm");
      sKeys.put(447, "pushIconResId");
      sKeys.put(448, "recordSoundDelegate");
      sKeys.put(449, "recordingsLiveDelegate");
      sKeys.put(450, "rejectMsg");
      sKeys.put(451, "remainingDaysDelegate");
      sKeys.put(452, "renewSubscriptionDelegate");
      sKeys.put(453, "renewalDateDelegate");
      sKeys.put(454, "renewalDelegate");
      sKeys.put(455, "ringVolumeDelegate");
      sKeys.put(456, "saveBtnAlpha");
      sKeys.put(457, "saveBtnBg");
      sKeys.put(458, "saveBtnEnable");
      sKeys.put(459, "saveBtnTextColor");
      sKeys.put(460, "scaleProgressColor");
      sKeys.put(461, "scrolledToBottom");
      sKeys.put(462, "searchText");
      sKeys.put(463, "secondaryDns");
      sKeys.put(464, "seekBarColor");
      sKeys.put(465, "seekBarThumb");
      sKeys.put(466, "selected");
      sKeys.put(467, "selectedDates");
      sKeys.put(468, "selectedDayDrawable");
      sKeys.put(469, "selectionEnabled");
      sKeys.put(470, "serialNumber");
      sKeys.put(471, "service");
      sKeys.put(472, "shimmer");
      sKeys.put(473, "showAction");
      sKeys.put(474, "showActionImg");
      sKeys.put(475, "showAddressOneError");
      sKeys.put(476, "showAnimation");
      sKeys.put(477, "showApplyAbove");
      sKeys.put(478, "showApplyAll");
      sKeys.put(479, "showApplyAllSites");
      sKeys.put(480, "showApplyAppLanguage");
      sKeys.put(481, "showAreaList");
      sKeys.put(482, "showBypass");
      sKeys.put(483, "showCalendarOutOfRangeDates");
      sKeys.put(484, "showCategorySpace");
      sKeys.put(485, "showCityError");
      sKeys.put(486, "showCompanyNameError");
      sKeys.put(487, "showConfirmEmailError");
      sKeys.put(488, "showConnectionBar");
      sKeys.put(489, "showConnectionLost");
      sKeys.put(490, "showCountryError");
      sKeys.put(491, "showDivider");
      sKeys.put(492, "showDoorbell");
      sKeys.put(493, "showEdit");
      sKeys.put(494, "showEditIcon");
      sKeys.put(495, "showEditOverlay");
      sKeys.put(496, "showEndIcon");
      sKeys.put(497, "showError");
      sKeys.put(498, "showFirstDivider");
      sKeys.put(499, "showFirstNameError");
    }

    private static void internalPopulateBRLookup1() {
      // Declared final here but not in the first method. Either way the local only aliases the
      // shared field, so the modifier has no effect on the table's contents.
      final SparseArray<String> sKeys = InnerBrLookup.sKeys;
      // Continues at 500, right where the first method stopped at 499, so no id between 0 and 680
      // is left unset.
      sKeys.put(500, "showFreeRecording");
      sKeys.put(501, "showIcon");
      sKeys.put(502, "showInformation");
      sKeys.put(503, "showInvoices");
      sKeys.put(504, "showLastDivider");
      sKeys.put(505, "showLastNameError");
      sKeys.put(506, "showLoader");
      sKeys.put(507, "showLoading");
      sKeys.put(508, "showMonthOutOfRangeDates");
      sKeys.put(509, "showNewEmailError");
      sKeys.put(510, "showNoLogin");
      sKeys.put(511, "showOffLineIcon");
      sKeys.put(512, "showOverlay");
      sKeys.put(513, "showPanelReplace");
      sKeys.put(514, "showPanelSNError");
      sKeys.put(515, "showPendingVerification");
      sKeys.put(516, "showPremiumPromotion");
      sKeys.put(517, "showProgress");
      sKeys.put(518, "showRadioBtn");
      sKeys.put(519, "showRedBadge");
      sKeys.put(520, "showRenewSubscription");
      sKeys.put(521, "showRetryBtn");
      sKeys.put(522, "showSecondValue");
      sKeys.put(523, "showShimmer");
      sKeys.put(524, "showSiteName");
      sKeys.put(525, "showStartIcon");
      sKeys.put(526, "showSubscriptionExpired");
      sKeys.put(527, "showSwanChangedId");
      sKeys.put(528, "showSwanDisconnected");
      sKeys.put(529, "showSwanEmailError");
      sKeys.put(530, "showSwanNameError");
      sKeys.put(531, "showSwanServerConnectionLost");
      sKeys.put(532, "showSwitch");
      sKeys.put(533, "showText");
      sKeys.put(534, "showTextValue");
      sKeys.put(535, "showTroublesCounter");
      sKeys.put(536, "showTroublesMenu");
      sKeys.put(537, "showUpdateBtn");
      sKeys.put(538, "showUpdatesCounter");
      sKeys.put(539, "showVatNumError");
      sKeys.put(540, "showVatNumber");
      sKeys.put(541, "showZipCodeError");
      sKeys.put(542, "signalLevel");
      sKeys.put(543, "siteConnectionLost");
      sKeys.put(544, "siteDeleted");
      sKeys.put(545, "siteId");
      sKeys.put(546, "siteIdDelegate");
      sKeys.put(547, "siteImageDelegate");
      sKeys.put(548, "siteImageLargePlaceholder");
      sKeys.put(549, "siteImageSmallPlaceholder");
      sKeys.put(550, "siteImageUri");
      sKeys.put(551, "siteInMigration");
      sKeys.put(552, "siteLabel");
      sKeys.put(553, "siteLabelError");
      sKeys.put(554, "siteName");
      sKeys.put(555, "siteNickName");
      sKeys.put(556, "siteNoModules");
      sKeys.put(557, "siteSubscriptionExpired");
      sKeys.put(558, "siteSuccessfulLogin");
      sKeys.put(559, "siteToken");
      sKeys.put(560, "siteTokenDelegate");
      sKeys.put(561, "smallRotate");
      sKeys.put(562, "sortArrowIcon");
      sKeys.put(563, "sortDescending");
      sKeys.put(564, "sortText");
      sKeys.put(565, "spanCount");
      sKeys.put(566, "speakersOn");
      sKeys.put(567, "startIcon");
      sKeys.put(568, "startTimer");
      sKeys.put(569, "stateImage");
      sKeys.put(570, "staticAlpha");
      sKeys.put(571, "staticIpEnabled");
      sKeys.put(572, "status");
      sKeys.put(573, "statusColor");
      sKeys.put(574, "statusText");
      sKeys.put(575, "streamingDoorbell");
      sKeys.put(576, "streamingStarted");
      sKeys.put(577, "subText");
      sKeys.put(578, "subTitle");
      sKeys.put(579, "subnetMask");
      sKeys.put(580, "subscriptionEndDate");
      sKeys.put(581, "successTitle");
      sKeys.put(582, "successfulLogin");
      sKeys.put(583, "supportText");
      sKeys.put(584, "swanEmail");
      sKeys.put(585, "swanEmailErrorText");
      sKeys.put(586, "swanID");
      // swanID at 586 and swanId at 587 are distinct keys and distinct names. Uppercase D sorts
      // before lowercase d, which fixes their order.
      sKeys.put(587, "swanId");
      sKeys.put(588, "swanIdDelegate");
      sKeys.put(589, "swanNameErrorText");
      sKeys.put(590, "systemMsgDelegate");
      sKeys.put(591, "tabIcon");
      sKeys.put(592, "tabList");
      sKeys.put(593, "talkEnable");
      sKeys.put(594, "tamperImage");
      sKeys.put(595, "tamperTextColor");
      sKeys.put(596, "text");
      sKeys.put(597, "textColor");
      sKeys.put(598, "textInput");
      sKeys.put(599, "textValue");
      sKeys.put(600, "textValueColor");
      sKeys.put(601, "textValueHint");
      sKeys.put(602, "textWatcher");
      sKeys.put(603, "thanksString");
      sKeys.put(604, "thumbnail");
      sKeys.put(605, "thumbnailDrawable");
      sKeys.put(606, "thumbnailUrl");
      sKeys.put(607, "time");
      sKeys.put(608, "timeFormat");
      sKeys.put(609, "timeStamp");
      sKeys.put(610, "timeText");
      sKeys.put(611, "timeValue");
      sKeys.put(612, "timerText");
      sKeys.put(613, "timerValue");
      sKeys.put(614, "timerVisible");
      sKeys.put(615, "timestamp");
      sKeys.put(616, "tint");
      sKeys.put(617, "title");
      sKeys.put(618, "titleColor");
      sKeys.put(619, "titleText");
      sKeys.put(620, "toolBarBgColor");
      sKeys.put(621, "toolBarTextColor");
      sKeys.put(622, "toolbarAlpha");
      sKeys.put(623, "totalPrice");
      sKeys.put(624, "troublesEvent");
      sKeys.put(625, "type");
      sKeys.put(626, "typeName");
      sKeys.put(627, "unlockCode");
      sKeys.put(628, "unsupportedModule");
      sKeys.put(629, "updateBtnText");
      sKeys.put(630, "updateComplete");
      sKeys.put(631, "updateDevicePiker");
      sKeys.put(632, "updateProgress");
      sKeys.put(633, "updateProgressText");
      sKeys.put(634, "updateState");
      sKeys.put(635, "updatesCounter");
      sKeys.put(636, "usePanelSN");
      sKeys.put(637, "useSiteCredentials");
      sKeys.put(638, "userAlreadyAgreed");
      sKeys.put(639, "userCode");
      sKeys.put(640, "userCodeError");
      sKeys.put(641, "userCodeErrorEnable");
      sKeys.put(642, "userDelegate");
      sKeys.put(643, "userIndex");
      sKeys.put(644, "userName");
      sKeys.put(645, "userNameError");
      sKeys.put(646, "userNameErrorEnable");
      sKeys.put(647, "username");
      sKeys.put(648, "usersConfigured");
      sKeys.put(649, "value");
      sKeys.put(650, "valueText");
      sKeys.put(651, "valueTextColor");
      sKeys.put(652, "vatNum");
      sKeys.put(653, "vatNumber");
      sKeys.put(654, "verificationEmailSentDate");
      sKeys.put(655, "version");
      sKeys.put(656, "videoDelegate");
      sKeys.put(657, "videoFileSize");
      sKeys.put(658, "videoIconResId");
      sKeys.put(659, "videoLength");
      sKeys.put(660, "viewModel");
      sKeys.put(661, "visibleItems");
      sKeys.put(662, "voiceVolumeDelegate");
      sKeys.put(663, "wan1");
      sKeys.put(664, "wan2");
      sKeys.put(665, "whatsNew");
      sKeys.put(666, "wifiImage");
      sKeys.put(667, "wifiLevel");
      sKeys.put(668, "wifiName");
      sKeys.put(669, "wifiTextColor");
      sKeys.put(670, "worker");
      sKeys.put(671, "x0");
      sKeys.put(672, "x1");
      sKeys.put(673, "y0");
      sKeys.put(674, "y1");
      sKeys.put(675, "year");
      sKeys.put(676, "zipCode");
      sKeys.put(677, "zoneLabel");
      sKeys.put(678, "zoneList");
      sKeys.put(679, "zoneOpen");
      // 680 is the highest id, so convertBrIdToString(681) returns null.
      sKeys.put(680, "zoneTimerText");
    }
  }
}
