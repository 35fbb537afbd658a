/*
 * Collects stateless top-level helpers used across the app: Gson-based JSON conversion, launching
 * system, map and store intents, mapping push types to icons, drawing QR bitmaps, reading panel
 * serials and versions out of module JSON, file and bitmap I/O, date parsing and formatting, hex
 * and byte-array packing, and small string and number formatting. Most helpers catch their own
 * exceptions and return a neutral value such as null, false, "", 0 or -1, so callers must read
 * those values as failure. Many members are thin overloads or extension wrappers, given distinct
 * Java names with @JvmName, that delegate to one core function such as stringFormat, getNotNull or
 * getFormattedDate. The only shared state read here is the RuntimeStatusManager singleton, whose
 * first area's panel feeds both isMasterUserInPanel and getPanelType.
 */
package com.renvotra.gold

import android.Manifest
import android.app.Activity
import android.app.ActivityManager
import android.app.NotificationManager
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.VibrationEffect
import android.os.Vibrator
import android.provider.MediaStore
import android.provider.Settings
import android.service.notification.StatusBarNotification
import android.telephony.TelephonyManager
import android.text.InputFilter
import android.text.TextUtils
import android.util.Base64
import android.util.DisplayMetrics
import android.util.Patterns
import android.util.Size
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ListView

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.hardware.fingerprint.FingerprintManagerCompat

import com.google.android.gms.maps.model.LatLng
import com.google.api.client.util.DateTime
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import com.renvotra.R
import com.renvotra.gold.Constants.ConstantsData
import com.renvotra.gold.Managers.GenericFileProvider
import com.renvotra.gold.Managers.RuntimeStatusManager
import com.renvotra.gold.Managers.TranslationManager
import com.renvotra.gold.Models.DownloadedDoorbellRecord
import com.renvotra.gold.Models.PushModel
import com.renvotra.gold.Models.PushModelHelper
import com.renvotra.gold.Models.PushType
import com.renvotra.gold.Models.devices.doorBell.doorbelVersions.v1.responses.DoorBellStatusResponse
import com.renvotra.gold.utils.extensions.setOnCompoundDrawableClick
import com.renvotra.gold.utils.extensions.shake
import com.renvotra.neware.PNNeware
import com.renvotra.neware.interfaces.IPanel
import com.renvotra.neware.model.BasicConvertibleObject
import com.renvotra.neware.model.PanelUsersModel
import com.renvotra.neware.model.Pgm
import com.renvotra.neware.model.PgmFromCameraModel
import com.renvotra.neware.panel.PNEVO
import com.renvotra.neware.panel.PNMGSP
import com.renvotra.neware.panel.PNPanel

import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.Random
import java.util.TimeZone
import java.util.regex.Matcher
import java.util.regex.Pattern

import kotlin.math.ceil
import kotlin.math.log10
import kotlin.math.pow

import org.json.JSONException
import org.json.JSONObject

import timber.log.Timber

const val TAG = "Utilities"

/**
 * Passes the reified class to BasicConvertibleObject.fromJSON, so callers write
 * fromJSON<Foo>(text) without naming Foo::class.java; only the raw class is passed, so generic
 * arguments of T are not carried along.
 */
inline fun <reified T> fromJSON(value: String?) = BasicConvertibleObject.fromJSON(value, T::class.java)

/**
 * Builds the Gson type from an anonymous TypeToken subclass of the reified T, so generic types
 * such as List<Foo> keep their element type despite erasure. A parse failure is printed and
 * becomes null, and Gson also returns null for a null input.
 */
inline fun <reified T> fromJsonArray(value: String?): T? =
        try {
            Gson().fromJson<T>(value, object : TypeToken<T>() {}.type)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }

/**
 * Uses a fresh Gson instance on each call; a serialization exception is printed and reported as
 * null rather than thrown.
 */
fun toJSON(value: Any): String? =
        try {
            Gson().toJson(value)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }

/**
 * This value as JSON (see toJSON(value)).
 */
@JvmName("toJSONExtension")
fun Any.toJSON(): String? = toJSON(this)

/**
 * Opens a Maps search URL restricted to the Google Maps app package. When latLng is null the query
 * is empty and zoom is dropped; for 10.5, 20.25 and zoom 15 the URL ends in
 * query=10.5,20.25&zoom=15. Because of setPackage, a missing Maps app makes startActivity throw,
 * which the catch turns into false; any successful launch returns true.
 */
fun openGoogleMaps(context: Context, latLng: LatLng?, zoom: Float): Boolean {
    return try {
        Uri.parse("https://www.google.com/maps/search/?api=1&query=${
            if (latLng != null) "${latLng.latitude},${latLng.longitude}&zoom=$zoom" else ""
        }").apply {
            val mapIntent = Intent(Intent.ACTION_VIEW, this)
            mapIntent.setPackage("com.google.android.apps.maps")
            context.startActivity(mapIntent)
        }
        true
    } catch (e: Exception) {
        false
    }
}

/**
 * Scans the services reported by ActivityManager and returns true only for an entry whose class
 * name equals service.name and whose foreground flag is set. From API 26 getRunningServices lists
 * only the caller's own services, so this answers for the app's own service classes.
 */
fun isServiceRunningInForeground(context: Context, service: Class<*>): Boolean {
    val manager =
            context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    for (info in manager.getRunningServices(Int.MAX_VALUE)) {
        if (service.name == info.service.className && info.foreground) {
            return true
        }
    }
    return false
}

/**
 * Opens this app's system details screen, where the user can change permissions and other per-app
 * settings.
 */
fun openAppSettings(context: Context) {
    Intent().run {
        action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        data = Uri.fromParts("package", context.packageName, null)
        context.startActivity(this)
    }
}

/**
 * Same screen as the Context overload, but launched for a result so the activity's
 * onActivityResult receives requestCode when the user comes back.
 */
fun openAppSettings(activity: Activity, requestCode: Int) {
    Intent().run {
        action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        data = Uri.fromParts("package", activity.packageName, null)
        activity.startActivityForResult(this, requestCode)
    }
}

/**
 * Plain-function form of the EditText extension of the same name, passing the four side callbacks
 * through unchanged.
 */
fun setOnCompoundDrawableClick(
    view: EditText,
    left: (() -> Unit)? = null,
    top: (() -> Unit)? = null,
    right: (() -> Unit)? = null,
    bottom: (() -> Unit)? = null
)
{
    view.setOnCompoundDrawableClick(left, top, right, bottom)
}

/**
 * Derives an unlock code from the characters of panelSn at positions 7, 6, 1, 5, 3 and 7, position
 * 7 being used twice. Positions past the end are skipped, so a short serial yields fewer digits
 * and a null or one-character serial yields "". Letters are first mapped through letterValues,
 * every digit is then nudged, and two random uppercase letters are inserted, so the same serial
 * gives a different string on each call.
 */
fun generateUnlockCode(panelSn: String?): String {
    //Unlock calculation algorithm
    val letterValues = hashMapOf<String, Int>(
            "A" to 9,
            "B" to 7,
            "C" to 5,
            "D" to 4,
            "E" to 6,
            "F" to 8
    )// Map Letter Ids

    val serialFactors: MutableList<Char> = mutableListOf()
    val sn = intArrayOf(7, 6, 1, 5, 3, 7) //serial number factors

    //get sn by sn factors
    (sn.indices).forEach { index ->
        panelSn?.getOrNull(sn[index])?.let { serialFactors.add(it) }
    }

    (serialFactors.indices).forEach { index ->
        if (!serialFactors[index].isDigit()) {
            // A letter becomes its table value and then its distance from its own position in
            // serialFactors, not its position in panelSn: 'c' at position 2 maps to 5 and becomes
            // 3. Lowercase letters work because of uppercase().
            serialFactors[index] =
                    letterValues[serialFactors[index].toString().uppercase()].toString()
                            .single()
            serialFactors[index] =
                    if (serialFactors[index].toString().toInt() >= index) {
                        (serialFactors[index].toString().toInt() - index).toString().single()
                    } else {
                        (index - serialFactors[index].toString().toInt()).toString().single()
                    }
        }
        // Each nonzero even digit drops by one and each odd digit from 1 to 7 rises by one, while
        // 0 and 9 stay as they are. A serial whose picked characters are 8,7,2,6,4,8 gives
        // 7,8,1,5,3,7, and the letter example above turns 3 into 4.
        if (serialFactors[index].toString().toInt() != 0 && serialFactors[index].toString()
                        .toInt() % 2 == 0
        ) {
            serialFactors[index] =
                    (serialFactors[index].toString().toInt() - 1).toString().single()
        } else if (serialFactors[index].toString().toInt() in 1..8) {
            serialFactors[index] =
                    (serialFactors[index].toString().toInt() + 1).toString().single()
        }
    }

    // This return must come before the inserts, because nextInt(0) would throw on an empty list.
    if (serialFactors.isEmpty())
        return ""
    val random1 = ('A'..'Z').random()
    // nextInt(size) excludes size, so each random letter goes in front of an existing element and
    // never at the very end; the second draw uses the list that already holds the first letter.
    serialFactors.add(kotlin.random.Random.nextInt(serialFactors.size), random1)
    val random2 = ('A'..'Z').random()
    serialFactors.add(kotlin.random.Random.nextInt(serialFactors.size), random2)

    // joinToString separates with ", ", so removing whitespace and commas leaves the bare
    // characters, for example "78X15Q37" for the trace above with random letters X and Q.
    val unlockGen = serialFactors.joinToString().replace("\\s".toRegex(), "").replace(",", "")

    return unlockGen

}

