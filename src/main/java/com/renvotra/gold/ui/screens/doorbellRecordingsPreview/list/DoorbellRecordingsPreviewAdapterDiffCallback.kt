/*
 * Tells DiffUtil how two lists of doorbell recordings relate. Two entries count as the same item
 * when both deviceSerial and eventId match. They count as unchanged when their JSON serializations
 * match as text.
 */
package com.renvotra.gold.ui.screens.doorbellRecordingsPreview.list

import androidx.recyclerview.widget.DiffUtil
import com.renvotra.gold.Models.DoorbellRecording

class DoorbellRecordingsPreviewAdapterDiffCallback(private val oldList: List<DoorbellRecording>, private val newList: List<DoorbellRecording>) : DiffUtil.Callback() {

    override fun getOldListSize(): Int {
        return oldList.size
    }

    override fun getNewListSize(): Int {
        return newList.size
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Both fields must be equal, so the same eventId on two different doorbells gives two
        // distinct items.
        return newList[newItemPosition].deviceSerial == oldList[oldItemPosition].deviceSerial &&  newList[newItemPosition].eventId == oldList[oldItemPosition].eventId
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Any field that toJSON writes, and the order in which it writes them, affects this text
        // comparison.
        return newList[newItemPosition].toJSON().toString() == oldList[oldItemPosition].toJSON().toString()
    }

    override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
        // Delegates to the default, which returns null, so a changed item is rebound without a
        // partial payload.
        return super.getChangePayload(oldItemPosition, newItemPosition)
    }
}
