package com.renvotra.gold.ui.dialogs.listPickerDialog

import com.renvotra.R
import com.renvotra.gold.Managers.TranslationManager

/**
 * Supplies the picker's items and receives its result. The view model reads count, labels and
 * check state each time a provider is set, not on every redraw.
 */
interface DataProvider {

    /** Label to show as item */
    fun getLabel(position: Int): String

    /** Is this item checked? */
    fun isChecked(position: Int): Boolean

    /** Determines the size of the list. */
    val count: Int

    /** If multiple check is allowed. */
    val isMultipleSelection: Boolean

    /** Receives the positions of the checked items when the result is submitted. */
    fun onResult(result: List<Int>): Unit

    /** Return true to consume the click and skip the default check handling. */
    fun onClick(position: Int): Boolean

    /** Whether an item click submits the result right away. */
    fun isAutoSubmitted(): Boolean = true

    /** The text which is shown on positive button. */
    fun getPositiveButtonLabel(): String = TranslationManager.getString(R.string.OK)
}
