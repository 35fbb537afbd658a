/*
 * Supplies the app's shared objects as top-level factory functions, each taking its dependencies
 * as parameters and returning one ready instance. Some hand back the result of a getInstance call
 * or an instance property, others construct a new object on every call, and several only look up
 * Android system services. The WebRTC chain has to be built in order: EglBase, then the
 * PeerConnectionFactory on its context, then PeerWorkerFactory and WebRTCManager on top of that.
 * MQTTManager feeds DoorBellFactory, which DoorbellStreamingManager uses, and each Retrofit
 * provider is built before the service interface derived from it.
 */
package com.renvotra.gold.di

import android.app.usage.StorageStatsManager
import android.content.Context
import android.location.LocationManager
import android.media.AudioManager
import android.net.wifi.WifiManager
import android.os.storage.StorageManager

import androidx.core.app.NotificationManagerCompat

import com.renvotra.Repository.snapShot.SiteImageRepo
import com.renvotra.Repository.snapShot.SiteImageRepoImpl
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
import com.renvotra.gold.Preferences
import com.renvotra.gold.utils.generalSettings.GeneralSettingsManager
import com.renvotra.gold.utils.network.DownloadStreamWorkerCert
import com.renvotra.gold.utils.network.apiDefault.service.ApiDefaultRetrofitProvider
import com.renvotra.gold.utils.network.apiDefault.service.ApiDefaultService
import com.renvotra.gold.utils.network.apiv6.service.ApiV6RetrofitProvider
import com.renvotra.gold.utils.network.apiv6.service.ApiV6Service
import com.renvotra.gold.utils.streaming.DoorbellStreamingManager
import com.renvotra.neware.languageUtil.PNLanguageFactory

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

import org.webrtc.DefaultVideoDecoderFactory
import org.webrtc.DefaultVideoEncoderFactory
import org.webrtc.EglBase
import org.webrtc.PeerConnectionFactory
import org.webrtc.audio.JavaAudioDeviceModule
import org.webrtc.voiceengine.WebRtcAudioUtils

/**
 * Field-trial string passed to WebRTC's process-wide initialization in
 * providesPeerConnectionFactory; WebRTC parses it as trial name, slash, group name, trailing
 * slash.
 */
private const val DISABLE_WEBRTC_AGC_FIELDTRIAL = "WebRTC-Audio-MinimizeResamplingOnMobile/Enabled/"

fun provideSitesRepository(context: Context): SitesRepository =
    SitesRepository.getInstance(context)

fun provideGeneralSettingsManager(): GeneralSettingsManager =
    GeneralSettingsManager.getInstance()

fun provideSiteConnectionManager(context: Context): SiteConnectionManager =
    SiteConnectionManager(context)

fun providesWebRTCManager(peerWorkerFactory: PeerWorkerFactory): WebRTCManager =
        WebRTCManager(peerWorkerFactory)

/**
 * Each call creates a new EGL context, so the same instance should be passed to
 * providesPeerConnectionFactory and to any video renderers; the encoder and decoder factories then
 * share one context for texture-based frames.
 */
fun providesEglBase(): EglBase {
        return EglBase.create()
}

/**
 * The scope comes from provideCoroutineScope, which makes a new scope per call, so MQTTManager
 * shares coroutine lifetime with other managers only if the same scope instance is passed in.
 */
fun providesMqttManager(context: Context,
                        coroutineScope: CoroutineScope,
                        preferences: Preferences): MQTTManager =
        MQTTManager(context, coroutineScope, preferences)

fun providesDoorBellFactory(mqttManager: MQTTManager): DoorBellFactory =
        DoorBellFactory(mqttManager)

fun providesMqttHttpClient(context: Context): MqttHttpClient =
        MqttHttpClient(context)

fun providesPeerWorkerFactory(peerConnectionFactory: PeerConnectionFactory): PeerWorkerFactory =
        PeerWorkerFactory(peerConnectionFactory)

/**
 * Builds the WebRTC factory that every peer connection comes from; the steps must run in this
 * order because the static audio flags and initialize() have to take effect before the factory and
 * its audio module exist.
 */
