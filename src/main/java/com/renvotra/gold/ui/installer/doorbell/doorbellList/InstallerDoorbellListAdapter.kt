/*
 * RecyclerView adapter that lists DoorBellV1 devices, with each row drawn through its own
 * DoorBellConfigurationDelegate. updateAdapter replaces the list and nav type and redraws every
 * row. onBindViewHolder passes each item to its holder's bind, which sets the click and starts a
 * background job. That job fills the delegate from the cached status first, then from a ping and a
 * live status. navType is shared by all holders and read whenever a status is applied.
 */
package com.renvotra.gold.ui.installer.doorbell.doorbellList

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.renvotra.R
import com.renvotra.Repository.navigation.NavType
import com.renvotra.databinding.ViewInstallerDoorbellListItemBinding
import com.renvotra.gold.Managers.TranslationManager
import com.renvotra.gold.Models.devices.doorBell.doorbelVersions.v1.DoorBellV1
import com.renvotra.gold.Models.devices.doorBell.doorbelVersions.v1.responses.DoorBellStatusResponse
import com.renvotra.gold.dataBinding.delegates.DoorBellConfigurationDelegate
import com.renvotra.gold.utils.generalSettings.GeneralSettingsManager
import java.net.HttpURLConnection

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class InstallerDoorbellListAdapter(
    private val clickListener: DoorBellClickListener?,
    private var navType: NavType? = NavType.USER
) : RecyclerView.Adapter<InstallerDoorbellListAdapter.ViewHolder>() {

    /**
     * Replaced only in updateAdapter, and also read by bind to find the last row.
     */
    private var dataList: List<DoorBellV1> = listOf()

    inner class ViewHolder(
        private val binding: ViewInstallerDoorbellListItemBinding,
        private val clickListener: DoorBellClickListener?
    ): RecyclerView.ViewHolder(
        binding.root
    ) {
        // Reused across rebinds; its isOffline value links the cached-status step to the ping step
        // of the same job.
        var delegate = DoorBellConfigurationDelegate()
        // Lets a rebind cancel the previous item's job, so a late result for an old doorbell does
        // not overwrite this row.
        private var updateJob: Job? = null

        fun bind(doorBell: DoorBellV1) {
            binding.delegate = delegate
            // Uses equality with the list's last element, so the row matching it gets no divider.
            binding.divider.visibility = if(dataList.lastOrNull() == doorBell) View.GONE else View.VISIBLE
            binding.dbContainer.setOnClickListener { clickListener?.onClick(doorBell) }
            updateUi(doorBell)
        }

        // Shows the cached status first, then pings the doorbell and reloads its status if it was offline
        private fun updateUi(doorBell: DoorBellV1) {
            updateJob?.cancel()
            updateJob = CoroutineScope(Dispatchers.IO).launch {
                val doorbellStatus = GeneralSettingsManager.getInstance().getDoorbellStatus(doorBell)
                withContext(Dispatchers.Main) { updateStatus(doorbellStatus) }

                // By now isOffline reflects the cached status, because the Main-thread update
                // above has finished. The live status is fetched only when no cached status
                // existed and the ping returns 200.
                val hasRecivedPing = doorBell.sendPing().code == HttpURLConnection.HTTP_OK
                if (hasRecivedPing && delegate.isOffline) {
                    val status = doorBell.getStatus()
                    withContext(Dispatchers.Main) { updateStatus(status) }
                }

                withContext(Dispatchers.Main) { delegate.isOffline = !hasRecivedPing }
            }
        }

        fun updateStatus(statusResponse: DoorBellStatusResponse?) {

            val status = statusResponse?.data?.status
            // Matches case-insensitively, so "CONNECTED" gives "Connected"; a null or any other
            // acStatus gives "Disconnected".
            val connectivityStatus = if(status?.system?.acStatus.equals("connected", true)) "Connected" else "Disconnected"
            // Any nav type other than USER, including null, shows the row in installer mode.
            delegate.isInstaller = navType != NavType.USER
            delegate.doorBellName = status?.system?.name ?: TranslationManager.getString(R.string.unknown_doorbell)
            delegate.connectivityDelegate.setUseSmallIcons(true)
            delegate.connectivityDelegate.setBatteryState(status?.system?.batteryState ?: "")
            // Without a status, battery falls back to -1 and wifi to 0.
            delegate.connectivityDelegate.batteryLevel = status?.system?.batteryLevel ?: -1
            delegate.connectivityDelegate.wifiLevel = status?.wireless?.link ?: 0
            delegate.connectivityDelegate.setIsPlugged(connectivityStatus)
            delegate.doorBellModel = status?.system?.doorbellModel ?: ""
            delegate.doorBellId = status?.system?.deviceId ?: ""
            // A null response, missing data or missing status all mark the row offline.
            delegate.isOffline = status == null
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ViewDataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.view_installer_doorbell_list_item,
            parent,
            false
        )
        return ViewHolder(binding as ViewInstallerDoorbellListItemBinding, clickListener)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(dataList[position])
    }

    override fun getItemCount() = dataList.size

    fun updateAdapter(newList: List<DoorBellV1>, newNavType: NavType) {
        navType = newNavType
        dataList = newList
        // Redraws all rows, which is needed because a nav type change affects every row.
        notifyDataSetChanged()
    }

    interface DoorBellClickListener {
        fun onClick(item: DoorBellV1)
    }
}
