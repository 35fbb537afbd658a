package com.renvotra.gold.ui.screens.billing

import android.content.Intent
import androidx.databinding.DataBindingUtil
import cloud.CloudStandIn
import com.renvotra.ActivityFocus
import com.renvotra.AppTestRunner
import com.renvotra.R
import com.renvotra.databinding.FragmentBillingInfoBinding
import com.renvotra.databinding.FragmentSitePlansBinding
import com.renvotra.gold.ui.screens.addSite.CloudScreens
import com.renvotra.gold.ui.screens.addSite.CloudScreens.idleUntil
import com.renvotra.gold.ui.screens.invoices.InvoicesFragmentArgs
import com.renvotra.gold.ui.screens.subscribe.billing.information.BillingInformationFragmentArgs
import com.renvotra.gold.ui.screens.subscribe.billing.summary.BillingPreviewModel
import com.renvotra.gold.ui.screens.subscribe.billing.summary.BillingSummaryFragmentArgs
import com.renvotra.gold.ui.screens.subscribe.plan.SitePlansFragmentArgs
import com.renvotra.databinding.FragmentUserPremiumBinding
import com.renvotra.databinding.ViewBillingResultSuccessBinding
import com.renvotra.gold.ui.screens.premiumPromotion.UserPremiumFragmentArgs
import com.renvotra.gold.ui.screens.subscribe.billing.result.BillingResultFragmentArgs
import com.renvotra.gold.ui.screens.subscribe.billing.result.BillingResultModel
import com.renvotra.databinding.FragmentBillingSummaryBinding
import android.widget.TextView
import com.renvotra.TestSteps
import com.renvotra.gold.Managers.TranslationManager
import com.renvotra.gold.ui.screens.premiumPromotion.DoorbellPromotionFragment
import com.renvotra.gold.ui.screens.premiumPromotion.DoorbellPromotionFragmentArgs
import com.renvotra.gold.ui.screens.siteLogin.PanelSession
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(AppTestRunner::class)
@Config(shadows = [ActivityFocus::class])
class BillingTest {
    // view the site's subscription/billing status
    @Test
    fun showsSubscriptionOfTheSite() {
        // Both sites are stored so that each one's billing screen can be opened by its token.
        val activity = CloudScreens.start("HOME01", "COTT02")
        val home = CloudScreens.open(activity, R.id.billingFragment, BillingFragmentArgs(BillingModel("HOME01", 0)).toBundle())
        val homeTexts = CloudScreens.texts(home.requireView())
        // The failure message lists the screen's texts: HOME01 must show 120 days and no renew
        // offer, COTT02 0 days and the offer.
        assertTrue(homeTexts.toString(), "120 Days" in homeTexts && "Renew subscription" !in homeTexts)
        // Back leaves the first billing screen before the second one is opened.
        activity.onBackPressed()
        CloudScreens.idle()
        val cottage = CloudScreens.open(activity, R.id.billingFragment, BillingFragmentArgs(BillingModel("COTT02", 0)).toBundle())
        val cottageTexts = CloudScreens.texts(cottage.requireView())
        assertTrue(cottageTexts.toString(), "0 Days" in cottageTexts && "Renew subscription" in cottageTexts)
    }

    // browse and pick a subscription plan (with the doorbell premium and insurance add-ons)
    @Test
    fun picksPlanWithAddOns() {
        val activity = CloudScreens.start("HOME01")
        val screen = CloudScreens.open(activity, R.id.sitePlansFragment, SitePlansFragmentArgs("HOME01", false, false).toBundle())
        val binding = DataBindingUtil.getBinding<FragmentSitePlansBinding>(screen.requireView())!!
        // Waits for the plans to load before Next; the printed texts only help with reading a
        // failed run.
        assertTrue(idleUntil { (binding.recyclerView.adapter?.itemCount ?: 0) > 0 })
        println("PLANS " + CloudScreens.texts(binding.root))
        binding.nextBtn.performClick()

        assertTrue(idleUntil { CloudScreens.nav(activity).currentDestination?.id == R.id.billingInformationFragment })
        val preview = BillingInformationFragmentArgs.fromBundle(CloudScreens.shown(activity).requireArguments())
        // Next with the preselected choices must pass on the 2-year base plan together with both
        // add-ons, in this order.
        assertEquals(listOf("SWAN_2Y", "PREMIUM_2Y", "INSURANCE_2Y"), preview.data.plansCode)
    }

    /** Fills the billing information of an individual in Germany, as billingInformationGivesPricePreview does, and goes on to the summary. */
    private fun enterBillingInformation(activity: androidx.fragment.app.FragmentActivity, screen: androidx.fragment.app.Fragment) {
        val binding = DataBindingUtil.getBinding<FragmentBillingInfoBinding>(screen.requireView())!!
        binding.firstName.setText("Anna")
        binding.lastName.setText("Muster")
        binding.address1Name.setText("Hauptstr. 2")
        binding.cityName.setText("Berlin")
        binding.zipCode.setText("10115")
        // Typing "Ger" is expected to filter the country list down to one row, which is then
        // tapped.
        binding.countryName.setText("Ger")
        assertTrue(idleUntil { binding.countryList.adapter?.itemCount == 1 })
        // tapItem measures the list 1080 px wide and at most 4000 px tall and lays it out, so that
        // a view holder exists for the row before its click.
        CloudScreens.tapItem(binding.countryList, 0)
        binding.continueBtn.performClick()
        // Continue must lead to the summary, which is taken to mean that the price preview
        // succeeded.
        assertTrue(idleUntil { CloudScreens.nav(activity).currentDestination?.id == R.id.billingSummaryFragment })
    }

