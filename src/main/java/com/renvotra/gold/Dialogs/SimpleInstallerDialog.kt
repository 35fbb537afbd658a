/*
 * Restyles the SimpleDialog buttons in installer colors, after the parent show has inflated and
 * filled the views.
 */
package com.renvotra.gold.Dialogs

import android.content.Context

import androidx.core.content.ContextCompat

import com.renvotra.R

class SimpleInstallerDialog(context: Context) : SimpleDialog(context) {
    override fun show() {
        super.show()

        // The neutral button keeps a drawable background and takes the shared color as its text
        // color.
        val defaultColor = ContextCompat.getColorStateList(
            context,
            R.color.installer_list_item_progress
        )

        getPositiveButton().backgroundTintList = defaultColor
        getNegativeButton().backgroundTintList = defaultColor
        getNeutralButton().setBackgroundResource(R.drawable.btn_installer_neutral)
        getNeutralButton().setTextColor(defaultColor)
    }
}