/**
 * Builds the callback for the end of a camera-linked zone countdown: it clears the countdown text,
 * redraws the PGM button as normal or error, resets the zone button and clears zoneTimeLeft. The
 * zone button ends up checked when open() differs from isZoneReverseStatus, so an open zone with
 * reverse false is checked and the same zone with reverse true is not. All drawing is skipped when
 * the timer has no zoneTimerTextView, and zoneTimeLeft is still cleared in that case.
 */
fun getGenericCamZoneCountDownTimerFinishListener(): PgmFromCameraModel.CamZoneCountDownTimerFinishListener =
        PgmFromCameraModel.CamZoneCountDownTimerFinishListener { model, zoneCountDownTimer ->
            zoneCountDownTimer.run {
                if (this.zoneTimerTextView != null)
                {
                    zoneTimerTextView.text = ""
                    // Returning here leaves the lambda, so without a panel PGM the zone button is
                    // not reset and zoneTimeLeft keeps its value.
                    if (model.panelRefPgm == null)
                        return@CamZoneCountDownTimerFinishListener

                    //reset pgm button
                    if (
                            ( (model.panelRefPgm.state() == Pgm.PGM_STATE_ON) &&
                                    (model.panelRefPgm.assignedZone.open() != model.panelRefPgm.isZoneReverseStatus)
                                    ) ||
                            ( (model.panelRefPgm.state() == Pgm.PGM_STATE_OFF) &&
                                    (model.panelRefPgm.assignedZone.open() == model.panelRefPgm.isZoneReverseStatus)
                                    )
                    )
                    {
                        // The PGM agrees with its zone when it is on and the zone reads active, or
                        // off and the zone reads inactive, where active means open() differs from
                        // isZoneReverseStatus. Agreement restores the normal selector; a mismatch
                        // shows the on or off error drawable. shortCut decides whether the
                        // drawable is set as the background or as the button drawable.
                        if(zoneCountDownTimer.shortCut)
                            pgmButtonImageView.setBackgroundResource(R.drawable.new_pgm_on_off_selector)
                        else
                            pgmButtonImageView.setButtonDrawable(R.drawable.new_pgm_on_off_selector)
                    }
                    else
                        if(zoneCountDownTimer.shortCut)
                            pgmButtonImageView.setBackgroundResource(if (model.panelRefPgm.state() == Pgm.PGM_STATE_ON)  R.drawable.pgm_on_error else R.drawable.pgm_off_error)
                        else
                            pgmButtonImageView.setButtonDrawable(if (model.panelRefPgm.state() == Pgm.PGM_STATE_ON) R.drawable.pgm_on_error else R.drawable.pgm_off_error)

                    //reset zone button
                    zoneButtonImageView.isChecked = model.panelRefPgm.isZoneReverseStatus != model.panelRefPgm.assignedZone.open()

                    if(zoneCountDownTimer.shortCut)
                        zoneButtonImageView.setBackgroundResource(R.drawable.new_zone_open_closed_timer_selector)
                    else
                        zoneButtonImageView.setButtonDrawable(R.drawable.new_zone_open_closed_timer_selector)
                }
                model.zoneTimeLeft = null
            }
        }

/**
 * Same reset as the camera listener above, but driven by the Pgm that owns the timer, so there is
 * no early exit and zoneTimeLeft is cleared after every finish.
 */
fun getGenericZoneCountDownTimerFinishListener(): Pgm.ZoneCountDownTimerFinishListener =
        Pgm.ZoneCountDownTimerFinishListener { pgm, zoneCountDownTimer ->
            zoneCountDownTimer.run {
                if (this.zoneTimerTextView != null)
                {
                    zoneTimerTextView.text = ""
                    //reset pgm button
                    if (
                            ( (pgm.state() == Pgm.PGM_STATE_ON) &&
                                    (pgm.assignedZone.open() != pgm.isZoneReverseStatus)
                                    ) ||
                            ( (pgm.state() == Pgm.PGM_STATE_OFF) &&
                                    (pgm.assignedZone.open() == pgm.isZoneReverseStatus)
                                    )
                    )
                    {
                        if(zoneCountDownTimer.shortCut)
                            pgmButtonImageView.setBackgroundResource(R.drawable.new_pgm_on_off_selector)
                        else
                            pgmButtonImageView.setButtonDrawable(R.drawable.new_pgm_on_off_selector)
                    }
                    else
                        if(zoneCountDownTimer.shortCut)
                            pgmButtonImageView.setBackgroundResource(if (pgm.state() == Pgm.PGM_STATE_ON)  R.drawable.pgm_on_error else R.drawable.pgm_off_error)
                        else
                            pgmButtonImageView.setButtonDrawable(if (pgm.state() == Pgm.PGM_STATE_ON) R.drawable.pgm_on_error else R.drawable.pgm_off_error)

                    //reset zone button
                    zoneButtonImageView.isChecked = pgm.isZoneReverseStatus != pgm.assignedZone.open()

                    if(zoneCountDownTimer.shortCut)
                        zoneButtonImageView.setBackgroundResource(R.drawable.new_zone_open_closed_timer_selector)
                    else
                        zoneButtonImageView.setButtonDrawable(R.drawable.new_zone_open_closed_timer_selector)
                }
                pgm.zoneTimeLeft = null

            }
        }

/**
 * Returns the usable window width in pixels. From API 30 the left and right system-bar insets are
 * subtracted even while the bars are hidden, because getInsetsIgnoringVisibility is used; older
 * versions read the deprecated display metrics of the default display.
 */
fun Activity.getScreenWidth() =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
        {
            val metrics = windowManager.currentWindowMetrics
            val insets = metrics.windowInsets.getInsetsIgnoringVisibility(WindowInsets.Type.systemBars())
            metrics.bounds.width() - insets.left - insets.right
        }
        else
        {
            DisplayMetrics().apply {
                @Suppress("DEPRECATION")
                windowManager.defaultDisplay.getMetrics(this)
            }.widthPixels
        }

/**
 * Compares the system display height in pixels with 1920, so a screen reporting exactly 1920
 * counts as small and one reporting 2560 does not.
 */
fun isSmallScreen(): Boolean {
    val screenHeight = Resources.getSystem().displayMetrics.heightPixels
     return screenHeight <= 1920
}

/**
 * Picks the notification icon for a push; the four panic types defer to PushModelHelper using
 * panicSource, and any type not listed falls back to the general security icon.
 */
fun getPushTypeIcon(item: PushModel): Int
{
    return when(item.pushType)
    {
        PushType.ZONE_IN_ALARM, PushType.FIRE_ALARM ->            R.drawable.ic_alarm
        PushType.EMERGENCY_PANIC,PushType.PANIC_NON_MEDICAL_EMERGENCY,
        PushType.PANIC_MEDICAL, PushType.PANIC_FIRE ->
                PushModelHelper.getPanicIconResId(item.panicSource)
        PushType.INVALID_USER_LOGIN ->                          R.drawable.ic_user_blocked_push
        PushType.ARM ->                                         R.drawable.ic_events_security_armed
        PushType.DISARM ->                                      R.drawable.ic_events_security_disarmed
        PushType.DISARM_AFTER_ARM ->                            R.drawable.ic_events_security_disarm_after_alarm
        PushType.RECORD_ON_ALARM ->                             R.drawable.ic_record_on_alarm_push
        PushType.MISSING_MODULE, PushType.DOORBELL_ACDISCO, PushType.DOORBELL_LOST_CONNECTION ->    R.drawable.ic_missing_moudle_push
        PushType.MISSING_MODULE_RESTORE, PushType.DOORBELL_ACSCO, PushType.DOORBELL_RESTORE_CONNECTION -> R.drawable.ic_module_restore_push

        PushType.DOORBELL_CALL ->            R.drawable.ic_events_doorbell_incoming_call
        PushType.DOORBELL_MISSED_CALL ->     R.drawable.ic_events_doorbell_missed_call
        PushType.DOORBELL_MOVE ->            R.drawable.ic_events_doorbell_motion_detected
        PushType.DOORBELL_TAMPER_OPEN ->     R.drawable.ic_events_doorbell_tamper_fail
        PushType.DOORBELL_TAMPER_CLOSE ->    R.drawable.ic_events_doorbell_tamper_restore
        PushType.DOORBELL_BATTERY ->         R.drawable.ic_system_messages_battery_low
        PushType.DOORBELL_BATTERY_RESTORED-> R.drawable.ic_system_messages_battery_restore
        PushType.DOORBELL_USER_RECORDING ->  R.drawable.ic_user_video_recorded
        PushType.DOORBELL_USER_ALARM ->      R.drawable.ic_sound_alert

        else ->                                         R.drawable.ic_events_security_general
    }
}

