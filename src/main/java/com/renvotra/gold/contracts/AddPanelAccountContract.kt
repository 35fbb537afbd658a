/*
 * Opens the installer screen for adding a panel account to a site and returns the resulting
 * V5Site. The Int input is sent as the "site_id" extra.
 */
package com.renvotra.gold.contracts

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.activity.result.contract.ActivityResultContract

import com.renvotra.gold.ui.installer.panelAccount.InstallerAddPanelAccountActivity
import com.renvotra.neware.model.BasicConvertibleObject
import com.renvotra.neware.model.V5Site

class AddPanelAccountContract : ActivityResultContract<Int, V5Site?>() {
    override fun createIntent(context: Context, input: Int): Intent {
        return Intent(context, InstallerAddPanelAccountActivity::class.java).apply {
            putExtra("site_id", input)
        }
    }

    override fun parseResult(resultCode: Int, intent: Intent?): V5Site? {
        return if (resultCode == Activity.RESULT_OK) {
            // On RESULT_OK the JSON string in EXTRA_RETURN_RESULT is parsed into a V5Site. A null
            // intent passes null to fromJSON. Any other code gives null.
            BasicConvertibleObject.fromJSON(intent?.getStringExtra(Intent.EXTRA_RETURN_RESULT), V5Site::class.java)
        } else {
            null
        }
    }
}
