package com.renvotra.gold.ui.screens.addSite

import android.app.Activity
import android.content.Intent
import android.view.KeyEvent
import android.view.MotionEvent
import androidx.databinding.DataBindingUtil
import cloud.CloudStandIn
import com.renvotra.AppTestRunner
import com.renvotra.R
import com.renvotra.Repository.doorBell.AddSiteRepo
import com.renvotra.TestSteps
import com.renvotra.databinding.FragmentAddSiteCredentialsBinding
import com.renvotra.databinding.FragmentAddSiteTokenBinding
import com.renvotra.databinding.FragmentAddSiteStaticIpBinding
import com.renvotra.gold.Activities.AddSiteActivity
import com.renvotra.gold.Fragments.AddSiteFragment
import com.renvotra.gold.customs.TextInputEditText
import com.renvotra.gold.Databases.SitesRepository
import com.renvotra.gold.contracts.AddSiteContract
import com.renvotra.gold.ui.screens.locateDevices.LocateDevicesFragment
import com.renvotra.gold.ui.screens.addSite.CloudScreens.idleUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowDialog
import com.renvotra.gold.Managers.TranslationManager
import kotlinx.coroutines.runBlocking
import org.koin.core.context.GlobalContext

@RunWith(AppTestRunner::class)
class AddSiteTest {
    /**
     * A getter, not a stored value, so getInstance is called again on every access, including each
     * round of an idleUntil check.
     */
    private val sites get() = SitesRepository.getInstance(RuntimeEnvironment.getApplication())

    /** Opens the add-by-token screen, types [token] into its boxes and taps Add. */
    private fun enterToken(activity: androidx.fragment.app.FragmentActivity, token: String) {
        // Navigates to the token destination and idles, then reads the binding from the shown
        // fragment's root view; the !! fails the test if that root is not bound to
        // FragmentAddSiteTokenBinding.
        val binding = DataBindingUtil.getBinding<FragmentAddSiteTokenBinding>(CloudScreens.open(activity, R.id.addSiteTokenFragment).requireView())!!
        // fields walks pinCode depth-first in child order, so fields[i] is the i-th box of the
        // token.
        val fields = CloudScreens.fields(binding.pinCode)
        // Types one character per box, so a token longer than the number of boxes throws
        // IndexOutOfBoundsException. The tests type lowercase ("beach1") and then look the site up
        // by the uppercase token ("BEACH1").
        token.forEachIndexed { i, c -> fields[i].setText(c.toString()) }
        // Runs the queued main-looper work so the boxes have taken their text before the click.
        CloudScreens.idle()
        binding.addBtn.performClick()
    }

    /**
     * Starts from a fresh app with no sites, because start is given no tokens, and returns the
     * credentials form's binding.
     */
    private fun credentialsScreen() =
        DataBindingUtil.getBinding<FragmentAddSiteCredentialsBinding>(CloudScreens.open(CloudScreens.start(), R.id.addSiteCredentialsFragment).requireView())!!

    /** Fills the legacy add-site form with the site "villa" and owner@example.com and submits it. */
    private fun submitLegacyForm(): AddSiteActivity {
        // Here -1L is passed as the site id, while legacyEditFormThroughARotation passes a stored
        // site's id to open its edit form.
        val intent = AddSiteContract().createIntent(RuntimeEnvironment.getApplication(), -1L)
        // setup() takes the activity through create, start and resume until it is visible, so its
        // views can be found and clicked.
        val activity = Robolectric.buildActivity(AddSiteActivity::class.java, intent).setup().get()
        activity.findViewById<TextInputEditText>(R.id.siteId).text = "villa"
        activity.findViewById<TextInputEditText>(R.id.siteEmail).text = "owner@example.com"
        // Nothing is idled after the click; callers poll for the activity to finish instead.
        activity.findViewById<android.view.View>(R.id.positiveBtn).performClick()
        return activity
    }

