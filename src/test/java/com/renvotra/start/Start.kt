package com.renvotra.start

import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import android.appwidget.AppWidgetManager
import android.app.Service
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import com.renvotra.AppTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.io.FileOutputStream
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
    System.exit(if (result.wasSuccessful()) 0 else 1)
}

@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Run {
    private val app = RuntimeEnvironment.getApplication()
    private val activities = ArrayList<ActivityController<out Activity>>()
    private val launchedBy = HashMap<ActivityController<out Activity>, Intent>()
    private val widgets = AppWidgetManager.getInstance(app)
    private var widgetId = 0

    @Test
    fun run() {
        StandIns.startAll()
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
                else -> error("unknown step: $line")
            }
            settle(300)
        }
        activities.reversed().forEach { if (!it.get().isDestroyed) it.pause().stop().destroy() }
    }

    private fun launch(intent: Intent) {
        val name = intent.component?.className ?: app.packageManager.resolveActivity(intent, 0)?.activityInfo?.name ?: return
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(name) as Class<out Activity>
        top()?.let { if (!it.get().isFinishing) it.pause() }
        activities += Robolectric.buildActivity(type, intent).setup().also { launchedBy[it] = intent }
    }

    private fun top() = activities.lastOrNull()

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
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            pagesLoaded()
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
}
