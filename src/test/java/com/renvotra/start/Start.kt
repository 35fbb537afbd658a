package com.renvotra.start

import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import android.appwidget.AppWidgetManager
import android.app.Service
import android.content.Intent
import android.content.pm.PackageManager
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
import android.webkit.WebView
import android.widget.AbsListView
import android.widget.BaseAdapter
import android.widget.EditText
import android.widget.ListView
import android.widget.RemoteViews
import android.widget.RemoteViewsService
import android.widget.TextView
import android.widget.Toast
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
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowLog
import java.io.File
import java.io.FileOutputStream
import java.time.Duration

/**
 * The start: runs the app under Robolectric the way Android's launcher does, then plays the system's part
 * while it follows a steps file. Not a test; `main` runs [Run] through JUnit because Robolectric's sandbox
 * only comes up under its runner.
 *
 * Steps, one a line (a line starting with `#` is a comment); a step looks in the top window only (a dialog, bottom
 * sheet or popup over the activity is the top window), at what is on the screen first. `#<id>` is the view with that id
 * on the screen, `#<id>:N` the N-th of them; an id with no resource name (a menu item added in code) is given as its number:
 *   tap <text> | tap #<id>        click the view showing that text (or with that id), or its clickable parent; a disabled
 *                                 view takes the tap and does nothing; a menu item in a bar is tapped by its title
 *   hold <text>|#<id> [for <ms>]  a finger held on the view (1 s unless given), then lifted: real touch events
 *   drag <a> to <b> [for <ms>]    press and hold a, move the finger onto b (found once a is held), rest there, lift
 *   swipe <text>|#<id> left|right a finger's swipe across the view
 *   type #<id> <text>             tap the field and type the text at the end of its text
 *   type <text>                   type the text key by key at the end of the focused text field (else the first), as the keyboard does
 *   next                          the keyboard's next key: the focus moves on to the next enabled text field
 *   clear #<id>                   empty a text field
 *   scroll #<id>                  swipe the view up by a screen, as a finger scrolls down (e.g. to read a page)
 *   scroll #<id> to <text>        scroll the view down until that text shows within it
 *   back                          press back: an open dialog, bottom sheet or popup takes it first, else the top activity
 *   wait <ms>                     run the main looper while background work goes on
 *   screenshot <file.png>         draw the top window into a PNG
 *   texts                         print the texts the top window shows, and a toast that shows
 *   broadcast <action> [k=v ...]  send a broadcast as the system would (e.g. android.intent.action.BOOT_COMPLETED)
 *   push <json>                   deliver a push with that payload (CustomData) as Google Play services does
 *   notifications                 print the title and text of each notification shown
 *   widget add                    add the app's widget to the home screen, as a launcher does (opens its configuration)
 *   widget tap #<id>              tap the widget's view with that id
 *   widget row <N>                tap row N (from 1) of the widget's PGM list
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
@Config(qualifiers = "w411dp-h891dp") // a phone's screen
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
                "tap" -> tap(find(rest) ?: error("nothing shows '$rest'"))
                "hold" -> Regex("(.+?)(?: for (\\d+))?").matchEntire(rest)!!.destructured.let { (what, ms) ->
                    finger(find(what) ?: error("nothing shows '$what'"), ms.toLongOrNull() ?: 1000) }
                "drag" -> Regex("(.+) to (.+?)(?: for (\\d+))?").matchEntire(rest)?.destructured?.let { (what, onto, ms) ->
                    finger(find(what) ?: error("nothing shows '$what'"), ViewConfiguration.getLongPressTimeout() + 100L, ms.toLongOrNull() ?: 300) {
                        centre(find(onto) ?: error("nothing shows '$onto'")) } } ?: error("drag <a> to <b>")
                "swipe" -> (find(rest.substringBeforeLast(' ')) ?: error("nothing shows '${rest.substringBeforeLast(' ')}'")).let { view ->
                    val at = centre(view)
                    finger(view, 0) { PointF(at.x + view.width * (if (rest.endsWith(" left")) -1 else 1), at.y) } }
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

    /** A finger's tap: a disabled view takes it and does nothing; in a text field it leaves the cursor at the end of the text. */
    private fun tap(view: View) {
        val list = row(view)
        val target = clickable(view)
        if (!target.isEnabled) return println("  disabled: the tap does nothing")
        if (view.isFocusableInTouchMode) view.requestFocus()
        (view as? EditText)?.let { it.setSelection(it.length()) }
        // a tap on a list row that holds no button of its own clicks the row as the list's item
        if (list != null && generateSequence(target) { it.parent as? View }.none { it === list.second })
            list.first.performItemClick(list.second, list.first.getPositionForView(list.second), 0)
        else target.performClick()
    }

    /**
     * A finger on the view's window, as real touch events: down on the view, held [holdMs], then (if [to] is given) moved
     * there in steps, rested [restMs], and lifted. Robolectric's windows have no surface to drag from, so a drag and drop
     * the app starts meanwhile is refused (View.startDragAndDrop logs so); the finger then plays it as Android's window
     * manager does: the window's touch is cancelled and the window hears the drag's events instead.
     */
    private fun finger(view: View, holdMs: Long, restMs: Long = 0, to: (() -> PointF)? = null) {
        val root = view.rootView
        val from = centre(view)
        val down = SystemClock.uptimeMillis()
        val touch = { action: Int, at: PointF ->
            root.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, at.x, at.y, 0).apply { source = InputDevice.SOURCE_TOUCHSCREEN })
        }
        val drags = { ShadowLog.getLogsForTag("View").count { it.msg.startsWith("startDragAndDrop") } }
        val dragsBefore = drags()
        touch(MotionEvent.ACTION_DOWN, from)
        do settle(50) while (SystemClock.uptimeMillis() - down < holdMs)
        val end = to?.invoke() ?: from
        val path = (1..10).map { PointF(from.x + (end.x - from.x) * it / 10, from.y + (end.y - from.y) * it / 10) }
        if (drags() == dragsBefore) {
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
            field.text.replace(field.selectionStart.coerceAtLeast(0), field.selectionEnd.coerceAtLeast(0), key.toString())
            settle(50)
        }
    }

    /** Scrolls [view] down a third of its height at a time, as a finger does, until [text] shows whole within it. */
    private fun scrollTo(view: View, text: String) {
        val shown = Rect()
        while (all(view).none { it.isShown && (it as? TextView)?.text?.toString() == text && it.getGlobalVisibleRect(shown) && shown.height() == it.height }) {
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
            "row" -> {
                // as the launcher shows the widget's list: rows from the app's RemoteViewsService (a collection item each);
                // a tap on a row fires the list's template with that row's fill-in
                val service = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_SERVICES).services!!
                    .first { it.permission == "android.permission.BIND_REMOTEVIEWS" }
                @Suppress("UNCHECKED_CAST")
                val rows = Robolectric.buildService(Class.forName(service.name) as Class<out RemoteViewsService>).create().get()
                    .onGetViewFactory(Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId)).apply { onCreate(); onDataSetChanged() }
                val list = all(view()).filterIsInstance<ListView>().firstOrNull() ?: error("the widget shows no list")
                list.adapter = object : BaseAdapter() {
                    override fun getCount() = rows.count
                    override fun getItem(at: Int) = at
                    override fun getItemId(at: Int) = rows.getItemId(at)
                    override fun getView(at: Int, convertView: View?, parent: ViewGroup) =
                        rows.getViewAt(at).apply { addFlags(RemoteViews.FLAG_WIDGET_IS_COLLECTION_CHILD) }.apply(app, parent)
                }
                list.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
                list.layout(0, 0, 400, 2000)
                val row = list.getChildAt(step.substringAfter(' ').toInt() - 1) ?: error("the widget's list has ${rows.count} rows")
                all(row).first { it.hasOnClickListeners() }.performClick()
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
            toast()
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

    /** The view of the top window that shows [what] (one on the screen first): `#id` the match on the screen, `#id:N` the N-th such match. */
    private fun find(what: String): View? {
        val root = roots().lastOrNull() ?: return null
        val shown = if (what.startsWith("#")) {
            val name = what.substring(1).substringBefore(':')
            val id = name.toIntOrNull() ?: app.resources.getIdentifier(name, "id", app.packageName)
            all(root).filter { id != 0 && it.id == id && it.isShown }.toList()
        } else all(root).filter { it.isShown && ((it as? TextView)?.text?.toString() == what || it.contentDescription?.toString() == what) }.toList()
        val seen = shown.filter(::onScreen)
        if (what.startsWith("#")) {
            val n = what.substringAfter(':', "").toIntOrNull() ?: return seen.firstOrNull() ?: shown.firstOrNull()
            return seen.getOrNull(n - 1)
        }
        return seen.ifEmpty { shown }.let { views -> views.firstOrNull { clickable(it).isClickable || row(it) != null } ?: views.firstOrNull() }
    }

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
        root?.let { all(it).filter { v -> v.isShown && v is TextView && v.text.isNotBlank() && onScreen(v) }.map { v -> (v as TextView).text.toString() }.toList() }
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