fun providesPeerConnectionFactory(context: Context,
                                  eglBase: EglBase): PeerConnectionFactory {
        // These static flags turn WebRTC's software gain control off and its software echo
        // cancellation and noise suppression on; they are set before any audio module is created
        // so they are in place when audio starts.
        WebRtcAudioUtils.setWebRtcBasedAutomaticGainControl(false)
        WebRtcAudioUtils.setWebRtcBasedAcousticEchoCanceler(true)
        WebRtcAudioUtils.setWebRtcBasedNoiseSuppressor(true)

        val initializationOptions =
                PeerConnectionFactory.InitializationOptions.builder(context)
                        .setFieldTrials(DISABLE_WEBRTC_AGC_FIELDTRIAL)
                        .createInitializationOptions()

        // initialize() is global to the process and must precede PeerConnectionFactory.builder();
        // calling the builder without it fails in the native layer.
        PeerConnectionFactory.initialize(initializationOptions)
        val options = PeerConnectionFactory.Options()

        // Requests the device's hardware echo canceller and noise suppressor for the audio path
        // used by every connection this factory creates.
        val audioDeviceModule = JavaAudioDeviceModule.builder(context)
                .setUseHardwareAcousticEchoCanceler(true)
                .setUseHardwareNoiseSuppressor(true)
                .createAudioDeviceModule()

        // The two true arguments enable the Intel VP8 encoder and H.264 High Profile in WebRTC's
        // default encoder factory, which uses the shared EGL context for hardware encoding.
        val videoEncoderFactory = DefaultVideoEncoderFactory(
                eglBase.eglBaseContext,
                true,
                true
        )

        val videoDecoderFactory = DefaultVideoDecoderFactory(eglBase.eglBaseContext)

        // The builder takes the audio module here, so the release that follows must come after
        // createPeerConnectionFactory; moving it earlier would hand the builder a released module.
        val peerConnectionFactory = PeerConnectionFactory.builder()
                .setOptions(options)
                .setAudioDeviceModule(audioDeviceModule)
                .setVideoEncoderFactory(videoEncoderFactory)
                .setVideoDecoderFactory(videoDecoderFactory)
                .createPeerConnectionFactory()

        // Release ADM
        audioDeviceModule.release()

        return peerConnectionFactory
}

/**
 * The cast throws if getSystemService returns null, so callers get either a usable manager or an
 * exception, never null.
 */
fun providesAudioManager(context: Context): AudioManager =
        context.getSystemService(Context.AUDIO_SERVICE) as AudioManager

fun providesPreferencesManager(): Preferences =
        Preferences.getInstance()

fun providesLabelTranslationManager(): LabelTranslationManager =
        LabelTranslationManager.getInstance()

fun providePushRepository(context: Context): PushRepository =
        PushRepository.getInstance(context)

fun provideDoorbellRecordingRepository(context: Context): DoorbellRecordingRepository =
    DoorbellRecordingRepository.getInstance(context)

fun providePgmQueManger(): PgmQueManger =
    PgmQueManger.getInstance()

fun provideInstallerPreferencesManager(context: Context): InstallerPreferencesManager =
    InstallerPreferencesManager.getInstance(context)

/**
 * Needs the MQTT and WebRTC managers and the lifecycle observer already built, so this provider
 * sits at the end of the MQTT and WebRTC chains.
 */
fun providesMQTTConnectionMonitor(context: Context,
                                  coroutineScope: CoroutineScope,
                                  mqttManager: MQTTManager,
                                  webRTCManager: WebRTCManager,
                                  appLifecycleObserver: AppLifecycleObserver): MQTTConnectionMonitor =
        MQTTConnectionMonitor(context, coroutineScope, mqttManager, webRTCManager, appLifecycleObserver)

fun provideWifiManager(context: Context): WifiManager {
        return context.getSystemService(Context.WIFI_SERVICE) as WifiManager
}

fun provideLocationManager(context: Context): LocationManager {
        return context.getSystemService(
                Context.LOCATION_SERVICE) as LocationManager
}

/**
 * Each call opens two fresh asset streams; AssetManager.open throws IOException if either path is
 * missing. The streams are not closed here, so closing them is left to DownloadStreamWorkerCert.
 */
fun provideDownloadStreamWorker(context: Context): DownloadStreamWorkerCert {
        val caCert = context.assets.open("newCerts_ec/root_new_ca.crt")
        val clientCert = context.assets.open("newCerts_ec/client_ec.p12")

       return DownloadStreamWorkerCert(caCert, clientCert)
}

