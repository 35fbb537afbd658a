/*
 * Opens a code-scanning screen and returns the scanned text, or null if the screen does not end
 * with RESULT_OK. The class is open so subclasses can change the launched screen and keep this
 * parsing.
 */
package com.renvotra.gold.contracts

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.activity.result.contract.ActivityResultContract

import com.renvotra.gold.Activities.ScanCodeActivity

open class ScanCodeContract : ActivityResultContract<Unit, String?>() {
    override fun createIntent(context: Context, input: Unit): Intent {
        return Intent(context, ScanCodeActivity::class.java)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): String? {
        return if (resultCode == Activity.RESULT_OK)
            // The value is read from "scan_value". A null intent or a missing extra also yields
            // null.
            intent?.getStringExtra("scan_value")
        else null
    }
}
