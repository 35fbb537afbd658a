/*
 * Extension helpers used across the app for keyboard and focus, maps, view animation and margins,
 * bitmaps, timer text, navigation, coroutines, byte and bit handling, reflection on fields and
 * Cursor reads. The Retrofit and BasicRequest helpers share one pattern: they turn a callback into
 * a suspend call with suspendCancellableCoroutine inside withTimeoutOrNull, and resume it through
 * resumeIfActive so a callback that arrives after the timeout does nothing. The bit helpers share
 * one indexing rule: bit n lives in byte n / 8, at position n % 8 counted from the least
 * significant bit. The reflection helpers change field flags before writing, and the Cursor
 * helpers choose a getter from the reified type argument.
 */
package com.renvotra.gold.utils.extensions

import android.annotation.SuppressLint
import android.app.Activity
import android.app.KeyguardManager
import android.content.Context
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.location.Location
import android.os.Build
import android.os.Bundle
import android.util.Size
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.ListView

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.navigation.NavController
import androidx.navigation.NavDirections

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.Rotate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.CameraPosition
import com.renvotra.R
import com.renvotra.gold.deleteFile
import com.renvotra.gold.dpToPx
import com.renvotra.gold.getBitmapFitInRect
import com.renvotra.gold.getFormattedDate
import com.renvotra.gold.getListViewItemSize
import com.renvotra.gold.isSmallScreen
import com.renvotra.gold.parseDate
import com.renvotra.gold.utils.network.apiv6.model.Response
import com.renvotra.gold.utils.others.LiveEvent
import com.renvotra.gold.volley.BasicRequest
import com.renvotra.neware.model.BasicConvertibleObject

import java.io.File
import java.io.InputStream
import java.lang.reflect.Field
import java.lang.reflect.Modifier
import java.nio.ByteBuffer
import java.util.Date
import java.util.TimeZone

import javax.net.ssl.HttpsURLConnection

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.experimental.and
import kotlin.experimental.or
import kotlin.math.ceil
import kotlin.system.exitProcess

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.isActive
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Callback

import timber.log.Timber

/**
 * Focus is requested first so the input method has a focused view to attach to; SHOW_IMPLICIT asks
 * for the keyboard without forcing it.
 */
internal fun Activity.setKeyboardOn(view: View) {
    view.requestFocus()
    val imm = getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
}

/**
 * Acts only when some view in the activity holds focus; with no focused view nothing is hidden.
 * Focus is cleared before the window token is used to hide the keyboard.
 */
internal fun Activity.setKeyboardOff() {
    val view: View? = currentFocus
    view?.let {
        val imm = getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        view.clearFocus()
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }
}

/**
 * requireActivity throws IllegalStateException when the fragment is not attached, so call this
 * only while attached.
 */
internal fun Fragment.setKeyboardOff() {
    requireActivity().setKeyboardOff()
}

internal fun Fragment.setKeyboardOn(view: View) {
    requireActivity().setKeyboardOn(view)
}

/**
 * Installs a temporary responseListener that resumes the coroutine, runs the request, and waits up
 * to timeout milliseconds; the request's own timeout is set to the same value. If nothing arrives
 * in time, an empty Response() is returned instead, and in either case the listener that was set
 * before the call is then notified with the result.
 */
suspend fun BasicRequest.getResponse(context: Context, timeout: Int = 10000): BasicRequest.Response {
    this.setTimeout(timeout)
    // Saved here because the next step overwrites responseListener; it is called after the wait so
    // the earlier listener still sees the outcome.
    val oldListener = responseListener

    val result = withTimeoutOrNull(timeout.toLong()) {
        suspendCancellableCoroutine<BasicRequest.Response> { continuation ->
            responseListener = BasicRequest.ResponseListener { response ->
                continuation.resumeIfActive(response)
            }

            // Executed only after the listener is in place, so a reply that comes back at once is
            // not missed.
            this@getResponse.execute(context)
        }
    }

    val response = result ?: BasicRequest.Response()
    // Skipped when no listener was set before the call.
    oldListener?.onResponse(response)

    return response
}

