/*
 * Shows a fixed doorbell-already-assigned notice inflated through view binding, sized to 85% of
 * the screen width on a transparent background. It exposes only its close button, to which the
 * caller attaches the action.
 */
package com.renvotra.gold.Dialogs

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatButton
import com.renvotra.R
import com.renvotra.databinding.DoorbellAlreadyAssignedDialogBinding

open class DoorbellAlreadyAssignedDialog(context: Context): Dialog(context) {

    init {
        // The binding is not kept after init, so getButton looks the button up by ID instead.
        val binding = DoorbellAlreadyAssignedDialogBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)

        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val width = (context.resources.displayMetrics.widthPixels * 0.85).toInt()
        window?.setLayout(width, LinearLayout.LayoutParams.WRAP_CONTENT)
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
    }

    /**
     * The return type is nullable: this yields null if the layout has no close_btn view.
     */
    fun getButton() : AppCompatButton? {
        return findViewById(R.id.close_btn)
    }
}
