/*
 * Gives a site's encryption key by token, possibly null, and suspends to reload it for a site.
 */
package com.renvotra.Repository.doorBell

import com.renvotra.neware.model.SitesFromDbModel

interface EncryptionRepo {
    fun getEncryptionKey(siteToken: String): String?

    suspend fun reloadEncryptionKey(site: SitesFromDbModel)
}
