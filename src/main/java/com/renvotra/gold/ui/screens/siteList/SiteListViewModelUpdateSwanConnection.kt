/*
 * Refreshes the connection indicators: each delegate's disconnected flag and the app bar network
 * icon.
 */
package com.renvotra.gold.ui.screens.siteList

import com.renvotra.R
import com.renvotra.gold.Managers.NetworkReceiver

internal fun updateSwanConnection(model:SiteListViewModel) {
    // Delegates are skipped while the LiveData holds no list; without a SWAN connection every
    // delegate shows disconnected, otherwise each follows its own showConnectionLost.
    model.delegateListLiveData.value?.let { delegateList ->
        delegateList.forEach { delegate ->
           delegate.showSwanDisconnected = if (model.isSwanConnected) delegate.showConnectionLost else true
        }
    }

    val appBarIcon = if (NetworkReceiver.isConnected(model.context)) R.drawable.ic_network_connected else R.drawable.ic_network_not_connected
    // postValue lets this run off the main thread; observers get the icon later.
    model.appBarIconConnection.postValue(appBarIcon)
}
