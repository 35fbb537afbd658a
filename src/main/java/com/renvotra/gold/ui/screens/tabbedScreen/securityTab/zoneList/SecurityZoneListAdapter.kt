/*
 * Shows security zones and their category headers in a RecyclerView, rebuilding the list whenever
 * the item LiveData or the display mode changes. Each rebuild filters the source list, stamps
 * enable, shimmer and size flags on every item, and applies a DiffUtil result before replacing the
 * held list. The shimmer and lost-connection LiveData only rewrite flags on items already held, so
 * an item is enabled only when it is neither shimmering nor disconnected. Three holder classes
 * inflate data-bound layouts that share the adapter's lifecycle owner, and a static helper maps an
 * item's open, bypass and alarm state to a status indicator value.
 */
package com.renvotra.gold.ui.screens.tabbedScreen.securityTab.zoneList

import android.animation.Animator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.renvotra.R
import com.renvotra.databinding.ViewSecurityZoneListCategoryItemBinding
import com.renvotra.databinding.ViewSecurityZoneListLargeZoneItemBinding
import com.renvotra.databinding.ViewSecurityZoneListSmallItemBinding
import com.renvotra.gold.modelv2.zones.ZoneStatusIndicator
import com.renvotra.gold.ui.screens.tabbedScreen.securityTab.adapters.CustomTabsHandler
import com.renvotra.gold.utils.listeners.GenericClickListener
import timber.log.Timber

/**
 * Receives its data only through the three LiveData; observers are attached once in init against
 * lifecycleOwner, which also becomes each row binding's lifecycle owner.
 */