/**
 * Black-variant counterpart of getPushTypeIcon with its own mapping per type; the trouble
 * conditions share one icon, the listed restore events share another, and unlisted types fall back
 * to the same general icon.
 */
fun getPushBlackTypeIcon(item: PushModel): Int
{
    return when(item.pushType)
    {
        PushType.RECORD_ON_ALARM ->                                 R.drawable.ic_record_on_alarm_push
        PushType.ZONE_IN_ALARM, PushType.FIRE_ALARM ->             R.drawable.ic_alarm

        PushType.EMERGENCY_PANIC,PushType.PANIC_NON_MEDICAL_EMERGENCY,
        PushType.PANIC_MEDICAL, PushType.PANIC_FIRE ->              PushModelHelper.getPanicIconResId(item.panicSource)
        PushType.INVALID_USER_LOGIN ->                              R.drawable.ic_user_blocked_black
        PushType.ARM ->                                             R.drawable.ic_arm_black
        PushType.DISARM ->                                          R.drawable.ic_disarm_black
        PushType.DISARM_AFTER_ARM ->                                R.drawable.ic_disarm_after_alarm_black
        PushType.MISSING_MODULE, PushType.DOORBELL_LOST_CONNECTION ->  R.drawable.ic_missing_moudle_push
        PushType.MISSING_MODULE_RESTORE, PushType.DOORBELL_ACSCO ->   R.drawable.ic_module_restore_black
        PushType.DOORBELL_CALL, PushType.DOORBELL_RESTORE_CONNECTION  ->          R.drawable.ic_incoming_call_black
        PushType.DOORBELL_MISSED_CALL ->                            R.drawable.ic_events_doorbell_missed_call
        PushType.DOORBELL_MOVE ->                                   R.drawable.ic_move_alert_black
        PushType.DOORBELL_TAMPER_OPEN ->                            R.drawable.ic_events_doorbell_tamper_fail
        PushType.DOORBELL_TAMPER_CLOSE ->                           R.drawable.ic_tamper_restore_black
        PushType.DOORBELL_BATTERY ->                                R.drawable.ic_system_messages_battery_low
        PushType.DOORBELL_BATTERY_RESTORED ->                       R.drawable.ic_battery_restore
        PushType.DOORBELL_ACDISCO ->                                R.drawable.ic_system_messages_module_fail
        PushType.DOORBELL_USER_RECORDING ->                         R.drawable.ic_user_video_recorded_black
        PushType.MISSING_SITE ->                                    R.drawable.ic_lost_connection_black
        PushType.MODULE_UPGRADE_FINISHED,
        PushType.MODULE_UPGRADE_COMPLETE ->                         R.drawable.ic_module_update_complete_black
        PushType.MODULE_UPGRADE_PROGRESS ->                         R.drawable.ic_module_update_progress_black
        PushType.AC_FAILURE,
        PushType.BUS_VOLTAGE_FAILURE,
        PushType.PANEL_BATTERY_FAIL,
        PushType.RECEIVER_JAMMED,
        PushType.ZONE_TAMPER,
        PushType.MODULE_TAMPER,
        PushType.PANEL_TAMPER,
        PushType.RF_ZONE_SUPERVISION,
        PushType.RF_ZONE_LOW_BATTERY,
        PushType.MODULE_AC_FAIL,
        PushType.MODULE_LOW_BATTERY,
        PushType.SIREN_CUT,
        PushType.PANEL_TROUBLE,
        PushType.COMMUNICATION_LOST,
        PushType.PANEL_COMMUNICATION_LOSS ->                        R.drawable.ic_trouble_black
        PushType.AC_FAILURE_RECOVERY,
        PushType.BUS_VOLTAGE_RECOVERY,
        PushType.PANEL_BATTERY_FAIL_RESTORE,
        PushType.RECEIVER_JAMMED_RESTORE,
        PushType.ZONE_TAMPER_RESTORE,
        PushType.MODULE_TAMPER_RESTORE,
        PushType.PANEL_TAMPER_RESTORE,
        PushType.RF_ZONE_SUPERVISION_RESTORE,
        PushType.RF_ZONE_LOW_BATTERY_RESTORE,
        PushType.MODULE_AC_FAIL_RESTORE,
        PushType.MODULE_LOW_BATTERY_RESTORE,
        PushType.PANEL_TROUBLE_RESTORE,
        PushType.MIGRATION_UPGRADE_FAIL,
        PushType.MISSING_KEEP_ALIVE_RESTORE ->                      R.drawable.ic_trouble_restore_black
        PushType.DOORBELL_USER_ALARM ->                             R.drawable.ic_sound_alert_black

        else ->                                                     R.drawable.ic_events_security_general
    }
}

/**
 * Builds an HTTP Authorization header value; an empty token still yields "Bearer " with the
 * trailing space.
 */
fun bearer(token: String) = "Bearer $token"

@JvmName("bearerOf")
fun String.bearer() = bearer(this)

/**
 * Encodes text as a QR matrix with ZXing and paints each matrix cell as one pixel, foreColor where
 * the bit is set and backColor elsewhere. The bitmap takes the width and height of the matrix that
 * encode returned for the requested size. Any failure, such as an encoding error or an invalid
 * size, is printed and gives null.
 */
fun getQRCode(
        text: String,
        width: Int,
        height: Int,
        hints: Map<EncodeHintType, *>? = null,
        foreColor: Int = Color.BLACK,
        backColor: Int = Color.WHITE
): Bitmap?
{
    var bitmap: Bitmap? = null
    try {
        val writer = MultiFormatWriter()
        val result = writer.encode(text, BarcodeFormat.QR_CODE, width, height, hints)
        val matrixWidth: Int = result.width
        val matrixHeight: Int = result.height
        // Pixels are stored row by row, so offset y * matrixWidth starts row y, and setPixels
        // below uses matrixWidth as its stride to match.
        val pixels = IntArray(matrixWidth * matrixHeight)
        for (y in 0 until matrixHeight) {
            val offset = y * matrixWidth
            for (x in 0 until matrixWidth) {
                pixels[offset + x] = if (result[x, y]) foreColor else backColor
            }
        }

        bitmap = Bitmap.createBitmap(matrixWidth, matrixHeight, Bitmap.Config.ARGB_8888)
        bitmap.setPixels(pixels, 0, matrixWidth, 0, 0, matrixWidth, matrixHeight)
    }catch (e: Exception){
        e.printStackTrace()
        bitmap = null
    }

    return bitmap
}

/**
 * Matches on id alone, so a notification posted with any tag under the same id also counts as
 * active.
 */
fun notificationIsActive(context: Context, notificationId: Int) =
        getActiveNotifications(context).any { it.id == notificationId }

/**
 * Returns an empty array instead of null when the notification service cannot be obtained, so
 * callers can iterate without checks; NotificationManager reports only notifications posted by
 * this app.
 */
fun getActiveNotifications(context: Context): Array<StatusBarNotification> =
        (context.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager)?.activeNotifications
                ?: arrayOf()

/**
 * Looks only at the first area of the current control summary. The answer is true for a PNEVO
 * panel whose userId is 1 or a PNMGSP panel whose userId is 2; a missing summary, area or panel,
 * or any other panel type, gives false.
 */
val isMasterUserInPanel: Boolean
    get(){
        val area = RuntimeStatusManager.getInstance().areaControlSummary?.areasTheOriginal?.firstOrNull()
        val panel = area?.panel ?: return false
        val userId = panel.userId
        return (panel is PNEVO && userId == 1) || (panel is PNMGSP && userId == 2)
    }

/**
 * Asks the input method manager to close the soft keyboard for this view's window; any exception
 * is swallowed, so the call never fails for the caller.
 */
fun View.hideKeyboard() {
    try {
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.hideSoftInputFromWindow(windowToken, 0)
    }catch (e: Exception) { }
}

/**
 * Reverses with StringBuilder, which keeps surrogate pairs in order so characters outside the
 * basic plane survive; null input gives null.
 */
