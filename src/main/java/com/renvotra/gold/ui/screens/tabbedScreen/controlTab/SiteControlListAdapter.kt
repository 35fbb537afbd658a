/*
 * Feeds a RecyclerView of site control entries from a LiveData list, copying each emission into
 * its own values list, which drag moves, hides and additions then change locally. Category and
 * shimmer-category entries use one holder type and everything else uses another. The adapter is
 * the PopupListener for its own rows: each popup callback reaches it first, goes on to the outer
 * popupListener, and then flips flags such as showEditOverlay, showEditIcon or smallRotate on
 * items, calling update on each. Every local change to order or membership passes the whole values
 * list to onItemSwap.
 */
package com.renvotra.gold.ui.screens.tabbedScreen.controlTab

import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.PopupWindow
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import com.renvotra.R
import com.renvotra.gold.Adapters.ListItemTouchHelperCallback
import com.renvotra.gold.ui.screens.tabbedScreen.controlTab.DataItem.CategoryItem
import com.renvotra.gold.ui.screens.tabbedScreen.controlTab.DataItem.DoorItem
import com.renvotra.gold.ui.screens.tabbedScreen.controlTab.DataItem.IpModulePgmItem
import com.renvotra.gold.ui.screens.tabbedScreen.controlTab.DataItem.PgmItem
import com.renvotra.gold.ui.screens.tabbedScreen.controlTab.DataItem.ShimmerCategoryItem
import com.renvotra.gold.ui.screens.tabbedScreen.controlTab.DataItem.UtilityKeyItem
import com.renvotra.gold.utils.extensions.move
import com.renvotra.gold.utils.listeners.GenericClickListener

