/*
 * Wires the app's managers, repositories, Android system services and UI delegates into a Koin
 * Module that the caller passes in, adding one definition per type. Each registration pairs a type
 * argument with a separately declared definition object. This file therefore decides only the
 * binding type and the lifetime, and the construction logic lives in those objects. Koin resolves
 * entries lazily, on first request, so the order here does not set the order in which they are
 * built. Dependencies between entries are looked up when an entry is resolved, so a missing or
 * cyclic dependency shows up at that point, not here.
 */
package com.renvotra.gold.di

import android.app.usage.StorageStatsManager
import android.location.LocationManager
import android.net.wifi.WifiManager
import android.os.storage.StorageManager

import androidx.core.app.NotificationManagerCompat

import com.renvotra.Repository.doorBell.EncryptionRepo
import com.renvotra.Repository.doorBell.IpUpgradeRepo
import com.renvotra.Repository.navigation.NavigationRepo
import com.renvotra.Repository.snapShot.SiteImageRepo
import com.renvotra.databinding.delegates.CreateSiteDelegate
import com.renvotra.databinding.delegates.DashboardDevicesDelegate
import com.renvotra.databinding.delegates.DoorBellDetailsDelegate
import com.renvotra.databinding.delegates.ScanQRCodeDelegate
import com.renvotra.databinding.delegates.TimeZoneDelegate
import com.renvotra.databinding.delegates.ToolBarDelegate
import com.renvotra.gold.Databases.DoorbellRecordingRepository
import com.renvotra.gold.Databases.PushRepository
import com.renvotra.gold.Databases.SitesRepository
import com.renvotra.gold.Managers.AppLifecycleObserver
import com.renvotra.gold.Managers.BiometricLoginHelper
import com.renvotra.gold.Managers.DoorbellCallHelper
import com.renvotra.gold.Managers.GdprPreferences
import com.renvotra.gold.Managers.InstallerPreferencesManager
import com.renvotra.gold.Managers.LabelTranslationManager
import com.renvotra.gold.Managers.NotificationChannelManager
import com.renvotra.gold.Managers.NotificationHelper
import com.renvotra.gold.Managers.PanelLanguageManager
import com.renvotra.gold.Managers.PdxStorageManager
import com.renvotra.gold.Managers.PgmQueManger
import com.renvotra.gold.Managers.StartupManager
import com.renvotra.gold.Managers.network.mqtt.MQTTConnectionMonitor
import com.renvotra.gold.Managers.network.mqtt.MQTTManager
import com.renvotra.gold.Managers.network.mqtt.MqttHttpClient
import com.renvotra.gold.Managers.network.webrtc.PeerWorkerFactory
import com.renvotra.gold.Managers.network.webrtc.WebRTCManager
import com.renvotra.gold.Managers.siteConnection.DoorbellRecordDownloadHelper
import com.renvotra.gold.Managers.siteConnection.SiteConnectionManager
import com.renvotra.gold.Models.InstallerLoginSession
import com.renvotra.gold.Models.devices.doorBell.DoorBellFactory
import com.renvotra.gold.dataBinding.delegates.DoorBellConfigurationDelegate
import com.renvotra.gold.utils.generalSettings.GeneralSettingsManager
import com.renvotra.gold.utils.network.DownloadStreamWorkerCert
import com.renvotra.gold.utils.network.apiDefault.service.ApiDefaultRetrofitProvider
import com.renvotra.gold.utils.network.apiDefault.service.ApiDefaultService
import com.renvotra.gold.utils.streaming.DoorbellStreamingManager
import com.renvotra.neware.languageUtil.PNLanguageFactory

import kotlinx.coroutines.CoroutineScope

import org.koin.core.module.Module
import org.webrtc.EglBase
import org.webrtc.PeerConnectionFactory

/**
 * Registers the managers, repositories and delegates in the Koin module;
 * everything is a singleton except [MqttHttpClient], which is a factory.
 */
internal class ManagersModule : Function1<Module, Unit> {

