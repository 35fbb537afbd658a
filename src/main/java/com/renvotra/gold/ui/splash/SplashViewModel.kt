package com.renvotra.gold.ui.splash

import android.app.KeyguardManager
import android.content.Context
import android.content.Intent
import android.os.SystemClock

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.renvotra.gold.Managers.GdprPreferences
import com.renvotra.gold.Managers.StartupManager
import com.renvotra.gold.utils.generalSettings.GeneralSettingsManager
import com.renvotra.gold.utils.others.LiveEvent

import kotlinx.coroutines.launch

/**
 * Gates startup in order: GDPR agreement, then biometric login on secured devices, then the next
 * screen. Each step posts a one-shot event and waits for its result callback before checkFlow runs
 * again.
 */
class SplashViewModel(private val context: Context,
                      private val startupManager: StartupManager) : ViewModel() {
    /**
     * Kept for the ViewModel's lifetime, so later checkFlow calls never prompt for biometrics
     * twice.
     */
    private var mBiometricLoginPassed = false;

    val showGdprLiveData = LiveEvent<Unit>()
    val showBiometricLoginLiveData = LiveEvent<Unit>()
    val showNextScreenLiveData = LiveEvent<Unit>()
    val finishLiveData = LiveEvent<Unit>()

    init {
        //Launch the startup manager tasks on the viewModel scope.
        viewModelScope.launch {
            startupManager.refreshFirebasePushTokenAsync()
            startupManager.turnOffWidgetsAsync()
            startupManager.loadTranslationsAsync()
            // Started only after the three startup calls have returned.
            launch { checkFlow() }
        }
    }

    //GDPR
    fun onGdprResult() {
        if (getGdprAgreed()) {
            checkFlow() // Refresh to check other points
        } else {
            finishLiveData.postValue(Unit) //After Gdpr was not accepted close the activity.
        }
    }

    // Biometrics
    fun onBiometricLoginResult(result: Boolean) {
        if (result) {
            mBiometricLoginPassed = true
            checkFlow() // Refresh to check other points
        } else {
            finishLiveData.postValue(Unit) //After the biometric was not successful close the activity.
        }
    }

    // Intent (from external sources)
    fun onIntent(intent: Intent) {
        startupManager.importSites(intent)
    }

    private fun checkGdprAgreement(): Boolean {
        return if (!getGdprAgreed()) {
            showGdprLiveData.postValue(Unit)
            false
        } else {
            true
        }
    }

    private fun checkBiometricLogin(): Boolean {
        //Get current time
        val currentTimestamp = SystemClock.elapsedRealtime()
        val loginTimeout = GeneralSettingsManager.getInstance().biometricLoginTimeout
        // The timeout must be in elapsedRealtime milliseconds. A null enabled flag counts as
        // disabled. Example: last 10000, now 70000, timeout 30000 gives 60000 > 30000, so the
        // prompt is shown; a gap exactly equal to the timeout is not.
        val lastLoginTimestamp = GeneralSettingsManager.getInstance().lastBiometricLoginTimestamp

        //Check the timestamps and last biometric authentication time
        if (GeneralSettingsManager.getInstance().biometricLoginEnabled ?: false &&
            (currentTimestamp < lastLoginTimestamp ||
                currentTimestamp - lastLoginTimestamp > loginTimeout)) {
            /* If the last biometric authentication was made over the timeout period,
             * requests the user for its fingerprint and continue to check in onBiometricLoginResult
             */
            showBiometricLoginLiveData.postValue(Unit)
            return false
        }

        return true
    }

    private fun getGdprAgreed(): Boolean = GdprPreferences.getInstance(context).userAgree

    /**
     * Checks the flow and may continue to the next step or wait till the user executed the action (GDPR, Biometric)
     * @remark Will be called after every execution of an action has finished.
     */
    private fun checkFlow() {
        // Without a screen lock isDeviceSecure is false and the biometric step is skipped
        // entirely.
        val keyguardManager = context.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager

        //1.) Gdpr
        if (!checkGdprAgreement())
            return

        //2.) Is the device secured and the user didn't do the biometric login before? --> Show biometric login
        if (!mBiometricLoginPassed) {
            if (keyguardManager.isDeviceSecure) {
                if (!checkBiometricLogin()) {
                    return
                }
            }
        }

        //All above checks passes --> Show next screen
        showNextScreenLiveData.postValue(Unit)
    }
}
