package com.renvotra.gold.ui.installer

import android.text.method.PasswordTransformationMethod
import androidx.databinding.DataBindingUtil
import cloud.CloudStandIn
import com.renvotra.ActivityFocus
import com.renvotra.AppTestRunner
import com.renvotra.TestSteps
import com.renvotra.R
import com.renvotra.databinding.FragmentInstallerLoginBinding
import com.renvotra.gold.Managers.InstallerPreferencesManager
import com.renvotra.gold.ui.installer.main.InstallerManagementActivity
import com.renvotra.gold.ui.screens.addSite.CloudScreens
import com.renvotra.gold.ui.screens.addSite.CloudScreens.idleUntil
import android.widget.TextView
import com.renvotra.databinding.FragmentTermsAndConditionsDialogBinding
import com.renvotra.gold.Activities.installer_access.unlockPanel.UnlockPanelBillingDetailsActivity
import com.renvotra.gold.Activities.installer_access.unlockPanel.UnlockPanelsActivity
import com.renvotra.gold.Fragments.termsAndConditions.TermsAndConditionsFragment
import android.widget.ListView
import com.renvotra.gold.Activities.BillingCountrySelectionActivity
import com.renvotra.gold.Managers.RuntimeStatusManager
import com.renvotra.gold.Managers.TranslationManager
import cloud.CloudData
import com.renvotra.databinding.FragmentNewSiteBinding
import com.renvotra.databinding.FragmentScanQrCodeBinding
import com.renvotra.gold.Databases.SitesRepository
import com.renvotra.gold.ui.createSwanSite.main.CreateSwanSiteActivity
import com.renvotra.databinding.FragmentPurchaseHistoryBinding
import com.renvotra.gold.utils.generalSettings.GeneralSettingsManager
import com.renvotra.gold.utils.generalSettings.model.PurchaseHistorySettings
import com.renvotra.gold.Activities.installer_access.unlockPanel.preview.UnlockPanelPreviewActivity
import android.view.View
import androidx.appcompat.view.menu.ActionMenuItemView
import org.robolectric.shadows.ShadowDialog
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renvotra.databinding.ActivityInstallerAddPanelAccountBinding
import com.renvotra.databinding.FragmentInstallerSiteListTabBinding
import com.renvotra.databinding.FragmentInstallerSiteListTabsBinding
import com.renvotra.gold.ui.installer.panelAccount.InstallerAddPanelAccountActivity
import com.renvotra.gold.ui.installer.siteList.tab.InstallerSiteListTabFragment
import com.renvotra.gold.DraggableListAdapter.ItemTouchHelperAdapter
import com.renvotra.gold.ui.installer.siteList.tabs.InstallerSiteListTabsFragment
import com.renvotra.neware.model.V5Site
import org.robolectric.Shadows.shadowOf
import com.renvotra.databinding.FragmentEditSiteBinding
import com.renvotra.gold.ui.installer.login.InstallerLoginViewModel
import com.renvotra.gold.Activities.installer_access.unlockPanel.paymentResult.InstallerPaymentResultActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

/**
 * Each test builds its own activity. No screen carries over between tests except through the
 * controller field, which the last logIn call overwrites.
 */
@RunWith(AppTestRunner::class)
@Config(shadows = [ActivityFocus::class])
class InstallerTest {
    /**
     * Only logIn sets this. Tests that build the activity themselves (the refused logins, register
     * and recover, and the unreachable-cloud test's second activity) leave it pointing at an
     * earlier activity or unset, so only tests that came through logIn may call recreate on it.
     */
    private lateinit var controller: ActivityController<InstallerManagementActivity>

    private fun logIn(vararg siteTokens: String, panelAccounts: List<Pair<String, String>> = emptyList()): InstallerManagementActivity {
        // Runs before the activity exists, so whatever it sets up is in place when the activity
        // first starts.
        CloudScreens.start(*siteTokens)
        // Accounts are stored before the activity is built, so the panel accounts tab finds them
        // on its first load. For example, "21001234" to "Shop" stores a site with serial 21001234,
        // named and labelled Shop.
        panelAccounts.forEach { (serial, label) ->
            InstallerPreferencesManager.addSite(RuntimeEnvironment.getApplication(), V5Site().apply { panelSerial = serial; name = label; this.label = label })
        }
        // setup() takes the activity through create, start and resume. The also keeps its
        // controller for later recreate calls.
        val activity = Robolectric.buildActivity(InstallerManagementActivity::class.java).also { controller = it }.setup().get()
        // Lets the first screen settle before submitLogin reads the shown fragment's binding.
        CloudScreens.idle()
        submitLogin(activity)
        return activity
    }