    // enter billing information and get a price preview
    @Test
    fun billingInformationGivesPricePreview() {
        val activity = CloudScreens.start("HOME01")
        enterBillingInformation(activity, CloudScreens.open(activity, R.id.billingInformationFragment,
            BillingInformationFragmentArgs("HOME01", BillingPreviewModel(listOf("SWAN_1Y"), "sandbox_token")).toBundle()))
        // Reads the preview that the summary destination received and prints it with the call log;
        // the checks on the flow are the ones inside enterBillingInformation.
        val summary = BillingSummaryFragmentArgs.fromBundle(CloudScreens.shown(activity).requireArguments()).data
        println("SUMMARY " + summary)
        println("CALLS " + CloudStandIn.calls)
    }

    // a company whose VAT number the EU service refuses gets no price preview
    @Test
    fun refusedVatNumberStopsTheOrder() {
        val activity = CloudScreens.start("HOME01")
        val screen = CloudScreens.open(activity, R.id.billingInformationFragment,
            BillingInformationFragmentArgs("HOME01", BillingPreviewModel(listOf("SWAN_1Y"), "")).toBundle())
        val binding = DataBindingUtil.getBinding<FragmentBillingInfoBinding>(screen.requireView())!!
        // The company checkbox shows the company and VAT fields, which are filled below.
        binding.companyCheckbox.performClick()
        binding.countryName.setText("Ger")
        assertTrue(idleUntil { binding.countryList.adapter?.itemCount == 1 })
        CloudScreens.tapItem(binding.countryList, 0)
        binding.firstName.setText("Anna")
        binding.lastName.setText("Muster")
        binding.address1Name.setText("Hauptstr. 2")
        binding.cityName.setText("Berlin")
        binding.zipCode.setText("10115")
        binding.companyName.setText("Muster GmbH")
        binding.vatName.setText("DE000000000")
        binding.continueBtn.performClick()

        assertTrue(idleUntil { CloudStandIn.calls.any { it.contains("ec.europa.eu") } })
        CloudScreens.idle()
        // Idling once more and then still finding the information screen shows the refusal kept
        // the user there.
        assertEquals(R.id.billingInformationFragment, CloudScreens.nav(activity).currentDestination?.id)
        // No price preview was requested after the refusal.
        assertTrue(CloudStandIn.calls.none { it.contains("billing/preview") })
    }

    /**
     * The steps from plans to payment as the master takes them: the site's plans (the cloud gives the client token meanwhile), the billing
     * information, the summary, and a card typed into the Drop-in; gives the result screen's model.
     */
    private fun payByCard(activity: androidx.fragment.app.FragmentActivity): BillingResultModel {
        val plans = CloudScreens.open(activity, R.id.sitePlansFragment, SitePlansFragmentArgs("HOME01", false, false).toBundle())
        // Waits both for the client-token call and for the plans list, so that Next has a token to
        // pass on.
        assertTrue(idleUntil { CloudStandIn.calls.any { "billing/client_token" in it } && (CloudScreens.binding<FragmentSitePlansBinding>(plans.requireView())!!.recyclerView.adapter?.itemCount ?: 0) > 0 })
        // A check that never holds makes waitFor use up its whole wait; its result is ignored.
        TestSteps.waitFor(500) { false }
        CloudScreens.binding<FragmentSitePlansBinding>(plans.requireView())!!.nextBtn.performClick()
        assertTrue(idleUntil { CloudScreens.nav(activity).currentDestination?.id == R.id.billingInformationFragment })
        enterBillingInformation(activity, CloudScreens.shown(activity))
        // Continue on the summary opens the card form, where TestSteps.payByCard types the card.
        CloudScreens.binding<FragmentBillingSummaryBinding>(CloudScreens.shown(activity).requireView())!!.continueBtn.performClick()
        CloudScreens.idle()
        TestSteps.payByCard(activity, "4111111111111111")
        assertTrue(idleUntil { CloudScreens.nav(activity).currentDestination?.id == R.id.billingResultFragment })
        // The failure message lists every call; a card-tokenising call must be among them.
        assertTrue(CloudStandIn.calls.toString(), CloudStandIn.calls.any { it.endsWith("/v1/payment_methods/credit_cards") })
        // The result screen's model comes from its arguments; isSuccess reports how the payment
        // went.
        return BillingResultFragmentArgs.fromBundle(CloudScreens.shown(activity).requireArguments()).data
    }

