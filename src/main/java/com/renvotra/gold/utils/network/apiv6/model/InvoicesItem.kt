/*
 * One invoice from the invoices list. Only id is required; every other field, dates and amount
 * included, is an optional raw value.
 */
package com.renvotra.gold.utils.network.apiv6.model

import com.google.gson.annotations.SerializedName

data class InvoicesItem(
    @SerializedName("id")
    val id: String,

    @SerializedName("amount")
    val amount: Double?,

    @SerializedName("plan_text")
    val planText: String?,

    @SerializedName("sent")
    val sent: String?,

    @SerializedName("servicetype")
    val servicetype: String?,

    @SerializedName("invoice_id")
    val invoiceId: String?,

    @SerializedName("invoice_number")
    val invoiceNumber: String?,

    @SerializedName("invoice_name")
    val invoiceName: String?,

    @SerializedName("create_date")
    val createDate: String?
)
