/*
 * Builds NUM single-character input fields and handles their text, key and focus events in this
 * one view. Focus moves forward when a character is typed and back when one is deleted, and longer
 * text is spread across the fields. Listeners are attached to every field after inflation. They
 * are removed while spread text is written, so those writes do not re-enter the watcher. After
 * edits the joined text of all fields goes to the PinCodeListener, whether it is complete or not.
 */
package com.renvotra.gold.uiUtils.customViews.pinCode

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.GridLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.renvotra.R
import com.renvotra.databinding.ViewPinCodeBinding
import com.renvotra.databinding.ViewPinCodeItemBinding
import com.renvotra.databinding.delegates.PinCodeDelegate
import org.koin.core.component.KoinComponent

class PinCodeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle), KoinComponent, TextWatcher,
    View.OnFocusChangeListener, View.OnKeyListener {
    var listener: PinCodeListener? = null

    /**
     * Set in beforeTextChanged when a field's text before the change is longer than two characters
     * after trimming; pasteText then spreads that text across the fields.
     */
    private var isPasteMode = false
    private val editTextArray: ArrayList<ViewPinCodeItemBinding> = ArrayList()
    /**
     * Trimmed text of a field before its latest change; afterTextChanged compares against it to
     * choose which of two characters to keep.
     */
    private var numTemp: String? = null
    private var pasteText = ""
    private var _binding: ViewPinCodeBinding? = null
    private val binding: ViewPinCodeBinding
        get() = _binding!!
    var isEditable = true
    var haveError = false

    init {
        _binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_pin_code,
            this,
            true
        )

        initViews()
    }


    private fun initViews() {
        binding.container.removeAllViews()
        // Each field gets its own PinCodeDelegate and a column weight of 1, so all fields share
        // the width equally.
        for (i in 0 until NUM) {
            val view = DataBindingUtil.inflate<ViewPinCodeItemBinding>(
                LayoutInflater.from(context),
                R.layout.view_pin_code_item,
                null,
                true
            )
            view.setDelegate(PinCodeDelegate())
            val params = GridLayout.LayoutParams()
            params.columnSpec = GridLayout.spec(GridLayout.UNDEFINED, 1f)
            binding.container.addView(view.root, params)
            editTextArray.add(view)
        }

        // Attached only after every field exists, because enableListeners walks editTextArray.
        enableListeners()
    }

    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
        // Once paste mode is on, the saved text stays fixed until pasteText clears the flag.
        if (!isPasteMode) {
            numTemp = text?.trim().toString()
            // For example, a field holding "123456" before a change sets paste mode, with
            // pasteText "123456".
            isPasteMode = numTemp?.length!! > 2
            pasteText = numTemp ?: ""
        }


    }

    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(editable: Editable) {
        if (isPasteMode) {
            pasteText()
            verifyPinCode()
            return
        }
        editTextArray.forEachIndexed { index, textEdit ->
            val fieldText = textEdit.pinInput.text ?: ""
            // One watcher serves every field, so an identity check finds which field's Editable
            // triggered the callback.
            if (editable === fieldText) {
                // An empty focused field means a deletion; focus steps back one field, and the
                // first field keeps focus.
                if (editable.isEmpty() && textEdit.pinInput.isFocused) {
                    //start reading in backSpace mode
                    val nextFocusItem = if (index > 0) index - 1 else 0
                    setCurrentFocusItem(editTextArray[nextFocusItem])
                    verifyPinCode()
                    return
                } else if (editable.isBlank()) {
                    return
                } else {

                    // The field now holds two characters. Example: the field holds "4" and the
                    // user types 7 after it, giving "47"; the last char "7" differs from numTemp
                    // "4", so "7" is kept. Typed before it, giving "74", the last char matches, so
                    // "7" is kept. The setText call re-enters this watcher with one character,
                    // which then moves focus.
                    if (editable.length >= 2) {
                        val charAt =
                            editable.toString().substring(editable.length - 1, editable.length)
                        if (charAt != numTemp) {
                            textEdit.pinInput.setText(charAt)
                        } else {
                            textEdit.pinInput.setText(
                                editable.toString()
                                    .substring(0, editable.length - 1)
                            )
                        }
                    } else {
                        // A single character moves focus to the next field; the last field keeps
                        // focus.
                        if (index != editTextArray.size - 1) {
                            setCurrentFocusItem(editTextArray[index + 1])
                        } else {
                            setCurrentFocusItem(editTextArray[index])
                        }
                    }
                }
            }
        }
        verifyPinCode()

    }

    private fun pasteText() {
        val text = pasteText
        // Listeners are removed so the setText calls below do not re-enter the watcher and start
        // paste mode again.
        disableListeners()
        // Character i goes into field i. Characters beyond NUM are dropped, and fields past the
        // end of the text keep their content.
        editTextArray.forEachIndexed { index, view ->
            text.getOrNull(index)?.let { textChar ->
                view.pinInput.setText(textChar.toString())
            }
        }
        // Focus goes to the first empty field, or to the last field when all are filled.
        val lastOrNone =
            editTextArray.firstOrNull { it.pinInput.text.isNullOrEmpty() } ?: editTextArray.lastOrNull()
        enableListeners()
        if (lastOrNone != null) {
            setCurrentFocusItem(lastOrNone)
        }
        // Reset only after listeners are back, so the next edit is handled one character at a
        // time.
        isPasteMode = false
        pasteText = ""
    }

    private fun setCurrentFocusItem(view: ViewPinCodeItemBinding) {
        editTextArray.forEach {
            // Only the target delegate is marked as focused, so just one field is highlighted.
            it.delegate?.haveFocus = it == view
        }
        view.pinInput.requestFocus()
        // The caret goes after the delegate's pinCode, or to 0 when there is none.
        view.pinInput.setSelection(view.delegate?.pinCode?.length ?: 0)
    }

    override fun onFocusChange(view: View?, haveFocus: Boolean) {
        // While an error is shown, focus changes leave the highlight as it is.
        if (haveFocus && view != null && !haveError) {
            editTextArray.firstOrNull { it.pinInput == view }?.let { focusItem ->
                setCurrentFocusItem(focusItem)
            }
        }

    }

    override fun onKey(view: View?, keyCode: Int, event: KeyEvent?): Boolean {
        val currentFocusItem = editTextArray.firstOrNull { it.pinInput.isFocused }
        val index = if (currentFocusItem == null) -1 else editTextArray.indexOf(currentFocusItem)
        if (event != null && event.action == KeyEvent.ACTION_DOWN && event.keyCode == KeyEvent.KEYCODE_DEL) {
            if (currentFocusItem?.pinInput?.text?.isBlank() == true && index > -1) {
                // From index 3 focus moves to 2; from 1 or 0 it goes to 0. Returning true consumes
                // the key.
                val nextFocusItem = if (index > 1) index - 1 else 0
                setCurrentFocusItem(editTextArray[nextFocusItem])
                return true
            }
        }

        // Other keys are left for the field to handle normally.
        return false
    }

    private fun enableListeners() {
        editTextArray.forEach { view ->
            view.pinInput.addTextChangedListener(this)
            view.pinInput.setOnKeyListener(this)
            view.pinInput.onFocusChangeListener = this
        }
    }

    private fun disableListeners() {
        editTextArray.forEach { view ->
            view.pinInput.removeTextChangedListener(this)
            view.pinInput.setOnKeyListener(null)
            view.pinInput.onFocusChangeListener = null
        }
    }

    /**
     * Fields are joined in order; an empty field adds nothing, so the result can be shorter than
     * NUM.
     */
    private fun getPinCode(): String {
        var result = ""
        editTextArray.forEach { view ->
            val digit = view.pinInput.text?.toString() ?: ""
            result += digit
        }
        return result
    }

    fun showError(showError: Boolean) {
        // haveError also stops onFocusChange from moving the highlight.
        haveError = showError
        editTextArray.forEach { it.delegate?.showError = haveError }
    }

    fun canEdit(editable: Boolean) {
        this.isEditable = editable
        // Each field's delegate receives the flag.
        editTextArray.forEach { it.delegate?.isEnable = editable }
    }


    private fun verifyPinCode() {
        listener?.onVerifyPinCode(getPinCode())
    }

    companion object{
        /**
         * Number of fields built in initViews.
         */
        const val NUM = 6
    }
}
