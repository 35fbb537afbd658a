/*
 * Boots the application process: it starts dependency injection, crash logging and the saved
 * locale, registers network and Bluetooth/audio broadcast receivers, loads translations, copies
 * ringtone assets, optionally starts the keep-alive service and then starts the MQTT monitor. A
 * coroutine on the main scope follows process lifecycle events to measure how long the app stayed
 * in the background. Once launching has finished and biometric login is enabled, it shows the
 * biometric login screen when that time exceeds the configured timeout. The companion keeps the
 * instance assigned in onCreate, so getInstance and instance must not be used before onCreate
 * runs.
 */
package com.renvotra

import android.app.Activity
import android.app.Application
import android.bluetooth.BluetoothDevice
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.media.AudioManager
import android.net.ConnectivityManager
import android.os.SystemClock
import android.text.TextUtils
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.multidex.MultiDex
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.renvotra.gold.Activities.BiometricLoginActivity
import com.renvotra.gold.Activities.TransparentActivity
import com.renvotra.gold.Constants.LocaleUtils
import com.renvotra.gold.Managers.AppLifecycleObserver
import com.renvotra.gold.Managers.BiometricLoginHelper
import com.renvotra.gold.Managers.BluetoothReceiver
import com.renvotra.gold.Managers.LogcatHelper
import com.renvotra.gold.Managers.NetworkReceiver
import com.renvotra.gold.Managers.RingtonesHelper
import com.renvotra.gold.Managers.TranslationManager
import com.renvotra.gold.Managers.network.mqtt.MQTTConnectionMonitor
import com.renvotra.gold.Models.PNDataSourceProvider
import com.renvotra.gold.Models.PushModel
import com.renvotra.gold.Preferences
import com.renvotra.gold.Services.KeepAliveService
import com.renvotra.gold.isServiceRunningInForeground
import com.renvotra.gold.di.appModules
import com.renvotra.gold.utils.crashlytics.CrashReportingTree
import com.renvotra.gold.utils.generalSettings.GeneralSettingsManager
import com.renvotra.neware.panel.PNPanel
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.java.KoinJavaComponent
import timber.log.Timber

class ApplicationController : Application() {

    private lateinit var crashlytics: FirebaseCrashlytics
    /**
     * Resolved lazily through Koin on first access, so these three fields may only be touched
     * after startKoin has run in onCreate.
     */
    private val mqttConnectionMonitor: MQTTConnectionMonitor by KoinJavaComponent.inject(MQTTConnectionMonitor::class.java)
    private val appLifecycleObserver: AppLifecycleObserver by KoinJavaComponent.inject(AppLifecycleObserver::class.java)
    private val biometricLoginHelper: BiometricLoginHelper by KoinJavaComponent.inject(BiometricLoginHelper::class.java)

    /**
     * Changed only through setFinishedLaunching; while false, neither the lifecycle coroutine nor
     * onNewNotification shows the biometric screen or the panic dialog.
     */
    private var mFinishedLaunching = false
    @JvmField
    var pgmWidgetAvailableDialogDisplayed = false
    @JvmField
    var skipExitDelayDialogDisplayed = false

    /**
     * Refreshed from GeneralSettingsManager on every lifecycle event and compared, in
     * milliseconds, against elapsedRealtime differences.
     */
    var biometricLoginTimeout: Long = 0

    val finishedLaunching: Boolean
        get() = mFinishedLaunching

    override fun attachBaseContext(context: Context) {
        super.attachBaseContext(context)
        MultiDex.install(this)
    }

