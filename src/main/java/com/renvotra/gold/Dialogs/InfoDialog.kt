/*
 * Builds an information dialog in its primary constructor. That constructor stores the context,
 * title and message, inflates the layout, fills in the texts and makes the window transparent. The
 * secondary constructor runs the primary one first, then colours the title and shows a title icon.
 * setButton labels the single button and returns it for the caller to wire, since no listener is
 * set here. Reassigning the title or message fields later does not update the views.
 */
package com.renvotra.gold.Dialogs

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.renvotra.R

class InfoDialog : Dialog {
    var mContext: Context
    var title: String
    var message: String


    constructor(mContext: Context, title: String, message: String) : super(mContext) {
        this.mContext = mContext
        this.title = title
        this.message = message
        setContentView(R.layout.info_dialog_layout)
        findViewById<TextView>(R.id.info_dialog_title).text = title
        findViewById<TextView>(R.id.info_dialog_message).text = message
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    /**
     * Both the colour and the icon are resource ids, applied after the primary constructor has
     * inflated the layout.
     */
    constructor(context: Context, title: String, message: String, titleColor: Int, titleIcon: Int) : this(context, title, message){
        setTitleColor(titleColor)
        setTitleIcon(titleIcon)
    }

    fun setButton(buttonText : String) : Button{
        val button = findViewById<Button>(R.id.info_dialog_button)
        button.text = buttonText
        return button
    }

    private fun setTitleColor(color: Int){
        // The colour argument is a colour resource id resolved through resources, not an ARGB
        // value.
        findViewById<TextView>(R.id.info_dialog_title).setTextColor(context.resources.getColor(color))
    }

    private fun setTitleIcon(icon : Int){
        // The icon view is only made visible here, so this happens only through the secondary
        // constructor.
        findViewById<ImageView>(R.id.info_dialog_title_icon).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.info_dialog_title_icon).setImageResource(icon)
    }

 }
