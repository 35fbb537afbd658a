/*
 * Decides in three narrowing layers whether biometric login is offered. The device must have a
 * ready scanner with an enrolled fingerprint, the general setting must be on, and the site must
 * have a stored user code.
 */
package com.renvotra.gold.Managers

import android.content.Context
import com.renvotra.gold.Databases.SitesRepository
import com.renvotra.gold.isFingerprintConfigured
import com.renvotra.gold.isFingerprintScannerReady
import com.renvotra.gold.utils.generalSettings.GeneralSettingsManager
import com.renvotra.neware.model.SitesFromDbModel

class BiometricLoginHelper(private val context: Context, private val sitesRepository: SitesRepository) {

    fun isBiometricConfigured() : Boolean {
        return isFingerprintScannerReady(context) && isFingerprintConfigured(context)
    }

    fun isBiometricLoginEnabled() : Boolean{
        // Comparing with == true makes a null setting count as disabled.
        return isBiometricConfigured() && GeneralSettingsManager.instance.biometricLoginEnabled == true
    }

    fun isBiometricLoginEnabled(site : SitesFromDbModel) : Boolean {
        // A null or empty userCode turns it off for this site even when everything else is on.
        return isBiometricLoginEnabled() && !site.userCode.isNullOrEmpty()
    }

    fun isBiometricLoginEnabled(siteId : Long) : Boolean {
        return isBiometricLoginEnabled(sitesRepository.getSiteBySiteId(siteId))
    }
}
