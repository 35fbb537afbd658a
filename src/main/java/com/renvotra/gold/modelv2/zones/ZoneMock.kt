/*
 * Holds one zone's index, label and open, bypassed, alarm and trouble flags, read through accessor
 * functions except isInTrouble, which is a public property.
 */
package com.renvotra.gold.modelv2.zones

data class ZoneMock(
    private val _index: Int,
    private val _open: Boolean,
    private val _label: String,
    private val _bypassed: Boolean,
    val isInTrouble: Boolean,
    private val _inAlarm: Boolean
) {
    fun bypassed(): Boolean = _bypassed

    fun open(): Boolean = _open

    fun inAlarm(): Boolean = _inAlarm

    fun index(): Int = _index

    fun label(): String = _label
}
