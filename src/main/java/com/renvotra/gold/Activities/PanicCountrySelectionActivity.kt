/*
 * Country picker that shows the panic service's country list. It reports list type 3 and replaces
 * how CountrySelectionActivity obtains its countries: getCountryList fetches them through
 * SwanPanicGetCountries, stores them in countryList and then calls the inherited loadData.
 */
package com.renvotra.gold.Activities

import android.os.Bundle

import com.renvotra.R
import com.renvotra.gold.CustomViews.LoadingScreenDialog
import com.renvotra.gold.Managers.TranslationManager
import com.renvotra.gold.Models.GetPanicCountriesResponse
import com.renvotra.gold.volley.SwanPanicGetCountries
import com.renvotra.neware.model.BasicConvertibleObject

class PanicCountrySelectionActivity : CountrySelectionActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = TranslationManager.getString(R.string.your_country)
    }


    /**
     * getCountryList writes this value into the shared countryListType before requesting the
     * countries.
     */
    override fun getRequiredCountryListType(): Int = 3

    override fun getCountryList() {
        val loadingScreen = LoadingScreenDialog.show(this , null)

        // switch the global country list type to the panic countries
        countryListType = getRequiredCountryListType()

        // call api to get panic countries
        SwanPanicGetCountries { swanObject ->
            if (!isFinishing) {
                // All of this runs only while the activity is not finishing, so a late response
                // does not touch the list.
                loadingScreen.dismiss()

                // process countries
                val response = BasicConvertibleObject.fromJSON(swanObject.data , GetPanicCountriesResponse::class.java)
                // If parsing fails or the response has no data, countryList keeps its earlier
                // value and loadData still runs with it.
                if (response != null) {
                    val contries = response.data
                    if (contries != null) {
                        countryList = contries
                    }
                }
                loadData()
            }
        }.execute(this)
    }
}
