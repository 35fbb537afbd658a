/*
 * Backs the biometric settings screen. setData reads the enabled flag and the timeout from
 * GeneralSettingsManager and sets up one switch row and three radio rows on the delegate, each
 * with its own click handler. The switch handler flips the flag, publishes it through
 * showLockTimeLiveData and resets every site's user code. The radio handlers mark the tapped row
 * and write its timeout back in milliseconds. setData must run before any click, since it installs
 * the listeners.
 */
package com.renvotra.gold.ui.screens.biometricSettings

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.renvotra.R
import com.renvotra.databinding.delegates.BiometricItemSettingsDelegate
import com.renvotra.databinding.delegates.BiometricSettingsDelegate
import com.renvotra.gold.Databases.SitesRepository
import com.renvotra.gold.Managers.TranslationManager
import com.renvotra.gold.stringFormat
import com.renvotra.gold.utils.generalSettings.GeneralSettingsManager
import java.util.concurrent.TimeUnit

class BiometricSettingsViewModel(
    private val context: Context,
    private val sitesRepository: SitesRepository,
) : ViewModel() {

    val delegate = BiometricSettingsDelegate()

    val showLockTimeLiveData = MutableLiveData<Boolean>()

    fun setData() {
        // The stored timeout is in milliseconds and toMinutes truncates, so 300000 ms gives 5 and
        // selects the second row, while 90000 ms gives 1 and selects no row.
        val timeOut = TimeUnit.MILLISECONDS.toMinutes(
            GeneralSettingsManager.getInstance().biometricLoginTimeout
        )
        // A null flag counts as disabled.
        val isBiometricLoginEnabled = GeneralSettingsManager.getInstance().biometricLoginEnabled ?: false
        showLockTimeLiveData.postValue(isBiometricLoginEnabled)

        delegate.biometricLoginDelegate.apply {
            text = TranslationManager.getString(R.string.unlock_with_biometric_login)
            isSelected = isBiometricLoginEnabled
            showRadioBtn = false
            showSwitch = true
            setClickListener { onBiometricClick() }
        }

        delegate.optionLockOneDelegate.apply {
            text = getBiometricTimeoutText(IMMEDIATELY)
            isSelected = timeOut == IMMEDIATELY
            showRadioBtn = true
            showSwitch = false
            // Inside apply, this is the row delegate itself, which saveData later identifies by
            // comparing it with the three delegate fields.
            setClickListener { onOptionClick(this) }
        }

        delegate.optionLockTwoDelegate.apply {
            text = getBiometricTimeoutText(FIVE_MIN)
            isSelected = timeOut == FIVE_MIN
            showRadioBtn = true
            showSwitch = false
            setClickListener { onOptionClick(this) }
        }

        delegate.optionLockThreeDelegate.apply {
            text = getBiometricTimeoutText(THIRTY_MIN)
            isSelected = timeOut == THIRTY_MIN
            showRadioBtn = true
            showSwitch = false
            setClickListener { onOptionClick(this) }
        }
    }

    /**
     * Zero gets the fixed immediate text; any other count is formatted into the after-minutes
     * string.
     */
    private fun getBiometricTimeoutText(time: Long): String = if (time == IMMEDIATELY) {
        TranslationManager.getString(R.string.immediately_lock)
    } else {
        stringFormat(TranslationManager.getString(R.string.after_minutes), time)
    }

    private fun onBiometricClick() {
        val isSelected = !delegate.biometricLoginDelegate.isSelected
        delegate.biometricLoginDelegate.isSelected = isSelected
        showLockTimeLiveData.postValue(isSelected)

        GeneralSettingsManager.getInstance().biometricLoginEnabled = delegate.biometricLoginDelegate.isSelected
        sitesRepository.allSites.forEach {
            // clear the stored user code of every site
            sitesRepository.updateUserCode("", it.id)
        }
    }

    private fun onOptionClick(item: BiometricItemSettingsDelegate) {
        // Only a row that isn't already selected calls clearOptionSelection, so tapping the
        // current row just rewrites the same timeout.
        if (!item.isSelected) {
            delegate.clearOptionSelection()
        }
        item.isSelected = true
        saveData(item)
    }

    private fun saveData(item: BiometricItemSettingsDelegate) {
        // Matches by equality against the three rows; any other item falls to 0, the same value as
        // the immediate option.
        val time = when (item) {
            delegate.optionLockOneDelegate -> IMMEDIATELY
            delegate.optionLockTwoDelegate -> FIVE_MIN
            delegate.optionLockThreeDelegate -> THIRTY_MIN
            else -> 0L
        }
        GeneralSettingsManager.getInstance().biometricLoginTimeout = TimeUnit.MINUTES.toMillis(time)
    }

    companion object {
        const val IMMEDIATELY = 0L
        const val FIVE_MIN = 5L
        const val THIRTY_MIN = 30L
    }
}