    // add a site by site token
    @Test
    fun addsSiteByToken() {
        val activity = CloudScreens.start()
        CloudStandIn.data.addSite("beach", "owner@example.com", "BEACH1", "21007777", daysLeft = 30, module = null)
        enterToken(activity, "beach1")

        // idleUntil gives up after at most 1000 rounds of about 40 ms each and returns false, so a
        // site that never arrives fails the assertion instead of hanging the test.
        assertTrue(idleUntil { sites.getSiteBySiteToken("BEACH1") != null })
        assertTrue(idleUntil { CloudScreens.nav(activity).currentDestination?.id != R.id.addSiteTokenFragment })
    }

    // a site already in the app is not added twice, and a token the cloud doesn't know adds nothing
    @Test
    fun tokenOfAddedOrUnknownSiteIsRefused() {
        // Everything shown in this test runs on the same activity, so the second attempt sees the
        // site that the first one stored.
        val activity = CloudScreens.start()
        CloudStandIn.data.addSite("beach", "owner@example.com", "BEACH1", "21007777", daysLeft = 30, module = null)
        fun addByToken(token: String): List<String> {
            // Snapshots the dialogs shown so far, so that only a dialog raised by this attempt
            // counts.
            val before = ShadowDialog.getShownDialogs().toSet()
            enterToken(activity, token)
            var shown: android.app.Dialog? = null
            // Stops at whichever comes first: leaving the token screen (the site was added) or a
            // new, showing dialog with visible text (a refusal).
            idleUntil { CloudScreens.nav(activity).currentDestination?.id != R.id.addSiteTokenFragment ||
                ShadowDialog.getShownDialogs().lastOrNull { it !in before && it.isShowing && CloudScreens.texts(it.window!!.decorView).isNotEmpty() }?.also { shown = it } != null }
            // On a refusal, returns its texts, dismisses the dialog and presses back to leave the
            // token screen. On success it returns an empty list; the next enterToken then
            // navigates to the token screen again.
            return shown?.let { CloudScreens.texts(it.window!!.decorView).also { _ -> it.dismiss(); activity.onBackPressed(); CloudScreens.idle() } } ?: emptyList()
        }

        assertEquals(emptyList<String>(), addByToken("beach1"))
        assertTrue(addByToken("beach1").contains(TranslationManager.getString(R.string.site_already_exists)))
        // An unknown token raises no dialog; the refusal text is looked for on the shown
        // fragment's own view instead.
        enterToken(activity, "nosite")
        val wrongToken = TranslationManager.getString(R.string.wrong_site_token)
        assertTrue(idleUntil { CloudScreens.texts(CloudScreens.shown(activity).requireView()).contains(wrongToken) })
        // Both attempts with BEACH1 leave exactly one stored site under that token.
        assertEquals(1, sites.allSites.count { it.siteToken == "BEACH1" })
    }

