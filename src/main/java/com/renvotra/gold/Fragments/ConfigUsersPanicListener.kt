/*
 * Sets up a SimpleDialog as an acknowledgement: onShow labels the positive button with the
 * translated OK string and hides the negative and neutral buttons, and view clicks do nothing.
 */
package com.renvotra.gold.Fragments

import android.view.View
import com.renvotra.R
import com.renvotra.gold.Dialogs.SimpleDialog
import com.renvotra.gold.Managers.TranslationManager

class ConfigUsersPanicListener : SimpleDialog.OnActionListener{
    override fun onShow(dialog: SimpleDialog) {
        dialog.positiveButton.text = TranslationManager.getString(R.string.OK)
        dialog.negativeButton.visibility = View.GONE
        dialog.neutralButton.visibility = View.GONE
    }

    override fun onViewClick(dialog: SimpleDialog, view: View) {

    }
}
