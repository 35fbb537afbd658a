/*
 * Builds a two-button dialog in init with a title, an optional message, a transparent window and
 * 85% of the screen width. Callers label the buttons with setPositiveButton and setNegativeButton
 * and attach listeners to the returned views, or fetch those views later through the getters; no
 * listener is set here. setDialogIcon, setMessage and setPositiveStyle change the appearance after
 * construction.
 */
package com.renvotra.gold.Dialogs

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.renvotra.R
import com.renvotra.Repository.navigation.NavType

class GeneralDialog(context: Context, dialogTitle: String, dialogMsg: String?) : Dialog(context){
    init{
        setContentView(R.layout.view_general_dialog)
        this.findViewById<TextView>(R.id.title).text = dialogTitle
        // Calling setMessage from init hides the message from the start when none is given.
        setMessage(dialogMsg)
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val width = context.resources.displayMetrics.widthPixels
        window?.setLayout((width * 0.85).toInt(), WindowManager.LayoutParams.WRAP_CONTENT)
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
    }

    fun setMessage(dialogMsg: String?) {
        // Null or "" sets GONE, which also removes the message's space from the layout. Any other
        // text is shown and made VISIBLE, so a later call can bring back a hidden message.
        if(dialogMsg.isNullOrEmpty()) {
            this.findViewById<TextView>(R.id.message).visibility = View.GONE
        } else {
            this.findViewById<TextView>(R.id.message).text = dialogMsg
            this.findViewById<TextView>(R.id.message).visibility = View.VISIBLE
        }
    }

    fun setPositiveButton(buttonText: String) : TextView{
        findViewById<TextView>(R.id.positive_btn).text = buttonText
        return findViewById(R.id.positive_btn)
    }

    fun setNegativeButton(buttonText: String) : TextView{
        findViewById<TextView>(R.id.negative_btn).text = buttonText
        return findViewById(R.id.negative_btn)
    }

    fun setDialogIcon(drawable: Drawable?) {
        // A null drawable leaves the icon view untouched, including its visibility.
        drawable?.let {
            this.findViewById<ImageView>(R.id.dialog_icon).setImageDrawable(it)
            findViewById<ImageView>(R.id.dialog_icon).visibility = View.VISIBLE
        }
    }

    fun getNegativeButton(): TextView {
        return findViewById(R.id.negative_btn)
    }

    fun getPositiveButton(): TextView {
        return findViewById(R.id.positive_btn)
    }

    fun setPositiveStyle(navType: NavType) {
        // White text is set for every NavType, including those that keep the layout's default
        // background.
        findViewById<TextView>(R.id.positive_btn).setTextColor(context.getColor(R.color.white))
        when (navType) {
            NavType.USER -> {
                findViewById<TextView>(R.id.positive_btn).background = ContextCompat.getDrawable(context, R.drawable.bg_cherry_dialog_positive_btn)
            }
            // Only these two installer values get the installer background. Any other non-USER
            // value falls to the empty branch.
            NavType.INSTALLER_CREATE_SITE,
            NavType.INSTALLER_ADD_DOOR_BELL -> {
                findViewById<TextView>(R.id.positive_btn).background = ContextCompat.getDrawable(context, R.drawable.btn_installer)
            }
            else -> {
            }
        }

        }
}
