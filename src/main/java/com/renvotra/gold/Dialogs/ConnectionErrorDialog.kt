/*
 * Builds a single-button error dialog at construction with a title and message, a transparent
 * background and a width of 85% of the screen. It requests the soft input state visible for its
 * window. Callers label the button and attach its action through setButtonText, and can swap or
 * hide the icon.
 */
package com.renvotra.gold.Dialogs

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.renvotra.R

open class ConnectionErrorDialog(context: Context, dialogTitle: String, dialogMsg: String) : Dialog(context) {

    init {
        setContentView(R.layout.view_connection_error_dialog)
        findViewById<TextView>(R.id.title).text = dialogTitle
        findViewById<TextView>(R.id.message).text = dialogMsg
        // An empty message hides the message view entirely, so no blank gap is left under the
        // title.
        findViewById<TextView>(R.id.message).isVisible = dialogMsg.isNotEmpty()
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // For example, a 720 px wide screen gives a 612 px wide dialog.
        val width = (context.resources.displayMetrics.widthPixels * 0.85).toInt()
        window?.setLayout(width, LinearLayout.LayoutParams.WRAP_CONTENT)

        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
    }

    /**
     * Returns the button so the caller can attach its click listener.
     */
    fun setButtonText(text : String) : TextView {
        findViewById<TextView>(R.id.btn).text = text
        return findViewById(R.id.btn)
    }

    fun setIcon(drawableId : Int) {
        findViewById<ImageView>(R.id.icon).setImageDrawable(ContextCompat.getDrawable(context, drawableId))
    }

    fun hideIcon() {
        // isVisible = false sets the view to GONE, so the icon also stops taking up space.
        findViewById<ImageView>(R.id.icon).isVisible = false
    }
}
