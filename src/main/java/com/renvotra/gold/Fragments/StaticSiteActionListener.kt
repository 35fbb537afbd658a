package com.renvotra.gold.Fragments

import android.view.View

import com.renvotra.R
import com.renvotra.gold.Dialogs.SimpleDialog
import com.renvotra.gold.Managers.TranslationManager

/**
 * Action listener for the static site dialog; only the OK button is shown
 */
class StaticSiteActionListener : SimpleDialog.OnActionListener
{
    override fun onShow(dialog: SimpleDialog)
    {
        dialog.positiveButton.text = TranslationManager.getString(R.string.OK)

        // Hide the extra buttons
        dialog.negativeButton.visibility = View.GONE
        // Only the positive button stays visible, labelled with the translated OK text.
        dialog.neutralButton.visibility = View.GONE
    }

    // View clicks are ignored.
    override fun onViewClick(dialog: SimpleDialog, view: View)
    {
    }
}
