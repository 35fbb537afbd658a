/*
 * Feeds a ViewPager2 with one preview item fragment per doorbell recording. In init it observes
 * the given LiveData with the fragment as lifecycle owner. Each emitted list is diffed against the
 * adapter's private copy, copied in, and dispatched as change events. Item ids come from each
 * recording's hashCode, and containsItem uses the same rule, so pages whose recording has left the
 * list lose their fragments.
 */
package com.renvotra.gold.ui.screens.doorbellRecordingsPreview.list

import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.DiffUtil
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.adapter.FragmentViewHolder
import com.renvotra.gold.Models.DoorbellRecording
import com.renvotra.gold.ui.screens.doorbellRecordingsPreview.item.DoorbellRecordingsPreviewItemFragment

class DoorbellRecordingsPreviewListAdapter(fragment: Fragment, listLiveData : MutableLiveData<ArrayList<DoorbellRecording>>) : FragmentStateAdapter(fragment) {

    private val values: ArrayList<DoorbellRecording> = ArrayList()

    init {
        // LiveData delivers the current value on observe and later values only while the fragment
        // is at least started.
        listLiveData.observe(fragment){ setDataList(it) }
    }

    fun setDataList(newList: ArrayList<DoorbellRecording>) {

        // The callback holds a reference to values itself, so the diff must run before values is
        // cleared; otherwise the old list would look empty.
        val diffResult = DiffUtil.calculateDiff(
            DoorbellRecordingsPreviewAdapterDiffCallback(
                values,
                newList
            )
        )

        // Copies the entries rather than keeping the caller's list, so later changes to that list
        // do not alter the pages shown.
        values.clear()
        values.addAll(newList)
        diffResult.dispatchUpdatesTo(this)
    }

    override fun getItemCount(): Int {
        return values.size
    }

    override fun getItemId(position: Int): Long {
        // For a position outside the list, the id falls back to the position. For example,
        // position 5 with 3 items gives id 5.
        return values.getOrNull(position)?.hashCode().let {
            it?.toLong()
        } ?: position.toLong()
    }

    override fun containsItem(itemId: Long): Boolean {
        // Must use the same hashCode rule as getItemId, or the pager would treat live pages as
        // stale.
        return values.any { it.hashCode().toLong() == itemId }
    }

    override fun createFragment(position: Int): Fragment {

        // Indexes directly, so a position outside the list throws.
        val previewItem = values[position]

        return DoorbellRecordingsPreviewItemFragment.newInstance(previewItem)
    }

    override fun onBindViewHolder(
        holder: FragmentViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        super.onBindViewHolder(holder, position, payloads)
    }
}