/**
 * Copies only latitude and longitude; altitude, accuracy and other Location data are not carried
 * over.
 */
internal fun Location.getPosition(): com.google.android.gms.maps.model.LatLng {
    return com.google.android.gms.maps.model.LatLng(latitude, longitude)
}

/**
 * When animated, the camera position is built with only target and zoom, so bearing and tilt take
 * the builder's defaults; otherwise the camera jumps with newLatLngZoom.
 */
internal fun GoogleMap.setCameraPosition(position: com.google.android.gms.maps.model.LatLng, zoom: Float, animated: Boolean) {
    if (animated) {
        val cameraPosition = CameraPosition.Builder().target(position).zoom(zoom).build()
        animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))
    } else {
        moveCamera(CameraUpdateFactory.newLatLngZoom(position, zoom))
    }
}


@SuppressLint("Recycle")
fun View.shake(duration: Int = 0) {
    val animation = AnimationUtils.loadAnimation(context, R.anim.shake)
    // Repeat the shake until the requested duration is covered
    if (duration > 0 && animation.duration > 0) {
        // repeatCount counts extra plays after the first, e.g. duration 1000 with a 300 ms shake
        // gives ceil(3.33) = 4 repeats, five plays in all. A duration of 0 or less plays it once.
        animation.repeatCount = ceil(duration.toDouble() / animation.duration).toInt()
    }
    startAnimation(animation)
}

/**
 * Returns a copy of this bitmap tinted with [color] using SRC_IN
 */
internal fun Bitmap.withTint(@ColorInt color: Int): Bitmap {
    // SRC_IN keeps the source pixel's alpha and replaces its colour with the tint, so the bitmap's
    // shape is kept and filled with a single colour.
    val paint = Paint().also {
        it.colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN)
    }

    // Create a new image from the component, and create a 2D graphics in image
    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    // Drawn at the origin onto a bitmap of the same size, so the tinted copy lines up pixel for
    // pixel with the source.
    val canvas = Canvas(bitmap).also {
        it.drawBitmap(this, 0f, 0f, paint)
    }

    return bitmap
}

/**
 * Create a new Bitmap as fitIn resolution of current Bitmap invoker.
 * @param width width of output bitmap
 * @param height height of output bitmap
 * @param forceResize resize regardless whether scaling the bitmap or not
 */
fun Bitmap.fitInRect(width: Int, height: Int, forceResize: Boolean = false): Bitmap = getBitmapFitInRect(this, width, height, forceResize)!!

/**
 * Delegates to getListViewItemSize for the row at position.
 */
fun ListView.getItemSize(position: Int): Size = getListViewItemSize(this, position)

/**
 * 직접 DP 값을 넣어서 margin 값을 설정
 */
internal fun View.marginDp(
    left: Float? = null,
    top: Float? = null,
    right: Float? = null,
    bottom: Float? = null
) {
    (layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
        // Each non-null side is converted with dpToPx; null sides keep their current margin. When
        // layoutParams is not MarginLayoutParams, the whole block is skipped and nothing changes.
        left?.apply { leftMargin = this@marginDp.dpToPx(left) }
        top?.apply { topMargin = this@marginDp.dpToPx(top) }
        right?.apply { rightMargin = this@marginDp.dpToPx(right) }
        bottom?.apply { bottomMargin = this@marginDp.dpToPx(bottom) }
    }
}

/**
 * 직접 Px 값을 넣어서 margin 값을 설정
 */
internal fun View.marginPx(
    left: Int? = null,
    top: Int? = null,
    right: Int? = null,
    bottom: Int? = null
) {
    (layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
        // Same rules as marginDp, but values are written as pixels without conversion.
        left?.apply { leftMargin = left }
        top?.apply { topMargin = top }
        right?.apply { rightMargin = right }
        bottom?.apply { bottomMargin = bottom }
    }
}