    // types the installer's e-mail and password into the login form shown and submits it
    private fun submitLogin(activity: InstallerManagementActivity) {
        // The !! fails straight away if the shown fragment is not the login form, for example when
        // a stored login already moved past it.
        val login = DataBindingUtil.getBinding<FragmentInstallerLoginBinding>(CloudScreens.shown(activity).requireView())!!
        // Relies on the order of the form's text fields: the first is taken as the e-mail and the
        // second as the password.
        val (email, password) = CloudScreens.fields(login.root)
        email.setText("installer@example.com")
        password.setText("secret1")
        // the password shows masked
        assertTrue(password.transformationMethod is PasswordTransformationMethod)
        login.submitBtn.performClick()
        // The helper returns only once navigation has reached the site list tabs, so callers can
        // open menus without waiting themselves.
        assertTrue(idleUntil { CloudScreens.nav(activity).currentDestination?.id == R.id.installerSiteListTabsFragment })
    }

    // logs in, then logs out through the menu and confirms
    private fun logOut(): InstallerManagementActivity {
        // Goes through a full login first, so the log-out menu item exists on the tabs screen.
        val activity = logIn()
        shadowOf(activity).clickMenuItem(InstallerSiteListTabsFragment.MENU_ID_LOG_OUT)
        CloudScreens.idle()
        // The latest dialog is taken to be the log-out confirmation; its positive button confirms.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.positive_btn).performClick()
        // Back on the login form means the log-out has finished.
        assertTrue(idleUntil { CloudScreens.nav(activity).currentDestination?.id == R.id.installerLoginFragment })
        return activity
    }

    // log in as an installer and verify the account
    @Test
    fun installerLogsIn() {
        logIn()
        val stored = InstallerPreferencesManager.getInstance(RuntimeEnvironment.getApplication())
        assertEquals("installer@example.com", stored.installerEmail)
        assertEquals(CloudStandIn.data.installers["installer@example.com"]!!.token, stored.accessToken)
    }

    // opened again while the cloud can't be reached, the login page keeps the stored e-mail and password
    @Test
    fun unreachableCloudKeepsStoredLogin() {
        // The first login stores the e-mail and password that the second activity must keep.
        logIn()
        CloudStandIn.stop()
        // Built without the controller, so the controller still holds the first activity.
        val activity = Robolectric.buildActivity(InstallerManagementActivity::class.java).setup().get()
        val text = TranslationManager.getString(R.string.please_log_in_again)
        // Matches the dialog by its translated text among all shown dialogs, since other dialogs
        // may also be up.
        assertTrue(idleUntil { ShadowDialog.getShownDialogs().any { it.isShowing && text in CloudScreens.texts(it.window!!.decorView) } })
        assertTrue(idleUntil { CloudScreens.nav(activity).currentDestination?.id == R.id.installerLoginFragment })
        val stored = InstallerPreferencesManager.getInstance(RuntimeEnvironment.getApplication())
        assertEquals("installer@example.com" to "secret1", stored.installerEmail to stored.installerPassword)
    }

    /**
     * Valid only while the tabs fragment is the shown one; otherwise the binding lookup returns
     * null and the !! throws.
     */
    private fun tabs(activity: InstallerManagementActivity) =
        DataBindingUtil.getBinding<FragmentInstallerSiteListTabsBinding>(CloudScreens.shown(activity).requireView())!!

    /** The list of the panel accounts tab. */
    private fun accounts(activity: InstallerManagementActivity): RecyclerView =
        CloudScreens.shown(activity).childFragmentManager.fragments.filterIsInstance<InstallerSiteListTabFragment>().first { it.viewModel.listType == 0 }
            .let { DataBindingUtil.getBinding<FragmentInstallerSiteListTabBinding>(it.requireView())!!.installerAccessSiteList }

    // browse the installer's site lists, search them
    @Test
    fun searchesAppSites() {
        val activity = logIn("HOME01", "COTT02")
        val tabs = tabs(activity)
        // Page 1 of the pager holds the app sites; page 0 holds the panel accounts.
        tabs.viewPager.currentItem = 1
        CloudScreens.idle()
        // The query "cott" is lower case while the site is named Cottage, so the assertions below
        // also show that the match ignores case.
        CloudScreens.fields(tabs.searchView).first().setText("cott")
        CloudScreens.idle()
        // A wall-clock pause between two idle passes, before the list's text is read.
        Thread.sleep(300)
        CloudScreens.idle()
        val texts = CloudScreens.texts(tabs.viewPager)
        // Diagnostic output only; it does not affect the result.
        println("SEARCHED " + texts)
        assertTrue(texts.any { it.contains("Cottage") })
        // Home must be gone, so the list was filtered and not merely added to.
        assertFalse(texts.any { it.contains("Home") })
    }

