/*
 * Follows the same scan flow as ScanCodeContract but launches the panel scanner. The result still
 * comes from "scan_value".
 */
package com.renvotra.gold.contracts

import android.content.Context
import android.content.Intent

import com.renvotra.gold.Activities.ScanPanelCodeActivity

class ScanPanelCodeContract : ScanCodeContract() {
    override fun createIntent(context: Context, input: Unit): Intent {
        return Intent(context, ScanPanelCodeActivity::class.java)
    }
}
