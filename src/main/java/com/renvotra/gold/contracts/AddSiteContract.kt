/*
 * Opens the add-site screen for the site id given as input and returns a Long from its result, or
 * null when it does not finish with RESULT_OK.
 */
package com.renvotra.gold.contracts

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.activity.result.contract.ActivityResultContract

import com.renvotra.gold.Activities.AddSiteActivity

class AddSiteContract : ActivityResultContract<Long, Long?>() {
    override fun createIntent(context: Context, input: Long): Intent {
        return Intent(context, AddSiteActivity::class.java).apply {
            putExtra("site_id", input)
        }
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Long? {
        return if (resultCode == Activity.RESULT_OK)
            // A null intent gives null, but an OK result without the extra gives 0L, the default
            // passed here.
            intent?.getLongExtra(Intent.EXTRA_RETURN_RESULT, 0L)
        else null
    }
}
