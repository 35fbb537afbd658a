/*
 * Shows the system screen for confirming the device credential and passes back its raw result
 * code.
 */
package com.renvotra.gold.contracts

import android.app.KeyguardManager
import android.content.Context
import android.content.Intent

import androidx.activity.result.contract.ActivityResultContract

class KeyguardContract : ActivityResultContract<KeyguardManager, Int>() {

    override fun createIntent(context: Context, manager: KeyguardManager): Intent {
        // Title and description are both null, so no custom text is supplied.
        return manager.createConfirmDeviceCredentialIntent(null, null)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Int {
        return resultCode
    }
}
