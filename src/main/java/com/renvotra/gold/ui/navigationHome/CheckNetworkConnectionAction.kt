/*
 * Forwards a connection type to the view model's network check and returns whatever that suspend
 * call returns.
 */
package com.renvotra.gold.ui.navigationHome

import com.renvotra.gold.Managers.NetworkReceiver

internal class CheckNetworkConnectionAction(private val viewModel: SiteManagementActivityViewModel) {
    suspend operator fun invoke(connection: NetworkReceiver.ConnectionType) =
        viewModel.checkNetworkConnection(connection)
}
