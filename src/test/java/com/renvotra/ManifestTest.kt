/*
 * Checks that the app's components are reachable through the manifest that Robolectric parses.
 * Launcher and share intents must resolve to the splash screen, and the boot, widget-update and
 * push intents must each have one receiver or service. The file provider must serve a file from
 * the files, cache and external files folders. The plain Application replaces the app's own, so
 * none of the app's startup code runs here.
 */
package com.renvotra

import android.app.Application
import android.content.Intent
import androidx.core.content.FileProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.File

/** The system reaches the app's components through the manifest. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ManifestTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun theSystemFindsTheEntriesAndTheFileProviderSharesAppFiles() {
        val pm = context.packageManager
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.packageName)
        assertEquals("com.renvotra.gold.ui.splash.SplashActivity", pm.resolveActivity(launcher, 0)!!.activityInfo.name)
        // another app hands its sites over with ACTION_SEND
        val send = Intent(Intent.ACTION_SEND).setPackage(context.packageName)
        assertEquals("com.renvotra.gold.ui.splash.SplashActivity", pm.resolveActivity(send, 0)!!.activityInfo.name)
        val boot = Intent(Intent.ACTION_BOOT_COMPLETED).setPackage(context.packageName)
        // single() fails when no receiver answers and also when more than one does, so both a
        // missing declaration and a duplicate one fail the test.
        assertEquals("com.renvotra.gold.Services.BootReceiver", pm.queryBroadcastReceivers(boot, 0).single().activityInfo.name)
        val widget = Intent("android.appwidget.action.APPWIDGET_UPDATE").setPackage(context.packageName)
        assertEquals("com.renvotra.gold.Widget.SimpleWidgetParadox", pm.queryBroadcastReceivers(widget, 0).single().activityInfo.name)
        val push = Intent("com.google.firebase.MESSAGING_EVENT").setPackage(context.packageName)
        assertEquals("com.renvotra.gold.Services.FcmService", pm.queryIntentServices(push, 0).single().serviceInfo.name)

        // logs, backups and snapshots are shared from the app's own folders
        for (dir in listOf(context.filesDir, context.cacheDir, context.getExternalFilesDir(null)!!)) {
            val file = File(dir, "logs/log.zip").apply { parentFile!!.mkdirs(); writeText("log") }
            // getUriForFile throws IllegalArgumentException when none of the provider's configured
            // paths covers the file, so this call fails unless each of the three folders is listed
            // there.
            val uri = FileProvider.getUriForFile(context, "com.renvotra.insitegoldv2.provider", file)
            assertEquals("com.renvotra.insitegoldv2.provider", uri.authority)
        }
    }
}
