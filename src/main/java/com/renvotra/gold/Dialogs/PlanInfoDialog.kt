/*
 * Shows a plain Dialog that renders the given HTML text, floats on a transparent background and is
 * 85% of the screen width; the caller reaches the close button through getButton.
 */
package com.renvotra.gold.Dialogs

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.text.Html
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton

import com.renvotra.R

open class PlanInfoDialog(context: Context, text: String): Dialog(context) {

    init {
        setContentView(R.layout.dialog_plan_info)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // API 26 and later use compact HTML mode; older versions use the deprecated
            // single-argument form.
            findViewById<TextView>(R.id.title).text = Html.fromHtml(text, Html.FROM_HTML_MODE_COMPACT)
        } else {
            @Suppress("DEPRECATION")
            findViewById<TextView>(R.id.title).text = Html.fromHtml(text)
        }

        // The transparent window background hides the default dialog frame, so only the layout's
        // own drawing shows.
        window!!.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))

        // For example, a 1080 px wide screen gives 918 px.
        val width = (context.resources.displayMetrics.widthPixels * 0.85).toInt()
        window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)

        // This asks for the soft keyboard to be shown when the dialog opens.
        window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE
        )
    }

    /**
     * The close button is returned as a TextView, and the dialog adds no click handling to it
     * itself.
     */
    fun getButton(): TextView {
        return findViewById<AppCompatButton>(R.id.close_btn)
    }
}
