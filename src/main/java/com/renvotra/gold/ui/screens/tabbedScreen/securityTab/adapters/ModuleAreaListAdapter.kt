/*
 * Turns each emitted area list into grid cells of delegates and fills each cell's nested zone list
 * from zone emissions grouped by area index. It also opens a highlight overlay with an arm/disarm
 * animation around one card. The observers in init write the shared state (itemList, zoneList,
 * zoneListUpdated, isClickable). ItemViewHolder reads that state on every bind and shares lighter
 * and animationHandler with the adapter. The area observer must rebuild itemList before zone
 * grouping can reach a cell, which happens through updateZoneList on each zone emission and on
 * each bind.
 */
package com.renvotra.gold.ui.screens.tabbedScreen.securityTab.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.renvotra.R
import com.renvotra.databinding.ItemSecurityTabGridBinding
import com.renvotra.databinding.delegates.AreaArmingSceneDelegate
import com.renvotra.databinding.delegates.SecurityTabAreaListItemDelegate
import com.renvotra.gold.modelv2.AreaWrapper
import com.renvotra.gold.modelv2.ArmState
import com.renvotra.gold.ui.screens.tabbedScreen.securityTab.zoneList.ZoneListItem
import com.renvotra.gold.uiUtils.customViews.NoScrollGridLayoutManager
import com.renvotra.neware.model.Zone
import me.samlss.lighter.Lighter
import me.samlss.lighter.interfaces.OnLighterListener
import me.samlss.lighter.parameter.LighterParameter
import me.samlss.lighter.shape.RectShape