fun reverseWord(word: String?): String? = word?.let { StringBuilder(it).reverse().toString() }

/**
 * Shares a video through a chooser, exposing the file as a content URI built by
 * GenericFileProvider under the given authority string. The read grant flag lets the app picked in
 * the chooser open that URI. Nothing here catches exceptions from building the URI or starting the
 * chooser, so they reach the caller.
 */
fun shareVideoFile(context : Context, file: File, title :String = TranslationManager.getString(R.string.send_email_chooser) ){
    val intent = Intent(Intent.ACTION_SEND)
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    intent.addFlags(Intent.FLAG_FROM_BACKGROUND)
    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

    val emailUri = GenericFileProvider.getUriForFile(
            context, "com.renvotra.insitegoldv2.provider",
            file
    )
    intent.type = "video/*"
    intent.putExtra(Intent.EXTRA_STREAM, emailUri)
    context.startActivity(Intent.createChooser(intent, title))
}

/**
 * Returns true only when both serials pass isValidPanelSerial and still differ after lowercasing
 * and removing spaces, so "0512ABCD" and "0512abcd" count as the same panel. A null or invalid
 * serial on either side gives false.
 */
fun checkCrossfire(panelSerial1: String?, panelSerial2: String?): Boolean{
    if(!isValidPanelSerial(panelSerial1) || !isValidPanelSerial(panelSerial2))
        return false
    return panelSerial1!!.lowercase().replace(" ", "") != panelSerial2!!.lowercase()
            .replace(" ", "")
}

/**
 * Uses the doorbell's own system name when it is present and non-empty, otherwise the localized
 * doorbell word followed by the uppercased serial, otherwise the localized unknown-doorbell text.
 */
fun getDisplayDoorbellLabel(
    doorbellStatus: DoorBellStatusResponse?,
    doorbellSerial: String?
): String =
    doorbellStatus?.data?.status?.system?.name?.takeIf {
                    it.isNotEmpty()
            }
            ?: run {
                if (!doorbellSerial.isNullOrEmpty()) {
                    "${TranslationManager.getString(R.string.doorbell)} ${doorbellSerial.uppercase()}"
                } else {
                    TranslationManager.getString(R.string.unknown_doorbell)
                }
            }

/**
 * Accepts any Unicode letters, digits and whitespace; an empty string passes because all() is true
 * when there are no characters.
 */
fun isValidSwanId(str: String) =
        str.all {
            it.isLetterOrDigit() || it.isWhitespace()
        }

/**
 * Adding FLAG_KEEP_SCREEN_ON keeps the display on only while this window is visible; clearing it
 * gives the normal screen timeout back.
 */
fun Activity.setKeepScreen(isOn: Boolean) =
        window.run {
            if(isOn)
                addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            else
                clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }

/**
 * Puts value on the clipboard as plain text under label, and does nothing at all when the
 * clipboard service cannot be obtained.
 */
fun copyToClipboard(context: Context, value: String, label: String = ""){

    (context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager)
            ?.setPrimaryClip(
                    ClipData.newPlainText(label, value)
            )

}

/**
 * Queries the primary external video collection for rows whose display name equals the record's
 * gallery file name; one or more rows count as present. use closes the cursor after counting, and
 * any exception, including a query the provider rejects, gives false.
 */
fun doorbellRecordingExistsInMediaStore(context: Context, record: DownloadedDoorbellRecord): Boolean =
    try {
        val resolver = context.contentResolver
        val videoCollection = MediaStore.Video.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)

        val cursor = resolver.query(
                videoCollection,
                arrayOf(MediaStore.Video.VideoColumns._ID),
                MediaStore.Video.VideoColumns.DISPLAY_NAME + " = ?",
                arrayOf(record.galleryVideoFile?.name),
                null
        )
        (cursor?.use { it.count } ?: 0) >= 1
    }catch (ex: Exception){
        ex.printStackTrace()
        false
    }

/**
 * All three checks must pass: API 23 or later, USE_FINGERPRINT granted, and fingerprint hardware
 * present. Enrolled fingerprints are not required here, unlike isFingerprintConfigured.
 */
fun isFingerprintScannerReady(context: Context): Boolean =
        isSdkFit(Build.VERSION_CODES.M)
            && isFingerprintPermissionGranted(context)
            && isFingerprintHwExist(context)

@JvmName("isFingerprintScannerReadyExtension")
fun Context.isFingerprintScannerReady(): Boolean = isFingerprintScannerReady(this)

private fun isFingerprintPermissionGranted(context: Context): Boolean =
        ActivityCompat.checkSelfPermission(context, Manifest.permission.USE_FINGERPRINT) == PackageManager.PERMISSION_GRANTED

private fun isFingerprintHwExist(context: Context): Boolean =
        FingerprintManagerCompat.from(context).isHardwareDetected

@JvmName("isFingerprintConfiguredExtension")
fun Context.isFingerprintConfigured(): Boolean = isFingerprintConfigured(this)

/**
 * True only when hardware is detected and at least one fingerprint is enrolled; any exception from
 * the fingerprint service reads as false.
 */
fun isFingerprintConfigured(context: Context): Boolean =
        try{
            FingerprintManagerCompat.from(context).run { isHardwareDetected && hasEnrolledFingerprints() }
        }catch (e: Exception){
            false
        }

fun isSdkFit(sdk: Int): Boolean = Build.VERSION.SDK_INT >= sdk

/**
 * Walks the module array in order and returns panelSerial from the first entry that has serial,
 * type and mac and is either an IP type or a PCS type with a usable xoraddr; each entry is tested
 * for IP before PCS, and the type tests are case-sensitive substring checks. A null input becomes
 * "", which JSONObject rejects with JSONException, so the result is null, as for malformed JSON or
 * an array with no match.
 */
fun extractPanelSerial(pmhDataForSite: String?) : String? {
    var panelSerialNo : String? = null
    try{
        val jObj = JSONObject(pmhDataForSite ?: "")
        if(jObj.has("module")){
            val arr = jObj.getJSONArray("module")
            if(arr.length() > 0){
                for(i in 0 until arr.length()){
                    if(arr.getJSONObject(i).has("serial") && arr.getJSONObject(i).has("type")){
                        val type = arr.getJSONObject(i).getString("type")
                        if(type.contains("IP", false) && arr.getJSONObject(i).has("mac") && arr.getJSONObject(i).has("panelSerial")) {
                           panelSerialNo = arr.getJSONObject(i).getString("panelSerial")
                            break
                        }
                    }
                    if(arr.getJSONObject(i).has("serial") && arr.getJSONObject(i).has("type")){
                        val type = arr.getJSONObject(i).getString("type")
                        // optString falls back to the text "null", so a missing xoraddr, a JSON
                        // null and the literal string "null" all fail this check.
                        if(type.contains("PCS", false) && arr.getJSONObject(i).has("mac")
                                && arr.getJSONObject(i).optString("xoraddr", "null") != "null" && arr.getJSONObject(i).has("panelSerial"))
                        {
                            panelSerialNo = arr.getJSONObject(i).getString("panelSerial")
                            break
                        }
                    }
                }
            }
        }
    }
    catch (ex: JSONException){
        ex.printStackTrace()
    }
    return panelSerialNo
}

/**
 * Same walk as extractPanelSerial but reading panelVersion, and the IP branch requires the type to
 * equal IP150 exactly rather than contain IP. The first matching entry in array order wins, and
 * any JSONException leaves the result null.
 */
fun extractPanelVersion(pmhDataForSite: String?) : String? {
    var panelVersion : String? = null
    try{
        val jObj = JSONObject(pmhDataForSite ?: "")
        if(jObj.has("module")){
            val arr = jObj.getJSONArray("module")
            if(arr.length() > 0){
                for(i in 0 until arr.length()){
                    if(arr.getJSONObject(i).has("serial") && arr.getJSONObject(i).has("type") && arr.getJSONObject(i).getString("type") == "IP150" && arr.getJSONObject(i).has("mac") && arr.getJSONObject(i).has("panelVersion")) {
                        panelVersion = arr.getJSONObject(i).getString("panelVersion")
                        break
                    }
                    else if(arr.getJSONObject(i).has("serial") && arr.getJSONObject(i).has("type")){
                        val type = arr.getJSONObject(i).getString("type")
                        if(type.contains("PCS", false) && arr.getJSONObject(i).has("mac")
                            && arr.getJSONObject(i).optString("xoraddr", "null") != "null" && arr.getJSONObject(i).has("panelVersion"))
                        {
                            panelVersion = arr.getJSONObject(i).getString("panelVersion")
                            break
                        }
                    }
                }
            }
        }
    }
    catch (ex: JSONException){
        ex.printStackTrace()
    }
    return panelVersion
}