    // review the order and pay by card; the cloud leaves the site unpaid, and the result screen says so
    @Test
    fun paysForPlan() {
        val activity = CloudScreens.start("HOME01")
        assertFalse(payByCard(activity).isSuccess)
        val texts = CloudScreens.texts(CloudScreens.shown(activity).requireView())
        assertTrue(texts.toString(), "The payment was rejected" in texts)
        // The site's days left stay at the 120 it had before.
        assertEquals(120, CloudStandIn.data.site("HOME01")!!.get("daysLeft").asInt)
    }

    // list and open past invoices ("home" paid its last year before; "cottage", with none, says so)
    @Test
    fun opensInvoiceOfTheSite() {
        val activity = CloudScreens.start("HOME01")
        // Only HOME01 is stored, yet COTT02's invoices screen opens by token and must say that no
        // invoices were found.
        val none = CloudScreens.open(activity, R.id.invoicesFragment, InvoicesFragmentArgs("COTT02").toBundle())
        assertTrue(idleUntil { TranslationManager.getString(R.string.no_invoices_found) in CloudScreens.texts(none.requireView()) })
        activity.onBackPressed()
        CloudScreens.idle()
        val screen = CloudScreens.open(activity, R.id.invoicesFragment, InvoicesFragmentArgs("HOME01").toBundle())
        val list = DataBindingUtil.getBinding<com.renvotra.databinding.FragmentInvoicesBinding>(screen.requireView())!!.invoicesList
        // HOME01 must list exactly two invoices; the second row (index 1) is opened.
        assertTrue(idleUntil { (list.adapter?.itemCount ?: 0) == 2 })
        println("INVOICES " + CloudScreens.texts(list))
        CloudScreens.tapItem(list, 1)

        var started: Intent? = null
        // Takes the next activity the app started, if any.
        assertTrue(idleUntil { shadowOf(activity).nextStartedActivity?.also { started = it } != null })
        // The started intent carries the view intent in EXTRA_INTENT, as a chooser intent does.
        val view = started!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_VIEW, view.action)
        // Reads the content through the content resolver and checks that it starts with the PDF
        // header "%PDF-".
        assertTrue(String(activity.contentResolver.openInputStream(view.data!!)!!.readBytes()).startsWith("%PDF-"))
    }

    // once the cloud takes payments, the card pays: the result screen opens the receipt
    @Test
    fun paymentResultOpensReceipt() {
        val activity = CloudScreens.start("HOME01")
        CloudStandIn.data.acceptPayments()
        assertTrue(payByCard(activity).isSuccess)
        assertEquals(850, CloudStandIn.data.site("HOME01")!!.get("daysLeft").asInt)
        val screen = CloudScreens.shown(activity)
        println("RESULT " + CloudScreens.texts(screen.requireView()))
        // The receipt is opened from the success view's invoice container; the started intent must
        // view a PDF.
        CloudScreens.binding<ViewBillingResultSuccessBinding>(screen.requireView())!!.invoiceContainer.performClick()

        var started: Intent? = null
        assertTrue(idleUntil { shadowOf(activity).nextStartedActivity?.also { started = it } != null })
        val view = started!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertEquals("application/pdf", view.type)
    }

    // user premium promotion leads to the plans
    @Test
    fun userPremiumLeadsToPlans() {
        val activity = CloudScreens.start("HOME01")
        val screen = CloudScreens.open(activity, R.id.userPremiumFragment, UserPremiumFragmentArgs("HOME01", false).toBundle())
        DataBindingUtil.getBinding<FragmentUserPremiumBinding>(screen.requireView())!!.payBtn.performClick()

        assertTrue(idleUntil { CloudScreens.nav(activity).currentDestination?.id == R.id.sitePlansFragment })
        val args = SitePlansFragmentArgs.fromBundle(CloudScreens.shown(activity).requireArguments())
        // The promotion must pass the site token with the second flag false and the third true.
        assertEquals(SitePlansFragmentArgs("HOME01", false, true), args)
    }

    // the doorbell premium promotion leads the site's master to the plans
    @Test
    fun doorbellPromotionLeadsMasterToPlans() {
        CloudStandIn.start()
        TestSteps.acceptGdpr()
        // Uses PanelSession instead of CloudScreens: a static site with a panel login, which the
        // master's path needs.
        val session = PanelSession()
        try {
            session.addStaticSite()
            session.launch()
            session.logIn()
            session.navHost.navController.navigate(R.id.doorbellPromotionFragment, DoorbellPromotionFragmentArgs(session.site.siteToken).toBundle())
            session.until { session.current() is DoorbellPromotionFragment && session.current()!!.view != null }
            // single() fails unless exactly one visible TextView with a click listener exists on
            // the promotion.
            PanelSession.views(session.current()!!.requireView()).filter { it is TextView && it.hasOnClickListeners() }.single().performClick()

            session.until { session.navHost.navController.currentDestination?.id == R.id.sitePlansFragment }
            // The master's path passes the second flag true and the third false, the opposite of
            // userPremiumLeadsToPlans.
            assertEquals(SitePlansFragmentArgs(session.site.siteToken, true, false), SitePlansFragmentArgs.fromBundle(session.current()!!.requireArguments()))
        } finally {
            // Closed in finally, so a failed step still ends the session.
            session.close()
        }
    }
}
