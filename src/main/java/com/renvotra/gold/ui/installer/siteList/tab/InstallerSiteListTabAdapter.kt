/*
 * Shows a draggable list of sites, each row with its label, panel serial, selection highlight, an
 * optional swan icon and a countdown for a pending module reset. Two LiveData sources are copied
 * into local lists, and every change redraws the whole list. Reset statuses come from the shared
 * ModuleResetStatusManager through refreshResetStatus, which hands them to updateResetStatuses.
 * Each bind then has the holder look up its site's modules in mResetStatusResponse and start, keep
 * or clear a per-row TaggableCountDownTimer.
 */
package com.renvotra.gold.ui.installer.siteList.tab

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.renvotra.R
import com.renvotra.gold.DraggableListAdapter.DraggableListAdapter
import com.renvotra.gold.Managers.ModuleResetStatusManager
import com.renvotra.gold.Managers.TranslationManager
import com.renvotra.gold.Models.ModuleResetStatusResponse
import com.renvotra.gold.TaggableCountDownTimer
import com.renvotra.gold.stringFormat
import com.renvotra.neware.model.V5Site
import java.util.Calendar

open class InstallerSiteListTabAdapter(
    dataListLiveData: LiveData<ArrayList<V5Site>>,
    selectionListLiveData: LiveData<List<Long>>,
    lifecycleOwner: LifecycleOwner, private val listType: Int
) :
    DraggableListAdapter<InstallerSiteListTabAdapter.ViewHolder>() {

    /**
     * Local copies of the observed lists, replaced in full on each emission; selectionList holds
     * site ids, not positions.
     */
    private val dataList = ArrayList<V5Site>()
    private val selectionList = ArrayList<Long>()
    /**
     * Latest reset-status response, read by every holder in updateResetTimer; null means no row
     * shows a countdown.
     */
    var mResetStatusResponse: ModuleResetStatusResponse? = null

    init {
        dataListLiveData.observe(lifecycleOwner, Observer {
            dataList.clear()
            dataList.addAll(it)
            notifyDataSetChanged()
        })
        selectionListLiveData.observe(lifecycleOwner, Observer {
            selectionList.clear()
            selectionList.addAll(it)
            notifyDataSetChanged()
        })
        // Runs after both observers are registered and registers only the module serials dataList
        // holds at this moment.
        refreshResetStatus()
    }

    inner class ViewHolder(var v: View) : ItemViewHolder(v) {
        /**
         * mResetCdt is tagged with the serial of the module it counts down for, so a recycled
         * holder can tell whether its running timer still belongs to the module it now shows.
         */
        var mSite: V5Site? = null
        var mResetCdt: TaggableCountDownTimer? = null
        var mResetModule: V5Site.Module? = null
        fun bind(site: V5Site?) {
            mSite = site
            v.findViewById<TextView>(R.id.installer_access_site_label).text = site?.displayLabel
            v.findViewById<TextView>(R.id.installer_access_site_sn).text =
                stringFormat(
                    true,
                    "%s %s",
                "${TranslationManager.getString(R.string.installer_access_panel_sn)}:", if (!site?.panelSerial.isNullOrEmpty()) site?.panelSerial!! else TranslationManager.getString(R.string.none)
                )
            v.findViewById<TextView>(R.id.installer_access_site_counter).visibility = View.VISIBLE

            v.tag = mSite?.panelSerial ?: null

            // The swan icon and colour need both the swan list type and a site type of exactly 1,
            // so a null site or type falls back to -1 and is never shown as swan.
            val isSwan = listType == LIST_TYPE_SWAN_SITES && (mSite?.type ?: -1) == 1
            v.findViewById<ImageView>(R.id.swanIcon).visibility = if (isSwan) View.VISIBLE else View.GONE

            v.findViewById<TextView>(R.id.installer_access_site_label).setTextColor(
                ContextCompat.getColor(
                    view.context,
                    if(isSwan) R.color.swan_site else R.color.installer_access_site_label
                )
            )

            v.setOnClickListener {
                onItemClick(adapterPosition)
            }
            v.setOnLongClickListener {
                onItemLongClick(adapterPosition)
            }
            // Highlight is chosen by site id through isSelected, so a selected row stays
            // highlighted after dragging changes its position.
            v.setBackgroundColor(
                if (isSelected(adapterPosition))
                    ContextCompat.getColor(
                        v.context,
                        R.color.purple_btn_update_finished
                    )
                else
                    Color.WHITE
            )
            updateResetTimer()
        }

        fun updateResetTimer() {
            // The last module of the site that has a reset status entry wins
            var matchedStatus: Any? = null
            mSite?.moduleList?.forEach { module ->
                mResetStatusResponse?.moduleList?.forEach { entry ->
                    if (entry.key.equals(module?.serial, true)) {
                        matchedStatus = entry.value
                        mResetModule = module
                    }
                }
            }
            val resetStatus = matchedStatus as ModuleResetStatusResponse.Companion.ResetStatus?
            val delay =
                if (resetStatus?.pending == true) (resetStatus.time ?: 0) * 1000L - (Calendar.getInstance().timeInMillis - (resetStatus.timestamp
                    ?: 0L)) else 0L
            if (delay > 0L) {
                // A timer is started only when the module serial differs from the running timer's
                // tag, so rebinding the same module keeps its countdown instead of restarting it.
                if (mResetModule?.serial != mResetCdt?.tag) {
                    mResetCdt?.cancel()
                    mResetCdt = object : TaggableCountDownTimer(delay, 1000L) {
                        // On finish the delay is recomputed, and it is normally no longer
                        // positive, so the counter text is cleared.
                        override fun onFinish() {
                            mResetCdt = null
                            updateResetTimer()
                        }

                        override fun onTick(millis: Long) {
                            // If the holder was rebound to another module mid-count, this timer
                            // stops and a new one is derived for the new module.
                            if (mResetModule?.serial == mResetCdt?.tag)
                                updateResetTimerView(getDisplayTime(millis))
                            else {
                                cancel()
                                mResetCdt = null
                                updateResetTimer()
                            }
                        }
                    }.setTag(mResetModule?.serial ?: null)
                    mResetCdt?.start()
                }
            } else {
                mResetCdt?.cancel()
                mResetCdt = null
                updateResetTimerView(null)
            }
        }

        fun getDisplayTime(millis: Long): String {
            // Up to 21 s left shows the processing text; otherwise minutes and seconds, e.g.
            // 125000 ms gives "02:05".
            return if (millis <= 21000L) TranslationManager.getString(R.string.processing) else String.format(
                "%02d:%02d",
                millis / 1000L / 60L,
                millis / 1000L % 60L
            )
        }

        fun updateResetTimerView(text: CharSequence?) {
            v.findViewById<TextView>(R.id.installer_access_site_counter)?.apply {
                this.text = text
            }
        }

        override fun getView(): View {
            return v
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.installer_access_site_item, parent, false)
        )
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(dataList.get(position))
    }

    /**
     * Returns the backing list itself, not a copy, so changes made through it change the displayed
     * rows.
     */
    override fun getItems(): ArrayList<V5Site> {
        return dataList
    }

    /**
     * Click hooks for subclasses; the default long click returns false, so the event is not
     * consumed.
     */
    open fun onItemClick(index: Int) {

    }

    open fun onItemLongClick(index: Int): Boolean {
        return false
    }

    private fun isSelected(position: Int): Boolean {
        return selectionList.contains(dataList[position].id)
    }

    /**
     * Where a module is pending in both the old and the new response, the old entry is written
     * back into the new map. Its original timestamp then keeps the countdown running instead of
     * starting over on each refresh.
     */
    fun updateResetStatuses(resetStatusResponse: ModuleResetStatusResponse?) {
        resetStatusResponse?.apply {
            moduleList?.forEach { re ->
                mResetStatusResponse?.getStatus(re.key)?.let {
                    if (it.pending == true && re.value?.pending == true)
                        moduleList?.set(re.key, it)
                }
            }
        }
        mResetStatusResponse = resetStatusResponse
        notifyDataSetChanged()
    }

    /**
     * Adds every module serial of the current sites to the manager's shared list before asking for
     * a one-off refresh of that whole list. Its result reaches updateResetStatuses through the
     * listener.
     */
    fun refreshResetStatus() {
        dataList.forEach {
            it.moduleList?.forEach {
                if (it?.serial != null) ModuleResetStatusManager.getInstance()
                    .addSerial(it.serial!!)
            }
        }
        ModuleResetStatusManager.getInstance().refreshOnce(ModuleResetStatusManager.getInstance().moduleList,object :ModuleResetStatusManager.ModuleResetStatusUpdateListener{
            override fun onResetStatusUpdate(resetStatusResponse: ModuleResetStatusResponse?) {
                updateResetStatuses(resetStatusResponse)
            }
        })
        ModuleResetStatusManager.getInstance().refresh()
    }

    companion object {
        const val LIST_TYPE_PANEL_ACCOUNTS = 0
        const val LIST_TYPE_SWAN_SITES = 1
    }
}
