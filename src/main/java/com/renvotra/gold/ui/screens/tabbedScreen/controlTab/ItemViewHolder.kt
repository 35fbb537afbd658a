/*
 * Shows one control tab entry (program outputs, doors, utility keys or a shimmer placeholder) and
 * wires up its taps, long presses and an action popup. bind sets the data item on the layout,
 * hides the edit, add and overlay views, and installs handlers that forward to
 * GenericClickListener or PopupListener only while the item is enabled. When editing is allowed, a
 * long press plays a pulse animation and then showPopUp opens a PopupWindow. Each popup button
 * dismisses the window before notifying the PopupListener, which is also told when the popup opens
 * and closes.
 */
package com.renvotra.gold.ui.screens.tabbedScreen.controlTab

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.PopupWindow
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.renvotra.R
import com.renvotra.databinding.ViewControlPopupBinding
import com.renvotra.databinding.ViewControlTabListItemBinding
import com.renvotra.gold.isMasterUserInPanel
import com.renvotra.gold.utils.listeners.GenericClickListener

class ItemViewHolder(
        val binding: ViewControlTabListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

    fun bind(
            item: DataItem,
            clickListener: GenericClickListener<DataItem>?,
            canEdit: Boolean,
            popupListener: PopupListener?
    ) {
        // The typed overloads only set binding.dataItem. A subtype outside this list is not
        // assigned, so a recycled holder keeps its previous item.
        when (item) {
            is DataItem.IpModulePgmItem -> bind(item)
            is DataItem.PgmItem -> bind(item)
            is DataItem.DoorItem -> bind(item)
            is DataItem.UtilityKeyItem -> bind(item)
            is DataItem.ShimmerItem -> bind(item)
            else -> {}
        }

        // These are reset on every bind because views are recycled; nothing in this method shows
        // them again.
        binding.editImg.visibility = View.GONE
        binding.addImg.visibility = View.GONE
        binding.overlay.visibility = View.GONE

        // The handlers capture this item, so each bind replaces them. Taps on a disabled item are
        // dropped silently.
        itemView.setOnClickListener {
            if (!item.enable) return@setOnClickListener
            clickListener?.onClick(item)
        }

        binding.editImg.setOnClickListener {
            if (!item.enable) return@setOnClickListener
            // The edit icon reports through onHideClick, the same callback that the popup's hide
            // button uses.
            popupListener?.onHideClick(item) }

        binding.addImg.setOnClickListener {
            if (!item.enable) return@setOnClickListener
            popupListener?.onAddItem(item)
        }

        // Without edit rights, a long press is only forwarded to the click listener. Returning
        // true consumes the press either way, so no ordinary click follows it.
        if (!canEdit) {
            binding.root.setOnLongClickListener {
                if (item.enable) {
                    clickListener?.onLongClick(item)
                }
                true
            }
            // Returning here keeps the pulse-and-popup handler below from replacing the simpler
            // handler.
            return
        }

        // Editable items pulse, then open the edit popup
        binding.root.setOnLongClickListener {
            // The popup opens only for an enabled, active item that is not already showing its
            // edit icon. In every other case the press is consumed with no effect.
            if (!item.showEditIcon && !item.isInactive && item.enable) {
                // Clears any earlier pulse on this view before a new one starts.
                itemView.clearAnimation()
                val animation = AnimationUtils.loadAnimation(itemView.context, R.anim.puls_animation)
                animation.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation?) {
                    }

                    // The popup waits for the animation to finish, so it appears after the pulse
                    // and not during it.
                    override fun onAnimationEnd(animation: Animation?) {
                        showPopUp(item, popupListener)
                    }

                    override fun onAnimationRepeat(animation: Animation?) {
                    }
                })
                itemView.startAnimation(animation)
            }
            true
        }
    }

    private fun showPopUp(
            dataItem: DataItem,
            popupListener: PopupListener?
    ) {
        val inflater = itemView.context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflated with no parent because the view becomes the PopupWindow's content.
        val popupBinding = DataBindingUtil.inflate<ViewControlPopupBinding>(
                inflater,
                R.layout.view_control_popup,
                null,
                false)

        // The final true makes the window focusable, so it takes input focus from the list while
        // it is open.
        val popupWindow = PopupWindow(
                popupBinding.root,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                true)

        // Doors get no edit option; every other item type does.
        popupBinding.showEdit = dataItem !is DataItem.DoorItem
        // Reads the global master flag at the moment the popup opens.
        popupBinding.isMaster = isMasterUserInPanel

        popupBinding.editTv.setOnClickListener {
            // Dismissing first means the listener receives onDismissPopup before the edit
            // callback.
            popupWindow.dismiss()
            popupListener?.onPopupEditClick(dataItem)
        }
        popupBinding.unlock.setOnClickListener {
            popupWindow.dismiss()
            popupListener?.onPopupUnlockClick(dataItem)
        }
        popupBinding.reorder.setOnClickListener {
            popupWindow.dismiss()
            popupListener?.onPopupReorderClick()
        }

        popupBinding.hide.setOnClickListener {
            popupWindow.dismiss()
            popupListener?.onHideClick(dataItem)
        }

        // Items in the lower third of the screen open the popup above them
        val location = IntArray(2)
        // Fills x at index 0 and y at index 1; only y is used.
        itemView.getLocationInWindow(location)
        val height = itemView.context.resources.displayMetrics.heightPixels
        // On an 1800 px tall display the threshold is 1200. An item with its top at y 1300 opens
        // the popup 550 px above the container's bottom edge, while one at y 400 opens it 4 px
        // below, aligned to the start. Multiplying before dividing keeps the integer threshold
        // exact.
        if (location[1] > height * 2 / 3) {
            popupWindow.showAsDropDown(
                    binding.container, 0, -550)
        } else {
            popupWindow.showAsDropDown(binding.container, 0, 4, Gravity.START)
        }

        popupWindow.setOnDismissListener { popupListener?.onDismissPopup() }
        // Passes the window itself to the listener so it can hold or dismiss the popup later.
        popupListener?.onShowPopup(dataItem, popupWindow)
    }

    /**
     * Each typed overload sets the same dataItem variable; only this one is public.
     */
    fun bind(item: DataItem.IpModulePgmItem) {
        binding.dataItem = item
    }

    private fun bind(item: DataItem.PgmItem) {
        binding.dataItem = item
    }

    private fun bind(item: DataItem.DoorItem) {
        binding.dataItem = item
    }

    private fun bind(item: DataItem.UtilityKeyItem) {
        binding.dataItem = item
    }

    private fun bind(item: DataItem.ShimmerItem) {
        binding.dataItem = item
    }

    companion object {
        /**
         * attachToRoot is false because RecyclerView attaches the item view itself.
         */
        fun get(parent: ViewGroup): ItemViewHolder {
            return ItemViewHolder(
                    DataBindingUtil.inflate(
                            LayoutInflater.from(parent.context),
                            R.layout.view_control_tab_list_item,
                            parent,
                            false
                    ))
        }
    }
}