class ModuleAreaListAdapter(
    areaListLiveData: LiveData<ArrayList<AreaWrapper>>,
    zoneListLiveData: LiveData<ArrayList<ZoneListItem>>,
    private val supportsSleep: LiveData<Boolean>,
    private val boxArmingAnimation: LiveData<Boolean>,
    private val siteToken: String,
    private val shimmer: LiveData<Boolean>,
    private val lostConnection: MutableLiveData<Boolean>,
    private val lifecycleOwner: LifecycleOwner,
    private val root: ViewGroup,
    private val clickListener: SecurityTabClickListener
) : RecyclerView.Adapter<ModuleAreaListAdapter.ItemViewHolder>() {

    companion object {
        /**
         * Area counts up to this value get the large layout with zone lists: 3 areas gives
         * hasZoneList true, 4 gives false. The same limit decides whether placeholder zones show
         * before real zones arrive.
         */
        val LARGE_CELL_THRESHOLD = 3
    }

    /**
     * Rebuilt from scratch on each area emission, so an index here is the adapter position.
     */
    private val itemList: ArrayList<SecurityTabAreaListItemDelegate> = ArrayList()
    /**
     * Keyed by area index. Zones whose module zone has no area fall under -1.
     */
    private val zoneList: HashMap<Int, List<ZoneListItem>> = HashMap()
    /**
     * Stays false until the first zone emission; until then updateZoneList serves placeholders or
     * empty lists.
     */
    private var zoneListUpdated = false

    /**
     * Non-null only while an overlay is showing, and cleared in onDismiss. One field serves every
     * holder, so only the latest overlay is tracked.
     */
    var lighter: Lighter? = null
    /**
     * Replaced on each openArming; onShow and onDismiss drive whichever handler is current.
     */
    private var animationHandler: AnimationHandlerArmDisarm? = null
    /**
     * Cleared while the connection is lost. It gates the zone, arm-state, long-click and
     * alarm-in-memory callbacks, but not the card click.
     */
    var isClickable = true

    init {
        // Any open overlay highlights a card that is about to be rebound, so it is dismissed
        // before the rebuild.
        areaListLiveData.observe(lifecycleOwner, Observer { list ->
            lighter?.dismiss()

            itemList.clear()
            itemList.addAll(list.map { SecurityTabAreaListItemDelegate(it, siteToken) })
            // A single area also gets preventClosingZone, keeping its zone list from being closed.
            itemList.also { list ->
                val largeLayout = list.size <= LARGE_CELL_THRESHOLD
                list.forEach {
                    it.hasZoneList = largeLayout
                    it.preventClosingZone = list.size == 1
                }
            }

            // The shimmer and lost-connection observers only touch delegates that existed when
            // they fired, so the current values are copied onto the fresh delegates here.
            updateShimmer(shimmer.value ?: false)
            lostConnection.value?.let { lost ->
                itemList.forEach { it.areaArmingSceneDelegate.setIsLostConnection(lost) }
            }
            notifyDataSetChanged()
        })

        // Pushes grouped zones into existing delegates through setZoneList without notifying the
        // adapter.
        zoneListLiveData.observe(lifecycleOwner, Observer { list ->
            zoneListUpdated = true

            zoneList.clear()
            // Zones in areas 0, 0 and 2 become {0: [a, b], 2: [c]}. Items with no module zone are
            // dropped first.
            zoneList.putAll(
                list
                    .filter { it.moduleZone != null }
                    .groupBy { it.moduleZone?.area?.get_index() ?: -1 }
            )

            synchronized(itemList) {
                itemList.forEach { updateZoneList(it) }

                // With one area, its zone list is opened automatically.
                if (itemList.size == 1) {
                    itemList[0].isZoneListOpen = true
                }
            }
        })

        // Both flags are read only when binding or building the animation handler, so every cell
        // is rebound.
        supportsSleep.observe(lifecycleOwner, Observer { notifyDataSetChanged() })
        boxArmingAnimation.observe(lifecycleOwner, Observer { notifyDataSetChanged() })
        shimmer.observe(lifecycleOwner, Observer { showShimmer ->
            updateShimmer(showShimmer)
            notifyItemRangeChanged(0, itemList.size)
        })
        // No notify here: each delegate receives the flag directly.
        lostConnection.observe(lifecycleOwner, Observer { lostConnection ->
            isClickable = !lostConnection
            itemList.forEach { it.areaArmingSceneDelegate.setIsLostConnection(lostConnection) }
        })
    }

    private fun updateShimmer(showShimmer: Boolean) {
        itemList.forEach { it.shimmer = showShimmer }
    }

    private fun updateZoneList(areaItem: SecurityTabAreaListItemDelegate) {
        synchronized(zoneList) {
            // Once zones have arrived, the cell gets its area's group or an empty list. Before
            // that, with at most LARGE_CELL_THRESHOLD cells, it gets five shimmering placeholders;
            // otherwise it gets an empty list.
            val list = if (zoneListUpdated) {
                zoneList[areaItem.areaWrapper.area?.index() ?: -1] ?: listOf()
            } else if (itemCount <= LARGE_CELL_THRESHOLD)
                getDummyZoneList()
            else
                listOf()
            areaItem.setZoneList(list)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        // The cast requires the parent to be a RecyclerView; any other parent throws
        // ClassCastException.
        val recyclerView = parent as RecyclerView
        val binding = DataBindingUtil.inflate<ItemSecurityTabGridBinding>(
            LayoutInflater.from(recyclerView.context),
            R.layout.item_security_tab_grid,
            parent,
            false
        )
        // bind later builds the nested zone adapter with this owner, and the binding's LiveData
        // expressions follow it.
        binding.lifecycleOwner = lifecycleOwner
        return ItemViewHolder(binding, root, recyclerView, clickListener)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        // Regrouped on every bind, so a cell rebound after a zone emission shows the latest zones.
        val delegate = itemList[position].apply { updateZoneList(this) }
        holder.bind(delegate)
    }

    override fun getItemCount(): Int = itemList.size

    override fun onViewRecycled(holder: ItemViewHolder) {
        super.onViewRecycled(holder)
        // Detaches the nested zone adapter so a recycled view does not keep the previous
        // delegate's adapter.
        holder.binding.zoneListView.adapter = null
    }

    private fun getDummyZoneList(): ArrayList<ZoneListItem> {
        return arrayListOf<ZoneListItem>().apply {
            // 0..4 is inclusive, giving five placeholder rows.
            for (i in 0..4) { // Add dummy shimmer zone items
                add(ZoneListItem(moduleZone = Zone(false)).apply { shimmer = true })
            }
        }
    }

    inner class ItemViewHolder(
        val binding: ItemSecurityTabGridBinding,
        private val root: ViewGroup,
        private val recyclerView: RecyclerView,
        private val clickListener: SecurityTabClickListener? = null
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(delegate: SecurityTabAreaListItemDelegate) {
            // Reset before the new delegate is attached, so a recycled view starts with these
            // hidden.
            binding.alarmBg.visibility = View.GONE
            binding.card.visibility = View.GONE

            binding.delegate = delegate

            // While an overlay is showing, a card tap dismisses it instead of reaching the
            // listener.
            binding.card.setOnClickListener {
                if (lighter?.isShowing == true) {
                    closeArming()
                } else {
                    clickListener?.onClick(delegate.areaWrapper)
                }
            }

            // If present, show image in center of the cell
            delegate.imageUrl?.let {
            Glide.with(binding.root.context).load(it).centerCrop().into(binding.areaImage)
            // A placeholder is shown only when the delegate has no image URL.
            hideImagePlaceHolder()
            } ?: showImagePlaceHolder()

            // Start listening to zone state updates
            binding.lifecycleOwner?.let {
                // Zone taps are dropped while the connection is lost.
                delegate.buildZoneListAdapter(it) { zone ->
                    if (isClickable)
                        clickListener?.onZoneClick(zone)
                }
            }
            binding.zoneListView.adapter = delegate.getZoneListAdapter()

            binding.delegate?.apply {
                // The delegate's open flag decides whether the overlay opens or closes. Nothing
                // happens when the wrapper has no area.
                setAreaArmingOpenChangeListener { areaDelegate ->
                    delegate.areaWrapper.area?.let {
                        if (areaDelegate.areaArmingIsOpen) {
                            openArming(areaDelegate.areaArmingSceneDelegate)
                        } else {
                            closeArming()
                        }
                    }
                }
                setArmingStateChangeListener { areaListItemDelegate ->
                    if (isClickable)
                        clickListener?.onArmStateClick(
                            areaListItemDelegate.areaWrapper,
                            areaListItemDelegate.armingState
                        )
                }
                setArmingLongClickListener { areaArmingButtonDelegate ->
                    if (delegate.areaWrapper.area != null && isClickable) {
                        clickListener?.onArmLongClick(
                            areaWrapper,
                            areaArmingButtonDelegate.armingState
                        )
                    }
                }
                setOnAlarmInMemoryClickListener {
                    if (isClickable) {
                        clickListener?.onAlarmInMemoryClick(it.areaWrapper)
                    }
                }
            }
        }

        private fun showImagePlaceHolder() {
            binding.areaImageError.visibility = View.VISIBLE
            binding.areaImage.visibility = View.INVISIBLE
        }

        private fun hideImagePlaceHolder() {
            binding.areaImageError.visibility = View.GONE
            binding.areaImage.visibility = View.VISIBLE
        }

        fun openArming(sceneDelegate: AreaArmingSceneDelegate) {
            // The sleep and box-animation flags are sampled now, defaulting to false. Later
            // changes apply only on the next open.
            animationHandler = AnimationHandlerArmDisarm(
                binding.armButtons.armButtonsRoot,
                binding.selectedArmState.root,
                sceneDelegate,
                supportsSleep.value ?: false,
                boxArmingAnimation.value ?: false
            )

            // Dims the root behind this card, leaving only the card highlighted. The listener ties
            // overlay visibility to scrolling, card clickability and the animation.
            lighter = Lighter.with(root).apply {
                addHighlight(
                    LighterParameter.Builder()
                        .setHighlightedView(binding.card)
                        .setTipLayoutId(R.layout.lighter_empty)
                        .setLighterShape(RectShape(8f, 8f, 15f))
                        .setShapeXOffset(0f)
                        .setShapeYOffset(0f)
                        .build()
                )
                setOnLighterListener(object : OnLighterListener {
                    override fun onShow(count: Int) {
                        // The cast assumes the grid uses NoScrollGridLayoutManager; any other
                        // layout manager throws here.
                        val recyclerLayoutManager =
                            recyclerView.layoutManager as NoScrollGridLayoutManager

                        // Disable scrolling
                        recyclerLayoutManager.setScrollEnabled(false)
                        binding.root.isClickable = false
                        animationHandler?.open()
                    }

                    override fun onDismiss() {
                        animationHandler?.close()

                        // Clearing the field lets card taps reach clickListener again.
                        lighter = null

                        val recyclerLayoutManager =
                            recyclerView.layoutManager as NoScrollGridLayoutManager
                        recyclerLayoutManager.setScrollEnabled(true)

                        binding.root.isClickable = true
                    }
                })
                // About 75% opaque white (alpha 0xBF of 0xFF).
                setBackgroundColor(0xBFFFFFFF.toInt())
                show()
            }
        }

        /**
         * Only dismisses the overlay; onDismiss does the restoring.
         */
        fun closeArming() {
            lighter?.dismiss()
        }

    }

    /**
     * Receives every user action from the grid. All methods except onClick are skipped while
     * isClickable is false.
     */
    interface SecurityTabClickListener {
        fun onClick(areaWrapper: AreaWrapper)
        fun onZoneClick(zone: ZoneListItem)
        fun onArmStateClick(areaWrapper: AreaWrapper, armState: ArmState?)
        fun onArmLongClick(areaWrapper: AreaWrapper, armState: ArmState?)
        fun onAlarmInMemoryClick(areaWrapper: AreaWrapper)
    }
}
