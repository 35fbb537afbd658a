/*
 * Holds a Gson-mapped response with a components block, eight device description entries and a
 * user message, and makes it Parcelable so Android can pass it between components. writeToParcel
 * writes all nine fields in a fixed order, each as an int flag followed by the nested object's own
 * data when present. CREATOR.createFromParcel reads the flags in that same order and passes the
 * results to the constructor by position. The write order, the read order and the constructor's
 * parameter order must stay in step, so adding or moving a field means changing all three.
 */
package com.renvotra.gold.utils.network.apiv6.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so the type has a no-argument form and any JSON key that is
 * absent stays null; the SerializedName strings are the exact JSON keys, including the plus sign
 * in IP150+.
 */
data class IpTextResponse(
        @SerializedName("components")
        var components: IpComponentResponse? = null,

        @SerializedName("IP150+")
        var ip150Plus: IpDescriptionResponse? = null,

        @SerializedName("IP150")
        var ip150: IpDescriptionResponse? = null,

        @SerializedName("PCS265C")
        var pcs265C: IpDescriptionResponse? = null,

        @SerializedName("PCS265")
        var pcs265: IpDescriptionResponse? = null,

        @SerializedName("PCS260")
        var pcs260: IpDescriptionResponse? = null,

        @SerializedName("PCS250")
        var pcs250: IpDescriptionResponse? = null,

        @SerializedName("PCS250G")
        var pcs250G: IpDescriptionResponse? = null,

        @SerializedName("userMsg")
        var userMsg: IpDescriptionResponse? = null
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A 0 flag means the field is null and nothing else is written for it; a 1 flag is
        // followed by the nested object's data.
        if (components == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            // The nested type writes its own layout, and IpComponentResponse.createFromParcel must
            // read back exactly that many values, or every field after this one is read from the
            // wrong position.
            components!!.writeToParcel(dest, flags)
        }

        if (ip150Plus == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            ip150Plus!!.writeToParcel(dest, flags)
        }

        if (ip150 == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            ip150!!.writeToParcel(dest, flags)
        }

        if (pcs265C == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            pcs265C!!.writeToParcel(dest, flags)
        }

        if (pcs265 == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            pcs265!!.writeToParcel(dest, flags)
        }

        if (pcs260 == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            pcs260!!.writeToParcel(dest, flags)
        }

        if (pcs250 == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            pcs250!!.writeToParcel(dest, flags)
        }

        if (pcs250G == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            pcs250G!!.writeToParcel(dest, flags)
        }

        // userMsg is written last, so its flag and data end this object's part of the parcel.
        if (userMsg == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            userMsg!!.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int {
        // 0 means the parcel content carries no file descriptors.
        return 0
    }

    /**
     * Android finds the creator through the CREATOR name, so the companion object must keep that
     * name.
     */
    companion object CREATOR : Parcelable.Creator<IpTextResponse> {
        override fun createFromParcel(parcel: Parcel): IpTextResponse {
            // Arguments are evaluated left to right, so each readInt consumes the next flag in
            // write order; for example, with only ip150 set, the parcel holds 0, 0, 1, then
            // ip150's data, then six 0 flags, and the constructor gets null, null, ip150 and six
            // nulls.
            return IpTextResponse(
                    if (parcel.readInt() == 0) null else IpComponentResponse.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else IpDescriptionResponse.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else IpDescriptionResponse.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else IpDescriptionResponse.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else IpDescriptionResponse.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else IpDescriptionResponse.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else IpDescriptionResponse.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else IpDescriptionResponse.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else IpDescriptionResponse.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<IpTextResponse?> {
            // The array starts with every slot null, and Android fills it when it unparcels arrays
            // of this type.
            return arrayOfNulls(size)
        }
    }
}
