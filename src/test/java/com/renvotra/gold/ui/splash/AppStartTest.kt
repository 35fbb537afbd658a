/*
 * Drives the app's start-up under Robolectric by building SplashActivity, GdprActivity,
 * BiometricLoginActivity and SiteManagementActivity one at a time, each from the intent the
 * previous screen started. nextStarted links the steps: it waits until the application has
 * recorded a started activity and then takes it off the queue, so each assertion reads the screen
 * the previous step asked for. Results between screens are not passed on automatically, so each
 * test hands them back with receiveResult on the starting activity's shadow. Most tests call
 * TestSteps.acceptGdpr first, because without it the splash opens GdprActivity before anything
 * else, as the last test shows.
 */
package com.renvotra.gold.ui.splash

import android.app.Activity
import android.Manifest
import android.app.KeyguardManager
import android.content.Intent
import android.content.pm.PackageManager
import android.hardware.biometrics.BiometricManager
import android.os.SystemClock
import cloud.CloudStandIn
import com.renvotra.gold.Activities.BiometricLoginActivity
import com.renvotra.gold.Managers.TranslationManager
import com.renvotra.gold.utils.generalSettings.GeneralSettingsManager
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowBiometricPrompt
import android.webkit.WebView
import com.renvotra.AppTestRunner
import com.renvotra.R
import com.renvotra.TestSteps
import com.renvotra.gold.Databases.SitesRepository
import com.renvotra.gold.Managers.GdprPreferences
import com.renvotra.gold.ui.navigationHome.SiteManagementActivity
import com.renvotra.gold.ui.screens.gdpr.GdprActivity
import com.renvotra.gold.ui.screens.siteList.SiteListFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(AppTestRunner::class)
class AppStartTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun nextStarted(): Intent {
        // The start may happen after setup returns, so the wait comes first. The second call then
        // removes the intent from the queue, so the next call sees the next screen and not this
        // one again. If the wait runs out, the null result ends the test with "nothing started".
        TestSteps.waitFor { shadowOf(app).peekNextStartedActivity() != null }
        return shadowOf(app).nextStartedActivity ?: error("nothing started")
    }

    // launch the app (splash -> main screen)
    // import sites handed over by another app
    @Test
    fun theSplashImportsHandedSitesAndOpensTheSiteList() {
        // The policy is already agreed, so the splash goes straight to handling the ACTION_SEND
        // extra instead of opening GdprActivity.
        TestSteps.acceptGdpr()
        // The "site_list" extra is a JSON object whose "site" array holds one site. Its token
        // TOKEN1 is what the repository check below looks for.
        val send = Intent(Intent.ACTION_SEND)
            .putExtra("site_list", """{"site":[{"name":"Cottage","email":"me@example.com","site_token":"TOKEN1"}]}""")
        val splash = Robolectric.buildActivity(SplashActivity::class.java, send).setup()
        val next = nextStarted()
        assertEquals(SiteManagementActivity::class.java.name, next.component?.className)
        // The splash hands over and finishes itself.
        assertTrue(splash.get().isFinishing)
        // The save is waited for rather than read at once, so the import may complete after the
        // next screen has already been started.
        assertTrue(TestSteps.waitFor { SitesRepository.getInstance(app).allSites.any { it.siteToken == "TOKEN1" } })

        // The main screen is built from the very intent the splash started, so any extras the
        // splash put on it reach SiteManagementActivity.
        val main = Robolectric.buildActivity(SiteManagementActivity::class.java, next).setup().get()
        assertTrue(TestSteps.waitFor { TestSteps.shownFragment(main) is SiteListFragment })
        // Finding "Cottage" in the view tree shows that the imported name reached the list on
        // screen, not only the database.
        assertTrue(TestSteps.waitFor { TestSteps.find(main.window.decorView, "Cottage") != null })
    }

    /** Biometric login is on (asked at every start) on a locked device with a fingerprint reader. */
    private fun biometricLoginOnASecuredDevice() {
        TestSteps.acceptGdpr()
        GeneralSettingsManager.getInstance().biometricLoginEnabled = true
        GeneralSettingsManager.getInstance().biometricLoginTimeout = 0
        // The settings above only turn the feature on in the app. The next four lines set up the
        // device: a secure keyguard, a fingerprint feature, the USE_BIOMETRIC permission and a
        // BiometricManager shadow that reports it can authenticate.
        shadowOf(app.getSystemService(KeyguardManager::class.java)).setIsDeviceSecure(true)
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_FINGERPRINT, true)
        shadowOf(app).grantPermissions(Manifest.permission.USE_BIOMETRIC)
        Shadow.extract<ShadowBiometricManager>(app.getSystemService(BiometricManager::class.java)).setCanAuthenticate(true)
    }

    // unlock the app with biometrics
    @Test
    fun aSecuredDeviceAsksForTheFingerprintBeforeTheSiteList() {
        biometricLoginOnASecuredDevice()
        // No intent is given, so no site list is handed over. With the policy accepted, the first
        // screen started must be the biometric one.
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup()
        val ask = nextStarted()
        assertEquals(BiometricLoginActivity::class.java.name, ask.component?.className)
        // Building the lock screen from the started intent opens the prompt session that the next
        // line answers.
        val lock = Robolectric.buildActivity(BiometricLoginActivity::class.java, ask).setup().get()
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        // Finishing may happen after the prompt's callback, so the test waits for it.
        assertTrue(TestSteps.waitFor { lock.isFinishing })
        assertEquals(Activity.RESULT_OK, shadowOf(lock).resultCode)
        // Each activity here is built on its own, so the lock screen's result is handed to the
        // splash by hand. Only then does the splash open the site list.
        shadowOf(splash.get()).receiveResult(ask, Activity.RESULT_OK, null)
        assertEquals(SiteManagementActivity::class.java.name, nextStarted().component?.className)
    }

    // a login stored before a reboot lies ahead of the boot clock, so the fingerprint is asked again
    @Test
    fun aLoginStoredBeforeARebootAsksForTheFingerprint() {
        biometricLoginOnASecuredDevice()
        // A non-zero timeout is what would let a recent login skip the prompt; here it is 60,000
        // ms.
        GeneralSettingsManager.getInstance().biometricLoginTimeout = 60000
        // The stored time lies 3,600,000 ms after elapsedRealtime. Now minus the last login is
        // therefore -3,600,000 ms, which is below the 60,000 ms timeout, yet the splash must still
        // ask again.
        GeneralSettingsManager.getInstance().lastBiometricLoginTimestamp = SystemClock.elapsedRealtime() + 3600000
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        assertEquals(BiometricLoginActivity::class.java.name, nextStarted().component?.className)
    }

    // a fingerprint not given falls back to the device's lock screen
    @Test
    fun aCancelledFingerprintAsksForTheDeviceCredential() {
        biometricLoginOnASecuredDevice()
        // The lock screen is built without the splash, since only its fallback is under test.
        val lock = Robolectric.buildActivity(BiometricLoginActivity::class.java).setup().get()
        ShadowBiometricPrompt.authenticateCurrentSessionWithError(android.hardware.biometrics.BiometricPrompt.BIOMETRIC_ERROR_USER_CANCELED, "")
        // The fallback is started for a result, so it is found in the for-result queue rather than
        // the plain started-activity queue used elsewhere.
        assertTrue(TestSteps.waitFor { shadowOf(lock).peekNextStartedActivityForResult() != null })
        val credential = shadowOf(lock).nextStartedActivityForResult.intent
        assertEquals(KeyguardManager.ACTION_CONFIRM_DEVICE_CREDENTIAL, credential.action)
        // Returning RESULT_OK for the device credential must finish the lock screen with
        // RESULT_OK, just as a fingerprint does.
        shadowOf(lock).receiveResult(credential, Activity.RESULT_OK, null)
        assertTrue(TestSteps.waitFor { lock.isFinishing })
        assertEquals(Activity.RESULT_OK, shadowOf(lock).resultCode)
    }

    // a site already on the device is not imported again
    @Test
    fun aHandedSiteAlreadyKnownIsNotAddedTwice() {
        TestSteps.acceptGdpr()
        val list = """{"site":[{"name":"Cottage","email":"me@example.com","site_token":"TOKEN1"}]}"""
        // The same list is handed over twice, through two splash launches, each with its own
        // ACTION_SEND intent.
        repeat(2) {
            Robolectric.buildActivity(SplashActivity::class.java, Intent(Intent.ACTION_SEND).putExtra("site_list", list)).setup()
            // The condition is never true, so this only waits out its 500 ms. That gives the
            // background import time before the next launch or the count.
            TestSteps.waitFor(500) { false }
        }
        // A single row with TOKEN1 after two imports shows that the second import added nothing
        // for that token.
        assertEquals(1, SitesRepository.getInstance(app).allSites.count { it.siteToken == "TOKEN1" })
    }

    // download the UI translations
    @Test
    fun theMainScreenLoadsTheCloudsTranslations() {
        // CloudStandIn is started and its data reset before the "en" entry is set, so data from an
        // earlier test does not carry over.
        CloudStandIn.start()
        CloudStandIn.data.reset()
        // The test relies on the translation key "menu" being the one looked up for R.string.menu.
        CloudStandIn.data.translations["en"] = mapOf("menu" to "Main menu")
        TestSteps.acceptGdpr()
        TestSteps.launchSiteManagement()
        // The download happens after launch, so the check waits until getString returns the
        // cloud's text.
        assertTrue(TestSteps.waitFor { TranslationManager.getString(R.string.menu) == "Main menu" })
    }

    // leaving the privacy policy without agreeing closes the app
    @Test
    fun leavingThePolicyUnagreedClosesTheApp() {
        // GDPR is not accepted here, so the first screen the splash starts is the policy screen
        // (the next test checks it by name).
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup()
        val ask = nextStarted()
        // RESULT_CANCELED is what leaving the policy without agreeing returns. After it the splash
        // must finish and start nothing more.
        shadowOf(splash.get()).receiveResult(ask, Activity.RESULT_CANCELED, null)
        assertTrue(TestSteps.waitFor { splash.get().isFinishing })
        // nextStartedActivity is null when the queue is empty, which shows that no main screen
        // followed the cancel.
        assertEquals(null, shadowOf(app).nextStartedActivity)
    }

    // accept the GDPR/privacy agreement
    @Test
    fun thePolicyReadToItsEndIsAgreedToAndTheSplashGoesOn() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup()
        val ask = nextStarted()
        assertEquals(GdprActivity::class.java.name, ask.component?.className)
        val gdpr = Robolectric.buildActivity(GdprActivity::class.java, ask).setup().get()
        // The decor view is the root under which the taps search for button texts.
        val root = gdpr.window.decorView

        // not read yet: the box does not take
        TestSteps.tap(root, "I agree")
        // The box tap did not take, so Continue leaves the activity open and userAgree stays
        // false.
        TestSteps.tap(root, "Continue")
        assertFalse(gdpr.isFinishing)
        assertFalse(GdprPreferences.getInstance(app).userAgree)

        // the page loads and the user scrolls to its end
        val web = gdpr.findViewById<WebView>(R.id.webView)
        // Robolectric's WebView does not run the page, so onPageFinished is called by hand with
        // the last loaded URL.
        shadowOf(web).webViewClient.onPageFinished(web, shadowOf(web).lastLoadedUrl)
        // Scrolling down by one screen height is the scroll this test counts as reaching the end.
        web.scrollBy(0, app.resources.displayMetrics.heightPixels)

        // The same two taps now succeed, which shows that the earlier refusal came from the unread
        // page and not from the taps.
        TestSteps.tap(root, "I agree")
        TestSteps.tap(root, "Continue")
        // Agreement is stored in GdprPreferences, and the activity finishes with RESULT_OK.
        assertTrue(GdprPreferences.getInstance(app).userAgree)
        assertTrue(gdpr.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(gdpr).resultCode)

        // As with the biometric screen, the OK result is handed to the splash by hand, and the
        // splash then goes on to SiteManagementActivity.
        shadowOf(splash.get()).receiveResult(ask, Activity.RESULT_OK, null)
        assertEquals(SiteManagementActivity::class.java.name, nextStarted().component?.className)
    }
}
