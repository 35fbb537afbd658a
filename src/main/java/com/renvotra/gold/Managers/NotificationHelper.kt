/*
 * Posts and manages the app's push notifications: each incoming payload is stored as a push, then
 * shown either as a regular notification that may be grouped, or, for doorbell calls, as an
 * insistent full-screen call with answer and decline actions. A call that is already too old when
 * it arrives becomes a missed-call notification at once. A fresh call starts a 40-second timer per
 * doorbell serial, and that timer does the same conversion later. Ringtone playback runs in
 * coroutines tracked per tag and id. Clicks and dismissals come back through onNotificationClicked
 * and onNotificationDismissed, and clicks are republished on a state flow. Timers, playback jobs
 * and the lazy singleton live in the companion, so every caller shares them.
 */
package com.renvotra.gold.Managers

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.os.Bundle

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.app.TaskStackBuilder
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat

import com.renvotra.ApplicationController
import com.renvotra.gold.Databases.PushRepository
import com.renvotra.gold.Managers.siteConnection.DoorbellRecordDownloadHelper
import com.renvotra.gold.Models.DownloadedDoorbellRecord
import com.renvotra.gold.Models.NotificationContent
import com.renvotra.gold.Models.NotificationCustomData
import com.renvotra.gold.Models.PushModel
import com.renvotra.gold.Models.PushType
import com.renvotra.gold.repository.sound.SoundRepo
import com.renvotra.gold.ui.notificationClickReceiver.NotificationClickReceiverActivity
import com.renvotra.gold.ui.screens.doorbellCall.DoorbellCallActivity
import com.renvotra.gold.utils.safeLaunch
import com.renvotra.gold.utils.extensions.asSiteName
import com.renvotra.gold.utils.extensions.resumeIfActive
import com.renvotra.gold.utils.extensions.rotate
import com.renvotra.gold.utils.extensions.safeCancelAndJoin
import com.renvotra.gold.utils.generalSettings.GeneralSettingsManager
import com.renvotra.neware.model.BasicConvertibleObject

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Locale
import java.util.TimeZone

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

import org.koin.java.KoinJavaComponent.inject

import timber.log.Timber

class NotificationHelper {

    private val context: Context by inject(Context::class.java)
    private val coroutineScope: CoroutineScope by inject(CoroutineScope::class.java)
    private val notificationManager:NotificationManagerCompat by inject(NotificationManagerCompat::class.java)
    private val pushRepository: PushRepository by inject(PushRepository::class.java)
    private val doorbellCallHelper: DoorbellCallHelper by inject(DoorbellCallHelper::class.java)
    private val notificationChannelManager: NotificationChannelManager by inject(NotificationChannelManager::class.java)
    private val doorbellRecordDownloadHelper: DoorbellRecordDownloadHelper by inject(DoorbellRecordDownloadHelper::class.java)
    private val soundRepo:SoundRepo by inject(SoundRepo::class.java)

    /**
     * Holds the last clicked notification's extras until clearClickedNotification resets it to
     * null; as a state flow, collectors only ever see the latest bundle.
     */
    private val mNotificationClickFlow = MutableStateFlow<Bundle?>(null)

    val notificationClickFlow = mNotificationClickFlow.asStateFlow()

    /**
     * The push is stored before it is shown, and the application controller hears of it only after
     * posting. Missed-call conversions re-enter here too, so each one is stored as a new push.
     */
    fun sendNotification(customData: NotificationCustomData) {

        val pushModel = PushModel(customData)
        pushRepository.addPush(pushModel)
        sendNotification(pushModel)
        ApplicationController.getInstance().onNewNotification(pushModel)
    }

