/*
 * Loads the subscription plans offered for one site and turns them into UI state for a plan
 * picker. fetchPlans builds one BillingPlanDelegate per plan category into plansList and fills the
 * shared sitePlanDelegate with the header, term lengths and running total. Later checkbox changes
 * come back through each delegate's listeners, which re-sync the other plans to the swan plan or
 * recompute the total. When the user moves on, the checked box codes and clientToken are posted as
 * a BillingPreviewModel, unless a shown insurance plan is unselected, which first raises an
 * add-insurance prompt. Every other method reads what fetchPlans stored, so it has to run first.
 */
package com.renvotra.gold.ui.screens.subscribe.plan

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import androidx.core.text.toSpannable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renvotra.R
import com.renvotra.Repository.doorBell.BillingRepo
import com.renvotra.databinding.delegates.BillingPlanDelegate
import com.renvotra.databinding.delegates.SitePlanDelegate
import com.renvotra.gold.Databases.SitesRepository
import com.renvotra.gold.Managers.TranslationManager
import com.renvotra.gold.stringFormat
import com.renvotra.gold.ui.screens.subscribe.billing.summary.BillingPreviewModel
import com.renvotra.gold.utils.network.apiv6.model.InfoPlans
import com.renvotra.gold.utils.network.apiv6.model.PlanResponse
import com.renvotra.neware.model.BasicConvertibleObject
import com.renvotra.neware.model.SitesFromDbModel
import com.renvotra.neware.model.V5Site
import kotlinx.coroutines.launch

/**
 * Each result goes out through MutableLiveData via postValue, so the coroutine and the delegate
 * callbacks can emit from any thread.
 */