    // add a panel account (by panel serial, checked by the cloud)
    @Test
    fun addsPanelAccount() {
        val activity = logIn()
        // The add-account screen opens for a result, so the shadow records it under the for-result
        // starts.
        shadowOf(activity).clickMenuItem(InstallerSiteListTabsFragment.MENU_ID_ADD_PANEL_ACCOUNT)
        val intent = shadowOf(activity).nextStartedActivityForResult
        // Built from the captured intent, so it sees the same extras the tabs screen sent.
        val form = Robolectric.buildActivity(InstallerAddPanelAccountActivity::class.java, intent.intent).setup().get()
        // The form's root is the first child of the content frame; its data binding is read from
        // that view.
        val binding = DataBindingUtil.getBinding<ActivityInstallerAddPanelAccountBinding>(form.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
        binding.accountLabel.setText("Shop")
        binding.panelSerial.setText("21001234")
        binding.submitBtn.performClick()
        // The form finishes itself only after the cloud accepts the serial.
        assertTrue(idleUntil { form.isFinishing })

        val stored = InstallerPreferencesManager.getInstance(RuntimeEnvironment.getApplication()).siteList
        // logIn stored no accounts, so exactly the new serial is expected.
        assertEquals(listOf("21001234"), stored.map { it.panelSerial })
        // Passes the form's result code and data back to the tabs screen, which then reloads the
        // list.
        shadowOf(activity).receiveResult(intent.intent, shadowOf(form).resultCode, shadowOf(form).resultIntent)
        assertTrue(idleUntil { CloudScreens.texts(tabs(activity).viewPager).any { it.contains("Shop") } })
    }

    // delete a panel account
    @Test
    fun deletesPanelAccount() {
        val activity = logIn(panelAccounts = listOf("21001234" to "Shop", "21005678" to "Office"))
        val list = accounts(activity)
        // The message prints the stored serials and the list's texts if the count never reaches 2.
        assertTrue("${InstallerPreferencesManager.getInstance(RuntimeEnvironment.getApplication()).siteList.map { it.panelSerial }} ${CloudScreens.texts(list)}", idleUntil { list.adapter?.itemCount == 2 })
        CloudScreens.idle()
        // Measures 1080 px wide and at most 4000 px tall, then lays out the list. The recycler
        // creates view holders only during layout, so without this
        // findViewHolderForAdapterPosition returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        println("ROW " + CloudScreens.texts(row))
        // A long press selects the row and opens the action mode bar.
        row.performLongClick()
        CloudScreens.idle()
        // Taps the action bar item whose id is 3; actionItem fails with the ids present if it is
        // missing.
        actionItem(activity, 3).performClick()
        CloudScreens.idle()
        // The confirmation dialog's delete button.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.delete_btn).performClick()

        // One of the two accounts is left.
        assertTrue(idleUntil { list.adapter?.itemCount == 1 })
        println("LEFT " + InstallerPreferencesManager.getInstance(RuntimeEnvironment.getApplication()).siteList.map { it.panelSerial })
    }

    // swipe away the one panel account a search shows
    @Test
    fun swipesAwayTheSearchedPanelAccount() {
        // Same two accounts, with Shop stored first.
        val activity = logIn(panelAccounts = listOf("21001234" to "Shop", "21005678" to "Office"))
        val list = accounts(activity)
        assertTrue(idleUntil { list.adapter?.itemCount == 2 })
        // The search leaves only Office, so position 0 of the shown list is Office, while position
        // 0 of the stored list is Shop.
        CloudScreens.fields(tabs(activity).searchView).first().setText("Office")
        assertTrue(idleUntil { list.adapter?.itemCount == 1 })
        // what the list's swipe-to-delete calls
        (list.adapter as ItemTouchHelperAdapter).onItemDismiss(0)
        val stored = InstallerPreferencesManager.getInstance(RuntimeEnvironment.getApplication())
        assertTrue(idleUntil { stored.siteList.size == 1 })
        // Shop's serial remains, so the dismissal removed the shown item (Office) and not the
        // stored entry at the same index (Shop).
        assertEquals(listOf("21001234"), stored.siteList.map { it.panelSerial })
    }

    // unlock panels: enter panel serials, see the price, accept the terms
    @Test
    fun unlockPanelsAfterTerms() {
        val activity = logIn()
        shadowOf(activity).clickMenuItem(InstallerSiteListTabsFragment.MENU_ID_UNLOCK_PANEL)
        // The unlock screen starts without a result, so it is taken from the plain started
        // activities.
        val unlock = Robolectric.buildActivity(UnlockPanelsActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        // Polls until the subtitle contains 15, so the steps below run only after that text has
        // been set.
        assertTrue(idleUntil { unlock.findViewById<TextView>(R.id.unlock_panel_sub_title).text.contains("15") })
        val list = unlock.findViewById<RecyclerView>(R.id.up_recycler)
        // Lays out the rows so that the first row's view holder exists.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
        // Types a serial into the first text field of the first row.
        CloudScreens.fields(list.findViewHolderForAdapterPosition(0)!!.itemView).first().setText("21001234")
        CloudScreens.idle()
        val unlockBtn = unlock.findViewById<View>(R.id.unlock_btn)
        // One serial entered is enough to enable the unlock button.
        assertTrue(unlockBtn.isEnabled)
        unlockBtn.performClick()
        CloudScreens.idle()
        // single() checks that exactly one terms fragment is attached.
        val terms = unlock.supportFragmentManager.fragments.filterIsInstance<TermsAndConditionsFragment>().single()
        val termsView = DataBindingUtil.getBinding<FragmentTermsAndConditionsDialogBinding>(terms.requireView())!!
        // unread terms: neither the box nor Confirm takes a tap
        assertFalse(termsView.termsCheckbox.isEnabled || termsView.confirmBtn.isEnabled)
        // Scrolls the terms 500 px down.
        termsView.webView.scrollBy(0, 500)
        terms.onScrollChanged() // as the window's next frame tells it
        CloudScreens.idle()
        // Once read, the box can be ticked, but Confirm stays off until it is.
        assertTrue(termsView.termsCheckbox.isEnabled && !termsView.confirmBtn.isEnabled)
        // Tapping the agree control ticks the box and enables Confirm.
        termsView.termsAgree.performClick()
        assertTrue(termsView.confirmBtn.isEnabled)
        termsView.confirmBtn.performClick()
        CloudScreens.idle()

        // Confirming the terms opens the billing details screen for a result.
        val billing = shadowOf(unlock).nextStartedActivityForResult
        assertEquals(UnlockPanelBillingDetailsActivity::class.java.name, billing.intent.component!!.className)
    }

    /** Enters the billing details of a company in Germany with a valid VAT number, as installerBillingDetails does. */
    private fun enterInstallerBilling(): UnlockPanelBillingDetailsActivity {
        // Built with no intent, as a standalone screen.
        val details = Robolectric.buildActivity(UnlockPanelBillingDetailsActivity::class.java).setup().get()
        CloudScreens.idle()
        // Tapping option2 switches the form to the company fields. Those fields, including the VAT
        // number, are filled below.
        details.findViewById<View>(R.id.option2).performClick()
        CloudScreens.idle()
        // Opens the country picker for a result.
        details.findViewById<View>(R.id.country2).performClick()
        val pick = shadowOf(details).nextStartedActivityForResult
        val picker = Robolectric.buildActivity(BillingCountrySelectionActivity::class.java, pick.intent).setup().get()
        val countries = picker.findViewById<ListView>(R.id.mainList)
        assertTrue(idleUntil { (countries.adapter?.count ?: 0) > 0 })
        // The index of the first country whose text contains Germany; first throws if the list
        // holds none.
        val germany = (0 until countries.adapter.count).first { countries.adapter.getItem(it).toString().contains("Germany") }
        shadowOf(countries).performItemClick(germany)
        // The picker's result code and data, handed back as the system would after the picker
        // finishes.
        shadowOf(details).receiveResult(pick.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        CloudScreens.idle()
        // Each field id is mapped to its text and set through the app's own TextInputEditText
        // type.
        mapOf(R.id.firstName to "Max", R.id.lastName to "Muster", R.id.address1 to "Hauptstr. 1", R.id.city to "Berlin",
            R.id.zipCode to "10115", R.id.companyName to "Muster GmbH", R.id.vatNumber to "DE123456789")
            .forEach { (id, text) -> details.findViewById<com.renvotra.gold.customs.TextInputEditText>(id).text = text }
        details.findViewById<View>(R.id.submitBtn).performClick()
        // The details screen finishes only after the submission is accepted.
        assertTrue(idleUntil { details.isFinishing })
        return details
    }

    // enter the installer's billing details (company in an EU country, VAT number checked)
    @Test
    fun installerBillingDetails() {
        logIn()
        val details = enterInstallerBilling()

        // The details screen reports success to its caller.
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(details).resultCode)
        val stored = RuntimeStatusManager.getInstance().clientBillingDetails
        assertEquals("Muster GmbH", stored.companyName)
        assertTrue(CloudStandIn.data.customers.containsKey(stored.customerId))
        // One recorded call went to the European Commission's host, where the VAT number is
        // checked.
        assertTrue(CloudStandIn.calls.any { it.contains("ec.europa.eu") })
    }

    // preview and pay for panel unlocks by a card typed into the Drop-in; the cloud takes the payment only once payments are accepted
    @Test
    fun paysForPanelUnlocks() {
        logIn()
        enterInstallerBilling()
        // Opens the preview directly with two serials, skipping the unlock screen.
        val intent = android.content.Intent(RuntimeEnvironment.getApplication(), UnlockPanelPreviewActivity::class.java)
            .putStringArrayListExtra(UnlockPanelsActivity.PANEL_SN, arrayListOf("21001234", "21005678"))
        val preview = Robolectric.buildActivity(UnlockPanelPreviewActivity::class.java, intent).setup().get()
        // Waits both for the total to be shown and for the client token request that the card form
        // needs.
        assertTrue(idleUntil { preview.findViewById<TextView>(R.id.total_payment_value).text.isNotEmpty() && CloudStandIn.calls.any { "billing/client_token" in it } })
        // Because its condition is never true, waitFor here is a fixed pause of 500 ms.
        TestSteps.waitFor(500) { false }
        println("PREVIEW " + CloudScreens.texts(preview.window.decorView))
        // Pays once: continue, then enter the card, then poll the started activities for the
        // payment result screen. nextStartedActivity removes each intent it returns, so other
        // starts are passed over.
        fun pay(): android.content.Intent {
            preview.findViewById<View>(R.id.continue_btn).performClick()
            CloudScreens.idle()
            TestSteps.payByCard(preview, "5555555555554444")
            var result: android.content.Intent? = null
            assertTrue(idleUntil { shadowOf(preview).nextStartedActivity?.takeIf { it.component?.className == InstallerPaymentResultActivity::class.java.name }?.also { result = it } != null })
            return result!!
        }
        // The default of true means a missing extra would fail this check. Before payments are
        // accepted, the flag must be false.
        assertFalse(pay().getBooleanExtra(UnlockPanelPreviewActivity.PAYMENT_IS_SUCCESSFUL, true))

        CloudStandIn.data.acceptPayments()
        // The default is false here, so the flag must really be set to true.
        assertTrue(pay().getBooleanExtra(UnlockPanelPreviewActivity.PAYMENT_IS_SUCCESSFUL, false))
        val history = GeneralSettingsManager.getInstance().purchaseHistoryList.map { it.panelSN }
        // The purchase history must hold both paid serials.
        assertTrue(history.toString(), history.containsAll(listOf("21001234", "21005678")))
    }

    // From the installer's site list to the create-site form, by hand entry of the panel serial
    private fun createSiteForm(): Pair<CreateSwanSiteActivity, FragmentNewSiteBinding> {
        val activity = logIn()
        // Opens the create-site screen from the tabs menu.
        shadowOf(activity).clickMenuItem(InstallerSiteListTabsFragment.MENU_ID_CREATE_SWAN_SITE)
        val create = Robolectric.buildActivity(CreateSwanSiteActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        CloudScreens.idle()
        // On the scan screen, the insert button switches to typing the serial by hand.
        CloudScreens.binding<FragmentScanQrCodeBinding>(CloudScreens.shown(create).requireView())!!.insertBtn.performClick()
        // The form is ready only once navigation reaches the create-site destination.
        assertTrue(idleUntil { CloudScreens.nav(create).currentDestination?.id == R.id.createSiteFragment })
        return create to CloudScreens.binding<FragmentNewSiteBinding>(CloudScreens.shown(create).requireView())!!
    }

    // create a new cloud site for a customer (panel serial entered by hand, site ID, master e-mail)
    @Test
    fun createsCloudSite() {
        val (create, form) = createSiteForm()
        form.panelSnView.editText!!.setText("21005678")
        // A valid serial adds exactly one panel row.
        assertTrue(idleUntil { form.recyclerView.adapter?.itemCount == 1 })
        form.siteIdView.editText!!.setText("lakehouse")
        form.masterEmailView.editText!!.setText("lake@example.com")
        // a new e-mail is looked up; the confirmation field shows once the lookup is done, and it must be filled
        assertTrue(idleUntil { form.confirmEmailView.visibility == View.VISIBLE })
        // Still disabled while the confirmation field is empty.
        assertFalse(form.createSite.isEnabled)
        form.confirmEmailView.editText!!.setText("lake@example.com")
        assertTrue(idleUntil { form.createSite.isEnabled })
        form.createSite.performClick()

        // Creation succeeded once the confirmation destination is shown.
        assertTrue(idleUntil { CloudScreens.nav(create).currentDestination?.id == R.id.createSiteConfirmationFragment })
        val site = CloudStandIn.data.site("lakehouse", "lake@example.com")!!
        assertEquals("installer@example.com", site.get("installer_email").asString)
        // The locally stored site carries the same token the cloud gave it.
        assertEquals(site.get("site_token").asString, SitesRepository.getInstance(create).getSiteByNameAndEmail("lakehouse", "lake@example.com").siteToken)
    }

    // the symbols typed into the site ID are left out of it
    @Test
    fun siteIdLeavesOutSymbols() {
        val (_, form) = createSiteForm()
        form.panelSnView.editText!!.setText("21005678")
        assertTrue(idleUntil { form.recyclerView.adapter?.itemCount == 1 })
        form.siteIdView.editText!!.setText("lake-house!")
        // Typing "lake-house!" leaves "lakehouse": the hyphen and the exclamation mark are dropped
        // as they are typed.
        assertTrue(idleUntil { form.siteIdView.editText!!.text.toString() == "lakehouse" })
    }

    // a panel that already belongs to a cloud site can't start another one
    @Test
    fun panelOfAnotherSiteIsRefused() {
        val (_, form) = createSiteForm()
        // A snapshot of the dialogs already shown, so that only a new one counts below.
        val before = ShadowDialog.getShownDialogs().toSet()
        // The serial this test treats as already belonging to a cloud site.
        form.panelSnView.editText!!.setText("21001234")

        var shown: android.app.Dialog? = null
        // The last dialog that is both new and showing is taken as the refusal.
        assertTrue(idleUntil { ShadowDialog.getShownDialogs().lastOrNull { it !in before && it.isShowing }?.also { shown = it } != null })
        val texts = CloudScreens.texts(shown!!.window!!.decorView)
        assertTrue(texts.toString(), texts.contains(TranslationManager.getString(R.string.this_panel_is_already_assigned_to_a_swan_site)))
        // The refused serial adds no row, and creation stays disabled.
        assertEquals(0, form.recyclerView.adapter?.itemCount ?: 0)
        assertFalse(form.createSite.isEnabled)
    }

    // view, search and share the installer's purchase history
    @Test
    fun searchesAndSharesPurchaseHistory() {
        val activity = logIn()
        // History entries are added after login, directly through the settings manager.
        GeneralSettingsManager.getInstance().addPurchaseHistoryList(arrayListOf(
            PurchaseHistorySettings().apply { panelSN = "21001234"; unlockCode = "734521"; timeStamp = System.currentTimeMillis() },
            PurchaseHistorySettings().apply { panelSN = "21005678"; unlockCode = "918273"; timeStamp = System.currentTimeMillis() }))
        shadowOf(activity).clickMenuItem(InstallerSiteListTabsFragment.MENU_PURCHASE_HISTORY)
        assertTrue(idleUntil { CloudScreens.nav(activity).currentDestination?.id == R.id.purchaseHistoryFragment })
        val history = CloudScreens.binding<FragmentPurchaseHistoryBinding>(CloudScreens.shown(activity).requireView())!!
        // "5678" matches only the second serial.
        CloudScreens.fields(history.searchView).first().setText("5678")
        assertTrue(idleUntil { history.list.adapter?.itemCount == 1 })
        history.list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        history.list.layout(0, 0, 1080, history.list.measuredHeight)
        val row = history.list.findViewHolderForAdapterPosition(0)!!.itemView
        // Taps the last view with a click listener in the row. clickables walks depth-first with
        // parents first, so this is the deepest and last such view, taken here as the share
        // control.
        clickables(row).last().performClick()

        var chooser: android.content.Intent? = null
        assertTrue(idleUntil { shadowOf(activity).nextStartedActivity?.also { chooser = it } != null })
        // The chooser wraps the share intent; the text is read from that inner intent.
        val text = chooser!!.getParcelableExtra<android.content.Intent>(android.content.Intent.EXTRA_INTENT)!!.getStringExtra(android.content.Intent.EXTRA_TEXT)!!
        // The shared text carries the matched entry's serial and unlock code, and nothing from the
        // other entry.
        assertTrue(text, text.contains("21005678") && text.contains("918273") && !text.contains("21001234"))
    }

    // a wrong password or an unverified e-mail keeps the installer out, with the reason shown
    @Test
    fun refusedInstallerLogins() {
        CloudScreens.start()
        // Adds an installer whose third constructor argument is false. The test expects the
        // verify-your-email refusal for this account.
        CloudStandIn.data.installers["new@example.com"] = CloudData.Installer("new@example.com", "secret2", false, "New Installer", "+1 555 0101")
        val activity = Robolectric.buildActivity(InstallerManagementActivity::class.java).setup().get()
        CloudScreens.idle()
        // Fills in and submits the form, then polls for a showing dialog with the translated
        // reason. The dialog is dismissed afterwards so the next attempt starts clear. Returns
        // whether such a dialog appeared.
        fun refused(email: String, password: String, reason: Int): Boolean {
            val login = DataBindingUtil.getBinding<FragmentInstallerLoginBinding>(CloudScreens.shown(activity).requireView())!!
            val (emailField, passwordField) = CloudScreens.fields(login.root)
            emailField.setText(email)
            passwordField.setText(password)
            login.submitBtn.performClick()
            val text = TranslationManager.getString(reason)
            var shown: android.app.Dialog? = null
            return idleUntil { ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && text in CloudScreens.texts(it.window!!.decorView) }?.also { shown = it } != null }
                .also { shown?.dismiss(); CloudScreens.idle() }
        }

        assertTrue(refused("installer@example.com", "wrong", R.string.invalid_credentials))
        assertTrue(refused("new@example.com", "secret2", R.string.verify_your_email))
        // Both refusals keep navigation on the login form.
        assertEquals(R.id.installerLoginFragment, CloudScreens.nav(activity).currentDestination?.id)
        // No access token was stored by either attempt.
        assertTrue(InstallerPreferencesManager.getInstance(activity).accessToken.isNullOrEmpty())
    }

    // register an installer account / recover the password in the browser
    @Test
    fun registerAndRecoverOpenTheWebSite() {
        CloudScreens.start()
        val activity = Robolectric.buildActivity(InstallerManagementActivity::class.java).setup().get()
        CloudScreens.idle()
        val login = DataBindingUtil.getBinding<FragmentInstallerLoginBinding>(CloudScreens.shown(activity).requireView())!!
        login.registerBtn.performClick()
        CloudScreens.idle()
        // Register opens an activity whose data is exactly the register URL constant.
        assertEquals(InstallerLoginViewModel.REGISTER_URL, shadowOf(activity).nextStartedActivity.data.toString())
        login.recoverPasswordBtn.performClick()
        CloudScreens.idle()
        assertEquals(InstallerLoginViewModel.RECOVER_PASSWORD_URL, shadowOf(activity).nextStartedActivity.data.toString())
    }

    // log out of the installer account
    @Test
    fun installerLogsOut() {
        logOut()
        val stored = InstallerPreferencesManager.getInstance(RuntimeEnvironment.getApplication())
        // Log-out stores empty strings for both the e-mail and the password.
        assertEquals("" to "", stored.installerEmail to stored.installerPassword)
    }

    // cancel the log out, then turn the phone: the question isn't asked again
    @Test
    fun cancelledLogOutStaysClosedAfterRotation() {
        val activity = logIn()
        shadowOf(activity).clickMenuItem(InstallerSiteListTabsFragment.MENU_ID_LOG_OUT)
        CloudScreens.idle()
        // The negative button cancels the log-out.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.negative_btn).performClick()
        CloudScreens.idle()
        // Recreates through the controller kept by logIn, as a rotation would.
        val turned = controller.recreate().get()
        CloudScreens.idle()
        val title = TranslationManager.getString(R.string.logout_confirmation_title)
        // No showing dialog carries the log-out question's title after the rotation.
        assertFalse(ShadowDialog.getShownDialogs().any { it.isShowing && title in CloudScreens.texts(it.window!!.decorView) })
        assertEquals(R.id.installerSiteListTabsFragment, CloudScreens.nav(turned).currentDestination?.id)
    }

    // open the sort dialog, then turn the phone: the site list comes back with no sort dialog left over it whose pick
    // would go nowhere
    @Test
    fun sortDialogOpenThroughARotation() {
        val activity = logIn()
        // Tapping the sort text opens a dialog fragment tagged SortDialogFragment.
        tabs(activity).sortText.performClick()
        // A non-null view means the dialog is actually shown, not merely added.
        assertTrue(idleUntil { activity.supportFragmentManager.findFragmentByTag("SortDialogFragment")?.view != null })
        val turned = controller.recreate().get()
        // After the rotation, no fragment with that tag remains.
        assertTrue(idleUntil { turned.supportFragmentManager.findFragmentByTag("SortDialogFragment") == null })
        assertEquals(R.id.installerSiteListTabsFragment, CloudScreens.nav(turned).currentDestination?.id)
    }

    // log out, log in again and open the purchase history, then turn the phone: the history stays open
    @Test
    fun loginAgainAfterLogOutKeepsItsPlaceThroughRotation() {
        // Ends on the login form of the same activity, so the controller still matches it.
        val activity = logOut()
        // Logs in again on the form the log-out returned to.
        submitLogin(activity)
        shadowOf(activity).clickMenuItem(InstallerSiteListTabsFragment.MENU_PURCHASE_HISTORY)
        assertTrue(idleUntil { CloudScreens.nav(activity).currentDestination?.id == R.id.purchaseHistoryFragment })
        val turned = controller.recreate().get()
        CloudScreens.idle()
        // A fixed three-second pause, since its condition is never true, before the destination is
        // checked.
        TestSteps.waitFor(3000) { false }
        assertEquals(R.id.purchaseHistoryFragment, CloudScreens.nav(turned).currentDestination?.id)
    }

    // open an app site from the installer's list and edit its connection data
    @Test
    fun editsAppSiteFromInstallerList() {
        val activity = logIn("HOME01")
        val tabs = tabs(activity)
        // The app sites are on page 1.
        tabs.viewPager.currentItem = 1
        CloudScreens.idle()
        // Of the child tabs, takes the list whose text contains Home.
        val list = CloudScreens.shown(activity).childFragmentManager.fragments.filterIsInstance<InstallerSiteListTabFragment>()
            .map { DataBindingUtil.getBinding<FragmentInstallerSiteListTabBinding>(it.requireView())!!.installerAccessSiteList }
            .first { CloudScreens.texts(it).any { t -> t.contains("Home") } }
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
        // A long press opens the action mode for that site.
        list.findViewHolderForAdapterPosition(0)!!.itemView.performLongClick()
        CloudScreens.idle()
        // Taps the action bar item whose id is 2.
        actionItem(activity, 2).performClick()
        assertTrue(idleUntil { CloudScreens.nav(activity).currentDestination?.id == R.id.addSiteFragment })
        val edit = CloudScreens.binding<FragmentEditSiteBinding>(CloudScreens.shown(activity).requireView())!!
        // The edit form opens with the site's current name.
        assertEquals("Home", edit.siteName.text.toString())
        edit.siteName.setText("Home office")
        // Toggles the static checkbox; the local IP and port fields are then filled.
        edit.staticCb.performClick()
        edit.localIp.setText("127.0.0.1")
        edit.localPort.setText("10000")
        CloudScreens.idle()
        // The save item is a custom action view, so its inner save_btn is tapped rather than the
        // menu item itself.
        shadowOf(activity).optionsMenu.findItem(R.id.save).actionView!!.findViewById<View>(R.id.save_btn).performClick()

        val sites = SitesRepository.getInstance(activity)
        // The label is compared ignoring case, and the message reports the stored label, the
        // form's label and the destination on failure.
        assertTrue("${sites.getSiteBySiteToken("HOME01")!!.siteLabel} ${edit.delegate?.siteLabel} ${CloudScreens.nav(activity).currentDestination}",
            idleUntil { sites.getSiteBySiteToken("HOME01")!!.siteLabel.equals("Home office", ignoreCase = true) })
        // The local IP typed on the form reaches the stored static IP data.
        assertEquals("127.0.0.1", sites.getSiteBySiteToken("HOME01")!!.staticIpData!!.localIp)
    }

    /**
     * Collects every view with a click listener, in depth-first order, with a parent ahead of its
     * children.
     */
    private fun clickables(v: View): List<View> = (if (v.hasOnClickListeners()) listOf(v) else emptyList()) +
        ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { clickables(g.getChildAt(it)) } } ?: emptyList())

    /** The item of the action mode's bar with the given id, as the user taps it. */
    private fun actionItem(activity: InstallerManagementActivity, id: Int): View {
        // Returns the first action menu item view, depth-first, whose item id equals id, or null
        // if there is none.
        fun find(v: View): View? = if (v is ActionMenuItemView && v.itemData.itemId == id) v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        // Lists every action item id found, for the failure message only.
        fun all(v: View): List<String> = (if (v is ActionMenuItemView) listOf("${v.itemData.itemId}") else emptyList()) +
            ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())
        // Each tab's list type and selected ids go into the failure message.
        val tabs = CloudScreens.shown(activity).childFragmentManager.fragments.filterIsInstance<InstallerSiteListTabFragment>()
        // Throws AssertionError when the item is missing, listing the ids and tabs that were
        // found.
        return find(activity.window.decorView) ?: throw AssertionError("action items: " + all(activity.window.decorView) +
            " tabs: " + tabs.map { "${it.viewModel.listType}/${it.viewModel.selectedIdList}" })
    }
}
