/*
 * Drives the app's older screens one at a time under AppTestRunner. Each test stores data through
 * SitesRepository, GeneralSettingsManager or RuntimeStatusManager, builds an activity or fragment
 * with Robolectric, and checks what it shows or which activity it starts. Moves between screens
 * are played by hand: the started intent is taken from the shadow, the next activity is built from
 * it, and its result is passed back with receiveResult. Replies from the network come from
 * CloudStandIn. The local waitFor polls the main looper in real time, so background work can
 * finish between rounds.
 */
package com.renvotra.gold.Activities

import android.app.Activity
import android.content.Intent
import android.widget.ListView
import com.braintreepayments.api.DropInResult
import com.braintreepayments.api.DropInResults
import org.junit.Assert.assertFalse
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import cloud.CloudStandIn
import com.renvotra.AppTestRunner
import com.renvotra.gold.Dialogs.PanicPhoneVerificationDialog
import com.renvotra.gold.Fragments.PanicV2Fragment
import com.renvotra.gold.Models.GetAreasResponse
import com.renvotra.neware.model.PushUsersResponse
import com.renvotra.gold.utils.generalSettings.GeneralSettingsManager
import com.renvotra.gold.volley.SwanPanicVerificationSms
import org.json.JSONObject
import com.renvotra.R
import androidx.recyclerview.widget.RecyclerView
import com.renvotra.gold.Managers.RuntimeStatusManager
import com.renvotra.gold.Databases.SitesRepository
import com.renvotra.gold.Managers.TranslationManager
import com.renvotra.gold.Models.RingtoneSetting
import com.renvotra.neware.model.SitesFromDbModel
import java.util.concurrent.locks.LockSupport
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The older generation of user screens, launched as the screens that start them do. */
@RunWith(AppTestRunner::class)
class LegacyScreensTest {