/**
 * Gives a display name for a panel serial: the live panel's own description when the serial
 * matches the first area's panel, otherwise an entry in ConstantsData.panelTypesStrings keyed by
 * the first two characters. Serials shorter than two characters, and keys with no entry, give "".
 */
fun getPanelType(panelNumber: String?): String
{
    if ((panelNumber?.length ?: 0) < 2)
        return ""

    var title: String? = null
    val panel = RuntimeStatusManager.getInstance().areaControlSummary?.areasTheOriginal?.getOrNull(0)?.panel
    // The live serial has its spaces removed and is compared ignoring case, so a live "05 12 AB"
    // matches an argument of "0512ab".
    if (panel != null && panelNumber.equals(panel._serialNo?.replace(" ", ""), true))
        title = panel.panelTypeDescription()

    if (title.isNullOrEmpty())
    {
        // The two-character prefix is parsed as a decimal number, except "2a", which is forced to
        // 22; so "05" looks up key 5, while a prefix such as "2d" fails toInt inside getInt and
        // falls back to key 0.
        val value = panelNumber!!.substring(0, 2)
        val id = if (value.lowercase() == "2a")
            22
        else
            getInt(value, 0)

        return getNotNull(ConstantsData.panelTypesStrings[id]?.toString())
    }

    return title
}

/**
 * Decodes Base64 text into bytes and then into a bitmap; invalid Base64 gives null through the
 * catch, and bytes that are not a decodable image give null from BitmapFactory.
 */
fun stringToBitMap(encodedString: String): Bitmap?
{
    return try {
        val encodeByte = Base64.decode(encodedString, Base64.DEFAULT)
        BitmapFactory.decodeByteArray(encodeByte, 0, encodeByte.size)
    } catch (e: Exception) {
        e.message
        null
    }
}

/**
 * Requires the standard alphabet in whole groups of four with at most two trailing = signs, so
 * "abcd" and "ab==" pass while the empty string, spaces, line breaks and the URL-safe - and _
 * characters fail. Null gives false.
 */
fun isValidBase64(string: String?) =
        string?.let {
            Regex("^([A-Za-z0-9+/]{4})*([A-Za-z0-9+/]{4}|[A-Za-z0-9+/]{3}=|[A-Za-z0-9+/]{2}==)\$").matches(it)
        } == true

fun getScreenSize(context: Context): DisplayMetrics = context.resources.displayMetrics

/**
 * Parses decimal text only; null, empty or unparsable text, such as "12a" or a number beyond the
 * Int range, returns defaultValue after printing the error.
 */
fun getInt(value: CharSequence?, defaultValue: Int): Int = if(value.isNullOrEmpty()) defaultValue else try{ value.toString().toInt() }catch (e: Exception){ e.printStackTrace(); defaultValue }

@JvmName("getIntExtension")
fun CharSequence?.getInt(defaultValue: Int): Int = getInt(this, defaultValue)

/**
 * Returns null for null or empty bytes, otherwise decodes them and scales the image to fit inside
 * maxWidth by maxHeight with its aspect ratio kept. Because forceResize is false, an image smaller
 * than the box is enlarged to fill it. Bytes that do not decode give null.
 */
fun getBitmapFromByteArray(bytes: ByteArray?, maxWidth: Int, maxHeight: Int): Bitmap? {
    return if(bytes == null || bytes.isEmpty()) {
        null
    } else {
        val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size, null)
        getBitmapFitInRect(bitmap, maxWidth, maxHeight, false)
    }
}

/**
 * Uses the longer screen side in pixels, so a 1080 by 2340 screen gives 2340 in either
 * orientation.
 */
fun getCameraThumbnailDecodeMaxSize(context: Context): Int {
    val size = getScreenSize(context)
    return Math.max(size.widthPixels, size.heightPixels)
}

/**
 * Scales by the smaller of the width and height ratios so the whole bitmap fits inside reqWidth by
 * reqHeight: 2000x1000 into 500x500 uses 0.25 and gives 500x250. With forceResize true a factor
 * above 1 is capped at 1, so small images keep their size; with false they are enlarged. Scaled
 * sizes are truncated to whole pixels, and a null input gives null.
 */
fun getBitmapFitInRect(bitmap: Bitmap?, reqWidth: Int, reqHeight: Int, forceResize: Boolean): Bitmap?{
    if (bitmap == null)
        return null
    var scaleFactor = Math.min(reqWidth.toFloat() / bitmap.width, reqHeight.toFloat() / bitmap.height)
    if(forceResize && scaleFactor > 1)
        scaleFactor = 1f
    return Bitmap.createScaledBitmap(bitmap, (bitmap.width * scaleFactor).toInt(), (bitmap.height * scaleFactor).toInt(), true)
}

/**
 * Returns a value from min inclusive up to max exclusive, so getRand(3, 6) gives 3, 4 or 5, using
 * a new Random on each call.
 */
fun getRand(min: Int, max: Int) = Random().nextInt(max - min) + min

/**
 * Picks the unit from the base-1024 logarithm of size, truncated to a whole number: 1536 gives
 * group 1 and "1.5 KB", and 3145728 gives group 2 and "3 MB". Zero and negative sizes return "0"
 * with no unit.
 */
fun getReadableFileSize(size: Long): String{
    if(size <= 0L)
        return "0"

    val units = arrayOf("B", "KB", "MB", "GB", "TB")

    val digitGroups = (log10(size.toDouble()) / log10(1024.0)).toInt()
    // The pattern keeps at most one decimal digit and groups thousands, using the default locale's
    // separators.
    return "${DecimalFormat("#,##0.#").format(size.toDouble() / 1024.0.pow(digitGroups.toDouble()))} ${units[digitGroups]}"
}

/**
 * Returns the first app-specific Movies directory whose path does not contain "emulated", taking
 * that as removable storage. Null entries, which getExternalFilesDirs gives for storage that is
 * not available, are skipped, and null is returned when no such directory exists.
 */
fun getSdCard(context: Context): File?{
    val dirs = ContextCompat.getExternalFilesDirs(context, Environment.DIRECTORY_MOVIES)
    // filter emulated storage
    dirs.forEach {
        if(it != null && !it.absolutePath.contains("emulated")) {
            return it
        }
    }
    return null
}

/**
 * Uses the deprecated NetworkInfo API: true only when there is an active network, it reports
 * connected, and its type is Wi-Fi.
 */
fun isWifiConnected(context: Context): Boolean {
    val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val activeNetwork: NetworkInfo? = connectivityManager.activeNetworkInfo
    return activeNetwork?.isConnected == true && activeNetwork.type == ConnectivityManager.TYPE_WIFI
}

/**
 * Appends p to the number, so 720 becomes "720p".
 */
fun getDisplayQuality(quality: Int): String {
    return "${quality}p"
}

/**
 * Tries the store app's market URI first and falls back to the web store page when no activity can
 * handle it; an exception from the fallback launch is not caught.
 */
fun openPlayStore(context: Context, packageName: String){
    try{
        val uri = Uri.parse("market://details?id=$packageName")
        context.startActivity(Intent(Intent.ACTION_VIEW, uri))
    }catch (e: ActivityNotFoundException){
        val uri = Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
        context.startActivity(Intent(Intent.ACTION_VIEW, uri))
    }
}

/**
 * Builds an "elapsed / total" label from millisecond values truncated to whole seconds. Whatever
 * their names suggest, currentMs holds the total and durationMs the elapsed time, both in seconds.
 * In reverseMode the elapsed part is the time remaining, shown with a leading minus. A total of
 * zero or less returns "".
 */
fun getDisplayPlaybackProgress(totalDuration: Int, currentProgress: Int, reverseMode: Boolean) : String{
    var formatedString = ""

    var timeSinceStart = currentProgress

    if(totalDuration > 0){
        if(reverseMode)
            timeSinceStart = totalDuration - currentProgress

        val currentMs = totalDuration / 1000
        val durationMs = timeSinceStart / 1000

        var hours = currentMs / 3600;
        val secs = currentMs % 3600;
        var minutes = secs / 60;
        val seconds = secs % 60;

        var dHours = durationMs / 3600;
        val dSecs = durationMs % 3600;
        var dMinutes = dSecs / 60;
        val dSeconds = dSecs % 60;

        var formatCurrent = ""
        var formatduration = ""
        // Hours appear in both parts only when the total reaches an hour. A total of 125000 with
        // progress 30000 gives "00:30 / 02:05"; in reverseMode the elapsed part becomes 95 seconds
        // and the label is "-01:35 / 02:05".
        if(hours > 0)
        {
            formatCurrent = stringFormat("%02d", hours) + ":"
            formatduration = stringFormat("%02d", dHours) + ":"
        }
        formatCurrent += stringFormat("%02d", minutes) + ":" + stringFormat("%02d", seconds)
        formatduration += stringFormat("%02d", dMinutes) + ":" + stringFormat("%02d", dSeconds)

        formatedString = (if(reverseMode) "-" else "") + formatduration + " / " + formatCurrent
    }

    return formatedString
}