internal fun ImageView.setImage(url: String?, @DrawableRes placeholderResId: Int = 0, rotation: Int = 0) {
    // Three cases: with no url and no placeholder the image is cleared; with only a placeholder
    // that resource is shown; otherwise Glide loads the url.
    if (url.isNullOrEmpty() && placeholderResId == 0) {
        setImageDrawable(null) // Hide image
    } else if (url.isNullOrEmpty() && placeholderResId != 0) {
        setImageResource(placeholderResId)
    } else {
        // Rotate is applied even when rotation is 0, and the placeholder shows while Glide is
        // loading.
        var bitmapTransform = Rotate(rotation)
        Glide.with(context)
            .load(url)
            .placeholder(placeholderResId)
            .transform(bitmapTransform)
            .into(this)
    }
}

internal fun View.blink(duration: Long, toAlpha: Float = 0f) {
    // Fades from fully opaque to toAlpha over duration ms, then back, without end, because of
    // REVERSE with INFINITE repeats.
    val animation = AlphaAnimation(1f, toAlpha)
    animation.duration = duration
    animation.interpolator = LinearInterpolator()
    animation.repeatCount = Animation.INFINITE
    animation.repeatMode = Animation.REVERSE
    startAnimation(animation)
    // To turn off the animation, invoke View.clearAnimation()
}

/**
 * Parts equal to zero are left out, e.g. 3725 gives hour 1, minute 2, second 5, so "1h 2m 5s";
 * 3600 gives "1h" after trim, and 0 gives "".
 */
fun Number.secondsToDisplayTimer(): String {
    val seconds = toLong()
    val hour = seconds / 3600
    val minute = seconds % 3600 / 60
    val second = seconds % 60
    return "${if (hour > 0) "$hour" + "h " else ""}${if (minute > 0) "$minute" + "m " else ""}${if (second > 0) "$second" + "s" else ""}".trim()
}

/**
 * Each part is padded to two digits, and hours appear only when non-zero: 3725 gives "01:02:05",
 * 65 gives "01:05", 3600 gives "01:00:00", and 0 gives "".
 */
fun Number.secondsToDisplayTimer2(): String {
    val seconds = toLong()
    val hour = seconds / 3600
    val minute = seconds % 3600 / 60
    val second = seconds % 60
    return "${if (hour > 0) "$hour".padStart(2, '0') + ":" else ""}${if (hour <= 0 && minute <= 0 && second <= 0) "" else "$minute".padStart(2, '0') + ":"}${if (hour > 0 || minute > 0 || second > 0) "$second".padStart(2, '0') else ""}".trim()
}

/**
 * Only the largest non-zero unit is kept, e.g. 3725 gives "1h", 125 gives "2m", and 0 gives "".
 */
fun Number.secondsToHighestTimer(): String {
    val seconds = toLong()
    val hour = seconds / 3600
    val minute = seconds % 3600 / 60
    val second = seconds % 60
    return "${if (hour > 0) "${hour}h" else if (minute > 0) "${minute}m" else if (second > 0) "${second}s" else ""}"
}

