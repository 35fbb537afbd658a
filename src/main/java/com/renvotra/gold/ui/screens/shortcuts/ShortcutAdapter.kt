/*
 * Shows shortcut slots in a RecyclerView and lets the user reorder them by dragging, through the
 * touch-helper contract. A long press plays a pulse animation, then highlights the item with a
 * Lighter overlay over root, and then opens a popup with edit, hide and reorder actions. A slot
 * whose dataItem and doorbellSerial are both null counts as empty. Empty slots cannot be dragged,
 * and they decide whether removals and bulk updates add a slot or are ignored. The methods share
 * data, root, popupWindow, lighter and isClickable, so setItemWidth and updateAdapter or
 * updateView must run before items are created and long-pressed.
 */
package com.renvotra.gold.ui.screens.shortcuts

import android.content.Context
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.PopupWindow
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.renvotra.R
import com.renvotra.databinding.ViewItemShortcutBinding
import com.renvotra.databinding.ViewShortcutPopupBinding
import com.renvotra.databinding.delegates.ShortcutDelegate
import com.renvotra.gold.Adapters.ListItemTouchHelperCallback
import com.renvotra.gold.utils.extensions.move
import me.samlss.lighter.Lighter
import me.samlss.lighter.interfaces.OnLighterListener
import me.samlss.lighter.parameter.LighterParameter
import me.samlss.lighter.shape.RectShape

