/*
 * Provides a panel serial-number field as a compound view that listens to its own edits. After
 * each edit, the trimmed text is classified and sent to onInputChange as an UnlockPanelSNModel.
 * Empty text gives UNKNOWN and removes icons and errors. Text that fails isValidPanelSerial gives
 * INVALID with the wrong_sn message, an error icon and the error stroke color. Any other text
 * gives VALID but changes no visuals. An error already shown stays until the field is emptied or
 * the caller invokes showValidation. The valid icon and the duplicate message appear only when the
 * caller requests them.
 */
package com.renvotra.gold.CustomViews

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.renvotra.R
import com.renvotra.gold.Managers.TranslationManager
import com.renvotra.gold.Models.PanelSNInputStatus
import com.renvotra.gold.Models.UnlockPanelSNModel
import com.renvotra.gold.isValidPanelSerial

@ExperimentalUnsignedTypes
class PanelSerialNumberInput @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyle, defStyleRes), TextWatcher {

    init {
        // The layout is inflated into this view before initViews, so the findViewById lookups
        // there can find the children.
        LayoutInflater.from(context).inflate(R.layout.view_custom_panel_serial_number_input, this)
        initViews()
    }

    var onInputChange: ((UnlockPanelSNModel) -> Unit)? = null

    private fun initViews() {
        findViewById<TextInputEditText>(R.id.panel_serial_number_input).addTextChangedListener(this)
        // A tap on the field makes its cursor visible again.
        findViewById<TextInputEditText>(R.id.panel_serial_number_input).setOnClickListener {
            findViewById<TextInputEditText>(R.id.panel_serial_number_input).isCursorVisible = true
        }
    }

    override fun afterTextChanged(s: Editable?) {
        // Surrounding spaces do not affect the result: "  X1 " is checked and reported as "X1".
        val text = s.toString().trim()

        if (text.isEmpty()) {
            clearIcons()
            clearError()

            // Reports an empty string, not null, as the serial number.
            updateStatus(text, PanelSNInputStatus.UNKNOWN)
        } else if (!isValidPanelSerial(text)) {

            // The label text is set before showError because showDuplicateError shares the same
            // label with different wording.
            findViewById<TextView>(R.id.wrong_sn).text =
                TranslationManager.getString(R.string.wrong_sn)

            updateStatus(text, PanelSNInputStatus.INVALID)
            showError()
        } else {

            updateStatus(text, PanelSNInputStatus.VALID)
        }
    }

    /**
     * Only afterTextChanged is used; these two methods exist because TextWatcher requires them.
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    private fun updateStatus(serialNumber: String?, inputStatus: PanelSNInputStatus) {
        onInputChange?.invoke(UnlockPanelSNModel(serialNumber, inputStatus))
    }

    private fun showError() {
        // Places the failure icon at the end (right) position of the field.
        findViewById<TextInputEditText>(R.id.panel_serial_number_input).setCompoundDrawablesWithIntrinsicBounds(
            null,
            null,
            ContextCompat.getDrawable(context, R.drawable.ic_text_field_confirmation_failed),
            null
        )
        findViewById<TextView>(R.id.wrong_sn).visibility = View.VISIBLE
        findViewById<TextInputLayout>(R.id.panel_serial_number_ly).setBoxStrokeColor(resources.getColor(
            R.color.wrong_sn_color))
    }

    private fun clearError() {
        clearIcons()
        findViewById<TextView>(R.id.wrong_sn).visibility = View.GONE
        findViewById<TextInputLayout>(R.id.panel_serial_number_ly).setBoxStrokeColor(resources.getColor(
            R.color.outline_box_gray))
    }

    private fun showValidIcon() {
        // Resets the stroke color and removes icons before placing the confirmation icon in the
        // end position.
        clearError()
        findViewById<TextInputEditText>(R.id.panel_serial_number_input).setCompoundDrawablesWithIntrinsicBounds(
            null,
            null,
            ContextCompat.getDrawable(context, R.drawable.ic_text_field_confirmation),
            null
        )
    }

    private fun clearIcons() {
        findViewById<TextInputEditText>(R.id.panel_serial_number_input).setCompoundDrawables(
            null,
            null,
            null,
            null
        )
    }

    fun focus() {
        this.findViewById<TextInputEditText>(R.id.panel_serial_number_input).requestFocus()
    }

    /**
     * Duplicate detection happens outside this view. This method only swaps in the duplicate text
     * and shows the error styling.
     */
    fun showDuplicateError() {
        findViewById<TextView>(R.id.wrong_sn).text =
            TranslationManager.getString(R.string.duplicate_sn)
        showError()
    }

    /**
     * Leaves the field with the default stroke, a hidden message and the confirmation icon.
     */
    fun showValidation() {
        clearIcons()
        clearError()
        showValidIcon()
    }
}