    private fun sendNotification(pushModel: PushModel) {
        Timber.e("DOORBELL NOTIFICATION CUSTOM DATA = ${pushModel.customDataRaw}")
        // The internal id becomes the notification id and also the request code of the click,
        // dismiss and full-screen pending intents, so re-posting the same push reuses its slot and
        // intents.
        val notificationId = pushModel.internalId.toInt()
        when(pushModel.pushType) {
            PushType.DOORBELL_CALL -> {
                // When the server time is 22 s or more in the past, the ringing UI is skipped: the
                // stored call push is deleted, and the same custom data, with its event code
                // switched to the missed-call value, goes back through the public sendNotification
                // as a new push.
                val isDoorbellRunning = isDoorbellCallRunning(pushModel.customData)
                if(isDoorbellRunning) {
                    sendDoorbellCallNotification(notificationId, pushModel)
                }else {
                    pushRepository.deleteById(pushModel.id)
                    pushModel.customData?.apply {
                        this.eventCode = PushType.DOORBELL_MISSED_CALL.value
                        sendNotification(this)
                    }
                }
            }
            else -> {
                // Every other push type, missed calls included, is shown as a regular
                // notification.
                sendDefaultNotification(notificationId, pushModel)

            }
        }

    }

    // A call counts as still ringing for 22 seconds after its server time
    private fun isDoorbellCallRunning(customData: NotificationCustomData?): Boolean {
        val now = getTimeInUtc()
        val time = (customData?.serverTime?.getDate() ?: Date()).time
        // A server time 15 s ago gives 15 < 22, so the call rings. At 30 s ago, or months ago, it
        // becomes a missed call. A missing server time falls back to now, so it counts as ringing.
        val totalSeconds = ((now - time) / 1000).toInt()
        return totalSeconds < 22
    }

