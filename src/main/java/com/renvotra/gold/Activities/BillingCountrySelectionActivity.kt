/*
 * Fills the inherited country picker from the billing-countries request. getCountryList shows a
 * loading dialog, sets the list type and runs the request. When the reply arrives, nothing happens
 * if the activity is finishing; otherwise the dialog closes, any parsed countries replace
 * countryList, and loadData redraws from it.
 */
package com.renvotra.gold.Activities

import android.os.Bundle

import com.renvotra.gold.CustomViews.LoadingScreenDialog
import com.renvotra.gold.Models.CountriesV5ApiResponse
import com.renvotra.gold.volley.SwanGetBillingCountries

class BillingCountrySelectionActivity : CountrySelectionActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun getCountryList() {
        val progressDialog = LoadingScreenDialog.show(this, null)
        // The type comes from getRequiredCountryListType below, which returns 1 here.
        countryListType = getRequiredCountryListType()
        SwanGetBillingCountries { response ->
            if (!this@BillingCountrySelectionActivity.isFinishing) {
                progressDialog.dismiss()
                // On a failed request or a reply with no data, countryList keeps its previous
                // contents, and loadData still runs.
                if (response.isSuccess) {
                    val apiResponse = CountriesV5ApiResponse.fromJSON(response.data, CountriesV5ApiResponse::class.java)
                    if (apiResponse != null && apiResponse.data != null) {
                        countryList = apiResponse.data!!
                    }
                }
                this@BillingCountrySelectionActivity.loadData()
            }
        }.execute(this)
    }

    override fun getRequiredCountryListType(): Int {
        return 1
    }
}
