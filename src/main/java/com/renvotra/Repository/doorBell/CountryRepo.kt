/*
 * Delivers the country list through a listener callback instead of returning it.
 */
package com.renvotra.Repository.doorBell

import com.renvotra.gold.Models.Country

interface CountryRepo {
    suspend fun getCountryList(listener: (ArrayList<Country>) -> Unit)
}
