/*
 * Opens the screen for creating a Swan site, with no input, and returns the created V5Site or
 * null.
 */
package com.renvotra.gold.contracts

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.activity.result.contract.ActivityResultContract

import com.renvotra.gold.ui.createSwanSite.main.CreateSwanSiteActivity
import com.renvotra.neware.model.BasicConvertibleObject
import com.renvotra.neware.model.V5Site

class CreateSwanSiteContract : ActivityResultContract<Unit, V5Site?>() {
    override fun createIntent(context: Context, input: Unit): Intent {
        return Intent(context, CreateSwanSiteActivity::class.java)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): V5Site? {
        return if (resultCode == Activity.RESULT_OK) {
            // Only RESULT_OK is parsed. The site arrives as a JSON string in EXTRA_RETURN_RESULT
            // and is converted with fromJSON. If the intent is null, null is handed to fromJSON.
            BasicConvertibleObject.fromJSON(intent?.getStringExtra(Intent.EXTRA_RETURN_RESULT), V5Site::class.java)
        } else null
    }
}
