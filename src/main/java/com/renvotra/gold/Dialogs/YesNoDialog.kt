/*
 * A two-button confirmation dialog whose init block inflates the layout, fills in the title and
 * message, and makes the window background transparent. Each button setter sets a label and
 * returns the Button so that the caller can attach its own click listener.
 */
package com.renvotra.gold.Dialogs

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.widget.Button
import android.widget.TextView
import com.renvotra.R

open class YesNoDialog(context: Context, title: String, message: String) : Dialog(context) {

    /**
     * Takes its id from a different R class than the rest of this file.
     */
    fun setPositiveButton(buttonText: String): Button {
        val button: Button = findViewById<Button>(com.renvotra.insitegoldv2.R.id.yes_no_dialog_positive_button)
        button.text = buttonText
        return button
    }

    fun setNegativeButton(buttonText: String): Button {
        val button: Button = findViewById<Button>(R.id.yes_no_dialog_negative_button)
        button.text = buttonText
        return button
    }

    init {
        setContentView(R.layout.yes_no_dialog_layout)

        findViewById<TextView>(R.id.yes_no_dialog_title_textView).text = title
        findViewById<TextView>(R.id.yes_no_dialog_message_textView).text = message

        this.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
}