    /**
     * A getter rather than a stored value, so it always reads the application of the test that is
     * running.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Collects the text of every shown TextView under the view, depth-first, and skips whole
     * subtrees that are not shown. Buttons and EditTexts are TextViews, so their labels and
     * contents count too. Used both for matching and for the timeout message.
     */
    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Unlike texts, ignores visibility. Returns the first TextView, depth-first, whose whole text
     * equals the given text, or null when there is none.
     */
    private fun findText(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findText(view.getChildAt(it), text) }
        else -> null
    }

    /**
     * Each round drains the main looper and then sleeps 50 ms, so about ten seconds pass before
     * the check gives up. root is a function so that the failure message reads the screen as it is
     * at that moment.
     */
    private fun waitFor(what: String, root: () -> View, condition: () -> Boolean) {
        var rounds = 200   // real time: the test's own clock is Robolectric's
        while (!condition()) {
            // With rounds-- > 0, the first 200 failing rounds go on and the 201st throws
            // IllegalStateException.
            check(rounds-- > 0) { "timed out waiting for $what; on screen: " + texts(root()) }
            shadowOf(Looper.getMainLooper()).idle()
            LockSupport.parkNanos(50_000_000)
        }
    }

    // legacy site list
    @Test
    fun siteListShowsTheStoredSitesAndOpensAbout() {
        SitesRepository.getInstance(app).saveSite(SitesFromDbModel().apply {
            siteLabel = "Lake House"; siteUserId = "lake"; siteEmailId = "owner@example.com"; staticIp = ""
        })
        val list = Robolectric.buildActivity(SitesListActivity::class.java).setup().get()
        waitFor("the stored site", { list.window.decorView }) { "Lake House" in texts(list.window.decorView) }

        // The about screen must be started with about_type 1. getIntExtra defaults to 0, so a
        // missing extra also fails.
        shadowOf(list).clickMenuItem(SitesListActivity.MENU_ID_ABOUT)
        val about = shadowOf(list).nextStartedActivity
        assertEquals(About_Activity::class.java.name, about.component?.className)
        assertEquals(1, about.getIntExtra("about_type", 0))
    }

    // legacy site list: a site added on another screen shows on coming back to the list
    @Test
    fun siteListShowsASiteAddedMeanwhile() {
        // The controller is kept so the same activity can be taken through pause and stop and then
        // back through start and resume. The list must therefore reload from SitesRepository on
        // its way back.
        val screen = Robolectric.buildActivity(SitesListActivity::class.java).setup()
        val list = screen.get()
        // Waiting for the adapter lets the first load finish before the site is saved. Otherwise
        // the new site could appear from that first load, and the test would pass without any
        // reload.
        waitFor("the site list", { list.window.decorView }) { list.findViewById<RecyclerView>(R.id.site_list_main_recyclerView).adapter != null }
        screen.pause().stop()
        SitesRepository.getInstance(app).saveSite(SitesFromDbModel().apply {
            siteLabel = "Beach House"; siteUserId = "beach"; siteEmailId = "owner@example.com"; staticIp = ""
        })
        screen.start().resume()
        waitFor("the added site", { list.window.decorView }) { "Beach House" in texts(list.window.decorView) }
    }

    // legacy site details: a row's info button opens that site's details
    @Test
    fun siteInfoShowsTheSiteOfTheRow() {
        val id = SitesRepository.getInstance(app).saveSite(SitesFromDbModel().apply {
            siteLabel = "Lake House"; siteUserId = "lake"; siteEmailId = "owner@example.com"; staticIp = ""
        })
        GeneralSettingsManager.getInstance().setSiteSettings(GeneralSettingsManager.getInstance().getSiteSettings(id).apply { lastLoginIsMaster = true })
        val list = Robolectric.buildActivity(SitesListActivity::class.java).setup().get()
        waitFor("the stored site", { list.window.decorView }) { "Lake House" in texts(list.window.decorView) }
        // findViewById returns the first match in the tree, which here is the row of the only
        // stored site. The options button is pressed first, then the info button.
        list.findViewById<View>(R.id.site_list_options_button).performClick()
        list.findViewById<View>(R.id.site_list_item_info_imageButton).performClick()
        val info = Robolectric.buildActivity(SiteInfoActivity::class.java, shadowOf(list).nextStartedActivity).setup().get()
        // Looks for any shown text ending in ':lake', ignoring case. That text carries the site's
        // user id.
        waitFor("the site's details", { info.window.decorView }) { texts(info.window.decorView).any { it.endsWith(":lake", ignoreCase = true) } }
    }

    // legacy about: app version and the licences page
    @Test
    fun aboutShowsTheVersionAndOpensTheLicences() {
        val about = Robolectric.buildActivity(About_Activity::class.java, Intent(app, About_Activity::class.java).putExtra("about_type", 1)).setup().get()
        val version = about.findViewById<TextView>(R.id.app_version).text.toString()
        // The app's version name is read from the package manager. contains allows other text
        // around it, and the shown text is the failure message.
        assertTrue(version, version.contains(app.packageManager.getPackageInfo(app.packageName, 0).versionName!!))

        about.findViewById<View>(R.id.licenseBtn).performClick()
        val licences = shadowOf(about).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, licences.component?.className)
        val page = Robolectric.buildActivity(WebViewActivity::class.java, licences).setup().get()
        // The licence page is expected to be the first child of the content view. ShadowWebView
        // records the last URL it was asked to load.
        assertEquals("file:///android_asset/licenses.html", shadowOf(page.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as android.webkit.WebView).lastLoadedUrl)
    }

    // legacy app settings: the language screen
    @Test
    fun settingsOpenTheLanguageChoice() {
        val settings = Robolectric.buildActivity(SiteListSettingsActivity::class.java).setup().get()
        val list = settings.findViewById<android.widget.ListView>(R.id.mainList)
        val languages = TranslationManager.getString(R.string.menu_language_settings)
        // The row is found by its translated label, so the test does not depend on the language.
        // first throws NoSuchElementException when no row has that label.
        val position = (0 until list.adapter.count).first { (list.adapter.getItem(it) as RingtoneSetting).label == languages }
        val row = list.adapter.getView(position, null, list)
        // Returns the first view, depth-first, that has a click listener, because the listener may
        // sit on a child rather than on the row itself.
        fun clickable(v: View): View? = if (v.hasOnClickListeners()) v else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { clickable(g.getChildAt(it)) } }
        clickable(row)!!.performClick()
        assertEquals(AppLanguageActivity::class.java.name, shadowOf(settings).nextStartedActivity.component?.className)
    }

    // panic phone verification (the app has no caller left): a wrong SMS code is refused, the right one keeps the number
    @Test
    fun smsCodeConfirmsThePanicPhone() {
        CloudStandIn.start()
        var key: String? = null
        // Asks CloudStandIn to send an SMS. The callback keeps the key from the reply's data, and
        // that key ties the code typed later to this request.
        SwanPanicVerificationSms("us", "5550100") { key = JSONObject(it!!.data).getString("key") }.execute(app)
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        waitFor("the SMS key", { host.window.decorView }) { key != null }

        val dialog = PanicPhoneVerificationDialog().setData(null, key, "US", "+1", "5550100")
        dialog.show(host.supportFragmentManager, "verification")
        shadowOf(Looper.getMainLooper()).idle()
        val view = dialog.requireView()
        // A code that is wrong must leave the dialog open and show its error message.
        view.findViewById<EditText>(R.id.ppvInput).setText("x")
        view.findViewById<View>(R.id.ppvPositiveBtn).performClick()
        waitFor("the wrong code message", { view }) { view.findViewById<View>(R.id.ppvErrorMessage).visibility == View.VISIBLE }

        // The code typed is the one CloudStandIn recorded for this key.
        view.findViewById<EditText>(R.id.ppvInput).setText(CloudStandIn.data.verificationCodes[key])
        view.findViewById<View>(R.id.ppvPositiveBtn).performClick()
        waitFor("the dialog to close", { view }) { !dialog.isAdded }
        // A confirmed number is stored as the general panic info's phone.
        assertEquals("5550100", GeneralSettingsManager.getInstance().generalPanicInfo?.userPhone)
    }

    // older panic screen (the app has no caller left): where only the camera area has emergency on, the send ends with the central station's result
    @Test
    fun panicOfACameraAreaAloneEndsWithTheCentralResult() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val panic = PanicV2Fragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, panic).commitNow()
        // Gives the fragment one area whose panic options have Emergency on, and a push users
        // response with no users.
        panic.mCameraAreaResponse = GetAreasResponse.fromJSON("""{"Areas":[{"Id":1,"Options":{"Panic":{"Emergency":true}}}]}""", GetAreasResponse::class.java)
        panic.mPushUsersResponse = PushUsersResponse()
        // the countdown of the panic dragged onto the target ends
        panic.runSending()
        shadowOf(Looper.getMainLooper()).idle()
        val view = panic.requireView()
        // Both texts are compared with translated strings, so the test does not depend on the
        // language.
        assertEquals(TranslationManager.getString(R.string.sent_to_central_error), view.findViewById<TextView>(R.id.central_text_result).text.toString())
        assertEquals(TranslationManager.getString(R.string.panic_sent_completed), view.findViewById<TextView>(R.id.title).text.toString())
    }

    // legacy subscription renewal with Braintree: plans, billing details, preview, Drop-in result, purchase
    @Test
    fun renewalIsPaidThroughBraintree() {
        CloudStandIn.start()
        // the expired site as the legacy site list hands it on
        RuntimeStatusManager.getInstance().siteLoginOneSiteSwanData = SitesFromDbModel().apply {
            siteLabel = "cottage"; siteUserId = "cottage"; siteEmailId = "owner@example.com"; panelSerialNo = "21004321"; daysLeft = 0; staticIp = ""
        }.also { it.id = SitesRepository.getInstance(app).saveSite(it) }
        // visible() attaches the window so views are shown. texts skips views that are not shown,
        // so the plans would never be found without it.
        val renewal = Robolectric.buildActivity(PaymentRenewalActivity::class.java).setup().visible().get()
        val root = renewal.window.decorView
        waitFor("the plans", { root }) { "Cloud service, 1 year" in texts(root) }
        // Climbs from the text to the view directly inside the RecyclerView, which is the item's
        // root view, and the click goes there.
        fun holder(view: View): View = if (view.parent is RecyclerView) view else holder(view.parent as View)
        holder(findText(root, "Cloud service, 1 year")!!).performClick()
        renewal.findViewById<View>(R.id.payBtn).performClick()

        // billing details of a private customer in Germany
        waitFor("the billing details", { root }) { shadowOf(renewal).peekNextStartedActivityForResult() != null }
        val detailsStart = shadowOf(renewal).nextStartedActivityForResult
        val details = Robolectric.buildActivity(ClientBillingDetailsActivity::class.java, detailsStart.intent).setup().get()
        details.findViewById<View>(R.id.country).performClick()
        val pick = shadowOf(details).nextStartedActivityForResult
        val picker = Robolectric.buildActivity(BillingCountrySelectionActivity::class.java, pick.intent).setup().get()
        val countries = picker.findViewById<ListView>(R.id.mainList)
        waitFor("the countries", { picker.window.decorView }) { (countries.adapter?.count ?: 0) > 0 }
        // Clicks the first row whose item text contains Germany. first throws when there is none.
        shadowOf(countries).performItemClick((0 until countries.adapter.count).first { countries.adapter.getItem(it).toString().contains("Germany") })
        // The picker's result is passed to the details screen by hand, as the system would do when
        // the picker finishes.
        shadowOf(details).receiveResult(pick.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        mapOf(R.id.firstName to "Max", R.id.lastName to "Muster", R.id.address1 to "Hauptstr. 1", R.id.city to "Berlin", R.id.zipCode to "10115")
            .forEach { (id, text) -> details.findViewById<com.renvotra.gold.customs.TextInputEditText>(id).text = text }
        details.findViewById<View>(R.id.submitBtn).performClick()
        waitFor("the customer", { details.window.decorView }) { details.isFinishing }
        // Only the result code goes back, with no intent, so the renewal screen gets no data from
        // the details screen.
        shadowOf(renewal).receiveResult(detailsStart.intent, shadowOf(details).resultCode, null)

        // the order preview, then Drop-in
        waitFor("the preview", { root }) { shadowOf(renewal).peekNextStartedActivityForResult() != null }
        val previewStart = shadowOf(renewal).nextStartedActivityForResult
        assertEquals(BillingPreviewActivity::class.java.name, previewStart.intent.component?.className)
        val preview = Robolectric.buildActivity(BillingPreviewActivity::class.java, previewStart.intent).setup().get()
        preview.findViewById<View>(R.id.submitBtn).performClick()
        shadowOf(renewal).receiveResult(previewStart.intent, shadowOf(preview).resultCode, null)
        // Lets the renewal screen handle the preview result and start the Drop-in before the next
        // line takes that intent.
        shadowOf(Looper.getMainLooper()).idle()
        val dropIn = shadowOf(renewal).nextStartedActivityForResult
        // Each call hands the same card result from DropInResults back to the renewal screen. It
        // then takes started activities off the queue until a PaymentResultActivity appears, and
        // other intents taken along the way are dropped.
        fun pay(): Intent {
            shadowOf(renewal).receiveResult(dropIn.intent, Activity.RESULT_OK, Intent().putExtra(DropInResult.EXTRA_DROP_IN_RESULT, DropInResults.card()))
            var result: Intent? = null
            waitFor("the payment result", { root }) {
                // generateSequence stops at the first null, so each round takes only the intents
                // queued so far.
                result = generateSequence { shadowOf(renewal).nextStartedActivity }.firstOrNull { it.component?.className == PaymentResultActivity::class.java.name }
                result != null
            }
            return result!!
        }
        // The default is true, so a missing extra also fails. The first payment must be refused.
        assertFalse(pay().getBooleanExtra(PaymentResultActivity.EXTRA_RESULT_SUCCESSFUL, true))   // unpaid until the cloud takes it
        CloudStandIn.data.acceptPayments()
        // After acceptPayments the same card pays for 365 days. The renewal screen reports 365,
        // and the cloud's record for the site holds 365 as well.
        assertEquals(365, pay().getIntExtra(PaymentResultActivity.EXTRA_DAYS_LEFT, 0))
        assertEquals(365, CloudStandIn.data.site("cottage", "owner@example.com")!!.get("daysLeft").asInt)
    }

    // renewal is offered only with 120 days left or fewer; earlier the screen shows the note instead of plans
    @Test
    fun renewalIsNotOfferedEarly() {
        // 121 days is one more than the 120 that still allow a renewal.
        RuntimeStatusManager.getInstance().siteLoginOneSiteSwanData = SitesFromDbModel().apply {
            siteUserId = "home"; siteEmailId = "owner@example.com"; daysLeft = 121
        }
        val renewal = Robolectric.buildActivity(PaymentRenewalActivity::class.java).setup().visible().get()
        shadowOf(Looper.getMainLooper()).idle()
        // The note is shown, and both the plan list and the pay button are gone.
        assertEquals(View.VISIBLE, renewal.findViewById<View>(R.id.note_tv).visibility)
        assertEquals(View.GONE, renewal.findViewById<View>(R.id.plans_lv).visibility)
        assertEquals(View.GONE, renewal.findViewById<View>(R.id.payBtn).visibility)
    }
}
