/*
 * Shows a fixed doorbell-insurance prompt, 85% of the screen wide on a transparent background. It
 * hands out its add-insurance and continue views so the caller can attach the click actions; the
 * dialog itself wires none.
 */
package com.renvotra.gold.Dialogs

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView
import com.renvotra.R

open class DoorbellInsuranceDialog(context: Context) : Dialog(context) {

    init {
        setContentView(R.layout.view_doorbell_insurance_dialog)

        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val width = (context.resources.displayMetrics.widthPixels * 0.85).toInt()
        window?.setLayout(width, LinearLayout.LayoutParams.WRAP_CONTENT)
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
    }

    /**
     * No listener is set here, so clicks do nothing until the caller adds one.
     */
    fun getAddInsuranceButton() : TextView {
        return findViewById<TextView>(R.id.add_insurance)
    }

    /**
     * Dismissing the dialog is also left to the listener the caller adds.
     */
    fun getContinueButton() : TextView {
        return findViewById<TextView>(R.id.continue_btn)
    }
}