class SecurityZoneListAdapter(
    private val itemListLiveData: LiveData<ArrayList<ZoneListItem>>,
    private val shimmerLiveData: MutableLiveData<Boolean>,
    private val lostConnectionLiveData: MutableLiveData<Boolean>,
    private val lifecycleOwner: LifecycleOwner,
    private val clickListener: GenericClickListener<ZoneListItem>
) : RecyclerView.Adapter<SecurityZoneListAdapter.ViewHolder>() {

    /**
     * Rows currently shown; refilled only at the end of reloadDataList, so every position the
     * adapter reports indexes this list.
     */
    private var values: ArrayList<ZoneListItem> = ArrayList()
    /**
     * Setting the same mode again does nothing; a new mode rebuilds the list with displayChanged
     * true, which changes the filtering, the isLargeZone flag and the view type of every
     * non-category row.
     */
    var displayType : CustomTabsHandler.CustomTabState =
            CustomTabsHandler.CustomTabState.ZONE_SELECTED_GRID
    set(value) {
        if(field != value) {
            field = value
            reloadDataList(true)
        }
    }

    init {
        // Any new item list triggers a full rebuild; the emitted value itself is ignored because
        // reloadDataList rereads itemListLiveData.value.
        itemListLiveData.observe(lifecycleOwner, {
            reloadDataList(false)
        })
        // Changes items in place without notifying the adapter, so rows see the new flags only
        // through their bound item. A missing lost-connection value counts as connected.
        shimmerLiveData.observe(lifecycleOwner, { value ->
            val lostConnection = lostConnectionLiveData.value ?: false
            values.map { zoneListItem ->
                zoneListItem.shimmer = value
                zoneListItem.enable = lostConnection.not() && value.not()
            }
        })
        // A missing shimmer value counts as shimmering, so until the first shimmer value arrives
        // every item stays disabled: lost false and shimmer null give enable = true && false =
        // false.
        lostConnectionLiveData.observe(lifecycleOwner, { value ->
            val shimmering = shimmerLiveData.value ?: true
            values.map { zoneListItem -> zoneListItem.enable = !value && shimmering.not() }
        })
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
       // Type 2 gives the small row and 1 the large row; every other value, including the category
       // type 0, gives a header.
       return when(viewType) {
            2 -> SmallItemViewHolder.get(parent, lifecycleOwner )
            1 -> LargeItemViewHolder.get(
                parent,
                lifecycleOwner
            )
            else -> {
                CategoryViewHolder.get(
                    parent,
                    lifecycleOwner
                )
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(values[position], clickListener)
    }

    override fun getItemCount() = values.size

    override fun getItemViewType(position: Int): Int
    {
        // Category rows use view type 0
        return if(values[position].isCategory)
            0
        else if(displayType == CustomTabsHandler.CustomTabState.ZONE_SELECTED_GRID)
           CustomTabsHandler.CustomTabState.ZONE_SELECTED_GRID.ordinal
        else if(displayType == CustomTabsHandler.CustomTabState.ZONE_SELECTED_OVERVIEW)
            CustomTabsHandler.CustomTabState.ZONE_SELECTED_OVERVIEW.ordinal
        else {
            Timber.w("Illegal Type")
            CustomTabsHandler.CustomTabState.ZONE_SELECTED_OVERVIEW.ordinal
        }
    }

    /**
     * Does nothing while itemListLiveData has no value. In overview mode only the first category
     * survives, so [CatA, z1, CatB, z2] becomes [CatA, z1, z2]; grid mode keeps the list as given.
     */
    private fun reloadDataList(displayChanged: Boolean) {
        itemListLiveData.value?.let {
            val category = it.find { item -> item.isCategory }
            val list = if(displayType == CustomTabsHandler.CustomTabState.ZONE_SELECTED_OVERVIEW)
                it.filter { item -> item.isCategory.not() || item == category }
            else
                it
            val isLargeZone =  displayType != CustomTabsHandler.CustomTabState.ZONE_SELECTED_OVERVIEW
            val lostConnection = lostConnectionLiveData.value ?: false
            val shimmering = shimmerLiveData.value ?: true
            // Set on the first category object even in grid mode, and it stays set on that object.
            category?.showCategorySpace = true
            // Used only for its side effects, and its result is dropped. Bypass image and
            // visibility are recomputed, and the enable and shimmer flags follow the same rule as
            // the observers.
            list.map { item ->
                item.setBypassImage()
                item.setIsBypassVisible()

                item.enable = lostConnection.not() && shimmering.not()
                item.shimmer = shimmering
                item.isLargeZone = isLargeZone
            }
            // The diff is computed and dispatched with move detection while values still holds the
            // old rows. values is then refilled, so later binds and item counts read the new list.
            val diffRes = DiffUtil.calculateDiff(ZoneDiffCallback(values, list, displayChanged), true)
            diffRes.dispatchUpdatesTo(this)
            values.clear()
            values.addAll(list)
        }
    }

    /**
     * Common base that lets onBindViewHolder bind any row the same way, whatever its layout.
     */
    abstract class ViewHolder(binding: ViewDataBinding) :
        RecyclerView.ViewHolder(binding.root) {
        abstract fun bind(
            item: ZoneListItem,
            clickListener: GenericClickListener<ZoneListItem>
        )
    }

    class LargeItemViewHolder(val binding: ViewSecurityZoneListLargeZoneItemBinding) :
        ViewHolder(binding) {
        /**
         * Listeners added by the last bind, kept so that a recycled holder can remove them before
         * attaching new ones for the next item.
         */
        private var closeEyeListener: Animator.AnimatorListener? = null
        private var openEyeListener: Animator.AnimatorListener? = null
        private var moveEyeListener: Animator.AnimatorListener? = null
        companion object {
            fun get(
                parent: ViewGroup,
                lifecycleOwner: LifecycleOwner
            ): LargeItemViewHolder {
                return LargeItemViewHolder(
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.view_security_zone_list_large_zone_item,
                        parent,
                        false
                    ) as ViewSecurityZoneListLargeZoneItemBinding
                ).apply { binding.lifecycleOwner = lifecycleOwner }
            }
        }

        override fun bind(
            item: ZoneListItem,
            clickListener: GenericClickListener<ZoneListItem>
        ) {
            binding.item = item

            // Pins each eye animation to a single frame, so a freshly bound row shows a still eye
            // until a play request arrives.
            binding.closeEyeAnimation.setMinAndMaxFrame(8, 8)
            binding.openEyeAnimation.setMinAndMaxFrame(245, 245)
            // Play requests are ignored while moveEye is set. true shows the close-eye view over
            // frames 0 to 8, false shows the open-eye view over frames 239 to 245, and the play
            // flags are set to match.
            item.setPlayAnim {
                if (!item.moveEye) {
                    if (it) {
                        binding.openEyeAnimation.visibility = View.GONE
                        binding.closeEyeAnimation.setMinAndMaxFrame(0, 8)
                        binding.closeEyeAnimation.visibility = View.VISIBLE

                        item.playOpenEye = false
                        item.playCloseEye = true
                    } else {
                        binding.closeEyeAnimation.visibility = View.GONE
                        binding.openEyeAnimation.setMinAndMaxFrame(239, 245)
                        binding.openEyeAnimation.visibility = View.VISIBLE

                        item.playCloseEye = false
                        item.playOpenEye = true
                    }
                }
            }

            // Holders are reused, so the old listener is removed first; otherwise listeners tied
            // to earlier items would keep clearing their flags whenever this view's animation ends
            // or is cancelled.
            closeEyeListener?.let { binding.closeEyeAnimation.removeAnimatorListener(it) }
            binding.closeEyeAnimation.addAnimatorListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {}
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {
                    item.playOpenEye = false
                    item.playCloseEye = false
                }
                override fun onAnimationCancel(animation: Animator) {
                    item.playOpenEye = false
                    item.playCloseEye = false
                }
            }.also { closeEyeListener = it })

            openEyeListener?.let { binding.openEyeAnimation.removeAnimatorListener(it) }
            binding.openEyeAnimation.addAnimatorListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {}
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {
                    item.playOpenEye = false
                    item.playCloseEye = false
                }
                override fun onAnimationCancel(animation: Animator) {
                    item.playOpenEye = false
                    item.playCloseEye = false
                }
            }.also { openEyeListener = it })
            // Clearing moveEye on end or cancel lets play requests through again.
            moveEyeListener?.let { binding.moveEyeAnimation.removeAnimatorListener(it) }
            binding.moveEyeAnimation.addAnimatorListener(object :
                Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {}
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {
                    item.moveEye = false
                }
                override fun onAnimationCancel(animation: Animator) {
                    item.moveEye = false
                }
            }.also { moveEyeListener = it })

            // Forwards the click whatever item.enable is, unlike the small row.
            binding.container.setOnClickListener {
                clickListener.onClick(item)
            }
        }
    }

    class SmallItemViewHolder(val binding: ViewSecurityZoneListSmallItemBinding) :
        ViewHolder(binding) {
        companion object {
            fun get(
                parent: ViewGroup,
                lifecycleOwner: LifecycleOwner
            ): SmallItemViewHolder {
                return SmallItemViewHolder(
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.view_security_zone_list_small_item,
                        parent,
                        false
                    ) as ViewSecurityZoneListSmallItemBinding
                ).apply { binding.lifecycleOwner = lifecycleOwner }
            }
        }

        override fun bind(
            item: ZoneListItem,
            clickListener: GenericClickListener<ZoneListItem>
        ) {
            binding.item = item
            binding.container.setOnClickListener {
                // Disabled items swallow the click.
                if (!item.enable) return@setOnClickListener
                clickListener.onClick(item)
            }
        }
    }

    class CategoryViewHolder(val binding: ViewSecurityZoneListCategoryItemBinding) :
        ViewHolder(binding) {
        companion object {
            fun get(
                parent: ViewGroup,
                lifecycleOwner: LifecycleOwner
            ): CategoryViewHolder {
                return CategoryViewHolder(
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.view_security_zone_list_category_item,
                        parent,
                        false
                    ) as ViewSecurityZoneListCategoryItemBinding
                ).apply {
                    binding.lifecycleOwner = lifecycleOwner
                }
            }
        }

        override fun bind(
            item: ZoneListItem,
            clickListener: GenericClickListener<ZoneListItem>
        ) {
            // Headers get no click listener.
            binding.item = item
        }
    }

    companion object {
        /**
         * JvmStatic exposes this as a static method on SecurityZoneListAdapter for Java callers.
         */
        @JvmStatic
        fun getBackground(item: ZoneListItem?): Int {
            val zoneOpen = item?.zoneOpen ?: false
            val bypassed = item?.bypassed ?: false
            val inAlarm = item?.inAlarm ?: false
            val isMovingEye = item?.moveEye ?: false
            item?.setBypassImage()
            item?.setIsBypassVisible()

            return when {
                zoneOpen && bypassed -> ZoneStatusIndicator.OPEN.value
                !zoneOpen && bypassed -> ZoneStatusIndicator.CLOSED.value
                zoneOpen && inAlarm -> ZoneStatusIndicator.OPEN_ALARM.value
                zoneOpen && !inAlarm -> ZoneStatusIndicator.OPEN.value
                !zoneOpen && inAlarm -> ZoneStatusIndicator.CLOSED_ALARM.value
                // A closed zone with no alarm shows OPEN while its eye is moving.
                !zoneOpen && !inAlarm && isMovingEye -> ZoneStatusIndicator.OPEN.value
                !zoneOpen && !inAlarm && !isMovingEye -> ZoneStatusIndicator.CLOSED.value
                else -> ZoneStatusIndicator.CLOSED.value
            }
        }
    }
}
