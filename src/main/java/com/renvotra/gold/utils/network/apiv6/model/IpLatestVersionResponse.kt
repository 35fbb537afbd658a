/*
 * Holds a JSON response that Gson maps through the serialized names: two feature flags and one
 * optional version entry for each device model key. It also travels between Android components as
 * a Parcelable. writeToParcel and the Parcel constructor are a matched pair, each handling every
 * field in declaration order with a presence int before it. Adding, removing or reordering a field
 * means changing both sides together, or every later field is read from the wrong position.
 */
package com.renvotra.gold.utils.network.apiv6.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.parcelableCreator

/**
 * The serialized names are the exact JSON keys; some, such as "IP150+", are not valid Kotlin
 * identifiers, so the property names differ from them. Each model entry defaults to null.
 */
data class IpLatestVersionResponse(
        @SerializedName("enable_feature")
        var enableFeature: Boolean? = false,
        @SerializedName("force_show_msg")
        var forceShowMsg: Boolean? = false,
        @SerializedName("IP150+")
        var ip150Plus: IpLatestVersionItemResponse? = null,
        @SerializedName("IP150")
        var ip150: IpLatestVersionItemResponse? = null,
        @SerializedName("IP150Boot")
        var ip150Boot: IpLatestVersionItemResponse? = null,
        @SerializedName("PCS265C")
        var pcs265C: IpLatestVersionItemResponse? = null,
        @SerializedName("PCS265")
        var pcs265: IpLatestVersionItemResponse? = null,
        @SerializedName("PCS260")
        var pcs260: IpLatestVersionItemResponse? = null,
        @SerializedName("PCS250")
        var pcs250: IpLatestVersionItemResponse? = null,
        @SerializedName("PCS250G")
        var pcs250G: IpLatestVersionItemResponse? = null
):Parcelable {
    /**
     * For each field, a leading 0 gives null and no value is read; any other int means a value
     * follows. For example, the ints 1, 1 rebuild enableFeature as true, while a lone 0 leaves it
     * null and the next int belongs to forceShowMsg.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt().takeIf { it != 0 }?.let{ parcel.readInt() != 0 },
            parcel.readInt().takeIf { it != 0 }?.let{ parcel.readInt() != 0 },
            parcel.readInt().takeIf { it != 0 }?.let{ parcelableCreator<IpLatestVersionItemResponse>().createFromParcel(parcel) },
            parcel.readInt().takeIf { it != 0 }?.let{ parcelableCreator<IpLatestVersionItemResponse>().createFromParcel(parcel) },
            parcel.readInt().takeIf { it != 0 }?.let{ parcelableCreator<IpLatestVersionItemResponse>().createFromParcel(parcel) },
            parcel.readInt().takeIf { it != 0 }?.let{ parcelableCreator<IpLatestVersionItemResponse>().createFromParcel(parcel) },
            parcel.readInt().takeIf { it != 0 }?.let{ parcelableCreator<IpLatestVersionItemResponse>().createFromParcel(parcel) },
            parcel.readInt().takeIf { it != 0 }?.let{ parcelableCreator<IpLatestVersionItemResponse>().createFromParcel(parcel) },
            parcel.readInt().takeIf { it != 0 }?.let{ parcelableCreator<IpLatestVersionItemResponse>().createFromParcel(parcel) },
            parcel.readInt().takeIf { it != 0 }?.let{ parcelableCreator<IpLatestVersionItemResponse>().createFromParcel(parcel) }

    )

    /**
     * Zero states that no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * For every field this writes 0 for null, or 1 followed by the value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if(enableFeature==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            // The flag becomes 0 or 1, which the constructor turns back into a Boolean with != 0.
            parcel.writeInt(if(enableFeature == false) 0 else 1)
        }

        if(forceShowMsg==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(if(forceShowMsg == false) 0 else 1)
        }

        if(ip150Plus==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            // The nested entry writes itself inline, and the constructor reads it back from the
            // same position through the item type's creator.
            ip150Plus?.writeToParcel(parcel, flags)
        }

        if(ip150==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            ip150?.writeToParcel(parcel, flags)
        }

        if(ip150Boot==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            ip150Boot?.writeToParcel(parcel, flags)
        }

        if(pcs265C==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            pcs265C?.writeToParcel(parcel, flags)
        }

        if(pcs265==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            pcs265?.writeToParcel(parcel, flags)
        }

        if(pcs260==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            pcs260?.writeToParcel(parcel, flags)
        }

        if(pcs250==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            pcs250?.writeToParcel(parcel, flags)
        }

        if(pcs250G==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            pcs250G?.writeToParcel(parcel, flags)
        }
    }

    /**
     * Android finds this static CREATOR to rebuild instances from a parcel, and it hands the work
     * to the Parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<IpLatestVersionResponse> {
        override fun createFromParcel(parcel: Parcel): IpLatestVersionResponse {
            return IpLatestVersionResponse(parcel)
        }

        /**
         * Returns an array of nulls of the requested size for the framework to fill.
         */
        override fun newArray(size: Int): Array<IpLatestVersionResponse?> {
            return arrayOfNulls(size)
        }
    }
}
