/*
 * Turns one DoorbellRecording into display values for a list row: thumbnail, labels, event icon,
 * event text and local time. Context and the helpers are injected lazily through Koin on first
 * use. Every value is computed on each read from the fixed recording, and there are no setters, so
 * nothing here triggers a binding refresh.
 */
package com.renvotra.databinding.delegates

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.renvotra.R
import com.renvotra.gold.Managers.TranslationManager
import com.renvotra.gold.Managers.siteConnection.DoorbellRecordDownloadHelper
import com.renvotra.gold.Models.DoorbellRecording
import com.renvotra.gold.Models.PushType
import kotlinx.coroutines.CoroutineScope
import org.koin.java.KoinJavaComponent.inject
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class DoorbellRecordingDelegate(private val recording: DoorbellRecording) : BaseObservable() {

    /**
     * Lazy Koin injection: the lookup happens on first access, and it throws if no binding for the
     * type is registered.
     */
    private val context: Context by inject(Context::class.java)

    private val coroutineScope: CoroutineScope by inject(CoroutineScope::class.java)

    private val doorbellRecordDownloadHelper: DoorbellRecordDownloadHelper by inject(DoorbellRecordDownloadHelper::class.java)

    @get:Bindable
    val thumbnailDrawable: Drawable
        get() {
            // Falls back to the recorded-doorbell placeholder while imageDrawable is null. The !!
            // throws if the resource cannot be loaded.
            return imageDrawable
                ?: ContextCompat.getDrawable(context, R.drawable.doorbell_placeholder_recorded)!!
        }

    /**
     * Returns the same fixed text for every recording and is not translated.
     */
    @get:Bindable
    val doorbellLabel: String
        get() = "Entrance Doorbell"

    @get:Bindable
    val time: String
        get() {
            return timeText
        }

    @get:Bindable
    val videoLength: String
        get() {
            // Every video shows the same fixed length text, and non-video recordings show nothing.
            return if (recording.isVideo)
                "00:10"
            else
                ""
        }

    @get:Bindable
    val eventDrawable : Drawable
        get() {
            // A video icon for video recordings, otherwise the motion icon; the event code is not
            // consulted.
            return if (recording.isVideo){
                ContextCompat.getDrawable(context, R.drawable.ic_video_recorded_black)!!
            }else{
                ContextCompat.getDrawable(context, R.drawable.ic_motion_small)!!
            }
        }

    @get:Bindable
    val eventLabel: String
        get() {
            // Compares the raw event code with each PushType value in turn; any code not listed
            // falls through to the unknown-event text.
            return when (recording.eventCode) {
                PushType.DOORBELL_CALL.value -> {
                    TranslationManager.getString(R.string.pushType_600)
                }

                PushType.DOORBELL_MOVE.value -> {
                    TranslationManager.getString(R.string.pushType_700)
                }

                PushType.DOORBELL_TAMPER_OPEN.value -> {
                    TranslationManager.getString(R.string.pushType_800)
                }

                PushType.DOORBELL_TAMPER_CLOSE.value -> {
                    TranslationManager.getString(R.string.pushType_805)
                }

                PushType.DOORBELL_BATTERY.value -> {
                    TranslationManager.getString(R.string.pushType_900)
                }

                PushType.DOORBELL_BATTERY_RESTORED.value -> {
                    TranslationManager.getString(R.string.pushType_905)
                }

                PushType.DOORBELL_AUTO_SHUTDOWN.value -> {
                    TranslationManager.getString(R.string.pushType_910)
                }

                PushType.DOORBELL_ACDISCO.value -> {
                    TranslationManager.getString(R.string.pushType_1000)
                }

                PushType.DOORBELL_ACSCO.value -> {
                    TranslationManager.getString(R.string.pushType_1005)
                }

                PushType.DOORBELL_LOST_CONNECTION.value -> {
                    TranslationManager.getString(R.string.pushType_1500)
                }

                PushType.DOORBELL_RESTORE_CONNECTION.value -> {
                    TranslationManager.getString(R.string.pushType_1505)
                }

                PushType.DOORBELL_MISSED_CALL.value -> {
                    TranslationManager.getString(R.string.pushType_2001)
                }

                else -> {
                    TranslationManager.getString(R.string.unknown_event)
                }
            }
        }

    private var imageDrawable: Drawable? = null

    private val timeText: String
        get() {
            // Stays empty whenever parsing fails, so the row shows a blank time instead of
            // crashing.
            var timeStr = ""
            try {
                // The input pattern has no zone field, so the stamp is read as GMT by the line
                // below.
                val simpleDateFormat =
                    SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ROOT)
                simpleDateFormat.timeZone = TimeZone.getTimeZone("gmt")
                // A null createDate becomes an empty string, which makes parse throw; the catch
                // then returns the empty result.
                val date = simpleDateFormat.parse(recording.createDate?: "")
                if (date != null) {
                    val givenDateString = date.time
                    // This formatter uses the device's default time zone, so a GMT stamp at
                    // 14:05:00 shows as 16:05 on a device at UTC+2.
                    timeStr = SimpleDateFormat(
                        "HH:mm", Locale.ROOT
                    ).format(Date(givenDateString))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return timeStr
        }
}