    /**
     * Reads the server time as UTC in the pattern below. A parse error or a null result falls back
     * to the current time, so an unreadable server time makes the call count as ringing.
     */
    private fun String.getDate(): Date {
        try {
            val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT)
            format.timeZone = TimeZone.getTimeZone("UTC")
            format.parse(this)?.let { return it }
        } catch (e: Exception) {
            Timber.e(e.toString())
        }
        return Calendar.getInstance().time
    }

   private fun getTimeInUtc(): Long {
       // Epoch milliseconds carry no time zone, so this value compares directly with the
       // UTC-parsed server time.
       return Date().time
    }

    private fun sendDoorbellCallNotification(notificationId: Int, pushModel: PushModel) {
        // The channel id is also the notification tag used for posting, cancelling and ringtone
        // keys.
        val channel = notificationChannelManager.getNotificationChannel(pushModel.customData)

        // ring holds the mute flag. It is true only when a ringtone entry exists and is muted.
        // With no entry it is false, so vibration defaults are set and playback is attempted.
        val ring = soundRepo.getRingtoneForNotification(pushModel.customData).run {
            this?.isMute ?: false
        }

        val notification = getGenericBuilder(
            notificationId,
            pushModel,
            NotificationContent(pushModel),
            channel
        ).apply {
            // Repeats the generic builder's alert settings and adds the call category; ongoing
            // keeps the call from being swiped away.
            priority = NotificationCompat.PRIORITY_HIGH
            setOnlyAlertOnce(true)
            if(ring.not())
                setDefaults(NotificationCompat.DEFAULT_VIBRATE)
            setCategory(NotificationCompat.CATEGORY_CALL)
            setOngoing(true)

            // Decline goes to the click receiver with declineCall set. Its request code equals the
            // content intent's, but the content intent targets the call activity, so the two
            // pending intents stay distinct.
            val declineIntent = getOnClickIntent(
                channel, notificationId,
                pushModel, true, true)
            addAction(
                NotificationCompat.Action.Builder(
                    0,
                    HtmlCompat.fromHtml(
                        "<font color=\"#d82a00\">${TranslationManager.getString(
                            com.renvotra.R.string.decline
                        )}</font>"
                        , HtmlCompat.FROM_HTML_MODE_LEGACY),
                    declineIntent
                ).build())


            // Answer opens the call activity with its parent stack and answer set. The request
            // code is fixed at 1, so the answer intents of all calls match, and
            // FLAG_UPDATE_CURRENT replaces earlier extras with this call's.
            val answerIntent = TaskStackBuilder.create(context)
                .addNextIntentWithParentStack(
                    Intent(
                        context,
                        DoorbellCallActivity::class.java
                    )
                        .putExtra("push_id", notificationId)
                        .putExtra("push_tag", channel)
                        .putExtra("CustomData", pushModel.customDataRaw ?: "")
                        .putExtra(
                            "answer",
                            true
                        ).putExtra("cancel", notificationId)
                )
                .getPendingIntent(1, getPendingIntentFlag(true, true))

            addAction(
                NotificationCompat.Action.Builder(
                    0, HtmlCompat.fromHtml(
                        "<font color=\"#72cd43\">${TranslationManager.getString(
                            com.renvotra.R.string.answer
                        )}</font>"
                        , HtmlCompat.FROM_HTML_MODE_LEGACY), answerIntent).build())


            // The full-screen intent lets the system open the call screen directly instead of only
            // showing a heads-up. SINGLE_TOP reuses a call screen that is already on top.
            val fullScreenIntent = PendingIntent.getActivity(
                context,
                notificationId,
                Intent(context, DoorbellCallActivity::class.java).apply {
                    putExtra("push_id", notificationId)
                    putExtra("push_tag", channel)
                    putExtra("CustomData", pushModel.customDataRaw ?: "")
                    addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                },
                getPendingIntentFlag(true, true)
            )


            setFullScreenIntent(
                fullScreenIntent,
                true
            )
        }.build()
        // FLAG_INSISTENT makes the notification sound repeat until the notification is cancelled
        // or the notification window is opened.
        notification.flags = notification.flags.or( Notification.FLAG_INSISTENT )
        notify(
            channel,
            notificationId,
            notification
        )


        // The custom ringtone plays only when the entry is not muted; playRingtone also returns
        // early when there is no ringtone uri.
        if(ring.not()) {
            playRingtone(channel, notificationId, pushModel)
        }

        // Registers the notification id under the doorbell serial; the missed-call timer removes
        // this entry again.
        pushModel.customData?.doorbellSerial?.let {
            doorbellCallHelper.addDoorbellCallNotification(it, notificationId)
        }

        // Started after posting. A newer call from the same serial replaces this timer.
        setDoorbellMissedCallJob(channel, notificationId, pushModel)

    }

    private fun sendDefaultNotification(notificationId: Int, pushModel: PushModel) {
        val notificationChannel = notificationChannelManager.getNotificationChannel(pushModel.customData)
        // The summary channel id serves as group key, summary channel and summary tag at once.
        // Without custom data it is null, and grouping is skipped.
        val notificationGroupKey = pushModel.customData?.let {
            notificationChannelManager.getSummaryNotificationChannel(it)
        }
        val groupEnabled = GeneralSettingsManager.getInstance().pushNotificationsGroupingEnabled
        val notification = getGenericBuilder(
            notificationId,
            pushModel,
            NotificationContent(pushModel),
            notificationChannel
        ).apply {
            //suppress grouping for alarms
            if(pushModel.pushType?.isAlarmNotification() != true) {
                if(groupEnabled)
                    if (!notificationGroupKey.isNullOrEmpty())
                        setGroup(notificationGroupKey)
            }
        }.build()
        notify(
            notificationChannel,
            notificationId,
            notification
        )
        // Playback is tried for every regular notification; playRingtone itself returns when the
        // entry is muted or has no uri.
        playRingtone(notificationChannel, notificationId, pushModel)
        if(pushModel.pushType?.isAlarmNotification() != true) {
            if(groupEnabled)
                if (!notificationGroupKey.isNullOrEmpty())
                    // The summary is re-posted for each grouped child, under tag equal to the
                    // group key and id 0, and titled from the site id, or from an empty string
                    // when the site id is missing.
                    sendSummaryNotification(notificationGroupKey, notificationGroupKey, pushModel.siteId ?: "")
        }
        // Runs last, so the text-only notification appears first and may later be replaced by one
        // with a picture.
        loadEncryptedImage(pushModel)
    }

    /**
     * Builds the shared base: icons, title, big text, colour, high priority and auto-cancel, plus
     * the dismiss and click intents. Vibration defaults are set only when the ringtone entry is
     * not muted.
     */
    private fun getGenericBuilder(
        notificationId: Int,
        pushModel: PushModel,
        notificationContent: NotificationContent,
        channel: String
    ): NotificationCompat.Builder {
        val ring = soundRepo.getRingtoneForNotification(pushModel.customData).run {
            this?.isMute ?: false
        }
        return NotificationCompat.Builder(
            context,
            channel
        ).apply {

            setSmallIcon(notificationContent.smallIconResId)
            setLargeIcon(notificationContent.largeIcon)

            setContentTitle(notificationContent.title)
            setContentText(notificationContent.message)
            setStyle(
                NotificationCompat.BigTextStyle().bigText(notificationContent.message))
            setAutoCancel(true)
            setColor(notificationContent.backgroundColor)

            priority = NotificationCompat.PRIORITY_HIGH
            setOnlyAlertOnce(true)
            if(ring.not())
                setDefaults(NotificationCompat.DEFAULT_VIBRATE)

            setDeleteIntent(getOnDismissedIntent(channel, notificationId))

            setContentIntent(getOnClickIntent(channel, notificationId, pushModel))


            // Only a picture already on disk is used here; loadEncryptedImage fetches missing ones
            // and re-posts. If the file fails to decode, the text layout stays.
            val downloadedRecord = doorbellRecordDownloadHelper.getExistingDownloadedDoorbellRecord(pushModel.customData)
            if (downloadedRecord?.imageFile != null && downloadedRecord.imageFile?.exists() == true) {
                val bitmap = BitmapFactory.decodeFile(downloadedRecord.imageFile!!.absolutePath)
                if (bitmap != null) {

                    val rotatedBitmap = bitmap?.rotate(-90F)

                    if (rotatedBitmap != null) {
                        // The rotated picture replaces both the large icon and the BigTextStyle
                        // set above.
                        setLargeIcon(rotatedBitmap)
                        setStyle(
                            NotificationCompat.BigPictureStyle()
                                .bigPicture(rotatedBitmap)
                        )
                    }
                }

            }
        }
    }

    /**
     * Dismissal goes to the broadcast receiver with tag and id, so the ringtone key can be
     * rebuilt. On Android 12 and later the flag is FLAG_MUTABLE; on older versions it is
     * FLAG_ONE_SHOT.
     */
    private fun getOnDismissedIntent(notificationTag: String, notificationId: Int): PendingIntent {
        val intent = Intent(context, NotificationDismissedReceiver::class.java)

        intent.putExtra("push_id", notificationId)
        intent.putExtra("push_tag", notificationTag)

        return PendingIntent.getBroadcast(
            context,
            notificationId,
            intent,
            getPendingIntentFlag(true, false)
        )
    }

    private fun getOnClickIntent(
        channel: String,
        notificationId: Int,
        pushModel: PushModel,
        noTrampoline: Boolean = false,
        isDeclineCall: Boolean = false
    ): PendingIntent {
        // An unanswered call's content tap opens the call screen. Declines and every other push
        // type go through the click receiver activity.
        val intent = if(pushModel.pushType == PushType.DOORBELL_CALL && !isDeclineCall)
                Intent(context, DoorbellCallActivity::class.java)
            else
                Intent(context, NotificationClickReceiverActivity::class.java)
        intent.putExtra("itemId", pushModel.customData?.itemId ?: "")
        intent.putExtra("push_id", notificationId)
        intent.putExtra("push_tag", channel)
        intent.putExtra("CustomData", pushModel.customDataRaw ?: "")
        // pushNotificationToPlay carries the stored push id, not the notification id.
        intent.putExtra("pushNotificationToPlay", pushModel.id)
        if(noTrampoline) intent.putExtra("noTrampoline", true)
        if(isDeclineCall) intent.putExtra("declineCall", true)
        // NO_HISTORY and EXCLUDE_FROM_RECENTS keep the launched screen out of the back stack and
        // the recents list.
        intent.addFlags(
            Intent.FLAG_ACTIVITY_NO_HISTORY.or(
                Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
        )


        return PendingIntent.getActivity(context, notificationId, intent,
            getPendingIntentFlag(true, true)
        )
    }


    /**
     * Schedules the missed-call conversion 40 s after a call is posted, keyed by doorbell serial
     * in the shared companion map.
     */
    private fun setDoorbellMissedCallJob(channel: String, notificationId: Int, pushModel: PushModel) {
        coroutineScope.launch(Dispatchers.IO) {
            // Upper-casing makes keys match stopDoorbellMissedCallJob, so "ab1" and "AB1" share
            // one timer. A missing serial maps to the empty key, which all such calls share.
            val serial: String = (pushModel.customData?.doorbellSerial ?: "").uppercase()
            doorbellMissedCallMutex.withLock {
                // Cancelling and joining under the lock makes the old timer finish before the new
                // one is stored, so these paths keep at most one timer per serial.
                doorbellMissedCallMap[serial]?.safeCancelAndJoin()
                // The timer is a child of this IO coroutine. It takes the lock again only after
                // its delay, when the outer block has released it.
                doorbellMissedCallMap[serial] = launch {
                    delay(40000L)
                    // After 40 s without an answer or decline, the entry is dropped, the call
                    // notification and its ringtone are cancelled, and the call push is deleted.
                    // Then a missed-call push is created and posted.
                    doorbellMissedCallMutex.withLock { doorbellMissedCallMap.remove(serial) }
                    cancelNotification(channel, notificationId)
                    deleteNotification(pushModel.customData?.siteId, notificationId)
                    pushModel.customData?.doorbellSerial?.let {
                        doorbellCallHelper.removeDoorbellCallNotification(it)
                    }
                    pushModel.customData?.apply {
                        this.eventCode = PushType.DOORBELL_MISSED_CALL.value
                        sendNotification(this)
                    }
                }
            }
        }
    }

    /**
     * Called when a call is answered elsewhere or declined. It cancels the pending missed-call
     * conversion for that serial, matching case-insensitively through upper-casing.
     */
    fun stopDoorbellMissedCallJob(doorbellSerial: String) {
        coroutineScope.launch(Dispatchers.IO) {
            val serial = doorbellSerial.uppercase()
            doorbellMissedCallMutex.withLock {
                doorbellMissedCallMap[serial]?.safeCancelAndJoin()
                doorbellMissedCallMap.remove(serial)
            }
        }
    }


    /**
     * stopRingtone works in a launched coroutine, so playback may end slightly after the
     * notification disappears.
     */
    fun cancelNotification(tag: String?, id: Int){
        stopRingtone(tag, id)
        notificationManager.cancel(tag, id)
    }
    private fun deleteNotification(siteId: String?, notificationId: Int) {
        // The notification id came from the push's internal id, so widening it back to Long finds
        // the same stored push.
        pushRepository.deleteByInternalId(siteId, notificationId.toLong())
    }

    private suspend fun downloadRecord(customData: NotificationCustomData?): DownloadedDoorbellRecord? {
        // Returns null when there is no custom data, without downloading anything.
        return customData?.let { DoorbellRecordDownloadHelper().getRecord(it) }
    }

    /**
     * Fetches the event picture in the background when the push has a thumbnail and no picture is
     * on disk yet. After a successful download the same push is posted again under its
     * notification id, so the picture replaces the text version. On that second pass the file
     * exists, and the check below stops a third.
     */
    private fun loadEncryptedImage(pushModel: PushModel) {
        coroutineScope.launch(Dispatchers.IO) {
            if (pushModel.customData?.eventThumbnail.isNullOrEmpty()) return@launch
            val downloadedRecord = doorbellRecordDownloadHelper.getExistingDownloadedDoorbellRecord(pushModel.customData)
            if (downloadedRecord != null) {
                if (downloadedRecord.imageFile?.exists() == true) return@launch
            }
            val record = downloadRecord(pushModel.customData)
            if (record?.imageFile != null && record.imageFile?.exists() == true) {
                sendNotification(pushModel)
            }
        }
    }

    /**
     * Example: on Android 12 and later, (true, true) gives FLAG_MUTABLE or FLAG_UPDATE_CURRENT,
     * and (true, false) gives FLAG_MUTABLE. Below Android 12, (true, true) gives
     * FLAG_UPDATE_CURRENT and (true, false) gives FLAG_ONE_SHOT.
     */
    private fun getPendingIntentFlag(isMutable: Boolean, isUpdate: Boolean): Int {
        val isAtLeastS = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S

        return if (isAtLeastS && isMutable && isUpdate) {
            PendingIntent.FLAG_MUTABLE.or(PendingIntent.FLAG_UPDATE_CURRENT)
        } else if (isAtLeastS && isMutable) {
            PendingIntent.FLAG_MUTABLE
        } else if (isUpdate) {
            PendingIntent.FLAG_UPDATE_CURRENT
        } else {
            PendingIntent.FLAG_ONE_SHOT
        }
    }


    /**
     * GROUP_ALERT_CHILDREN keeps the summary silent so only the children alert. The fixed id 0
     * with the group tag means each group has a single summary that later posts replace.
     */
    private fun sendSummaryNotification(channelId: String, groupId: String, title: String) {
            val summaryNotification =
                NotificationCompat.Builder(context, channelId)
                    .setSmallIcon(com.renvotra.R.drawable.ic_swan_icon)
                    .setContentTitle(title.asSiteName())
                    .setContentText(context.getString(com.renvotra.R.string.app_name))
                    .setStyle(
                        NotificationCompat.InboxStyle()
                            .setSummaryText(title.asSiteName())
                    )
                    .setColor(ContextCompat.getColor(context, com.renvotra.R.color.new_arm_color))
                    .setPriority(NotificationCompat.PRIORITY_MAX)
                    .setGroup(groupId)
                    .setGroupAlertBehavior(NotificationCompat.GROUP_ALERT_CHILDREN)
                    .setGroupSummary(true)
                    .setAutoCancel(true)
                    .build()

            notify(channelId, 0, summaryNotification)
    }

    /**
     * Only stops the ringtone; the stored push is kept.
     */
    fun onNotificationDismissed(notificationTag: String?, notificationId: Int) {
        Timber.e("ON NOTIFICATION DISMISSED ${notificationTag} $notificationId")
        stopRingtone(notificationTag, notificationId)

    }

    /**
     * Example: tag "alerts" and id 7 give "alerts_7"; a null tag gives "null_7".
     */
    private fun getRingtonePlaybackMapKey(tag: String?, id: Int) =
        "${tag}_${id}"

    /**
     * Plays the notification's custom ringtone through its own MediaPlayer, tracked in
     * ringtonePlaybackMap under the tag and id key.
     */
    private fun playRingtone(notificationTag: String, notificationId: Int, pushModel: PushModel) {
        coroutineScope.launch {

            with(soundRepo.getRingtoneForNotification(pushModel.customData)) {
                this ?: return@launch
                if (uri.isNullOrEmpty() || this.isMute ) return@launch
                val key = getRingtonePlaybackMapKey(notificationTag, notificationId)
                // Any playback under the same key is cancelled and joined first, so re-posting a
                // notification restarts its ringtone instead of overlapping it.
                ringtonePlaybackMap.remove(key)?.safeCancelAndJoin()
                ringtonePlaybackMap[key] = safeLaunch {
                    // This playback's own job, compared below to tell whether a newer playback has
                    // since taken the key.
                    val playbackJob = coroutineContext[Job]
                    val player = getMediaPlayerInstance()
                    // mp is a child of this playback, so cancelling the playback through
                    // stopRingtone also ends mp and runs the cleanup below.
                    val mp = safeLaunch {
                        // Playback ends on completion, on error or after 20 seconds
                        withTimeoutOrNull(20000) {
                            suspendCancellableCoroutine {
                                player.setOnCompletionListener { p -> it.resumeIfActive(player) }
                                try {
                                    player.setDataSource(context, Uri.parse(uri))
                                    // Playback starts from the prepared listener set in
                                    // getMediaPlayerInstance once the asynchronous prepare
                                    // finishes.
                                    player.prepareAsync()
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                    it.resumeIfActive(player)
                                }
                            }
                        }
                    }

                    // Runs after completion, error, timeout or cancellation. stop can throw when
                    // the player never reached a prepared state, and the catch absorbs that.
                    mp.invokeOnCompletion {
                        Timber.e("NOTIFICATION RINGTONE PLAYBACK ENDED")
                        try {
                            player.stop()
                            player.release()
                        }catch (e: Exception){
                            e.printStackTrace()
                        }
                        // Only the current owner of the key clears it, so a restarted playback
                        // under the same key keeps running.
                        if (ringtonePlaybackMap[key] === playbackJob)
                            stopRingtone(notificationTag, notificationId)
                    }
                }
            }
        }
    }

    /**
     * The prepared listener starts playback as soon as prepareAsync completes. The usage marks the
     * audio as a notification ringtone for volume and routing.
     */
    internal fun getMediaPlayerInstance() = MediaPlayer().apply {
        setAudioAttributes(
            AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                .setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE)
                .build()
        )
        setOnPreparedListener {  it.start() }
    }

    /**
     * Cancels and joins the playback job for the key, then drops the entry. Its cleanup stops and
     * releases the player.
     */
    fun stopRingtone(notificationTag: String?, notificationId: Int) {
        coroutineScope.safeLaunch {
            val key = getRingtonePlaybackMapKey(notificationTag, notificationId)
            ringtonePlaybackMap[key]?.let {
                it.safeCancelAndJoin()
                ringtonePlaybackMap.remove(key)
            }
        }
    }

    /**
     * Replaces the stored call push with a missed-call push, but posts no notification for it.
     */
    fun setMissedCallNotification(customData: NotificationCustomData?, notificationId: Int) {
        deleteNotification(customData?.siteId, notificationId)
        customData?.let {
            it.eventCode = PushType.DOORBELL_MISSED_CALL.value
            pushRepository.addPush(PushModel(it))
        }
    }


    /**
     * Stops the ringtone for the clicked notification; a missing push_id gives -1. A decline with
     * a known serial also cancels the missed-call timer and stores the missed call directly. The
     * bundle is then published to observers of notificationClickFlow.
     */
    fun onNotificationClicked(bundle: Bundle) {
        val customData = BasicConvertibleObject.fromJSON(bundle.getString("CustomData"), NotificationCustomData::class.java)
        val declineCall = bundle.getBoolean("declineCall", false)
        val notificationId = bundle.getInt("push_id", -1)
        stopRingtone(bundle.getString("push_tag"), notificationId)

        if(declineCall) {
            customData?.doorbellSerial?.let {
                stopDoorbellMissedCallJob(it)
                setMissedCallNotification(customData, notificationId)
            }
        }
        coroutineScope.launch {
            mNotificationClickFlow.emit(bundle)
        }
    }

    fun clearClickedNotification() {
        coroutineScope.launch {
            mNotificationClickFlow.emit(null)
        }
    }

    private fun notify(tag: String, id: Int, notification: Notification) {
        // Makes room first, so the package stays within MAX_PACKAGE_NOTIFICATIONS once this one is
        // added.
        ensureNotificationPosting()
        notificationManager.notify(tag, id, notification)
    }

    // Cancels the oldest notifications so the new one stays within the package limit
    private fun ensureNotificationPosting() {
       try {
           val nm = context.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager
           nm?.activeNotifications?.sortedBy { it.postTime }?.takeIf {
               it.size >= MAX_PACKAGE_NOTIFICATIONS
           }?.let {
               // Example: with 24 active, 24 − 24 + 1 = 1 oldest is cancelled; with 26 active, 3
               // are cancelled, leaving 23 so the new one makes 24.
               for(i in 0 until (it.size - MAX_PACKAGE_NOTIFICATIONS + 1)){
                   it.getOrNull(i)?.let {
                       notificationManager.cancel(it.tag, it.id)
                   }
               }


           }
       }catch (e:Exception){
           e.printStackTrace()
       }
    }

    /**
     * Holds the shared singleton, the notification cap, the per-serial missed-call timers with
     * their mutex, and the ringtone playback jobs.
     */
    companion object {
        private val instanceDelegate = lazy { NotificationHelper() }
        @JvmStatic
        val instance by instanceDelegate

        const val MAX_PACKAGE_NOTIFICATIONS = 24
        val doorbellMissedCallMap = HashMap<String, Job>()
        private val doorbellMissedCallMutex = Mutex()
        private val ringtonePlaybackMap = HashMap<String, Job>()

    }
}
