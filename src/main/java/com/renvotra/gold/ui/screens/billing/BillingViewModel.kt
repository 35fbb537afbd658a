/*
 * Builds the display state for a site's billing screen and signals navigation requests to whoever
 * observes it. setSite looks the site up by token, parses its stored JSON into a V5Site and fills
 * the shared delegate and its item delegates with labels, values, colours and enable flags. Item
 * click listeners lead into onUpgradeClick or showInvoices, which post to the two LiveData fields.
 * Until setSite runs, the delegate holds only whatever defaults SiteBillingDelegate gives it.
 */
package com.renvotra.gold.ui.screens.billing

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.renvotra.R
import com.renvotra.databinding.delegates.SiteBillingDelegate
import com.renvotra.databinding.delegates.SiteBillingItemDelegate
import com.renvotra.gold.Databases.SitesRepository
import com.renvotra.gold.Managers.TranslationManager
import com.renvotra.gold.stringFormat
import com.renvotra.neware.model.BasicConvertibleObject
import com.renvotra.neware.model.SitesFromDbModel
import com.renvotra.neware.model.V5Site
import java.text.SimpleDateFormat
import java.util.Calendar

class BillingViewModel(private val context: Context,
                       private val sitesRepository: SitesRepository): ViewModel() {
    /**
     * Shared state: setSite writes it, and onUpgradeClick reads showRenewSubscription from it on
     * every click.
     */
    val delegate = SiteBillingDelegate()
    var site: SitesFromDbModel? = null
    /**
     * Both fields carry no payload, so observers react only to the fact of a post; postValue may
     * run on any thread.
     */
    val showInvoicesLiveData = MutableLiveData<Unit>()
    val showSitePlansLiveData = MutableLiveData<Unit>()

    fun setSite(model: BillingModel) {
        val swanData = sitesRepository.getSiteBySiteToken(model.siteToken)
        // swanDataV5 is nullable, so every read below falls back to 0 or false when it is null.
        val swanDataV5 = BasicConvertibleObject.fromJSON(swanData?.siteSwanData, V5Site::class.java)
        val blueBackgroundColor =  ContextCompat.getColor(context, R.color.dark_blue)
        val redTextColor =  ContextCompat.getColor(context, R.color.push_alarm_color)
        val blueTextColor =  ContextCompat.getColor(context, R.color.cherry_blue)
        val orangeTextColor =  ContextCompat.getColor(context, R.color.orange_f09c00)
        val greyTextColor =  ContextCompat.getColor(context, R.color.text_box_grey)
        // Missing data counts as 0 days, which offers renewal (0 < 120), marks the service unpaid
        // and shows "-" as the renewal date.
        val daysLeft = swanDataV5?.daysLeft ?: 0

        delegate.showDoorbell = model.doorbellSize > 0
        delegate.showInvoices = true
        // Renewal is offered once fewer than 120 days remain
        delegate.showRenewSubscription = daysLeft < 120
        delegate.havePaidSwanService = daysLeft > 0
        delegate.havePaidPremiumDoorbell = (swanDataV5?.doorbellSubscription?.numPaidDoorbells ?: 0) > 0
        delegate.havePaidInsuranceDoorbell = (swanDataV5?.doorbellSubscription?.insuredDevices ?: 0) > 0

        delegate.renewalDateDelegate.apply {
            itemName = TranslationManager.getString(R.string.renewal_date)
            itemValue = getRenewalDate(daysLeft)
            itemValueTextColor = blueBackgroundColor
            itemNameTextColor = blueBackgroundColor
            isEnable = false
        }

        delegate.remainingDaysDelegate.apply {
            itemName = TranslationManager.getString(R.string.remaining_days_to_expire)
            itemValue = "$daysLeft ${TranslationManager.getString(R.string.days_item)}"
            itemNameTextColor = blueBackgroundColor
            // Uses the same 120-day threshold as renewal, so 90 days shows in red and 200 days in
            // dark blue.
            itemValueTextColor = if (daysLeft < 120) redTextColor else blueBackgroundColor
            isEnable = false
        }

        delegate.doorbellDevicesDelegate.apply {
            itemName = TranslationManager.getString(R.string.doorbell_device)
            itemValue = model.doorbellSize.toString()
            itemNameTextColor = blueBackgroundColor
            itemValueTextColor = blueBackgroundColor
            isEnable = false
        }

        delegate.premiumDelegate.apply {
            itemName = TranslationManager.getString(R.string.premium)
            itemNameTextColor = blueBackgroundColor

            // A premium upgrade on offer means premium is not yet paid, and only an item with an
            // upgrade on offer is clickable.
            canUpgrade = swanDataV5?.doorbellSubscription?.premiumUpgrade ?: false
            isPaid = !canUpgrade
            isEnable = canUpgrade
            setOnClickListener { onUpgradeClick(this@apply) }
        }

        delegate.insuranceDelegate.apply {
            itemName = TranslationManager.getString(R.string.insurance)
            itemNameTextColor = blueBackgroundColor
            haveSecondValue = !isPaid

            canUpgrade = swanDataV5?.doorbellSubscription?.insuranceUpgrade ?: false
            // Counts as paid only when no upgrade is offered and at least one device is insured:
            // upgrade false with 2 insured devices is paid, while upgrade true is always unpaid.
            isPaid = if (!canUpgrade) (swanDataV5?.doorbellSubscription?.insuredDevices ?: 0) > 0 else false
            isEnable = canUpgrade

            // The sub text and its colours apply only when unpaid: an upgrade on offer gives a
            // blue name with orange days left, otherwise a grey name with the days-over text.
            if (!isPaid) {
                itemSecondValue = getInsuranceSubText(swanDataV5)
                itemNameTextColor = if (swanDataV5?.doorbellSubscription?.insuranceUpgrade == true) blueBackgroundColor else greyTextColor
                itemSecondValueTextColor = if (swanDataV5?.doorbellSubscription?.insuranceUpgrade == true) orangeTextColor else blueBackgroundColor
            }

            setOnClickListener { onUpgradeClick(this@apply) }
        }

        delegate.invoicesDelegate.apply {
            itemName = TranslationManager.getString(R.string.invoices)
            itemNameTextColor = blueBackgroundColor
            haveIcon = true
            isEnable = true
            icon = ContextCompat.getDrawable(context, R.drawable.ic_pdf_billing)
            setOnClickListener { showInvoices() }
        }

        delegate.renewSubscriptionDelegate.apply {
            itemName = TranslationManager.getString(R.string.renew_subscription)
            itemNameTextColor = blueTextColor
            haveIcon = true
            // Matches showRenewSubscription, so the renewal item is clickable only when fewer than
            // 120 days remain.
            isEnable = delegate.showRenewSubscription
            icon = ContextCompat.getDrawable(context, R.drawable.ic_billing_purple)
            setOnClickListener { onUpgradeClick(this@apply) }
        }
    }

    /**
     * Adds daysLeft to the current date and formats it as day, short month and year in the default
     * locale, so 30 days left gives the date 30 days from now; zero or negative gives "-".
     */
    private fun getRenewalDate(daysLeft: Int): String {
        if(daysLeft > 0) {
            val sdf = SimpleDateFormat("dd MMM yyyy")
            val returnedDate = Calendar.getInstance()
            returnedDate.time = returnedDate.time
            returnedDate.add(Calendar.DAY_OF_YEAR, daysLeft)
            return sdf.format(returnedDate.time)
        }else{
            return "-"
        }
    }

    /**
     * Fills insurance_days_left with insuranceDaysLeft when an upgrade is offered, and
     * insurance_days_over with insuranceMaxDays otherwise, using an empty string when the value is
     * null.
     */
    private fun getInsuranceSubText(swanData: V5Site?): String {
        return if (swanData?.doorbellSubscription?.insuranceUpgrade == true)
            TranslationManager.getString(R.string.insurance_days_left)
                .stringFormat(swanData?.doorbellSubscription?.insuranceDaysLeft ?: "") else TranslationManager.getString(R.string.insurance_days_over)
                .stringFormat(swanData?.doorbellSubscription?.insuranceMaxDays ?: "")
    }

    private fun showInvoices() {
        showInvoicesLiveData.postValue(Unit)
    }

    /**
     * Posts only when the clicked item offers an upgrade or renewal is open, so with 200 days left
     * and no upgrade on offer a click does nothing.
     */
    private fun onUpgradeClick(itemDelegate: SiteBillingItemDelegate) {
        if (itemDelegate.canUpgrade || delegate.showRenewSubscription) {
            showSitePlansLiveData.postValue(Unit)
        }
    }
}