/**
 * Replaces the file's content with data encoded by toByteArray as UTF-8. An existing file is
 * deleted first; otherwise missing parent directories are created. A null file returns false
 * without touching disk, null data leaves an empty file, and write errors are logged and return
 * false.
 */
fun writeToFile(context: Context, file: File?, data: String?): Boolean
{
    if (file == null)
        return false

    if (file.exists())
        file.delete()
    else {
        if (!file.parentFile.exists())
            file.parentFile.mkdirs()
    }

    try {
        file.createNewFile()
        // use closes the stream even when write throws, so a failed write does not leave the file
        // open.
        FileOutputStream(file).use { out ->

            if(data != null) {
                val fileContents = data.toByteArray()
                out.write(fileContents)
            }
        }
        return true
    } catch (e: Exception) {
        Timber.e("File write failed: $e")
        return false
    }
}

/**
 * Copies in 1 KB chunks until read returns -1; neither stream is closed or flushed here, so the
 * caller owns both and must close them.
 */
@Throws(IOException::class)
fun copyFile(inputStream: InputStream, out: OutputStream) {
    val buffer = ByteArray(1024)
    var read: Int
    while (inputStream.read(buffer).also { read = it } != -1) {
        out.write(buffer, 0, read)
    }
}

@JvmName("copyFileExtension")
fun InputStream.copyFile(out: OutputStream) = copyFile(this, out)

/**
 * The whole string must match Android's IP_ADDRESS pattern, so surrounding spaces or a port suffix
 * make it fail.
 */
fun isValidIpAddress(ipAddress: String): Boolean =
        !TextUtils.isEmpty(ipAddress) && Patterns.IP_ADDRESS.matcher(ipAddress).matches()

/**
 * Accepts anything matching WEB_URL, so both a bare host name and a full URL with scheme and path
 * pass.
 */
fun isValidIDomainName(ipAddress: String): Boolean =
        !TextUtils.isEmpty(ipAddress) && Patterns.WEB_URL.matcher(ipAddress).matches()

/**
 * Reads the asset in one read, sizing the buffer from available(), and decodes it as UTF-8; any
 * IOException, including a missing asset, returns "".
 */
fun getStringFromAssetFile(context: Context, path: String) : String
{
    var json = ""
    try
    {
        val stream = context.assets.open(path)
        val size = stream.available()
        val buffer = ByteArray(size)

        stream.read(buffer)
        stream.close()

        json = String(buffer, Charsets.UTF_8)
    }
    catch (ex : IOException)
    {
        ex.printStackTrace()
        return ""
    }

    return json
}

@JvmName("deleteFileExtension")
fun File?.deleteFile() = deleteFile(this)

/**
 * Deletes depth-first, removing a directory's contents before the directory itself, since
 * File.delete fails on a non-empty directory. Null or missing files are ignored, and individual
 * delete failures are not reported.
 */
fun deleteFile(file: File?) {
    if (file != null && file.exists()) {
        if (file.isDirectory)
            file.list()?.forEach {
                deleteFile(File(file, it))
            }

        file.delete()
    }
}

/**
 * An existing filter of the same class as the new one is dropped, so the new filter replaces it.
 * When filter is null the existing filters are kept and nothing is added.
 */
// The installer and user screens add a filter to an EditText's filters in this form.
@JvmName("addInputFilterExtension")
fun Array<InputFilter>?.addInputFilter(filter: InputFilter?): Array<InputFilter> = addInputFilter(this, filter)

/**
 * Returns a new array: the existing filters in their original order, minus any whose exact class
 * equals the new filter's, then the new filter last. [LengthFilter(5), AllCaps] plus
 * LengthFilter(10) gives [AllCaps, LengthFilter(10)]; an instance of a subclass counts as a
 * different class and stays. A null existing array is treated as empty.
 */
fun addInputFilter(existingFilters: Array<InputFilter>?, filter: InputFilter?): Array<InputFilter> {
    return ArrayList<InputFilter>().let { list ->
        existingFilters?.forEach {
            if (filter == null || it::class.java != filter::class.java)
                list.add(it)
        }
        if (filter != null)
            list.add(filter)
        list.toTypedArray()
    }
}

/**
 * Splits text on single spaces and requires every non-empty word to occur in this string, in any
 * order: "Front Door".matchSearch("door fr", true) is true. Repeated spaces produce empty words,
 * which are skipped, and a null or blank query matches everything.
 */
fun String.matchSearch(text: String?, ignoreCase: Boolean): Boolean{
    text?.split(" ")?.forEach { LookUp ->
        if (LookUp.isNotEmpty() && !contains(LookUp, ignoreCase)) {
            return false
        }
    }

    return true
}

/**
 * A null text never matches, even for an empty query.
 */
fun stringMatchSearch(text: String?, lookUp: String?, ignoreCase: Boolean): Boolean =
        text?.matchSearch(lookUp, ignoreCase) ?: false

/**
 * Rejects empty text and any text containing at least one of the quoted punctuation or currency
 * characters, while letters, digits and spaces pass. The pattern is compiled on each call, and any
 * exception counts as invalid.
 */
fun isValidSiteName(text: CharSequence) : Boolean
{
    try
    {
        val pat = Pattern.compile("[" + Pattern.quote("_{}[]#%^*+=\\|~<>?!@\$&'/,()-;\"•¥€£:”.₪״") + "]+", Pattern.MULTILINE)
        if (TextUtils.isEmpty(text) || pat.matcher(text).find())
            return false
    }
    catch (ex : Exception)
    {
        ex.printStackTrace()
        return false
    }

    return true
}

fun getNotNull(value: String?, defaultValue: String): String {
    return if(value != null) value else defaultValue
}

@JvmName("getNotNullExtension")
fun String?.getNotNull(): String = getNotNull(this)

/**
 * Maps null to "" and leaves every other string unchanged.
 */
fun getNotNull(value: String?): String {
    return getNotNull(value, "")
}

/**
 * The string, or "" when null.
 */
val String?.notNull: String
    @JvmName("notNullExtension") get() = getNotNull(this)

/**
 * These overloads differ only in which of locale and useFormatAsDefault they fix; all of them end
 * in the four-argument version below.
 */
fun stringFormat(locale: Locale, format: String, vararg args: Any?) = stringFormat(locale, false, format, *args)

fun stringFormat(useFormatAsDefault: Boolean, format: String, vararg args: Any?) = stringFormat(null, useFormatAsDefault, format, *args)

fun stringFormat(format: String, vararg args: Any?) = stringFormat(null, false, format, *args)

/**
 * This string as the format of stringFormat(format, args); a null string formats as "".
 */
@JvmName("stringFormatExtension")
fun String?.stringFormat(vararg args: Any?): String = stringFormat(locale = null, useFormatAsDefault = false, format = this ?: "", *args)

/**
 * A null locale formats with the device default locale. When the format and arguments do not fit,
 * the error is printed and the result is the raw format if useFormatAsDefault is set, otherwise
 * ""; format "%d" with argument "x" therefore gives "%d" or "".
 */
fun stringFormat(locale: Locale?, useFormatAsDefault: Boolean, format: String, vararg args: Any?): String =
        try {
            if(locale == null)
                String.format(format, *args)
            else
                String.format(locale, format, *args)
        }catch (e: Exception){
            e.printStackTrace()
            if(useFormatAsDefault) format else ""
        }

/**
 * Accepts whatever Long parsing reads in base 16: up to 16 hex digits within the Long range, with
 * an optional leading + or - sign, so "-1f" passes while "8000000000000000" overflows and fails.
 * Empty text gives false.
 */
fun isHex(number: String) : Boolean
{
    if (TextUtils.isEmpty(number))
        return false

    try
    {
        number.toLong(16)
    }
    catch (ex : Exception)
    {
        ex.printStackTrace()
        return false
    }

    return true
}

/**
 * Unlike isHex this has no length limit and allows no sign: every character must be a hex digit,
 * so "-1f" fails and a 40-digit string passes. Null or empty gives false.
 */
fun isHexSequence(sequence: String?): Boolean {
    if(!sequence.isNullOrEmpty()){
        val pattern = Pattern.compile("\\p{XDigit}+")
        val matcher: Matcher = pattern.matcher(sequence)
        return matcher.matches()
    }
    return false
}

/**
 * Expands three-digit shorthand to six digits while keeping a leading # or 0x: "#abc" becomes
 * "#aabbcc" and "0xF0A" becomes "0xFF00AA". Other lengths come back without expansion, and the
 * empty string is returned as is.
 */