    // the refusal of a site already in the app, once closed, isn't shown again when the phone turns
    @Test
    fun closedRefusalStaysClosedAfterRotation() {
        // Sets up by hand instead of calling CloudScreens.start, so that the ActivityController is
        // kept and recreate can be called on it.
        CloudStandIn.start()
        CloudStandIn.data.reset()
        TestSteps.acceptGdpr()
        // Stores HOME01 before the activity launches, so entering it afterwards is a duplicate.
        runBlocking { GlobalContext.get().get<AddSiteRepo>().addSiteByToken("HOME01") }
        val controller = TestSteps.launchSiteManagement()
        enterToken(controller.get(), "home01")
        val refusal = TranslationManager.getString(R.string.site_already_exists)
        // Finds the latest dialog that is still showing and carries the refusal text; it returns
        // null once that dialog is dismissed or gone.
        fun refusalShown() = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && refusal in CloudScreens.texts(it.window!!.decorView) }
        assertTrue(idleUntil { refusalShown() != null })
        refusalShown()!!.dismiss()
        // recreate destroys the activity and builds it again, as a configuration change such as a
        // rotation does.
        controller.recreate()
        CloudScreens.idle()
        assertNull(refusalShown())
    }

    // delete in an empty token box goes back one box, its key's down and up together
    @Test
    fun deleteInEmptyTokenBoxGoesBackOneBox() {
        val activity = CloudScreens.start()
        val binding = DataBindingUtil.getBinding<FragmentAddSiteTokenBinding>(CloudScreens.open(activity, R.id.addSiteTokenFragment).requireView())!!
        val fields = CloudScreens.fields(binding.pinCode)
        // Focuses the fourth box (index 3); nothing was typed, so it is empty.
        fields[3].requestFocus()
        CloudScreens.idle()
        // Dispatching to the decor view routes the key to the focused box; the DEL key's down and
        // up are sent back to back with no idle in between.
        listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP).forEach { activity.window.decorView.dispatchKeyEvent(KeyEvent(it, KeyEvent.KEYCODE_DEL)) }
        CloudScreens.idle()
        // Focus must now be on the third box (index 2).
        assertEquals(2, fields.indexOfFirst { it.isFocused })
    }

    // add a site by SWAN site ID + email
    @Test
    fun addsSiteBySiteIdAndEmail() {
        val binding = credentialsScreen()
        binding.swanId.setText("home")
        binding.swanEmail.setText("owner@example.com")
        CloudScreens.idle()
        binding.addBtn.performClick()

        assertTrue(idleUntil { sites.getSiteBySiteToken("HOME01") != null })
    }

    // a site ID and e-mail, or a panel serial, that the cloud doesn't know is refused with its own message
    @Test
    fun unknownSiteIdOrPanelSerialIsRefused() {
        val binding = credentialsScreen()
        // Clicks add and waits for a dialog that was not shown before the click. The shown!!
        // throws if none appears within idleUntil's limit; the dialog's texts are returned after
        // it is dismissed.
        fun add(): List<String> {
            val before = ShadowDialog.getShownDialogs().toSet()
            binding.addBtn.performClick()
            var shown: android.app.Dialog? = null
            idleUntil { ShadowDialog.getShownDialogs().lastOrNull { it !in before && it.isShowing }?.also { shown = it } != null }
            return CloudScreens.texts(shown!!.window!!.decorView).also { shown!!.dismiss(); CloudScreens.idle() }
        }
        binding.swanId.setText("nosuchsite")
        binding.swanEmail.setText("owner@example.com")
        CloudScreens.idle()
        assertTrue(add().contains(TranslationManager.getString(R.string.invalid_site)))
        // The checkbox switches the form to entering a panel serial, which is then refused with a
        // message of its own.
        binding.panelCheckbox.performClick()
        binding.panelSn.setText("21009999")
        CloudScreens.idle()
        assertTrue(add().contains(TranslationManager.getString(R.string.invalid_panel_serial)))
        // Neither refusal stored anything, and the form started with no sites.
        assertEquals(0, sites.allSites.size)
    }

    // add a site by panel serial number
    @Test
    fun addsSiteByPanelSerial() {
        val binding = credentialsScreen()
        binding.panelCheckbox.performClick()
        binding.panelSn.setText("21004321")
        CloudScreens.idle()
        binding.addBtn.performClick()

        assertTrue(idleUntil { sites.getSiteBySiteToken("COTT02") != null })
    }

    // add a static-IP site (no cloud); its local IP field's end icon opens Locate IP
    @Test
    fun addsStaticIpSite() {
        val activity = CloudScreens.start()
        val screen = CloudScreens.open(activity, R.id.addSiteStaticIpFragment)
        // A function rather than a value: the binding is read again from the view that the
        // fragment has at the moment.
        fun form() = DataBindingUtil.getBinding<FragmentAddSiteStaticIpBinding>(screen.requireView())!!
        // the local IP field's end icon opens Locate IP: a finger's touch at the field's far end
        val ip = form().localIp
        // getLocationInWindow gives the field's top-left corner in window coordinates, the same
        // frame in which the decor view takes touches.
        val at = IntArray(2).also { ip.getLocationInWindow(it) }
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
            // Touches the last pixel column at half height, where the end icon sits; for a field
            // at x=40 that is 1000 px wide, x is 40+1000-1=1039. Down time, event time and meta
            // state are all 0.
            activity.window.decorView.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, at[0] + ip.width - 1f, at[1] + ip.height / 2f, 0))
        }
        assertTrue(idleUntil { CloudScreens.shown(activity) is LocateDevicesFragment })
        // Back returns from Locate IP to the static-IP form.
        activity.onBackPressed()
        CloudScreens.idle()
        // Binding read again: returning through navigation can give the form a new view, while the
        // screen fragment instance stays the same.
        val binding = form()
        binding.nickname.setText("Shop")
        binding.localIp.setText("127.0.0.1")
        binding.localPort.setText("10000")
        CloudScreens.idle()
        binding.addBtn.performClick()

        // If the site never appears, the failure message carries the screen's texts and the latest
        // toast.
        assertTrue("${CloudScreens.texts(screen.requireView())} ${ShadowToast.getTextOfLatestToast()}", idleUntil { sites.allSites.any { it.siteLabel == "Shop" } })
        val static = sites.allSites.first { it.siteLabel == "Shop" }.staticIpData!!
        // Compares as a pair, so both the IP and the port parsed as the number 10000 are checked
        // in one go.
        assertEquals("127.0.0.1" to 10000, static.localIp to static.localPort)
    }

    // add a site with the legacy form (SWAN name + email)
    @Test
    fun addsSiteWithLegacyForm() {
        CloudScreens.start()
        CloudStandIn.data.addSite("villa", "owner@example.com", "VILLASITETOKEN", "21007777", daysLeft = 60, module = null)
        val activity = submitLegacyForm()

        // The form finishing its activity is the sign that it submitted; the failure message shows
        // the latest toast.
        assertTrue("${ShadowToast.getTextOfLatestToast()}", idleUntil { activity.isFinishing })
        val result = shadowOf(activity)
        assertEquals(Activity.RESULT_OK, result.resultCode)
        // parseResult turns the activity's result into the new site's id; !! fails if there is
        // none.
        val id = AddSiteContract().parseResult(result.resultCode, result.resultIntent)!!
        assertEquals("VILLASITETOKEN", sites.getSiteBySiteId(id).siteToken)
    }

    // the phone turns while a site is edited in the legacy form: its form alone comes back, with no empty add form
    // under it
    @Test
    fun legacyEditFormThroughARotation() {
        CloudScreens.start("HOME01")
        val intent = AddSiteContract().createIntent(RuntimeEnvironment.getApplication(), sites.getSiteBySiteToken("HOME01")!!.id)
        // Builds the edit form for HOME01, then recreates it at once, as a rotation would.
        val turned = Robolectric.buildActivity(AddSiteActivity::class.java, intent).setup().recreate().get()

        val forms = turned.supportFragmentManager.fragments.filterIsInstance<AddSiteFragment>()
        // Lists every AddSiteFragment in the activity; a second, empty add form would add an extra
        // entry, and the list would no longer equal just "Home".
        assertEquals(listOf("Home"), forms.map { it.requireView().findViewById<TextInputEditText>(R.id.siteLabel).text.toString() })
    }

    // a PCS module with no relay address listed before the IP150 still leaves the site its panel serial
    @Test
    fun legacyFormTakesPanelSerialPastPcsWithoutXoraddr() {
        CloudScreens.start()
        // The PCS module's JSON loses its "xoraddr" field before it is attached to the site.
        val pcs = CloudStandIn.data.module("PCS265", "72000001", "21007777", 0).apply { remove("xoraddr") }
        CloudStandIn.data.addSite("villa", "owner@example.com", "VILLASITETOKEN", "21007777", daysLeft = 60, module = pcs)
            .getAsJsonArray("module").add(CloudStandIn.data.module("IP150", "71000009", "21007777", 0))
        val activity = submitLegacyForm()

        assertTrue(idleUntil { activity.isFinishing })
        // The site must still get the panel serial 21007777 from the cloud's data.
        assertEquals("21007777", sites.getSiteBySiteToken("VILLASITETOKEN")!!.panelSerialNo)
    }
}
