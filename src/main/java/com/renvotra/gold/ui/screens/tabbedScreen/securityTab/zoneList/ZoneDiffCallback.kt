/*
 * Compares two snapshots of zone rows for a RecyclerView diff. Rows are matched by their index
 * string, and a matched pair counts as unchanged only when its status flags and label are equal.
 */
package com.renvotra.gold.ui.screens.tabbedScreen.securityTab.zoneList

import androidx.recyclerview.widget.DiffUtil

/**
 * DiffUtil callback for the zone list.
 * When [displayChanged] is set, no items are treated as the same, so every row is rebound.
 */
class ZoneDiffCallback(
    private val oldList: List<ZoneListItem>,
    private val newList: List<ZoneListItem>,
    private val displayChanged: Boolean
) : DiffUtil.Callback() {
    override fun getOldListSize() = oldList.size

    override fun getNewListSize() = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        if (displayChanged) return false
        // A null index equals another null index, so rows without an index match each other.
        return oldList[oldItemPosition].index == newList[newItemPosition].index
    }

    /**
     * DiffUtil calls this only for pairs that areItemsTheSame accepted. Any false result makes the
     * adapter rebind that row.
     */
    override fun areContentsTheSame(oldPosition: Int, newPosition: Int): Boolean {
        val oldItem = oldList[oldPosition]
        val newItem = newList[newPosition]

        if (oldItem.enable != newItem.enable) {
            return false
        }

        if (oldItem.shimmer != newItem.shimmer) {
            return false
        }

        if (oldItem.inTrouble != newItem.inTrouble) {
            return false
        }

        if (oldItem.bypassed != newItem.bypassed) {
            return false
        }

        if (oldItem.inAlarm != newItem.inAlarm) {
            return false
        }

        if (oldItem.inAlarm != newItem.inAlarm) {
            return false
        }

        if (oldItem.isBypassVisible != newItem.isBypassVisible) {
            return false
        }

        if (oldItem.isCategory != newItem.isCategory) {
            return false
        }

        // Reading zoneOpen on either item also runs that item's eye-animation check. So this
        // comparison can fire an item's animation listener when its zone's open state has changed
        // since the last read.
        if (oldItem.zoneOpen != newItem.zoneOpen) {
            return false
        }

        // label goes through its getter, so the decoded area or zone label is compared, not only
        // the stored string.
        if (oldItem.label != newItem.label) {
            return false
        }

        return true
    }

}
