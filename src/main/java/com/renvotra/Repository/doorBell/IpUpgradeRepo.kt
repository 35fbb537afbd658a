/*
 * Declares an IP module check for a site, taking a master flag and an optional user label,
 * alongside a nullable ForceIpModel StateFlow and a clearFlow call.
 */
package com.renvotra.Repository.doorBell

import com.renvotra.gold.ui.screens.forceIp.ForceIpModel
import com.renvotra.neware.model.SitesFromDbModel

import kotlinx.coroutines.flow.StateFlow

interface IpUpgradeRepo {
    fun clearFlow()

    fun checkUpdateIpModule(site: SitesFromDbModel, isMaster: Boolean, userLabel: String?)

    val forceIpFlow: StateFlow<ForceIpModel?>
}
