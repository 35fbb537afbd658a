/*
 * Builds a one-button error dialog in init with the title, a transparent window and 85% of the
 * screen width. The caller labels the button through setButtonText and attaches its own click
 * handling to the returned view, since none is set here.
 */
package com.renvotra.gold.Dialogs

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import com.renvotra.R

class ErrorDialog(context: Context, dialogTitle: String) : Dialog(context){
    init{
        setContentView(R.layout.view_error_dialog)
        this.findViewById<TextView>(R.id.title).text = dialogTitle
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val width = context.resources.displayMetrics.widthPixels
        // For example, a 1080 px screen gives a 918 px wide dialog.
        window?.setLayout((width * 0.85).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
    }

    fun setButtonText(text: String): TextView {
        findViewById<TextView>(R.id.btn).text = text
        return findViewById(R.id.btn)
    }
}
