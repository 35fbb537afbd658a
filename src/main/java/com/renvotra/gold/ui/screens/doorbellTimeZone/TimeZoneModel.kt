/*
 * One list row: its label, a mutable selection flag and a checkbox icon.
 */
package com.renvotra.gold.ui.screens.doorbellTimeZone

data class TimeZoneModel(val text: String, var isSelected: Boolean, val checkBoxIcon: Int)
