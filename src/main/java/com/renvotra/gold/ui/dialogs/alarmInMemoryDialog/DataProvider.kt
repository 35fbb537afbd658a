/*
 * Supplies alarm rows by position and the action for the positive button; getIcon defaults to 0.
 */
package com.renvotra.gold.ui.dialogs.alarmInMemoryDialog

interface DataProvider {
    val count: Int
    fun getIcon(position: Int): Int = 0
    fun getTitle(position: Int): String
    fun getDescription(position: Int): String
    fun getDate(position: Int): String
    fun onPositiveClick()
}
