package com.renvotra.gold.utils.backup

import android.content.Context
import com.renvotra.gold.Databases.SitesRepository
import com.renvotra.gold.Managers.InstallerPreferencesManager
import com.renvotra.gold.Models.V5SiteResponse
import com.renvotra.gold.utils.backup.model.BackupModel
import com.renvotra.neware.model.BasicConvertibleObject
import com.renvotra.neware.model.V5Site
import java.security.MessageDigest
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import org.koin.java.KoinJavaComponent.inject

/**
 * Export and import of the user's sites and the installer's panel accounts as an encrypted backup
 * file (.pbk), so they can be moved to another phone with this app.
 *
 * File format: a random 16-byte IV followed by the AES/CBC/PKCS5 encryption of the BackupModel
 * JSON (UTF-8). The key is the SHA-256 of the application id: any install of the app can read a
 * backup, and the file is not plain text on the way.
 */
class BackupHelper {
    private val context: Context by inject(Context::class.java)
    private val sitesRepository: SitesRepository by inject(SitesRepository::class.java)

    fun exportEncrypted(): ByteArray {
        val model = BackupModel().apply {
            siteList = ArrayList(sitesRepository.allSites.mapNotNull { site ->
                BasicConvertibleObject.fromJSON(site.siteSwanData, V5Site::class.java)?.apply {
                    // a static-IP site's label, address and port live in its row only
                    if (site.isStaticIpOnlySite) { label = site.siteLabel; staticIpData = site.staticIpData }
                }
            })
            panelAccountList = ArrayList(InstallerPreferencesManager.getInstance(context).siteList)
        }
        val iv = ByteArray(IV_SIZE).also { SecureRandom().nextBytes(it) }
        return iv + cipher(Cipher.ENCRYPT_MODE, iv).doFinal(model.toString().toByteArray(Charsets.UTF_8))
    }

    fun decrypt(data: ByteArray): ByteArray {
        val iv = data.copyOfRange(0, IV_SIZE)
        return cipher(Cipher.DECRYPT_MODE, iv).doFinal(data, IV_SIZE, data.size - IV_SIZE)
    }

    /**
     * Sites already on this phone (same token, or same site id and e-mail) are kept as they are;
     * panel accounts replace those with the same panel serial. SitesRepository.import makes a
     * cloud site of each entry (its name as the site id), so a static-IP site is stored as the
     * add-site screen stores one: its label, address and port, no site id or e-mail.
     */
    fun import(model: BackupModel) {
        model.siteList?.let { sites ->
            val (staticSites, cloudSites) = sites.partition { it.isStaticIpOnlySite }
            val known = sitesRepository.allSites.map { it.siteToken }
            staticSites.filter { it.siteToken !in known }.forEach {
                sitesRepository.createSite(it.siteToken, it.label, "", "", "paradox", it.toString(), it.staticIpData.toString(), 1, "")
            }
            sitesRepository.import(V5SiteResponse().apply { siteList = ArrayList(cloudSites) })
        }
        model.panelAccountList?.forEach { InstallerPreferencesManager.addSite(context, it) }
    }

    private fun cipher(mode: Int, iv: ByteArray): Cipher {
        val key = MessageDigest.getInstance("SHA-256").digest(context.packageName.toByteArray(Charsets.UTF_8))
        return Cipher.getInstance("AES/CBC/PKCS5Padding").apply {
            init(mode, SecretKeySpec(key, "AES"), IvParameterSpec(iv))
        }
    }

    companion object {
        private const val IV_SIZE = 16
    }
}
