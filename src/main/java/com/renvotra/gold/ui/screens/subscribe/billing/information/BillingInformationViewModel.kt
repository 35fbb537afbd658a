/*
 * Backs a billing-details form for a subscription flow, where field edits go into a shared
 * BillingInfoDelegate, the selected country and customer type decide whether VAT is asked for, and
 * Continue validates everything. On success it requests a customer id and a price preview, stores
 * the client's billing details in GeneralSettingsManager and posts a summary UI model. The country
 * list and any saved billing info load separately, so saved text fields are restored by setSite
 * while the saved country is matched only once the list arrives. LiveData is written with
 * postValue, so updates may come from coroutine or callback threads.
 */
package com.renvotra.gold.ui.screens.subscribe.billing.information

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renvotra.R
import com.renvotra.Repository.doorBell.BillingRepo
import com.renvotra.Repository.doorBell.CountryRepo
import com.renvotra.databinding.delegates.BillingInfoDelegate
import com.renvotra.gold.Databases.SitesRepository
import com.renvotra.gold.Managers.TranslationManager.getString
import com.renvotra.gold.Models.Country
import com.renvotra.gold.repository.billing.BillingInfoModel
import com.renvotra.gold.repository.billing.CountryInfoModel
import com.renvotra.gold.stringFormat
import com.renvotra.gold.ui.screens.subscribe.billing.summary.BillingPreviewModel
import com.renvotra.gold.ui.screens.subscribe.billing.summary.BillingSummaryItemUiModel
import com.renvotra.gold.ui.screens.subscribe.billing.summary.BillingSummaryModel
import com.renvotra.gold.ui.screens.subscribe.billing.summary.BillingSummaryUiModel
import com.renvotra.gold.utils.generalSettings.GeneralSettingsManager
import com.renvotra.gold.utils.generalSettings.model.ClientBillingDetails
import com.renvotra.gold.utils.network.apiv6.model.BillingPreviewRequest
import com.renvotra.gold.utils.network.apiv6.model.BillingPreviewResponse
import com.renvotra.neware.model.SitesFromDbModel
import kotlinx.coroutines.launch

