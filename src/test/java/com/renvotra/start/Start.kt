package com.renvotra.start

import android.Manifest
import android.app.Activity
import android.app.KeyguardManager
import android.app.Notification
import android.app.NotificationManager
import android.appwidget.AppWidgetManager
import android.app.Service
import android.content.ComponentName
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.hardware.biometrics.BiometricManager
import android.hardware.fingerprint.FingerprintManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.service.notification.StatusBarNotification
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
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
import com.renvotra.AppTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowBiometricPrompt
import org.robolectric.shadows.ShadowFingerprintManager
import org.robolectric.shadows.ShadowKeyguardManager
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowNetworkInfo
import panel.PanelStandIn
import java.io.File
import java.io.FileOutputStream
import java.lang.reflect.Modifier
import java.security.Permission
import java.time.Duration

/**
 * The start: runs the app under Robolectric the way Android's launcher does, then plays the system's part
 * while it follows a steps file. Not a test; `main` runs [Run] through JUnit because Robolectric's sandbox
 * only comes up under its runner.
 *
 * Steps, one a line (a line starting with `#` is a comment):
 *   tap <text> | tap #<id>        click the view showing that text (or with that id), or its clickable parent
 *   type #<id> <text>             put text into an EditText
 *   type <text>                   type the text key by key into the focused text field (else the first), as the keyboard does
 *   next                          the keyboard's next key: the focus moves on to the next text field
 *   scroll #<id>                  swipe the view up by a screen, as a finger scrolls down (e.g. to read a page)
 *   back                          press back in the top activity
 *   wait <ms>                     run the main looper while background work goes on
 *   screenshot <file.png>         draw the top window into a PNG
 *   texts                         print the texts the top window shows
 *   broadcast <action> [k=v ...]  send a broadcast as the system would (e.g. android.intent.action.BOOT_COMPLETED)
 *   push <json>                   deliver a push with that payload (CustomData) as Google Play services does
 *   notifications                 print the title and text of each notification shown
 *   widget add                    add the app's widget to the home screen, as a launcher does (opens its configuration)
 *   widget tap #<id>              tap the widget's view with that id
 *   widget texts                  print the texts the widget shows
 *   notification tap|dismiss <title>       tap a notification (its content intent) or swipe it away (its delete intent)
 *   notification action <title> <action>   tap one of a notification's actions
 *   pick [<file>|<uri>]           hand a file (else the one the app last shared) back as the other app's result (picker, gallery, camera)
 *   permission allow|deny         answer the system's permission dialog
 *   lock | unlock                 lock the phone (a call's full-screen intent then opens at once) or unlock it
 *   open <action> [k=v ...]       start the app with an intent, as another app does
 *   network wifi|mobile|none      set the phone's network as the system does, and tell the app
 *   fingerprint ok|fail           a finger on the reader answers the biometric prompt
 *   cloud <setting> <value>       what the stand-in cloud offers: latestAppVersion, mustUpgrade, globalMessage, ipModuleFirmware
 *   doorbell scan [serial]        a new doorbell reads the set-up QR code the screen shows and joins the site
 *   doorbell ring|move|alarm <serial>  a visitor at a doorbell: it records and uploads the event, the cloud pushes it
 *   doorbell log                  print what the doorbells were asked
 *   panel offline|online          the panel's module stops (drops its connections) or starts taking them again
 *   panel open|close <zone>       a zone (label or number) opens or closes (opening one in an armed area sets off the alarm)
 *   panel trouble <zone>          a zone's tamper trouble
 *   panel state                   print what the panel holds (areas, zones, PGMs, panics)
 */
fun main(args: Array<String>) {
    System.setProperty("start.steps", File(args.firstOrNull() ?: error("usage: Start <steps file>")).absolutePath)
    // Until the start chain compiles, say which left-out files keep the app from starting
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
    val result = JUnitCore.runClasses(Run::class.java)
    result.failures.forEach { System.err.println(it.trace) }
    System.setSecurityManager(null)
    System.exit(if (result.wasSuccessful()) 0 else 1)
}

@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [Keyguard::class])
class Run {
    private val app = RuntimeEnvironment.getApplication()
    private val activities = ArrayList<ActivityController<out Activity>>()
    private val launchedBy = HashMap<ActivityController<out Activity>, Intent>()
    private val widgets = AppWidgetManager.getInstance(app)
    private var widgetId = 0

