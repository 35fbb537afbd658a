/*
 * Reuses the scanner for panel codes: after the base setup it swaps the toolbar title and button
 * text and reroutes the enter-code action.
 */
package com.renvotra.gold.Activities

import android.os.Bundle
import android.widget.TextView

import com.renvotra.R
import com.renvotra.gold.Managers.TranslationManager

class ScanPanelCodeActivity : ScanCodeActivity(){

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        //Setup Toolbar
        binding.mainToolbarContainer.findViewById<TextView>(R.id.toolbarTitle)
            .text = TranslationManager.getString(R.string.scan_code_panel)

        binding.enterSerialBtn.text = TranslationManager.getString(R.string.insert_code_panel)

        // This drops the base input-dialog observer, which used this same owner; the action then
        // finishes with an empty "scan_value".
        viewModel.enterCodeLiveData.removeObservers(this)
        viewModel.enterCodeLiveData.observe(this) { setScanResult("") }

    }
}
