package com.renvotra.gold.utils.network.apiv6.model

import com.google.gson.annotations.SerializedName

/**
 * The billing customer the server keeps for the given details; its id goes into the preview and
 * purchase requests.
 */
data class BillingCustomerDataResponse(
    @SerializedName("data")
    val data: Data?
) {
    data class Data(
        @SerializedName("customerid")
        val customeId: String?
    )
}