/////////////////[[  API  ]]]///////////////////////////////////////////////////////////////////

fun provideApiV6RetrofitProvider(context: Context): ApiV6RetrofitProvider {
        return ApiV6RetrofitProvider(context)
}

/**
 * Retrofit.create builds a proxy that turns each annotated ApiV6Service method into an HTTP call,
 * so the base URL and client come entirely from the provider's retrofit instance.
 */
fun provideApiV6(apiV6RetrofitProvider: ApiV6RetrofitProvider): ApiV6Service {
        return apiV6RetrofitProvider.retrofit.create(ApiV6Service::class.java)
}

// Installer Login session setup
fun provideInstallerLoginSession(): InstallerLoginSession {
        return InstallerLoginSession()
}

fun provideDoorbellRecordDownloadHelper(): DoorbellRecordDownloadHelper =
    DoorbellRecordDownloadHelper()

fun provideNotificationManager(context: Context): NotificationManagerCompat =
    NotificationManagerCompat.from(context)

/**
 * Unlike its neighbours, this constructs nothing and returns the existing instance property, so
 * every caller gets the same object.
 */
fun provideNotificationHelper(): NotificationHelper =
    NotificationHelper.instance
fun provideDoorbellCallHelper(): DoorbellCallHelper =
    DoorbellCallHelper()

fun providePanelLanguageManager(): PanelLanguageManager =
    PanelLanguageManager()

fun providerGdprPreferences(context: Context): GdprPreferences =
        GdprPreferences.getInstance(context)

fun provideAppLifecycleObserver(): AppLifecycleObserver =
    AppLifecycleObserver()

/**
 * A new scope on the Default dispatcher with a plain Job, as CoroutineScope adds one when the
 * context lacks it. An uncaught failure in any launched child therefore cancels the whole scope
 * and its siblings, and nothing here ever cancels it.
 */
fun provideCoroutineScope(): CoroutineScope = 
    CoroutineScope(Dispatchers.Default)

fun provideBiometricLoginHelper(context: Context, sitesRepository: SitesRepository): BiometricLoginHelper =
    BiometricLoginHelper(context, sitesRepository)

const val T_U_D_B = "dKnU6iofaJMPkzbP"

const val T_P_D_B = "49j4ewSQcidbH3Pp"

fun provideDoorbellStreamingManager(coroutineScope: CoroutineScope, doorBellFactory: DoorBellFactory): DoorbellStreamingManager =
    DoorbellStreamingManager(coroutineScope, doorBellFactory)

fun provideApiDefaultRetrofitProvider(): ApiDefaultRetrofitProvider =
    ApiDefaultRetrofitProvider()

/**
 * Same pattern as provideApiV6: the service proxy is derived from whatever Retrofit configuration
 * ApiDefaultRetrofitProvider holds.
 */
fun provideApiDefault(apiDefaultRetrofitProvider: ApiDefaultRetrofitProvider): ApiDefaultService {
    return apiDefaultRetrofitProvider.retrofit.create(ApiDefaultService::class.java)
}

fun provideNotificationChannelManager(context: Context): NotificationChannelManager =
    NotificationChannelManager(context)

/**
 * The declared return type is the SiteImageRepo interface, so callers depend only on it while
 * SiteImageRepoImpl receives the API service and repository built by the providers above.
 */
fun provideSiteImageRepo(
    context: Context,
    apiV6Service: ApiV6Service,
    sitesRepository: SitesRepository
): SiteImageRepo = SiteImageRepoImpl(context, apiV6Service, sitesRepository)

fun providePNLanguageFactory() = PNLanguageFactory()

fun provideStartupManager(): StartupManager = StartupManager()

fun providePdxStorageManager(): PdxStorageManager = PdxStorageManager()

// the storage stats manager is used to get storage statistics
fun provideStorageStatsManager(context: Context): StorageStatsManager {
    // StorageStatsManager exists from API level 26, and the cast throws if the service lookup
    // returns null.
    return context.getSystemService(
        Context.STORAGE_STATS_SERVICE) as StorageStatsManager
}

/**
 * The return type is inferred from the cast as StorageManager, which throws if the lookup returns
 * null.
 */
fun provideStorageManager(context: Context) =
    context.getSystemService(Context.STORAGE_SERVICE) as StorageManager