    @Test
    fun run() {
        StandIns.startAll()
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
                "tap" -> (find(rest) ?: error("nothing shows '$rest'")).let { view ->
                    if (view.isFocusableInTouchMode) view.requestFocus()
                    val list = row(view)
                    val target = clickable(view)
                    // a tap on a list row that holds no button of its own clicks the row as the list's item
                    if (list != null && generateSequence(target) { it.parent as? View }.none { it === list.second })
                        list.first.performItemClick(list.second, list.first.getPositionForView(list.second), 0)
                    else target.performClick()
                }
                "type" -> if (rest.startsWith("#")) (find(rest.substringBefore(' ')) as? EditText ?: error("no text field ${rest.substringBefore(' ')}"))
                    .setText(rest.substringAfter(' ', ""))
                else rest.forEach { key ->
                    // a window gives its first text field the focus, as Android does when it opens
                    val field = roots().last().findFocus() as? EditText ?: all(roots().last()).filterIsInstance<EditText>()
                        .firstOrNull { it.isShown }?.also { it.requestFocus() } ?: error("no text field")
                    field.text.replace(field.selectionStart.coerceAtLeast(0), field.selectionEnd.coerceAtLeast(0), key.toString())
                    settle(50)
                }
                "next" -> roots().last().let { root -> val fields = all(root).filter { it is EditText && it.isShown }.toList()
                    fields.getOrNull(fields.indexOf(root.findFocus()) + 1)?.requestFocus() ?: error("no next text field") }
                "scroll" -> (find(rest) ?: error("nothing shows '$rest'")).let { it.scrollBy(0, maxOf(it.height, it.resources.displayMetrics.heightPixels)) }
                "back" -> top()?.get()?.onBackPressed()
                "wait" -> settle(rest.toLong())
                "screenshot" -> screenshot(File(rest))
                "texts" -> texts(roots().lastOrNull()).forEach { println("  $it") }
                "broadcast" -> app.sendBroadcast(Intent(rest.substringBefore(' ')).apply {
                    setPackage(app.packageName)
                    rest.split(' ').drop(1).filter { '=' in it }.forEach { putExtra(it.substringBefore('='), it.substringAfter('=')) }
                })
                "push" -> push.PushStandIn.deliver(app, mapOf("CustomData" to rest))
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
                "cloud" -> cloud(rest.substringBefore(' '), rest.substringAfter(' ', ""))
                "doorbell" -> doorbell(rest.substringBefore(' '), rest.substringAfter(' ', ""))
                "panel" -> panel(rest.substringBefore(' '), rest.substringAfter(' ', ""))
                else -> error("unknown step: $line")
            }
            settle(300)
        }
        activities.reversed().forEach { if (!it.get().isDestroyed) it.pause().stop().destroy() }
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

    private fun close(activity: ActivityController<out Activity>) {
        if (!activity.get().isDestroyed) activity.pause().stop().destroy()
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
            "texts" -> all(view()).filter { v -> v is TextView && v.text.isNotBlank() && generateSequence<View>(v) { it.parent as? View }.all { it.visibility == View.VISIBLE } }
                .forEach { println("  ${(it as TextView).text}") }
            else -> error("unknown widget step: $step")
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
            fullScreenIntents()
            val shadowApp = shadowOf(app)
            shadowApp.nextStartedActivity?.let { launch(it) }
            shadowApp.nextStartedService?.let { startService(it) }
            top()?.takeIf { it.get().isFinishing && !it.get().isDestroyed }?.let { finished ->
                finished.pause().stop().destroy()
                activities.remove(finished)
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

    private fun startService(intent: Intent) {
        val name = intent.component?.className ?: return
        @Suppress("UNCHECKED_CAST")
        val controller = Robolectric.buildService(Class.forName(name) as Class<out Service>, intent).create()
        controller.startCommand(0, 1)
    }

    /** The root views of every window, the top one last (activities, dialogs, popups). */
    private fun roots(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val instance = global.getMethod("getInstance").invoke(null)
        val field = global.getDeclaredField("mViews").apply { isAccessible = true }
        @Suppress("UNCHECKED_CAST")
        return (field.get(instance) as List<View>).filter { it.isShown }
    }

    private fun find(what: String): View? = roots().reversed().firstNotNullOfOrNull { root ->
        if (what.startsWith("#")) {
            val id = app.resources.getIdentifier(what.substring(1), "id", app.packageName)
            if (id == 0) null else root.findViewById<View>(id)?.takeIf { it.isShown }
        } else all(root).filter { it.isShown && (it as? TextView)?.text?.toString() == what || it.contentDescription?.toString() == what }
            .let { shown -> shown.firstOrNull { clickable(it).isClickable || row(it) != null } ?: shown.firstOrNull() }
    }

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
        root?.let { all(it).filter { v -> v.isShown && v is TextView && v.text.isNotBlank() }.map { v -> (v as TextView).text.toString() }.toList() }
            ?: emptyList()

    private fun screenshot(file: File) {
        val root = roots().lastOrNull() ?: error("no window")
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
        if (now != before) shadowOf(manager).networkCallbacks.forEach { callback -> before?.let(callback::onLost); now?.let(callback::onAvailable) }
        @Suppress("DEPRECATION") app.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
    }

    /** The phone has a fingerprint enrolled, behind a secure lock screen (USE_FINGERPRINT is granted at install). */
    private fun enrolFingerprint() {
        shadowOf(app).grantPermissions(Manifest.permission.USE_FINGERPRINT)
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

    /** Plays the doorbells: a new one that reads the QR code on the screen, a visitor at one (its event, and the cloud's push of it), or their log. */
    private fun doorbell(what: String, serial: String) {
        val data = CloudStandIn.data
        when (what) {
            "scan" -> DoorbellStandIn.scanQrCode(qrCodeShown(), serial.ifEmpty { "DB7002" })
            "ring", "move", "alarm" -> {
                val site = synchronized(data) { data.sites.firstOrNull { site -> data.modulesOf(site).any { it.asJsonObject.string("serial").equals(serial, true) } } }
                    ?: error("no site has the doorbell $serial")
                val code = mapOf("ring" to 600, "move" to 700, "alarm" to 1100).getValue(what)
                val recording = DoorbellStandIn.event(site.string("site_token")!!, serial, what, code)
                push.PushStandIn.deliver(app, mapOf("CustomData" to jsonOf("SiteID" to site.string("name"), "site_token" to site.string("site_token"), "serial" to serial,
                    "event_code" to code, "event_id" to recording.string("eid"), "event_thumbnail" to recording.string("thumbnail_uri"), "panelserial" to site.string("panelSerial")).toString()))
            }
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
