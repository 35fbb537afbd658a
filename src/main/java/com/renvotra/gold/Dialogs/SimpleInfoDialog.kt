/*
 * Builds a one-button info dialog at construction, filling the title and hiding the message view
 * when the message is null or empty.
 */
package com.renvotra.gold.Dialogs

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView

import com.renvotra.R

open class SimpleInfoDialog(context: Context, title: String, msg: String?) : Dialog(context) {
    init {
        setContentView(R.layout.view_simple_info_dialog)
        findViewById<TextView>(R.id.title_txt).text = title
        val msgVisibility = if ((msg == null || msg.isEmpty())) View.GONE else View.VISIBLE
        findViewById<TextView>(R.id.message).text = msg
        findViewById<TextView>(R.id.message).visibility = msgVisibility

        // Setup window
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // The window is 85% of the screen width, so a 1080 px wide display gives 918 px, with the
        // height fitted to the content.
        val displayWidth = context.resources.displayMetrics.widthPixels
        window?.setLayout(((displayWidth * 0.85).toInt()), ViewGroup.LayoutParams.WRAP_CONTENT)
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
    }

    /**
     * No click handler is set here, so callers attach one through getBtn.
     */
    fun getBtn(): TextView {
        return findViewById<TextView>(R.id.btn)
    }

    fun setBtnText(btnText: String) {
        findViewById<TextView>(R.id.btn).setText(btnText)
    }
}
