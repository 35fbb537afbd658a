/*
 * Fills a Koin module with one factory definition for each of 96 view model classes, so any screen
 * or dialog can ask Koin for its view model by class. The single invoke call repeats the same five
 * steps for every class: it reads the root scope qualifier, builds a BeanDefinition that points at
 * the class's supplier object, wraps it in a FactoryInstanceFactory, and indexes that factory in
 * the module under the class. Nothing is constructed during registration; a supplier runs only
 * when its view model is requested, and every request gets a fresh object. The only shared state
 * is the module passed in, whose type index grows by one entry per block, so this call has to run
 * on the module before Koin loads it for these entries to be seen.
 */
package com.renvotra.gold.di

import com.renvotra.gold.ui.addDoorbell.main.AddDoorbellManuallyViewModel
import com.renvotra.gold.ui.addDoorbell.scanQR.ScanQRCodeViewModel
import com.renvotra.gold.ui.createSwanSite.newSite.CreateSiteViewModel
import com.renvotra.gold.ui.createSwanSite.newSiteConfirmation.CreateSiteConfirmationViewModel
import com.renvotra.gold.ui.dialogs.alarmInMemoryDialog.AlarmInMemoryDialogViewModel
import com.renvotra.gold.ui.dialogs.assignOutputDialog.AssignOutputDialogViewModel
import com.renvotra.gold.ui.dialogs.changeMasterEmail.ChangeMasterEmailDialogViewModel
import com.renvotra.gold.ui.dialogs.changeSwanIdDialog.ChangeSwanIdDialogViewModel
import com.renvotra.gold.ui.dialogs.datePickerBottomSheet.DatePickerBottomSheetViewModel
import com.renvotra.gold.ui.dialogs.eventsFilterPickerBottomSheet.EventsFilterPickerBottomSheetViewModel
import com.renvotra.gold.ui.dialogs.feedbackDialog.FeedbackDialogViewModel
import com.renvotra.gold.ui.dialogs.inputNetworkDialog.InputNetworkDialogViewModel
import com.renvotra.gold.ui.dialogs.listPickerDialog.ListPickerDialogViewModel
import com.renvotra.gold.ui.dialogs.timePickerDialog.TimePickerDialogViewModel
import com.renvotra.gold.ui.dialogs.validatingDialog.ValidatingDialogViewModel
import com.renvotra.gold.ui.dialogs.zoneBypassDialog.ZoneBypassDialogViewModel
import com.renvotra.gold.ui.installer.doorbell.doorbellList.InstallerDoorbellListViewModel
import com.renvotra.gold.ui.installer.doorbell.qrCode.InstallerQRCodeViewModel
import com.renvotra.gold.ui.installer.login.InstallerLoginViewModel
import com.renvotra.gold.ui.installer.main.InstallerManagementViewModel
import com.renvotra.gold.ui.installer.panelAccount.InstallerAddPanelAccountViewModel
import com.renvotra.gold.ui.installer.purchaseHistory.PurchaseHistoryViewModel
import com.renvotra.gold.ui.installer.siteList.tab.InstallerSiteListTabViewModel
import com.renvotra.gold.ui.installer.siteList.tabs.InstallerSiteListTabsViewModel
import com.renvotra.gold.ui.navigationHome.SiteManagementActivityViewModel
import com.renvotra.gold.ui.screens.about.AboutViewModel
import com.renvotra.gold.ui.screens.addSite.credentials.AddSiteCredentialsViewModel
import com.renvotra.gold.ui.screens.addSite.staticIp.AddSiteStaticIpViewModel
import com.renvotra.gold.ui.screens.addSite.token.AddSiteTokenViewModel
import com.renvotra.gold.ui.screens.areaDashboard.areaConfig.AreaConfigurationViewModel
import com.renvotra.gold.ui.screens.areaDashboard.devicesPicker.DevicesPickerViewModel
import com.renvotra.gold.ui.screens.areaDashboard.hostDashboard.AreaDashboardHostViewModel
import com.renvotra.gold.ui.screens.areaDashboard.mainDashboard.AreaDashboardViewModel
import com.renvotra.gold.ui.screens.assignOutput.AssignOutputViewModel
import com.renvotra.gold.ui.screens.assignShortcut.AssignShortcutViewModel
import com.renvotra.gold.ui.screens.billing.BillingViewModel
import com.renvotra.gold.ui.screens.biometricSettings.BiometricSettingsViewModel
import com.renvotra.gold.ui.screens.defineZone.DefineZoneViewModel
import com.renvotra.gold.ui.screens.doorBellConfig.DoorBellConfigViewModel
import com.renvotra.gold.ui.screens.doorBellLive.DoorBellLiveViewModel
import com.renvotra.gold.ui.screens.doorbellCall.DoorbellCallViewModel
import com.renvotra.gold.ui.screens.doorbellDetails.DoorBellDetailsViewModel
import com.renvotra.gold.ui.screens.doorbellNetwork.DoorbellNetworkViewModel
import com.renvotra.gold.ui.screens.doorbellRecordings.list.DoorbellRecordingListViewModel
import com.renvotra.gold.ui.screens.doorbellRecordings.playback.DoorbellRecordingPlaybackViewModel
import com.renvotra.gold.ui.screens.doorbellRecordingsPreview.item.DoorbellRecordingsPreviewItemViewModel
import com.renvotra.gold.ui.screens.doorbellRecordingsPreview.list.DoorbellRecordingsPreviewListViewModel
import com.renvotra.gold.ui.screens.doorbellRecordingsTrash.DoorbellRecordingsTrashViewModel
import com.renvotra.gold.ui.screens.doorbellTimeZone.TimeZoneViewModel
import com.renvotra.gold.ui.screens.doorbellUpgrade.DoorbellUpgradeViewModel
import com.renvotra.gold.ui.screens.editSite.EditSiteViewModel
import com.renvotra.gold.ui.screens.forceIp.ForceIpViewModel
import com.renvotra.gold.ui.screens.gdpr.GdprViewModel
import com.renvotra.gold.ui.screens.generalSettings.GeneralSettingsViewModel
import com.renvotra.gold.ui.screens.generalSound.GeneralSoundViewModel
import com.renvotra.gold.ui.screens.installerDetails.InstallerDetailsViewModel
import com.renvotra.gold.ui.screens.invoices.InvoicesViewModel
import com.renvotra.gold.ui.screens.ipUpgrade.IpUpgradeViewModel
import com.renvotra.gold.ui.screens.language.appLanguage.AppLanguagesViewModel
import com.renvotra.gold.ui.screens.language.panelLanguage.PanelLanguagesViewModel
import com.renvotra.gold.ui.screens.locateDevices.LocateDevicesViewModel
import com.renvotra.gold.ui.screens.mandatoryUpdate.MandatoryUpdateViewModel
import com.renvotra.gold.ui.screens.menu.SiteMenuViewModel
import com.renvotra.gold.ui.screens.notificationSettings.NotificationSettingsViewModel
import com.renvotra.gold.ui.screens.panelUsers.addUser.AddUserViewModel
import com.renvotra.gold.ui.screens.panelUsers.editUser.EditUserViewModel
import com.renvotra.gold.ui.screens.panelUsers.list.PanelUsersViewModel
import com.renvotra.gold.ui.screens.panelUsers.selectUsers.SelectUsersViewModel
import com.renvotra.gold.ui.screens.premiumPromotion.DoorbellPromotionViewModel
import com.renvotra.gold.ui.screens.settings.SettingsViewModel
import com.renvotra.gold.ui.screens.shortcuts.ShortcutViewModel
import com.renvotra.gold.ui.screens.siteDetails.SiteDetailsViewModel
import com.renvotra.gold.ui.screens.siteInfo.SiteInfoViewModel
import com.renvotra.gold.ui.screens.siteList.SiteListViewModel
import com.renvotra.gold.ui.screens.siteListMenu.SiteListMenuViewModel
import com.renvotra.gold.ui.screens.siteLogin.SiteLoginFragmentViewModel
import com.renvotra.gold.ui.screens.siteSounds.SiteSoundViewModel
import com.renvotra.gold.ui.screens.soundSelector.SoundSelectorViewModel
import com.renvotra.gold.ui.screens.storageManagement.StorageManagementViewModel
import com.renvotra.gold.ui.screens.subscribe.billing.information.BillingInformationViewModel
import com.renvotra.gold.ui.screens.subscribe.billing.result.BillingResultViewModel
import com.renvotra.gold.ui.screens.subscribe.billing.summary.BillingSummaryViewModel
import com.renvotra.gold.ui.screens.subscribe.plan.SitePlansViewModel
import com.renvotra.gold.ui.screens.tabbedScreen.controlTab.SiteControlTabViewModel
import com.renvotra.gold.ui.screens.tabbedScreen.controlTab.editPgm.EditPgmViewModel
import com.renvotra.gold.ui.screens.tabbedScreen.doorBellTab.SiteDoorTabViewModel
import com.renvotra.gold.ui.screens.tabbedScreen.eventsTab.SiteEventsTabViewModel
import com.renvotra.gold.ui.screens.tabbedScreen.eventsTab.displayImage.ImageEventViewModel
import com.renvotra.gold.ui.screens.tabbedScreen.eventsTab.filters.SiteEventsFiltersViewModel
import com.renvotra.gold.ui.screens.tabbedScreen.eventsTab.playback.EventsPlaybackViewModel
import com.renvotra.gold.ui.screens.tabbedScreen.host.TabbedScreenHostViewModel
import com.renvotra.gold.ui.screens.tabbedScreen.panic.PanicV3ViewModel
import com.renvotra.gold.ui.screens.tabbedScreen.securityTab.SiteSecurityTabViewModel
import com.renvotra.gold.ui.screens.troubles.TroublesViewModel
import com.renvotra.gold.ui.splash.SplashViewModel
import com.renvotra.gold.ui.wifiSelection.WifiSelectionViewModel

