/*
 * Opens the biometric login screen with no input and turns its outcome into a Boolean.
 */
package com.renvotra.gold.contracts

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.activity.result.contract.ActivityResultContract

import com.renvotra.gold.Activities.BiometricLoginActivity

class BiometricLoginContract : ActivityResultContract<Unit, Boolean>() {
    override fun createIntent(context: Context, input: Unit): Intent {
        return Intent(context, BiometricLoginActivity::class.java)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Boolean {
        // Any code other than RESULT_OK, cancellation included, maps to false. The returned intent
        // is ignored.
        return resultCode == Activity.RESULT_OK
    }
}