fun EditText.setOnCompoundDrawableClick(
    left: (() -> Unit)? = null,
    top: (() -> Unit)? = null,
    right: (() -> Unit)? = null,
    bottom: (() -> Unit)? = null
) {
    // compoundDrawables is ordered left, top, right, bottom. A missing drawable counts as size 0.
    // This replaces any earlier OnTouchListener on the view.
    setOnTouchListener { _, event ->
        if (event.action == MotionEvent.ACTION_UP) {
            // Only the first matching zone fires, checked left, top, right, bottom. For example, a
            // 48 px right drawable on a 300 px wide view fires right for x of 252 and above,
            // unless an earlier zone matched first.
            when {
                (event.x <= (compoundDrawables[0]?.bounds?.width() ?: 0)) -> {
                    left?.invoke()
                }

                (event.y <= (compoundDrawables[1]?.bounds?.height() ?: 0)) -> {
                    top?.invoke()
                }

                (event.x >= (this@setOnCompoundDrawableClick.width - (compoundDrawables[2]?.bounds?.width() ?: 0))) -> {
                    right?.invoke()
                }

                (event.y >= (this@setOnCompoundDrawableClick.height - (compoundDrawables[3]?.bounds?.height() ?: 0))) -> {
                    bottom?.invoke()
                }

                else -> { }
            }
            // Returning false lets the EditText still handle the touch, so focus and cursor
            // placement keep working.
            false
        } else {
            false
        }
    }
}

/**
 * Suspends until block's continuation is resumed, or gives null once timeout milliseconds pass
 * without it (the pending suspension is then cancelled; see resumeIfActive).
 */
suspend fun <T> suspendCoroutineWithTimeout(
    timeout: Long = 30_000L,
    block: (continuation: Continuation<T>) -> Unit
): T? = withTimeoutOrNull(timeout) {
    // block receives a CancellableContinuation typed as a plain Continuation. It should resume it
    // through resumeIfActive so that a resume after the timeout is dropped.
    suspendCancellableCoroutine(block)
}

/**
 * A cancellable continuation is resumed only while it is still active, so a call after
 * cancellation, timeout or an earlier resume is ignored instead of throwing. Other continuations
 * are resumed only while their context is active.
 */
fun <T> Continuation<T>.resumeIfActive(value: T) {
    if (this is CancellableContinuation<*>) {
        if (isActive) resume(value)
    } else if (context.isActive) {
        resume(value)
    }
}

/**
 * Reads in 4096-byte chunks until read returns -1, appending each chunk to a new array. A read of
 * 0 bytes just loops again. The stream is not closed here.
 */
fun InputStream.asByteArray(): ByteArray {
    var outputByteArray = ByteArray(0)
    val buffer = ByteArray(4096)
    var remains = 0
    while (remains > -1) {
        try {
            remains = read(buffer)
            if (remains > 0)
                // copyOfRange trims the chunk to the bytes actually read, so leftover data from
                // the previous read is not appended.
                outputByteArray += buffer.copyOfRange(0, remains)
        } catch (e: Exception) {
            e.printStackTrace()
            // On a read error the stack trace is printed and the bytes gathered so far are
            // returned.
            break
        }
    }
    return outputByteArray
}

/**
 * Any 2xx code counts as success. Reading responseCode sends the request if it has not been sent
 * yet, and it can throw IOException.
 */
val HttpsURLConnection.isSuccess: Boolean
    get() = responseCode in 200..299

/**
 * Returns null on timeout. Otherwise it returns a Response with the HTTP code and headers, plus
 * the file on success or the error body text on an HTTP error. A transport failure gives code 0
 * and the exception message.
 */
suspend fun Call<ResponseBody>.toFile(destinationFile: File, timeout: Long = 30_000L) = withTimeoutOrNull(timeout) {
    suspendCancellableCoroutine<Response<File?>> { continuation ->
        enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: retrofit2.Response<ResponseBody>) {
                if (response.isSuccessful) {
                    try {
                        // The old file is deleted first so stale content never survives, and
                        // parent folders are created so createNewFile can succeed.
                        destinationFile.apply {
                            delete()
                            parentFile?.mkdirs()
                            createNewFile()
                        }
                        // use closes both streams even when the copy throws. A null body leaves
                        // the new file empty, and it is still returned.
                        response.body()?.byteStream()?.use { input -> destinationFile.outputStream().use { output -> input.copyTo(output) } }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        // On any failure while writing, the partial file is removed, so the next
                        // step sends null instead of a truncated file.
                        destinationFile.delete()
                    }
                    // Whether the caller gets the file depends only on the file existing at this
                    // point.
                    continuation.resumeIfActive(Response(response.code(), response.headers(), if (destinationFile.exists()) destinationFile else null, null))
                } else {
                    continuation.resumeIfActive(Response(response.code(), response.headers(), null, response.errorBody()?.string()))
                }
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                continuation.resumeIfActive(Response(0, null, null, t.localizedMessage))
            }
        })
    }
}