class SitePlansViewModel(
    private val billingRepo: BillingRepo,
    private val sitesRepository: SitesRepository,
) : ViewModel(
) {

    /**
     * Per-category info texts from the last plans response; it stays null until fetchPlans
     * succeeds, so onPlanInfoClick posts nothing before then.
     */
    private var info: InfoPlans? = null

    val showBillingInfoLiveData = MutableLiveData<BillingPreviewModel>()

    val showInfoLiveData = MutableLiveData<String>()

    val showLoadingLiveData = MutableLiveData<Boolean>()

    /**
     * Carries no data, and each post is a signal to show the failure dialog.
     */
    val showFailedDialogLiveData = MutableLiveData<Unit>()

    val showAddInsuranceDialogLiveData = MutableLiveData<String>()

    /**
     * Receives plansList itself rather than a snapshot, so later box changes on those delegates
     * show up in the posted list.
     */
    val plansLiveData = MutableLiveData<List<BillingPlanDelegate>>()

    /**
     * Built in order swan, premium, insurance, and getPlanByType returns the first delegate of a
     * type.
     */
    val plansList = mutableListOf<BillingPlanDelegate>()

    /**
     * Shared header state (title, description, plan terms, total price and its position) that the
     * builders and updateTotalPrice write into.
     */
    val sitePlanDelegate =
        SitePlanDelegate()

    /**
     * Set by the getClientToken callback and sent along with the selected codes in each
     * BillingPreviewModel.
     */
    var clientToken: String = ""

    fun onNextClick() {
        val insurance = getPlanByType(PlanType.DOORBELL_INSURANCES)
        // The prompt is shown only when an insurance plan exists and has no selected box; its text
        // carries the price of the insurance's enableBox with a "$" prefix.
        if (insurance != null && insurance.selectedBox == null) {
            showAddInsuranceDialogLiveData.postValue(stringFormat(TranslationManager.getString(R.string.add_insurance), "$" + insurance.enableBox?.price))
        } else {
            showBillingInfoLiveData.postValue(
                BillingPreviewModel(
                    plansCode = getPlansCode(), clientToken = clientToken
                )
            )
        }
    }

    fun fetchPlans(siteToken: String) {
        viewModelScope.launch {
            showLoadingLiveData.postValue(true)

            // If no stored site matches the token, the coroutine ends here and posts no plans.
            val site = sitesRepository.getSiteBySiteToken(siteToken) ?: return@launch

            val response = billingRepo.getPlans(site.siteToken)
            // A null response or a response without plans counts as failure: loading is cleared
            // and the failure dialog is posted.
            if (response?.plans == null) {
                showLoadingLiveData.postValue(false)
                postFetchPlansFailed()
                return@launch
            }

            // Keep the previous token when the server returns none
            billingRepo.getClientToken(site.siteUserId, site.siteEmailId) { token ->
                token?.let { clientToken = it }
            }

            // Whether swan plans exist decides the layout: with them, premium and insurance become
            // two-box add-ons tied to the swan choice; without them, each shows a single checked
            // box.
            val haveSwanPlan = (response.plans.swanPlans?.size ?: 0) > 0
            if (haveSwanPlan) {
                response.plans.swanPlans?.let { plansList.add(getSwanPlan(it)) }
            }
            if ((response.plans.premiumPlans?.size ?: 0) > 0) {
                response.plans.premiumPlans?.let { plansList.add(getPremiumPlan(it, haveSwanPlan)) }
            }
            if ((response.plans.insurancePlans?.size ?: 0) > 0) {
                response.plans.insurancePlans?.let { plansList.add(getInsurancePlan(it, haveSwanPlan)) }
            }
            info = response.info
            // Runs the swan sync once before the first post, so the other plans start out matching
            // the swan plan's default selection.
            val swan = getPlanByType(PlanType.SWAN_SERVICE)
            if (swan != null) {
                onSwanPlanChanged(swan)
            }

            setPlanInfo(site, haveSwanPlan)
            updateTotalPrice()

            // Loading is cleared only after plansList and the header are filled.
            plansLiveData.postValue(plansList)
            showLoadingLiveData.postValue(false)
        }
    }

    /**
     * With swan plans the header is the choose-plan text with the site label in bold; otherwise it
     * is the upgrade-to-premium text and the picker is marked single-plan.
     */
    private fun setPlanInfo(site: SitesFromDbModel, haveSwanPlan: Boolean) {
        val type = if (haveSwanPlan) {
            PlanType.SWAN_SERVICE
        } else {
            PlanType.DOORBELL_PREMIUM
        }
        val siteLabel = site.siteLabel
        val titleText = stringFormat(
            TranslationManager.getString(R.string.choose_subscription_plan), siteLabel
        )
        val boldTitle = SpannableString(titleText)
        // The bold span covers the first occurrence of siteLabel inside the formatted title.
        boldTitle.setSpan(StyleSpan(Typeface.BOLD),
            titleText.indexOf(siteLabel),
            titleText.indexOf(siteLabel) + siteLabel.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        val title =
            if (haveSwanPlan) boldTitle else TranslationManager.getString(R.string.upgrade_doorbell_premium).toSpannable()
        sitePlanDelegate.setIsSinglePlan(!haveSwanPlan)
        sitePlanDelegate.setPlanType(type)
        sitePlanDelegate.setTitle(title)
        // The description is set only when siteSwanData parses as a V5Site with a non-null
        // daysLeft.
        BasicConvertibleObject.fromJSON<V5Site>(site.siteSwanData, V5Site::class.java)?.daysLeft?.let {
            sitePlanDelegate.setDescription(it)
        }
    }

    fun getPlanByType(type: PlanType): BillingPlanDelegate? {
        return plansList.firstOrNull {
            it.planType == type
        }
    }

    /**
     * Plans are sorted by ascending price: the cheapest fills boxOne, unchecked, and the next
     * fills boxTwo, checked, so the second option is the default. Any further entries are ignored,
     * and with one plan boxTwo is left untouched.
     */
    private fun getSwanPlan(plans: List<PlanResponse>?): BillingPlanDelegate {
        val sorted = plans?.sortedBy {
            it.price
        }
        val delegate =
            BillingPlanDelegate()
        // A change to the swan selection is pushed onto the other plans through onSwanPlanChanged.
        delegate.setPlanChangedListener { onSwanPlanChanged(delegate) }
        delegate.setPlanInfoListener { onPlanInfoClick(it) }
        sorted?.getOrNull(0)?.apply {
            delegate.boxOne.displayPrice = "$" + price
            delegate.boxOne.price = price
            delegate.boxOne.isEnabled = true
            delegate.boxOne.isChecked = false
            delegate.boxOne.code = code
            sitePlanDelegate.setPlanTimeOne(this.termindays)
        }
        sorted?.getOrNull(1)?.apply {
            delegate.boxTwo.displayPrice = "$" + price
            delegate.boxTwo.price = price
            delegate.boxTwo.isEnabled = true
            delegate.boxTwo.isChecked = true
            delegate.boxTwo.code = code
            discount?.also {
                delegate.boxTwo.discount = it
            }
            delegate.boxTwo.planDescription = description
            sitePlanDelegate.setPlanTimeTwo(this.termindays)
        }
        delegate.isSingleBox = false
        delegate.planType = PlanType.SWAN_SERVICE
        delegate.planName = TranslationManager.getString(R.string.swan_service_plan)

        return delegate
    }

    /**
     * Builds the premium delegate from price-sorted plans; the name prefix comes from the cheapest
     * plan's numberOfDoorbells, defaulting to 1, so a count of 2 gives "2 " and a count of 3 gives
     * "2+ ".
     */
    private fun getPremiumPlan(
        plans: List<PlanResponse>?,
        haveSwanPlan: Boolean,
    ): BillingPlanDelegate {
        val sorted = plans?.sortedBy {
            it.price
        }
        val delegate =
            BillingPlanDelegate()
        delegate.setPlanChangedListener {
            updatePlans()
        }
        delegate.setPlanInfoListener { onPlanInfoClick(it) }
        delegate.isSingleBox = !haveSwanPlan
        delegate.planType = PlanType.DOORBELL_PREMIUM
        val count = sorted?.firstOrNull()?.numberOfDoorbells ?: 1
        delegate.planName =
            (if (count > 2) "2+ " else "$count ") + TranslationManager.getString(R.string.doorbell_premium)
        // Without swan plans only the cheapest entry is used, as a checked single box, and the
        // return inside apply leaves the whole function. With an empty list it falls through, and
        // the box code below does nothing.
        if (!haveSwanPlan) {
            sorted?.firstOrNull()?.apply {
                delegate.boxSingle.displayPrice = "$" + price
                delegate.boxSingle.price = price
                delegate.boxSingle.isEnabled = true
                delegate.boxSingle.isChecked = true
                delegate.boxSingle.planDescription = description
                delegate.boxSingle.code = code
                sitePlanDelegate.setPlanTimeSingle(this.termindays)
                return delegate
            }
        }
        // In the swan layout, prices carry a "+$" prefix because these boxes are add-ons to the
        // matching swan box.
        sorted?.getOrNull(0)?.apply {
            delegate.boxOne.displayPrice = "+$" + price
            delegate.boxOne.price = price
            delegate.boxOne.isEnabled = true
            delegate.boxOne.isChecked = false
            delegate.boxOne.planDescription = description
            delegate.boxOne.code = code
            sitePlanDelegate.setPlanTimeOne(this.termindays)
        }
        sorted?.getOrNull(1)?.apply {
            delegate.boxTwo.displayPrice = "+$" + price
            delegate.boxTwo.price = price
            delegate.boxTwo.isEnabled = true
            delegate.boxTwo.isChecked = true
            delegate.boxTwo.code = code
            discount?.also {
                delegate.boxTwo.discount = it
            }
            delegate.boxTwo.planDescription = description
            sitePlanDelegate.setPlanTimeTwo(this.termindays)
        }
        return delegate
    }

    /**
     * Follows the same steps as getPremiumPlan, but the single box also shows "+$" and no plan
     * term is written into sitePlanDelegate.
     */
    private fun getInsurancePlan(
        plans: List<PlanResponse>?,
        haveSwanPlan: Boolean,
    ): BillingPlanDelegate {
        val sorted = plans?.sortedBy {
            it.price
        }
        val delegate =
            BillingPlanDelegate()
        delegate.setPlanChangedListener {
            updatePlans()
        }
        delegate.setPlanInfoListener { onPlanInfoClick(it) }
        delegate.isSingleBox = !haveSwanPlan
        delegate.planType = PlanType.DOORBELL_INSURANCES
        val count = sorted?.firstOrNull()?.numberOfDoorbells ?: 1
        delegate.planName =
            (if (count > 2) "2+ " else "$count ") + TranslationManager.getString(R.string.doorbell_insurances)
        if (!haveSwanPlan) {
            sorted?.firstOrNull()?.apply {
                delegate.boxSingle.displayPrice = "+$" + price
                delegate.boxSingle.price = price
                delegate.boxSingle.isEnabled = true
                delegate.boxSingle.isChecked = true
                delegate.boxSingle.code = code
                delegate.boxSingle.planDescription = description
                return delegate
            }
        }
        sorted?.getOrNull(0)?.apply {
            delegate.boxOne.displayPrice = "+$" + price
            delegate.boxOne.price = price
            delegate.boxOne.isEnabled = true
            delegate.boxOne.isChecked = false
            delegate.boxOne.code = code
            delegate.boxOne.planDescription = description
        }
        sorted?.getOrNull(1)?.apply {
            delegate.boxTwo.displayPrice = "+$" + price
            delegate.boxTwo.price = price
            delegate.boxTwo.isEnabled = true
            delegate.boxTwo.isChecked = true
            delegate.boxTwo.code = code
            discount?.also {
                delegate.boxTwo.discount = it
            }
            delegate.boxTwo.planDescription = description
        }
        return delegate
    }

    /**
     * Premium and insurance changes only need the total recomputed.
     */
    private fun updatePlans() {
        updateTotalPrice()
    }

    /**
     * Copies the swan plan's boxOne/boxTwo checked states onto every other plan and enables only
     * the boxes whose swan counterpart is checked. With the default swan choice (boxTwo), each
     * add-on gets boxTwo checked and enabled, while its boxOne is unchecked and disabled.
     */
    private fun onSwanPlanChanged(swanDelegate: BillingPlanDelegate) {
        plansList.filter {
            it.planType != PlanType.SWAN_SERVICE
        }.forEach {
            it.boxOne.isChecked = swanDelegate.boxOne.isChecked
            it.boxOne.isEnabled = swanDelegate.boxOne.isChecked
            it.boxTwo.isChecked = swanDelegate.boxTwo.isChecked
            it.boxTwo.isEnabled = swanDelegate.boxTwo.isChecked
        }
        // The total is drawn at START when the first swan option is chosen and at END otherwise.
        val priceLocation =
            if (swanDelegate.boxOne.isChecked) SitePlanDelegate.TotalPriceLocation.START else SitePlanDelegate.TotalPriceLocation.END
        sitePlanDelegate.priceLocation = priceLocation
        updateTotalPrice()
    }

    /**
     * Sums each delegate's price, counting null as 0: prices 10, 5 and null give 15, shown as
     * "$15".
     */
    private fun updateTotalPrice() {
        val total = plansList.sumOf {
            it.price ?: 0
        }
        sitePlanDelegate.totalPrice = total
        sitePlanDelegate.setDisplayTotalPrice("$" + total)
    }

    /**
     * Picks the info text for the tapped category from the stored response and posts it only if
     * that text is non-null.
     */
    private fun onPlanInfoClick(type: PlanType) {
        val info = when (type) {
            PlanType.SWAN_SERVICE -> info?.swan_plans
            PlanType.DOORBELL_PREMIUM -> info?.premium_plans
            PlanType.DOORBELL_INSURANCES -> info?.insurance_plans
        }
        info?.also {
            showInfoLiveData.postValue(it)
        }
    }

    /**
     * Checks the insurance plan's enableBox and refreshes the total; it does not post the billing
     * preview itself.
     */
    fun addInsurance() {
        getPlanByType(PlanType.DOORBELL_INSURANCES)?.enableBox?.isChecked = true
        updateTotalPrice()
    }

    /**
     * Produces at most one code per plan, and plans with nothing checked are dropped.
     */
    fun getPlansCode(): List<String> {
        return plansList.mapNotNull { getCode(it) }
    }

    /**
     * Checks boxes in the order boxOne, boxTwo, boxSingle, and the first checked box supplies the
     * code. For example, a premium plan with boxTwo checked yields boxTwo's code.
     */
    fun getCode(delegate: BillingPlanDelegate): String? {
        return when {
            delegate.boxOne.isChecked -> {
                return delegate.boxOne.code
            }
            delegate.boxTwo.isChecked -> {
                return delegate.boxTwo.code
            }
            delegate.boxSingle.isChecked -> {
                return delegate.boxSingle.code
            }
            else -> null
        }
    }

    /**
     * Posts the preview with the current selection, without looking at the insurance plan.
     */
    fun skipInsurance() {
        showBillingInfoLiveData.postValue(
            BillingPreviewModel(
                plansCode = getPlansCode(), clientToken = clientToken
            )
        )
    }

    /**
     * Only reached from fetchPlans, when the plans response is null or has no plans.
     */
    private fun postFetchPlansFailed() {
        showFailedDialogLiveData.postValue(Unit)
    }
}