fun convertToParsableColor(hexColor: String): String{

    var displayedColor = hexColor
    if(!displayedColor.isNullOrEmpty()){
        // a leading "#" or "0x" is kept as the prefix, anything else gets no prefix
        val prefix = if (displayedColor.substring(0, 1).equals("#", true))
            "#"
        else if (displayedColor.length >= 2 && displayedColor.substring(0, 2).equals("0x", true))
            displayedColor.substring(0, 2)
        else
            ""

        // replace removes every occurrence of the prefix, not only the leading one, and for the
        // empty prefix it changes nothing.
        displayedColor = displayedColor.replace(prefix, "")

        if(displayedColor.length == 3)
            displayedColor = """([0-9a-fA-F])([0-9a-fA-F])([0-9a-fA-F])""".toRegex().replace(displayedColor) { "${it.groupValues[1]}${it.groupValues[1]}${it.groupValues[2]}${it.groupValues[2]}${it.groupValues[3]}${it.groupValues[3]}" }

        displayedColor = "$prefix$displayedColor"
    }

    return displayedColor
}

/**
 * Copies the current configuration before setting the locale, so the context's own resources are
 * left unchanged, and resolves resources through a new configuration context.
 */
fun getLocalizedResources(context: Context, desiredLocale: Locale): Resources {
    var conf = context.resources.configuration
    conf = Configuration(conf)
    conf.setLocale(desiredLocale)
    val localizedContext = context.createConfigurationContext(conf)
    return localizedContext.resources
}

/**
 * The string is used as a language code only, so "fr" selects French resources with no region.
 */
fun getLocalizedResources(context: Context, desiredLocale: String): Resources {
    return getLocalizedResources(context, Locale(desiredLocale))
}

/**
 * Writes the bitmap compressed as format, or as JPEG when format is null, creating missing parent
 * directories first. The file is opened and truncated even when bitmap is null, leaving it empty,
 * and quality has no effect for lossless formats such as PNG. Errors are logged, not thrown, so
 * the caller cannot tell success from failure.
 */
fun bitmapToFile(bitmap: Bitmap?, file: File?, format: Bitmap.CompressFormat?, quality: Int){
    if (file == null)
        return
    try{
        if(file.parentFile != null && !file.parentFile.exists()){
            file.parentFile?.mkdirs()
        }
        BufferedOutputStream(FileOutputStream(file)).use { stream ->
            bitmap?.compress(format ?: Bitmap.CompressFormat.JPEG, quality, stream)
        }
    }catch(ex: Exception){
        Timber.e("Error saving bitmap * ${ex.localizedMessage }")
    }
}

/**
 * Forwards to the View.shake extension with the same duration.
 */
fun shakeView(view: View, duration: Int) {
    view.shake(duration)
}

/**
 * A single duration goes down the one-shot path below, so the repeat value 0 passed here has no
 * effect.
 */
fun vibrate(context: Context, millis: Long): Vibrator?{
    return vibrate(context, listOf(millis), 0)
}


/**
 * Vibrates once when pattern has one element; otherwise plays it as a waveform whose first value
 * is a delay before the first pulse, with repeat giving the index to loop from, or -1 for no loop.
 * Returns the Vibrator so the caller can cancel a looping pattern, or null when the device has no
 * vibrator or any call throws.
 */
fun vibrate(context: Context, pattern: List<Long>, repeat: Int): Vibrator?{

    try{
        (context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator).let {vibroService->

            if(!vibroService.hasVibrator())
                return null

            if(pattern.size == 1){
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    vibroService.vibrate(VibrationEffect.createOneShot(pattern[0], VibrationEffect.DEFAULT_AMPLITUDE))
                } else {
                    //deprecated in API 26
                    vibroService.vibrate(pattern[0])
                }
            }else{
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    vibroService.vibrate(VibrationEffect.createWaveform(pattern.toLongArray(), repeat))
                } else {
                    //deprecated in API 26
                    vibroService.vibrate(pattern.toLongArray(), repeat)
                }
            }
            return vibroService
        }
    }
    catch (ex: Exception){ Timber.e("Vibration failed * ${ex.localizedMessage }") }

    return null
}

@JvmName("getDisplayCodeExtension")
fun PNNeware?.getDisplayCode(user: PanelUsersModel?): String? = getDisplayCode(this, user)

/**
 * On panels with four-digit user codes only the first four characters are shown, so "123456"
 * displays as "1234" and a shorter code stays whole. Otherwise the stored code is returned
 * unchanged, and a null module or user gives null.
 */
fun getDisplayCode(module: PNNeware?, user: PanelUsersModel?): String? {

    val ucl = module?._panel?._userCodeLength
    return if (ucl != null && ucl == PNPanel.EnumUCL.uclFourDigits)
    {
        val userCode = user?.userCode ?: ""
        userCode.substring(0, Math.min(4, userCode.length))
    }
    else
        user?.userCode
}

/**
 * Valid means the user's configuration is enabled and the code is non-empty; a null user,
 * configuration or code gives false.
 */
fun isValidPanelUser(user: PanelUsersModel?): Boolean =
    user?._cfgUser?.isEnabled == true && (user?.userCode?.length ?: 0) > 0

@JvmName("isValidPanelUserExtension")
fun PanelUsersModel?.isValidPanelUser(): Boolean = isValidPanelUser(this)

/**
 * Formats epoch milliseconds with the default locale, in the device time zone unless timeZone is
 * given. An unknown zone ID is not rejected, because TimeZone.getTimeZone returns GMT for it.
 * Unlike the Date overloads, this one does not catch exceptions.
 */
fun getFormattedDate(timeInMillis: Long, format: String?, timeZone: String? = null): String =
    SimpleDateFormat(format).apply {
        if(timeZone != null)
            TimeZone.getTimeZone(timeZone)?.let {
                this.timeZone = it
            }
    }.format(timeInMillis)


/**
 * A string zone ID is resolved with TimeZone.getTimeZone, so an unknown ID formats in GMT, and a
 * null ID keeps the device zone.
 */
fun getFormattedDate(date: Date, format: String?, toTimeZone: String? = null): String? =
    getFormattedDate(date, format, toTimeZone?.let { TimeZone.getTimeZone(it) })

/**
 * Returns null instead of throwing when the pattern is null or invalid.
 */
fun getFormattedDate(date: Date, format: String?, toTimeZone: TimeZone?): String? =
        try
        {
            SimpleDateFormat(format).apply {
                if (toTimeZone != null)
                    this.timeZone = toTimeZone
            }.format(date)
        }
        catch (ex : Exception)
        {
            ex.printStackTrace()
            null
        }

/**
 * Reads the text as being in fromTimeZone, or in the device zone when it is null; an unknown zone
 * ID is read as GMT.
 */
fun parseDate(date: String, format: String, fromTimeZone: String? = null): Date? =
        parseDate(date, format, fromTimeZone?.let { TimeZone.getTimeZone(it) })

/**
 * Returns null on any parse failure. SimpleDateFormat is lenient by default and ignores text after
 * the parsed part, so some malformed input still yields a date.
 */
fun parseDate(date: String, format: String, fromTimeZone: TimeZone?): Date? =
        try
        {
            SimpleDateFormat(format).apply {
                if(fromTimeZone != null)
                    this.timeZone = fromTimeZone
            }.parse(date)
        }catch (ex: Exception)
        {
            ex.printStackTrace()
            null
        }

/*
*Input string date will always be UTC
*/
fun getRecordingLocalDate(date: String, toTimeZone: String? = null): String?
{
    // Reformats the parsed time with the same pattern in toTimeZone, or in the device zone when it
    // is null: 10:00:00 in UTC becomes 12:00:00 for a zone two hours ahead. Text that does not fit
    // the pattern gives null.
    return try {
        parseDate(date, "yyyy-MM-dd'T'HH:mm:ss", "UTC")
                ?.let { getFormattedDate(it, "yyyy-MM-dd'T'HH:mm:ss", toTimeZone) }
    }
    catch (e: Exception)
    {
        e.printStackTrace()
        null
    }
}

/**
 * Hands the millisecond value of DateTime(it) to the epoch overload, so the result is in the
 * device time zone; a null string gives null.
 */
fun getFormattedDate(stringDate: String?, format: String?) = stringDate?.let { getFormattedDate(DateTime(it).value, format) }

/**
 * Parses with the default locale and the device time zone and returns epoch milliseconds; an empty
 * date, an empty format or any parse failure gives 0.
 */
fun getTimestampFromDate(stringDate: String?, format: String?): Long =
    if (!stringDate.isNullOrEmpty() && !format.isNullOrEmpty())
        try {
            SimpleDateFormat(format, Locale.getDefault()).parse(stringDate)?.time ?: 0L
        } catch (ex: Exception) {
            0L
        }
    else
        0L

