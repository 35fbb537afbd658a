/*
 * Builds a dialog with one editable text field entirely in init. Init fills in the title, hint and
 * current text, sizes the window to 85% of the screen width, asks for the soft keyboard and
 * focuses the input. setPositiveButton and setNegativeButton only set labels and return the button
 * views; no click listeners are attached here, so the caller adds them. setPositiveStyle picks the
 * button background and field outline colour from a NavType. getTextInput reads the field whenever
 * it is called, so it reflects the user's latest edits.
 */
package com.renvotra.gold.Dialogs

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.renvotra.R
import com.renvotra.Repository.navigation.NavType

/**
 * Dialog with an editable text field; [getTextInput] returns the trimmed input.
 */
class EditTextDialog(context: Context, title: String, hint: String, currentText: String) : Dialog(context){

    init {
        setContentView(R.layout.view_custom_edit_text_dialog)
        this.findViewById<TextView>(R.id.edit_title).text = title
        this.findViewById<TextInputLayout>(R.id.input_ly).hint = hint
        this.findViewById<TextInputEditText>(R.id.edit_input).setText(currentText)
        // A transparent window background leaves only the layout's own background visible.
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val width = context.resources.displayMetrics.widthPixels
        // For example, a width of 1080 px gives 918 px; the height wraps the content.
        window?.setLayout((width * 0.85).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        // Together with the focus request below, this asks for the keyboard to open as soon as the
        // dialog shows.
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
        findViewById<TextInputLayout>(R.id.input_ly).requestFocus()
    }

    /**
     * Returns the same view so the caller can attach a click handler. Until one is attached,
     * tapping the button does nothing, including not dismissing the dialog.
     */
    fun setPositiveButton(buttonText: String): TextView {
        findViewById<TextView>(R.id.done_btn).text = buttonText
        return findViewById(R.id.done_btn)
    }

    fun setNegativeButton(buttonText: String): TextView {
        findViewById<TextView>(R.id.cancel_btn).text = buttonText
        return findViewById(R.id.cancel_btn)
    }

    fun getTextInput() : String {
        // Surrounding whitespace is removed, so "  abc " gives "abc", and input of only spaces
        // gives an empty string.
        return findViewById<TextInputEditText>(R.id.edit_input).text.toString().trim()
    }

    fun setPositiveStyle(navType: NavType) {
        // White text is applied for every NavType before the branch picks the background.
        findViewById<TextView>(R.id.done_btn).setTextColor(context.getColor(R.color.white))
        // USER gets the cherry button and a non-activated field. Every other NavType value gets
        // the installer button and an activated field.
        when (navType) {
            NavType.USER -> {
                findViewById<TextView>(R.id.done_btn)
                    .background = ContextCompat.getDrawable(context, R.drawable.bg_cherry_dialog_positive_btn)
                findViewById<TextInputLayout>(R.id.input_ly).isActivated = false
                findViewById<TextInputLayout>(R.id.input_ly).boxStrokeColor = ContextCompat.getColor(context,
                    R.color.cherry_blue
                )
            }
            else -> {
                    findViewById<TextView>(R.id.done_btn)
                        .background = ContextCompat.getDrawable(context, R.drawable.btn_installer)
                    findViewById<TextInputLayout>(R.id.input_ly).isActivated = true
                    findViewById<TextInputLayout>(R.id.input_ly).boxStrokeColor = ContextCompat.getColor(context,
                        R.color.add_panel_text_color
                    )
                }
            }
        }



}
