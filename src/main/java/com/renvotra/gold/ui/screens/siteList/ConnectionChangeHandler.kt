/*
 * Restarts the connectivity check on a network change, but only while not paused.
 */
package com.renvotra.gold.ui.screens.siteList

import com.renvotra.gold.Managers.NetworkReceiver

suspend fun SiteListViewModel.handleConnectionChange(type: NetworkReceiver.ConnectionType?) {
    if (!mIsPaused) startSwanConnectivityCheck()
}