/**
 * Packs a hex serial into bytes two digits at a time, working from the right, so an odd length
 * gets a leading zero digit: "12345" becomes 0x01, 0x23, 0x45. Spaces are removed first, a pair
 * that is not valid hex leaves its byte as 0, and a null serial gives an empty array.
 */
fun serialToByteArray(serial: CharSequence?):ByteArray{
    if(serial == null)
        return byteArrayOf()

    val digits = serial.toString().replace(" ", "")
    val array = ByteArray(ceil(digits.length / 2.0).toInt())
    for(i in digits.length-1 downTo 0 step 2){
        // For an odd length the loop ends at index 0, where the lone first digit gets a leading 0
        // to form a pair.
        val hexPair = if(i > 0)
            digits.substring(i-1, i + 1)
        else
            if(i == 0) "0${digits[0]}" else ""
        try{
            array[i/2] = Integer.parseInt(hexPair, 16).toByte()
        }catch (e: Exception){
        }
    }

    return array
}

/**
 * Packs a user code into bytes two characters at a time, reading each pair as hex, after padding
 * an odd-length code with a trailing 0: "123" becomes "1230" and then 0x12, 0x30. Decimal digits
 * therefore show up as the same digits in the bytes. A pair that is not hex leaves its byte as 0,
 * and null gives an empty array.
 */
fun userCodeToByteArrayForActionCommand(userCode: CharSequence?): ByteArray {
    if(userCode == null)
        return byteArrayOf()

    val code = userCode.toString().replace(" ", "")
    val block = if(userCode.length % 2 == 0) userCode else userCode.padEnd(userCode.length + 1, '0')

    val array = ByteArray(ceil(block.length / 2.0).toInt())
    for(i in block.length-1 downTo 0 step 2){
        val hexPair = if(i > 0)
            block.subSequence(i-1, i + 1).toString()
        else
            when(i){
                0 -> "0${block[0]}"
                else -> ""
            }
        try{
            array[i/2] = Integer.parseInt(hexPair, 16).toByte()
        }catch (e: Exception){
        }
    }

    return array
}

/**
 * Copies the bytes into the front of a zeroed four-byte buffer and reads an Int in byte order bo,
 * so shorter arrays are padded with zeros at the end: 0x01, 0x02 reads as 16908288 big-endian and
 * 513 little-endian. A null array reads as 0, and more than four bytes throws inside the try and
 * returns -1.
 */
fun byteArrayToInt(ba: ByteArray?, bo: ByteOrder): Int =
        try {
            val dst = ByteArray(4)
            dst.fill(0, 0, dst.size)
            ba?.copyInto(dst, 0, 0, ba.size)
            ByteBuffer.wrap(dst).apply {
                order(bo)
            }.int
        } catch (e: Exception) {
            Timber.e(e.message)
            -1
        }

/**
 * start is inclusive and end exclusive. Bounds outside the array throw from copyOfRange before the
 * guarded conversion, so that exception reaches the caller, while a null array gives 0.
 */
fun byteArrayToInt(ba: ByteArray?, start: Int, end: Int, bo: ByteOrder): Int{
    return byteArrayToInt(ba?.copyOfRange(start,  end), bo)
}

/**
 * Returns a reversed copy for object, byte, int and boolean arrays, leaving the input as it was;
 * any other value, including other primitive arrays and lists, is returned unchanged.
 */
@Suppress("UNCHECKED_CAST")
fun <T> getReverseArray(arr: T): T{
    return when(arr){
        is Array<*> -> arr.reversedArray() as T
        is ByteArray -> arr.reversedArray() as T
        is IntArray -> arr.reversedArray() as T
        is BooleanArray -> arr.reversedArray() as T
        else -> arr
    }
}

/**
 * A serial is valid only when it is longer than seven characters, parses through isHex, and its
 * first two characters, lowercased, are one of the prefixes listed here. Because isHex is bounded
 * by the Long range, serials longer than 16 hex digits fail, and any space inside the serial fails
 * too. Null gives false.
 */
fun isValidPanelSerial(text: String?): Boolean {
    var isValid = false
    text?.let {
        val list = HashSet<String>()

        list.add("03")
        list.add("04")
        list.add("05")
        list.add("07")
        list.add("08")
        list.add("31")
        list.add("20")
        list.add("21")
        list.add("2d")
        list.add("28")
        list.add("2e")
        list.add("29")
        list.add("2f")
        list.add("45")
        list.add("2a")
        list.add("2c")
        list.add("06")

        if (text.length > 7 && isHex(text)) {
            val serialNumber = text.lowercase().substring(0, 2)
            isValid = list.contains(serialNumber)
        }
    }
    return isValid
}


/**
 * Accepts the port range 1 to 65535 inclusive, so 0 is rejected.
 */
fun isValidPort(portNumber: Int) = portNumber in 1..65535

/**
 * Measures an item's natural size by asking the adapter for a new view, with no view to recycle,
 * and measuring it under unspecified constraints. A null list or adapter, or a position at or past
 * the count, gives 0x0, and every call builds a fresh item view.
 */
fun getListViewItemSize(listView: ListView?, position: Int) =
    if(listView == null || listView.adapter == null || listView.adapter.count <= position)
        Size(0, 0)
    else {
        listView.adapter.getView(position, null, listView)?.run {
            val measureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            measure(measureSpec, measureSpec)
            Size(measuredWidth, measuredHeight)
        } ?: Size(0, 0)
    }

/**
 * Padding does nothing when the text is already at least length characters long, and null stays
 * null; the same holds for stringPadEnd.
 */
fun stringPadStart(text: CharSequence?, length: Int, padChar: Char): CharSequence? =
    text?.padStart(length, padChar)

fun stringPadEnd(text: CharSequence?, length: Int, padChar: Char): CharSequence? =
    text?.padEnd(length, padChar)

/**
 * Sorts the vararg array in place by double value and returns its first element with its own
 * Number type: min(3, 1.5, 2L) returns 1.5. With no arguments the result is the Int 0.
 */
fun min(vararg arr: Number): Number =
        if(arr.isNotEmpty()) {
            arr.sortWith(compareBy<Number> { it.toDouble() })
            arr[0]
        }
        else
            0

/**
 * Same sort as min, returning the last element, so max(3, 1.5, 2L) returns 3; with no arguments
 * the result is the Int 0.
 */
fun max(vararg arr: Number): Number =
        if(arr.isNotEmpty()) {
            arr.sortWith(compareBy<Number> { it.toDouble() })
            arr.last()
        }
        else
            0

/**
 * Scales by the system display's densityDpi over the 160 dpi baseline, so 10 dp is 30 px at 480
 * dpi; pxToDp divides by the same factor, and both return unrounded floats.
 */
fun dpToPx(dp: Float): Float = dp * (Resources.getSystem().displayMetrics.densityDpi / 160f)
fun pxToDp(px: Float): Float = px / (Resources.getSystem().displayMetrics.densityDpi / 160f)

/**
 * Helper inline method for setting [View.LayoutParams] params of specified [ViewGroup.LayoutParams] [T] type.
 * Example: getting all [TableLayout.LayoutParams] for some view, but view layout params type is [LinearLayout.LayoutParams]
 * in this case the [block] is not called.
 */
inline fun <reified T : ViewGroup.LayoutParams> View.layoutParams(block: T.() -> Unit) {
    // Inside this function layoutParams is the View property, so the type check is on the view's
    // current parameters; block edits them in place and nothing here requests a new layout.
    if (layoutParams is T) block(layoutParams as T)
}

/**
 * Converts density independent pixels to pixels.
 */
fun View.dpToPx(dp: Float): Int{
    return context.dpToPx(dp)
}

/**
 * Converts with the context's own display metrics and truncates toward zero, so 10.5 dp at a
 * density of 3 gives 31 px, not 32. View.dpToPx above uses this version and returns an Int,
 * whereas the top-level dpToPx returns a Float.
 */
fun Context.dpToPx(dp: Float): Int{
    return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp,
            resources.displayMetrics
    ).toInt()
}

/**
 * Returns the country code of the registered network as TelephonyManager reports it, which can be
 * empty when no network is registered; null only when the telephony service cannot be obtained.
 */
fun getNetworkCountryCode(context: Context): String? {
    return (context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager)?.networkCountryIso
}

/**
 * Treats a leading + or a leading 00 as an international prefix; null gives false.
 */
fun phoneHasCountryPrefix(phoneNumber: String?): Boolean {
    return phoneNumber?.startsWith("+") == true || phoneNumber?.startsWith("00") == true
}

/**
 * Anything that is not an IPanel, null included, is reported as not supporting panic.
 */
fun panelSupportsPanic(panel: Any?): Boolean {
    return if(panel is IPanel) panel.supportsPanic() else false
}
