/*
 * Opens the GDPR screen with no input. Callers only learn that it closed, not how.
 */
package com.renvotra.gold.contracts

import android.content.Context
import android.content.Intent

import androidx.activity.result.contract.ActivityResultContract

import com.renvotra.gold.ui.screens.gdpr.GdprActivity

class GdprContract : ActivityResultContract<Unit, Unit>() {
    override fun createIntent(context: Context, input: Unit): Intent {
        return Intent(context, GdprActivity::class.java)
    }

    /**
     * The result code and intent are both ignored, so the callback gets Unit.
     */
    override fun parseResult(resultCode: Int, intent: Intent?) {

    }
}
