/*
 * Carries the result of a purchase call from JSON: a code, a success flag, invoice strings, a
 * message and a nested TransactionPurchase. It also lets the whole object cross a Parcel.
 * writeToParcel and the Parcel constructor must walk the fields in the same order. The int, the
 * boolean and the nested object each get a presence flag first. The strings are written directly,
 * because Parcel's string methods carry null themselves.
 */
package com.renvotra.gold.utils.network.apiv6.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class MetaPurchase(

        @SerializedName("code")
        val code:Int?,

        @SerializedName("success")
        val success:Boolean?,

        @SerializedName("invoice_id")
        val invoiceId:String?,

        @SerializedName("invoice_number")
        val invoiceNumber:String?,

        @SerializedName("invoice_name")
        val invoiceName:String?,

        @SerializedName("message")
        val message:String?,

        @SerializedName("transaction")
        val transaction: TransactionPurchase?



):Parcelable{
        // Nullable non-string values are preceded by a presence flag
        constructor(parcel: Parcel) : this(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) TransactionPurchase.CREATOR.createFromParcel(parcel) else null) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
                if (code == null) {
                        parcel.writeInt(0)
                } else {
                        parcel.writeInt(1)
                        parcel.writeInt(code)
                }
                // A present success value becomes two ints: flag 1, then 1 for true or 0 for
                // false. False is therefore written as 1,0 and null as a lone 0.
                if (success == null) {
                        parcel.writeInt(0)
                } else {
                        parcel.writeInt(1)
                        parcel.writeInt(if (success) 1 else 0)
                }
                parcel.writeString(invoiceId)
                parcel.writeString(invoiceNumber)
                parcel.writeString(invoiceName)
                parcel.writeString(message)
                // The nested transaction writes its own fields straight into this parcel after the
                // flag. The constructor then hands the same parcel to TransactionPurchase.CREATOR
                // to read them back in place.
                if (transaction == null) {
                        parcel.writeInt(0)
                } else {
                        parcel.writeInt(1)
                        transaction.writeToParcel(parcel, flags)
                }
        }

        override fun describeContents(): Int {
                return 0
        }
        companion object CREATOR : Parcelable.Creator<MetaPurchase> {
                override fun createFromParcel(parcel: Parcel): MetaPurchase {
                        return MetaPurchase(parcel)
                }

                override fun newArray(size: Int): Array<MetaPurchase?> {
                        return arrayOfNulls(size)
                }
        }
}
