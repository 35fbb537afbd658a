package com.renvotra.start

import android.Manifest
import android.app.Activity
import android.app.AlarmManager
import android.app.KeyguardManager
import android.app.Notification
import android.app.NotificationManager
import android.appwidget.AppWidgetManager
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothHeadset
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothProfile
import android.app.Service
import android.content.ComponentName
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.pm.PermissionInfo
import android.content.res.Resources
import android.hardware.biometrics.BiometricManager
import android.hardware.fingerprint.FingerprintManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.net.Uri
import android.net.wifi.ScanResult
import android.net.wifi.WifiManager
import android.os.Build
import android.provider.MediaStore
import android.service.notification.StatusBarNotification
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.PointF
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.DragEvent
import android.view.InputDevice
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.util.Xml
import android.webkit.WebView
import android.widget.AbsListView
import android.widget.BaseAdapter
import android.widget.EditText
import android.widget.ListView
import android.widget.RemoteViews
import android.widget.RemoteViewsService
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import cloud.CloudStandIn
import cloud.jsonOf
import cloud.string
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.renvotra.ApplicationController
import doorbell.DoorbellStandIn
import org.koin.core.context.GlobalContext
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import com.renvotra.ActivityFocus
import com.renvotra.AppTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowView
import org.robolectric.shadows.ShadowWindowManagerGlobal
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowBiometricPrompt
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowFingerprintManager
import org.robolectric.shadows.ShadowKeyguardManager
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowNetworkInfo
import org.xmlpull.v1.XmlPullParser
import panel.PanelStandIn
import java.io.File
import java.io.FileOutputStream
import java.lang.reflect.Modifier
import java.security.Permission
import java.time.Duration
import kotlin.math.abs
import kotlin.math.hypot

/**
 * The start: runs the app under Robolectric the way Android's launcher does, then plays the system's part
 * while it follows a steps file. Not a test; `main` runs [Run] through JUnit because Robolectric's sandbox
 * only comes up under its runner.
 *
 * Steps, one a line (a line starting with `#` is a comment); a step looks in the top window only (a dialog, bottom
 * sheet or popup over the activity is the top window), at what is on the screen first. `#<id>` is the view with that id
 * on the screen, `#<id>:N` the N-th of them; an id with no resource name (a menu item added in code) is given as its number;
 * a text shown on two lines is named with its line breaks as spaces:
 *   tap <text> | tap #<id>        click the view showing that text (or with that id), or its clickable parent; a disabled
 *                                 view takes the tap and does nothing, one with no size can't be tapped; a menu item in a bar is tapped by its title
 *   hold <text>|#<id> [for <ms>]  a finger held on the view (1 s unless given), then lifted: real touch events
 *   drag <a> to <b> [for <ms>]    press and hold a, move the finger across b (found once a is held) to its far side, rest there, lift
 *   swipe <text>|#<id> left|right a finger's swipe across the view
 *   swipe <text>|#<id> down       a finger pulls the view down by a third of the screen (a list's pull to refresh)
 *   type #<id> <text>             tap the field and type the text at the end of its text
 *   type <text>                   type the text key by key at the end of the focused text field (else the first), as the keyboard does
 *   next                          the keyboard's next key: the focus moves on to the next enabled text field
 *   clear #<id>                   empty a text field
 *   scroll #<id>                  swipe the view up by a screen, as a finger scrolls down (e.g. to read a page)
 *   scroll #<id> to <text>        scroll the view down until that text shows within it
 *   back                          press back: an open dialog, bottom sheet or popup takes it first, else the top activity
 *   wait <ms>                     run the main looper while background work goes on
 *   screenshot <file.png>         draw the top window into a PNG
 *   texts                         print the texts the top window shows (a web page by its address), and a toast that shows
 *   broadcast <action> [k=v ...]  send a broadcast as the system would (e.g. android.intent.action.BOOT_COMPLETED)
 *   push <json>                   deliver a push with that payload (CustomData) as Google Play services does
 *   push newtoken                 Play services renews the app's push token; the app's messaging service hears of it (onNewToken)
 *   notifications                 print the title and text of each notification shown
 *   sounds                        print what the app's media players play now
 *   widget add                    add the app's widget to the home screen, as a launcher does (opens its configuration)
 *   widget tap #<id>              tap the widget's view with that id
 *   widget row <N>                tap row N (from 1) of the widget's PGM list
 *   widget texts                  print the texts the widget shows
 *   widget screenshot <file.png>  draw the widget (its list's rows in it), at the size its provider asks for, into a PNG
 *   notification tap|dismiss <title>       tap a notification (its content intent) or swipe it away (its delete intent)
 *   notification action <title> <action>   tap one of a notification's actions
 *   pick [<file>|<uri>]           hand a file (else the one the app last shared) back as the other app's result (picker, gallery, camera)
 *   permission allow|deny         answer the system's permission dialog
 *   lock | unlock                 lock the phone (a call's full-screen intent then opens at once) or unlock it
 *   open <action> [k=v ...]       start the app with an intent, as another app does
 *   network wifi|mobile|none      set the phone's network (Wi-Fi "Home") as the system does, and tell the app
 *   fingerprint ok|fail           a finger on the reader answers the biometric prompt
 *   bluetooth connect|disconnect  a paired headset connects or disconnects, as the system announces it
 *   cloud <setting> <value>       what the stand-in cloud offers: latestAppVersion, mustUpgrade, globalMessage, ipModuleFirmware
 *   doorbell scan [serial]        a new doorbell reads the set-up QR code the screen shows and joins the site
 *   doorbell ring|move|alarm <serial>  a visitor at a doorbell: it records and uploads the event, the cloud pushes it to the tokens registered for the site
 *   doorbell log                  print what the doorbells were asked
 *   doorbell offline|online <serial>  the doorbell is powered off (it answers nothing, its video ends) or on again
 *   panel offline|online          the panel's module stops (drops its connections) or starts taking them again
 *   panel open|close <zone>       a zone (label or number) opens or closes (opening one in an armed area sets off the alarm)
 *   panel trouble <zone>          a zone's tamper trouble
 *   panel state                   print what the panel holds (areas, zones, PGMs, panics)
 *   panel model MG5050|MG5050+    the panel the module reports (its product byte and serial), before the site logs in
 */