class SiteControlListAdapter(
    listLiveData: LiveData<ArrayList<DataItem>>,
    lifecycleOwner: LifecycleOwner,
    private val canEdit: Boolean,
    private val popupListener: PopupListener?,
    private val clickListener: GenericClickListener<DataItem>?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    ListItemTouchHelperCallback.ItemTouchHelperContract,
    PopupListener {

    /**
     * This is the adapter's own copy of the latest LiveData list, and each new emission replaces
     * it, so local moves or removals last only until the next emission.
     */
    private var values: ArrayList<DataItem> = ArrayList()

    init {
        listLiveData.observe(lifecycleOwner) {
            // The old size is read before clearing because the comparison below needs the previous
            // count.
            val oldListSize = values.size
            values.clear()
            values.addAll(it)
            val shimmerFound = it.any { dataItem -> dataItem.shimmer }
            // A full rebind happens when the size changes or when any shimmer
            // placeholder is present; otherwise each row gets a payload change so bound holders
            // update in place.
            if (it.size != oldListSize || shimmerFound) {
                notifyDataSetChanged()
            } else {
                values.forEach { item ->
                    notifyItemChanged(values.indexOf(item), item)
                }
            }
        }
    }

    companion object {
        /**
         * These view type codes come from getItemViewType and are read by onCreateViewHolder,
         * where any code other than ITEM_VIEW_TYPE_CATEGORY gets an ItemViewHolder.
         */
        const val ITEM_VIEW_TYPE_CATEGORY = 1
        const val ITEM_VIEW_TYPE_ITEM = 2
    }


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder = if (viewType == ITEM_VIEW_TYPE_CATEGORY) {
        CategoryViewHolder.get(parent)
    } else
        ItemViewHolder.get(parent)



    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {


        when (holder) {
            is CategoryViewHolder -> {
                holder.bind(getItem(position))
            }
            is ItemViewHolder -> {
                // Rows get the adapter itself as their popup listener, so their popup actions pass
                // through the overrides below before they reach popupListener.
                holder.bind(getItem(position), clickListener, canEdit, this)
            }
        }
    }

    override fun getItemCount() = values.size

    private fun getItem(position: Int): DataItem = values[position]

    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is CategoryItem, is ShimmerCategoryItem -> ITEM_VIEW_TYPE_CATEGORY
            else -> ITEM_VIEW_TYPE_ITEM
        }
    }

    /**
     * The move is dropped if either end is a category row, or if the two ends differ in being
     * PGM-style or a door, so entries are only reordered among their own kind. For example,
     * dragging a DoorItem onto a PgmItem returns with nothing changed.
     */
    override fun onItemMoved(fromPosition: Int, toPosition: Int) {
        if (getItemViewType(fromPosition) == ITEM_VIEW_TYPE_CATEGORY || getItemViewType(toPosition) == ITEM_VIEW_TYPE_CATEGORY) return
        if (isPgm(fromPosition) != isPgm(toPosition)) return
        if (isDoor(fromPosition) != isDoor(toPosition)) return
        values.move(fromPosition, toPosition)
        notifyItemMoved(fromPosition, toPosition)

        popupListener?.onItemSwap(values)
    }

    /**
     * IpModulePgmItem, PgmItem and UtilityKeyItem form one group for both reordering and hiding.
     */
    private fun isPgm(position: Int) =
        getItem(position) is IpModulePgmItem ||
                getItem(position) is PgmItem ||
                getItem(position) is UtilityKeyItem

    private fun isDoor(position: Int) = getItem(position) is DoorItem

    override fun onItemDismiss(position: Int) {
    }

    /**
     * Plays the scale-up animation on the picked-up row and stores it as the view's animation.
     */
    override fun onItemSelected(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        viewHolder?.itemView?.apply {
            startAnimation(AnimationUtils.loadAnimation(context, R.anim.scale_up_animation).apply {
                animation = this
            })
        }
    }

    /**
     * When a drag ends the row scales back down, and smallRotate is cleared on every item as the
     * animation starts and set again as it ends, with update called each time.
     */
    override fun onClearView(viewHolder: RecyclerView.ViewHolder?) {
        viewHolder?.itemView?.apply {
            val smallScale = AnimationUtils.loadAnimation(context, R.anim.scale_down_animation)
            smallScale.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {
                    values.forEach {
                        it.smallRotate = false
                        it.update()
                    }
                }

                override fun onAnimationEnd(animation: Animation?) {
                    values.forEach {
                        it.smallRotate = true
                        it.update()
                    }
                }

                override fun onAnimationRepeat(animation: Animation?) {

                }
            })
            startAnimation(smallScale.apply {
                animation = this
            })
        }
    }

    /**
     * Forwards the event first, then sets showEditOverlay on every other item and clears it on the
     * chosen one; other items that already show the overlay are not updated again.
     */
    override fun onShowPopup(item: DataItem, popupWindow: PopupWindow) {
        popupListener?.onShowPopup(item, popupWindow)

        values.forEach {
            if (!it.showEditOverlay && item != it) {
                it.showEditOverlay = true
                it.update()
            } else if (item == it) {
                item.showEditOverlay = false
                item.update()
            }

        }
    }

    override fun onPopupEditClick(item: DataItem) {
        popupListener?.onPopupEditClick(item)
    }

    override fun onPopupUnlockClick(item: DataItem) {
        popupListener?.onPopupUnlockClick(item)
    }

    /**
     * Returns early when the item is not in values. Otherwise it goes on only if the count check
     * passes, then notifies popupListener, removes the item, notifies the removal and reports the
     * new order.
     */
    override fun onHideClick(item: DataItem) {
        val removedItemPosition = values.indexOf(item)
        if (removedItemPosition == -1) return
        val filtered: List<DataItem> = values.filter { item !is CategoryItem }

        // Hiding is only allowed while more than one item of the same kind is present
        val oneItemOfTypeLeft = if (isPgm(removedItemPosition)) {
            filtered.filter { isPgm(filtered.indexOf(it)) }.size > 1
        } else {
            filtered.filter { it is DoorItem }.size > 1
        }

        if (removedItemPosition == -1 || !oneItemOfTypeLeft) return
        popupListener?.onHideClick(item)
        values.remove(item)
        notifyItemRemoved(removedItemPosition)

        popupListener?.onItemSwap(values)
    }

    /**
     * Enters reorder mode by setting showEditIcon and smallRotate on every item; onFinishEditing
     * clears both flags.
     */
    override fun onPopupReorderClick() {
        popupListener?.onPopupReorderClick()
        values.forEach {
            it.showEditIcon = true
            it.smallRotate = true
            it.update()
        }
    }

    /**
     * This is not part of PopupListener, so callers leave reorder mode through this public method.
     */
    fun onFinishEditing() {
        values.forEach {
            it.showEditIcon = false
            it.smallRotate = false
            it.update()
        }


    }

    override fun onAddItem(item: DataItem) {
        popupListener?.onAddItem(item)
    }

    /**
     * Clears the overlay that onShowPopup set, updating only the items that had it.
     */
    override fun onDismissPopup() {
        popupListener?.onDismissPopup()
        values.forEach {
            if (it.showEditOverlay) {
                it.showEditOverlay = false
                it.update()
            }
        }
    }

    /**
     * A door goes right after the last existing DoorItem and any other item goes right after the
     * last PGM-style entry, and the method returns the new index. When no match exists, lastOrNull
     * gives null, indexOf returns -1 and the item goes to index 0; doors at 1 and 2 put a new door
     * at 3.
     */
    fun addItem(item: DataItem): Int {
        if (item is DoorItem) {
            val lastDoorItem: DataItem? = values.filterIsInstance<DoorItem>().lastOrNull()
            values.add(values.indexOf(lastDoorItem) + 1, item)
        } else {
            val lastPgmItem: DataItem? = values.filter { isPgm(values.indexOf(it)) }.lastOrNull()
            values.add(values.indexOf(lastPgmItem) + 1, item)
        }
        item.update()
        notifyItemInserted(values.indexOf(item))
        popupListener?.onItemSwap(values)
        return values.indexOf(item)

    }

    override fun onItemSwap(newList: ArrayList<DataItem>) {
    }
}