    override fun onCreate() {
        super.onCreate()
        sInstance = this
        // Must come before the injected observer is read a few lines below, or the lazy injection
        // has no Koin context to resolve from.
        startKoin {
            androidContext(this@ApplicationController)
            modules(appModules)
        }
        ProcessLifecycleOwner.get().lifecycle.addObserver(appLifecycleObserver)
        // initialize crashlytics
        crashlytics = FirebaseCrashlytics.getInstance()
        // Planted only after crashlytics is assigned, because the tree is built from that
        // instance.
        Timber.plant(CrashReportingTree(crashlytics))
        setupLanguage()
        MainScope().launch {
            // Zero means the app is not currently in the background; the closure keeps this value
            // across all collected events.
            var backgroundEntryTimestamp: Long = 0 // in millis
            appLifecycleObserver.lifecycleFlow.collectLatest { lifecycleEvent ->
                val currentTimestamp = SystemClock.elapsedRealtime() // in millis
                biometricLoginTimeout = GeneralSettingsManager.getInstance().biometricLoginTimeout
                // Visibility is asked from the observer rather than derived from lifecycleEvent,
                // so every event type takes one of these two branches.
                if (appLifecycleObserver.isAppVisible()) {
                    // app is in foreground
                    if (mFinishedLaunching && biometricLoginEnabled && backgroundEntryTimestamp > 0L) {
                        // Strict comparison: with a 30000 ms timeout, leaving at 100000 and
                        // returning at 140000 gives 40000 and shows the screen, while returning at
                        // exactly 130000 does not.
                        if ((currentTimestamp - backgroundEntryTimestamp) > biometricLoginTimeout) {
                            showBiometricLogin(this@ApplicationController)
                        }
                    }
                    // Cleared on every foreground event so the next background stay is measured
                    // from its own start.
                    backgroundEntryTimestamp = 0L
                } else {
                    // app is in background
                    GeneralSettingsManager.getInstance()
                        .lastBiometricLoginTimestamp = SystemClock.elapsedRealtime()
                    // set time stamp when the app entered background
                    if (backgroundEntryTimestamp == 0L) {
                        // Only the first background event after a foreground one records the
                        // start, so a later ON_STOP after ON_PAUSE does not shorten the measured
                        // time; lastBiometricLoginTimestamp above is overwritten on every
                        // background event.
                        backgroundEntryTimestamp = currentTimestamp
                    }
                }
                if (listOf(Lifecycle.Event.ON_STOP, Lifecycle.Event.ON_DESTROY).contains(
                        lifecycleEvent
                    )
                ) {
                    // Settings are persisted only on these two events, not on every change made by
                    // the collector.
                    GeneralSettingsManager.getInstance().save()
                }
            }
        }
        LogcatHelper.getInstance().init(applicationContext)
        val networkReceiver = NetworkReceiver()
        val networkIntentFilter = IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
        // Listens for connectivity change broadcasts for as long as the application object lives.
        registerReceiver(networkReceiver, networkIntentFilter)
        val bluetoothReceiver = BluetoothReceiver()
        val bluetoothIntentFilter = IntentFilter()
        bluetoothIntentFilter.addAction(BluetoothDevice.ACTION_ACL_CONNECTED)
        bluetoothIntentFilter.addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED)
        bluetoothIntentFilter.addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED)
        bluetoothIntentFilter.addAction(Intent.ACTION_HEADSET_PLUG)
        bluetoothIntentFilter.addAction(AudioManager.ACTION_AUDIO_BECOMING_NOISY)
        // One receiver handles ACL connect and disconnect, bond state changes, headset plug and
        // audio becoming noisy.
        registerReceiver(bluetoothReceiver, bluetoothIntentFilter)
        TranslationManager.loadTranslationList(this)
        TranslationManager.loadCurrentTranslationSet(this)
        RingtonesHelper.copyRingtonesAssetsAsync(this)
        // The service is started only when the setting is on and it is not already running in the
        // foreground, so relaunching the process does not start it a second time.
        if (GeneralSettingsManager.getInstance().backgroundNotificationsServiceEnabled && !isServiceRunningInForeground(
                this,
                KeepAliveService::class.java
            )
        ) {
            KeepAliveService.startService(this)
        }
        PNPanel._dataSource = PNDataSourceProvider(this)
        mqttConnectionMonitor.start()
    }

    /**
     * The threshold is 86400000 ms, one day, which fits in Int arithmetic before being compared to
     * the Long difference.
     */
    fun shouldDisplayMandatoryUpdateDialog(): Boolean {
        // check if the last display date was at least 1 day prior
        return System.currentTimeMillis() - Preferences.getInstance().getMandatoryUpdateDialogDisplayDate() >= 1000 * 60 * 60 * 24
    }

    /**
     * Resolves the stored language code to a Locale and passes only its language part to
     * setLocale, which stores that value back.
     */
    fun setupLanguage() {
        setLocale(
            LocaleUtils.getLocaleForLocaleCode(
                LocaleUtils.getCurrentLanguage(this)
            ).language
        )
    }

    /**
     * Updates both the JVM default locale and this context's resources, then persists the code so
     * setupLanguage restores it on the next start.
     */
    fun setLocale(localeCode: String) {
        val locale = LocaleUtils.getLocaleForLocaleCode(localeCode)
        Locale.setDefault(locale)
        val config = Configuration()
        config.locale = locale
        resources.updateConfiguration(config, resources.displayMetrics)
        LocaleUtils.setCurrentLanguage(this, localeCode)
    }

    fun getDeviceID(): String {
        val iid = instanceId
        // Falls back to the stored device UUID when instanceId is empty, and to an empty string
        // when that UUID is null.
        return if (TextUtils.isEmpty(iid)) Preferences.getInstance().deviceUuid ?: "" else iid
    }

    fun setFinishedLaunching(
        context: Context,
        finishedLaunching: Boolean,
        checkBiometricLogin: Boolean = true
    ) {
        // The prompt appears only on the false-to-true transition, so repeated calls with true
        // show it once; passing checkBiometricLogin as false skips it entirely.
        if (finishedLaunching && !mFinishedLaunching && biometricLoginEnabled && checkBiometricLogin) {
            showBiometricLogin(context)
        }
        this.mFinishedLaunching = finishedLaunching
    }

    private fun showBiometricLogin(context: Context) {
        val intent = Intent(context, BiometricLoginActivity::class.java)
        // NEW_TASK is required when the activity is started from the application context.
        // SINGLE_TOP keeps a second copy from stacking if one is already on top.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
        // Started through the passed context, and the transition is set right after the start
        // so that it applies to it.
        context.startActivity(intent)
        // The animation is applied only when the caller passed an Activity; from the application
        // context the screen opens with the default transition.
        if (context is Activity) context.overridePendingTransition(
            R.anim.top_to_down_animation,
            R.anim.down_to_top_animation
        )
    }

    val biometricLoginEnabled: Boolean
        get() = biometricLoginHelper.isBiometricLoginEnabled()

    fun onNewNotification(pushModel: PushModel?) {
        // All four conditions must hold, so a panic dialog is never shown while the app is hidden
        // or still launching.
        if (pushModel != null && pushModel.shouldDisplayPanicNotificationDialog() &&
            appLifecycleObserver.isAppVisible() && mFinishedLaunching
        ) {
            TransparentActivity.showPanicNotificationDialog(this, pushModel)
        }
    }

    companion object {
        @JvmField
        var pushToken: String = ""
        @JvmField
        var instanceId: String = ""
        var pendingInstallationSitesChecked = false
        var panicTutorialShown = true
        /**
         * Assigned at the start of onCreate; reading it earlier throws
         * UninitializedPropertyAccessException.
         */
        lateinit var sInstance: ApplicationController
            private set

        val instance: ApplicationController
            @JvmName("instance") get() = sInstance

        @JvmStatic
        fun getInstance(): ApplicationController = sInstance

        @JvmStatic
        val copyrightText: String
            get() {
                val pattern = TranslationManager.getString(R.string.layout_copyright_text)
                // The translated pattern receives the current calendar year as its single format
                // argument.
                return String.format(pattern, Calendar.getInstance()[Calendar.YEAR])
            }
    }

}
