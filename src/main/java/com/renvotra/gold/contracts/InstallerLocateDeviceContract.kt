/*
 * Opens the installer's locate-device screen and returns the chosen V5Site.Module. When the screen
 * does not end with RESULT_OK, the result is null.
 */
package com.renvotra.gold.contracts

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.activity.result.contract.ActivityResultContract

import com.renvotra.gold.ui.installer.locateDevice.InstallerLocateDeviceActivity
import com.renvotra.neware.model.BasicConvertibleObject
import com.renvotra.neware.model.V5Site

class InstallerLocateDeviceContract : ActivityResultContract<Unit, V5Site.Module?>() {
    override fun createIntent(context: Context, input: Unit): Intent {
        return Intent(context, InstallerLocateDeviceActivity::class.java)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): V5Site.Module? {
        return if (resultCode == Activity.RESULT_OK) {
            // The module comes back as a JSON string in EXTRA_RETURN_RESULT and is converted with
            // fromJSON. If the intent is null, null is passed in.
            BasicConvertibleObject.fromJSON(intent?.getStringExtra(Intent.EXTRA_RETURN_RESULT), V5Site.Module::class.java)
        } else {
            null
        }
    }
}
