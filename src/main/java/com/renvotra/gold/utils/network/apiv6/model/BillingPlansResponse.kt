/*
 * Carries plan lists in four categories (swan, premium, insurance and panel unlock), decoded by
 * Gson and made Parcelable so they can be passed between Android components. writeToParcel writes
 * the lists in a fixed order, and Creator.createFromParcel reads them back in that same order, so
 * both sides must change together. Each plan is written and read through PlanResponse's own writer
 * and CREATOR.
 */
package com.renvotra.gold.utils.network.apiv6.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BillingPlansResponse(
    @SerializedName("swan_plans")
    val swanPlans: List<PlanResponse>?,
    @SerializedName("premium_plans")
    val premiumPlans: List<PlanResponse>?,
    @SerializedName("insurance_plans")
    val insurancePlans: List<PlanResponse>?,
    @SerializedName("panel_unlock_plans")
    val panel_unlock_plans: List<PlanResponse>?,
): Parcelable {

    // Each list is written as a presence flag (0/1), then its size and its items.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val swanPlans = this.swanPlans
        if (swanPlans == null) {
            // A 0 makes the reader skip this list and leave it null, while an empty list writes 1
            // and then size 0, so null and empty stay distinct after the round trip.
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(swanPlans.size)
            for (response in swanPlans) {
                // Plan records follow the size back to back, so PlanResponse must read exactly
                // what it wrote, or the next category's flag is misread.
                response.writeToParcel(parcel, flags)
            }
        }
        val premiumPlans = this.premiumPlans
        if (premiumPlans == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(premiumPlans.size)
            for (response in premiumPlans) {
                response.writeToParcel(parcel, flags)
            }
        }
        val insurancePlans = this.insurancePlans
        if (insurancePlans == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(insurancePlans.size)
            for (response in insurancePlans) {
                response.writeToParcel(parcel, flags)
            }
        }
        val panel_unlock_plans = this.panel_unlock_plans
        if (panel_unlock_plans == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(panel_unlock_plans.size)
            for (response in panel_unlock_plans) {
                response.writeToParcel(parcel, flags)
            }
        }
    }

    /**
     * 0 declares that the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<BillingPlansResponse> {
        override fun createFromParcel(parcel: Parcel): BillingPlansResponse {
            var swanPlans: ArrayList<PlanResponse>? = null
            // Any nonzero flag counts as present, matching the 1 the writer emits.
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                // For a size of 2, the list is presized and the loop reads two plan records.
                swanPlans = ArrayList(size)
                for (i in 0 until size) {
                    swanPlans.add(PlanResponse.CREATOR.createFromParcel(parcel))
                }
            }
            var premiumPlans: ArrayList<PlanResponse>? = null
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                premiumPlans = ArrayList(size)
                for (i in 0 until size) {
                    premiumPlans.add(PlanResponse.CREATOR.createFromParcel(parcel))
                }
            }
            var insurancePlans: ArrayList<PlanResponse>? = null
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                insurancePlans = ArrayList(size)
                for (i in 0 until size) {
                    insurancePlans.add(PlanResponse.CREATOR.createFromParcel(parcel))
                }
            }
            var panelUnlockPlans: ArrayList<PlanResponse>? = null
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                panelUnlockPlans = ArrayList(size)
                for (i in 0 until size) {
                    panelUnlockPlans.add(PlanResponse.CREATOR.createFromParcel(parcel))
                }
            }
            // Arguments follow the constructor's parameter order.
            return BillingPlansResponse(swanPlans, premiumPlans, insurancePlans, panelUnlockPlans)
        }

        override fun newArray(size: Int): Array<BillingPlansResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BillingPlansResponse> = Creator()
    }
}