class BillingInformationViewModel(
    private val countryRepo: CountryRepo,
    private val sitesRepository: SitesRepository,
    private val billingRepo: BillingRepo,
) : ViewModel() {
    /**
     * Plan codes and client token are empty until setSite copies them from the preview model, and
     * are then forwarded into the preview request and the summary.
     */
    var plansCode = listOf<String>()
    var clientToken = ""
    /**
     * Null when no site matches the token, in which case the site name, email and token in
     * requests and the summary become empty strings.
     */
    var site: SitesFromDbModel? = null
    /**
     * The country chosen from the suggestion list, not the typed text; it is cleared while the
     * user edits the name, which makes validation fail until a suggestion is picked.
     */
    var country: Country? = null
    val delegate = BillingInfoDelegate()
    val countryListLiveData: MutableLiveData<List<Country>> = MutableLiveData()
    val showSummaryLiveData: MutableLiveData<BillingSummaryUiModel> = MutableLiveData()
    val showLoadingLiveData: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Stays null until the asynchronous load finishes, so country suggestions and the
     * saved-country restore do nothing before then.
     */
    var countryList: List<Country>? = null

    init {
        // default individual for the start
        onIndividualClick()
        setCountryList()
    }

    fun setSite(siteToken: String, previewModel: BillingPreviewModel) {
        site = sitesRepository.getSiteBySiteToken(siteToken)
        plansCode = previewModel.plansCode
        clientToken = previewModel.clientToken
        // Restores saved values through the same change handlers the UI uses, so trimming and
        // error resets apply to them as well.
        checkSavedData()
    }

    private fun checkSavedData() {
        billingRepo.getBillingInfo()?.run {
            // The customer type is set before the text fields, and it only toggles VAT visibility
            // against the current country, which may still be null at this point.
            if (this.isCompany) {
                onCompanyClick()
            } else {
                onIndividualClick()
            }
            onFirstNameChange(name ?: "")
            onLastNameChange(lastName ?: "")
            onAddressOneChange(addressOne ?: "")
            onAddressTwoChange(addressTwo ?: "")
            onCityNameChange(city ?: "")
            onZipCodeChange(zipCode ?: "")
            onCompanyChange(companyName ?: "")
            onVatChange(vatNum ?: "")
        }
    }

    /**
     * Does nothing unless saved billing info exists, a saved country is present and the country
     * list has loaded, and it selects a list entry only if both name and code match.
     */
    internal fun checkCountrySavedData(){
        billingRepo.getBillingInfo()?.run {
            country?: return
            countryList?: return
           countryList!!.find { it.name == country!!.name && it.code == country!!.code }?.run {
                onSelectedCountry(this)
            }
        }
    }

    private fun setCountryList() {
        viewModelScope.launch {
            countryRepo.getCountryList() {
                // A null result becomes an empty list, so later filtering still runs; the
                // saved-country check runs only after this assignment.
                countryList = it?.toList() ?: listOf()
                checkCountrySavedData()
            }
        }
    }

    fun onFirstNameChange(name: String) {
        // Each field handler clears that field's error flag and stores the trimmed text;
        // validation sets the flags again on Continue.
        delegate.run {
            showFirstNameError = false
            firstName = name.trim()
        }
    }

    fun onLastNameChange(name: String) {
        delegate.run {
            showLastNameError = false
            lastName = name.trim()
        }
    }

    fun onAddressOneChange(address: String) {
        delegate.run {
            showAddressOneError = false
            addressOne = address.trim()
        }
    }

    /**
     * The second address line is optional, so it has no error flag to clear.
     */
    fun onAddressTwoChange(address: String) {
        delegate.run {
            addressTwo = address.trim()
        }
    }

    fun onCityNameChange(name: String) {
        delegate.run {
            showCityError = false
            city = name.trim()
        }
    }

    fun onVatChange(name: String) {
        delegate.run {
            showVatNumError = false
            vatNum = name.trim()
        }
    }

    fun onCompanyChange(name: String) {
        delegate.run {
            showCompanyNameError = false
            companyName = name.trim()
        }
    }

    fun onZipCodeChange(code: String) {
        delegate.run {
            showZipCodeError = false
            zipCode = code.trim()
        }
    }

    fun onCompanyClick() {
        delegate.isCompanySelected = true
        toggleVatNumber()
    }

    fun onIndividualClick() {
        delegate.isCompanySelected = false
        toggleVatNumber()
    }

    fun onContinueClick() {
        checkInformation()
    }

    /**
     * Individuals are sent an empty VAT even if one was typed, and the country is sent as its
     * code, which is empty when none is selected.
     */
    internal fun showSummery() {

        getCustomerID(
            BillingSummaryModel(
                siteName = site?.getSiteUserId() ?: "",
                email = site?.getSiteEmailId() ?: "",
                firstName = delegate.firstName,
                lastName = delegate.lastName,
                addressOne = delegate.addressOne,
                addressTwo = delegate.addressTwo,
                city = delegate.city,
                country = country?.code ?: "",
                zipCode = delegate.zipCode,
                company = delegate.companyName,
                companyType =
                if (delegate.isCompanySelected) COMPANY
                else INDIVIDUAL,
                vat = (if (delegate.isCompanySelected) delegate.vatNum else "")
            )
        )
    }

    private fun getCustomerID(billingSummaryModel: BillingSummaryModel) {
        viewModelScope.launch {
            // A missing response or id is not treated as an error; the preview is still requested
            // with an empty customer id.
            val customerId = billingRepo.getCustomerId(billingSummaryModel)?.data?.customeId


            val billingPreviewRequest =
                BillingPreviewRequest(
                    customerId ?: "",
                    site?.getSiteToken() ?: "",
                    plansCode,
                    true
                )

            val billingPreviewResponse = billingRepo.getPreview(billingPreviewRequest)

            // The global client billing details are replaced on every successful run, so later
            // screens read the values from the most recent Continue.
            GeneralSettingsManager.getInstance().clientBillingDetails =
                ClientBillingDetails().apply {
                    this.address1 = billingSummaryModel.addressOne
                    this.address2 = billingSummaryModel.addressTwo
                    this.city = billingSummaryModel.city
                    this.companyName = billingSummaryModel.company
                    this.isCompany = delegate.isCompanySelected
                    this.country = this@BillingInformationViewModel.country
                    this.firstName = billingSummaryModel.firstName
                    this.lastName = billingSummaryModel.lastName
                    this.vatNumber = billingSummaryModel.vat
                    this.zipCode = billingSummaryModel.zipCode
                    this.customerId = customerId
                }
            // Loading is hidden and the summary posted only after both network calls have
            // returned.
            showLoadingLiveData.postValue(false)
            showSummaryLiveData.postValue(
                getSummeryUiModel(billingPreviewResponse, billingSummaryModel)
            )
        }
    }

    private fun isValidInformation(): Boolean {
        // Evaluated first and on its own, so the company and VAT error flags are set even when an
        // earlier required field is empty.
        val isCompanyValid = isCompanyValid()

        delegate.showFirstNameError = delegate.firstName.isEmpty()
        delegate.showLastNameError = delegate.lastName.isEmpty()
        delegate.showAddressOneError = delegate.addressOne.isEmpty()
        delegate.showCityError = delegate.city.isEmpty()
        delegate.showZipCodeError = delegate.zipCode.isEmpty()
        delegate.showCountryError = country?.name.isNullOrEmpty()

        // Country validity depends on a selected country with a name, not on the text typed into
        // the country field.
        return (delegate.firstName.isNotEmpty()
                && delegate.lastName.isNotEmpty()
                && delegate.addressOne.isNotEmpty()
                && delegate.city.isNotEmpty()
                && delegate.zipCode.isNotEmpty()
                && !country?.name.isNullOrEmpty()
                && isCompanyValid)
    }

    private fun checkInformation() {
        viewModelScope.launch {
            if (!isValidInformation()) {
                return@launch
            }

            // Loading is shown only after local validation passes; the individual path hides it
            // again in getCustomerID.
            showLoadingLiveData.postValue(true)

            if (!delegate.isCompanySelected) {
                showSummery()
                return@launch
            }

            billingRepo.isValidVat(
                countryCode = country?.code ?: "",
                companyVat = delegate.vatNum
            ) { isValid ->
                val valid = isValid ?: false
                delegate.showVatNumError = !valid
                showLoadingLiveData.postValue(valid)
                if (valid) showSummery()
            }
        }
    }

    /**
     * VAT number and company name are required only when company is selected and the VAT field is
     * visible, i.e. for an EU country; any other combination passes.
     */
    private fun isCompanyValid(): Boolean {
        val isCompanySelected = delegate.isCompanySelected
        val showVatNumber = delegate.showVatNumber

        if (isCompanySelected) {
            if (showVatNumber) {
                delegate.showVatNumError = delegate.vatNum.isEmpty()
                delegate.showCompanyNameError = delegate.companyName.isEmpty()

                if (delegate.vatNum.isEmpty() || delegate.companyName.isEmpty())
                    return false
            }
        }
        return true
    }

    fun onCountryNameChange(name: String) {
        delegate.showCountryError = false

        val name = name.trim()
        delegate.countryName = name.trim()

        // If the text still equals the selected country's name, the suggestions are cleared
        // instead of being filtered again, which keeps the selection.
        if (name.isNotEmpty() && country?.name != name) {
            country = null
            // Case-insensitive prefix match: typing "ger" would suggest every loaded country whose
            // name starts with "Ger".
            postCountryList(countryList?.filter { it.name.startsWith(name, true) })
        } else {
            postCountryList(emptyList())
        }
    }

    private fun postCountryList(countryList: List<Country>?) {
        // A null list is skipped, so nothing is posted when countries have not loaded.
        countryList?.run {
            countryListLiveData.postValue(this)
        }
    }

    /**
     * Selecting a country re-evaluates VAT visibility and posts an empty list to close the
     * suggestions.
     */
    fun onSelectedCountry(itemModel: Country) {
        country = itemModel
        delegate.countryName = itemModel.name
        toggleVatNumber()
        postCountryList(emptyList())
    }

    private fun getSummeryUiModel(
        previewResponse: BillingPreviewResponse?,
        billingSummaryModel: BillingSummaryModel
    ): BillingSummaryUiModel {
        val itemsList = arrayListOf<BillingSummaryItemUiModel>()

        // Plans are told apart by their doorbellPlan and insurance flags, and find keeps only the
        // first plan of each kind.
        val plans = previewResponse?.data?.plans
        val plansCode = plans?.mapNotNull { it.code } ?: emptyList()
        val swanPlan = plans?.find { it.doorbellPlan == null && it.insurance == null }
        val doorbellPremiumPlan = plans?.find { it.doorbellPlan == true && it.insurance == null }
        val doorbellInsurancePlan = plans?.find { it.doorbellPlan == true && it.insurance == true }
        // A positive rate is shown truncated, so a rate of 21.5 gives a title containing "21%";
        // otherwise the plain VAT label is used.
        val vatTitle =
            if (previewResponse?.data?.vatRate?.let { it > 0.0 } == true)
                getString(R.string.vat_percent).stringFormat("${previewResponse.data?.vatRate?.toInt()}%")
            else getString(R.string.vat)

        // Rows are added in a fixed order: base service, doorbell premium, discount, doorbell
        // insurance, then VAT.
        if (swanPlan != null) {
            itemsList.add(
                BillingSummaryItemUiModel(
                    title = "${getString(R.string.swan_service)}/${getPlanTitleTime(swanPlan.termindays)}",
                    value = swanPlan.price ?: 0.0,
                    isBold = false
                )
            )
        }

        if (doorbellPremiumPlan != null) {
            itemsList.add(
                BillingSummaryItemUiModel(
                    title = "${
                        if ((doorbellPremiumPlan.numberOfDoorbells
                                ?: 1) > 2
                        ) "2+" else doorbellPremiumPlan.numberOfDoorbells.toString()
                    }${getString(R.string.doorbell_premium)}/${
                        getPlanTitleTime(
                            doorbellPremiumPlan.termindays
                        )
                    }",
                    value = doorbellPremiumPlan.price ?: 0.0,
                    isBold = false
                )
            )
        }

        // Discount and VAT rows appear only for positive amounts, and the discount row is bold.
        if (previewResponse?.data?.totalDiscount?.let { it > 0.0 } == true) {
            itemsList.add(
                BillingSummaryItemUiModel(
                    title = getString(R.string.discount),
                    value = previewResponse.data!!.totalDiscount!!,
                    isBold = true
                )
            )
        }

        if (doorbellInsurancePlan != null) {
            itemsList.add(
                BillingSummaryItemUiModel(
                    title = "${
                        if ((doorbellInsurancePlan.numberOfDoorbells
                                ?: 1) <= 2
                        ) doorbellInsurancePlan.numberOfDoorbells.toString() else "2+"
                    }${
                        getString(
                            R.string.doorbell_insurances
                        )
                    }/${getPlanTitleTime(doorbellInsurancePlan.termindays)}",
                    value = doorbellInsurancePlan.price ?: 0.0,
                    isBold = false
                )
            )
        }

        if ((
                    previewResponse?.data?.totalVat?.let { it > 0.0 } == true
                    )
        ) {
            itemsList.add(
                BillingSummaryItemUiModel(
                    title = vatTitle,
                    value = previewResponse.data!!.totalVat!!,
                    isBold = false
                )
            )
        }

        // The total comes from the preview response and falls back to 0.0 if the response or total
        // is missing.
        return BillingSummaryUiModel(
            itemList = itemsList,
            codeList = plansCode,
            summary = billingSummaryModel,
            totalPrice = previewResponse?.data?.total ?: 0.0,
            siteToken = site?.getSiteToken() ?: "",
            clientToken = clientToken
        )
    }

    /**
     * from Monthly numbers of days to the following time to show to client
     * @return 1years 10 months
     */
    private fun getPlanTitleTime(numberOfDays: Long?): String {
        // Uses 360-day years and 30-day months: 390 days gives 1 year and 1 month, 365 gives 1
        // year and no month part, and 20 days or null gives an empty string.
        var result = ""
        numberOfDays?.run {
            val years = (this / 360).toInt()
            val months = ((this % 360) / 30).toInt()
            if (years > 0) result += "$years${getString(R.string.years)} "
            if (months > 0) result += "$months${getString(R.string.months)}"
        }
        return result
    }

    /**
     * Stores every delegate value, including VAT and company name, whatever the customer type;
     * with no selected country an empty country model is saved.
     */
    fun saveBillingInfo() {
        viewModelScope.launch {
            val billingInfo = BillingInfoModel()
            val countryModel = CountryInfoModel()

            country?.run {
                countryModel.setName(this.name)
                countryModel.setCode(this.code)
            }

            billingInfo.setName(delegate.firstName)
            billingInfo.setLastName(delegate.lastName)
            billingInfo.setAddressOne(delegate.addressOne)
            billingInfo.setAddressTwo(delegate.addressTwo)
            billingInfo.setCity(delegate.city)
            billingInfo.setZipCode(delegate.zipCode)
            billingInfo.setVatNum(delegate.vatNum)
            billingInfo.setCompanyName(delegate.companyName)
            billingInfo.setCompany(delegate.isCompanySelected)
            billingInfo.setCountry(countryModel)

            billingRepo.setBillingInfo(billingInfo)
        }
    }

    private fun toggleVatNumber() {
        // VAT is shown only for a company customer in an EU country, so this is re-run on every
        // customer-type change and country selection.
        delegate.showVatNumber =
            country?.isEuCountry == true
                    && delegate.isCompanySelected
    }

    /**
     * These strings become companyType in the summary model built by showSummery.
     */
    companion object {
        const val COMPANY = "Company"
        const val INDIVIDUAL = "Individual"
    }
}
