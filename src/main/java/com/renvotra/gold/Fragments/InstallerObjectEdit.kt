/*
 * Lets an installer rename one object by showing its current label as the hint of a text field
 * with a save button. The object arrives as Any, and onCreateView picks its label by runtime type.
 * It puts that label into the hint and the activity title, and switches the toolbar to a cancel
 * icon. The edit field clears itself when its right drawable is tapped, and the save button passes
 * the typed text to saveLabel.
 */
package com.renvotra.gold.Fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.Toast

import androidx.fragment.app.Fragment

import com.google.android.material.textfield.TextInputLayout
import com.renvotra.R
import com.renvotra.gold.Activities.InstallerMainActivity
import com.renvotra.gold.Managers.TranslationManager
import com.renvotra.gold.Models.AreaControlModel
import com.renvotra.neware.model.Area
import com.renvotra.neware.model.DoorModel
import com.renvotra.neware.model.Pgm
import com.renvotra.neware.model.Zone

class InstallerObjectEdit(private val objectToEdit: Any) : Fragment()
{
    private lateinit var textInput: TextInputLayout
    private lateinit var saveButton: Button
    /**
     * Stays empty when objectToEdit is none of the handled types, so the hint and title then carry
     * no label.
     */
    private var objectLabel : String = ""


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?
    {
        val view = inflater.inflate(R.layout.fragment_installer_object_edit, container, false)
        textInput = view.findViewById(R.id.installer_edit_label_textInputLayout)
        saveButton = view.findViewById(R.id.installer_edit_label_save_button)

        // Area-style labels are trimmed, Zone gives its label through a method, and Pgm and
        // DoorModel labels are used as stored.
        when
        {
            objectToEdit is AreaControlModel -> objectLabel = objectToEdit.areaName.trim()
            objectToEdit is Area -> objectLabel = objectToEdit.label.trim()
            objectToEdit is Zone -> objectLabel = objectToEdit.label()
            objectToEdit is Pgm -> objectLabel = objectToEdit.label
            objectToEdit is DoorModel -> objectLabel = objectToEdit.label
            else -> Toast.makeText(context, "Nothing to present", Toast.LENGTH_SHORT).show()
        }

        textInput.hint = objectLabel
        // Example: with objectLabel "Garage" the title is the translated editing string, a space,
        // then "Garage".
        activity?.title = TranslationManager.getString(R.string.editing) + " " + objectLabel
        (activity as? InstallerMainActivity)?.toolbar?.setNavigationIcon(R.drawable.ic_cancel)

        view.findViewById<EditText>(R.id.installer_label_editText).apply()
        {
            // Tapping the right drawable clears the field's text
            this.onRightDrawableClicked { it.text.clear() }
        }

        saveButton.setOnClickListener { saveLabel() }

        return view
    }

    private fun saveLabel()
    {
        when
        {
            // Writes the field's current text straight into the AreaControlModel's areaName.
            objectToEdit is AreaControlModel -> objectToEdit.areaName  = textInput.editText?.text.toString()

        }
    }

    /**
     * The listener fires only when a touch is released over the field's right drawable.
     */
    private fun EditText.onRightDrawableClicked(onClicked: (view: EditText) -> Unit)
    {
        this.setOnTouchListener { _, event ->
            var hasConsumed = false
            // compoundDrawables[2] is the right drawable (order left, top, right, bottom). A
            // release counts as a click when x falls inside the right padding. Example: width 400
            // and totalPaddingRight 60 give x ≥ 340.
            if (event.action == MotionEvent.ACTION_UP && this.compoundDrawables[2] != null
                && event.x >= this.width - this.totalPaddingRight)
            {
                onClicked(this)
                hasConsumed = true
            }
            // Returning false for all other events leaves normal EditText handling, such as cursor
            // placement, in place.
            hasConsumed
        }
    }

}
