/*
 * Carries six nullable text values that Gson fills from snake_case JSON keys, plus an optional
 * isPcs flag, and passes them between Android components as a Parcel. createFromParcel reads
 * fields back by position in the order writeToParcel wrote them, so both must list the same fields
 * in the same order.
 */
package com.renvotra.gold.utils.network.apiv6.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class IpComponentResponse(
    @SerializedName("new_ip_version")
    var newIpVersion: String? = null,
    @SerializedName("new_pcs_version")
    var newPcsVersion: String? = null,
    @SerializedName("understand_and_confirm")
    var understandAndConfirm: String? = null,
    @SerializedName("decline_upgrade")
    var declineUpgrade: String? = null,
    @SerializedName("maybe_later")
    var maybeLater: String? = null,
    @SerializedName("update_communication_module")
    var updateCommunicationModule: String? = null,
    var isPcs: Boolean? = false
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(newIpVersion)
        parcel.writeString(newPcsVersion)
        parcel.writeString(understandAndConfirm)
        parcel.writeString(declineUpgrade)
        parcel.writeString(maybeLater)
        parcel.writeString(updateCommunicationModule)
        // Nullable Boolean: presence flag first, then the value
        val isPcs = isPcs
        // For example, null becomes 0, true becomes 1 then 1, and false becomes 1 then 0.
        if (isPcs == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isPcs) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<IpComponentResponse> {
        override fun createFromParcel(parcel: Parcel): IpComponentResponse {
            // The last argument reads a second int only when the presence int is non-zero, and
            // Kotlin evaluates arguments left to right.
            return IpComponentResponse(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<IpComponentResponse?> {
            return arrayOfNulls(size)
        }
    }
}