import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.module.Module
import org.koin.core.registry.ScopeRegistry

/** Registers every view model of the app as a factory definition in the root scope. */
internal object ViewModelModuleLambda : (Module) -> Unit {
  /**
   * Because the object is itself a (Module) -> Unit, it can be passed wherever a module-filling
   * function of that type is accepted. Calling it only adds entries to the module it is given and
   * returns nothing, so the changed module is the whole result; it neither creates a module nor
   * starts Koin.
   */
  override operator fun invoke(module: Module) {
    // The root scope qualifier places the definition in the root scope, so a lookup from the root
    // scope, or from a scope that falls back to it, can resolve the class. It is read again in
    // every block, but it is one library value, so all 96 entries carry the same scope.
    val rootQualifier = ScopeRegistry.rootScopeQualifier
    // BeanDefinition takes, in order, the scope qualifier, the primary class, a qualifier, the
    // supplier, the kind and the secondary types. The null qualifier means only a request that
    // names no qualifier matches. The empty secondary list means the object is indexed under its
    // own class only, so a request for a supertype or interface it implements will not find it
    // here.
    val definition = BeanDefinition<SiteLoginFragmentViewModel>(rootQualifier, SiteLoginFragmentViewModel::class, null, SiteLoginFragmentViewModelDefinition, Kind.Factory, emptyList())
    // FactoryInstanceFactory runs the supplier on every get and keeps no instance. Two requests
    // for SiteLoginFragmentViewModel therefore produce two separate objects, each from a new call
    // to SiteLoginFragmentViewModelDefinition.
    val factory = FactoryInstanceFactory(definition)
    // Indexing stores the factory in the module's map under a key built from the primary class,
    // the null qualifier and the root scope qualifier. Lookups go only through that key, so a
    // factory that was built but never indexed could not be resolved.
    module.indexPrimaryType(factory)
    Pair(module, factory)
    // Every block repeats the same statements with a numeric suffix on each local, because Kotlin
    // forbids two vals with one name in the same function body. When copying a block, rename all
    // of its locals, or the file will not compile.
    val rootQualifier2 = ScopeRegistry.rootScopeQualifier
    // Keep the type argument, the class literal and the supplier in agreement. The compiler checks
    // the supplier's result against the type argument, but the class literal is taken as an
    // untyped KClass. A wrong literal would therefore index the object under another class, and a
    // requester of that class would receive an object of the wrong type.
    val definition2 = BeanDefinition<TabbedScreenHostViewModel>(rootQualifier2, TabbedScreenHostViewModel::class, null, TabbedScreenHostViewModelDefinition, Kind.Factory, emptyList())
    val factory2 = FactoryInstanceFactory(definition2)
    module.indexPrimaryType(factory2)
    Pair(module, factory2)
    val rootQualifier3 = ScopeRegistry.rootScopeQualifier
    // This supplier ends in Factory rather than Definition. It fills the same definition slot and
    // Koin calls it in the same way, so the suffix changes nothing. Since each request yields a
    // new object, an activity and its fragments share one SiteManagementActivityViewModel only if
    // they get it through one owner's view model store rather than through separate Koin requests.
    val definition3 = BeanDefinition<SiteManagementActivityViewModel>(rootQualifier3, SiteManagementActivityViewModel::class, null, SiteManagementActivityViewModelFactory, Kind.Factory, emptyList())
    val factory3 = FactoryInstanceFactory(definition3)
    module.indexPrimaryType(factory3)
    Pair(module, factory3)
    val rootQualifier4 = ScopeRegistry.rootScopeQualifier
    // With the Factory kind, Koin never builds this object at start-up, even if eager creation
    // applies to other definitions. The supplier runs for the first time on the first request.
    val definition4 = BeanDefinition<SiteSecurityTabViewModel>(rootQualifier4, SiteSecurityTabViewModel::class, null, SiteSecurityTabViewModelDefinition, Kind.Factory, emptyList())
    val factory4 = FactoryInstanceFactory(definition4)
    module.indexPrimaryType(factory4)
    Pair(module, factory4)
    val rootQualifier5 = ScopeRegistry.rootScopeQualifier
    // The tab view models registered around here, including security, door, events and control,
    // are separate entries from TabbedScreenHostViewModel. Each tab request gets its own instance,
    // and Koin links none of them to the host; any sharing has to come from what their suppliers
    // resolve.
    val definition5 = BeanDefinition<SiteDoorTabViewModel>(rootQualifier5, SiteDoorTabViewModel::class, null, SiteDoorTabViewModelDefinition, Kind.Factory, emptyList())
    val factory5 = FactoryInstanceFactory(definition5)
    module.indexPrimaryType(factory5)
    Pair(module, factory5)
    val rootQualifier6 = ScopeRegistry.rootScopeQualifier
    // Registration does not check the supplier's own dependencies. If
    // DoorBellLiveViewModelDefinition asks Koin for something that has no definition, the failure
    // appears only when a DoorBellLiveViewModel is requested, not while this block runs.
    val definition6 = BeanDefinition<DoorBellLiveViewModel>(rootQualifier6, DoorBellLiveViewModel::class, null, DoorBellLiveViewModelDefinition, Kind.Factory, emptyList())
    val factory6 = FactoryInstanceFactory(definition6)
    module.indexPrimaryType(factory6)
    Pair(module, factory6)
    val rootQualifier7 = ScopeRegistry.rootScopeQualifier
    // Koin calls a definition supplier with the scope and with the parameters given on the
    // request. Values a caller passes when asking for DoorBellConfigViewModel therefore reach
    // DoorBellConfigViewModelDefinition, and these entries add no default parameters of their own.
    val definition7 = BeanDefinition<DoorBellConfigViewModel>(rootQualifier7, DoorBellConfigViewModel::class, null, DoorBellConfigViewModelDefinition, Kind.Factory, emptyList())
    val factory7 = FactoryInstanceFactory(definition7)
    module.indexPrimaryType(factory7)
    Pair(module, factory7)
    val rootQualifier8 = ScopeRegistry.rootScopeQualifier
    val definition8 = BeanDefinition<DoorBellDetailsViewModel>(rootQualifier8, DoorBellDetailsViewModel::class, null, DoorBellDetailsViewModelFactory, Kind.Factory, emptyList())
    val factory8 = FactoryInstanceFactory(definition8)
    module.indexPrimaryType(factory8)
    Pair(module, factory8)
    val rootQualifier9 = ScopeRegistry.rootScopeQualifier
    // SiteEventsTabViewModel and SiteEventsFiltersViewModel have separate keys and separate
    // factories. A choice held in one object is not visible in the other through Koin; any link
    // has to be made by their suppliers or by the screens that hold them.
    val definition9 = BeanDefinition<SiteEventsTabViewModel>(rootQualifier9, SiteEventsTabViewModel::class, null, SiteEventsTabViewModelDefinition, Kind.Factory, emptyList())
    val factory9 = FactoryInstanceFactory(definition9)
    module.indexPrimaryType(factory9)
    Pair(module, factory9)
    val rootQualifier10 = ScopeRegistry.rootScopeQualifier
    val definition10 = BeanDefinition<SiteEventsFiltersViewModel>(rootQualifier10, SiteEventsFiltersViewModel::class, null, SiteEventsFiltersViewModelDefinition, Kind.Factory, emptyList())
    val factory10 = FactoryInstanceFactory(definition10)
    module.indexPrimaryType(factory10)
    Pair(module, factory10)
    val rootQualifier11 = ScopeRegistry.rootScopeQualifier
    val definition11 = BeanDefinition<SiteControlTabViewModel>(rootQualifier11, SiteControlTabViewModel::class, null, SiteControlTabViewModelDefinition, Kind.Factory, emptyList())
    val factory11 = FactoryInstanceFactory(definition11)
    module.indexPrimaryType(factory11)
    Pair(module, factory11)
    val rootQualifier12 = ScopeRegistry.rootScopeQualifier
    // Each request means exactly one supplier call. If an edit screen is opened three times and
    // each opening asks Koin once, that leads to three EditPgmViewModel objects and three calls to
    // EditPgmViewModelDefinition.
    val definition12 = BeanDefinition<EditPgmViewModel>(rootQualifier12, EditPgmViewModel::class, null, EditPgmViewModelDefinition, Kind.Factory, emptyList())
    val factory12 = FactoryInstanceFactory(definition12)
    module.indexPrimaryType(factory12)
    Pair(module, factory12)
    val rootQualifier13 = ScopeRegistry.rootScopeQualifier
    // Dialog view models such as TimePickerDialogViewModel are root-scope factories too, not tied
    // to whoever opens the dialog. A dialog that must hand a value back to its opener cannot count
    // on receiving the opener's instance from this entry.
    val definition13 = BeanDefinition<TimePickerDialogViewModel>(rootQualifier13, TimePickerDialogViewModel::class, null, TimePickerDialogViewModelDefinition, Kind.Factory, emptyList())
    val factory13 = FactoryInstanceFactory(definition13)
    module.indexPrimaryType(factory13)
    Pair(module, factory13)
    val rootQualifier14 = ScopeRegistry.rootScopeQualifier
    val definition14 = BeanDefinition<ListPickerDialogViewModel>(rootQualifier14, ListPickerDialogViewModel::class, null, ListPickerDialogViewModelDefinition, Kind.Factory, emptyList())
    val factory14 = FactoryInstanceFactory(definition14)
    module.indexPrimaryType(factory14)
    Pair(module, factory14)
    val rootQualifier15 = ScopeRegistry.rootScopeQualifier
    // Registration costs the same for every class: one definition, one factory and one map entry,
    // however heavy the view model is. Its construction is deferred to the supplier.
    val definition15 = BeanDefinition<DoorbellCallViewModel>(rootQualifier15, DoorbellCallViewModel::class, null, DoorbellCallViewModelDefinition, Kind.Factory, emptyList())
    val factory15 = FactoryInstanceFactory(definition15)
    module.indexPrimaryType(factory15)
    Pair(module, factory15)
    val rootQualifier16 = ScopeRegistry.rootScopeQualifier
    val definition16 = BeanDefinition<DoorbellRecordingListViewModel>(rootQualifier16, DoorbellRecordingListViewModel::class, null, DoorbellRecordingListViewModelDefinition, Kind.Factory, emptyList())
    val factory16 = FactoryInstanceFactory(definition16)
    module.indexPrimaryType(factory16)
    Pair(module, factory16)
    val rootQualifier17 = ScopeRegistry.rootScopeQualifier
    // The recording list and the recording playback are separate definitions. Moving from list to
    // playback creates a new playback object rather than reusing the list's, so anything playback
    // needs must arrive through request parameters or through dependencies its supplier resolves.
    val definition17 = BeanDefinition<DoorbellRecordingPlaybackViewModel>(rootQualifier17, DoorbellRecordingPlaybackViewModel::class, null, DoorbellRecordingPlaybackViewModelDefinition, Kind.Factory, emptyList())
    val factory17 = FactoryInstanceFactory(definition17)
    module.indexPrimaryType(factory17)
    Pair(module, factory17)
    val rootQualifier18 = ScopeRegistry.rootScopeQualifier
    val definition18 = BeanDefinition<DoorbellUpgradeViewModel>(rootQualifier18, DoorbellUpgradeViewModel::class, null, DoorbellUpgradeViewModelDefinition, Kind.Factory, emptyList())
    val factory18 = FactoryInstanceFactory(definition18)
    module.indexPrimaryType(factory18)
    Pair(module, factory18)
    val rootQualifier19 = ScopeRegistry.rootScopeQualifier
    // The installer entries from here sit in the same root scope as the other screens, and Koin
    // draws no boundary between them. Any installer view model can be requested from anywhere that
    // reaches the root scope.
    val definition19 = BeanDefinition<InstallerAddPanelAccountViewModel>(rootQualifier19, InstallerAddPanelAccountViewModel::class, null, InstallerAddPanelAccountViewModelDefinition, Kind.Factory, emptyList())
    val factory19 = FactoryInstanceFactory(definition19)
    module.indexPrimaryType(factory19)
    Pair(module, factory19)
    val rootQualifier20 = ScopeRegistry.rootScopeQualifier
    val definition20 = BeanDefinition<CreateSiteViewModel>(rootQualifier20, CreateSiteViewModel::class, null, CreateSiteViewModelDefinition, Kind.Factory, emptyList())
    val factory20 = FactoryInstanceFactory(definition20)
    module.indexPrimaryType(factory20)
    Pair(module, factory20)
    val rootQualifier21 = ScopeRegistry.rootScopeQualifier
    val definition21 = BeanDefinition<InstallerManagementViewModel>(rootQualifier21, InstallerManagementViewModel::class, null, InstallerManagementViewModelDefinition, Kind.Factory, emptyList())
    val factory21 = FactoryInstanceFactory(definition21)
    module.indexPrimaryType(factory21)
    Pair(module, factory21)
    val rootQualifier22 = ScopeRegistry.rootScopeQualifier
    val definition22 = BeanDefinition<InstallerLoginViewModel>(rootQualifier22, InstallerLoginViewModel::class, null, InstallerLoginViewModelDefinition, Kind.Factory, emptyList())
    val factory22 = FactoryInstanceFactory(definition22)
    module.indexPrimaryType(factory22)
    Pair(module, factory22)
    val rootQualifier23 = ScopeRegistry.rootScopeQualifier
    val definition23 = BeanDefinition<InstallerSiteListTabsViewModel>(rootQualifier23, InstallerSiteListTabsViewModel::class, null, InstallerSiteListTabsViewModelDefinition, Kind.Factory, emptyList())
    val factory23 = FactoryInstanceFactory(definition23)
    module.indexPrimaryType(factory23)
    Pair(module, factory23)
    val rootQualifier24 = ScopeRegistry.rootScopeQualifier
    // InstallerSiteListTabsViewModel and InstallerSiteListTabViewModel differ by one letter but
    // are distinct classes with distinct keys. If every tab page makes its own request, a pager
    // with three tabs gets three tab objects, and the container's request yields one more object
    // of the other class.
    val definition24 = BeanDefinition<InstallerSiteListTabViewModel>(rootQualifier24, InstallerSiteListTabViewModel::class, null, InstallerSiteListTabViewModelDefinition, Kind.Factory, emptyList())
    val factory24 = FactoryInstanceFactory(definition24)
    module.indexPrimaryType(factory24)
    Pair(module, factory24)
    val rootQualifier25 = ScopeRegistry.rootScopeQualifier
    // A run of suppliers named with a Factory suffix starts here. As with the earlier one, the
    // name does not change how Koin calls them, and both naming styles sit side by side in one
    // module.
    val definition25 = BeanDefinition<AddDoorbellManuallyViewModel>(rootQualifier25, AddDoorbellManuallyViewModel::class, null, AddDoorbellManuallyViewModelFactory, Kind.Factory, emptyList())
    val factory25 = FactoryInstanceFactory(definition25)
    module.indexPrimaryType(factory25)
    Pair(module, factory25)
    val rootQualifier26 = ScopeRegistry.rootScopeQualifier
    val definition26 = BeanDefinition<ScanQRCodeViewModel>(rootQualifier26, ScanQRCodeViewModel::class, null, ScanQRCodeViewModelFactory, Kind.Factory, emptyList())
    val factory26 = FactoryInstanceFactory(definition26)
    module.indexPrimaryType(factory26)
    Pair(module, factory26)
    val rootQualifier27 = ScopeRegistry.rootScopeQualifier
    val definition27 = BeanDefinition<InstallerDoorbellListViewModel>(rootQualifier27, InstallerDoorbellListViewModel::class, null, InstallerDoorbellListViewModelFactory, Kind.Factory, emptyList())
    val factory27 = FactoryInstanceFactory(definition27)
    module.indexPrimaryType(factory27)
    Pair(module, factory27)
    val rootQualifier28 = ScopeRegistry.rootScopeQualifier
    // Requests for WifiSelectionViewModel resolve by class alone. A request that names a qualifier
    // would miss this entry, since it was indexed with a null qualifier.
    val definition28 = BeanDefinition<WifiSelectionViewModel>(rootQualifier28, WifiSelectionViewModel::class, null, WifiSelectionViewModelFactory, Kind.Factory, emptyList())
    val factory28 = FactoryInstanceFactory(definition28)
    module.indexPrimaryType(factory28)
    Pair(module, factory28)
    val rootQualifier29 = ScopeRegistry.rootScopeQualifier
    val definition29 = BeanDefinition<InstallerQRCodeViewModel>(rootQualifier29, InstallerQRCodeViewModel::class, null, InstallerQRCodeViewModelFactory, Kind.Factory, emptyList())
    val factory29 = FactoryInstanceFactory(definition29)
    module.indexPrimaryType(factory29)
    Pair(module, factory29)
    val rootQualifier30 = ScopeRegistry.rootScopeQualifier
    val definition30 = BeanDefinition<ValidatingDialogViewModel>(rootQualifier30, ValidatingDialogViewModel::class, null, ValidatingDialogViewModelFactory, Kind.Factory, emptyList())
    val factory30 = FactoryInstanceFactory(definition30)
    module.indexPrimaryType(factory30)
    Pair(module, factory30)
    val rootQualifier31 = ScopeRegistry.rootScopeQualifier
    val definition31 = BeanDefinition<InputNetworkDialogViewModel>(rootQualifier31, InputNetworkDialogViewModel::class, null, InputNetworkDialogViewModelFactory, Kind.Factory, emptyList())
    val factory31 = FactoryInstanceFactory(definition31)
    module.indexPrimaryType(factory31)
    Pair(module, factory31)
    val rootQualifier32 = ScopeRegistry.rootScopeQualifier
    // DoorbellNetworkViewModel and InputNetworkDialogViewModel, registered just above, are
    // unrelated keys. Each request for either one runs only its own supplier.
    val definition32 = BeanDefinition<DoorbellNetworkViewModel>(rootQualifier32, DoorbellNetworkViewModel::class, null, DoorbellNetworkViewModelFactory, Kind.Factory, emptyList())
    val factory32 = FactoryInstanceFactory(definition32)
    module.indexPrimaryType(factory32)
    Pair(module, factory32)
    val rootQualifier33 = ScopeRegistry.rootScopeQualifier
    val definition33 = BeanDefinition<SiteMenuViewModel>(rootQualifier33, SiteMenuViewModel::class, null, SiteMenuViewModelFactory, Kind.Factory, emptyList())
    val factory33 = FactoryInstanceFactory(definition33)
    module.indexPrimaryType(factory33)
    Pair(module, factory33)
    val rootQualifier34 = ScopeRegistry.rootScopeQualifier
    val definition34 = BeanDefinition<SettingsViewModel>(rootQualifier34, SettingsViewModel::class, null, SettingsViewModelFactory, Kind.Factory, emptyList())
    val factory34 = FactoryInstanceFactory(definition34)
    module.indexPrimaryType(factory34)
    Pair(module, factory34)
    val rootQualifier35 = ScopeRegistry.rootScopeQualifier
    val definition35 = BeanDefinition<NotificationSettingsViewModel>(rootQualifier35, NotificationSettingsViewModel::class, null, NotificationSettingsViewModelFactory, Kind.Factory, emptyList())
    val factory35 = FactoryInstanceFactory(definition35)
    module.indexPrimaryType(factory35)
    Pair(module, factory35)
    val rootQualifier36 = ScopeRegistry.rootScopeQualifier
    val definition36 = BeanDefinition<SiteDetailsViewModel>(rootQualifier36, SiteDetailsViewModel::class, null, SiteDetailsViewModelDefinition, Kind.Factory, emptyList())
    val factory36 = FactoryInstanceFactory(definition36)
    module.indexPrimaryType(factory36)
    Pair(module, factory36)
    val rootQualifier37 = ScopeRegistry.rootScopeQualifier
    // To make this entry reachable under another type as well, that type would go in the last
    // argument. The index call below registers only the primary type, so any secondary type would
    // also need its own indexing step on the module.
    val definition37 = BeanDefinition<PanicV3ViewModel>(rootQualifier37, PanicV3ViewModel::class, null, PanicV3ViewModelDefinition, Kind.Factory, emptyList())
    val factory37 = FactoryInstanceFactory(definition37)
    module.indexPrimaryType(factory37)
    Pair(module, factory37)
    val rootQualifier38 = ScopeRegistry.rootScopeQualifier
    // The key has no slot for request parameters, so requests for SiteListViewModel with different
    // parameters all go through this one supplier. The parameters can only steer what the supplier
    // builds, not which entry is chosen.
    val definition38 = BeanDefinition<SiteListViewModel>(rootQualifier38, SiteListViewModel::class, null, SiteListViewModelDefinition, Kind.Factory, emptyList())
    val factory38 = FactoryInstanceFactory(definition38)
    module.indexPrimaryType(factory38)
    Pair(module, factory38)
    val rootQualifier39 = ScopeRegistry.rootScopeQualifier
    val definition39 = BeanDefinition<DefineZoneViewModel>(rootQualifier39, DefineZoneViewModel::class, null, DefineZoneViewModelDefinition, Kind.Factory, emptyList())
    val factory39 = FactoryInstanceFactory(definition39)
    module.indexPrimaryType(factory39)
    Pair(module, factory39)
    val rootQualifier40 = ScopeRegistry.rootScopeQualifier
    val definition40 = BeanDefinition<EditSiteViewModel>(rootQualifier40, EditSiteViewModel::class, null, EditSiteViewModelDefinition, Kind.Factory, emptyList())
    val factory40 = FactoryInstanceFactory(definition40)
    module.indexPrimaryType(factory40)
    Pair(module, factory40)
    val rootQualifier41 = ScopeRegistry.rootScopeQualifier
    val definition41 = BeanDefinition<GdprViewModel>(rootQualifier41, GdprViewModel::class, null, GdprViewModelDefinition, Kind.Factory, emptyList())
    val factory41 = FactoryInstanceFactory(definition41)
    module.indexPrimaryType(factory41)
    Pair(module, factory41)
    val rootQualifier42 = ScopeRegistry.rootScopeQualifier
    val definition42 = BeanDefinition<AboutViewModel>(rootQualifier42, AboutViewModel::class, null, AboutViewModelDefinition, Kind.Factory, emptyList())
    val factory42 = FactoryInstanceFactory(definition42)
    module.indexPrimaryType(factory42)
    Pair(module, factory42)
    val rootQualifier43 = ScopeRegistry.rootScopeQualifier
    val definition43 = BeanDefinition<ImageEventViewModel>(rootQualifier43, ImageEventViewModel::class, null, ImageEventViewModelDefinition, Kind.Factory, emptyList())
    val factory43 = FactoryInstanceFactory(definition43)
    module.indexPrimaryType(factory43)
    Pair(module, factory43)
    val rootQualifier44 = ScopeRegistry.rootScopeQualifier
    val definition44 = BeanDefinition<ZoneBypassDialogViewModel>(rootQualifier44, ZoneBypassDialogViewModel::class, null, ZoneBypassDialogViewModelDefinition, Kind.Factory, emptyList())
    val factory44 = FactoryInstanceFactory(definition44)
    module.indexPrimaryType(factory44)
    Pair(module, factory44)
    val rootQualifier45 = ScopeRegistry.rootScopeQualifier
    // AreaDashboardHostViewModel, AreaDashboardViewModel, AreaConfigurationViewModel and
    // DevicesPickerViewModel are four independent entries. None of them depends on another through
    // these definitions, since each block gives Koin only its own class and supplier.
    val definition45 = BeanDefinition<AreaDashboardHostViewModel>(rootQualifier45, AreaDashboardHostViewModel::class, null, AreaDashboardHostViewModelDefinition, Kind.Factory, emptyList())
    val factory45 = FactoryInstanceFactory(definition45)
    module.indexPrimaryType(factory45)
    Pair(module, factory45)
    val rootQualifier46 = ScopeRegistry.rootScopeQualifier
    // This dialog's class, AssignOutputDialogViewModel, differs from AssignOutputViewModel
    // registered further down. Requesting one never yields the other, even though their names
    // overlap.
    val definition46 = BeanDefinition<AssignOutputDialogViewModel>(rootQualifier46, AssignOutputDialogViewModel::class, null, AssignOutputDialogViewModelDefinition, Kind.Factory, emptyList())
    val factory46 = FactoryInstanceFactory(definition46)
    module.indexPrimaryType(factory46)
    Pair(module, factory46)
    val rootQualifier47 = ScopeRegistry.rootScopeQualifier
    val definition47 = BeanDefinition<AreaDashboardViewModel>(rootQualifier47, AreaDashboardViewModel::class, null, AreaDashboardViewModelDefinition, Kind.Factory, emptyList())
    val factory47 = FactoryInstanceFactory(definition47)
    module.indexPrimaryType(factory47)
    Pair(module, factory47)
    val rootQualifier48 = ScopeRegistry.rootScopeQualifier
    val definition48 = BeanDefinition<AreaConfigurationViewModel>(rootQualifier48, AreaConfigurationViewModel::class, null, AreaConfigurationViewModelDefinition, Kind.Factory, emptyList())
    val factory48 = FactoryInstanceFactory(definition48)
    module.indexPrimaryType(factory48)
    Pair(module, factory48)
    val rootQualifier49 = ScopeRegistry.rootScopeQualifier
    val definition49 = BeanDefinition<DevicesPickerViewModel>(rootQualifier49, DevicesPickerViewModel::class, null, DevicesPickerViewModelDefinition, Kind.Factory, emptyList())
    val factory49 = FactoryInstanceFactory(definition49)
    module.indexPrimaryType(factory49)
    Pair(module, factory49)
    val rootQualifier50 = ScopeRegistry.rootScopeQualifier
    val definition50 = BeanDefinition<TimeZoneViewModel>(rootQualifier50, TimeZoneViewModel::class, null, TimeZoneViewModelDefinition, Kind.Factory, emptyList())
    val factory50 = FactoryInstanceFactory(definition50)
    module.indexPrimaryType(factory50)
    Pair(module, factory50)
    val rootQualifier51 = ScopeRegistry.rootScopeQualifier
    val definition51 = BeanDefinition<SiteInfoViewModel>(rootQualifier51, SiteInfoViewModel::class, null, SiteInfoViewModelDefinition, Kind.Factory, emptyList())
    val factory51 = FactoryInstanceFactory(definition51)
    module.indexPrimaryType(factory51)
    Pair(module, factory51)
    val rootQualifier52 = ScopeRegistry.rootScopeQualifier
    val definition52 = BeanDefinition<EventsPlaybackViewModel>(rootQualifier52, EventsPlaybackViewModel::class, null, EventsPlaybackViewModelDefinition, Kind.Factory, emptyList())
    val factory52 = FactoryInstanceFactory(definition52)
    module.indexPrimaryType(factory52)
    Pair(module, factory52)
    val rootQualifier53 = ScopeRegistry.rootScopeQualifier
    val definition53 = BeanDefinition<EventsFilterPickerBottomSheetViewModel>(rootQualifier53, EventsFilterPickerBottomSheetViewModel::class, null, EventsFilterPickerBottomSheetViewModelDefinition, Kind.Factory, emptyList())
    val factory53 = FactoryInstanceFactory(definition53)
    module.indexPrimaryType(factory53)
    Pair(module, factory53)
    val rootQualifier54 = ScopeRegistry.rootScopeQualifier
    // The two bottom-sheet view models, for the event filter picker and the date picker, are new
    // objects on every request. A sheet shown twice, asking Koin each time, starts from a fresh
    // object the second time.
    val definition54 = BeanDefinition<DatePickerBottomSheetViewModel>(rootQualifier54, DatePickerBottomSheetViewModel::class, null, DatePickerBottomSheetViewModelDefinition, Kind.Factory, emptyList())
    val factory54 = FactoryInstanceFactory(definition54)
    module.indexPrimaryType(factory54)
    Pair(module, factory54)
    val rootQualifier55 = ScopeRegistry.rootScopeQualifier
    val definition55 = BeanDefinition<DoorbellRecordingsPreviewListViewModel>(rootQualifier55, DoorbellRecordingsPreviewListViewModel::class, null, DoorbellRecordingsPreviewListViewModelDefinition, Kind.Factory, emptyList())
    val factory55 = FactoryInstanceFactory(definition55)
    module.indexPrimaryType(factory55)
    Pair(module, factory55)
    val rootQualifier56 = ScopeRegistry.rootScopeQualifier
    // One preview item object is built per request. If a list of five previews asks Koin once per
    // item, it gets five DoorbellRecordingsPreviewItemViewModel objects, plus the single list
    // object from the entry above.
    val definition56 = BeanDefinition<DoorbellRecordingsPreviewItemViewModel>(rootQualifier56, DoorbellRecordingsPreviewItemViewModel::class, null, DoorbellRecordingsPreviewItemViewModelDefinition, Kind.Factory, emptyList())
    val factory56 = FactoryInstanceFactory(definition56)
    module.indexPrimaryType(factory56)
    Pair(module, factory56)
    val rootQualifier57 = ScopeRegistry.rootScopeQualifier
    val definition57 = BeanDefinition<DoorbellRecordingsTrashViewModel>(rootQualifier57, DoorbellRecordingsTrashViewModel::class, null, DoorbellRecordingsTrashViewModelDefinition, Kind.Factory, emptyList())
    val factory57 = FactoryInstanceFactory(definition57)
    module.indexPrimaryType(factory57)
    Pair(module, factory57)
    val rootQualifier58 = ScopeRegistry.rootScopeQualifier
    val definition58 = BeanDefinition<AssignOutputViewModel>(rootQualifier58, AssignOutputViewModel::class, null, AssignOutputViewModelDefinition, Kind.Factory, emptyList())
    val factory58 = FactoryInstanceFactory(definition58)
    module.indexPrimaryType(factory58)
    Pair(module, factory58)
    val rootQualifier59 = ScopeRegistry.rootScopeQualifier
    val definition59 = BeanDefinition<AssignShortcutViewModel>(rootQualifier59, AssignShortcutViewModel::class, null, AssignShortcutViewModelDefinition, Kind.Factory, emptyList())
    val factory59 = FactoryInstanceFactory(definition59)
    module.indexPrimaryType(factory59)
    Pair(module, factory59)
    val rootQualifier60 = ScopeRegistry.rootScopeQualifier
    // ShortcutViewModel and AssignShortcutViewModel just above are resolved independently.
    // Assigning a shortcut in one does not update an object of the other through Koin.
    val definition60 = BeanDefinition<ShortcutViewModel>(rootQualifier60, ShortcutViewModel::class, null, ShortcutViewModelDefinition, Kind.Factory, emptyList())
    val factory60 = FactoryInstanceFactory(definition60)
    module.indexPrimaryType(factory60)
    Pair(module, factory60)
    val rootQualifier61 = ScopeRegistry.rootScopeQualifier
    val definition61 = BeanDefinition<GeneralSettingsViewModel>(rootQualifier61, GeneralSettingsViewModel::class, null, GeneralSettingsViewModelDefinition, Kind.Factory, emptyList())
    val factory61 = FactoryInstanceFactory(definition61)
    module.indexPrimaryType(factory61)
    Pair(module, factory61)
    val rootQualifier62 = ScopeRegistry.rootScopeQualifier
    val definition62 = BeanDefinition<AppLanguagesViewModel>(rootQualifier62, AppLanguagesViewModel::class, null, AppLanguagesViewModelDefinition, Kind.Factory, emptyList())
    val factory62 = FactoryInstanceFactory(definition62)
    module.indexPrimaryType(factory62)
    Pair(module, factory62)
    val rootQualifier63 = ScopeRegistry.rootScopeQualifier
    val definition63 = BeanDefinition<SiteListMenuViewModel>(rootQualifier63, SiteListMenuViewModel::class, null, SiteListMenuViewModelDefinition, Kind.Factory, emptyList())
    val factory63 = FactoryInstanceFactory(definition63)
    module.indexPrimaryType(factory63)
    Pair(module, factory63)
    val rootQualifier64 = ScopeRegistry.rootScopeQualifier
    val definition64 = BeanDefinition<SiteSoundViewModel>(rootQualifier64, SiteSoundViewModel::class, null, SiteSoundViewModelDefinition, Kind.Factory, emptyList())
    val factory64 = FactoryInstanceFactory(definition64)
    module.indexPrimaryType(factory64)
    Pair(module, factory64)
    val rootQualifier65 = ScopeRegistry.rootScopeQualifier
    // SiteSoundViewModel, SoundSelectorViewModel and GeneralSoundViewModel are three separate
    // keys. A selector opened from either sound screen is a new object with no reference to the
    // screen's own instance unless its supplier or the caller provides one.
    val definition65 = BeanDefinition<SoundSelectorViewModel>(rootQualifier65, SoundSelectorViewModel::class, null, SoundSelectorViewModelDefinition, Kind.Factory, emptyList())
    val factory65 = FactoryInstanceFactory(definition65)
    module.indexPrimaryType(factory65)
    Pair(module, factory65)
    val rootQualifier66 = ScopeRegistry.rootScopeQualifier
    val definition66 = BeanDefinition<GeneralSoundViewModel>(rootQualifier66, GeneralSoundViewModel::class, null, GeneralSoundViewModelDefinition, Kind.Factory, emptyList())
    val factory66 = FactoryInstanceFactory(definition66)
    module.indexPrimaryType(factory66)
    Pair(module, factory66)
    val rootQualifier67 = ScopeRegistry.rootScopeQualifier
    val definition67 = BeanDefinition<PanelUsersViewModel>(rootQualifier67, PanelUsersViewModel::class, null, PanelUsersViewModelDefinition, Kind.Factory, emptyList())
    val factory67 = FactoryInstanceFactory(definition67)
    module.indexPrimaryType(factory67)
    Pair(module, factory67)
    val rootQualifier68 = ScopeRegistry.rootScopeQualifier
    // The panel user screens, list, add and edit here plus SelectUsersViewModel further down, each
    // get their own factory. A user added on one screen reaches the list only through whatever
    // shared dependencies their suppliers resolve.
    val definition68 = BeanDefinition<AddUserViewModel>(rootQualifier68, AddUserViewModel::class, null, AddUserViewModelDefinition, Kind.Factory, emptyList())
    val factory68 = FactoryInstanceFactory(definition68)
    module.indexPrimaryType(factory68)
    Pair(module, factory68)
    val rootQualifier69 = ScopeRegistry.rootScopeQualifier
    val definition69 = BeanDefinition<EditUserViewModel>(rootQualifier69, EditUserViewModel::class, null, EditUserViewModelDefinition, Kind.Factory, emptyList())
    val factory69 = FactoryInstanceFactory(definition69)
    module.indexPrimaryType(factory69)
    Pair(module, factory69)
    val rootQualifier70 = ScopeRegistry.rootScopeQualifier
    val definition70 = BeanDefinition<InstallerDetailsViewModel>(rootQualifier70, InstallerDetailsViewModel::class, null, InstallerDetailsViewModelDefinition, Kind.Factory, emptyList())
    val factory70 = FactoryInstanceFactory(definition70)
    module.indexPrimaryType(factory70)
    Pair(module, factory70)
    val rootQualifier71 = ScopeRegistry.rootScopeQualifier
    val definition71 = BeanDefinition<PanelLanguagesViewModel>(rootQualifier71, PanelLanguagesViewModel::class, null, PanelLanguagesViewModelDefinition, Kind.Factory, emptyList())
    val factory71 = FactoryInstanceFactory(definition71)
    module.indexPrimaryType(factory71)
    Pair(module, factory71)
    val rootQualifier72 = ScopeRegistry.rootScopeQualifier
    val definition72 = BeanDefinition<TroublesViewModel>(rootQualifier72, TroublesViewModel::class, null, TroublesViewModelDefinition, Kind.Factory, emptyList())
    val factory72 = FactoryInstanceFactory(definition72)
    module.indexPrimaryType(factory72)
    Pair(module, factory72)
    val rootQualifier73 = ScopeRegistry.rootScopeQualifier
    val definition73 = BeanDefinition<LocateDevicesViewModel>(rootQualifier73, LocateDevicesViewModel::class, null, LocateDevicesViewModelDefinition, Kind.Factory, emptyList())
    val factory73 = FactoryInstanceFactory(definition73)
    module.indexPrimaryType(factory73)
    Pair(module, factory73)
    val rootQualifier74 = ScopeRegistry.rootScopeQualifier
    // Suppliers named with the Factory suffix resume here and continue through the billing, dialog
    // and add-site entries. As before, the suffix has no effect on how Koin treats them.
    val definition74 = BeanDefinition<PurchaseHistoryViewModel>(rootQualifier74, PurchaseHistoryViewModel::class, null, PurchaseHistoryViewModelFactory, Kind.Factory, emptyList())
    val factory74 = FactoryInstanceFactory(definition74)
    module.indexPrimaryType(factory74)
    Pair(module, factory74)
    val rootQualifier75 = ScopeRegistry.rootScopeQualifier
    val definition75 = BeanDefinition<BiometricSettingsViewModel>(rootQualifier75, BiometricSettingsViewModel::class, null, BiometricSettingsViewModelFactory, Kind.Factory, emptyList())
    val factory75 = FactoryInstanceFactory(definition75)
    module.indexPrimaryType(factory75)
    Pair(module, factory75)
    val rootQualifier76 = ScopeRegistry.rootScopeQualifier
    val definition76 = BeanDefinition<BillingViewModel>(rootQualifier76, BillingViewModel::class, null, BillingViewModelFactory, Kind.Factory, emptyList())
    val factory76 = FactoryInstanceFactory(definition76)
    module.indexPrimaryType(factory76)
    Pair(module, factory76)
    val rootQualifier77 = ScopeRegistry.rootScopeQualifier
    val definition77 = BeanDefinition<InvoicesViewModel>(rootQualifier77, InvoicesViewModel::class, null, InvoicesViewModelFactory, Kind.Factory, emptyList())
    val factory77 = FactoryInstanceFactory(definition77)
    module.indexPrimaryType(factory77)
    Pair(module, factory77)
    val rootQualifier78 = ScopeRegistry.rootScopeQualifier
    val definition78 = BeanDefinition<SitePlansViewModel>(rootQualifier78, SitePlansViewModel::class, null, SitePlansViewModelFactory, Kind.Factory, emptyList())
    val factory78 = FactoryInstanceFactory(definition78)
    module.indexPrimaryType(factory78)
    Pair(module, factory78)
    val rootQualifier79 = ScopeRegistry.rootScopeQualifier
    // The subscription steps, plans, billing information, summary and result, are separate
    // factories. Moving from one step to the next builds a new object, so values chosen earlier
    // reach a later step only through request parameters or dependencies their suppliers share.
    val definition79 = BeanDefinition<BillingInformationViewModel>(rootQualifier79, BillingInformationViewModel::class, null, BillingInformationViewModelFactory, Kind.Factory, emptyList())
    val factory79 = FactoryInstanceFactory(definition79)
    module.indexPrimaryType(factory79)
    Pair(module, factory79)
    val rootQualifier80 = ScopeRegistry.rootScopeQualifier
    val definition80 = BeanDefinition<BillingSummaryViewModel>(rootQualifier80, BillingSummaryViewModel::class, null, BillingSummaryViewModelFactory, Kind.Factory, emptyList())
    val factory80 = FactoryInstanceFactory(definition80)
    module.indexPrimaryType(factory80)
    Pair(module, factory80)
    val rootQualifier81 = ScopeRegistry.rootScopeQualifier
    val definition81 = BeanDefinition<BillingResultViewModel>(rootQualifier81, BillingResultViewModel::class, null, BillingResultViewModelFactory, Kind.Factory, emptyList())
    val factory81 = FactoryInstanceFactory(definition81)
    module.indexPrimaryType(factory81)
    Pair(module, factory81)
    val rootQualifier82 = ScopeRegistry.rootScopeQualifier
    val definition82 = BeanDefinition<ChangeSwanIdDialogViewModel>(rootQualifier82, ChangeSwanIdDialogViewModel::class, null, ChangeSwanIdDialogViewModelFactory, Kind.Factory, emptyList())
    val factory82 = FactoryInstanceFactory(definition82)
    module.indexPrimaryType(factory82)
    Pair(module, factory82)
    val rootQualifier83 = ScopeRegistry.rootScopeQualifier
    val definition83 = BeanDefinition<ChangeMasterEmailDialogViewModel>(rootQualifier83, ChangeMasterEmailDialogViewModel::class, null, ChangeMasterEmailDialogViewModelFactory, Kind.Factory, emptyList())
    val factory83 = FactoryInstanceFactory(definition83)
    module.indexPrimaryType(factory83)
    Pair(module, factory83)
    val rootQualifier84 = ScopeRegistry.rootScopeQualifier
    // SplashViewModel is registered like every other entry, as a root-scope factory. Being the
    // first screen does not make it eager or kept; it is built when requested, like the rest.
    val definition84 = BeanDefinition<SplashViewModel>(rootQualifier84, SplashViewModel::class, null, SplashViewModelFactory, Kind.Factory, emptyList())
    val factory84 = FactoryInstanceFactory(definition84)
    module.indexPrimaryType(factory84)
    Pair(module, factory84)
    val rootQualifier85 = ScopeRegistry.rootScopeQualifier
    val definition85 = BeanDefinition<ForceIpViewModel>(rootQualifier85, ForceIpViewModel::class, null, ForceIpViewModelFactory, Kind.Factory, emptyList())
    val factory85 = FactoryInstanceFactory(definition85)
    module.indexPrimaryType(factory85)
    Pair(module, factory85)
    val rootQualifier86 = ScopeRegistry.rootScopeQualifier
    val definition86 = BeanDefinition<IpUpgradeViewModel>(rootQualifier86, IpUpgradeViewModel::class, null, IpUpgradeViewModelFactory, Kind.Factory, emptyList())
    val factory86 = FactoryInstanceFactory(definition86)
    module.indexPrimaryType(factory86)
    Pair(module, factory86)
    val rootQualifier87 = ScopeRegistry.rootScopeQualifier
    val definition87 = BeanDefinition<AddSiteTokenViewModel>(rootQualifier87, AddSiteTokenViewModel::class, null, AddSiteTokenViewModelFactory, Kind.Factory, emptyList())
    val factory87 = FactoryInstanceFactory(definition87)
    module.indexPrimaryType(factory87)
    Pair(module, factory87)
    val rootQualifier88 = ScopeRegistry.rootScopeQualifier
    // The three add-site view models, token, credentials and static IP, are separate keys.
    // Switching between these entry methods creates a new object each time rather than reusing one
    // in progress.
    val definition88 = BeanDefinition<AddSiteCredentialsViewModel>(rootQualifier88, AddSiteCredentialsViewModel::class, null, AddSiteCredentialsViewModelFactory, Kind.Factory, emptyList())
    val factory88 = FactoryInstanceFactory(definition88)
    module.indexPrimaryType(factory88)
    Pair(module, factory88)
    val rootQualifier89 = ScopeRegistry.rootScopeQualifier
    val definition89 = BeanDefinition<AddSiteStaticIpViewModel>(rootQualifier89, AddSiteStaticIpViewModel::class, null, AddSiteStaticIpViewModelDefinition, Kind.Factory, emptyList())
    val factory89 = FactoryInstanceFactory(definition89)
    module.indexPrimaryType(factory89)
    Pair(module, factory89)
    val rootQualifier90 = ScopeRegistry.rootScopeQualifier
    val definition90 = BeanDefinition<AlarmInMemoryDialogViewModel>(rootQualifier90, AlarmInMemoryDialogViewModel::class, null, AlarmInMemoryDialogViewModelDefinition, Kind.Factory, emptyList())
    val factory90 = FactoryInstanceFactory(definition90)
    module.indexPrimaryType(factory90)
    Pair(module, factory90)
    val rootQualifier91 = ScopeRegistry.rootScopeQualifier
    val definition91 = BeanDefinition<DoorbellPromotionViewModel>(rootQualifier91, DoorbellPromotionViewModel::class, null, DoorbellPromotionViewModelDefinition, Kind.Factory, emptyList())
    val factory91 = FactoryInstanceFactory(definition91)
    module.indexPrimaryType(factory91)
    Pair(module, factory91)
    val rootQualifier92 = ScopeRegistry.rootScopeQualifier
    val definition92 = BeanDefinition<SelectUsersViewModel>(rootQualifier92, SelectUsersViewModel::class, null, SelectUsersViewModelDefinition, Kind.Factory, emptyList())
    val factory92 = FactoryInstanceFactory(definition92)
    module.indexPrimaryType(factory92)
    Pair(module, factory92)
    val rootQualifier93 = ScopeRegistry.rootScopeQualifier
    // CreateSiteConfirmationViewModel is a different key from CreateSiteViewModel, registered
    // earlier. The confirmation step gets a new object and no reference to the creation step's
    // object from Koin.
    val definition93 = BeanDefinition<CreateSiteConfirmationViewModel>(rootQualifier93, CreateSiteConfirmationViewModel::class, null, CreateSiteConfirmationViewModelDefinition, Kind.Factory, emptyList())
    val factory93 = FactoryInstanceFactory(definition93)
    module.indexPrimaryType(factory93)
    Pair(module, factory93)
    val rootQualifier94 = ScopeRegistry.rootScopeQualifier
    val definition94 = BeanDefinition<StorageManagementViewModel>(rootQualifier94, StorageManagementViewModel::class, null, StorageManagementViewModelDefinition, Kind.Factory, emptyList())
    val factory94 = FactoryInstanceFactory(definition94)
    module.indexPrimaryType(factory94)
    Pair(module, factory94)
    val rootQualifier95 = ScopeRegistry.rootScopeQualifier
    val definition95 = BeanDefinition<FeedbackDialogViewModel>(rootQualifier95, FeedbackDialogViewModel::class, null, FeedbackDialogViewModelDefinition, Kind.Factory, emptyList())
    val factory95 = FactoryInstanceFactory(definition95)
    module.indexPrimaryType(factory95)
    Pair(module, factory95)
    val rootQualifier96 = ScopeRegistry.rootScopeQualifier
    // After this last block, the call has added 96 keys to the module, one for each view model
    // class it names, next to whatever keys the module already held. A view model added to the app
    // needs its own block here, with its import, or Koin will report no definition when it is
    // requested.
    val definition96 = BeanDefinition<MandatoryUpdateViewModel>(rootQualifier96, MandatoryUpdateViewModel::class, null, MandatoryUpdateViewModelDefinition, Kind.Factory, emptyList())
    val factory96 = FactoryInstanceFactory(definition96)
    module.indexPrimaryType(factory96)
    Pair(module, factory96)
  }
}