    /**
     * Because the class implements Function1<Module, Unit>, an instance can be used wherever a
     * Module.() -> Unit declaration is expected. Each call adds all 49 definitions to the given
     * module. No type is registered twice, so no entry in this file overrides another.
     */
    override fun invoke(module: Module) {
        // The explicit type argument is the lookup key for this entry and every entry below.
        // Consumers must request exactly NavigationRepo, not whatever concrete class the
        // definition returns.
        module.single<NavigationRepo>(
            definition = NavigationRepoDefinition,
        )
        module.single<SitesRepository>(
            definition = SitesRepositoryDefinition,
        )
        module.single<GeneralSettingsManager>(
            definition = GeneralSettingsManagerDefinition,
        )
        module.single<SiteConnectionManager>(
            definition = SiteConnectionManagerDefinition,
        )
        // As a singleton, the same EglBase instance goes to every consumer that resolves it, for
        // the whole life of the Koin container. Releasing it from one consumer therefore affects
        // all the others.
        module.single<EglBase>(
            definition = EglBaseDefinition,
        )
        module.single<MQTTManager>(
            definition = MqttManagerDefinition,
        )
        module.single<PeerConnectionFactory>(
            definition = PeerConnectionFactoryDefinition,
        )
        module.single<PeerWorkerFactory>(
            definition = PeerWorkerFactoryDefinition,
        )
        module.single<WebRTCManager>(
            definition = WebRtcManagerDefinition,
        )
        module.single<LabelTranslationManager>(
            definition = LabelTranslationManagerDefinition,
        )
        module.single<DoorBellFactory>(
            definition = DoorBellFactoryDefinition,
        )
        // Each resolution builds a fresh client, so no state carries over between consumers. A
        // singleton that injects one keeps that single instance for its own lifetime. Getting a
        // new client per use needs a fresh lookup at the call site.
        module.factory<MqttHttpClient>(
            definition = MqttHttpClientDefinition,
        )
        module.single<PushRepository>(
            definition = PushRepositoryDefinition,
        )
        module.single<DoorbellRecordingRepository>(
            definition = DoorbellRecordingRepositoryDefinition,
        )
        module.single<PgmQueManger>(
            definition = PgmQueManagerDefinition,
        )
        module.single<MQTTConnectionMonitor>(
            definition = MQTTConnectionMonitorDefinition,
        )
        module.single<InstallerPreferencesManager>(
            definition = InstallerPreferencesManagerDefinition,
        )
        module.single<DoorBellConfigurationDelegate>(
            definition = DoorBellConfigurationDelegateDefinition,
        )
        module.single<DoorBellDetailsDelegate>(
            definition = DoorBellDetailsDelegateDefinition,
        )
        module.single<ScanQRCodeDelegate>(
            definition = ScanQRCodeDelegateDefinition,
        )
        module.single<DownloadStreamWorkerCert>(
            definition = DownloadStreamWorkerCertDefinition,
        )
        // One InstallerLoginSession is shared by every consumer. Session state written by one
        // screen or manager is therefore visible to all the others until the container is stopped.
        module.single<InstallerLoginSession>(
            definition = InstallerLoginSessionDefinition,
        )
        // Android system services are registered as singletons too, so classes receive them by
        // injection rather than looking them up. How each service is obtained is decided by its
        // definition object.
        module.single<WifiManager>(
            definition = WifiManagerDefinition,
        )
        module.single<LocationManager>(
            definition = LocationManagerDefinition,
        )
        module.single<DoorbellRecordDownloadHelper>(
            definition = DoorbellRecordDownloadHelperDefinition,
        )
        // These delegates are singletons, so every screen that injects one gets the same instance.
        // Any state a delegate holds outlives the view that last used it.
        module.single<ToolBarDelegate>(
            definition = ToolBarDelegateDefinition,
        )
        module.single<CreateSiteDelegate>(
            definition = CreateSiteDelegateDefinition,
        )
        module.single<NotificationManagerCompat>(
            definition = NotificationManagerCompatDefinition,
        )
        module.single<NotificationHelper>(
            definition = NotificationHelperDefinition,
        )
        module.single<DoorbellCallHelper>(
            definition = DoorbellCallHelperDefinition,
        )
        module.single<PanelLanguageManager>(
            definition = PanelLanguageManagerDefinition,
        )
        module.single<GdprPreferences>(
            definition = GdprPreferencesDefinition,
        )
        module.single<AppLifecycleObserver>(
            definition = AppLifecycleObserverDefinition,
        )
        // This CoroutineScope has no qualifier, so any class that asks for a plain CoroutineScope
        // receives this one instance. Cancelling it stops the coroutines launched by every one of
        // those classes.
        module.single<CoroutineScope>(
            definition = CoroutineScopeDefinition,
        )
        module.single<BiometricLoginHelper>(
            definition = BiometricLoginHelperDefinition,
        )
        module.single<DoorbellStreamingManager>(
            definition = DoorbellStreamingManagerDefinition,
        )
        module.single<DashboardDevicesDelegate>(
            definition = DashboardDevicesDelegateDefinition,
        )
        module.single<TimeZoneDelegate>(
            definition = TimeZoneDelegateDefinition,
        )
        module.single<ApiDefaultRetrofitProvider>(
            definition = ApiDefaultRetrofitProviderDefinition,
        )
        module.single<ApiDefaultService>(
            definition = ApiDefaultServiceDefinition,
        )
        module.single<NotificationChannelManager>(
            definition = NotificationChannelManagerDefinition,
        )
        module.single<SiteImageRepo>(
            definition = SiteImageRepoDefinition,
        )
        module.single<PNLanguageFactory>(
            definition = PNLanguageFactoryDefinition,
        )
        module.single<StartupManager>(
            definition = StartupManagerDefinition,
        )
        module.single<PdxStorageManager>(
            definition = PdxStorageManagerDefinition,
        )
        module.single<StorageManager>(
            definition = StorageManagerDefinition,
        )
        // The nullable type argument lets the definition yield null, so consumers must treat a
        // missing StorageStatsManager as a normal case. The entry is still keyed by the
        // StorageStatsManager class.
        module.single<StorageStatsManager?>(
            definition = StorageStatsManagerDefinition,
        )
        module.single<IpUpgradeRepo>(
            definition = IpUpgradeRepoDefinition,
        )
        module.single<EncryptionRepo>(
            definition = EncryptionRepoDefinition,
        )
    }
}