/**
 * Rotate bitmap with center
 */
fun Bitmap.rotate(degrees: Float): Bitmap {
    // postRotate turns around the origin, and createBitmap sizes the output to the rotated bounds,
    // e.g. 90 degrees on a 200x100 bitmap gives 100x200. Passing true turns on filtering for
    // smoother pixels.
    val matrix = Matrix()
    matrix.postRotate(degrees)
    return Bitmap.createBitmap(this, 0, 0, width, height, matrix, true)
}

/**
 * 스크린을 켜고, 키가드(잠금화면) 해제
 */
fun Activity.turnScreenOnAndKeyguardOff() {
    // From API 27 the activity methods replace the window flags used below on older versions.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
        setShowWhenLocked(true)
        setTurnScreenOn(true)
    } else {
        window.addFlags(
            WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
                    or WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                    or WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
                    or WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
                    or WindowManager.LayoutParams.FLAG_ALLOW_LOCK_WHILE_SCREEN_ON
        )
    }

    val keyguard = getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        // requestDismissKeyguard exists from API 26, so on API 26 both the flags and this request
        // are used. A null callback means the outcome is not reported.
        keyguard.requestDismissKeyguard(this, null)
    }
}

/**
 * 스크린 끄고, 키가드(잠금화면) 실행
 */
fun Activity.turnScreenOffAndKeyguardOn() {
    // Only reverses the settings made by turnScreenOnAndKeyguardOn; nothing here turns the screen
    // off or locks the device directly.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
        setShowWhenLocked(false)
        setTurnScreenOn(false)
    } else {
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
                or WindowManager.LayoutParams.FLAG_ALLOW_LOCK_WHILE_SCREEN_ON
                or WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
                or WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                or WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
        )
    }
}

fun Fragment.getDrawable(@DrawableRes resId: Int): Drawable? {
    return ContextCompat.getDrawable(requireContext(), resId)
}

/**
 * The element is removed before it is inserted, so toPosition indexes the shortened list:
 * [A,B,C,D].move(0,2) gives [B,C,A,D]. Out-of-range indexes throw.
 */
fun <T> ArrayList<T>.move(fromPosition: Int, toPosition: Int) {
    val element: T = this[fromPosition]
    this.removeAt(fromPosition)
    this.add(toPosition, element)
}

fun Activity.restartApp() {
    // Does nothing when the package has no launch intent. Otherwise it closes this task's
    // activities, queues the launch, and ends the process so the app restarts with fresh state.
    packageManager.getLaunchIntentForPackage(packageName)?.also { mainActivityIntent ->
        finishAffinity()
        startActivity(mainActivityIntent)
        exitProcess(0)
    }
}

/**
 * Navigates without letting an exception thrown by the navigation escape
 */
