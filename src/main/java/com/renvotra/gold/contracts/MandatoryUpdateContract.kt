/*
 * Opens the mandatory-update screen for a given version response and returns its raw result code
 * to the caller.
 */
package com.renvotra.gold.contracts

import android.content.Context
import android.content.Intent

import androidx.activity.result.contract.ActivityResultContract

import com.renvotra.gold.Models.AppVersionResponse
import com.renvotra.gold.ui.screens.mandatoryUpdate.MandatoryUpdateActivity

class MandatoryUpdateContract: ActivityResultContract<AppVersionResponse, Int>() {
    override fun createIntent(context: Context, input: AppVersionResponse): Intent {
        return Intent(context, MandatoryUpdateActivity::class.java).apply {
            // NO_HISTORY keeps the update screen off the back stack once the user leaves it.
            addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
            // The response travels as its toString() text, so the screen must read whatever format
            // that produces.
            putExtra("data", input.toString())
        }
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Int {
        return resultCode
    }
}
