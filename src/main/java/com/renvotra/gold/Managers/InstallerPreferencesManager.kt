/*
 * Keeps installer login data, the site list and the site list sort type as a Gson-mapped JSON file
 * in the app's files directory, behind a lazily loaded singleton. The first getInstance reads the
 * file on the calling thread, falls back to a default instance and moves any legacy site list into
 * the current one. addSite inserts or replaces a site by panel serial and then calls save, which
 * writes the whole object on the IO dispatcher under a shared mutex.
 */
package com.renvotra.gold.Managers

import android.content.Context
import android.text.TextUtils
import com.google.gson.annotations.SerializedName
import com.renvotra.gold.Activities.installer_access.InstallerAccessSite
import com.renvotra.gold.utils.extensions.safeCancelAndJoin
import com.renvotra.gold.utils.safeLaunch
import com.renvotra.gold.writeToFile
import com.renvotra.neware.model.BasicConvertibleObject
import com.renvotra.neware.model.V5Site
import java.io.File
import java.io.FileInputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlin.text.Charsets

class InstallerPreferencesManager : BasicConvertibleObject() {
    companion object {
        const val FILE_NAME = "installer_preferences.json"

        private var _instance: InstallerPreferencesManager? = null

        private val saveMutex = Mutex()

        fun getInstance(context: Context): InstallerPreferencesManager {
            if (_instance == null) {
                // Reads synchronously on the caller's thread; a fresh, empty file relies on the
                // fallback below when fromJSON yields null.
                val text = FileInputStream(getDataFile(context)).bufferedReader(Charsets.UTF_8).use { it.readText() }
                _instance = BasicConvertibleObject.fromJSON(text, InstallerPreferencesManager::class.java) ?: InstallerPreferencesManager()
                _instance?.updateOldInfo()
            }

            return _instance!!
        }

        fun getDataFile(context: Context): File {
            return File(context.filesDir, FILE_NAME).also { file ->
                if (!file.exists()) {
                    file.createNewFile()
                }
            }
        }

        fun addSite(context: Context, site: V5Site?) {
            getInstance(context).addSite(context, site)
        }
    }

    @SerializedName("access_token")
    var accessToken: String? = null

    @SerializedName("installer_email")
    var installerEmail: String? = null

    @SerializedName("installer_password")
    var installerPassword: String? = null

    @SerializedName("site_list")
    var oldSiteList: ArrayList<InstallerAccessSite>? = ArrayList()

    @SerializedName("site_list2")
    var siteList = ArrayList<V5Site>()

    @SerializedName("installer_site_list_sort_type")
    var installerSiteListSortType = 0

    /**
     * Transient keeps the job out of the JSON.
     */
    @Transient
    private var savingJob: Job? = null

    fun save(context: Context) {
        MainScope().launch(Dispatchers.IO) {
            // The mutex serialises save calls, and the previous write job is stopped through
            // safeCancelAndJoin before a new one starts; a null toJSON writes an empty string.
            saveMutex.withLock {
                savingJob?.safeCancelAndJoin()
                savingJob = safeLaunch {
                    writeToFile(context, getDataFile(context), toJSON()?.toString() ?: "")
                }
            }
        }
    }

    fun addSite(context: Context, site: V5Site?): InstallerPreferencesManager {
        if (site != null) {
            // Sites match on panelSerial ignoring case, so a stored "ab12" is replaced by an
            // incoming "AB12"; an entry with a null serial never matches and is appended.
            val index = siteList.indexOfFirst { it.panelSerial?.equals(site.panelSerial, true) == true }
            if (index == -1) {
                siteList.add(site)
            } else {
                siteList[index] = site
            }

            save(context)
        }

        return this
    }

    // Moves entries of the legacy site list into the current site list
    fun updateOldInfo() {
        oldSiteList?.let {
            // Matches by position, not by serial: with 2 current sites and 3 legacy ones, indexes
            // 0 and 1 are skipped and only the third is added. The result is not saved here, only
            // on the next save.
            it.forEachIndexed { index, site ->
                if (siteList.getOrNull(index) == null) {
                    siteList.add(V5Site().also { s ->
                        s.name = site.label
                        s.panelSerial = site.serial
                        s.moduleList = site.moduleList
                    })
                }
            }
        }

        oldSiteList?.clear()
        oldSiteList = null
    }

    fun isInstallerLoggedIn(): Boolean {
        // Only email and password are checked; accessToken plays no part.
        return !TextUtils.isEmpty(installerEmail) && !TextUtils.isEmpty(installerPassword)
    }
}
