/*
 * Holds a payment transaction result parsed by Gson, with every field nullable, and lets it pass
 * between Android components as a Parcelable. writeToParcel writes the seven strings in a fixed
 * order, and the Parcel constructor reads them back in that same order, so the two must always
 * change together.
 */
package com.renvotra.gold.utils.network.apiv6.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class TransactionPurchase(
        @SerializedName("status")
        val status: String?,
        @SerializedName("additional_processor_response")
        val additionalProcessorResponse: String?,
        @SerializedName("processor_response_text")
        val processorResponseText: String?,
        @SerializedName("id")
        val id: String?,
        @SerializedName("processor_response_code")
        val processorResponseCode: String?,
        @SerializedName("processor_response_type")
        val processorResponseType: String?,
        @SerializedName("gateway_rejection_reason")
        val gatewayRejectionReason: String?
) : Parcelable {
    /**
     * Arguments map by position: the first readString fills status and the seventh fills
     * gatewayRejectionReason. A null written string comes back as null, which the nullable fields
     * accept.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(status)
        parcel.writeString(additionalProcessorResponse)
        parcel.writeString(processorResponseText)
        parcel.writeString(id)
        parcel.writeString(processorResponseCode)
        parcel.writeString(processorResponseType)
        parcel.writeString(gatewayRejectionReason)
    }

    /**
     * Returns 0 because nothing special, such as a file descriptor, is written.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TransactionPurchase> {
            override fun createFromParcel(parcel: Parcel): TransactionPurchase {
                return TransactionPurchase(parcel)
            }

            override fun newArray(size: Int): Array<TransactionPurchase?> {
                return arrayOfNulls(size)
            }
        }
    }
}
