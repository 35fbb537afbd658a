package com.renvotra.gold.ui.dialogs.assignOutputDialog

import android.graphics.drawable.Drawable

/**
 * Data provider.
 * This will facilitate the input of checkbox information and getting the checked items.
 */
interface DataProvider {
    /**
     * Gets the label.
     *
     * @param position - Position.
     */
    fun getLabel(position: Int): String?

    /**
     * Gets information that the given item is checked or not.
     *
     * @param position - list item position
     */
    fun isChecked(position: Int): Boolean

    /**
     * Gets icon.
     *
     * @param position - list item position
     */
    fun getIcon(position: Int): Drawable? {
        // Returning null hides the row's icon container.
        return null
    }

    /**
     * Gets index.
     *
     * @param position - list item position
     */
    fun getIndex(position: Int): String? {
        // Providers without indexes can keep this default.
        return null
    }

    /**
     * Gets the user selected item position.
     *
     * @param result - List item position
     */
    fun onResult(result: List<Int>)

    /**
     * Gets total item count.
     *
     * @return - item count.
     */
    fun getCount(): Int

    /**
     * Clicked triggered.
     */
    fun onClick(position: Int): Boolean

    /**
     * is it a multiple selection list?
     *
     * @return true - multiple selection = false - Single selection
     */
    fun isMultipleSelection(): Boolean
}
