/*
 * Fetches the billing country list with a request object, parses the response data into a
 * CountriesV5ApiResponse, and passes its country list to the caller's callback.
 */
package com.renvotra.gold.repository.country

import android.content.Context
import com.renvotra.Repository.doorBell.CountryRepo
import com.renvotra.gold.Models.CountriesV5ApiResponse
import com.renvotra.gold.Models.Country
import com.renvotra.gold.volley.SwanGetBillingCountries
import com.renvotra.neware.model.BasicConvertibleObject

class CountryRepoImpl(private val context: Context) : CountryRepo {
    override suspend fun getCountryList(listener: (ArrayList<Country>) -> Unit) {
        SwanGetBillingCountries { response ->
            val responseV5 =
                BasicConvertibleObject.fromJSON(response?.data, CountriesV5ApiResponse::class.java)
            // When the parsed response or its data is null, the listener is not called at all, so
            // the caller gets no result.
            responseV5?.data?.let {
                listener(it)
            }
        }.execute(context)
    }
}
