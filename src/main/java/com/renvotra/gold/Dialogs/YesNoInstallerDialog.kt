/*
 * Shows the plain yes/no dialog, then tints both of its buttons with the installer colour state
 * list.
 */
package com.renvotra.gold.Dialogs

import android.content.Context
import android.widget.Button
import androidx.core.content.ContextCompat
import com.renvotra.R

/**
 * The yes/no dialog in the installer screens' colours.
 */
class YesNoInstallerDialog(context: Context, title: String, message: String) : YesNoDialog(context, title, message) {
    override fun show() {
        // Dialog.show builds the content on first show, so the buttons can be found only after
        // this call.
        super.show()

        val defaultColor = ContextCompat.getColorStateList(context, R.color.installer_list_item_progress)
        findViewById<Button>(com.renvotra.insitegoldv2.R.id.yes_no_dialog_positive_button).backgroundTintList = defaultColor
        findViewById<Button>(R.id.yes_no_dialog_negative_button).backgroundTintList = defaultColor
    }
}