class ShortcutAdapter(private val listener: ShortcutListener?) :
    RecyclerView.Adapter<ShortcutAdapter.ViewHolder>(),
    ListItemTouchHelperCallback.ItemTouchHelperContract {

    /**
     * Holds the binding from the latest onCreateViewHolder call; each ViewHolder keeps its own
     * reference, so this field only covers the inflate step.
     */
    private var _binding: ViewItemShortcutBinding? = null
    private val binding get() = _binding!!
    /**
     * Set by showLighter and cleared by the overlay's onDismiss; closePopup and the popup's
     * dismiss listener both dismiss it.
     */
    var lighter: Lighter? = null
    /**
     * updateAdapter assigns the caller's list itself, so later moves, removals and onItemAdded
     * change that same list object.
     */
    var data = ArrayList<ShortcutDelegate>()
    private var popupWindow: PopupWindow? = null
    /**
     * The container that the Lighter overlay is attached to, supplied through updateAdapter or
     * updateView.
     */
    private var root: ViewGroup? = null
    /**
     * Read only when a holder is created, so a later setItemWidth call does not resize holders
     * that already exist.
     */
    private var itemWidth = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        _binding = DataBindingUtil.inflate(inflater, R.layout.view_item_shortcut, parent, false)
        binding.root.layoutParams = ConstraintLayout.LayoutParams(itemWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
        binding.devicesItemView.visibility = View.GONE
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) =
        holder.bind(data[position])

    override fun getItemCount(): Int = data.size

    fun updateAdapter(model: ArrayList<ShortcutDelegate>, view: ViewGroup?) {
        data = model
        root = view
        notifyDataSetChanged()
    }

    fun updateView(view: ViewGroup?) {
        root = view
    }

    /**
     * Both ends must be filled slots; for example, dragging a filled slot onto a trailing empty
     * slot returns before anything moves.
     */
    override fun onItemMoved(fromPosition: Int, toPosition: Int) {
        val dataFrom = data[fromPosition]
        val dataTo = data[toPosition]
        if (dataFrom.doorbellSerial == null && dataFrom.dataItem == null) {
            return
        }
        if (dataTo.doorbellSerial == null && dataTo.dataItem == null) {
            return
        }
        // The list is moved before notifyItemMoved so that the rebinds read the new order, and
        // then the listener receives the whole list.
        data.move(fromPosition, toPosition)
        notifyItemMoved(fromPosition, toPosition)
        listener?.onItemSwap(data)
    }

    /**
     * Scale-up feedback when a drag starts; the item's padding is reset to zero.
     */
    override fun onItemSelected(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        viewHolder?.itemView?.let {
            val animation: Animation = AnimationUtils.loadAnimation(it.context, R.anim.scale_up_animation)
            it.animation = animation
            it.startAnimation(animation)
            it.setPadding(0, 0, 0, 0)
        }
    }

    override fun onClearView(viewHolder: RecyclerView.ViewHolder?) {
        viewHolder?.itemView?.let {
            val animation: Animation = AnimationUtils.loadAnimation(it.context, R.anim.scale_down_animation)
            animation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {
                    // Every delegate gets smallRotate false while the scale-down runs and true
                    // once it ends, not just the dragged one.
                    data.forEach { delegate -> delegate.smallRotate = false }
                }

                override fun onAnimationEnd(animation: Animation) {
                    data.forEach { delegate -> delegate.smallRotate = true }
                }

                override fun onAnimationRepeat(animation: Animation) {
                }
            })
            it.animation = animation
            it.startAnimation(animation)
        }
    }

    /**
     * Swipe-to-dismiss does nothing here.
     */
    override fun onItemDismiss(position: Int) {}

    fun closePopup() {
        popupWindow?.dismiss()
        lighter?.dismiss()
    }

    inner class ViewHolder(private val binding: ViewItemShortcutBinding) :
        RecyclerView.ViewHolder(binding.root) {


        /**
         * Listeners are reattached on every bind because holders are recycled. isClickable is read
         * at click time, so setClickable also affects holders that are already bound.
         */
        fun bind(itemModel: ShortcutDelegate) {
            binding.delegate = itemModel
            binding.editImg.setOnClickListener {
                if (!isClickable) {
                    return@setOnClickListener
                }
                listener?.onHideClick(itemModel)
            }
            binding.container.setOnClickListener {
                // A tap is forwarded only outside edit mode.
                if (!itemModel.showEditIcon && isClickable) {
                    listener?.onItemClick(itemModel)
                }
            }
            binding.container.setOnLongClickListener {
                // Starts a chain: the listener is told, then the pulse animation plays, its end
                // calls showLighter, and the overlay's onShow calls showPopup. The handler always
                // returns true, so the long press is consumed even when nothing happens.
                if (!itemModel.showEditIcon && (itemModel.dataItem != null || itemModel.doorbellSerial != null) && isClickable) {
                    listener?.onItemLongClick(itemModel)
                    itemView.clearAnimation()
                    val animation: Animation = AnimationUtils.loadAnimation(itemView.context, R.anim.puls_animation)
                    animation.setAnimationListener(object : Animation.AnimationListener {
                        override fun onAnimationStart(animation: Animation) {

                        }

                        override fun onAnimationEnd(animation: Animation) {
                            showLighter(itemModel)
                        }

                        override fun onAnimationRepeat(animation: Animation) {

                        }
                    })
                    binding.container.startAnimation(animation)
                }
                true
            }
        }

        fun showLighter(itemModel: ShortcutDelegate){
            // Highlights this item's shortcut view with a rect shape over root and keeps the
            // instance in lighter so that it can be dismissed later.
            val lighterView = Lighter.with(root).apply {
                addHighlight(
                    LighterParameter.Builder()
                        .setHighlightedView(binding.shortcut)
                        .setTipLayoutId(R.layout.lighter_empty)
                        .setLighterShape(RectShape(24F, 24F, 0F))
                        .setShapeXOffset(0F)
                        .setShapeYOffset(0F)
                        .build()
                )
                setOnLighterListener(object : OnLighterListener {
                    override fun onDismiss() {
                        lighter = null
                    }
                    override fun onShow(index: Int) {
                        showPopup(itemModel)
                    }
                })
                setBackgroundColor(0x66091B2B)
                show()
            }
            lighter = lighterView
        }

        fun showPopup(itemModel: ShortcutDelegate) {
            // In edit mode the overlay can still appear, but no popup does.
            if (itemModel.showEditIcon) return
            val inflater = itemView.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val bindingView: ViewShortcutPopupBinding = DataBindingUtil.inflate(
                inflater,
                R.layout.view_shortcut_popup,
                null,
                false
            )
            // The last argument makes the popup focusable. Each call replaces popupWindow, so
            // closePopup dismisses only the newest popup.
            popupWindow = PopupWindow(bindingView.root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)

            bindingView.edit.setOnClickListener {
                popupWindow?.dismiss()
                listener?.onPopupEditClick()
            }

            bindingView.hide.setOnClickListener {
                popupWindow?.dismiss()
                listener?.onHideClick(itemModel)
            }

            bindingView.reorder.setOnClickListener {
                popupWindow?.dismiss()
                listener?.onPopupReorderClick()
            }
            // y is window-relative. For example, with heightPixels 1920 the threshold is 1280: an
            // item at y 1400 gets the upward offset, and one at y 600 gets the popup 12 px below,
            // aligned to START.
            val location = IntArray(2)
            itemView.getLocationInWindow(location)
            val displayMetrics: DisplayMetrics = itemView.context.resources.displayMetrics
            // Items in the lower third of the screen get the popup shown above them
            if (location[1] > displayMetrics.heightPixels * 2 / 3) {
                popupWindow?.showAsDropDown(this.binding.container, 0, -550)
            } else {
                popupWindow?.showAsDropDown(this.binding.container, 0, 12, Gravity.START)
            }

            // The dismiss listener is attached after the popup is shown. It also dismisses the
            // overlay, so closing the popup by any means removes the highlight.
            popupWindow?.setOnDismissListener {
                lighter?.dismiss()
                listener?.onDismissPopup()
            }
            popupWindow?.let {
                listener?.onShowPopup(itemModel, it)
            }
        }
    }

    fun onItemRemoved(delegate: ShortcutDelegate){
        // Precondition: data must not be empty, because last() throws on an empty list. The last
        // item is captured before removal.
        val index = data.indexOf(delegate)
        val lastItem = data.last()
        val hasEmptyField = lastItem.dataItem != null || lastItem.doorbellSerial != null
        if (index > -1) {
            data.remove(delegate)
            notifyItemRemoved(index)
            // When the last slot was filled, append an empty slot in place of the removed item
            if (hasEmptyField) {
                val shortcut = ShortcutDelegate()
                // The new slot copies the removed item's edit mode, so it matches the rest of the
                // list.
                shortcut.showEditIcon = delegate.showEditIcon
                data.add(shortcut)
                notifyItemInserted(data.lastIndex)
            }
        }
    }

    fun onItemAdded(delegate: ArrayList<ShortcutDelegate>){
        // Despite its name, notEmptyItems collects the empty slots of the incoming list.
        val notEmptyItems: ArrayList<ShortcutDelegate> = ArrayList()
        delegate.forEach {
            val hasEmptyField = it.dataItem != null || it.doorbellSerial != null
            if (!hasEmptyField) {
                notEmptyItems.add(it)
            }
        }
        // An update with two or more empty slots is ignored entirely; with zero or one, the
        // contents of data are replaced in place.
        if (notEmptyItems.size > 1) {
            return
        }
        data.clear()
        data.addAll(delegate)
        notifyDataSetChanged()
    }

    /**
     * Gates edit-icon, tap and long-press handling in every holder.
     */
    private var isClickable = true
    fun setClickable(enable: Boolean) {
        this.isClickable = enable
    }

    fun setItemWidth(width: Int) {
        this.itemWidth = width
    }
}
