/*
 * Dialog listener for the biometric login prompt. onShow relabels the buttons as uppercase yes and
 * no, and onViewClick stores the choice in general settings.
 */
package com.renvotra.gold.Activities

import android.view.View
import android.widget.Button
import com.renvotra.R
import com.renvotra.gold.Dialogs.SimpleDialog
import com.renvotra.gold.Managers.TranslationManager
import com.renvotra.gold.utils.generalSettings.GeneralSettingsManager

internal class BiometricLoginSetupListener : SimpleDialog.OnActionListener {
    override fun onShow(dialog: SimpleDialog) {
        val positiveButton: Button = dialog.positiveButton
        positiveButton.text =
            TranslationManager.getString(R.string.YES)?.uppercase()
        // The negative button is hidden, which leaves positive for yes and neutral for no.
        dialog.negativeButton.visibility = View.GONE
        val neutralButton: Button = dialog.neutralButton
        neutralButton.text =
            TranslationManager.getString(R.string.No)?.uppercase()
    }

    override fun onViewClick(dialog: SimpleDialog, view: View) {
        // Any other clicked view, including the neutral No button, turns biometric login off.
        if (view == dialog.positiveButton) {
            // User opted in to biometric login
            GeneralSettingsManager.getInstance().biometricLoginEnabled = true
        } else {
            GeneralSettingsManager.getInstance().biometricLoginEnabled = false
        }
    }
}