fun NavController.safeNavigate(@IdRes resId: Int, args: Bundle? = null) {
    try {
        // For example, navigate throws IllegalArgumentException when the action is not reachable
        // from the current destination, as with a repeated tap; that exception is printed and
        // dropped here.
        navigate(resId, args)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

fun NavController.safeNavigate(directions: NavDirections) {
    // Uses the arguments carried by directions.
    safeNavigate(directions.actionId, directions.arguments)
}

fun NavController.safeNavigate(directions: NavDirections, args: Bundle) {
    // The given args replace the ones built into directions; only its action id is kept.
    safeNavigate(directions.actionId, args)
}

fun NavController.safeNavigateUp() {
    try {
        // Exceptions from navigateUp are printed and dropped, like safeNavigate.
        navigateUp()
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

suspend fun Job.safeCancelAndJoin() {
    try {
        if (isActive) {
            // Skipped when the job has already completed or been cancelled.
            cancelAndJoin()
        }
    } catch (e: CancellationException) {
        // Rethrown so that cancellation of the calling coroutine still propagates; only other
        // exceptions are swallowed.
        throw e
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

fun <T> LiveData<T>.toSingleEvent(): LiveData<T> {
    // Every value from this LiveData is forwarded into a LiveEvent, and that LiveEvent decides how
    // each value is delivered to observers.
    val result = LiveEvent<T>()
    result.addSource(this) {
        result.value = it
    }
    return result
}

/**
 * I print out as rightway
 *
 * 8 => [0 0 0 0 1 0 0 0] // Correct
 *
 * not,
 *
 * 8 => [0 0 0 0 0 0 0 1] // Incorrect
 */
// TODO bit operation 을 active record 패턴으로 개발 : 예) booleanArray.true(3) > [T F F T false false false false]
internal fun ByteArray.switchBit(bitIndex: Int, isOn: Boolean): ByteArray { // TODO 배열의 동질성을 유지하는 방안이 필요
    // bitIndex 11 gives byteIndex 1 and bit 3, mask 0x08. Indexes past the end leave the array
    // unchanged. The array is changed in place, and the same instance is returned.
    val byteIndex = (bitIndex / 8)
    val bit = bitIndex % 8

    if (size > byteIndex) {
        this[byteIndex] = if (isOn) {
            // OR sets the bit, while the else branch ANDs with the inverted mask to clear it,
            // leaving the other bits of the byte alone.
            this[byteIndex] or (1 shl bit).toByte() // true
        } else {
            (1 shl bit).inv().toByte() and this[byteIndex]
        }
    }

    // Logs the whole array in binary at error level on every call.
    Timber.e("NEW BIT ARRAY = ${this.toBinaryString()}") // 8 = [0 0 0 0 1 0 0 0]
    return this
}

internal fun Byte.toBinaryString(): String {
    // Masking with 0xFF stops sign extension, so byte -1 prints as "11111111". Left padding makes
    // 8 print as "00001000".
    return String.format("%8s", Integer.toBinaryString(toInt() and 0xFF)).replace(' ', '0')
}

internal fun ByteArray.toBinaryString(): String {
    // Bytes are printed in array order, byte 0 first, separated by spaces.
    return map {
        it.toBinaryString()
    }.joinToString(separator = " ")
}

/**
 * Reads the bit at [bitIndex], or returns [defaultValue] if the byte is out of range
 */
internal fun ByteArray.getBit(bitIndex: Int, defaultValue: Int = 0): Int {
    val byteIndex = (bitIndex / 8)
    val bit = bitIndex % 8
    // Uses the same indexing as switchBit; a byte index outside the array gives defaultValue.
    return getOrNull(byteIndex)?.getBit(bit) ?: defaultValue
}

fun Activity.toggleFullScreen(enabled: Boolean) {
    // Small screens use immersive system UI visibility flags; other screens use the window's
    // FLAG_FULLSCREEN. isSmallScreen is checked twice, so both checks must agree.
    val bitFlag: Int = if (isSmallScreen()) {
        View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
    } else {
        WindowManager.LayoutParams.FLAG_FULLSCREEN
    }

    if (isSmallScreen()) {
        // OR adds the flags and AND with the inverse removes only them, so other visibility bits
        // are kept.
        window.decorView.systemUiVisibility = if (enabled) window.decorView.systemUiVisibility or bitFlag else window.decorView.systemUiVisibility and bitFlag.inv()
    } else if (enabled) {
        window.addFlags(bitFlag)
    } else {
        window.clearFlags(bitFlag)
    }
}

fun File.deleteAll() {
    // Delegates to deleteFile.
    deleteFile(this)
}

/**
 * A new Rect is returned on each call. The boolean result of getGlobalVisibleRect is discarded, so
 * the caller cannot tell whether any part of the view is visible.
 */
fun View.getGlobalVisibleRect(): Rect = Rect()
    .apply {
        getGlobalVisibleRect(this)
    }

/**
 * Better aim to refactor this manner
 */
internal fun changePrivateConstant(instance: Any, constantName: String, newValue: kotlin.Any?) {
    // getDeclaredField looks only at the instance's own runtime class, not its superclasses, and
    // throws NoSuchFieldException when the name is not found there.
    val privateFieldName = instance::class.java.getDeclaredField(constantName)
    privateFieldName.isAccessible = true
    try {
        val modifierField = privateFieldName::class.java.getDeclaredField("modifiers")
        modifierField.isAccessible = true
        // Clears only the FINAL bit and keeps the field's other modifiers.
        modifierField.setInt(privateFieldName, privateFieldName.modifiers.and(Modifier.FINAL.inv()))
    } catch (e: NoSuchFieldException) {
        // Android's Field (and Java's from 12 on) has no "modifiers"; set writes an accessible
        // final instance field all the same.
    }
    privateFieldName.set(instance, newValue)
}

fun <T: Any> Class<T>.changeConstant(fieldName: String, newValue: Any?): Boolean  {
    try {
        // Only works for a static field, since set is called with a null receiver. Any failure is
        // printed and reported as false.
        val f = getDeclaredField(fieldName)
        f.isAccessible = true
        val modifiersField = f::class.java.getDeclaredField("accessFlags")
        modifiersField.isAccessible = true
        // public static, without the final flag
        modifiersField.setInt(f, Modifier.PUBLIC or Modifier.STATIC or 0x10000000)
        f.set(null, newValue)
        return true
    } catch (e: Exception) {
        e.printStackTrace()
        return false
    }
}

/**
 * Sets a static field reflectively, returns false if that fails
 */
fun <T: Any> Class<T>.changeConstant2(fieldName: String, newValue: Any?): Boolean {
    try {
        val f = getDeclaredField(fieldName)
        f.isAccessible = true

        f.modifiers

        // A null receiver needs a static field; if set throws, for example on a final field, the
        // method returns false.
        f.set(null, newValue)
        return true
    } catch (e: Exception) {
        e.printStackTrace()
        return false
    }
}

fun setFinalStatic(field: Field, newValue: Any?) {
    try {
        field.isAccessible = true
        // Removes FINAL from the field through Field's own "modifiers" field before writing with a
        // null receiver. Errors are only printed, and the caller gets no result.
        val modifiersField = Field::class.java.getDeclaredField("modifiers")
        modifiersField.isAccessible = true
        modifiersField.setInt(field, field.modifiers and Modifier.FINAL.inv())
        field[null] = newValue
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

internal inline fun <reified T : Any?> Cursor.getValue(index: Int): T? {
    // SQL NULL is checked before the type dispatch, so a null column gives null for any T. The
    // getter is chosen from T, e.g. getValue<Long>(0) calls getLong, and any unlisted type throws.
    return if (isNull(index)) {
        null
    } else {
        when (T::class) {
            ByteArray::class -> getBlob(index) as? T
            String::class -> getString(index) as? T
            Short::class -> getShort(index) as? T
            Int::class -> getInt(index) as? T
            Long::class -> getLong(index) as? T
            Float::class -> getFloat(index) as? T
            Double::class -> getDouble(index) as? T
            else -> throw Exception("Unsupported type")
        }
    }
}

internal inline fun <reified T : Any?> Cursor.getValue(column: String): T? {
    // A missing column gives index -1, which returns null instead of throwing; otherwise this
    // works like the index version.
    val index = getColumnIndex(column)
    return when {
        index < 0 || isNull(index) -> {
            null
        }

        else -> {
            when (T::class) {
                ByteArray::class -> getBlob(index) as? T
                String::class -> getString(index) as? T
                Short::class -> getShort(index) as? T
                Int::class -> getInt(index) as? T
                Long::class -> getLong(index) as? T
                Float::class -> getFloat(index) as? T
                Double::class -> getDouble(index) as? T
                else -> throw Exception("Unsupported type")
            }
        }
    }
}

internal fun Boolean.toByte(): Byte {
    // true gives 1 and false gives 0.
    return toInt().toByte()
}

internal fun Int.toByteArray(): ByteArray {
    // ByteBuffer is big-endian by default, so 258 gives [0, 0, 1, 2].
    val buffer = ByteBuffer.allocate(Int.SIZE_BYTES)
    buffer.putInt(this)
    return buffer.array()
}

internal fun ByteArray.toShort(): Short {
    // Reads the first two bytes as big-endian, so [1, 2] gives 258. Fewer than two bytes throws
    // BufferUnderflowException.
    return ByteBuffer.wrap(this).short
}

internal fun Short.toByteArray(): ByteArray {
    // Big-endian, so 258 gives [1, 2].
    val buffer = ByteBuffer.allocate(Short.SIZE_BYTES)
    buffer.putShort(this)
    return buffer.array()
}

internal fun String.asSiteName(): String {
    // Only words that start with a lowercase letter are rewritten: "san jOSE" gives "San Jose",
    // while "LA paz" gives "LA Paz". Splitting on single spaces keeps runs of spaces.
    return split(" ").joinToString(" ") {
        if (it.getOrNull(0)?.isLowerCase() == true) {
            it.lowercase().replaceFirstChar { char -> char.titlecase() }
        } else {
            it
        }
    }
}

/**
 * Simple change to another time zone
 */
fun Date.changeTimeZone(toTimeZone: TimeZone): Date {
    // Formats this instant as wall-clock text in toTimeZone, then parses that text with parseDate,
    // which takes no zone, and writes the parsed time back into this Date, changing it in place.
    // Milliseconds are lost, and if either step gives null the date is left unchanged.
    getFormattedDate(this, "yyyy-MM-dd HH:mm:ss", toTimeZone)?.apply {
        parseDate(this, "yyyy-MM-dd HH:mm:ss")?.apply {
            this@changeTimeZone.time = this.time
        }
    }
    return this
}

/**
 * Simple change to another time zone
 */
fun Date.changeTimeZone(toTimeZone: String): Date {
    // TimeZone.getTimeZone returns GMT for an ID it does not recognise.
    return changeTimeZone(TimeZone.getTimeZone(toTimeZone))
}

/**
 * inline and reified so T::class.java is available inside the callback. Successful and error
 * bodies are both parsed into T, and the error text stays null for HTTP errors. A transport
 * failure gives code 0, and a timeout gives null.
 */
suspend inline fun <reified T> Call<ResponseBody>.fetch(timeout: Long = 30000L) = withTimeoutOrNull(timeout) {
    suspendCancellableCoroutine<Response<T?>> { continuation ->
        enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: retrofit2.Response<ResponseBody>) { // Need to re-structure, for refactoring the code duplication
                val body = if (response.isSuccessful) {
                    // string() reads the whole body into memory and closes it.
                    response.body()?.string()
                } else {
                    response.errorBody()?.string()
                }

                continuation.resumeIfActive(Response(response.code(), response.headers(), BasicConvertibleObject.fromJSON(body, T::class.java), null))
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                continuation.resumeIfActive(Response(0, null, null, t.localizedMessage))
            }
        })
    }
}

/**
 * Position 0 is the least significant bit, e.g. 8.getBit(3) is 1 and 8.getBit(0) is 0.
 */
internal fun Byte.getBit(position: Int) = (this.toInt() shr position) and 1

/**
 * Used by Boolean.toByte.
 */
internal fun Boolean.toInt() = if (this) 1 else 0