fun main(args: Array<String>) {
    System.setProperty("start.steps", File(args.firstOrNull() ?: error("usage: Start <steps file>")).absolutePath)
    // When the manifest's Application or launcher activity is not in the build, say which left-out files keep the app from starting
    val manifest = File("src/main/AndroidManifest.xml").readText()
    val entry = Regex("""android:name="([\w.]+)"""").findAll(manifest).map { it.groupValues[1] }
        .filter { it.startsWith("com.renvotra") }.take(2).toList()
    val missing = entry.filter { runCatching { Class.forName(it, false, Run::class.java.classLoader) }.isFailure }
    if (missing.isNotEmpty()) {
        val files = missing.map { it.replace('.', '/') + "." }
        val left = File("build/excluded.txt").readLines().filter { !it.startsWith("#") }
        System.err.println("The app can't start yet: not in the build (build/excluded.txt lists ${left.size} files):")
        left.filter { line -> files.any { line.startsWith(it) } }.forEach { System.err.println("  $it") }
        System.exit(2)
    }
    // a phone's process has Android's default handler (RuntimeInit's) before the Application is created: it logs the crash and ends the process
    Thread.setDefaultUncaughtExceptionHandler { thread, e ->
        if (generateSequence(e) { it.cause }.any { it.javaClass.name == ProcessEnd::class.java.name }) throw e // the process is already ending
        System.err.println("FATAL EXCEPTION: ${thread.name}"); e.printStackTrace(); System.exit(10)
    }
    val result = JUnitCore.runClasses(Run::class.java)
    result.failures.forEach { System.err.println(it.trace) }
    System.setSecurityManager(null)
    System.exit(if (result.wasSuccessful()) 0 else 1)
}

@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp", shadows = [Keyguard::class, ActivityFocus::class]) // a phone's screen
class Run {
    private val app = RuntimeEnvironment.getApplication()
    private val activities = ArrayList<ActivityController<out Activity>>()
    private val launchedBy = HashMap<ActivityController<out Activity>, Intent>()
    private val widgets = AppWidgetManager.getInstance(app)
    private var widgetId = 0

    @Test
    fun run() {
        // the display draws each frame, as a phone's does: a view's animation runs as it is drawn and tells the view when it ends
        // (Robolectric's own stepping ends it unheard: a list's refresh spinner never started the refresh); a frame each 15 ms
        // as time passes (Robolectric draws the next one at once, moving the clock on, so an endless animation, like the
        // shortcuts' wiggle while they are reordered, kept the main looper drawing and the clock racing without end)
        ShadowView.setUseRealDrawTraversals(true)
        ShadowChoreographer.setPaused(true)
        StandIns.startAll()
        // the phone plays the app's media for as long as it lasts
        ShadowMediaPlayer.setMediaInfoProvider { source -> ShadowMediaPlayer.MediaInfo(length(source), 0) }
        ShadowMediaPlayer.setCreateListener { _, player -> players += player }
        // the device's log, which its logcat (stubs/bin/logcat) hands the app
        System.getenv("DEVICE_LOG")?.let { File(it).apply { parentFile.mkdirs(); delete() } }?.let { ShadowLog.stream = java.io.PrintStream(FileOutputStream(it), true) }
        installTimePermissions()
        enrolFingerprint()
        System.setSecurityManager(ProcessEnds())
        launch(app.packageManager.getLaunchIntentForPackage(app.packageName) ?: error("no launcher activity"))
        settle(500)
        for (raw in File(System.getProperty("start.steps")).readLines()) {
            val line = raw.trim().takeUnless { it.startsWith("#") } ?: ""
            if (line.isEmpty()) continue
            println("> $line")
            val word = line.substringBefore(' ')
            val rest = line.substringAfter(' ', "")
            when (word) {
                "tap" -> if (rest.endsWith(" end") && find(rest) == null) (find(rest.removeSuffix(" end")) ?: error("nothing shows '$rest'")).let { view ->
                    // a finger on the view's far end, where a field's end icon shows
                    finger(view, 0, from = centre(view).apply { x += view.width / 2f - 1 }) }
                    else tap(find(rest) ?: error("nothing shows '$rest'"))
                "hold" -> Regex("(.+?)(?: for (\\d+))?").matchEntire(rest)!!.destructured.let { (what, ms) ->
                    finger(find(what) ?: error("nothing shows '$what'"), ms.toLongOrNull() ?: 1000) }
                "drag" -> Regex("(.+) to (.+?)(?: for (\\d+))?").matchEntire(rest)?.destructured?.let { (what, onto, ms) ->
                    finger(find(what) ?: error("nothing shows '$what'"), ViewConfiguration.getLongPressTimeout() + 100L, ms.toLongOrNull() ?: 300) { from ->
                        across(from, find(onto) ?: error("nothing shows '$onto'")) } } ?: error("drag <a> to <b>")
                "swipe" -> (find(rest.substringBeforeLast(' ')) ?: error("nothing shows '${rest.substringBeforeLast(' ')}'")).let { view ->
                    // down: a finger pulls the view down by a third of the screen (a list's pull to refresh)
                    if (rest.endsWith(" down")) finger(view, 0) { from -> PointF(from.x, from.y + view.resources.displayMetrics.heightPixels / 3f) }
                    else finger(view, 0) { from -> PointF(from.x + view.width * (if (rest.endsWith(" left")) -1 else 1), from.y) } }
                "type" -> if (rest.startsWith("#")) type(find(rest.substringBefore(' ')) as? EditText ?: error("no text field ${rest.substringBefore(' ')}"), rest.substringAfter(' ', ""))
                    // a window gives its first text field the focus, as Android does when it opens
                    else type(roots().last().findFocus() as? EditText ?: all(roots().last()).filterIsInstance<EditText>()
                        .firstOrNull { it.isShown && it.isEnabled }?.also { it.requestFocus() } ?: error("no text field"), rest)
                "next" -> roots().last().let { root -> val fields = all(root).filter { it is EditText && it.isShown }.toList()
                    fields.drop(fields.indexOf(root.findFocus()) + 1).firstOrNull { it.isEnabled }?.requestFocus() ?: error("no next text field") }
                "clear" -> (find(rest) as? EditText ?: error("no text field $rest")).takeIf { it.isEnabled }?.text?.clear() ?: error("$rest is disabled")
                "scroll" -> (find(rest.substringBefore(' ')) ?: error("nothing shows '${rest.substringBefore(' ')}'")).let { view ->
                    if (" to " in rest) scrollTo(view, rest.substringAfter(" to "))
                    else view.scrollBy(0, maxOf(view.height, view.resources.displayMetrics.heightPixels)) }
                "back" -> back()
                "wait" -> settle(rest.toLong())
                "screenshot" -> screenshot(File(rest))
                "texts" -> (texts(roots().lastOrNull()) + toast()).forEach { println("  $it") }
                "broadcast" -> app.sendBroadcast(Intent(rest.substringBefore(' ')).apply {
                    setPackage(app.packageName)
                    rest.split(' ').drop(1).filter { '=' in it }.forEach { putExtra(it.substringBefore('='), it.substringAfter('=')) }
                })
                "push" -> if (rest == "newtoken") push.PushStandIn.newToken() else push.PushStandIn.deliver(app, mapOf("CustomData" to rest))
                "sounds" -> players.filter { it.state == ShadowMediaPlayer.State.STARTED }.forEach { println("  playing ${name(it.dataSource)}") }
                "notifications" -> shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.forEach {
                    println("  ${it.extras.getCharSequence(Notification.EXTRA_TITLE)}: ${it.extras.getCharSequence(Notification.EXTRA_TEXT)}")
                }
                "widget" -> widget(rest)
                "notification" -> notification(rest)
                "pick" -> pick(if (rest.isEmpty()) shared ?: error("the app shared no file") else if ("://" in rest) Uri.parse(rest) else Uri.fromFile(File(rest).absoluteFile))
                "permission" -> permission(rest == "allow")
                "lock", "unlock" -> shadowOf(app.getSystemService(KeyguardManager::class.java)).setKeyguardLocked(word == "lock")
                "open" -> launch(extras(Intent(rest.substringBefore(' ')), rest.substringAfter(' ', "")).setPackage(app.packageName).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                "network" -> network(rest)
                "fingerprint" -> fingerprint(rest == "ok")
                "bluetooth" -> bluetooth(rest)
                "cloud" -> cloud(rest.substringBefore(' '), rest.substringAfter(' ', ""))
                "doorbell" -> doorbell(rest.substringBefore(' '), rest.substringAfter(' ', ""))
                "panel" -> panel(rest.substringBefore(' '), rest.substringAfter(' ', ""))
                else -> error("unknown step: $line")
            }
            settle(300)
        }
        activities.reversed().forEach { if (!it.get().isDestroyed) it.pause().stop().destroy() }
    }

    /** A finger's tap: a disabled view takes it and does nothing; in a text field it leaves the cursor at the end of the text. */
    private fun tap(view: View) {
        if (view.width == 0 || view.height == 0) error("$view has no size: no finger can tap it")
        val list = row(view)
        val target = clickable(view)
        // a finger on a disabled view: what lies over it takes the touch (e.g. a container that explains why), else the view, which does nothing
        if (!target.isEnabled) return println("  disabled: the view itself takes no click").also { finger(view, 0) }
        // a view that nothing made clickable takes the finger's touch events itself (e.g. through a touch listener)
        if (!target.isClickable && list == null) return finger(view, 0)
        if (view.isFocusableInTouchMode) view.requestFocus()
        (view as? EditText)?.let { it.setSelection(it.length()) }
        // a tap on a list row that holds no button of its own clicks the row as the list's item
        if (list != null && generateSequence(target) { it.parent as? View }.none { it === list.second })
            list.first.performItemClick(list.second, list.first.getPositionForView(list.second), 0)
        else target.performClick()
    }

    /**
     * A finger on the view's window, as real touch events: down on the view (its centre, or [from]), held [holdMs], then (if [to] is given) moved
     * there, rested [restMs], and lifted (the display draws a frame each 15 ms as time passes, so a list's scroll with a
     * dragged row held at its edge goes on while the finger stays). Robolectric plays no drag and drop the app starts meanwhile: a window
     * with no surface refuses it (View.startDragAndDrop logs so), one that draws hands it to Robolectric's window session,
     * which keeps its data and sends no events; the finger then plays it as Android's window manager does: the window's
     * touch is cancelled and the window hears the drag's events instead.
     */
    private fun finger(view: View, holdMs: Long, restMs: Long = 0, from: PointF = centre(view), to: ((PointF) -> PointF)? = null) {
        val root = view.rootView
        val down = SystemClock.uptimeMillis()
        val touch = { action: Int, at: PointF ->
            root.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, at.x, at.y, 0).apply { source = InputDevice.SOURCE_TOUCHSCREEN })
        }
        val drags = { ShadowLog.getLogsForTag("View").count { it.msg.startsWith("startDragAndDrop") } }
        val dragsBefore = drags()
        ShadowWindowManagerGlobal.clearLastDragClipData()
        touch(MotionEvent.ACTION_DOWN, from)
        do settle(50) while (SystemClock.uptimeMillis() - down < holdMs)
        val end = to?.invoke(from) ?: from
        // a finger first moves just past the touch slop (a list's row claims the move then, before a pager around it does), then on in steps
        val length = hypot(end.x - from.x, end.y - from.y)
        val slop = (ViewConfiguration.get(view.context).scaledTouchSlop + 1f) / length
        val path = (listOf(slop).filter { it < 1 } + (1..10).map { it / 10f }).map { PointF(from.x + (end.x - from.x) * it, from.y + (end.y - from.y) * it) }
        if (drags() == dragsBefore && ShadowWindowManagerGlobal.getLastDragClipData() == null) {
            path.takeIf { to != null }?.forEach { touch(MotionEvent.ACTION_MOVE, it); settle(50) }
            settle(restMs)
            touch(MotionEvent.ACTION_UP, end)
            return
        }
        touch(MotionEvent.ACTION_CANCEL, from)
        val drag = { action: Int, at: PointF ->
            root.viewRootImpl.dispatchDragEvent(DragEvent.obtain(action, at.x, at.y, 0f, 0f, 0, null, null, null, null, null, false))
            settle(50)
        }
        drag(DragEvent.ACTION_DRAG_STARTED, from)
        (listOf(from) + path).forEach { drag(DragEvent.ACTION_DRAG_LOCATION, it) }
        settle(restMs)
        drag(DragEvent.ACTION_DROP, end)
        drag(DragEvent.ACTION_DRAG_ENDED, end)
    }

    /** Where a finger moving from [from] onto [view] stops: across it, at its far side (a list's row then takes its place). */
    private fun across(from: PointF, view: View): PointF {
        val shown = Rect()
        if (!view.getGlobalVisibleRect(shown)) error("$view is off the screen")
        val (x, y) = shown.exactCenterX() to shown.exactCenterY()
        return if (abs(y - from.y) >= abs(x - from.x)) PointF(x, if (y > from.y) shown.bottom - 1f else shown.top + 1f)
        else PointF(if (x > from.x) shown.right - 1f else shown.left + 1f, y)
    }

    /** The centre of the view's visible part, in its window. */
    private fun centre(view: View): PointF {
        val shown = Rect()
        if (!view.getGlobalVisibleRect(shown)) error("$view is off the screen")
        return PointF(shown.exactCenterX(), shown.exactCenterY())
    }

    /** Types [text] key by key into [field] where a tap leaves the cursor, at the end of its text, as the keyboard does. */
    private fun type(field: EditText, text: String) {
        if (!field.isEnabled) error("the text field is disabled")
        if (!field.isFocused) field.requestFocus()
        field.setSelection(field.length())
        text.forEach { key ->
            // the keyboard types into the field that has the focus (a code field moves it on after each key)
            val focused = field.rootView.findFocus() as? EditText ?: field
            focused.text.replace(focused.selectionStart.coerceAtLeast(0), focused.selectionEnd.coerceAtLeast(0), key.toString())
            settle(50)
        }
    }

    /** Scrolls [view] down a third of its height at a time, as a finger does, until [text] shows whole within it. */
    private fun scrollTo(view: View, text: String) {
        val shown = Rect()
        while (all(view).none { it.isShown && shows(it, text) && it.getGlobalVisibleRect(shown) && shown.height() == it.height }) {
            if (!view.canScrollVertically(1)) error("'$text' never shows")
            (view as? AbsListView)?.scrollListBy(view.height / 3) ?: view.scrollBy(0, view.height / 3)
            settle(100)
        }
    }

    /** Android's back key: an open dialog, bottom sheet or popup takes it first, else the top activity. */
    private fun back() {
        val root = roots().lastOrNull() ?: return
        val activity = top()?.get()
        if (root === activity?.window?.decorView) activity.onBackPressed()
        else listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP).forEach { root.dispatchKeyEvent(KeyEvent(it, KeyEvent.KEYCODE_BACK)) }
    }

    private var lastToast: Toast? = null
    private var toastShownAt = 0L

    /** The toast that shows now (a short one for 2 s, a long one for 3.5 s), as the line `texts` prints. */
    private fun toast(): List<String> {
        val toast = ShadowToast.getLatestToast() ?: return emptyList()
        if (toast !== lastToast) { lastToast = toast; toastShownAt = SystemClock.uptimeMillis() }
        val shownFor = if (toast.duration == Toast.LENGTH_LONG) 3500 else 2000
        if (shadowOf(toast).isCancelled || SystemClock.uptimeMillis() - toastShownAt > shownFor) return emptyList()
        return listOf("toast: " + (ShadowToast.getTextOfLatestToast() ?: texts(toast.view).joinToString(" ")))
    }

    private fun launch(intent: Intent) {
        val name = intent.component?.className ?: app.packageManager.resolveActivity(intent, 0)?.activityInfo?.name
        if (name == null || intent.component?.packageName.let { it != null && it != app.packageName }) return toOtherApp(intent)
        if (intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0) while (activities.isNotEmpty()) close(activities.last())
        // an open activity takes the intent itself when it is on top (singleTop) or all above it go (CLEAR_TOP), as Android does
        val open = activities.lastOrNull { it.get().javaClass.name == name && !it.get().isFinishing }
        if (open != null && (intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0 || open === activities.last { !it.get().isFinishing })) {
            while (activities.last() !== open) close(activities.last())
            if (intent.flags and Intent.FLAG_ACTIVITY_SINGLE_TOP != 0 ||
                app.packageManager.getActivityInfo(ComponentName(app, name), 0).launchMode == ActivityInfo.LAUNCH_SINGLE_TOP) {
                if ((open.get() as LifecycleOwner).lifecycle.currentState == Lifecycle.State.RESUMED) open.pause()
                open.newIntent(intent).resume()
                return
            }
            close(open)
        }
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(name) as Class<out Activity>
        top()?.let { if (!it.get().isFinishing) it.pause() }
        activities += Robolectric.buildActivity(type, intent).setup().also { launchedBy[it] = intent }
    }

    private fun top() = activities.lastOrNull()

    /** Ends the activity; as Android does, its windows go with it (its own and the dialogs it left open). */
    private fun close(activity: ActivityController<out Activity>) {
        val token = activity.get().window.attributes.token
        if (!activity.get().isDestroyed) activity.pause().stop().destroy()
        windows().filter { token != null && (it.layoutParams as? WindowManager.LayoutParams)?.token == token }.forEach { activity.get().windowManager.removeViewImmediate(it) }
        activities.remove(activity)
    }

    /** Plays the launcher that hosts the app's widget. */
    private fun widget(step: String) {
        val view = { shadowOf(widgets).getViewFor(widgetId) ?: error("no widget shown") }
        when (step.substringBefore(' ')) {
            "add" -> {
                val provider = app.packageManager.queryBroadcastReceivers(Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setPackage(app.packageName), 0)
                    .firstOrNull() ?: error("the app has no widget")
                widgetId++
                widgets.bindAppWidgetIdIfAllowed(widgetId, android.content.ComponentName(app, provider.activityInfo.name))
                launch(Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE).setPackage(app.packageName).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId))
            }
            "tap" -> {
                val id = app.resources.getIdentifier(step.substringAfter('#'), "id", app.packageName)
                (view().findViewById<View>(id) ?: error("the widget has no $step")).performClick()
            }
            "row" -> {
                // a tap on a row fires the list's template with that row's fill-in
                val list = rows(view())
                list.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
                list.layout(0, 0, 400, 2000)
                val row = list.getChildAt(step.substringAfter(' ').toInt() - 1) ?: error("the widget's list has ${list.adapter.count} rows")
                all(row).first { it.hasOnClickListeners() }.performClick()
            }
            // the widget as the launcher shows it, its list's rows in it, at the size its provider asks for
            "screenshot" -> view().let { widget ->
                rows(widget)
                val provider = app.packageManager.queryBroadcastReceivers(Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setPackage(app.packageName), PackageManager.GET_META_DATA)
                    .first().activityInfo.loadXmlMetaData(app.packageManager, AppWidgetManager.META_DATA_APPWIDGET_PROVIDER)
                while (provider.next() != XmlPullParser.START_TAG) continue
                val size = app.resources.obtainAttributes(Xml.asAttributeSet(provider), intArrayOf(android.R.attr.minWidth, android.R.attr.minHeight))
                val (width, height) = size.getDimensionPixelSize(0, 1) to size.getDimensionPixelSize(1, 1)
                widget.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
                widget.layout(0, 0, width, height)
                screenshot(File(step.substringAfter(' ')), widget)
            }
            "texts" -> all(view()).filter { v -> v is TextView && v.text.isNotBlank() && generateSequence<View>(v) { it.parent as? View }.all { it.visibility == View.VISIBLE } }
                .forEach { println("  ${(it as TextView).text}") }
            else -> error("unknown widget step: $step")
        }
    }

    /** The widget's list as the launcher shows it: rows from the app's RemoteViewsService (a collection item each). */
    private fun rows(widget: View): ListView {
        val service = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_SERVICES).services!!
            .first { it.permission == "android.permission.BIND_REMOTEVIEWS" }
        @Suppress("UNCHECKED_CAST")
        val rows = Robolectric.buildService(Class.forName(service.name) as Class<out RemoteViewsService>).create().get()
            .onGetViewFactory(Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId)).apply { onCreate(); onDataSetChanged() }
        return (all(widget).filterIsInstance<ListView>().firstOrNull() ?: error("the widget shows no list")).apply {
            adapter = object : BaseAdapter() {
                override fun getCount() = rows.count
                override fun getItem(at: Int) = at
                override fun getItemId(at: Int) = rows.getItemId(at)
                override fun getView(at: Int, convertView: View?, parent: ViewGroup) =
                    rows.getViewAt(at).apply { addFlags(RemoteViews.FLAG_WIDGET_IS_COLLECTION_CHILD) }.apply(app, parent)
            }
        }
    }

    /** Runs the main looper for [ms] of real time, starting what the app starts and closing what it finishes. */
    private fun settle(ms: Long) {
        val end = System.currentTimeMillis() + ms
        do {
            try {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            } catch (e: Throwable) {
                if (generateSequence(e) { it.cause }.none { it is ProcessEnd }) throw e
                newProcess()
            }
            pagesLoaded()
            scrollsDrawn()
            toast()
            fullScreenIntents()
            alarms()
            val shadowApp = shadowOf(app)
            shadowApp.nextStartedActivity?.let { launch(it) }
            shadowApp.nextStartedService?.let { startService(it) }
            top()?.takeIf { it.get().isFinishing && !it.get().isDestroyed }?.let { finished ->
                close(finished)
                top()?.let { caller ->
                    // an activity started for a result hands it back to its caller, as Android does
                    val done = shadowOf(finished.get())
                    runCatching { shadowOf(caller.get()).receiveResult(launchedBy[finished], done.resultCode, done.resultIntent) }
                    caller.resume()
                }
            }
            Thread.sleep(20)
        } while (System.currentTimeMillis() < end)
    }

    private val pages = java.util.WeakHashMap<WebView, String>()

    /** Robolectric's WebView loads nothing: the run plays the web engine, telling the page's client it has loaded. */
    private fun pagesLoaded() = roots().flatMap { all(it).filterIsInstance<WebView>().toList() }.forEach { web ->
        val url = shadowOf(web).lastLoadedUrl ?: return@forEach
        if (pages.put(web, url) != url) shadowOf(web).webViewClient?.onPageFinished(web, url)
    }

    /** Robolectric's windows have no surface, so no frame is drawn: the run plays the part of a frame that tells the window's
     *  scroll listeners (ViewTreeObserver) that a view in it scrolled (the terms dialog counts its page read so). */
    private fun scrollsDrawn() = roots().forEach { root ->
        val info = View::class.java.getDeclaredField("mAttachInfo").apply { isAccessible = true }.get(root) ?: return@forEach
        val scrolled = info.javaClass.getDeclaredField("mViewScrollChanged").apply { isAccessible = true }
        if (!scrolled.getBoolean(info)) return@forEach
        scrolled.setBoolean(info, false)
        ViewTreeObserver::class.java.getDeclaredMethod("dispatchOnScrollChanged").apply { isAccessible = true }.invoke(root.viewTreeObserver)
    }

    private fun startService(intent: Intent) {
        val name = intent.component?.className ?: return
        @Suppress("UNCHECKED_CAST")
        val controller = Robolectric.buildService(Class.forName(name) as Class<out Service>, intent).create()
        controller.startCommand(0, 1)
    }

    /** The root views of every window, the top one last (activities, dialogs, popups): as Android's window manager orders them,
     *  an activity's own window lies under the other windows of its token (a dialog shown from its onCreate is added before it). */
    private fun roots(): List<View> {
        val views = windows().filter { it.isShown }
        val token = { view: View -> (view.layoutParams as? WindowManager.LayoutParams)?.token }
        return views.sortedWith(compareBy({ view -> token(view)?.let { t -> views.indexOfFirst { token(it) == t } } ?: views.indexOf(view) },
            { (it.layoutParams as? WindowManager.LayoutParams)?.type != WindowManager.LayoutParams.TYPE_BASE_APPLICATION }))
    }

    /** The root views of every window, in the order they were added. */
    private fun windows(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val instance = global.getMethod("getInstance").invoke(null)
        val field = global.getDeclaredField("mViews").apply { isAccessible = true }
        @Suppress("UNCHECKED_CAST")
        return ArrayList(field.get(instance) as List<View>)
    }

    /** The view of the top window that shows [what] (one on the screen first): `#id` the match on the screen, `#id:N` the N-th such match. */
    private fun find(what: String): View? {
        val root = roots().lastOrNull() ?: return null
        val shown = if (what.startsWith("#")) {
            val name = what.substring(1).substringBefore(':')
            val id = name.toIntOrNull() ?: app.resources.getIdentifier(name, "id", app.packageName)
            all(root).filter { id != 0 && it.id == id && it.isShown }.toList()
        } else all(root).filter { it.isShown && (shows(it, what) || it.contentDescription?.toString() == what) }.toList()
        val seen = shown.filter(::onScreen)
        if (what.startsWith("#")) {
            // "#id:N end" names no view itself: the tap step then finds "#id:N" and touches its end
            val n = what.substringAfter(':', "").ifEmpty { return seen.firstOrNull() ?: shown.firstOrNull() }.toIntOrNull() ?: return null
            return seen.getOrNull(n - 1)
        }
        return seen.ifEmpty { shown }.let { views -> views.firstOrNull { clickable(it).isClickable || row(it) != null } ?: views.firstOrNull() }
    }

    /** Whether the view's text is [text], its line breaks read as spaces (a label drawn on two lines). */
    private fun shows(view: View, text: String) = (view as? TextView)?.text?.toString()?.replace('\n', ' ') == text

    /** Whether some of the view is on the screen (not scrolled away, nor on another page). */
    private fun onScreen(view: View) = view.getGlobalVisibleRect(Rect())

    private fun all(view: View): Sequence<View> = sequence {
        yield(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) yieldAll(all(view.getChildAt(i)))
    }

    private fun clickable(view: View): View {
        var v: View? = view
        while (v != null && !v.isClickable) v = v.parent as? View
        return v ?: view
    }

    /** The list and the row of a list item that holds the view (a finger's tap on it clicks the item). */
    private fun row(view: View): Pair<android.widget.AdapterView<*>, View>? {
        var v = view
        while (true) {
            val parent = v.parent as? View ?: return null
            if (parent is android.widget.AdapterView<*>) return parent to v
            v = parent
        }
    }

    private fun texts(root: View?): List<String> =
        // a WebView shown has no size here (Robolectric's lays out no page)
        root?.let { all(it).filter { v -> v.isShown && (v is WebView || v is TextView && v.text.isNotBlank() && onScreen(v)) }
            .map { v -> if (v is WebView) "web page: ${page(v)}" else (v as TextView).text.toString().replace('\n', ' ') }.toList() } ?: emptyList()

    /** What a WebView loaded (Robolectric's draws no page): its address or file, else the data it was given. */
    private fun page(web: WebView) = shadowOf(web).run {
        lastLoadedUrl ?: lastLoadDataWithBaseURL?.let { "data at ${it.baseUrl}" } ?: lastLoadData?.let { "data (${it.mimeType})" } ?: "nothing"
    }

    private fun screenshot(file: File, root: View = roots().lastOrNull() ?: error("no window")) {
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.absoluteFile.parentFile?.mkdirs()
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("  saved ${file.path} (${bitmap.width}x${bitmap.height})")
    }

    /** Plays the notification shade: a tap on a notification (it goes if auto-cancel), on one of its actions, or a swipe that dismisses it. */
    private fun notification(step: String) {
        val manager = app.getSystemService(NotificationManager::class.java)
        val what = step.substringBefore(' ')
        val rest = step.substringAfter(' ', "")
        fun title(shown: StatusBarNotification) = shown.notification.extras.getCharSequence(Notification.EXTRA_TITLE)?.toString() ?: ""
        val shown = manager.activeNotifications.lastOrNull { if (what == "action") rest.startsWith(title(it) + " ") else title(it) == rest }
            ?: error("no notification '$rest'")
        val notification = shown.notification
        when (what) {
            "tap" -> {
                notification.contentIntent.send()
                if (notification.flags and Notification.FLAG_AUTO_CANCEL != 0) manager.cancel(shown.tag, shown.id)
            }
            "action" -> (notification.actions.firstOrNull { it.title.toString() == rest.removePrefix(title(shown) + " ") } ?: error("no action in '$rest'")).actionIntent.send()
            "dismiss" -> {
                manager.cancel(shown.tag, shown.id)
                notification.deleteIntent?.send()
            }
            else -> error("unknown notification step: $step")
        }
    }

    private val alerted = HashSet<Notification>()

    /** A call's full-screen intent: on a locked phone the system opens it at once over the lock screen (else the notification shows). */
    private fun fullScreenIntents() = app.getSystemService(NotificationManager::class.java).activeNotifications.forEach {
        val intent = it.notification.fullScreenIntent
        if (intent != null && alerted.add(it.notification) && app.getSystemService(KeyguardManager::class.java).isKeyguardLocked) intent.send()
    }

    private val bootedAt = System.currentTimeMillis()

    /** The system's alarms go off when their time comes (Paho's MQTT keep-alive ping is one): an elapsed-time alarm by the
     *  phone's clock, a wall-clock (RTC) one by the clock it was set by, the machine's where the app or a library set it
     *  (Robolectric hands Android's own code the phone's uptime as its wall clock). */
    private fun alarms() = shadowOf(app.getSystemService(AlarmManager::class.java)).let { alarms ->
        alarms.scheduledAlarms.filter { alarm ->
            alarm.triggerAtMs <= if ((alarm.type == AlarmManager.RTC_WAKEUP || alarm.type == AlarmManager.RTC) && alarm.triggerAtMs >= bootedAt) System.currentTimeMillis() else SystemClock.elapsedRealtime()
        }.forEach { alarms.fireAlarm(it) }
    }

    /** The intent the app last started for another app, and the activity that started it (the one to get its result). */
    private var otherApp: Pair<ActivityController<out Activity>, Intent>? = null

    /** The file the app last shared (a share sheet's stream), as the user may keep it. */
    private var shared: Uri? = null

    /** No other app is installed: what the app hands to one (share sheet, browser, e-mail, picker, camera) is printed. */
    @Suppress("DEPRECATION")
    private fun toOtherApp(intent: Intent) {
        println("  to another app: ${describe(intent)}")
        otherApp = top()?.let { it to intent }
        (intent.getParcelableExtra<Intent>(Intent.EXTRA_INTENT) ?: intent).getParcelableExtra<Uri>(Intent.EXTRA_STREAM)?.let { shared = it }
    }

    private fun describe(intent: Intent): String = listOfNotNull(intent.action, intent.dataString, intent.type).joinToString(" ") +
        (intent.extras?.let { extras -> extras.keySet().joinToString("") { key ->
            @Suppress("DEPRECATION") val value = extras.get(key)
            " $key=" + when (value) { is Intent -> "[${describe(value)}]"; is Array<*> -> value.contentToString(); else -> value }
        } } ?: "")

    /** The other app's result: the file chosen in a picker or gallery (a path, or a URI an app shared), or the picture a camera wrote where the app asked. */
    private fun pick(file: Uri) {
        val (caller, intent) = otherApp ?: error("no other app is open")
        otherApp = null
        @Suppress("DEPRECATION") val output = intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)
        output?.let { uri -> app.contentResolver.openOutputStream(uri)!!.use { app.contentResolver.openInputStream(file)!!.copyTo(it) } }
        shadowOf(caller.get()).receiveResult(intent, Activity.RESULT_OK, if (output == null) Intent().setData(file) else null)
    }

    /** The system's permission dialog: allowing grants what the app asked for; the app hears the answer either way. */
    private fun permission(allow: Boolean) {
        val (caller, intent) = otherApp?.takeIf { it.second.action == "android.content.pm.action.REQUEST_PERMISSIONS" } ?: error("no permission is asked for")
        otherApp = null
        val names = intent.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES")!!
        if (allow) shadowOf(app).grantPermissions(*names)
        shadowOf(caller.get()).receiveResult(intent, Activity.RESULT_OK, Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", names)
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", IntArray(names.size) { if (allow) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED }))
    }

    /** key=value extras (a value may hold spaces), as another app or the system puts them in an intent. */
    private fun extras(intent: Intent, pairs: String) = intent.apply {
        Regex("""(\S+?)=(.*?)(?=\s+\S+=|$)""").findAll(pairs).forEach { putExtra(it.groupValues[1], it.groupValues[2]) }
    }

    /** Sets the phone's network as the system does: the active network and its transport; the app's network callbacks and receivers hear of it. */
    private fun network(kind: String) {
        val manager = app.getSystemService(ConnectivityManager::class.java)
        val types = mapOf("wifi" to ConnectivityManager.TYPE_WIFI, "mobile" to ConnectivityManager.TYPE_MOBILE, "none" to null)
        if (kind !in types) error("network wifi|mobile|none")
        val type = types[kind]
        val before = manager.activeNetwork
        shadowOf(manager).setActiveNetworkInfo(type?.let { ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, it, 0, true, NetworkInfo.State.CONNECTED) })
        val now = manager.activeNetwork
        now?.let { shadowOf(manager).setNetworkCapabilities(it, ShadowNetworkCapabilities.newInstance().also { capabilities ->
            shadowOf(capabilities).addTransportType(if (type == ConnectivityManager.TYPE_WIFI) NetworkCapabilities.TRANSPORT_WIFI else NetworkCapabilities.TRANSPORT_CELLULAR)
        }) }
        // the Wi-Fi the phone is on: a Wi-Fi scan finds it
        if (type == ConnectivityManager.TYPE_WIFI) shadowOf(app.getSystemService(WifiManager::class.java))
            .setScanResults(listOf(ScanResult().apply { @Suppress("DEPRECATION") SSID = "Home"; capabilities = "[WPA2-PSK-CCMP][ESS]"; level = -50 }))
        if (now != before) shadowOf(manager).networkCallbacks.forEach { callback -> before?.let(callback::onLost); now?.let(callback::onAvailable) }
        @Suppress("DEPRECATION") app.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
    }

    /** Android grants the manifest's normal permissions at install (such as CHANGE_WIFI_STATE, USE_FINGERPRINT); a dangerous one waits for the user. */
    private fun installTimePermissions() {
        val requested = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PERMISSIONS).requestedPermissions ?: return
        val normal = ArrayList<String>()
        // each permission's protection, as the platform's manifest declares it
        val platform = Resources.getSystem().assets.openXmlResourceParser("AndroidManifest.xml")
        val android = "http://schemas.android.com/apk/res/android"
        while (platform.next() != XmlPullParser.END_DOCUMENT) if (platform.eventType == XmlPullParser.START_TAG && platform.name == "permission" &&
            platform.getAttributeIntValue(android, "protectionLevel", 0) and PermissionInfo.PROTECTION_MASK_BASE == PermissionInfo.PROTECTION_NORMAL)
            normal += platform.getAttributeValue(android, "name")
        shadowOf(app).grantPermissions(*requested.filter { it in normal }.toTypedArray())
    }

    /** The media players the app made: `sounds` prints what those that play now play. */
    private val players = ArrayList<ShadowMediaPlayer>()

    private fun name(source: DataSource) = DataSource::class.java.getDeclaredField("dataSource").apply { isAccessible = true }.get(source) as String

    /** How long a sound lasts, as the phone's decoder reads it (the machine's ffprobe reads the media); media it can't read
     *  fails, as MediaPlayer.setDataSource does. */
    private fun length(source: DataSource): Int {
        val uri = Uri.parse(name(source)).let { if (it.scheme == null) Uri.fromFile(File(it.toString())) else it }
        val media = File.createTempFile("media", null)
        try {
            runCatching { app.contentResolver.openInputStream(uri)!!.use { from -> media.outputStream().use { from.copyTo(it) } } }
                .onFailure { throw java.io.IOException("can't read $uri", it) }
            val probe = ProcessBuilder("ffprobe", "-v", "error", "-show_entries", "format=duration", "-of", "csv=p=0", media.path).start()
            val seconds = probe.inputStream.bufferedReader().readText().trim().toDoubleOrNull() ?: throw java.io.IOException("can't play $uri")
            return (seconds * 1000).toInt()
        } finally {
            media.delete()
        }
    }

    /** The phone has a fingerprint enrolled, behind a secure lock screen. */
    private fun enrolFingerprint() {
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_FINGERPRINT, true)
        Shadow.extract<ShadowFingerprintManager>(app.getSystemService(FingerprintManager::class.java)).apply { setIsHardwareDetected(true); setDefaultFingerprints(1) }
        Shadow.extract<ShadowBiometricManager>(app.getSystemService(BiometricManager::class.java)).setCanAuthenticate(true)
        shadowOf(app.getSystemService(KeyguardManager::class.java)).apply { setIsDeviceSecure(true); setIsKeyguardSecure(true) }
    }

    /** A finger on the reader, the enrolled one or not, answers the prompt that waits: the platform's biometric prompt, else the older fingerprint API's. */
    private fun fingerprint(match: Boolean) {
        if (ShadowBiometricPrompt.getCurrentPrompt() != null) {
            if (match) ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully() else ShadowBiometricPrompt.failCurrentSessionOnce()
        } else Shadow.extract<ShadowFingerprintManager>(app.getSystemService(FingerprintManager::class.java)).let {
            if (match) it.authenticationSucceeds() else it.authenticationFails()
        }
    }

    /** A paired headset connects or disconnects: the adapter's headset profile holds it, and the system broadcasts it to
     *  the apps that may hear it (Android 12 on: those granted BLUETOOTH_CONNECT). */
    private fun bluetooth(what: String) {
        val connected = when (what) { "connect" -> true; "disconnect" -> false; else -> error("bluetooth connect|disconnect") }
        val now = if (connected) BluetoothProfile.STATE_CONNECTED else BluetoothProfile.STATE_DISCONNECTED
        val before = if (connected) BluetoothProfile.STATE_DISCONNECTED else BluetoothProfile.STATE_CONNECTED
        val adapter = app.getSystemService(BluetoothManager::class.java).adapter
        val headset = adapter.getRemoteDevice("00:1A:7D:DA:71:13").also { shadowOf(it).setName("Headset"); shadowOf(it).setBondState(BluetoothDevice.BOND_BONDED) }
        shadowOf(adapter).apply {
            setEnabled(true)
            setBondedDevices(setOf(headset))
            setProfileConnectionState(BluetoothProfile.HEADSET, now)
        }
        app.sendBroadcast(Intent(if (connected) BluetoothDevice.ACTION_ACL_CONNECTED else BluetoothDevice.ACTION_ACL_DISCONNECTED)
            .putExtra(BluetoothDevice.EXTRA_DEVICE, headset), Manifest.permission.BLUETOOTH_CONNECT)
        app.sendBroadcast(Intent(BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED).putExtra(BluetoothDevice.EXTRA_DEVICE, headset)
            .putExtra(BluetoothProfile.EXTRA_PREVIOUS_STATE, before).putExtra(BluetoothProfile.EXTRA_STATE, now), Manifest.permission.BLUETOOTH_CONNECT)
    }

    /** What the stand-in cloud offers (the settings a run may change; payments stay unpaid). */
    private fun cloud(setting: String, value: String) = synchronized(CloudStandIn.data) {
        val data = CloudStandIn.data
        when (setting) {
            "latestAppVersion" -> data.latestAppVersion = value
            "mustUpgrade" -> data.mustUpgrade = value.toBoolean()
            "globalMessage" -> data.globalMessage = value.ifEmpty { null }
            "ipModuleFirmware" -> data.ipModuleFirmware = value.ifEmpty { null }
            else -> error("unknown cloud setting: $setting")
        }
    }

    /** Plays the doorbells: a new one that reads the QR code on the screen, a visitor at one (its event, and the cloud's push of it), one powered off or on, or their log. */
    private fun doorbell(what: String, serial: String) {
        val data = CloudStandIn.data
        when (what) {
            "scan" -> DoorbellStandIn.scanQrCode(qrCodeShown(), serial.ifEmpty { "DB7002" })
            "ring", "move", "alarm" -> {
                val site = synchronized(data) { data.sites.firstOrNull { site -> data.modulesOf(site).any { it.asJsonObject.string("serial").equals(serial, true) } } }
                    ?: error("no site has the doorbell $serial")
                val code = mapOf("ring" to 600, "move" to 700, "alarm" to 1100).getValue(what)
                val recording = DoorbellStandIn.event(site.string("site_token")!!, serial, what, code)
                val message = mapOf("CustomData" to jsonOf("SiteID" to site.string("name"), "site_token" to site.string("site_token"), "serial" to serial,
                    "event_code" to code, "event_id" to recording.string("eid"), "event_thumbnail" to recording.string("thumbnail_uri"), "panelserial" to site.string("panelSerial")).toString())
                // the cloud sends it to the push tokens registered for the site
                if (synchronized(data) { data.pushTokens(site.string("name")!!) }.count { push.PushStandIn.deliver(app, message, to = it) } == 0) println("  the cloud's push reached no phone")
            }
            "offline" -> DoorbellStandIn.offline += serial.uppercase()
            "online" -> DoorbellStandIn.offline -= serial.uppercase()
            "log" -> synchronized(DoorbellStandIn.log) { DoorbellStandIn.log.forEach { println("  ${it.string("topic")} ${it.string("uid")}") } }
            else -> error("unknown doorbell step: $what")
        }
    }

    /** What a doorbell's camera reads off the screen: the QR code the top window shows. */
    private fun qrCodeShown(): String {
        val root = roots().last()
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888).also { root.draw(Canvas(it)) }
        val pixels = IntArray(bitmap.width * bitmap.height).also { bitmap.getPixels(it, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height) }
        return QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, pixels))),
            mapOf(DecodeHintType.TRY_HARDER to true)).text
    }

    /** Plays the panel's side: its module going off line and back, zones opening and closing, a tamper; or prints what it holds. */
    private fun panel(what: String, zone: String) {
        when (what) {
            "offline" -> { PanelStandIn.offline = true; PanelStandIn.dropSessions() }
            "online" -> PanelStandIn.offline = false
            "open", "close" -> PanelStandIn.zone(PanelStandIn.zoneIndex(zone), what == "open")
            "trouble" -> synchronized(PanelStandIn) { PanelStandIn.zoneTamper[PanelStandIn.zoneIndex(zone)] = true }
            "state" -> PanelStandIn.state().forEach { println("  $it") }
            "model" -> PanelStandIn.product = mapOf("MG5050" to 0x21, "MG5050+" to 0x2D)[zone] ?: error("unknown panel model: $zone")
            else -> error("unknown panel step: $what")
        }
    }

    /** The app's process ended itself (exitProcess): Android starts a new one for the activity it had asked for. Its activities,
     *  receivers and static state go, the Application is created afresh; what the app stored (files, settings, databases) stays. */
    private fun newProcess() {
        val next = shadowOf(app).nextStartedActivity
        while (activities.isNotEmpty()) runCatching { close(activities.last()) }.onFailure { activities.removeLast() }
        shadowOf(app).registeredReceivers.forEach { app.unregisterReceiver(it.broadcastReceiver) }
        GlobalContext.stopKoin()
        AppTestRunner.endProcess(javaClass.classLoader)
        val fresh = ApplicationController()
        ApplicationController::class.java.declaredFields.filter { !Modifier.isStatic(it.modifiers) }.forEach { it.isAccessible = true; it.set(app, it.get(fresh)) }
        app.onCreate()
        println("  the app's process ended; a new one starts")
        next?.let { launch(it) }
    }
}

/** What ends the app's process in the run: the run stops it there and plays the new process (see Run.newProcess). */
class ProcessEnd : SecurityException("the app ended its process")

/** Lets all but an exit: the app's exitProcess throws [ProcessEnd] instead of ending the run. */
class ProcessEnds : SecurityManager() {
    override fun checkPermission(permission: Permission) {}
    override fun checkPermission(permission: Permission, context: Any?) {}
    override fun checkExit(status: Int) = throw ProcessEnd()
}

/** Android's keyguard: a dismiss request without a callback calls nothing back (Robolectric's calls the missing callback on an unlocked phone). */
@Implements(KeyguardManager::class)
class Keyguard : ShadowKeyguardManager() {
    @Implementation(minSdk = Build.VERSION_CODES.O)
    override fun requestDismissKeyguard(activity: Activity, callback: KeyguardManager.KeyguardDismissCallback?) {
        if (callback != null || isKeyguardLocked()) super.requestDismissKeyguard(activity, callback)
    }
}
