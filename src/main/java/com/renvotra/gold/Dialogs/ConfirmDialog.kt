/*
 * Builds a two-button confirmation dialog at construction, with a title, an optional message, a
 * transparent window background and a width of 85% of the screen. Callers then set the texts and
 * click listeners of both buttons through setters that return the button views.
 */
package com.renvotra.gold.Dialogs

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.renvotra.R

open class ConfirmDialog(context: Context, text: String, msg: String? = null) : Dialog(context) {

    init {
        setContentView(R.layout.view_delete_dialog)
        findViewById<TextView>(R.id.title).text = text
        // With a null msg, the message view keeps whatever text the layout gives it.
        if (msg != null) {
            findViewById<TextView>(R.id.message).text = msg
        }
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // On a screen 1080 px wide, this gives 918 px; the height wraps its content.
        val width = (context.resources.displayMetrics.widthPixels * 0.85).toInt()
        window?.setLayout(width, LinearLayout.LayoutParams.WRAP_CONTENT)
    }

    /**
     * Nothing here dismisses the dialog, so the click listener must do it. With a null listener,
     * clicks on this button have no effect.
     */
    fun setPositiveButton(buttonText : String, clickListener: View.OnClickListener? = null) : TextView {
        findViewById<TextView>(R.id.delete_btn).text = buttonText
        findViewById<TextView>(R.id.delete_btn).setOnClickListener(clickListener)

        return findViewById(R.id.delete_btn)
    }

    fun setNegativeButton(buttonText : String, clickListener: View.OnClickListener? = null) : TextView {
        findViewById<TextView>(R.id.cancel_btn).text = buttonText
        findViewById<TextView>(R.id.cancel_btn).setOnClickListener(clickListener)

        return findViewById(R.id.cancel_btn)
    }

    fun getBodyMsg() : TextView = findViewById(R.id.message)
}
