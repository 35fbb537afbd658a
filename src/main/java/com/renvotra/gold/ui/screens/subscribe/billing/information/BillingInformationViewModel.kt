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
    var plansCode = listOf<String>()
    var clientToken = ""
    var site: SitesFromDbModel? = null
    var country: Country? = null
    val delegate = BillingInfoDelegate()
    val countryListLiveData: MutableLiveData<List<Country>> = MutableLiveData()
    val showSummaryLiveData: MutableLiveData<BillingSummaryUiModel> = MutableLiveData()
    val showLoadingLiveData: MutableLiveData<Boolean> = MutableLiveData()
    var countryList: List<Country>? = null

    /**
     * Individual is set before any country exists, so the VAT field starts hidden.
     */
    init {
        // default individual for the start
        onIndividualClick()
        setCountryList()
    }

    fun setSite(siteToken: String, previewModel: BillingPreviewModel) {
        site = sitesRepository.getSiteBySiteToken(siteToken)
        plansCode = previewModel.plansCode
        clientToken = previewModel.clientToken
        // Restoring saved fields sets the type before the texts. The country is restored
        // separately once the country list has loaded.
        checkSavedData()
    }

    private fun checkSavedData() {
        billingRepo.getBillingInfo()?.run {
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

    internal fun checkCountrySavedData(){
        billingRepo.getBillingInfo()?.run {
            // Returns early until both a selected country and the loaded country list exist. A
            // saved entry is matched on both name and code, so a name match with a different code
            // restores nothing.
            country?: return
            countryList?: return
           countryList!!.find { it.getName() == country!!.getName() && it.getCode() == country!!.getCode() }?.run {
                onSelectedCountry(this)
            }
        }
    }

    private fun setCountryList() {
        viewModelScope.launch {
            countryRepo.getCountryList() {
                countryList = it?.toList() ?: listOf()
                checkCountrySavedData()
            }
        }
    }

    fun onFirstNameChange(name: String) {
        delegate.run {
            setShowFirstNameError(false)
            setFirstName(name.trim())
        }
    }

    fun onLastNameChange(name: String) {
        delegate.run {
            setShowLastNameError(false)
            setLastName(name.trim())
        }
    }

    fun onAddressOneChange(address: String) {
        delegate.run {
            setShowAddressOneError(false)
            setAddressOne(address.trim())
        }
    }

    fun onAddressTwoChange(address: String) {
        delegate.run {
            setAddressTwo(address.trim())
        }
    }

    fun onCityNameChange(name: String) {
        delegate.run {
            setShowCityError(false)
            setCity(name.trim())
        }
    }

    fun onVatChange(name: String) {
        delegate.run {
            setShowVatNumError(false)
            setVatNum(name.trim())
        }
    }

    fun onCompanyChange(name: String) {
        delegate.run {
            setShowCompanyNameError(false)
            setCompanyName(name.trim())
        }
    }

    fun onZipCodeChange(code: String) {
        delegate.run {
            setShowZipCodeError(false)
            setZipCode(code.trim())
        }
    }

    fun onCompanyClick() {
        delegate.setIsCompanySelected(true)
        toggleVatNumber()
    }

    fun onIndividualClick() {
        delegate.setIsCompanySelected(false)
        toggleVatNumber()
    }

    fun onContinueClick() {
        checkInformation()
    }

    internal fun showSummery() {

        getCustomerID(
            BillingSummaryModel(
                siteName = site?.getSiteUserId() ?: "",
                email = site?.getSiteEmailId() ?: "",
                firstName = delegate.getFirstName(),
                lastName = delegate.getLastName(),
                addressOne = delegate.getAddressOne(),
                addressTwo = delegate.getAddressTwo(),
                city = delegate.getCity(),
                country = country?.getCode() ?: "",
                zipCode = delegate.getZipCode(),
                company = delegate.getCompanyName(),
                companyType =
                if (delegate.getIsCompanySelected()) COMPANY
                else INDIVIDUAL,
                vat = (if (delegate.getIsCompanySelected()) delegate.getVatNum() else "")
            )
        )
    }

    private fun getCustomerID(billingSummaryModel: BillingSummaryModel) {
        viewModelScope.launch {
            // A missing customer id still goes on as an empty string in the preview request.
            val customerId = billingRepo.getCustomerId(billingSummaryModel)?.data?.customeId


            val billingPreviewRequest =
                BillingPreviewRequest(
                    customerId ?: "",
                    site?.getSiteToken() ?: "",
                    plansCode,
                    true
                )

            val billingPreviewResponse = billingRepo.getPreview(billingPreviewRequest)

            // The details are stored even when the preview response is null.
            GeneralSettingsManager.getInstance().clientBillingDetails =
                ClientBillingDetails().apply {
                    this.address1 = billingSummaryModel.addressOne
                    this.address2 = billingSummaryModel.addressTwo
                    this.city = billingSummaryModel.city
                    this.companyName = billingSummaryModel.company
                    this.isCompany = delegate.getIsCompanySelected()
                    this.country = this@BillingInformationViewModel.country
                    this.firstName = billingSummaryModel.firstName
                    this.lastName = billingSummaryModel.lastName
                    this.vatNumber = billingSummaryModel.vat
                    this.zipCode = billingSummaryModel.zipCode
                    this.customerId = customerId
                }
            // Loading is hidden before the summary is posted.
            showLoadingLiveData.postValue(false)
            showSummaryLiveData.postValue(
                getSummeryUiModel(billingPreviewResponse, billingSummaryModel)
            )
        }
    }

    private fun isValidInformation(): Boolean {
        // This runs before the other checks so its error flags are set even when another field
        // fails. The return below short-circuits.
        val isCompanyValid = isCompanyValid()

        delegate.setShowFirstNameError(delegate.getFirstName().isEmpty())
        delegate.setShowLastNameError(delegate.getLastName().isEmpty())
        delegate.setShowAddressOneError(delegate.getAddressOne().isEmpty())
        delegate.setShowCityError(delegate.getCity().isEmpty())
        delegate.setShowZipCodeError(delegate.getZipCode().isEmpty())
        // Typing a name clears country, so only a country picked from the list passes.
        delegate.setShowCountryError(country?.getName().isNullOrEmpty())

        return (delegate.getFirstName().isNotEmpty()
                && delegate.getLastName().isNotEmpty()
                && delegate.getAddressOne().isNotEmpty()
                && delegate.getCity().isNotEmpty()
                && delegate.getZipCode().isNotEmpty()
                && !country?.getName().isNullOrEmpty()
                && isCompanyValid)
    }

    private fun checkInformation() {
        viewModelScope.launch {
            if (!isValidInformation()) {
                return@launch
            }

            showLoadingLiveData.postValue(true)

            // Individuals skip the remote VAT check. Every company goes through it, even when the
            // VAT field is hidden.
            if (!delegate.getIsCompanySelected()) {
                showSummery()
                return@launch
            }

            billingRepo.isValidVat(
                countryCode = country?.getCode() ?: "",
                companyVat = delegate.getVatNum()
            ) { isValid ->
                val valid = isValid ?: false
                delegate.setShowVatNumError(!valid)
                // Loading stays on when the VAT is valid, because showSummery hides it only after
                // the preview call finishes. A null result counts as invalid.
                showLoadingLiveData.postValue(valid)
                if (valid) showSummery()
            }
        }
    }

    private fun isCompanyValid(): Boolean {
        val isCompanySelected = delegate.getIsCompanySelected()
        // VAT number and company name are required only when the VAT field is shown, which means
        // an EU country with company selected.
        val showVatNumber = delegate.getShowVatNumber()

        if (isCompanySelected) {
            if (showVatNumber) {
                delegate.setShowVatNumError(delegate.getVatNum().isEmpty())
                delegate.setShowCompanyNameError(delegate.getCompanyName().isEmpty())

                if (delegate.getVatNum().isEmpty() || delegate.getCompanyName().isEmpty())
                    return false
            }
        }
        return true
    }

    fun onCountryNameChange(name: String) {
        delegate.setShowCountryError(false)

        val name = name.trim()
        delegate.setCountryName(name.trim())

        // Typing text that differs from the selected country drops the selection and shows
        // case-insensitive prefix matches. Text equal to the selection, or empty text, closes the
        // suggestions.
        if (name.isNotEmpty() && country?.getName() != name) {
            country = null
            postCountryList(countryList?.filter { it.getName().startsWith(name, true) })
        } else {
            postCountryList(emptyList())
        }
    }

    /**
     * A null list posts nothing, so the previous suggestions stay.
     */
    private fun postCountryList(countryList: List<Country>?) {
        countryList?.run {
            countryListLiveData.postValue(this)
        }
    }

    fun onSelectedCountry(itemModel: Country) {
        country = itemModel
        delegate.setCountryName(itemModel.getName() ?: "")
        toggleVatNumber()
        postCountryList(emptyList())
    }

    private fun getSummeryUiModel(
        previewResponse: BillingPreviewResponse?,
        billingSummaryModel: BillingSummaryModel
    ): BillingSummaryUiModel {
        val itemsList = arrayListOf<BillingSummaryItemUiModel>()

        val plans = previewResponse?.data?.plans
        val plansCode = plans?.mapNotNull { it.code } ?: emptyList()
        // Plans are sorted by their flags. Both null is the swan plan, doorbell with null
        // insurance is premium, and both true is insurance. Any other combination gets no line,
        // but its code still goes into plansCode.
        val swanPlan = plans?.find { it.doorbellPlan == null && it.insurance == null }
        val doorbellPremiumPlan = plans?.find { it.doorbellPlan == true && it.insurance == null }
        val doorbellInsurancePlan = plans?.find { it.doorbellPlan == true && it.insurance == true }
        val vatTitle =
            if (previewResponse?.data?.vatRate?.let { it > 0.0 } == true)
                // The rate is truncated for display, so 21.5 shows as "21%".
                getString(R.string.vat_percent).stringFormat("${previewResponse.data?.vatRate?.toInt()}%")
            else getString(R.string.vat)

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

        // The summary order is fixed: swan, premium, discount, insurance, then VAT. Zero or
        // missing amounts add no line.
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
        var result = ""
        numberOfDays?.run {
            // Uses 360-day years and 30-day months, with leftover days dropped. For example, 400
            // days gives 1 year and 1 month, and 365 gives 1 year plus a trailing space. Under 30
            // days, or null, gives an empty string.
            val years = (this / 360).toInt()
            val months = ((this % 360) / 30).toInt()
            if (years > 0) result += "$years${getString(R.string.years)} "
            if (months > 0) result += "$months${getString(R.string.months)}"
        }
        return result
    }

    fun saveBillingInfo() {
        viewModelScope.launch {
            // With no selected country, an empty country model is saved.
            val billingInfo = BillingInfoModel()
            val countryModel = CountryInfoModel()

            country?.run {
                countryModel.setName(this.getName())
                countryModel.setCode(this.getCode())
            }

            billingInfo.setName(delegate.getFirstName())
            billingInfo.setLastName(delegate.getLastName())
            billingInfo.setAddressOne(delegate.getAddressOne())
            billingInfo.setAddressTwo(delegate.getAddressTwo())
            billingInfo.setCity(delegate.getCity())
            billingInfo.setZipCode(delegate.getZipCode())
            billingInfo.setVatNum(delegate.getVatNum())
            billingInfo.setCompanyName(delegate.getCompanyName())
            billingInfo.setCompany(delegate.getIsCompanySelected())
            billingInfo.setCountry(countryModel)

            billingRepo.setBillingInfo(billingInfo)
        }
    }

    /**
     * Called on every type or country change, because either one can change the visibility.
     */
    private fun toggleVatNumber() {
        delegate.setShowVatNumber(
            country?.isEuCountry() == true
                    && delegate.getIsCompanySelected()
        )
    }

    companion object {
        const val COMPANY = "Company"
        const val INDIVIDUAL = "Individual"
    }
}
