/*
 * Declares four suspending ways to add a site: by credentials, by panel serial number, by site
 * token, or by static local and public addresses. Each one reports an
 * AddSiteRepoImpl.AddSiteResponseType.
 */
package com.renvotra.Repository.doorBell

import com.renvotra.gold.repository.addSite.AddSiteRepoImpl

interface AddSiteRepo {
    suspend fun addSiteByCredentials(swanName: String, swanEmail: String): AddSiteRepoImpl.AddSiteResponseType
    suspend fun addSiteByPanelSN(panelSerialNumber: String): AddSiteRepoImpl.AddSiteResponseType
    suspend fun addSiteByToken(siteToken: String): AddSiteRepoImpl.AddSiteResponseType
    suspend fun addStaticSite(localIp: String, localPort: String, publicIp: String, publicPort: String, name: String): AddSiteRepoImpl.AddSiteResponseType
}
