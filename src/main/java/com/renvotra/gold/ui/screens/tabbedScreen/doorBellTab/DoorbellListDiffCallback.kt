/*
 * Tells DiffUtil how two lists of streaming workers line up. Two items are the same when their
 * doorbells' site token and serial both match, ignoring case. Contents are always reported equal,
 * so matched items never get a change notification. The change payload is left to the default.
 */
package com.renvotra.gold.ui.screens.tabbedScreen.doorBellTab

import androidx.recyclerview.widget.DiffUtil
import com.renvotra.gold.utils.streaming.DoorbellStreamingWorker

class DoorbellListDiffCallback(
    private val oldList: List<DoorbellStreamingWorker>,
    private val newList: List<DoorbellStreamingWorker>
) : DiffUtil.Callback() {
    override fun getOldListSize(): Int {
        return oldList.size
    }

    override fun getNewListSize(): Int {
        return newList.size
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldList[oldItemPosition]
        val newItem = newList[newItemPosition]
        return (newItem.doorbell.siteToken.equals(oldItem.doorbell.siteToken, true) &&
                newItem.doorbell.doorbellSerial.equals(oldItem.doorbell.doorbellSerial, true))
    }

    override fun areContentsTheSame(oldPosition: Int, newPosition: Int): Boolean {
        return true
    }

    override fun getChangePayload(oldPosition: Int, newPosition: Int): Any? {
        return super.getChangePayload(oldPosition, newPosition)
    }
}
