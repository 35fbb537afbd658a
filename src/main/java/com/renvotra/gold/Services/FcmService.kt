/*
 * Handles incoming push messages by parsing their CustomData JSON into a push model. Recording and
 * VOD pushes, and upgrade progress or completion pushes, are dropped. Upgrade start, upgrade
 * finish and migration result pushes edit a per-site JSON list of module serials stored through
 * SitesRepository, and every other type becomes a notification through NotificationHelper. The
 * start handler adds a serial to that list and the finish handler removes it, so an entry is
 * cleared only when both pushes resolve to the same site and serial. Both handlers catch and print
 * every exception instead of passing it on.
 */
package com.renvotra.gold.Services

import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.renvotra.gold.Databases.SitesRepository
import com.renvotra.gold.Managers.NotificationHelper
import com.renvotra.gold.Models.NotificationCustomData
import com.renvotra.gold.Models.PushModel
import com.renvotra.gold.Models.PushType
import com.renvotra.gold.getFormattedDate
import com.renvotra.gold.toJSON
import com.renvotra.neware.model.BasicConvertibleObject
import org.koin.android.ext.android.inject
import java.util.Locale

// The app's messaging service (the manifest's MESSAGING_EVENT): a new push token goes on to FirebaseIDService's sync
class FcmService : FirebaseIDService() {
  private val notificationHelper: NotificationHelper by inject()
  private val sitesRepository: SitesRepository by inject()

  override fun onMessageReceived(remoteMessage: RemoteMessage) {
    super.onMessageReceived(remoteMessage)
    val msgData = remoteMessage.data.get("CustomData")
    val pushCustomData =
        BasicConvertibleObject.fromJSON(msgData, NotificationCustomData::class.java)
    // If fromJSON returns null, the message is ignored and no notification is sent.
    pushCustomData?.let { customData ->
      if (customData.serverTime.isNullOrEmpty()) {
        // A missing server time is filled from the message's send time, in milliseconds since the
        // epoch, formatted to the yyyy-MM-dd HH:mm:ss pattern.
        customData.serverTime = getFormattedDate(remoteMessage.sentTime, "yyyy-MM-dd HH:mm:ss")
      }
      val pushModel = PushModel(customData)
      when (pushModel.pushType) {
        // These types return early, so no notification is posted for them here.
        PushType.VOD_NOTIFICATION,
        PushType.RECORD_ON_ALARM,
        PushType.RECORD_ON_TRIGGER,
        PushType.EMAIL_RECORDING,
        PushType.SHARE_VOD,
        PushType.RECORD_ON_DEMAND -> {
          return
        }

        PushType.MODULE_UPGRADE_COMPLETE, PushType.MODULE_UPGRADE_PROGRESS -> return

        // Migration results take the same path as an upgrade finish, removing the module from the
        // site's in-upgrade list.
        PushType.MIGRATION_UPGRADE_SUCCESS, PushType.MIGRATION_UPGRADE_FAIL -> {
          handleRebootingFinishPush(pushModel)
          return
        }

        PushType.MODULE_UPGRADE_START -> {
          handleUpgradeStartPush(pushModel)
          return
        }

        PushType.MODULE_UPGRADE_FINISHED -> {
          handleRebootingFinishPush(pushModel)
          return
        }

        else -> {
          // Every type not listed above falls through to a user notification built from the custom
          // data.
          notificationHelper.sendNotification(customData)
        }
      }
    }
  }

  private fun handleUpgradeStartPush(pushModel: PushModel) {
    try {
      val site = sitesRepository.getSiteByNotificationCustomData(pushModel.customData)
      site?.let {
        val siteSerial = site.siteUserId
        // A missing panel serial becomes an empty string, which is then tracked like any other
        // serial.
        val moduleSerial = pushModel.customData?.actualPanelSerial ?: ""
        var modulesInUpgrade = mutableListOf<String>()
        val modulesInUpgradeArray = sitesRepository.getModulesInUpgradeJsonArray(siteSerial)
        // A stored value that fails to parse or parses to null leaves the list empty, so the write
        // below stores only this module.
        try {
          Gson().fromJson<Array<String>?>(
                  modulesInUpgradeArray,
                  object : TypeToken<Array<String>>() {}.type,
              )
              ?.let { modulesInUpgrade.addAll(it) }
        } catch (e: Exception) {
          e.printStackTrace()
        }
        // The membership check is exact and case-sensitive, and the list is written back only when
        // the serial is new, so a repeated start push changes nothing.
        if (moduleSerial !in modulesInUpgrade) {
          modulesInUpgrade.add(moduleSerial)
          val res = modulesInUpgrade.toTypedArray().toJSON().toString()
          sitesRepository.updateModulesInUpgradeJsonArray(res, siteSerial)
        }
      }
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }

  private fun handleRebootingFinishPush(pushModel: PushModel) {
    try {
      val site = sitesRepository.getSiteByNotificationCustomData(pushModel.customData)
      site?.let {
        val siteSerial = site.siteUserId
        val moduleSerial = pushModel.customData?.actualPanelSerial ?: ""
        var modulesInUpgrade = sitesRepository.getModulesInUpgradeJsonArray(siteSerial)
        // Here a parse failure yields null and skips the write, so the stored value is kept as it
        // was.
        val modulesArray =
            try {
              Gson().fromJson<Array<String>?>(
                  modulesInUpgrade,
                  object : TypeToken<Array<String>?>() {}.type,
              )
            } catch (e: Exception) {
              e.printStackTrace()
              null
            }
        modulesArray?.let {
          // Matching ignores case using Locale.ROOT, so a finish push for abc12 removes a stored
          // ABC12; the filtered list is written back even when nothing matched.
          modulesArray
              .filter { it.lowercase(Locale.ROOT) != moduleSerial.lowercase(Locale.ROOT) }
              .let {
                sitesRepository.updateModulesInUpgradeJsonArray(it.toJSON().toString(), siteSerial)
              }
        }
      }
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }

  override fun onNewToken(token: String) {
    super.onNewToken(token)
  }

  companion object {
    const val SUMMARY_NOTIFICATION_ID = 999999999
    /**
     * This is the id under which KeepAliveService posts its ongoing notification, before and after
     * Android O.
     */
    const val KEEP_ALIVE_SERVICE_NOTIFICATION_ID = 999999998
  }
}
