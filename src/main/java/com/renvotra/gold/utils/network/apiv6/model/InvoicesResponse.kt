/*
 * Wraps the list of invoices, which the JSON holds under the key "JSON".
 */
package com.renvotra.gold.utils.network.apiv6.model

import com.google.gson.annotations.SerializedName

data class InvoicesResponse(
    @SerializedName("JSON")
    val invoicesList: List<InvoicesItem>)
